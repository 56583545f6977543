/*
 * Carries a response that lists, for each assistant, an id, a name and a list of strings, as a
 * Wire protobuf message with a nested entry message. Decoding goes through ADAPTER: each tag-1
 * record is handed to PraiseListInfo.ADAPTER, and the decoded entries are appended to a Builder
 * whose build() freezes the lists into immutable copies. To change a message, callers call
 * newBuilder(), which copies the lists back into mutable ones and carries the unknown fields. Tags
 * the schema does not know are kept as raw bytes and written back on encode, so a decode-encode
 * round trip keeps them.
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
 * 根据辅导老师id查询有无学生被该辅导老师表扬
 */
public final class QueryPraiseStudentListByAssistRes extends Message<QueryPraiseStudentListByAssistRes, QueryPraiseStudentListByAssistRes.Builder> {
    /**
     * Shared codec for the whole message; decoding, encoding, size computation and redaction all
     * go through it, and the constructor passes it to Message so the base class can serialise
     * instances.
     */
    public static final ProtoAdapter<QueryPraiseStudentListByAssistRes> ADAPTER = new ProtoAdapter_QueryPraiseStudentListByAssistRes();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field with tag 1, where each wire record is one PraiseListInfo entry; after
     * construction it holds an immutable copy of the builder's list, so callers cannot append to
     * it.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.QueryPraiseStudentListByAssistRes$PraiseListInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<PraiseListInfo> praise_list_info;

