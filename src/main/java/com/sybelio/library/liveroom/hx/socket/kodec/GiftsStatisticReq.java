/*
 * Carries a single optional string id (tag 1) as a protobuf message and converts it to and from
 * the wire format through the nested adapter. The Builder collects the id, and its build() passes
 * it to the constructor, which turns a null value or any-case "null" into null. decode feeds the
 * same builder, so decoded messages are filtered the same way. Tags other than 1 are kept as
 * unknown fields and written back after the id.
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

import okio.ByteString;

public final class GiftsStatisticReq extends Message<GiftsStatisticReq, GiftsStatisticReq.Builder> {
    public static final ProtoAdapter<GiftsStatisticReq> ADAPTER = new ProtoAdapter_GiftsStatisticReq();

    /**
     * The Builder does not apply this default, so an unset id stays null and is omitted when
     * encoding.
     */
    public static final String DEFAULT_PRESENT_GIFT_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String present_gift_id;

    public GiftsStatisticReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        //不允许“null”字符串出现
        String tempPresent_gift_id = builder.present_gift_id;
        // Lower-casing first means "NULL" and "Null" are cleared too; encode, encodedSize and
        // toString then skip the null id.
        present_gift_id = (tempPresent_gift_id == null || "null".equals(tempPresent_gift_id.toLowerCase()))
                ? null : builder.present_gift_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftsStatisticReq)) return false;
        GiftsStatisticReq o = (GiftsStatisticReq) other;
        // The messages are equal only when both the unknown fields and the ids match;
        // Internal.equals treats two null ids as equal.
        return !((!unknownFields().equals(o.unknownFields())) || (!Internal.equals(present_gift_id, o.present_gift_id)));
    }

    @Override
    public int hashCode() {
        // This uses Message's cached hash field, where 0 means not yet computed, so a hash that
        // really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (present_gift_id != null ? present_gift_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (present_gift_id != null) builder.append(", present_gift_id=").append(present_gift_id);
        // This removes the ", " before the first field. With a null id the buffer is empty, and
        // replace clamps the end to the length, so the result is GiftsStatisticReq{}.
        return builder.replace(0, 2, "GiftsStatisticReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.present_gift_id = present_gift_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }


    private static final class ProtoAdapter_GiftsStatisticReq extends ProtoAdapter<GiftsStatisticReq> {
        ProtoAdapter_GiftsStatisticReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftsStatisticReq.class);
        }

        @Override
        public int encodedSize(GiftsStatisticReq value) {
            // This must agree with encode: a null id adds nothing, which leaves only the size of
            // the unknown fields.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftsStatisticReq value) throws IOException {
            if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            // Unknown fields go after the known field, as raw bytes already in wire form.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftsStatisticReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The returned token must be passed to endMessage once nextTag reports -1 at the end
            // of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value through the setter, so the
                        // last id on the wire wins.
                        builder.present_gift_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with a raw adapter for its wire type and kept, so
                        // a decode-then-encode round trip does not lose it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GiftsStatisticReq redact(GiftsStatisticReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; the id is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GiftsStatisticReq, Builder> {
        public String present_gift_id;

        public Builder() {
        }

        public Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        @Override
        public GiftsStatisticReq build() {
            return new GiftsStatisticReq(this, super.buildUnknownFields());
        }
    }
}
