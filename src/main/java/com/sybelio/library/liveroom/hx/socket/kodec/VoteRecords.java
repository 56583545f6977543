/*
 * Carries one user's vote result as a Wire protobuf message: user id (tag 1), nickname (tag 2), a
 * correctness flag (tag 3) and the chosen option strings (repeated tag 4). Builder collects the
 * values. The constructor turns "null" strings into null and freezes vote_options into an
 * immutable copy. ADAPTER encodes, sizes and decodes the same tags and keeps unknown ones.
 * newBuilder hands back a mutable copy of the list, so changes go through a builder and a new
 * build.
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

public final class VoteRecords extends Message<VoteRecords, VoteRecords.Builder> {
    public static final ProtoAdapter<VoteRecords> ADAPTER = new ProtoAdapter_VoteRecords();
    /**
     * Builder does not apply these defaults: unset strings stay null and an unset flag is false.
     */
    public static final boolean DEFAULT_IS_RIGHT = false;
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public boolean is_right;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String user_id;
    /**
     * After construction this holds the immutable copy made by the constructor. To change the
     * choices, use newBuilder and build again.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 4)
    @Nullable
    public List<String> vote_options;

    public static final class Builder extends com.squareup.wire.Message.Builder<VoteRecords, Builder> {
        public boolean is_right = false;
        public String nickname;
        public String user_id;
        /**
         * It starts as an empty mutable list so that decode can append to it for every tag 4 it
         * meets, without calling a setter.
         */
        public List<String> vote_options = Internal.newMutableList();

        public Builder is_right(boolean is_right) {
            this.is_right = is_right;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder vote_options(List<String> vote_options) {
            // This rejects a list that holds null elements. The list is stored as given, not
            // copied, until build copies it.
            Internal.checkElementsNotNull(vote_options);
            this.vote_options = vote_options;
            return this;
        }

        @Override
        public VoteRecords build() {
            return new VoteRecords(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoteRecords extends ProtoAdapter<VoteRecords> {
        ProtoAdapter_VoteRecords() {
            super(FieldEncoding.LENGTH_DELIMITED, VoteRecords.class);
        }

        @Override
        public int encodedSize(VoteRecords value) {
            // The repeated adapter sizes each element as its own tag-4 field and gives 0 for an
            // empty list, matching encode. Example: vote_options ["A","B"] adds 3 + 3 = 6 bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0) + (value.is_right ? ProtoAdapter.BOOL.encodedSizeWithTag(3, Boolean.valueOf(true)) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.vote_options) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoteRecords value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            }
            if (value.is_right) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, Boolean.valueOf(value.is_right));
            }
            // Each element is written as a separate tag-4 string, in list order. An empty list
            // writes nothing, so decode then gives an empty list, not null.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.vote_options);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoteRecords decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.is_right(ProtoAdapter.BOOL.decode(reader).booleanValue());
                        break;
                    case 4:
                        // Tag-4 values pile up instead of replacing each other, unlike tags 1 to
                        // 3, and their order on the wire becomes the list order.
                        builder.vote_options.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public VoteRecords redact(VoteRecords value) {
            // Only unknown fields are dropped; user_id, nickname, the flag and vote_options are
            // kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public VoteRecords(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any letter-case form of "null" becomes null here, so encode then leaves out the tag.
        this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.nickname = (builder.nickname == null || "null".equals(builder.nickname.toLowerCase())) ? null : builder.nickname;
        this.is_right = builder.is_right;
        // immutableCopyOf copies the builder's list, so later changes to that list do not reach
        // this message.
        this.vote_options = Internal.immutableCopyOf("vote_options", builder.vote_options);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VoteRecords)) {
            return false;
        }
        VoteRecords o = (VoteRecords) other;
        // Lists compare element by element and in order, so ["A","B"] and ["B","A"] are not equal.
        return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.user_id, o.user_id) || !Internal.equals(this.nickname, o.nickname) || this.is_right != o.is_right || !this.vote_options.equals(o.vote_options) ? false : true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a true hash of 0 is worked out again on every call. The
        // cached value ignores later writes to the public fields.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int result2 = unknownFields().hashCode() * 37;
        if (this.user_id != null) {
            hashCode = this.user_id.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.nickname != null) {
            hashCode = this.nickname.hashCode();
        } else {
            hashCode = 0;
        }
        // The full value is (((unknown*37 + userHash)*37 + nickHash)*37 + flag)*37 + listHash, and
        // the list hash is added below.
        result = ((((result2 + hashCode) * 37) + (this.is_right ? 1 : 0)) * 37);
        if (this.vote_options != null) {
            hashCode = this.vote_options.hashCode();
        } else {
            hashCode = 0;
        }
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }
        if (this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }
        builder.append(", is_right=").append(this.is_right);
        // An empty list is left out of the text entirely. is_right is always printed, so the final
        // replace always has a leading ", " to swap.
        if (this.vote_options != null && !this.vote_options.isEmpty()) {
            builder.append(", vote_options=").append(this.vote_options);
        }
        return builder.replace(0, 2, "VoteRecords{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.nickname = this.nickname;
        builder.is_right = this.is_right;
        // copyOf gives the builder its own mutable list, so appends made through the builder leave
        // this message's immutable list untouched.
        builder.vote_options = Internal.copyOf("vote_options", this.vote_options);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
