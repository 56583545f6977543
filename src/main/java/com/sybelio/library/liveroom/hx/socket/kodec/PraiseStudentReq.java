/*
 * Defines the Wire protobuf message for a classroom praise request: question ID and user ID
 * strings (tags 1 and 2), a boolean flag (tag 3) and a PraiseStudentListType enum (tag 4). The
 * nested Builder collects values, and its build() passes them with any unknown fields to the
 * constructor, which turns strings reading "null" in any case into null. The static ADAPTER sizes,
 * writes, reads and redacts messages. Decode feeds every field back through the Builder, and an
 * enum number it cannot map is kept as an unknown field instead of failing the whole decode.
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
 * 课堂点赞
 */
public final class PraiseStudentReq extends Message<PraiseStudentReq, PraiseStudentReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PraiseStudentReq> ADAPTER = new ProtoAdapter_PraiseStudentReq();

    /**
     * 题目ID
     */
    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * 题目ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    /**
     * 用户ID
     */
    public static final String DEFAULT_USER_ID = "";

    /**
     * 用户ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    /**
     * The builder starts from this same value, and encode omits the flag when it is false.
     */
    public static final boolean DEFAULT_IS_FIRST_LONG_TERM = false;

    /**
     * A plain boolean has no unset state: a missing tag 3 and an explicit false decode to the same
     * value.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_first_long_term;

    /**
     * 表扬榜类型
     */
    public static final PraiseStudentListType DEFAULT_LIST_TYPE = PraiseStudentListType.RIGHT_LIST;

    /**
     * 表扬榜类型
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListType#ADAPTER"
    )
    @Nullable
    public PraiseStudentListType list_type;

    /**
     * Only the two strings go through the "null" check; the flag and list_type are copied as
     * given, so list_type stays null when never set or when tag 4 held an unknown number.
     */
    public PraiseStudentReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        if(builder.question_id == null || "null".equals(builder.question_id.toLowerCase())) {
            this.question_id = null;
        }else {
            this.question_id = builder.question_id;
        }
        if(builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) {
            this.user_id = null;
        }else {
            this.user_id = builder.user_id;
        }
        this.is_first_long_term = builder.is_first_long_term;
        this.list_type = builder.list_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PraiseStudentReq)) return false;
        PraiseStudentReq o = (PraiseStudentReq) other;
        // Unknown fields count too, so a message holding an unmapped list_type number differs from
        // one without it, even though both have list_type null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && Internal.equals(user_id, o.user_id)
                && is_first_long_term == o.is_first_long_term
                && Internal.equals(list_type, o.list_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            // The flag adds 1 or 0. Example: with both strings and list_type null and the flag
            // true, the result is (u*37*37*37 + 1)*37, where u is the unknown-fields hash; int
            // arithmetic wraps on overflow.
            result = result * 37 + (is_first_long_term ? 1 : 0);
            result = result * 37 + (list_type != null ? list_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        // The flag is always appended, so the buffer is never empty and replace(0, 2, ...) always
        // finds a leading ", " to swap for the class name.
        builder.append(", is_first_long_term=").append(is_first_long_term);
        if (list_type != null) builder.append(", list_type=").append(list_type);
        return builder.replace(0, 2, "PraiseStudentReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.user_id = user_id;
        builder.is_first_long_term = is_first_long_term;
        builder.list_type = list_type;
        // Carrying the unknown fields over keeps any unmapped tag 4 number in a rebuilt message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PraiseStudentReq, Builder> {

        public String question_id;

        public String user_id;

        public boolean is_first_long_term;

        public PraiseStudentListType list_type;

        public Builder() {
            is_first_long_term = false;
        }

        /**
         * 题目ID
         */
        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder is_first_long_term(boolean is_first_long_term) {
            this.is_first_long_term = is_first_long_term;
            return this;
        }

        /**
         * 表扬榜类型
         */
        public Builder list_type(PraiseStudentListType list_type) {
            this.list_type = list_type;
            return this;
        }

        @Override
        public PraiseStudentReq build() {
            return new PraiseStudentReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PraiseStudentReq extends ProtoAdapter<PraiseStudentReq> {
        ProtoAdapter_PraiseStudentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseStudentReq.class);
        }

        @Override
        public int encodedSize(PraiseStudentReq value) {
            // Each condition here has to match the one in encode, or the declared length prefix
            // would disagree with the bytes written; a false flag or a null field costs nothing.
            int size = value.unknownFields().size();
            if (value.question_id != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id);
            }
            if (value.user_id != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id);
            }
            if (value.is_first_long_term) {
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_first_long_term);
            }
            if (value.list_type != null) {
                size += PraiseStudentListType.ADAPTER.encodedSizeWithTag(4, value.list_type);
            }
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, PraiseStudentReq value) throws IOException {
            if (value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            }
            // A false flag is not written, so a receiver sees tag 3 absent and still reads false.
            if (value.is_first_long_term) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_first_long_term);
            }
            if (value.list_type != null) {
                PraiseStudentListType.ADAPTER.encodeWithTag(writer, 4, value.list_type);
            }
            // Unknown fields go last, after tags 1 to 4, whatever their position in the decoded
            // input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseStudentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order; when a tag repeats, the later value replaces the
            // earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.is_first_long_term(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: {
                        // A number that PraiseStudentListType cannot map throws
                        // EnumConstantNotFoundException; it is then stored as a VARINT unknown
                        // field under tag 4, so list_type stays null but the number is written
                        // back out on re-encode.
                        try {
                            builder.list_type(PraiseStudentListType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept as unknown fields.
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
        public PraiseStudentReq redact(PraiseStudentReq value) {
            // Clears only the unknown fields, which also drops an unmapped list_type number; the
            // known values pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
