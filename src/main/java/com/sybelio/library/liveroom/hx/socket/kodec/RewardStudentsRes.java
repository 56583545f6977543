/*
 * Carries the reply message as an immutable Wire message: a repeated list of student entries under
 * tag 1 and an optional nested OverrunUserInfo under tag 2. The Builder starts with an empty
 * mutable list that decode() appends to, build() freezes it into an immutable copy, and
 * newBuilder() returns a mutable copy. Encoding writes one tag-1 field per entry, skips a null
 * nested message and appends unknown fields last. redact() walks into both the entries and the
 * nested message.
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

public final class RewardStudentsRes extends Message<RewardStudentsRes, RewardStudentsRes.Builder> {
    public static final ProtoAdapter<RewardStudentsRes> ADAPTER = new ProtoAdapter_RewardStudentsRes();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardStudentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<RewardStudentInfo> reward_fail_id_list;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.OverrunUserInfo#ADAPTER"
    )
    @Nullable
    public OverrunUserInfo overrun_user;

    public RewardStudentsRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Immutable copy, so changing the builder afterwards leaves this message as built.
        this.reward_fail_id_list = Internal.immutableCopyOf("reward_fail_id_list", builder.reward_fail_id_list);
        this.overrun_user = builder.overrun_user;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reward_fail_id_list = Internal.copyOf("reward_fail_id_list", reward_fail_id_list);
        builder.overrun_user = overrun_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RewardStudentsRes)) return false;
        RewardStudentsRes o = (RewardStudentsRes) other;
        // Entries compare in order, so the same students in a different order are not equal.
        return unknownFields().equals(o.unknownFields())
                && reward_fail_id_list.equals(o.reward_fail_id_list)
                && Internal.equals(overrun_user, o.overrun_user);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (reward_fail_id_list != null ? reward_fail_id_list.hashCode() : 0);
            result = result * 37 + (overrun_user != null ? overrun_user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (reward_fail_id_list != null && !reward_fail_id_list.isEmpty())
            builder.append(", reward_fail_id_list=").append(reward_fail_id_list);
        if (overrun_user != null) builder.append(", overrun_user=").append(overrun_user);
        // With an empty list and no nested message the buffer is empty; StringBuilder.replace(0,
        // 2, ...) clamps the end to the length, giving RewardStudentsRes{}.
        return builder.replace(0, 2, "RewardStudentsRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RewardStudentsRes, Builder> {
        public List<RewardStudentInfo> reward_fail_id_list;

        public OverrunUserInfo overrun_user;

        public Builder() {
            // decode() adds entries to this list directly, so it must exist and be mutable before
            // the first tag 1 arrives.
            reward_fail_id_list = Internal.newMutableList();
        }

        public Builder reward_fail_id_list(List<RewardStudentInfo> reward_fail_id_list) {
            // The list is stored by reference after the check, so the caller's later edits still
            // reach the builder.
            Internal.checkElementsNotNull(reward_fail_id_list);
            this.reward_fail_id_list = reward_fail_id_list;
            return this;
        }

        public Builder overrun_user(OverrunUserInfo overrun_user) {
            this.overrun_user = overrun_user;
            return this;
        }

        @Override
        public RewardStudentsRes build() {
            return new RewardStudentsRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RewardStudentsRes extends ProtoAdapter<RewardStudentsRes> {
        ProtoAdapter_RewardStudentsRes() {
            super(FieldEncoding.LENGTH_DELIMITED, RewardStudentsRes.class);
        }

        @Override
        public int encodedSize(RewardStudentsRes value) {
            // Must add up the same fields encode() writes. Example: one 6-byte entry plus a 4-byte
            // nested message gives (1 + 1 + 6) + (1 + 1 + 4) = 14 bytes before unknown fields.
            return RewardStudentInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reward_fail_id_list)
                    + (value.overrun_user != null
                    ? OverrunUserInfo.ADAPTER.encodedSizeWithTag(2, value.overrun_user) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RewardStudentsRes value) throws IOException {
            // An empty list writes nothing; the nested message is written only when present.
            RewardStudentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reward_fail_id_list);
            if (value.overrun_user != null)
                OverrunUserInfo.ADAPTER.encodeWithTag(writer, 2, value.overrun_user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RewardStudentsRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // One entry is appended per tag-1 occurrence, in wire order.
                        builder.reward_fail_id_list.add(RewardStudentInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A second tag 2 replaces the earlier nested message rather than merging
                        // its fields into it.
                        builder.overrun_user(OverrunUserInfo.ADAPTER.decode(reader));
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
        public RewardStudentsRes redact(RewardStudentsRes value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.reward_fail_id_list, RewardStudentInfo.ADAPTER);
            // The nested message is redacted through its own adapter so its unknown fields are
            // dropped as well.
            if (builder.overrun_user != null)
                builder.overrun_user = OverrunUserInfo.ADAPTER.redact(builder.overrun_user);
            // Unknown fields are cleared last, after the entries and nested message have been
            // redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
