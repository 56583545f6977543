/*
 * Defines a paged ranking response message for the Wire protobuf runtime. It holds an optional
 * string id, a repeated list of nested ReadGroupRank entries and three unsigned counters. A
 * mutable Builder gathers values, and build() hands them with any collected unknown fields to the
 * constructor, which freezes the list and turns the text "null" into a missing string. The private
 * adapter writes fields by tag, skipping nulls and zeros, and reads them back, sending each tag-2
 * record through ReadGroupRank.ADAPTER. It keeps tags it does not know as unknown fields, so they
 * are written back on re-encoding.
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

/**
 * 群排名排行
 */
public final class GetReadGroupRankRes extends Message<GetReadGroupRankRes, GetReadGroupRankRes.Builder> {
    /**
     * Every instance passes this adapter to Message through super(ADAPTER, ...), so encoding,
     * decoding and sizing of this type all go through ProtoAdapter_GetReadGroupRankRes.
     */
    public static final ProtoAdapter<GetReadGroupRankRes> ADAPTER = new ProtoAdapter_GetReadGroupRankRes();
    private static final long serialVersionUID = 0L;
    /**
     * A decoded empty string for tag 1 stays "" rather than null, because the constructor only
     * maps the literal text "null" to null. So "" and a missing id remain distinct in equals and
     * in encoding, where "" is still written as tag 1.
     */
    public static final String DEFAULT_QUESTION_ID = "";
    public static final int DEFAULT_TOTAL_NUM = 0;
    public static final int DEFAULT_TOTAL_PAGE = 0;
    public static final int DEFAULT_CURRENT_PAGE = 0;
    /**
     * 题目的id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;
    /**
     * equals calls equals on this list without a null check, so code that reassigns this public
     * field must not set it to null.
     */
    @WireField(
            tag = 2,
            label = WireField.Label.REPEATED,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetReadGroupRankRes$ReadGroupRank#ADAPTER"
    )
    @Nullable
    public List<ReadGroupRank> group_rank_lists;
    /**
     * UINT32 values are held in a signed Java int, so a wire value above 2147483647 reads back
     * negative; for example 4294967295 decodes as -1.
     */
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

