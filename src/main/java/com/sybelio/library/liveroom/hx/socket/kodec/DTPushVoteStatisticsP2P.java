/*
 * Carries a live-room answer/vote statistics push as a Wire protobuf message: three counters,
 * three repeated sub-message lists and a question id. Values are set on the Builder and frozen by
 * build() into this message, whose constructor normalizes the lists and question_id. The adapter
 * held in ADAPTER writes and reads the message. Its decode fills a fresh Builder tag by tag and
 * then calls build(). newBuilder() goes the other way so a message can be edited and rebuilt, and
 * redact() uses that same newBuilder/build round trip.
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

public final class DTPushVoteStatisticsP2P extends Message<DTPushVoteStatisticsP2P, DTPushVoteStatisticsP2P.Builder> {
    /**
     * The constructor passes this instance to the Message superclass, so encoding through the
     * message goes through the nested adapter below.
     */
    public static final ProtoAdapter<DTPushVoteStatisticsP2P> ADAPTER = new ProtoAdapter_DTPushVoteStatisticsP2P();

    private static final long serialVersionUID = 0;
    /**
     * The adapter compares the three counters against these defaults, so a counter equal to its
     * default is never written. It still decodes back to the same value because the Builder starts
     * from these defaults.
     */
    public static final int DEFAULT_LIVE_RIGHT_COUNT = 0;
    public static final int DEFAULT_LIVE_SUBMIT_COUNT = 0;
    public static final int DEFAULT_LIVE_CHECKIN_COUNT = 0;
    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * 实时答对人数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int live_right_count;

    /**
     * 实时提交答案人数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int live_submit_count;

    /**
     * 实时签到人数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int live_checkin_count;

    /**
     * 投票选项分布
     */
    @WireField(
            tag = 4,
            label = WireField.Label.REPEATED,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteOptionDistribution#ADAPTER"
    )
    @Nullable
    public List<DTVoteOptionDistribution> dt_vote_option_distribution;

    /**
     * 小组排行榜
     */
    @WireField(
            tag = 5,
            label = WireField.Label.REPEATED,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTGroupRankingList#ADAPTER"
    )
    @Nullable
    public List<DTGroupRankingList> dt_group_ranking_list;

    /**
     * 最快答对用户列表
     */
    @WireField(
            tag = 6,
            label = WireField.Label.REPEATED,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTFastRightUser#ADAPTER"
    )
    @Nullable
    public List<DTFastRightUser> dt_fast_right_user;

    /**
     * 答题ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    @Nullable
    public String question_id;

    /**
     * Counters are taken as they are, and each list is replaced by an immutable copy. Later
     * changes to the builder's lists therefore do not reach the built message.
     */
    public DTPushVoteStatisticsP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.live_right_count = builder.live_right_count;
        this.live_submit_count = builder.live_submit_count;
        this.live_checkin_count = builder.live_checkin_count;
        // Internal.immutableCopyOf makes an unmodifiable copy; the field name labels the error
        // raised for a null list.
        this.dt_vote_option_distribution = Internal.immutableCopyOf("dt_vote_option_distribution", builder.dt_vote_option_distribution);
        this.dt_group_ranking_list = Internal.immutableCopyOf("dt_group_ranking_list", builder.dt_group_ranking_list);
        this.dt_fast_right_user = Internal.immutableCopyOf("dt_fast_right_user", builder.dt_fast_right_user);
        // A question_id that reads "null" in any letter case becomes null, so "NULL" and "Null"
        // are stored as null while "q1" is kept; a null question_id is then left off the wire.
        this.question_id = (builder.question_id == null || "null".equals(builder.question_id.toLowerCase()))?null:builder.question_id;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared first, then every field; lists compare element by element
        // and in order, by the List contract.
        if (other == this) return true;
        if (!(other instanceof DTPushVoteStatisticsP2P)) return false;
        DTPushVoteStatisticsP2P o = (DTPushVoteStatisticsP2P) other;
        return unknownFields().equals(o.unknownFields())
                && live_right_count == o.live_right_count
                && live_submit_count == o.live_submit_count
                && live_checkin_count == o.live_checkin_count
                && dt_vote_option_distribution.equals(o.dt_vote_option_distribution)
                && dt_group_ranking_list.equals(o.dt_group_ranking_list)
                && dt_fast_right_user.equals(o.dt_fast_right_user)
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // Reads the hash cached in the inherited hashCode field, where 0 means not yet computed,
        // so a hash that comes out as 0 is recomputed on every call. Fields are folded in with a
        // multiplier of 37 in the same order equals checks them.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + live_right_count;
            result = result * 37 + live_submit_count;
            result = result * 37 + live_checkin_count;
            result = result * 37 + (dt_vote_option_distribution != null ? dt_vote_option_distribution.hashCode() : 0);
            result = result * 37 + (dt_group_ranking_list != null ? dt_group_ranking_list.hashCode() : 0);
            result = result * 37 + (dt_fast_right_user != null ? dt_fast_right_user.hashCode() : 0);
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part begins with ", ". The counters are always appended, so the first two
        // characters are always ", " and replace(0, 2, ...) swaps them for the class name and
        // brace: ", live_right_count=3, ..." becomes "DTPushVoteStatisticsP2P{live_right_count=3,
        // ...}". Empty lists and a null question_id are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", live_right_count=").append(live_right_count);
        builder.append(", live_submit_count=").append(live_submit_count);
        builder.append(", live_checkin_count=").append(live_checkin_count);
        if (dt_vote_option_distribution != null && !dt_vote_option_distribution.isEmpty()) builder.append(", dt_vote_option_distribution=").append(dt_vote_option_distribution);
        if (dt_group_ranking_list != null && !dt_group_ranking_list.isEmpty()) builder.append(", dt_group_ranking_list=").append(dt_group_ranking_list);
        if (dt_fast_right_user != null && !dt_fast_right_user.isEmpty()) builder.append(", dt_fast_right_user=").append(dt_fast_right_user);
        if (question_id != null) builder.append(", question_id=").append(question_id);
        return builder.replace(0, 2, "DTPushVoteStatisticsP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Internal.copyOf gives the builder mutable copies of the lists, so adding to the builder
        // leaves this immutable message unchanged. Unknown fields are carried over so a rebuilt
        // message encodes them again.
        Builder builder = new Builder();
        builder.live_right_count = live_right_count;
        builder.live_submit_count = live_submit_count;
        builder.live_checkin_count = live_checkin_count;
        builder.dt_vote_option_distribution = Internal.copyOf("dt_vote_option_distribution", dt_vote_option_distribution);
        builder.dt_group_ranking_list = Internal.copyOf("dt_group_ranking_list", dt_group_ranking_list);
        builder.dt_fast_right_user = Internal.copyOf("dt_fast_right_user", dt_fast_right_user);
        builder.question_id = question_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging area, filled either by callers through the fluent setters or by the
     * adapter's decode; build() hands it to the message constructor.
     */
    public static final class Builder extends Message.Builder<DTPushVoteStatisticsP2P, Builder> {
        public int live_right_count;

        public int live_submit_count;

        public int live_checkin_count;

        public List<DTVoteOptionDistribution> dt_vote_option_distribution;

        public List<DTGroupRankingList> dt_group_ranking_list;

        public List<DTFastRightUser> dt_fast_right_user;

        public String question_id;

        /**
         * The lists start as empty mutable lists because decode appends to them directly.
         * question_id starts null, which the adapter treats as absent.
         */
        public Builder() {
            live_right_count = DEFAULT_LIVE_RIGHT_COUNT;
            live_submit_count = DEFAULT_LIVE_SUBMIT_COUNT;
            live_checkin_count = DEFAULT_LIVE_CHECKIN_COUNT;
            dt_vote_option_distribution = Internal.newMutableList();
            dt_group_ranking_list = Internal.newMutableList();
            dt_fast_right_user = Internal.newMutableList();
        }

        /**
         * 实时答对人数
         */
        public Builder live_right_count(int live_right_count) {
            this.live_right_count = live_right_count;
            return this;
        }

        /**
         * 实时提交答案人数
         */
        public Builder live_submit_count(int live_submit_count) {
            this.live_submit_count = live_submit_count;
            return this;
        }

        /**
         * 实时签到人数
         */
        public Builder live_checkin_count(int live_checkin_count) {
            this.live_checkin_count = live_checkin_count;
            return this;
        }

        /**
         * 投票选项分布
         */
        public Builder dt_vote_option_distribution(List<DTVoteOptionDistribution> dt_vote_option_distribution) {
            // Rejects a list holding a null element. The list is stored by reference until build()
            // makes its immutable copy, and it replaces the list that decode would otherwise
            // append to.
            Internal.checkElementsNotNull(dt_vote_option_distribution);
            this.dt_vote_option_distribution = dt_vote_option_distribution;
            return this;
        }

        /**
         * 小组排行榜
         */
        public Builder dt_group_ranking_list(List<DTGroupRankingList> dt_group_ranking_list) {
            // Same rule as the other list setters: no null elements, the list is kept by
            // reference, and the copy is made at build time.
            Internal.checkElementsNotNull(dt_group_ranking_list);
            this.dt_group_ranking_list = dt_group_ranking_list;
            return this;
        }

        /**
         * 最快答对用户列表
         */
        public Builder dt_fast_right_user(List<DTFastRightUser> dt_fast_right_user) {
            // Same rule again: a null element is rejected, and the list is copied only when
            // build() runs.
            Internal.checkElementsNotNull(dt_fast_right_user);
            this.dt_fast_right_user = dt_fast_right_user;
            return this;
        }

        /**
         * 答题ID
         */
        public Builder question_id(String question_id) {
            // Stored exactly as given; the "null"-string check happens only in the message
            // constructor at build time.
            this.question_id = question_id;
            return this;
        }

        @Override
        public DTPushVoteStatisticsP2P build() {
            // buildUnknownFields packs the fields gathered by addUnknownField during decode, or
            // carried over by newBuilder, into the ByteString kept on the message.
            return new DTPushVoteStatisticsP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTPushVoteStatisticsP2P extends ProtoAdapter<DTPushVoteStatisticsP2P> {
        ProtoAdapter_DTPushVoteStatisticsP2P() {
            // LENGTH_DELIMITED means the message is framed by a length prefix whenever it sits
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, DTPushVoteStatisticsP2P.class);
        }

        @Override
        public int encodedSize(DTPushVoteStatisticsP2P value) {
            // Must add up exactly the bytes encode writes, using the same skip rules. A counter
            // equal to its default and a null question_id add 0, each list adds one tagged entry
            // per element (0 for an empty list), and the raw unknown bytes are added at the end.
            return (value.live_right_count != DTPushVoteStatisticsP2P.DEFAULT_LIVE_RIGHT_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.live_right_count) : 0)
                    + (value.live_submit_count != DTPushVoteStatisticsP2P.DEFAULT_LIVE_SUBMIT_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.live_submit_count) : 0)
                    + (value.live_checkin_count != DTPushVoteStatisticsP2P.DEFAULT_LIVE_CHECKIN_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.live_checkin_count) : 0)
                    + DTVoteOptionDistribution.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dt_vote_option_distribution)
                    + DTGroupRankingList.ADAPTER.asRepeated().encodedSizeWithTag(5, value.dt_group_ranking_list)
                    + DTFastRightUser.ADAPTER.asRepeated().encodedSizeWithTag(6, value.dt_fast_right_user)
                    + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTPushVoteStatisticsP2P value) throws IOException {
            // A counter is written only when it differs from 0; decode leaves an absent counter at
            // 0, so a zero survives the round trip without being sent.
            if (value.live_right_count != DTPushVoteStatisticsP2P.DEFAULT_LIVE_RIGHT_COUNT) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.live_right_count);
            if (value.live_submit_count != DTPushVoteStatisticsP2P.DEFAULT_LIVE_SUBMIT_COUNT) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.live_submit_count);
            if (value.live_checkin_count != DTPushVoteStatisticsP2P.DEFAULT_LIVE_CHECKIN_COUNT) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.live_checkin_count);
            DTVoteOptionDistribution.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dt_vote_option_distribution);
            DTGroupRankingList.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.dt_group_ranking_list);
            DTFastRightUser.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.dt_fast_right_user);
            // Unlike the counters, question_id is not compared with its default constant; only
            // null is skipped.
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.question_id);
            // Unknown fields are appended after all known tags, so tags this class does not know
            // pass through decode and encode with their bytes intact.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTPushVoteStatisticsP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1
            // once they are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT32 yields a Java int, so a wire value above 2147483647 arrives negative.
                    // If a singular tag repeats, each occurrence overwrites the last, so the final
                    // one wins.
                    case 1: builder.live_right_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.live_submit_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.live_checkin_count(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each occurrence of tags 4 to 6 decodes one element and appends it to the
                    // builder's list, so list order follows wire order.
                    case 4: builder.dt_vote_option_distribution.add(DTVoteOptionDistribution.ADAPTER.decode(reader)); break;
                    case 5: builder.dt_group_ranking_list.add(DTGroupRankingList.ADAPTER.decode(reader)); break;
                    case 6: builder.dt_fast_right_user.add(DTFastRightUser.ADAPTER.decode(reader)); break;
                    case 7: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // on the builder rather than dropped.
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
        public DTPushVoteStatisticsP2P redact(DTPushVoteStatisticsP2P value) {
            // The copy from newBuilder is changed in place. Each element of the three lists is
            // swapped for its adapter's redacted form, and unknown fields are removed. No field
            // here is marked redacted, so the counters and question_id are kept.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.dt_vote_option_distribution, DTVoteOptionDistribution.ADAPTER);
            Internal.redactElements(builder.dt_group_ranking_list, DTGroupRankingList.ADAPTER);
            Internal.redactElements(builder.dt_fast_right_user, DTFastRightUser.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
