/*
 * Defines a Wire protobuf message with no declared fields, so its whole content is whatever
 * unknown-field bytes it carries. decode stores every tag it reads as an unknown field on the
 * Builder, and build() hands those bytes to the constructor. encode writes them back unchanged, so
 * a received message re-encodes with the same tags and values.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 停止小班MVP进度的广播
 */
public final class StopSmallClassMvpProgessBroadcast extends Message<StopSmallClassMvpProgessBroadcast, StopSmallClassMvpProgessBroadcast.Builder> {
    public static final ProtoAdapter<StopSmallClassMvpProgessBroadcast> ADAPTER = new ProtoAdapter_StopSmallClassMvpProgessBroadcast();
    private static final long serialVersionUID = 0L;

    public StopSmallClassMvpProgessBroadcast(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, equality rests only on the unknown-field bytes. Any two
        // messages built with no content are equal.
        return other instanceof StopSmallClassMvpProgessBroadcast
            && unknownFields().equals(((StopSmallClassMvpProgessBroadcast) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached, unlike the classes with fields; it is simply the hash of the unknown-field
        // bytes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty here, so replace(0, 2, ...) clamps its end to length 0 and just
        // inserts the prefix, yielding StopSmallClassMvpProgessBroadcast{}.
        return builder.replace(0, 2, "StopSmallClassMvpProgessBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopSmallClassMvpProgessBroadcast, Builder> {
        @Override
        public StopSmallClassMvpProgessBroadcast build() {
            return new StopSmallClassMvpProgessBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopSmallClassMvpProgessBroadcast extends ProtoAdapter<StopSmallClassMvpProgessBroadcast> {
        ProtoAdapter_StopSmallClassMvpProgessBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, StopSmallClassMvpProgessBroadcast.class);
        }

        @Override
        public int encodedSize(StopSmallClassMvpProgessBroadcast value) {
            // The size is just the unknown-field byte count, which is 0 for a message built with
            // no content.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopSmallClassMvpProgessBroadcast value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopSmallClassMvpProgessBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage closes the scope opened by
                // beginMessage.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Every tag reaches this line because none is declared. The peeked wire type picks
                // the raw adapter that reads the value, so it can be stored and written out again.
                FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        @Override
        public StopSmallClassMvpProgessBroadcast redact(StopSmallClassMvpProgessBroadcast value) {
            // Clearing unknown fields removes the only content, so the result always equals a
            // message built empty.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
