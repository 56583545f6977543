/*
 * Holds a protobuf message that declares no fields of its own. The adapter's decode keeps every
 * tag it reads as an unknown field, encode writes those raw bytes back, and encodedSize reports
 * their byte count, so a received message round-trips byte for byte. equals and hashCode compare
 * only those unknown bytes, and redact drops them to give an empty message.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ParentExperienceStopRes extends Message<ParentExperienceStopRes, ParentExperienceStopRes.Builder> {

  public static final ProtoAdapter<ParentExperienceStopRes> ADAPTER = new ProtoAdapter_ParentExperienceStopRes();

  private static final long serialVersionUID = 0L;

  public ParentExperienceStopRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    return other instanceof ParentExperienceStopRes
        && unknownFields().equals(((ParentExperienceStopRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed. After the first call the value is cached in the
    // inherited field, and a hash that happens to be zero is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended first, so the builder is empty and replace clamps its end to the length
    // and only inserts the prefix, giving ParentExperienceStopRes{}.
    return builder.replace(0, 2, "ParentExperienceStopRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ParentExperienceStopRes, Builder> {

    @Override
    public ParentExperienceStopRes build() {
      return new ParentExperienceStopRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ParentExperienceStopRes extends ProtoAdapter<ParentExperienceStopRes> {
    ProtoAdapter_ParentExperienceStopRes() {
      super(FieldEncoding.LENGTH_DELIMITED, ParentExperienceStopRes.class);
    }

    @Override
    public ParentExperienceStopRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader stays within this message's
      // length-delimited bytes; the token must be passed back unchanged.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ParentExperienceStopRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ParentExperienceStopRes value) {
      return value.unknownFields().size();
    }

    @Override
    public ParentExperienceStopRes redact(ParentExperienceStopRes value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
