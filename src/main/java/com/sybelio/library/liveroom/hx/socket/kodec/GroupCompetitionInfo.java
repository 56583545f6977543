/*
 * Models one group's standing in a group competition as a Wire protobuf message with eight tagged
 * fields, and converts it to and from the wire format. Data enters either through the Builder,
 * whose build() hands its fields to the constructor, or through the nested adapter's decode, which
 * fills a Builder tag by tag and then calls build(). The adapter's encode and encodedSize write
 * and measure the same fields under the same skip rules, so the two must change together. The
 * nested enum supplies the color field and its own adapter. Tags the message does not know are
 * kept as unknown fields so they survive a decode-encode round trip.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class GroupCompetitionInfo extends Message<GroupCompetitionInfo, GroupCompetitionInfo.Builder> {
    /**
     * Single shared codec instance; the constructor passes it to the Message superclass, so
     * serialization of any instance goes through it.
     */
    public static final ProtoAdapter<GroupCompetitionInfo> ADAPTER = new ProtoAdapter_GroupCompetitionInfo();

    /**
     * These defaults mirror the proto defaults: encode omits a field whose value equals its
     * default (zero, false, 0.0f) or is null, and the Builder starts from the same values.
     */
    public static final String DEFAULT_ASISTANT_USER_ID = "";

    public static final String DEFAULT_ASISTANT_USER_NICKNAME = "";

    public static final GroupCompetitionColor DEFAULT_GROUP_COLOR = GroupCompetitionColor.GROUP_COMPETITION_OTHER;

    public static final int DEFAULT_GROUP_ID = 0;

    public static final boolean DEFAULT_IS_PRECEDE = false;

    public static final int DEFAULT_RANK = 0;

    public static final float DEFAULT_RIGHT_RATE = 0.0f;

    public static final int DEFAULT_VS_GROUP_ID = 0;

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String asistant_user_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    @Nullable
    public String asistant_user_nickname;

    /**
     * Null means absent; an enum number outside 0 to 2 on the wire does not land here but is kept
     * among the unknown fields by decode.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionInfo$GroupCompetitionColor#ADAPTER", tag = 8)
    @Nullable
    public GroupCompetitionColor group_color;

    /**
     * The wire type is uint32 but the value is held in a signed int, so a wire value above
     * 2147483647 reads back as a negative number; tags 6 and 7 follow the same rule.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int group_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public boolean is_precede;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public int rank;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 5)
    public float right_rate;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public int vs_group_id;

    /**
     * Copies every field from the builder. Both strings are normalized so that null or the literal
     * text "null" in any letter case, e.g. "NULL", becomes null and is then left out by encode.
     * byteString carries the unknown fields collected by the builder.
     */
    public GroupCompetitionInfo(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        this.group_id = builder.group_id;
        this.asistant_user_id = (builder.asistant_user_id == null || "null".equals(builder.asistant_user_id.toLowerCase())) ? null : builder.asistant_user_id;
        this.asistant_user_nickname = (builder.asistant_user_nickname == null || "null".equals(builder.asistant_user_nickname.toLowerCase())) ? null : builder.asistant_user_nickname;
        this.is_precede = builder.is_precede;
        this.right_rate = builder.right_rate;
        this.rank = builder.rank;
        this.vs_group_id = builder.vs_group_id;
        this.group_color = builder.group_color;
    }

    public boolean equals(Object obj){

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupCompetitionInfo)) {
            return false;
        }
        GroupCompetitionInfo groupCompetitionInfo = (GroupCompetitionInfo) obj;
        // Two instances are equal only when every tagged field and the retained unknown-field
        // bytes match; right_rate is compared with !=, so 0.0f and -0.0f count as equal.
        if (!unknownFields().equals(groupCompetitionInfo.unknownFields()) || this.group_id != groupCompetitionInfo.group_id || !Internal.equals(this.asistant_user_id, groupCompetitionInfo.asistant_user_id) || !Internal.equals(this.asistant_user_nickname, groupCompetitionInfo.asistant_user_nickname) || this.is_precede != groupCompetitionInfo.is_precede || this.right_rate != groupCompetitionInfo.right_rate || this.rank != groupCompetitionInfo.rank || this.vs_group_id != groupCompetitionInfo.vs_group_id || !Internal.equals(this.group_color, groupCompetitionInfo.group_color)) {
            return false;
        }
        return true;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so an
     * instance whose hash really is 0 recomputes it on each call.
     */
    public int hashCode() {
        int i = 0;
        int i2 = this.hashCode;
        if (i2 != 0) {
            return i2;
        }
        // Uses a 37-multiplier fold: start from the unknown fields' hash, then for each field in
        // tag order multiply by 37 and add that field's hash. Null strings and a false boolean
        // contribute 0, and the float contributes its bit pattern.
        int hashCode = ((((unknownFields().hashCode() * 37) + this.group_id) * 37) + (this.asistant_user_id != null ? this.asistant_user_id.hashCode() : 0)) * 37;
        if (this.asistant_user_nickname != null) {
            i = this.asistant_user_nickname.hashCode();
        }
        hashCode = ((((((((((hashCode + i) * 37) + (this.is_precede ? 1 : 0)) * 37) + Float.floatToIntBits(this.right_rate)) * 37) + this.rank) * 37) + this.vs_group_id) * 37);
        i = this.group_color != null ? this.group_color.hashCode() : 0;
        hashCode += i;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", "; the replace at the end swaps the first two characters for
        // the class name and brace, so the output reads like GroupCompetitionInfo{group_id=3,
        // is_precede=false, ...}. Null strings and a null color are left out.
        builder.append(", group_id=").append(this.group_id);
        if (this.asistant_user_id != null) {
            builder.append(", asistant_user_id=").append(this.asistant_user_id);
        }
        if (this.asistant_user_nickname != null) {
            builder.append(", asistant_user_nickname=").append(this.asistant_user_nickname);
        }
        builder.append(", is_precede=").append(this.is_precede);
        builder.append(", right_rate=").append(this.right_rate);
        builder.append(", rank=").append(this.rank);
        builder.append(", vs_group_id=").append(this.vs_group_id);
        if (this.group_color != null) {
            builder.append(", group_color=").append(this.group_color);
        }
        return builder.replace(0, 2, "GroupCompetitionInfo{").append('}').toString();
    }

    /**
     * Returns a mutable copy that includes the unknown fields; building it again passes through
     * the constructor, so a "null" text value would be normalized again.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = this.group_id;
        builder.asistant_user_id = this.asistant_user_id;
        builder.asistant_user_nickname = this.asistant_user_nickname;
        builder.is_precede = this.is_precede;
        builder.right_rate = this.right_rate;
        builder.rank = this.rank;
        builder.vs_group_id = this.vs_group_id;
        builder.group_color = this.group_color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable accumulator used both by callers and by decode; setters return this for chaining and
     * accept any value without checks.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupCompetitionInfo, Builder> {
        public String asistant_user_id;

        public String asistant_user_nickname;

        public GroupCompetitionColor group_color;

        public int group_id = 0;

        public boolean is_precede = false;

        public float right_rate = 0.0f;

        public int rank = 0;

        public int vs_group_id = 0;

        public Builder asistant_user_id(String str) {
            this.asistant_user_id = str;
            return this;
        }

        public Builder asistant_user_nickname(String str) {
            this.asistant_user_nickname = str;
            return this;
        }

        public Builder group_color(GroupCompetitionColor groupCompetitionColor) {
            this.group_color = groupCompetitionColor;
            return this;
        }

        public Builder group_id(int i) {
            this.group_id = i;
            return this;
        }

        public Builder is_precede(boolean z) {
            this.is_precede = z;
            return this;
        }

        public Builder rank(int i) {
            this.rank = i;
            return this;
        }

        public Builder right_rate(float f) {
            this.right_rate = f;
            return this;
        }

        public Builder vs_group_id(int i) {
            this.vs_group_id = i;
            return this;
        }

        /**
         * buildUnknownFields gathers whatever addUnknownField recorded, for example during decode,
         * and hands it to the constructor alongside the tagged fields.
         */
        public GroupCompetitionInfo build() {
            return new GroupCompetitionInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCompetitionInfo extends ProtoAdapter<GroupCompetitionInfo> {
        ProtoAdapter_GroupCompetitionInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionInfo.class);
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. Each time a tag appears
         * it overwrites the matching builder field, so a repeated tag keeps its last value.
         * endMessage closes the scope opened by beginMessage and must run before build.
         */
        public GroupCompetitionInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 2:
                        builder.asistant_user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.asistant_user_nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.is_precede(ProtoAdapter.BOOL.decode(reader).booleanValue());
                        break;
                    case 5:
                        builder.right_rate(ProtoAdapter.FLOAT.decode(reader).floatValue());
                        break;
                    case 6:
                        builder.rank(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 7:
                        builder.vs_group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    // An unknown enum number, for example 5, raises EnumConstantNotFoundException.
                    // The raw number is then stored as a varint unknown field under tag 8, so
                    // re-encoding writes it back unchanged.
                    case 8:
                        try {
                            builder.group_color(GroupCompetitionColor.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    // Any other tag is read using its own wire encoding and kept verbatim, so
                    // fields this class does not define are not lost.
                    default:
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Fields are written in tag order and only when they are not default, so an all-default
         * message encodes to zero bytes plus any unknown fields. Unknown fields are appended last
         * as raw bytes.
         */
        public void encode(ProtoWriter protoWriter, GroupCompetitionInfo groupCompetitionInfo) throws IOException {
            if (groupCompetitionInfo.group_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, Integer.valueOf(groupCompetitionInfo.group_id));
            }
            if (groupCompetitionInfo.asistant_user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, groupCompetitionInfo.asistant_user_id);
            }
            if (groupCompetitionInfo.asistant_user_nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, groupCompetitionInfo.asistant_user_nickname);
            }
            if (groupCompetitionInfo.is_precede) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, Boolean.valueOf(groupCompetitionInfo.is_precede));
            }
            // -0.0f compares equal to 0.0f and is therefore not written, so it decodes as 0.0f;
            // NaN is written.
            if (groupCompetitionInfo.right_rate != 0.0f) {
                ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 5, Float.valueOf(groupCompetitionInfo.right_rate));
            }
            if (groupCompetitionInfo.rank != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 6, Integer.valueOf(groupCompetitionInfo.rank));
            }
            if (groupCompetitionInfo.vs_group_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 7, Integer.valueOf(groupCompetitionInfo.vs_group_id));
            }
            if (groupCompetitionInfo.group_color != null) {
                GroupCompetitionColor.ADAPTER.encodeWithTag(protoWriter, 8, groupCompetitionInfo.group_color);
            }
            protoWriter.writeBytes(groupCompetitionInfo.unknownFields());
        }

        /**
         * Must total exactly what encode writes. Each term applies the same non-default test as
         * encode and adds tag plus payload size, then the unknown-field byte count is added. The
         * additions run in a different order from encode, which does not change the sum.
         */
        public int encodedSize(GroupCompetitionInfo groupCompetitionInfo) {
            int i = 0;
            int encodedSizeWithTag = ((groupCompetitionInfo.asistant_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, groupCompetitionInfo.asistant_user_id) : 0) + (groupCompetitionInfo.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(groupCompetitionInfo.group_id)) : 0)) + (groupCompetitionInfo.asistant_user_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, groupCompetitionInfo.asistant_user_nickname) : 0);
            if (groupCompetitionInfo.is_precede) {
                // Only reached when is_precede is true, so sizing the constant true matches what
                // encode writes.
                encodedSizeWithTag += ProtoAdapter.BOOL.encodedSizeWithTag(4, Boolean.valueOf(true));
            }
            if (groupCompetitionInfo.right_rate != 0.0f) {
                encodedSizeWithTag += ProtoAdapter.FLOAT.encodedSizeWithTag(5, Float.valueOf(groupCompetitionInfo.right_rate));
            }
            if (groupCompetitionInfo.rank != 0) {
                encodedSizeWithTag += ProtoAdapter.UINT32.encodedSizeWithTag(6, Integer.valueOf(groupCompetitionInfo.rank));
            }
            if (groupCompetitionInfo.vs_group_id != 0) {
                encodedSizeWithTag += ProtoAdapter.UINT32.encodedSizeWithTag(7, Integer.valueOf(groupCompetitionInfo.vs_group_id));
            }
            if (groupCompetitionInfo.group_color != null) {
                i = GroupCompetitionColor.ADAPTER.encodedSizeWithTag(8, groupCompetitionInfo.group_color);
            }
            return (i + encodedSizeWithTag) + groupCompetitionInfo.unknownFields().size();
        }

        /**
         * Keeps every known field, since none is marked redacted, and drops only the unknown
         * fields.
         */
        public GroupCompetitionInfo redact(GroupCompetitionInfo groupCompetitionInfo) {
            Builder newBuilder = groupCompetitionInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Wire enum for the group's color; getValue gives the number written on the wire.
     */
    public enum GroupCompetitionColor implements WireEnum {
        GROUP_COMPETITION_OTHER(0),
        GROUP_COMPETITION_RED(1),
        GROUP_COMPETITION_BLUE(2);
        
        public static final ProtoAdapter<GroupCompetitionColor> ADAPTER;

        private final int value;

        static {
            // Wire's enum adapter maps numbers through fromValue; a null result there is what
            // makes decode raise the exception caught at tag 8.
            ADAPTER = ProtoAdapter.newEnumAdapter(GroupCompetitionColor.class);
        }

        private GroupCompetitionColor(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2.
         */
        public static GroupCompetitionColor fromValue(int i) {
            switch (i) {
                case 0:
                    return GROUP_COMPETITION_OTHER;
                case 1:
                    return GROUP_COMPETITION_RED;
                case 2:
                    return GROUP_COMPETITION_BLUE;
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

}
