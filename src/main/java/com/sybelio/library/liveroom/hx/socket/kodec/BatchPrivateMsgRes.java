/*
 * Defines the Wire protobuf message for the reply to a batch private-chat send. It carries whether
 * sensitive words were found, the chat content and an emoticon URL. It is built through its
 * Builder, whose build() turns "null" strings into real nulls. The nested ADAPTER writes tags 1 to
 * 3 only when set, and decodes through a fresh Builder that keeps unrecognized tags as unknown
 * fields. encodedSize and encode skip the same values, a false flag and null strings, so the
 * computed size matches the bytes written.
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

public final class BatchPrivateMsgRes extends Message<BatchPrivateMsgRes, BatchPrivateMsgRes.Builder> {
  public static final ProtoAdapter<BatchPrivateMsgRes> ADAPTER = new ProtoAdapter_BatchPrivateMsgRes();

  private static final long serialVersionUID = 0L;

  /**
   * False is never written, because encode skips tag 1 unless the flag is true; a decoded message
   * without tag 1 therefore reads as false.
   */
  public static final boolean DEFAULT_IS_EXIST_SENSITIVE_WORD = false;

  public static final String DEFAULT_CHAT_CONTENT = "";

  public static final String DEFAULT_EMOTICON_URL = "";

  /**
   * 是否含有敏感字符 true 有敏感字符，false 没有敏感字符
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_exist_sensitive_word;

  /**
   * 聊天内容
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String chat_content;

  /**
   * 表情地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String emoticon_url;

  /**
   * The flag is copied as is, and both strings are normalized. Example: chat_content "Null"
   * becomes null, so tag 2 is omitted on encode and equals treats it the same as unset.
   */
  public BatchPrivateMsgRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_exist_sensitive_word = builder.is_exist_sensitive_word;
    // the literal text "null" (any case) is treated as an absent value
    this.chat_content = builder.chat_content == null || "null".equals(builder.chat_content.toLowerCase())
      ? null
      : builder.chat_content;
    this.emoticon_url = builder.emoticon_url == null || "null".equals(builder.emoticon_url.toLowerCase())
      ? null
      : builder.emoticon_url;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchPrivateMsgRes)) return false;
    BatchPrivateMsgRes o = (BatchPrivateMsgRes) other;
    // Unknown fields take part in equality along with the three known fields.
    return unknownFields().equals(o.unknownFields())
        && is_exist_sensitive_word == o.is_exist_sensitive_word
        && Internal.equals(chat_content, o.chat_content)
        && Internal.equals(emoticon_url, o.emoticon_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with the boolean folded in as 1 or 0. A result of
    // 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_exist_sensitive_word ? 1 : 0);
      result = result * 37 + (chat_content != null ? chat_content.hashCode() : 0);
      result = result * 37 + (emoticon_url != null ? emoticon_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The flag is always appended first, so the buffer always starts with the ", " that replace
    // swaps for the class name. Example: true with content "ok" gives
    // "BatchPrivateMsgRes{is_exist_sensitive_word=true, chat_content=ok}".
    builder.append(", is_exist_sensitive_word=").append(is_exist_sensitive_word);
    if (chat_content != null) builder.append(", chat_content=").append(chat_content);
    if (emoticon_url != null) builder.append(", emoticon_url=").append(emoticon_url);
    return builder.replace(0, 2, "BatchPrivateMsgRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_exist_sensitive_word = is_exist_sensitive_word;
    builder.chat_content = chat_content;
    builder.emoticon_url = emoticon_url;
    // Unknown fields are carried over so a rebuilt reply re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<BatchPrivateMsgRes, Builder> {
    public boolean is_exist_sensitive_word;

    public String chat_content;

    public String emoticon_url;

    public Builder() {
      // The builder starts from false, which matches both the default constant and the value
      // encode leaves off the wire.
      is_exist_sensitive_word = DEFAULT_IS_EXIST_SENSITIVE_WORD;
    }

    /**
     * 是否含有敏感字符 true 有敏感字符，false 没有敏感字符
     */
    public Builder is_exist_sensitive_word(boolean is_exist_sensitive_word) {
      this.is_exist_sensitive_word = is_exist_sensitive_word;
      return this;
    }

    /**
     * 聊天内容
     */
    public Builder chat_content(String chat_content) {
      this.chat_content = chat_content;
      return this;
    }

    /**
     * 表情地址
     */
    public Builder emoticon_url(String emoticon_url) {
      this.emoticon_url = emoticon_url;
      return this;
    }

    @Override
    public BatchPrivateMsgRes build() {
      return new BatchPrivateMsgRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchPrivateMsgRes extends ProtoAdapter<BatchPrivateMsgRes> {
    ProtoAdapter_BatchPrivateMsgRes() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchPrivateMsgRes.class);
    }

    @Override
    public int encodedSize(BatchPrivateMsgRes value) {
      // Tag 1 is sized with a literal true because it only counts when the flag is true; this must
      // stay in step with encode's condition.
      return (value.is_exist_sensitive_word ? ProtoAdapter.BOOL.encodedSizeWithTag(1, true) : 0)
          + (value.chat_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.chat_content) : 0)
          + (value.emoticon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.emoticon_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchPrivateMsgRes value) throws IOException {
      // Tags are written in order, and each one only when set; the unknown bytes follow.
      if (value.is_exist_sensitive_word) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_exist_sensitive_word);
      if (value.chat_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chat_content);
      if (value.emoticon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.emoticon_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchPrivateMsgRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The decoded Boolean is unboxed for the primitive setter; repeated tags simply
          // overwrite earlier values.
          case 1: builder.is_exist_sensitive_word(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          case 2: builder.chat_content(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.emoticon_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unknown tag, the wire type is peeked so the raw value can be read and kept as
            // an unknown field.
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
    public BatchPrivateMsgRes redact(BatchPrivateMsgRes value) {
      // No known field here is redacted, so redaction only drops the unknown fields from a copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
