/*
 * Holds the reply to a photo-wall query as a Wire protobuf message: a repeated list of
 * HomeworkPhotoWallInfo entries under tag 1 and an unsigned page count under tag 2. Callers fill a
 * Builder, and its build passes itself to the constructor. The nested adapter reads tags from the
 * wire into a fresh Builder and builds the message the same way, and it writes the fields back out
 * when encoding. Tags not declared here are kept as unknown fields on decode and written again on
 * encode, so a message passed through unchanged keeps them. newBuilder gives an editable copy of a
 * built message.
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
 * 查询作业代表图响应
 */
public final class HomeworkPhotoWallQueryRes extends Message<HomeworkPhotoWallQueryRes, HomeworkPhotoWallQueryRes.Builder> {
    private static final long serialVersionUID = 0L;
    
	public static final ProtoAdapter<HomeworkPhotoWallQueryRes> ADAPTER = new ProtoAdapter_HomeworkPhotoWallQueryRes();
    
    /**
     * Matches the value that encode leaves off the wire, so a decoded message without tag 2 reads
     * as 0.
     */
    public static final int DEFAULT_PAGE_COUNT = 0;
    
    /**
     * Each occurrence of tag 1 on the wire adds one element, in arrival order.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallInfo#ADAPTER", tag = 1, label = WireField.Label.REPEATED)
    @Nullable
    public List<HomeworkPhotoWallInfo> photo_wall_list;
    
    /**
     * The wire type is unsigned, but it is held in a Java int, so a wire value above 2147483647
     * shows up here as a negative int.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int page_count;
    
    public HomeworkPhotoWallQueryRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an immutable list made from the builder's list, so later changes
        // through the builder do not reach this message.
        photo_wall_list = Internal.immutableCopyOf("photo_wall_list", builder.photo_wall_list);
        page_count = builder.page_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallQueryRes)) return false;
        HomeworkPhotoWallQueryRes o = (HomeworkPhotoWallQueryRes) other;
        return unknownFields().equals(o.unknownFields())
                && photo_wall_list.equals(o.photo_wall_list)
                && page_count == o.page_count;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed; the
        // value is worked out once and reused afterwards.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (photo_wall_list != null ? photo_wall_list.hashCode() : 0);
            result = result * 37 + page_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null or empty list is left out of the text.
        if (photo_wall_list != null && !photo_wall_list.isEmpty()) builder.append(", photo_wall_list=").append(photo_wall_list);
        builder.append(", page_count=").append(page_count);
        // Every appended part starts with ", ". Replacing the first two characters with the class
        // name turns page_count 3 and an empty list into
        // "HomeworkPhotoWallQueryRes{page_count=3}".
        return builder.replace(0, 2, "HomeworkPhotoWallQueryRes{").append('}').toString();
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder a mutable list, so redact and other callers can edit
        // it without touching this message.
        builder.photo_wall_list = Internal.copyOf("photo_wall_list", photo_wall_list);
        builder.page_count = page_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_HomeworkPhotoWallQueryRes extends ProtoAdapter<HomeworkPhotoWallQueryRes> {
        ProtoAdapter_HomeworkPhotoWallQueryRes() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallQueryRes.class);
        }

        @Override
        public HomeworkPhotoWallQueryRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once every tag of this
            // message is read. The loop stops when nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.photo_wall_list.add(HomeworkPhotoWallInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.page_count(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognised tags are decoded with the raw adapter for their wire encoding
                    // and stored on the builder, so they survive a decode and encode round trip.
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
        public void encode(ProtoWriter writer, HomeworkPhotoWallQueryRes value) throws IOException {
            HomeworkPhotoWallInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.photo_wall_list);
            // A page_count of 0 is not written. encodedSize skips it under the same test, so the
            // computed size matches the bytes written.
            if (value.page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HomeworkPhotoWallQueryRes value) {
            // Must add up exactly what encode writes: the list, page_count only when it is
            // non-zero, and the raw unknown bytes.
            return HomeworkPhotoWallInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.photo_wall_list)
                    + (value.page_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public HomeworkPhotoWallQueryRes redact(HomeworkPhotoWallQueryRes value) {
            Builder builder = value.newBuilder();
            // Each list entry is replaced by its redacted form and unknown fields are dropped,
            // while page_count is kept as is.
            Internal.redactElements(builder.photo_wall_list, HomeworkPhotoWallInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallQueryRes, Builder> {
        public List<HomeworkPhotoWallInfo> photo_wall_list;
        
        public int page_count;
        
        public Builder() {
            // Starts with an empty list, so decode can append entries directly.
            photo_wall_list = Internal.newMutableList();
            page_count = 0;
        }
        
        public Builder photo_wall_list(List<HomeworkPhotoWallInfo> photo_wall_list) {
            // Rejects a list that contains null elements. The list itself is held by reference
            // until build.
            Internal.checkElementsNotNull(photo_wall_list);
            this.photo_wall_list = photo_wall_list;
            return this;
        }
        
        public Builder page_count(int page_count) {
            this.page_count = page_count;
            return this;
        }
        
        @Override
        public HomeworkPhotoWallQueryRes build() {
            return new HomeworkPhotoWallQueryRes(this, super.buildUnknownFields());
        }
    }
}
