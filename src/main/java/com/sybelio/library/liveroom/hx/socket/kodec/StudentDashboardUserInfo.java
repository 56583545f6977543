/*
 * Holds the user id, nickname and avatar URL of one user and converts them to and from protobuf
 * bytes with Wire. The builder collects the three strings, build() creates the message, and
 * ADAPTER writes and reads them under tags 1, 2 and 3. Unrecognized tags are kept as unknown
 * fields, so a decoded and re-encoded message keeps them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 答题面板上的学生
 */
public final class StudentDashboardUserInfo extends Message<StudentDashboardUserInfo, StudentDashboardUserInfo.Builder> {
  public static final ProtoAdapter<StudentDashboardUserInfo> ADAPTER = new ProtoAdapter_StudentDashboardUserInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR_URL = "";

  /**
   * A null user_id is treated as unset and left out of the encoded output; the adapter checks only
   * for null, so any non-null string is written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String nickname;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String avatar_url;

  public StudentDashboardUserInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = builder.user_id;
    this.nickname = builder.nickname;
    this.avatar_url = builder.avatar_url;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StudentDashboardUserInfo)) return false;
    StudentDashboardUserInfo o = (StudentDashboardUserInfo) other;
    // Unknown fields count toward equality along with the three strings, and Internal.equals
    // treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar_url, o.avatar_url);
  }

  @Override
  public int hashCode() {
    // The result is cached in super.hashCode, where 0 means not yet computed; a null string adds 0
    // at its step before the multiply by 37.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    // The leading ", " of the first appended part is replaced by the name; for user_id "u1" and
    // avatar_url "x" the result is StudentDashboardUserInfo{user_id=u1, avatar_url=x}, and with
    // all three null it is StudentDashboardUserInfo{}.
    return builder.replace(0, 2, "StudentDashboardUserInfo{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.avatar_url = avatar_url;
    // Carrying the unknown fields over means that rebuilding from newBuilder() does not lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<StudentDashboardUserInfo, Builder> {
    public String user_id;

    public String nickname;

    public String avatar_url;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    @Override
    public StudentDashboardUserInfo build() {
      return new StudentDashboardUserInfo(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StudentDashboardUserInfo extends ProtoAdapter<StudentDashboardUserInfo> {
    ProtoAdapter_StudentDashboardUserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, StudentDashboardUserInfo.class);
    }

    @Override
    public int encodedSize(StudentDashboardUserInfo value) {
      // Must apply the same null checks as encode so the size matches the bytes written; for
      // user_id "u1", nickname null and avatar_url "x" it is (1 + 1 + 2) + (1 + 1 + 1) = 7 bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StudentDashboardUserInfo value) throws IOException {
      // Known fields are written in tag order, and the retained unknown bytes are appended after
      // them.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StudentDashboardUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be called as a pair with the same token, which marks
      // where this message's bytes end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag appears more than once, the later setter call replaces the earlier value.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The raw wire encoding of an unknown tag is peeked so that its value can be read and
            // stored without knowing its type.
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
    public StudentDashboardUserInfo redact(StudentDashboardUserInfo value) {
      // None of the three fields is marked as redacted, so they all survive and only the unknown
      // fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
