/*
 * Defines a protobuf message with three optional text fields, an unsigned count and a flag, plus
 * the Wire adapter that sizes, writes and reads it. Instances come from Builder.build(), and the
 * constructor drops any text field equal to "null". The adapter writes only fields that are set or
 * non-zero, then appends any unrecognised bytes kept from decoding. Decoding fills a fresh Builder
 * tag by tag and ends with build(), so decoded values pass the same filtering as hand-built ones.
 * equals, hashCode and newBuilder all include the preserved unknown fields.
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

public final class MvpPkList extends Message<MvpPkList, MvpPkList.Builder> {
    /**
     * One shared codec instance, passed to the superclass by every constructor call and used by
     * callers to encode and decode.
     */
    public static final ProtoAdapter<MvpPkList> ADAPTER = new ProtoAdapter_MvpPkList();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_AVATAR = "";

    public static final int DEFAULT_ENERGY = 0;

    public static final boolean DEFAULT_IS_MVP = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String avatar;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int energy;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_mvp;

    /**
     * The filtering happens here, not in the Builder setters, so a Builder may hold "NULL" but the
     * built message never does. As a result a decoded "NULL" string is dropped and is not written
     * back when the message is re-encoded.
     */
    public MvpPkList(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The text "null" (in any case) is treated as an absent value.
        this.user_id = builder.user_id == null ? null : ("null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id);
        this.name = builder.name == null ? null : ("null".equals(builder.name.toLowerCase()) ? null : builder.name);
        this.avatar = builder.avatar == null ? null : ("null".equals(builder.avatar.toLowerCase()) ? null : builder.avatar);
        // energy and is_mvp are copied unchanged; a zero energy or a false flag looks the same as
        // unset, because encode leaves both out.
        this.energy = builder.energy;
        this.is_mvp = builder.is_mvp;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MvpPkList)) return false;
        MvpPkList o = (MvpPkList) other;
        // Unknown fields take part in equality, so two messages with the same five declared values
        // but different unrecognised bytes compare unequal; passing both through redact first
        // removes that difference.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(name, o.name)
                && Internal.equals(avatar, o.avatar)
                && energy == o.energy
                && is_mvp == o.is_mvp;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means "not computed", so a
        // message whose hash really comes out as 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + energy;
            result = result * 37 + (is_mvp ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (name != null) builder.append(", name=").append(name);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        builder.append(", energy=").append(energy);
        builder.append(", is_mvp=").append(is_mvp);
        // energy and is_mvp are always appended, so the buffer always starts with ", " for
        // replace(0, 2) to strip. For example, user_id "u1", energy 5 and is_mvp false give
        // MvpPkList{user_id=u1, energy=5, is_mvp=false}.
        return builder.replace(0, 2, "MvpPkList{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.name = name;
        builder.avatar = avatar;
        builder.energy = energy;
        builder.is_mvp = is_mvp;
        // Copying the unknown fields means a newBuilder().build() round trip keeps bytes this
        // class could not interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_MvpPkList extends ProtoAdapter<MvpPkList> {
        ProtoAdapter_MvpPkList() {
            super(FieldEncoding.LENGTH_DELIMITED, MvpPkList.class);
        }

        @Override
        public int encodedSize(MvpPkList value) {
            // Must match encode field for field: a null string, zero energy or false flag adds
            // nothing. For example, energy 300 costs 3 bytes (one tag byte for field 4 plus a
            // two-byte varint), and is_mvp true costs 2.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                    + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar) : 0)
                    + (value.energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.energy) : 0)
                    + (value.is_mvp ? ProtoAdapter.BOOL.encodedSizeWithTag(5, true) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MvpPkList value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar);
            if (value.energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.energy);
            if (value.is_mvp) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_mvp);
            // Unknown fields are written after all known fields, so their position relative to the
            // known fields may differ from the bytes originally read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MvpPkList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the
            // last value wins, because each case simply calls the setter again.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.energy(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.is_mvp(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read raw according to its wire encoding and
                        // stored in the builder, so it is skipped without error and kept in
                        // unknownFields().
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
        public MvpPkList redact(MvpPkList value) {
            // Only the unknown fields are removed; all five declared fields, including the text
            // fields, are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MvpPkList, Builder> {
        public String user_id;

        public String name;

        public String avatar;

        public int energy;

        public boolean is_mvp;

        /**
         * The text fields stay null here, so a message built without setting them has no text
         * fields and encodes none.
         */
        public Builder() {
            energy = DEFAULT_ENERGY;
            is_mvp = DEFAULT_IS_MVP;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder energy(int energy) {
            this.energy = energy;
            return this;
        }

        public Builder is_mvp(boolean is_mvp) {
            this.is_mvp = is_mvp;
            return this;
        }

        @Override
        public MvpPkList build() {
            // The builder's collected unknown bytes go to the constructor, which then applies the
            // "null" text filtering to the three string fields.
            return new MvpPkList(this, super.buildUnknownFields());
        }
    }
}
