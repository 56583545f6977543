/*
 * Wire protobuf message with no declared fields, so everything it carries is kept as unknown
 * fields. The nested adapter decodes every tag into the builder's unknown-field buffer, build()
 * passes that buffer to the constructor as a ByteString, and encode writes those bytes back out,
 * so undeclared fields survive a decode and re-encode. Equality, hashing, newBuilder and redact
 * all work off that one ByteString.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassPhotoWallStartPraiseRes extends Message<SmallClassPhotoWallStartPraiseRes, SmallClassPhotoWallStartPraiseRes.Builder> {
    public static final ProtoAdapter<SmallClassPhotoWallStartPraiseRes> ADAPTER = new ProtoAdapter_SmallClassPhotoWallStartPraiseRes();

    private static final long serialVersionUID = 0L;

    public SmallClassPhotoWallStartPraiseRes(SmallClassPhotoWallStartPraiseRes.Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public boolean equals(Object other) {
        // The only state is the unknown-field ByteString, so two instances that both received no
        // fields compare equal.
        return other instanceof SmallClassPhotoWallStartPraiseRes
            && unknownFields().equals(((SmallClassPhotoWallStartPraiseRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // On an empty builder replace(0, 2, ...) clamps its end to length 0 and just inserts the
        // prefix, so the result is always SmallClassPhotoWallStartPraiseRes{} whatever unknown
        // fields are held.
        StringBuilder replace = new StringBuilder().replace(0, 2, "SmallClassPhotoWallStartPraiseRes{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public SmallClassPhotoWallStartPraiseRes.Builder newBuilder() {
        SmallClassPhotoWallStartPraiseRes.Builder builder = new SmallClassPhotoWallStartPraiseRes.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallStartPraiseRes extends ProtoAdapter<SmallClassPhotoWallStartPraiseRes> {
        ProtoAdapter_SmallClassPhotoWallStartPraiseRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallStartPraiseRes.class);
        }

        @Override
        public SmallClassPhotoWallStartPraiseRes decode(ProtoReader reader) throws IOException {
            SmallClassPhotoWallStartPraiseRes.Builder builder = new Builder();
            // This token must go back to endMessage below so the reader returns to the enclosing
            // message's bounds.
            long beginMessage = reader.beginMessage();
            while (true) {
                // nextTag gives -1 once the length-delimited body is used up; any other tag is
                // read with the raw adapter for its wire encoding and appended to the builder as
                // unknown.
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
        public void encode(ProtoWriter protoWriter, SmallClassPhotoWallStartPraiseRes smallClassPhotoWallStartPraiseRes) throws IOException {
            // encodedSize must report exactly the bytes written here, because the enclosing writer
            // uses it as the length prefix.
            protoWriter.writeBytes(smallClassPhotoWallStartPraiseRes.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassPhotoWallStartPraiseRes smallClassPhotoWallStartPraiseRes) {
            return smallClassPhotoWallStartPraiseRes.unknownFields().size();
        }

        @Override
        public SmallClassPhotoWallStartPraiseRes redact(SmallClassPhotoWallStartPraiseRes smallClassPhotoWallStartPraiseRes) {
            // With the unknown fields dropped nothing remains, so redaction always yields an empty
            // message.
            SmallClassPhotoWallStartPraiseRes.Builder newBuilder = smallClassPhotoWallStartPraiseRes.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassPhotoWallStartPraiseRes, SmallClassPhotoWallStartPraiseRes.Builder> {
        @Override
        public SmallClassPhotoWallStartPraiseRes build() {
            return new SmallClassPhotoWallStartPraiseRes(this, super.buildUnknownFields());
        }
    }
}
