/*
 * Holds the state of a homework photo wall as a Wire protobuf message with an id, a status enum,
 * an interval count and a flag. Messages come from Builder.build or from ADAPTER.decode, which
 * fills a Builder tag by tag and keeps tags it does not handle as unknown fields. encode and
 * encodedSize use the same skip rules, so the size reported matches the bytes written. newBuilder
 * copies a message back into a Builder, and redact uses that copy to drop unknown fields.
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

public final class HomeworkPhotoWall extends Message<HomeworkPhotoWall, HomeworkPhotoWall.Builder> {
  /**
   * The constructor passes this single adapter to super, so Message's own encode and toByteArray
   * calls route through ProtoAdapter_HomeworkPhotoWall.
   */
  public static final ProtoAdapter<HomeworkPhotoWall> ADAPTER = new ProtoAdapter_HomeworkPhotoWall();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHOTO_WALL_ID = "";

  /**
   * Builder starts with status null rather than this constant, so a decoded message with no tag 2
   * has a null status.
   */
  public static final HomeworkPhotoWallStatus DEFAULT_STATUS = HomeworkPhotoWallStatus.HOMEWORK_PHOTO_WALL_DISABLED;

  public static final int DEFAULT_TAB_PHOTO_INTERVAL = 0;

  public static final boolean DEFAULT_STU_HAS_HOMEWORK = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String photo_wall_id;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallStatus#ADAPTER"
  )
  @Nullable
  public HomeworkPhotoWallStatus status;

  /**
   * Sent as UINT32 but held as a Java int, so a wire value above 2147483647 comes back negative;
   * for example, 4294967295 reads as -1.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int tab_photo_interval;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean stu_has_homework;

  public HomeworkPhotoWall(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null id, or the text "null" in any casing such as "NULL", becomes null and is then never
    // encoded; any other string is kept as given.
    this.photo_wall_id = (builder.photo_wall_id == null || "null".equals(builder.photo_wall_id.toLowerCase())) ? null:builder.photo_wall_id ;
    this.status = builder.status;
    this.tab_photo_interval = builder.tab_photo_interval;
    this.stu_has_homework = builder.stu_has_homework;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeworkPhotoWall)) return false;
    HomeworkPhotoWall o = (HomeworkPhotoWall) other;
    // Unknown fields count toward equality, so two messages whose known fields match but whose
    // preserved unknown tags differ are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(photo_wall_id, o.photo_wall_id)
        && Internal.equals(status, o.status)
        && tab_photo_interval == o.tab_photo_interval
        && stu_has_homework == o.stu_has_homework;
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are mixed in declaration order with multiplier 37; a null reference or false adds
      // 0, and true adds 1.
      result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + tab_photo_interval;
      result = result * 37 + (stu_has_homework ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
    if (status != null) builder.append(", status=").append(status);
    builder.append(", tab_photo_interval=").append(tab_photo_interval);
    builder.append(", stu_has_homework=").append(stu_has_homework);
    // Each part starts with ", ", and replacing the first two characters swaps that separator for
    // the prefix; for example, ", tab_photo_interval=5, stu_has_homework=false" becomes
    // "HomeworkPhotoWall{tab_photo_interval=5, stu_has_homework=false}".
    return builder.replace(0, 2, "HomeworkPhotoWall{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.photo_wall_id = photo_wall_id;
    builder.status = status;
    builder.tab_photo_interval = tab_photo_interval;
    builder.stu_has_homework = stu_has_homework;
    // Unknown fields are carried over so that a rebuilt message keeps them; redact clears them
    // only after this copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable staging object whose numeric and boolean fields start at 0 and false, the same values
   * that encode leaves out, while the id and status start null.
   */
  public static final class Builder extends Message.Builder<HomeworkPhotoWall, Builder> {
    public String photo_wall_id;

    public HomeworkPhotoWallStatus status;

    public int tab_photo_interval = 0;

    public boolean stu_has_homework = false;

    public Builder() {
    }

    public Builder photo_wall_id(String photo_wall_id) {
      this.photo_wall_id = photo_wall_id;
      return this;
    }

    public Builder status(HomeworkPhotoWallStatus status) {
      this.status = status;
      return this;
    }

    public Builder tab_photo_interval(int tab_photo_interval) {
      this.tab_photo_interval = tab_photo_interval;
      return this;
    }

    public Builder stu_has_homework(boolean stu_has_homework) {
      this.stu_has_homework = stu_has_homework;
      return this;
    }

    @Override
    public HomeworkPhotoWall build() {
      // buildUnknownFields packs the fields gathered through addUnknownField and addUnknownFields
      // into the ByteString the message keeps.
      return new HomeworkPhotoWall(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeworkPhotoWall extends ProtoAdapter<HomeworkPhotoWall> {
    ProtoAdapter_HomeworkPhotoWall() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWall.class);
    }

    @Override
    public int encodedSize(HomeworkPhotoWall value) {
      // Must agree with encode field by field: a null reference, a zero interval and a false flag
      // each add no bytes, because encode writes nothing for them.
      return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
          + (value.status != null ? HomeworkPhotoWallStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + (value.tab_photo_interval != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.tab_photo_interval) : 0)
          + (value.stu_has_homework ? ProtoAdapter.BOOL.encodedSizeWithTag(4, true) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeworkPhotoWall value) throws IOException {
      if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
      if (value.status != null) HomeworkPhotoWallStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (value.tab_photo_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.tab_photo_interval);
      if (value.stu_has_homework) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.stu_has_homework);
      // Preserved unknown bytes are written after every known tag, in the order they were
      // collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeworkPhotoWall decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds set by beginMessage are used up; endMessage then
      // restores the reader's outer limit.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(HomeworkPhotoWallStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no matching constant is stored as a raw varint unknown field
              // instead of failing the decode, so status stays null but the number is written back
              // on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag appears more than once, the later value wins, because each case simply calls
          // the setter.
          case 3: builder.tab_photo_interval(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.stu_has_homework(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          default: {
            // The raw adapter for the peeked wire type reads any other tag, so unrecognized fields
            // survive a decode-then-encode round trip.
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
    public HomeworkPhotoWall redact(HomeworkPhotoWall value) {
      // No field here is marked redacted, so redaction removes only unknown fields and keeps all
      // four known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
