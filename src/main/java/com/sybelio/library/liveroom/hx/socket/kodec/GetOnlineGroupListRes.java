/*
 * Defines a Wire protocol-buffer response that holds a repeated list of group records under tag 1.
 * Each record has a numeric group id, two optional strings and a float rate. Values are collected
 * in a mutable Builder, and build() hands that builder to the constructor, which freezes the list
 * into an immutable copy; newBuilder() goes the other way and copies the list back into a mutable
 * one. The outer adapter calls GroupInfo.ADAPTER once per list element when sizing, encoding,
 * decoding and redacting. On decode, both adapters keep any tag they do not define as an unknown
 * field, and encode writes those fields back after the known ones.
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

public final class GetOnlineGroupListRes extends Message<GetOnlineGroupListRes, GetOnlineGroupListRes.Builder> {
    /**
     * One shared codec serves every size, encode, decode and redact call for this message, and
     * super() passes it to the Message base class.
     */
    public static final ProtoAdapter<GetOnlineGroupListRes> ADAPTER = new ProtoAdapter_GetOnlineGroupListRes();

    private static final long serialVersionUID = 0L;

    /**
     * 在线组列表
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetOnlineGroupListRes$GroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<GetOnlineGroupListRes.GroupInfo> group_lists;

    /**
     * Keeps Internal.immutableCopyOf of the builder's list, so changes made to the builder after
     * build() do not reach this message.
     */
    public GetOnlineGroupListRes(GetOnlineGroupListRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_lists = Internal.immutableCopyOf("group_lists", builder.group_lists);
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns early and skips the element-by-element list comparison.
        if (other == this) return true;
        if (!(other instanceof GetOnlineGroupListRes)) return false;
        GetOnlineGroupListRes o = (GetOnlineGroupListRes) other;
        // List equality is order-sensitive, so two responses holding the same groups in a
        // different order are not equal; the preserved unknown bytes must match as well.
        return unknownFields().equals(o.unknownFields())
                && group_lists.equals(o.group_lists);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed";
        // the value is unknownFieldsHash * 37 + listHash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_lists != null ? group_lists.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " so that replace(0, 2, ...) swaps the first separator for the
        // class name, giving "GetOnlineGroupListRes{group_lists=[...]}". With a null or empty list
        // the builder is empty, replace clamps its end to length 0, and the result is
        // "GetOnlineGroupListRes{}".
        if (group_lists != null && !group_lists.isEmpty()) builder.append(", group_lists=").append(group_lists);
        return builder.replace(0, 2, "GetOnlineGroupListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        GetOnlineGroupListRes.Builder builder = new GetOnlineGroupListRes.Builder();
        // Internal.copyOf gives the builder its own mutable list, so editing it leaves this
        // message unchanged; unknown fields are carried over so they survive a rebuild.
        builder.group_lists = Internal.copyOf("group_lists", group_lists);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetOnlineGroupListRes extends ProtoAdapter<GetOnlineGroupListRes> {
        ProtoAdapter_GetOnlineGroupListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOnlineGroupListRes.class);
        }

        @Override
        public int encodedSize(GetOnlineGroupListRes value) {
            // Adds up, for every element, the tag-1 key, the length prefix and the element's own
            // size (an empty list adds 0), plus the raw unknown bytes. This must agree with what
            // encode writes.
            return GetOnlineGroupListRes.GroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.group_lists)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetOnlineGroupListRes value) throws IOException {
            // Each element goes out as its own tag-1 length-delimited record in list order, and
            // the unknown fields are appended raw after them.
            GetOnlineGroupListRes.GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.group_lists);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetOnlineGroupListRes decode(ProtoReader reader) throws IOException {
            GetOnlineGroupListRes.Builder builder = new GetOnlineGroupListRes.Builder();
            // The token from beginMessage must be handed back to endMessage, which closes the
            // bounds of this nested read.
            long token = reader.beginMessage();
            // nextTag returns -1 once the current message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record appends one GroupInfo, so repeated occurrences rebuild the
                    // list in wire order. This relies on the Builder starting with an empty
                    // mutable list.
                    case 1: builder.group_lists.add(GetOnlineGroupListRes.GroupInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as an unknown field, so fields this class does not define are re-encoded
                        // rather than dropped.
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
        public GetOnlineGroupListRes redact(GetOnlineGroupListRes value) {
            // GroupInfo's redact is applied to each element, and the element results drop their
            // own unknown fields. Clearing the outer unknown fields then leaves a copy that keeps
            // only the declared data at both levels.
            GetOnlineGroupListRes.Builder builder = value.newBuilder();
            Internal.redactElements(builder.group_lists, GetOnlineGroupListRes.GroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One entry of the list; all four of its scalar fields are left off the wire when they hold
     * their zero or null value.
     */
    public static final class GroupInfo extends Message<GetOnlineGroupListRes.GroupInfo, GetOnlineGroupListRes.GroupInfo.Builder> {
        public static final ProtoAdapter<GetOnlineGroupListRes.GroupInfo> ADAPTER = new ProtoAdapter_GroupInfo();

        private static final long serialVersionUID = 0L;

        /**
         * The Builder starts group_id from this value and right_rate from DEFAULT_RIGHT_RATE;
         * encode treats these same zeros as absent.
         */
        public static final int DEFAULT_GROUP_ID = 0;

        public static final String DEFAULT_ASISTANT_NAME = "";

        public static final float DEFAULT_RIGHT_RATE = 0.0F;

        public static final String DEFAULT_ASISTANT_ID = "";

        /**
         * 组ID
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int group_id;

        /**
         * 组长名称
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String asistant_name;

        /**
         * 该组答对率
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        public float right_rate;

        /**
         * 组长环信ID
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String asistant_id;

        /**
         * Both strings are normalised: null, or the text "null" in any letter case (for example
         * "NULL" or "Null"), becomes Java null, so it is neither printed nor encoded. Any other
         * text, including "", is kept as given.
         */
        public GroupInfo(GetOnlineGroupListRes.GroupInfo.Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.group_id = builder.group_id;
            this.asistant_name = null==builder.asistant_name || "null".equals(builder.asistant_name.toLowerCase()) ? null : builder.asistant_name;
            this.right_rate = builder.right_rate;
            this.asistant_id = null==builder.asistant_id || "null".equals(builder.asistant_id.toLowerCase()) ? null : builder.asistant_id;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof GetOnlineGroupListRes.GroupInfo)) return false;
            GetOnlineGroupListRes.GroupInfo o = (GetOnlineGroupListRes.GroupInfo) other;
            // Internal.equals treats two null strings as equal; right_rate is compared with ==.
            return unknownFields().equals(o.unknownFields())
                    && group_id == o.group_id
                    && Internal.equals(asistant_name, o.asistant_name)
                    && right_rate == o.right_rate
                    && Internal.equals(asistant_id, o.asistant_id);
        }

        @Override
        public int hashCode() {
            // Cached the same way as the outer hash, with the value ((((u * 37 + group_id) * 37 +
            // nameHash) * 37 + rateBits) * 37 + idHash), where a null string contributes 0.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + group_id;
                result = result * 37 + (asistant_name != null ? asistant_name.hashCode() : 0);
                // floatToIntBits turns the float into a stable int, so equal rates always add the
                // same amount to the hash.
                result = result * 37 + Float.floatToIntBits(right_rate);
                result = result * 37 + (asistant_id != null ? asistant_id.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The two primitives are always printed and the strings only when non-null, e.g.
            // "GroupInfo{group_id=3, right_rate=0.5}".
            builder.append(", group_id=").append(group_id);
            if (asistant_name != null) builder.append(", asistant_name=").append(asistant_name);
            builder.append(", right_rate=").append(right_rate);
            if (asistant_id != null) builder.append(", asistant_id=").append(asistant_id);
            return builder.replace(0, 2, "GroupInfo{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            GetOnlineGroupListRes.GroupInfo.Builder builder = new GetOnlineGroupListRes.GroupInfo.Builder();
            // Values are copied as they are; the strings have already passed the constructor's
            // "null" check, so building again yields the same values.
            builder.group_id = group_id;
            builder.asistant_name = asistant_name;
            builder.right_rate = right_rate;
            builder.asistant_id = asistant_id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        private static final class ProtoAdapter_GroupInfo extends ProtoAdapter<GetOnlineGroupListRes.GroupInfo> {
            ProtoAdapter_GroupInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, GetOnlineGroupListRes.GroupInfo.class);
            }

            @Override
            public int encodedSize(GetOnlineGroupListRes.GroupInfo value) {
                // Each field is counted only under the same condition encode uses to write it.
                // Because this record is embedded with a length prefix, a mismatch would corrupt
                // the outer list.
                return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
                        + (value.asistant_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.asistant_name) : 0)
                        + (value.right_rate != 0.0F ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.right_rate) : 0)
                        + (value.asistant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.asistant_id) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, GetOnlineGroupListRes.GroupInfo value) throws IOException {
                // A zero group_id, a 0.0F rate and null strings are skipped, and a decoder reads
                // them back as the defaults. -0.0F compares equal to 0.0F, so it is skipped too
                // and comes back as 0.0F.
                if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
                if (value.asistant_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asistant_name);
                if (value.right_rate != 0.0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.right_rate);
                if (value.asistant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.asistant_id);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public GetOnlineGroupListRes.GroupInfo decode(ProtoReader reader) throws IOException {
                // The fresh builder holds the defaults, so a missing tag leaves 0, 0.0F or null.
                // If a tag appears twice, the later value overwrites the earlier one.
                GetOnlineGroupListRes.GroupInfo.Builder builder = new GetOnlineGroupListRes.GroupInfo.Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
                        // Decoded strings go through the constructor's check on build(), so a
                        // received "null" text ends up as Java null.
                        case 2: builder.asistant_name(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.right_rate(ProtoAdapter.FLOAT.decode(reader)); break;
                        case 4: builder.asistant_id(ProtoAdapter.STRING.decode(reader)); break;
                        default: {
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
            public GetOnlineGroupListRes.GroupInfo redact(GetOnlineGroupListRes.GroupInfo value) {
                // Only unknown fields are dropped; all four declared fields are kept.
                GetOnlineGroupListRes.GroupInfo.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Fields can be set directly or through the chaining setters; build() applies only the
         * constructor's string normalisation.
         */
        public static final class Builder extends Message.Builder<GetOnlineGroupListRes.GroupInfo, GetOnlineGroupListRes.GroupInfo.Builder> {
            public int group_id;

            public String asistant_name;

            public float right_rate;

            public String asistant_id;

            /**
             * The two strings are not set here and start as Java null.
             */
            public Builder() {
                this.group_id = DEFAULT_GROUP_ID;
                this.right_rate = DEFAULT_RIGHT_RATE;
            }

            /**
             * 组ID
             */
            public Builder group_id(int group_id) {
                this.group_id = group_id;
                return this;
            }

            /**
             * 组长名称
             */
            public Builder asistant_name(String asistant_name) {
                this.asistant_name = asistant_name;
                return this;
            }

            /**
             * 该组答对率
             */
            public Builder right_rate(float right_rate) {
                this.right_rate = right_rate;
                return this;
            }

            /**
             * 组长环信ID
             */
            public Builder asistant_id(String asistant_id) {
                this.asistant_id = asistant_id;
                return this;
            }

            @Override
            public GetOnlineGroupListRes.GroupInfo build() {
                // buildUnknownFields collects whatever was added through addUnknownField during
                // decode or copied in by newBuilder.
                return new GetOnlineGroupListRes.GroupInfo(this, super.buildUnknownFields());
            }
        }
    }

    public static final class Builder extends Message.Builder<GetOnlineGroupListRes, GetOnlineGroupListRes.Builder> {
        public List<GetOnlineGroupListRes.GroupInfo> group_lists;

        /**
         * Starts with an empty mutable list so that decode can append elements one by one.
         */
        public Builder() {
            this.group_lists = Internal.newMutableList();
        }

        /**
         * 在线组列表
         */
        public Builder group_lists(List<GetOnlineGroupListRes.GroupInfo> group_lists) {
            // A list containing a null element is rejected. The list is then stored by reference,
            // so changes made to it before build() still take effect; build() copies it.
            Internal.checkElementsNotNull(group_lists);
            this.group_lists = group_lists;
            return this;
        }

        @Override
        public GetOnlineGroupListRes build() {
            return new GetOnlineGroupListRes(this, super.buildUnknownFields());
        }
    }
}
