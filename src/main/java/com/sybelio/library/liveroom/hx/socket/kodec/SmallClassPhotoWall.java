/*
 * Defines a Wire protocol-buffer message with eleven fields (strings, booleans, unsigned ints and
 * two enums), its fluent Builder, and the ProtoAdapter that reads and writes it. The adapter's
 * decode fills a Builder tag by tag and then calls build(). build() runs the constructor, which
 * copies the fields and turns the text "null" in either string field into a real null. encode and
 * encodedSize skip the same default values (zero numbers, false flags, null strings and enums) and
 * then add the preserved unknown-field bytes, so the two must always be changed together.
 * newBuilder copies an instance back into a Builder, and redact uses it to drop unknown fields.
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
 * Extends Wire's Message, which keeps the unknown-field bytes passed to the constructor and
 * provides the hashCode cache field used below.
 */
public final class SmallClassPhotoWall extends Message<SmallClassPhotoWall, SmallClassPhotoWall.Builder> {
    /**
     * The single shared codec, handed to Message in the constructor; tags 3 and 4 below refer to
     * the enum types' own ADAPTER fields in the same way.
     */
    public static final ProtoAdapter<SmallClassPhotoWall> ADAPTER = new ProtoAdapter_SmallClassPhotoWall();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not apply the string and enum DEFAULT constants, so those fields stay null
     * until set. Only the numeric and boolean constants are assigned, in Builder().
     */
    public static final String DEFAULT_PHOTO_WALL_ID = "";

    public static final boolean DEFAULT_IS_UPLOAD = false;

    public static final SmallClassPhotoWallStatus DEFAULT_SMALL_CLASS_PHOTO_WALL_STATUS = SmallClassPhotoWallStatus.PHOTO_WALL_HAS_NOT_STARTED;

    public static final SmallClassPhotoWallPraiseStatus DEFAULT_SMALL_CLASS_PHOTO_WALL_PRAISE_STATUS = SmallClassPhotoWallPraiseStatus.PHOTO_WALL_PRAISE_HAS_NOT_STARTED;

    public static final int DEFAULT_DURATION = 0;

    public static final int DEFAULT_HAS_GONE_TIME = 0;

    public static final int DEFAULT_LIKE_COUNT = 0;

    public static final boolean DEFAULT_IS_STOP_UPLOAD = false;

    public static final boolean DEFAULT_STUDENT_LIKE_ENABLED = false;

    public static final String DEFAULT_IMG_URL = "";

    public static final int DEFAULT_TAB_PHOTO_INTERVAL = 0;

    /**
     * The tag numbers in these annotations must match the case labels in decode and the tags used
     * in encode and encodedSize. Changing one without the others breaks decoding of bytes written
     * by the other side.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_upload;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallStatus#ADAPTER"
    )
    @Nullable
    public SmallClassPhotoWallStatus small_class_photo_wall_status;

    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallPraiseStatus#ADAPTER"
    )
    @Nullable
    public SmallClassPhotoWallPraiseStatus small_class_photo_wall_praise_status;

    /**
     * UINT32 is read into a signed Java int, so a wire value above 2147483647 appears here as a
     * negative number. encode still writes such a value, because it tests != 0 rather than > 0.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int duration;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int has_gone_time;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int like_count;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_stop_upload;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean student_like_enabled;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String img_url;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int tab_photo_interval;

    /**
     * Only the two string fields are normalised; every other field is copied from the Builder as
     * is. The unknownFields bytes go to Message, where equals, hashCode and encode read them.
     */
    public SmallClassPhotoWall(SmallClassPhotoWall.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The literal text "null" (any case) is treated as an absent value
        this.photo_wall_id = (builder.photo_wall_id == null || "null".equals(builder.photo_wall_id.toLowerCase())) ? null : builder.photo_wall_id;
        this.is_upload = builder.is_upload;
        this.small_class_photo_wall_status = builder.small_class_photo_wall_status;
        this.small_class_photo_wall_praise_status = builder.small_class_photo_wall_praise_status;
        this.duration = builder.duration;
        this.has_gone_time = builder.has_gone_time;
        this.like_count = builder.like_count;
        this.is_stop_upload = builder.is_stop_upload;
        this.student_like_enabled = builder.student_like_enabled;
        this.img_url = (builder.img_url == null || "null".equals(builder.img_url.toLowerCase())) ? null : builder.img_url;
        this.tab_photo_interval = builder.tab_photo_interval;
    }

