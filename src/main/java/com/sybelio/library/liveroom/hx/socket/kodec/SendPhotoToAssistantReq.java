/*
 * Holds an image URL, two enum kinds, teacher and student identifiers, a nickname and group
 * details as a protobuf message with nine optional fields. Callers fill the nested Builder and
 * call build(); the constructor copies its fields and turns any string equal to "null" in any
 * letter case into a real null. The nested adapter's encode writes only non-null strings and enums
 * and non-zero integers, in tag order 1 to 9, then appends any retained unknown bytes. Its decode
 * feeds every tag back through a Builder, so decoded messages pass the same constructor rules as
 * hand-built ones.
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

public final class SendPhotoToAssistantReq extends Message<SendPhotoToAssistantReq, SendPhotoToAssistantReq.Builder> {
  public static final ProtoAdapter<SendPhotoToAssistantReq> ADAPTER = new ProtoAdapter_SendPhotoToAssistantReq();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and constructor do not copy these DEFAULT_ values: an unset string or enum stays
   * null and an unset int stays 0, and the adapter leaves such fields off the wire.
   */
  public static final String DEFAULT_IMG_URL = "";

  public static final SmallClassMvpType DEFAULT_MVP_TYPE = SmallClassMvpType.SMALL_CLASS_MVP_DEFAULT;

  public static final KafKaMsgType DEFAULT_MSG_TYPE = KafKaMsgType.MVP;

  public static final String DEFAULT_TEACHER_ID = "";

  public static final String DEFAULT_STUDENT_ID = "";

  public static final String DEFAULT_STUDENT_NICKNAME = "";

  public static final int DEFAULT_GROUP_ID = 0;

  public static final String DEFAULT_GROUP_NAME = "";

  public static final int DEFAULT_GROUP_TEAM_ID = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public @Nullable String img_url;

  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpType#ADAPTER",
      tag = 2
  )
  public @Nullable SmallClassMvpType mvp_type;

  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.KafKaMsgType#ADAPTER",
      tag = 3
  )
  public @Nullable KafKaMsgType msg_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public @Nullable String teacher_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public @Nullable String student_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public @Nullable String student_nickname;

  /**
   * A primitive int cannot be absent, so 0 stands for unset: it is never written, and a sent 0 and
   * an omitted field decode to the same value.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public int group_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public @Nullable String group_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public int group_team_id;

  /**
   * Enums and ints are copied unchanged, while each string passes the "null" check below; because
   * decode also ends here, a received "NULL" img_url becomes null and is then dropped when the
   * message is encoded again.
   */
  public SendPhotoToAssistantReq(SendPhotoToAssistantReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Lower-casing before the comparison means "null", "Null" and "NULL" all map to null, while an
    // empty string is kept as it is.
    this.img_url = builder.img_url == null || "null".equals(builder.img_url.toLowerCase()) ? null : builder.img_url;
    this.mvp_type = builder.mvp_type;
    this.msg_type = builder.msg_type;
    this.teacher_id = builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase()) ? null : builder.teacher_id;
    this.student_id = builder.student_id == null || "null".equals(builder.student_id.toLowerCase()) ? null : builder.student_id;
    this.student_nickname = builder.student_nickname == null || "null".equals(builder.student_nickname.toLowerCase()) ? null : builder.student_nickname;
    this.group_id = builder.group_id;
    this.group_name = builder.group_name == null || "null".equals(builder.group_name.toLowerCase()) ? null : builder.group_name;
    this.group_team_id = builder.group_team_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendPhotoToAssistantReq)) return false;
    SendPhotoToAssistantReq o = (SendPhotoToAssistantReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(img_url, o.img_url)
        && Internal.equals(mvp_type, o.mvp_type)
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(teacher_id, o.teacher_id)
        && Internal.equals(student_id, o.student_id)
        && Internal.equals(student_nickname, o.student_nickname)
        && group_id == o.group_id
        && Internal.equals(group_name, o.group_name)
        && group_team_id == o.group_team_id;
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message and caches the result; 0 means not yet
    // computed, so a hash that really comes out as 0 is recomputed on each call, giving the same
    // value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (img_url != null ? img_url.hashCode() : 0);
      result = result * 37 + (mvp_type != null ? mvp_type.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      result = result * 37 + (student_id != null ? student_id.hashCode() : 0);
      result = result * 37 + (student_nickname != null ? student_nickname.hashCode() : 0);
      result = result * 37 + group_id;
      result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
      result = result * 37 + group_team_id;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part starts with ", " so the first two characters can be swapped for the class-name
    // prefix below; group_id is always appended, so the builder is never empty here.
    StringBuilder builder = new StringBuilder();
    if (img_url != null) builder.append(", img_url=").append(img_url);
    if (mvp_type != null) builder.append(", mvp_type=").append(mvp_type);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    if (student_id != null) builder.append(", student_id=").append(student_id);
    if (student_nickname != null) builder.append(", student_nickname=").append(student_nickname);
    builder.append(", group_id=").append(group_id);
    if (group_name != null) builder.append(", group_name=").append(group_name);
    builder.append(", group_team_id=").append(group_team_id);
    // With only group_id 3 set this yields "SendPhotoToAssistantReq{group_id=3, group_team_id=0}".
    return builder.replace(0, 2, "SendPhotoToAssistantReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.img_url = img_url;
    builder.mvp_type = mvp_type;
    builder.msg_type = msg_type;
    builder.teacher_id = teacher_id;
    builder.student_id = student_id;
    builder.student_nickname = student_nickname;
    builder.group_id = group_id;
    builder.group_name = group_name;
    builder.group_team_id = group_team_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Setters only assign and return this for chaining; no checks run here, and the "null"-string
   * rule is applied only when build() calls the constructor.
   */
  public static final class Builder extends Message.Builder<SendPhotoToAssistantReq, Builder> {
    public String img_url;

    public SmallClassMvpType mvp_type;

    public KafKaMsgType msg_type;

    public String teacher_id;

    public String student_id;

    public String student_nickname;

    public int group_id = 0;

    public String group_name;

    public int group_team_id = 0;

    public Builder img_url(String img_url) {
      this.img_url = img_url;
      return this;
    }

    public Builder mvp_type(SmallClassMvpType mvp_type) {
      this.mvp_type = mvp_type;
      return this;
    }

    public Builder msg_type(KafKaMsgType msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    public Builder student_id(String student_id) {
      this.student_id = student_id;
      return this;
    }

    public Builder student_nickname(String student_nickname) {
      this.student_nickname = student_nickname;
      return this;
    }

    public Builder group_id(int group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder group_name(String group_name) {
      this.group_name = group_name;
      return this;
    }

    public Builder group_team_id(int group_team_id) {
      this.group_team_id = group_team_id;
      return this;
    }

    @Override
    public SendPhotoToAssistantReq build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields,
      // including enum numbers decode could not map.
      return new SendPhotoToAssistantReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendPhotoToAssistantReq extends ProtoAdapter<SendPhotoToAssistantReq> {
    ProtoAdapter_SendPhotoToAssistantReq() {
      // LENGTH_DELIMITED means that when this message is nested as a field elsewhere it is written
      // as a length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, SendPhotoToAssistantReq.class);
    }

    @Override
    public int encodedSize(SendPhotoToAssistantReq value) {
      // Each term uses the same null or non-zero test as encode, and the two must stay in step so
      // the reported size equals the bytes actually written.
      return (value.img_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.img_url) : 0)
          + (value.mvp_type != null ? SmallClassMvpType.ADAPTER.encodedSizeWithTag(2, value.mvp_type) : 0)
          + (value.msg_type != null ? KafKaMsgType.ADAPTER.encodedSizeWithTag(3, value.msg_type) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.teacher_id) : 0)
          + (value.student_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.student_id) : 0)
          + (value.student_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.student_nickname) : 0)
          + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.group_id) : 0)
          + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.group_name) : 0)
          + (value.group_team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.group_team_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendPhotoToAssistantReq value) throws IOException {
      if (value.img_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.img_url);
      if (value.mvp_type != null) SmallClassMvpType.ADAPTER.encodeWithTag(writer, 2, value.mvp_type);
      if (value.msg_type != null) KafKaMsgType.ADAPTER.encodeWithTag(writer, 3, value.msg_type);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.teacher_id);
      if (value.student_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.student_id);
      if (value.student_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.student_nickname);
      if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.group_id);
      if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.group_name);
      if (value.group_team_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.group_team_id);
      // Unknown bytes go after the known fields, so tags this class does not declare survive a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendPhotoToAssistantReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage to close this message's bounds;
      // nextTag returns -1 once they are exhausted.
      long token = reader.beginMessage();
      // If a tag appears twice, the setter simply overwrites, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.img_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.mvp_type(SmallClassMvpType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An enum number with no matching constant leaves mvp_type unchanged and is kept as
              // a VARINT unknown field under tag 2; a received 99 is thus written back as 99 on
              // re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.msg_type(KafKaMsgType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Same handling for msg_type: the unmapped number is kept under tag 3 and msg_type
              // is left as it was.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.student_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.student_nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.group_team_id(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // For any undeclared tag the raw value is read according to its wire encoding and kept
            // as an unknown field, rather than being skipped.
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
    public SendPhotoToAssistantReq redact(SendPhotoToAssistantReq value) {
      // Redaction keeps every declared field, including the identifiers and nickname, and drops
      // only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
