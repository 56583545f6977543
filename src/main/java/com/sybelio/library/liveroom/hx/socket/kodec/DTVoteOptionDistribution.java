/*
 * Holds one protobuf message that pairs a string option_name (tag 1) with an unsigned 32-bit
 * option_count (tag 2), written and read through the Wire library. A Builder collects the values,
 * and build() passes them, with any unknown fields it gathered, to the constructor. decode() fills
 * a new Builder tag by tag, and newBuilder() copies a message back into a Builder for edits.
 * encode() and encodedSize() skip the same default-valued fields, so the size reported matches the
 * bytes written.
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

public final class DTVoteOptionDistribution extends Message<DTVoteOptionDistribution, DTVoteOptionDistribution.Builder> {
    /**
     * Stateless adapter passed to the Message superclass in the constructor; the nested class
     * below does all encoding, decoding and redaction with it.
     */
    public static final ProtoAdapter<DTVoteOptionDistribution> ADAPTER = new ProtoAdapter_DTVoteOptionDistribution();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_OPTION_NAME = "";

    public static final int DEFAULT_OPTION_COUNT = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String option_name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int option_count;

    public DTVoteOptionDistribution(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null name and any casing of the text "null", such as "NULL" or "Null", both become a
        // null field, so encode() later leaves tag 1 out entirely.
        if (builder.option_name == null || "null".equals(builder.option_name.toLowerCase())) {
            this.option_name = null;
        } else {
            this.option_name = builder.option_name;
        }

        // option_count is a Java int holding a uint32, so wire values above 2147483647 show up
        // here as negative numbers.
        this.option_count = builder.option_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTVoteOptionDistribution)) return false;
        DTVoteOptionDistribution o = (DTVoteOptionDistribution) other;
        // Unknown fields count toward equality, so two messages with the same name and count
        // differ if only one carried extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(option_name, o.option_name)
                && option_count == o.option_count;
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field from Message, and 0 means not computed yet, so a message
        // whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (option_name != null ? option_name.hashCode() : 0);
            result = result * 37 + option_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (option_name != null) builder.append(", option_name=").append(option_name);
        builder.append(", option_count=").append(option_count);
        // Each field is appended after a leading ", ", and replace(0, 2, ...) swaps the first
        // separator for the class prefix; name "A" and count 3 give
        // "DTVoteOptionDistribution{option_name=A, option_count=3}".
        return builder.replace(0, 2, "DTVoteOptionDistribution{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.option_name = option_name;
        builder.option_count = option_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DTVoteOptionDistribution, Builder> {
        public String option_name;

        public int option_count;

        public Builder() {
            // The count starts at 0, the proto3 default, so a decoded message without tag 2
            // reports 0.
            option_count = 0;
        }

        public Builder option_count(int option_count) {
            this.option_count = option_count;
            return this;
        }

        public Builder option_name(String option_name) {
            this.option_name = option_name;
            return this;
        }

        @Override
        public DTVoteOptionDistribution build() {
            // buildUnknownFields() packages the fields gathered by addUnknownField during decode
            // or copied in by newBuilder.
            return new DTVoteOptionDistribution(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTVoteOptionDistribution extends ProtoAdapter<DTVoteOptionDistribution> {
        ProtoAdapter_DTVoteOptionDistribution() {
            super(FieldEncoding.LENGTH_DELIMITED, DTVoteOptionDistribution.class);
        }

        @Override
        public int encodedSize(DTVoteOptionDistribution value) {
            // A zero count adds no bytes, as in encode(); name "A" with count 0 sizes to 3 bytes:
            // one tag byte, one length byte and one data byte.
            return (value.option_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.option_name) : 0)
                    + (value.option_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.option_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTVoteOptionDistribution value) throws IOException {
            if (value.option_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.option_name);
            if (value.option_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.option_count);
            // Unknown fields are appended after the known ones, so tags this class does not
            // recognise survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTVoteOptionDistribution decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes, and beginMessage/endMessage
            // bracket the loop to track that boundary; a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.option_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.option_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored in the builder instead of being dropped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DTVoteOptionDistribution redact(DTVoteOptionDistribution value) {
            // Redaction removes only unknown fields; option_name and option_count are kept
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
