/*
 * Defines a protobuf response message, read and written through the Wire runtime, that carries a
 * repeated list of group entries, each holding a numeric group id and two optional strings. Bytes
 * enter through ADAPTER.decode, which fills a Builder one field at a time and then calls build().
 * The constructors then copy the builder's values into the public fields. Encoding walks the same
 * fields in tag order. Tags that the adapters do not recognise are kept as unknown fields, so a
 * decode followed by an encode writes them back out. Both message levels cache their hash code in
 * the inherited hashCode field.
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

public final class GetAllGroupListRes extends Message<GetAllGroupListRes, GetAllGroupListRes.Builder> {
    /**
     * Shared codec for this message. The annotation on group_lists names GroupInfo.ADAPTER as the
     * codec for each nested entry.
     */
    public static final ProtoAdapter<GetAllGroupListRes> ADAPTER = new ProtoAdapter_GetAllGroupListRes();

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetAllGroupListRes$GroupInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    @Nullable
    public List<GroupInfo> group_lists;

    public GetAllGroupListRes(GetAllGroupListRes.Builder builder, ByteString unknownFields) {
        // The unknown fields go to the Message superclass, where unknownFields() makes them
        // available to equals, hashCode and both adapters.
        super(ADAPTER, unknownFields);
        this.group_lists = Internal.immutableCopyOf("group_lists", builder.group_lists);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof GetAllGroupListRes)) {
            return false;
        }
        GetAllGroupListRes o = (GetAllGroupListRes) object;
        // Two responses are equal only when their raw unknown-field bytes also match. So the same
        // groups decoded from payloads carrying different extra tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && group_lists.equals(o.group_lists);
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means the hash has not been computed yet, so it is worked out once
        // and kept. A message whose computed hash happens to be 0 recomputes it on every call.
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
        if (group_lists != null && !group_lists.isEmpty()) builder.append(", group_lists=").append(group_lists);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first separator for the class prefix. With no groups the buffer is empty, replace clamps
        // its end to the length, and the result is "GetAllGroupListRes{}".
        return builder.replace(0, 2, "GetAllGroupListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder starts from this message's groups and unknown fields, so building it
        // unchanged yields a message equal to this one.
        builder.group_lists = Internal.copyOf("group_lists", group_lists);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class GroupInfo extends Message<GroupInfo, GroupInfo.Builder> {
        public static final ProtoAdapter<GroupInfo> ADAPTER = new ProtoAdapter_GroupInfo();

        public static final String DEFAULT_ASISTANT_NAME = "";

        public static final String DEFAULT_ASISTANT_ID = "";

        public static final int DEFAULT_GROUP_ID = 0;

        private static final long serialVersionUID = 0L;

        /**
         * Wire decodes uint32 into a Java int, so values above 2147483647 arrive as negatives; for
         * example, 4294967295 reads as -1. The != 0 checks in the adapter still behave the same
         * for such values.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
        public int group_id;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        @Nullable
        public String asistant_name;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        @Nullable
        public String asistant_id;

        public GroupInfo(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.group_id = builder.group_id;
            // The name becomes a real null if the builder holds null or any string equal to "null"
            // ignoring case. So asistant_name("NULL") leaves the field null: the adapter then
            // writes nothing for tag 2 and toString leaves it out. An empty string is kept as it
            // is.
            this.asistant_name = builder.asistant_name == null
                               || "null".equals(builder.asistant_name.toLowerCase())
                              ? null : builder.asistant_name;
            // The id under tag 3 gets the same treatment as the name.
            this.asistant_id = builder.asistant_id == null
                               || "null".equals(builder.asistant_id.toLowerCase())
                               ? null : builder.asistant_id;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof GroupInfo)) {
                return false;
            }
            GroupInfo o = (GroupInfo) object;
            // Internal.equals treats two null strings as equal, so two entries that both lack a
            // name still match.
            return unknownFields().equals(o.unknownFields())
                    && group_id == o.group_id
                    && Internal.equals(asistant_name, o.asistant_name)
                    && Internal.equals(asistant_id, o.asistant_id);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + group_id;
                result = result * 37 + (asistant_name != null ? asistant_name.hashCode() : 0);
                result = result * 37 + (asistant_id != null ? asistant_id.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", group_id=").append(group_id);
            if (asistant_name != null) builder.append(", asistant_name=").append(asistant_name);
            if (asistant_id != null) builder.append(", asistant_id=").append(asistant_id);
            // For example, group 5 with only the name "a" prints "GroupInfo{group_id=5,
            // asistant_name=a}". Because group_id is a primitive, it is printed even when it is 0.
            return builder.replace(0, 2, "GroupInfo{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.group_id = group_id;
            builder.asistant_name = asistant_name;
            builder.asistant_id = asistant_id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        private static final class ProtoAdapter_GroupInfo extends ProtoAdapter<GroupInfo> {
            ProtoAdapter_GroupInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, GroupInfo.class);
            }

            @Override
            public int encodedSize(GroupInfo value) {
                // Must match encode term for term. A group_id of 0 and any null string add no
                // bytes, because encode skips them under exactly the same conditions.
                return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
                        + (value.asistant_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.asistant_name) : 0)
                        + (value.asistant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.asistant_id) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, GroupInfo value) throws IOException {
                // A group_id of 0 is not written. When tag 1 is absent, decode leaves the builder
                // at 0, so the value 0 still survives a round trip.
                if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
                if (value.asistant_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asistant_name);
                if (value.asistant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asistant_id);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public GroupInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // beginMessage returns a token that endMessage needs to close this message's
                // bounds. The loop stops when nextTag returns -1 at the end of those bounds.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // If a tag appears twice, the last value read wins, since each case
                        // overwrites the builder field.
                        case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
                        case 2: builder.asistant_name(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.asistant_id(ProtoAdapter.STRING.decode(reader)); break;
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode can write it back through unknownFields().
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
            public GroupInfo redact(GroupInfo value) {
                // No field here is marked for redaction, so redacting only drops the unknown
                // fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<GroupInfo, Builder> {
            public int group_id;

            public String asistant_name;

            public String asistant_id;

            public Builder() {
                // Starts at 0, the same value decode leaves when tag 1 is missing.
                this.group_id = 0;
            }

            public Builder group_id(int group_id) {
                this.group_id = group_id;
                return this;
            }

            public Builder asistant_name(String asistant_name) {
                this.asistant_name = asistant_name;
                return this;
            }

            public Builder asistant_id(String asistant_id) {
                this.asistant_id = asistant_id;
                return this;
            }

            @Override
            public GroupInfo build() {
                // buildUnknownFields collects the tags added by addUnknownField during decode or
                // copied in by newBuilder.
                return new GroupInfo(this, super.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_GetAllGroupListRes extends ProtoAdapter<GetAllGroupListRes> {
        ProtoAdapter_GetAllGroupListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAllGroupListRes.class);
        }

        @Override
        public int encodedSize(GetAllGroupListRes value) {
            // asRepeated counts each GroupInfo as its own tag-1 length-delimited record. The size
            // is the sum over the list plus the unknown bytes, and an empty list contributes 0.
            return GroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.group_lists)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAllGroupListRes value) throws IOException {
            GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.group_lists);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAllGroupListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record appends one entry, keeping wire order. This relies on the
                    // Builder constructor having already made group_lists a mutable list.
                    case 1: builder.group_lists.add(GroupInfo.ADAPTER.decode(reader)); break;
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
        public GetAllGroupListRes redact(GetAllGroupListRes value) {
            Builder builder = value.newBuilder();
            // GroupInfo.ADAPTER redacts each nested entry, which only strips that entry's unknown
            // fields. The outer unknown fields are dropped next.
            Internal.redactElements(builder.group_lists, GroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAllGroupListRes, Builder> {
        public List<GroupInfo> group_lists;

        public Builder() {
            // Starts as an empty mutable list, so decode can append to it directly without any
            // setup.
            this.group_lists = Internal.newMutableList();
        }

        public Builder group_lists(List<GroupInfo> group_lists) {
            // Rejects a list containing null elements. The given list itself is then stored in the
            // builder.
            Internal.checkElementsNotNull(group_lists);
            this.group_lists = group_lists;
            return this;
        }

        @Override
        public GetAllGroupListRes build() {
            return new GetAllGroupListRes(this, super.buildUnknownFields());
        }
    }
}
