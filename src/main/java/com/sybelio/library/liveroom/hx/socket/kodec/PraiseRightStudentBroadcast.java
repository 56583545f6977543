/*
 * Defines a Wire protobuf message with an optional string question id under tag 1 and a repeated
 * list of emoji image URL strings under tag 2. The constructor normalises the id and stores the
 * URL list through Internal.immutableCopyOf, and newBuilder hands back a mutable copy made with
 * Internal.copyOf, so that editing a builder's list does not change an existing message. The
 * adapter reads fields into a Builder, appending each tag 2 entry in wire order, and keeps unknown
 * tags so they are written back after the known fields on encode.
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

public final class PraiseRightStudentBroadcast extends Message<PraiseRightStudentBroadcast, PraiseRightStudentBroadcast.Builder> {
  public static final ProtoAdapter<PraiseRightStudentBroadcast> ADAPTER = new ProtoAdapter_PraiseRightStudentBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_ID = "";

  /**
   * 问题id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  /**
   * 表情图片url地址
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> emoji_urls;

  public PraiseRightStudentBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Normalisation covers both builder-set and decoded ids: a decoded "NULL" ends up null, so
    // toString omits it and a re-encode leaves out tag 1.
    String question_id = builder.question_id;
    // the literal text "null" (any case) is treated as an absent id
    this.question_id = question_id != null && !"null".equals(question_id.toLowerCase()) ? builder.question_id : null;
    // The list is stored through Internal.immutableCopyOf, so later edits to the builder or to the
    // list handed to emoji_urls(...) do not change this message.
    this.emoji_urls = Internal.immutableCopyOf("emoji_urls", builder.emoji_urls);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.emoji_urls = Internal.copyOf("emoji_urls", emoji_urls);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseRightStudentBroadcast)) return false;
    PraiseRightStudentBroadcast o = (PraiseRightStudentBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && emoji_urls.equals(o.emoji_urls);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with multiplier 37 on top of the unknown-field
      // hash; the result is cached in the inherited hashCode field unless it comes out 0.
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (emoji_urls != null ? emoji_urls.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    // An empty URL list is left out, so a message with neither field prints as
    // PraiseRightStudentBroadcast{}.
    if (emoji_urls != null && !emoji_urls.isEmpty()) builder.append(", emoji_urls=").append(emoji_urls);
    return builder.replace(0, 2, "PraiseRightStudentBroadcast{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PraiseRightStudentBroadcast, Builder> {
    public String question_id;

    public List<String> emoji_urls;

    /**
     * The list starts empty and mutable so that decode can append to it directly.
     */
    public Builder() {
      emoji_urls = Internal.newMutableList();
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    /**
     * Elements are checked for null, then the given list itself is kept rather than copied; build
     * makes the copy.
     */
    public Builder emoji_urls(List<String> emoji_urls) {
      Internal.checkElementsNotNull(emoji_urls);
      this.emoji_urls = emoji_urls;
      return this;
    }

    @Override
    public PraiseRightStudentBroadcast build() {
      return new PraiseRightStudentBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseRightStudentBroadcast extends ProtoAdapter<PraiseRightStudentBroadcast> {
    ProtoAdapter_PraiseRightStudentBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseRightStudentBroadcast.class);
    }

    @Override
    public int encodedSize(PraiseRightStudentBroadcast value) {
      // Each URL is sized as its own tag 2 entry, matching encode, and an empty list adds 0; a
      // question id of "q1" takes 1 key byte, 1 length byte and 2 data bytes, 4 in total.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.emoji_urls)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseRightStudentBroadcast value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.emoji_urls);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseRightStudentBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 2 adds one URL, so the list keeps wire order and any
          // duplicates.
          case 2: builder.emoji_urls.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public PraiseRightStudentBroadcast redact(PraiseRightStudentBroadcast value) {
      // Redaction only removes unknown fields; the id and the URL list are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
