/*
 * Defines a Wire protobuf message that carries a repeated list of per-user entries, each holding a
 * user id, a uint32 count, a stream type enum, an avatar URL and a nickname. When decoding, the
 * outer adapter reads tag 1 repeatedly and hands each payload to the inner adapter, which fills a
 * builder that the constructor turns into a message. Fields that are not recognised at either
 * level are kept as unknown fields and written back after the known ones, so decode, encode and
 * encodedSize round-trip them. The inner constructor turns the text null, in any letter case, into
 * a real null, which also drops that field from encoding. Builders create new values, and
 * newBuilder goes the other way so an existing message can be edited as a copy.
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
 * Wire message whose only declared content is has_connected_list; no method here changes its
 * fields after construction.
 */
public final class SmallStoveHasConnectedRes extends Message<SmallStoveHasConnectedRes, SmallStoveHasConnectedRes.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Single codec instance, passed to the Message base class in the constructor; other code
     * encodes or decodes this message through it.
     */
    public static final ProtoAdapter<SmallStoveHasConnectedRes> ADAPTER = new ProtoAdapter_SmallStoveHasConnectedRes();

    /**
     * Tag 1, repeated: each entry is its own length-delimited record with tag 1, and list order is
     * the order entries were read or will be written; an empty list writes no bytes for this
     * field.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveHasConnectedRes$UserInfoConnectTimes#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<UserInfoConnectTimes> has_connected_list;

    /**
     * Takes an immutable copy of the builder's list through Wire's Internal helper, so later edits
     * to the builder's list do not reach this message; the builder's unknown-field bytes go to the
     * base class.
     */
    public SmallStoveHasConnectedRes(SmallStoveHasConnectedRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.has_connected_list = Internal.immutableCopyOf("has_connected_list", builder.has_connected_list);
    }

    /**
     * Two messages are equal when their unknown-field bytes match and their lists match element by
     * element, which relies on UserInfoConnectTimes.equals for each entry.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SmallStoveHasConnectedRes)) {
            return false;
        } else {
            SmallStoveHasConnectedRes o = (SmallStoveHasConnectedRes)other;
            return this.unknownFields().equals(o.unknownFields()) && this.has_connected_list.equals(o.has_connected_list);
        }
    }

    /**
     * Caches the result in the hashCode field inherited from Message; 0 means not yet computed, so
     * a message whose hash really is 0 recomputes it on every call. For example, unknown-field
     * hash 5 and list hash 2 give 5*37+2 = 187.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result = result + (this.has_connected_list != null ? this.has_connected_list.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the first two characters are later
     * replaced by the class name and an opening brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.has_connected_list != null && !this.has_connected_list.isEmpty()) {
            builder.append(", has_connected_list=");
            builder.append(this.has_connected_list);
        }

        // With an empty list the builder is still empty, and replace clamps its end to the length,
        // so the result is just SmallStoveHasConnectedRes{}; with entries, ",
        // has_connected_list=[...]" becomes SmallStoveHasConnectedRes{has_connected_list=[...]}.
        return builder.replace(0, 2, "SmallStoveHasConnectedRes{").append('}').toString();
    }

    /**
     * Gives the builder a mutable copy of the list, so adding to or removing from the builder's
     * list leaves this message unchanged; unknown fields are carried over so that a rebuilt
     * message re-encodes them.
     */
    @Override
    public SmallStoveHasConnectedRes.Builder newBuilder() {
        SmallStoveHasConnectedRes.Builder builder = new SmallStoveHasConnectedRes.Builder();
        builder.has_connected_list = Internal.copyOf("has_connected_list", this.has_connected_list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Codec for the outer message, written as a length-delimited record; decode, encode and
     * encodedSize must agree on tags, so that the size reported matches the bytes written.
     */
    private static final class ProtoAdapter_SmallStoveHasConnectedRes extends ProtoAdapter<SmallStoveHasConnectedRes> {
        ProtoAdapter_SmallStoveHasConnectedRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallStoveHasConnectedRes.class);
        }

        /**
         * Reads tags into a fresh Builder until the reader reports the end of this message, then
         * builds the message from it.
         */
        @Override
        public SmallStoveHasConnectedRes decode(ProtoReader reader) throws IOException {
            SmallStoveHasConnectedRes.Builder builder = new SmallStoveHasConnectedRes.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of the current message; endMessage takes the token from
                // beginMessage so that the reader leaves this nested message correctly before
                // returning.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // Each tag 1 record holds one entry and is appended, so entries keep their
                        // wire order and duplicates stay as separate elements; this relies on the
                        // builder list starting as an empty mutable list.
                        builder.has_connected_list.add(UserInfoConnectTimes.ADAPTER.decode(reader));
                        break;
                    // Any tag other than 1 is read with the raw adapter for its wire type and kept
                    // as an unknown field rather than dropped, so it survives a decode followed by
                    // a re-encode.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Writes one tag 1 record per list element, in list order, then appends the stored
         * unknown-field bytes.
         */
        @Override
        public void encode(ProtoWriter writer, SmallStoveHasConnectedRes value) throws IOException {
            UserInfoConnectTimes.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.has_connected_list);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Must equal the number of bytes that encode writes: the size of all tag 1 records plus
         * the raw length of the unknown fields.
         */
        @Override
        public int encodedSize(SmallStoveHasConnectedRes value) {
            return UserInfoConnectTimes.ADAPTER.asRepeated().encodedSizeWithTag(1, value.has_connected_list) + value.unknownFields().size();
        }

        /**
         * Builds a copy in which every entry is replaced by its redacted form and the outer
         * unknown fields are removed.
         */
        @Override
        public SmallStoveHasConnectedRes redact(SmallStoveHasConnectedRes value) {
            SmallStoveHasConnectedRes.Builder builder = value.newBuilder();
            // Works on the mutable copy made by newBuilder, so the original message's list is
            // untouched; each element goes through the inner adapter's redact, which only clears
            // that entry's unknown fields.
            Internal.redactElements(builder.has_connected_list, UserInfoConnectTimes.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One entry of the outer list. Absent strings and an absent stream_type are null, while times
     * is a plain int whose absent value is 0.
     */
    public static final class UserInfoConnectTimes extends Message<UserInfoConnectTimes, UserInfoConnectTimes.Builder> {
        public static final ProtoAdapter<UserInfoConnectTimes> ADAPTER = new ProtoAdapter_UserInfoConnectTimes();
        /**
         * The builder leaves stream_type null rather than using this constant, and neither build
         * nor decode applies it.
         */
        public static final STREAM_TYPE DEFAULT_STREAM_TYPE = STREAM_TYPE.DEFAULT_STREAM;
        public static final int DEFAULT_TIMES = 0;
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_USER_ID = "";
        public static final String DEFAULT_AVATAR_URL = "";
        public static final String DEFAULT_NICKNAME = "";
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String user_id;
        /**
         * A uint32 on the wire held in a Java int; encode writes it only when it is non-zero, so 0
         * and absent cannot be told apart after decoding.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int times;
        /**
         * An unrecognised enum number on the wire leaves this null and is kept among the unknown
         * fields instead.
         */
        @WireField(
                tag = 3,
                adapter = "com.sybelio.library.liveroom.hx.socket.kodec.STREAM_TYPE#ADAPTER"
        )
        @Nullable
        public STREAM_TYPE stream_type;
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String avatar_url;
        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String nickname;

        /**
         * Copies builder values directly, except for the three strings, which are set to null when
         * absent or when they read null in any letter case.
         */
        public UserInfoConnectTimes(UserInfoConnectTimes.Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // For example, user_id "NULL" or "Null" becomes null, so encode writes no tag 1 for it
            // and toString omits it; "nulls" is kept as it is.
            this.user_id = builder.user_id == null
                    || "null".equals(builder.user_id.toLowerCase())
                    ? null : builder.user_id;
            this.times = builder.times;
            this.stream_type = builder.stream_type;
            this.avatar_url = builder.avatar_url == null
                    || "null".equals(builder.avatar_url.toLowerCase())
                    ? null : builder.avatar_url;
            this.nickname = builder.nickname == null
                    || "null".equals(builder.nickname.toLowerCase())
                    ? null : builder.nickname;
        }

        /**
         * Compares unknown fields first and then every field; Internal.equals treats two nulls as
         * equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof UserInfoConnectTimes)) {
                return false;
            } else {
                UserInfoConnectTimes o = (UserInfoConnectTimes)other;
                return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.user_id, o.user_id) && this.times == o.times && Internal.equals(this.stream_type, o.stream_type) && Internal.equals(this.avatar_url, o.avatar_url) && Internal.equals(this.nickname, o.nickname);
            }
        }

        /**
         * Uses the same caching as the outer message: each step adds one field's hash and
         * multiplies by 37, a null field adds 0, and the value is stored only when it is computed.
         */
        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode() * 37;
                result = (result + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37;
                result = (result + this.times) * 37;
                result = (result + (this.stream_type != null ? this.stream_type.hashCode() : 0)) * 37;
                result = (result + (this.avatar_url != null ? this.avatar_url.hashCode() : 0)) * 37;
                result = result + (this.nickname != null ? this.nickname.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.user_id != null) {
                builder.append(", user_id=");
                builder.append(this.user_id);
            }

            // times is always printed, even when 0, while null fields are skipped; for example, an
            // entry with only times 3 set gives UserInfoConnectTimes{times=3}.
            builder.append(", times=");
            builder.append(this.times);
            if (this.stream_type != null) {
                builder.append(", stream_type=");
                builder.append(this.stream_type);
            }

            if (this.avatar_url != null) {
                builder.append(", avatar_url=");
                builder.append(this.avatar_url);
            }

            if (this.nickname != null) {
                builder.append(", nickname=");
                builder.append(this.nickname);
            }

            return builder.replace(0, 2, "UserInfoConnectTimes{").append('}').toString();
        }

        /**
         * Copies field references and unknown fields into a new builder; building from it again
         * passes the strings through the null check, which leaves values that were already checked
         * unchanged.
         */
        @Override
        public UserInfoConnectTimes.Builder newBuilder() {
            UserInfoConnectTimes.Builder builder = new UserInfoConnectTimes.Builder();
            builder.user_id = this.user_id;
            builder.times = this.times;
            builder.stream_type = this.stream_type;
            builder.avatar_url = this.avatar_url;
            builder.nickname = this.nickname;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        private static final class ProtoAdapter_UserInfoConnectTimes extends ProtoAdapter<UserInfoConnectTimes> {
            ProtoAdapter_UserInfoConnectTimes() {
                super(FieldEncoding.LENGTH_DELIMITED, UserInfoConnectTimes.class);
            }

            /**
             * Each known tag overwrites its builder field, so if a tag appears twice the last
             * value wins; unknown tags are kept.
             */
            @Override
            public UserInfoConnectTimes decode(ProtoReader reader) throws IOException {
                UserInfoConnectTimes.Builder builder = new UserInfoConnectTimes.Builder();
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            builder.user_id((String)ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // The UINT32 adapter yields an Integer, and intValue stores its bits
                            // in times, so a wire value above 2147483647 comes back negative.
                            builder.times(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        case 3:
                            // On failure, stream_type keeps whatever an earlier tag 3 set, or
                            // null; the kept varint is written back from the unknown fields after
                            // the known fields.
                            try {
                                builder.stream_type(STREAM_TYPE.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException exception) {
                                // Keep an unrecognised enum value as an unknown varint field
                                builder.addUnknownField(tag, FieldEncoding.VARINT, ((long)exception.value));
                            }
                            break;
                        case 4:
                            builder.avatar_url((String)ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.nickname((String)ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }

            /**
             * Writes fields in tag order from 1 to 5, skipping null fields and a times of 0, then
             * appends the unknown fields, so an unrecognised stream type read earlier comes out
             * after nickname.
             */
            @Override
            public void encode(ProtoWriter writer, UserInfoConnectTimes value) throws IOException {
                if (value.user_id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
                }

                if (value.times != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.times);
                }

                if (value.stream_type != null) {
                    STREAM_TYPE.ADAPTER.encodeWithTag(writer, 3, value.stream_type);
                }

                if (value.avatar_url != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url);
                }

                if (value.nickname != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
                }

                writer.writeBytes(value.unknownFields());
            }

            /**
             * Follows encode's skip rules term by term; a field counted here but not written, or
             * the reverse, would make the length prefix wrong when this entry is nested in the
             * outer list.
             */
            @Override
            public int encodedSize(UserInfoConnectTimes value) {
                return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) + (value.times != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.times) : 0) + (value.stream_type != null ? STREAM_TYPE.ADAPTER.encodedSizeWithTag(3, value.stream_type) : 0) + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url) : 0) + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname) : 0) + value.unknownFields().size();
            }

            /**
             * Only unknown fields are removed; user_id, avatar_url and nickname are kept because
             * none of the WireField annotations marks a field as redacted.
             */
            @Override
            public UserInfoConnectTimes redact(UserInfoConnectTimes value) {
                UserInfoConnectTimes.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Mutable holder filled by the setters or by decode; every setter returns the builder for
         * chaining, and a null string or stream_type stays null through build.
         */
        public static final class Builder extends Message.Builder<UserInfoConnectTimes, UserInfoConnectTimes.Builder> {
            public String user_id;
            public int times = 0;
            public STREAM_TYPE stream_type;
            public String avatar_url;
            public String nickname;

            public UserInfoConnectTimes.Builder user_id(String user_id) {
                this.user_id = user_id;
                return this;
            }

            public UserInfoConnectTimes.Builder times(int times) {
                this.times = times;
                return this;
            }

            public UserInfoConnectTimes.Builder stream_type(STREAM_TYPE stream_type) {
                this.stream_type = stream_type;
                return this;
            }

            public UserInfoConnectTimes.Builder avatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
                return this;
            }

            public UserInfoConnectTimes.Builder nickname(String nickname) {
                this.nickname = nickname;
                return this;
            }

            /**
             * Each call creates a new message from the current values, so one builder can produce
             * several messages.
             */
            @Override
            public UserInfoConnectTimes build() {
                return new UserInfoConnectTimes(this, super.buildUnknownFields());
            }
        }
    }

    public static final class Builder extends Message.Builder<SmallStoveHasConnectedRes, SmallStoveHasConnectedRes.Builder> {
        /**
         * Starts as an empty mutable list, so decode can add entries without a null check and a
         * message built with no entries encodes nothing for tag 1.
         */
        public List<UserInfoConnectTimes> has_connected_list = Internal.newMutableList();

        public Builder() {
        }

        public SmallStoveHasConnectedRes.Builder has_connected_list(List<UserInfoConnectTimes> has_connected_list) {
            // Rejects a null list or a list with a null element, then keeps the caller's list
            // object itself, so changes the caller makes before build are included; the
            // constructor is where the copy is taken.
            Internal.checkElementsNotNull(has_connected_list);
            this.has_connected_list = has_connected_list;
            return this;
        }

        /**
         * Hands this builder and the accumulated unknown fields to the constructor, which copies
         * the list.
         */
        @Override
        public SmallStoveHasConnectedRes build() {
            return new SmallStoveHasConnectedRes(this, super.buildUnknownFields());
        }
    }
}
