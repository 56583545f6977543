/*
 * Wire protobuf broadcast carrying the result of a red rain answer submission. It has an optional
 * string id at tag 1 and an optional nested SmallClassRedRainUserSubmitInfo at tag 2. The Builder
 * holds both values until build(), whose constructor normalises the id the same way as the stop
 * messages but stores the nested object as given. The private adapter reads and writes both fields
 * and delegates the nested one to SmallClassRedRainUserSubmitInfo.ADAPTER, so the two codecs must
 * stay consistent. Unrecognised tags are kept and written back after the known fields.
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
 * 提交答案结果
 */
public final class SmallClassRedRainSubmitResultBroadcast extends Message<SmallClassRedRainSubmitResultBroadcast, SmallClassRedRainSubmitResultBroadcast.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The codec for this broadcast. Message receives it in the constructor and uses it whenever an
     * instance is encoded.
     */
    public static final ProtoAdapter<SmallClassRedRainSubmitResultBroadcast> ADAPTER = new ProtoAdapter_SmallClassRedRainSubmitResultBroadcast();

    /**
     * Default declared for the id only. The constructor does not substitute it, so a missing id
     * stays null.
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

    /**
     * 用户答题信息
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainUserSubmitInfo#ADAPTER"
    )
    @Nullable
    public SmallClassRedRainUserSubmitInfo user_submit_info;

    public SmallClassRedRainSubmitResultBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
          // An id of null, "null", "NULL" or any other letter case of that word is stored as null;
          // every other string is kept.
          this.red_rain_id = builder.red_rain_id == null ? null : (("null".equals(builder.red_rain_id.toLowerCase())) ? null : builder.red_rain_id);
          // The nested object is stored as the same reference the builder held, without a check or
          // copy.
          this.user_submit_info = builder.user_submit_info;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRedRainSubmitResultBroadcast)) return false;
        SmallClassRedRainSubmitResultBroadcast o = (SmallClassRedRainSubmitResultBroadcast) other;
        // The unknown fields, the id and the nested info must all match. Internal.equals lets null
        // equal null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(red_rain_id, o.red_rain_id)
                && Internal.equals(user_submit_info, o.user_submit_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With u for the unknown-field hash, h1 for the id and h2 for the nested info, the
            // result is (u*37 + h1)*37 + h2, with int overflow wrapping. A null field contributes
            // 0.
            result = unknownFields().hashCode();
              result = result * 37 + (red_rain_id != null ? red_rain_id.hashCode() : 0);
              result = result * 37 + (user_submit_info != null ? user_submit_info.hashCode() : 0);
              hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
        if (user_submit_info != null) builder.append(", user_submit_info=").append(user_submit_info);
        // Absent fields are skipped, and replace removes the first ", ". With neither field set
        // the output is SmallClassRedRainSubmitResultBroadcast{}.
        return builder.replace(0, 2, "SmallClassRedRainSubmitResultBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.red_rain_id = red_rain_id;
        // The nested info is shared by reference with the new builder, not copied.
        builder.user_submit_info = user_submit_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * 提交答案结果
     */
    public static final class Builder extends Message.Builder<SmallClassRedRainSubmitResultBroadcast, Builder> {
        /**
         * 红包雨id
         */
          public String red_rain_id;

        /**
         * 用户答题信息
         */
          public SmallClassRedRainUserSubmitInfo user_submit_info;

        public Builder() {
        }

        /**
         * 红包雨id
         */
          public Builder red_rain_id(String red_rain_id) {
              this.red_rain_id = red_rain_id;
              return this;
          }

        /**
         * 用户答题信息
         */
          public Builder user_submit_info(SmallClassRedRainUserSubmitInfo user_submit_info) {
              this.user_submit_info = user_submit_info;
              return this;
          }

        @Override
        public SmallClassRedRainSubmitResultBroadcast build() {
            // Goes through the constructor, so the id rule applies and the nested info is taken as
            // set.
            return new SmallClassRedRainSubmitResultBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainSubmitResultBroadcast extends ProtoAdapter<SmallClassRedRainSubmitResultBroadcast> {
        ProtoAdapter_SmallClassRedRainSubmitResultBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainSubmitResultBroadcast.class);
        }

        @Override
        public SmallClassRedRainSubmitResultBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads keys until nextTag returns -1 at this message's end.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.red_rain_id(ProtoAdapter.STRING.decode(reader)); break;
                    // The nested adapter reads only the length-prefixed bytes of tag 2. A repeated
                    // tag 2 replaces the earlier value instead of merging with it.
                    case 2: builder.user_submit_info(SmallClassRedRainUserSubmitInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is consumed by the raw adapter for its wire type and
                        // saved for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage to close this message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRedRainSubmitResultBroadcast value) throws IOException {
            if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
            // Tag 2 is written only when present, after tag 1 and before the unknown bytes.
            if (value.user_submit_info != null) SmallClassRedRainUserSubmitInfo.ADAPTER.encodeWithTag(writer, 2, value.user_submit_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassRedRainSubmitResultBroadcast value) {
            // Each present field adds its key, length and body bytes. For example, id "ab" adds 4,
            // and the nested info adds whatever its own adapter reports for tag 2.
            return (value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0)
                    + (value.user_submit_info != null ? SmallClassRedRainUserSubmitInfo.ADAPTER.encodedSizeWithTag(2, value.user_submit_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public SmallClassRedRainSubmitResultBroadcast redact(SmallClassRedRainSubmitResultBroadcast value) {
            Builder builder = value.newBuilder();
            // The nested info is passed through its own adapter's redact before this message drops
            // its unknown fields. The id is left unchanged.
            if (builder.user_submit_info != null) builder.user_submit_info = SmallClassRedRainUserSubmitInfo.ADAPTER.redact(builder.user_submit_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
