/*
 * Carries one page of a lucky-bag prize-winner result as an immutable Wire protobuf message: a bag
 * id, a luck-draw flag, three lists of LuckyBagRewardUser entries (fixed, luck-draw, second-tier
 * luck-draw) and total/page counters. The nested Builder gathers values, build() passes them to
 * the constructor, which freezes the lists, and newBuilder() goes the other way with mutable
 * copies. ADAPTER writes and parses the wire form; its decode fills a Builder tag by tag and ends
 * in build(), so parsed messages pass through the same constructor rules as hand-built ones. Tags
 * not listed here are kept as unknown fields and written back out by encode.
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
 * 获奖用户列表的返回参数
 */
public final class LuckyBagRewardUsersListRes extends Message<LuckyBagRewardUsersListRes, LuckyBagRewardUsersListRes.Builder> {
    /**
     * Single adapter instance passed to super in the constructor, so every instance encodes and
     * decodes through the same codec.
     */
    public static final ProtoAdapter<LuckyBagRewardUsersListRes> ADAPTER = new ProtoAdapter_LuckyBagRewardUsersListRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TOTAL_NUM = 0;

    public static final int DEFAULT_TOTAL_PAGE = 0;

    public static final int DEFAULT_CURRENT_PAGE = 0;

    public static final String DEFAULT_LUCKY_BAG_ID = "";

    public static final boolean DEFAULT_IS_GET_PROBABILITY_REWARD = false;

    /**
     * lucky bag id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String lucky_bag_id;

    /**
     * 是否获得了幸运抽奖
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_get_probability_reward;

    /**
     * 固定奖励的人员名单列表
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUser#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<LuckyBagRewardUser> fixed_reward_user_list;

    /**
     * 幸运抽奖的人员名单列表
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUser#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<LuckyBagRewardUser> probability_reward_user_list;

    /**
     * 总奖励人数
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_num;

    /**
     * 总页数
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_page;

    /**
     * 当前页数
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int current_page;

    /**
     * 幸运抽奖第二等名单
     */
    @WireField(
            tag = 8,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUser#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<LuckyBagRewardUser> probability_reward_two_user_list;

    /**
     * Copies the builder's values into the message. A lucky_bag_id equal to "null" in any letter
     * case (e.g. "NULL" or "Null") is stored as null, so toString does not print it and encode
     * does not write it. The three lists become immutable copies, so later changes to the
     * builder's lists do not reach this message.
     */
    public LuckyBagRewardUsersListRes(LuckyBagRewardUsersListRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lucky_bag_id = (builder.lucky_bag_id!=null&&!"null".equals(builder.lucky_bag_id.toLowerCase())) ? builder.lucky_bag_id : null;
        this.is_get_probability_reward = builder.is_get_probability_reward;
        this.fixed_reward_user_list = Internal.immutableCopyOf("fixed_reward_user_list", builder.fixed_reward_user_list);
        this.probability_reward_user_list = Internal.immutableCopyOf("probability_reward_user_list", builder.probability_reward_user_list);
        this.total_num = builder.total_num;
        this.total_page = builder.total_page;
        this.current_page = builder.current_page;
        this.probability_reward_two_user_list = Internal.immutableCopyOf("probability_reward_two_user_list", builder.probability_reward_two_user_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagRewardUsersListRes)) return false;
        LuckyBagRewardUsersListRes o = (LuckyBagRewardUsersListRes) other;
        // Compares every field plus the unknown fields; lists use List.equals, so the same users
        // in a different order are not equal. lucky_bag_id goes through Internal.equals because it
        // can be null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lucky_bag_id, o.lucky_bag_id)
                && is_get_probability_reward == o.is_get_probability_reward
                && fixed_reward_user_list.equals(o.fixed_reward_user_list)
                && probability_reward_user_list.equals(o.probability_reward_user_list)
                && total_num == o.total_num
                && total_page == o.total_page
                && current_page == o.current_page
                && probability_reward_two_user_list.equals(o.probability_reward_two_user_list);
    }

