/*
 * Defines a Wire protobuf message holding two unsigned 32-bit counters: online_num under tag 1 and
 * upload_count under tag 2. The Builder starts both counters at zero, decode overwrites them from
 * whichever tags are present, and build() hands them to the constructor together with any unknown
 * fields. On encode, a counter that is zero is skipped, so zero and "not sent" look the same to a
 * reader. equals, hashCode and toString all use both counters, and equals and hashCode also use
 * the retained unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassPhotoWallCountRes extends Message<SmallClassPhotoWallCountRes, SmallClassPhotoWallCountRes.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<SmallClassPhotoWallCountRes> ADAPTER = new ProtoAdapter_SmallClassPhotoWallCountRes();
    /**
     * These zero defaults are applied by the Builder constructor. That is the value a counter
     * keeps when its tag is missing from the input.
     */
    public static final int DEFAULT_ONLINE_NUM = 0;
    public static final int DEFAULT_UPLOAD_COUNT = 0;

    /**
     * The field is declared UINT32 but stored in a Java int, so a wire value above
     * Integer.MAX_VALUE shows up here as a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int online_num;
    /**
     * This field follows the same unsigned-in-int rule as online_num. It is also omitted from the
     * output when it is zero.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int upload_count;

    public SmallClassPhotoWallCountRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.online_num = builder.online_num;
        this.upload_count = builder.upload_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SmallClassPhotoWallCountRes)) {
            return false;
        } else {
            SmallClassPhotoWallCountRes o = (SmallClassPhotoWallCountRes) other;
            // Two messages are equal only if their unknown-field bytes and both counters match.
            // Comparing ints by value means 0 and an absent field compare equal.
            return !this.unknownFields().equals(o.unknownFields()) || this.online_num != o.online_num || this.upload_count != o.upload_count ? false : true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The cached hash folds the fields in with multiplier 37. For example, with an
            // unknown-field hash h, online_num 3 and upload_count 4, the result is (h*37+3)*37+4.
            result = result * 37 + this.online_num;
            result = result * 37 + this.upload_count;
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unlike nullable fields, both counters are always printed, even when they are zero.
        builder.append(", online_num=").append(this.online_num);
        builder.append(", upload_count=").append(this.upload_count);

        // Both parts always begin with ", ", so replace(0, 2, ...) swaps the first one for the
        // class name. The example values give "SmallClassPhotoWallCountRes{online_num=3,
        // upload_count=4}".
        return builder.replace(0, 2, "SmallClassPhotoWallCountRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.online_num = this.online_num;
        builder.upload_count = this.upload_count;
        // The unknown fields are carried into the builder so a rebuilt message can re-encode them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallCountRes extends ProtoAdapter<SmallClassPhotoWallCountRes> {
        ProtoAdapter_SmallClassPhotoWallCountRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallCountRes.class);
        }

        @Override
        public SmallClassPhotoWallCountRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to the current message and must be given to endMessage once
            // nextTag reports -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag simply overwrites the earlier value, so the last
                        // occurrence of each counter wins.
                        builder.online_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.upload_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are kept as unknown fields, using the raw
                        // adapter for their wire encoding, rather than being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallCountRes value) throws IOException {
            // Zero counters are not written. A decoder then falls back to the builder default of
            // 0, so a round trip still yields 0.
            if (value.online_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.online_num);
            }

            if (value.upload_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.upload_count);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassPhotoWallCountRes value) {
            // This must match encode byte for byte. It uses the same zero checks for each tag and
            // adds the raw unknown-field length.
            return (value.online_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.online_num) : 0) +
                    (value.upload_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.upload_count) : 0) +
                    value.unknownFields().size();
        }

        @Override
        public SmallClassPhotoWallCountRes redact(SmallClassPhotoWallCountRes value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are cleared here. Both counters pass through redaction
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassPhotoWallCountRes, Builder> {
        public int online_num;
        public int upload_count;

        /**
         * Setting the defaults here is what makes a decoded message report 0 for any counter whose
         * tag never appeared.
         */
        public Builder() {
            this.online_num = SmallClassPhotoWallCountRes.DEFAULT_ONLINE_NUM;
            this.upload_count = SmallClassPhotoWallCountRes.DEFAULT_UPLOAD_COUNT;
        }

        public Builder online_num(int online_num) {
            this.online_num = online_num;
            return this;
        }

        public Builder upload_count(int upload_count) {
            this.upload_count = upload_count;
            return this;
        }

        @Override
        public SmallClassPhotoWallCountRes build() {
            return new SmallClassPhotoWallCountRes(this, super.buildUnknownFields());
        }
    }
}
