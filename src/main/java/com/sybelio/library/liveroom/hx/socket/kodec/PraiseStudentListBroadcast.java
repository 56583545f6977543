/*
 * Defines a Wire protobuf broadcast that carries a repeated list of nested PraiseStudentInfo
 * records under tag 1. Each record holds an optional string user_id under tag 1 and nickname under
 * tag 2. Decoding appends one record to the builder's list per occurrence of tag 1, in wire order,
 * and build hands that list to the constructor. Encoding runs the repeated form of
 * PraiseStudentInfo.ADAPTER, writing each record as its own tag-1 entry, followed by the
 * unknown-field bytes. The inner class repeats the outer pattern of builder, adapter, equality and
 * cached hashing for a single record.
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

public final class PraiseStudentListBroadcast extends Message<PraiseStudentListBroadcast, PraiseStudentListBroadcast.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PraiseStudentListBroadcast> ADAPTER = new ProtoAdapter_PraiseStudentListBroadcast();

    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast$PraiseStudentInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @Nullable
    public List<PraiseStudentInfo> praise_student_list;

    public PraiseStudentListBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        
        // equals below calls praise_student_list.equals without a null check, so this field is
        // expected to hold a list. The Builder supplies one by starting from
        // Internal.newMutableList.
        this.praise_student_list = Internal.immutableCopyOf("praise_student_list", builder.praise_student_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PraiseStudentListBroadcast)) return false;
        PraiseStudentListBroadcast o = (PraiseStudentListBroadcast) other;
        // List equality compares records in order, so the same students listed in a different
        // order make two broadcasts unequal.
        return unknownFields().equals(o.unknownFields())
                && praise_student_list.equals(o.praise_student_list);
    }

    @Override
    public int hashCode() {
        // The hash is cached the same way as in the other messages: an unknown-fields hash of 5
        // and a list hash of 7 give 5 * 37 + 7 = 192.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (praise_student_list != null ? praise_student_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is skipped as well as a null one, so a broadcast with no students prints
        // "PraiseStudentListBroadcast{}".
        if (praise_student_list != null && !praise_student_list.isEmpty()) builder.append(", praise_student_list=").append(praise_student_list);
        return builder.replace(0, 2, "PraiseStudentListBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its list through Internal.copyOf rather than taking the message's field
        // directly, and redact below edits that builder list in place.
        builder.praise_student_list = Internal.copyOf("praise_student_list", praise_student_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_PraiseStudentListBroadcast extends ProtoAdapter<PraiseStudentListBroadcast> {
        ProtoAdapter_PraiseStudentListBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseStudentListBroadcast.class);
        }

        @Override
        public int encodedSize(PraiseStudentListBroadcast value) {
            // The repeated adapter adds one keyed, length-prefixed entry per record, so an empty
            // list adds zero bytes.
            return PraiseStudentInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.praise_student_list)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PraiseStudentListBroadcast value) throws IOException {
            PraiseStudentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.praise_student_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseStudentListBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 entry is one whole PraiseStudentInfo, appended to the list the
                    // Builder constructor created, so records keep their wire order.
                    case 1: builder.praise_student_list.add(PraiseStudentInfo.ADAPTER.decode(reader)); break;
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
        public PraiseStudentListBroadcast redact(PraiseStudentListBroadcast value) {
            Builder builder = value.newBuilder();
            // Each record in the builder's list is passed through PraiseStudentInfo.ADAPTER's
            // redact, which keeps user_id and nickname and drops that record's unknown fields. The
            // outer unknown fields are then cleared.
            Internal.redactElements(builder.praise_student_list, PraiseStudentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PraiseStudentListBroadcast, Builder> {
        public List<PraiseStudentInfo> praise_student_list;

        public Builder() {
            // Starting with an empty mutable list lets decode add records one at a time without
            // first calling the list setter.
            praise_student_list = Internal.newMutableList();
        }

        public Builder praise_student_list(List<PraiseStudentInfo> praise_student_list) {
            // The list is checked with Internal.checkElementsNotNull and then kept as the very
            // object the caller passed. Changes the caller makes to that list before build
            // therefore reach the builder.
            Internal.checkElementsNotNull(praise_student_list);
            this.praise_student_list = praise_student_list;
            return this;
        }

        @Override
        public PraiseStudentListBroadcast build() {
            return new PraiseStudentListBroadcast(this, super.buildUnknownFields());
        }
    }

    public static final class PraiseStudentInfo extends Message<PraiseStudentInfo, PraiseStudentInfo.Builder> {
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_USER_ID = "";

        public static final String DEFAULT_NICKNAME = "";

        public static final ProtoAdapter<PraiseStudentInfo> ADAPTER = new ProtoAdapter_PraiseStudentInfo();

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
        public String nickname;

        public PraiseStudentInfo(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            
            // As in the request message, a user_id or nickname equal to "null" in any letter case
            // is stored as null, and encode, encodedSize and toString then skip it.
            this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
            this.nickname = (builder.nickname == null || "null".equals(builder.nickname.toLowerCase())) ? null : builder.nickname;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof PraiseStudentInfo)) return false;
            PraiseStudentInfo o = (PraiseStudentInfo) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(user_id, o.user_id)
                    && Internal.equals(nickname, o.nickname);
        }

        @Override
        public int hashCode() {
            // For example, an unknown-fields hash of 2, a user_id hash of 3 and a nickname hash of
            // 4 give (2 * 37 + 3) * 37 + 4 = 77 * 37 + 4 = 2853, which is then cached.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
                result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (user_id != null) builder.append(", user_id=").append(user_id);
            if (nickname != null) builder.append(", nickname=").append(nickname);
            // A record with only nickname "x" prints "PraiseStudentInfo{nickname=x}", because the
            // leading ", " of whichever field comes first is replaced.
            return builder.replace(0, 2, "PraiseStudentInfo{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user_id = user_id;
            builder.nickname = nickname;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        private static final class ProtoAdapter_PraiseStudentInfo extends ProtoAdapter<PraiseStudentInfo> {
            ProtoAdapter_PraiseStudentInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, PraiseStudentInfo.class);
            }

            @Override
            public int encodedSize(PraiseStudentInfo value) {
                // Each present string costs key, length prefix and UTF-8 bytes, so user_id "u1"
                // with nickname "ab" gives (1 + 1 + 2) + (1 + 1 + 2) = 8 bytes before the unknown
                // fields.
                return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, PraiseStudentInfo value) throws IOException {
                if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
                // Fields are written in tag order, user_id then nickname, followed by the unknown
                // bytes.
                if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public PraiseStudentInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // A repeated tag overwrites the earlier value through the setter, so the
                        // last user_id or nickname read wins.
                        case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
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
            public PraiseStudentInfo redact(PraiseStudentInfo value) {
                // Neither field is marked for redaction, so only the unknown fields are dropped.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<PraiseStudentInfo, Builder> {
            public String user_id;

            public String nickname;

            public Builder nickname(String nickname) {
                this.nickname = nickname;
                return this;
            }

            public Builder user_id(String user_id) {
                this.user_id = user_id;
                return this;
            }

            @Override
            public PraiseStudentInfo build() {
                return new PraiseStudentInfo(this, super.buildUnknownFields());
            }
        }
    }
}
