/*
 * Holds a protobuf message with an optional string id at tag 1 and two unsigned 32-bit counts at
 * tags 2 and 3, and converts it to and from the wire through the nested adapter. The public
 * constructor takes a Builder, which both build() and the adapter's decode fill. newBuilder copies
 * an instance back into a Builder so it can be edited. Unknown tags read off the wire are kept as
 * raw bytes and written out again after the known fields. Null or zero fields are left off the
 * wire, and decode gives them back as null or zero.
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

public final class CheckSmallClassRedRainRes extends Message<CheckSmallClassRedRainRes, CheckSmallClassRedRainRes.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec for this message; the constructor hands it to Message, and the adapter class
     * below defines how it sizes, writes, reads and redacts instances.
     */
    public static final ProtoAdapter<CheckSmallClassRedRainRes> ADAPTER = new ProtoAdapter_CheckSmallClassRedRainRes();

    /**
     * Starting value for the Builder's left_total_time; zero is also what encode leaves off the
     * wire, so a missing tag 2 decodes to it.
     */
    public static final int DEFAULT_LEFT_TOTAL_TIME = 0;

    public static final int DEFAULT_LEFT_RED_RAIN_TIME = 0;

    public static final String DEFAULT_RED_RAIN_ID = "";

    /**
     * Wire tag 1. Null means absent, and encode writes nothing for it; the constructor turns an id
     * spelled "null" in any letter case into null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String red_rain_id;

    /**
     * Tag 2, a protobuf uint32 held in a signed Java int, so wire values of 2^31 or more read back
     * as negatives; for example, 4294967295 becomes -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int left_total_time;

    /**
     * Tag 3; it follows the same uint32-in-int rule as left_total_time and is omitted from the
     * encoding when zero.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int left_red_rain_time;

    public CheckSmallClassRedRainRes(CheckSmallClassRedRainRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String red_rain_id = builder.red_rain_id;
        // Maps literal text such as "null", "NULL" or "Null" to a real null, so equals, hashCode,
        // toString and encode treat that id as absent.
        if (red_rain_id == null || "null".equals(red_rain_id.toLowerCase())) {
            this.red_rain_id = null;
        } else {
            this.red_rain_id = builder.red_rain_id;
        }
        this.left_total_time = builder.left_total_time;
        this.left_red_rain_time = builder.left_red_rain_time;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckSmallClassRedRainRes)) return false;
        CheckSmallClassRedRainRes o = (CheckSmallClassRedRainRes) other;
        // Unknown bytes and all three fields must match; Internal.equals counts two null ids as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(red_rain_id, o.red_rain_id)
                && left_total_time == o.left_total_time
                && left_red_rain_time == o.left_red_rain_time;
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed; a hash
        // whose real value is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field, so field order
            // affects the result; a null id adds 0.
            result = result * 37 + (red_rain_id != null ? red_rain_id.hashCode() : 0);
            result = result * 37 + left_total_time;
            result = result * 37 + left_red_rain_time;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
        builder.append(", left_total_time=").append(left_total_time);
        builder.append(", left_red_rain_time=").append(left_red_rain_time);
        // replace swaps the leading ", " for the class name. With a null id and counts 5 and 3 the
        // result is CheckSmallClassRedRainRes{left_total_time=5, left_red_rain_time=3}.
        return builder.replace(0, 2, "CheckSmallClassRedRainRes{").append('}').toString();
    }

    @Override
    public CheckSmallClassRedRainRes.Builder newBuilder() {
        // Copies every field plus the unknown bytes, so build() on an untouched copy gives an
        // instance equal to this one.
        Builder builder = new Builder();
        builder.red_rain_id = red_rain_id;
        builder.left_total_time = left_total_time;
        builder.left_red_rain_time = left_red_rain_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging area; setters return this for chaining, and newBuilder writes the public
     * fields directly.
     */
    public static final class Builder extends Message.Builder<CheckSmallClassRedRainRes, CheckSmallClassRedRainRes.Builder> {
        public String red_rain_id;

        public int left_total_time;

        public int left_red_rain_time;

        /**
         * Both counts start at their defaults and the id starts null.
         */
        public Builder() {
            left_total_time = DEFAULT_LEFT_TOTAL_TIME;
            left_red_rain_time = DEFAULT_LEFT_RED_RAIN_TIME;
        }

        public Builder red_rain_id(String red_rain_id) {
            this.red_rain_id = red_rain_id;
            return this;
        }

        public Builder left_total_time(int left_total_time) {
            this.left_total_time = left_total_time;
            return this;
        }

        public Builder left_red_rain_time(int left_red_rain_time) {
            this.left_red_rain_time = left_red_rain_time;
            return this;
        }

        @Override
        public CheckSmallClassRedRainRes build() {
            // Hands over the collected unknown fields; the constructor then applies the
            // "null"-text rule to the id.
            return new CheckSmallClassRedRainRes(this, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a field of this message type is written as a
     * length-prefixed block of bytes.
     */
    private static final class ProtoAdapter_CheckSmallClassRedRainRes extends ProtoAdapter<CheckSmallClassRedRainRes> {
        ProtoAdapter_CheckSmallClassRedRainRes() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSmallClassRedRainRes.class);
        }

        @Override
        public int encodedSize(CheckSmallClassRedRainRes value) {
            // Must skip exactly the fields that encode skips, or a length prefix computed from it
            // would not match the bytes written. For example, a null id, left_total_time 5,
            // left_red_rain_time 0 and no unknown bytes gives 2: one key byte plus one varint
            // byte.
            return (value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0)
                    + (value.left_total_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.left_total_time) : 0)
                    + (value.left_red_rain_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.left_red_rain_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSmallClassRedRainRes value) throws IOException {
            // Known fields go out in tag order, then the unknown bytes verbatim.
            if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
            if (value.left_total_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.left_total_time);
            if (value.left_red_rain_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.left_red_rain_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSmallClassRedRainRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed to endMessage to close the bounds that beginMessage opened
            // for this message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if a tag appears twice, the setter
            // keeps the later value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.red_rain_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.left_total_time(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        builder.left_red_rain_time(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, so re-encoding carries them through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CheckSmallClassRedRainRes redact(CheckSmallClassRedRainRes value) {
            // Keeps all three known fields and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
