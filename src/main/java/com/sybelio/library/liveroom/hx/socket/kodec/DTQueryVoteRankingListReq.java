/*
 * Request message carrying a request id and a teacher id, converted to and from protobuf bytes. A
 * Builder gathers the two strings, and build() passes them to the constructor, which replaces a
 * null or any case-insensitive "null" string with null. The nested adapter writes only the
 * non-null fields as tags 1 and 2, followed by any unknown fields kept from decoding.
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

public final class DTQueryVoteRankingListReq extends Message<DTQueryVoteRankingListReq, DTQueryVoteRankingListReq.Builder> {
    public static final ProtoAdapter<DTQueryVoteRankingListReq> ADAPTER = new ProtoAdapter_DTQueryVoteRankingListReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RANDOM_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String random_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String teacher_id;

    /**
     * For example, a teacher_id of "Null" becomes null here and is then neither encoded nor shown
     * by toString.
     */
    public DTQueryVoteRankingListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.random_id = (builder.random_id == null || "null".equals(builder.random_id.toLowerCase())) ? null : builder.random_id;
        this.teacher_id = (builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase())) ? null : builder.teacher_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTQueryVoteRankingListReq)) return false;
        DTQueryVoteRankingListReq o = (DTQueryVoteRankingListReq) other;
        // Unknown-field bytes take part in equality, so two requests with the same ids but
        // different preserved unknown fields are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(random_id, o.random_id)
                && Internal.equals(teacher_id, o.teacher_id);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited hashCode field. As a worked case,
        // with unknown-field hash h and both ids null, the result is h·37².
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (random_id != null ? random_id.hashCode() : 0);
            result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (random_id != null) builder.append(", random_id=").append(random_id);
        if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
        // With both ids null nothing was appended, and replace on the empty builder just inserts
        // the prefix, giving "DTQueryVoteRankingListReq{}".
        return builder.replace(0, 2, "DTQueryVoteRankingListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.random_id = random_id;
        builder.teacher_id = teacher_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Setters store values as given and return the builder for chaining; the "null"-string check
     * waits for the constructor.
     */
    public static final class Builder extends Message.Builder<DTQueryVoteRankingListReq, Builder> {
        public String random_id;

        public String teacher_id;

        public Builder() {
        }

        public Builder random_id(String random_id) {
            this.random_id = random_id;
            return this;
        }

        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        @Override
        public DTQueryVoteRankingListReq build() {
            return new DTQueryVoteRankingListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTQueryVoteRankingListReq extends ProtoAdapter<DTQueryVoteRankingListReq> {
        ProtoAdapter_DTQueryVoteRankingListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DTQueryVoteRankingListReq.class);
        }

        @Override
        public int encodedSize(DTQueryVoteRankingListReq value) {
            // Example: random_id "abc" alone costs 1 key byte, 1 length byte and 3 data bytes, 5
            // in all. A null field adds nothing, matching the checks in encode.
            return (value.random_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.random_id) : 0)
                    + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTQueryVoteRankingListReq value) throws IOException {
            if (value.random_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.random_id);
            if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTQueryVoteRankingListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads tags until nextTag returns -1 at the end of this message; a repeated
            // tag calls the setter again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.random_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.teacher_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are stored raw with their wire encoding so encode can
                        // write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DTQueryVoteRankingListReq redact(DTQueryVoteRankingListReq value) {
            // Only unknown fields are removed; both ids are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
