/*
 * Defines a protobuf message, built on the Wire library, that carries eleven tagged fields: three
 * strings, four booleans, an unsigned 32-bit count, two enums and one nested message. Decoding
 * goes through ProtoAdapter_VoiceRead, which reads each tag from the wire into a Builder and then
 * calls build(). build() hands off to the constructor, which turns any string spelled "null" into
 * a real null. Encoding walks the fields in tag order and writes only the ones that differ from
 * their default, then appends any bytes kept from unrecognized tags. Equality and hashing cover
 * every field plus those kept bytes, and redact drops the kept bytes while redacting the nested
 * message.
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
 * Instances come from either Builder.build() or ADAPTER.decode. All of the constructor's
 * normalization runs on both paths, so a decoded message and a hand-built one obey the same string
 * rules.
 */
public final class VoiceRead extends Message<VoiceRead, VoiceRead.Builder> {

    /**
     * Passed to the Message superclass constructor, so base-class serialization such as encode or
     * toByteArray runs through the adapter defined at the bottom of this class.
     */
    public static final ProtoAdapter<VoiceRead> ADAPTER = new ProtoAdapter_VoiceRead();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_SAMPLE_TEXT = "";

    public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

    public static final boolean DEFAULT_IS_LOCAL_SCORE_ENABLED = false;

    public static final String DEFAULT_GRAPH_ADDR = "";

    public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;

    public static final int DEFAULT_SMALL_CLASS_1V1_COUNTDOWN = 0;

    /**
     * Neither the Builder nor the adapter reads this constant. A decoded message that lacks tag 8
     * therefore has currency_channel_name equal to null, not this value.
     */
    public static final ChannelName DEFAULT_CURRENCY_CHANNEL_NAME = ChannelName.DEFAULT_CHANNEL;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    /**
     * Like the channel default, this constant is never read here. A message decoded without tag 10
     * has voice_source_from equal to null.
     */
    public static final VoiceSourceFrom DEFAULT_VOICE_SOURCE_FROM = VoiceSourceFrom.VOICE_FROM_OTHER;