    @Override
    public boolean equals(Object other) {
        // Two messages are equal only if every field matches and their unknown-field bytes match
        // too, so messages that differ only in unrecognised tags are unequal. Internal.equals
        // accepts null on either side.
        if (other == this) return true;
        if (!(other instanceof SmallClassPhotoWall)) return false;
        SmallClassPhotoWall o = (SmallClassPhotoWall) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id)
                && is_upload == o.is_upload
                && Internal.equals(small_class_photo_wall_status, o.small_class_photo_wall_status)
                && Internal.equals(small_class_photo_wall_praise_status, o.small_class_photo_wall_praise_status)
                && duration == o.duration
                && has_gone_time == o.has_gone_time
                && like_count == o.like_count
                && is_stop_upload == o.is_stop_upload
                && student_like_enabled == o.student_like_enabled
                && Internal.equals(img_url, o.img_url)
                && tab_photo_interval == o.tab_photo_interval;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37
        // and adds one field's contribution, counting null and false as 0 and true as 1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
            result = result * 37 + (is_upload ? 1 : 0);
            result = result * 37 + (small_class_photo_wall_status != null ? small_class_photo_wall_status.hashCode() : 0);
            result = result * 37 + (small_class_photo_wall_praise_status != null ? small_class_photo_wall_praise_status.hashCode() : 0);
            result = result * 37 + duration;
            result = result * 37 + has_gone_time;
            result = result * 37 + like_count;
            result = result * 37 + (is_stop_upload ? 1 : 0);
            result = result * 37 + (student_like_enabled ? 1 : 0);
            result = result * 37 + (img_url != null ? img_url.hashCode() : 0);
            result = result * 37 + tab_photo_interval;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part begins with ", ", and null strings and enums are left out. replace(0, 2, ...)
        // swaps the first ", " for the class name and brace, and is_upload is always appended, so
        // the buffer always has those two characters. Example with only duration 30 set:
        // SmallClassPhotoWall{is_upload=false, duration=30, has_gone_time=0, ...}. Strings are
        // printed without quotes.
        StringBuilder builder = new StringBuilder();
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        builder.append(", is_upload=").append(is_upload);
        if (small_class_photo_wall_status != null)
            builder.append(", small_class_photo_wall_status=").append(small_class_photo_wall_status);
        if (small_class_photo_wall_praise_status != null)
            builder.append(", small_class_photo_wall_praise_status=").append(small_class_photo_wall_praise_status);
        builder.append(", duration=").append(duration);
        builder.append(", has_gone_time=").append(has_gone_time);
        builder.append(", like_count=").append(like_count);
        builder.append(", is_stop_upload=").append(is_stop_upload);
        builder.append(", student_like_enabled=").append(student_like_enabled);
        if (img_url != null) builder.append(", img_url=").append(img_url);
        builder.append(", tab_photo_interval=").append(tab_photo_interval);
        return builder.replace(0, 2, "SmallClassPhotoWall{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown-field bytes, so newBuilder().build() gives an equal
        // message. build() runs the constructor again, which leaves already-normalised strings
        // unchanged.
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        builder.is_upload = is_upload;
        builder.small_class_photo_wall_status = small_class_photo_wall_status;
        builder.small_class_photo_wall_praise_status = small_class_photo_wall_praise_status;
        builder.duration = duration;
        builder.has_gone_time = has_gone_time;
        builder.like_count = like_count;
        builder.is_stop_upload = is_stop_upload;
        builder.student_like_enabled = student_like_enabled;
        builder.img_url = img_url;
        builder.tab_photo_interval = tab_photo_interval;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A mutable accumulator whose public fields can also be set directly. Each setter returns this
     * for chaining, and build() turns the current values into a message.
     */
    public static final class Builder extends Message.Builder<SmallClassPhotoWall, Builder> {
        public String photo_wall_id;

        public boolean is_upload;

        public SmallClassPhotoWallStatus small_class_photo_wall_status;

        public SmallClassPhotoWallPraiseStatus small_class_photo_wall_praise_status;

        public int duration;

        public int has_gone_time;

        public int like_count;

        public boolean is_stop_upload;

        public boolean student_like_enabled;

        public String img_url;

        public int tab_photo_interval;

        /**
         * Assigns the constants, which equal Java's own zero defaults. Strings and enums stay
         * null, so a field that is never set is left out by encode.
         */
        public Builder() {
            is_upload = DEFAULT_IS_UPLOAD;
            duration = DEFAULT_DURATION;
            has_gone_time = DEFAULT_HAS_GONE_TIME;
            like_count = DEFAULT_LIKE_COUNT;
            is_stop_upload = DEFAULT_IS_STOP_UPLOAD;
            student_like_enabled = DEFAULT_STUDENT_LIKE_ENABLED;
            tab_photo_interval = DEFAULT_TAB_PHOTO_INTERVAL;
        }

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        public Builder is_upload(boolean is_upload) {
            this.is_upload = is_upload;
            return this;
        }

        public Builder small_class_photo_wall_status(SmallClassPhotoWallStatus small_class_photo_wall_status) {
            this.small_class_photo_wall_status = small_class_photo_wall_status;
            return this;
        }

        public Builder small_class_photo_wall_praise_status(SmallClassPhotoWallPraiseStatus small_class_photo_wall_praise_status) {
            this.small_class_photo_wall_praise_status = small_class_photo_wall_praise_status;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder has_gone_time(int has_gone_time) {
            this.has_gone_time = has_gone_time;
            return this;
        }

        public Builder like_count(int like_count) {
            this.like_count = like_count;
            return this;
        }

        public Builder is_stop_upload(boolean is_stop_upload) {
            this.is_stop_upload = is_stop_upload;
            return this;
        }

        public Builder student_like_enabled(boolean student_like_enabled) {
            this.student_like_enabled = student_like_enabled;
            return this;
        }

        public Builder img_url(String img_url) {
            this.img_url = img_url;
            return this;
        }

        public Builder tab_photo_interval(int tab_photo_interval) {
            this.tab_photo_interval = tab_photo_interval;
            return this;
        }

        @Override
        public SmallClassPhotoWall build() {
            // buildUnknownFields collects what was added through addUnknownField, including
            // unrecognised tags and unknown enum numbers found by decode.
            return new SmallClassPhotoWall(this, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED means that when this message is nested it is written as a length prefix
     * followed by its bytes. That prefix comes from encodedSize, so it must equal exactly what
     * encode writes.
     */
    private static final class ProtoAdapter_SmallClassPhotoWall extends ProtoAdapter<SmallClassPhotoWall> {
        ProtoAdapter_SmallClassPhotoWall() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWall.class);
        }

        @Override
        public int encodedSize(SmallClassPhotoWall value) {
            // Adds up key-plus-value sizes under the same skip conditions that encode uses; the
            // order of the terms does not matter for a sum. Example: duration 300 costs 3 bytes
            // (one key byte for tag 5, two varint bytes for 300). is_upload true costs 2 bytes,
            // and photo_wall_id "abc" costs 5 (key, length byte, three characters).
            return (value.duration != 0 ? UINT32.encodedSizeWithTag(5, value.duration) : 0)
                    + (value.like_count != 0 ? UINT32.encodedSizeWithTag(7, value.like_count) : 0)
                    + (value.tab_photo_interval != 0 ? UINT32.encodedSizeWithTag(11, value.tab_photo_interval) : 0)
                    + (value.small_class_photo_wall_status != null ? SmallClassPhotoWallStatus.ADAPTER.encodedSizeWithTag(3, value.small_class_photo_wall_status) : 0)
                    + (value.small_class_photo_wall_praise_status != null ? SmallClassPhotoWallPraiseStatus.ADAPTER.encodedSizeWithTag(4, value.small_class_photo_wall_praise_status) : 0)
                    + (value.has_gone_time != 0 ? UINT32.encodedSizeWithTag(6, value.has_gone_time) : 0)
                    + (value.photo_wall_id != null ? STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + (value.is_upload ? BOOL.encodedSizeWithTag(2, true) : 0)
                    + (value.is_stop_upload ? BOOL.encodedSizeWithTag(8, true) : 0)
                    + (value.student_like_enabled ? BOOL.encodedSizeWithTag(9, true) : 0)
                    + (value.img_url != null ? STRING.encodedSizeWithTag(10, value.img_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWall value) throws IOException {
            // Writes the known fields in ascending tag order and skips defaults. A message with
            // all default values and no unknown fields therefore encodes to zero bytes, and
            // decoding those bytes gives the defaults back, because the Builder starts from them.
            if (value.photo_wall_id != null) STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            if (value.is_upload) BOOL.encodeWithTag(writer, 2, value.is_upload);
            if (value.small_class_photo_wall_status != null) {
                SmallClassPhotoWallStatus.ADAPTER.encodeWithTag(writer, 3, value.small_class_photo_wall_status);
            }
            if (value.small_class_photo_wall_praise_status != null) {
                SmallClassPhotoWallPraiseStatus.ADAPTER.encodeWithTag(writer, 4, value.small_class_photo_wall_praise_status);
            }
            if (value.duration != 0) UINT32.encodeWithTag(writer, 5, value.duration);
            if (value.has_gone_time != 0) UINT32.encodeWithTag(writer, 6, value.has_gone_time);
            if (value.like_count != 0) UINT32.encodeWithTag(writer, 7, value.like_count);
            if (value.is_stop_upload) BOOL.encodeWithTag(writer, 8, value.is_stop_upload);
            if (value.student_like_enabled) BOOL.encodeWithTag(writer, 9, value.student_like_enabled);
            if (value.img_url != null) STRING.encodeWithTag(writer, 10, value.img_url);
            if (value.tab_photo_interval != 0) UINT32.encodeWithTag(writer, 11, value.tab_photo_interval);
            // Unknown fields are appended unchanged after the known ones. Tags this class does not
            // recognise, and enum numbers kept by decode, therefore survive a decode-then-encode
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassPhotoWall decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must receive after the loop. nextTag
            // returns -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // If a tag appears twice, the later value wins, because each case simply calls the
                // setter again.
                switch (tag) {
                    case 1:
                        builder.photo_wall_id(STRING.decode(reader));
                        break;
                    case 2:
                        builder.is_upload(BOOL.decode(reader));
                        break;
                    case 3:
                        // An enum number the enum adapter does not recognise throws
                        // EnumConstantNotFoundException. The raw number is then kept as a varint
                        // unknown field under the same tag, and the field keeps its earlier value
                        // (null if unset). Example: status number 99 ends up only in
                        // unknownFields, and encode writes it back as tag 3 with value 99.
                        try {
                            builder.small_class_photo_wall_status(SmallClassPhotoWallStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        try {
                            builder.small_class_photo_wall_praise_status(SmallClassPhotoWallPraiseStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.duration(UINT32.decode(reader));
                        break;
                    case 6:
                        builder.has_gone_time(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.like_count(UINT32.decode(reader));
                        break;
                    case 8:
                        builder.is_stop_upload(BOOL.decode(reader));
                        break;
                    case 9:
                        builder.student_like_enabled(BOOL.decode(reader));
                        break;
                    case 10:
                        builder.img_url(STRING.decode(reader));
                        break;
                    case 11:
                        builder.tab_photo_interval(UINT32.decode(reader));
                        break;
                    default:
                        // peekFieldEncoding gives the wire type of the pending field, and that
                        // type's raw adapter reads the value (varint, fixed32, fixed64 or bytes).
                        // This moves the reader past the field and keeps its value as an unknown
                        // field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // The decoded strings pass through the constructor's "null"-text check, so a wire
            // string "null" comes out as a null field.
            return builder.build();
        }

        @Override
        public SmallClassPhotoWall redact(SmallClassPhotoWall value) {
            // No field here is marked as redacted, so redaction only drops the unknown-field bytes
            // and keeps every declared field.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
