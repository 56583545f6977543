/*
 * Holds the optional question_id of a vote-statistics query and turns it into protobuf bytes and
 * back using the Wire runtime. Values are set on a Builder, and build() hands them, together with
 * any unknown fields gathered while decoding, to the constructor. The static ADAPTER writes
 * question_id as field 1 and decodes bytes by filling a new Builder. Unrecognised tags are stored
 * rather than dropped, so re-encoding a decoded message writes them out again.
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

public final class DTQueryVoteStatisticsReq extends Message<DTQueryVoteStatisticsReq, DTQueryVoteStatisticsReq.Builder> {
    public static final ProtoAdapter<DTQueryVoteStatisticsReq> ADAPTER = new ProtoAdapter_DTQueryVoteStatisticsReq();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_QUESTION_ID = "";
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    @Nullable
    public String question_id;

    public DTQueryVoteStatisticsReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The string "null" in any case, for example "Null" or "NULL", is turned into a real null,
        // which encode and toString then skip.
        this.question_id = builder.question_id != null && !"null".equals(builder.question_id.toLowerCase())?builder.question_id:null;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof DTQueryVoteStatisticsReq)) {
            return false;
        } else {
            DTQueryVoteStatisticsReq o = (DTQueryVoteStatisticsReq)other;
            // Unknown fields are checked before question_id, so equal ids do not make two messages
            // equal when their unrecognised data differs.
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.question_id, o.question_id);
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the value; since 0 marks "not computed", a hash that
        // really equals 0 is computed again on each call.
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

        // The leading ", " of the first appended field is replaced by the class prefix; when
        // question_id is null the empty buffer simply becomes "DTQueryVoteStatisticsReq{}".
        return builder.replace(0, 2, "DTQueryVoteStatisticsReq{").append('}').toString();
    }

    public DTQueryVoteStatisticsReq.Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = this.question_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DTQueryVoteStatisticsReq extends ProtoAdapter<DTQueryVoteStatisticsReq> {
        ProtoAdapter_DTQueryVoteStatisticsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DTQueryVoteStatisticsReq.class);
        }

        public int encodedSize(DTQueryVoteStatisticsReq value) {
            // A null question_id contributes no bytes, which agrees with encode leaving the tag
            // out.
            return (value.question_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DTQueryVoteStatisticsReq value) throws IOException {
            if(value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        public DTQueryVoteStatisticsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // A return of -1 from nextTag marks the end of this message; endMessage must get
                // the token returned by beginMessage.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // When tag 1 repeats, the last value read wins.
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are decoded with the raw adapter of their wire type and kept
                        // as unknown fields on the builder.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public DTQueryVoteStatisticsReq redact(DTQueryVoteStatisticsReq value) {
            // question_id survives redaction; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DTQueryVoteStatisticsReq, DTQueryVoteStatisticsReq.Builder> {
        public String question_id;

        public Builder() {
        }

        public DTQueryVoteStatisticsReq.Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public DTQueryVoteStatisticsReq build() {
            return new DTQueryVoteStatisticsReq(this, this.buildUnknownFields());
        }
    }
}
