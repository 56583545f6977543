/*
 * Carries a praise aimed at one homework photo-wall entry as three optional strings:
 * photo_wall_id, teacher_id and teacher_name on tags 1 to 3, serialised with Wire. Values are
 * collected in the Builder, and build() runs the constructor, which turns null or any letter-case
 * form of "null" into null. The private adapter sizes, writes and reads the message in tag order
 * and carries unknown tags through unchanged. Since decode ends with build(), decoded values obey
 * the same null rule as values set by hand.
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

/**
 * 晒作业-点赞
 */
public final class HomeworkPhotoWallPraiseP2p extends Message<HomeworkPhotoWallPraiseP2p, HomeworkPhotoWallPraiseP2p.Builder> {
    /**
     * Shared adapter that every constructor call passes to the superclass; it does all encoding
     * and decoding for this type.
     */
    public static final ProtoAdapter<HomeworkPhotoWallPraiseP2p> ADAPTER = new ProtoAdapter_HomeworkPhotoWallPraiseP2p();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHOTO_WALL_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final String DEFAULT_TEACHER_NAME = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String photo_wall_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String teacher_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String teacher_name;

    public HomeworkPhotoWallPraiseP2p(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each of the three values is normalised on its own. For example, teacher_name "Null"
        // becomes null while teacher_id "" stays empty and is still written as tag 2.
        this.photo_wall_id = (null == builder.photo_wall_id || "null".equals(builder.photo_wall_id.toLowerCase())) ? null : builder.photo_wall_id;
        this.teacher_id = (null == builder.teacher_id || "null".equals(builder.teacher_id.toLowerCase())) ? null : builder.teacher_id;
        this.teacher_name = (null == builder.teacher_name || "null".equals(builder.teacher_name.toLowerCase())) ? null : builder.teacher_name;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallPraiseP2p)) return false;
        HomeworkPhotoWallPraiseP2p o = (HomeworkPhotoWallPraiseP2p) other;
        // Unknown-field bytes count toward equality as well as the three values.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id)
                && Internal.equals(teacher_id, o.teacher_id)
                && Internal.equals(teacher_name, o.teacher_name);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with zero meaning not computed yet; the cache is
        // not cleared if a public field is reassigned later.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0, so
            // the same strings in different fields give different results.
            result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
            result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
            result = result * 37 + (teacher_name != null ? teacher_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
        if (teacher_name != null) builder.append(", teacher_name=").append(teacher_name);
        // Drops the leading ", " from the first present field; if all three fields are null, the
        // output is HomeworkPhotoWallPraiseP2p{}.
        return builder.replace(0, 2, "HomeworkPhotoWallPraiseP2p{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        builder.teacher_id = teacher_id;
        builder.teacher_name = teacher_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Setters store values as given and return the builder; "null" text is only cleared when
     * build() runs the constructor.
     */
    public static final class Builder extends Message.Builder<HomeworkPhotoWallPraiseP2p, Builder> {
        public String photo_wall_id;

        public String teacher_id;

        public String teacher_name;

        public Builder() {
        }

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        public Builder teacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
            return this;
        }

        @Override
        public HomeworkPhotoWallPraiseP2p build() {
            return new HomeworkPhotoWallPraiseP2p(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallPraiseP2p extends ProtoAdapter<HomeworkPhotoWallPraiseP2p> {
        ProtoAdapter_HomeworkPhotoWallPraiseP2p() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallPraiseP2p.class);
        }

        @Override
        public int encodedSize(HomeworkPhotoWallPraiseP2p value) {
            // The sum must leave out exactly the fields encode leaves out, since it describes the
            // bytes encode produces, including the unknown-field bytes at the end.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
                    + (value.teacher_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_name) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeworkPhotoWallPraiseP2p value) throws IOException {
            // Only non-null fields are written, in tag order 1, 2, 3, followed by the unknown
            // fields.
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
            if (value.teacher_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeworkPhotoWallPraiseP2p decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of the message; a repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.teacher_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.teacher_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags other than 1 to 3 are kept as unknown fields under their own wire
                        // encoding, so they are re-emitted by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() applies the null rule, so a decoded teacher_id "NULL" becomes null and is
            // not written again on re-encode.
            return builder.build();
        }

        @Override
        public HomeworkPhotoWallPraiseP2p redact(HomeworkPhotoWallPraiseP2p value) {
            // Keeps all three known fields and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
