/*
 * Defines the wire message for submitting a vote answer: question id, chosen option names, a
 * correctness flag, teacher id, vote type and channel name, as protobuf fields 1 to 6. Callers
 * fill a Builder and call build(), which makes the immutable message. The nested adapter turns
 * messages into bytes and back. Decoding fills a fresh Builder tag by tag and then calls build(),
 * so any message that is read passes through the same constructor rules as one made in code.
 * Fields the adapter does not know are kept as unknown fields and written back out when the
 * message is encoded.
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

public final class DTSubmitVoteReq extends Message<DTSubmitVoteReq, DTSubmitVoteReq.Builder> {
    /**
     * The single shared codec. The unknown-field tags, the enum fallbacks and redact all depend on
     * it.
     */
    public static final ProtoAdapter<DTSubmitVoteReq> ADAPTER = new ProtoAdapter_DTSubmitVoteReq();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied by the constructor, which leaves an unset field null,
     * except DEFAULT_IS_RIGHT, which the Builder uses as its start value.
     */
    public static final DTVoteType DEFAULT_TYPE = DTVoteType.DT_DEFAULT;

    public static final ChannelName DEFAULT_CURRENCY_CHANNEL_NAME = ChannelName.DEFAULT_CHANNEL;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final boolean DEFAULT_IS_RIGHT = false;

    public static final String DEFAULT_TEACHER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<String> option_names;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String teacher_id;

    @WireField(
            tag = 5,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteType#ADAPTER"
    )
    @Nullable
    public DTVoteType type;

    @WireField(
            tag = 6,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelName#ADAPTER"
    )
    @Nullable
    public ChannelName currency_channel_name;

    /**
     * The Builder's values are normalised here, because every message, whether built in code or
     * decoded, goes through this constructor.
     */
    public DTSubmitVoteReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as an absent value.
        this.question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase()) ? null : builder.question_id;
        // The message's list comes from the builder's list through Internal.immutableCopyOf.
        // equals and encode call the list without a null check, so they rely on this list being
        // set.
        this.option_names = Internal.immutableCopyOf("option_names", builder.option_names);
        this.is_right = builder.is_right;
        // Same rule as question_id. For example, a teacher_id of "NULL" becomes null and is then
        // left out of encoding, while "" stays "" and is still written as tag 4.
        this.teacher_id = builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase()) ? null : builder.teacher_id;
        this.type = builder.type;
        this.currency_channel_name = builder.currency_channel_name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.option_names = Internal.copyOf("option_names", option_names);
        builder.is_right = is_right;
        builder.teacher_id = teacher_id;
        builder.type = type;
        builder.currency_channel_name = currency_channel_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTSubmitVoteReq)) return false;
        DTSubmitVoteReq o = (DTSubmitVoteReq) other;
        return unknownFields().equals(o.unknownFields())
                && (Internal.equals(question_id, o.question_id))
                && option_names.equals(o.option_names)
                && is_right == o.is_right
                && (Internal.equals(teacher_id, o.teacher_id))
                && (Internal.equals(type, o.type))
                && (Internal.equals(currency_channel_name, o.currency_channel_name));
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // If the mix happens to come to 0, it is worked out again on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (option_names != null ? option_names.hashCode() : 0);
            result = result * 37 + (is_right ? 1 : 0);
            result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (currency_channel_name != null ? currency_channel_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every entry starts with ", ". is_right is always appended, so the buffer is never empty,
        // and replace(0, 2, …) swaps the first ", " for the class prefix. For example, with only
        // is_right=false the result is "DTSubmitVoteReq{is_right=false}".
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        if (option_names != null && !option_names.isEmpty()) builder.append(", option_names=").append(option_names);
        builder.append(", is_right=").append(is_right);
        if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
        if (type != null) builder.append(", type=").append(type);
        if (currency_channel_name != null)
            builder.append(", currency_channel_name=").append(currency_channel_name);
        return builder.replace(0, 2, "DTSubmitVoteReq{").append('}').toString();
    }

    /**
     * Holds changeable state until build(). One Builder can build more than once, and each time it
     * makes a separate message.
     */
    public static final class Builder extends Message.Builder<DTSubmitVoteReq, Builder> {
        public String question_id;

        public List<String> option_names;

        public boolean is_right;

        public String teacher_id;

        public DTVoteType type;

        public ChannelName currency_channel_name;

        public Builder() {
            is_right = DEFAULT_IS_RIGHT;
            // Starts as a mutable list because decode appends each tag-2 value straight onto this
            // list instead of going through the setter.
            option_names = Internal.newMutableList();
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        /**
         * Internal.checkElementsNotNull rejects null elements. The list passed in is stored as it
         * is, and the message takes its own copy at build time.
         */
        public Builder option_names(List<String> option_names) {
            Internal.checkElementsNotNull(option_names);
            this.option_names = option_names;
            return this;
        }

        public Builder is_right(boolean is_right) {
            this.is_right = is_right;
            return this;
        }

        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        public Builder type(DTVoteType type) {
            this.type = type;
            return this;
        }

        public Builder currency_channel_name(ChannelName currency_channel_name) {
            this.currency_channel_name = currency_channel_name;
            return this;
        }

        @Override
        public DTSubmitVoteReq build() {
            // Unknown fields gathered by addUnknownField during decode are attached here.
            return new DTSubmitVoteReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTSubmitVoteReq extends ProtoAdapter<DTSubmitVoteReq> {
        ProtoAdapter_DTSubmitVoteReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DTSubmitVoteReq.class);
        }

        @Override
        public int encodedSize(DTSubmitVoteReq value) {
            // Must stay in line with encode, field for field. A field skipped there must add 0
            // here, or the length prefixes of outer messages would be wrong. For example,
            // is_right=false adds nothing, just as encode writes nothing for it.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.option_names)
                    + (value.is_right ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_right) : 0)
                    + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.teacher_id) : 0)
                    + (value.type != null ? DTVoteType.ADAPTER.encodedSizeWithTag(5, value.type) : 0)
                    + (value.currency_channel_name != null ? ChannelName.ADAPTER.encodedSizeWithTag(6, value.currency_channel_name) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTSubmitVoteReq value) throws IOException {
            if (value.question_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            // The repeated adapter writes one tag-2 entry per element, and writes nothing for an
            // empty list.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.option_names);
            // false is the proto3 default, so it is left out, and a reader that finds no tag 3
            // gets false from the Builder.
            if (value.is_right)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_right);
            if (value.teacher_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.teacher_id);
            if (value.type != null) DTVoteType.ADAPTER.encodeWithTag(writer, 5, value.type);
            if (value.currency_channel_name != null)
                ChannelName.ADAPTER.encodeWithTag(writer, 6, value.currency_channel_name);
            // Unknown fields from decoding are written out again, so fields this adapter does not
            // know still pass through.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTSubmitVoteReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes. For a scalar tag that
            // appears more than once, the last value wins. Tag 2 appends one element each time it
            // appears.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.option_names.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.is_right(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.teacher_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // An enum number with no matching constant is not dropped. It is kept as
                        // an unknown varint under tag 5 and is written back by encode, while type
                        // stays null.
                        try {
                            builder.type(DTVoteType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        try {
                            builder.currency_channel_name(ChannelName.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Tags outside 1 to 6 are read with their raw wire encoding and kept, so
                        // they can be sent back out unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must be paired with the token from beginMessage, so that the reader's position is
            // checked and restored for the enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DTSubmitVoteReq redact(DTSubmitVoteReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
