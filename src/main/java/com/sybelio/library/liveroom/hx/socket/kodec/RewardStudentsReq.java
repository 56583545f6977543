/*
 * Carries a reward request as an immutable Wire message: a repeated list of student entries, an
 * unsigned count and an operation enum. The Builder starts with an empty mutable list that
 * decode() appends to directly; build() takes an immutable copy, and newBuilder() hands back a
 * mutable copy for edits. Encoding writes each list entry as its own tag-1 field and skips a zero
 * count or null operation. Unrecognised tags, and enum numbers with no matching constant, are kept
 * as unknown fields so they are re-emitted unchanged.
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

public final class RewardStudentsReq extends Message<RewardStudentsReq, RewardStudentsReq.Builder> {
    public static final ProtoAdapter<RewardStudentsReq> ADAPTER = new ProtoAdapter_RewardStudentsReq();

    public static final int DEFAULT_COUNT = 0;

    public static final RewardOPType DEFAULT_REWARD_OP = RewardOPType.REWARD_OP_OTHER;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardStudentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<RewardStudentInfo> reward_id_list;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int count;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardOPType#ADAPTER"
    )
    @Nullable
    public RewardOPType reward_op;

    public RewardStudentsReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message holds an immutable copy, so later edits to the builder's list do not reach a
        // message already built.
        this.reward_id_list = Internal.immutableCopyOf("reward_id_list", builder.reward_id_list);
        this.count = builder.count;
        this.reward_op = builder.reward_op;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reward_id_list = Internal.copyOf("reward_id_list", reward_id_list);
        builder.count = count;
        builder.reward_op = reward_op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RewardStudentsReq)) return false;
        RewardStudentsReq o = (RewardStudentsReq) other;
        return unknownFields().equals(o.unknownFields())
                && reward_id_list.equals(o.reward_id_list)
                && count == o.count
                && Internal.equals(reward_op, o.reward_op);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (reward_id_list != null ? reward_id_list.hashCode() : 0);
            result = result * 37 + count;
            result = result * 37 + (reward_op != null ? reward_op.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, as it is of the encoding; count always prints, so
        // there is always a leading ", " for replace() to strip.
        if (reward_id_list != null && !reward_id_list.isEmpty())
            builder.append(", reward_id_list=").append(reward_id_list);
        builder.append(", count=").append(count);
        if (reward_op != null) builder.append(", reward_op=").append(reward_op);
        return builder.replace(0, 2, "RewardStudentsReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RewardStudentsReq, Builder> {
        public List<RewardStudentInfo> reward_id_list;

        public int count;

        public RewardOPType reward_op;

        public Builder() {
            // Set here because decode() adds to this list directly instead of going through the
            // setter.
            reward_id_list = Internal.newMutableList();
            this.count = 0;
        }

        public Builder reward_id_list(List<RewardStudentInfo> reward_id_list) {
            // After the null-element check the list is stored as given, not copied, so the
            // caller's later changes still show up until build().
            Internal.checkElementsNotNull(reward_id_list);
            this.reward_id_list = reward_id_list;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder reward_op(RewardOPType reward_op) {
            this.reward_op = reward_op;
            return this;
        }

        @Override
        public RewardStudentsReq build() {
            return new RewardStudentsReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RewardStudentsReq extends ProtoAdapter<RewardStudentsReq> {
        ProtoAdapter_RewardStudentsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RewardStudentsReq.class);
        }

        @Override
        public int encodedSize(RewardStudentsReq value) {
            // asRepeated() sizes one tag-1 field per element, each a length-prefixed
            // RewardStudentInfo, and an empty list adds 0. Example: two 6-byte entries cost 2 × (1
            // tag + 1 length + 6) = 16.
            return RewardStudentInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reward_id_list)
                    + (value.count != 0
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count) : 0)
                    + (value.reward_op != null
                    ? RewardOPType.ADAPTER.encodedSizeWithTag(3, value.reward_op) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RewardStudentsReq value) throws IOException {
            RewardStudentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reward_id_list);
            if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count);
            if (value.reward_op != null)
                RewardOPType.ADAPTER.encodeWithTag(writer, 3, value.reward_op);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RewardStudentsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence decodes one nested entry and appends it, so wire
                        // order becomes list order.
                        builder.reward_id_list.add(RewardStudentInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.count(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        // A number with no RewardOPType constant raises
                        // EnumConstantNotFoundException; the raw number is then stored as an
                        // unknown varint under tag 3, reward_op keeps its previous value, and
                        // encode() writes the number back from the unknown fields.
                        try {
                            builder.reward_op(RewardOPType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RewardStudentsReq redact(RewardStudentsReq value) {
            Builder builder = value.newBuilder();
            // Each entry is redacted through its own adapter, which drops that entry's unknown
            // fields too.
            Internal.redactElements(builder.reward_id_list, RewardStudentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
