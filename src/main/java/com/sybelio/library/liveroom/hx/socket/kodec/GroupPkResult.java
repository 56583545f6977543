/*
 * Holds one group's PK outcome message and converts it to and from protobuf bytes with the Wire
 * library. Values are set on the nested Builder, either by callers or by the adapter's decode
 * loop, and build() passes them to the constructor, which also cleans the group name. The static
 * ADAPTER computes the encoded size and writes each field under its tag, skipping zeros and a null
 * name. It then appends any unknown fields kept from decoding, so they survive a round trip.
 * equals, hashCode and toString cover all seven fields together with those unknown bytes.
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

public final class GroupPkResult extends Message<GroupPkResult, GroupPkResult.Builder> {
    /**
     * Shared codec instance, passed to the Message superclass so that encoding and decoding a
     * GroupPkResult, alone or nested, goes through ProtoAdapter_GroupPkResult.
     */
    public static final ProtoAdapter<GroupPkResult> ADAPTER = new ProtoAdapter_GroupPkResult();

    private static final long serialVersionUID = 0L;

    /**
     * The defaults are proto3 zero values. The Builder starts from them and the adapter omits any
     * number still equal to zero, so a decoded message shows 0 for every absent numeric field.
     */
    public static final int DEFAULT_ENERGY = 0;

    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final int DEFAULT_PK_RESULT = 0;

    public static final int DEFAULT_RIGHT_RATE = 0;

    public static final int DEFAULT_SUBMIT_RATE = 0;

    public static final int DEFAULT_WIN_ROUND_COUNT = 0;

    /**
     * 组id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int group_id;

    /**
     * 组名
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public String group_name;

    /**
     * 能量值
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int energy;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public int pk_result;

    /**
     * 该组答题率
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public int submit_rate;

    /**
     * 该组正确率
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public int right_rate;

    /**
     * 赢得局数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public int win_round_count;

    /**
     * Copies the builder's values into the message. unknownFields holds the bytes of tags this
     * class does not know, kept so that re-encoding reproduces them.
     */
    public GroupPkResult(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = builder.group_id;
        // A group name that reads null in any letter case, such as NULL or Null, is stored as
        // null. It is then dropped from toString and the encoded output just like an absent name.
        this.group_name = builder.group_name != null && !"null".equals(builder.group_name.toLowerCase()) ? builder.group_name : null;
        this.energy = builder.energy;
        this.pk_result = builder.pk_result;
        this.submit_rate = builder.submit_rate;
        this.right_rate = builder.right_rate;
        this.win_round_count = builder.win_round_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupPkResult)) return false;
        GroupPkResult o = (GroupPkResult) other;
        // Two results are equal only if all seven fields and the retained unknown-field bytes
        // match; names are compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && group_id == o.group_id
                && Internal.equals(group_name, o.group_name)
                && energy == o.energy
                && pk_result == o.pk_result
                && submit_rate == o.submit_rate
                && right_rate == o.right_rate
                && win_round_count == o.win_round_count;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, with 0 meaning not yet computed, so
        // a result whose hash really is 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field in declaration order, and a null name adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + group_id;
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + energy;
            result = result * 37 + pk_result;
            result = result * 37 + submit_rate;
            result = result * 37 + right_rate;
            result = result * 37 + win_round_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part is appended with a leading comma and space. The final replace swaps the first
        // two characters for the class name and brace, giving for example
        // GroupPkResult{group_id=3, energy=0, ...}; group_id is always present, so there is always
        // a prefix to replace.
        StringBuilder builder = new StringBuilder();
        builder.append(", group_id=").append(group_id);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        builder.append(", energy=").append(energy);
        builder.append(", pk_result=").append(pk_result);
        builder.append(", submit_rate=").append(submit_rate);
        builder.append(", right_rate=").append(right_rate);
        builder.append(", win_round_count=").append(win_round_count);
        return builder.replace(0, 2, "GroupPkResult{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes into a fresh builder, so changing the builder
        // leaves this message untouched.
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.group_name = group_name;
        builder.energy = energy;
        builder.pk_result = pk_result;
        builder.submit_rate = submit_rate;
        builder.right_rate = right_rate;
        builder.win_round_count = win_round_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging object whose setters return the builder for chaining. The decode loop calls
     * a setter for each tag it reads, so a tag that appears twice keeps its last value.
     */
    public static final class Builder extends Message.Builder<GroupPkResult, Builder> {
        public int group_id;

        public String group_name;

        public int energy;

        public int pk_result;

        public int submit_rate;

        public int right_rate;

        public int win_round_count;

        /**
         * group_name is not initialized and stays null until set, which the constructor and the
         * adapter treat as absent.
         */
        public Builder() {
            this.group_id = DEFAULT_GROUP_ID;
            this.energy = DEFAULT_ENERGY;
            this.pk_result = DEFAULT_PK_RESULT;
            this.submit_rate = DEFAULT_SUBMIT_RATE;
            this.right_rate = DEFAULT_RIGHT_RATE;
            this.win_round_count = DEFAULT_WIN_ROUND_COUNT;
        }

        /**
         * 组id
         */
        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * 组名
         */
        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        /**
         * 能量值
         */
        public Builder energy(int energy) {
            this.energy = energy;
            return this;
        }

        public Builder pk_result(int pk_result) {
            this.pk_result = pk_result;
            return this;
        }

        /**
         * 该组答题率
         */
        public Builder submit_rate(int submit_rate) {
            this.submit_rate = submit_rate;
            return this;
        }

        /**
         * 该组正确率
         */
        public Builder right_rate(int right_rate) {
            this.right_rate = right_rate;
            return this;
        }

        /**
         * 赢得局数
         */
        public Builder win_round_count(int win_round_count) {
            this.win_round_count = win_round_count;
            return this;
        }

        @Override
        public GroupPkResult build() {
            // buildUnknownFields gathers the bytes added through addUnknownField or
            // addUnknownFields, such as tags the decoder did not recognize.
            return new GroupPkResult(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupPkResult extends ProtoAdapter<GroupPkResult> {
        ProtoAdapter_GroupPkResult() {
            // LENGTH_DELIMITED makes a GroupPkResult nested in another message travel as a length
            // prefix followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GroupPkResult.class);
        }

        @Override
        public int encodedSize(GroupPkResult value) {
            // Must agree field by field with encode. Each non-zero uint32 adds its tag key plus
            // its varint size, a non-null name adds key, length and UTF-8 bytes, and unknown
            // fields add their raw size; group_id 5 with nothing else set gives 1 + 1 = 2 bytes.
            return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
                    + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name) : 0)
                    + (value.energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.energy) : 0)
                    + (value.pk_result != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pk_result) : 0)
                    + (value.submit_rate != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.submit_rate) : 0)
                    + (value.right_rate != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.right_rate) : 0)
                    + (value.win_round_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.win_round_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupPkResult value) throws IOException {
            // Fields are written in tag order 1 to 7, and zeros and a null name are skipped,
            // because proto3 does not serialize default values.
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
            if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            if (value.energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.energy);
            if (value.pk_result != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pk_result);
            if (value.submit_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.submit_rate);
            if (value.right_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.right_rate);
            if (value.win_round_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.win_round_count);
            // Unknown fields follow the known ones, exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupPkResult redact(GroupPkResult value) {
            // No field here is marked redacted, so redaction only strips the unknown fields from a
            // copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public GroupPkResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's bytes. The token must be handed back
            // to endMessage once nextTag returns -1 at the end of that range.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Tags may arrive in any order; each case decodes its value and overwrites
                    // what the builder held.
                    case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.energy(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.pk_result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.submit_rate(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.right_rate(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.win_round_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read using the wire type it carries and stored as an
                        // unknown field, so encode can write it back unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build runs the constructor, so a decoded group name that reads null is normalized
            // here as well.
            return builder.build();
        }
    }
}
