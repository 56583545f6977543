/*
 * Holds a channel record as protobuf messages on the Wire runtime: a channel id, lists of
 * students, statuses and forbidden users, a team id and name, and at most one of three provider
 * values, plus two nested message types for a student's status and for a forbidden user with
 * reasons. Messages are made through their Builder, either by callers or by the nested
 * ProtoAdapter, whose decode fills a Builder tag by tag and then calls build. The constructors
 * turn a string equal to the text null, in any letter case, into a real null. encode writes the
 * fields back, and encodedSize must report exactly the number of bytes encode writes. Tags the
 * decoder does not recognise are kept as unknown fields and written again after the known ones.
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
 * Message whose three provider fields ali_rtc, shengwang_rtc and zego_rtc form a one-of group: at
 * most one of them may be non-null, which the constructor enforces and the builder setters
 * maintain.
 */
public final class RtcChannelInfo extends Message<RtcChannelInfo, RtcChannelInfo.Builder> {
    /**
     * One codec shared by every instance. Other messages reach it through the adapter strings in
     * their WireField annotations, which name this class and the ADAPTER field, so renaming either
     * one also means updating those strings.
     */
    public static final ProtoAdapter<RtcChannelInfo> ADAPTER = new ProtoAdapter_RtcChannelInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CHANNEL_ID = "";

    public static final int DEFAULT_TEAM_ID = 0;

    public static final String DEFAULT_TEAM_NAME = "";

