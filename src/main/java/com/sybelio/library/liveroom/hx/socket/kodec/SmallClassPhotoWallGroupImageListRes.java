/*
 * Defines a Wire protobuf message holding a repeated list of PhotoWallInfo entries under tag 1.
 * The Builder starts with an empty mutable list, decode appends one entry for each tag-1 record in
 * arrival order, and build() freezes a copy of the list into the message. Encoding writes one
 * tag-1 record per element, followed by the retained unknown bytes. Redaction delegates to
 * PhotoWallInfo.ADAPTER for each element. equals and hashCode depend on the list contents and
 * order as well as on the unknown fields.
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

public final class SmallClassPhotoWallGroupImageListRes extends Message<SmallClassPhotoWallGroupImageListRes, SmallClassPhotoWallGroupImageListRes.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<SmallClassPhotoWallGroupImageListRes> ADAPTER = new ProtoAdapter_SmallClassPhotoWallGroupImageListRes();

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PhotoWallInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<PhotoWallInfo> photo_wall_list;

    public SmallClassPhotoWallGroupImageListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying into an immutable list means later edits to the builder's list do not change
        // this message.
        this.photo_wall_list = Internal.immutableCopyOf("photo_wall_list", builder.photo_wall_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SmallClassPhotoWallGroupImageListRes)) {
            return false;
        } else {
            SmallClassPhotoWallGroupImageListRes o = (SmallClassPhotoWallGroupImageListRes) other;
            // List.equals compares the elements pairwise in order, so the same entries in a
            // different order are not equal.
            return !this.unknownFields().equals(o.unknownFields()) || !this.photo_wall_list.equals(o.photo_wall_list) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The hash folds in the list hash with multiplier 37. For example, with an
            // unknown-field hash h and an empty list (whose hash is 1), the result is h*37+1.
            result = result * 37 + (this.photo_wall_list != null ? this.photo_wall_list.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the output, giving
        // "SmallClassPhotoWallGroupImageListRes{}".
        if (this.photo_wall_list != null && !this.photo_wall_list.isEmpty()) {
            builder.append(", photo_wall_list=");
            builder.append(this.photo_wall_list);
        }

        return builder.replace(0, 2, "SmallClassPhotoWallGroupImageListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy of the list, so adding to it or redacting it does
        // not touch this message's immutable list.
        builder.photo_wall_list = Internal.copyOf("photo_wall_list", this.photo_wall_list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallGroupImageListRes extends ProtoAdapter<SmallClassPhotoWallGroupImageListRes> {
        ProtoAdapter_SmallClassPhotoWallGroupImageListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallGroupImageListRes.class);
        }

        @Override
        public SmallClassPhotoWallGroupImageListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 record appends one decoded entry, so the list keeps the order
                        // in which entries appear on the wire.
                        builder.photo_wall_list.add(PhotoWallInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Undeclared tags are read with the raw adapter for their encoding and
                        // kept, so they are written back on encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallGroupImageListRes value) throws IOException {
            // The repeated adapter writes one tag-1 record per element. An empty list writes
            // nothing for tag 1.
            PhotoWallInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.photo_wall_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassPhotoWallGroupImageListRes value) {
            // This must match encode. It sums the tagged size of every element and then adds the
            // unknown-field byte length.
            return PhotoWallInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.photo_wall_list) + value.unknownFields().size();
        }

        @Override
        public SmallClassPhotoWallGroupImageListRes redact(SmallClassPhotoWallGroupImageListRes value) {
            Builder builder = value.newBuilder();
            // Each element in the builder's copy is replaced by its redacted form from
            // PhotoWallInfo.ADAPTER, and then the unknown fields are dropped.
            Internal.redactElements(builder.photo_wall_list, PhotoWallInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassPhotoWallGroupImageListRes, Builder> {
        /**
         * The list starts empty and mutable, so decode can add to it directly without calling the
         * setter.
         */
        public List<PhotoWallInfo> photo_wall_list = Internal.newMutableList();

        public Builder photo_wall_list(List<PhotoWallInfo> photo_wall_list) {
            // The setter rejects a list that contains null elements. It then keeps the caller's
            // list itself, and build() copies it into the immutable message list.
            Internal.checkElementsNotNull(photo_wall_list);
            this.photo_wall_list = photo_wall_list;
            return this;
        }

        @Override
        public SmallClassPhotoWallGroupImageListRes build() {
            return new SmallClassPhotoWallGroupImageListRes(this, super.buildUnknownFields());
        }
    }
}
