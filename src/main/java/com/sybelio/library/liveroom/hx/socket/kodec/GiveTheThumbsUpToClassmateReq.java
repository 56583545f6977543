/*
 * Defines a Wire protobuf message with one optional string, the id of the user being liked, at tag
 * 1, plus its builder and binary adapter. Builder.build passes the builder and its collected
 * unknown fields to the constructor, which replaces any case variant of the text "null" with a
 * real null. decode builds through the same path, so values from the wire get the same treatment.
 * encode and encodedSize leave out a null field and write the unknown-field bytes after the known
 * one.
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

public final class GiveTheThumbsUpToClassmateReq extends Message<GiveTheThumbsUpToClassmateReq, GiveTheThumbsUpToClassmateReq.Builder> {
  public static final ProtoAdapter<GiveTheThumbsUpToClassmateReq> ADAPTER = new ProtoAdapter_GiveTheThumbsUpToClassmateReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TO_USER_ID = "";

  /**
   * 被点赞的uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String to_user_id;

  public GiveTheThumbsUpToClassmateReq(GiveTheThumbsUpToClassmateReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Lowercasing makes the check case-insensitive. "Null" gives null, a null builder value
    // compares "" and stays null, and "u42" is kept.
    to_user_id = "null".equals(null == builder.to_user_id ? "" : builder.to_user_id.toLowerCase())? null: builder.to_user_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiveTheThumbsUpToClassmateReq)) return false;
    GiveTheThumbsUpToClassmateReq o = (GiveTheThumbsUpToClassmateReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(to_user_id, o.to_user_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed.
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
    // Cutting the first two characters removes the ", " of the only possible entry. With
    // to_user_id null, the result is just GiveTheThumbsUpToClassmateReq{}.
    return builder.replace(0, 2, "GiveTheThumbsUpToClassmateReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.to_user_id = to_user_id;
    // Carrying the unknown fields over keeps unrecognized tags when a copy is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GiveTheThumbsUpToClassmateReq, Builder> {
    public String to_user_id;

    public Builder() {
    }

    /**
     * 被点赞的uid
     */
    public Builder to_user_id(String to_user_id) {
      this.to_user_id = to_user_id;
      return this;
    }

    @Override
    public GiveTheThumbsUpToClassmateReq build() {
      return new GiveTheThumbsUpToClassmateReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiveTheThumbsUpToClassmateReq extends ProtoAdapter<GiveTheThumbsUpToClassmateReq> {
    ProtoAdapter_GiveTheThumbsUpToClassmateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GiveTheThumbsUpToClassmateReq.class);
    }

    @Override
    public int encodedSize(GiveTheThumbsUpToClassmateReq value) {
      // Has to agree with encode: tag 1, a length prefix and the string bytes when present, plus
      // the raw size of the unknown fields.
      return (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.to_user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiveTheThumbsUpToClassmateReq value) throws IOException {
      if (value.to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.to_user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiveTheThumbsUpToClassmateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message; if tag 1 repeats, the last value is
      // kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.to_user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded raw by their wire type and kept as unknown fields, so
            // re-encoding writes them back.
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
    public GiveTheThumbsUpToClassmateReq redact(GiveTheThumbsUpToClassmateReq value) {
      // Only unknown fields are removed; to_user_id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
