/*
 * Defines the Wire protobuf message for a batch private-chat request. It carries text, a scene
 * type and id, a repeated list of recipient users, a question id, an emoticon URL, a chat type and
 * a sensitive-word filter flag. Callers fill a Builder and call build(), which turns "null"
 * strings into real nulls and freezes the user list. The nested ADAPTER writes tags 1 to 8 only
 * when they are set, and decodes back through a fresh Builder. Unrecognized tags and unknown enum
 * numbers are kept as unknown fields so they survive re-encoding.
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
import java.util.List;

import okio.ByteString;

public final class BatchPrivateMsgReq extends Message<BatchPrivateMsgReq, BatchPrivateMsgReq.Builder> {
  /**
   * One shared adapter instance: the constructor hands it to Message, so encoding through a
   * message of this class always uses this codec.
   */
  public static final ProtoAdapter<BatchPrivateMsgReq> ADAPTER = new ProtoAdapter_BatchPrivateMsgReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final PrivateChatSceneType DEFAULT_SCENE_TYPE = PrivateChatSceneType.SCENE_OTHER;

  public static final String DEFAULT_SCENE_ID = "";

  public static final String DEFAULT_QUESTION_ID = "";

  public static final String DEFAULT_EMOTICON_URL = "";

  public static final PrivateChatType DEFAULT_CHAT_TYPE = PrivateChatType.PRIVATE_CHAT_DEFAULT;

  /**
   * Zero is also the value encode skips, so after decoding, a message sent with 0 and one without
   * tag 8 look the same.
   */
  public static final int DEFAULT_FILTER_SENSITIVE_WORD = 0;

  /**
   * 文本内容
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String content;

  /**
   * Null means absent here: encode and encodedSize skip tag 2 when it is null, and an enum number
   * this build does not know stays out of this field and goes to the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatSceneType#ADAPTER"
  )
  @Nullable
  public PrivateChatSceneType scene_type;

  /**
   * When this holds null, including a "null" input in any case, tag 3 is left out of the encoding
   * entirely.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String scene_id;

  /**
   * 私聊用户列表
   */
  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.BatchPrivateUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<BatchPrivateUser> user_list;

  /**
   * 问题id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  /**
   * 表情地址
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String emoticon_url;

  /**
   * 聊天类型
   */
  @WireField(
      tag = 7,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatType#ADAPTER"
  )
  @Nullable
  public PrivateChatType chat_type;

  /**
   * 是否过滤敏感字符
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int filter_sensitive_word;

  /**
   * Strings are normalized and the list is copied, so later changes to the builder do not reach
   * this message. The enums and the int flag are taken as given. Example: content "NULL"
   * lowercases to "null", is stored as null, and tag 1 is then not written.
   */
  public BatchPrivateMsgReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // the literal text "null" (any case) is treated as an absent value
    this.content = builder.content == null || "null".equals(builder.content.toLowerCase())
      ? null
      : builder.content;
    this.scene_type = builder.scene_type;
    this.scene_id = builder.scene_id == null || "null".equals(builder.scene_id.toLowerCase())
      ? null
      : builder.scene_id;
    // Frozen copy: users added to builder.user_list after build() do not appear in this message.
    this.user_list = Internal.immutableCopyOf("user_list", builder.user_list);
    this.question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase())
      ? null
      : builder.question_id;
    this.emoticon_url = builder.emoticon_url == null || "null".equals(builder.emoticon_url.toLowerCase())
      ? null
      : builder.emoticon_url;
    this.chat_type = builder.chat_type;
    this.filter_sensitive_word = builder.filter_sensitive_word;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchPrivateMsgReq)) return false;
    BatchPrivateMsgReq o = (BatchPrivateMsgReq) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognized tags or unmapped enum numbers are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(scene_type, o.scene_type)
        && Internal.equals(scene_id, o.scene_id)
        && user_list.equals(o.user_list)
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(emoticon_url, o.emoticon_url)
        && Internal.equals(chat_type, o.chat_type)
        && filter_sensitive_word == o.filter_sensitive_word;
  }

  @Override
  public int hashCode() {
    // The result is computed once and stored in the hashCode field inherited from Message. A hash
    // that happens to work out to 0 looks like "not computed yet" and is recalculated on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (scene_type != null ? scene_type.hashCode() : 0);
      result = result * 37 + (scene_id != null ? scene_id.hashCode() : 0);
      result = result * 37 + (user_list != null ? user_list.hashCode() : 0);
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (emoticon_url != null ? emoticon_url.hashCode() : 0);
      result = result * 37 + (chat_type != null ? chat_type.hashCode() : 0);
      // Each field is folded in as result * 37 + fieldHash, in tag order, with null counting as 0.
      result = result * 37 + filter_sensitive_word;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part starts with ", ". Because filter_sensitive_word is always appended, the buffer is
    // never empty when replace runs.
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    if (scene_type != null) builder.append(", scene_type=").append(scene_type);
    if (scene_id != null) builder.append(", scene_id=").append(scene_id);
    if (user_list != null && !user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (emoticon_url != null) builder.append(", emoticon_url=").append(emoticon_url);
    if (chat_type != null) builder.append(", chat_type=").append(chat_type);
    builder.append(", filter_sensitive_word=").append(filter_sensitive_word);
    // The first ", " is swapped for the class name. Example: content "hi" and flag 0 give
    // "BatchPrivateMsgReq{content=hi, filter_sensitive_word=0}".
    return builder.replace(0, 2, "BatchPrivateMsgReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.scene_type = scene_type;
    builder.scene_id = scene_id;
    // copyOf gives the builder its own mutable list, so adding users to the builder leaves this
    // message's immutable list untouched.
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.question_id = question_id;
    builder.emoticon_url = emoticon_url;
    builder.chat_type = chat_type;
    builder.filter_sensitive_word = filter_sensitive_word;
    // Unrecognized fields are carried over so that a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<BatchPrivateMsgReq, Builder> {
    public String content;

    public PrivateChatSceneType scene_type;

    public String scene_id;

    public List<BatchPrivateUser> user_list;

    public String question_id;

    public String emoticon_url;

    public PrivateChatType chat_type;

    public int filter_sensitive_word;

    /**
     * user_list starts as an empty mutable list because decode appends each tag-4 user straight
     * into it with add.
     */
    public Builder() {
      filter_sensitive_word = DEFAULT_FILTER_SENSITIVE_WORD;
      user_list = Internal.newMutableList();
    }

    /**
     * 文本内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder scene_type(PrivateChatSceneType scene_type) {
      this.scene_type = scene_type;
      return this;
    }

    public Builder scene_id(String scene_id) {
      this.scene_id = scene_id;
      return this;
    }

    /**
     * 私聊用户列表
     */
    public Builder user_list(List<BatchPrivateUser> user_list) {
      // Rejects a list that holds null elements. The caller's list is kept by reference until
      // build() copies it.
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    /**
     * 问题id
     */
    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    /**
     * 表情地址
     */
    public Builder emoticon_url(String emoticon_url) {
      this.emoticon_url = emoticon_url;
      return this;
    }

    /**
     * 聊天类型
     */
    public Builder chat_type(PrivateChatType chat_type) {
      this.chat_type = chat_type;
      return this;
    }

    /**
     * 是否过滤敏感字符
     */
    public Builder filter_sensitive_word(int filter_sensitive_word) {
      this.filter_sensitive_word = filter_sensitive_word;
      return this;
    }

    @Override
    public BatchPrivateMsgReq build() {
      return new BatchPrivateMsgReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchPrivateMsgReq extends ProtoAdapter<BatchPrivateMsgReq> {
    ProtoAdapter_BatchPrivateMsgReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchPrivateMsgReq.class);
    }

    @Override
    public int encodedSize(BatchPrivateMsgReq value) {
      // This must mirror encode field for field. Each optional field counts only under the same
      // condition encode writes it, and the repeated list counts each element. The raw
      // unknown-field bytes are added last.
      return (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.content) : 0)
          + (value.scene_type != null ? PrivateChatSceneType.ADAPTER.encodedSizeWithTag(2, value.scene_type) : 0)
          + (value.scene_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scene_id) : 0)
          + BatchPrivateUser.ADAPTER.asRepeated().encodedSizeWithTag(4, value.user_list)
          + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.question_id) : 0)
          + (value.emoticon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.emoticon_url) : 0)
          + (value.chat_type != null ? PrivateChatType.ADAPTER.encodedSizeWithTag(7, value.chat_type) : 0)
          + (value.filter_sensitive_word != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.filter_sensitive_word) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchPrivateMsgReq value) throws IOException {
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
      if (value.scene_type != null) PrivateChatSceneType.ADAPTER.encodeWithTag(writer, 2, value.scene_type);
      if (value.scene_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scene_id);
      // The repeated adapter writes one tag-4 record per user and nothing for an empty list.
      BatchPrivateUser.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_list);
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.question_id);
      if (value.emoticon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.emoticon_url);
      if (value.chat_type != null) PrivateChatType.ADAPTER.encodeWithTag(writer, 7, value.chat_type);
      if (value.filter_sensitive_word != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.filter_sensitive_word);
      // Unrecognized fields captured during decode go out after the known ones, so they survive a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchPrivateMsgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // A number missing from PrivateChatSceneType throws EnumConstantNotFoundException.
              // The raw number is then kept as a varint unknown field, so scene_type stays null
              // but the value is still sent on re-encode.
              builder.scene_type(PrivateChatSceneType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.scene_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 occurrence appends one user, so users accumulate in wire order.
          case 4: builder.user_list.add(BatchPrivateUser.ADAPTER.decode(reader)); break;
          case 5: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.emoticon_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              // Handled like tag 2: an unmapped chat type number leaves chat_type null and is kept
              // as a varint unknown field.
              builder.chat_type(PrivateChatType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The decoded Integer is unboxed because the setter takes a primitive int.
          case 8: builder.filter_sensitive_word(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // For an unknown tag, the wire type is peeked so the raw value can be read and kept
            // instead of dropped.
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
    public BatchPrivateMsgReq redact(BatchPrivateMsgReq value) {
      Builder builder = value.newBuilder();
      // Each user is passed through BatchPrivateUser's redaction, and unknown fields are removed.
      // The other fields carry over unchanged from the copy made by newBuilder.
      Internal.redactElements(builder.user_list, BatchPrivateUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
