/*
 * Defines a Wire protocol-buffer message that reports a change in a student's video status.
 * Alongside the status it carries team, group, user, image, channel, nickname and illegal score
 * and level values, plus at most one of three nested RTC payloads. Instances come from the nested
 * Builder: its build() passes itself and any collected unknown fields to the constructor. The
 * constructor enforces the single-RTC rule and turns any string that reads "null" in any letter
 * case into a real null. The private adapter behind ADAPTER sizes, encodes, decodes and redacts
 * instances. Decoding fills a Builder tag by tag and finishes with build(), so decoded data passes
 * the same constructor checks, and encoding treats zero numbers and null strings as absent.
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
 * The fields are public and non-final, so code can still change them after build(). hashCode
 * caches its result the first time it runs, so any change must happen before the message is first
 * hashed or the cached value no longer matches equals.
 */
public final class ChangeSmallClassStudentVideoStatusBroadcast
        extends Message<ChangeSmallClassStudentVideoStatusBroadcast, ChangeSmallClassStudentVideoStatusBroadcast.Builder> {
    /**
     * The single shared adapter instance. It is handed to the superclass constructor, which lets
     * the message serialize itself through it.
     */
    public static final ProtoAdapter<ChangeSmallClassStudentVideoStatusBroadcast> ADAPTER = new ProtoAdapter_ChangeSmallClassStudentVideoStatusBroadcast();
    /**
     * These defaults match the Builder's starting values and the values that encode and
     * encodedSize treat as absent. No code in this class reads them directly.
     */
    public static final String DEFAULT_CHANNEL_ID = "";
    public static final int DEFAULT_GROUP_ID = 0;
    public static final String DEFAULT_ILLEGAL_LEVEL = "";
    public static final float DEFAULT_ILLEGAL_SCORE = 0.0F;
    public static final String DEFAULT_IMG_URL = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final int DEFAULT_REASON = 0;
    public static final int DEFAULT_TEAM_ID = 0;
    public static final String DEFAULT_USER_ID = "";
    public static final int DEFAULT_VIDEO_STATUS = 0;
    private static final long serialVersionUID = 0;
    /**
     * This field and the tag 7 and tag 8 fields form a one-of group. The constructor throws if
     * more than one of the three is non-null.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.AliRtc#ADAPTER", tag = 6)
    @Nullable
    public AliRtc ali_rtc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    @Nullable
    public String channel_id;
    /**
     * The value is unsigned on the wire but held in a signed int, as with every UINT32 field here.
     * A wire value above 2147483647 reads back as a negative int, and a negative int is written as
     * its unsigned 32-bit form.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 13)
    public int group_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    @Nullable
    public String illegal_level;
    /**
     * encode skips both 0.0F and -0.0F, because -0.0F != 0.0F is false. A score of -0.0F therefore
     * decodes back as 0.0F.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 11)
    public float illegal_score;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    @Nullable
    public String img_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    @Nullable
    public String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public int reason;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ShengwangRtc#ADAPTER", tag = 7)
    @Nullable
    public ShengwangRtc shengwang_rtc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int team_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int video_status;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ZeGoRtc#ADAPTER", tag = 8)
    @Nullable
    public ZeGoRtc zego_rtc;

    /**
     * Copies the builder's values into the fields and hands the unknown-field bytes to the
     * superclass. It throws IllegalArgumentException when more than one RTC payload is non-null.
     * Through the builder's setters that cannot happen, because each RTC setter clears the other
     * two, so only direct assignment to the builder's public fields can trigger it.
     */
    public ChangeSmallClassStudentVideoStatusBroadcast(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        if (Internal.countNonNull(builder.ali_rtc, builder.shengwang_rtc, builder.zego_rtc) > 1) {
            throw new IllegalArgumentException("at most one of builder.ali_rtc, builder.shengwang_rtc, builder.zego_rtc may be non-null");
        }
        this.team_id = builder.team_id;
        // A string whose lowercase form equals "null", such as "NULL" or "Null", is stored as
        // null. It is then neither encoded nor shown by toString. The same rule applies to
        // img_url, channel_id, nickname and illegal_level below.
        this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.video_status = builder.video_status;
        this.reason = builder.reason;
        this.img_url = (builder.img_url == null || "null".equals(builder.img_url.toLowerCase())) ? null : builder.img_url;
        this.channel_id = (builder.channel_id == null || "null".equals(builder.channel_id.toLowerCase())) ? null : builder.channel_id;
        this.nickname = (builder.nickname == null || "null".equals(builder.nickname.toLowerCase())) ? null : builder.nickname;
        this.illegal_score = builder.illegal_score;
        this.illegal_level = (builder.illegal_level == null || "null".equals(builder.illegal_level.toLowerCase())) ? null : builder.illegal_level;
        this.group_id = builder.group_id;
        this.ali_rtc = builder.ali_rtc;
        this.shengwang_rtc = builder.shengwang_rtc;
        this.zego_rtc = builder.zego_rtc;
    }

    /**
     * Unknown fields are compared first, then every declared field. Strings and nested messages go
     * through Internal.equals, which treats two nulls as equal, while numbers and the float use
     * ==.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChangeSmallClassStudentVideoStatusBroadcast)) {
            return false;
        }
        ChangeSmallClassStudentVideoStatusBroadcast youkeChangeVideoBroadcast = (ChangeSmallClassStudentVideoStatusBroadcast) obj;
        return unknownFields().equals(youkeChangeVideoBroadcast.unknownFields()) && this.team_id == youkeChangeVideoBroadcast.team_id && Internal.equals(this.user_id, youkeChangeVideoBroadcast.user_id) && this.video_status == youkeChangeVideoBroadcast.video_status && this.reason == youkeChangeVideoBroadcast.reason && Internal.equals(this.img_url, youkeChangeVideoBroadcast.img_url) && Internal.equals(this.channel_id, youkeChangeVideoBroadcast.channel_id) && Internal.equals(this.nickname, youkeChangeVideoBroadcast.nickname) && this.illegal_score == youkeChangeVideoBroadcast.illegal_score && Internal.equals(this.illegal_level, youkeChangeVideoBroadcast.illegal_level) && this.group_id == youkeChangeVideoBroadcast.group_id && Internal.equals(this.ali_rtc, youkeChangeVideoBroadcast.ali_rtc) && Internal.equals(this.shengwang_rtc, youkeChangeVideoBroadcast.shengwang_rtc) && Internal.equals(this.zego_rtc, youkeChangeVideoBroadcast.zego_rtc);
    }

    /**
     * The inherited hashCode field holds the cached result, and 0 means not yet computed, so a
     * hash that happens to work out to 0 is recomputed on every call. Each step multiplies the
     * running value by 37 and adds the next field's hash. Null references count as 0, and the
     * float enters through its bit pattern.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        result = result * 37 + this.team_id;
        result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
        result = result * 37 + this.video_status;
        result = result * 37 + this.reason;
        result = result * 37 + (this.img_url != null ? this.img_url.hashCode() : 0);
        result = result * 37 + (this.channel_id != null ? this.channel_id.hashCode() : 0);
        result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
        result = result * 37 + Float.floatToIntBits(this.illegal_score);
        result = result * 37 + (this.illegal_level != null ? this.illegal_level.hashCode() : 0);
        result = result * 37 + this.group_id;
        result = result * 37 + (this.ali_rtc != null ? this.ali_rtc.hashCode() : 0);
        result = result * 37 + (this.shengwang_rtc != null ? this.shengwang_rtc.hashCode() : 0);
        result = result * 37 + (this.zego_rtc != null ? this.zego_rtc.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Every piece is appended with a leading ", ", and team_id always comes first, so the buffer
     * is never empty. Replacing its first two characters with the class name and "{" removes the
     * extra separator. For example, team_id 5 with every other field null or zero yields
     * ChangeSmallClassStudentVideoStatusBroadcast{team_id=5, video_status=0, reason=0,
     * illegal_score=0.0, group_id=0}. Null strings, null RTC payloads and unknown fields are left
     * out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", team_id=");
        sb.append(this.team_id);
        if (this.user_id != null) {
            sb.append(", user_id=");
            sb.append(this.user_id);
        }
        sb.append(", video_status=");
        sb.append(this.video_status);
        sb.append(", reason=");
        sb.append(this.reason);
        if (this.img_url != null) {
            sb.append(", img_url=");
            sb.append(this.img_url);
        }
        if (this.channel_id != null) {
            sb.append(", channel_id=");
            sb.append(this.channel_id);
        }
        if (this.nickname != null) {
            sb.append(", nickname=");
            sb.append(this.nickname);
        }
        sb.append(", illegal_score=");
        sb.append(this.illegal_score);
        if (this.illegal_level != null) {
            sb.append(", illegal_level=");
            sb.append(this.illegal_level);
        }
        sb.append(", group_id=");
        sb.append(this.group_id);
        if (this.ali_rtc != null) {
            sb.append(", ali_rtc=");
            sb.append(this.ali_rtc);
        }
        if (this.shengwang_rtc != null) {
            sb.append(", shengwang_rtc=");
            sb.append(this.shengwang_rtc);
        }
        if (this.zego_rtc != null) {
            sb.append(", zego_rtc=");
            sb.append(this.zego_rtc);
        }
        sb.replace(0, 2, "ChangeSmallClassStudentVideoStatusBroadcast{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Copies field references into a fresh builder, so the nested RTC messages are shared rather
     * than deep-copied. The unknown fields are copied too, so re-encoding a rebuilt message keeps
     * bytes this class does not understand. The values already passed the constructor once, so
     * build() on an unedited result does not throw.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.team_id = this.team_id;
        builder.user_id = this.user_id;
        builder.video_status = this.video_status;
        builder.reason = this.reason;
        builder.img_url = this.img_url;
        builder.channel_id = this.channel_id;
        builder.nickname = this.nickname;
        builder.illegal_score = this.illegal_score;
        builder.illegal_level = this.illegal_level;
        builder.group_id = this.group_id;
        builder.ali_rtc = this.ali_rtc;
        builder.shengwang_rtc = this.shengwang_rtc;
        builder.zego_rtc = this.zego_rtc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Uses LENGTH_DELIMITED encoding because this message is written as a length-prefixed value
     * whenever it is nested inside another message.
     */
    private static final class ProtoAdapter_ChangeSmallClassStudentVideoStatusBroadcast extends ProtoAdapter<ChangeSmallClassStudentVideoStatusBroadcast> {
        ProtoAdapter_ChangeSmallClassStudentVideoStatusBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeSmallClassStudentVideoStatusBroadcast.class);
        }

        /**
         * Each term must test the same condition as the matching branch in encode. Otherwise the
         * size used for length prefixes disagrees with the bytes actually written. Each size
         * includes its tag, and the raw unknown-field bytes are added as-is.
         */
        public int encodedSize(ChangeSmallClassStudentVideoStatusBroadcast youkeChangeVideoBroadcast) {
            return (youkeChangeVideoBroadcast.team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(youkeChangeVideoBroadcast.team_id)) : 0)
                    + (youkeChangeVideoBroadcast.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, youkeChangeVideoBroadcast.user_id) : 0)
                    + (youkeChangeVideoBroadcast.video_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(youkeChangeVideoBroadcast.video_status)) : 0)
                    + (youkeChangeVideoBroadcast.reason != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, Integer.valueOf(youkeChangeVideoBroadcast.reason)) : 0)
                    + (youkeChangeVideoBroadcast.img_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, youkeChangeVideoBroadcast.img_url) : 0)
                    + (youkeChangeVideoBroadcast.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, youkeChangeVideoBroadcast.channel_id) : 0)
                    + (youkeChangeVideoBroadcast.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, youkeChangeVideoBroadcast.nickname) : 0)
                    + (youkeChangeVideoBroadcast.illegal_score != 0.0F ? ProtoAdapter.FLOAT.encodedSizeWithTag(11, Float.valueOf(youkeChangeVideoBroadcast.illegal_score)) : 0)
                    + (youkeChangeVideoBroadcast.illegal_level != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, youkeChangeVideoBroadcast.illegal_level) : 0)
                    + (youkeChangeVideoBroadcast.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(13, Integer.valueOf(youkeChangeVideoBroadcast.group_id)) : 0)
                    + (youkeChangeVideoBroadcast.ali_rtc != null ? AliRtc.ADAPTER.encodedSizeWithTag(6, youkeChangeVideoBroadcast.ali_rtc) : 0)
                    + (youkeChangeVideoBroadcast.shengwang_rtc != null ? ShengwangRtc.ADAPTER.encodedSizeWithTag(7, youkeChangeVideoBroadcast.shengwang_rtc) : 0)
                    + (youkeChangeVideoBroadcast.zego_rtc != null ? ZeGoRtc.ADAPTER.encodedSizeWithTag(8, youkeChangeVideoBroadcast.zego_rtc) : 0)
                    + youkeChangeVideoBroadcast.unknownFields().size();
        }

        /**
         * Writes tags 1 to 5 and 9 to 13 before the RTC tags 6 to 8. Protobuf readers accept
         * fields in any order, and decode here dispatches on the tag, so the order does not affect
         * round trips. Unknown fields are appended last as raw bytes.
         */
        public void encode(ProtoWriter protoWriter, ChangeSmallClassStudentVideoStatusBroadcast youkeChangeVideoBroadcast) throws IOException {
            if (youkeChangeVideoBroadcast.team_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, youkeChangeVideoBroadcast.team_id);
            }
            if (youkeChangeVideoBroadcast.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, youkeChangeVideoBroadcast.user_id);
            }
            if (youkeChangeVideoBroadcast.video_status != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, youkeChangeVideoBroadcast.video_status);
            }
            if (youkeChangeVideoBroadcast.reason != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, youkeChangeVideoBroadcast.reason);
            }
            if (youkeChangeVideoBroadcast.img_url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, youkeChangeVideoBroadcast.img_url);
            }
            if (youkeChangeVideoBroadcast.channel_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, youkeChangeVideoBroadcast.channel_id);
            }
            if (youkeChangeVideoBroadcast.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 10, youkeChangeVideoBroadcast.nickname);
            }
            if (youkeChangeVideoBroadcast.illegal_score != 0.0F) {
                ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 11, youkeChangeVideoBroadcast.illegal_score);
            }
            if (youkeChangeVideoBroadcast.illegal_level != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 12, youkeChangeVideoBroadcast.illegal_level);
            }
            if (youkeChangeVideoBroadcast.group_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 13, youkeChangeVideoBroadcast.group_id);
            }
            if (youkeChangeVideoBroadcast.ali_rtc != null) {
                AliRtc.ADAPTER.encodeWithTag(protoWriter, 6, youkeChangeVideoBroadcast.ali_rtc);
            }
            if (youkeChangeVideoBroadcast.shengwang_rtc != null) {
                ShengwangRtc.ADAPTER.encodeWithTag(protoWriter, 7, youkeChangeVideoBroadcast.shengwang_rtc);
            }
            if (youkeChangeVideoBroadcast.zego_rtc != null) {
                ZeGoRtc.ADAPTER.encodeWithTag(protoWriter, 8, youkeChangeVideoBroadcast.zego_rtc);
            }
            protoWriter.writeBytes(youkeChangeVideoBroadcast.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket the read so the reader stops at the end of this
         * message, where nextTag returns -1. A repeated tag overwrites the earlier value. Because
         * each RTC setter clears the other two, input carrying several RTC tags keeps only the
         * last one instead of failing in build().
         */
        public ChangeSmallClassStudentVideoStatusBroadcast decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // UINT32 decodes to an Integer, and intValue keeps the raw 32 bits, so
                            // large unsigned values become negative here.
                            builder.team_id(ProtoAdapter.UINT32.decode(protoReader).intValue());
                            break;
                        case 2:
                            builder.user_id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.video_status(ProtoAdapter.UINT32.decode(protoReader).intValue());
                            break;
                        case 4:
                            builder.reason(ProtoAdapter.UINT32.decode(protoReader).intValue());
                            break;
                        case 5:
                            builder.img_url(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 6:
                            builder.ali_rtc(AliRtc.ADAPTER.decode(protoReader));
                            break;
                        case 7:
                            builder.shengwang_rtc(ShengwangRtc.ADAPTER.decode(protoReader));
                            break;
                        case 8:
                            builder.zego_rtc(ZeGoRtc.ADAPTER.decode(protoReader));
                            break;
                        case 9:
                            builder.channel_id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 10:
                            builder.nickname(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 11:
                            builder.illegal_score(ProtoAdapter.FLOAT.decode(protoReader).floatValue());
                            break;
                        case 12:
                            builder.illegal_level(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 13:
                            builder.group_id(ProtoAdapter.UINT32.decode(protoReader).intValue());
                            break;
                        // A tag this class does not know is read with the raw adapter for its wire
                        // type and stored. newBuilder and encode then carry it through unchanged.
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // Building through the constructor applies the "null" string rule to decoded
                    // text as well, so a wire string "null" ends up as an absent field.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * Redacts only the three nested RTC payloads, each through its own adapter, and drops all
         * unknown fields. Scalar and string fields pass through unchanged. Work happens on a
         * builder from newBuilder, so the message passed in is not modified.
         */
        public ChangeSmallClassStudentVideoStatusBroadcast redact(ChangeSmallClassStudentVideoStatusBroadcast youkeChangeVideoBroadcast) {
            Builder newBuilder = youkeChangeVideoBroadcast.newBuilder();
            if (newBuilder.ali_rtc != null) {
                newBuilder.ali_rtc = AliRtc.ADAPTER.redact(newBuilder.ali_rtc);
            }
            if (newBuilder.shengwang_rtc != null) {
                newBuilder.shengwang_rtc = ShengwangRtc.ADAPTER.redact(newBuilder.shengwang_rtc);
            }
            if (newBuilder.zego_rtc != null) {
                newBuilder.zego_rtc = ZeGoRtc.ADAPTER.redact(newBuilder.zego_rtc);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * The field defaults match the DEFAULT_ constants. The three RTC setters behave as a one-of by
     * clearing each other. Assigning the public fields directly bypasses that clearing and can
     * make build() throw.
     */
    public static final class Builder extends Message.Builder<ChangeSmallClassStudentVideoStatusBroadcast, Builder> {
        public AliRtc ali_rtc;
        public String channel_id;
        public int group_id = 0;
        public String illegal_level;
        public float illegal_score = 0.0F;
        public String img_url;
        public String nickname;
        public int reason = 0;
        public ShengwangRtc shengwang_rtc;
        public int team_id = 0;
        public String user_id;
        public int video_status = 0;
        public ZeGoRtc zego_rtc;

        /**
         * Passing null clears all three RTC fields, leaving the message with no RTC payload.
         */
        public Builder ali_rtc(AliRtc aliRtc) {
            this.ali_rtc = aliRtc;
            this.shengwang_rtc = null;
            this.zego_rtc = null;
            return this;
        }

        public Builder channel_id(String channelId) {
            this.channel_id = channelId;
            return this;
        }

        public Builder group_id(int groupId) {
            this.group_id = groupId;
            return this;
        }

        public Builder illegal_level(String illegalLevel) {
            this.illegal_level = illegalLevel;
            return this;
        }

        public Builder illegal_score(float illegalScore) {
            this.illegal_score = illegalScore;
            return this;
        }

        public Builder img_url(String imgUrl) {
            this.img_url = imgUrl;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder reason(int reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Keeps the one-of rule by clearing ali_rtc and zego_rtc, so the most recently set payload
         * wins.
         */
        public Builder shengwang_rtc(ShengwangRtc shengwangRtc) {
            this.shengwang_rtc = shengwangRtc;
            this.ali_rtc = null;
            this.zego_rtc = null;
            return this;
        }

        public Builder team_id(int teamId) {
            this.team_id = teamId;
            return this;
        }

        /**
         * Stores the string exactly as given; the mapping of "null" to null happens only when
         * build() runs the constructor.
         */
        public Builder user_id(String userId) {
            this.user_id = userId;
            return this;
        }

        public Builder video_status(int videoStatus) {
            this.video_status = videoStatus;
            return this;
        }

        /**
         * Clears ali_rtc and shengwang_rtc for the same one-of rule as the other two RTC setters.
         */
        public Builder zego_rtc(ZeGoRtc zeGoRtc) {
            this.zego_rtc = zeGoRtc;
            this.ali_rtc = null;
            this.shengwang_rtc = null;
            return this;
        }

        /**
         * buildUnknownFields collects anything added through addUnknownField or addUnknownFields.
         * The constructor may throw IllegalArgumentException if several RTC fields were assigned
         * directly.
         */
        public ChangeSmallClassStudentVideoStatusBroadcast build() {
            return new ChangeSmallClassStudentVideoStatusBroadcast(this, super.buildUnknownFields());
        }
    }
}
