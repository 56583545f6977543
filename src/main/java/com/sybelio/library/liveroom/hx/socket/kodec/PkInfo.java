/*
 * Describes a PK pairing between two groups as a Wire protobuf message: the own group's id and
 * name on tags 1 and 2, and the opponent's id and name on tags 3 and 4. A Builder gathers the
 * values and build() runs the constructor, which also takes the unknown fields gathered during
 * decoding. The nested adapter computes the size, encodes and decodes, and its size and encode
 * steps skip the same fields: ids equal to 0 and null names. Decoding starts from a Builder
 * holding exactly those defaults, so skipped fields come back unchanged. Unknown tags are read,
 * kept and written out again after the known fields.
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
 * PK 分组信息
 */
public final class PkInfo extends Message<PkInfo, PkInfo.Builder> {
    /**
     * Shared codec passed to Message in the constructor.
     */
    public static final ProtoAdapter<PkInfo> ADAPTER = new ProtoAdapter_PkInfo();

    private static final long serialVersionUID = 0L;

    /**
     * The adapter checks the two ids against these zeros, so a 0 id costs no bytes on the wire.
     */
    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final int DEFAULT_OPPONENT_GROUP_ID = 0;

    public static final String DEFAULT_OPPONENT_GROUP_NAME = "";

    /**
     * 我方组id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int group_id;

    /**
     * 我方组名
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_name;

    /**
     * 对方组id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_group_id;

    /**
     * 对方组名
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String opponent_group_name;

    /**
     * Ids are copied as is. A name that is null or spells "null" in any case, such as "Null",
     * becomes null and is then skipped by encoding and toString.
     */
    public PkInfo(PkInfo.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        group_id = builder.group_id;
        group_name = builder.group_name == null || "null".equals(builder.group_name.toLowerCase()) ? null : builder.group_name;
        opponent_group_id = builder.opponent_group_id;
        opponent_group_name = builder.opponent_group_name == null || "null".equals(builder.opponent_group_name.toLowerCase()) ? null : builder.opponent_group_name;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkInfo)) return false;
        PkInfo o = (PkInfo) other;
        // Unknown-field bytes count toward equality, so two messages with the same four values but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && group_id == o.group_id
                && Internal.equals(group_name, o.group_name)
                && opponent_group_id == o.opponent_group_id
                && Internal.equals(opponent_group_name, o.opponent_group_name);
    }

    @Override
    public int hashCode() {
        // 0 in the inherited hashCode field means not computed, so a real hash of 0 is recomputed
        // on each call. The steps multiply by 37 per field, with null names adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + group_id;
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + opponent_group_id;
            result = result * 37 + (opponent_group_name != null ? opponent_group_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // group_id is always appended first, so the buffer always starts with ", " for replace to
        // swap out. Defaults give PkInfo{group_id=0, opponent_group_id=0}.
        builder.append(", group_id=").append(group_id);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        builder.append(", opponent_group_id=").append(opponent_group_id);
        if (opponent_group_name != null) builder.append(", opponent_group_name=").append(opponent_group_name);
        return builder.replace(0, 2, "PkInfo{").append('}').toString();
    }

    @Override
    public PkInfo.Builder newBuilder() {
        PkInfo.Builder builder = new PkInfo.Builder();
        builder.group_id = group_id;
        builder.group_name = group_name;
        builder.opponent_group_id = opponent_group_id;
        builder.opponent_group_name = opponent_group_name;
        // Keeps unrecognized tags when the copy is rebuilt and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PkInfo, PkInfo.Builder> {
        public int group_id;

        public String group_name;

        public int opponent_group_id;

        public String opponent_group_name;

        /**
         * Names stay null, so an untouched Builder builds an empty message.
         */
        public Builder() {
            group_id = 0;
            opponent_group_id = 0;
        }

        /**
         * 我方组id
         */
        public PkInfo.Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * 我方组名
         */
        public PkInfo.Builder group_name(String group_name) {
            // Stored as given; the "null" check happens only in the constructor at build time.
            this.group_name = group_name;
            return this;
        }

        /**
         * 对方组id
         */
        public PkInfo.Builder opponent_group_id(int opponent_group_id) {
            this.opponent_group_id = opponent_group_id;
            return this;
        }

        /**
         * 对方组名
         */
        public PkInfo.Builder opponent_group_name(String opponent_group_name) {
            this.opponent_group_name = opponent_group_name;
            return this;
        }

        @Override
        public PkInfo build() {
            // Hands the gathered unknown fields to the constructor with the four values.
            return new PkInfo(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkInfo extends ProtoAdapter<PkInfo> {
        ProtoAdapter_PkInfo() {
            // LENGTH_DELIMITED since a nested PkInfo is written as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, PkInfo.class);
        }

        @Override
        public int encodedSize(PkInfo value) {
            // Uses the same conditions as encode, so the predicted size matches the bytes written.
            // For example, group_id = 300 alone takes 1 key byte plus 2 varint bytes, 3 in all.
            return (value.group_id != DEFAULT_GROUP_ID ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
                    + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name) : 0)
                    + (value.opponent_group_id != DEFAULT_OPPONENT_GROUP_ID ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.opponent_group_id) : 0)
                    + (value.opponent_group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.opponent_group_name) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkInfo value) throws IOException {
            // Fields go out in tag order, and the unknown bytes follow unchanged.
            if (value.group_id != DEFAULT_GROUP_ID) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
            if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            if (value.opponent_group_id != DEFAULT_OPPONENT_GROUP_ID) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.opponent_group_id);
            if (value.opponent_group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.opponent_group_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkInfo decode(ProtoReader reader) throws IOException {
            PkInfo.Builder builder = new PkInfo.Builder();
            // The token pairs with endMessage, and nextTag returns -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value. Ids above 2147483647 on the
                    // wire arrive as negative ints.
                    case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.opponent_group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.opponent_group_name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type and
                        // stored, so it survives re-encoding.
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
        public PkInfo redact(PkInfo value) {
            // Nothing is marked for redaction, so the redacted copy differs from the input only by
            // losing unknown fields.
            PkInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
