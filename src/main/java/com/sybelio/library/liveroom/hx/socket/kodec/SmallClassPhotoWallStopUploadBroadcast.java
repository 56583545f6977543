/*
 * Wire protobuf broadcast message with no declared fields; whatever arrives is held as unknown
 * fields. The adapter's decode loop stores each tag in the builder's unknown-field buffer, build()
 * wraps that buffer as a ByteString for the constructor, and encode emits those bytes again, so
 * undeclared fields pass through a decode and re-encode. equals, hashCode, newBuilder and redact
 * all act on that single ByteString.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassPhotoWallStopUploadBroadcast extends Message<SmallClassPhotoWallStopUploadBroadcast, SmallClassPhotoWallStopUploadBroadcast.Builder> {
    public static final ProtoAdapter<SmallClassPhotoWallStopUploadBroadcast> ADAPTER = new ProtoAdapter_SmallClassPhotoWallStopUploadBroadcast();

    private static final long serialVersionUID = 0L;

    public SmallClassPhotoWallStopUploadBroadcast(SmallClassPhotoWallStopUploadBroadcast.Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public boolean equals(Object other) {
        // Only the unknown-field bytes are compared, so any two instances that carry no fields are
        // equal.
        return other instanceof SmallClassPhotoWallStopUploadBroadcast
            && unknownFields().equals(((SmallClassPhotoWallStopUploadBroadcast) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // replace(0, 2, ...) on an empty builder clamps the end to 0 and simply inserts the
        // prefix, giving SmallClassPhotoWallStopUploadBroadcast{} in every case.
        StringBuilder replace = new StringBuilder().replace(0, 2, "SmallClassPhotoWallStopUploadBroadcast{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public SmallClassPhotoWallStopUploadBroadcast.Builder newBuilder() {
        SmallClassPhotoWallStopUploadBroadcast.Builder builder = new SmallClassPhotoWallStopUploadBroadcast.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallStopUploadBroadcast extends ProtoAdapter<SmallClassPhotoWallStopUploadBroadcast> {
        ProtoAdapter_SmallClassPhotoWallStopUploadBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallStopUploadBroadcast.class);
        }

        @Override
        public SmallClassPhotoWallStopUploadBroadcast decode(ProtoReader reader) throws IOException {
            SmallClassPhotoWallStopUploadBroadcast.Builder builder = new Builder();
            // The token returned here is required by endMessage below to pop back to the outer
            // message's bounds.
            long beginMessage = reader.beginMessage();
            while (true) {
                // -1 signals the body is exhausted; since the type declares no tags, each one read
                // is decoded by the raw adapter matching its wire encoding and kept as an unknown
                // field.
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
        public void encode(ProtoWriter protoWriter, SmallClassPhotoWallStopUploadBroadcast smallClassPhotoWallStopUploadBroadcast) throws IOException {
            // encodedSize has to equal the number of bytes written here, because the enclosing
            // writer emits it as this message's length prefix.
            protoWriter.writeBytes(smallClassPhotoWallStopUploadBroadcast.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassPhotoWallStopUploadBroadcast smallClassPhotoWallStopUploadBroadcast) {
            return smallClassPhotoWallStopUploadBroadcast.unknownFields().size();
        }

        @Override
        public SmallClassPhotoWallStopUploadBroadcast redact(SmallClassPhotoWallStopUploadBroadcast smallClassPhotoWallStopUploadBroadcast) {
            // Dropping unknown fields leaves no content, so redact always returns an empty
            // broadcast.
            SmallClassPhotoWallStopUploadBroadcast.Builder newBuilder = smallClassPhotoWallStopUploadBroadcast.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassPhotoWallStopUploadBroadcast, SmallClassPhotoWallStopUploadBroadcast.Builder> {
        @Override
        public SmallClassPhotoWallStopUploadBroadcast build() {
            // super.buildUnknownFields() collects everything added through addUnknownField during
            // decode.
            return new SmallClassPhotoWallStopUploadBroadcast(this, super.buildUnknownFields());
        }
    }
}
