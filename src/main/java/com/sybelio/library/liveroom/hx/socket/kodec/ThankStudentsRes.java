/*
 * Wraps a protobuf message with one optional string, present_gift_id on tag 1, encoded and decoded
 * through Wire. A Builder supplies the value, and build() passes it with any collected unknown
 * fields to the constructor, where a null or "null" string becomes null. ADAPTER writes the string
 * when it is set and then the unknown bytes. Its decode keeps unrecognized tags so they survive a
 * re-encode, and newBuilder copies an instance back for changes.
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

public final class ThankStudentsRes extends Message<ThankStudentsRes, ThankStudentsRes.Builder> {
    public static final ProtoAdapter<ThankStudentsRes> ADAPTER = new ProtoAdapter_ThankStudentsRes();

    public static final String DEFAULT_PRESENT_GIFT_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String present_gift_id;

    public ThankStudentsRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Example: "null" or "NuLL" is stored as null, so it is neither written by encode nor
        // shown by toString, while "nullable" is kept as it is.
        this.present_gift_id = builder.present_gift_id == null || "null".equals(builder.present_gift_id.toLowerCase()) ? null : builder.present_gift_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ThankStudentsRes)) {
            return false;
        } else {
            ThankStudentsRes o = (ThankStudentsRes) other;
            // present_gift_id is compared null-safely, and unknown fields count too, so equal
            // strings that came with different extra tags are not equal.
            return (!this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.present_gift_id, o.present_gift_id)) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning unset. With
        // present_gift_id "a" (hash 97) and unknown-field hash h, the result is h*37+97.
        int result = hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.present_gift_id != null ? this.present_gift_id.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.present_gift_id != null) {
            builder.append(", present_gift_id=").append(this.present_gift_id);
        }

        // With present_gift_id null the builder is empty, replace clamps its end to 0, and the
        // result is "ThankStudentsRes{}".
        return builder.replace(0, 2, "ThankStudentsRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.present_gift_id = this.present_gift_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_ThankStudentsRes extends ProtoAdapter<ThankStudentsRes> {
        ProtoAdapter_ThankStudentsRes() {
            super(FieldEncoding.LENGTH_DELIMITED, ThankStudentsRes.class);
        }

        @Override
        public int encodedSize(ThankStudentsRes value) {
            // Must match encode: 0 for a null string, otherwise its tag, length prefix and UTF-8
            // bytes, plus the raw size of the unknown fields.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ThankStudentsRes value) throws IOException {
            if (value.present_gift_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ThankStudentsRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A value of -1 signals the end of this message, and endMessage with the saved
                // token closes the scope before the value is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier string, so the last one wins.
                        builder.present_gift_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 are read by their wire type and stored as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public ThankStudentsRes redact(ThankStudentsRes value) {
            // Only unknown fields are cleared; present_gift_id passes through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ThankStudentsRes, Builder> {
        public String present_gift_id;

        public Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        @Override
        public ThankStudentsRes build() {
            return new ThankStudentsRes(this, super.buildUnknownFields());
        }
    }
}
