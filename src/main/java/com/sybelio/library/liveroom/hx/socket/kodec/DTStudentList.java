/*
 * Holds one record of three optional strings and an unsigned 64-bit apply_time, built through the
 * nested Builder and converted to and from protobuf bytes by the static ADAPTER. The constructor
 * sets each string to null when it is null or the text "null" in any letter case. Encoding skips
 * null strings and an apply_time of 0, and decoding rebuilds through the Builder, so those
 * normalisations also apply to decoded data. Tags other than 1 to 4 are kept as unknown fields,
 * take part in equals and hashCode, and are written back on encode.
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

public final class DTStudentList extends Message<DTStudentList, DTStudentList.Builder> {
    public static final String DEFAULT_STUDENT_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    /**
     * The adapter compares against this: an apply_time of 0 is not written, and a missing tag 4
     * decodes back to 0 because the Builder starts there.
     */
    public static final long DEFAULT_APPLY_TIME = 0L;

    public static final ProtoAdapter<DTStudentList> ADAPTER = new ProtoAdapter_DTStudentList();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String student_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String avatar_url;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public long apply_time;

    public DTStudentList(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The same rule applies to each string: null or "null" in any case becomes null and is
        // then skipped by encode, so such a value is lost in a round trip. Any other value,
        // including "", is kept.
        student_id = builder.student_id == null || "null".equals(builder.student_id.toLowerCase())?null:builder.student_id;
        nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase())?null:builder.nickname;
        avatar_url = builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase())?null:builder.avatar_url;
        apply_time = builder.apply_time;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTStudentList)) return false;
        DTStudentList o = (DTStudentList) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(student_id, o.student_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && apply_time == o.apply_time;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field; 0 means not yet computed, so a
        // true hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (student_id != null ? student_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            // The long is folded by XOR of its halves: 4294967298 has high half 1 and low half 2,
            // so this adds 3.
            result = result * 37 + (int)(apply_time ^ (apply_time >>> 32));
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (student_id != null) builder.append(", student_id=").append(student_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        builder.append(", apply_time=").append(apply_time);
        // Each part begins with ", ", and apply_time is always appended, so replacing the first
        // two characters always swaps the first separator for the class prefix.
        return builder.replace(0, 2, "DTStudentList{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.student_id = student_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.apply_time = apply_time;
        // Unknown fields are copied too, so a modified copy still writes tags this class does not
        // declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DTStudentList, Builder> {
        public String student_id;

        public String nickname;

        public String avatar_url;

        public long apply_time;

        public Builder() {
            // Same value a missing tag 4 would give, so an unset apply_time and a decoded default
            // match.
            apply_time = 0L;
        }

        public Builder student_id(String student_id) {
            this.student_id = student_id;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        public Builder apply_time(long apply_time) {
            this.apply_time = apply_time;
            return this;
        }

        @Override
        public DTStudentList build() {
            return new DTStudentList(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTStudentList extends ProtoAdapter<DTStudentList> {
        ProtoAdapter_DTStudentList() {
            super(FieldEncoding.LENGTH_DELIMITED, DTStudentList.class);
        }

        @Override
        public int encodedSize(DTStudentList value) {
            // Must match encode field for field: strings count when non-null, apply_time only when
            // non-zero, then the kept unknown bytes.
            return (value.student_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.student_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
                    + (value.apply_time != DEFAULT_APPLY_TIME ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.apply_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTStudentList value) throws IOException {
            if (value.student_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.student_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
            // An apply_time of 0 is omitted, while strings are written whenever non-null, even
            // when empty.
            if (value.apply_time != DEFAULT_APPLY_TIME) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.apply_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTStudentList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value in the Builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.student_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.avatar_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        // The unsigned 64-bit value is held in a signed long, so values above
                        // Long.MAX_VALUE show as negative.
                        builder.apply_time(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so re-encoding keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, so decoded strings equal to "null" in any case come
            // out as null.
            return builder.build();
        }

        @Override
        public DTStudentList redact(DTStudentList value) {
            // Keeps all four declared fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
