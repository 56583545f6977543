/*
 * Defines an immutable protobuf message built on the Wire runtime, holding an ID, two enum values,
 * two unsigned counters, a teacher ID and a repeated list of McmUser entries. Instances are made
 * only through the nested Builder, whose build() hands its fields and any unknown fields to the
 * constructor. The constructor turns strings equal to "null" (any letter case) into real nulls and
 * freezes the user list. The private adapter decodes wire bytes into a Builder and encodes the
 * message back out. Both directions skip fields left at null or zero and carry unrecognised tags
 * through as unknown fields.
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
 * Fields are public and non-final, but equals and hashCode read them, and the hash is cached after
 * its first computation.
 */
public final class McmNoFinishCheckRes extends Message<McmNoFinishCheckRes, McmNoFinishCheckRes.Builder> {
    /**
     * Shared codec used by Message for serialization and referenced by other messages that embed
     * this one.
     */
    public static final ProtoAdapter<McmNoFinishCheckRes> ADAPTER = new ProtoAdapter_McmNoFinishCheckRes();

    private static final long serialVersionUID = 0L;

    /**
     * Default constants for the message's fields; the Builder applies only the two integer ones,
     * so the string and enum fields start as null rather than these values.
     */
    public static final String DEFAULT_CONNECT_ID = "";

    public static final McmType DEFAULT_MCM_TYPE = McmType.MCM_OTHER;

    public static final McmOperationStatus DEFAULT_OPERATION_STATUS = McmOperationStatus.MCM_OPERATION_OTHER;

    public static final int DEFAULT_SELECTED_RANKING = 0;

    public static final String DEFAULT_TEACHER_ID = "";

    public static final int DEFAULT_VOICE_STATUS = 0;