    @Override
    public int hashCode() {
        // hashCode is the value cached by Message; 0 means not yet computed, so a message whose
        // hash really works out to 0 is recomputed on each call. Each field is folded in as result
        // * 37 + fieldHash, with the flag counting as 1 or 0 and a null id or list as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lucky_bag_id != null ? lucky_bag_id.hashCode() : 0);
            result = result * 37 + (is_get_probability_reward ? 1 : 0);
            result = result * 37 + (fixed_reward_user_list != null ? fixed_reward_user_list.hashCode() : 0);
            result = result * 37 + (probability_reward_user_list != null ? probability_reward_user_list.hashCode() : 0);
            result = result * 37 + total_num;
            result = result * 37 + total_page;
            result = result * 37 + current_page;
            result = result * 37 + (probability_reward_two_user_list != null ? probability_reward_two_user_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part is written with a leading ", " and replace(0, 2, ...) swaps the first
        // separator for the class name; the flag is always appended, so the buffer is never empty
        // there. A null id and empty lists are left out, e.g.
        // LuckyBagRewardUsersListRes{is_get_probability_reward=false, total_num=0, total_page=0,
        // current_page=0}.
        StringBuilder builder = new StringBuilder();
        if (lucky_bag_id != null) builder.append(", lucky_bag_id=").append(lucky_bag_id);
        builder.append(", is_get_probability_reward=").append(is_get_probability_reward);
        if (fixed_reward_user_list != null && !fixed_reward_user_list.isEmpty()) builder.append(", fixed_reward_user_list=").append(fixed_reward_user_list);
        if (probability_reward_user_list != null && !probability_reward_user_list.isEmpty()) builder.append(", probability_reward_user_list=").append(probability_reward_user_list);
        builder.append(", total_num=").append(total_num);
        builder.append(", total_page=").append(total_page);
        builder.append(", current_page=").append(current_page);
        if (probability_reward_two_user_list != null && !probability_reward_two_user_list.isEmpty()) builder.append(", probability_reward_two_user_list=").append(probability_reward_two_user_list);
        return builder.replace(0, 2, "LuckyBagRewardUsersListRes{").append('}').toString();
    }

    @Override
    public LuckyBagRewardUsersListRes.Builder newBuilder() {
        // Lists are copied into mutable lists so edits through the returned builder leave this
        // message unchanged; unknown fields are carried over so a rebuilt message still re-encodes
        // them.
        LuckyBagRewardUsersListRes.Builder builder = new LuckyBagRewardUsersListRes.Builder();
        builder.lucky_bag_id = lucky_bag_id;
        builder.is_get_probability_reward = is_get_probability_reward;
        builder.fixed_reward_user_list = Internal.copyOf("fixed_reward_user_list", fixed_reward_user_list);
        builder.probability_reward_user_list = Internal.copyOf("probability_reward_user_list", probability_reward_user_list);
        builder.total_num = total_num;
        builder.total_page = total_page;
        builder.current_page = current_page;
        builder.probability_reward_two_user_list = Internal.copyOf("probability_reward_two_user_list", probability_reward_two_user_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagRewardUsersListRes, LuckyBagRewardUsersListRes.Builder> {
        public String lucky_bag_id;

        public boolean is_get_probability_reward;

        public List<LuckyBagRewardUser> fixed_reward_user_list;

        public List<LuckyBagRewardUser> probability_reward_user_list;

        public int total_num;

        public int total_page;

        public int current_page;

        public List<LuckyBagRewardUser> probability_reward_two_user_list;

        /**
         * Lists start as empty mutable lists because decode appends to them directly with add()
         * instead of going through the setters.
         */
        public Builder() {
            is_get_probability_reward = false;
            total_num = 0;
            total_page = 0;
            current_page = 0;
            fixed_reward_user_list = Internal.newMutableList();
            probability_reward_user_list = Internal.newMutableList();
            probability_reward_two_user_list = Internal.newMutableList();
        }

        /**
         * lucky bag id
         */

        public LuckyBagRewardUsersListRes.Builder lucky_bag_id(String lucky_bag_id) {
            this.lucky_bag_id = lucky_bag_id;
            return this;
        }

        /**
         * 是否获得了幸运抽奖
         */

        public LuckyBagRewardUsersListRes.Builder is_get_probability_reward(boolean is_get_probability_reward) {
            this.is_get_probability_reward = is_get_probability_reward;
            return this;
        }

        /**
         * 固定奖励的人员名单列表
         */

        public LuckyBagRewardUsersListRes.Builder fixed_reward_user_list(List<LuckyBagRewardUser> fixed_reward_user_list) {
            // Checks that no element is null before storing; the list is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(fixed_reward_user_list);
            this.fixed_reward_user_list = fixed_reward_user_list;
            return this;
        }

        /**
         * 幸运抽奖的人员名单列表
         */

        public LuckyBagRewardUsersListRes.Builder probability_reward_user_list(List<LuckyBagRewardUser> probability_reward_user_list) {
            Internal.checkElementsNotNull(probability_reward_user_list);
            this.probability_reward_user_list = probability_reward_user_list;
            return this;
        }

        /**
         * 总奖励人数
         */

        public LuckyBagRewardUsersListRes.Builder total_num(int total_num) {
            this.total_num = total_num;
            return this;
        }

        /**
         * 总页数
         */

        public LuckyBagRewardUsersListRes.Builder total_page(int total_page) {
            this.total_page = total_page;
            return this;
        }

        /**
         * 当前页数
         */

        public LuckyBagRewardUsersListRes.Builder current_page(int current_page) {
            this.current_page = current_page;
            return this;
        }

        /**
         * 幸运抽奖第二等名单
         */

        public LuckyBagRewardUsersListRes.Builder probability_reward_two_user_list(List<LuckyBagRewardUser> probability_reward_two_user_list) {
            Internal.checkElementsNotNull(probability_reward_two_user_list);
            this.probability_reward_two_user_list = probability_reward_two_user_list;
            return this;
        }

        @Override
        public LuckyBagRewardUsersListRes build() {
            // buildUnknownFields() collects what was added through addUnknownField, such as the
            // tags decode did not recognise.
            return new LuckyBagRewardUsersListRes(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagRewardUsersListRes extends ProtoAdapter<LuckyBagRewardUsersListRes> {
        ProtoAdapter_LuckyBagRewardUsersListRes() {
            // LENGTH_DELIMITED: when nested inside another message, this type is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagRewardUsersListRes.class);
        }

        @Override
        public int encodedSize(LuckyBagRewardUsersListRes value) {
            // Must skip exactly the same fields as encode, or the computed size will not match the
            // bytes written: a null id, a false flag, zero counters and empty lists add nothing.
            // E.g. only total_num = 5 gives one key byte ((5 << 3) | 0 = 40) plus one varint byte,
            // 2 bytes, plus the unknown fields.
            return (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id) : 0)
                    + (value.is_get_probability_reward ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_get_probability_reward) : 0)
                    + LuckyBagRewardUser.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fixed_reward_user_list)
                    + LuckyBagRewardUser.ADAPTER.asRepeated().encodedSizeWithTag(4, value.probability_reward_user_list)
                    + (value.total_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.total_num) : 0)
                    + (value.total_page != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.total_page) : 0)
                    + (value.current_page != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.current_page) : 0)
                    + LuckyBagRewardUser.ADAPTER.asRepeated().encodedSizeWithTag(8, value.probability_reward_two_user_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagRewardUsersListRes value) throws IOException {
            // Default values are not written, so a receiver cannot tell total_num 0 from an absent
            // field; fields go out in tag order, followed by the retained unknown bytes.
            if (value.lucky_bag_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
            if (value.is_get_probability_reward) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_get_probability_reward);
            LuckyBagRewardUser.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fixed_reward_user_list);
            LuckyBagRewardUser.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.probability_reward_user_list);
            if (value.total_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.total_num);
            if (value.total_page != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.total_page);
            if (value.current_page != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.current_page);
            LuckyBagRewardUser.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.probability_reward_two_user_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagRewardUsersListRes decode(ProtoReader reader) throws IOException {
            LuckyBagRewardUsersListRes.Builder builder = new LuckyBagRewardUsersListRes.Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message. A repeated scalar tag overwrites
            // the earlier value, while each occurrence of tags 3, 4 and 8 appends one user,
            // keeping wire order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.is_get_probability_reward(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.fixed_reward_user_list.add(LuckyBagRewardUser.ADAPTER.decode(reader)); break;
                    case 4: builder.probability_reward_user_list.add(LuckyBagRewardUser.ADAPTER.decode(reader)); break;
                    // UINT32 values are held in a Java int, so values above Integer.MAX_VALUE show
                    // up as negative numbers.
                    case 5: builder.total_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.total_page(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.current_page(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.probability_reward_two_user_list.add(LuckyBagRewardUser.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their wire type and stored raw, so
                        // fields this class does not declare survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage with the same token; the two calls must pair
            // up for nested messages to parse.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LuckyBagRewardUsersListRes redact(LuckyBagRewardUsersListRes value) {
            // Redacts each user in the three lists through LuckyBagRewardUser's adapter and drops
            // unknown fields; the id, flag and counters are kept as they are.
            LuckyBagRewardUsersListRes.Builder builder = value.newBuilder();
            Internal.redactElements(builder.fixed_reward_user_list, LuckyBagRewardUser.ADAPTER);
            Internal.redactElements(builder.probability_reward_user_list, LuckyBagRewardUser.ADAPTER);
            Internal.redactElements(builder.probability_reward_two_user_list, LuckyBagRewardUser.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
