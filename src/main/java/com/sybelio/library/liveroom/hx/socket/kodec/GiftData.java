/*
 * Wire protobuf message for a gift activity: a UINT32 id, a name, two UINT64 times and a repeated
 * list of GiftDetail entries. Values are set on the Builder, and build() hands them to the
 * constructor, which normalises and freezes them. ProtoAdapter_GiftData turns wire bytes into a
 * Builder and turns a built message back into bytes, skipping zero numbers and null strings. Tags
 * other than 1 to 5 are kept as unknown fields and written back after the known ones, so a round
 * trip keeps them.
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

public final class GiftData extends Message<GiftData, GiftData.Builder> {
    public static final ProtoAdapter<GiftData> ADAPTER = new ProtoAdapter_GiftData();

    public static final int DEFAULT_ACTIVITY_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final long DEFAULT_START_TIME = 0L;

    public static final long DEFAULT_END_TIME = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public  int activity_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public  String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public  long start_time;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public  long end_time;

    @WireField(
            tag = 5,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public  List<GiftDetail> gifts;

    public GiftData(GiftData.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.activity_id = builder.activity_id;
        // A name equal to "null" in any letter case becomes a real null, so encode, encodedSize
        // and toString then skip it like a missing name; an empty string is kept and encoded.
        this.name = (builder.name == null || "null".equals(builder.name.toLowerCase())) ? null : builder.name;
        this.start_time = builder.start_time;
        this.end_time = builder.end_time;
        // The builder constructor starts this list empty, so gifts is a list even when tag 5 never
        // appeared.
        this.gifts = Internal.immutableCopyOf("gifts", builder.gifts);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftData)) return false;
        GiftData o = (GiftData) other;
        // Equal only if the unknown-field bytes also match; gifts compares element by element in
        // list order.
        return unknownFields().equals(o.unknownFields())
                && activity_id == o.activity_id
                && Internal.equals(name, o.name)
                && start_time == o.start_time
                && end_time == o.end_time
                && gifts.equals(o.gifts)
                ;
    }

    @Override
    public int hashCode() {
        // hashCode is the field cached in Message; 0 means not yet computed, so a hash that really
        // works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + activity_id;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (int)(this.start_time ^ (this.start_time >>> 32));
            result = result * 37 + (int)(this.end_time ^ (this.end_time >>> 32));
            result = result * 37 + (gifts != null ? gifts.hashCode() : 0);

            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the replace below swaps those first two characters for
        // the prefix: activity_id 7, no name, zero times and no gifts give GiftData{activity_id=7,
        // start_time=0, end_time=0}.
        builder.append(", activity_id=").append(activity_id);
        if (name != null) builder.append(", name=").append(name);
        builder.append(", start_time=").append(start_time);
        builder.append(", end_time=").append(end_time);
        if (gifts != null && !gifts.isEmpty()) builder.append(", gifts=").append(gifts);
        return builder.replace(0, 2, "GiftData{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.activity_id = activity_id;
        builder.name = name;
        builder.start_time = start_time;
        builder.end_time = end_time;
        // Gives the builder its own mutable list, so adding to builder.gifts leaves this message
        // unchanged.
        builder.gifts = Internal.copyOf("gifts", gifts);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GiftData, Builder> {
        public  int activity_id;

        public  String name;

        public  long start_time;

        public  long end_time;

        public  List<GiftDetail> gifts;

        /**
         * name stays null here, so a message decoded without tag 2 has no name rather than
         * DEFAULT_NAME.
         */
        public Builder()  {
            activity_id = DEFAULT_ACTIVITY_ID;
            start_time = DEFAULT_START_TIME;
            end_time = DEFAULT_END_TIME;
            gifts = Internal.newMutableList();
        }

        public Builder activity_id(int activity_id) {
            this.activity_id = activity_id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder start_time(long start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder gifts(List<GiftDetail> gifts) {
            // Rejects a null list or null elements; the list is stored as given and copied only
            // when build runs.
            Internal.checkElementsNotNull(gifts);
            this.gifts = gifts;
            return this;
        }

        @Override
        public GiftData build() {
            return new GiftData(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftData extends ProtoAdapter<GiftData> {
        ProtoAdapter_GiftData() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftData.class);
        }

        @Override
        public int encodedSize(GiftData value) {
            // Must equal what encode writes, with the same skip rules; activity_id 300 costs 3
            // bytes, one for the tag-1 key and two for the varint.
            return (value.activity_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.activity_id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                    + (value.start_time != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_time) : 0)
                    + (value.end_time != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.end_time) : 0)
                    + GiftDetail.ADAPTER.asRepeated().encodedSizeWithTag(5, value.gifts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftData value) throws IOException {
            if (value.activity_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.activity_id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.start_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start_time);
            if (value.end_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.end_time);
            // Writes one tag-5 length-delimited record per GiftDetail in list order, and nothing
            // for an empty list.
            GiftDetail.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.gifts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds set by beginMessage; each tag-5
            // occurrence appends a gift, while a repeated scalar tag keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.activity_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.start_time(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.end_time(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.gifts.add(GiftDetail.ADAPTER.decode(reader)); break;
                    // Any other tag is read raw by its wire type and stored, so encode can write
                    // it back unchanged.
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
        public GiftData redact(GiftData value) {
            Builder builder = value.newBuilder();
            // Replaces each gift in the builder's own copy with its redacted form; scalar fields
            // stay and unknown fields are dropped.
            Internal.redactElements(builder.gifts, GiftDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
