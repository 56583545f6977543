/*
 * Defines a protobuf message with four optional string fields, tags 1 to 4, that is built through
 * Builder and read or written by the nested adapter exposed as ADAPTER. Builder collects raw
 * values, and build() hands them to the constructor, which turns any case-insensitive "null"
 * string into an absent field. The adapter's encodedSize and encode both skip absent fields and
 * then add the retained unknown-field bytes, so the two must stay in step. decode walks tags to
 * the end of the message, fills a Builder, and keeps unrecognised tags so that encoding again
 * writes them back.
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

public final class LiveMiddleAd extends Message<LiveMiddleAd, LiveMiddleAd.Builder> {
    public static final String DEFAULT_IMG = "";

    public static final String DEFAULT_LINK = "";

    public static final String DEFAULT_AD_ID = "";

    public static final String DEFAULT_NAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * Single stateless codec shared by every instance; each constructor hands it to the Message
     * superclass, which uses it to encode the message.
     */
    public static final ProtoAdapter<LiveMiddleAd> ADAPTER = new ProtoAdapter_LiveMiddleAd();

    /**
     * Tag 1. A null value means the field is absent: it is neither written nor counted in the
     * encoded size. The field is public and not final, but in this class only the constructor
     * assigns it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String img;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String link;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String ad_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String name;

    /**
     * Example: a Builder with img = "NULL" and link = "x" yields img == null and link == "x", so
     * encode later writes only tag 2.
     */
    public LiveMiddleAd(LiveMiddleAd.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        // A literal "null" string (any case) is treated as an absent value.
        img = builder.img == null || "null".equals(builder.img.toLowerCase()) ? null : builder.img;
        link = builder.link == null || "null".equals(builder.link.toLowerCase()) ? null : builder.link;
        ad_id = builder.ad_id == null || "null".equals(builder.ad_id.toLowerCase()) ? null : builder.ad_id;
        name = builder.name == null || "null".equals(builder.name.toLowerCase()) ? null : builder.name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveMiddleAd)) return false;
        LiveMiddleAd that = (LiveMiddleAd) o;
        // Unknown fields take part in equality, so two messages with the same four strings but
        // different retained extra tags are not equal. Two null fields compare as equal.
        return unknownFields().equals(that.unknownFields())
                && Internal.equals(img, that.img)
                && Internal.equals(link, that.link)
                && Internal.equals(ad_id, that.ad_id)
                && Internal.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
        // that really is 0 is recomputed on each call, with the same result each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first of these
        // for the class prefix. For example, only name = "a" gives "LiveMiddleAd{name=a}". With
        // every field null the buffer is empty, and replace just inserts the prefix to give
        // "LiveMiddleAd{}".
        StringBuilder builder = new StringBuilder();
        if (img != null) builder.append(", img=").append(img);
        if (link != null) builder.append(", link=").append(link);
        if (ad_id != null) builder.append(", ad_id=").append(ad_id);
        if (name != null) builder.append(", name=").append(name);
        return builder.replace(0, 2, "LiveMiddleAd{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.img = img;
        builder.link = link;
        builder.ad_id = ad_id;
        builder.name = name;
        // Copying the unknown fields means a message rebuilt from this builder encodes the same
        // extra tags again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging area. Values are checked only when build() runs the constructor, so a "null"
     * string set here is absent from the built message.
     */
    public static final class Builder extends Message.Builder<LiveMiddleAd, Builder> {
        public String img;

        public String link;

        public String ad_id;

        public String name;

        public Builder img(String img) {
            this.img = img;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder ad_id(String ad_id) {
            this.ad_id = ad_id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public LiveMiddleAd build() {
            return new LiveMiddleAd(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveMiddleAd extends ProtoAdapter<LiveMiddleAd> {
        ProtoAdapter_LiveMiddleAd() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveMiddleAd.class);
        }

        @Override
        public int encodedSize(LiveMiddleAd value) {
            // This must mirror encode field for field. Example: img = "ab" costs 1 key byte (tag
            // 1, length-delimited), 1 length byte and 2 payload bytes, 4 bytes in all, plus the
            // size of the unknown fields.
            return (value.img != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.img) : 0)
                    + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.link) : 0)
                    + (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ad_id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveMiddleAd value) throws IOException {
            if (value.img != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.img);
            if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link);
            if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ad_id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
            // Unknown fields go after the known ones as raw bytes that already carry their own
            // tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveMiddleAd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, because each setter replaces
                    // the field rather than appending to it.
                    case 1: builder.img(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.link(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the generic adapter for its wire encoding and
                        // then stored on the builder, so fields this class does not know survive a
                        // decode-then-encode round trip.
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
        public LiveMiddleAd redact(LiveMiddleAd value) {
            // Redaction keeps all four known fields, none of which is marked for redaction, and
            // drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
