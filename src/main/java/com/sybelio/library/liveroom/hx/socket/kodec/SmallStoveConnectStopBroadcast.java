/*
 * Defines a Wire protobuf message whose only declared field is the optional string stage_id at tag
 * 1, with a nested Builder and a private ProtoAdapter. Values enter through Builder.build or
 * through ADAPTER.decode, and both paths end in the constructor. The constructor stores null for a
 * missing stage_id or for text equal to "null" in any case. Encoding writes stage_id only when
 * present and then appends the preserved unknown-field bytes, so decoding and re-encoding keeps
 * fields this class does not declare. equals and hashCode both depend on stage_id and the unknown
 * fields.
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

public final class SmallStoveConnectStopBroadcast extends Message<SmallStoveConnectStopBroadcast, SmallStoveConnectStopBroadcast.Builder> {
    /**
     * Set in the static initializer and passed to super by the constructor; Message uses it for
     * encoding and decoding.
     */
    public static final ProtoAdapter<SmallStoveConnectStopBroadcast> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_STAGE_ID = "";
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public String stage_id;

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallStoveConnectStopBroadcast, Builder> {
        public String stage_id;

        public Builder stage_id(String str) {
            this.stage_id = str;
            return this;
        }

        /**
         * Pairs the builder with the unknown fields it has accumulated; the constructor then
         * normalizes stage_id.
         */
        public SmallStoveConnectStopBroadcast build() {
            return new SmallStoveConnectStopBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallStoveConnectStopBroadcast extends ProtoAdapter<SmallStoveConnectStopBroadcast> {
        ProtoAdapter_SmallStoveConnectStopBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallStoveConnectStopBroadcast.class);
        }

        public SmallStoveConnectStopBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // This token must be passed to endMessage after the loop so the reader knows where
            // this message's bytes end.
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.stage_id(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(beginMessage);
            return builder.build();
        }

        public void encode(ProtoWriter writer, SmallStoveConnectStopBroadcast message) throws IOException {
            // When stage_id is null, nothing is written for tag 1.
            if (message.stage_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, message.stage_id);
            }
            writer.writeBytes(message.unknownFields());
        }

        public int encodedSize(SmallStoveConnectStopBroadcast message) {
            // Must stay equal to the byte count produced by encode. For example, stage_id "abc"
            // takes 1 key byte, 1 length byte and 3 bytes, which is 5, plus the unknown bytes.
            return (message.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, message.stage_id) : 0) + message.unknownFields().size();
        }

        /**
         * Removes the unknown fields and keeps stage_id unchanged.
         */
        public SmallStoveConnectStopBroadcast redact(SmallStoveConnectStopBroadcast message) {
            Builder builder = message.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_SmallStoveConnectStopBroadcast();
    }

    public SmallStoveConnectStopBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // toLowerCase makes "NULL" and "Null" match as well; a non-null builder value that does
        // not match is stored as given.
        if (builder.stage_id == null || "null".equals(builder.stage_id.toLowerCase())) {
            this.stage_id = null;
        } else {
            this.stage_id = builder.stage_id;
        }
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallStoveConnectStopBroadcast)) {
            return false;
        }
        SmallStoveConnectStopBroadcast o = (SmallStoveConnectStopBroadcast) other;
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.stage_id, o.stage_id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A cached 0 is treated as not computed, so a message whose hash works out to 0 repeats
        // the calculation each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Combines the hash as the unknown fields' hash times 37, plus the stage_id hash, where a
        // null stage_id contributes 0.
        int result2 = unknownFields().hashCode() * 37;
        if (this.stage_id != null) {
            i = this.stage_id.hashCode();
        } else {
            i = 0;
        }
        result = result2 + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.stage_id != null) {
            builder.append(", stage_id=").append(this.stage_id);
        }
        // The leading ", " of the first field is replaced by the class name, giving
        // SmallStoveConnectStopBroadcast{stage_id=x} for "x". When stage_id is null the
        // StringBuilder is empty, the range is clamped, and the result is
        // SmallStoveConnectStopBroadcast{}.
        return builder.replace(0, 2, "SmallStoveConnectStopBroadcast{").append('}').toString();
    }

    /**
     * The copy carries stage_id and the unknown fields, so calling build() on it yields an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stage_id = this.stage_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
