/*
 * Holds one protobuf message with a string user id (field 1) and an unsigned 32-bit group id
 * (field 2). It is built through the nested Builder and converted to and from bytes by the adapter
 * in ADAPTER. Decoding fills a Builder tag by tag and then calls build, whose constructor turns
 * the text "null" in any letter case into a null id. Encoding skips a null id and a zero group id.
 * Unrecognised fields are kept as unknownFields, count toward equals and hashCode, and are written
 * back after the known fields.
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

public final class BatchPrivateUser extends Message<BatchPrivateUser, BatchPrivateUser.Builder> {
  public static final ProtoAdapter<BatchPrivateUser> ADAPTER = new ProtoAdapter_BatchPrivateUser();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final int DEFAULT_GROUP_ID = 0;

  /**
   * Null when absent on the wire or when the builder held "null" in any case; a null value is left
   * out of encoding, toString and the hash.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  /**
   * Encoded as UINT32, so a negative int goes out as its unsigned 32-bit value; zero is the
   * default and is never written.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int group_id;

  public BatchPrivateUser(BatchPrivateUser.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Lower-casing also catches other cases: for "NULL", toLowerCase gives "null" and the field
    // becomes null, while a real null passes through unchanged.
    this.user_id = "null".equals(builder.user_id) || (builder.user_id!=null&&"null".equals(builder.user_id.toLowerCase()))?null:builder.user_id;
    this.group_id = builder.group_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchPrivateUser)) return false;
    BatchPrivateUser o = (BatchPrivateUser) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && group_id == o.group_id;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on each call. Each field is folded in by
    // multiplying the running total by 37 and adding.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + group_id;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    builder.append(", group_id=").append(group_id);
    // Every part starts with ", ", so replacing the first two characters with the class name gives
    // e.g. "BatchPrivateUser{user_id=u1, group_id=3}".
    return builder.replace(0, 2, "BatchPrivateUser{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.group_id = group_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<BatchPrivateUser, Builder> {
    public String user_id;

    public int group_id;

    public Builder group_id(int group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public BatchPrivateUser build() {
      return new BatchPrivateUser(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchPrivateUser extends ProtoAdapter<BatchPrivateUser> {
    ProtoAdapter_BatchPrivateUser() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchPrivateUser.class);
    }

    @Override
    public int encodedSize(BatchPrivateUser value) {
      // Must match encode field by field, since the declared size has to equal the bytes written;
      // fields that encode skips count as 0 here.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchPrivateUser value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchPrivateUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message opened by beginMessage is used up, and endMessage then
      // closes that token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Any tag other than 1 or 2 is read with the raw adapter for its wire type and kept, so
          // re-encoding writes it back unchanged.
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
    public BatchPrivateUser redact(BatchPrivateUser value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; user_id and group_id are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
