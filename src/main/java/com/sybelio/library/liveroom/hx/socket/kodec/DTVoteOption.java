/*
 * Holds one vote option, made up of two strings and a boolean flag, and converts it to and from
 * protobuf wire bytes through the Wire library. Values are gathered in Builder, and the
 * constructor stores the text "null" as a real null. The nested adapter sizes, writes, reads and
 * redacts instances. Decoding fills a fresh Builder tag by tag and calls build(), while
 * newBuilder() copies a message back into a Builder for editing. Unrecognised tags are kept as
 * unknown fields and written back out on encode.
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

public final class DTVoteOption extends Message<DTVoteOption, DTVoteOption.Builder> {
    /**
     * Shared codec instance, handed to the Message superclass and used for all encoding, decoding
     * and redaction of this type.
     */
    public static final ProtoAdapter<DTVoteOption> ADAPTER = new ProtoAdapter_DTVoteOption();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_OPTION_NAME = "";

    public static final String DEFAULT_DESCRIPTION = "";

    /**
     * The Builder starts from this false default, and false is never written, so a missing tag 3
     * and an explicit false decode alike.
     */
    public static final boolean DEFAULT_IS_RIGHT = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String option_name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String description;

    /**
     * Only true ever reaches the wire; false is represented by the tag being absent.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    public DTVoteOption(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The text "null" in any case is stored as a real null.
        String option_name = builder.option_name;
        if(option_name!=null) {
            // Compared after lowercasing, so "NULL" becomes null while "Nullable" is kept; on the
            // else branch the value is already null.
            this.option_name = "null".equals(option_name.toLowerCase()) ? null : option_name;
        }else {
            this.option_name = option_name;
        }
        String description = builder.description;
        if(description!=null) {
            this.description = "null".equals(description.toLowerCase()) ? null : description;
        }else {
            this.description = description;
        }
        this.is_right = builder.is_right;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTVoteOption)) return false;
        DTVoteOption o = (DTVoteOption) other;
        // Unknown fields take part in equality, so options that differ only in unrecognised tags
        // are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(option_name, o.option_name)
                && Internal.equals(description, o.description)
                && is_right == o.is_right;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a result of 0
        // is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (option_name != null ? option_name.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            // The boolean adds 1 for true and 0 for false, after the running value is multiplied
            // by 37.
            result = result * 37 + (is_right ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (option_name != null) builder.append(", option_name=").append(option_name);
        if (description != null) builder.append(", description=").append(description);
        // is_right is always appended, so there is always a leading ", " to replace; for example,
        // name "A", a null description and true give DTVoteOption{option_name=A, is_right=true}.
        builder.append(", is_right=").append(is_right);
        return builder.replace(0, 2, "DTVoteOption{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.option_name = option_name;
        builder.description = description;
        builder.is_right = is_right;
        // Unknown fields are carried over so that rebuilding keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DTVoteOption extends ProtoAdapter<DTVoteOption> {
        ProtoAdapter_DTVoteOption() {
            super(FieldEncoding.LENGTH_DELIMITED, DTVoteOption.class);
        }

        @Override
        public int encodedSize(DTVoteOption value) {
            return (value.option_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.option_name) : 0)
                    + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) : 0)
                    + (value.is_right ? ProtoAdapter.BOOL.encodedSizeWithTag(3, Boolean.valueOf(true)) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTVoteOption value) throws IOException {
            if (value.option_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.option_name);
            if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
            if (value.is_right) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_right);
            // Unknown fields are appended raw after the known ones, so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTVoteOption decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the read, so nextTag returns -1 at the end of this
            // message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.option_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    // If a tag repeats, the later value overwrites the earlier one.
                    case 3: builder.is_right(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
                    default: {
                        // Any other tag is read raw by its wire type and stored so it can be
                        // re-encoded unchanged.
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
        public DTVoteOption redact(DTVoteOption value) {
            Builder builder = value.newBuilder();
            // No field here is redacted, so the option is kept whole and only its unknown fields
            // are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DTVoteOption, Builder> {
        public String option_name;

        public String description;

        public boolean is_right;

        public Builder() {
            // The two strings are left null, so an option built without them encodes neither tag.
            is_right = DEFAULT_IS_RIGHT;
        }

        public Builder option_name(String option_name) {
            this.option_name = option_name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder is_right(boolean is_right) {
            this.is_right = is_right;
            return this;
        }

        @Override
        public DTVoteOption build() {
            // build() runs the constructor, so a decoded "null" string becomes null here.
            return new DTVoteOption(this, super.buildUnknownFields());
        }
    }
}
