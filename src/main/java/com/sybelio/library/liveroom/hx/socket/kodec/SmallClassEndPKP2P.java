/*
 * Wire protobuf message carrying a repeated list of PKEndTeamResult entries (tag 1) and an
 * optional string pk_id (tag 2), with the adapter that converts it to and from protobuf bytes. The
 * decoder appends each tag-1 entry straight onto the builder's list in arrival order, and build()
 * passes that list through Internal.immutableCopyOf while turning any letter case of "null" in
 * pk_id into null. Encoding writes every list element as its own tag-1 field, then pk_id if
 * present, then the retained unknown fields, and encodedSize sums the same parts.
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

public final class SmallClassEndPKP2P extends Message<SmallClassEndPKP2P, SmallClassEndPKP2P.Builder> {
    public static final ProtoAdapter<SmallClassEndPKP2P> ADAPTER = new ProtoAdapter_SmallClassEndPKP2P();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    /**
     * pk结果
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKEndTeamResult#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<PKEndTeamResult> result;

    /**
     * pkid
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    public SmallClassEndPKP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        result = Internal.immutableCopyOf("result", builder.result);
        // A pk_id of "null" in any letter case is stored as null and so never encoded; other
        // strings, including ones such as "null1" or "", are kept.
        if(builder.pk_id!=null && !"null".equals(builder.pk_id.toLowerCase())){
            pk_id = builder.pk_id;
        }else{
            pk_id = null;
        }
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassEndPKP2P)) return false;
        SmallClassEndPKP2P o = (SmallClassEndPKP2P) other;
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // this.result is needed because the local variable result shadows the field inside
            // this method.
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text in the same way as a null one, so a message with
        // only pk_id "x" prints as "SmallClassEndPKP2P{pk_id=x}".
        if (result != null && !result.isEmpty()) builder.append(", result=").append(result);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "SmallClassEndPKP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder a list of its own that it can change, which redact
        // relies on when it edits builder.result in place.
        builder.result = Internal.copyOf("result", result);
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassEndPKP2P, Builder> {
        /**
         * Starts as an empty mutable list so the decoder can call add() on it directly without
         * going through the setter.
         */
        public List<PKEndTeamResult> result;

        public String pk_id;

        public Builder() {
            result = Internal.newMutableList();
        }

        /**
         * pk结果
         */
        public Builder result(List<PKEndTeamResult> result) {
            // Rejects a list that contains null elements before storing it; the list object itself
            // is stored by reference, not copied here.
            Internal.checkElementsNotNull(result);
            this.result = result;
            return this;
        }

        /**
         * pkid
         */
        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public SmallClassEndPKP2P build() {
            return new SmallClassEndPKP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassEndPKP2P extends ProtoAdapter<SmallClassEndPKP2P> {
        ProtoAdapter_SmallClassEndPKP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassEndPKP2P.class);
        }

        @Override
        public int encodedSize(SmallClassEndPKP2P value) {
            // Sums the size of every element, each with its own tag-1 header, then adds pk_id and
            // the unknown-field bytes exactly as encode writes them.
            return PKEndTeamResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.result)
                    + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassEndPKP2P value) throws IOException {
            PKEndTeamResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.result);
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassEndPKP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence adds one entry, so three tag-1 fields in the input
                    // give a list of three in that order.
                    case 1: builder.result.add(PKEndTeamResult.ADAPTER.decode(reader)); break;
                    case 2: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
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
        public SmallClassEndPKP2P redact(SmallClassEndPKP2P value) {
            Builder builder = value.newBuilder();
            // Redacts each element of the builder's list with PKEndTeamResult's adapter; pk_id is
            // kept and unknown fields are dropped.
            Internal.redactElements(builder.result, PKEndTeamResult.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
