/*
 * Carries the result of a vote-right-list query and converts it to and from protobuf bytes through
 * the Wire runtime: an optional question_id (field 1), a repeated list of DTStudentList entries
 * (field 2) and an unsigned reward_count (field 3). A Builder gathers the values, and build()
 * hands them with any unknown fields to the constructor. The static ADAPTER encodes the finished
 * message and decodes bytes back through a new Builder, delegating each list element to
 * DTStudentList.ADAPTER. Unrecognised tags are carried along as unknown fields and written out
 * again after the known fields.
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

public final class DTQueryVoteRightListRes extends Message<DTQueryVoteRightListRes, DTQueryVoteRightListRes.Builder> {
    public static final ProtoAdapter<DTQueryVoteRightListRes> ADAPTER = new ProtoAdapter_DTQueryVoteRightListRes();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_QUESTION_ID = "";
    public static final int DEFAULT_REWARD_COUNT = 0;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    @Nullable
    public String question_id;
    @WireField(
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTStudentList#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 2
    )
    @Nullable
    public List<DTStudentList> right_users;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 3
    )
    public int reward_count;

    public DTQueryVoteRightListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any letter-case form of "null", such as "NULL", becomes a real null, so the field is
        // then skipped by encode and toString.
        this.question_id = builder.question_id != null && !"null".equals(builder.question_id.toLowerCase())?builder.question_id:null;
        this.right_users = Internal.immutableCopyOf("right_users", builder.right_users);
        this.reward_count = builder.reward_count;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof DTQueryVoteRightListRes)) {
            return false;
        } else {
            DTQueryVoteRightListRes o = (DTQueryVoteRightListRes)other;
            // Checks run in the order unknown fields, question_id, right_users, reward_count;
            // right_users uses List.equals, so the same students in a different order make the
            // messages unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.question_id, o.question_id)?false:(!this.right_users.equals(o.right_users)?false:this.reward_count == o.reward_count));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, and a computed value of 0 is
        // indistinguishable from "not cached", so it is recomputed each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.question_id != null?this.question_id.hashCode():0);
            result = result * 37 + (this.right_users != null?this.right_users.hashCode():0);
            result = result * 37 + this.reward_count;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.question_id != null) {
            builder.append(", question_id=").append(this.question_id);
        }

        // An empty list is left out, but reward_count is always printed; a message from a default
        // Builder gives "DTQueryVoteRightListRes{reward_count=0}" once the leading ", " is
        // replaced by the prefix.
        if(this.right_users != null && !this.right_users.isEmpty()) {
            builder.append(", right_users=").append(this.right_users);
        }

        builder.append(", reward_count=").append(this.reward_count);
        return builder.replace(0, 2, "DTQueryVoteRightListRes{").append('}').toString();
    }

    public DTQueryVoteRightListRes.Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = this.question_id;
        builder.right_users = Internal.copyOf("right_users", this.right_users);
        builder.reward_count = this.reward_count;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DTQueryVoteRightListRes extends ProtoAdapter<DTQueryVoteRightListRes> {
        ProtoAdapter_DTQueryVoteRightListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DTQueryVoteRightListRes.class);
        }

        public int encodedSize(DTQueryVoteRightListRes value) {
            // Each of the three terms must match what encode writes: a null question_id and a zero
            // reward_count add nothing, and an empty list sizes to 0.
            return (value.question_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id):0) + DTStudentList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.right_users) + (value.reward_count != 0?ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(value.reward_count)):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DTQueryVoteRightListRes value) throws IOException {
            if(value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }

            // The repeated adapter writes one tag-2 record per element, in list order.
            DTStudentList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.right_users);
            // Zero is the protobuf default and is not written; on decode the Builder's initial 0
            // restores it.
            if(value.reward_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(value.reward_count));
            }

            writer.writeBytes(value.unknownFields());
        }

        public DTQueryVoteRightListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record appends one element, so the list keeps wire order;
                        // this relies on the Builder constructor having created a mutable list.
                        builder.right_users.add(DTStudentList.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // UINT32 decodes to a boxed Integer that is unboxed into the int field.
                        builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public DTQueryVoteRightListRes redact(DTQueryVoteRightListRes value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its DTStudentList redaction, and unknown fields are
            // dropped; question_id and reward_count are kept.
            Internal.redactElements(builder.right_users, DTStudentList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DTQueryVoteRightListRes, DTQueryVoteRightListRes.Builder> {
        public String question_id;
        public List<DTStudentList> right_users;
        public int reward_count;

        public Builder() {
            this.reward_count = 0;
            // The list must be non-null and mutable because decode adds to it directly instead of
            // going through the setter.
            this.right_users = Internal.newMutableList();
        }

        public DTQueryVoteRightListRes.Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public DTQueryVoteRightListRes.Builder right_users(List<DTStudentList> right_users) {
            // A list containing a null element is rejected here; the list object itself is stored,
            // so changes to it before build() reach the message.
            Internal.checkElementsNotNull(right_users);
            this.right_users = right_users;
            return this;
        }

        public DTQueryVoteRightListRes.Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        public DTQueryVoteRightListRes build() {
            return new DTQueryVoteRightListRes(this, this.buildUnknownFields());
        }
    }
}
