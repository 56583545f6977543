/*
 * Defines a small protobuf message with two unsigned counters, used as an element of
 * VoiceReadLevelAnalysis's repeated analysis_list. Builder holds mutable values and build passes
 * them, together with the collected unknown fields, to the constructor. The nested adapter writes
 * a field only when it differs from 0 and reads tags back into a fresh Builder, so a field that is
 * absent on the wire comes back as 0. Unrecognized tags are kept as unknown fields and written
 * again on encode.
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

public final class VoiceReadLevelAnalysisItem extends Message<VoiceReadLevelAnalysisItem, VoiceReadLevelAnalysisItem.Builder> {
    public static final ProtoAdapter<VoiceReadLevelAnalysisItem> ADAPTER = new ProtoAdapter_VoiceReadLevelAnalysisItem();

    private static final long serialVersionUID = 0;

    public static final int DEFAULT_LEVEL = 0;

    public static final int DEFAULT_USER_COUNT = 0;

    /**
     * Decoded as UINT32 into a signed int, so a wire value above 2147483647 reads back as a
     * negative number; the same holds for user_count.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int level;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int user_count;

    public VoiceReadLevelAnalysisItem(VoiceReadLevelAnalysisItem.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.level = builder.level;
        this.user_count = builder.user_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof VoiceReadLevelAnalysisItem))
            return false;
        VoiceReadLevelAnalysisItem o = (VoiceReadLevelAnalysisItem) other;
        // Unknown fields are part of equality, so items with the same level and count can still be
        // unequal.
        return unknownFields().equals(o.unknownFields()) && level == o.level && user_count == o.user_count;
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited field; a result of 0 counts as "not cached" and is
        // computed again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + level;
            result = result * 37 + user_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are always appended, so the builder never has fewer than two characters when
        // its leading ", " is replaced. For example, level 2 with user_count 5 gives
        // "VoiceReadLevelAnalysisItem{level=2, user_count=5}".
        builder.append(", level=").append(level);
        builder.append(", user_count=").append(user_count);
        return builder.replace(0, 2, "VoiceReadLevelAnalysisItem{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.level = level;
        builder.user_count = user_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoiceReadLevelAnalysisItem, Builder> {
        public int level;

        public int user_count;

        public Builder() {
            level = DEFAULT_LEVEL;
            user_count = DEFAULT_USER_COUNT;
        }

        public Builder level(int level) {
            this.level = level;
            return this;
        }

        public Builder user_count(int user_count) {
            this.user_count = user_count;
            return this;
        }

        @Override
        public VoiceReadLevelAnalysisItem build() {
            return new VoiceReadLevelAnalysisItem(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoiceReadLevelAnalysisItem extends ProtoAdapter<VoiceReadLevelAnalysisItem> {
        ProtoAdapter_VoiceReadLevelAnalysisItem() {
            super(FieldEncoding.LENGTH_DELIMITED, VoiceReadLevelAnalysisItem.class);
        }

        @Override
        public int encodedSize(VoiceReadLevelAnalysisItem value) {
            // Must agree with encode, because a parent uses this size as the element's length
            // prefix. For example, level 0 and user_count 5 counts only tag 2: one tag byte plus
            // one varint byte, which is 2 bytes plus any unknown fields.
            return (value.level != DEFAULT_LEVEL
                            ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.level) : 0)
                    + (value.user_count != DEFAULT_USER_COUNT
                            ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.user_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceReadLevelAnalysisItem value) throws IOException {
            if (value.level != DEFAULT_LEVEL)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.level);
            if (value.user_count != DEFAULT_USER_COUNT)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.user_count);
            // Raw unknown-field bytes are appended after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoiceReadLevelAnalysisItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at this message's limit; when a tag repeats, the
            // later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.level(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.user_count(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognized tags are decoded by their wire type and kept, so they survive a
                    // later encode.
                    default: {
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
        public VoiceReadLevelAnalysisItem redact(VoiceReadLevelAnalysisItem value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
