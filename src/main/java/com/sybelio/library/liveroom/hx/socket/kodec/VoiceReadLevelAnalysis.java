/*
 * Defines a protobuf message, built on the Wire runtime, that carries one question id, two
 * repeated lists of nested items (VoiceReadLevelAnalysisItem and VoiceReadUserResultItem) and two
 * unsigned counters. Instances are immutable and are created only through Builder, either by
 * calling code or by the nested adapter's decode. The adapter turns the message into wire bytes
 * and back, and it omits scalars that hold their default value. newBuilder copies a message back
 * into a mutable Builder, and redact uses it to produce a changed copy. Unrecognized tags are kept
 * in unknownFields, so re-encoding a decoded message writes them out again.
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

public final class VoiceReadLevelAnalysis extends Message<VoiceReadLevelAnalysis, VoiceReadLevelAnalysis.Builder> {
    public static final ProtoAdapter<VoiceReadLevelAnalysis> ADAPTER = new ProtoAdapter_VoiceReadLevelAnalysis();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final int DEFAULT_USER_TOTAL = 0;

    public static final int DEFAULT_LEVEL = 0;

    /**
     * Null when the tag was absent, and also when the text equals "null" in any letter case,
     * because the constructor normalizes that text.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String question_id;

    /**
     * Decoding adds one element per tag-2 record, in input order.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadLevelAnalysisItem#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    @Nullable
    public List<VoiceReadLevelAnalysisItem> analysis_list;

    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadUserResultItem#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    @Nullable
    public List<VoiceReadUserResultItem> good_user_list;

    /**
     * Decoded as UINT32 into a signed int, so a wire value above 2147483647 reads back as a
     * negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public int user_total;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public int level;

    public VoiceReadLevelAnalysis(VoiceReadLevelAnalysis.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Text such as "NULL" or "null" becomes null here, so a message decoded from that text
        // re-encodes without tag 1.
        if (builder.question_id != null && !"null".equals(builder.question_id.toLowerCase())) {
            this.question_id = builder.question_id;
        } else {
            this.question_id = null;
        }
        // The copies are immutable, so later changes to the builder's lists cannot reach a message
        // that has already been built.
        this.analysis_list = Internal.immutableCopyOf("analysis_list", builder.analysis_list);
        this.good_user_list = Internal.immutableCopyOf("good_user_list", builder.good_user_list);
        this.user_total = builder.user_total;
        this.level = builder.level;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof VoiceReadLevelAnalysis))
            return false;
        VoiceReadLevelAnalysis o = (VoiceReadLevelAnalysis) other;
        // Unknown fields take part in the comparison, so two messages that differ only in
        // unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(question_id, o.question_id)
                && analysis_list.equals(o.analysis_list) && good_user_list.equals(o.good_user_list)
                && user_total == o.user_total && level == o.level;
    }

    @Override
    public int hashCode() {
        // Zero in the cached field means "not computed yet"; a hash that really comes out as 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (analysis_list != null ? analysis_list.hashCode() : 0);
            result = result * 37 + (good_user_list != null ? good_user_list.hashCode() : 0);
            result = result * 37 + user_total;
            result = result * 37 + level;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", and the last call swaps the first two characters for the
        // type prefix. For example, question_id "q1" with empty lists, user_total 3 and level 2
        // gives "VoiceReadLevelAnalysis{question_id=q1, user_total=3, level=2}".
        StringBuilder builder = new StringBuilder();
        if (question_id != null)
            builder.append(", question_id=").append(question_id);
        if (analysis_list != null && !analysis_list.isEmpty())
            builder.append(", analysis_list=").append(analysis_list);
        if (good_user_list != null && !good_user_list.isEmpty())
            builder.append(", good_user_list=").append(good_user_list);
        builder.append(", user_total=").append(user_total);
        builder.append(", level=").append(level);
        return builder.replace(0, 2, "VoiceReadLevelAnalysis{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        // The lists are copied into mutable lists, so a caller can add to the builder without
        // changing this message.
        builder.analysis_list = Internal.copyOf("analysis_list", analysis_list);
        builder.good_user_list = Internal.copyOf("good_user_list", good_user_list);
        builder.user_total = user_total;
        builder.level = level;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoiceReadLevelAnalysis, Builder> {
        public String question_id;

        public List<VoiceReadLevelAnalysisItem> analysis_list;

        public List<VoiceReadUserResultItem> good_user_list;

        public int user_total;

        public int level;

        public Builder() {
            user_total = DEFAULT_USER_TOTAL;
            level = DEFAULT_LEVEL;
            // Both lists start as empty mutable lists because decode adds elements to them
            // directly instead of going through the setters.
            analysis_list = Internal.newMutableList();
            good_user_list = Internal.newMutableList();
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder analysis_list(List<VoiceReadLevelAnalysisItem> analysis_list) {
            // Rejects a list that contains null elements before storing it; the list itself is
            // kept as given, not copied.
            Internal.checkElementsNotNull(analysis_list);
            this.analysis_list = analysis_list;
            return this;
        }

        public Builder good_user_list(List<VoiceReadUserResultItem> good_user_list) {
            Internal.checkElementsNotNull(good_user_list);
            this.good_user_list = good_user_list;
            return this;
        }

        public Builder user_total(int user_total) {
            this.user_total = user_total;
            return this;
        }

        public Builder level(int level) {
            this.level = level;
            return this;
        }

        @Override
        public VoiceReadLevelAnalysis build() {
            return new VoiceReadLevelAnalysis(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoiceReadLevelAnalysis extends ProtoAdapter<VoiceReadLevelAnalysis> {
        ProtoAdapter_VoiceReadLevelAnalysis() {
            super(FieldEncoding.LENGTH_DELIMITED, VoiceReadLevelAnalysis.class);
        }

        @Override
        public int encodedSize(VoiceReadLevelAnalysis value) {
            // This sum must match what encode writes field for field, because the size is used as
            // the length prefix when this message is nested in another. Fields at their default
            // are counted as zero bytes, the same as encode skips them.
            return (value.question_id != null
                            ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + VoiceReadLevelAnalysisItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.analysis_list)
                    + VoiceReadUserResultItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.good_user_list)
                    + (value.user_total != DEFAULT_USER_TOTAL ? ProtoAdapter.UINT32
                            .encodedSizeWithTag(4, value.user_total) : 0)
                    + (value.level != DEFAULT_LEVEL
                            ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.level) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceReadLevelAnalysis value) throws IOException {
            if (value.question_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            // Repeated fields are written as one tagged record per element; an empty list writes
            // nothing.
            VoiceReadLevelAnalysisItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.analysis_list);
            VoiceReadUserResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.good_user_list);
            if (value.user_total != DEFAULT_USER_TOTAL)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.user_total);
            if (value.level != DEFAULT_LEVEL)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.level);
            // Unknown fields go out last as their raw bytes, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoiceReadLevelAnalysis decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a scalar tag appears more
            // than once, the last value wins, while repeated tags accumulate.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.analysis_list.add(VoiceReadLevelAnalysisItem.ADAPTER.decode(reader)); break;
                    case 3: builder.good_user_list.add(VoiceReadUserResultItem.ADAPTER.decode(reader)); break;
                    case 4: builder.user_total(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.level(ProtoAdapter.UINT32.decode(reader)); break;
                    // Any other tag is read according to its wire type and kept as an unknown
                    // field, so it survives a later encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be paired with the token from beginMessage so the reader returns to the
            // enclosing message's limit.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VoiceReadLevelAnalysis redact(VoiceReadLevelAnalysis value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.analysis_list, VoiceReadLevelAnalysisItem.ADAPTER);
            Internal.redactElements(builder.good_user_list, VoiceReadUserResultItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
