/*
 * Defines the start-PK broadcast as a Wire protobuf message with two group ids, two group names
 * and a PK id, plus the builder and codec that create and read it. Decoding walks tagged fields
 * into a Builder, and build() hands the collected values and unknown-field bytes to the
 * constructor. The constructor turns a case-insensitive "null" string into a real null for each
 * string field. Encoding and size counting skip zero ids and null strings, so such fields are
 * absent on the wire and decode back to the same values.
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

/**
 * 开始pk广播消息
 */
public final class StartPkBroadcast extends Message<StartPkBroadcast, StartPkBroadcast.Builder> {
    /**
     * Single shared codec; the constructor passes it to the superclass so each instance can encode
     * itself through it.
     */
    public static final ProtoAdapter<StartPkBroadcast> ADAPTER = new ProtoAdapter_StartPkBroadcast();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder starts both ids at these zeros, while its string fields start as null rather
     * than these empty strings.
     */
    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final int DEFAULT_OPPONENT_GROUP_ID = 0;

    public static final String DEFAULT_OPPONENT_GROUP_NAME = "";

    public static final String DEFAULT_PK_ID = "";

    /**
     * Tag 1 is written as an unsigned 32-bit varint but held in a Java int.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int group_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_group_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String opponent_group_name;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    /**
     * Copies the builder's values; unknownFields holds raw bytes of tags this class does not
     * model, so they survive a decode-encode round trip. Example: a group_name of "NULL"
     * lowercases to "null" and is stored as null, while "Nullable" is kept as is.
     */
    public StartPkBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = builder.group_id;
        // a literal "null" string (any case) is treated as absent
        String group_name = builder.group_name;
        this.group_name = group_name == null || "null".equals(group_name.toLowerCase()) ? null : builder.group_name;
        this.opponent_group_id = builder.opponent_group_id;
        String opponent_group_name = builder.opponent_group_name;
        this.opponent_group_name = opponent_group_name == null || "null".equals(opponent_group_name.toLowerCase())
                ? null : builder.opponent_group_name;
        String pk_id = builder.pk_id;
        // Applies the same rule as the two names, written as the positive test: a non-null value
        // that is not "null" after lowercasing is kept.
        this.pk_id = pk_id != null && !"null".equals(pk_id.toLowerCase()) ? builder.pk_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartPkBroadcast)) return false;
        StartPkBroadcast o = (StartPkBroadcast) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && group_id == o.group_id
                && Internal.equals(group_name, o.group_name)
                && opponent_group_id == o.opponent_group_id
                && Internal.equals(opponent_group_name, o.opponent_group_name)
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is used as a cache where 0 means not yet computed, so a
        // hash that comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in by multiplying by 37 and adding, with null strings counting
            // as 0, in the same order that equals compares them.
            result = result * 37 + group_id;
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + opponent_group_id;
            result = result * 37 + (opponent_group_name != null ? opponent_group_name.hashCode() : 0);
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the first two characters are later replaced by the class
        // name. Because group_id is always appended, group_id 7 with nothing else gives
        // StartPkBroadcast{group_id=7, opponent_group_id=0}.
        builder.append(", group_id=").append(group_id);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        builder.append(", opponent_group_id=").append(opponent_group_id);
        if (opponent_group_name != null)
            builder.append(", opponent_group_name=").append(opponent_group_name);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "StartPkBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on the result yields an equal
        // message; redact relies on this before clearing the unknown part.
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.group_name = group_name;
        builder.opponent_group_id = opponent_group_id;
        builder.opponent_group_name = opponent_group_name;
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder filled by the setters or by decode; its values are not checked until build()
     * runs the constructor's "null"-string rule.
     */
    public static final class Builder extends Message.Builder<StartPkBroadcast, Builder> {
        public int group_id;

        public String group_name;

        public int opponent_group_id;

        public String opponent_group_name;

        public String pk_id;

        public Builder() {
            this.group_id = DEFAULT_GROUP_ID;
            this.opponent_group_id = DEFAULT_OPPONENT_GROUP_ID;
        }

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder opponent_group_id(int opponent_group_id) {
            this.opponent_group_id = opponent_group_id;
            return this;
        }

        public Builder opponent_group_name(String opponent_group_name) {
            this.opponent_group_name = opponent_group_name;
            return this;
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public StartPkBroadcast build() {
            return new StartPkBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartPkBroadcast extends ProtoAdapter<StartPkBroadcast> {
        ProtoAdapter_StartPkBroadcast() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, StartPkBroadcast.class);
        }

        @Override
        public int encodedSize(StartPkBroadcast value) {
            // Must count exactly what encode writes, so it uses the same skip conditions. Example:
            // group_id 5 and pk_id "ab" take 2 bytes (tag, varint) plus 4 bytes (tag, length, two
            // characters), 6 in all, plus any unknown-field bytes.
            return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
                    + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name) : 0)
                    + (value.opponent_group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.opponent_group_id) : 0)
                    + (value.opponent_group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.opponent_group_name) : 0)
                    + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartPkBroadcast value) throws IOException {
            // Zero ids and null strings are not written, so they decode back to the Builder
            // defaults; unknown fields are appended last as raw bytes.
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
            if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            if (value.opponent_group_id != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.opponent_group_id);
            if (value.opponent_group_name != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.opponent_group_name);
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartPkBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of
            // this message's bytes. A repeated tag overwrites the earlier value because each case
            // just calls the setter.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 2:
                        builder.group_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.opponent_group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 4:
                        builder.opponent_group_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.pk_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any tag outside 1 to 5 is read with the codec for its wire type and
                        // kept, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StartPkBroadcast redact(StartPkBroadcast value) {
            // Keeps all known fields and drops only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
