/*
 * Defines a Wire protobuf message with a string at tag 1, a bool at tag 2 and a uint32 at tag 3,
 * along with its adapter and builder. Messages are made through Builder.build(), whose constructor
 * copies the three values and turns a "null" string in any letter case into a real null. The
 * adapter decodes tags into a Builder and, on encode, skips a null string, a false bool and a zero
 * count, passing unrecognised tags through as unknown fields. equals and hashCode include the
 * unknown fields; toString omits them.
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

public final class SignUpStartBroadcast extends Message<SignUpStartBroadcast, SignUpStartBroadcast.Builder> {
    /**
     * One shared codec, also given to the superclass so the message can encode itself.
     */
    public static final ProtoAdapter<SignUpStartBroadcast> ADAPTER = new ProtoAdapter_SignUpStartBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SIGN_UP_ID = "";

    public static final boolean DEFAULT_HAS_STAKE = false;

    public static final int DEFAULT_STAKE_NUM = 0;

    /**
     * Null means absent: neither encode nor encodedSize counts the field then.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String sign_up_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public boolean has_stake;

    /**
     * Held in a signed int; a negative value is sent as its unsigned 32-bit form.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int stake_num;

    public SignUpStartBroadcast(Builder builder,
                                ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // "null", "NULL" and similar are treated as no value, so they are never encoded and
        // compare equal to an unset field.
        this.sign_up_id = ((builder.sign_up_id == null || "null".equals(builder.sign_up_id.toLowerCase())) ? null : builder.sign_up_id);
        this.has_stake = builder.has_stake;
        this.stake_num = builder.stake_num;
    }


    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sign_up_id = sign_up_id;
        builder.has_stake = has_stake;
        builder.stake_num = stake_num;
        // Unknown fields travel with the builder so a rebuilt message can still write them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SignUpStartBroadcast extends ProtoAdapter<SignUpStartBroadcast> {
        ProtoAdapter_SignUpStartBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SignUpStartBroadcast.class);
        }

        @Override
        public SignUpStartBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage once the loop finishes.
            final long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag overwrites the earlier value,
            // so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.sign_up_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.has_stake(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.stake_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw with its wire encoding and kept as an unknown
                        // field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SignUpStartBroadcast value) throws IOException {
            // Only null is skipped, so an empty sign_up_id is still sent with length zero.
            if (value.sign_up_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sign_up_id);
            // false is the default and is left out; only true is written.
            if (value.has_stake != DEFAULT_HAS_STAKE)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_stake);
            if (value.stake_num != DEFAULT_STAKE_NUM)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.stake_num);
            // Unknown fields are written last, after the three known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignUpStartBroadcast redact(SignUpStartBroadcast value) {
            Builder builder = value.newBuilder();
            // Redaction strips the unknown fields and keeps all three known fields.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public int encodedSize(SignUpStartBroadcast value) {
            int size = 0;
            // Example: sign_up_id "abc" is 1 key byte, 1 length byte and 3 data bytes, so 5;
            // has_stake true adds 2 and stake_num 5 adds 2, giving 9.
            size += value.sign_up_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sign_up_id): 0;
            size += value.has_stake != DEFAULT_HAS_STAKE ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_stake) : 0;
            size += value.stake_num != DEFAULT_STAKE_NUM ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.stake_num) : 0;
            size += value.unknownFields().size();
            return size;
        }
    }


    public static final class Builder extends Message.Builder<SignUpStartBroadcast, Builder> {
        public String sign_up_id;

        public boolean has_stake;

        public int stake_num;


        /**
         * sign_up_id is left null, the absent state, while the other two start at their wire
         * defaults.
         */
        public Builder() {
            has_stake = DEFAULT_HAS_STAKE;
            stake_num = DEFAULT_STAKE_NUM;
        }


        public Builder sign_up_id(String sign_up_id) {
            this.sign_up_id = sign_up_id;
            return this;
        }

        public Builder has_stake(boolean has_stake) {
            this.has_stake = has_stake;
            return this;
        }

        public Builder stake_num(int stake_num) {
            this.stake_num = stake_num;
            return this;
        }

        @Override
        public SignUpStartBroadcast build() {
            return new SignUpStartBroadcast(this, super.buildUnknownFields());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignUpStartBroadcast)) return false;
        SignUpStartBroadcast o = (SignUpStartBroadcast) other;
        // The unknown-field bytes must also match, so two messages with equal known fields can
        // still differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sign_up_id, o.sign_up_id)
                && has_stake == o.has_stake
                && stake_num == o.stake_num;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; zero means not yet computed, so a result that
        // truly is zero is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sign_up_id != null ? sign_up_id.hashCode() : 0);
            // The bool contributes 1 for true and 0 for false.
            result = result * 37 + (has_stake ? 1 : 0);
            result = result * 37 + stake_num;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sign_up_id != null) builder.append(", sign_up_id=").append(sign_up_id);
        builder.append(", has_stake=").append(has_stake);
        builder.append(", stake_num=").append(stake_num);
        // has_stake is always appended, so the buffer always starts with ", ", which is swapped
        // for the class name.
        return builder.replace(0, 2, "SignUpStartBroadcast{").append('}').toString();
    }
}
