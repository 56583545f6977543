/*
 * Holds one vote choice as a Wire protobuf message with a name (tag 1), a description (tag 2) and
 * a correctness flag (tag 3). Instances come from Builder.build or from decoding through ADAPTER,
 * and both paths end in the constructor, which turns any string spelled "null" in any letter case
 * into null. ADAPTER writes only the fields that are set and keeps unrecognised tags in
 * unknownFields, so they survive a decode-then-encode round trip. Its encodedSize must report
 * exactly the bytes that encode writes. equals, hashCode and newBuilder all take those unknown
 * fields into account.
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

public final class VoteOption extends Message<VoteOption, VoteOption.Builder> {
    public static final ProtoAdapter<VoteOption> ADAPTER = new ProtoAdapter_VoteOption();
    /**
     * Builder does not apply these defaults: an unset option_name or description stays null, not
     * empty, and an unset is_right is false.
     */
    public static final String DEFAULT_DESCRIPTION = "";
    public static final boolean DEFAULT_IS_RIGHT = false;
    public static final String DEFAULT_OPTION_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * These tags must match the ones used by encode, encodedSize and the decode switch. Fields are
     * declared in a different order from their tags, but encode always writes them in the order 1,
     * 2, 3.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String description;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public boolean is_right;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String option_name;

    public static final class Builder extends com.squareup.wire.Message.Builder<VoteOption, Builder> {
        public String description;
        public boolean is_right = false;
        public String option_name;

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder is_right(boolean is_right) {
            this.is_right = is_right;
            return this;
        }

        public Builder option_name(String option_name) {
            this.option_name = option_name;
            return this;
        }

        @Override
        public VoteOption build() {
            // buildUnknownFields gathers the tags added by addUnknownField during decode or by
            // addUnknownFields in newBuilder.
            return new VoteOption(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoteOption extends ProtoAdapter<VoteOption> {
        ProtoAdapter_VoteOption() {
            super(FieldEncoding.LENGTH_DELIMITED, VoteOption.class);
        }

        @Override
        public int encodedSize(VoteOption value) {
            // This sum must mirror encode: a null string or a false flag adds 0 bytes, just as
            // encode skips it. Example: option_name "A", description null and is_right true give 3
            // bytes for tag 1 (key, length, one char) plus 2 bytes for tag 3, so 5 in total when
            // there are no unknown fields.
            return (value.option_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.option_name) : 0) + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) : 0) + (value.is_right ? ProtoAdapter.BOOL.encodedSizeWithTag(3, Boolean.valueOf(true)) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoteOption value) throws IOException {
            if (value.option_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.option_name);
            }
            if (value.description != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
            }
            // false is not written; a decoder that finds no tag 3 leaves is_right false, so both
            // forms read back the same.
            if (value.is_right) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, Boolean.valueOf(value.is_right));
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoteOption decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up. endMessage(token) must
                // pair with the beginMessage above before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, the last value wins, because each case simply
                        // overwrites the builder field.
                        builder.option_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.description(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.is_right(ProtoAdapter.BOOL.decode(reader).booleanValue());
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and kept,
                        // so encode writes them out again after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public VoteOption redact(VoteOption value) {
            // Redaction here only drops unknown fields; the name, description and flag pass
            // through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public VoteOption(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The lower-cased text is compared with "null", so "null", "NULL" and "Null" all become
        // null and are then left out by encode. Any other string, including an empty one, is kept.
        this.option_name = (builder.option_name == null || "null".equals(builder.option_name.toLowerCase())) ? null : builder.option_name;
        this.description = (builder.description == null || "null".equals(builder.description.toLowerCase())) ? null : builder.description;
        this.is_right = builder.is_right;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VoteOption)) {
            return false;
        }
        VoteOption o = (VoteOption) other;
        // Unknown fields take part: two options with equal known fields but different extra tags
        // are not equal.
        return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.option_name, o.option_name) || !Internal.equals(this.description, o.description) || this.is_right != o.is_right ? false : true;
    }

    @Override
    public int hashCode() {
        // this.hashCode is a cache field from Message, where 0 means not yet computed, so a result
        // that is itself 0 is recomputed on every call. Because the value is cached, later writes
        // to the public fields do not change what this returns.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int result2 = unknownFields().hashCode() * 37;
        if (this.option_name != null) {
            hashCode = this.option_name.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.description != null) {
            hashCode = this.description.hashCode();
        } else {
            hashCode = 0;
        }
        // Each step multiplies by 37 before adding the next part: ((unknown*37 + nameHash)*37 +
        // descHash)*37 + (is_right ? 1 : 0).
        result = ((result2 + hashCode) * 37) + (this.is_right ? 1 : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", and replace(0, 2, ...) swaps those first two characters for
        // the class prefix. is_right is always appended, so the buffer is never empty. Example:
        // option_name "A", no description and is_right false give VoteOption{option_name=A,
        // is_right=false}.
        StringBuilder builder = new StringBuilder();
        if (this.option_name != null) {
            builder.append(", option_name=").append(this.option_name);
        }
        if (this.description != null) {
            builder.append(", description=").append(this.description);
        }
        builder.append(", is_right=").append(this.is_right);
        return builder.replace(0, 2, "VoteOption{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.option_name = this.option_name;
        builder.description = this.description;
        builder.is_right = this.is_right;
        // Copying the unknown fields into the builder lets a rebuilt message keep them; redact
        // clears them after this call.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
