/*
 * Defines a protobuf message holding four optional strings (an avatar frame URL, a front and a
 * back barrage image, and a color), built on Wire's Message, Builder and ProtoAdapter. Values
 * reach the constructor either from the Builder setters or from the adapter's decode, which fills
 * a Builder and calls build. The constructor turns a null string, or the text "null" in any letter
 * case, into a Java null. The adapter writes only non-null fields. Tags it does not know are kept
 * as unknown fields and written back unchanged.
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

public final class ChatBarrage extends Message<ChatBarrage, ChatBarrage.Builder> {
    public static final ProtoAdapter<ChatBarrage> ADAPTER = new ProtoAdapter_ChatBarrage();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class assigns these empty-string defaults, so a field that is absent on the
     * wire reads as null, not "".
     */
    public static final String DEFAULT_AVATAR_FRAME_URL = "";

    public static final String DEFAULT_FRONT_BARRAGE_IMAGE = "";

    public static final String DEFAULT_BACK_BARRAGE_IMAGE = "";

    public static final String DEFAULT_COLOR = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable public String avatar_frame_url;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable public String front_barrage_image;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable public String back_barrage_image;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable public String color;

    public ChatBarrage(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The check short-circuits before toLowerCase, so a null value never reaches it. "NULL" or
        // "Null" is stored as null, so it is neither encoded nor printed; "nullx" is kept. The
        // next three lines apply the same rule.
        this.avatar_frame_url = builder.avatar_frame_url == null || "null".equals(builder.avatar_frame_url.toLowerCase())?null:builder.avatar_frame_url;
        this.front_barrage_image = builder.front_barrage_image == null || "null".equals(builder.front_barrage_image.toLowerCase())?null:builder.front_barrage_image;
        this.back_barrage_image = builder.back_barrage_image == null || "null".equals(builder.back_barrage_image.toLowerCase())?null:builder.back_barrage_image;
        this.color = builder.color == null || "null".equals(builder.color.toLowerCase())?null:builder.color;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChatBarrage)) return false;
        ChatBarrage o = (ChatBarrage) other;
        // Unknown fields take part in equality, so two messages with the same four strings but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(avatar_frame_url, o.avatar_frame_url)
                && Internal.equals(front_barrage_image, o.front_barrage_image)
                && Internal.equals(back_barrage_image, o.back_barrage_image)
                && Internal.equals(color, o.color)
                ;
    }

    @Override
    public int hashCode() {
        // The hashCode field is the cache inherited from Message, and 0 means not yet computed. A
        // result that happens to be zero is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 for null. With all four
            // fields null, the result is the unknown-fields hash times 37 to the fourth power.
            result = result * 37 + (avatar_frame_url != null ? avatar_frame_url.hashCode() : 0);
            result = result * 37 + (front_barrage_image != null ? front_barrage_image.hashCode() : 0);
            result = result * 37 + (back_barrage_image != null ? back_barrage_image.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (avatar_frame_url != null) builder.append(", avatar_frame_url=").append(avatar_frame_url);
        if (front_barrage_image != null) builder.append(", front_barrage_image=").append(front_barrage_image);
        if (back_barrage_image != null) builder.append(", back_barrage_image=").append(back_barrage_image);
        if (color != null) builder.append(", color=").append(color);
        // Each part starts with ", ", and replace swaps the first two characters for the prefix.
        // Avatar "a" and color "c" give "ChatBarrage{avatar_frame_url=a, color=c}". With
        // everything null the builder is empty and the result is "ChatBarrage{}".
        return builder.replace(0, 2, "ChatBarrage{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies all four strings and the unknown fields, so newBuilder().build() gives an equal
        // message; redact depends on this before it clears the unknown fields.
        Builder builder = new Builder();
        builder.avatar_frame_url = avatar_frame_url;
        builder.front_barrage_image = front_barrage_image;
        builder.back_barrage_image = back_barrage_image;
        builder.color = color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChatBarrage, Builder> {
        public String avatar_frame_url;

        public String front_barrage_image;

        public String back_barrage_image;

        public String color;

        public Builder() {
        }

        public Builder avatar_frame_url(String avatar_frame_url) {
            this.avatar_frame_url = avatar_frame_url;
            return this;
        }

        public Builder front_barrage_image(String front_barrage_image) {
            this.front_barrage_image = front_barrage_image;
            return this;
        }

        public Builder back_barrage_image(String back_barrage_image) {
            this.back_barrage_image = back_barrage_image;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        @Override
        public ChatBarrage build() {
            // The "null" text is normalised only here, through the constructor, not in the
            // setters.
            return new ChatBarrage(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatBarrage extends ProtoAdapter<ChatBarrage> {
        ProtoAdapter_ChatBarrage() {
            // LENGTH_DELIMITED because, when this message is nested, it is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ChatBarrage.class);
        }

        @Override
        public int encodedSize(ChatBarrage value) {
            // Must equal the bytes encode writes. A non-null string costs its tag, length prefix
            // and UTF-8 bytes, a null costs nothing, and unknown fields add their raw size.
            return (value.avatar_frame_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.avatar_frame_url) : 0)
                    + (value.front_barrage_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.front_barrage_image) : 0)
                    + (value.back_barrage_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.back_barrage_image) : 0)
                    + (value.color != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.color) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChatBarrage value) throws IOException {
            if (value.avatar_frame_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.avatar_frame_url);
            if (value.front_barrage_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.front_barrage_image);
            if (value.back_barrage_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.back_barrage_image);
            if (value.color != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.color);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChatBarrage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage to close this nested scope.
            // nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats, the last value wins, because each case just calls the
                    // setter again.
                    case 1: builder.avatar_frame_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.front_barrage_image(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.back_barrage_image(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.color(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoded strings pass through the constructor, so a decoded "null" text becomes null
            // and is dropped on re-encode.
            return builder.build();
        }

        @Override
        public ChatBarrage redact(ChatBarrage value) {
            // No field is marked as redacted, so all four strings are kept and only the unknown
            // fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
