/*
 * Models a protobuf entry for one user's energy: string user id, name, avatar URL and adornment
 * URL on tags 1, 2, 3 and 6, and unsigned sequence and energy values on tags 4 and 5. Values are
 * set through the nested Builder, whose build call runs the constructor. The private adapter
 * behind ADAPTER decodes wire bytes into a Builder and encodes a message back to bytes. The
 * constructor turns each of the four strings into null when it equals "null" ignoring case, and
 * encoding leaves out null strings and zero numbers, so these stand for absent fields. Tags the
 * adapter does not recognize are kept as unknown fields and re-emitted after the known ones.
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

public final class UserEnergyList extends Message<UserEnergyList, UserEnergyList.Builder> {
    public static final String DEFAULT_ADORNMENT_URL = "";
    public static final String DEFAULT_AVATAR_URL = "";
    public static final int DEFAULT_ENERGY = 0;
    public static final String DEFAULT_NAME = "";
    public static final int DEFAULT_SEQUENCE = 0;
    public static final String DEFAULT_USER_ID = "";
    /**
     * Codec that the constructor passes to the Message base class.
     */
    public static final ProtoAdapter<UserEnergyList> ADAPTER = new ProtoAdapter_UserEnergyList();
    private static final long serialVersionUID = 0L;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 6
    )
    @Nullable
    public String adornment_url;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    @Nullable
    public String avatar_url;
    /**
     * Unsigned 32-bit on the wire but stored in a Java int; 0 doubles as the absent value, so an
     * energy of 0 is never written.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 5
    )
    public int energy;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    @Nullable
    public String name;

    /**
     * Follows the same zero-means-absent rule as energy. It is written as tag 4, before energy's
     * tag 5, even though it is declared after it.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 4
    )
    public int sequence;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    @Nullable
    public String user_id;


    public UserEnergyList(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // Each of the four strings passes the same check: null stays null, and "null" in any
        // letter case becomes null. A builder holding "NULL" as its user id therefore produces a
        // message with no tag 1, while a string such as "nullish" is kept.
        this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id;
        this.name = builder.name == null || "null".equals(builder.name.toLowerCase()) ? null : builder.name;
        this.avatar_url = builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase()) ? null : builder.avatar_url;
        this.sequence = builder.sequence;
        this.energy = builder.energy;
        this.adornment_url = builder.adornment_url == null || "null".equals(builder.adornment_url.toLowerCase()) ? null : builder.adornment_url;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof UserEnergyList)) {
            return false;
        } else {
            UserEnergyList userEnergyList =  (UserEnergyList) obj;
            // Compares the unknown fields first and then the six known fields in tag order,
            // stopping at the first difference; Internal.equals is used for the strings so that
            // nulls compare without error.
            return !this.unknownFields().equals(userEnergyList.unknownFields()) ? false : (!Internal.equals(this.user_id, userEnergyList.user_id) ? false : (!Internal.equals(this.name, userEnergyList.name) ? false : (!Internal.equals(this.avatar_url, userEnergyList.avatar_url) ? false : (this.sequence != userEnergyList.sequence ? false : (this.energy != userEnergyList.energy ? false : Internal.equals(this.adornment_url, userEnergyList.adornment_url))))));
        }
    }

    @Override
    public int hashCode() {
        // i first holds the hash cached in the inherited field; 0 means not computed yet, so a
        // message whose hash is exactly 0 is recomputed on each call.
        int i = this.hashCode;
        if (i == 0) {
            int i2;
            // The locals are reused across the steps, but the result is the usual chain: with
            // unknown-field hash u it equals ((((((u*37 + h(user_id))*37 + h(name))*37 +
            // h(avatar_url))*37 + sequence)*37 + energy)*37 + h(adornment_url), where a null
            // string adds 0.
            int hashCode = unknownFields().hashCode() * 37;
            String str = this.user_id;
            // Starts at 0 and is set only for a non-null avatar_url, which is why that branch
            // needs no else.
            int i3 = 0;
            if (str != null) {
                i2 = str.hashCode();
            } else {
                i2 = 0;
            }
            i2 = (hashCode + i2) * 37;
            str = this.name;
            if (str != null) {
                i = str.hashCode();
            } else {
                i = 0;
            }
            i = (i2 + i) * 37;
            str = this.avatar_url;
            if (str != null) {
                i3 = str.hashCode();
            }
            hashCode = ((i + i3) * 37) + this.sequence;
            i2 = ((hashCode * 37) + this.energy) * 37;
            String str2 = this.adornment_url;
            if (str2 != null) {
                i = str2.hashCode();
            } else {
                i = 0;
            }
            // Adding the adornment hash completes the chain, and the total is stored so that later
            // calls return it directly.
            i += i2;
            this.hashCode = i;
        }
        return i;
    }


    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.user_id != null) {
            stringBuilder.append(", user_id=");
            stringBuilder.append(this.user_id);
        }
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
        }
        if (this.avatar_url != null) {
            stringBuilder.append(", avatar_url=");
            stringBuilder.append(this.avatar_url);
        }
        stringBuilder.append(", sequence=");
        stringBuilder.append(this.sequence);
        stringBuilder.append(", energy=");
        stringBuilder.append(this.energy);
        if (this.adornment_url != null) {
            stringBuilder.append(", adornment_url=");
            stringBuilder.append(this.adornment_url);
        }
        // Every part begins with ", " and sequence is always appended, so the buffer is never
        // empty and its first separator becomes the class name; with only sequence 3 and energy 10
        // set, the text is UserEnergyList{sequence=3, energy=10}.
        return stringBuilder.replace(0, 2, "UserEnergyList{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {

        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.name = this.name;
        builder.avatar_url = this.avatar_url;
        builder.sequence = this.sequence;
        builder.energy = this.energy;
        builder.adornment_url = this.adornment_url;
        // Copies the retained unknown fields so that a rebuilt message still re-emits tags this
        // adapter does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder for the six values. Strings start as null and numbers as 0, the same as
     * absent fields on the wire, and each setter returns this for chaining. No check runs until
     * build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserEnergyList, Builder> {

        public String adornment_url;
        public String avatar_url;
        public int energy = 0;
        public String name;
        public int sequence = 0;
        public String user_id;

        public Builder adornment_url(String str) {
            this.adornment_url = str;
            return this;
        }

        public Builder avatar_url(String str) {
            this.avatar_url = str;
            return this;
        }

        @Override
        public UserEnergyList build() {
            return new UserEnergyList(this, super.buildUnknownFields());
        }

        public Builder energy(int num) {
            this.energy = num;
            return this;
        }

        public Builder name( String str) {
            this.name = str;
            return this;
        }

        public Builder sequence(int num) {
            this.sequence = num;
            return this;
        }


        public UserEnergyList.Builder user_id(String str) {
            this.user_id = str;
            return this;
        }
    }

    private static final class ProtoAdapter_UserEnergyList extends ProtoAdapter<UserEnergyList> {
        ProtoAdapter_UserEnergyList() {
            super(FieldEncoding.LENGTH_DELIMITED, UserEnergyList.class);
        }


        @Override
        public UserEnergyList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            // Loops until nextTag returns -1; each known tag overwrites its builder field, so a
            // repeated tag keeps its last value.
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.user_id((String) ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.name((String) ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.avatar_url((String) ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            builder.sequence(ProtoAdapter.UINT32.decode(protoReader).intValue());
                            break;
                        case 5:
                            builder.energy(ProtoAdapter.UINT32.decode(protoReader).intValue());
                            break;
                        case 6:
                            builder.adornment_url((String) ProtoAdapter.STRING.decode(protoReader));
                            break;
                        // Tags outside 1 to 6 are read with the raw adapter for their wire
                        // encoding and saved as unknown fields rather than skipped.
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // endMessage must receive the token from beginMessage before the builder is
                    // turned into a message.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, UserEnergyList userEnergyList) throws IOException {
            // Writes the fields in tag order from 1 to 6, skipping null strings and zero numbers,
            // then appends the unknown-field bytes.
            if (userEnergyList.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userEnergyList.user_id);
            }
            if (userEnergyList.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, userEnergyList.name);
            }
            if (userEnergyList.avatar_url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, userEnergyList.avatar_url);
            }
            if (userEnergyList.sequence != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, Integer.valueOf(userEnergyList.sequence));
            }
            if (userEnergyList.energy != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, Integer.valueOf(userEnergyList.energy));
            }
            if (userEnergyList.adornment_url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, userEnergyList.adornment_url);
            }
            protoWriter.writeBytes(userEnergyList.unknownFields());
        }

        @Override
        public int encodedSize(UserEnergyList userEnergyList) {
            // i holds the size of name, which is 0 when name is absent, and is then added to the
            // user id size.
            int i = 0;
            int encodedSizeWithTag = userEnergyList.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, userEnergyList.user_id) : 0;
            if (userEnergyList.name != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, userEnergyList.name);
            }
            encodedSizeWithTag = i + encodedSizeWithTag;
            if (userEnergyList.avatar_url != null) {
                encodedSizeWithTag += ProtoAdapter.STRING.encodedSizeWithTag(3, userEnergyList.avatar_url);
            }
            if (userEnergyList.sequence != 0) {
                encodedSizeWithTag += ProtoAdapter.UINT32.encodedSizeWithTag(4, Integer.valueOf(userEnergyList.sequence));
            }
            // Every term uses the same condition as encode, so the total matches the bytes
            // written. For example, a message with only energy 10 and no unknown fields takes 2
            // bytes: one for the tag 5 key and one for the varint 10.
            if (userEnergyList.energy != 0) {
                encodedSizeWithTag += ProtoAdapter.UINT32.encodedSizeWithTag(5, Integer.valueOf(userEnergyList.energy));
            }
            int encodedSizeWithTag2 = userEnergyList.adornment_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, userEnergyList.adornment_url) : 0;
            return (encodedSizeWithTag + encodedSizeWithTag2) + userEnergyList.unknownFields().size();
        }

        @Override
        public UserEnergyList redact(UserEnergyList userEnergyList) {

            // Returns a copy that keeps all six known fields and has no unknown fields.
            Builder newBuilder = userEnergyList.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
