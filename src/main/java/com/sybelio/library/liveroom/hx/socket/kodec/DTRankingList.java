/*
 * Holds one protobuf ranking entry of three optional strings and two unsigned counters, and
 * converts it to and from the Wire binary format through the nested adapter. Decode fills a
 * Builder by tag and calls build. The constructor then turns a null string, or the text null in
 * any letter case, into a real null. Encode and encodedSize skip null strings and zero counts, so
 * those values never reach the wire. The constructor, newBuilder, equals, hashCode, toString and
 * the four adapter methods all list the same five fields and must change together.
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

public final class DTRankingList extends Message<DTRankingList, DTRankingList.Builder> {
  /**
   * One shared adapter instance; the constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<DTRankingList> ADAPTER = new ProtoAdapter_DTRankingList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STUDENT_ID = "";

  public static final String DEFAULT_STUDENT_NICKNAME = "";

  public static final String DEFAULT_STUDENT_AVATAR = "";

  public static final int DEFAULT_RIGHT_COUNT = 0;

  public static final int DEFAULT_REWARD_COUNT = 0;

  /**
   * Tag 1, optional: null means absent and is neither encoded nor printed.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String student_id;

  /**
   * Tag 2, same null rule as tag 1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String student_nickname;

  /**
   * Tag 3, same null rule as tag 1.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String student_avatar;

  /**
   * Tag 4, an unsigned 32-bit varint held in a Java int; zero is the default and is not written.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int right_count;

  /**
   * Tag 5, same encoding and zero rule as tag 4.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_count;

  public DTRankingList(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A builder value of null, "null", "NULL" or "Null" becomes null, so a decoded literal null
    // string turns into an absent field and is dropped on re-encode; any other text is stored
    // unchanged.
    this.student_id = builder.student_id == null || "null".equals(builder.student_id.toLowerCase())?null:builder.student_id;
    this.student_nickname = builder.student_nickname == null || "null".equals(builder.student_nickname.toLowerCase())?null:builder.student_nickname;
    this.student_avatar = builder.student_avatar == null || "null".equals(builder.student_avatar.toLowerCase())?null:builder.student_avatar;
    this.right_count = builder.right_count;
    this.reward_count = builder.reward_count;
  }

  /**
   * Copies the already normalised strings back, so build right after newBuilder gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.student_id = student_id;
    builder.student_nickname = student_nickname;
    builder.student_avatar = student_avatar;
    builder.right_count = right_count;
    builder.reward_count = reward_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DTRankingList)) return false;
    DTRankingList o = (DTRankingList) other;
    // Strings are compared with Internal.equals, which accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(student_id, o.student_id)
        && Internal.equals(student_nickname, o.student_nickname)
        && Internal.equals(student_avatar, o.student_avatar)
        && right_count == o.right_count
        && reward_count == o.reward_count;
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed; a null string
   * adds 0 at its step of the multiply-by-37 chain.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (student_id != null ? student_id.hashCode() : 0);
      result = result * 37 + (student_nickname != null ? student_nickname.hashCode() : 0);
      result = result * 37 + (student_avatar != null ? student_avatar.hashCode() : 0);
      result = result * 37 + right_count;
      result = result * 37 + reward_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null strings are left out, but both counts are always printed, so there is always a leading
    // comma for replace to strip; student_id 7 with counts 2 and 0 gives
    // DTRankingList{student_id=7, right_count=2, reward_count=0}.
    if (student_id != null) builder.append(", student_id=").append(student_id);
    if (student_nickname != null) builder.append(", student_nickname=").append(student_nickname);
    if (student_avatar != null) builder.append(", student_avatar=").append(student_avatar);
    builder.append(", right_count=").append(right_count);
    builder.append(", reward_count=").append(reward_count);
    return builder.replace(0, 2, "DTRankingList{").append('}').toString();
  }

  private static final class ProtoAdapter_DTRankingList extends ProtoAdapter<DTRankingList> {
    ProtoAdapter_DTRankingList() {
      super(FieldEncoding.LENGTH_DELIMITED, DTRankingList.class);
    }

    @Override
    public int encodedSize(DTRankingList value) {
      // Each term mirrors a condition in encode, so the size matches the bytes written; for
      // example, right_count 5 alone costs one key byte and one varint byte, 2 bytes.
      return (value.student_id != null ? STRING.encodedSizeWithTag(1, value.student_id) : 0)
          + (value.student_nickname != null ? STRING.encodedSizeWithTag(2, value.student_nickname) : 0)
          + (value.student_avatar != null ? STRING.encodedSizeWithTag(3, value.student_avatar) : 0)
          + (value.right_count != 0 ? UINT32.encodedSizeWithTag(4, value.right_count) : 0)
          + (value.reward_count != 0 ? UINT32.encodedSizeWithTag(5, value.reward_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DTRankingList value) throws IOException {
      if (value.student_id != null) STRING.encodeWithTag(writer, 1, value.student_id);
      if (value.student_nickname != null) STRING.encodeWithTag(writer, 2, value.student_nickname);
      if (value.student_avatar != null) STRING.encodeWithTag(writer, 3, value.student_avatar);
      if (value.right_count != 0) UINT32.encodeWithTag(writer, 4, value.right_count);
      if (value.reward_count != 0) UINT32.encodeWithTag(writer, 5, value.reward_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DTRankingList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so reading stops at this message's end, where
      // nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Strings go through the setters unchanged; the null-text normalisation happens later,
          // in build.
          case 1: builder.student_id(STRING.decode(reader)); break;
          case 2: builder.student_nickname(STRING.decode(reader)); break;
          case 3: builder.student_avatar(STRING.decode(reader)); break;
          case 4: builder.right_count(UINT32.decode(reader).intValue()); break;
          case 5: builder.reward_count(UINT32.decode(reader).intValue()); break;
          default: {
            // Tags not listed here are decoded by their wire type and kept as unknown fields, so
            // they are written again on encode.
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
    public DTRankingList redact(DTRankingList value) {
      // Strings and counts are kept as they are; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields start as null or 0, and the setters do no checking; the constructor called by build
   * does the null-text normalisation.
   */
  public static final class Builder extends Message.Builder<DTRankingList, Builder> {
    public String student_id;

    public String student_nickname;

    public String student_avatar;

    public int right_count = 0;

    public int reward_count = 0;

    public Builder student_id(String student_id) {
      this.student_id = student_id;
      return this;
    }

    public Builder student_nickname(String student_nickname) {
      this.student_nickname = student_nickname;
      return this;
    }

    public Builder student_avatar(String student_avatar) {
      this.student_avatar = student_avatar;
      return this;
    }

    public Builder right_count(int right_count) {
      this.right_count = right_count;
      return this;
    }

    public Builder reward_count(int reward_count) {
      this.reward_count = reward_count;
      return this;
    }

    @Override
    public DTRankingList build() {
      // Passes on the unknown fields gathered during decode or through newBuilder.
      return new DTRankingList(this, super.buildUnknownFields());
    }
  }
}
