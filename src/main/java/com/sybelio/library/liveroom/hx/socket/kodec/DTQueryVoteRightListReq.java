/*
 * Holds the optional question_id of a vote-right-list query and converts it to and from protobuf
 * bytes through the Wire runtime. Callers fill a Builder, whose build() passes its values and
 * collected unknown fields to the constructor. The static ADAPTER writes the message as field 1
 * and reads bytes back through a fresh Builder. Tags it does not recognise are kept as unknown
 * fields, so they survive a decode followed by an encode.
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

public final class DTQueryVoteRightListReq extends Message<DTQueryVoteRightListReq, DTQueryVoteRightListReq.Builder> {
    public static final ProtoAdapter<DTQueryVoteRightListReq> ADAPTER = new ProtoAdapter_DTQueryVoteRightListReq();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_QUESTION_ID = "";
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    @Nullable
    public String question_id;

    public DTQueryVoteRightListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A question_id equal to "null" in any letter case, such as "NULL" or "Null", is stored as
        // null, so it is neither encoded nor printed.
        this.question_id = builder.question_id != null && !"null".equals(builder.question_id.toLowerCase())?builder.question_id:null;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof DTQueryVoteRightListReq)) {
            return false;
        } else {
            DTQueryVoteRightListReq o = (DTQueryVoteRightListReq)other;
            // Unknown fields are compared first, so two messages with the same question_id are
            // still unequal if they carried different unrecognised wire data.
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.question_id, o.question_id);
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that happens to equal 0 is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.question_id != null?this.question_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.question_id != null) {
            builder.append(", question_id=").append(this.question_id);
        }

        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the class prefix; with no question_id the buffer is
        // empty and the result is "DTQueryVoteRightListReq{}".
        return builder.replace(0, 2, "DTQueryVoteRightListReq{").append('}').toString();
    }

    public DTQueryVoteRightListReq.Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = this.question_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DTQueryVoteRightListReq extends ProtoAdapter<DTQueryVoteRightListReq> {
        ProtoAdapter_DTQueryVoteRightListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DTQueryVoteRightListReq.class);
        }

        public int encodedSize(DTQueryVoteRightListReq value) {
            return (value.question_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DTQueryVoteRightListReq value) throws IOException {
            if(value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        public DTQueryVoteRightListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the message's bytes are used up, and endMessage closes
                // the message with the token taken from beginMessage.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If tag 1 appears more than once, the later value overwrites the earlier
                        // one.
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder, so encode writes them back after field 1.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public DTQueryVoteRightListReq redact(DTQueryVoteRightListReq value) {
            // The copy keeps question_id and loses only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DTQueryVoteRightListReq, DTQueryVoteRightListReq.Builder> {
        public String question_id;

        public Builder() {
        }

        public DTQueryVoteRightListReq.Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public DTQueryVoteRightListReq build() {
            return new DTQueryVoteRightListReq(this, this.buildUnknownFields());
        }
    }
}
