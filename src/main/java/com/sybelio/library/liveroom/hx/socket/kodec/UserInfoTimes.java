/*
 * Models a protobuf message that pairs a string user id on tag 1 with an unsigned count on tag 2,
 * built through the nested Builder and read or written by the private adapter behind ADAPTER.
 * Decoding fills a Builder and calls build, whose constructor turns a user id equal to "null" in
 * any letter case into null. Encoding writes only a non-null id and a nonzero count, then any
 * unknown fields kept from decoding.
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

public final class UserInfoTimes extends Message<UserInfoTimes, UserInfoTimes.Builder> {

    public static final ProtoAdapter<UserInfoTimes> ADAPTER = new ProtoAdapter_UserInfoTimes();
    public static final int DEFAULT_TIMES = 0;
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;

    /**
     * Unsigned 32-bit on the wire but held in a Java int; 0 is the absent value and is not
     * encoded.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2
    )
    public int times;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    @Nullable
    public String user_id;

    public UserInfoTimes(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // A user id of "null", "Null" or "NULL" becomes a Java null, so it is never written as tag
        // 1.
        this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.times = builder.times;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserInfoTimes)) {
            return false;
        }
        UserInfoTimes userInfoTimes = (UserInfoTimes) obj;
        // Unknown fields are compared first, so messages with the same user id and count still
        // differ when their unrecognized tags differ.
        if (!unknownFields().equals(userInfoTimes.unknownFields())) {
            return false;
        }
        if (!Internal.equals(this.user_id, userInfoTimes.user_id) || this.times != userInfoTimes.times) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        // A cached value of 0 counts as not computed, so a hash that works out to 0 is recomputed
        // on every call.
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode() * 37;
        String str = this.user_id;
        // With unknown-field hash u, user id hash s and times 4, the result is (u*37 + s)*37 + 4;
        // a null user id counts as 0.
        i = ((i + (str != null ? str.hashCode() : 0)) * 37) + this.times;
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.user_id != null) {
            stringBuilder.append(", user_id=");
            stringBuilder.append(this.user_id);
        }
        stringBuilder.append(", times=");
        stringBuilder.append(this.times);
        // times is always appended, so the buffer starts with ", " and the replace swaps it for
        // the class name; a null user id with times 4 gives UserInfoTimes{times=4}.
        return stringBuilder.replace(0, 2, "UserInfoTimes{").append('}').toString();
    }

    @Override
    public UserInfoTimes.Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.times = this.times;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_UserInfoTimes extends ProtoAdapter<UserInfoTimes> {
        ProtoAdapter_UserInfoTimes() {
            super(FieldEncoding.LENGTH_DELIMITED, UserInfoTimes.class);
        }

        @Override
        public UserInfoTimes decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // Stops at -1, the end of the message; a repeated tag 1 or 2 overwrites the
                // earlier value in the builder.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.user_id((String) ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.times(ProtoAdapter.UINT32.decode(protoReader).intValue());
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter protoWriter, UserInfoTimes userInfoTimes) throws IOException {
            if (userInfoTimes.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userInfoTimes.user_id);
            }
            if (userInfoTimes.times != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, Integer.valueOf(userInfoTimes.times));
            }
            protoWriter.writeBytes(userInfoTimes.unknownFields());
        }

        @Override
        public int encodedSize(UserInfoTimes userInfoTimes) {
            // Uses the same presence checks as encode. A message with only times 4 and no unknown
            // fields takes 2 bytes: one for the tag and one for the varint.
            int encodedSizeWithTag = userInfoTimes.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, userInfoTimes.user_id) : 0;
            if (userInfoTimes.times != 0) {
                encodedSizeWithTag += ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(userInfoTimes.times));
            }
            return encodedSizeWithTag + userInfoTimes.unknownFields().size();
        }

        @Override
        public UserInfoTimes redact(UserInfoTimes userInfoTimes) {
            // Keeps user_id and times and drops only the unknown fields.
            Builder newBuilder = userInfoTimes.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Starts with a null user id and 0 times, matching absent fields; build passes the collected
     * unknown fields to the constructor, which applies the "null" string check.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserInfoTimes, Builder> {
        public int times = 0;
        public String user_id;

        public UserInfoTimes.Builder times(int num) {
            this.times = num;
            return this;
        }

        public Builder user_id(String str) {
            this.user_id = str;
            return this;
        }

        @Override
        public UserInfoTimes build() {
            return new UserInfoTimes(this, super.buildUnknownFields());
        }
    }
}
