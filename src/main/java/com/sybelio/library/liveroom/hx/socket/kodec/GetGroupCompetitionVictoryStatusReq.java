/*
 * Encodes and decodes a protobuf request, through the Wire runtime, that carries one optional
 * string id under tag 1. ADAPTER.decode reads tags into a Builder and calls build(). The
 * constructor stores the id, turning a string equal to "null" in any case into null. encodedSize
 * and encode write the id only when it is non-null and then append the preserved unknown fields.
 * newBuilder copies a message back into a Builder, and redact uses that copy to drop unknown
 * fields.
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

/**
 * 获取对抗赛胜负状态请求--上报
 */
public final class GetGroupCompetitionVictoryStatusReq extends Message<GetGroupCompetitionVictoryStatusReq, GetGroupCompetitionVictoryStatusReq.Builder> {
  public static final ProtoAdapter<GetGroupCompetitionVictoryStatusReq> ADAPTER = new ProtoAdapter_GetGroupCompetitionVictoryStatusReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never applies this value, so an id that is absent or was sent as "null" stays
   * null rather than "".
   */
  public static final String DEFAULT_GROUP_COMPETITION_ID = "";

  /**
   * 竞赛活动Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public @Nullable
  String group_competition_id;

  public GetGroupCompetitionVictoryStatusReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // the literal string "null" (any case) is treated as absent
    this.group_competition_id = builder.group_competition_id == null ? null : ("null".equals(builder.group_competition_id.toLowerCase())? null : builder.group_competition_id);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupCompetitionVictoryStatusReq)) return false;
    GetGroupCompetitionVictoryStatusReq o = (GetGroupCompetitionVictoryStatusReq) other;
    // Unknown fields are part of equality, so the same id with different unrecognized tags
    // compares unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_competition_id, o.group_competition_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means "not computed". A
    // message whose hash really is 0 recomputes it on every call, and a later write to the public
    // id field leaves the cached value stale.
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
    // When the id is null the buffer is empty, replace clamps its end index to 0, and the output
    // is "GetGroupCompetitionVictoryStatusReq{}".
    return builder.replace(0, 2, "GetGroupCompetitionVictoryStatusReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_competition_id = group_competition_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_GetGroupCompetitionVictoryStatusReq extends ProtoAdapter<GetGroupCompetitionVictoryStatusReq> {
    ProtoAdapter_GetGroupCompetitionVictoryStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupCompetitionVictoryStatusReq.class);
    }

    @Override
    public int encodedSize(GetGroupCompetitionVictoryStatusReq value) {
      // The size is key, length and payload. For example, id "g1" is 1 + 1 + 2 = 4 bytes, plus any
      // unknown bytes.
      return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupCompetitionVictoryStatusReq value) throws IOException {
      if (value.group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
      // Unknown fields always follow the id, so tags from the input that came before it move after
      // it on re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupCompetitionVictoryStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag() returns -1. A repeated tag 1 overwrites the earlier id, so
      // the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // An unrecognized tag is decoded raw by its wire type and stored, so a later encode
            // can emit it again.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetGroupCompetitionVictoryStatusReq redact(GetGroupCompetitionVictoryStatusReq value) {
      Builder builder = value.newBuilder();
      // The id is the only known field and is kept as is, so redaction changes a message only by
      // clearing its unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGroupCompetitionVictoryStatusReq, Builder> {
     public String group_competition_id;

    public Builder() {
    }

    /**
     * 竞赛活动Id
     */
    public Builder group_competition_id(String group_competition_id) {
      // The setter keeps the value unchanged; the "null" check happens only when build() runs the
      // constructor.
      this.group_competition_id = group_competition_id;
      return this;
    }

    @Override
    public GetGroupCompetitionVictoryStatusReq build() {
      return new GetGroupCompetitionVictoryStatusReq(this, super.buildUnknownFields());
    }
  }
}