    /**
     * 互动ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable()
    public String connect_id;

    /**
     * 互动类型
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmType#ADAPTER"
    )
    @Nullable()
    public McmType mcm_type;

    /**
     * 操作状态
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmOperationStatus#ADAPTER"
    )
    @Nullable()
    public McmOperationStatus operation_status;

    /**
     * 指定的名次
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int selected_ranking;

    /**
     * 老师的id
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable()
    public String teacher_id;

    /**
     * 语音状态
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int voice_status;

    /**
     * 用户列表
     */
    @WireField(
            tag = 7,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmUser#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable()
    public List<McmUser> users;

    /**
     * Called only from Builder.build(); unknownFields holds the raw bytes of tags this class does
     * not recognise, so they survive re-encoding.
     */
    public McmNoFinishCheckRes(McmNoFinishCheckRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" in any case, e.g. "NULL" or "Null", is stored as Java null, so encode
        // omits tag 1 instead of writing the four-character text.
        this.connect_id = builder.connect_id == null ? null : "null".equals(builder.connect_id.toLowerCase()) ? null : builder.connect_id;
        this.mcm_type = builder.mcm_type;
        this.operation_status = builder.operation_status;
        this.selected_ranking = builder.selected_ranking;
        this.teacher_id = builder.teacher_id == null ? null : "null".equals(builder.teacher_id.toLowerCase()) ? null : builder.teacher_id;
        this.voice_status = builder.voice_status;
        // Copies the builder's list into an unmodifiable one, so later changes to the builder
        // cannot change this message.
        this.users = Internal.immutableCopyOf("users", builder.users);
    }

    /**
     * Two messages are equal only when their unknown-field bytes also match, not just the known
     * fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof McmNoFinishCheckRes)) return false;
        McmNoFinishCheckRes o = (McmNoFinishCheckRes) other;
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(connect_id, o.connect_id)
        && Internal.equals(mcm_type, o.mcm_type)
        && Internal.equals(operation_status, o.operation_status)
        && selected_ranking == o.selected_ranking
        && Internal.equals(teacher_id, o.teacher_id)
        && voice_status == o.voice_status
        && users.equals(o.users);
    }

    /**
     * Combines fields in declaration order with multiplier 37, starting from the unknown-fields
     * hash.
     */
    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (connect_id != null ? connect_id.hashCode() : 0);
            result = result * 37 + (mcm_type != null ? mcm_type.hashCode() : 0);
            result = result * 37 + (operation_status != null ? operation_status.hashCode() : 0);
            result = result * 37 + selected_ranking;
            result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
            result = result * 37 + voice_status;
            result = result * 37 + (users != null ? users.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Null strings and enums and an empty user list are left out, but both integers are always
     * printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (connect_id != null) builder.append(", connect_id=").append(connect_id);
        if (mcm_type != null) builder.append(", mcm_type=").append(mcm_type);
        if (operation_status != null) builder.append(", operation_status=").append(operation_status);
        builder.append(", selected_ranking=").append(selected_ranking);
        if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
        builder.append(", voice_status=").append(voice_status);
        if (users != null && !users.isEmpty()) builder.append(", users=").append(users);
        // Swaps the leading ", " for the class name and opening brace; the builder is never empty
        // here because selected_ranking is always appended, e.g. "McmNoFinishCheckRes{,
        // selected_ranking=0" becomes "McmNoFinishCheckRes{selected_ranking=0".
        return builder.replace(0, 2, "McmNoFinishCheckRes{").append('}').toString();
    }

    /**
     * Returns a Builder preloaded with this message's values and unknown fields, for making a
     * modified copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.connect_id = connect_id;
        builder.mcm_type = mcm_type;
        builder.operation_status = operation_status;
        builder.selected_ranking = selected_ranking;
        builder.teacher_id = teacher_id;
        builder.voice_status = voice_status;
        // Gives the builder a mutable copy of the frozen list, so adding users through it does not
        // touch this message.
        builder.users = Internal.copyOf("users", users);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder filled by decode() or by callers through chained setters before build().
     */
    public static final class Builder extends Message.Builder<McmNoFinishCheckRes, Builder> {
        public String connect_id;

        public McmType mcm_type;

        public McmOperationStatus operation_status;

        public int selected_ranking;

        public String teacher_id;

        public int voice_status;

        public List<McmUser> users;

        /**
         * users starts as an empty mutable list so decode() can add to it directly without a null
         * check.
         */
        public Builder() {
            selected_ranking = DEFAULT_SELECTED_RANKING;
            voice_status = DEFAULT_VOICE_STATUS;
            users = Internal.newMutableList();
        }

        /**
         * 互动ID
         */
        public Builder connect_id(String connect_id) {
            this.connect_id = connect_id;
            return this;
        }

        /**
         * 互动类型
         */
        public Builder mcm_type(McmType mcm_type) {
            this.mcm_type = mcm_type;
            return this;
        }

        /**
         * 操作状态
         */
        public Builder operation_status(McmOperationStatus operation_status) {
            this.operation_status = operation_status;
            return this;
        }

        /**
         * 指定的名次
         */
        public Builder selected_ranking(int selected_ranking) {
            this.selected_ranking = selected_ranking;
            return this;
        }

        /**
         * 老师的id
         */
        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        /**
         * 语音状态
         */
        public Builder voice_status(int voice_status) {
            this.voice_status = voice_status;
            return this;
        }

        /**
         * 用户列表
         */
        public Builder users(List<McmUser> users) {
            // Fails on any null element up front; the list itself is stored as given and copied
            // only when build() runs.
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        @Override
        public McmNoFinishCheckRes build() {
            // Collects unknown fields gathered so far, e.g. from decode(), and passes them along
            // with this builder to the constructor.
            return new McmNoFinishCheckRes(this, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited codec that maps field tags 1 to 7 to the fields above.
     */
    private static final class ProtoAdapter_McmNoFinishCheckRes extends ProtoAdapter<McmNoFinishCheckRes> {
        ProtoAdapter_McmNoFinishCheckRes() {
            super(FieldEncoding.LENGTH_DELIMITED, McmNoFinishCheckRes.class);
        }

        /**
         * Must mirror encode() exactly: each field counts only under the same null or non-zero
         * test that decides whether encode writes it.
         */
        @Override
        public int encodedSize(McmNoFinishCheckRes value) {
            return (value.connect_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.connect_id) : 0)
            + (value.mcm_type != null ? McmType.ADAPTER.encodedSizeWithTag(2, value.mcm_type) : 0)
            + (value.operation_status != null ? McmOperationStatus.ADAPTER.encodedSizeWithTag(3, value.operation_status) : 0)
            + (value.selected_ranking != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.selected_ranking) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.teacher_id) : 0)
            + (value.voice_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.voice_status) : 0)
            + McmUser.ADAPTER.asRepeated().encodedSizeWithTag(7, value.users)
            + value.unknownFields().size();
        }

        /**
         * Writes known fields in tag order and then appends the saved unknown-field bytes
         * unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, McmNoFinishCheckRes value) throws IOException {
            if (value.connect_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connect_id);
            if (value.mcm_type != null) McmType.ADAPTER.encodeWithTag(writer, 2, value.mcm_type);
            if (value.operation_status != null) McmOperationStatus.ADAPTER.encodeWithTag(writer, 3, value.operation_status);
            if (value.selected_ranking != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.selected_ranking);
            if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.teacher_id);
            if (value.voice_status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.voice_status);
            // Writes one tag-7 record per user; an empty list writes nothing.
            McmUser.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.users);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag() returns -1; a repeated scalar tag overwrites the earlier
         * value, while each tag 7 adds one more user.
         */
        @Override
        public McmNoFinishCheckRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.connect_id(ProtoAdapter.STRING.decode(reader)); break;
                    // An enum number with no matching constant is kept as an unknown varint under
                    // tag 2, so it is re-emitted on encode and mcm_type stays null.
                    case 2: {
                        try {
                            builder.mcm_type(McmType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            builder.operation_status(McmOperationStatus.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.selected_ranking(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 5: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.voice_status(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 7: builder.users.add(McmUser.ADAPTER.decode(reader)); break;
                    // Any other tag is read with the encoding it declares and saved as an unknown
                    // field rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested message begun with beginMessage(); the token ties the two calls
            // together.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Builds a copy fit for logging: each user is replaced by its redacted form and all
         * unknown fields are dropped.
         */
        @Override
        public McmNoFinishCheckRes redact(McmNoFinishCheckRes value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.users, McmUser.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
