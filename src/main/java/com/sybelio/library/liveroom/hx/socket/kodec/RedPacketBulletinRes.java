/*
 * Defines an immutable Wire protobuf message that holds two unsigned 32-bit counts under tags 1
 * and 2, two repeated BubbleInfo lists under tags 3 and 4, and any unrecognised fields read from
 * the wire. Values are set on the nested Builder and fixed by build(), which passes the builder
 * and its collected unknown fields to the constructor; newBuilder() goes the other way so a
 * message can be edited. The private adapter turns messages into bytes and back. encodedSize and
 * encode skip zero counts by the same rule, so the computed length matches what is written. decode
 * fills a fresh Builder tag by tag and then calls build().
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

public final class RedPacketBulletinRes extends Message<RedPacketBulletinRes, RedPacketBulletinRes.Builder> {
    /**
     * Every instance passes this adapter to the superclass, so encoding and decoding any instance
     * goes through the nested adapter class.
     */
    public static final ProtoAdapter<RedPacketBulletinRes> ADAPTER = new ProtoAdapter_RedPacketBulletinRes();

    private static final long serialVersionUID = 0L;

    /**
     * The defaults equal the proto3 zero value, so the counts of a fresh Builder encode to
     * nothing.
     */
    public static final int DEFAULT_HAS_SUBMIT_NUM = 0;

    public static final int DEFAULT_TOTAL_NUM = 0;

    /**
     * 提交数量
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int has_submit_num;

    /**
     * 总数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_num;

    /**
     * 最佳
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.BubbleInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<BubbleInfo> the_best;

    /**
     * 最差
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.BubbleInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<BubbleInfo> the_worst;

    /**
     * build() calls this constructor, and decode reaches it through build(); unknownFields is kept
     * so that bytes with unrecognised tags survive a decode followed by an encode.
     */
    public RedPacketBulletinRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.has_submit_num = builder.has_submit_num;
        this.total_num = builder.total_num;
        this.the_best = Internal.immutableCopyOf("the_best", builder.the_best);
        this.the_worst = Internal.immutableCopyOf("the_worst", builder.the_worst);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.has_submit_num = has_submit_num;
        builder.total_num = total_num;
        builder.the_best = Internal.copyOf("the_best", the_best);
        builder.the_worst = Internal.copyOf("the_worst", the_worst);
        // Carrying the unknown fields over lets a message rebuilt from this builder write the same
        // unrecognised tags again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RedPacketBulletinRes)) return false;
        RedPacketBulletinRes o = (RedPacketBulletinRes) other;
        // The lists are compared element by element in order, so the same BubbleInfo entries in a
        // different order make two messages unequal; the unknown-field bytes must match too.
        return unknownFields().equals(o.unknownFields())
                && has_submit_num == o.has_submit_num
                && total_num == o.total_num
                && the_best.equals(o.the_best)
                && the_worst.equals(o.the_worst);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call. With unknown-field hash u,
        // counts 3 and 10 and two empty lists (an empty List hashes to 1), the result is
        // (((u*37+3)*37+10)*37+1)*37+1, and it wraps on overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + has_submit_num;
            result = result * 37 + total_num;
            result = result * 37 + (the_best != null ? the_best.hashCode() : 0);
            result = result * 37 + (the_worst != null ? the_worst.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the replace below swaps the first two characters for the
        // class name and brace, giving for example RedPacketBulletinRes{has_submit_num=3,
        // total_num=10}; empty lists are left out.
        builder.append(", has_submit_num=").append(has_submit_num);
        builder.append(", total_num=").append(total_num);
        if (the_best != null && !the_best.isEmpty()) builder.append(", the_best=").append(the_best);
        if (the_worst != null && !the_worst.isEmpty()) builder.append(", the_worst=").append(the_worst);
        return builder.replace(0, 2, "RedPacketBulletinRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RedPacketBulletinRes, Builder> {
        public int has_submit_num;

        public int total_num;

        public List<BubbleInfo> the_best;

        public List<BubbleInfo> the_worst;

        public Builder() {
            this.has_submit_num = DEFAULT_HAS_SUBMIT_NUM;
            this.total_num = DEFAULT_TOTAL_NUM;
            // The lists start empty and mutable because decode appends to them with add() instead
            // of going through the setters.
            this.the_best = Internal.newMutableList();
            this.the_worst = Internal.newMutableList();
        }
        
        /**
        * 提交数量
        */
        public Builder has_submit_num(int has_submit_num) {
            this.has_submit_num = has_submit_num;
            return this;
        }
        
        /**
        * 最佳
        */
        public Builder the_best(List<BubbleInfo> the_best) {
            // Null elements are refused before the list is stored; the list is kept by reference,
            // so later edits by the caller change what this builder holds.
            Internal.checkElementsNotNull(the_best);
            this.the_best = the_best;
            return this;
        }
        
        /**
        * 最差
        */
        public Builder the_worst(List<BubbleInfo> the_worst) {
            Internal.checkElementsNotNull(the_worst);
            this.the_worst = the_worst;
            return this;
        }
        
        /**
        * 总数
        */
        public Builder total_num(int total_num) {
            this.total_num = total_num;
            return this;
        }
        
        @Override
        public RedPacketBulletinRes build() {
            return new RedPacketBulletinRes(this, super.buildUnknownFields());
        }
        
    }

    private static final class ProtoAdapter_RedPacketBulletinRes extends ProtoAdapter<RedPacketBulletinRes> {
        ProtoAdapter_RedPacketBulletinRes() {
            super(FieldEncoding.LENGTH_DELIMITED, RedPacketBulletinRes.class);
        }

        @Override
        public int encodedSize(RedPacketBulletinRes value) {
            // This must mirror encode exactly, zero checks included, because writers of
            // length-delimited data use this size as the prefix for the bytes encode emits. For
            // example, has_submit_num 5 costs one tag byte plus one varint byte, while 0 costs
            // nothing.
            return (value.has_submit_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.has_submit_num) : 0)
                    + (value.total_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.total_num) : 0)
                    + BubbleInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.the_best)
                    + BubbleInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.the_worst)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RedPacketBulletinRes value) throws IOException {
            if (value.has_submit_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.has_submit_num);
            if (value.total_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_num);
            // Each list element is written as its own tag-3 or tag-4 entry, in list order; an
            // empty list writes nothing.
            BubbleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.the_best);
            BubbleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.the_worst);
            // Unknown fields are always written last, after the known ones, wherever they appeared
            // in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RedPacketBulletinRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 or 2
            // overwrites, so the last value wins, while tags 3 and 4 add one BubbleInfo per
            // occurrence.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.has_submit_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.total_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.the_best.add(BubbleInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.the_worst.add(BubbleInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so they are not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, using the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RedPacketBulletinRes redact(RedPacketBulletinRes value) {
            Builder builder = value.newBuilder();
            // Each BubbleInfo is replaced with its redacted form through its own adapter, and
            // unknown fields are cleared, so the result holds only the declared fields.
            Internal.redactElements(builder.the_best, BubbleInfo.ADAPTER);
            Internal.redactElements(builder.the_worst, BubbleInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
