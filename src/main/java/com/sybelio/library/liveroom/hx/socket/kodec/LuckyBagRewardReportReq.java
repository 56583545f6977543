/*
 * Carries a report request for one lucky bag as an immutable Wire protobuf message: an optional
 * bag id string (tag 1) and a repeated list of LuckyBagRewardTwo entries (tag 2). Builder.build()
 * calls the constructor, which turns the text "null" into an absent id, so this rule applies both
 * to messages built in code and to those the adapter decodes. The adapter writes the id only when
 * it is present, then each list element, then the kept unknown fields. Decode reads those tags
 * back into a Builder and builds it.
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

public final class LuckyBagRewardReportReq extends Message<LuckyBagRewardReportReq, LuckyBagRewardReportReq.Builder> {
    public static final ProtoAdapter<LuckyBagRewardReportReq> ADAPTER = new ProtoAdapter_LuckyBagRewardReportReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LUCKY_BAG_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String lucky_bag_id;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<LuckyBagRewardTwo> lucky_bag_reward_two;

    public LuckyBagRewardReportReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        String lucky_bag_id = builder.lucky_bag_id;
        // The literal text "null" (any case) is treated as an absent id
        if(lucky_bag_id != null && "null".equals(lucky_bag_id.toLowerCase())){
            // So a decoded id of "NULL" or "Null" is dropped and not encoded again, while an id
            // that only contains the word, such as "null1", is kept.
            this.lucky_bag_id = null;
        }else{
            this.lucky_bag_id = lucky_bag_id;
        }

        // The list is stored through Wire's read-only copy helper, so later changes to the
        // builder's list do not reach this message.
        this.lucky_bag_reward_two = Internal.immutableCopyOf("lucky_bag_reward_two", builder.lucky_bag_reward_two);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagRewardReportReq)) return false;
        LuckyBagRewardReportReq o = (LuckyBagRewardReportReq) other;
        // Equality covers unknown fields, the normalised id and the list elements in order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lucky_bag_id, o.lucky_bag_id)
                && lucky_bag_reward_two.equals(o.lucky_bag_reward_two);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lucky_bag_id != null ? lucky_bag_id.hashCode() : 0);
            result = result * 37 + (lucky_bag_reward_two != null ? lucky_bag_reward_two.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Example: id "a" with an empty list gives "LuckyBagRewardReportReq{lucky_bag_id=a}". With
        // neither field set, replace on the empty builder yields "LuckyBagReportReq{}" with this
        // class's prefix, that is "LuckyBagRewardReportReq{}".
        StringBuilder builder = new StringBuilder();
        if (lucky_bag_id != null) builder.append(", lucky_bag_id=").append(lucky_bag_id);
        if (lucky_bag_reward_two != null && !lucky_bag_reward_two.isEmpty()) builder.append(", lucky_bag_reward_two=").append(lucky_bag_reward_two);
        return builder.replace(0, 2, "LuckyBagRewardReportReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The id copied here has already been normalised, so building again gives the same id.
        builder.lucky_bag_id = lucky_bag_id;
        builder.lucky_bag_reward_two = Internal.copyOf("lucky_bag_reward_two", lucky_bag_reward_two);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagRewardReportReq, Builder> {
        public String lucky_bag_id;

        public List<LuckyBagRewardTwo> lucky_bag_reward_two;

        public Builder() {
            lucky_bag_reward_two = Internal.newMutableList();
        }

        public Builder lucky_bag_id(String lucky_bag_id) {
            this.lucky_bag_id = lucky_bag_id;
            return this;
        }

        public Builder lucky_bag_reward_two(List<LuckyBagRewardTwo> lucky_bag_reward_two) {
            // Rejects lists that contain a null element; the list is stored as passed until
            // build().
            Internal.checkElementsNotNull(lucky_bag_reward_two);
            this.lucky_bag_reward_two = lucky_bag_reward_two;
            return this;
        }

        @Override
        public LuckyBagRewardReportReq build() {
            return new LuckyBagRewardReportReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagRewardReportReq extends ProtoAdapter<LuckyBagRewardReportReq> {
        ProtoAdapter_LuckyBagRewardReportReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagRewardReportReq.class);
        }

        @Override
        public int encodedSize(LuckyBagRewardReportReq value) {
            // The null check must match encode's, or the computed size and the written bytes would
            // differ.
            return (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id) : 0)
                    + LuckyBagRewardTwo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.lucky_bag_reward_two)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagRewardReportReq value) throws IOException {
            if (value.lucky_bag_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
            // Each element becomes a separate tag 2 entry; an empty list writes nothing.
            LuckyBagRewardTwo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.lucky_bag_reward_two);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagRewardReportReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be handed back to endMessage once the tags run
            // out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The raw decoded string is only normalised later, in the constructor that
                    // build() calls.
                    case 1: builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.lucky_bag_reward_two.add(LuckyBagRewardTwo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is kept as raw data in its wire encoding, so encode
                        // writes it back unchanged.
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
        public LuckyBagRewardReportReq redact(LuckyBagRewardReportReq value) {
            // The id is kept as it is; only the list elements are redacted through their adapter,
            // and unknown fields are dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.lucky_bag_reward_two, LuckyBagRewardTwo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
