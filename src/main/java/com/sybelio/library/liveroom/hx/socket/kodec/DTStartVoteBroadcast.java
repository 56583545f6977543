/*
 * Wire protobuf message describing a started vote: an enum vote type, repeated DTVoteOption
 * entries, two string ids and a description, an enum channel, a uint32 t_minus and a uint64
 * timestamp, under tags 1 to 4 and 6 to 9. The adapter decodes by dispatching each tag into a
 * Builder, and build() passes that builder to the constructor, which turns strings spelled "null"
 * into real nulls and freezes the option list. encode and encodedSize must visit the same fields
 * under the same conditions, skipping nulls and zero numbers and writing unknown fields last so
 * they survive a round trip. newBuilder copies every field back for edits.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class DTStartVoteBroadcast extends Message<DTStartVoteBroadcast, DTStartVoteBroadcast.Builder> {
    public static final ProtoAdapter<DTStartVoteBroadcast> ADAPTER = new ProtoAdapter_DTStartVoteBroadcast();
    public static final ChannelName DEFAULT_CURRENCY_CHANNEL_NAME = ChannelName.DEFAULT_CHANNEL;
    public static final String DEFAULT_QUESTION_ID = "";
    public static final String DEFAULT_TEACHER_ID = "";
    public static final long DEFAULT_TIMESTAMP = 0;
    public static final int DEFAULT_T_MINUS = 0;
    public static final DTVoteType DEFAULT_TYPE = DTVoteType.DT_DEFAULT;
    public static final String DEFAULT_VOTE_DESCRIPTION = "";
    private static final long serialVersionUID = 0L;
    /**
     * Declaration order differs from tag order; only tag numbers matter on the wire, and tag 5 is
     * not declared, so a received tag 5 is kept as an unknown field.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelName#ADAPTER", tag = 7)
    public ChannelName currency_channel_name;
    /**
     * Each tag-2 record adds one option, kept in wire order.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteOption#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public List<DTVoteOption> options_array;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public String question_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public String teacher_id;
    /**
     * Held in a Java int although the wire type is unsigned 32-bit; 0 counts as unset and is never
     * written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public int t_minus;
    /**
     * Unsigned 64-bit on the wire, held in a signed long; 0 counts as unset and is never written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 9)
    public long timestamp;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteType#ADAPTER", tag = 1)
    public DTVoteType type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public String vote_description;

    public DTStartVoteBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Enum fields are copied as they are, null included, with no string-style check.
        this.type = builder.type;
        this.options_array = Internal.immutableCopyOf("options_array", builder.options_array);
        // Each string field maps null or any casing of "null", such as "Null", to null, so such a
        // value is left out of encode and toString and compares equal to a missing one.
        if (builder.question_id == null || "null".equals(builder.question_id.toLowerCase())) {
            this.question_id = null;
        } else {
            this.question_id = builder.question_id;
        }
        if (builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase())) {
            this.teacher_id = null;
        } else {
            this.teacher_id = builder.teacher_id;
        }
        // Same rule as question_id with the branches swapped; the outcome is identical.
        if (builder.vote_description != null && !"null".equals(builder.vote_description.toLowerCase())) {
            this.vote_description = builder.vote_description;
        } else {
            this.vote_description = null;
        }
        this.currency_channel_name = builder.currency_channel_name;
        // Numbers have no null state, so 0 stands for unset and is what a missing tag leaves
        // behind.
        this.t_minus = builder.t_minus;
        this.timestamp = builder.timestamp;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DTStartVoteBroadcast)) {
            return false;
        }
        DTStartVoteBroadcast dTStartVoteBroadcast = (DTStartVoteBroadcast) object;
        // Unknown bytes are compared first, then every declared field: numbers with ==, the list
        // with List.equals and the rest with Internal.equals, which treats two nulls as equal.
        if (!unknownFields().equals(dTStartVoteBroadcast.unknownFields()) || !Internal.equals(this.type, dTStartVoteBroadcast.type) || !this.options_array.equals(dTStartVoteBroadcast.options_array) || !Internal.equals(this.question_id, dTStartVoteBroadcast.question_id) || !Internal.equals(this.teacher_id, dTStartVoteBroadcast.teacher_id) || !Internal.equals(this.vote_description, dTStartVoteBroadcast.vote_description) || !Internal.equals(this.currency_channel_name, dTStartVoteBroadcast.currency_channel_name) || this.t_minus != dTStartVoteBroadcast.t_minus || this.timestamp != dTStartVoteBroadcast.timestamp) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Message keeps a cached hash in this field; 0 means not yet computed, so a hash that
        // comes out as 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, in
        // declaration order, with 0 for any null field.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37;
        int optionsHash = 0;
        if (this.options_array != null) {
            optionsHash = this.options_array.hashCode();
        }
        int partial = ((((hashCode + optionsHash) * 37) + (this.question_id != null ? this.question_id.hashCode() : 0)) * 37) + (this.teacher_id != null ? this.teacher_id.hashCode() : 0);
        int descriptionHash = 0;
        if (this.vote_description != null) {
            descriptionHash = this.vote_description.hashCode();
        }
        int withDescription = (partial * 37) + descriptionHash;
        int channelHash = 0;
        if (this.currency_channel_name != null) {
            channelHash = this.currency_channel_name.hashCode();
        }
        // t_minus is added as its own value, so with running value h and t_minus 3 this step gives
        // h*37 + 3 before the timestamp is folded in.
        int withTMinus = (((withDescription * 37) + channelHash) * 37) + this.t_minus;
        // The long timestamp is folded to an int by xoring its high and low halves: 4294967301 has
        // high half 1 and low half 5, giving 4.
        int result = (withTMinus * 37) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.options_array != null && !this.options_array.isEmpty()) {
            builder.append(", options_array=");
            builder.append(this.options_array);
        }
        if (this.question_id != null) {
            builder.append(", question_id=");
            builder.append(this.question_id);
        }
        if (this.teacher_id != null) {
            builder.append(", teacher_id=");
            builder.append(this.teacher_id);
        }
        if (this.vote_description != null) {
            builder.append(", vote_description=");
            builder.append(this.vote_description);
        }
        if (this.currency_channel_name != null) {
            builder.append(", currency_channel_name=");
            builder.append(this.currency_channel_name);
        }
        // t_minus and timestamp are always printed, even when 0, while the other fields appear
        // only when non-null or non-empty.
        builder.append(", t_minus=");
        builder.append(this.t_minus);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        // The first piece always starts with ", ", so replace(0, 2, ...) swaps it for the prefix;
        // a message with nothing set prints DTStartVoteBroadcast{t_minus=0, timestamp=0}.
        return builder.replace(0, 2, "DTStartVoteBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        // A mutable copy is needed because the message's own list is frozen and the builder's list
        // may be appended to.
        builder.options_array = Internal.copyOf("options_array", this.options_array);
        builder.question_id = this.question_id;
        builder.teacher_id = this.teacher_id;
        builder.vote_description = this.vote_description;
        builder.currency_channel_name = this.currency_channel_name;
        builder.t_minus = this.t_minus;
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DTStartVoteBroadcast extends ProtoAdapter<DTStartVoteBroadcast> {
        ProtoAdapter_DTStartVoteBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, DTStartVoteBroadcast.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public DTStartVoteBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message; endMessage must then get the token from
                // beginMessage.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Tags 9 and 4 are checked first, then 1 to 3 and 6 to 8 in nested switches; every
                // other tag, including 5, reaches the unknown-field branch.
                if (nextTag == 9) {
                    // The UINT64 value arrives boxed and is unboxed into the long; a later tag 9
                    // overwrites an earlier one.
                    builder.timestamp(ProtoAdapter.UINT64.decode(reader).longValue());
                } else if (nextTag != 4) {
                    switch (nextTag) {
                        case 1:
                            try {
                                builder.type(DTVoteType.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            // Each tag-2 record appends one option, so options stay in wire order.
                            builder.options_array.add(DTVoteOption.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.question_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            switch (nextTag) {
                                case 6:
                                    builder.vote_description(ProtoAdapter.STRING.decode(reader));
                                    break;
                                case 7:
                                    try {
                                        builder.currency_channel_name(ChannelName.ADAPTER.decode(reader));
                                        break;
                                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                                        // Same handling as type: an unmatched channel number is
                                        // kept as an unknown varint under tag 7.
                                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                                        break;
                                    }
                                case 8:
                                    // The UINT32 value arrives boxed and is unboxed into the int
                                    // field.
                                    builder.t_minus(ProtoAdapter.UINT32.decode(reader).intValue());
                                    break;
                                default:
                                    // Unrecognised tags are read raw with their peeked encoding
                                    // and stored under the same tag for re-encoding.
                                    FieldEncoding encoding = reader.peekFieldEncoding();
                                    builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                                    break;
                            }
                    }
                } else {
                    // Tag 4 reaches this outer else branch, which holds the teacher id.
                    builder.teacher_id(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, DTStartVoteBroadcast dTStartVoteBroadcast) throws IOException {
            if (dTStartVoteBroadcast.type != null) {
                DTVoteType.ADAPTER.encodeWithTag(writer, 1, dTStartVoteBroadcast.type);
            }
            // asRepeated writes one tag-2 record per option, so an empty list writes nothing.
            DTVoteOption.ADAPTER.asRepeated().encodeWithTag(writer, 2, dTStartVoteBroadcast.options_array);
            if (dTStartVoteBroadcast.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, dTStartVoteBroadcast.question_id);
            }
            if (dTStartVoteBroadcast.teacher_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, dTStartVoteBroadcast.teacher_id);
            }
            if (dTStartVoteBroadcast.vote_description != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, dTStartVoteBroadcast.vote_description);
            }
            if (dTStartVoteBroadcast.currency_channel_name != null) {
                ChannelName.ADAPTER.encodeWithTag(writer, 7, dTStartVoteBroadcast.currency_channel_name);
            }
            // 0 is not written, so a receiver decodes 0 whether t_minus was 0 or absent.
            if (dTStartVoteBroadcast.t_minus != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, Integer.valueOf(dTStartVoteBroadcast.t_minus));
            }
            if (dTStartVoteBroadcast.timestamp != 0) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, Long.valueOf(dTStartVoteBroadcast.timestamp));
            }
            // Unknown fields follow the known ones, matching the last term of encodedSize.
            writer.writeBytes(dTStartVoteBroadcast.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(DTStartVoteBroadcast dTStartVoteBroadcast) {
            // Sums the same terms encode writes under the same null and zero checks; a mismatch
            // would break the length prefix of an enclosing message. i, i2 and i3 hold the
            // optional terms for tags 1, 3 and 4, each 0 when the field is absent.
            int i;
            int i2;
            int i3 = 0;
            if (dTStartVoteBroadcast.type != null) {
                i = DTVoteType.ADAPTER.encodedSizeWithTag(1, dTStartVoteBroadcast.type);
            } else {
                i = 0;
            }
            int encodedSizeWithTag = i + DTVoteOption.ADAPTER.asRepeated().encodedSizeWithTag(2, dTStartVoteBroadcast.options_array);
            if (dTStartVoteBroadcast.question_id != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(3, dTStartVoteBroadcast.question_id);
            } else {
                i2 = 0;
            }
            int i4 = encodedSizeWithTag + i2;
            if (dTStartVoteBroadcast.teacher_id != null) {
                i3 = ProtoAdapter.STRING.encodedSizeWithTag(4, dTStartVoteBroadcast.teacher_id);
            }
            int i5 = i4 + i3;
            if (dTStartVoteBroadcast.vote_description != null) {
                i5 += ProtoAdapter.STRING.encodedSizeWithTag(6, dTStartVoteBroadcast.vote_description);
            }
            if (dTStartVoteBroadcast.currency_channel_name != null) {
                i5 += ChannelName.ADAPTER.encodedSizeWithTag(7, dTStartVoteBroadcast.currency_channel_name);
            }
            if (dTStartVoteBroadcast.t_minus != 0) {
                i5 += ProtoAdapter.UINT32.encodedSizeWithTag(8, Integer.valueOf(dTStartVoteBroadcast.t_minus));
            }
            if (dTStartVoteBroadcast.timestamp != 0) {
                i5 += ProtoAdapter.UINT64.encodedSizeWithTag(9, Long.valueOf(dTStartVoteBroadcast.timestamp));
            }
            // Unknown-field bytes are counted last, just as encode writes them last.
            return i5 + dTStartVoteBroadcast.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public DTStartVoteBroadcast redact(DTStartVoteBroadcast dTStartVoteBroadcast) {
            Builder builder = dTStartVoteBroadcast.newBuilder();
            // Each option is replaced by its own redacted form before unknown fields are dropped.
            Internal.redactElements(builder.options_array, DTVoteOption.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DTStartVoteBroadcast, Builder> {
        public ChannelName currency_channel_name;
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<DTVoteOption> options_array = Internal.newMutableList();
        public String question_id;
        public String teacher_id;
        /**
         * Zero defaults match what decode leaves when tag 8 or 9 is absent, and neither is
         * encoded.
         */
        public int t_minus = 0;
        public long timestamp = 0;
        public DTVoteType type;
        public String vote_description;

        public Builder type(DTVoteType type) {
            this.type = type;
            return this;
        }

        public Builder options_array(List<DTVoteOption> options_array) {
            // Rejects lists with null elements; the list is held by reference until build() copies
            // it.
            Internal.checkElementsNotNull(options_array);
            this.options_array = options_array;
            return this;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        public Builder vote_description(String vote_description) {
            this.vote_description = vote_description;
            return this;
        }

        public Builder currency_channel_name(ChannelName currency_channel_name) {
            this.currency_channel_name = currency_channel_name;
            return this;
        }

        public Builder t_minus(int t_minus) {
            this.t_minus = t_minus;
            return this;
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public DTStartVoteBroadcast build() {
            // The constructor applies the "null"-string rule and freezes the option list, so
            // setters may hold raw values until here.
            return new DTStartVoteBroadcast(this, super.buildUnknownFields());
        }
    }
}
