/*
 * Carries a study-together payload (a float rate plus an optional text) as a protobuf message. The
 * Builder collects values, the constructor copies them into the public fields, and the nested
 * adapter turns instances into bytes and back. Decoding fills a fresh Builder and calls build(),
 * so the constructor's text rule also applies to received messages. A rate of 0.0f and a null text
 * are left off the wire, while unrecognized tags are kept and written back after the known ones.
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

public final class StudyTogetherMsg extends Message<StudyTogetherMsg, StudyTogetherMsg.Builder> {
    /**
     * One shared codec for this type; every instance hands it to Message through the constructor.
     */
    public static final ProtoAdapter<StudyTogetherMsg> ADAPTER = new ProtoAdapter_StudyTogetherMsg();

    private static final long serialVersionUID = 0L;

    public static final float DEFAULT_OVERCOME_RATE = 0.0f;

    public static final String DEFAULT_CONTENT = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public float overcome_rate;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String content;

    /**
     * Example: a builder content of "NULL" lowercases to "null", so content becomes null and
     * encode later writes no tag 2; "" or "nullx" is kept as given.
     */
    public StudyTogetherMsg(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.overcome_rate = builder.overcome_rate;
        // 字符串 "null"（不区分大小写）按空值处理
        this.content = !(null != builder.content && !"null".equals(builder.content.toLowerCase())) ? null : builder.content;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudyTogetherMsg)) return false;
        StudyTogetherMsg o = (StudyTogetherMsg) other;
        // Unknown fields take part in equality, so two messages with the same rate and text but
        // different unrecognized tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && overcome_rate == o.overcome_rate
                && Internal.equals(content, o.content);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a cache where 0 means not yet computed, so a result
        // that itself comes out 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + Float.floatToIntBits(overcome_rate);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part begins with ", " and the final replace swaps the first ", " for the type name.
        // For example, ", overcome_rate=0.5, content=hi" becomes
        // "StudyTogetherMsg{overcome_rate=0.5, content=hi}". The rate is always appended, so those
        // two characters always exist.
        builder.append(", overcome_rate=").append(overcome_rate);
        if (content != null) builder.append(", content=").append(content);
        return builder.replace(0, 2, "StudyTogetherMsg{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.overcome_rate = overcome_rate;
        builder.content = content;
        // Copying the unknown fields lets a rebuilt message re-encode them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudyTogetherMsg, Builder> {
        public float overcome_rate;

        public String content;

        /**
         * Only the rate gets an explicit start value; content starts null, meaning absent.
         */
        public Builder() {
            overcome_rate = DEFAULT_OVERCOME_RATE;
        }

        public Builder overcome_rate(float overcome_rate) {
            this.overcome_rate = overcome_rate;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        @Override
        public StudyTogetherMsg build() {
            return new StudyTogetherMsg(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudyTogetherMsg extends ProtoAdapter<StudyTogetherMsg> {
        ProtoAdapter_StudyTogetherMsg() {
            // LENGTH_DELIMITED is how this message is framed when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, StudyTogetherMsg.class);
        }

        @Override
        public int encodedSize(StudyTogetherMsg value) {
            int size = 0;
            // Must skip exactly the fields encode skips, or a length prefix computed from this
            // size would not match the bytes written.
            if (value.overcome_rate != DEFAULT_OVERCOME_RATE) {
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.overcome_rate);
            }
            size += value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0;

            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, StudyTogetherMsg value) throws IOException {
            if (value.overcome_rate != DEFAULT_OVERCOME_RATE) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.overcome_rate);
            }
            if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
            // Unknown fields go last, after the known tags in ascending order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudyTogetherMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message; a repeated tag overwrites
            // the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                case 1:
                    builder.overcome_rate(ProtoAdapter.FLOAT.decode(reader));
                    break;
                case 2:
                    builder.content(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    // Any other tag is read with the raw adapter for its wire type and stored, so
                    // decoding then encoding preserves it.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage closes the scope opened by beginMessage and must get the same token back.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StudyTogetherMsg redact(StudyTogetherMsg value) {
            // Only unknown fields are dropped; nothing here is marked for redaction, so rate and
            // text stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
