/*
 * Defines a group of Wire protobuf messages: an outer Cmd message with an enum Type at tag 1, an
 * int64 at tag 2, bytes at tag 3 and a string at tag 4, plus nested Kick, Ping, Pong and
 * UnAuthorized messages. Each message is filled through its Builder and frozen by build(); its
 * static ADAPTER turns it into bytes and back. Decoding walks the tags into a Builder and keeps
 * any tag it does not recognize as unknownFields, so encoding again writes those tags back out.
 * Every constructor turns a null string, or the text "null" in any casing, into a Java null.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

/**
 * Outer message with four optional fields: tp, ct, d and txt. Instances come from Builder.build()
 * or from ADAPTER.decode. Both paths run the constructor, so txt is always normalized.
 */
public final class Cmd extends Message<Cmd, Cmd.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * All encoding and decoding goes through this codec. It is also passed to super() in the
     * constructor, which is how the inherited Message encode methods find it.
     */
    public static final ProtoAdapter<Cmd> ADAPTER = new ProtoAdapter_Cmd();

    /**
     * This is the protobuf default for tp, but decoding a message without tag 1 leaves tp null
     * rather than this constant. Encoding writes tp whenever it is non-null, even when it is
     * UNKNOWN.
     */
    public static final Type DEFAULT_TP = Type.UNKNOWN;

    /**
     * This matches the Builder's starting value. The adapter never writes ct when it equals 0, so
     * a ct of 0 and an absent ct decode the same way.
     */
    public static final long DEFAULT_CT = 0L;

    /**
     * An absent tag 3 decodes to a null d, not to this empty ByteString. An empty but non-null d
     * is still written: 1 key byte plus a zero length byte, 2 bytes in all.
     */
    public static final ByteString DEFAULT_D = ByteString.EMPTY;

    /**
     * An empty txt passes through the constructor unchanged, because only null and spellings of
     * "null" are cleared. It is then encoded as tag 4 with length 0.
     */
    public static final String DEFAULT_TXT = "";

    /**
     * 消息类型
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Cmd$Type#ADAPTER",
            tag = 1
    )
    @Nullable
    public Type tp;

    /**
     * This is a primitive long, so it is never null. A value of 0 cannot be told apart on the wire
     * from a missing field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public long ct;

    /**
     * The bytes are carried as they are; no code in this file looks inside them.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 3
    )
    @Nullable
    public ByteString d;

    /**
     * After construction this is never the word "null" in any casing. Such input is stored as null
     * and is therefore left out when encoding.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    @Nullable
    public String txt;

    /**
     * Copies the builder's values into the new message and normalizes only txt. For example,
     * "NULL" and "Null" become null, but " null" and "nullx" are kept, because the check is a
     * whole-string equality on the lower-cased text.
     */
    public Cmd(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tp = builder.tp;
        this.ct = builder.ct;
        this.d = builder.d;
        String txt = builder.txt;
        this.txt = txt == null || "null".equals(txt.toLowerCase()) ? null : txt;
    }

    /**
     * Equality also requires the unknown fields to match byte for byte. Two messages that differ
     * only in an unrecognized tag are therefore unequal. Internal.equals makes each field
     * comparison null-safe.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Cmd)) return false;
        Cmd o = (Cmd) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(tp, o.tp)
                && ct == o.ct
                && Internal.equals(d, o.d)
                && Internal.equals(txt, o.txt);
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
     * hash that really comes out as 0 is therefore recomputed on each call. Fields are folded in
     * with a multiply-by-37 step, starting from the hash of the unknown fields.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (tp != null ? tp.hashCode() : 0);
            // Folds the 64-bit ct into 32 bits, the same way Long.hashCode does. For ct =
            // 4294967297 (high and low words both 1), the xor gives 0x100000000, which casts to 0.
            result = result * 37 + (int) (ct ^ (ct >>> 32));
            result = result * 37 + (d != null ? d.hashCode() : 0);
            result = result * 37 + (txt != null ? txt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the first two characters are then
     * replaced by "Cmd{". Because ct is always appended, the builder is never empty here. For
     * example, tp=PING and ct=5 give "Cmd{tp=PING, ct=5}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (tp != null) builder.append(", tp=").append(tp);
        builder.append(", ct=").append(ct);
        if (d != null) builder.append(", d=").append(d);
        if (txt != null) builder.append(", txt=").append(txt);
        return builder.replace(0, 2, "Cmd{").append('}').toString();
    }

    /**
     * Copies every field and the unknown fields into a new Builder, so newBuilder().build() gives
     * an equal message. The adapter's redact method relies on this copy before it clears the
     * unknown fields.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tp = tp;
        builder.ct = ct;
        builder.d = d;
        builder.txt = txt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder whose setters return this so calls can be chained. Nothing is checked here;
     * the Cmd constructor normalizes txt at build() time.
     */
    public static final class Builder extends Message.Builder<Cmd, Builder> {
        public Type tp;

        public long ct;

        public ByteString d;

        public String txt;

        /**
         * tp, d and txt start null, and the decoder leaves them that way for any tag it never
         * sees.
         */
        public Builder() {
            this.ct = 0L;
        }

        /**
         * 消息类型
         */
        public Builder tp(Type tp) {
            this.tp = tp;
            return this;
        }

        public Builder ct(long ct) {
            this.ct = ct;
            return this;
        }

        public Builder d(ByteString d) {
            this.d = d;
            return this;
        }

        public Builder txt(String txt) {
            this.txt = txt;
            return this;
        }

        /**
         * Passes along the unknown fields collected by addUnknownField during decoding, or copied
         * in newBuilder. This is what lets unrecognized tags survive a decode followed by an
         * encode.
         */
        @Override
        public Cmd build() {
            return new Cmd(this, super.buildUnknownFields());
        }
    }

    /**
     * Wire enum whose constants carry their protobuf numbers, 0 through 5. getValue supplies the
     * number that is written on the wire.
     */
    public static enum Type implements WireEnum {
        /**
         * 未知
         */
        UNKNOWN(0),

        /**
         * 未授权
         */
        UNAUTHORIZED(1),

        PING(2),

        PONG(3),

        /**
         * 踢人
         */
        KICK(4),

        LEAVEROOM(5);

        /**
         * Built reflectively from the enum class. It maps wire numbers to constants through
         * fromValue and throws EnumConstantNotFoundException when that returns null;
         * ProtoAdapter_Cmd.decode catches that exception.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Reverses getValue. Any number outside 0 to 5, including negative ones, returns null, so
         * an unrecognized number is never quietly turned into UNKNOWN.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return UNAUTHORIZED;
                case 2:
                    return PING;
                case 3:
                    return PONG;
                case 4:
                    return KICK;
                case 5:
                    return LEAVEROOM;
                default:
                    return null;
            }
        }
    }

    /**
     * Nested message with two optional strings, userId at tag 1 and reason at tag 2. Both are
     * normalized the same way as Cmd.txt.
     */
    public static final class Kick extends Message<Kick, Kick.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<Kick> ADAPTER = new ProtoAdapter_Kick();

        public static final String DEFAULT_REASON = "";

        public static final String DEFAULT_USERID = "";

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1
        )
        @Nullable
        public String userId;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 2
        )
        @Nullable
        public String reason;

        /**
         * Each string is cleared on its own. For example, userId "Null" with reason "spam" keeps
         * reason and drops userId.
         */
        public Kick(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            String userId = builder.userId;
            this.userId = userId == null || "null".equals(userId.toLowerCase()) ? null : userId;
            String reason = builder.reason;
            this.reason = reason == null || "null".equals(reason.toLowerCase()) ? null : reason;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Kick)) return false;
            Kick o = (Kick) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(userId, o.userId)
                    && Internal.equals(reason, o.reason);
        }

        /**
         * Uses the same cached, multiply-by-37 scheme as Cmd.hashCode, over the unknown fields,
         * then userId, then reason.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (userId != null ? userId.hashCode() : 0);
                result = result * 37 + (reason != null ? reason.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Unlike in Cmd, both fields here can be absent. StringBuilder.replace clamps the end
         * index to the current length, so an empty builder becomes "Kick{}" instead of throwing.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (userId != null) builder.append(", userId=").append(userId);
            if (reason != null) builder.append(", reason=").append(reason);
            return builder.replace(0, 2, "Kick{").append('}').toString();
        }

        /**
         * Copies both strings and the unknown fields, so the round trip through build() is equal
         * to this message.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.userId = userId;
            builder.reason = reason;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<Kick, Builder> {
            public String userId;

            public String reason;

            public Builder() {
            }

            public Builder reason(String reason) {
                this.reason = reason;
                return this;
            }

            public Builder userId(String userId) {
                this.userId = userId;
                return this;
            }

            @Override
            public Kick build() {
                return new Kick(this, super.buildUnknownFields());
            }
        }

        /**
         * Codec for Kick. It uses LENGTH_DELIMITED because an embedded message is written as a
         * byte run with a length prefix.
         */
        private static final class ProtoAdapter_Kick extends ProtoAdapter<Kick> {
            ProtoAdapter_Kick() {
                super(FieldEncoding.LENGTH_DELIMITED, Kick.class);
            }

            /**
             * Must agree byte for byte with encode, because the writer uses it for the length
             * prefix when a Kick is embedded. For example, userId "u1" alone costs 1 key byte, 1
             * length byte and 2 UTF-8 bytes, 4 in all.
             */
            @Override
            public int encodedSize(Kick value) {
                return (value.userId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId) : 0)
                        + (value.reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason) : 0)
                        + value.unknownFields().size();
            }

            /**
             * Writes the known fields in ascending tag order, skipping nulls, then appends the
             * saved unknown-field bytes as they are.
             */
            @Override
            public void encode(ProtoWriter writer, Kick value) throws IOException {
                if (value.userId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
                if (value.reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of
             * this message's bytes. A repeated tag overwrites the earlier value through its
             * setter, so the last one wins. Any other tag is read with its own wire encoding and
             * kept as an unknown field.
             */
            @Override
            public Kick decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.userId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.reason(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            /**
             * Returns a copy with the unknown fields removed; both strings are kept as they are.
             */
            @Override
            public Kick redact(Kick value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message with one optional string, groupId, at tag 1. It is normalized the same way as
     * Cmd.txt.
     */
    public static final class Ping extends Message<Ping, Ping.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<Ping> ADAPTER = new ProtoAdapter_Ping();

        public static final String DEFAULT_GROUPID = "";

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1
        )
        @Nullable
        public String groupId;

        public Ping(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            String groupId = builder.groupId;
            this.groupId = groupId == null || "null".equals(groupId.toLowerCase()) ? null : groupId;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Ping)) return false;
            Ping o = (Ping) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(groupId, o.groupId);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (groupId != null ? groupId.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * When groupId is null the builder is empty, and the clamped replace yields "Ping{}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (groupId != null) builder.append(", groupId=").append(groupId);
            return builder.replace(0, 2, "Ping{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.groupId = groupId;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<Ping, Builder> {
            public String groupId;

            public Builder() {
            }

            public Builder groupId(String groupId) {
                this.groupId = groupId;
                return this;
            }

            @Override
            public Ping build() {
                return new Ping(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Ping extends ProtoAdapter<Ping> {
            ProtoAdapter_Ping() {
                super(FieldEncoding.LENGTH_DELIMITED, Ping.class);
            }

            /**
             * The size counts UTF-8 bytes, not characters. For example, groupId "abc" costs 1 key,
             * 1 length and 3 bytes, 5 in all, while a single "é" takes 2 bytes of content.
             */
            @Override
            public int encodedSize(Ping value) {
                return (value.groupId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.groupId) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Ping value) throws IOException {
                if (value.groupId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.groupId);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Uses the same loop as ProtoAdapter_Kick.decode but recognizes only tag 1. A field at
             * any other tag is kept in unknownFields and written again on encode.
             */
            @Override
            public Ping decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.groupId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            /**
             * Removes only the unknown fields; groupId is kept.
             */
            @Override
            public Ping redact(Ping value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message with one int64, userSize, at tag 1. Like Cmd.ct it is a primitive long, so 0
     * and a missing field are the same.
     */
    public static final class Pong extends Message<Pong, Pong.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<Pong> ADAPTER = new ProtoAdapter_Pong();

        public static final long DEFAULT_USERSIZE = 0L;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                tag = 1
        )
        public long userSize;

        public Pong(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.userSize = builder.userSize;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Pong)) return false;
            Pong o = (Pong) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && userSize == o.userSize;
        }

        /**
         * Folds the long the same way as Cmd.ct. For example, userSize 1 gives the unknown-field
         * hash times 37, plus 1.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (int) (userSize ^ (userSize >>> 32));
                hashCode = result;
            }
            return result;
        }

        /**
         * userSize is always printed, so the result is never "Pong{}". An unset value prints as
         * "Pong{userSize=0}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", userSize=").append(userSize);
            return builder.replace(0, 2, "Pong{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.userSize = userSize;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<Pong, Builder> {
            public long userSize;

            public Builder() {
                this.userSize = 0L;
            }

            public Builder userSize(long userSize) {
                this.userSize = userSize;
                return this;
            }

            @Override
            public Pong build() {
                return new Pong(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Pong extends ProtoAdapter<Pong> {
            ProtoAdapter_Pong() {
                super(FieldEncoding.LENGTH_DELIMITED, Pong.class);
            }

            /**
             * A zero is skipped entirely. A value of 300 costs 1 key byte and 2 varint bytes, 3 in
             * all. Any negative value uses the full 10-byte varint, 11 bytes with the key.
             */
            @Override
            public int encodedSize(Pong value) {
                return (value.userSize != 0L ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.userSize) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Pong value) throws IOException {
                if (value.userSize != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.userSize);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * INT64.decode returns a boxed Long, which is unboxed for the setter. A negative value
             * written by encode decodes back to the same negative long.
             */
            @Override
            public Pong decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.userSize(ProtoAdapter.INT64.decode(reader).longValue());
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            /**
             * Removes the unknown fields and keeps userSize.
             */
            @Override
            public Pong redact(Pong value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message with one optional reason string at tag 1, normalized the same way as Cmd.txt.
     */
    public static final class UnAuthorized extends Message<UnAuthorized, UnAuthorized.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<UnAuthorized> ADAPTER = new ProtoAdapter_UnAuthorized();

        public static final String DEFAULT_REASON = "";

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1
        )
        @Nullable
        public String reason;

        public UnAuthorized(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            String reason = builder.reason;
            this.reason = reason == null || "null".equals(reason.toLowerCase()) ? null : reason;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof UnAuthorized)) return false;
            UnAuthorized o = (UnAuthorized) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(reason, o.reason);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (reason != null ? reason.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * With reason null the clamped replace yields "UnAuthorized{}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (reason != null) builder.append(", reason=").append(reason);
            return builder.replace(0, 2, "UnAuthorized{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.reason = reason;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<UnAuthorized, Builder> {
            public String reason;

            public Builder() {
            }

            public Builder reason(String reason) {
                this.reason = reason;
                return this;
            }

            @Override
            public UnAuthorized build() {
                return new UnAuthorized(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_UnAuthorized extends ProtoAdapter<UnAuthorized> {
            ProtoAdapter_UnAuthorized() {
                super(FieldEncoding.LENGTH_DELIMITED, UnAuthorized.class);
            }

            /**
             * The size is 0 plus the unknown bytes when reason is null. Otherwise it is the key
             * byte, the length varint and the UTF-8 length of reason.
             */
            @Override
            public int encodedSize(UnAuthorized value) {
                return (value.reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, UnAuthorized value) throws IOException {
                if (value.reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Recognizes only tag 1. Each other tag is kept as an unknown field, and a repeated
             * tag 1 leaves the last reason read.
             */
            @Override
            public UnAuthorized decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.reason(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            /**
             * Removes only the unknown fields; reason is kept.
             */
            @Override
            public UnAuthorized redact(UnAuthorized value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Codec for the outer message. Unlike the nested codecs, it has to deal with an enum field
     * whose number may be unrecognized.
     */
    private static final class ProtoAdapter_Cmd extends ProtoAdapter<Cmd> {
        ProtoAdapter_Cmd() {
            super(FieldEncoding.LENGTH_DELIMITED, Cmd.class);
        }

        /**
         * For example, with tp=PING and nothing else set, the size is 1 key byte plus 1 varint
         * byte for the number 2, 2 bytes in all. tp=UNKNOWN also costs 2 bytes, because only a
         * null tp is skipped.
         */
        @Override
        public int encodedSize(Cmd value) {
            return (value.tp != null ? Type.ADAPTER.encodedSizeWithTag(1, value.tp) : 0)
                    + (value.ct != 0L ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.ct) : 0)
                    + (value.d != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.d) : 0)
                    + (value.txt != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.txt) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields 1 to 4 in order, then the unknown bytes. ct is skipped at 0, and tp, d and
         * txt are skipped at null, which matches encodedSize exactly.
         */
        @Override
        public void encode(ProtoWriter writer, Cmd value) throws IOException {
            if (value.tp != null) Type.ADAPTER.encodeWithTag(writer, 1, value.tp);
            if (value.ct != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ct);
            if (value.d != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.d);
            if (value.txt != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.txt);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1, filling a Builder. build() then normalizes txt and
         * attaches the unknown fields that were collected.
         */
        @Override
        public Cmd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A number that fromValue does not know, say 9, raises
                        // EnumConstantNotFoundException. The 9 is kept as an unknown varint at tag
                        // 1, and tp keeps whatever an earlier tag 1 set (null if none), so
                        // encoding again writes the 9 back out.
                        try {
                            builder.tp(Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The int is widened to long so the stored value has the same Long
                            // type that the raw VARINT adapter produces for other unknown varints.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.ct(ProtoAdapter.INT64.decode(reader).longValue());
                        break;
                    case 3:
                        builder.d(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 4:
                        builder.txt(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Each unknown tag is decoded with the raw adapter for its wire encoding
                        // and stored with that encoding, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Clears only the unknown fields. tp, ct, d and txt are kept, including the raw bytes in
         * d.
         */
        @Override
        public Cmd redact(Cmd value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
