/*
 * Defines a protobuf message, encoded and decoded with Wire, that holds two optional nested
 * GroupOrTeamEnergy messages, a repeated list of PkEnergyResult entries and four unsigned 32-bit
 * counters. Values are set on a Builder and fixed by build(); the constructor stores an
 * unmodifiable copy of the list, while newBuilder() hands back a mutable copy for editing. The
 * nested adapter passes nested values to GroupOrTeamEnergy.ADAPTER and PkEnergyResult.ADAPTER. It
 * omits null messages and zero counters, and it keeps unrecognised tags so they are written back
 * out unchanged.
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

public final class PkEnergyPanelRes extends Message<PkEnergyPanelRes, PkEnergyPanelRes.Builder> {
    public static final ProtoAdapter<PkEnergyPanelRes> ADAPTER = new ProtoAdapter_PkEnergyPanelRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TOTAL_NUM = 0;

    public static final int DEFAULT_TOTAL_PAGE = 0;

    public static final int DEFAULT_CURRENT_PAGE = 0;

    public static final int DEFAULT_PK_OP = 0;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupOrTeamEnergy#ADAPTER"
    )
    @Nullable
    public GroupOrTeamEnergy self;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupOrTeamEnergy#ADAPTER"
    )
    @Nullable
    public GroupOrTeamEnergy opponent;

    /**
     * Each list element travels as its own tag-3 record, and those records follow the order of the
     * list.
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PkEnergyResult#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<PkEnergyResult> pk_energy_result;

    /**
     * Like the other counters, this is declared uint32 but held in an int, so a value over
     * 2147483647 reads as negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_num;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_page;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int current_page;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pk_op;

    public PkEnergyPanelRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.self = builder.self;
        this.opponent = builder.opponent;
        // The message owns an unmodifiable copy, so later changes to the builder's list do not
        // reach it. equals calls pk_energy_result.equals directly and relies on this field being
        // set here.
        this.pk_energy_result = Internal.immutableCopyOf("pk_energy_result", builder.pk_energy_result);
        this.total_num = builder.total_num;
        this.total_page = builder.total_page;
        this.current_page = builder.current_page;
        this.pk_op = builder.pk_op;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkEnergyPanelRes)) return false;
        PkEnergyPanelRes o = (PkEnergyPanelRes) other;
        // Nested messages are compared with their own equals through Internal.equals, and lists
        // compare element by element in order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(self, o.self)
                && Internal.equals(opponent, o.opponent)
                && pk_energy_result.equals(o.pk_energy_result)
                && total_num == o.total_num
                && total_page == o.total_page
                && current_page == o.current_page
                && pk_op == o.pk_op;
    }

    @Override
    public int hashCode() {
        // This uses the same lazy cache as the request message. The hash starts from the unknown
        // fields, then folds in each field in declaration order, multiplying by 37 at each step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (self != null ? self.hashCode() : 0);
            result = result * 37 + (opponent != null ? opponent.hashCode() : 0);
            result = result * 37 + (pk_energy_result != null ? pk_energy_result.hashCode() : 0);
            result = result * 37 + total_num;
            result = result * 37 + total_page;
            result = result * 37 + current_page;
            result = result * 37 + pk_op;
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.self = self;
        builder.opponent = opponent;
        // A fresh mutable copy lets callers add to the builder's list, or redact it, without
        // touching this message's unmodifiable list.
        builder.pk_energy_result = Internal.copyOf("pk_energy_result", pk_energy_result);
        builder.total_num = total_num;
        builder.total_page = total_page;
        builder.current_page = current_page;
        builder.pk_op = pk_op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (self != null) builder.append(", self=").append(self);
        if (opponent != null) builder.append(", opponent=").append(opponent);
        // An empty list is left out of the text, as are null nested messages. The counters are
        // always printed, which keeps the buffer long enough for the replace below.
        if (pk_energy_result != null && !pk_energy_result.isEmpty()) builder.append(", pk_energy_result=").append(pk_energy_result);
        builder.append(", total_num=").append(total_num);
        builder.append(", total_page=").append(total_page);
        builder.append(", current_page=").append(current_page);
        builder.append(", pk_op=").append(pk_op);
        return builder.replace(0, 2, "PkEnergyPanelRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PkEnergyPanelRes, Builder> {
        public GroupOrTeamEnergy self;

        public GroupOrTeamEnergy opponent;

        public List<PkEnergyResult> pk_energy_result;

        public int total_num;

        public int total_page;

        public int current_page;

        public int pk_op;

        public Builder() {
            // The list starts empty and mutable because decode appends to it directly with add
            // rather than through the setter.
            pk_energy_result = Internal.newMutableList();
            total_num = DEFAULT_TOTAL_NUM;
            total_page = DEFAULT_TOTAL_PAGE;
            current_page = DEFAULT_CURRENT_PAGE;
            pk_op = DEFAULT_PK_OP;
        }

        public Builder self(GroupOrTeamEnergy self) {
            this.self = self;
            return this;
        }

        public Builder opponent(GroupOrTeamEnergy opponent) {
            this.opponent = opponent;
            return this;
        }

        public Builder pk_energy_result(List<PkEnergyResult> pk_energy_result) {
            // Rejects a list that contains null elements, then keeps the caller's list itself
            // rather than a copy; build() makes the copy later.
            Internal.checkElementsNotNull(pk_energy_result);
            this.pk_energy_result = pk_energy_result;
            return this;
        }

        public Builder total_num(int total_num) {
            this.total_num = total_num;
            return this;
        }

        public Builder total_page(int total_page) {
            this.total_page = total_page;
            return this;
        }

        public Builder current_page(int current_page) {
            this.current_page = current_page;
            return this;
        }

        public Builder pk_op(int pk_op) {
            this.pk_op = pk_op;
            return this;
        }

        @Override
        public PkEnergyPanelRes build() {
            return new PkEnergyPanelRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkEnergyPanelRes extends ProtoAdapter<PkEnergyPanelRes> {
        ProtoAdapter_PkEnergyPanelRes() {
            super(FieldEncoding.LENGTH_DELIMITED, PkEnergyPanelRes.class);
        }

        @Override
        public int encodedSize(PkEnergyPanelRes value) {
            // This must agree with encode. The repeated term adds up each element's size with its
            // tag and is 0 for an empty list; each nested message costs a tag, a length prefix and
            // its body.
            return (value.self != null ? GroupOrTeamEnergy.ADAPTER.encodedSizeWithTag(1, value.self) : 0)
                    + (value.opponent != null ? GroupOrTeamEnergy.ADAPTER.encodedSizeWithTag(2, value.opponent) : 0)
                    + PkEnergyResult.ADAPTER.asRepeated().encodedSizeWithTag(3, value.pk_energy_result)
                    + (value.total_num != DEFAULT_TOTAL_NUM ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.total_num) : 0)
                    + (value.total_page != DEFAULT_TOTAL_PAGE ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.total_page) : 0)
                    + (value.current_page != DEFAULT_CURRENT_PAGE ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.current_page) : 0)
                    + (value.pk_op != DEFAULT_PK_OP ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.pk_op) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkEnergyPanelRes value) throws IOException {
            if (value.self != null) GroupOrTeamEnergy.ADAPTER.encodeWithTag(writer, 1, value.self);
            if (value.opponent != null) GroupOrTeamEnergy.ADAPTER.encodeWithTag(writer, 2, value.opponent);
            // Writes nothing when the list is empty; otherwise it writes one length-delimited
            // tag-3 entry per element, in list order.
            PkEnergyResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.pk_energy_result);
            if (value.total_num != DEFAULT_TOTAL_NUM) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.total_num);
            if (value.total_page != DEFAULT_TOTAL_PAGE) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.total_page);
            if (value.current_page != DEFAULT_CURRENT_PAGE) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.current_page);
            if (value.pk_op != DEFAULT_PK_OP) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.pk_op);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkEnergyPanelRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A second tag-1 or tag-2 record replaces the earlier nested value instead of
                    // merging with it.
                    case 1: builder.self(GroupOrTeamEnergy.ADAPTER.decode(reader)); break;
                    case 2: builder.opponent(GroupOrTeamEnergy.ADAPTER.decode(reader)); break;
                    // Each tag-3 record adds one element, so the decoded list keeps the order in
                    // which the records arrived.
                    case 3: builder.pk_energy_result.add(PkEnergyResult.ADAPTER.decode(reader)); break;
                    case 4: builder.total_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.total_page(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.current_page(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.pk_op(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the bounds opened by beginMessage, which lets this message decode
            // correctly when it is nested inside another.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PkEnergyPanelRes redact(PkEnergyPanelRes value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, so any rules those adapters
            // apply carry through; null ones are skipped.
            if (builder.self != null) builder.self = GroupOrTeamEnergy.ADAPTER.redact(builder.self);
            if (builder.opponent != null) builder.opponent = GroupOrTeamEnergy.ADAPTER.redact(builder.opponent);
            // Replaces list elements in place. This is the builder's copy from newBuilder, so the
            // original message's list is unchanged.
            Internal.redactElements(builder.pk_energy_result, PkEnergyResult.ADAPTER);
            // Unknown fields are dropped last, and build() then stores the redacted list as a new
            // unmodifiable copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
