/*
 * Holds a protobuf message with two repeated PKTeamUnit lists (tags 1 and 2) and an optional pk_id
 * string (tag 3), converted to and from the wire format by the nested adapter. Decoding or caller
 * code fills a Builder, and build() hands it to the constructor, which freezes both lists and
 * normalizes pk_id. newBuilder() copies an instance back into a fresh Builder, and redact() relies
 * on that copy. The hash code is cached in the inherited hashCode field after the first call.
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

public final class SmallClassEndPKRes extends Message<SmallClassEndPKRes, SmallClassEndPKRes.Builder> {
    public static final ProtoAdapter<SmallClassEndPKRes> ADAPTER = new ProtoAdapter_SmallClassEndPKRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    @Nullable
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public List<PKTeamUnit> score_top;

    @Nullable
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public List<PKTeamUnit> pk_top;

    @Nullable
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String pk_id;

    /**
     * The check lowercases first, so "NULL" or "Null" also becomes null. Both lists are copied
     * into immutable ones here, so later edits to the builder's lists do not reach the built
     * message.
     */
    public SmallClassEndPKRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.score_top = Internal.immutableCopyOf("score_top", builder.score_top);
        this.pk_top = Internal.immutableCopyOf("pk_top", builder.pk_top);
        // a literal "null" string is treated as absent
        this.pk_id = (builder.pk_id != null && !"null".equals(builder.pk_id.toLowerCase())) ? builder.pk_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassEndPKRes)) return false;
        SmallClassEndPKRes o = (SmallClassEndPKRes) other;
        // Lists are compared element by element in order, so the same units in a different order
        // make two messages unequal; unknown fields take part too.
        return unknownFields().equals(o.unknownFields())
                && score_top.equals(o.score_top)
                && pk_top.equals(o.pk_top)
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a message whose hash really comes out as 0 recomputes on
        // every call; the multiply-by-37 chain wraps on int overflow without error.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (score_top != null ? score_top.hashCode() : 0);
            result = result * 37 + (pk_top != null ? pk_top.hashCode() : 0);
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);

            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first one
        // for the class name and brace. With both lists empty and pk_id null nothing is appended,
        // replace clamps to the empty buffer, and the result is "SmallClassEndPKRes{}".
        StringBuilder builder = new StringBuilder();
        if (score_top != null && !score_top.isEmpty()) builder.append(", score_top=").append(score_top);
        if (pk_top != null && !pk_top.isEmpty()) builder.append(", pk_top=").append(pk_top);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "SmallClassEndPKRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.score_top = Internal.copyOf("score_top", score_top);
        builder.pk_top = Internal.copyOf("pk_top", pk_top);
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassEndPKRes, Builder> {
        public List<PKTeamUnit> score_top;

        public List<PKTeamUnit> pk_top;

        public String pk_id;

        public Builder() {
            score_top = Internal.newMutableList();
            pk_top = Internal.newMutableList();
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        public Builder pk_top(List<PKTeamUnit> pk_top) {
            // Null elements are rejected here, but the caller's list is stored without copying, so
            // changes made to it before build() still show up in the message.
            Internal.checkElementsNotNull(pk_top);
            this.pk_top = pk_top;
            return this;
        }

        public Builder score_top(List<PKTeamUnit> score_top) {
            Internal.checkElementsNotNull(score_top);
            this.score_top = score_top;
            return this;
        }

        @Override
        public SmallClassEndPKRes build() {
            return new SmallClassEndPKRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassEndPKRes extends ProtoAdapter<SmallClassEndPKRes> {
        ProtoAdapter_SmallClassEndPKRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassEndPKRes.class);
        }

        @Override
        public int encodedSize(SmallClassEndPKRes value) {
            // Must agree with encode() field by field, because this size becomes the length prefix
            // when the message is nested; an empty list and a null pk_id each add 0 bytes.
            return PKTeamUnit.ADAPTER.asRepeated().encodedSizeWithTag(1, value.score_top)
                    + PKTeamUnit.ADAPTER.asRepeated().encodedSizeWithTag(2, value.pk_top)
                    + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassEndPKRes value) throws IOException {
            // Fields are written in tag order, one record per list element, and pk_id is skipped
            // when null; unknown fields kept from decoding are written last, unchanged.
            PKTeamUnit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.score_top);
            PKTeamUnit.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.pk_top);
            if (value.pk_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassEndPKRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag 1 or tag 2 record appends one element, so list order matches
                        // wire order even when records of the two lists interleave; a repeated tag
                        // 3 keeps only its last value.
                        builder.score_top.add(PKTeamUnit.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.pk_top.add(PKTeamUnit.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.pk_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassEndPKRes redact(SmallClassEndPKRes value) {
            Builder builder = value.newBuilder();
            // Redaction is delegated to each PKTeamUnit; pk_id is kept as it is and unknown fields
            // are dropped.
            Internal.redactElements(builder.score_top, PKTeamUnit.ADAPTER);
            Internal.redactElements(builder.pk_top, PKTeamUnit.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
