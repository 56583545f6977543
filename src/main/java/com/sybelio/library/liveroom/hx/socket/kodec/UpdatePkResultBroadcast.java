/*
 * Holds one player-versus-player (PK) result broadcast as a Wire protobuf message: each side's
 * group id, name, score, submit rate and right rate, plus a result code and a flag for whether the
 * question had a right answer. ADAPTER moves it to and from bytes. decode reads tags into a
 * Builder, and build() passes that Builder to the constructor. The constructor turns names that
 * read "null" into real nulls. encode and encodedSize skip every field left at zero, false or
 * null, and always append any unknown fields kept from decoding. Copies are made through
 * newBuilder() and build().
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
 * pk结果广播
 *
 */
public final class UpdatePkResultBroadcast extends
        Message<UpdatePkResultBroadcast, UpdatePkResultBroadcast.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Codec for this message, also passed to the Message superclass in the constructor. Wire's
     * serialization and the nested-message handling of other messages go through this instance.
     */
    public static final ProtoAdapter<UpdatePkResultBroadcast> ADAPTER = new ProtoAdapter_UpdatePkResultBroadcast();

    /**
     * The int and boolean defaults below seed a new Builder, so a tag missing from the wire
     * decodes as 0 or false. These are also the values that encode treats as absent and skips.
     */
    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final int DEFAULT_SCORE = 0;

    public static final int DEFAULT_OPPONENT_GROUP_ID = 0;

    public static final String DEFAULT_OPPONENT_GROUP_NAME = "";

    public static final int DEFAULT_OPPONENT_SCORE = 0;

    public static final int DEFAULT_PK_RESULT = 0;

    public static final boolean DEFAULT_HAS_RIGHT_ANSWER = false;

    public static final int DEFAULT_SUBMIT_RATE = 0;

    public static final int DEFAULT_RIGHT_RATE = 0;

    public static final int DEFAULT_OPPONENT_SUBMIT_RATE = 0;

    public static final int DEFAULT_OPPONENT_RIGHT_RATE = 0;

    /**
     * 分组ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int group_id;

    /**
     * 分组名
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_name;

    /**
     * 得分
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int score;

    /**
     * 对手分组ID
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_group_id;

    /**
     * 对手分组名
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String opponent_group_name;

    /**
     * 对手得分
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_score;

    /**
     * 结果
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pk_result;

    /**
     * PK题是否含有有正确答案(有正确答案:true, 无正确答案:false)
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean has_right_answer;

    /**
     * 己方提交率
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int submit_rate;

    /**
     * 己方正确率
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int right_rate;

    /**
     * 对手提交率
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_submit_rate;

    /**
     * 对手正确率
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_right_rate;

    /**
     * Normally reached through Builder.build(), so decoded, copied and hand-built messages all
     * pass through the same name clean-up. unknownFields holds raw bytes of tags this class does
     * not define.
     */
    public UpdatePkResultBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = builder.group_id;
        // A name equal to "null" in any letter case becomes a Java null, so "NULL" and "Null" are
        // dropped, while "Null team" or "" are kept as they are. A dropped name is then not
        // encoded and not printed by toString.
        this.group_name = builder.group_name == null ? null : ("null".equals(builder.group_name
                .toLowerCase()) ? null : builder.group_name);
        this.score = builder.score;
        this.opponent_group_id = builder.opponent_group_id;
        // Same "null"-to-null rule as group_name, applied to the opponent's name.
        this.opponent_group_name = builder.opponent_group_name == null ? null : ("null".equals(
                builder.opponent_group_name.toLowerCase()) ? null : builder.opponent_group_name);
        this.opponent_score = builder.opponent_score;
        this.pk_result = builder.pk_result;
        this.has_right_answer = builder.has_right_answer;
        this.submit_rate = builder.submit_rate;
        this.right_rate = builder.right_rate;
        this.opponent_submit_rate = builder.opponent_submit_rate;
        this.opponent_right_rate = builder.opponent_right_rate;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Another message type is never equal, even with the same field values.
        if (!(other instanceof UpdatePkResultBroadcast)) return false;
        UpdatePkResultBroadcast o = (UpdatePkResultBroadcast) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different leftover bytes compare unequal. Internal.equals lets two null names count as
        // equal.
        return unknownFields().equals(o.unknownFields()) && this.group_id == o.group_id
                && Internal.equals(this.group_name, o.group_name) && this.score == o.score
                && this.opponent_group_id == o.opponent_group_id && Internal.equals(this.opponent_group_name, o.opponent_group_name)
                && this.opponent_score == o.opponent_score && this.pk_result == o.pk_result
                && this.has_right_answer == o.has_right_answer && this.submit_rate == o.submit_rate
                && this.right_rate == o.right_rate && this.opponent_submit_rate == o.opponent_submit_rate
                && this.opponent_right_rate == o.opponent_right_rate;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 stands for "not computed yet".
        // A message whose real hash is 0 is therefore recomputed on every call. Because the fields
        // are public and mutable, changing one after the first call leaves the cached value stale.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field in tag order. For example, with
            // an unknown-field hash of 0 and group_id 2, the result after this line is 0 * 37 + 2
            // = 2. A null name adds 0, and true adds 1.
            result = result * 37 + this.group_id;
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + this.score;
            result = result * 37 + this.opponent_group_id;
            result = result * 37 + (opponent_group_name != null ? opponent_group_name.hashCode() : 0);
            result = result * 37 + this.opponent_score;
            result = result * 37 + this.pk_result;
            result = result * 37 + (has_right_answer ? 1 : 0);
            result = result * 37 + this.submit_rate;
            result = result * 37 + this.right_rate;
            result = result * 37 + this.opponent_submit_rate;
            result = result * 37 + this.opponent_right_rate;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", ", and the last line swaps the first two characters for the
        // class name. So ", group_id=3, score=10…" becomes "UpdatePkResultBroadcast{group_id=3,
        // score=10…}". Null names are left out, but zero numbers are still printed.
        builder.append(", group_id=").append(group_id);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        builder.append(", score=").append(score);
        builder.append(", opponent_group_id=").append(opponent_group_id);
        if (opponent_group_name != null)
            builder.append(", opponent_group_name=").append(opponent_group_name);
        builder.append(", opponent_score=").append(opponent_score);
        builder.append(", pk_result=").append(pk_result);
        builder.append(", has_right_answer=").append(has_right_answer);
        builder.append(", submit_rate=").append(submit_rate);
        builder.append(", right_rate=").append(right_rate);
        builder.append(", opponent_submit_rate=").append(opponent_submit_rate);
        builder.append(", opponent_right_rate=").append(opponent_right_rate);
        // replace(0, 2, …) works because group_id is always appended first, so the buffer always
        // begins with ", ".
        return builder.replace(0, 2, "UpdatePkResultBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on an unchanged copy gives an equal
        // message. The names already went through the "null" clean-up, so copying does not change
        // them.
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.group_name = group_name;
        builder.score = score;
        builder.opponent_group_id = opponent_group_id;
        builder.opponent_group_name = opponent_group_name;
        builder.opponent_score = opponent_score;
        builder.pk_result = pk_result;
        builder.has_right_answer = has_right_answer;
        builder.submit_rate = submit_rate;
        builder.right_rate = right_rate;
        builder.opponent_submit_rate = opponent_submit_rate;
        builder.opponent_right_rate = opponent_right_rate;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_UpdatePkResultBroadcast extends ProtoAdapter<UpdatePkResultBroadcast> {
        ProtoAdapter_UpdatePkResultBroadcast() {
            // LENGTH_DELIMITED tells Wire that, inside another message, this one is written as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, UpdatePkResultBroadcast.class);
        }

        @Override
        public int encodedSize(UpdatePkResultBroadcast value) {
            // Must add up exactly the bytes encode writes, field by field under the same
            // conditions, or a writer that sizes the message first would produce broken frames.
            // For example, a message with only group_id = 5 is 2 bytes: one key byte for tag 1 and
            // one varint byte. An empty, non-null name still costs 2 bytes: a key byte and a zero
            // length byte.
            return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
                    + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name) : 0)
                    + (value.score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.score) : 0)
                    + (value.opponent_group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.opponent_group_id) : 0)
                    + (value.opponent_group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.opponent_group_name) : 0)
                    + (value.opponent_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.opponent_score) : 0)
                    + (value.pk_result != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.pk_result) : 0)
                    + (value.has_right_answer ? ProtoAdapter.BOOL.encodedSizeWithTag(8, true) : 0)
                    + (value.submit_rate != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.submit_rate) : 0)
                    + (value.right_rate != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.right_rate) : 0)
                    + (value.opponent_submit_rate != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.opponent_submit_rate) : 0)
                    + (value.opponent_right_rate != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.opponent_right_rate) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdatePkResultBroadcast value) throws IOException {
            // Fields are written in tag order, and zero, false or null values are left out, in
            // proto3 style. A reader therefore cannot tell an explicit 0 from a missing field.
            // Unknown fields are written last, so data from a newer sender is passed on unchanged.
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
            if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.score);
            if (value.opponent_group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.opponent_group_id);
            if (value.opponent_group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.opponent_group_name);
            if (value.opponent_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.opponent_score);
            if (value.pk_result != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.pk_result);
            if (value.has_right_answer) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_right_answer);
            if (value.submit_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.submit_rate);
            if (value.right_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.right_rate);
            if (value.opponent_submit_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.opponent_submit_rate);
            if (value.opponent_right_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.opponent_right_rate);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdatePkResultBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read. nextTag returns -1 once this message's
            // bytes run out, which ends the loop.
            long token = reader.beginMessage();
            // A tag that shows up more than once ends up holding its last value, because each
            // setter overwrites the one before. Tags may arrive in any order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // UINT32 is read into a Java int, so a wire value above 2147483647 shows
                        // up here as a negative number.
                        builder.group_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.group_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.score(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.opponent_group_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.opponent_group_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.opponent_score(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.pk_result(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.has_right_answer(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.submit_rate(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.right_rate(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.opponent_submit_rate(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.opponent_right_rate(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Tags not listed above are decoded raw, using their wire encoding, and
                        // kept in the builder. This lets them take part in equals and be written
                        // out again by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Building through the constructor means a decoded name "null" becomes a null field,
            // just as a hand-built one does.
            return builder.build();
        }

        @Override
        public UpdatePkResultBroadcast redact(UpdatePkResultBroadcast value) {
            // Only the unknown fields are removed. All twelve known fields, names included, are
            // kept unchanged in the returned copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable collector of field values. Each setter returns the same Builder so calls can be
     * chained, and build() turns its current state into a new message.
     */
    public static final class Builder extends Message.Builder<UpdatePkResultBroadcast, Builder> {
        public int group_id;

        public String group_name;

        public int score;

        public int opponent_group_id;

        public String opponent_group_name;

        public int opponent_score;

        public int pk_result;

        public boolean has_right_answer;

        public int submit_rate;

        public int right_rate;

        public int opponent_submit_rate;

        public int opponent_right_rate;

        /**
         * The two name fields are not set here and start as null, so a message decoded without tag
         * 2 or 5 has null names, not empty strings.
         */
        public Builder() {
            this.group_id = DEFAULT_GROUP_ID;
            this.score = DEFAULT_SCORE;
            this.opponent_group_id = DEFAULT_OPPONENT_GROUP_ID;
            this.opponent_score = DEFAULT_OPPONENT_SCORE;
            this.pk_result = DEFAULT_PK_RESULT;
            this.has_right_answer = DEFAULT_HAS_RIGHT_ANSWER;
            this.submit_rate = DEFAULT_SUBMIT_RATE;
            this.right_rate = DEFAULT_RIGHT_RATE;
            this.opponent_submit_rate = DEFAULT_OPPONENT_SUBMIT_RATE;
            this.opponent_right_rate = DEFAULT_OPPONENT_RIGHT_RATE;
        }

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * The name is stored exactly as given. Turning "null" into null happens only later, in the
         * message constructor during build().
         */
        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder score(int score) {
            this.score = score;
            return this;
        }

        public Builder opponent_group_id(int opponent_group_id) {
            this.opponent_group_id = opponent_group_id;
            return this;
        }

        /**
         * Stored unchanged, just like group_name, and checked for "null" only during build().
         */
        public Builder opponent_group_name(String opponent_group_name) {
            this.opponent_group_name = opponent_group_name;
            return this;
        }

        public Builder opponent_score(int opponent_score) {
            this.opponent_score = opponent_score;
            return this;
        }

        public Builder pk_result(int pk_result) {
            this.pk_result = pk_result;
            return this;
        }

        /**
         * Setting false means encode leaves tag 8 out altogether, since false is the default.
         */
        public Builder has_right_answer(boolean has_right_answer) {
            this.has_right_answer = has_right_answer;
            return this;
        }

        public Builder submit_rate(int submit_rate) {
            this.submit_rate = submit_rate;
            return this;
        }

        public Builder right_rate(int right_rate) {
            this.right_rate = right_rate;
            return this;
        }

        public Builder opponent_submit_rate(int opponent_submit_rate) {
            this.opponent_submit_rate = opponent_submit_rate;
            return this;
        }

        public Builder opponent_right_rate(int opponent_right_rate) {
            this.opponent_right_rate = opponent_right_rate;
            return this;
        }

        @Override
        public UpdatePkResultBroadcast build() {
            // buildUnknownFields hands over whatever unknown tags were added through
            // addUnknownField or addUnknownFields, so decode and newBuilder keep them.
            return new UpdatePkResultBroadcast(this, super.buildUnknownFields());
        }
    }
}
