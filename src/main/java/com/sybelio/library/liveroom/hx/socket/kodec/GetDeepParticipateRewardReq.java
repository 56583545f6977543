/*
 * Holds a protobuf request with a uint32 participate_duration under tag 1 and an optional string
 * pk_id under tag 2, built on the Wire runtime. Callers set values on the Builder, and build()
 * freezes them into an immutable message. The nested ProtoAdapter, reached through ADAPTER,
 * serializes and parses that message. Encoding leaves out a zero duration and a null pk_id.
 * Decoding keeps fields with unrecognised tags as unknown fields, and encoding writes them back
 * after the known ones, so they survive a round trip.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class GetDeepParticipateRewardReq extends Message<GetDeepParticipateRewardReq, GetDeepParticipateRewardReq.Builder> {
  /**
   * This one adapter instance is handed to the superclass by every constructor call, and it is
   * what serialization of any instance goes through.
   */
  public static final ProtoAdapter<GetDeepParticipateRewardReq> ADAPTER = new ProtoAdapter_GetDeepParticipateRewardReq();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_PARTICIPATE_DURATION = 0;

  public static final String DEFAULT_PK_ID = "";

  /**
   * 参与时长
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int participate_duration;

  /**
   * pk id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String pk_id;

  public GetDeepParticipateRewardReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.participate_duration = builder.participate_duration;
    // A pk_id that is null or spells "null" in any letter case, for example "NULL", is stored as
    // null. It is then left out of encoding, toString and the hash, so decoding a wire string
    // "null" also yields null.
    this.pk_id = builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase()) ?null : builder.pk_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDeepParticipateRewardReq)) return false;
    GetDeepParticipateRewardReq o = (GetDeepParticipateRewardReq) other;
    return unknownFields().equals(o.unknownFields())
        && participate_duration == o.participate_duration
        && Internal.equals(pk_id, o.pk_id);
  }

  @Override
  public int hashCode() {
    // Message supplies this hashCode field as a cache in which 0 means not yet computed. A hash
    // that works out to exactly 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + participate_duration;
      result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", participate_duration=").append(participate_duration);
    if (pk_id != null) builder.append(", pk_id=").append(pk_id);
    // Each part starts with ", ", so replacing the first two characters drops the leading
    // separator. Duration 5 with pk_id "a" gives
    // GetDeepParticipateRewardReq{participate_duration=5, pk_id=a}.
    return builder.replace(0, 2, "GetDeepParticipateRewardReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.participate_duration = participate_duration;
    builder.pk_id = pk_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetDeepParticipateRewardReq, Builder> {
    public int participate_duration;

    public String pk_id;

    public Builder() {
      // pk_id is left null here, so an id that is never set is omitted on the wire.
      this.participate_duration = DEFAULT_PARTICIPATE_DURATION;
    }

    /**
     * 参与时长
     */
    public Builder participate_duration(int participate_duration) {
      this.participate_duration = participate_duration;
      return this;
    }

    /**
     * pk id
     */
    public Builder pk_id(String pk_id) {
      this.pk_id = pk_id;
      return this;
    }

    @Override
    public GetDeepParticipateRewardReq build() {
      return new GetDeepParticipateRewardReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDeepParticipateRewardReq extends ProtoAdapter<GetDeepParticipateRewardReq> {
    ProtoAdapter_GetDeepParticipateRewardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDeepParticipateRewardReq.class);
    }

    @Override
    public int encodedSize(GetDeepParticipateRewardReq value) {
      // This must count exactly the bytes encode writes, with the same zero and null skips. A
      // duration of 300 takes one key byte plus a two-byte varint, 3 bytes in all.
      return (value.participate_duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.participate_duration) : 0)
          + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pk_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDeepParticipateRewardReq value) throws IOException {
      if (value.participate_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.participate_duration);
      if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pk_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDeepParticipateRewardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag that appears twice keeps
      // its last value, because each case just calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.participate_duration(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetDeepParticipateRewardReq redact(GetDeepParticipateRewardReq value) {
      // No field is marked redacted, so redaction only strips unknown fields and keeps both known
      // values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
