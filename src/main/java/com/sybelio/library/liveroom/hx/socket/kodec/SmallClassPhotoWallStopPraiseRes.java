/*
 * Wire protobuf message that declares no fields, so its whole content is the unknown-field bytes
 * it received. Decoding sends every tag into the builder's unknown-field buffer, build() hands the
 * resulting ByteString to the constructor, and encoding writes that ByteString back out unchanged.
 * equals, hashCode, newBuilder and redact all read that same ByteString.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassPhotoWallStopPraiseRes extends Message<SmallClassPhotoWallStopPraiseRes, SmallClassPhotoWallStopPraiseRes.Builder> {
    public static final ProtoAdapter<SmallClassPhotoWallStopPraiseRes> ADAPTER = new ProtoAdapter_SmallClassPhotoWallStopPraiseRes();

    private static final long serialVersionUID = 0L;

    public SmallClassPhotoWallStopPraiseRes(SmallClassPhotoWallStopPraiseRes.Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, equality reduces to comparing unknown fields; two instances
        // with none are equal.
        return other instanceof SmallClassPhotoWallStopPraiseRes
            && unknownFields().equals(((SmallClassPhotoWallStopPraiseRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // Replacing characters 0 to 2 of an empty builder only inserts the prefix, so the output
        // is always SmallClassPhotoWallStopPraiseRes{} and never lists the unknown fields.
        StringBuilder replace = new StringBuilder().replace(0, 2, "SmallClassPhotoWallStopPraiseRes{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public SmallClassPhotoWallStopPraiseRes.Builder newBuilder() {
        SmallClassPhotoWallStopPraiseRes.Builder builder = new SmallClassPhotoWallStopPraiseRes.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallStopPraiseRes extends ProtoAdapter<SmallClassPhotoWallStopPraiseRes> {
        ProtoAdapter_SmallClassPhotoWallStopPraiseRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallStopPraiseRes.class);
        }

        @Override
        public SmallClassPhotoWallStopPraiseRes decode(ProtoReader reader) throws IOException {
            SmallClassPhotoWallStopPraiseRes.Builder builder = new Builder();
            // endMessage must receive this same token to restore the reader's limit for the
            // enclosing message.
            long beginMessage = reader.beginMessage();
            while (true) {
                // A tag of -1 marks the end of this message's bytes; every other tag is undeclared
                // here, so its value is read by the raw adapter for its wire encoding and stored
                // as an unknown field.
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(beginMessage);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SmallClassPhotoWallStopPraiseRes smallClassPhotoWallStopPraiseRes) throws IOException {
            // The bytes written must total what encodedSize returns, since that figure is the
            // length prefix the writer emits.
            protoWriter.writeBytes(smallClassPhotoWallStopPraiseRes.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassPhotoWallStopPraiseRes smallClassPhotoWallStopPraiseRes) {
            return smallClassPhotoWallStopPraiseRes.unknownFields().size();
        }

        @Override
        public SmallClassPhotoWallStopPraiseRes redact(SmallClassPhotoWallStopPraiseRes smallClassPhotoWallStopPraiseRes) {
            SmallClassPhotoWallStopPraiseRes.Builder newBuilder = smallClassPhotoWallStopPraiseRes.newBuilder();
            // Clearing unknown fields removes all content, so the redacted copy is always empty.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassPhotoWallStopPraiseRes, SmallClassPhotoWallStopPraiseRes.Builder> {
        @Override
        public SmallClassPhotoWallStopPraiseRes build() {
            return new SmallClassPhotoWallStopPraiseRes(this, super.buildUnknownFields());
        }
    }
}
