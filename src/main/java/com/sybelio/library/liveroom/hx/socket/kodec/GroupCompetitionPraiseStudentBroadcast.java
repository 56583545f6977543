/*
 * Wire protobuf message carrying a single optional string, the group competition id under tag 1,
 * together with its codec. Instances come either from the Builder or from the nested adapter's
 * decode, and both paths end in the constructor. encode and encodedSize apply the same rule of
 * writing the id only when it is non-null. Tags other than 1 are kept as unknown fields so they
 * survive a round trip.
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

public final class GroupCompetitionPraiseStudentBroadcast extends Message<GroupCompetitionPraiseStudentBroadcast, GroupCompetitionPraiseStudentBroadcast.Builder> {
    public static final ProtoAdapter<GroupCompetitionPraiseStudentBroadcast> ADAPTER = new ProtoAdapter_GroupCompetitionPraiseStudentBroadcast();

    public static final String DEFAULT_GROUP_COMPETITION_ID = "";

    private static final long serialVersionUID = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String group_competition_id;

    /**
     * Null or the literal text "null" in any letter case becomes null, so such an id is never
     * encoded.
     */
    public GroupCompetitionPraiseStudentBroadcast(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        this.group_competition_id = (builder.group_competition_id == null || "null".equals(builder.group_competition_id.toLowerCase())) ? null : builder.group_competition_id;
    }

    public boolean equals(Object obj){

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupCompetitionPraiseStudentBroadcast)) {
            return false;
        }
        GroupCompetitionPraiseStudentBroadcast groupCompetitionPraiseStudentBroadcast = (GroupCompetitionPraiseStudentBroadcast) obj;
        // Both the id and the retained unknown-field bytes must match.
        if (!unknownFields().equals(groupCompetitionPraiseStudentBroadcast.unknownFields()) || !Internal.equals(this.group_competition_id, groupCompetitionPraiseStudentBroadcast.group_competition_id)) {
            return false;
        }
        return true;
    }

    /**
     * Cached in the inherited field, where 0 means not yet computed. Otherwise the result is the
     * unknown fields' hash times 37 plus the id's hash, using 0 for a null id.
     */
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        hashCode = ((unknownFields().hashCode() * 37) + (this.group_competition_id != null ? this.group_competition_id.hashCode() : 0));
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.group_competition_id != null) {
            builder.append(", group_competition_id=").append(this.group_competition_id);
        }
        // With a null id the buffer is empty; replace at index 0 on an empty buffer just inserts
        // the prefix, giving GroupCompetitionPraiseStudentBroadcast{}.
        return builder.replace(0, 2, "GroupCompetitionPraiseStudentBroadcast{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_competition_id = this.group_competition_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupCompetitionPraiseStudentBroadcast, Builder> {
        public String group_competition_id;

        public Builder group_competition_id(String str) {
            this.group_competition_id = str;
            return this;
        }

        public GroupCompetitionPraiseStudentBroadcast build() {
            return new GroupCompetitionPraiseStudentBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCompetitionPraiseStudentBroadcast extends ProtoAdapter<GroupCompetitionPraiseStudentBroadcast> {
        ProtoAdapter_GroupCompetitionPraiseStudentBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionPraiseStudentBroadcast.class);
        }

        /**
         * Loops until nextTag returns -1, then closes the message scope with endMessage before
         * building; a repeated tag 1 keeps the last value read.
         */
        public GroupCompetitionPraiseStudentBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Here continue and the break above both lead back to the loop. Unknown
                        // tags are read with their own encoding and stored verbatim.
                        default:
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            continue;
                    }
                } else {
                    reader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * An absent id produces no bytes beyond the unknown fields, which are appended unchanged.
         */
        public void encode(ProtoWriter protoWriter, GroupCompetitionPraiseStudentBroadcast groupCompetitionPraiseStudentBroadcast) throws IOException {
            if (groupCompetitionPraiseStudentBroadcast.group_competition_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, groupCompetitionPraiseStudentBroadcast.group_competition_id);
            }
            protoWriter.writeBytes(groupCompetitionPraiseStudentBroadcast.unknownFields());
        }

        /**
         * Must match encode: the tag-plus-string size when the id is present, plus the
         * unknown-field byte count.
         */
        public int encodedSize(GroupCompetitionPraiseStudentBroadcast groupCompetitionPraiseStudentBroadcast) {
            return (groupCompetitionPraiseStudentBroadcast.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, groupCompetitionPraiseStudentBroadcast.group_competition_id) : 0) + groupCompetitionPraiseStudentBroadcast.unknownFields().size();
        }

        /**
         * Keeps the id and drops only the unknown fields.
         */
        public GroupCompetitionPraiseStudentBroadcast redact(GroupCompetitionPraiseStudentBroadcast groupCompetitionPraiseStudentBroadcast) {
            Builder newBuilder = groupCompetitionPraiseStudentBroadcast.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
