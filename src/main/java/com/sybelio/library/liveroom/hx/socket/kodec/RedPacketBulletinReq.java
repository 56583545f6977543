/*
 * Defines the protobuf message that publishes a red packet, carrying one optional string,
 * question_id, under tag 1, with builder and Wire adapter. The constructor normalises the
 * builder's value, so a missing value and the text null in any letter case both become a null
 * field. encode and encodedSize then skip that null field. Decode fills a Builder, keeps unknown
 * tags and builds through the same constructor, so decoded messages get the same normalisation.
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
 * 公布红包消息
 */
public final class RedPacketBulletinReq extends Message<RedPacketBulletinReq, RedPacketBulletinReq.Builder> {
  public static final ProtoAdapter<RedPacketBulletinReq> ADAPTER = new ProtoAdapter_RedPacketBulletinReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_ID = "";

  /**
   * 题目id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  public RedPacketBulletinReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String question_id = builder.question_id;
    // For example, a builder value of "NULL" or "Null" lowercases to "null" and is replaced by
    // null, so the built message carries no question_id.
    if (question_id == null || "null".equals(question_id.toLowerCase())) {
      question_id = null;
    }
    this.question_id = question_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketBulletinReq)) return false;
    RedPacketBulletinReq o = (RedPacketBulletinReq) other;
    // Internal.equals treats two null ids as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null id contributes 0 to the combined hash.
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null id is left out, so an id given as "null" prints as RedPacketBulletinReq{}.
    if (question_id != null) builder.append(", question_id=").append(question_id);
    return builder.replace(0, 2, "RedPacketBulletinReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the already normalised value, so rebuilding never brings back the text
    // null.
    builder.question_id = question_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RedPacketBulletinReq, Builder> {
    public String question_id;

    /**
     * No default is assigned, so question_id starts as null and is omitted from the encoding
     * unless it is set.
     */
    public Builder() {
    }

    /**
     * 题目id
     */
    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    @Override
    public RedPacketBulletinReq build() {
      return new RedPacketBulletinReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedPacketBulletinReq extends ProtoAdapter<RedPacketBulletinReq> {
    ProtoAdapter_RedPacketBulletinReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RedPacketBulletinReq.class);
    }

    @Override
    public int encodedSize(RedPacketBulletinReq value) {
      // Only a non-null id is counted, matching encode, so the computed size and the bytes written
      // agree.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedPacketBulletinReq value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedPacketBulletinReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag-1 field overwrites an earlier one, so the last occurrence on the wire
          // wins.
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public RedPacketBulletinReq redact(RedPacketBulletinReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps question_id and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
