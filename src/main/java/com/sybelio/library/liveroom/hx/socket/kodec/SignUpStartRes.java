/*
 * Wire protobuf message with one optional string, sign_up_id, on field 1. Values are set on
 * Builder, whose build() hands the string and any collected unknown fields to the constructor. The
 * nested adapter decodes bytes into a Builder and encodes an instance back, writing field 1 only
 * when it is non-null and then re-emitting unknown fields so they survive a round trip. equals,
 * hashCode and toString all cover the string and the unknown fields.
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

public final class SignUpStartRes extends Message<SignUpStartRes, SignUpStartRes.Builder> {
    /**
     * Shared adapter used to decode, encode and size this message; the superclass constructor also
     * receives it so the instance can serialize itself.
     */
    public static final ProtoAdapter<SignUpStartRes> ADAPTER = new ProtoAdapter_SignUpStartRes();
    public static final String DEFAULT_SIGN_UP_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String sign_up_id;

    public SignUpStartRes(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // A string equal to "null" in any letter case, e.g. "NULL" or "Null", is stored as null,
        // so it is then neither encoded, printed nor compared as a value.
        this.sign_up_id = (builder.sign_up_id == null || "null".equals(builder.sign_up_id.toLowerCase())) ? null : builder.sign_up_id;
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignUpStartRes)) {
            return false;
        }
        SignUpStartRes signUpStartRes = (SignUpStartRes) obj;
        if (unknownFields().equals(signUpStartRes.unknownFields()) && Internal.equals(this.sign_up_id, signUpStartRes.sign_up_id)) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        // The hash is cached in the inherited field with 0 meaning not yet computed, so a message
        // whose real hash is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = (unknownFields().hashCode() * 37) + (this.sign_up_id != null ? this.sign_up_id.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.sign_up_id != null) {
            stringBuilder.append(", sign_up_id=").append(this.sign_up_id);
        }
        // replace(0, 2) swaps the leading ", " for the class prefix; with a null id the builder is
        // empty, the end index is clamped, and the result is "SignUpStartRes{}".
        return stringBuilder.replace(0, 2, "SignUpStartRes{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sign_up_id = this.sign_up_id;
        // Copying the unknown fields lets a rebuilt message re-encode exactly the bytes it was
        // decoded from.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SignUpStartRes extends ProtoAdapter<SignUpStartRes> {
        ProtoAdapter_SignUpStartRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SignUpStartRes.class);
        }

        public SignUpStartRes decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the reader reaches the end of the bounds opened by
                // beginMessage.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Any tag other than 1 is read raw by its wire encoding and kept as an unknown
                    // field instead of being dropped.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.sign_up_id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            // endMessage must get the token from beginMessage to close this message's scope before
            // the reader moves on.
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, SignUpStartRes signUpStartRes) throws IOException {
            if (signUpStartRes.sign_up_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, signUpStartRes.sign_up_id);
            }
            protoWriter.writeBytes(signUpStartRes.unknownFields());
        }

        public int encodedSize(SignUpStartRes signUpStartRes) {
            // Has to match encode byte for byte: the same null check on field 1 plus the raw size
            // of the unknown fields.
            return (signUpStartRes.sign_up_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, signUpStartRes.sign_up_id) : 0) + signUpStartRes.unknownFields().size();
        }

        public SignUpStartRes redact(SignUpStartRes signUpStartRes) {
            Builder newBuilder = signUpStartRes.newBuilder();
            // Redaction keeps sign_up_id and drops only the unknown fields.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<SignUpStartRes, Builder> {
        public String sign_up_id;

        public Builder sign_up_id(String str) {
            this.sign_up_id = str;
            return this;
        }

        public SignUpStartRes build() {
            return new SignUpStartRes(this, super.buildUnknownFields());
        }
    }
}