    /**
     * Reached from Builder.build(), including the one inside decode(). The list is stored through
     * Internal.immutableCopyOf, so later edits to the builder's list do not reach the built
     * message.
     */
    public GetReadGroupRankRes(GetReadGroupRankRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The text "null" in any letter case counts as absent: "NULL" or "Null" leaves question_id
        // null, so encode omits tag 1 and toString leaves the field out. The null test must come
        // first because toLowerCase needs a non-null string.
        if (builder.question_id != null && !"null".equals(builder.question_id.toLowerCase()))
            this.question_id = builder.question_id;
        else
            this.question_id = null;
        this.group_rank_lists = Internal.immutableCopyOf("group_rank_lists", builder.group_rank_lists);
        this.total_num = builder.total_num;
        this.total_page = builder.total_page;
        this.current_page = builder.current_page;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetReadGroupRankRes)) {
            return false;
        } else {
            GetReadGroupRankRes o = (GetReadGroupRankRes) other;
            // Compares unknown fields first, then each declared field in tag order.
            // Internal.equals accepts a null question_id on either side, and the list is compared
            // element by element through ReadGroupRank.equals.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.question_id, o.question_id) ? false : (!this.group_rank_lists.equals(o.group_rank_lists) ? false : (this.total_num != o.total_num ? false : (this.total_page != o.total_page ? false : this.current_page == o.current_page))));
        }
    }

    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // message whose hash really works out to 0 is recomputed on every call but always gives
        // the same value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in as result * 37 + part, with 0 for a null reference. Take an
            // unknown-field hash of 0, a null id, an empty list (hash 1) and counters 2, 3 and 4:
            // the steps are 0, 1, 39, 1446, 53506.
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
        StringBuilder builder = new StringBuilder();
        // Optional parts are skipped when null or empty, but the three counters are always
        // appended. So every part begins with ", " and the buffer always has that prefix to
        // replace.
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

        // replace(0, 2, ...) swaps the first part's leading ", " for the type name and brace. For
        // example, total_num 5 alone gives GetReadGroupRankRes{total_num=5, total_page=0,
        // current_page=0}.
        return builder.replace(0, 2, "GetReadGroupRankRes{").append('}').toString();
    }

    /**
     * Fills a Builder with this message's values plus its unknown fields, so a changed copy can be
     * made with newBuilder().total_page(2).build(). That build() runs the constructor again, which
     * reapplies the "null" check and the list copy.
     */
    public GetReadGroupRankRes.Builder newBuilder() {
        GetReadGroupRankRes.Builder builder = new GetReadGroupRankRes.Builder();
        builder.question_id = this.question_id;
        // The builder needs a list it can add to, because the message itself holds an immutable
        // copy.
        builder.group_rank_lists = Internal.copyOf("group_rank_lists", this.group_rank_lists);
        builder.total_num = this.total_num;
        builder.total_page = this.total_page;
        builder.current_page = this.current_page;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Fields are public and may be set directly or through the chained setters. Each build() call
     * makes a new message from whatever the builder holds at that moment.
     */
    public static final class Builder extends Message.Builder<GetReadGroupRankRes, GetReadGroupRankRes.Builder> {
        public String question_id;
        public List<GetReadGroupRankRes.ReadGroupRank> group_rank_lists;
        public int total_num;
        public int total_page;
        public int current_page;
        /**
         * Counters start at 0, the list starts empty and question_id starts null, which is what
         * decode leaves for any tag missing from the input.
         */
        public Builder() {
            this.total_num = 0;
            this.total_page = 0;
            this.current_page = 0;
            this.group_rank_lists = Internal.newMutableList();
        }

        public GetReadGroupRankRes.Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        /**
         * Checks the elements for null, then keeps the caller's list itself rather than a copy.
         * The caller's later changes therefore show up in the builder until build() copies the
         * list.
         */
        public GetReadGroupRankRes.Builder group_rank_lists(List<GetReadGroupRankRes.ReadGroupRank> group_rank_lists) {
            Internal.checkElementsNotNull(group_rank_lists);
            this.group_rank_lists = group_rank_lists;
            return this;
        }

        public GetReadGroupRankRes.Builder total_num(int total_num) {
            this.total_num = total_num;
            return this;
        }

        public GetReadGroupRankRes.Builder total_page(int total_page) {
            this.total_page = total_page;
            return this;
        }

        public GetReadGroupRankRes.Builder current_page(int current_page) {
            this.current_page = current_page;
            return this;
        }

        /**
         * buildUnknownFields() supplies the fields gathered through addUnknownField or
         * addUnknownFields, such as the unrecognised tags kept by decode.
         */
        public GetReadGroupRankRes build() {
            return new GetReadGroupRankRes(this, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message embedded in another is written as a
     * length-prefixed byte string.
     */
    private static final class ProtoAdapter_GetReadGroupRankRes extends ProtoAdapter<GetReadGroupRankRes> {
        ProtoAdapter_GetReadGroupRankRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetReadGroupRankRes.class);
        }

        /**
         * Must count exactly what encode writes, using the same null and zero tests, or the length
         * prefix of an enclosing message would not match the bytes written. The repeated adapter
         * adds each element's tag, length and body.
         */
        public int encodedSize(GetReadGroupRankRes value) {
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0) + GetReadGroupRankRes.ReadGroupRank.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_rank_lists) + (value.total_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_num) : 0) + (value.total_page != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.total_page) : 0) + (value.current_page != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.current_page) : 0) + value.unknownFields().size();
        }

        /**
         * Null strings and zero counters are not written. So a counter set to 0 and a counter
         * never set encode to the same bytes and decode to equal messages.
         */
        public void encode(ProtoWriter writer, GetReadGroupRankRes value) throws IOException {
            if (value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }

            // Writes one tag-2 record per list element, each sized by ReadGroupRank.ADAPTER; an
            // empty list writes nothing.
            GetReadGroupRankRes.ReadGroupRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_rank_lists);
            if (value.total_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_num);
            }

            if (value.total_page != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.total_page);
            }

            if (value.current_page != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.current_page);
            }

            // Unknown fields kept by decode are written after the known tags, so re-encoding a
            // decoded message keeps data this class does not model.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message. The outer while(true)
         * runs only once, returning after endMessage(token) closes the scope that beginMessage
         * opened.
         */
        public GetReadGroupRankRes decode(ProtoReader reader) throws IOException {
            GetReadGroupRankRes.Builder builder = new GetReadGroupRankRes.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.question_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 occurrence decodes one nested record and appends it.
                            // Entries therefore keep wire order, and repeated identical records
                            // stay as separate entries.
                            builder.group_rank_lists.add(GetReadGroupRankRes.ReadGroupRank.ADAPTER.decode(reader));
                            break;
                        case 3:
                            // A scalar tag that appears twice keeps the later value: tag 3 read as
                            // 5 and then 7 leaves total_num 7.
                            builder.total_num(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.total_page(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.current_page(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire type
                            // and stored rather than dropped, so it survives re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Copies the message, redacts each list element through ReadGroupRank.ADAPTER and drops
         * unknown fields. No field here is marked redacted, so the id and the counters are kept as
         * they are.
         */
        public GetReadGroupRankRes redact(GetReadGroupRankRes value) {
            GetReadGroupRankRes.Builder builder = value.newBuilder();
            Internal.redactElements(builder.group_rank_lists, GetReadGroupRankRes.ReadGroupRank.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A single rank entry, encoded as its own length-delimited message inside tag 2 of the outer
     * response. It is built, compared, hashed and encoded in the same way as the outer type.
     */
    public static final class ReadGroupRank extends Message<GetReadGroupRankRes.ReadGroupRank, GetReadGroupRankRes.ReadGroupRank.Builder> {
        public static final ProtoAdapter<GetReadGroupRankRes.ReadGroupRank> ADAPTER = new GetReadGroupRankRes.ReadGroupRank.ProtoAdapter_ReadGroupRank();
        private static final long serialVersionUID = 0L;
        public static final int DEFAULT_INDEX = 0;
        public static final int DEFAULT_GROUP_ID = 0;
        public static final String DEFAULT_ASISTANT_NAME = "";
        public static final int DEFAULT_COUNT = 0;
        /**
         * Like the other UINT32 fields here, a zero value is not written, so an entry with index 0
         * is encoded without tag 1 and decodes back to 0.
         */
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
        public int count;

        public ReadGroupRank(GetReadGroupRankRes.ReadGroupRank.Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.index = builder.index;
            this.group_id = builder.group_id;
            // As with question_id, an asistant_name of "null" in any letter case becomes null, so
            // a decoded entry carrying that text re-encodes without tag 3.
            if (builder.asistant_name != null && !"null".equals(builder.asistant_name.toLowerCase()))
                this.asistant_name = builder.asistant_name;
            else
                this.asistant_name = null;
            this.count = builder.count;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof GetReadGroupRankRes.ReadGroupRank)) {
                return false;
            } else {
                GetReadGroupRankRes.ReadGroupRank o = (GetReadGroupRankRes.ReadGroupRank) other;
                // Equality covers the unknown fields, the three counters and the name;
                // Internal.equals treats two null names as equal.
                return !this.unknownFields

                        ().equals(o.unknownFields()) ? false : (this.index != o.index ? false : (this.group_id != o.group_id ? false : (!Internal.equals(this.asistant_name, o.asistant_name) ? false : this.count == o.count)));
            }
        }

        public int hashCode() {
            // Uses the same cached-hash scheme as the outer message, where 0 means not yet
            // computed, folding in each field with result * 37 + part.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + this.index;
                result = result * 37 + this.group_id;
                result = result * 37 + (this.asistant_name != null ? this.asistant_name.hashCode() : 0);
                result = result * 37 + this.count;
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            // index and group_id are always appended first, so the buffer begins with ", " even
            // when the name is null, and the prefix swap always has two characters to replace.
            builder.append(", index=");
            builder.append(this.index);

            builder.append(", group_id=");
            builder.append(this.group_id);

            if (this.asistant_name != null) {
                builder.append(", asistant_name=");
                builder.append(this.asistant_name);
            }

            builder.append(", count=");
            builder.append(this.count);

            return builder.replace(0, 2, "ReadGroupRank{").append('}').toString();
        }

        /**
         * Copies the current values and unknown fields into a fresh Builder; building it again
         * reapplies the "null" name check.
         */
        public GetReadGroupRankRes.ReadGroupRank.Builder newBuilder() {
            GetReadGroupRankRes.ReadGroupRank.Builder builder = new GetReadGroupRankRes.ReadGroupRank.Builder();
            builder.index = this.index;
            builder.group_id = this.group_id;
            builder.asistant_name = this.asistant_name;
            builder.count = this.count;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<GetReadGroupRankRes.ReadGroupRank, GetReadGroupRankRes.ReadGroupRank.Builder> {
            public int index;
            public int group_id;
            public String asistant_name;
            public int count;

            /**
             * Counters start at 0 and asistant_name at null, matching what decode leaves for
             * absent tags.
             */
            public Builder() {
                this.index = 0;
                this.group_id = 0;
                this.count = 0;
            }

            public GetReadGroupRankRes.ReadGroupRank.Builder index(int index) {
                this.index = index;
                return this;
            }

            public GetReadGroupRankRes.ReadGroupRank.Builder group_id(int group_id) {
                this.group_id = group_id;
                return this;
            }

            public GetReadGroupRankRes.ReadGroupRank.Builder asistant_name(String asistant_name) {
                this.asistant_name = asistant_name;
                return this;
            }

            public GetReadGroupRankRes.ReadGroupRank.Builder count(int count) {
                this.count = count;
                return this;
            }

            public GetReadGroupRankRes.ReadGroupRank build() {
                return new GetReadGroupRankRes.ReadGroupRank(this, super.buildUnknownFields());
            }
        }

        /**
         * Encodes each entry as a length-delimited message so it can be nested under tag 2 of the
         * outer response.
         */
        private static final class ProtoAdapter_ReadGroupRank extends ProtoAdapter<GetReadGroupRankRes.ReadGroupRank> {
            ProtoAdapter_ReadGroupRank() {
                super(FieldEncoding.LENGTH_DELIMITED, GetReadGroupRankRes.ReadGroupRank.class);
            }

            /**
             * Must mirror encode's null and zero tests exactly, since the outer adapter uses this
             * size for each element's length prefix.
             */
            public int encodedSize(GetReadGroupRankRes.ReadGroupRank value) {
                return (value.index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.index) : 0) + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0) + (value.asistant_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.asistant_name) : 0) + (value.count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count) : 0) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, GetReadGroupRankRes.ReadGroupRank value) throws IOException {
                if (value.index != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.index);
                }

                if (value.group_id != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
                }

                if (value.asistant_name != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asistant_name);
                }

                if (value.count != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count);
                }

                writer.writeBytes(value.unknownFields());
            }

            /**
             * Same loop as the outer decode: known tags go to setters, others become unknown
             * fields, and the loop ends when nextTag returns -1.
             */
            public GetReadGroupRankRes.ReadGroupRank decode(ProtoReader reader) throws IOException {
                GetReadGroupRankRes.ReadGroupRank.Builder builder = new GetReadGroupRankRes.ReadGroupRank.Builder();
                long token = reader.beginMessage();

                while (true) {
                    int tag;
                    while ((tag = reader.nextTag()) != -1) {
                        switch (tag) {
                            case 1:
                                builder.index(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 2:
                                builder.group_id(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 3:
                                builder.asistant_name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.count(ProtoAdapter.UINT32.decode(reader));
                                break;
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }

                    reader.endMessage(token);
                    return builder.build();
                }
            }

            /**
             * Only unknown fields are removed, because the entry has no nested messages and no
             * field marked redacted, so every declared value is kept.
             */
            public GetReadGroupRankRes.ReadGroupRank redact(GetReadGroupRankRes.ReadGroupRank value) {
                GetReadGroupRankRes.ReadGroupRank.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
