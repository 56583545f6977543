/*
 * Holds one final-round PK result for a group and converts it to and from protobuf bytes through
 * the Wire library. Data enters either through Builder setters followed by build(), or through
 * ADAPTER.decode, which reads tags 1 to 11 into a Builder and keeps any other tags as unknown
 * fields. Both paths end in the constructor, which turns a group_name of "null" in any letter case
 * into null and freezes mvp_list. encode and encodedSize skip zero numbers and a null group_name,
 * so a field holding its default costs no bytes. newBuilder copies a message back into a Builder
 * for edits, and redact builds on it.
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

/**
 * 决赛的 PK 结果
 */
public final class FinalPkResult
        extends Message<FinalPkResult, FinalPkResult.Builder> {
    /**
     * Single codec for this type; the constructor passes it to the Message superclass so the base
     * class can reach encode and decode through it.
     */
    public static final ProtoAdapter<FinalPkResult> ADAPTER = new ProtoAdapter_FinalPkResult();

    private static final long serialVersionUID = 0L;

    /**
     * These zero defaults match what encode leaves out, so a field holding its default is never
     * written and decodes back to the same value when absent.
     */
    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final int DEFAULT_PK_RESULT = 0;

    public static final int DEFAULT_FIRST_ROUND = 0;

    public static final int DEFAULT_CLASSROOM_PERFORMANCE = 0;

    public static final int DEFAULT_INVITATION_SUPPLEMENT = 0;

    public static final int DEFAULT_TOTAL_RIGHT = 0;

    public static final int DEFAULT_PARTICIPATE_DURATION = 0;

    public static final int DEFAULT_TOTAL_ENERGY = 0;

    public static final int DEFAULT_WIN_ROUND_COUNT = 0;

    /**
     * 团队 id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int group_id;

    /**
     * Null when the sender left tag 2 out or sent the text "null" in any letter case; only a
     * non-null value is encoded.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pk_result;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int first_round;

    /**
     * 课堂表现积分
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int classroom_performance;

    /**
     * 邀请补充积分
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int invitation_supplement;

    /**
     * 答对题数
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_right;

    /**
     * 参与时长
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int participate_duration;


    /**
     * 总能量
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_energy;

    /**
     * Each element is written as its own tag-10 field, and decode appends each one it meets in
     * order; the constructor sets this to an unmodifiable copy, empty when no element was given.
     */
    @WireField(
            tag = 10,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MvpPkList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<MvpPkList> mvp_list;

    /**
     * 轮次获胜次数
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int win_round_count;

    /**
     * Both build() and decode end here, so the "null" rule below also applies to bytes read from
     * the wire; unknownFields carries the undecoded tags that encode writes back unchanged.
     */
    public FinalPkResult(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = builder.group_id;
        // For example "NULL" becomes null and is then not encoded at all, while "Null Team" is
        // kept as sent.
        String group_name = builder.group_name;
        // 字符串 "null"（不区分大小写）视为空
        this.group_name = group_name != null && !"null".equals(group_name.toLowerCase()) ? builder.group_name : null;
        this.pk_result = builder.pk_result;
        this.first_round = builder.first_round;
        this.classroom_performance = builder.classroom_performance;
        this.invitation_supplement = builder.invitation_supplement;
        this.total_right = builder.total_right;
        this.participate_duration = builder.participate_duration;
        this.total_energy = builder.total_energy;
        // The message keeps an unmodifiable copy, so later changes to the builder's list do not
        // reach the built message.
        this.mvp_list = Internal.immutableCopyOf("mvp_list", builder.mvp_list);
        this.win_round_count = builder.win_round_count;
    }

    /**
     * Copies every field plus the unknown fields into a fresh Builder, so calling build() on it
     * unchanged gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.group_name = group_name;
        builder.pk_result = pk_result;
        builder.first_round = first_round;
        builder.classroom_performance = classroom_performance;
        builder.invitation_supplement = invitation_supplement;
        builder.total_right = total_right;
        builder.participate_duration = participate_duration;
        builder.total_energy = total_energy;
        // The builder gets its own mutable copy, so add calls on it leave this message's list
        // untouched.
        builder.mvp_list = Internal.copyOf("mvp_list", mvp_list);
        builder.win_round_count = win_round_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FinalPkResult)) return false;
        FinalPkResult o = (FinalPkResult) other;
        // Unknown fields take part, so two messages with the same known values but different extra
        // tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && group_id == o.group_id
                && Internal.equals(group_name, o.group_name)
                && pk_result == o.pk_result
                && first_round == o.first_round
                && classroom_performance == o.classroom_performance
                && invitation_supplement == o.invitation_supplement
                && total_right == o.total_right
                && participate_duration == o.participate_duration
                && total_energy == o.total_energy
                && mvp_list.equals(o.mvp_list)
                && win_round_count == o.win_round_count;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that happens to be 0 is worked out again on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field, wrapping on int overflow; for
            // example an unknownFields hash of 0 and group_id 2 give 0*37+2 = 2 before group_name
            // is mixed in.
            result = result * 37 + group_id;
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + pk_result;
            result = result * 37 + first_round;
            result = result * 37 + classroom_performance;
            result = result * 37 + invitation_supplement;
            result = result * 37 + total_right;
            result = result * 37 + participate_duration;
            result = result * 37 + total_energy;
            result = result * 37 + (mvp_list != null ? mvp_list.hashCode() : 0);
            result = result * 37 + win_round_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // group_id is always appended first, so the text always starts with ", " and the replace
        // below turns those two characters into "FinalPkResult{"; group_id 7 yields
        // "FinalPkResult{group_id=7, ...}".
        builder.append(", group_id=").append(group_id);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        builder.append(", pk_result=").append(pk_result);
        builder.append(", first_round=").append(first_round);
        builder.append(", classroom_performance=").append(classroom_performance);
        builder.append(", invitation_supplement=").append(invitation_supplement);
        builder.append(", total_right=").append(total_right);
        builder.append(", participate_duration=").append(participate_duration);
        builder.append(", total_energy=").append(total_energy);
        // An empty list and a null group_name are left out of the text, while the numbers are
        // printed even when zero.
        if (mvp_list != null && !mvp_list.isEmpty()) builder.append(", mvp_list=").append(mvp_list);
        builder.append(", win_round_count=").append(win_round_count);
        return builder.replace(0, 2, "FinalPkResult{").append('}').toString();
    }

    /**
     * Mutable holder filled field by field, by callers or by decode, then turned into a message by
     * build(); group_name starts null because the constructor below gives it no default.
     */
    public static final class Builder extends Message.Builder<FinalPkResult, Builder> {
        public int group_id;

        public String group_name;

        public int pk_result;

        public int first_round;

        public int classroom_performance;

        public int invitation_supplement;

        public int total_right;

        public int participate_duration;

        public int total_energy;
        public int win_round_count;

        public List<MvpPkList> mvp_list;

        public Builder() {
            group_id = DEFAULT_GROUP_ID;
            pk_result = DEFAULT_PK_RESULT;
            first_round = DEFAULT_FIRST_ROUND;
            classroom_performance = DEFAULT_CLASSROOM_PERFORMANCE;
            invitation_supplement = DEFAULT_INVITATION_SUPPLEMENT;
            total_right = DEFAULT_TOTAL_RIGHT;
            participate_duration = DEFAULT_PARTICIPATE_DURATION;
            total_energy = DEFAULT_TOTAL_ENERGY;
            win_round_count = DEFAULT_WIN_ROUND_COUNT;
            // Starts as an empty mutable list so decode can add each tag-10 element straight into
            // it without a setter call.
            mvp_list = Internal.newMutableList();
        }

        /**
         * 团队 id
         */
        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * No filtering happens here; the "null" text rule is applied only when build() runs the
         * message constructor.
         */
        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder pk_result(int pk_result) {
            this.pk_result = pk_result;
            return this;
        }

        public Builder first_round(int first_round) {
            this.first_round = first_round;
            return this;
        }

        /**
         * 课堂表现积分
         */
        public Builder classroom_performance(int classroom_performance) {
            this.classroom_performance = classroom_performance;
            return this;
        }

        /**
         * 邀请补充积分
         */
        public Builder invitation_supplement(int invitation_supplement) {
            this.invitation_supplement = invitation_supplement;
            return this;
        }

        /**
         * 答对题数
         */
        public Builder total_right(int total_right) {
            this.total_right = total_right;
            return this;
        }

        /**
         * 参与时长
         */
        public Builder participate_duration(int participate_duration) {
            this.participate_duration = participate_duration;
            return this;
        }

        /**
         * 总能量
         */
        public Builder total_energy(int total_energy) {
            this.total_energy = total_energy;
            return this;
        }

        public Builder mvp_list(List<MvpPkList> mvp_list) {
            // Rejects a list holding null elements before it is stored; the list is kept by
            // reference until build() copies it.
            Internal.checkElementsNotNull(mvp_list);
            this.mvp_list = mvp_list;
            return this;
        }

        /**
         * 轮次获胜次数
         */
        public Builder win_round_count(int win_round_count) {
            this.win_round_count = win_round_count;
            return this;
        }

        @Override
        public FinalPkResult build() {
            // buildUnknownFields returns what addUnknownField stored during decode, or what
            // newBuilder carried over from an existing message.
            return new FinalPkResult(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FinalPkResult extends ProtoAdapter<FinalPkResult> {
        ProtoAdapter_FinalPkResult() {
            // LENGTH_DELIMITED means that when this message is nested in another it is written
            // with a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, FinalPkResult.class);
        }

        @Override
        public int encodedSize(FinalPkResult value) {
            // Each guard here must match the one in encode, because this size is what a nested
            // message's length prefix relies on; for example group_id 150 alone costs 1 key byte
            // plus 2 varint bytes, 3 in all.
            return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
                    + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name) : 0)
                    + (value.pk_result != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pk_result) : 0)
                    + (value.first_round != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.first_round) : 0)
                    + (value.classroom_performance != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.classroom_performance) : 0)
                    + (value.invitation_supplement != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.invitation_supplement) : 0)
                    + (value.total_right != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.total_right) : 0)
                    + (value.participate_duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.participate_duration) : 0)
                    + (value.total_energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.total_energy) : 0)
                    + MvpPkList.ADAPTER.asRepeated().encodedSizeWithTag(10, value.mvp_list)
                    + (value.win_round_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.win_round_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FinalPkResult value) throws IOException {
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
            if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            if (value.pk_result != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pk_result);
            if (value.first_round != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.first_round);
            if (value.classroom_performance != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.classroom_performance);
            if (value.invitation_supplement != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.invitation_supplement);
            if (value.total_right != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.total_right);
            if (value.participate_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.participate_duration);
            if (value.total_energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.total_energy);
            // The repeated adapter writes nothing for an empty list, so no zero guard is needed
            // here.
            MvpPkList.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.mvp_list);
            if (value.win_round_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.win_round_count);
            // Unknown fields are appended after all known ones, so their original position among
            // known tags is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FinalPkResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader stops at this message's
            // end when it is nested; the token from one must be handed to the other.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // A scalar tag seen twice overwrites the earlier value on the builder, so the last
                // one wins.
                switch (tag) {
                    case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pk_result(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 4: builder.first_round(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 5: builder.classroom_performance(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 6: builder.invitation_supplement(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 7: builder.total_right(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 8: builder.participate_duration(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 9: builder.total_energy(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // Each tag-10 entry decodes one MvpPkList and appends it, keeping wire order.
                    case 10: builder.mvp_list.add(MvpPkList.ADAPTER.decode(reader)); break;
                    case 11: builder.win_round_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // Tags other than 1 to 11 are read raw by their wire encoding and kept on
                        // the builder, so encoding the message again still carries them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, which applies the "null" text rule to the decoded
            // group_name.
            return builder.build();
        }

        @Override
        public FinalPkResult redact(FinalPkResult value) {
            // Only the list elements go through MvpPkList's redaction and extra tags are dropped;
            // every scalar field and group_name are kept as they are.
            FinalPkResult.Builder builder = value.newBuilder();
            Internal.redactElements(builder.mvp_list, MvpPkList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
