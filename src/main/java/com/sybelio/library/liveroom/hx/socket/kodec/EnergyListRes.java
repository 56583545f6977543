/*
 * Holds one page of an energy listing as a protobuf message handled through the Wire library: a
 * repeated list of UserEnergyList entries, unsigned counters for total items, total pages and
 * current page, and an optional SelfEnergy record. Values are gathered in the mutable Builder and
 * fixed by build(), which passes the builder and any unknown fields to the constructor. The nested
 * adapter turns wire bytes into a Builder and back, and newBuilder() reverses build() so a message
 * can be copied and edited. Unknown tags read by decode are kept and written back out by encode.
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
 * 消息定义
 *
 */
public final class EnergyListRes extends Message<EnergyListRes, EnergyListRes.Builder> {
    /**
     * Shared codec for this message; the constructor passes it to the Message superclass, and
     * size, encode, decode and redaction all go through it.
     */
    public static final ProtoAdapter<EnergyListRes> ADAPTER = new ProtoAdapter_EnergyListRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TOTAL_NUM = 0;

    public static final int DEFAULT_TOTAL_PAGE = 0;

    public static final int DEFAULT_CURRENT_PAGE = 0;

    /**
     * Tag 1 may appear many times on the wire: decode appends one element per occurrence in
     * arrival order, and encode writes one tag-1 record per element, so an empty list adds no
     * bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.UserEnergyList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<UserEnergyList> user_energy_list;

    /**
     * 总数据条数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_num;

    /**
     * 所有页数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_page;

    /**
     * 当前页
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int current_page;

    /**
     * 自己加学生积能量
     */
    @WireField(
            tag = 5,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SelfEnergy#ADAPTER"
    )
    @Nullable
    public SelfEnergy self_energy;

    /**
     * Copies the builder's list into an immutable list, so later changes to the builder's list do
     * not reach this message; the other fields are taken as they are.
     */
    public EnergyListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_energy_list = Internal.immutableCopyOf("user_energy_list", builder.user_energy_list);
        this.total_num = builder.total_num;
        this.total_page = builder.total_page;
        this.current_page = builder.current_page;
        this.self_energy = builder.self_energy;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EnergyListRes)) return false;
        EnergyListRes o = (EnergyListRes) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognised tags from decode are not equal.
        return unknownFields().equals(o.unknownFields())
                && user_energy_list.equals(o.user_energy_list)
                && total_num == o.total_num
                && total_page == o.total_page
                && current_page == o.current_page
                && Internal.equals(self_energy, o.self_energy);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field; a result of 0 cannot be told
        // from "not yet computed", so such a message recomputes on each call. Each step multiplies
        // by 37 and adds the next field, so field order changes the result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_energy_list != null ? user_energy_list.hashCode() : 0);
            result = result * 37 + total_num;
            result = result * 37 + total_page;
            result = result * 37 + current_page;
            result = result * 37 + (self_energy != null ? self_energy.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_energy_list != null && !user_energy_list.isEmpty())
            builder.append(", user_energy_list=").append(user_energy_list);
        builder.append(", total_num=").append(total_num);
        builder.append(", total_page=").append(total_page);
        builder.append(", current_page=").append(current_page);
        if (self_energy != null) builder.append(", self_energy=").append(self_energy);
        // Every part starts with ", " and total_num is always appended, so replacing the first two
        // characters gives, for an empty list and null self_energy, EnergyListRes{total_num=5,
        // total_page=1, current_page=1}.
        return builder.replace(0, 2, "EnergyListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy of the list, so appending to it leaves this message
        // untouched; unknown fields are carried over so build() reproduces an equal message.
        builder.user_energy_list = Internal.copyOf("user_energy_list", user_energy_list);
        builder.total_num = total_num;
        builder.total_page = total_page;
        builder.current_page = current_page;
        builder.self_energy = self_energy;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<EnergyListRes, Builder> {
        public List<UserEnergyList> user_energy_list;

        public int total_num;

        public int total_page;

        public int current_page;

        public SelfEnergy self_energy;

        /**
         * Starts the list empty and mutable so decode can add to it directly; self_energy stays
         * null, which encode treats as absent.
         */
        public Builder() {
            user_energy_list = Internal.newMutableList();
            total_num = DEFAULT_TOTAL_NUM;
            total_page = DEFAULT_TOTAL_PAGE;
            current_page = DEFAULT_CURRENT_PAGE;
        }

        public Builder user_energy_list(List<UserEnergyList> user_energy_list) {
            // Rejects a list holding null elements; the list itself is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(user_energy_list);
            this.user_energy_list = user_energy_list;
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

        public Builder self_energy(SelfEnergy self_energy) {
            this.self_energy = self_energy;
            return this;
        }

        @Override
        public EnergyListRes build() {
            // Attaches the unknown fields gathered by addUnknownField during decode, or copied in
            // by newBuilder, to the new message.
            return new EnergyListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_EnergyListRes extends ProtoAdapter<EnergyListRes> {
        ProtoAdapter_EnergyListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, EnergyListRes.class);
        }

        @Override
        public int encodedSize(EnergyListRes value) {
            // Must match encode byte for byte, skipping zero counters and a null self_energy on
            // the same conditions. Example: total_num = 300 costs 3 bytes, one key byte for tag 2
            // with varint wire type plus 300 as a two-byte varint; total_num = 0 costs nothing.
            return UserEnergyList.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_energy_list)
                    + (value.total_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.total_num) : 0)
                    + (value.total_page != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_page) : 0)
                    + (value.current_page != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.current_page) : 0)
                    + (value.self_energy != null ? SelfEnergy.ADAPTER.encodedSizeWithTag(5, value.self_energy) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EnergyListRes value) throws IOException {
            // Known fields are written in tag order and the kept unknown bytes last, so a decoded
            // then re-encoded message keeps tags this class does not recognise.
            UserEnergyList.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_energy_list);
            if (value.total_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_num);
            if (value.total_page != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_page);
            if (value.current_page != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.current_page);
            if (value.self_energy != null) SelfEnergy.ADAPTER.encodeWithTag(writer, 5, value.self_energy);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EnergyListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage; tags may arrive
            // in any order, and a repeated scalar tag overwrites the earlier value through its
            // setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Appends to the builder's list directly rather than through the setter, so
                    // each tag-1 record adds exactly one element.
                    case 1: builder.user_energy_list.add(UserEnergyList.ADAPTER.decode(reader)); break;
                    case 2: builder.total_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 3: builder.total_page(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 4: builder.current_page(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 5: builder.self_energy(SelfEnergy.ADAPTER.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and stored, so
                    // fields this class does not know survive a round trip instead of failing the
                    // decode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage with the same token; it must run before
            // build().
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EnergyListRes redact(EnergyListRes value) {
            Builder builder = value.newBuilder();
            // Redacts each list element and the nested SelfEnergy through their own adapters, then
            // drops unknown fields, whose content cannot be inspected; the counters are kept.
            Internal.redactElements(builder.user_energy_list, UserEnergyList.ADAPTER);
            if (builder.self_energy != null) builder.self_energy = SelfEnergy.ADAPTER.redact(builder.self_energy);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
