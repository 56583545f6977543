/*
 * Protobuf message for one row holding a user's id, name and avatar text, an mvp flag and two
 * unsigned counts, together with the Wire adapter that measures, writes and reads it. The Builder
 * collects values, and build() passes them with any gathered unknown bytes to the constructor,
 * which discards any text field equal to "null", ignoring case. The adapter's encodedSize and
 * encode agree field by field: both skip null strings, zeros and false, then add the preserved
 * unknown bytes. decode drives a new Builder tag by tag, so parsed and hand-made messages go
 * through the same construction path.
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

public final class MvpPraiseList extends Message<MvpPraiseList, MvpPraiseList.Builder> {
    /**
     * The adapter class holds no fields, so one shared instance serves as the codec for every
     * message and is handed to the superclass by each constructor call.
     */
    public static final ProtoAdapter<MvpPraiseList> ADAPTER = new ProtoAdapter_MvpPraiseList();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final boolean DEFAULT_IS_MVP = false;

    public static final int DEFAULT_RIGHT_COUNT = 0;

    public static final int DEFAULT_POSITION = 0;

    public static final String DEFAULT_AVATAR = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_mvp;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int right_count;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int position;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String avatar;

    /**
     * Because the filter lives in the constructor, newBuilder() followed by build() gives a stable
     * result: fields that were already nulled stay null, and other strings pass through untouched.
     */
    public MvpPraiseList(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The text "null" (in any case) is treated as an absent value.
        this.user_id = builder.user_id == null ? null : ("null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id);
        this.name = builder.name == null ? null : ("null".equals(builder.name.toLowerCase()) ? null : builder.name);
        this.is_mvp = builder.is_mvp;
        this.right_count = builder.right_count;
        this.position = builder.position;
        // avatar gets the same "null" filtering as the other two strings even though it is
        // assigned last; its tag 6 comes after the numeric fields in this layout.
        this.avatar = builder.avatar == null ? null : ("null".equals(builder.avatar.toLowerCase()) ? null : builder.avatar);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MvpPraiseList)) return false;
        MvpPraiseList o = (MvpPraiseList) other;
        // The comparison covers unknown fields as well as all six declared fields, so a message
        // decoded with extra tags is not equal to a hand-built one with the same six values.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(name, o.name)
                && is_mvp == o.is_mvp
                && right_count == o.right_count
                && position == o.position
                && Internal.equals(avatar, o.avatar);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // The fields are public and assignable, so set them before the first hashCode() call,
        // because a cached non-zero value is not refreshed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (is_mvp ? 1 : 0);
            result = result * 37 + right_count;
            result = result * 37 + position;
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (name != null) builder.append(", name=").append(name);
        builder.append(", is_mvp=").append(is_mvp);
        builder.append(", right_count=").append(right_count);
        builder.append(", position=").append(position);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        // is_mvp, right_count and position are always appended, so a leading ", " is always there
        // for replace(0, 2) to remove. For example, is_mvp true, right_count 3, position 0 and no
        // strings give MvpPraiseList{is_mvp=true, right_count=3, position=0}.
        return builder.replace(0, 2, "MvpPraiseList{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.name = name;
        builder.is_mvp = is_mvp;
        builder.right_count = right_count;
        builder.position = position;
        builder.avatar = avatar;
        // Copying the unknown fields lets a rebuilt message re-encode the unrecognised bytes it
        // was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_MvpPraiseList extends ProtoAdapter<MvpPraiseList> {
        ProtoAdapter_MvpPraiseList() {
            super(FieldEncoding.LENGTH_DELIMITED, MvpPraiseList.class);
        }

        @Override
        public int encodedSize(MvpPraiseList value) {
            // Wire uses this count when the message is written as a length-delimited field, so it
            // must match encode exactly. For example, right_count 3 costs 2 bytes and position 150
            // costs 3 (a tag byte plus a one-byte or two-byte varint); is_mvp true adds 2.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                    + (value.is_mvp ? ProtoAdapter.BOOL.encodedSizeWithTag(3, true) : 0)
                    + (value.right_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.right_count) : 0)
                    + (value.position != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.position) : 0)
                    + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.avatar) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MvpPraiseList value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.is_mvp) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_mvp);
            if (value.right_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.right_count);
            if (value.position != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.position);
            if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar);
            // The known fields go out in tag order 1 to 6, and the unknown bytes follow unchanged
            // at the end.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MvpPraiseList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1 at the end of the region opened by
            // beginMessage, and endMessage(token) must then close it. A repeated tag overwrites
            // the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.is_mvp(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.right_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.position(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is decoded raw according to its wire encoding and kept in
                        // the builder, so data from fields this class does not define is carried
                        // along.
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
        public MvpPraiseList redact(MvpPraiseList value) {
            // Only the unrecognised bytes are removed; user_id, name and avatar are kept, so the
            // result still holds the user's text fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MvpPraiseList, Builder> {
        public String user_id;

        public String name;

        public boolean is_mvp;

        public int right_count;

        public int position;

        public String avatar;

        /**
         * The three strings are left null, so an unset text field is omitted from encoding.
         */
        public Builder() {
            is_mvp = DEFAULT_IS_MVP;
            right_count = DEFAULT_RIGHT_COUNT;
            position = DEFAULT_POSITION;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder is_mvp(boolean is_mvp) {
            this.is_mvp = is_mvp;
            return this;
        }

        public Builder right_count(int right_count) {
            this.right_count = right_count;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        @Override
        public MvpPraiseList build() {
            // Each call constructs a new message from the builder's current values, with the
            // string filtering applied in the constructor.
            return new MvpPraiseList(this, super.buildUnknownFields());
        }
    }
}
