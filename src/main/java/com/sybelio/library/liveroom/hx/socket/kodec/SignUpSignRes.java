/*
 * Defines a Wire protobuf message holding a repeated list of EnergyResult entries and two unsigned
 * 32-bit counts, together with its adapter and builder. Decode appends one EnergyResult to the
 * builder's list for each tag-1 entry it reads, then builds through the constructor, which freezes
 * the list. Encode writes each list element as its own tag-1 entry, then the non-zero counts, then
 * any preserved unknown tags. newBuilder() hands back a mutable copy of the list, and redact()
 * delegates each element to EnergyResult.ADAPTER.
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

public final class SignUpSignRes extends Message<SignUpSignRes, SignUpSignRes.Builder> {
    public static final ProtoAdapter<SignUpSignRes> ADAPTER = new ProtoAdapter_SignUpSignRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PET_REWARD_COUNT = 0;

    public static final int DEFAULT_STARFISH_COUNT = 0;

    /**
     * Repeated field: the message holds an immutable list, and an empty list means nothing is
     * written for tag 1.
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.EnergyResult#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    @Nullable
    public List<EnergyResult> energy_list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int starfish_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int pet_reward_count;

    public SignUpSignRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Freezes the builder's list, so later changes to the builder do not reach this message;
        // equals and hashCode rely on this field being set here.
        this.energy_list = Internal.immutableCopyOf("energy_list", builder.energy_list);
        this.starfish_count = builder.starfish_count;
        this.pet_reward_count = builder.pet_reward_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignUpSignRes)) return false;
        SignUpSignRes o = (SignUpSignRes) other;
        // List equality compares elements pairwise in order, so the same entries in a different
        // order make the messages unequal.
        return ((!unknownFields().equals(o.unknownFields())) || (!energy_list.equals(o.energy_list)) || (starfish_count != o.starfish_count) || (pet_reward_count != o.pet_reward_count)) ? false : true;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (energy_list != null ? energy_list.hashCode() : 0);
            result = result * 37 + starfish_count;
            result = result * 37 + pet_reward_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, but starfish_count is always appended, so the
        // replace below always has a separator to swap. For example, an empty list with counts 3
        // and 1 gives "SignUpSignRes{starfish_count=3, pet_reward_count=1}".
        if (energy_list != null && !energy_list.isEmpty()) builder.append(", energy_list=").append(energy_list);
        builder.append(", starfish_count=").append(starfish_count);
        builder.append(", pet_reward_count=").append(pet_reward_count);
        return builder.replace(0, 2, "SignUpSignRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy via Internal.copyOf, so adding to
        // builder.energy_list does not touch this message's immutable list.
        builder.energy_list = Internal.copyOf("energy_list", energy_list);
        builder.starfish_count = starfish_count;
        builder.pet_reward_count = pet_reward_count;
        // Preserved unknown tags travel with the builder into the next build.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SignUpSignRes extends ProtoAdapter<SignUpSignRes> {
        ProtoAdapter_SignUpSignRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SignUpSignRes.class);
        }

        @Override
        public int encodedSize(SignUpSignRes value) {
            // The repeated adapter sums each element's tagged size, and an empty list contributes
            // 0. The counts add 0 bytes when they are zero, otherwise one key byte plus their
            // varint length.
            return EnergyResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.energy_list)
                    + (value.starfish_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.starfish_count) : 0)
                    + (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pet_reward_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SignUpSignRes value) throws IOException {
            // Elements are written in list order, each under its own tag 1.
            EnergyResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.energy_list);
            if (value.starfish_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.starfish_count);
            if (value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pet_reward_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignUpSignRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence decodes one EnergyResult and appends it, so the list
                    // keeps wire order. This works because the Builder constructor starts the list
                    // mutable.
                    case 1: builder.energy_list.add(EnergyResult.ADAPTER.decode(reader)); break;
                    case 2: builder.starfish_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are kept raw by wire type so they survive re-encoding.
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
        public SignUpSignRes redact(SignUpSignRes value) {
            Builder builder = value.newBuilder();
            // Replaces each list element with its redacted form from EnergyResult.ADAPTER, in
            // addition to stripping this message's unknown fields.
            Internal.redactElements(builder.energy_list, EnergyResult.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SignUpSignRes, Builder> {
        public List<EnergyResult> energy_list;

        public int starfish_count;

        public int pet_reward_count;

        public Builder() {
            starfish_count = 0;
            pet_reward_count = 0;
            // Starts mutable and empty so decode can add to it directly.
            energy_list = Internal.newMutableList();
        }

        public Builder energy_list(List<EnergyResult> energy_list) {
            // Rejects a list with a null element at set time; the list itself is stored as given
            // and only copied when build() runs the constructor.
            Internal.checkElementsNotNull(energy_list);
            this.energy_list = energy_list;
            return this;
        }

        public Builder starfish_count(int starfish_count) {
            this.starfish_count = starfish_count;
            return this;
        }

        public Builder pet_reward_count(int pet_reward_count) {
            this.pet_reward_count = pet_reward_count;
            return this;
        }

        @Override
        public SignUpSignRes build() {
            // Unknown fields gathered during decode or from newBuilder() are attached here.
            return new SignUpSignRes(this, super.buildUnknownFields());
        }
    }
}
