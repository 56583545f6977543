/*
 * Wire protobuf message for a vote: an optional description string (tag 1), an optional VoteType
 * (tag 2) and a repeated list of VoteOption entries (tag 3). Instances are made through the nested
 * Builder, whose build() passes the collected unknown fields to the constructor. The constructor
 * normalizes the description and freezes the option list. The private adapter sizes, writes and
 * reads the wire form, and decoding goes back through a Builder. Unrecognized tags and unknown
 * enum numbers are kept as unknown fields, so a decode-then-encode round trip does not drop them.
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

public final class VoteContent extends Message<VoteContent, VoteContent.Builder> {
    /**
     * Single codec instance for every VoteContent; the constructor also hands it to the Message
     * superclass.
     */
    public static final ProtoAdapter<VoteContent> ADAPTER = new ProtoAdapter_VoteContent();

    public static final VoteType DEFAULT_VOTE_TYPE = VoteType.OTHER;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VOTE_DESCRIPTION = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String vote_description;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteType#ADAPTER"
    )
    @Nullable
    public VoteType vote_type;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteOption#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<VoteOption> options_array;

    public VoteContent(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The literal text "null" (any case) is treated as an absent value.
        this.vote_description = (null == builder.vote_description || "null".equals(builder.vote_description.toLowerCase()) ? null : builder.vote_description);
        this.vote_type = builder.vote_type;
        // The builder's mutable list is copied into an unmodifiable one, so later changes to the
        // Builder cannot alter this message; equals relies on this field having been set here.
        this.options_array = Internal.immutableCopyOf("options_array", builder.options_array);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VoteContent)) return false;
        VoteContent o = (VoteContent) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(vote_description, o.vote_description)
                && Internal.equals(vote_type, o.vote_type)
                && options_array.equals(o.options_array);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message in which 0 means not yet computed; a
        // result that happens to be 0 is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 + fieldHash, and an absent field counts as 0.
            result = result * 37 + (vote_description != null ? vote_description.hashCode() : 0);
            result = result * 37 + (vote_type != null ? vote_type.hashCode() : 0);
            result = result * 37 + (options_array != null ? options_array.hashCode() : 0);
        }
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (vote_description != null) builder.append(", vote_description=").append(vote_description);
        if (vote_type != null) builder.append(", vote_type=").append(vote_type);
        if (options_array != null && !options_array.isEmpty())
            builder.append(", options_array=").append(options_array);
        // Every appended part starts with ", ", so replacing the first two characters turns that
        // separator into the class prefix; with only vote_type set this gives
        // "VoteContent{vote_type=...}", and with nothing set the empty buffer becomes
        // "VoteContent{}".
        return builder.replace(0, 2, "VoteContent{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.vote_description = vote_description;
        builder.vote_type = vote_type;
        // A mutable copy is needed because the message's own list is immutable and callers may add
        // to builder.options_array directly.
        builder.options_array = Internal.copyOf("options_array", options_array);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoteContent, Builder> {
        public String vote_description;

        public VoteType vote_type;

        public List<VoteOption> options_array;

        public Builder() {
            // Starting with an empty mutable list lets decode append options one at a time without
            // a null check.
            options_array = Internal.newMutableList();
        }

        public Builder options_array(List<VoteOption> options_array) {
            // Lists with null elements are rejected, but the caller's list itself is stored; it is
            // copied only when build() runs the constructor.
            Internal.checkElementsNotNull(options_array);
            this.options_array = options_array;
            return this;
        }

        public Builder vote_description(String vote_description) {
            this.vote_description = vote_description;
            return this;
        }

        public Builder vote_type(VoteType vote_type) {
            this.vote_type = vote_type;
            return this;
        }

        @Override
        public VoteContent build() {
            return new VoteContent(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoteContent extends ProtoAdapter<VoteContent> {
        ProtoAdapter_VoteContent() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, VoteContent.class);
        }

        @Override
        public int encodedSize(VoteContent value) {
            // This must add up the same pieces that encode writes, under the same conditions.
            // Absent optional fields, including a description the constructor turned into null,
            // add 0.
            return (value.vote_description != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.vote_description) : 0)
                    + (value.vote_type != null ? VoteType.ADAPTER.encodedSizeWithTag(2, value.vote_type) : 0)
                    + VoteOption.ADAPTER.asRepeated().encodedSizeWithTag(3, value.options_array)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoteContent value) throws IOException {
            if (value.vote_description != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vote_description);
            if (value.vote_type != null) VoteType.ADAPTER.encodeWithTag(writer, 2, value.vote_type);
            // Each option is written as its own tag 3 entry, and an empty list writes nothing.
            VoteOption.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.options_array);
            // Unknown fields kept by decode are written back unchanged after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoteContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader ends exactly
            // at this message's declared length.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. Fields may arrive in any
            // order, and a repeated tag 1 or 2 overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.vote_description(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.vote_type(VoteType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number VoteType does not recognize is kept as a VARINT
                            // unknown field under tag 2 instead of failing, leaving vote_type
                            // null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        // Each tag 3 occurrence decodes one VoteOption and appends it, so the list
                        // keeps wire order.
                        builder.options_array.add(VoteOption.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            // Building through the Builder applies the same "null" normalization and list freezing
            // as for messages built by hand.
            return builder.build();
        }

        @Override
        public VoteContent redact(VoteContent value) {
            Builder builder = value.newBuilder();
            // Each option is replaced in place by its redacted form and unknown fields are
            // dropped, while vote_description and vote_type are kept as they are.
            Internal.redactElements(builder.options_array, VoteOption.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
