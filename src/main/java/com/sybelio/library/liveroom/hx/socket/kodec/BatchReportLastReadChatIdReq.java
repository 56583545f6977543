/*
 * Holds a protobuf message with a repeated list of UserChatId messages under field 1, plus any
 * unknown fields. The Builder starts with an empty mutable list, and decoding appends one element
 * for each field-1 entry. build hands the list to the constructor, which stores an immutable copy,
 * so the message's list cannot be changed and newBuilder gives out a fresh mutable copy. The
 * adapter writes each element as its own length-delimited field-1 entry, followed by the unknown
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
import java.util.List;

import okio.ByteString;

public final class BatchReportLastReadChatIdReq extends Message<BatchReportLastReadChatIdReq, BatchReportLastReadChatIdReq.Builder> {
  public static final ProtoAdapter<BatchReportLastReadChatIdReq> ADAPTER = new ProtoAdapter_BatchReportLastReadChatIdReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.UserChatId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<UserChatId> user_chat_ids;

  public BatchReportLastReadChatIdReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is immutable, so code holding the message can read entries but not add or
    // remove them; changes go through newBuilder.
    this.user_chat_ids = Internal.immutableCopyOf("user_chat_ids", builder.user_chat_ids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchReportLastReadChatIdReq)) return false;
    BatchReportLastReadChatIdReq o = (BatchReportLastReadChatIdReq) other;
    // List equality compares elements in order, so the same ids in a different order make two
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && user_chat_ids.equals(o.user_chat_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_chat_ids != null ? user_chat_ids.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, and the result is then just "BatchReportLastReadChatIdReq{}".
    if (user_chat_ids != null && !user_chat_ids.isEmpty()) builder.append(", user_chat_ids=").append(this.user_chat_ids);
    return builder.replace(0, 2, "BatchReportLastReadChatIdReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_chat_ids = Internal.copyOf("user_chat_ids", this.user_chat_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<BatchReportLastReadChatIdReq, Builder> {
    public List<UserChatId> user_chat_ids;

    public Builder() {
      user_chat_ids = Internal.newMutableList();
    }

    public Builder user_chat_ids(List<UserChatId> user_chat_ids) {
      // A list with a null element is rejected here rather than at encode time; the list itself is
      // kept by reference until build.
      Internal.checkElementsNotNull(user_chat_ids);
      this.user_chat_ids = user_chat_ids;
      return this;
    }

    @Override
    public BatchReportLastReadChatIdReq build() {
      return new BatchReportLastReadChatIdReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchReportLastReadChatIdReq extends ProtoAdapter<BatchReportLastReadChatIdReq> {
    ProtoAdapter_BatchReportLastReadChatIdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchReportLastReadChatIdReq.class);
    }

    @Override
    public int encodedSize(BatchReportLastReadChatIdReq value) {
      // Counts the tag and length prefix of every element, so an empty list contributes 0 bytes.
      return UserChatId.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_chat_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchReportLastReadChatIdReq value) throws IOException {
      UserChatId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_chat_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchReportLastReadChatIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 decodes one element and appends it, keeping the order in
          // which the elements arrived.
          case 1: builder.user_chat_ids.add(UserChatId.ADAPTER.decode(reader)); break;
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
    public BatchReportLastReadChatIdReq redact(BatchReportLastReadChatIdReq value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's list is replaced by its own redacted form, then this level's
      // unknown fields are dropped as well.
      Internal.redactElements(builder.user_chat_ids, UserChatId.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
