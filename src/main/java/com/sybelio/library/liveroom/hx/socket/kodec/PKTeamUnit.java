/*
 * Holds one team entry, made of a uint32 id and four optional strings, and converts it to and from
 * protobuf wire format with the Wire library. Instances come from Builder: build passes the
 * builder's fields to the constructor, which turns any string equal to "null" in any letter case
 * into a real null. The nested adapter computes sizes, writes tags 1 to 5 in order and reads them
 * back into a Builder. It keeps unrecognised tags as unknown fields, so they survive a
 * decode-then-encode round trip. equals, hashCode and toString treat null strings as absent.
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

public final class PKTeamUnit extends Message<PKTeamUnit, PKTeamUnit.Builder> {
    /**
     * Shared adapter handed to the base Message by the constructor; the base class uses it for
     * encoding.
     */
    public static final ProtoAdapter<PKTeamUnit> ADAPTER = new ProtoAdapter_PKTeamUnit();

    private static final long serialVersionUID = 0L;

    /**
     * The string defaults are empty, but the adapter skips a string only when it is null, so an
     * empty string is still written as its tag with length zero.
     */
    public static final String DEFAULT_ASSISTANT_NAME = "";

    public static final String DEFAULT_IMG_ADDR = "";

    public static final String DEFAULT_SVGA_ADDR = "";

    /**
     * Both encodedSize and encode compare the id against this value, so id 0 is never written, and
     * a decoded message with no tag 1 looks the same as one with id 0.
     */
    public static final int DEFAULT_TEAM_ID = 0;

    public static final String DEFAULT_TEAM_NAME = "";

    /**
     * Decoded as an unsigned 32-bit varint into a Java int, so wire values above 2147483647 show
     * up here as negative ints.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int team_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String team_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String assistant_name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String svga_addr;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String img_addr;

    public PKTeamUnit(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.team_id = builder.team_id;
        // A string such as "null", "NULL" or "Null" is stored as null. It is then left out of
        // encoding, toString and hashing, and compares equal to a missing field. Any other value,
        // including "", is kept as given.
        this.team_name = builder.team_name == null || "null".equals(builder.team_name.toLowerCase()) ? null : builder.team_name;
        this.assistant_name = builder.assistant_name == null || "null".equals(builder.assistant_name.toLowerCase()) ? null : builder.assistant_name;
        this.svga_addr = builder.svga_addr == null || "null".equals(builder.svga_addr.toLowerCase()) ? null : builder.svga_addr;
        this.img_addr = builder.img_addr == null || "null".equals(builder.img_addr.toLowerCase()) ? null : builder.img_addr;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof PKTeamUnit)) return false;
        PKTeamUnit o = (PKTeamUnit)other;
        // Equal only if the unknown-field bytes match as well as all five fields; Internal.equals
        // treats two nulls as equal.
        return (!unknownFields().equals(o.unknownFields()) || this.team_id != o.team_id || !Internal.equals(this.team_name, o.team_name) || !Internal.equals(this.assistant_name, o.assistant_name) || !Internal.equals(this.svga_addr, o.svga_addr) || !Internal.equals(this.img_addr, o.img_addr))
                ?false:true;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a message whose hash works out to 0 is rehashed on every call. The cached value goes
        // stale if a public field is reassigned after the first call.
        int result = this.hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.team_id;
            result = result * 37 + (this.team_name != null? this.team_name.hashCode():0);
            result = result * 37 + (this.assistant_name != null? this.assistant_name.hashCode():0);
            result = result * 37 + (this.svga_addr != null? this.svga_addr.hashCode():0);
            result = result * 37 + (this.img_addr != null? this.img_addr.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", team_id=").append(team_id);
        if(this.team_name != null) {
            builder.append(", team_name=").append(this.team_name);
        }

        if(this.assistant_name != null) {
            builder.append(", assistant_name=").append(this.assistant_name);
        }

        if(this.svga_addr != null) {
            builder.append(", svga_addr=").append(this.svga_addr);
        }

        if(this.img_addr != null) {
            builder.append(", img_addr=").append(this.img_addr);
        }

        // team_id is always appended, so the text always starts with ", ", and replace(0, 2, ...)
        // swaps those two characters for the class prefix. For team_id 5 and team_name "A" the
        // result is "PKTeamUnit{team_id=5, team_name=A}".
        return builder.replace(0, 2, "PKTeamUnit{").append('}').toString();
    }

    @Override
    public PKTeamUnit.Builder newBuilder() {
        PKTeamUnit.Builder builder = new PKTeamUnit.Builder();
        builder.team_id = this.team_id;
        builder.team_name = this.team_name;
        builder.assistant_name = this.assistant_name;
        builder.svga_addr = this.svga_addr;
        builder.img_addr = this.img_addr;
        // Unknown fields are copied too, so newBuilder().build() yields a message equal to this
        // one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_PKTeamUnit extends ProtoAdapter<PKTeamUnit> {
        ProtoAdapter_PKTeamUnit() {
            // LENGTH_DELIMITED makes an enclosing message embed this one as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, PKTeamUnit.class);
        }

        @Override
        public int encodedSize(PKTeamUnit value) {
            // The size must mirror encode exactly, including skipping id 0. For example, team_id 5
            // costs 2 bytes (key plus one varint byte) and team_name "AB" costs 4 (key, length
            // byte and two UTF-8 bytes), 6 in total with no unknown fields.
            int teamIdSize = PKTeamUnit.DEFAULT_TEAM_ID == value.team_id?0: ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(value.team_id));
            int size = teamIdSize;
            if(value.team_name != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.team_name);
            }

            if(value.assistant_name != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.assistant_name);
            }

            if(value.svga_addr != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.svga_addr);
            }

            if(value.img_addr != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.img_addr);
            }

            // Unknown fields are held already encoded with their tags, so their byte count is
            // added as is.
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, PKTeamUnit value) throws IOException {
            // Fields are written in ascending tag order. These skip conditions must stay in step
            // with encodedSize, or the length prefix written by an enclosing message would not
            // match the bytes.
            if(PKTeamUnit.DEFAULT_TEAM_ID != value.team_id) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, Integer.valueOf(value.team_id));
            }

            if(value.team_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team_name);
            }

            if(value.assistant_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.assistant_name);
            }

            if(value.svga_addr != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.svga_addr);
            }

            if(value.img_addr != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.img_addr);
            }

            // Unknown fields are appended raw after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKTeamUnit decode(ProtoReader reader) throws IOException {
            PKTeamUnit.Builder builder = new PKTeamUnit.Builder();
            // The token from beginMessage is checked by endMessage once nextTag returns -1 at the
            // end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    // build runs the constructor, so decoded strings equal to "null" in any case
                    // come out as null.
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a tag appears twice, the later value overwrites the earlier one.
                        builder.team_id(((Integer)ProtoAdapter.UINT32.decode(reader)).intValue());
                        break;
                    case 2:
                        builder.team_name((String)ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.assistant_name((String)ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.svga_addr((String)ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.img_addr((String)ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public PKTeamUnit redact(PKTeamUnit value) {
            // No field here is marked redacted, so redaction only drops the unknown fields and
            // keeps all five values.
            PKTeamUnit.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PKTeamUnit, PKTeamUnit.Builder> {
        public int team_id;

        public String team_name;
        public String assistant_name;
        public String svga_addr;
        public String img_addr;

        public Builder() {
            // Matches DEFAULT_TEAM_ID; the string fields start as null and stay absent unless set.
            this.team_id = 0;
        }

        public PKTeamUnit.Builder team_id(int team_id) {
            this.team_id = team_id;
            return this;
        }

        public PKTeamUnit.Builder team_name(String team_name) {
            this.team_name = team_name;
            return this;
        }

        public PKTeamUnit.Builder assistant_name(String assistant_name) {
            this.assistant_name = assistant_name;
            return this;
        }

        public PKTeamUnit.Builder svga_addr(String svga_addr) {
            this.svga_addr = svga_addr;
            return this;
        }

        public PKTeamUnit.Builder img_addr(String img_addr) {
            this.img_addr = img_addr;
            return this;
        }

        @Override
        public PKTeamUnit build() {
            // Passes the collected unknown fields together with the builder to the constructor,
            // where the "null" string check is applied.
            return new PKTeamUnit(this, this.buildUnknownFields());
        }
    }
}
