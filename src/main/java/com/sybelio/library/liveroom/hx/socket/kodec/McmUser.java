/*
 * Holds a user id (string, tag 1) paired with an operation status enum (tag 2) as a protobuf
 * message. The mutable Builder collects the values, and its build() runs the constructor. The
 * nested adapter fills a Builder tag by tag when decoding. Encode and encodedSize skip null fields
 * and must agree on which bytes are written. Unrecognised tags and enum numbers survive a
 * decode-encode round trip as unknown fields.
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
 * 麦克用户
 */
public final class McmUser extends Message<McmUser, McmUser.Builder> {
  public static final String DEFAULT_USER_ID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<McmUser> ADAPTER = new ProtoAdapter_McmUser();

  public static final McmOperationStatus DEFAULT_OPERATION_STATUS = McmOperationStatus.MCM_OPERATION_OTHER;

  /**
   * 用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String user_id;

  /**
   * 用户在麦上的操作状态
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmOperationStatus#ADAPTER",
      tag = 2
  )
  @Nullable
  public McmOperationStatus operation_status;

  public McmUser(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Any user_id that reads "null" ignoring case, such as "NULL", is stored as null. It is then
    // left out of encoding, equality and toString just like an absent id. Other strings, including
    // the empty one, are kept.
    this.user_id = builder.user_id != null && !"null".equals(builder.user_id.toLowerCase()) ? builder.user_id : null;
    this.operation_status = builder.operation_status;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmUser)) return false;
    McmUser o = (McmUser) other;
    // Unknown fields take part in equality, so two users with the same id and status but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(operation_status, o.operation_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // result that is truly 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // next field, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (operation_status != null ? operation_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (operation_status != null) builder.append(", operation_status=").append(operation_status);
    // Every appended part starts with ", ", so replacing the first two characters turns ",
    // user_id=u1" into "McmUser{user_id=u1}". With both fields null the buffer is empty, the
    // replace only inserts the prefix, and the result is "McmUser{}".
    return builder.replace(0, 2, "McmUser{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.operation_status = operation_status;
    // Copying unknown fields keeps unrecognised data when a message is rebuilt from this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmUser, Builder> {
    public String user_id;

    public McmOperationStatus operation_status;

    public Builder operation_status(McmOperationStatus operation_status) {
      this.operation_status = operation_status;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public McmUser build() {
      return new McmUser(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmUser extends ProtoAdapter<McmUser> {
    ProtoAdapter_McmUser() {
      super(FieldEncoding.LENGTH_DELIMITED, McmUser.class);
    }

    @Override
    public McmUser decode(ProtoReader reader) throws IOException {
      McmUser.Builder builder = new McmUser.Builder();
      // The token from beginMessage must be handed to endMessage after the loop. nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.operation_status(McmOperationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number the local type does not define is kept as a raw varint under tag 2.
              // operation_status stays null, but encode still writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read with their own wire encoding and stored as unknown fields rather
            // than dropped.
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
    public void encode(ProtoWriter writer, McmUser value) throws IOException {
      // Null fields are not written, and unknown fields are appended after the known ones.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.operation_status != null) McmOperationStatus.ADAPTER.encodeWithTag(writer, 2, value.operation_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(McmUser value) {
      // Uses the same null checks as encode, so the size matches the bytes actually written.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.operation_status != null ? McmOperationStatus.ADAPTER.encodedSizeWithTag(2, value.operation_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public McmUser redact(McmUser value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; both known fields carry over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
