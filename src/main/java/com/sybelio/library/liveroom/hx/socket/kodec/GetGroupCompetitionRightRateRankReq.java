/*
 * Holds a protobuf request with one optional string at tag 1 and converts it to and from wire
 * bytes through the shared ADAPTER. Fields with other tags are kept as unknown fields, so they
 * survive a decode-then-encode round trip. Instances are made only by Builder.build, which goes
 * through the constructor. As a result, a string equal to "null" in any letter case ends up as a
 * null field, whether a caller or the decoder supplied it.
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

public final class GetGroupCompetitionRightRateRankReq extends Message<GetGroupCompetitionRightRateRankReq, GetGroupCompetitionRightRateRankReq.Builder> {
  public static final ProtoAdapter<GetGroupCompetitionRightRateRankReq> ADAPTER = new ProtoAdapter_GetGroupCompetitionRightRateRankReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GROUP_COMPETITION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String group_competition_id;

  public GetGroupCompetitionRightRateRankReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" string (in any case) is treated as an absent value
    this.group_competition_id = builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()) ? builder.group_competition_id : null;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_competition_id = group_competition_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupCompetitionRightRateRankReq)) return false;
    GetGroupCompetitionRightRateRankReq o = (GetGroupCompetitionRightRateRankReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_competition_id, o.group_competition_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A value
    // whose hash really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_competition_id != null) builder.append(", group_competition_id=").append(group_competition_id);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that prefix for the class name. For example, id "g1" gives
    // GetGroupCompetitionRightRateRankReq{group_competition_id=g1}. With no field the builder is
    // empty, so the replace just inserts the name and the result is
    // GetGroupCompetitionRightRateRankReq{}.
    return builder.replace(0, 2, "GetGroupCompetitionRightRateRankReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGroupCompetitionRightRateRankReq, Builder> {
    public String group_competition_id;

    public Builder() {
    }

    public Builder group_competition_id(String group_competition_id) {
      this.group_competition_id = group_competition_id;
      return this;
    }

    @Override
    public GetGroupCompetitionRightRateRankReq build() {
      return new GetGroupCompetitionRightRateRankReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGroupCompetitionRightRateRankReq extends ProtoAdapter<GetGroupCompetitionRightRateRankReq> {
    ProtoAdapter_GetGroupCompetitionRightRateRankReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupCompetitionRightRateRankReq.class);
    }

    @Override
    public int encodedSize(GetGroupCompetitionRightRateRankReq value) {
      // The size must match what encode writes: for id "g1" the tag-1 key takes one byte, the
      // length one byte and the text two, giving 4, plus the raw unknown-field bytes.
      return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupCompetitionRightRateRankReq value) throws IOException {
      if (value.group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupCompetitionRightRateRankReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. beginMessage
      // and endMessage bracket the read so a nested message stops at its own length.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // For an unrecognised tag, the wire encoding peeked from the key picks a raw adapter
            // to read the value, which is stored so encode can write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetGroupCompetitionRightRateRankReq redact(GetGroupCompetitionRightRateRankReq value) {
      Builder builder = value.newBuilder();
      // The id is not marked as redacted, so only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
