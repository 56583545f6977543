/*
 * Defines a message with no declared fields, so every tag it reads is kept as an unknown field and
 * written back unchanged. The adapter's size, encode and decode work on those unknown bytes alone,
 * and the Builder only gathers them for build(). Equality, hashing and redaction therefore all
 * come down to that one byte string.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GroupCompetitionPraiseStudentRes extends Message<GroupCompetitionPraiseStudentRes, GroupCompetitionPraiseStudentRes.Builder> {
    public static final ProtoAdapter<GroupCompetitionPraiseStudentRes> ADAPTER = new ProtoAdapter_GroupCompetitionPraiseStudentRes();

    private static final long serialVersionUID = 0L;

    /**
     * The builder's only content is the unknown fields, and those already arrive as unknownFields,
     * so nothing else is read from it.
     */
    public GroupCompetitionPraiseStudentRes(GroupCompetitionPraiseStudentRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown-field bytes are equal, and the
        // instanceof test gives false for null.
        return other instanceof GroupCompetitionPraiseStudentRes
            && unknownFields().equals(((GroupCompetitionPraiseStudentRes) other).unknownFields());
    }

    public int hashCode() {
        // This is computed on every call, not cached in the inherited hashCode field.
        return this.unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty here, and replace clamps its end to length 0, so the result
        // is always GroupCompetitionPraiseStudentRes{}.
        return builder.replace(0, 2, "GroupCompetitionPraiseStudentRes{").append('}').toString();
    }

    public GroupCompetitionPraiseStudentRes.Builder newBuilder() {
        GroupCompetitionPraiseStudentRes.Builder builder = new GroupCompetitionPraiseStudentRes.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupCompetitionPraiseStudentRes extends ProtoAdapter<GroupCompetitionPraiseStudentRes> {
        ProtoAdapter_GroupCompetitionPraiseStudentRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionPraiseStudentRes.class);
        }

        public int encodedSize(GroupCompetitionPraiseStudentRes value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GroupCompetitionPraiseStudentRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GroupCompetitionPraiseStudentRes decode(ProtoReader reader) throws IOException {
            GroupCompetitionPraiseStudentRes.Builder builder = new GroupCompetitionPraiseStudentRes.Builder();
            long token = reader.beginMessage();

            int e;
            // Every tag, whatever its number, is read with the raw adapter for its wire encoding
            // and stored as an unknown field.
            while((e = reader.nextTag()) != -1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(e, fieldEncoding, value);
            }

            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Because all content is unknown fields, redaction always yields a message that encodes to
         * zero bytes.
         */
        public GroupCompetitionPraiseStudentRes redact(GroupCompetitionPraiseStudentRes value) {
            GroupCompetitionPraiseStudentRes.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GroupCompetitionPraiseStudentRes, GroupCompetitionPraiseStudentRes.Builder> {
        public Builder() {
        }

        public GroupCompetitionPraiseStudentRes build() {
            return new GroupCompetitionPraiseStudentRes(this, super.buildUnknownFields());
        }
    }
}
