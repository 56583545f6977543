/*
 * Holds the lucky-bag status result as a Wire protobuf message and converts it to and from bytes.
 * A Builder collects the field values, and build() hands them to the constructor along with any
 * unknown fields. The nested ProtoAdapter writes, sizes, reads and redacts instances through that
 * same Builder. Scalars equal to 0 or false and null references are left off the wire, so a reader
 * sees them as the Builder's defaults. Tags the decoder does not recognise, and version numbers it
 * cannot map, are kept as unknown fields and written back after the known ones, so they survive a
 * decode and re-encode.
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
 * 拼手气状态结果
 */
public final class LuckyBagStatusRes extends Message<LuckyBagStatusRes, LuckyBagStatusRes.Builder> {
    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_COUNTDOWN = 0;
    public static final String DEFAULT_LUCKY_BAG_ID = "";
    public static final boolean DEFAULT_IS_JOIN = false;
    public static final int DEFAULT_STATUS = 0;
    public static final LuckyBagVersion DEFAULT_LUCKY_BAG_VERSION = LuckyBagVersion.VERSION_DEFAULT;

    public static final int DEFAULT_END_COUNTDOWN = 0;

    /**
     * The single adapter handed to the Message base class and used for every encode, size and
     * decode of this type. Each WireField annotation below names the adapter for its tag in
     * Class#FIELD form.
     */
    public static final ProtoAdapter<LuckyBagStatusRes> ADAPTER = new ProtoAdapter_LuckyBagStatusRes();



