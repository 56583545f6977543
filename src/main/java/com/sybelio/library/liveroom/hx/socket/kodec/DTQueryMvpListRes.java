/*
 * Holds one reply carrying a request id, an MVP student's id, nickname and avatar, and a reward
 * count, and converts it to and from protobuf bytes. Values enter through the Builder, either set
 * by callers or filled by the adapter's decode loop. build() then passes them to the constructor,
 * which turns any string spelled "null" in any letter case into a real null. The nested adapter
 * writes only non-null strings and a non-zero count, then appends any unknown fields kept from
 * decoding, so those survive a decode and re-encode.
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

public final class DTQueryMvpListRes extends Message<DTQueryMvpListRes, DTQueryMvpListRes.Builder> {
    /**
     * Single adapter instance handed to the superclass in the constructor; encoding, decoding and
     * redaction of this type all go through it.
     */
    public static final ProtoAdapter<DTQueryMvpListRes> ADAPTER = new ProtoAdapter_DTQueryMvpListRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RANDOM_ID = "";

    public static final String DEFAULT_MVP_STUDENT_ID = "";

    public static final String DEFAULT_MVP_STUDENT_NICKNAME = "";

    public static final String DEFAULT_MVP_STUDENT_AVATAR = "";

    public static final int DEFAULT_REWARD_COUNT = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String random_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String mvp_student_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String mvp_student_nickname;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String mvp_student_avatar;

    /**
     * Sent as an unsigned 32-bit varint but held in a signed int, so wire values above
     * Integer.MAX_VALUE read back as negative ints with the same bits.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int reward_count;

    /**
     * Each string is copied from the builder unless it is null or equals "null" after
     * lower-casing, in which case the field is set to null. For example "NULL" or "Null" becomes
     * null and is then left out of encoding and toString. The count is copied unchanged.
     */
    public DTQueryMvpListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.random_id = (builder.random_id == null || "null".equals(builder.random_id.toLowerCase())) ? null : builder.random_id;
        this.mvp_student_id = (builder.mvp_student_id == null || "null".equals(builder.mvp_student_id.toLowerCase())) ? null : builder.mvp_student_id;
        this.mvp_student_nickname = (builder.mvp_student_nickname == null || "null".equals(builder.mvp_student_nickname.toLowerCase())) ? null : builder.mvp_student_nickname;
        this.mvp_student_avatar = (builder.mvp_student_avatar == null || "null".equals(builder.mvp_student_avatar.toLowerCase())) ? null : builder.mvp_student_avatar;
        this.reward_count = builder.reward_count;
    }

    /**
     * Unknown-field bytes count toward equality along with all five fields; Internal.equals lets
     * two null fields compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTQueryMvpListRes)) return false;
        DTQueryMvpListRes o = (DTQueryMvpListRes) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(random_id, o.random_id)
                && Internal.equals(mvp_student_id, o.mvp_student_id)
                && Internal.equals(mvp_student_nickname, o.mvp_student_nickname)
                && Internal.equals(mvp_student_avatar, o.mvp_student_avatar)
                && reward_count == o.reward_count;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field stays 0 until the first call computes and stores a value; a
        // result that itself comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (random_id != null ? random_id.hashCode() : 0);
            result = result * 37 + (mvp_student_id != null ? mvp_student_id.hashCode() : 0);
            result = result * 37 + (mvp_student_nickname != null ? mvp_student_nickname.hashCode() : 0);
            result = result * 37 + (mvp_student_avatar != null ? mvp_student_avatar.hashCode() : 0);
            // Worked case: with unknown-field hash h, all four strings null and reward_count 3,
            // the steps give h·37⁴ and then h·37⁵ + 3, with int overflow wrapping.
            result = result * 37 + reward_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (random_id != null) builder.append(", random_id=").append(random_id);
        if (mvp_student_id != null) builder.append(", mvp_student_id=").append(mvp_student_id);
        if (mvp_student_nickname != null) builder.append(", mvp_student_nickname=").append(mvp_student_nickname);
        if (mvp_student_avatar != null) builder.append(", mvp_student_avatar=").append(mvp_student_avatar);
        builder.append(", reward_count=").append(reward_count);
        // Every present field was appended with a leading ", ", so replacing the first two
        // characters swaps that separator for the class name and brace. reward_count is always
        // appended, giving "DTQueryMvpListRes{reward_count=0}" when every string is null and the
        // count is 0.
        return builder.replace(0, 2, "DTQueryMvpListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown fields into a fresh builder, so a changed copy can
        // be built while this message keeps its values.
        Builder builder = new Builder();
        builder.random_id = random_id;
        builder.mvp_student_id = mvp_student_id;
        builder.mvp_student_nickname = mvp_student_nickname;
        builder.mvp_student_avatar = mvp_student_avatar;
        builder.reward_count = reward_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Setters store values as given and return the builder for chaining; the "null"-string check
     * happens only in the message constructor.
     */
    public static final class Builder extends Message.Builder<DTQueryMvpListRes, Builder> {
        public String random_id;

        public String mvp_student_id;

        public String mvp_student_nickname;

        public String mvp_student_avatar;

        public int reward_count;

        public Builder() {
            reward_count = DEFAULT_REWARD_COUNT;
        }

        public Builder random_id(String random_id) {
            this.random_id = random_id;
            return this;
        }

        public Builder mvp_student_id(String mvp_student_id) {
            this.mvp_student_id = mvp_student_id;
            return this;
        }

        public Builder mvp_student_nickname(String mvp_student_nickname) {
            this.mvp_student_nickname = mvp_student_nickname;
            return this;
        }

        public Builder mvp_student_avatar(String mvp_student_avatar) {
            this.mvp_student_avatar = mvp_student_avatar;
            return this;
        }

        public Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        @Override
        public DTQueryMvpListRes build() {
            return new DTQueryMvpListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTQueryMvpListRes extends ProtoAdapter<DTQueryMvpListRes> {
        ProtoAdapter_DTQueryMvpListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DTQueryMvpListRes.class);
        }

        @Override
        public int encodedSize(DTQueryMvpListRes value) {
            // Must stay in step with encode, counting each term only under the same condition that
            // encode writes it. Example: only reward_count 300 set and no unknown fields gives 1
            // key byte for field 5 plus 2 varint bytes, 3 in all.
            return (value.random_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.random_id) : 0)
                    + (value.mvp_student_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mvp_student_id) : 0)
                    + (value.mvp_student_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mvp_student_nickname) : 0)
                    + (value.mvp_student_avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.mvp_student_avatar) : 0)
                    + (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.reward_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTQueryMvpListRes value) throws IOException {
            if (value.random_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.random_id);
            if (value.mvp_student_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mvp_student_id);
            if (value.mvp_student_nickname != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mvp_student_nickname);
            if (value.mvp_student_avatar != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mvp_student_avatar);
            // Zero is skipped, so a message that had 0 and one with no tag 5 both decode to
            // reward_count 0.
            if (value.reward_count != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.reward_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTQueryMvpListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to close the same nested scope;
            // nextTag returns -1 once that scope is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.random_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.mvp_student_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.mvp_student_nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.mvp_student_avatar(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // UINT32 decodes to an Integer; intValue keeps its 32 bits as a signed
                        // int.
                        builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // Tags this message does not know are read with the adapter for their wire
                        // encoding and kept on the builder, so encode writes them back rather than
                        // losing them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Decoding ends in build(), so the "null"-string rule in the constructor applies to
            // received data too.
            return builder.build();
        }

        @Override
        public DTQueryMvpListRes redact(DTQueryMvpListRes value) {
            // Redaction here only drops unknown fields; the five known fields are kept as they
            // are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
