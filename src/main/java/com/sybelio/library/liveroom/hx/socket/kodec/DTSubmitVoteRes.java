/*
 * Holds one vote-submission result message and converts it to and from protobuf wire bytes through
 * the Wire library. Values are gathered in Builder. The constructor turns them into the message,
 * copying the repeated student list into an immutable list and storing the text "null" as a real
 * null. The nested adapter sizes, writes, reads and redacts messages. Decoding fills a fresh
 * Builder tag by tag and then calls build(), while newBuilder() goes the other way, so a message
 * can be copied, edited and rebuilt. Unrecognised tags travel in unknownFields and are written
 * back out on encode.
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

public final class DTSubmitVoteRes extends Message<DTSubmitVoteRes, DTSubmitVoteRes.Builder> {
    /**
     * Shared codec instance, handed to the Message superclass in the constructor and used for all
     * encoding, decoding and redaction of this type.
     */
    public static final ProtoAdapter<DTSubmitVoteRes> ADAPTER = new ProtoAdapter_DTSubmitVoteRes();

    private static final long serialVersionUID = 0L;

    public static final DTVoteType DEFAULT_TYPE = DTVoteType.DT_DEFAULT;

    /**
     * The Builder constructor starts all three counts from these zero defaults, and the adapter
     * leaves out any count equal to zero, so a missing tag and an explicit zero decode the same
     * way.
     */
    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final int DEFAULT_APPLY_STUDENT_COUNT = 0;

    public static final int DEFAULT_LIVEGROUP_CHECKIN_COUNT = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteType#ADAPTER",
            tag = 1
    )
    @Nullable
    public DTVoteType type;

    /**
     * Repeated tag 2: each occurrence on the wire appends one DTStudentList, in arrival order.
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTStudentList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<DTStudentList> fastest_submit_list;

    /**
     * Read as unsigned 32-bit but held in a Java int, so wire values above 2147483647 show up
     * negative here; only 0 is skipped when encoding.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int reward_count;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int apply_student_count;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int livegroup_checkin_count;

    /**
     * Never holds the text "null" in any letter case, because the constructor turns it into null,
     * so such a value is then left out when encoding.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String avatar_url;

    public DTSubmitVoteRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = builder.type;
        // The message keeps its own immutable copy, so later changes to the builder's list do not
        // reach it.
        this.fastest_submit_list = Internal.immutableCopyOf("fastest_submit_list", builder.fastest_submit_list);
        this.reward_count = builder.reward_count;
        this.apply_student_count = builder.apply_student_count;
        this.livegroup_checkin_count = builder.livegroup_checkin_count;
        // The text "null" in any case is stored as a real null.
        String user_id = builder.user_id;
        if(user_id!=null) {
            // Compared after lowercasing, so for example "NULL" or "Null" becomes null while
            // "nullable" is kept.
            this.user_id = "null".equals(user_id.toLowerCase()) ? null : user_id;
        }else {
            // The builder value is already null on this branch, so null is stored.
            this.user_id = user_id;
        }
        String nickname = builder.nickname;
        if(nickname!=null) {
            this.nickname = "null".equals(nickname.toLowerCase()) ? null : nickname;
        }else {
            this.nickname = nickname;
        }
        String avatar_url = builder.avatar_url;
        if(avatar_url!=null) {
            this.avatar_url = "null".equals(avatar_url.toLowerCase()) ? null : avatar_url;
        }else {
            this.avatar_url = avatar_url;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTSubmitVoteRes)) return false;
        DTSubmitVoteRes o = (DTSubmitVoteRes) other;
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && fastest_submit_list.equals(o.fastest_submit_list)
                && reward_count == o.reward_count
                && apply_student_count == o.apply_student_count
                && livegroup_checkin_count == o.livegroup_checkin_count
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message; 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with a multiplier of 37, and null fields add 0.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (fastest_submit_list != null ? fastest_submit_list.hashCode() : 0);
            result = result * 37 + reward_count;
            result = result * 37 + apply_student_count;
            result = result * 37 + livegroup_checkin_count;
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields and an empty list are left out, but the three counts are always printed.
        if (type != null) builder.append(", type=").append(type);
        if (fastest_submit_list != null && !fastest_submit_list.isEmpty()) builder.append(", fastest_submit_list=").append(fastest_submit_list);
        builder.append(", reward_count=").append(reward_count);
        builder.append(", apply_student_count=").append(apply_student_count);
        builder.append(", livegroup_checkin_count=").append(livegroup_checkin_count);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        // Every part starts with ", ", and the first two characters are swapped for the class name
        // and a brace; for example, with a null type, an empty list and counts 3, 0, 0 this yields
        // DTSubmitVoteRes{reward_count=3, apply_student_count=0, livegroup_checkin_count=0}. The
        // counts ensure there are always characters to replace.
        return builder.replace(0, 2, "DTSubmitVoteRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        // A mutable copy, so add() or other edits through the builder leave this message's list
        // untouched.
        builder.fastest_submit_list = Internal.copyOf("fastest_submit_list", fastest_submit_list);
        builder.reward_count = reward_count;
        builder.apply_student_count = apply_student_count;
        builder.livegroup_checkin_count = livegroup_checkin_count;
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        // Unknown fields are carried over so that rebuilding keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DTSubmitVoteRes extends ProtoAdapter<DTSubmitVoteRes> {
        ProtoAdapter_DTSubmitVoteRes() {
            // LENGTH_DELIMITED means that, when nested in another message, this type is written as
            // a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, DTSubmitVoteRes.class);
        }

        @Override
        public int encodedSize(DTSubmitVoteRes value) {
            // Must count exactly the fields encode() writes, under the same conditions, because
            // the result is used for length prefixes; a field counted here but skipped there would
            // break the framing.
            return (value.type != null ? DTVoteType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + DTStudentList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fastest_submit_list)
                    + (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_count) : 0)
                    + (value.apply_student_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.apply_student_count) : 0)
                    + (value.livegroup_checkin_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.livegroup_checkin_count) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.avatar_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTSubmitVoteRes value) throws IOException {
            if (value.type != null) DTVoteType.ADAPTER.encodeWithTag(writer, 1, value.type);
            // The repeated adapter writes one tag-2 entry per element and nothing for an empty
            // list.
            DTStudentList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fastest_submit_list);
            if (value.reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_count);
            if (value.apply_student_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.apply_student_count);
            if (value.livegroup_checkin_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.livegroup_checkin_count);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nickname);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.avatar_url);
            // Unknown fields are appended raw after the known ones, so they survive a decode and
            // encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTSubmitVoteRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the read, so nextTag returns -1 at the end of this
            // message's bytes rather than at the end of the whole stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.type(DTVoteType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching DTVoteType constant is kept as an
                            // unknown varint under tag 1 instead of failing. type stays null, and
                            // re-encoding writes the number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Appends to the mutable list set up in the Builder constructor.
                    case 2: builder.fastest_submit_list.add(DTStudentList.ADAPTER.decode(reader)); break;
                    // If a scalar tag repeats, the later value overwrites the earlier one, so the
                    // last occurrence wins.
                    case 3: builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 4: builder.apply_student_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 5: builder.livegroup_checkin_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 6: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire type and stored so it can be
                        // re-encoded unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, so decoded "null" strings become null at this point.
            return builder.build();
        }

        @Override
        public DTSubmitVoteRes redact(DTSubmitVoteRes value) {
            Builder builder = value.newBuilder();
            // Student entries are redacted through their own adapter. The scalar and string fields
            // here are kept as they are, and only unknown fields are dropped.
            Internal.redactElements(builder.fastest_submit_list, DTStudentList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DTSubmitVoteRes, Builder> {
        public DTVoteType type;

        public List<DTStudentList> fastest_submit_list;

        public int reward_count;

        public int apply_student_count;

        public int livegroup_checkin_count;

        public String user_id;

        public String nickname;

        public String avatar_url;

        public Builder() {
            reward_count = DEFAULT_REWARD_COUNT;
            apply_student_count = DEFAULT_APPLY_STUDENT_COUNT;
            livegroup_checkin_count = DEFAULT_LIVEGROUP_CHECKIN_COUNT;
            // The list starts empty and mutable so that decode can add to it directly.
            fastest_submit_list = Internal.newMutableList();
        }

        public Builder type(DTVoteType type) {
            this.type = type;
            return this;
        }

        public Builder fastest_submit_list(List<DTStudentList> fastest_submit_list) {
            // Rejects null elements but keeps the caller's list object itself; build() later makes
            // the immutable copy.
            Internal.checkElementsNotNull(fastest_submit_list);
            this.fastest_submit_list = fastest_submit_list;
            return this;
        }

        public Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        public Builder apply_student_count(int apply_student_count) {
            this.apply_student_count = apply_student_count;
            return this;
        }

        public Builder livegroup_checkin_count(int livegroup_checkin_count) {
            this.livegroup_checkin_count = livegroup_checkin_count;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        @Override
        public DTSubmitVoteRes build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields.
            return new DTSubmitVoteRes(this, super.buildUnknownFields());
        }
    }
}
