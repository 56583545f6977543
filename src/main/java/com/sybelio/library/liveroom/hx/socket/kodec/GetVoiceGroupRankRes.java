/*
 * Defines a Wire protobuf message for one page of ranked voice groups: an optional question id, a
 * repeated list of nested VoiceGroupRank entries, and three unsigned counters for total items,
 * total pages and current page. Values are collected in a Builder, and build() passes them with
 * any unknown fields to the constructor, which freezes the list. newBuilder() goes the other way
 * and hands back a mutable copy. Each ADAPTER converts between objects and wire bytes: decode
 * fills a Builder tag by tag, while encode and encodedSize both skip zero ints and null strings
 * and re-emit unknown fields unchanged.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import org.jetbrains.annotations.Nullable;

public final class GetVoiceGroupRankRes extends Message<GetVoiceGroupRankRes, GetVoiceGroupRankRes.Builder> {
    /**
     * Shared codec for this message; the tag 2 entries in decode, encode and redact are delegated
     * to VoiceGroupRank.ADAPTER.
     */
    public static final ProtoAdapter<GetVoiceGroupRankRes> ADAPTER = new ProtoAdapter_GetVoiceGroupRankRes();

    private static final long serialVersionUID = 0L;
    /**
     * Proto3-style defaults: a field holding one of these values is left out when encoding and
     * comes back the same way when decoding.
     */
    public static final String DEFAULT_QUESTION_ID = "";
    public static final int DEFAULT_TOTAL_NUM = 0;
    public static final int DEFAULT_TOTAL_PAGE = 0;
    public static final int DEFAULT_CURRENT_PAGE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetVoiceGroupRankRes$VoiceGroupRank#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<VoiceGroupRank> group_rank_lists;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_num;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_page;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int current_page;

    public GetVoiceGroupRankRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null id, or any id whose lower-cased form equals "null", is stored as null, so it is
        // neither encoded nor printed; for example "Null" becomes null, while an empty string is
        // kept and encoded.
        this.question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase()) ? null : builder.question_id;
        // Freezes the builder's list into an immutable copy, so later edits to the builder or to a
        // list passed to it do not reach this message.
        this.group_rank_lists = Internal.immutableCopyOf("group_rank_lists", builder.group_rank_lists);
        this.total_num = builder.total_num;
        this.total_page = builder.total_page;
        this.current_page = builder.current_page;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetVoiceGroupRankRes)) {
            return false;
        } else {
            GetVoiceGroupRankRes o = (GetVoiceGroupRankRes)other;
            // Two messages are equal only if unknown fields, id, list contents in order, and all
            // three counters match; the list is compared directly because the constructor always
            // gives it a list.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.question_id, o.question_id) ? false : (!this.group_rank_lists.equals(o.group_rank_lists) ? false : (this.total_num != o.total_num ? false : (this.total_page != o.total_page ? false : this.current_page == o.current_page))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.question_id != null ? this.question_id.hashCode() : 0);
            result = result * 37 + (this.group_rank_lists != null ? this.group_rank_lists.hashCode() : 0);
            result = result * 37 + this.total_num;
            result = result * 37 + this.total_page;
            result = result * 37 + this.current_page;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each part is appended with a leading ", ", and the first two characters are then
        // replaced with the type name; total_num is always appended, so there is always a prefix
        // to replace. For example, counters 3, 1, 1 with no id or list print as
        // GetVoiceGroupRankRes{total_num=3, total_page=1, current_page=1}.
        StringBuilder builder = new StringBuilder();
        if (this.question_id != null) {
            builder.append(", question_id=");
            builder.append(this.question_id);
        }

        if (this.group_rank_lists != null && !this.group_rank_lists.isEmpty()) {
            builder.append(", group_rank_lists=");
            builder.append(this.group_rank_lists);
        }

        builder.append(", total_num=");
        builder.append(this.total_num);
        builder.append(", total_page=");
        builder.append(this.total_page);
        builder.append(", current_page=");
        builder.append(this.current_page);
        return builder.replace(0, 2, "GetVoiceGroupRankRes{").append('}').toString();
    }

    public Builder newBuilder() {
        GetVoiceGroupRankRes.Builder builder = new GetVoiceGroupRankRes.Builder();
        builder.question_id = question_id;
        // Uses a mutable copy so the builder can be edited without touching this message's
        // immutable list.
        builder.group_rank_lists = Internal.copyOf("group_rank_lists", group_rank_lists);
        builder.total_num = total_num;
        builder.total_page = total_page;
        builder.current_page = current_page;
        // Carries unknown fields across, so a rebuilt message still writes back tags this class
        // does not know about.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetVoiceGroupRankRes extends ProtoAdapter<GetVoiceGroupRankRes> {
        ProtoAdapter_GetVoiceGroupRankRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVoiceGroupRankRes.class);
        }

        public int encodedSize(GetVoiceGroupRankRes value) {
            // This sum must match what encode writes, field by field. For example, total_num 3
            // costs 2 bytes (one tag byte, one varint byte), and question_id "ab" costs 4 (tag,
            // length, two characters). The repeated adapter adds one tag-plus-length entry per
            // element, or nothing for an empty list.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0) + VoiceGroupRank.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_rank_lists) + (value.total_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_num) : 0) + (value.total_page != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.total_page) : 0) + (value.current_page != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.current_page) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetVoiceGroupRankRes value) throws IOException {
            if (value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }

            // Each list element is written as its own tag 2 record in list order; an empty list
            // writes nothing.
            VoiceGroupRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_rank_lists);
            if (value.total_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_num);
            }

            if (value.total_page != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.total_page);
            }

            if (value.current_page != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.current_page);
            }

            // Unknown fields collected during decode are appended unchanged after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        public GetVoiceGroupRankRes decode(ProtoReader reader) throws IOException {
            GetVoiceGroupRankRes.Builder builder = new GetVoiceGroupRankRes.Builder();
            // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at
            // its end rather than at the end of the whole stream.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If tag 1 appears more than once, the last value wins.
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 record adds one entry, so entries keep the order they arrived
                        // in.
                        builder.group_rank_lists.add(VoiceGroupRank.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // UINT32 values are carried in a Java int, so values above 2147483647 read
                        // as negative numbers.
                        builder.total_num(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 4:
                        builder.total_page(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 5:
                        builder.current_page(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // An unknown tag is read by its wire type and kept in the builder, so it
                        // is not lost when the message is encoded again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetVoiceGroupRankRes redact(GetVoiceGroupRankRes value) {
            // No field here is marked redacted, so redaction only clears unknown fields, both here
            // and in each list element through VoiceGroupRank's redact.
            GetVoiceGroupRankRes.Builder builder = value.newBuilder();
            Internal.redactElements(builder.group_rank_lists, VoiceGroupRank.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One ranking entry: a position, a group id, an optional name and a counter, each with its own
     * codec following the same encoding rules as the outer message.
     */
    public static final class VoiceGroupRank extends Message<VoiceGroupRank, VoiceGroupRank.Builder> {
        public static final ProtoAdapter<VoiceGroupRank> ADAPTER = new ProtoAdapter_VoiceGroupRank();

        private static final long serialVersionUID = 0L;
        public static final int DEFAULT_INDEX = 0;
        public static final int DEFAULT_GROUP_ID = 0;
        /**
         * The name is stored as null, not this empty default, when the builder holds null or a
         * value that equals "null" ignoring case; see the constructor.
         */
        public static final String DEFAULT_ASISTANT_NAME = "";
        public static final int DEFAULT_LEVEL_FIVE_COUNT = 0;
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int index;
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int group_id;
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String asistant_name;
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int level_five_count;

        public VoiceGroupRank(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.index = builder.index;
            this.group_id = builder.group_id;
            // Same rule as question_id: null, or any case of "null", becomes null, and the name is
            // then skipped by encode, encodedSize and toString.
            this.asistant_name = builder.asistant_name == null || "null".equals(builder.asistant_name.toLowerCase()) ? null : builder.asistant_name;
            this.level_five_count = builder.level_five_count;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof VoiceGroupRank)) {
                return false;
            } else {
                VoiceGroupRank o = (VoiceGroupRank)other;
                // Equality needs matching unknown fields and all four fields, and it compares the
                // name in a null-tolerant way.
                return !this.unknownFields().equals(o.unknownFields()) ? false : (this.index != o.index ? false : (this.group_id != o.group_id ? false : (!Internal.equals(this.asistant_name, o.asistant_name) ? false : this.level_five_count == o.level_five_count)));
            }
        }

        public int hashCode() {
            // Cached like the outer hash: 0 means not yet computed, so a real hash of 0 is
            // recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + this.index;
                result = result * 37 + this.group_id;
                result = result * 37 + (this.asistant_name != null ? this.asistant_name.hashCode() : 0);
                result = result * 37 + this.level_five_count;
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            // index is always appended first, which supplies the leading ", " that replace(0, 2,
            // ...) swaps for the type name.
            builder.append(", index=");
            builder.append(this.index);
            builder.append(", group_id=");
            builder.append(this.group_id);
            if (this.asistant_name != null) {
                builder.append(", asistant_name=");
                builder.append(this.asistant_name);
            }

            builder.append(", level_five_count=");
            builder.append(this.level_five_count);
            return builder.replace(0, 2, "VoiceGroupRank{").append('}').toString();
        }

        public Builder newBuilder() {
            VoiceGroupRank.Builder builder = new VoiceGroupRank.Builder();
            builder.index = index;
            builder.group_id = group_id;
            builder.asistant_name = asistant_name;
            builder.level_five_count = level_five_count;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        private static final class ProtoAdapter_VoiceGroupRank extends ProtoAdapter<VoiceGroupRank> {
            ProtoAdapter_VoiceGroupRank() {
                super(FieldEncoding.LENGTH_DELIMITED, VoiceGroupRank.class);
            }

            public int encodedSize(VoiceGroupRank value) {
                // Must agree with encode: zero counters and a null name add 0 bytes, so an entry
                // with only index 1 and group_id 5 encodes to 4 bytes.
                return (value.index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.index) : 0) + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0) + (value.asistant_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.asistant_name) : 0) + (value.level_five_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level_five_count) : 0) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, VoiceGroupRank value) throws IOException {
                if (value.index != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.index);
                }

                if (value.group_id != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
                }

                if (value.asistant_name != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asistant_name);
                }

                if (value.level_five_count != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level_five_count);
                }

                // Unknown fields kept by decode are written last, unchanged.
                writer.writeBytes(value.unknownFields());
            }

            public VoiceGroupRank decode(ProtoReader reader) throws IOException {
                GetVoiceGroupRankRes.VoiceGroupRank.Builder builder = new GetVoiceGroupRankRes.VoiceGroupRank.Builder();
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // -1 marks the end of this nested message's bytes, as bounded by beginMessage.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            builder.index(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        case 2:
                            builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        case 3:
                            builder.asistant_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.level_five_count(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        default:
                            // Unrecognised tags are kept by wire type so a later encode writes
                            // them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }

            /**
             * With no redacted fields, only unknown fields are dropped.
             */
            public VoiceGroupRank redact(VoiceGroupRank value) {
                GetVoiceGroupRankRes.VoiceGroupRank.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<VoiceGroupRank, Builder> {
            /**
             * Builder defaults match the proto defaults, so a decode that never sees a tag leaves
             * 0 or null.
             */
            public int index = 0;
            public int group_id = 0;
            public String asistant_name;
            public int level_five_count = 0;

            public Builder() {
            }

            public Builder index(int index) {
                this.index = index;
                return this;
            }

            public Builder group_id(int group_id) {
                this.group_id = group_id;
                return this;
            }

            public Builder asistant_name(String asistant_name) {
                this.asistant_name = asistant_name;
                return this;
            }

            public Builder level_five_count(int level_five_count) {
                this.level_five_count = level_five_count;
                return this;
            }

            public VoiceGroupRank build() {
                // buildUnknownFields gathers the fields added through addUnknownField during
                // decode or copied in by newBuilder.
                return new VoiceGroupRank(this, super.buildUnknownFields());
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetVoiceGroupRankRes, Builder> {
        public String question_id;
        /**
         * Starts as an empty mutable list so decode can append tag 2 entries one by one.
         */
        public List<VoiceGroupRank> group_rank_lists = Internal.newMutableList();
        public int total_num = 0;
        public int total_page = 0;
        public int current_page = 0;

        public Builder() {
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        /**
         * Throws if any element is null; the list is kept by reference, not copied, until build()
         * makes the immutable copy.
         */
        public Builder group_rank_lists(List<VoiceGroupRank> group_rank_lists) {
            Internal.checkElementsNotNull(group_rank_lists);
            this.group_rank_lists = group_rank_lists;
            return this;
        }

        public Builder total_num(int total_num) {
            this.total_num = total_num;
            return this;
        }

        public Builder total_page(int total_page) {
            this.total_page = total_page;
            return this;
        }

        public Builder current_page(int current_page) {
            this.current_page = current_page;
            return this;
        }

        public GetVoiceGroupRankRes build() {
            // The constructor applies the "null" name rule and copies the list, so the builder can
            // be reused after build().
            return new GetVoiceGroupRankRes(this, super.buildUnknownFields());
        }
    }
}
