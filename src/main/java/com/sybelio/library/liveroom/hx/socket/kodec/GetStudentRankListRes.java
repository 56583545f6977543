/*
 * Defines a protobuf message that pairs an optional string in tag 1 with a repeated list of
 * StudentRankList messages in tag 2, each element encoded and decoded by StudentRankList.ADAPTER.
 * The nested Builder gathers values, and build() hands them to the constructor, which normalizes
 * the string and stores an immutable copy of the list. newBuilder goes the other way, giving back
 * a mutable copy of the list. The nested adapter writes the string only when set, writes one tag-2
 * record per element in list order, and then appends preserved unknown fields; decode appends each
 * tag-2 record as it arrives.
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
import java.util.List;

import okio.ByteString;

public final class GetStudentRankListRes extends Message<GetStudentRankListRes, GetStudentRankListRes.Builder> {
    public static final ProtoAdapter<GetStudentRankListRes> ADAPTER = new ProtoAdapter_GetStudentRankListRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RUSH_REWARD_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String rush_reward_id;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentRankList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<StudentRankList> student_rank_list;

    public GetStudentRankListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both null and any casing of the text "null" end up as null, so such a value is neither
        // encoded nor shown by toString.
        this.rush_reward_id = (null == builder.rush_reward_id || ("null".equals(builder.rush_reward_id.toLowerCase()))) ? null : builder.rush_reward_id;
        // The message keeps its own immutable copy, so later changes to the builder's list do not
        // reach a built message.
        this.student_rank_list = Internal.immutableCopyOf("student_rank_list", builder.student_rank_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetStudentRankListRes)) return false;
        GetStudentRankListRes o = (GetStudentRankListRes) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(rush_reward_id, o.rush_reward_id)
                && student_rank_list.equals(o.student_rank_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field, where 0 means not yet computed;
        // the list's hash depends on the order of its entries.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (rush_reward_id != null ? rush_reward_id.hashCode() : 0);
            result = result * 37 + (student_rank_list != null ? student_rank_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (rush_reward_id != null) builder.append(", rush_reward_id=").append(rush_reward_id);
        // An empty list is left out of the text, just like a null string; if neither field shows,
        // replace clips to the empty builder and the result is "GetStudentRankListRes{}".
        if (student_rank_list != null && !student_rank_list.isEmpty()) builder.append(", student_rank_list=").append(student_rank_list);
        return builder.replace(0, 2, "GetStudentRankListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rush_reward_id = rush_reward_id;
        // The list is copied into a mutable list so the caller can add to or change it without
        // touching this message's immutable list.
        builder.student_rank_list = Internal.copyOf("student_rank_list", student_rank_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetStudentRankListRes, Builder> {
        public String rush_reward_id;

        public List<StudentRankList> student_rank_list;

        public Builder() {
            // The builder starts with an empty mutable list so decode can append elements one tag
            // at a time, and a message built without entries holds an empty list.
            student_rank_list = Internal.newMutableList();
        }

        public Builder rush_reward_id(String rush_reward_id) {
            this.rush_reward_id = rush_reward_id;
            return this;
        }

        public Builder student_rank_list(List<StudentRankList> student_rank_list) {
            // This throws for any null element before the list is stored; the list is kept by
            // reference until build copies it.
            Internal.checkElementsNotNull(student_rank_list);
            this.student_rank_list = student_rank_list;
            return this;
        }

        @Override
        public GetStudentRankListRes build() {
            return new GetStudentRankListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetStudentRankListRes extends ProtoAdapter<GetStudentRankListRes> {
        ProtoAdapter_GetStudentRankListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetStudentRankListRes.class);
        }

        @Override
        public int encodedSize(GetStudentRankListRes value) {
            // The repeated size is the sum of each element's tagged, length-delimited size, so an
            // empty list adds 0.
            return (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rush_reward_id) : 0)
                    + StudentRankList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.student_rank_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetStudentRankListRes value) throws IOException {
            if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rush_reward_id);
            StudentRankList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.student_rank_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetStudentRankListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 record holds one element, so a list of three entries arrives as
                    // three tag-2 records and is appended in that order.
                    case 2: builder.student_rank_list.add(StudentRankList.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetStudentRankListRes redact(GetStudentRankListRes value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its own redacted form through
            // StudentRankList.ADAPTER inside the builder's mutable copy, before unknown fields are
            // cleared.
            Internal.redactElements(builder.student_rank_list, StudentRankList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
