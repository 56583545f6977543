/*
 * Holds one protobuf entry with a user id, name, avatar, an unsigned count and a position, plus
 * any fields it does not recognise, using the Wire runtime. Decoding goes through the nested
 * adapter, which reads tags into a Builder and then calls build. The constructor turns any string
 * equal to "null" in any letter case into a real null. Encoding and encodedSize both skip null
 * strings and zero integers. equals and hashCode cover the same five fields plus the unknown
 * fields, and hashCode caches its result.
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

public final class UpPraiseList extends Message<UpPraiseList, UpPraiseList.Builder> {

    public static final ProtoAdapter<UpPraiseList> ADAPTER = new ProtoAdapter_UpPraiseList();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_AVATAR = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_USER_ID = "";

    public static final int DEFAULT_UP_COUNT = 0;

    public static final int DEFAULT_POSITION = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int up_count;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int position;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String avatar;

    public UpPraiseList(UpPraiseList.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A missing value and the text "null" in any case, such as "NULL" or "Null", both become
        // null, so such a field is left out of encode, encodedSize and toString.
        this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase()))?null:builder.user_id;
        this.name = (builder.name == null || "null".equals(builder.name.toLowerCase()))?null:builder.name;
        this.up_count = builder.up_count;
        this.position = builder.position;
        this.avatar = (builder.avatar == null || "null".equals(builder.avatar.toLowerCase()))?null:builder.avatar;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof UpPraiseList)) {
            return false;
        } else {
            UpPraiseList o = (UpPraiseList)other;
            // Returns false at the first mismatch, checking in this order: unknown fields,
            // user_id, name, up_count, position, avatar. Internal.equals treats two nulls as
            // equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.user_id, o.user_id)?false:(!Internal.equals(this.name, o.name)?false:(this.up_count != o.up_count?false:(this.position != o.position?false:Internal.equals(this.avatar, o.avatar)))));
        }
    }

    public int hashCode() {
        // The inherited cache field is 0 until the first call. If the computed hash itself is 0,
        // it is simply recomputed on each call, giving the same result.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field, with 0 for a
            // null string, so the order of fields changes the hash.
            result = result * 37 + (this.user_id != null?this.user_id.hashCode():0);
            result = result * 37 + (this.name != null?this.name.hashCode():0);
            result = result * 37 + this.up_count;
            result = result * 37 + this.position;
            result = result * 37 + (this.avatar != null?this.avatar.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }

        if(this.name != null) {
            builder.append(", name=").append(this.name);
        }

        builder.append(", up_count=").append(this.up_count);
        builder.append(", position=").append(this.position);
        if(this.avatar != null) {
            builder.append(", avatar=").append(this.avatar);
        }

        // Every part begins with ", ". Replacing the first two characters turns that leading
        // separator into the class prefix. up_count is always appended, so there is always
        // something to replace. For example, user_id "a" with the rest null or zero gives
        // "UpPraiseList{user_id=a, up_count=0, position=0}".
        return builder.replace(0, 2, "UpPraiseList{").append('}').toString();
    }

    /**
     * Copies all five fields and the unknown fields, so calling build on the result gives an equal
     * message.
     */
    public UpPraiseList.Builder newBuilder() {
        UpPraiseList.Builder builder = new UpPraiseList.Builder();
        builder.user_id = this.user_id;
        builder.name = this.name;
        builder.up_count = this.up_count;
        builder.position = this.position;
        builder.avatar = this.avatar;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_UpPraiseList extends ProtoAdapter<UpPraiseList> {
        ProtoAdapter_UpPraiseList() {
            // LENGTH_DELIMITED matches how an embedded message is framed on the wire: a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UpPraiseList.class);
        }

        public UpPraiseList decode(ProtoReader reader) throws IOException {
            UpPraiseList.Builder builder = new UpPraiseList.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end. Only then is the Builder turned into a message.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // If a tag appears more than once, the setter overwrites the earlier
                        // value, so the last occurrence wins.
                        builder.up_count(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 4:
                        builder.position(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 5:
                        builder.avatar(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept together with their wire encoding, so encode
                        // can write them back unchanged through writeBytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public void encode(ProtoWriter writer, UpPraiseList value) throws IOException {
            if(value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }

            if(value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            }

            // A zero is not written. A decoder that finds no tag 3 leaves the Builder default of
            // 0, so zero survives a round trip without taking any bytes.
            if(value.up_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(value.up_count));
            }

            if(value.position != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, Integer.valueOf(value.position));
            }

            if(value.avatar != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar);
            }

            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(UpPraiseList value) {
            // Each term uses the same condition as encode, so the size matches the bytes written.
            // For example, user_id "ab" alone adds 4: one tag byte, one length byte and two
            // characters.
            return (value.user_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id):0) + (value.name != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.name):0) + (value.up_count != 0?ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(value.up_count)):0) + (value.position != 0?ProtoAdapter.UINT32.encodedSizeWithTag(4, Integer.valueOf(value.position)):0) + (value.avatar != null?ProtoAdapter.STRING.encodedSizeWithTag(5, value.avatar):0) + value.unknownFields().size();
        }

        public UpPraiseList redact(UpPraiseList value) {
            // Keeps all five fields and removes only the unknown fields.
            UpPraiseList.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UpPraiseList, UpPraiseList.Builder> {
        /**
         * Values set here are stored as given. The "null" text check happens only when build runs
         * the constructor.
         */
        public String user_id;
        public String name;
        public int up_count = 0;
        public int position = 0;
        public String avatar;

        public Builder() {
        }

        public UpPraiseList.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public UpPraiseList.Builder name(String name) {
            this.name = name;
            return this;
        }

        public UpPraiseList.Builder up_count(int up_count) {
            this.up_count = up_count;
            return this;
        }

        public UpPraiseList.Builder position(int position) {
            this.position = position;
            return this;
        }

        public UpPraiseList.Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public UpPraiseList build() {
            // buildUnknownFields collects whatever addUnknownField gathered during decoding, or
            // whatever newBuilder copied in.
            return new UpPraiseList(this, super.buildUnknownFields());
        }
    }
}
