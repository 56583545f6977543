/*
 * Wire protobuf message for the broadcast that ends a red rain. It carries one optional string,
 * red_rain_id, at tag 1, plus any unrecognised fields. Values are collected in the nested Builder,
 * and build() turns them into a message through the constructor. That constructor maps a null id,
 * or the text "null" in any letter case, to a null id. The private adapter, exposed as ADAPTER,
 * decodes bytes into a Builder and encodes a message back out, keeping the unknown fields so they
 * survive a round trip.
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
 * 结束红包雨
 */
public final class SmallClassRedRainStopBroadcast extends Message<SmallClassRedRainStopBroadcast, SmallClassRedRainStopBroadcast.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * A single codec instance for this type. It is handed to Message in the constructor, so
     * encoding an instance goes through it.
     */
    public static final ProtoAdapter<SmallClassRedRainStopBroadcast> ADAPTER = new ProtoAdapter_SmallClassRedRainStopBroadcast();

    /**
     * Empty-string default for tag 1. The constructor never reads it, so an absent id stays null.
     */
    public static final String DEFAULT_RED_RAIN_ID = "";

    /**
     * 红包雨id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String red_rain_id;

    public SmallClassRedRainStopBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
          // Letter case is ignored when matching the text null. "NULL" and "Null" become a null
          // id, while "" or "abc" are kept. A received "null" string is therefore dropped when the
          // message is encoded again.
          this.red_rain_id = builder.red_rain_id == null ? null : (("null".equals(builder.red_rain_id.toLowerCase())) ? null : builder.red_rain_id);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRedRainStopBroadcast)) return false;
        SmallClassRedRainStopBroadcast o = (SmallClassRedRainStopBroadcast) other;
        // Unknown fields count toward equality, so two messages with the same id but different
        // unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(red_rain_id, o.red_rain_id);
    }

    @Override
    public int hashCode() {
        // Cached in the field inherited from Message, where 0 means not yet computed. A hash that
        // really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
              result = result * 37 + (red_rain_id != null ? red_rain_id.hashCode() : 0);
              hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
        // Each present field is appended after ", ", and replace swaps the first two characters
        // for the class name. With no id the buffer is empty, replace only inserts, and the result
        // is SmallClassRedRainStopBroadcast{}.
        return builder.replace(0, 2, "SmallClassRedRainStopBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.red_rain_id = red_rain_id;
        // Copying the unknown fields lets a message be edited and rebuilt without losing tags this
        // class does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * 结束红包雨
     */
    public static final class Builder extends Message.Builder<SmallClassRedRainStopBroadcast, Builder> {
        /**
         * 红包雨id
         */
          public String red_rain_id;

        public Builder() {
        }

        /**
         * 红包雨id
         */
          public Builder red_rain_id(String red_rain_id) {
              this.red_rain_id = red_rain_id;
              return this;
          }

        @Override
        public SmallClassRedRainStopBroadcast build() {
            // Every build passes through the constructor, so the "null" text rule also applies to
            // ids set by hand.
            return new SmallClassRedRainStopBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainStopBroadcast extends ProtoAdapter<SmallClassRedRainStopBroadcast> {
        ProtoAdapter_SmallClassRedRainStopBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainStopBroadcast.class);
        }

        @Override
        public SmallClassRedRainStopBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the builder field, so the last value wins.
                    case 1: builder.red_rain_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The peeked wire type picks the raw adapter that consumes the value. This
                        // keeps the reader aligned on the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage, and must receive that same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRedRainStopBroadcast value) throws IOException {
            if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
            // The saved unknown bytes are appended unchanged after the known field.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassRedRainStopBroadcast value) {
            // Must equal what encode writes. For id "ab" that is 1 key byte, 1 length byte and 2
            // data bytes, 4 in total, plus the unknown bytes.
            return (value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public SmallClassRedRainStopBroadcast redact(SmallClassRedRainStopBroadcast value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; the id passes through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
