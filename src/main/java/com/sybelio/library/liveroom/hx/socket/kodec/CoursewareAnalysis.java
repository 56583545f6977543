/*
 * Holds one analysis record as a protobuf message with two uint32 counters and two repeated nested
 * lists, options and blanks, and converts it to and from the wire format through a Wire adapter.
 * Instances are made through Builder: the constructor takes the builder's values and turns each
 * list into an immutable copy, and newBuilder goes the other way so a message can be edited and
 * rebuilt. The private adapter sizes, writes, reads and redacts messages, and hands each list
 * element to the ADAPTER of CoursewareOptions or CoursewareBlanks. Tags the adapter does not
 * declare are kept as unknown fields and written back out on encode.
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

public final class CoursewareAnalysis extends Message<CoursewareAnalysis, CoursewareAnalysis.Builder> {
    /**
     * Passed to the superclass by every constructor call, so encoding and decoding of any instance
     * go through this one adapter.
     */
    public static final ProtoAdapter<CoursewareAnalysis> ADAPTER = new ProtoAdapter_CoursewareAnalysis();

    /**
     * Proto3 default for both counters; the adapter leaves a counter off the wire when it equals
     * zero, so a decoded message missing tag 1 or 2 reads back as this value.
     */
    public static final int DEFAULT_RIGHT_FIRST_TIME_COUNT = 0;

    public static final int DEFAULT_RIGHT_OTHER_TIME_COUNT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int right_first_time_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int right_other_time_count;

    /**
     * Repeated tag 3: each element is its own length-delimited entry, and decode appends elements
     * in the order they arrive.
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareOptions#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    @Nullable
    public List<CoursewareOptions> courseware_options;

    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareBlanks#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    @Nullable
    public List<CoursewareBlanks> courseware_blanks;

    /**
     * Lists go through Internal.immutableCopyOf, so later changes to the builder's lists do not
     * reach this message.
     */
    public CoursewareAnalysis(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.right_first_time_count = builder.right_first_time_count;
        this.right_other_time_count = builder.right_other_time_count;
        this.courseware_options = Internal.immutableCopyOf("courseware_options", builder.courseware_options);
        this.courseware_blanks = Internal.immutableCopyOf("courseware_blanks", builder.courseware_blanks);
    }

    @Override
    public boolean equals(Object other) {
        // Two messages are equal only when unknown fields, both counters and both lists match
        // element by element, so a message that kept an unknown tag differs from one that did not.
        if (other == this) return true;
        if (!(other instanceof CoursewareAnalysis)) return false;
        CoursewareAnalysis o = (CoursewareAnalysis) other;
        return unknownFields().equals(o.unknownFields())
                && right_first_time_count == o.right_first_time_count
                && right_other_time_count == o.right_other_time_count
                && courseware_options.equals(o.courseware_options)
                && courseware_blanks.equals(o.courseware_blanks);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where zero means not yet computed,
        // so a message whose real hash is zero recomputes it on every call. Example: unknown
        // fields hashing to h, counters 2 and 5 and two empty lists (each hashing to 1) give
        // ((((h*37+2)*37+5)*37+1)*37+1).
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + right_first_time_count;
            result = result * 37 + right_other_time_count;
            result = result * 37 + (courseware_options != null ? courseware_options.hashCode() : 0);
            result = result * 37 + (courseware_blanks != null ? courseware_blanks.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with a comma and space, and the first two characters are replaced by
        // the class name at the end; the counters are always printed, so that prefix always
        // exists, while empty lists are left out. Example: counts 1 and 0 with no elements print
        // CoursewareAnalysis{right_first_time_count=1, right_other_time_count=0}.
        StringBuilder builder = new StringBuilder();
        builder.append(", right_first_time_count=").append(right_first_time_count);
        builder.append(", right_other_time_count=").append(right_other_time_count);
        if (courseware_options != null && !courseware_options.isEmpty()) builder.append(", courseware_options=").append(courseware_options);
        if (courseware_blanks != null && !courseware_blanks.isEmpty()) builder.append(", courseware_blanks=").append(courseware_blanks);
        return builder.replace(0, 2, "CoursewareAnalysis{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Reverse of the constructor: the builder gets both lists through Internal.copyOf plus the
        // unknown fields, so a caller can edit them and call build to get a new message.
        Builder builder = new Builder();
        builder.right_first_time_count = right_first_time_count;
        builder.right_other_time_count = right_other_time_count;
        builder.courseware_options = Internal.copyOf("courseware_options", courseware_options);
        builder.courseware_blanks = Internal.copyOf("courseware_blanks", courseware_blanks);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging area used by decode and by callers; its fields are public and the
     * constructor reads them directly.
     */
    public static final class Builder extends Message.Builder<CoursewareAnalysis, Builder> {
        public int right_first_time_count;

        public int right_other_time_count;

        public List<CoursewareOptions> courseware_options;

        public List<CoursewareBlanks> courseware_blanks;

        /**
         * Starts with zero counters and empty mutable lists so decode can append repeated elements
         * with add without a null check.
         */
        public Builder() {
            right_first_time_count = 0;
            right_other_time_count = 0;
            courseware_options = Internal.newMutableList();
            courseware_blanks = Internal.newMutableList();
        }

        public Builder right_first_time_count(int right_first_time_count) {
            this.right_first_time_count = right_first_time_count;
            return this;
        }

        public Builder right_other_time_count(int right_other_time_count) {
            this.right_other_time_count = right_other_time_count;
            return this;
        }

        /**
         * Rejects a list that holds a null element, then stores the given list itself; the
         * immutable copy is made only when build runs the constructor.
         */
        public Builder courseware_options(List<CoursewareOptions> courseware_options) {
            Internal.checkElementsNotNull(courseware_options);
            this.courseware_options = courseware_options;
            return this;
        }

        public Builder courseware_blanks(List<CoursewareBlanks> courseware_blanks) {
            Internal.checkElementsNotNull(courseware_blanks);
            this.courseware_blanks = courseware_blanks;
            return this;
        }

        @Override
        public CoursewareAnalysis build() {
            // Hands over any unknown fields gathered by addUnknownField during decode.
            return new CoursewareAnalysis(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CoursewareAnalysis extends ProtoAdapter<CoursewareAnalysis> {
        ProtoAdapter_CoursewareAnalysis() {
            // LENGTH_DELIMITED because a nested message goes on the wire as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CoursewareAnalysis.class);
        }

        @Override
        public int encodedSize(CoursewareAnalysis value) {
            // Must match exactly what encode writes, field for field, since a parent message uses
            // this size as the length prefix. Zero counters add nothing; a non-zero uint32 costs
            // one key byte for tag 1 or 2 plus its varint, so 5 takes two bytes in all and 300
            // takes three.
            return (value.right_first_time_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.right_first_time_count) : 0)
                    + (value.right_other_time_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.right_other_time_count) : 0)
                    + CoursewareOptions.ADAPTER.asRepeated().encodedSizeWithTag(3, value.courseware_options)
                    + CoursewareBlanks.ADAPTER.asRepeated().encodedSizeWithTag(4, value.courseware_blanks)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CoursewareAnalysis value) throws IOException {
            // Same zero test as encodedSize; repeated lists write one tagged entry per element and
            // nothing when empty, and the unknown fields go last as raw bytes kept from decoding.
            if (value.right_first_time_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.right_first_time_count);
            if (value.right_other_time_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.right_other_time_count);
            CoursewareOptions.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.courseware_options);
            CoursewareBlanks.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.courseware_blanks);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CoursewareAnalysis decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so nextTag returns -1 at the end of
            // this message's bytes rather than the end of the whole stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.right_first_time_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.right_other_time_count(ProtoAdapter.UINT32.decode(reader)); break;
                    // Repeated tags are appended in arrival order, so elements of one list may be
                    // spread among other fields and are still all collected.
                    case 3: builder.courseware_options.add(CoursewareOptions.ADAPTER.decode(reader)); break;
                    case 4: builder.courseware_blanks.add(CoursewareBlanks.ADAPTER.decode(reader)); break;
                    default: {
                        // Tags not declared here are read according to their wire type and stored,
                        // so they survive a decode and encode round trip.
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
        public CoursewareAnalysis redact(CoursewareAnalysis value) {
            // Works on a builder from newBuilder, redacts each nested element with its own adapter
            // and drops unknown fields; the counters have no redaction step and are kept.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.courseware_options, CoursewareOptions.ADAPTER);
            Internal.redactElements(builder.courseware_blanks, CoursewareBlanks.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
