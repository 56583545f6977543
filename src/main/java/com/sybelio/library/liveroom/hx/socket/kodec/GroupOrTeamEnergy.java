/*
 * Models one group's id, name and won-round count as a Wire protobuf message. Values are set on
 * Builder, and build() passes them, with any collected unknown fields, to the constructor, which
 * turns a "null" name string into null. ADAPTER writes tags 1 to 3 and skips zero ints and a null
 * name. Decode reads the fields back through a fresh Builder and keeps unrecognised tags as
 * unknown fields, so re-encoding writes them out again. newBuilder copies the state back out for
 * edits and for redact.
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
 * 分组能量信息
 */
public final class GroupOrTeamEnergy extends Message<GroupOrTeamEnergy, GroupOrTeamEnergy.Builder> {
    public static final ProtoAdapter<GroupOrTeamEnergy> ADAPTER = new ProtoAdapter_GroupOrTeamEnergy();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_ID = 0;

    /**
     * Builder never assigns this, so an unset name stays null rather than becoming an empty
     * string.
     */
    public static final String DEFAULT_NAME = "";

    public static final int DEFAULT_WIN_ROUND_COUNT = 0;

    /**
     * 组 id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int id;

    /**
     * 组名
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String name;

    /**
     * 赢得回合个数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int win_round_count;

    public GroupOrTeamEnergy(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = builder.id;

        // A name equal to "null" in any letter case, e.g. "NULL", is stored as null. It is then
        // left out of encoding, toString, equals and hashCode, exactly like a missing name.
        if(builder.name == null || "null".equals(builder.name.toLowerCase())){
            this.name = null;
        }else {
            this.name = builder.name;
        }

        this.win_round_count = builder.win_round_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupOrTeamEnergy)) return false;
        GroupOrTeamEnergy o = (GroupOrTeamEnergy) other;
        // Unknown fields take part, so two messages with equal id, name and count but different
        // unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
               && this.id == o.id
               && Internal.equals(this.name, o.name)
               && this.win_round_count == o.win_round_count;
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // result that happens to be 0 is recomputed on every call. The cache is not refreshed if a
        // public field is changed later.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + id;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + win_round_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are replaced below by the
        // prefix. For example, id=5, a null name and count 2 give GroupOrTeamEnergy{id=5,
        // win_round_count=2}.
        builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        builder.append(", win_round_count=").append(win_round_count);
        return builder.replace(0, 2, "GroupOrTeamEnergy{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.win_round_count = win_round_count;
        // Unknown fields are carried over, so a message rebuilt from this builder still encodes
        // tags it did not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupOrTeamEnergy extends ProtoAdapter<GroupOrTeamEnergy> {
        ProtoAdapter_GroupOrTeamEnergy() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupOrTeamEnergy.class);
        }

        @Override
        public int encodedSize(GroupOrTeamEnergy value) {
            int size = 0;
            // Must match encode field by field. Only what encode writes is counted (no zero ints,
            // no null name), plus the raw size of the unknown fields.
            size += value.id != 0
                ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id) : 0;
            size += value.name != null
                ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0;
            size += value.win_round_count != 0
                ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.win_round_count) : 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GroupOrTeamEnergy value) throws IOException {
            // A zero id is not written and decodes back to the Builder default of 0. A uint32
            // above 2^31−1 is held as a negative int, which is non-zero and is still written.
            if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.win_round_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.win_round_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupOrTeamEnergy decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value because each case just calls the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.win_round_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // The raw value is read according to its wire encoding and stored under
                        // its tag, so it survives a decode–encode round trip.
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
        public GroupOrTeamEnergy redact(GroupOrTeamEnergy value) {
            // Only unknown fields are dropped. No field here is marked redacted, so id, name and
            // count are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GroupOrTeamEnergy, Builder> {
        public int id;

        public String name;

        public int win_round_count;

        /**
         * The ints start at their defaults; name is left null.
         */
        public Builder() {
            id = DEFAULT_ID;
            win_round_count = DEFAULT_WIN_ROUND_COUNT;
        }

        /**
         * 组 id
         */
        public Builder id(int id) {
            this.id = id;
            return this;
        }

        /**
         * 组名
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * 赢得回合个数
         */
        public Builder win_round_count(int win_round_count) {
            this.win_round_count = win_round_count;
            return this;
        }

        @Override
        public GroupOrTeamEnergy build() {
            // buildUnknownFields collects the addUnknownField(s) calls made by decode or
            // newBuilder.
            return new GroupOrTeamEnergy(this, super.buildUnknownFields());
        }
    }
}
