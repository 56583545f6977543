/*
 * Defines a Wire protobuf message made of a group id, a group name and eight unsigned 32-bit
 * counters. Values are set through the nested Builder. Its build() passes itself and any collected
 * unknown fields to the constructor, which turns a "null" name into an absent one. The nested
 * adapter writes fields in ascending tag order and skips any counter equal to zero and a null
 * name. It reads tags in any order back into a Builder and keeps unrecognised tags as unknown
 * fields, so a later encode writes them out again.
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

public final class FirstRoundPkResult extends Message<FirstRoundPkResult, FirstRoundPkResult.Builder> {
    /**
     * The constructor hands this shared adapter to the superclass, so encoding and decoding of
     * every instance go through ProtoAdapter_FirstRoundPkResult below.
     */
    public static final ProtoAdapter<FirstRoundPkResult> ADAPTER = new ProtoAdapter_FirstRoundPkResult();

    /**
     * The int defaults are all zero, and the adapter treats zero as absent: a field holding its
     * default is never written, and a missing tag decodes back to 0.
     */
    public static final int DEFAULT_ATTENDANCE = 0;

    public static final int DEFAULT_CONTRACT = 0;

    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final int DEFAULT_INVITATION = 0;

    public static final int DEFAULT_PK_RESULT = 0;

    public static final int DEFAULT_PLAYBACK = 0;

    public static final int DEFAULT_SIGN_IN = 0;

    public static final int DEFAULT_TOTAL_ENERGY = 0;

    public static final int DEFAULT_WIN_ROUND_COUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Declaration order here does not set the wire order; the adapter writes tags 1 to 10
     * ascending whatever the field order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public int attendance;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public int contract;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int group_id;

    @Nullable
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public String group_name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public int invitation;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public int pk_result;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public int playback;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int sign_in;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public int total_energy;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 10
    )
    public int win_round_count;

    /**
     * Copies every builder value. Because the fields are primitives, an unset counter arrives as
     * the 0 from the Builder constructor, while group_name may stay null.
     */
    public FirstRoundPkResult(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = builder.group_id;
        // the literal text "null" (any case) is treated as an absent value
        this.group_name = builder.group_name!=null && !"null".equals(builder.group_name.toLowerCase())?builder.group_name:null;
        this.sign_in = builder.sign_in;
        this.playback = builder.playback;
        this.invitation = builder.invitation;
        this.contract = builder.contract;
        this.attendance = builder.attendance;
        this.total_energy = builder.total_energy;
        this.pk_result = builder.pk_result;
        this.win_round_count = builder.win_round_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FirstRoundPkResult)) return false;
        FirstRoundPkResult o = (FirstRoundPkResult) other;
        // Unknown fields take part in equality, so a message decoded with an unrecognised tag is
        // not equal to one built with the same known values.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(group_name, o.group_name)
                && Internal.equals(sign_in, o.sign_in)
                && Internal.equals(playback, o.playback)
                && Internal.equals(invitation, o.invitation)
                && Internal.equals(contract, o.contract)
                && Internal.equals(attendance, o.attendance)
                && Internal.equals(total_energy, o.total_energy)
                && Internal.equals(pk_result, o.pk_result)
                && Internal.equals(win_round_count, o.win_round_count);
    }

    @Override
    public int hashCode() {
        // hashCode here is the field inherited from Message and serves as a cache, with 0 meaning
        // not yet computed; a message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field, with int
            // overflow wrapping; for example, a running value r and group_id 5 give r*37+5.
            result = result * 37 + group_id;
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + sign_in;
            result = result * 37 + playback;
            result = result * 37 + invitation;
            result = result * 37 + contract;
            result = result * 37 + attendance;
            result = result * 37 + total_energy;
            result = result * 37 + pk_result;
            result = result * 37 + win_round_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the final replace(0, 2, ...) swaps the first separator
        // for the class name. For group_id 5 with no name this yields
        // "FirstRoundPkResult{group_id=5, sign_in=0, ...}". Because group_id is always appended
        // first, the buffer always holds at least those two characters.
        builder.append(", group_id=").append(group_id);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        builder.append(", sign_in=").append(sign_in);
        builder.append(", playback=").append(playback);
        builder.append(", invitation=").append(invitation);
        builder.append(", contract=").append(contract);
        builder.append(", attendance=").append(attendance);
        builder.append(", total_energy=").append(total_energy);
        builder.append(", pk_result=").append(pk_result);
        builder.append(", win_round_count=").append(win_round_count);
        return builder.replace(0, 2, "FirstRoundPkResult{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies all fields and the unknown fields, so building the unchanged copy gives a message
        // equal to this one.
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.group_name = group_name;
        builder.sign_in = sign_in;
        builder.playback = playback;
        builder.invitation = invitation;
        builder.contract = contract;
        builder.attendance = attendance;
        builder.total_energy = total_energy;
        builder.pk_result = pk_result;
        builder.win_round_count = win_round_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Setters overwrite the current value and return this for chaining. Nothing is validated, so
     * any int, including a negative one, is accepted.
     */
    public static final class Builder extends Message.Builder<FirstRoundPkResult, Builder> {
        public int attendance;

        public int contract;

        public int group_id;

        public String group_name;

        public int invitation;

        public int pk_result;

        public int playback;

        public int sign_in;

        public int total_energy;

        public int win_round_count;

        /**
         * group_name is not initialised here, so it stays null until set, and the adapter treats
         * null as absent.
         */
        public Builder() {
            group_id = DEFAULT_GROUP_ID;
            sign_in = DEFAULT_SIGN_IN;
            playback = DEFAULT_PLAYBACK;
            invitation = DEFAULT_INVITATION;
            contract = DEFAULT_CONTRACT;
            attendance = DEFAULT_ATTENDANCE;
            total_energy = DEFAULT_TOTAL_ENERGY;
            pk_result = DEFAULT_PK_RESULT;
            win_round_count = DEFAULT_WIN_ROUND_COUNT;
        }

        public Builder attendance(int attendance) {
            this.attendance = attendance;
            return this;
        }

        public Builder contract(int contract) {
            this.contract = contract;
            return this;
        }

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder invitation(int invitation) {
            this.invitation = invitation;
            return this;
        }

        public Builder pk_result(int pk_result) {
            this.pk_result = pk_result;
            return this;
        }

        public Builder playback(int playback) {
            this.playback = playback;
            return this;
        }

        public Builder sign_in(int sign_in) {
            this.sign_in = sign_in;
            return this;
        }

        public Builder total_energy(int total_energy) {
            this.total_energy = total_energy;
            return this;
        }

        public Builder win_round_count(int win_round_count) {
            this.win_round_count = win_round_count;
            return this;
        }

        @Override
        public FirstRoundPkResult build() {
            // buildUnknownFields supplies what addUnknownField collected during decode, or what
            // newBuilder copied from an existing message.
            return new FirstRoundPkResult(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FirstRoundPkResult extends ProtoAdapter<FirstRoundPkResult> {
        ProtoAdapter_FirstRoundPkResult() {
            // LENGTH_DELIMITED because a message is carried on the wire as a length-prefixed run
            // of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, FirstRoundPkResult.class);
        }

        @Override
        public int encodedSize(FirstRoundPkResult value) {
            // This must test exactly the same conditions as encode, or the length written for this
            // message when it is embedded would not match its bytes. For example, group_id 5 alone
            // costs 2 bytes: a 1-byte key for tag 1 plus a 1-byte varint. A name "ab" then adds 4
            // bytes: key, length and two characters.
            return (value.group_id!=0?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id):0)
                    + (value.group_name!=null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name):0)
                    + (value.sign_in!=0?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sign_in):0)
                    + (value.playback!=0?ProtoAdapter.UINT32.encodedSizeWithTag(4, value.playback):0)
                    + (value.invitation!=0?ProtoAdapter.UINT32.encodedSizeWithTag(5, value.invitation):0)
                    + (value.contract!=0?ProtoAdapter.UINT32.encodedSizeWithTag(6, value.contract):0)
                    + (value.attendance!=0?ProtoAdapter.UINT32.encodedSizeWithTag(7, value.attendance):0)
                    + (value.total_energy!=0?ProtoAdapter.UINT32.encodedSizeWithTag(8, value.total_energy):0)
                    + (value.pk_result!=0?ProtoAdapter.UINT32.encodedSizeWithTag(9, value.pk_result):0)
                    + (value.win_round_count!=0?ProtoAdapter.UINT32.encodedSizeWithTag(10, value.win_round_count):0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FirstRoundPkResult value) throws IOException {
            // A zero counter is skipped, so 0 and absent cannot be told apart after a round trip.
            // A negative int, which is how an unsigned value above Integer.MAX_VALUE is held, is
            // non-zero and is written.
            if(value.group_id!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);}
            if(value.group_name!=null){ ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);}
            if(value.sign_in!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sign_in);}
            if(value.playback!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.playback);}
            if(value.invitation!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.invitation);}
            if(value.contract!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.contract);}
            if(value.attendance!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.attendance);}
            if(value.total_energy!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.total_energy);}
            if(value.pk_result!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.pk_result);}
            if(value.win_round_count!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.win_round_count);}
            // Unknown fields go after the known ones, which carries tags this class does not
            // handle through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FirstRoundPkResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader stops at the end of this
            // message, where nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the later value wins, because each setter
                    // overwrites.
                    case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.sign_in(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 4: builder.playback(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 5: builder.invitation(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 6: builder.contract(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 7: builder.attendance(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 8: builder.total_energy(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 9: builder.pk_result(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 10: builder.win_round_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // An unrecognised tag is read raw according to its wire encoding and
                        // stored instead of dropped, so re-encoding reproduces it.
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
        public FirstRoundPkResult redact(FirstRoundPkResult value) {
            // Only unknown fields are removed; every known field, group_name included, is kept as
            // it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
