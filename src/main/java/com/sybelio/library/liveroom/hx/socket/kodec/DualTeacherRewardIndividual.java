/*
 * Carries one reward event as a protobuf message with three optional strings and a reward count,
 * and converts it to and from the wire format through the Wire runtime. Values are gathered in the
 * mutable Builder, either by callers or by the adapter's decode loop. build() then passes them to
 * the constructor, which turns null-like strings into null. The nested adapter writes only the
 * fields that are set, followed by any unknown fields kept from decoding, so bytes from tags this
 * class does not know survive a decode and re-encode.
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
 * 双师模式个人激励消息
 */
public final class DualTeacherRewardIndividual extends Message<DualTeacherRewardIndividual, DualTeacherRewardIndividual.Builder> {
    /**
     * Single adapter instance that the superclass constructor receives for every message, and that
     * callers use to decode incoming bytes.
     */
    public static final ProtoAdapter<DualTeacherRewardIndividual> ADAPTER = new ProtoAdapter_DualTeacherRewardIndividual();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder constructor starts count at this value; encode skips it because it is zero.
     */
    public static final int DEFAULT_COUNT = 0;

    public static final String DEFAULT_STUDENT_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final String DEFAULT_TEACHER_NICKNAME = "";

    /**
     * 接收者ID，即要发送的目标端id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String student_id;

    /**
     * 发送者（老师）ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String teacher_id;

    /**
     * 老师nickName
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String teacher_nickname;

    /**
     * 接收者接受到的奖励数
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int count;

    /**
     * Copies the builder's values and maps each string that is null or reads "null" in any letter
     * case to null. For example, a teacher_id of "NULL" is stored as null and is then left out of
     * encode, equals and toString. count is copied unchanged.
     */
    public DualTeacherRewardIndividual(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.student_id = builder.student_id == null || "null".equals(builder.student_id.toLowerCase()) ? null : builder.student_id;
        this.teacher_id = builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase()) ? null : builder.teacher_id;
        this.teacher_nickname = builder.teacher_nickname == null || "null".equals(builder.teacher_nickname.toLowerCase()) ? null : builder.teacher_nickname;
        this.count = builder.count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DualTeacherRewardIndividual)) return false;
        DualTeacherRewardIndividual o = (DualTeacherRewardIndividual) other;
        // Unknown fields take part in equality, so two messages with the same four fields differ
        // if only one of them kept extra tags from decoding.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(student_id, o.student_id)
                && Internal.equals(teacher_id, o.teacher_id)
                && Internal.equals(teacher_nickname, o.teacher_nickname)
                && count == o.count;
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field; a computed hash of 0 looks
        // uncached and is recomputed on every call. The cache is not cleared when the public
        // fields are reassigned, so later calls keep the hash of the values seen at the first
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, if the three strings are null and count is 2, the
            // last step is r * 37 + 2.
            result = result * 37 + (student_id != null ? student_id.hashCode() : 0);
            result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
            result = result * 37 + (teacher_nickname != null ? teacher_nickname.hashCode() : 0);
            result = result * 37 + count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (student_id != null) builder.append(", student_id=").append(student_id);
        if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
        if (teacher_nickname != null) builder.append(", teacher_nickname=").append(teacher_nickname);
        // count is always appended, so the text always starts with ", " for replace(0, 2, ...) to
        // overwrite. For example, count 5 with no strings gives
        // DualTeacherRewardIndividual{count=5}.
        builder.append(", count=").append(count);
        return builder.replace(0, 2, "DualTeacherRewardIndividual{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.student_id = student_id;
        builder.teacher_id = teacher_id;
        builder.teacher_nickname = teacher_nickname;
        builder.count = count;
        // Unknown fields are carried over, so a message rebuilt from this builder still re-encodes
        // them; build() applies the "null" string mapping again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DualTeacherRewardIndividual, Builder> {
        public String student_id;

        public String teacher_id;

        public String teacher_nickname;

        public int count;

        public Builder() {
            count = DEFAULT_COUNT;
        }

        /**
         * 接收者接受到的奖励数
         */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /**
         * 接收者ID，即要发送的目标端id
         */
        public Builder student_id(String student_id) {
            this.student_id = student_id;
            return this;
        }

        /**
         * 发送者（老师）ID
         */
        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        /**
         * 老师nickName
         */
        public Builder teacher_nickname(String teacher_nickname) {
            this.teacher_nickname = teacher_nickname;
            return this;
        }

        @Override
        public DualTeacherRewardIndividual build() {
            // buildUnknownFields() packs the tags collected by addUnknownField during decode into
            // the bytes stored on the new message.
            return new DualTeacherRewardIndividual(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DualTeacherRewardIndividual extends ProtoAdapter<DualTeacherRewardIndividual> {
        ProtoAdapter_DualTeacherRewardIndividual() {
            super(FieldEncoding.LENGTH_DELIMITED, DualTeacherRewardIndividual.class);
        }

        @Override
        public int encodedSize(DualTeacherRewardIndividual value) {
            // Has to add up to exactly what encode writes, using the same null and zero checks,
            // because Wire relies on this size for the length prefix when the message is embedded
            // in another.
            return (value.student_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.student_id) : 0)
                    + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
                    + (value.teacher_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_nickname) : 0)
                    + (value.count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DualTeacherRewardIndividual value) throws IOException {
            if (value.student_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.student_id);
            if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
            if (value.teacher_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_nickname);
            // A count of 0 is not written, and decode then leaves the Builder default of 0. A
            // negative int is written as its unsigned 32-bit value and reads back as the same int
            // through intValue().
            if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count);
            // Unknown fields are written last, after the known tags, as the raw bytes kept from
            // decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DualTeacherRewardIndividual decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read of this message's bytes; nextTag
            // returns -1 once those bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag calls the setter again, so the last occurrence wins.
                    case 1: builder.student_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.teacher_nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // Tags other than 1 to 4 are read with the wire encoding they declare and
                        // kept rather than dropped, so encode can write them back unchanged.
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
        public DualTeacherRewardIndividual redact(DualTeacherRewardIndividual value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; the ids, nickname and count are kept as
            // they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
