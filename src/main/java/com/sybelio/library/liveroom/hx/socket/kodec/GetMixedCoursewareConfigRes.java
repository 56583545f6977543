/*
 * Holds a decoded response carrying a list of MixedCoursewareConfig entries, a count and two
 * optional strings, and converts it to and from the protobuf wire format through the Wire library.
 * Decoding runs through the private adapter, which fills a Builder tag by tag and then calls
 * build(). build() hands the Builder to the constructor, which freezes the list and normalizes the
 * strings, and newBuilder() copies that fixed state back into a mutable Builder for edits. encode
 * and encodedSize must skip the same absent fields so that the size they report matches the bytes
 * written.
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

public final class GetMixedCoursewareConfigRes extends Message<GetMixedCoursewareConfigRes, GetMixedCoursewareConfigRes.Builder> {
    public static final ProtoAdapter<GetMixedCoursewareConfigRes> ADAPTER = new ProtoAdapter_GetMixedCoursewareConfigRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COMMON_MD5 = "";

    public static final String DEFAULT_COMMON_LIB_URL = "";

    public static final int DEFAULT_MIXED_COURSEWARE_COUNT = 0;

    /**
     * Repeated field with tag 1: each element is decoded separately and appended, so the list
     * keeps wire order, and an empty list writes nothing.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MixedCoursewareConfig#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<MixedCoursewareConfig> mixed_courseware_content;

    /**
     * Tag 2 is a uint32 held in a Java int, so a value above 2147483647 reads as negative here; 0
     * is the default and is not written.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int mixed_courseware_count;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String common_md5;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String common_lib_url;

    /**
     * The list is copied into an unmodifiable list, so later changes to the Builder's list do not
     * reach this message; a null Builder list makes that copy throw.
     */
    public GetMixedCoursewareConfigRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mixed_courseware_content = Internal.immutableCopyOf("mixed_courseware_content", builder.mixed_courseware_content);
        this.mixed_courseware_count = builder.mixed_courseware_count;
        // A literal "null" string (in any case) is treated as absent.
        this.common_md5 = (builder.common_md5 == null || "null".equals(builder.common_md5.toLowerCase())) ? null : builder.common_md5;
        // Same rule as common_md5, so "null", "NULL" and "Null" all become a real null, and the
        // field is then left out of toString, encode and encodedSize.
        this.common_lib_url = (builder.common_lib_url == null || "null".equals(builder.common_lib_url.toLowerCase())) ? null : builder.common_lib_url;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMixedCoursewareConfigRes)) return false;
        GetMixedCoursewareConfigRes o = (GetMixedCoursewareConfigRes) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unread tags are unequal; the list is compared element by element in order.
        return unknownFields().equals(o.unknownFields())
                && mixed_courseware_content.equals(o.mixed_courseware_content)
                && mixed_courseware_count == o.mixed_courseware_count
                && Internal.equals(common_md5, o.common_md5)
                && Internal.equals(common_lib_url, o.common_lib_url);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mixed_courseware_content != null ? mixed_courseware_content.hashCode() : 0);
            result = result * 37 + mixed_courseware_count;
            result = result * 37 + (common_md5 != null ? common_md5.hashCode() : 0);
            result = result * 37 + (common_lib_url != null ? common_lib_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mixed_courseware_content != null && !mixed_courseware_content.isEmpty()) builder.append(", mixed_courseware_content=").append(mixed_courseware_content);
        builder.append(", mixed_courseware_count=").append(mixed_courseware_count);
        if (common_md5 != null) builder.append(", common_md5=").append(common_md5);
        if (common_lib_url != null) builder.append(", common_lib_url=").append(common_lib_url);
        // Each part starts with ", ", and replacing the first two characters turns ",
        // mixed_courseware_count=3" into "GetMixedCoursewareConfigRes{mixed_courseware_count=3}";
        // the count is always appended, so there is always a leading separator to replace.
        return builder.replace(0, 2, "GetMixedCoursewareConfigRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the Builder its own mutable list, so adding to it does not touch
        // this message's unmodifiable list.
        builder.mixed_courseware_content = Internal.copyOf("mixed_courseware_content", mixed_courseware_content);
        builder.mixed_courseware_count = mixed_courseware_count;
        builder.common_md5 = common_md5;
        builder.common_lib_url = common_lib_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMixedCoursewareConfigRes, Builder> {
        public List<MixedCoursewareConfig> mixed_courseware_content;

        public int mixed_courseware_count;

        public String common_md5;

        public String common_lib_url;

        public Builder() {
            // Starting with an empty mutable list lets decode append elements directly without
            // going through the setter.
            mixed_courseware_content = Internal.newMutableList();
            mixed_courseware_count = 0;
        }

        public Builder mixed_courseware_content(List<MixedCoursewareConfig> mixed_courseware_content) {
            // Throws if the list or any element is null; the list is stored as given and is copied
            // only when build() runs.
            Internal.checkElementsNotNull(mixed_courseware_content);
            this.mixed_courseware_content = mixed_courseware_content;
            return this;
        }

        public Builder mixed_courseware_count(int mixed_courseware_count) {
            this.mixed_courseware_count = mixed_courseware_count;
            return this;
        }

        public Builder common_md5(String common_md5) {
            this.common_md5 = common_md5;
            return this;
        }

        public Builder common_lib_url(String common_lib_url) {
            this.common_lib_url = common_lib_url;
            return this;
        }

        @Override
        public GetMixedCoursewareConfigRes build() {
            return new GetMixedCoursewareConfigRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMixedCoursewareConfigRes extends ProtoAdapter<GetMixedCoursewareConfigRes> {
        ProtoAdapter_GetMixedCoursewareConfigRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMixedCoursewareConfigRes.class);
        }

        @Override
        public GetMixedCoursewareConfigRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader closes the
            // bounds of this message and not those of an enclosing one.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; scalar tags seen twice keep the last
            // value, while tag 1 appends each occurrence.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.mixed_courseware_content.add(MixedCoursewareConfig.ADAPTER.decode(reader)); break;
                    case 2: builder.mixed_courseware_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.common_md5(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.common_lib_url(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags other than 1 to 4 are read by their wire encoding and kept in the
                    // Builder's unknown fields, so encode writes them back after the known fields.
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
        public void encode(ProtoWriter writer, GetMixedCoursewareConfigRes value) throws IOException {
            MixedCoursewareConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mixed_courseware_content);
            // A zero count and null strings are omitted, and encodedSize below applies the same
            // three checks so that its total matches the bytes written here.
            if (value.mixed_courseware_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mixed_courseware_count);
            if (value.common_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.common_md5);
            if (value.common_lib_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.common_lib_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetMixedCoursewareConfigRes value) {
            return MixedCoursewareConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.mixed_courseware_content)
                    + (value.mixed_courseware_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mixed_courseware_count) : 0)
                    + (value.common_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.common_md5) : 0)
                    + (value.common_lib_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.common_lib_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public GetMixedCoursewareConfigRes redact(GetMixedCoursewareConfigRes value) {
            Builder builder = value.newBuilder();
            // Only the nested configs go through redaction, each by its own adapter; the count and
            // strings are kept, and unknown fields are then dropped.
            Internal.redactElements(builder.mixed_courseware_content, MixedCoursewareConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
