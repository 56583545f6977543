/*
 * Wire protobuf request message carrying one optional string, photo_wall_id, at field tag 1.
 * Callers fill a Builder, whose build() passes itself and the collected unknown-field bytes to the
 * constructor, and the constructor turns a missing id or the text "null" in any letter case into
 * null. The nested adapter writes the id when present followed by any unknown fields, and decodes
 * tag 1 into the builder while keeping every other tag as unknown, so decoded input also passes
 * through the "null" check.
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

public final class SmallClassPhotoWallStopPraiseReq extends Message<SmallClassPhotoWallStopPraiseReq, SmallClassPhotoWallStopPraiseReq.Builder> {
    public static final ProtoAdapter<SmallClassPhotoWallStopPraiseReq> ADAPTER = new ProtoAdapter_SmallClassPhotoWallStopPraiseReq();
    public static final String DEFAULT_PHOTO_WALL_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String photo_wall_id;

    public SmallClassPhotoWallStopPraiseReq(SmallClassPhotoWallStopPraiseReq.Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // The null test runs first, so toLowerCase is never called on null. Example: "NULL" or
        // "Null" become null and nothing is sent for tag 1, while "abc" is kept as is.
        this.photo_wall_id = (builder.photo_wall_id == null || "null".equals(builder.photo_wall_id.toLowerCase())) ? null : builder.photo_wall_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallClassPhotoWallStopPraiseReq)) {
            return false;
        }
        SmallClassPhotoWallStopPraiseReq smallClassPhotoWallStopPraiseReq = (SmallClassPhotoWallStopPraiseReq) other;
        // Internal.equals treats two null ids as equal, so two messages with no id and no unknown
        // fields match.
        return unknownFields().equals(smallClassPhotoWallStopPraiseReq.unknownFields()) && Internal.equals(this.photo_wall_id, smallClassPhotoWallStopPraiseReq.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // this.hashCode is the cache inherited from Message, with 0 meaning not yet computed, so a
        // message whose hash really works out to 0 recomputes on every call. Example:
        // unknown-field hash h and id "a" (hash 97) give h * 37 + 97.
        int result = this.hashCode;
        if (result == 0) {
            result = (unknownFields().hashCode() * 37) + (this.photo_wall_id != null ? this.photo_wall_id.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.photo_wall_id != null) {
            sb.append(", photo_wall_id=");
            sb.append(this.photo_wall_id);
        }
        // The id entry starts with ", ", and replace(0, 2, ...) swaps that separator for the class
        // prefix, giving SmallClassPhotoWallStopPraiseReq{photo_wall_id=abc}; with no id the
        // builder is empty and the result is SmallClassPhotoWallStopPraiseReq{}.
        StringBuilder replace = sb.replace(0, 2, "SmallClassPhotoWallStopPraiseReq{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public SmallClassPhotoWallStopPraiseReq.Builder newBuilder() {
        SmallClassPhotoWallStopPraiseReq.Builder builder = new SmallClassPhotoWallStopPraiseReq.Builder();
        builder.photo_wall_id = this.photo_wall_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallStopPraiseReq extends ProtoAdapter<SmallClassPhotoWallStopPraiseReq> {
        ProtoAdapter_SmallClassPhotoWallStopPraiseReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallStopPraiseReq.class);
        }

        @Override
        public int encodedSize(SmallClassPhotoWallStopPraiseReq value) {
            // Must match the bytes encode writes, since it becomes the length prefix. Example: id
            // "abc" costs 1 key byte + 1 length byte + 3 UTF-8 bytes = 5, plus the unknown fields'
            // size.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallStopPraiseReq value) throws IOException {
            if (value.photo_wall_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            }
            // Unknown fields always follow tag 1 here, so after a decode and re-encode they may
            // sit in a different place than where they arrived.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassPhotoWallStopPraiseReq decode(ProtoReader reader) throws IOException {
            SmallClassPhotoWallStopPraiseReq.Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier value in the builder, so the
                            // last one wins.
                            builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public SmallClassPhotoWallStopPraiseReq redact(SmallClassPhotoWallStopPraiseReq smallClassPhotoWallStopPraiseReq) {
            // Only unknown fields are dropped; photo_wall_id is kept as it was.
            SmallClassPhotoWallStopPraiseReq.Builder builder = smallClassPhotoWallStopPraiseReq.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassPhotoWallStopPraiseReq, SmallClassPhotoWallStopPraiseReq.Builder> {
        public String photo_wall_id;

        /**
         * Returns this so setters chain before build(); the "null" mapping happens only later, in
         * the constructor.
         */
        public SmallClassPhotoWallStopPraiseReq.Builder photo_wall_id(String str) {
            this.photo_wall_id = str;
            return this;
        }

        @Override
        public SmallClassPhotoWallStopPraiseReq build() {
            return new SmallClassPhotoWallStopPraiseReq(this, super.buildUnknownFields());
        }
    }
}