    /**
     * Tag 1 is read and written as protobuf uint32 but held in a signed int. A value of 0 is
     * skipped by encode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int countdown;//倒计时

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String lucky_bag_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public boolean is_join;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public int status;

    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagReward#ADAPTER", tag = 5)
    @Nullable
    public LuckyBagReward lucky_bag_reward;

    /**
     * Repeated tag 6: each occurrence in the input becomes one element, in arrival order. After
     * construction this holds the immutable copy made in the constructor, so changes go through
     * newBuilder() rather than in place.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RuleDesc#ADAPTER", label = WireField.Label.REPEATED, tag = 6)
    @Nullable
    public List<RuleDesc> rule_desc;//活动规则文案

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public int end_countdown;//结束倒计时

    /**
     * Tag 8 enum. It stays null when the wire holds a number with no matching constant, because
     * decode then stores that number as an unknown field instead.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion#ADAPTER", tag = 8)
    @Nullable
    public LuckyBagVersion lucky_bag_version;

    public LuckyBagStatusRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.countdown = builder.countdown;
        String lucky_bag_id = builder.lucky_bag_id;
        // A string equal to "null" in any letter case, for example "NULL" or "Null", is stored as
        // a real null. toString then omits it and encode leaves tag 2 off the wire, while an empty
        // string is kept and still encoded.
        if(lucky_bag_id != null && "null".equals(lucky_bag_id.toLowerCase())){
            lucky_bag_id = null;
        }
        this.lucky_bag_id = lucky_bag_id;
        this.is_join = builder.is_join;
        this.status = builder.status;
        this.lucky_bag_reward = builder.lucky_bag_reward;
        // Freezes the rule list, so later edits to the builder's list do not show up in this
        // message.
        this.rule_desc = Internal.immutableCopyOf("rule_desc", builder.rule_desc);
        this.end_countdown = builder.end_countdown;
        this.lucky_bag_version = builder.lucky_bag_version;
    }
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagStatusRes)) return false;
        LuckyBagStatusRes o = (LuckyBagStatusRes) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && countdown == o.countdown
                && Internal.equals(lucky_bag_id, o.lucky_bag_id)
                && is_join == o.is_join
                && status == o.status
                && Internal.equals(lucky_bag_reward, o.lucky_bag_reward)
                && rule_desc.equals(o.rule_desc)
                && end_countdown == o.end_countdown
                && Internal.equals(lucky_bag_version, o.lucky_bag_version);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a hash that truly comes out as 0 is recomputed on each call. Each step multiplies by
        // 37 and adds the next field: a running value r with countdown 5 becomes r*37+5, and null
        // references and false add 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + countdown;
            result = result * 37 + (lucky_bag_id != null ? lucky_bag_id.hashCode() : 0);
            result = result * 37 + (is_join ? 1 : 0);
            result = result * 37 + status;
            result = result * 37 + (lucky_bag_reward != null ? lucky_bag_reward.hashCode() : 0);
            result = result * 37 + (rule_desc != null ? rule_desc.hashCode() : 0);
            result = result * 37 + end_countdown;
            result = result * 37 + (lucky_bag_version != null ? lucky_bag_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ". The final replace swaps those first
        // two characters for the class name and a brace, so ", countdown=3, is_join=false, ..."
        // becomes "LuckyBagStatusRes{countdown=3, is_join=false, ...}". Because countdown is
        // always appended, the leading separator always exists.
        StringBuilder builder = new StringBuilder();
        builder.append(", countdown=").append(countdown);
        if (lucky_bag_id != null) builder.append(", lucky_bag_id=").append(lucky_bag_id);
        builder.append(", is_join=").append(is_join);
        builder.append(", status=").append(status);
        if (lucky_bag_reward != null) builder.append(", lucky_bag_reward=").append(lucky_bag_reward);
        if (rule_desc != null && !rule_desc.isEmpty()) builder.append(", rule_desc=").append(rule_desc);
        builder.append(", end_countdown=").append(end_countdown);
        if (lucky_bag_version != null) builder.append(", lucky_bag_version=").append(lucky_bag_version);
        return builder.replace(0, 2, "LuckyBagStatusRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder. rule_desc goes through
        // Internal.copyOf so the builder holds a list it can change, which redact below relies on.
        Builder builder = new Builder();
        builder.countdown = countdown;
        builder.lucky_bag_id = lucky_bag_id;
        builder.is_join = is_join;
        builder.status = status;
        builder.lucky_bag_reward = lucky_bag_reward;
        builder.rule_desc = Internal.copyOf("rule_desc", rule_desc);
        builder.end_countdown = end_countdown;
        builder.lucky_bag_version = lucky_bag_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    private static final class ProtoAdapter_LuckyBagStatusRes extends ProtoAdapter<LuckyBagStatusRes> {
        ProtoAdapter_LuckyBagStatusRes() {
            // LENGTH_DELIMITED because a message nested in another is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagStatusRes.class);
        }

        @Override
        public int encodedSize(LuckyBagStatusRes value) {
            // The total must equal exactly the bytes encode writes, field for field and with the
            // same skip conditions, since it is used to size length prefixes. The repeated adapter
            // adds nothing for an empty list, so rule_desc needs no guard.
            return (value.countdown != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.countdown) : 0)
                    + (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.lucky_bag_id) : 0)
                    + (value.is_join ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_join) : 0)
                    + (value.status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.status) : 0)
                    + (value.lucky_bag_reward != null ? LuckyBagReward.ADAPTER.encodedSizeWithTag(5, value.lucky_bag_reward) : 0)
                    + RuleDesc.ADAPTER.asRepeated().encodedSizeWithTag(6, value.rule_desc)
                    + (value.end_countdown != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.end_countdown) : 0)
                    + (value.lucky_bag_version != null ? LuckyBagVersion.ADAPTER.encodedSizeWithTag(8, value.lucky_bag_version) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagStatusRes value) throws IOException {
            // Fields are written in tag order 1 to 8, each only when it differs from its default
            // of 0, false or null. The raw unknown-field bytes are appended last.
            if (value.countdown != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.countdown);
            if (value.lucky_bag_id != null)ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lucky_bag_id);
            if (value.is_join)ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_join);
            if (value.status != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.status);
            if (value.lucky_bag_reward != null)LuckyBagReward.ADAPTER.encodeWithTag(writer, 5, value.lucky_bag_reward);
            RuleDesc.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.rule_desc);
            if (value.end_countdown != 0)ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.end_countdown);
            if (value.lucky_bag_version != null)LuckyBagVersion.ADAPTER.encodeWithTag(writer, 8, value.lucky_bag_version);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagStatusRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so it stops at this message's bounds.
            // nextTag returns -1 once they are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.countdown(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.is_join(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.lucky_bag_reward(LuckyBagReward.ADAPTER.decode(reader)); break;
                    // Appends rather than replaces, which relies on the Builder constructor having
                    // already created the list.
                    case 6: builder.rule_desc.add(RuleDesc.ADAPTER.decode(reader)); break;
                    case 7: builder.end_countdown(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: {
                        // An enum number with no matching constant, such as 3, throws here.
                        // Catching it and storing the raw number as a VARINT unknown field keeps
                        // it for re-encoding, while lucky_bag_version stays null.
                        try {
                            builder.lucky_bag_version(LuckyBagVersion.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // verbatim, so fields this decoder does not know pass through encode
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() passes the collected unknown fields to the constructor, which also applies
            // the "null" string rule to lucky_bag_id.
            return builder.build();
        }

        @Override
        public LuckyBagStatusRes redact(LuckyBagStatusRes value) {
            // Starts from a copy and recursively redacts the nested reward and each rule element,
            // then drops the unknown fields. The scalars, the id and the version are kept as they
            // are.
            Builder builder = value.newBuilder();
            if (builder.lucky_bag_reward != null) builder.lucky_bag_reward = LuckyBagReward.ADAPTER.redact(builder.lucky_bag_reward);
            Internal.redactElements(builder.rule_desc, RuleDesc.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder used both by callers and by decode. Every field starts at the value the
     * encoder skips, so an untouched Builder with no unknown fields builds a message that encodes
     * to zero bytes.
     */
    public static final class Builder extends Message.Builder<LuckyBagStatusRes, Builder> {
        public int countdown = 0;
        public String lucky_bag_id;
        public boolean is_join = false;
        public int status = 0;
        public LuckyBagReward lucky_bag_reward;
        public List<RuleDesc> rule_desc;
        public int end_countdown = 0;
        public LuckyBagVersion lucky_bag_version;

