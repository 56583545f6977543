/*
 * Wraps a repeated list of TMinusNoFinish messages under tag 1 as a Wire protobuf message.
 * Decoding hands each tag-1 record to TMinusNoFinish.ADAPTER and appends the result to the
 * builder's mutable list, and build() freezes that list into the message. Encoding writes every
 * element with the same tag, followed by any unknown fields kept from decoding. Redaction runs
 * TMinusNoFinish's own redaction on each element.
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

public final class TMinusNoFinishP2P extends Message<TMinusNoFinishP2P, TMinusNoFinishP2P.Builder> {
    public static final ProtoAdapter<TMinusNoFinishP2P> ADAPTER = new ProtoAdapter_TMinusNoFinishP2P();

    private static final long serialVersionUID = 0L;

    /**
     * Each element is one embedded TMinusNoFinish record; an empty list encodes to no bytes for
     * this tag.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.TMinusNoFinish#ADAPTER", label = WireField.Label.REPEATED, tag = 1) @Nullable
    public List<TMinusNoFinish> t_minus_no_finish_list;

    public TMinusNoFinishP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Turns the builder's list into the message's unmodifiable list, so later changes to the
        // builder don't reach this instance.
        this.t_minus_no_finish_list = Internal.immutableCopyOf("t_minus_no_finish_list", builder.t_minus_no_finish_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TMinusNoFinishP2P)) return false;
        TMinusNoFinishP2P o = (TMinusNoFinishP2P) other;
        return unknownFields().equals(o.unknownFields())
                && t_minus_no_finish_list.equals(o.t_minus_no_finish_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (t_minus_no_finish_list != null ? t_minus_no_finish_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With an empty list nothing is appended, and replace(0, 2, ...) still works on the empty
        // builder because the end index is clamped to its length, giving TMinusNoFinishP2P{}.
        if (t_minus_no_finish_list != null && !t_minus_no_finish_list.isEmpty()) builder.append(", t_minus_no_finish_list=").append(t_minus_no_finish_list);
        return builder.replace(0, 2, "TMinusNoFinishP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy, so redact can replace elements without touching this message's list.
        builder.t_minus_no_finish_list = Internal.copyOf("t_minus_no_finish_list", t_minus_no_finish_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<TMinusNoFinishP2P, Builder> {
        public List<TMinusNoFinish> t_minus_no_finish_list;

        public Builder() {
            t_minus_no_finish_list = Internal.newMutableList();
        }

        public Builder t_minus_no_finish_list(List<TMinusNoFinish> t_minus_no_finish_list) {
            // Null elements are rejected here; the list object itself is kept and only frozen by
            // build.
            Internal.checkElementsNotNull(t_minus_no_finish_list);
            this.t_minus_no_finish_list = t_minus_no_finish_list;
            return this;
        }

        @Override
        public TMinusNoFinishP2P build() {
            return new TMinusNoFinishP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TMinusNoFinishP2P extends ProtoAdapter<TMinusNoFinishP2P> {
        ProtoAdapter_TMinusNoFinishP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, TMinusNoFinishP2P.class);
        }

        @Override
        public int encodedSize(TMinusNoFinishP2P value) {
            // Sums, over all elements, the key, the length prefix and the element body, then adds
            // the unknown bytes.
            return TMinusNoFinish.ADAPTER.asRepeated().encodedSizeWithTag(1, value.t_minus_no_finish_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TMinusNoFinishP2P value) throws IOException {
            TMinusNoFinish.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.t_minus_no_finish_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TMinusNoFinishP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Elements are appended in the order their records arrive, so encoding then
                    // writes them back in the same order.
                    case 1: builder.t_minus_no_finish_list.add(TMinusNoFinish.ADAPTER.decode(reader)); break;
                    default: {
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
        public TMinusNoFinishP2P redact(TMinusNoFinishP2P value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its redacted form, which drops that element's unknown
            // fields, before this message's own unknown fields are cleared.
            Internal.redactElements(builder.t_minus_no_finish_list, TMinusNoFinish.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
