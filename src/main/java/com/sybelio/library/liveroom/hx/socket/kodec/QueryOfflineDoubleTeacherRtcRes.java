/*
 * Wire protobuf response message with three optional fields: a string channel id (tag 1), an
 * unsigned integer provider (tag 2) and a nested ShengwangRtc message (tag 3). Values go from the
 * Builder through the constructor into public fields. The adapter's decode fills a Builder tag by
 * tag and then builds it. encode and encodedSize use the same skip rules (a null string or
 * message, provider 0), so the size they report matches the bytes written. Unrecognised tags stay
 * in unknownFields and count in equality, hashing and re-encoding.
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

public final class QueryOfflineDoubleTeacherRtcRes extends Message<QueryOfflineDoubleTeacherRtcRes, QueryOfflineDoubleTeacherRtcRes.Builder> {
    public static final ProtoAdapter<QueryOfflineDoubleTeacherRtcRes> ADAPTER = new ProtoAdapter_QueryOfflineDoubleTeacherRtcRes();

    public static final String DEFAULT_CHANNLE_ID = "";

    /**
     * Matches the Builder's starting provider value and the value that encode leaves out, so a
     * message with no tag 2 decodes back to 0.
     */
    public static final int DEFAULT_PROVIDER = 0;

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String channle_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public int provider;

    @WireField(tag = 3, adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ShengwangRtc#ADAPTER")
    @Nullable
    public ShengwangRtc shengwang_rtc;

    /**
     * Because of the normalisation below, a decoded text null is never written back by encode, and
     * it compares equal to a message with no channel id.
     */
    public QueryOfflineDoubleTeacherRtcRes(QueryOfflineDoubleTeacherRtcRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as an absent channel id
        this.channle_id = (builder.channle_id != null && !"null".equals(builder.channle_id.toLowerCase())) ? builder.channle_id : null;
        this.provider = builder.provider;
        this.shengwang_rtc = builder.shengwang_rtc;
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof QueryOfflineDoubleTeacherRtcRes))
            return false;
        QueryOfflineDoubleTeacherRtcRes res = (QueryOfflineDoubleTeacherRtcRes) other;
        return unknownFields().equals(res.unknownFields()) && Internal.equals(this.channle_id, res.channle_id) && this.provider == res.provider && Internal.equals(this.shengwang_rtc, res.shengwang_rtc);
    }

    public int hashCode() {
        // The Message base caches the hash in this field, and 0 means not yet computed, so a hash
        // that really is 0 is recomputed on every call. For example, with unknown-field hash h, no
        // channel id, provider 1 and no rtc, the result is ((h*37+0)*37+1)*37+0.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.channle_id != null ? this.channle_id.hashCode() : 0);
            result = result * 37 + this.provider;
            result = result * 37 + (this.shengwang_rtc != null ? this.shengwang_rtc.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public QueryOfflineDoubleTeacherRtcRes.Builder newBuilder() {
        QueryOfflineDoubleTeacherRtcRes.Builder builder = new QueryOfflineDoubleTeacherRtcRes.Builder();
        builder.channle_id = this.channle_id;
        builder.provider = this.provider;
        builder.shengwang_rtc = this.shengwang_rtc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.channle_id != null) {
            stringBuilder.append(", channle_id=");
            stringBuilder.append(this.channle_id);
        }
        stringBuilder.append(", provider=");
        stringBuilder.append(this.provider);
        if (this.shengwang_rtc != null) {
            stringBuilder.append(", shengwang_rtc=");
            stringBuilder.append(this.shengwang_rtc);
        }
        // Each field is appended with a leading comma and space, and replace then swaps the first
        // two characters for the class prefix. For example, id abc, provider 2 and no rtc give ",
        // channle_id=abc, provider=2", which becomes
        // QueryOfflineDoubleTeacherRtcRes{channle_id=abc, provider=2}.
        stringBuilder.replace(0, 2, "QueryOfflineDoubleTeacherRtcRes{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * newBuilder sets these fields directly, and the chained setters set them too; build passes
     * them to the constructor, which applies the null-string rule.
     */
    public static final class Builder extends Message.Builder<QueryOfflineDoubleTeacherRtcRes, QueryOfflineDoubleTeacherRtcRes.Builder> {
        public String channle_id;

        public int provider = 0;

        public ShengwangRtc shengwang_rtc;

        public QueryOfflineDoubleTeacherRtcRes build() {
            return new QueryOfflineDoubleTeacherRtcRes(this, super.buildUnknownFields());
        }

        public Builder channle_id(String channle_id) {
            this.channle_id = channle_id;
            return this;
        }

        public Builder provider(int provider) {
            this.provider = provider;
            return this;
        }

        public Builder shengwang_rtc(ShengwangRtc shengwang_rtc) {
            this.shengwang_rtc = shengwang_rtc;
            return this;
        }
    }

    private static final class ProtoAdapter_QueryOfflineDoubleTeacherRtcRes extends ProtoAdapter<QueryOfflineDoubleTeacherRtcRes> {
        ProtoAdapter_QueryOfflineDoubleTeacherRtcRes() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryOfflineDoubleTeacherRtcRes.class);
        }

        public QueryOfflineDoubleTeacherRtcRes decode(ProtoReader reader) throws IOException {
            QueryOfflineDoubleTeacherRtcRes.Builder builder = new QueryOfflineDoubleTeacherRtcRes.Builder();
            long token = reader.beginMessage();
            while (true) {
                // Fields may arrive in any order, and each known tag calls its setter, so when a
                // tag repeats the later value replaces the earlier one. A tag of -1 ends the loop.
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                // An unrecognised tag is read with the raw adapter for its wire
                                // type and saved so that encode can write it back.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                continue;
                            }
                            builder.shengwang_rtc(ShengwangRtc.ADAPTER.decode(reader));
                            continue;
                        }
                        builder.provider(ProtoAdapter.UINT32.decode(reader).intValue());
                        continue;
                    }
                    builder.channle_id(ProtoAdapter.STRING.decode(reader));
                    continue;
                }
                break;
            }
            reader.endMessage(token);
            return builder.build();
        }

        public void encode(ProtoWriter writer, QueryOfflineDoubleTeacherRtcRes value) throws IOException {
            if (value.channle_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channle_id);
            // Provider 0 is not written, because a reader that finds no tag 2 already gets 0 from
            // the Builder default.
            if (value.provider != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.provider));
            if (value.shengwang_rtc != null)
                ShengwangRtc.ADAPTER.encodeWithTag(writer, 3, value.shengwang_rtc);
            // Unknown fields are written after all known ones, so where they first stood among the
            // known tags is not kept.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The result must equal the number of bytes encode writes, so each field is tested with
         * the same condition. For example, channel id "ab" costs 1 key byte, 1 length byte and 2
         * data bytes, 4 in all. Provider 5 costs 2 more, so with no rtc and no unknown fields the
         * total is 6.
         */
        public int encodedSize(QueryOfflineDoubleTeacherRtcRes value) {
            int channelIdSize;
            int providerSize;
            if (value.channle_id != null) {
                channelIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, value.channle_id);
            } else {
                channelIdSize = 0;
            }
            if (value.provider != 0) {
                providerSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.provider));
            } else {
                providerSize = 0;
            }
            if (value.shengwang_rtc != null)
                return providerSize + (channelIdSize + ShengwangRtc.ADAPTER.encodedSizeWithTag(3, value.shengwang_rtc)) + value.unknownFields().size();
            return providerSize + channelIdSize + value.unknownFields().size();
        }

        /**
         * Only the nested rtc message and the unknown fields change. channle_id and provider pass
         * through unchanged, since neither field is marked for redaction.
         */
        public QueryOfflineDoubleTeacherRtcRes redact(QueryOfflineDoubleTeacherRtcRes value) {
            QueryOfflineDoubleTeacherRtcRes.Builder builder = value.newBuilder();
            if (builder.shengwang_rtc != null)
                builder.shengwang_rtc = ShengwangRtc.ADAPTER.redact(builder.shengwang_rtc);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