        public Builder() {
            // Starts non-null so decode can add elements without first creating a list.
            rule_desc = Internal.newMutableList();
        }

        public Builder countdown(int countdown) {
            this.countdown = countdown;
            return this;
        }
        public Builder lucky_bag_id(String lucky_bag_id) {
            this.lucky_bag_id = lucky_bag_id;
            return this;
        }
        public Builder is_join(boolean is_join) {
            this.is_join = is_join;
            return this;
        }
        public Builder status(int status) {
            this.status = status;
            return this;
        }
        public Builder lucky_bag_reward(LuckyBagReward lucky_bag_reward) {
            this.lucky_bag_reward = lucky_bag_reward;
            return this;
        }
        public Builder rule_desc(List<RuleDesc> rule_desc) {
            // Rejects null elements when the list is set, before build() copies it. The list
            // itself is kept by reference, so edits made to it before build() are seen.
            Internal.checkElementsNotNull(rule_desc);
            this.rule_desc = rule_desc;
            return this;
        }
        public Builder end_countdown(int end_countdown) {
            this.end_countdown = end_countdown;
            return this;
        }
        public Builder lucky_bag_version(LuckyBagVersion lucky_bag_version) {
            this.lucky_bag_version = lucky_bag_version;
            return this;
        }

        @Override
        public LuckyBagStatusRes build() {
            // Each call builds a new message from the Builder's current values.
            return new LuckyBagStatusRes(this, super.buildUnknownFields());
        }
    }
}
