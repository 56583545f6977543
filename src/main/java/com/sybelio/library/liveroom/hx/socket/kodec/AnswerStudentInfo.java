/*
 * Models a protobuf message that pairs an optional string user_id (tag 1) with an unsigned 32-bit
 * group_id (tag 2). Builder gathers the values and the constructor normalizes the string. The
 * adapter encodes the fields that are set, in tag order, followed by the unknown bytes. decode
 * rebuilds the message through a new Builder and keeps unrecognized tags.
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

public final class AnswerStudentInfo extends Message<AnswerStudentInfo, AnswerStudentInfo.Builder> {
  public static final ProtoAdapter<AnswerStudentInfo> ADAPTER = new ProtoAdapter_AnswerStudentInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final int DEFAULT_GROUP_ID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  /**
   * UINT32 held in a Java int, so wire values above Integer.MAX_VALUE read back as negative; for
   * example, 4294967295 becomes -1. The value 0 counts as unset and is not written.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int group_id;

  public AnswerStudentInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // "null" in any letter case becomes null; group_id on the next line is copied unchanged.
    this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase())? null: builder.user_id;
    this.group_id = builder.group_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerStudentInfo)) return false;
    AnswerStudentInfo o = (AnswerStudentInfo) other;
    // Unknown fields are compared first, so messages that differ only in preserved extra tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && group_id == o.group_id;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      // group_id is added as is, because an int is its own hash; a total of 0 is recomputed on
      // each call because 0 marks the cache as empty.
      result = result * 37 + group_id;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // group_id is always printed, so the buffer never starts empty, and replacing its leading ", "
    // gives e.g. AnswerStudentInfo{group_id=0}.
    builder.append(", group_id=").append(group_id);
    return builder.replace(0, 2, "AnswerStudentInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.group_id = group_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<AnswerStudentInfo, Builder> {
    public String user_id;

    public int group_id;

    public Builder() {
      // Sets the default 0, which encode treats as absent.
      group_id = DEFAULT_GROUP_ID;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder group_id(int group_id) {
      this.group_id = group_id;
      return this;
    }

    @Override
    public AnswerStudentInfo build() {
      return new AnswerStudentInfo(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerStudentInfo extends ProtoAdapter<AnswerStudentInfo> {
    ProtoAdapter_AnswerStudentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerStudentInfo.class);
    }

    @Override
    public int encodedSize(AnswerStudentInfo value) {
      // Mirrors encode: the zero check here must match the one there, or the reported size will
      // differ from the bytes written.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerStudentInfo value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerStudentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
         case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
         // If a tag repeats, the last value wins, since each occurrence overwrites the builder
         // field.
         case 2: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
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
    public AnswerStudentInfo redact(AnswerStudentInfo value) {
      // Only unknown fields are cleared; user_id and group_id are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
