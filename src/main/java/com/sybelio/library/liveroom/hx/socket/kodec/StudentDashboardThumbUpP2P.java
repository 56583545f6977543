/*
 * Carries a repeated list of ThumbUpInfo entries, each holding a user id, a nickname and a
 * thumbup_type string, and converts them to and from protobuf bytes with Wire. The outer ADAPTER
 * writes each list element under tag 1 and hands its content to ThumbUpInfo.ADAPTER. Decoding adds
 * one element for each tag-1 field it reads, so wire order becomes list order. Tags not declared
 * at either level are kept as unknown fields on the message where they appear. The builder
 * collects the list, and build() stores it on the message through Internal.immutableCopyOf.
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
import java.util.List;

import okio.ByteString;

/**
 * 答题面板点赞
 */
public final class StudentDashboardThumbUpP2P extends Message<StudentDashboardThumbUpP2P, StudentDashboardThumbUpP2P.Builder> {
  public static final ProtoAdapter<StudentDashboardThumbUpP2P> ADAPTER = new ProtoAdapter_StudentDashboardThumbUpP2P();

  private static final long serialVersionUID = 0L;

  /**
   * A repeated field has no null or default check in the adapter; an empty list writes nothing and
   * decodes back as an empty list.
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardThumbUpP2P$ThumbUpInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public List<StudentDashboardThumbUpP2P.ThumbUpInfo> thumb_ups;

  public StudentDashboardThumbUpP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps a copy made by Internal.immutableCopyOf, so later changes to the builder's
    // list do not reach a built message.
    this.thumb_ups = Internal.immutableCopyOf("thumb_ups", builder.thumb_ups);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StudentDashboardThumbUpP2P)) return false;
    StudentDashboardThumbUpP2P o = (StudentDashboardThumbUpP2P) other;
    // Lists are compared element by element in order, using ThumbUpInfo.equals, which includes
    // each element's unknown fields.
    return unknownFields().equals(o.unknownFields())
        && thumb_ups.equals(o.thumb_ups);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same caching as the other messages: 0 in super.hashCode means not yet computed, and the
      // list's hash combines the element hashes in order.
      result = result * 37 + thumb_ups.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no entries prints as
    // StudentDashboardThumbUpP2P{}.
    if (!thumb_ups.isEmpty()) builder.append(", thumb_ups=").append(thumb_ups);
    return builder.replace(0, 2, "StudentDashboardThumbUpP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to it does not touch this message's list.
    builder.thumb_ups = Internal.copyOf("thumb_ups", thumb_ups);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * One list element; it has its own adapter, so it is encoded as a nested length-delimited
   * message inside each tag-1 field of the outer message.
   */
  public static final class ThumbUpInfo extends Message<ThumbUpInfo, ThumbUpInfo.Builder> {
    public static final ProtoAdapter<ThumbUpInfo> ADAPTER = new ProtoAdapter_ThumbUpInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_THUMBUP_TYPE = "";

    /**
     * As with the other string fields, only null counts as unset here; encode and encodedSize
     * check for null, not the DEFAULT_ constants.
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
    public String thumbup_type;

    public ThumbUpInfo(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_id = builder.user_id;
      this.nickname = builder.nickname;
      this.thumbup_type = builder.thumbup_type;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ThumbUpInfo)) return false;
      ThumbUpInfo o = (ThumbUpInfo) other;
      // Each string is compared with Internal.equals, so two nulls count as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(nickname, o.nickname)
          && Internal.equals(thumbup_type, o.thumbup_type);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + (thumbup_type != null ? thumbup_type.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (thumbup_type != null) builder.append(", thumbup_type=").append(thumbup_type);
      // For user_id "u1" and nickname "n" with no thumbup_type, the result is
      // ThumbUpInfo{user_id=u1, nickname=n}.
      return builder.replace(0, 2, "ThumbUpInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.nickname = nickname;
      builder.thumbup_type = thumbup_type;
      // The element's own unknown fields travel with it, separate from those of the outer message.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ThumbUpInfo, Builder> {
      public String user_id;

      public String nickname;

      public String thumbup_type;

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

      public Builder thumbup_type(String thumbup_type) {
        this.thumbup_type = thumbup_type;
        return this;
      }

      @Override
      public ThumbUpInfo build() {
        return new ThumbUpInfo(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ThumbUpInfo extends ProtoAdapter<ThumbUpInfo> {
      ProtoAdapter_ThumbUpInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, ThumbUpInfo.class);
      }

      @Override
      public int encodedSize(ThumbUpInfo value) {
        // For user_id "a" with the other two fields null, the size is 1 key + 1 length + 1 byte =
        // 3.
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
            + (value.thumbup_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumbup_type) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ThumbUpInfo value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
        if (value.thumbup_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbup_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ThumbUpInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Runs until nextTag returns -1 at the end of this element's bytes; the outer decode has
        // already limited the reader to that nested message.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value, so the last one read is kept.
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.thumbup_type(ProtoAdapter.STRING.decode(reader)); break;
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
      public ThumbUpInfo redact(ThumbUpInfo value) {
        Builder builder = value.newBuilder();
        // No field is marked as redacted, so only the element's unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<StudentDashboardThumbUpP2P, Builder> {
    /**
     * Starts as an empty mutable list so decode can append to it directly.
     */
    public List<StudentDashboardThumbUpP2P.ThumbUpInfo> thumb_ups = Internal.newMutableList();

    public Builder() {
    }

    public Builder thumb_ups(List<StudentDashboardThumbUpP2P.ThumbUpInfo> thumb_ups) {
      // Null elements are rejected before the list is stored, so any element read from it later is
      // non-null.
      Internal.checkElementsNotNull(thumb_ups);
      // The caller's list is stored itself, not a copy, so changing it before build() changes what
      // gets built.
      this.thumb_ups = thumb_ups;
      return this;
    }

    @Override
    public StudentDashboardThumbUpP2P build() {
      return new StudentDashboardThumbUpP2P(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StudentDashboardThumbUpP2P extends ProtoAdapter<StudentDashboardThumbUpP2P> {
    ProtoAdapter_StudentDashboardThumbUpP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, StudentDashboardThumbUpP2P.class);
    }

    @Override
    public int encodedSize(StudentDashboardThumbUpP2P value) {
      // asRepeated gives each element its own tag-1 field; two elements whose user_id is "a" each
      // take 3 content bytes + 1 length + 1 key = 5, so 10 bytes in total, and an empty list takes
      // 0.
      return StudentDashboardThumbUpP2P.ThumbUpInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.thumb_ups)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StudentDashboardThumbUpP2P value) throws IOException {
      // Elements are written in list order, one tag-1 field per element, and the outer unknown
      // bytes follow them.
      StudentDashboardThumbUpP2P.ThumbUpInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.thumb_ups);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StudentDashboardThumbUpP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field decodes one element and appends it, so N occurrences in the stream
          // give N entries in the same order.
          case 1: builder.thumb_ups.add(StudentDashboardThumbUpP2P.ThumbUpInfo.ADAPTER.decode(reader)); break;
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
    public StudentDashboardThumbUpP2P redact(StudentDashboardThumbUpP2P value) {
      Builder builder = value.newBuilder();
      // Internal.redactElements applies the ThumbUpInfo adapter's redact to each entry in the
      // builder's list, so every element also loses its unknown fields.
      Internal.redactElements(builder.thumb_ups, StudentDashboardThumbUpP2P.ThumbUpInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