    /**
     * Tag numbers in these annotations are each field's identity on the wire, and changing one
     * makes existing bytes decode into a different field or into unknown fields. Fields are
     * declared in an order that does not follow tag order, and encode writes them in declaration
     * order.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String channel_id;

    /**
     * 频道信息
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelStudentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<ChannelStudentInfo> channel_student_list;

    /**
     * Each string is written as its own tag-5 record, and decode appends one element per record,
     * so duplicates and their order are kept.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<String> forbidden_video_user_list;

    /**
     * 所属小班信息
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int team_id;

    /**
     * The adapter string uses $ because StudentStatus is a class nested in this one.
     */
    @WireField(
            tag = 8,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RtcChannelInfo$StudentStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<StudentStatus> student_status_list;

    /**
     * 所属小组名字
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String team_name;

    /**
     * 禁言原因
     */
    @WireField(
            tag = 10,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.FORBIDDEN_REASON#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<FORBIDDEN_REASON> forbidden_reason;

    /**
     * 禁言学生列表
     */
    @WireField(
            tag = 11,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RtcChannelInfo$ForbiddenVideoUserList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<ForbiddenVideoUserList> forbidden_video_user_list_new;

    /**
     * Tags 3, 4 and 7 are the one-of members; the check in the constructor covers all three.
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.AliRtc#ADAPTER"
    )
    @Nullable
    public AliRtc ali_rtc;

    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ShengwangRtc#ADAPTER"
    )
    @Nullable
    public ShengwangRtc shengwang_rtc;

    @WireField(
            tag = 7,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ZeGoRtc#ADAPTER"
    )
    @Nullable
    public ZeGoRtc zego_rtc;

    /**
     * Copies the builder's values into the message. A builder holding two or more provider values
     * is rejected with IllegalArgumentException. Because each setter clears the other two, this
     * can only happen when the public builder fields are assigned directly, for example
     * builder.ali_rtc = a; builder.zego_rtc = z; which gives a count of 2.
     */
    public RtcChannelInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        if (Internal.countNonNull(builder.ali_rtc, builder.shengwang_rtc, builder.zego_rtc) > 1) {
            throw new IllegalArgumentException("at most one of builder.ali_rtc, builder.shengwang_rtc, builder.zego_rtc may be non-null");
        }
        // A null channel_id, or the text null in any case such as NULL or Null, becomes null; any
        // other text, including an empty string, is kept. A value mapped to null is then treated
        // as absent by toString and by the encoders, so it is not written back out.
        this.channel_id = (builder.channel_id == null || "null".equals(builder.channel_id.toLowerCase())) ? null : builder.channel_id;
        // Repeated fields pass through immutableCopyOf, so later changes to the builder's lists do
        // not show up in this message, and callers cannot add to or remove from the message's
        // lists.
        this.channel_student_list = Internal.immutableCopyOf("channel_student_list", builder.channel_student_list);
        this.forbidden_video_user_list = Internal.immutableCopyOf("forbidden_video_user_list", builder.forbidden_video_user_list);
        this.team_id = builder.team_id;
        this.student_status_list = Internal.immutableCopyOf("student_status_list", builder.student_status_list);
        this.team_name = (builder.team_name == null || "null".equals(builder.team_name.toLowerCase())) ? null : builder.team_name;
        this.forbidden_reason = Internal.immutableCopyOf("forbidden_reason", builder.forbidden_reason);
        this.forbidden_video_user_list_new = Internal.immutableCopyOf("forbidden_video_user_list_new", builder.forbidden_video_user_list_new);
        this.ali_rtc = builder.ali_rtc;
        this.shengwang_rtc = builder.shengwang_rtc;
        this.zego_rtc = builder.zego_rtc;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in the comparison, so two messages with equal known fields but
        // different unrecognised tags are not equal. Lists are compared with List.equals, which
        // depends on element order.
        if (other == this) return true;
        if (!(other instanceof RtcChannelInfo)) return false;
        RtcChannelInfo o = (RtcChannelInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(channel_id, o.channel_id)
                && channel_student_list.equals(o.channel_student_list)
                && forbidden_video_user_list.equals(o.forbidden_video_user_list)
                && Internal.equals(team_id, o.team_id)
                && student_status_list.equals(o.student_status_list)
                && Internal.equals(team_name, o.team_name)
                && forbidden_reason.equals(o.forbidden_reason)
                && forbidden_video_user_list_new.equals(o.forbidden_video_user_list_new)
                && Internal.equals(ali_rtc, o.ali_rtc)
                && Internal.equals(shengwang_rtc, o.shengwang_rtc)
                && Internal.equals(zego_rtc, o.zego_rtc);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache, where 0 means not yet
        // computed. A message whose hash really comes out as 0 is therefore recomputed on every
        // call, which costs time but gives the same result. Each step multiplies by 37 and adds
        // the next field's hash, with null counting as 0, and int overflow simply wraps.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
            result = result * 37 + (channel_student_list != null ? channel_student_list.hashCode() : 0);
            result = result * 37 + (forbidden_video_user_list != null ? forbidden_video_user_list.hashCode() : 0);
            // team_id is added as its raw int value, with no hashing step.
            result = result * 37 + team_id;
            result = result * 37 + (student_status_list != null ? student_status_list.hashCode() : 0);
            result = result * 37 + (team_name != null ? team_name.hashCode() : 0);
            result = result * 37 + (forbidden_reason != null ? forbidden_reason.hashCode() : 0);
            result = result * 37 + (forbidden_video_user_list_new != null ? forbidden_video_user_list_new.hashCode() : 0);
            result = result * 37 + (ali_rtc != null ? ali_rtc.hashCode() : 0);
            result = result * 37 + (shengwang_rtc != null ? shengwang_rtc.hashCode() : 0);
            result = result * 37 + (zego_rtc != null ? zego_rtc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every piece starts with ", ", and the final replace swaps those first two characters for
        // the type name and an opening brace. team_id is always appended, so the text is never
        // empty here: a message with only team_id 3 and nothing else set prints as
        // RtcChannelInfo{team_id=3}.
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        if (channel_student_list != null && !channel_student_list.isEmpty()) builder.append(", channel_student_list=").append(channel_student_list);
        if (forbidden_video_user_list != null && !forbidden_video_user_list.isEmpty()) builder.append(", forbidden_video_user_list=").append(forbidden_video_user_list);
        builder.append(", team_id=").append(team_id);
        if (student_status_list != null && !student_status_list.isEmpty()) builder.append(", student_status_list=").append(student_status_list);
        if (team_name != null) builder.append(", team_name=").append(team_name);
        if (forbidden_reason != null && !forbidden_reason.isEmpty()) builder.append(", forbidden_reason=").append(forbidden_reason);
        if (forbidden_video_user_list_new != null && !forbidden_video_user_list_new.isEmpty()) builder.append(", forbidden_video_user_list_new=").append(forbidden_video_user_list_new);
        if (ali_rtc != null) builder.append(", ali_rtc=").append(ali_rtc);
        if (shengwang_rtc != null) builder.append(", shengwang_rtc=").append(shengwang_rtc);
        if (zego_rtc != null) builder.append(", zego_rtc=").append(zego_rtc);
        return builder.replace(0, 2, "RtcChannelInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Internal.copyOf gives the builder its own mutable lists, so editing those lists does not
        // change this message. Unknown fields are carried over, so a pass through newBuilder and
        // then build keeps them.
        Builder builder = new Builder();
        builder.channel_id = channel_id;
        builder.channel_student_list = Internal.copyOf("channel_student_list", channel_student_list);
        builder.forbidden_video_user_list = Internal.copyOf("forbidden_video_user_list", forbidden_video_user_list);
        builder.team_id = team_id;
        builder.student_status_list = Internal.copyOf("student_status_list", student_status_list);
        builder.team_name = team_name;
        builder.forbidden_reason = Internal.copyOf("forbidden_reason", forbidden_reason);
        builder.forbidden_video_user_list_new = Internal.copyOf("forbidden_video_user_list_new", forbidden_video_user_list_new);
        builder.ali_rtc = ali_rtc;
        builder.shengwang_rtc = shengwang_rtc;
        builder.zego_rtc = zego_rtc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder used both by callers and by decode. Its fields are public, so assigning them
     * directly skips the null-element checks and the one-of clearing that the setters perform.
     */
    public static final class Builder extends Message.Builder<RtcChannelInfo,Builder> {
        public String channel_id;
        public List<ChannelStudentInfo> channel_student_list;
        public List<String> forbidden_video_user_list;
        public int team_id;
        public List<StudentStatus> student_status_list;
        public String team_name;
        public List<FORBIDDEN_REASON> forbidden_reason;
        public List<ForbiddenVideoUserList> forbidden_video_user_list_new;
        public AliRtc ali_rtc;
        public ShengwangRtc shengwang_rtc;
        public ZeGoRtc zego_rtc;

        /**
         * Lists start as empty mutable lists so that decode can append to them with add. Strings
         * and provider fields start as null.
         */
        public Builder() {
            this.channel_student_list = Internal.newMutableList();
            this.forbidden_video_user_list = Internal.newMutableList();
            this.team_id = 0;
            this.student_status_list = Internal.newMutableList();
            this.forbidden_reason = Internal.newMutableList();
            this.forbidden_video_user_list_new = Internal.newMutableList();
        }

        /**
         * Setting one provider clears the other two, which keeps the one-of rule. Passing null
         * leaves all three null.
         */
        public Builder ali_rtc(AliRtc ali_rtc) {
            this.ali_rtc = ali_rtc;
            this.shengwang_rtc = null;
            this.zego_rtc = null;
            return this;
        }

        public Builder channel_id(String channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        /**
         * checkElementsNotNull rejects a list that contains a null element. The list itself is
         * stored as given rather than copied, so the caller's list and this builder share it until
         * build copies it.
         */
        public Builder channel_student_list(List<ChannelStudentInfo> channel_student_list) {
            Internal.checkElementsNotNull(channel_student_list);
            this.channel_student_list = channel_student_list;
            return this;
        }

        public Builder forbidden_reason(List<FORBIDDEN_REASON> forbidden_reason) {
            Internal.checkElementsNotNull(forbidden_reason);
            this.forbidden_reason = forbidden_reason;
            return this;
        }

        public Builder forbidden_video_user_list(List<String> forbidden_video_user_list) {
            Internal.checkElementsNotNull(forbidden_video_user_list);
            this.forbidden_video_user_list = forbidden_video_user_list;
            return this;
        }

        public Builder forbidden_video_user_list_new(List<ForbiddenVideoUserList> forbidden_video_user_list_new) {
            Internal.checkElementsNotNull(forbidden_video_user_list_new);
            this.forbidden_video_user_list_new = forbidden_video_user_list_new;
            return this;
        }

        public Builder shengwang_rtc(ShengwangRtc shengwang_rtc) {
            this.shengwang_rtc = shengwang_rtc;
            this.ali_rtc = null;
            this.zego_rtc = null;
            return this;
        }

        public Builder student_status_list(List<StudentStatus> student_status_list) {
            Internal.checkElementsNotNull(student_status_list);
            this.student_status_list = student_status_list;
            return this;
        }

        public Builder team_id(int team_id) {
            this.team_id = team_id;
            return this;
        }

        public Builder team_name(String team_name) {
            this.team_name = team_name;
            return this;
        }

        public Builder zego_rtc(ZeGoRtc zego_rtc) {
            this.zego_rtc = zego_rtc;
            this.ali_rtc = null;
            this.shengwang_rtc = null;
            return this;
        }

        @Override
        public RtcChannelInfo build() {
            return new RtcChannelInfo(this, super.buildUnknownFields());
        }
    }

    /**
     * Uses LENGTH_DELIMITED because an embedded message is written as a length prefix followed by
     * its bytes.
     */
    private static final class ProtoAdapter_RtcChannelInfo extends ProtoAdapter<RtcChannelInfo> {
        ProtoAdapter_RtcChannelInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RtcChannelInfo.class);
        }

        @Override
        public int encodedSize(RtcChannelInfo value) {
            // Must add up to exactly the bytes encode writes, so a field skipped or added in one
            // must be skipped or added in the other. Scalars at their default (a null string, or
            // team_id 0) add nothing. Repeated adapters add one tagged record per element and 0
            // for an empty list. For example, channel_id "ab" alone costs 1 key byte + 1 length
            // byte + 2 content bytes = 4.
            return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
                    + ChannelStudentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channel_student_list)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.forbidden_video_user_list)
                    + (value.team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.team_id) : 0)
                    + StudentStatus.ADAPTER.asRepeated().encodedSizeWithTag(8, value.student_status_list)
                    + (value.team_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.team_name) : 0)
                    + FORBIDDEN_REASON.ADAPTER.asRepeated().encodedSizeWithTag(10, value.forbidden_reason)
                    + ForbiddenVideoUserList.ADAPTER.asRepeated().encodedSizeWithTag(11, value.forbidden_video_user_list_new)
                    + (value.ali_rtc != null ? AliRtc.ADAPTER.encodedSizeWithTag(3, value.ali_rtc) : 0)
                    + (value.shengwang_rtc != null ? ShengwangRtc.ADAPTER.encodedSizeWithTag(4, value.shengwang_rtc) : 0)
                    + (value.zego_rtc != null ? ZeGoRtc.ADAPTER.encodedSizeWithTag(7, value.zego_rtc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RtcChannelInfo value) throws IOException {
            // Known fields are written in declaration order, so tags come out as 1, 2, 5, 6, 8, 9,
            // 10, 11, 3, 4, 7, and protobuf readers accept any order. A team_id of 0 is not
            // written; decode leaves it at 0 when the tag is absent, so the value survives a round
            // trip.
            if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
            ChannelStudentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channel_student_list);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.forbidden_video_user_list);
            // UINT32 carries the Java int as an unsigned 32-bit value, so a negative int stands
            // for a number above 2147483647. Such a value is non-zero and is therefore written.
            if (value.team_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.team_id);
            StudentStatus.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.student_status_list);
            if (value.team_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.team_name);
            FORBIDDEN_REASON.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.forbidden_reason);
            ForbiddenVideoUserList.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.forbidden_video_user_list_new);
            if (value.ali_rtc != null) AliRtc.ADAPTER.encodeWithTag(writer, 3, value.ali_rtc);
            if (value.shengwang_rtc != null) ShengwangRtc.ADAPTER.encodeWithTag(writer, 4, value.shengwang_rtc);
            if (value.zego_rtc != null) ZeGoRtc.ADAPTER.encodeWithTag(writer, 7, value.zego_rtc);
            // Unknown fields go out last as their raw bytes, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RtcChannelInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage. nextTag returns -1 at
            // the end of this message's bytes, so a nested decode stops at its own length.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Singular fields overwrite on repeat, so if tag 1 appears twice the last
                    // value wins. Repeated fields append one element per occurrence.
                    case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.channel_student_list.add(ChannelStudentInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.forbidden_video_user_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.team_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.student_status_list.add(StudentStatus.ADAPTER.decode(reader)); break;
                    case 9: builder.team_name(ProtoAdapter.STRING.decode(reader)); break;
                    // When the number read has no FORBIDDEN_REASON constant, the adapter throws
                    // EnumConstantNotFoundException, whose value holds that raw number. The number
                    // is then kept as a VARINT unknown field under tag 10, so encode writes it
                    // back, though after all known fields rather than inside the list.
                    case 10: {
                        try {
                            builder.forbidden_reason.add(FORBIDDEN_REASON.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 11: builder.forbidden_video_user_list_new.add(ForbiddenVideoUserList.ADAPTER.decode(reader)); break;
                    // Provider tags go through the setters, which clear the other two. If the
                    // bytes carry tag 3 and then tag 7, only zego_rtc remains, and the one-of
                    // check in build passes.
                    case 3: builder.ali_rtc(AliRtc.ADAPTER.decode(reader)); break;
                    case 4: builder.shengwang_rtc(ShengwangRtc.ADAPTER.decode(reader)); break;
                    case 7: builder.zego_rtc(ZeGoRtc.ADAPTER.decode(reader)); break;
                    // Any tag not handled above is read with the raw adapter for its wire type and
                    // kept, so a message decoded here can be re-encoded without losing data this
                    // code does not interpret.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Runs the constructor, so a decoded channel_id or team_name equal to the text null
            // ends up as null here.
            return builder.build();
        }

        @Override
        public RtcChannelInfo redact(RtcChannelInfo value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.channel_student_list, ChannelStudentInfo.ADAPTER);
            Internal.redactElements(builder.student_status_list, StudentStatus.ADAPTER);
            Internal.redactElements(builder.forbidden_video_user_list_new, ForbiddenVideoUserList.ADAPTER);
            if (builder.ali_rtc != null) builder.ali_rtc = AliRtc.ADAPTER.redact(builder.ali_rtc);
            if (builder.shengwang_rtc != null) builder.shengwang_rtc = ShengwangRtc.ADAPTER.redact(builder.shengwang_rtc);
            if (builder.zego_rtc != null) builder.zego_rtc = ZeGoRtc.ADAPTER.redact(builder.zego_rtc);
            // Unknown fields are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message that pairs a user id with a list of FORBIDDEN_REASON values. It has no one-of
     * group, and the list holds only enum values.
     */
    public static final class ForbiddenVideoUserList extends Message<ForbiddenVideoUserList, ForbiddenVideoUserList.Builder> {
        public static final ProtoAdapter<ForbiddenVideoUserList> ADAPTER = new ProtoAdapter_ForbiddenVideoUserList();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_USER_ID = "";

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String user_id;

        @WireField(
                tag = 2,
                adapter = "com.sybelio.library.liveroom.hx.socket.kodec.FORBIDDEN_REASON#ADAPTER",
                label = WireField.Label.REPEATED
        )
        @Nullable
        public List<FORBIDDEN_REASON> forbidden_reason;

        public ForbiddenVideoUserList(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Applies the same null-text rule as channel_id: a null value, or the text null in any
            // case, becomes null.
            this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
            this.forbidden_reason = Internal.immutableCopyOf("forbidden_reason", builder.forbidden_reason);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ForbiddenVideoUserList)) return false;
            ForbiddenVideoUserList o = (ForbiddenVideoUserList) other;
            // Unknown fields are compared too, and the reason list must match element by element
            // and in the same order.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(user_id, o.user_id)
                    && forbidden_reason.equals(o.forbidden_reason);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Same cached 37-multiplier scheme as the outer hashCode, with 0 meaning not
                // computed.
                result = unknownFields().hashCode();
                result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
                result = result * 37 + (forbidden_reason != null ? forbidden_reason.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // When user_id is null and the list is empty, the text is empty. replace clamps its
            // end index to the length, so the result is ForbiddenVideoUserList{} and no exception
            // is thrown.
            StringBuilder builder = new StringBuilder();
            if (user_id != null) builder.append(", user_id=").append(user_id);
            if (forbidden_reason != null && !forbidden_reason.isEmpty()) builder.append(", forbidden_reason=").append(forbidden_reason);
            return builder.replace(0, 2, "ForbiddenVideoUserList{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user_id = user_id;
            builder.forbidden_reason = Internal.copyOf("forbidden_reason", forbidden_reason);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        private static final class ProtoAdapter_ForbiddenVideoUserList extends ProtoAdapter<ForbiddenVideoUserList> {
            ProtoAdapter_ForbiddenVideoUserList() {
                super(FieldEncoding.LENGTH_DELIMITED, ForbiddenVideoUserList.class);
            }

            @Override
            public int encodedSize(ForbiddenVideoUserList value) {
                // Mirrors encode: user_id only when non-null, one record per reason, then the raw
                // unknown bytes.
                return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                        + FORBIDDEN_REASON.ADAPTER.asRepeated().encodedSizeWithTag(2, value.forbidden_reason)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ForbiddenVideoUserList value) throws IOException {
                if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
                FORBIDDEN_REASON.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.forbidden_reason);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ForbiddenVideoUserList decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads tags until nextTag reports the end of this message; a repeated tag 1
                // overwrites user_id.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                        // An unrecognised reason number is kept as a VARINT unknown field under
                        // tag 2, the same way tag 10 is handled in the outer decode.
                        case 2: {
                            try {
                                builder.forbidden_reason.add(FORBIDDEN_REASON.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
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
            public ForbiddenVideoUserList redact(ForbiddenVideoUserList value) {
                // This type has no message-typed fields, so redaction only removes unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Decode appends reasons to the list created in the constructor. forbidden_reason(list)
         * replaces that list after the null-element check, and the builder then shares the
         * caller's list.
         */
        public static final class Builder extends Message.Builder<ForbiddenVideoUserList,Builder> {
            public String user_id;
            public List<FORBIDDEN_REASON> forbidden_reason;

            public Builder() {
                this.forbidden_reason = Internal.newMutableList();
            }

            public Builder forbidden_reason(List<FORBIDDEN_REASON> forbidden_reason) {
                Internal.checkElementsNotNull(forbidden_reason);
                this.forbidden_reason = forbidden_reason;
                return this;
            }

            public Builder user_id(String user_id) {
                this.user_id = user_id;
                return this;
            }

            @Override
            public ForbiddenVideoUserList build() {
                return new ForbiddenVideoUserList(this, super.buildUnknownFields());
            }
        }
    }

    /**
     * Nested message that holds a user id, an unsigned numeric status and a picture URL string.
     * All three fields are singular, and the type has no one-of group or repeated field.
     */
    public static final class StudentStatus extends Message<StudentStatus, StudentStatus.Builder> {
        public static final ProtoAdapter<StudentStatus> ADAPTER = new ProtoAdapter_StudentStatus();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_USER_ID = "";

        public static final int DEFAULT_STATUS = 0;

        public static final String DEFAULT_PET_PIC_URL = "";

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String user_id;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int status;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String pet_pic_url;

        public StudentStatus(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Both string fields follow the null-text rule. status is copied as it is, and a
            // status of 0 cannot be told apart from an absent one on the wire.
            this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
            this.status = builder.status;
            this.pet_pic_url = (builder.pet_pic_url == null || "null".equals(builder.pet_pic_url.toLowerCase())) ? null : builder.pet_pic_url;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof StudentStatus)) return false;
            StudentStatus o = (StudentStatus) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(user_id, o.user_id)
                    && Internal.equals(status, o.status)
                    && Internal.equals(pet_pic_url, o.pet_pic_url);
        }

        @Override
        public int hashCode() {
            // With h as the unknown-fields hash, user_id null, status 2 and pet_pic_url null, the
            // result is ((h*37 + 0)*37 + 2)*37 + 0. If that comes out as 0 it is never cached.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
                result = result * 37 + status;
                result = result * 37 + (pet_pic_url != null ? pet_pic_url.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (user_id != null) builder.append(", user_id=").append(user_id);
            // status is always printed, so the text is never empty: only status 2 gives
            // StudentStatus{status=2}.
            builder.append(", status=").append(status);
            if (pet_pic_url != null) builder.append(", pet_pic_url=").append(pet_pic_url);
            return builder.replace(0, 2, "StudentStatus{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user_id = user_id;
            builder.status = status;
            builder.pet_pic_url = pet_pic_url;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        private static final class ProtoAdapter_StudentStatus extends ProtoAdapter<StudentStatus> {
            ProtoAdapter_StudentStatus() {
                super(FieldEncoding.LENGTH_DELIMITED, StudentStatus.class);
            }

            @Override
            public int encodedSize(StudentStatus value) {
                // A status of 0 adds nothing. A status of 300 costs 1 key byte plus 2 varint bytes
                // = 3, because 300 is above 127 but below 16384.
                return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                        + (value.status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.status) : 0)
                        + (value.pet_pic_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pet_pic_url) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, StudentStatus value) throws IOException {
                if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
                // Kept in step with encodedSize: this is the same zero check, so the two agree
                // byte for byte.
                if (value.status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.status);
                if (value.pet_pic_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pet_pic_url);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public StudentStatus decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Fields are accepted in any order, and a repeated tag overwrites the earlier
                // value.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
                        case 3: builder.pet_pic_url(ProtoAdapter.STRING.decode(reader)); break;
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
            public StudentStatus redact(StudentStatus value) {
                // Only unknown fields are removed, since every known field here is a scalar.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<StudentStatus,Builder> {
            public String user_id;
            public int status;
            public String pet_pic_url;

            /**
             * status starts at 0, which matches the unset default, so a decoded message without
             * tag 2 has status 0.
             */
            public Builder() {
                this.status = 0;
            }

            public Builder pet_pic_url(String pet_pic_url) {
                this.pet_pic_url = pet_pic_url;
                return this;
            }

            public Builder status(int status) {
                this.status = status;
                return this;
            }

            public Builder user_id(String user_id) {
                this.user_id = user_id;
                return this;
            }

            @Override
            public StudentStatus build() {
                // The null-text mapping for user_id and pet_pic_url takes place in the constructor
                // called here, not in the setters.
                return new StudentStatus(this, super.buildUnknownFields());
            }
        }
    }
}
