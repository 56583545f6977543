/*
 * Defines a protobuf message with one optional LayoutType at tag 1, a builder to construct it, and
 * a Wire ProtoAdapter that sizes, writes and reads its bytes. Decoding fills a Builder and calls
 * build, so decoded and hand-built instances pass through the same constructor. Other tags, and
 * layout numbers that LayoutType cannot map, are kept as unknown fields and written after the
 * known field. A decode followed by an encode therefore keeps them.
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

public final class AsistantLiveEndStageUp extends Message<AsistantLiveEndStageUp, AsistantLiveEndStageUp.Builder> {
    public static final ProtoAdapter<AsistantLiveEndStageUp> ADAPTER = new ProtoAdapter_AsistantLiveEndStageUp();

    private static final long serialVersionUID = 0L;

    public static final LayoutType DEFAULT_LAYOUT_TYPE = LayoutType.LAYOUT_OTHER;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LayoutType#ADAPTER"
    )
    @Nullable
    public LayoutType layout_type;

    public AsistantLiveEndStageUp(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.layout_type = builder.layout_type;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AsistantLiveEndStageUp)) return false;
        AsistantLiveEndStageUp o = (AsistantLiveEndStageUp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(layout_type, o.layout_type);
    }

    @Override public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (layout_type != null ? layout_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (layout_type != null) builder.append(", layout_type=").append(layout_type);
        // Each present field is appended after ", ", and replace(0, 2, ...) turns that first
        // separator into the class-name prefix; with no field set the builder is empty, the end
        // index is clamped and the result is "AsistantLiveEndStageUp{}".
        return builder.replace(0, 2, "AsistantLiveEndStageUp{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.layout_type = layout_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AsistantLiveEndStageUp, Builder> {
        public LayoutType layout_type;

        public Builder layout_type(LayoutType layout_type) {
            this.layout_type = layout_type;
            return this;
        }

        @Override
        public AsistantLiveEndStageUp build() {
            return new AsistantLiveEndStageUp(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AsistantLiveEndStageUp extends ProtoAdapter<AsistantLiveEndStageUp> {
        ProtoAdapter_AsistantLiveEndStageUp() {
            super(FieldEncoding.LENGTH_DELIMITED, AsistantLiveEndStageUp.class);
        }

        @Override
        public int encodedSize(AsistantLiveEndStageUp value) {
            // This must match encode byte for byte: tag 1 counts only when layout_type is
            // non-null, then the raw unknown-field bytes are added.
            return (value.layout_type != null ? LayoutType.ADAPTER.encodedSizeWithTag(1, value.layout_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AsistantLiveEndStageUp value) throws IOException {
            if (value.layout_type != null) {
                LayoutType.ADAPTER.encodeWithTag(writer, 1, value.layout_type);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AsistantLiveEndStageUp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.layout_type(LayoutType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read using the wire encoding it reports, which also
                        // moves the reader past it, and is kept verbatim.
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
        public AsistantLiveEndStageUp redact(AsistantLiveEndStageUp value) {
            // Redaction only drops unknown fields; layout_type is copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
