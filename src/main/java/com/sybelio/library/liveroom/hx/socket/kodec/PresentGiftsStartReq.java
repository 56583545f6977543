/*
 * Defines a protobuf message that wraps a single optional GiftData under field tag 1, built with
 * the Wire library. Instances are built through the nested Builder, which is also how the nested
 * ProtoAdapter produces them while decoding. The adapter also writes them back out in the same
 * layout and redacts them. Unrecognised fields read from the wire are kept as raw bytes, take part
 * in equality and hashing, and are written back unchanged on encode.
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

public final class PresentGiftsStartReq extends Message<PresentGiftsStartReq, PresentGiftsStartReq.Builder> {
    public static final ProtoAdapter<PresentGiftsStartReq> ADAPTER = new ProtoAdapter_PresentGiftsStartReq();
    private static final long serialVersionUID = 0L;
    /**
     * Null means the field is absent, so encode writes no tag 1 and toString leaves it out.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GiftData#ADAPTER"
    )
    @Nullable
    public GiftData gift_data;

    public PresentGiftsStartReq(PresentGiftsStartReq.Builder builder, ByteString unknownFields) {
        // The unknown-field bytes go to the base class, so they can be re-emitted after the known
        // field when this message is encoded.
        super(ADAPTER, unknownFields);
        this.gift_data = builder.gift_data;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PresentGiftsStartReq)) {
            return false;
        } else {
            PresentGiftsStartReq o = (PresentGiftsStartReq) other;
            // Unknown fields count toward equality, so two messages with equal gift_data but
            // different unknown bytes are unequal; Internal.equals treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.gift_data, o.gift_data) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // A zero cached hash means not yet computed, so a hash that really works out to 0 is
        // recomputed on every call.
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result += this.gift_data != null ? this.gift_data.hashCode() : 0;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.gift_data != null) {
            builder.append(", gift_data=");
            builder.append(this.gift_data);
        }
        // Each field is appended with a leading ", ", and the first two characters are then
        // swapped for the class prefix; with gift_data null the builder is empty and the result is
        // "PresentGiftsStartReq{}".
        return builder
                .replace(0, 2, "PresentGiftsStartReq{")
                .append('}').toString();
    }

    @Override
    public PresentGiftsStartReq.Builder newBuilder() {
        PresentGiftsStartReq.Builder builder = new PresentGiftsStartReq.Builder();
        builder.gift_data = this.gift_data;
        // Copying the unknown fields means a message rebuilt from this builder keeps them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PresentGiftsStartReq, PresentGiftsStartReq.Builder> {
        public GiftData gift_data;

        public Builder() {
        }

        public PresentGiftsStartReq.Builder gift_data(GiftData gift_data) {
            this.gift_data = gift_data;
            return this;
        }

        @Override
        public PresentGiftsStartReq build() {
            return new PresentGiftsStartReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PresentGiftsStartReq extends ProtoAdapter<PresentGiftsStartReq> {
        ProtoAdapter_PresentGiftsStartReq() {
            // LENGTH_DELIMITED makes this message be written as a length-prefixed block when it is
            // nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, PresentGiftsStartReq.class);
        }

        @Override
        public int encodedSize(PresentGiftsStartReq value) {
            // This must match exactly what encode writes: the tagged gift_data plus the raw
            // unknown bytes.
            return (value.gift_data != null ? GiftData.ADAPTER.encodedSizeWithTag(1, value.gift_data) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PresentGiftsStartReq value) throws IOException {
            if (value.gift_data != null) {
                GiftData.ADAPTER.encodeWithTag(writer, 1, value.gift_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PresentGiftsStartReq decode(ProtoReader reader) throws IOException {
            PresentGiftsStartReq.Builder builder = new PresentGiftsStartReq.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message's bytes, and endMessage closes the
                // token opened by beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each decode replaces the previous
                        // value, so the last one wins.
                        builder.gift_data(GiftData.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with their own wire encoding and kept, so a
                        // round trip preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public PresentGiftsStartReq redact(PresentGiftsStartReq value) {
            PresentGiftsStartReq.Builder builder = value.newBuilder();
            if (builder.gift_data != null) {
                // The nested gift_data is redacted by its own adapter, and all unknown fields are
                // dropped because their content cannot be inspected.
                builder.gift_data = GiftData.ADAPTER.redact(builder.gift_data);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
