/*
 * Wire protobuf message holding a question total and three repeated per-user lists: two of
 * UserInfoTimes (tags 2 and 3) and one of UserAnswerInfo (tag 4), each entry pairing a user id
 * with a count. Decoding runs through the nested ProtoAdapter classes, which read tags into a
 * Builder and then call build(). The constructor then freezes the lists into immutable copies and
 * turns a literal "null" user id into null. Encoding walks the same fields in tag order, skips
 * zero and null scalars, and writes unrecognised fields back unchanged so they survive a
 * decode-encode round trip. Instances do not change; edits go through newBuilder(), the setters,
 * then build().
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

public final class SmallStovePraiseEncourageAnswerRes extends Message<SmallStovePraiseEncourageAnswerRes, SmallStovePraiseEncourageAnswerRes.Builder> {

    private static final long serialVersionUID = 0L;

    /**
     * Single shared codec; the constructor hands it to Message, so encoding or decoding an
     * instance goes through ProtoAdapter_SmallStovePraiseEncourageAnswerRes below.
     */
    public static final ProtoAdapter<SmallStovePraiseEncourageAnswerRes> ADAPTER = new ProtoAdapter_SmallStovePraiseEncourageAnswerRes();

    public static final int DEFAULT_QUESTION_TOTAL_NUM = 0;

    /**
     * Declared UINT32 but held in a Java int, so a wire value above 2147483647 comes back
     * negative: for example, 4294967295 decodes to -1, and encoding -1 writes that same unsigned
     * value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int question_total_num;

    @Nullable
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStovePraiseEncourageAnswerRes$UserInfoTimes#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public List<UserInfoTimes> praise_list;

    @Nullable
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStovePraiseEncourageAnswerRes$UserInfoTimes#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public List<UserInfoTimes> encourage_list;

    @Nullable
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStovePraiseEncourageAnswerRes$UserAnswerInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public List<UserAnswerInfo> answer_list;

    /**
     * build() creates instances through this constructor; the lists are frozen here, so later
     * changes to the builder's lists do not reach this message.
     */
    public SmallStovePraiseEncourageAnswerRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.question_total_num = builder.question_total_num;
        this.praise_list = Internal.immutableCopyOf("praise_list", builder.praise_list);
        this.encourage_list = Internal.immutableCopyOf("encourage_list", builder.encourage_list);
        this.answer_list = Internal.immutableCopyOf("answer_list", builder.answer_list);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmallStovePraiseEncourageAnswerRes)) return false;
        SmallStovePraiseEncourageAnswerRes other = (SmallStovePraiseEncourageAnswerRes) o;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are unequal.
        return unknownFields().equals(other.unknownFields())
                && question_total_num == other.question_total_num
                && praise_list.equals(other.praise_list)
                && encourage_list.equals(other.encourage_list)
                && answer_list.equals(other.answer_list);
    }

    @Override
    public int hashCode() {
        // hashCode is the lazily cached field inherited from Message, where 0 means not yet
        // computed; a message whose hash really is 0 recomputes it on every call and gets the same
        // value each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field, with int overflow wrapping; for
            // example, an unknown-fields hash of 0 and question_total_num 3 give 3 before the list
            // hashes are mixed in.
            result = result * 37 + question_total_num;
            result = result * 37 + (praise_list != null ? praise_list.hashCode() : 0);
            result = result * 37 + (encourage_list != null ? encourage_list.hashCode() : 0);
            result = result * 37 + (answer_list != null ? answer_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is written with a leading ", ", and this field is always appended, so the
        // buffer always starts with ", ". The replace below swaps that for the class name and "{":
        // ", question_total_num=3" becomes
        // "SmallStovePraiseEncourageAnswerRes{question_total_num=3}".
        builder.append(", question_total_num=").append(question_total_num);
        // Empty lists are left out of the text.
        if (praise_list != null && !praise_list.isEmpty()) {
            builder.append(", praise_list=").append(praise_list);
        }
        if (encourage_list != null && !encourage_list.isEmpty()) {
            builder.append(", encourage_list=").append(encourage_list);
        }
        if (answer_list != null && !answer_list.isEmpty()) {
            builder.append(", answer_list=").append(answer_list);
        }
        return builder.replace(0, 2, "SmallStovePraiseEncourageAnswerRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_total_num = question_total_num;
        // Internal.copyOf gives the builder its own mutable lists, so the builder can be appended
        // to while this message's immutable lists stay untouched.
        builder.praise_list = Internal.copyOf("praise_list", praise_list);
        builder.encourage_list = Internal.copyOf("encourage_list", encourage_list);
        builder.answer_list = Internal.copyOf("answer_list", answer_list);
        // Carries the unrecognised tags over, so a rebuilt message still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging object used by the decoder and by callers; its fields are public, so
     * decode() appends to the lists directly rather than through the setters.
     */
    public static final class Builder extends Message.Builder<SmallStovePraiseEncourageAnswerRes, Builder> {

        public int question_total_num;

        public List<UserInfoTimes> praise_list;

        public List<UserInfoTimes> encourage_list;

        public List<UserAnswerInfo> answer_list;

        /**
         * The lists start empty rather than null, so decode() can add to them at once and build()
         * always has a list to copy.
         */
        public Builder() {
            question_total_num = DEFAULT_QUESTION_TOTAL_NUM;
            praise_list = Internal.newMutableList();
            encourage_list = Internal.newMutableList();
            answer_list = Internal.newMutableList();
        }

        public Builder question_total_num(int question_total_num) {
            this.question_total_num = question_total_num;
            return this;
        }

        /**
         * Internal.checkElementsNotNull throws NullPointerException for a null list or a null
         * element; the caller's list itself is kept and only copied at build(), so edits the
         * caller makes before then are included.
         */
        public Builder praise_list(List<UserInfoTimes> praise_list) {
            Internal.checkElementsNotNull(praise_list);
            this.praise_list = praise_list;
            return this;
        }

        public Builder encourage_list(List<UserInfoTimes> encourage_list) {
            Internal.checkElementsNotNull(encourage_list);
            this.encourage_list = encourage_list;
            return this;
        }

        public Builder answer_list(List<UserAnswerInfo> answer_list) {
            Internal.checkElementsNotNull(answer_list);
            this.answer_list = answer_list;
            return this;
        }

        @Override
        public SmallStovePraiseEncourageAnswerRes build() {
            // buildUnknownFields gathers every tag added through addUnknownField or
            // addUnknownFields into the bytes the message keeps.
            return new SmallStovePraiseEncourageAnswerRes(this, super.buildUnknownFields());
        }
    }

    /**
     * One entry of praise_list or encourage_list; the parent writes it as its own length-delimited
     * sub-message under tag 2 or 3.
     */
    public static final class UserInfoTimes extends Message<UserInfoTimes, UserInfoTimes.Builder> {

        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<UserInfoTimes> ADAPTER = new ProtoAdapter_UserInfoTimes();

        public static final String DEFAULT_USER_ID = "";

        public static final int DEFAULT_TIMES = 0;

        @Nullable
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public String user_id;

        /**
         * Same unsigned-to-int rule as question_total_num: wire values above 2147483647 read back
         * as negative ints.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
        public int times;

        /**
         * As a result of the id rule below, "NULL" or "Null" also end up as a null user_id, which
         * then drops tag 1 from the encoding and from toString().
         */
        public UserInfoTimes(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            String user_id = builder.user_id;
            // The literal text "null" (any case) is stored as an absent id
            this.user_id = user_id != null && !"null".equals(user_id.toLowerCase()) ? builder.user_id : null;
            this.times = builder.times;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof UserInfoTimes)) return false;
            UserInfoTimes other = (UserInfoTimes) o;
            // Internal.equals lets two null ids compare equal.
            return unknownFields().equals(other.unknownFields())
                    && Internal.equals(user_id, other.user_id)
                    && times == other.times;
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
                result = result * 37 + times;
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // user_id is skipped when null, but times is always written, so there is always a
            // leading ", " for the replace below; for example, the result is
            // "UserInfoTimes{user_id=u1, times=2}".
            if (user_id != null) builder.append(", user_id=").append(user_id);
            builder.append(", times=").append(times);
            return builder.replace(0, 2, "UserInfoTimes{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user_id = user_id;
            builder.times = times;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * user_id is left null by the constructor, not set to DEFAULT_USER_ID, so an entry decoded
         * without tag 1 has no id.
         */
        public static final class Builder extends Message.Builder<UserInfoTimes, Builder> {

            public String user_id;

            public int times;

            public Builder() {
                times = DEFAULT_TIMES;
            }

            public Builder user_id(String user_id) {
                this.user_id = user_id;
                return this;
            }

            public Builder times(int times) {
                this.times = times;
                return this;
            }

            @Override
            public UserInfoTimes build() {
                return new UserInfoTimes(this, super.buildUnknownFields());
            }
        }

        /**
         * Reads and writes one UserInfoTimes; the parent adapter calls it once per list element.
         */
        private static final class ProtoAdapter_UserInfoTimes extends ProtoAdapter<UserInfoTimes> {
            ProtoAdapter_UserInfoTimes() {
                super(FieldEncoding.LENGTH_DELIMITED, UserInfoTimes.class);
            }

            @Override
            public int encodedSize(UserInfoTimes value) {
                // Must match encode() byte for byte, because the parent uses it for each element's
                // length prefix. For example, user_id "ab" takes 4 bytes (tag, length, two chars)
                // and times 5 takes 2 bytes (tag, varint), for 6 plus any unknown bytes.
                return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                        + (value.times != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.times) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, UserInfoTimes value) throws IOException {
                if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
                // A times of zero is not written at all; the decoding builder defaults to 0, so it
                // reads back the same.
                if (value.times != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.times);
                // Unknown fields go last, after the known tags.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public UserInfoTimes decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // beginMessage and endMessage bracket this sub-message's bytes, so nextTag()
                // returns -1 at its end instead of reading on into the parent's next field.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // If tag 1 appears more than once, the last value wins because the
                            // setter overwrites.
                            builder.user_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.times(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        default:
                            // Unrecognised tags are read with the raw decoder for their wire type
                            // and kept, so re-encoding reproduces them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                            break;
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public UserInfoTimes redact(UserInfoTimes value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Entry type of answer_list; its fields, null-id rule and codec are the same as UserInfoTimes
     * tag for tag, and on the wire only the parent's tag 4 tells the two apart.
     */
    public static final class UserAnswerInfo extends Message<UserAnswerInfo, UserAnswerInfo.Builder> {

        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<UserAnswerInfo> ADAPTER = new ProtoAdapter_UserAnswerInfo();

        public static final String DEFAULT_USER_ID = "";

        public static final int DEFAULT_TIMES = 0;

        @Nullable
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public String user_id;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
        public int times;

        public UserAnswerInfo(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            String user_id = builder.user_id;
            // The literal text "null" (any case) is stored as an absent id
            this.user_id = user_id != null && !"null".equals(user_id.toLowerCase()) ? builder.user_id : null;
            this.times = builder.times;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof UserAnswerInfo)) return false;
            UserAnswerInfo other = (UserAnswerInfo) o;
            return unknownFields().equals(other.unknownFields())
                    && Internal.equals(user_id, other.user_id)
                    && times == other.times;
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
                result = result * 37 + times;
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // An entry with no id and times 0 prints "UserAnswerInfo{times=0}".
            if (user_id != null) builder.append(", user_id=").append(user_id);
            builder.append(", times=").append(times);
            return builder.replace(0, 2, "UserAnswerInfo{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user_id = user_id;
            builder.times = times;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<UserAnswerInfo, Builder> {

            public String user_id;

            public int times;

            public Builder() {
                // user_id stays null until set, matching an absent tag 1.
                times = DEFAULT_TIMES;
            }

            public Builder user_id(String user_id) {
                this.user_id = user_id;
                return this;
            }

            public Builder times(int times) {
                this.times = times;
                return this;
            }

            @Override
            public UserAnswerInfo build() {
                return new UserAnswerInfo(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_UserAnswerInfo extends ProtoAdapter<UserAnswerInfo> {
            ProtoAdapter_UserAnswerInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, UserAnswerInfo.class);
            }

            @Override
            public int encodedSize(UserAnswerInfo value) {
                // Same sizing as encode() below; an entry with a null id, zero times and no
                // unknown fields sizes to 0, and the parent still writes it as a tag plus a zero
                // length.
                return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                        + (value.times != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.times) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, UserAnswerInfo value) throws IOException {
                if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
                if (value.times != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.times);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public UserAnswerInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // The loop ends at -1, which marks the end of this sub-message's bytes as set by
                // beginMessage.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.user_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.times(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                            break;
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public UserAnswerInfo redact(UserAnswerInfo value) {
                // As for UserInfoTimes, only unknown fields are removed.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Top-level codec; through asRepeated(), it hands each list element to the nested ADAPTER of
     * its type.
     */
    private static final class ProtoAdapter_SmallStovePraiseEncourageAnswerRes extends ProtoAdapter<SmallStovePraiseEncourageAnswerRes> {
        ProtoAdapter_SmallStovePraiseEncourageAnswerRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallStovePraiseEncourageAnswerRes.class);
        }

        @Override
        public int encodedSize(SmallStovePraiseEncourageAnswerRes value) {
            // question_total_num adds bytes only when nonzero, and asRepeated() adds a tag, length
            // and body per element but nothing for an empty list; for example, question_total_num
            // 3 with empty lists sizes to 2 bytes.
            return (value.question_total_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.question_total_num) : 0)
                    + UserInfoTimes.ADAPTER.asRepeated().encodedSizeWithTag(2, value.praise_list)
                    + UserInfoTimes.ADAPTER.asRepeated().encodedSizeWithTag(3, value.encourage_list)
                    + UserAnswerInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.answer_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallStovePraiseEncourageAnswerRes value) throws IOException {
            // Known fields go out in tag order 1 to 4, and unknown fields come after them.
            if (value.question_total_num != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.question_total_num);
            // Repeated messages are written one tag-2 record per element, in list order.
            UserInfoTimes.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.praise_list);
            UserInfoTimes.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.encourage_list);
            UserAnswerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.answer_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallStovePraiseEncourageAnswerRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags 2, 3 and 4 may arrive interleaved; each occurrence appends one element to its
            // list, so the order within a list follows arrival order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.question_total_num(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 2:
                        // Adds straight to the builder's list, which the Builder constructor
                        // created empty.
                        builder.praise_list.add(UserInfoTimes.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.encourage_list.add(UserInfoTimes.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.answer_list.add(UserAnswerInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            // Must pair with the beginMessage call above, using the same token, to close this
            // message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallStovePraiseEncourageAnswerRes redact(SmallStovePraiseEncourageAnswerRes value) {
            // newBuilder gives mutable list copies, so redactElements can replace each element in
            // place with its redacted form, which here only strips that element's unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.praise_list, UserInfoTimes.ADAPTER);
            Internal.redactElements(builder.encourage_list, UserInfoTimes.ADAPTER);
            Internal.redactElements(builder.answer_list, UserAnswerInfo.ADAPTER);
            // Then drops this message's own unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
