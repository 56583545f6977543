/*
 * Defines a Wire protobuf message holding one optional string, stage_id, at field tag 1, along
 * with its builder and its binary adapter. Builder.build passes the builder and the unknown fields
 * it has collected to the constructor. The constructor turns a null stage_id, or any casing of the
 * text "null", into null. The adapter's decode fills a Builder from a ProtoReader, and encode
 * writes stage_id followed by the retained unknown fields, so fields with other tags survive a
 * decode and re-encode. hashCode stores its result in the hashCode field inherited from Message.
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

public final class SmallStoveAskAuthorityRes extends Message<SmallStoveAskAuthorityRes, SmallStoveAskAuthorityRes.Builder> {
    /**
     * Assigned in the static block below. The constructor hands it to Message, so every instance
     * serializes through ProtoAdapter_SmallStoveAskAuthorityRes.
     */
    public static final ProtoAdapter<SmallStoveAskAuthorityRes> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_STAGE_ID = "";
    /**
     * Null when the field was absent on the wire, never set on the builder, or set to text such as
     * "null" or "NULL".
     */
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public String stage_id;

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallStoveAskAuthorityRes, Builder> {
        public String stage_id;

        public Builder stage_id(String str) {
            this.stage_id = str;
            return this;
        }

        /**
         * buildUnknownFields attaches the fields gathered by addUnknownField, so encode writes
         * them out again.
         */
        public SmallStoveAskAuthorityRes build() {
            return new SmallStoveAskAuthorityRes(this, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED makes Wire write this message as a length-prefixed value when it is nested
     * in another message.
     */
    private static final class ProtoAdapter_SmallStoveAskAuthorityRes extends ProtoAdapter<SmallStoveAskAuthorityRes> {
        ProtoAdapter_SmallStoveAskAuthorityRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallStoveAskAuthorityRes.class);
        }

        public SmallStoveAskAuthorityRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be passed back to endMessage so the reader
            // can close this message's bounds.
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 means the reader has consumed all of this message's bytes.
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    // A tag other than 1 is decoded with its own wire encoding and kept as an
                    // unknown field rather than dropped. A second tag 1 overwrites the first value
                    // through the setter.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.stage_id(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(beginMessage);
            return builder.build();
        }

        public void encode(ProtoWriter writer, SmallStoveAskAuthorityRes message) throws IOException {
            // A null stage_id writes nothing, so the field stays absent when the bytes are decoded
            // again.
            if (message.stage_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, message.stage_id);
            }
            writer.writeBytes(message.unknownFields());
        }

        public int encodedSize(SmallStoveAskAuthorityRes message) {
            // Must match what encode writes. For example, stage_id "ab" costs 1 key byte, 1 length
            // byte and 2 data bytes, which is 4, plus the size of the unknown fields.
            return (message.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, message.stage_id) : 0) + message.unknownFields().size();
        }

        /**
         * Clears only the unknown fields; stage_id is copied through unchanged.
         */
        public SmallStoveAskAuthorityRes redact(SmallStoveAskAuthorityRes message) {
            Builder builder = message.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_SmallStoveAskAuthorityRes();
    }

    public SmallStoveAskAuthorityRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The comparison ignores case: "Null" lowercases to "null" and is stored as null. An empty
        // string does not match and is kept as "".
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
        if (!(other instanceof SmallStoveAskAuthorityRes)) {
            return false;
        }
        SmallStoveAskAuthorityRes o = (SmallStoveAskAuthorityRes) other;
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.stage_id, o.stage_id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Zero means the hash has not been computed yet. A real hash of 0 is therefore recomputed
        // on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // The result is the unknown fields' hash times 37, plus the stage_id hash, or plus 0 when
        // stage_id is null.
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
        // Each present field is prefixed with ", ", and replace(0, 2, …) swaps that first prefix
        // for the class name. For example, stage_id "s1" gives
        // SmallStoveAskAuthorityRes{stage_id=s1}. When stage_id is null the StringBuilder is
        // empty, the end index is clamped to 0, and the result is SmallStoveAskAuthorityRes{}.
        return builder.replace(0, 2, "SmallStoveAskAuthorityRes{").append('}').toString();
    }

    /**
     * Copies the field value and the unknown fields, so building the result gives a message equal
     * to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stage_id = this.stage_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
