/*
 * Holds a vote-start message as a protocol buffer with nine tagged fields (two enums, a repeated
 * option list, three strings and three unsigned integers) and turns it into bytes and back with
 * the Wire library. Values are gathered in the mutable Builder, either by hand or by the nested
 * adapter's decode loop, and build() passes them to the constructor. The constructor makes the
 * option list unmodifiable and turns the text "null" in any string field into a real null. The
 * adapter's encode and encodedSize skip the same null and zero fields, and tags the decoder does
 * not know are kept as unknown fields and written back unchanged.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class DTStartVoteReq extends Message<DTStartVoteReq, DTStartVoteReq.Builder> {

    /**
     * The single codec instance for this type; every constructed message hands it to the Message
     * superclass, and callers use it to encode and decode.
     */
    public static final ProtoAdapter<DTStartVoteReq> ADAPTER = new ProtoAdapter_DTStartVoteReq();

    private static final long serialVersionUID = 0L;

    /**
     * Per-field defaults; the Builder's numeric fields start at the same zeros, but its object
     * fields start as null rather than these values.
     */
    public static final DTVoteType DEFAULT_TYPE = DTVoteType.DT_DEFAULT;

    public static final String DEFAULT_VOTE_DESCRIPTION = "";

    public static final ChannelName DEFAULT_CURRENCY_CHANNEL_NAME = ChannelName.DEFAULT_CHANNEL;

    public static final int DEFAULT_T_MINUS = 0;

    public static final String DEFAULT_PPT_ID = "";

    public static final int DEFAULT_PPT_PAGE_NUM = 0;

    public static final int DEFAULT_PPT_TYPE = 0;

    public static final String DEFAULT_STR_BASE_URL = "";

    /**
     * When the wire number has no matching DTVoteType constant, this stays null and the number is
     * kept among the unknown fields instead (see decode).
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteType#ADAPTER"
    )
    public DTVoteType type;

    /**
     * 所有的选项列表
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteOption#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public List<DTVoteOption> options_array;

    /**
     * 投票的描述
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String vote_description;

    /**
     * Decoded the same way as type: an unmatched number leaves this null and goes to the unknown
     * fields under tag 4.
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelName#ADAPTER"
    )
    public ChannelName currency_channel_name;

    /**
     * Unsigned 32-bit on the wire but held in a signed int, so a value above 2147483647 reads back
     * negative; 0 is never written, so an absent field and 0 decode alike. ppt_page_num and
     * ppt_type below behave the same way.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int t_minus;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String ppt_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int ppt_page_num;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int ppt_type;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String str_base_url;

    /**
     * The option list is copied into an unmodifiable list, so later changes to the builder's list
     * do not reach this message.
     */
    public DTStartVoteReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = builder.type;
        this.options_array = Internal.immutableCopyOf("options_array", builder.options_array);
        // Any string that lower-cases to "null", such as "NULL" or "Null", is stored as null, so
        // encode then skips tag 3 and a round trip drops it; ppt_id and str_base_url follow the
        // same rule.
        this.vote_description = builder.vote_description == null || "null".equals(builder.vote_description.toLowerCase()) ? null : builder.vote_description;
        this.currency_channel_name = builder.currency_channel_name;
        this.t_minus = builder.t_minus;
        this.ppt_id = builder.ppt_id == null || "null".equals(builder.ppt_id.toLowerCase()) ? null : builder.ppt_id;
        this.ppt_page_num = builder.ppt_page_num;
        this.ppt_type = builder.ppt_type;
        this.str_base_url = builder.str_base_url == null || "null".equals(builder.str_base_url.toLowerCase()) ? null : builder.str_base_url;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTStartVoteReq)) return false;
        DTStartVoteReq o = (DTStartVoteReq) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different preserved unknown tags are unequal; options_array is compared without a null
        // check.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(type, o.type)
                && options_array.equals(o.options_array)
                && Internal.equals(vote_description, o.vote_description)
                && Internal.equals(currency_channel_name, o.currency_channel_name)
                && t_minus == o.t_minus
                && Internal.equals(ppt_id, o.ppt_id)
                && ppt_page_num == o.ppt_page_num
                && ppt_type == o.ppt_type
                && Internal.equals(str_base_url, o.str_base_url);
    }

    @Override
    public int hashCode() {
        // hashCode is the field inherited from Message that caches the result, with 0 meaning not
        // yet computed; a message whose hash really is 0 is simply recomputed on each call and
        // gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (options_array != null ? options_array.hashCode() : 0);
            result = result * 37 + (vote_description != null ? vote_description.hashCode() : 0);
            result = result * 37 + (currency_channel_name != null ? currency_channel_name.hashCode() : 0);
            result = result * 37 + t_minus;
            result = result * 37 + (ppt_id != null ? ppt_id.hashCode() : 0);
            result = result * 37 + ppt_page_num;
            result = result * 37 + ppt_type;
            result = result * 37 + (str_base_url != null ? str_base_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with ", " and the final replace swaps those first two characters for
        // "DTStartVoteReq{". t_minus, ppt_page_num and ppt_type are always appended, so the buffer
        // is never empty; with all defaults the result is DTStartVoteReq{t_minus=0,
        // ppt_page_num=0, ppt_type=0}.
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (options_array != null && !options_array.isEmpty())
            builder.append(", options_array=").append(options_array);
        if (vote_description != null)
            builder.append(", vote_description=").append(vote_description);
        if (currency_channel_name != null)
            builder.append(", currency_channel_name=").append(currency_channel_name);
        builder.append(", t_minus=").append(t_minus);
        if (ppt_id != null) builder.append(", ppt_id=").append(ppt_id);
        builder.append(", ppt_page_num=").append(ppt_page_num);
        builder.append(", ppt_type=").append(ppt_type);
        if (str_base_url != null) builder.append(", str_base_url=").append(str_base_url);
        return builder.replace(0, 2, "DTStartVoteReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // The option list is copied into a new mutable list, so edits on the returned builder
        // never touch this message. Unknown fields are carried over so that a rebuilt message
        // still encodes them.
        Builder builder = new Builder();
        builder.type = type;
        builder.options_array = Internal.copyOf("options_array", options_array);
        builder.vote_description = vote_description;
        builder.currency_channel_name = currency_channel_name;
        builder.t_minus = t_minus;
        builder.ppt_id = ppt_id;
        builder.ppt_page_num = ppt_page_num;
        builder.ppt_type = ppt_type;
        builder.str_base_url = str_base_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder filled field by field. Setters return this for chaining and do no checks
     * beyond the option list's null-element check.
     */
    public static final class Builder extends Message.Builder<DTStartVoteReq, Builder> {
        public DTVoteType type;

        public List<DTVoteOption> options_array;

        public String vote_description;

        public ChannelName currency_channel_name;

        public int t_minus;

        public String ppt_id;

        public int ppt_page_num;

        public int ppt_type;

        public String str_base_url;

        /**
         * Object fields start as null and the option list as an empty mutable list, which decode
         * appends to directly.
         */
        public Builder() {
            t_minus = 0;
            ppt_page_num = 0;
            ppt_type = 0;
            options_array = Internal.newMutableList();
        }

        public Builder type(DTVoteType type) {
            this.type = type;
            return this;
        }

        /**
         * Rejects a list that contains null elements, then keeps the caller's list object itself;
         * build() makes the copy.
         */
        public Builder options_array(List<DTVoteOption> options_array) {
            Internal.checkElementsNotNull(options_array);
            this.options_array = options_array;
            return this;
        }

        public Builder vote_description(String vote_description) {
            this.vote_description = vote_description;
            return this;
        }

        public Builder currency_channel_name(ChannelName currency_channel_name) {
            this.currency_channel_name = currency_channel_name;
            return this;
        }

        public Builder t_minus(int t_minus) {
            this.t_minus = t_minus;
            return this;
        }

        public Builder ppt_id(String ppt_id) {
            this.ppt_id = ppt_id;
            return this;
        }

        public Builder ppt_page_num(int ppt_page_num) {
            this.ppt_page_num = ppt_page_num;
            return this;
        }

        public Builder ppt_type(int ppt_type) {
            this.ppt_type = ppt_type;
            return this;
        }

        public Builder str_base_url(String str_base_url) {
            this.str_base_url = str_base_url;
            return this;
        }

        @Override
        public DTStartVoteReq build() {
            // super.buildUnknownFields() gathers into one ByteString the unknown fields added
            // during decode or carried in through newBuilder.
            return new DTStartVoteReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTStartVoteReq extends ProtoAdapter<DTStartVoteReq> {
        ProtoAdapter_DTStartVoteReq() {
            // LENGTH_DELIMITED because a message is written as a length-prefixed block of bytes
            // when it is nested or repeated.
            super(FieldEncoding.LENGTH_DELIMITED, DTStartVoteReq.class);
        }

        @Override
        public DTStartVoteReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            // A number with no DTVoteType constant throws; the catch stores the
                            // raw number as an unknown VARINT field under tag 1, so type stays
                            // null but re-encoding writes the number back.
                            builder.type(DTVoteType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Each tag-2 entry appends one option, so the list keeps wire order; for
                        // example, three tag-2 entries give a three-element list.
                        builder.options_array.add(DTVoteOption.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.vote_description(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.currency_channel_name(ChannelName.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.t_minus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.ppt_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.ppt_page_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.ppt_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.str_base_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so it survives a decode followed by a re-encode.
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
        public void encode(ProtoWriter writer, DTStartVoteReq value) throws IOException {
            // Fields are written in tag order, skipping null objects and zero numbers, and the
            // preserved unknown fields are appended verbatim at the end.
            if (value.type != null) DTVoteType.ADAPTER.encodeWithTag(writer, 1, value.type);
            // The repeated adapter writes one tagged entry per option and nothing at all for an
            // empty list.
            DTVoteOption.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.options_array);
            if (value.vote_description != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vote_description);
            if (value.currency_channel_name != null)
                ChannelName.ADAPTER.encodeWithTag(writer, 4, value.currency_channel_name);
            if (value.t_minus != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.t_minus);
            if (value.ppt_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ppt_id);
            if (value.ppt_page_num != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.ppt_page_num);
            if (value.ppt_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ppt_type);
            if (value.str_base_url != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.str_base_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(DTStartVoteReq value) {
            // Must use exactly the same skip conditions as encode, because Wire uses this size as
            // the length prefix of a nested message; a field added to encode but not here would
            // give a wrong length.
            return (value.type != null ? DTVoteType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + DTVoteOption.ADAPTER.asRepeated().encodedSizeWithTag(2, value.options_array)
                    + (value.vote_description != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.vote_description) : 0)
                    + (value.currency_channel_name != null ? ChannelName.ADAPTER.encodedSizeWithTag(4, value.currency_channel_name) : 0)
                    + (value.t_minus != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.t_minus) : 0)
                    + (value.ppt_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ppt_id) : 0)
                    + (value.ppt_page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.ppt_page_num) : 0)
                    + (value.ppt_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ppt_type) : 0)
                    + (value.str_base_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.str_base_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public DTStartVoteReq redact(DTStartVoteReq value) {
            // Each option is redacted through its own adapter and the unknown fields are dropped;
            // all other fields are kept as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.options_array, DTVoteOption.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
