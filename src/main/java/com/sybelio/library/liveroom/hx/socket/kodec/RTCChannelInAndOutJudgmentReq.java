/*
 * Carries a request with a camera permission state and a numeric operation type, built through its
 * Builder and converted to and from protobuf bytes by the private adapter. The enum field uses
 * null to mean absent, while op_type is a plain int whose 0 value is never written, so a message
 * with op_type 0 and one without tag 2 decode the same. Unknown tags and unrecognised enum numbers
 * read during decoding are kept and written back after the declared fields.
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

public final class RTCChannelInAndOutJudgmentReq extends Message<RTCChannelInAndOutJudgmentReq, RTCChannelInAndOutJudgmentReq.Builder> {
    public static final ProtoAdapter<RTCChannelInAndOutJudgmentReq> ADAPTER = new ProtoAdapter_RTCChannelInAndOutJudgmentReq();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the Builder nor the constructor applies this default, so camera_permissions stays
     * null unless set and is then left out of the encoding.
     */
    public static final RTCCameraPermissions DEFAULT_CAMERA_PERMISSIONS = RTCCameraPermissions.RTC_CAMERA_OPENED;

    /**
     * The Builder starts op_type at this value, matching what decode produces when tag 2 is
     * missing.
     */
    public static final int DEFAULT_OP_TYPE = 0;

    /**
     * camera权限
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RTCCameraPermissions#ADAPTER",
            tag = 1
    )
    @Nullable
    public RTCCameraPermissions camera_permissions;

    /**
     * 操作类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int op_type;

    public RTCChannelInAndOutJudgmentReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.camera_permissions = builder.camera_permissions;
        this.op_type = builder.op_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTCChannelInAndOutJudgmentReq)) return false;
        RTCChannelInAndOutJudgmentReq o = (RTCChannelInAndOutJudgmentReq) other;
        // op_type compares by value, camera_permissions compares null-aware, and preserved unknown
        // fields must match too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(camera_permissions, o.camera_permissions)
                && op_type == o.op_type;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (camera_permissions != null ? camera_permissions.hashCode() : 0);
            // op_type is added as its raw int, e.g. unknown-field hash h, camera_permissions null
            // and op_type 2 give (h*37+0)*37+2; the result is cached in the inherited field and
            // recomputed if it comes out as 0.
            result = result * 37 + op_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (camera_permissions != null) builder.append(", camera_permissions=").append(camera_permissions);
        // op_type is always printed, even at 0, because it can never be null; e.g. op_type 3 alone
        // gives RTCChannelInAndOutJudgmentReq{op_type=3}.
        builder.append(", op_type=").append(op_type);
        return builder.replace(0, 2, "RTCChannelInAndOutJudgmentReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.camera_permissions = camera_permissions;
        builder.op_type = op_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RTCChannelInAndOutJudgmentReq, Builder> {
        public RTCCameraPermissions camera_permissions;

        public int op_type;

        public Builder() {
            op_type = DEFAULT_OP_TYPE;
        }


        /**
         * camera权限
         */
        public Builder camera_permissions(RTCCameraPermissions camera_permissions) {
            this.camera_permissions = camera_permissions;
            return this;
        }

        /**
         * 操作类型
         */
        public Builder op_type(int op_type) {
            this.op_type = op_type;
            return this;
        }

        @Override
        public RTCChannelInAndOutJudgmentReq build() {
            return new RTCChannelInAndOutJudgmentReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTCChannelInAndOutJudgmentReq extends ProtoAdapter<RTCChannelInAndOutJudgmentReq> {
        ProtoAdapter_RTCChannelInAndOutJudgmentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RTCChannelInAndOutJudgmentReq.class);
        }

        @Override
        public int encodedSize(RTCChannelInAndOutJudgmentReq value) {
            return (value.camera_permissions != null ? RTCCameraPermissions.ADAPTER.encodedSizeWithTag(1, value.camera_permissions) : 0)
                    + (value.op_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.op_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTCChannelInAndOutJudgmentReq value) throws IOException {
            if (value.camera_permissions != null) RTCCameraPermissions.ADAPTER.encodeWithTag(writer, 1, value.camera_permissions);
            if (value.op_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.op_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTCChannelInAndOutJudgmentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.camera_permissions(RTCCameraPermissions.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A camera_permissions number outside 0 and 1 leaves the field null
                            // and is kept as an unknown varint under tag 1, so it is sent again on
                            // encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // The decoded Integer is unboxed with intValue, and because the setter
                    // overwrites, a later tag 2 in the same message replaces an earlier one.
                    case 2: builder.op_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Tags other than 1 and 2 are read with the raw adapter for their peeked
                        // wire encoding and kept as unknown fields.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RTCChannelInAndOutJudgmentReq redact(RTCChannelInAndOutJudgmentReq value) {
            Builder builder = value.newBuilder();
            // Redaction keeps camera_permissions and op_type, since neither is marked redacted,
            // and only drops unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