    /**
     * 题目针对的语音ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String question_id;

    /**
     * 题目针对的语音文本
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String sample_text;

    /**
     * 题目是否是连对题
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public boolean belong_continue_right;

    /**
     * 本地语音评分是否启用
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public boolean is_local_score_enabled;

    /**
     * 图片链接
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    @Nullable
    public String graph_addr;

    /**
     * 是否为小班课的单对单Ｍic 默认值：false
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public boolean is_small_class_1v1;

    /**
     * 离下麦的时间（毫秒级）
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public int small_class_1v1_countdown;

    /**
     * Tag 8 enum. If the wire carries a number with no matching ChannelName constant, decode
     * leaves this field null and keeps the raw number among the unknown fields instead.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelName#ADAPTER", tag = 8)
    @Nullable
    public ChannelName currency_channel_name;

    /**
     * 题目是否是基础满分题
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public boolean belong_total_right;

    /**
     * Tag 10 enum, handled the same way as tag 8: an unmatched number leaves this null and is kept
     * as an unknown varint field.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceSourceFrom#ADAPTER", tag = 10)
    @Nullable
    public VoiceSourceFrom voice_source_from;

    /**
     * Tag 11 nested message. It is the only field that redact changes, by passing it through
     * CoursewareVoiceInfo.ADAPTER.redact.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareVoiceInfo#ADAPTER", tag = 11)
    @Nullable
    public CoursewareVoiceInfo courseware_voice_info;

    /**
     * unknownFields holds the raw bytes of tags this class does not recognize, so they survive a
     * decode and re-encode round trip.
     */
    public VoiceRead(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The comparison is case-insensitive, so "null", "NULL" and "Null" all become a Java null,
        // while "null1" and " null" are kept as they are. A field that becomes null is then
        // skipped by encode, so decoding the wire string "NULL" and encoding again drops tag 1
        // entirely. The same rule applies to sample_text and graph_addr.
        question_id = (builder.question_id == null || "null".equals(builder.question_id.toLowerCase()))
                ? null
                : builder.question_id;
        sample_text = (builder.sample_text == null || "null".equals(builder.sample_text.toLowerCase()))
                ? null
                : builder.sample_text;
        belong_continue_right = builder.belong_continue_right;
        is_local_score_enabled = builder.is_local_score_enabled;
        graph_addr = (builder.graph_addr == null || "null".equals(builder.graph_addr.toLowerCase()))
                ? null
                : builder.graph_addr;
        is_small_class_1v1 = builder.is_small_class_1v1;
        // Holds a UINT32 wire value in a signed int. A wire value above 2147483647 shows up here
        // as a negative number, and encode writes it back unchanged because it is non-zero.
        small_class_1v1_countdown = builder.small_class_1v1_countdown;
        currency_channel_name = builder.currency_channel_name;
        belong_total_right = builder.belong_total_right;
        voice_source_from = builder.voice_source_from;
        courseware_voice_info = builder.courseware_voice_info;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VoiceRead)) return false;
        VoiceRead o = (VoiceRead) other;
        // Unknown fields are part of equality. Two messages with identical named fields are
        // unequal if one of them was decoded with an extra tag the other lacks.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && Internal.equals(sample_text, o.sample_text)
                && belong_continue_right == o.belong_continue_right
                && is_local_score_enabled == o.is_local_score_enabled
                && Internal.equals(graph_addr, o.graph_addr)
                && is_small_class_1v1 == o.is_small_class_1v1
                && small_class_1v1_countdown == o.small_class_1v1_countdown
                && Internal.equals(currency_channel_name, o.currency_channel_name)
                && belong_total_right == o.belong_total_right
                && Internal.equals(voice_source_from, o.voice_source_from)
                && Internal.equals(courseware_voice_info, o.courseware_voice_info);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed. If the
        // real hash happens to be 0, it is recomputed on every call. Because the public fields can
        // be reassigned after the first call, a later change is not reflected in the cached value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running total by 37 and adds the next field's contribution.
            // Null references add 0, booleans add 1 or 0, and the countdown adds its int value
            // directly.
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (sample_text != null ? sample_text.hashCode() : 0);
            result = result * 37 + (belong_continue_right ? 1 : 0);
            result = result * 37 + (is_local_score_enabled ? 1 : 0);
            result = result * 37 + (graph_addr != null ? graph_addr.hashCode() : 0);
            result = result * 37 + (is_small_class_1v1 ? 1 : 0);
            result = result * 37 + small_class_1v1_countdown;
            result = result * 37 + (currency_channel_name != null ? currency_channel_name.hashCode() : 0);
            result = result * 37 + (belong_total_right ? 1 : 0);
            result = result * 37 + (voice_source_from != null ? voice_source_from.hashCode() : 0);
            result = result * 37 + (courseware_voice_info != null ? courseware_voice_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry is written with a leading ", ", and null references are left out.
        if (question_id != null) builder.append(", question_id=").append(question_id);
        if (sample_text != null) builder.append(", sample_text=").append(sample_text);
        builder.append(", belong_continue_right=").append(belong_continue_right);
        builder.append(", is_local_score_enabled=").append(is_local_score_enabled);
        if (graph_addr != null) builder.append(", graph_addr=").append(graph_addr);
        builder.append(", is_small_class_1v1=").append(is_small_class_1v1);
        builder.append(", small_class_1v1_countdown=").append(small_class_1v1_countdown);
        if (currency_channel_name != null) builder.append(", currency_channel_name=").append(currency_channel_name);
        builder.append(", belong_total_right=").append(belong_total_right);
        if (voice_source_from != null) builder.append(", voice_source_from=").append(voice_source_from);
        if (courseware_voice_info != null) builder.append(", courseware_voice_info=").append(courseware_voice_info);
        // The four boolean and countdown entries are always appended, so the buffer always starts
        // with ", ". Replacing characters 0 to 2 swaps that separator for "VoiceRead{", giving
        // output such as "VoiceRead{belong_continue_right=false, ...}".
        return builder.replace(0, 2, "VoiceRead{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field as it stands, along with the unknown bytes, so calling build() on the
        // result reproduces an equal message. Strings are already normalized, so the "null" check
        // in the constructor finds nothing new to change.
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.sample_text = sample_text;
        builder.belong_continue_right = belong_continue_right;
        builder.is_local_score_enabled = is_local_score_enabled;
        builder.graph_addr = graph_addr;
        builder.is_small_class_1v1 = is_small_class_1v1;
        builder.small_class_1v1_countdown = small_class_1v1_countdown;
        builder.currency_channel_name = currency_channel_name;
        builder.belong_total_right = belong_total_right;
        builder.voice_source_from = voice_source_from;
        builder.courseware_voice_info = courseware_voice_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A mutable collector with no validation. Each setter stores its argument and returns this so
     * calls can be chained, and any combination of nulls is accepted.
     */
    public static final class Builder extends Message.Builder<VoiceRead, Builder> {

        public String question_id;

        public String sample_text;

        /**
         * The boolean and int fields start at false and 0, which are the values that encode and
         * encodedSize treat as absent.
         */
        public boolean belong_continue_right = false;

        public boolean is_local_score_enabled = false;

        public String graph_addr;

        public boolean is_small_class_1v1 = false;

        public int small_class_1v1_countdown = 0;

        public ChannelName currency_channel_name;

        public boolean belong_total_right = false;

        public VoiceSourceFrom voice_source_from;

        public CoursewareVoiceInfo courseware_voice_info;

        public Builder() {
        }

        /**
         * 题目针对的语音ID
         */
        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        /**
         * 题目针对的语音文本
         */
        public Builder sample_text(String sample_text) {
            this.sample_text = sample_text;
            return this;
        }

        /**
         * 题目是否是连对题
         */
        public Builder belong_continue_right(boolean belong_continue_right) {
            this.belong_continue_right = belong_continue_right;
            return this;
        }

        /**
         * 本地语音评分是否启用
         */
        public Builder is_local_score_enabled(boolean is_local_score_enabled) {
            this.is_local_score_enabled = is_local_score_enabled;
            return this;
        }

        /**
         * 图片链接
         */
        public Builder graph_addr(String graph_addr) {
            this.graph_addr = graph_addr;
            return this;
        }

        /**
         * 是否为小班课的单对单Ｍic 默认值：false
         */
        public Builder is_small_class_1v1(boolean is_small_class_1v1) {
            this.is_small_class_1v1 = is_small_class_1v1;
            return this;
        }

        /**
         * 离下麦的时间（毫秒级）
         */
        public Builder small_class_1v1_countdown(int small_class_1v1_countdown) {
            this.small_class_1v1_countdown = small_class_1v1_countdown;
            return this;
        }

        public Builder currency_channel_name(ChannelName currency_channel_name) {
            this.currency_channel_name = currency_channel_name;
            return this;
        }

        /**
         * 题目是否是基础满分题
         */
        public Builder belong_total_right(boolean belong_total_right) {
            this.belong_total_right = belong_total_right;
            return this;
        }

        public Builder voice_source_from(VoiceSourceFrom voice_source_from) {
            this.voice_source_from = voice_source_from;
            return this;
        }

        public Builder courseware_voice_info(CoursewareVoiceInfo courseware_voice_info) {
            this.courseware_voice_info = courseware_voice_info;
            return this;
        }

        @Override
        public VoiceRead build() {
            // buildUnknownFields collects whatever addUnknownField gathered during decode, or what
            // newBuilder copied, and passes it to the constructor.
            return new VoiceRead(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoiceRead extends ProtoAdapter<VoiceRead> {

        ProtoAdapter_VoiceRead() {
            // LENGTH_DELIMITED means that when this message is nested inside another one, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, VoiceRead.class);
        }

        @Override
        public int encodedSize(VoiceRead value) {
            // Must apply exactly the same skip rules as encode, or the length prefix written for a
            // nested message will disagree with the bytes that follow it. For example, with only
            // question_id set to "ab", the size is 1 tag byte plus 1 length byte plus 2 content
            // bytes, which is 4.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + (value.sample_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sample_text) : 0)
                    + (value.belong_continue_right ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.belong_continue_right) : 0)
                    + (value.is_local_score_enabled ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_local_score_enabled) : 0)
                    + (value.graph_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.graph_addr) : 0)
                    + (value.is_small_class_1v1 ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_small_class_1v1) : 0)
                    + (value.small_class_1v1_countdown != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.small_class_1v1_countdown) : 0)
                    + (value.currency_channel_name != null ? ChannelName.ADAPTER.encodedSizeWithTag(8, value.currency_channel_name) : 0)
                    + (value.belong_total_right ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.belong_total_right) : 0)
                    + (value.voice_source_from != null ? VoiceSourceFrom.ADAPTER.encodedSizeWithTag(10, value.voice_source_from) : 0)
                    + (value.courseware_voice_info != null ? CoursewareVoiceInfo.ADAPTER.encodedSizeWithTag(11, value.courseware_voice_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceRead value) throws IOException {
            // Named fields are written in ascending tag order. Any null reference, false boolean
            // or zero countdown is skipped, so default values take no space on the wire.
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            if (value.sample_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sample_text);
            if (value.belong_continue_right) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.belong_continue_right);
            if (value.is_local_score_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_local_score_enabled);
            if (value.graph_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.graph_addr);
            if (value.is_small_class_1v1) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_small_class_1v1);
            // A countdown of 0 is never written, so after a round trip a decoder cannot tell an
            // explicit 0 from an absent field.
            if (value.small_class_1v1_countdown != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.small_class_1v1_countdown);
            if (value.currency_channel_name != null) ChannelName.ADAPTER.encodeWithTag(writer, 8, value.currency_channel_name);
            if (value.belong_total_right) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.belong_total_right);
            if (value.voice_source_from != null) VoiceSourceFrom.ADAPTER.encodeWithTag(writer, 10, value.voice_source_from);
            if (value.courseware_voice_info != null) CoursewareVoiceInfo.ADAPTER.encodeWithTag(writer, 11, value.courseware_voice_info);
            // The kept unknown bytes are appended after all named fields, whatever their original
            // position in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoiceRead decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage once the loop finishes.
            // nextTag returns -1 when the message's bytes are used up, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, each occurrence calls the setter again, so
                    // the last value wins. This includes tag 11, whose later nested message
                    // replaces the earlier one rather than merging with it.
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.sample_text(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.is_local_score_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.graph_addr(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader)); break;
                    case 7: builder.small_class_1v1_countdown(ProtoAdapter.UINT32.decode(reader)); break;
                    // The unmatched enum number is stored as a VARINT unknown field under tag 8.
                    // That way encode writes it back out, even though currency_channel_name stays
                    // null.
                    case 8: try { builder.currency_channel_name(ChannelName.ADAPTER.decode(reader)); } catch (EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 9: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: try { builder.voice_source_from(VoiceSourceFrom.ADAPTER.decode(reader)); } catch (EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 11: builder.courseware_voice_info(CoursewareVoiceInfo.ADAPTER.decode(reader)); break;

                    default: {
                        // Tags other than 1 to 11 are read using their own wire encoding and kept
                        // verbatim, so newer senders can add fields without breaking this decoder.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, so string fields that arrived as "null" in any letter
            // case end up as null here.
            return builder.build();
        }

        @Override
        public VoiceRead redact(VoiceRead value) {
            // The copy keeps every named field as it is. Only the nested courseware_voice_info is
            // redacted, and all unknown fields are cleared, so the result carries nothing this
            // class cannot name.
            Builder builder = value.newBuilder();
            if (builder.courseware_voice_info != null) builder.courseware_voice_info = CoursewareVoiceInfo.ADAPTER.redact(builder.courseware_voice_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
