/*
 * Models a protobuf response with no declared fields, built through its Builder and encoded or
 * decoded by the adapter in ADAPTER. Its only content is the unknown-field bytes: decode stores
 * every tag it reads there, and encode writes them back unchanged, so a decoded response
 * re-encodes to the same fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallStoveGiveAuthorityRes extends Message<SmallStoveGiveAuthorityRes, SmallStoveGiveAuthorityRes.Builder> {
  public static final ProtoAdapter<SmallStoveGiveAuthorityRes> ADAPTER = new ProtoAdapter_SmallStoveGiveAuthorityRes();

  private static final long serialVersionUID = 0L;

  public SmallStoveGiveAuthorityRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two responses are equal exactly when their unknown-field bytes
    // match, and hashCode follows the same rule.
    return other instanceof SmallStoveGiveAuthorityRes
        && unknownFields().equals(((SmallStoveGiveAuthorityRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace(0, 2, ...) just inserts the class name, giving
    // "SmallStoveGiveAuthorityRes{}".
    return builder.replace(0, 2, "SmallStoveGiveAuthorityRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveGiveAuthorityRes, Builder> {
    public Builder() {
    }

    @Override
    public SmallStoveGiveAuthorityRes build() {
      return new SmallStoveGiveAuthorityRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveGiveAuthorityRes extends ProtoAdapter<SmallStoveGiveAuthorityRes> {
    ProtoAdapter_SmallStoveGiveAuthorityRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveGiveAuthorityRes.class);
    }

    @Override
    public int encodedSize(SmallStoveGiveAuthorityRes value) {
      // The size is just the unknown-field byte count, since encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveGiveAuthorityRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveGiveAuthorityRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls to default, where it is read in its own wire encoding and kept as an
          // unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallStoveGiveAuthorityRes redact(SmallStoveGiveAuthorityRes value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted response is empty and encodes
      // to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
