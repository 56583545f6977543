/*
 * Defines a protobuf message carrying a teacher id, a user type and a teacher nickname, built
 * through its nested Builder and read from or written to the wire through the private adapter
 * exposed as ADAPTER. Values flow from a Builder (filled by callers or by decode) into the
 * constructor, which turns a string spelled "null" in any letter case into a real null, so such a
 * field counts as absent from then on. encodedSize and encode skip the same absent or zero fields,
 * so the two must change together. Tags the adapter does not know are kept as unknown fields and
 * written back unchanged.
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

public final class RemindStudentListenClassCarefullyp2p extends Message<RemindStudentListenClassCarefullyp2p, RemindStudentListenClassCarefullyp2p.Builder> {
  /**
   * Shared codec for this message, and also the adapter handed to the Message superclass by the
   * constructor.
   */
  public static final ProtoAdapter<RemindStudentListenClassCarefullyp2p> ADAPTER = new ProtoAdapter_RemindStudentListenClassCarefullyp2p();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEACHER_ID = "";

  public static final int DEFAULT_USER_TYPE = 0;

  public static final String DEFAULT_TEACHER_NICKNAME = "";

  /**
   * 老师id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String teacher_id;

  /**
   * 用户类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int user_type;

  /**
   * 老师昵称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String teacher_nickname;

  /**
   * Builders reach this constructor through build(), or through decode, which itself ends in
   * build().
   */
  public RemindStudentListenClassCarefullyp2p(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A teacher_id of "NULL" or "Null" lowercases to "null" and is stored as null, while
    // "nullable" is kept. A null builder value stays null without calling toLowerCase on it.
    this.teacher_id=builder.teacher_id == null ? null : "null".equals(builder.teacher_id.toLowerCase()) ?null:builder.teacher_id ;
    this.user_type = builder.user_type;
    this.teacher_nickname=builder.teacher_nickname == null ? null : "null".equals(builder.teacher_nickname.toLowerCase()) ?null:builder.teacher_nickname ;
  }

  /**
   * Unknown fields are compared too, so two messages with equal known fields but different
   * preserved unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemindStudentListenClassCarefullyp2p)) return false;
    RemindStudentListenClassCarefullyp2p o = (RemindStudentListenClassCarefullyp2p) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teacher_id, o.teacher_id)
        && user_type == o.user_type
        && Internal.equals(teacher_nickname, o.teacher_nickname);
  }

  /**
   * The result is cached in the inherited hashCode field. A hash that happens to compute to 0 is
   * recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      result = result * 37 + user_type;
      result = result * 37 + (teacher_nickname != null ? teacher_nickname.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each part starts with ", " and replace drops the first two characters. teacher_id "t1" with
   * user_type 2 gives "RemindStudentListenClassCarefullyp2p{teacher_id=t1, user_type=2}".
   * user_type is always appended, so the buffer is never empty here.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    builder.append(", user_type=").append(user_type);
    if (teacher_nickname != null) builder.append(", teacher_nickname=").append(teacher_nickname);
    return builder.replace(0, 2, "RemindStudentListenClassCarefullyp2p{").append('}').toString();
  }

  /**
   * Field values and unknown fields are carried over by reference, so build() on an unchanged copy
   * gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teacher_id = teacher_id;
    builder.user_type = user_type;
    builder.teacher_nickname = teacher_nickname;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RemindStudentListenClassCarefullyp2p, Builder> {
    public String teacher_id;

    public int user_type;

    public String teacher_nickname;

    public Builder() {
      user_type = 0;
    }

    /**
     * 老师id
     */
    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    /**
     * 用户类型
     */
    public Builder user_type(int user_type) {
      this.user_type = user_type;
      return this;
    }

    /**
     * 老师昵称
     */
    public Builder teacher_nickname(String teacher_nickname) {
      this.teacher_nickname = teacher_nickname;
      return this;
    }

    @Override
    public RemindStudentListenClassCarefullyp2p build() {
      return new RemindStudentListenClassCarefullyp2p(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemindStudentListenClassCarefullyp2p extends ProtoAdapter<RemindStudentListenClassCarefullyp2p> {
    ProtoAdapter_RemindStudentListenClassCarefullyp2p() {
      super(FieldEncoding.LENGTH_DELIMITED, RemindStudentListenClassCarefullyp2p.class);
    }

    /**
     * This must agree byte for byte with encode. For teacher_id "ab" alone: one key byte for tag
     * 1, one length byte and two data bytes give 4.
     */
    @Override
    public int encodedSize(RemindStudentListenClassCarefullyp2p value) {
      return (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.teacher_id) : 0)
          + (value.user_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.user_type) : 0)
          + (value.teacher_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_nickname) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemindStudentListenClassCarefullyp2p value) throws IOException {
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teacher_id);
      // A user_type of 0 is not written, and decoding then leaves the Builder default of 0, so 0
      // and "not sent" read back the same.
      if (value.user_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.user_type);
      if (value.teacher_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_nickname);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * If a tag appears more than once, the last value decoded wins, because each case simply
     * overwrites the builder field.
     */
    @Override
    public RemindStudentListenClassCarefullyp2p decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.teacher_nickname(ProtoAdapter.STRING.decode(reader)); break;
          // Fields with an unrecognised tag are read in their raw wire form and stored, so encode
          // can write them out again after the known fields.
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

    /**
     * Only unknown fields are removed. The three known fields are copied through as they are.
     */
    @Override
    public RemindStudentListenClassCarefullyp2p redact(RemindStudentListenClassCarefullyp2p value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
