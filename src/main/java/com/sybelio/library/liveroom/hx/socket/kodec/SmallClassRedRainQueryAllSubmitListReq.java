/*
 * Defines a Wire protobuf request holding an optional string id (tag 1) and an unsigned query
 * count (tag 2), plus the adapter that sizes, writes, reads and redacts it. Values reach an
 * instance through Builder, whose build() passes them and the collected unknown fields to the
 * constructor; the constructor stores a null in place of an id whose text is "null" in any letter
 * case. The adapter skips a null id and a zero count in both encodedSize and encode. Its decoder
 * sends tags 1 and 2 to the builder and keeps every other tag as an unknown field.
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

public final class SmallClassRedRainQueryAllSubmitListReq extends Message<SmallClassRedRainQueryAllSubmitListReq, SmallClassRedRainQueryAllSubmitListReq.Builder> {
    public static final ProtoAdapter<SmallClassRedRainQueryAllSubmitListReq> ADAPTER = new ProtoAdapter_SmallClassRedRainQueryAllSubmitListReq();
    private static final long serialVersionUID = 0L;
    public static final int DEFAULT_QUERY_NUM = 0;
    public static final String DEFAULT_RED_RAIN_ID = "";
    /**
     * Declared before red_rain_id, but encodedSize and encode handle the id (tag 1) first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int query_num;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String red_rain_id;

    public SmallClassRedRainQueryAllSubmitListReq(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // Because this check runs at construction, an id of "Null" set on the builder or read from
        // the wire ends up null, so it is neither encoded nor shown by toString.
        String str = builder.red_rain_id;
        // A literal "null" id (any case) is treated as absent.
        this.red_rain_id = (str == null || "null".equals(str.toLowerCase())) ? null : str;
        this.query_num = builder.query_num;
    }

    public static final class Builder extends Message.Builder<SmallClassRedRainQueryAllSubmitListReq, Builder> {
        /**
         * The count starts at 0, matching DEFAULT_QUERY_NUM, and the id starts null, so a request
         * built without setting them writes no bytes for either field.
         */
        public int query_num = 0;
        public String red_rain_id;

        public Builder red_rain_id(String str) {
            this.red_rain_id = str;
            return this;
        }

        public Builder query_num(int num) {
            this.query_num = num;
            return this;
        }

        @Override
        public SmallClassRedRainQueryAllSubmitListReq build() {
            return new SmallClassRedRainQueryAllSubmitListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainQueryAllSubmitListReq extends ProtoAdapter<SmallClassRedRainQueryAllSubmitListReq> {
        ProtoAdapter_SmallClassRedRainQueryAllSubmitListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainQueryAllSubmitListReq.class);
        }

        @Override
        public int encodedSize(SmallClassRedRainQueryAllSubmitListReq smallClassRedRainQueryAllSubmitListReq) {
            String str = smallClassRedRainQueryAllSubmitListReq.red_rain_id;
            // Example: id "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all; only a
            // null id is skipped.
            int encodedSizeWithTag = 0 + (str != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, str) : 0);
            if (smallClassRedRainQueryAllSubmitListReq.query_num != 0) {
                encodedSizeWithTag += ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(smallClassRedRainQueryAllSubmitListReq.query_num));
            }
            // Unknown fields are counted at their raw size because encode appends them as-is; this
            // sum must match encode exactly.
            return encodedSizeWithTag + smallClassRedRainQueryAllSubmitListReq.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SmallClassRedRainQueryAllSubmitListReq smallClassRedRainQueryAllSubmitListReq) throws IOException {
            String str = smallClassRedRainQueryAllSubmitListReq.red_rain_id;
            // Only null is skipped here, so any non-null id is written, matching the size computed
            // above.
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
            }
            if (smallClassRedRainQueryAllSubmitListReq.query_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, Integer.valueOf(smallClassRedRainQueryAllSubmitListReq.query_num));
            }
            protoWriter.writeBytes(smallClassRedRainQueryAllSubmitListReq.unknownFields());
        }

        @Override
        public SmallClassRedRainQueryAllSubmitListReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message's bytes, after which endMessage checks the
                // position and the builder produces the result.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // The decoded text passes through the builder, so a wire value of "null"
                    // becomes a null id when build() runs the constructor.
                    builder.red_rain_id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.query_num(ProtoAdapter.UINT32.decode(protoReader).intValue());
                }
            }
        }

        @Override
        public SmallClassRedRainQueryAllSubmitListReq redact(SmallClassRedRainQueryAllSubmitListReq smallClassRedRainQueryAllSubmitListReq) {
            // With no nested messages to redact, redaction only drops unknown fields and keeps the
            // id and count as they are.
            Builder newBuilder = smallClassRedRainQueryAllSubmitListReq.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.red_rain_id = this.red_rain_id;
        builder.query_num = this.query_num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SmallClassRedRainQueryAllSubmitListReq)) {
            return false;
        }
        SmallClassRedRainQueryAllSubmitListReq smallClassRedRainQueryAllSubmitListReq = (SmallClassRedRainQueryAllSubmitListReq) obj;
        // Unknown fields take part in equality along with the id and count.
        return unknownFields().equals(smallClassRedRainQueryAllSubmitListReq.unknownFields()) && Internal.equals(this.red_rain_id, smallClassRedRainQueryAllSubmitListReq.red_rain_id) && this.query_num == smallClassRedRainQueryAllSubmitListReq.query_num;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Built as (unknownHash * 37 + idHash) * 37 + query_num, with a null id contributing 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.red_rain_id != null ? this.red_rain_id.hashCode() : 0)) * 37) + this.query_num;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The id part is left out when null, but the query_num part is always added, so the string
        // always starts with ", " for the replace below to remove, e.g.
        // "SmallClassRedRainQueryAllSubmitListReq{query_num=5}".
        if (this.red_rain_id != null) {
            sb.append(", red_rain_id=");
            sb.append(this.red_rain_id);
        }
        sb.append(", query_num=");
        sb.append(this.query_num);
        StringBuilder replace = sb.replace(0, 2, "SmallClassRedRainQueryAllSubmitListReq{");
        replace.append('}');
        return replace.toString();
    }
}
