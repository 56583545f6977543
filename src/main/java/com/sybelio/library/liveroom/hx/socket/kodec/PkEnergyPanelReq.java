/*
 * Defines a protobuf request message, encoded and decoded with Wire, that carries a pk_id string
 * and three unsigned 32-bit paging fields. Callers set values on a Builder and call build(), which
 * passes them and any collected unknown fields to the constructor; newBuilder() turns a message
 * back into an editable copy. The nested adapter converts messages to bytes and back. It skips
 * fields that hold their default, so a zero or null is not sent, and it keeps unrecognised tags so
 * they survive a decode-then-encode round trip.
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

public final class PkEnergyPanelReq extends Message<PkEnergyPanelReq, PkEnergyPanelReq.Builder> {
    /**
     * The superclass receives this adapter so the message can serialise itself, and callers use it
     * to decode incoming bytes.
     */
    public static final ProtoAdapter<PkEnergyPanelReq> ADAPTER = new ProtoAdapter_PkEnergyPanelReq();

    private static final long serialVersionUID = 0L;

    /**
     * The adapter never checks this value: pk_id is skipped only when null, so an empty string is
     * still written under tag 1.
     */
    public static final String DEFAULT_PK_ID = "";

    public static final int DEFAULT_PAGE_NUM = 0;

    public static final int DEFAULT_PAGE_SIZE = 0;

    public static final int DEFAULT_QUERY_RANGE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    /**
     * Declared uint32 on the wire but held in a Java int, so a value above 2147483647 appears here
     * as a negative number.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int page_num;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int page_size;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int query_range;

    public PkEnergyPanelReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as absent
        this.pk_id = builder.pk_id != null && !"null".equals(builder.pk_id.toLowerCase()) ? builder.pk_id : null;
        this.page_num = builder.page_num;
        this.page_size = builder.page_size;
        this.query_range = builder.query_range;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkEnergyPanelReq)) return false;
        PkEnergyPanelReq o = (PkEnergyPanelReq) other;
        // Unknown fields count toward equality, so two messages with the same known values but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id)
                && page_num == o.page_num
                && page_size == o.page_size
                && query_range == o.query_range;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message. A value of 0 means "not computed
        // yet", so a message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            result = result * 37 + page_num;
            result = result * 37 + page_size;
            result = result * 37 + query_range;
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        builder.page_num = page_num;
        builder.page_size = page_size;
        builder.query_range = query_range;
        // Copying unknown fields lets the new message re-encode the same bytes it was decoded
        // from.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        builder.append(", page_num=").append(page_num);
        builder.append(", page_size=").append(page_size);
        builder.append(", query_range=").append(query_range);
        // Each part begins with ", ", and replacing the first two characters swaps that separator
        // for the class prefix. For example, pk_id null, page_num 1 and the rest 0 give
        // PkEnergyPanelReq{page_num=1, page_size=0, query_range=0}. page_num is always appended,
        // so the buffer is never too short for the replace.
        return builder.replace(0, 2, "PkEnergyPanelReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PkEnergyPanelReq, Builder> {
        public String pk_id;

        public int page_num;

        public int page_size;

        public int query_range;

        /**
         * pk_id starts null, so a request built without setting it encodes no tag 1.
         */
        public Builder() {
            page_num = DEFAULT_PAGE_NUM;
            page_size = DEFAULT_PAGE_SIZE;
            query_range = DEFAULT_QUERY_RANGE;
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        public Builder page_num(int page_num) {
            this.page_num = page_num;
            return this;
        }

        public Builder page_size(int page_size) {
            this.page_size = page_size;
            return this;
        }

        public Builder query_range(int query_range) {
            this.query_range = query_range;
            return this;
        }

        @Override
        public PkEnergyPanelReq build() {
            // Unknown fields gathered by addUnknownField during decode are frozen into a
            // ByteString here. The constructor then applies its "null" check to pk_id.
            return new PkEnergyPanelReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkEnergyPanelReq extends ProtoAdapter<PkEnergyPanelReq> {
        ProtoAdapter_PkEnergyPanelReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PkEnergyPanelReq.class);
        }

        @Override
        public int encodedSize(PkEnergyPanelReq value) {
            // This must match encode field by field. For example, page_num 300 costs one tag byte
            // plus a two-byte varint, 3 bytes in all, while page_num 0 costs nothing because it is
            // skipped.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
                    + (value.page_num != DEFAULT_PAGE_NUM ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_num) : 0)
                    + (value.page_size != DEFAULT_PAGE_SIZE ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_size) : 0)
                    + (value.query_range != DEFAULT_QUERY_RANGE ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.query_range) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkEnergyPanelReq value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            if (value.page_num != DEFAULT_PAGE_NUM) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_num);
            if (value.page_size != DEFAULT_PAGE_SIZE) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_size);
            if (value.query_range != DEFAULT_QUERY_RANGE) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.query_range);
            // Unknown fields are appended after the known ones as raw bytes that already contain
            // their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkEnergyPanelReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. If a scalar tag
            // appears twice, the setter simply overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.page_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.page_size(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.query_range(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their wire encoding alone and stored
                        // rather than dropped.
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
        public PkEnergyPanelReq redact(PkEnergyPanelReq value) {
            // No field is marked for redaction, so redacting only strips unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