    /**
     * Snapshots the builder: the list is copied into an immutable list, so later edits to the
     * builder's list do not show through in this message.
     */
    public QueryPraiseStudentListByAssistRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.praise_list_info = Internal.immutableCopyOf("praise_list_info", builder.praise_list_info);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryPraiseStudentListByAssistRes)) return false;
        QueryPraiseStudentListByAssistRes o = (QueryPraiseStudentListByAssistRes) other;
        // Two messages are equal only if their entries match in order and their preserved
        // unknown-field bytes also match, so a message decoded with an extra unknown tag differs
        // from one built without it.
        return unknownFields().equals(o.unknownFields())
                && praise_list_info.equals(o.praise_list_info);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a hash
        // that really comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (praise_list_info != null ? praise_list_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading comma and space, and replace(0, 2, ...)
        // then swaps that first pair for the class name and brace; with an empty list nothing is
        // appended, replace clamps to the empty buffer, and the result is
        // QueryPraiseStudentListByAssistRes{}.
        if (praise_list_info != null && !praise_list_info.isEmpty()) builder.append(", praise_list_info=").append(praise_list_info);
        return builder.replace(0, 2, "QueryPraiseStudentListByAssistRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Returns a mutable builder seeded from this message: the list is copied so appending to
        // the builder leaves this message untouched, and unknown fields are carried over so
        // rebuilding keeps them.
        Builder builder = new Builder();
        builder.praise_list_info = Internal.copyOf("praise_list_info", praise_list_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * One entry of the response: an assistant's id and name plus a repeated string list, each
     * decoded independently of the other entries.
     */
    public static final class PraiseListInfo extends Message<PraiseListInfo, PraiseListInfo.Builder> {
        public static final ProtoAdapter<PraiseListInfo> ADAPTER = new ProtoAdapter_PraiseListInfo();

        private static final long serialVersionUID = 0L;

        /**
         * These declared defaults are not applied by the constructor or the Builder, so an unset
         * string reads as null, not as the default.
         */
        public static final String DEFAULT_ASSIST_ID = "";

        public static final String DEFAULT_ASSIST_NAME = "";

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String assist_id;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String assist_name;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REPEATED
        )
        @Nullable
        public List<String> praise_list;

        public PraiseListInfo(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // A value whose lower-cased form is exactly "null" is treated as absent: for example
            // "NULL" or "Null" becomes null, while "nullable" or an empty string is kept as given.
            this.assist_id = builder.assist_id == null?null : ("null".equals(builder.assist_id.toLowerCase())?null : builder.assist_id);
            this.assist_name = builder.assist_name == null?null : ("null".equals(builder.assist_name.toLowerCase())?null : builder.assist_name);
            this.praise_list = Internal.immutableCopyOf("praise_list", builder.praise_list);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof PraiseListInfo)) return false;
            PraiseListInfo o = (PraiseListInfo) other;
            // Internal.equals compares the nullable strings so two absent ids match; the list is
            // compared element by element in order.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(assist_id, o.assist_id)
                    && Internal.equals(assist_name, o.assist_name)
                    && praise_list.equals(o.praise_list);
        }

        @Override
        public int hashCode() {
            // Same lazy caching as the outer hashCode, folding each field in with multiplier 37
            // and using 0 for a null string.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (assist_id != null ? assist_id.hashCode() : 0);
                result = result * 37 + (assist_name != null ? assist_name.hashCode() : 0);
                result = result * 37 + (praise_list != null ? praise_list.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Only non-null strings and a non-empty list appear; the first appended comma and
            // space are later replaced by the class prefix.
            if (assist_id != null) builder.append(", assist_id=").append(assist_id);
            if (assist_name != null) builder.append(", assist_name=").append(assist_name);
            if (praise_list != null && !praise_list.isEmpty()) builder.append(", praise_list=").append(praise_list);
            return builder.replace(0, 2, "PraiseListInfo{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            // Strings are shared as they are, and only the list gets a mutable copy so builder
            // edits stay local.
            Builder builder = new Builder();
            builder.assist_id = assist_id;
            builder.assist_name = assist_name;
            builder.praise_list = Internal.copyOf("praise_list", praise_list);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Mutable staging object used by decode and by callers; build() takes a snapshot, so one
         * builder can produce several messages.
         */
        public static final class Builder extends Message.Builder<PraiseListInfo, Builder> {
            public String assist_id;

            public String assist_name;

            public List<String> praise_list;

            public Builder() {
                // Starts with an empty mutable list so decode can append repeated records straight
                // into the public field.
                praise_list = Internal.newMutableList();
            }

            public Builder assist_id(String assist_id) {
                this.assist_id = assist_id;
                return this;
            }

            public Builder assist_name(String assist_name) {
                this.assist_name = assist_name;
                return this;
            }

            /**
             * Rejects a list containing null elements, then stores the caller's list itself; the
             * copy is made only when build() runs.
             */
            public Builder praise_list(List<String> praise_list) {
                Internal.checkElementsNotNull(praise_list);
                this.praise_list = praise_list;
                return this;
            }

            @Override
            public PraiseListInfo build() {
                return new PraiseListInfo(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_PraiseListInfo extends ProtoAdapter<PraiseListInfo> {
            ProtoAdapter_PraiseListInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, PraiseListInfo.class);
            }

            @Override
            public PraiseListInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads tags until nextTag returns -1 at the end of this nested message; a
                // repeated tag 1 or 2 keeps the last string, while each tag 3 appends.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.assist_id(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.assist_name(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.praise_list.add(ProtoAdapter.STRING.decode(reader)); break;
                        // Tags this schema does not know are read with the encoding the wire
                        // reports and stored as unknown fields, so re-encoding writes them back
                        // unchanged.
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                // Closes the nested message scope opened by beginMessage; the token ties the two
                // calls together.
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public void encode(ProtoWriter writer, PraiseListInfo value) throws IOException {
                // Null strings are left out of the output; a non-null empty string is still
                // written with its tag.
                if (value.assist_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.assist_id);
                if (value.assist_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.assist_name);
                // Writes one tag-3 record per list element; an empty list writes nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.praise_list);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public int encodedSize(PraiseListInfo value) {
                // Must total exactly what encode writes, term for term, because this size becomes
                // the length prefix when the entry is nested in the outer message.
                return (value.assist_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.assist_id) : 0)
                        + (value.assist_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.assist_name) : 0)
                        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.praise_list)
                        + value.unknownFields().size();
            }

            @Override
            public PraiseListInfo redact(PraiseListInfo value) {
                // Drops unknown fields only; no field here is marked redacted, so ids, names and
                // the list are kept.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends Message.Builder<QueryPraiseStudentListByAssistRes, Builder> {
        /**
         * Public and pre-filled with an empty mutable list so decode can append entries one at a
         * time.
         */
        public List<PraiseListInfo> praise_list_info;

        public Builder() {
            praise_list_info = Internal.newMutableList();
        }

        /**
         * Same contract as the entry setter: null elements are rejected and the list is held by
         * reference until build().
         */
        public Builder praise_list_info(List<PraiseListInfo> praise_list_info) {
            Internal.checkElementsNotNull(praise_list_info);
            this.praise_list_info = praise_list_info;
            return this;
        }

        @Override
        public QueryPraiseStudentListByAssistRes build() {
            return new QueryPraiseStudentListByAssistRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryPraiseStudentListByAssistRes extends ProtoAdapter<QueryPraiseStudentListByAssistRes> {
        ProtoAdapter_QueryPraiseStudentListByAssistRes() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryPraiseStudentListByAssistRes.class);
        }

        @Override
        public QueryPraiseStudentListByAssistRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each tag-1 record is a nested entry decoded by PraiseListInfo.ADAPTER and appended
            // in wire order; any other tag becomes an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.praise_list_info.add(PraiseListInfo.ADAPTER.decode(reader)); break;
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
        public void encode(ProtoWriter writer, QueryPraiseStudentListByAssistRes value) throws IOException {
            // Each entry is written as its own tag-1 record; an empty list writes no bytes, so an
            // empty response encodes as just its unknown fields.
            PraiseListInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.praise_list_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(QueryPraiseStudentListByAssistRes value) {
            // Must match encode exactly: each entry's size, tag and length prefix come from the
            // entry adapter, plus the raw unknown-field bytes.
            return PraiseListInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.praise_list_info)
                    + value.unknownFields().size();
        }

        @Override
        public QueryPraiseStudentListByAssistRes redact(QueryPraiseStudentListByAssistRes value) {
            Builder builder = value.newBuilder();
            // Redacts every entry in place with the entry adapter, which strips each entry's
            // unknown fields, then strips the outer unknown fields too.
            Internal.redactElements(builder.praise_list_info, PraiseListInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
