/*
 * Protobuf response carrying an optional nested Token message at tag 1 and an optional string at
 * tag 2. It also defines the Token type itself, which holds a string id and two unsigned counters.
 * Both message types follow the same flow. Decode fills a fresh Builder tag by tag, and build()
 * passes the Builder to a constructor that copies the fields and turns a literal "null" string
 * into null. Encode writes only fields that are non-null or non-zero, followed by the unknown
 * bytes. The outer adapter hands the token field to Token.ADAPTER for sizing, encoding, decoding
 * and redaction.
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

public final class GetSmallClassAliVoiceTokenRes extends Message<GetSmallClassAliVoiceTokenRes, GetSmallClassAliVoiceTokenRes.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetSmallClassAliVoiceTokenRes> ADAPTER = new ProtoAdapter_GetSmallClassAliVoiceTokenRes();

    public static final String DEFAULT_APP_KEY = "";

    /**
     * The nested message is null when tag 1 was absent, and in that case nothing is written for
     * it.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetSmallClassAliVoiceTokenRes$Token#ADAPTER"
    )
    @Nullable
    public Token token;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String app_key;

    public GetSmallClassAliVoiceTokenRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // This is the same Token instance the Builder holds; no copy is made.
        this.token = builder.token;
        // Case-insensitive "null" text becomes null. For example, "Null" becomes null, so that key
        // is dropped from toString and from the encoded output.
        this.app_key = builder.app_key==null||"null".equals(builder.app_key.toLowerCase())?null:builder.app_key;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The token is handed over as the same instance. The Builder also gets the current unknown
        // fields, so build() on it produces an equal message.
        builder.token = token;
        builder.app_key = app_key;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetSmallClassAliVoiceTokenRes)) {
            return false;
        }
        GetSmallClassAliVoiceTokenRes o = (GetSmallClassAliVoiceTokenRes) other;
        // The comparisons accept null, so two responses with no token and no key are equal when
        // their unknown fields match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(token, o.token)
                && Internal.equals(app_key, o.app_key);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in declaration order with multiplier 37, and a null field
            // contributes 0.
            result = result * 37 + (token != null ? token.hashCode() : 0);
            result = result * 37 + (app_key != null ? app_key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (token != null) builder.append(", token=").append(token);
        if (app_key != null) builder.append(", app_key=").append(app_key);
        // With neither field set the StringBuilder is empty and replace clamps, giving
        // "GetSmallClassAliVoiceTokenRes{}".
        return builder.replace(0, 2, "GetSmallClassAliVoiceTokenRes{").append('}').toString();
    }

    /**
     * Nested message type. The outer adapter calls Token.ADAPTER to size, write, read and redact
     * it as a length-delimited field under tag 1.
     */
    public static final class Token extends Message<Token, Token.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<Token> ADAPTER = new ProtoAdapter_Token();

        public static final String DEFAULT_ID = "";

        /**
         * This default and the one below match what decode leaves when tag 2 or tag 3 is absent.
         */
        public static final int DEFAULT_EXPIRE_TIME = 0;

        public static final int DEFAULT_TIME_LEFT = 0;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String id;

        /**
         * The field is unsigned 32-bit on the wire but held in a Java int, so values above
         * 2147483647 read back negative. A value of 0 counts as absent, because encode skips it.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int expire_time;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int time_left;

        public Token(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Same "null" normalization as the outer key: "NULL" yields null, so no tag 1 is
            // written.
            this.id = builder.id==null||"null".equals(builder.id.toLowerCase())?null:builder.id;
            this.expire_time = builder.expire_time;
            this.time_left = builder.time_left;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.id = id;
            builder.expire_time = expire_time;
            builder.time_left = time_left;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Token)) {
                return false;
            }
            Token o = (Token) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(id, o.id)
                    && expire_time == o.expire_time
                    && time_left == o.time_left;
        }

        @Override
        public int hashCode() {
            // The cached hash uses the same rule as the outer message: 0 means not yet computed.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + expire_time;
                result = result * 37 + time_left;
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // The id is printed only when non-null, while both counters always print. For example,
            // a null id with 60 and 30 gives "Token{expire_time=60, time_left=30}".
            StringBuilder builder = new StringBuilder();
            if (id != null) builder.append(", id=").append(id);
            builder.append(", expire_time=").append(expire_time);
            builder.append(", time_left=").append(time_left);
            return builder.replace(0, 2, "Token{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Token, Builder> {
            public String id;

            public int expire_time;

            public int time_left;

            /**
             * Both counters start at zero, matching the wire default, so an absent tag 2 or tag 3
             * leaves 0.
             */
            public Builder() {
                expire_time=0;
                time_left=0;
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder expire_time(int expire_time) {
                this.expire_time = expire_time;
                return this;
            }

            public Builder time_left(int time_left) {
                this.time_left = time_left;
                return this;
            }

            @Override
            public Token build() {
                return new Token(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Token extends ProtoAdapter<Token> {
            ProtoAdapter_Token() {
                super(FieldEncoding.LENGTH_DELIMITED, Token.class);
            }

            @Override
            public int encodedSize(Token value) {
                // Each term is zero for a field encode skips, which keeps the size equal to the
                // bytes encode writes. For example, a null id, both counters 0 and no unknown
                // fields give a size of 0.
                return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                        + (value.expire_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.expire_time) : 0)
                        + (value.time_left != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.time_left) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Token value) throws IOException {
                // Fields are written in tag order 1, 2, 3, and only when they are not at their
                // default.
                if (value.id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
                }
                if (value.expire_time != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.expire_time);
                }
                if (value.time_left != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.time_left);
                }
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Token decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                        // Both counters go through intValue on the decoded UINT32, so wire values
                        // above 2147483647 become negative.
                        case 2: builder.expire_time(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                        case 3: builder.time_left(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                        // Tags other than 1 to 3 are kept raw as unknown fields, so re-encoding
                        // preserves them.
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
            public Token redact(Token value) {
                // Token has no fields marked for redaction, so only its unknown fields are
                // dropped.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends Message.Builder<GetSmallClassAliVoiceTokenRes, Builder> {
        public Token token;

        public String app_key;

        /**
         * Both fields start null, which encode treats as absent.
         */
        public Builder() {
        }

        public Builder token(Token token) {
            this.token = token;
            return this;
        }

        public Builder app_key(String app_key) {
            this.app_key = app_key;
            return this;
        }

        @Override
        public GetSmallClassAliVoiceTokenRes build() {
            return new GetSmallClassAliVoiceTokenRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSmallClassAliVoiceTokenRes extends ProtoAdapter<GetSmallClassAliVoiceTokenRes> {
        ProtoAdapter_GetSmallClassAliVoiceTokenRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSmallClassAliVoiceTokenRes.class);
        }

        @Override
        public int encodedSize(GetSmallClassAliVoiceTokenRes value) {
            // The tag-1 term covers the tag, the length prefix and the nested size that
            // ProtoAdapter_Token.encodedSize computes.
            return (value.token != null ? Token.ADAPTER.encodedSizeWithTag(1, value.token) : 0)
                    + (value.app_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_key) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSmallClassAliVoiceTokenRes value) throws IOException {
            if (value.token != null) {
                // The token is written as a nested length-delimited message under tag 1 through
                // its own adapter.
                Token.ADAPTER.encodeWithTag(writer, 1, value.token);
            }
            if (value.app_key != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_key);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSmallClassAliVoiceTokenRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // This local token is the reader's nesting marker from beginMessage and has nothing to
            // do with the token field. endMessage needs it to close this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 replaces the earlier Token rather than merging with it,
                    // because the setter simply overwrites.
                    case 1: builder.token(Token.ADAPTER.decode(reader)); break;
                    case 2: builder.app_key(ProtoAdapter.STRING.decode(reader)); break;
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
        public GetSmallClassAliVoiceTokenRes redact(GetSmallClassAliVoiceTokenRes value) {
            Builder builder = value.newBuilder();
            // Only a present token is redacted, through Token.ADAPTER, which strips its unknown
            // fields. The app_key is kept.
            if (builder.token != null) builder.token = Token.ADAPTER.redact(builder.token);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
