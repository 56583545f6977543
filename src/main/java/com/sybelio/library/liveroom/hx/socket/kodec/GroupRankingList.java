/*
 * Carries one group's ranking message, encoded and decoded with Wire: a group id, an assistant id
 * and an assistant name as strings, plus a repeated list of DTRankingList entries. The decoder
 * fills the nested Builder tag by tag and appends one list element for each tag 4 occurrence.
 * build() hands the builder to the constructor, which normalizes the strings and freezes the list.
 * The static ADAPTER writes the strings that are non-null, then each list element under tag 4,
 * then any retained unknown fields. It leaves element sizing, encoding and redaction to
 * DTRankingList.ADAPTER.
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

public final class GroupRankingList extends Message<GroupRankingList, GroupRankingList.Builder> {
    /**
     * Passed to the Message superclass, so encoding a GroupRankingList, alone or nested, goes
     * through this adapter.
     */
    public static final ProtoAdapter<GroupRankingList> ADAPTER = new ProtoAdapter_GroupRankingList();

    private static final long serialVersionUID = 0L;

    /**
     * The string defaults are empty, but the Builder never applies them: absent strings stay null
     * and are left out of encoding.
     */
    public static final String DEFAULT_ASSISTANT_ID = "";

    public static final String DEFAULT_ASSISTANT_NAME = "";

    public static final String DEFAULT_GROUP_ID = "";

    /**
     * 组ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String group_id;

    /**
     * 助教ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public String assistant_id;

    /**
     * 助教名称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    @Nullable
    public String assistant_name;

    /**
     * 排行榜列表
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTRankingList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<DTRankingList> dt_ranking_list;

    public GroupRankingList(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each string that reads null in any case, for example Null, becomes null. The two id
        // checks are written inverted compared with the name check but give the same result.
        this.group_id = builder.group_id == null || "null".equals(builder.group_id.toLowerCase()) ? null : builder.group_id;
        this.assistant_id = builder.assistant_id == null || "null".equals(builder.assistant_id.toLowerCase()) ? null : builder.assistant_id;
        this.assistant_name = builder.assistant_name != null && !"null".equals(builder.assistant_name.toLowerCase()) ? builder.assistant_name : null;
        // Internal.immutableCopyOf gives the message its own unmodifiable list, so later additions
        // to the builder's list do not reach it.
        this.dt_ranking_list = Internal.immutableCopyOf("dt_ranking_list", builder.dt_ranking_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupRankingList)) return false;
        GroupRankingList o = (GroupRankingList) other;
        // Compares the unknown bytes, the three strings null-safely and the lists element by
        // element in order, so the same entries in a different order are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(assistant_id, o.assistant_id)
                && Internal.equals(assistant_name, o.assistant_name)
                && dt_ranking_list.equals(o.dt_ranking_list);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. Each field is
        // folded in with a multiplier of 37, and a null value counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (assistant_id != null ? assistant_id.hashCode() : 0);
            result = result * 37 + (assistant_name != null ? assistant_name.hashCode() : 0);
            result = result * 37 + (dt_ranking_list != null ? dt_ranking_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Null strings and an empty list are omitted. With nothing set the builder is empty, and
        // replace still yields GroupRankingList{} because StringBuilder.replace clamps an end
        // index past the length.
        StringBuilder builder = new StringBuilder();
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (assistant_id != null) builder.append(", assistant_id=").append(assistant_id);
        if (assistant_name != null) builder.append(", assistant_name=").append(assistant_name);
        if (dt_ranking_list != null && !dt_ranking_list.isEmpty()) builder.append(", dt_ranking_list=").append(dt_ranking_list);
        return builder.replace(0, 2, "GroupRankingList{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.assistant_id = assistant_id;
        builder.assistant_name = assistant_name;
        // Internal.copyOf gives the builder a mutable list of its own, so adding to it does not
        // affect this message.
        builder.dt_ranking_list = Internal.copyOf("dt_ranking_list", dt_ranking_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GroupRankingList, Builder> {
        public String group_id;

        public String assistant_id;

        public String assistant_name;

        public List<DTRankingList> dt_ranking_list;

        /**
         * Starts with an empty mutable list because decode appends to dt_ranking_list directly
         * rather than through the setter.
         */
        public Builder() {
            this.dt_ranking_list = Internal.newMutableList();
        }

        /**
         * 组ID
         */
        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * 助教ID
         */
        public Builder assistant_id(String assistant_id) {
            this.assistant_id = assistant_id;
            return this;
        }

        /**
         * 助教名称
         */
        public Builder assistant_name(String assistant_name) {
            this.assistant_name = assistant_name;
            return this;
        }

        /**
         * 排行榜列表
         */
        public Builder dt_ranking_list(List<DTRankingList> dt_ranking_list) {
            // Rejects a list that holds null elements. The list itself is then kept by reference
            // until build() copies it.
            Internal.checkElementsNotNull(dt_ranking_list);
            this.dt_ranking_list = dt_ranking_list;
            return this;
        }

        @Override
        public GroupRankingList build() {
            return new GroupRankingList(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupRankingList extends ProtoAdapter<GroupRankingList> {
        ProtoAdapter_GroupRankingList() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupRankingList.class);
        }

        @Override
        public int encodedSize(GroupRankingList value) {
            // Must match encode. Each non-null string adds its tag key, length and UTF-8 bytes,
            // the repeated adapter sums every element with its own tag and length prefix, and an
            // empty list adds 0.
            return (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id) : 0)
                    + (value.assistant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.assistant_id) : 0)
                    + (value.assistant_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.assistant_name) : 0)
                    + DTRankingList.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dt_ranking_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupRankingList value) throws IOException {
            if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id);
            if (value.assistant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.assistant_id);
            if (value.assistant_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.assistant_name);
            // Each element is written as a separate tag 4 entry, in list order, which is the form
            // decode reads back.
            DTRankingList.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dt_ranking_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupRankingList redact(GroupRankingList value) {
            Builder builder = value.newBuilder();
            // Redacts each list element with DTRankingList's own adapter in the builder's copy,
            // then drops the unknown fields.
            Internal.redactElements(builder.dt_ranking_list, DTRankingList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public GroupRankingList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.assistant_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.assistant_name(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 4 occurrence decodes one nested DTRankingList and appends it, so
                    // three entries on the wire give a list of three in the order they arrived.
                    case 4: builder.dt_ranking_list.add(DTRankingList.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded by their wire type and kept as unknown
                        // fields for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the range opened by beginMessage and must run after nextTag has returned -1.
            reader.endMessage(token);
            return builder.build();
        }
    }
}
