/*
 * Defines a Wire protobuf message for a small-class MVP broadcast, with a repeated
 * SmallClassMvpInfo list under tag 1, a uint32 reward count under tag 2, a SmallClassMvpType under
 * tag 3 and a teacher id string under tag 4. Callers fill a Builder and call build(), which
 * freezes the list into an immutable copy. The nested adapter converts instances to and from bytes
 * and carries unrecognised tags through as unknown fields. newBuilder() reverses build() so a
 * message can be edited.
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

public final class SmallClassMvpProgessBroadcast extends Message<SmallClassMvpProgessBroadcast, SmallClassMvpProgessBroadcast.Builder> {
    /**
     * The constructor passes this adapter to super, so encoding and decoding through the message
     * go through the nested adapter below.
     */
    public static final ProtoAdapter<SmallClassMvpProgessBroadcast> ADAPTER = new ProtoAdapter_SmallClassMvpProgessBroadcast();
    private static final long serialVersionUID = 0L;
    public static final SmallClassMvpType DEFAULT_MVP_TYPE = SmallClassMvpType.SMALL_CLASS_MVP_DEFAULT;
    public static final int DEFAULT_REWARD_COUNT = 0;
    public static final String DEFAULT_TEACHER_ID = "";

    /**
     * Holds the immutable copy made in the constructor; an empty list writes no bytes.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    @Nullable
    public List<SmallClassMvpInfo> mvp_info;

    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpType#ADAPTER", tag = 3)
    @Nullable
    public SmallClassMvpType mvp_type;

    /**
     * Zero is both the default and the "absent" value: the encoder skips it, so a decoded message
     * cannot tell a sent 0 from a missing field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int reward_count;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    @Nullable
    public String teacher_id;

    public static final class Builder extends Message.Builder<SmallClassMvpProgessBroadcast, Builder> {
        public SmallClassMvpType mvp_type;
        public int reward_count;
        public String teacher_id;
        /**
         * Starts as an empty mutable list so decode can append entries one at a time as tag-1
         * records arrive.
         */
        public List<SmallClassMvpInfo> mvp_info = Internal.newMutableList();

        public Builder() {
            this.reward_count = 0;
        }

        public Builder mvp_info(List<SmallClassMvpInfo> mvp_info) {
            // The list is kept by reference, so changes the caller makes to it before build()
            // still show up in the message.
            Internal.checkElementsNotNull(mvp_info);
            this.mvp_info = mvp_info;
            return this;
        }

        public Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        public Builder mvp_type(SmallClassMvpType mvp_type) {
            this.mvp_type = mvp_type;
            return this;
        }

        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        public SmallClassMvpProgessBroadcast build() {
            // buildUnknownFields collects what decode stored through its default branch and
            // through the enum fallback.
            return new SmallClassMvpProgessBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassMvpProgessBroadcast extends ProtoAdapter<SmallClassMvpProgessBroadcast> {
        ProtoAdapter_SmallClassMvpProgessBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassMvpProgessBroadcast.class);
        }

        /**
         * Adds each present field's tag-plus-payload size to the retained unknown bytes, and must
         * agree byte for byte with encode. For example, reward_count 5 alone gives one key byte
         * (16) plus one varint byte, for 2 in total.
         */
        public int encodedSize(SmallClassMvpProgessBroadcast value) {
            int rewardCountSize;
            int mvpTypeSize;
            int teacherIdSize;
            int encodedSizeWithTag = SmallClassMvpInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.mvp_info);
            if (value.reward_count != 0) {
                rewardCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.reward_count));
            } else {
                rewardCountSize = 0;
            }
            int sizeWithRewardCount = encodedSizeWithTag + rewardCountSize;
            if (value.mvp_type != null) {
                mvpTypeSize = SmallClassMvpType.ADAPTER.encodedSizeWithTag(3, value.mvp_type);
            } else {
                mvpTypeSize = 0;
            }
            int sizeWithMvpType = sizeWithRewardCount + mvpTypeSize;
            if (value.teacher_id != null) {
                teacherIdSize = ProtoAdapter.STRING.encodedSizeWithTag(4, value.teacher_id);
            } else {
                teacherIdSize = 0;
            }
            return sizeWithMvpType + teacherIdSize + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SmallClassMvpProgessBroadcast value) throws IOException {
            // Writes tags 1, 2, 3 and 4 in order, then the unknown bytes, using the same presence
            // tests as encodedSize.
            SmallClassMvpInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mvp_info);
            if (value.reward_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.reward_count));
            }
            if (value.mvp_type != null) {
                SmallClassMvpType.ADAPTER.encodeWithTag(writer, 3, value.mvp_type);
            }
            if (value.teacher_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.teacher_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SmallClassMvpProgessBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage; the pair limits reading to
            // this message's length.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 means no tags remain inside this message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // Each tag-1 record is one entry, so repeated occurrences build up in wire
                        // order.
                        builder.mvp_info.add(SmallClassMvpInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // The uint32 is read into a Java int, so wire values above
                        // Integer.MAX_VALUE become negative.
                        builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        try {
                            builder.mvp_type(SmallClassMvpType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            // An enum number SmallClassMvpType does not map is kept as an unknown
                            // varint under tag 3. mvp_type stays null, while re-encoding still
                            // emits the number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 4:
                        builder.teacher_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as unknown, so it survives a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public SmallClassMvpProgessBroadcast redact(SmallClassMvpProgessBroadcast value) {
            Builder builder = value.newBuilder();
            // Redacts each nested entry and drops unknown fields; the scalar fields stay as they
            // are.
            Internal.redactElements(builder.mvp_info, SmallClassMvpInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SmallClassMvpProgessBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies the list so that later edits to the builder cannot change this message.
        this.mvp_info = Internal.immutableCopyOf("mvp_info", builder.mvp_info);
        this.reward_count = builder.reward_count;
        this.mvp_type = builder.mvp_type;
        // A teacher id spelled "null" in any case, such as "NULL", becomes null here, so encode
        // then omits tag 4.
        this.teacher_id = (builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase())) ? null : builder.teacher_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy, so edits to the builder leave this immutable message
        // unchanged.
        builder.mvp_info = Internal.copyOf("mvp_info", this.mvp_info);
        builder.reward_count = this.reward_count;
        builder.mvp_type = this.mvp_type;
        builder.teacher_id = this.teacher_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallClassMvpProgessBroadcast)) {
            return false;
        }
        SmallClassMvpProgessBroadcast o = (SmallClassMvpProgessBroadcast) other;
        // Unknown fields take part in the comparison, so two messages that differ only in retained
        // unknown tags are unequal.
        if (unknownFields().equals(o.unknownFields()) && this.mvp_info.equals(o.mvp_info) && this.reward_count == o.reward_count && Internal.equals(this.mvp_type, o.mvp_type) && Internal.equals(this.teacher_id, o.teacher_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed; a message
        // whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Chains the same fields that equals compares, with a multiplier of 37.
        int computed = (((((((unknownFields().hashCode() * 37) + (this.mvp_info != null ? this.mvp_info.hashCode() : 0)) * 37) + this.reward_count) * 37) + (this.mvp_type != null ? this.mvp_type.hashCode() : 0)) * 37) + (this.teacher_id != null ? this.teacher_id.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.mvp_info != null && !this.mvp_info.isEmpty()) {
            builder.append(", mvp_info=").append(this.mvp_info);
        }
        builder.append(", reward_count=").append(this.reward_count);
        if (this.mvp_type != null) {
            builder.append(", mvp_type=").append(this.mvp_type);
        }
        if (this.teacher_id != null) {
            builder.append(", teacher_id=").append(this.teacher_id);
        }
        // Each part is appended with a leading ", ". reward_count is always appended, so the
        // buffer is never empty, and the first ", " is replaced with the class prefix. For
        // example, reward_count 3 alone gives SmallClassMvpProgessBroadcast{reward_count=3}.
        return builder.replace(0, 2, "SmallClassMvpProgessBroadcast{").append('}').toString();
    }
}
