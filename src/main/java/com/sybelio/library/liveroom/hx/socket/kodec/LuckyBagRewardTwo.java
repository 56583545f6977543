/*
 * Models one lucky-bag reward entry as a Wire protobuf message, with a mutable Builder and a
 * ProtoAdapter that converts it to and from the wire format. Decoding reads tags into a Builder,
 * and build() passes that Builder to the constructor. The constructor copies each field and turns
 * any string equal to "null", ignoring case, into a real null. Encoding writes only the fields
 * that differ from their defaults or are non-null, and encodedSize applies the same tests so the
 * computed length matches the bytes written. Unknown fields are carried through decode, newBuilder
 * and encode, so tags this class does not know are written back out.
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

public final class LuckyBagRewardTwo extends Message<LuckyBagRewardTwo, LuckyBagRewardTwo.Builder> {
    /**
     * Single adapter handed to the superclass in the constructor; encoding, decoding, sizing and
     * redaction for this type all go through it.
     */
    public static final ProtoAdapter<LuckyBagRewardTwo> ADAPTER = new ProtoAdapter_LuckyBagRewardTwo();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_ACTIVITY_ID = 0;

    /**
     * The string defaults and DEFAULT_TYPE are never copied into the Builder, so a decoded message
     * that lacks tags 2, 4, 5, 6 or 7 holds null in those fields rather than these values.
     */
    public static final String DEFAULT_TURN_ID = "";

    public static final int DEFAULT_AWARDS_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final LuckyBagRewardType DEFAULT_TYPE = LuckyBagRewardType.REWARD_DEFAULT;

    public static final String DEFAULT_BUSSINESS_VAL = "";

    public static final String DEFAULT_PICTURE = "";

    public static final float DEFAULT_WEIGHT = 0.0F;

    /**
     * Tag 1 is unsigned 32-bit on the wire but is held in a Java int, so values above 2147483647
     * read as negative numbers; for example, 4294967295 becomes -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int activity_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String turn_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int awards_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String name;

    /**
     * Null when tag 5 was absent or carried a number with no matching constant; in the second case
     * the raw number is kept among the unknown fields instead.
     */
    @WireField(
            tag = 5,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardType#ADAPTER"
    )
    @Nullable
    public LuckyBagRewardType type;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String bussiness_val;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String picture;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public float weight;

    /**
     * Called from Builder.build with the unknown-field bytes collected so far. The ints, type and
     * weight are copied as they are, while the four string fields are normalised.
     */
    public LuckyBagRewardTwo(LuckyBagRewardTwo.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.activity_id = builder.activity_id;
        String value;
        // a literal "null" string (any case) is treated as absent
        if (builder.turn_id != null) {
            value = builder.turn_id;
            // For example, "NULL" or "Null" lower-cases to "null" and is dropped, while "nullable"
            // does not match and is kept.
            if (!"null".equals(value.toLowerCase())) {
                value = builder.turn_id;
                this.turn_id = value;
            } else {
                this.turn_id = null;
            }
        } else {
            this.turn_id = null;
        }

        this.awards_id = builder.awards_id;
        if (builder.name != null) {
            value = builder.name;
            if (!"null".equals(value.toLowerCase())) {
                value = builder.name;
                this.name = value;
            } else {
                this.name = null;
            }
        } else {
            this.name = null;
        }

        this.type = builder.type;
        if (builder.bussiness_val != null) {
            value = builder.bussiness_val;
            if (!"null".equals(value.toLowerCase())) {
                value = builder.bussiness_val;
                this.bussiness_val = value;
            } else {
                this.bussiness_val = null;
            }
        } else {
            this.bussiness_val = null;
        }

        if (builder.picture != null) {
            value = builder.picture;
            if (!"null".equals(value.toLowerCase())) {
                value = builder.picture;
                this.picture = value;
            } else {
                this.picture = null;
            }
        } else {
            this.picture = null;
        }

        this.weight = builder.weight;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LuckyBagRewardTwo)) {
            return false;
        } else {
            LuckyBagRewardTwo that = (LuckyBagRewardTwo) other;
            // Unknown fields take part in equality, so two messages with identical known fields
            // but different extra tags are unequal; weight is compared with primitive ==.
            return !this.unknownFields().equals(that.unknownFields()) ? false : (this.activity_id != that.activity_id ? false : (!Internal.equals(this.turn_id, that.turn_id) ? false : (this.awards_id != that.awards_id ? false : (!Internal.equals(this.name, that.name) ? false : (!Internal.equals(this.type, that.type) ? false : (!Internal.equals(this.bussiness_val, that.bussiness_val) ? false : (!Internal.equals(this.picture, that.picture) ? false : this.weight == that.weight)))))));
        }
    }

    @Override
    public int hashCode() {
        // Message keeps a cached hash in this.hashCode, where 0 means not yet computed; a message
        // whose hash really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for a null field, in tag order from the unknown fields through weight.
            int base = this.unknownFields().hashCode() * 37 + this.activity_id;
            int fieldHash;
            if (this.turn_id != null) {
                fieldHash = this.turn_id.hashCode();
            } else {
                fieldHash = 0;
            }

            int mixed = (base * 37 + fieldHash) * 37 + this.awards_id;
            if (this.name != null) {
                fieldHash = this.name.hashCode();
            } else {
                fieldHash = 0;
            }

            base = (mixed * 37 + fieldHash) * 37;
            if (this.type != null) {
                mixed = this.type.hashCode();
            } else {
                mixed = 0;
            }

            mixed = (base + mixed) * 37;
            if (this.bussiness_val != null) {
                fieldHash = this.bussiness_val.hashCode();
            } else {
                fieldHash = 0;
            }

            base = (mixed + fieldHash) * 37;
            if (this.picture != null) {
                mixed = this.picture.hashCode();
            } else {
                mixed = 0;
            }

            // floatToIntBits supplies the float's bit pattern, so a weight of 1.0F contributes
            // 1065353216.
            result = (base + mixed) * 37 + Float.floatToIntBits(this.weight);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", " and replace(0, 2, ...) swaps the first separator for the
        // class prefix. For example, activity_id 3 with everything else at its default gives
        // LuckyBagRewardTwo{activity_id=3, awards_id=0, weight=0.0}. Null fields are left out, but
        // the three numeric fields always appear.
        StringBuilder builder = new StringBuilder();
        builder.append(", activity_id=");
        builder.append(this.activity_id);
        if (this.turn_id != null) {
            builder.append(", turn_id=");
            builder.append(this.turn_id);
        }

        builder.append(", awards_id=");
        builder.append(this.awards_id);
        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }

        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }

        if (this.bussiness_val != null) {
            builder.append(", bussiness_val=");
            builder.append(this.bussiness_val);
        }

        if (this.picture != null) {
            builder.append(", picture=");
            builder.append(this.picture);
        }

        builder.append(", weight=");
        builder.append(this.weight);
        return builder.replace(0, 2, "LuckyBagRewardTwo{").append('}').toString();
    }

    @Override
    public LuckyBagRewardTwo.Builder newBuilder() {
        LuckyBagRewardTwo.Builder builder = new LuckyBagRewardTwo.Builder();
        builder.activity_id = this.activity_id;
        builder.turn_id = this.turn_id;
        builder.awards_id = this.awards_id;
        builder.name = this.name;
        builder.type = this.type;
        builder.bussiness_val = this.bussiness_val;
        builder.picture = this.picture;
        builder.weight = this.weight;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Mutable collector that the decoder fills through the setters; each setter stores its value
     * and returns this so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LuckyBagRewardTwo, LuckyBagRewardTwo.Builder> {
        public int activity_id;
        public String turn_id;
        public int awards_id;
        public String name;
        public LuckyBagRewardType type;
        public String bussiness_val;
        public String picture;
        public float weight;

        /**
         * Only the numeric fields get explicit defaults, and these match Java's zero values; the
         * strings and type start out null.
         */
        public Builder() {
            this.activity_id = LuckyBagRewardTwo.DEFAULT_ACTIVITY_ID;
            this.awards_id = LuckyBagRewardTwo.DEFAULT_AWARDS_ID;
            this.weight = LuckyBagRewardTwo.DEFAULT_WEIGHT;
        }

        public LuckyBagRewardTwo.Builder activity_id(int val) {
            this.activity_id = val;
            return this;
        }

        public LuckyBagRewardTwo.Builder turn_id(String val) {
            this.turn_id = val;
            return this;
        }

        public LuckyBagRewardTwo.Builder awards_id(int val) {
            this.awards_id = val;
            return this;
        }

        public LuckyBagRewardTwo.Builder name(String val) {
            this.name = val;
            return this;
        }

        public LuckyBagRewardTwo.Builder type(LuckyBagRewardType val) {
            this.type = val;
            return this;
        }

        public LuckyBagRewardTwo.Builder bussiness_val(String val) {
            this.bussiness_val = val;
            return this;
        }

        public LuckyBagRewardTwo.Builder picture(String val) {
            this.picture = val;
            return this;
        }

        public LuckyBagRewardTwo.Builder weight(float val) {
            this.weight = val;
            return this;
        }

        @Override
        public LuckyBagRewardTwo build() {
            // buildUnknownFields returns the bytes gathered through addUnknownField or
            // addUnknownFields, which the constructor then hands to Message.
            return new LuckyBagRewardTwo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagRewardTwo extends ProtoAdapter<LuckyBagRewardTwo> {
        ProtoAdapter_LuckyBagRewardTwo() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagRewardTwo.class);
        }

        @Override
        public LuckyBagRewardTwo decode(ProtoReader reader) throws IOException {
            LuckyBagRewardTwo.Builder builder = new LuckyBagRewardTwo.Builder();
            // beginMessage returns a token for this message's boundary; endMessage must receive
            // that same token once nextTag returns -1 at the end of the message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value through its setter, so the last
                // occurrence wins.
                switch (tag) {
                    case 1:
                        builder.activity_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.turn_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.awards_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // An enum number with no LuckyBagRewardType constant throws; the catch
                        // keeps the raw number as an unknown varint under tag 5, so it is written
                        // again on encode rather than lost.
                        try {
                            builder.type(LuckyBagRewardType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.bussiness_val(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.picture(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.weight(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and stored verbatim, which both moves past their bytes and keeps them
                        // for re-encoding.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagRewardTwo value) throws IOException {
            // A field equal to its default, or a null field, is not written, so a decoder sees it
            // as absent and ends up with the same default value.
            if (value.activity_id != LuckyBagRewardTwo.DEFAULT_ACTIVITY_ID) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.activity_id);
            }

            if (value.turn_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.turn_id);
            }

            if (value.awards_id != LuckyBagRewardTwo.DEFAULT_AWARDS_ID) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.awards_id);
            }

            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
            }

            if (value.type != null) {
                LuckyBagRewardType.ADAPTER.encodeWithTag(writer, 5, value.type);
            }

            if (value.bussiness_val != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.bussiness_val);
            }

            if (value.picture != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.picture);
            }

            // -0.0F compares equal to 0.0F here, so it is skipped as well.
            if (value.weight != LuckyBagRewardTwo.DEFAULT_WEIGHT) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.weight);
            }

            // Unknown fields are appended after all known tags, whatever their original position
            // in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(LuckyBagRewardTwo value) {
            // Must apply exactly the same presence tests as encode, because Wire uses this total
            // as the length prefix; size and next take turns as the running total. For example, if
            // only activity_id 5 is set, the result is 1 key byte plus 1 varint byte, totalling 2
            // plus the unknown bytes.
            int size;
            if (value.activity_id != LuckyBagRewardTwo.DEFAULT_ACTIVITY_ID) {
                size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.activity_id);
            } else {
                size = 0;
            }

            int next = size;
            if (value.turn_id != null) {
                next = size + ProtoAdapter.STRING.encodedSizeWithTag(2, value.turn_id);
            }

            size = next;
            if (value.awards_id != LuckyBagRewardTwo.DEFAULT_AWARDS_ID) {
                size = next + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.awards_id);
            }

            next = size;
            if (value.name != null) {
                next = size + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name);
            }

            size = next;
            if (value.type != null) {
                size = next + LuckyBagRewardType.ADAPTER.encodedSizeWithTag(5, value.type);
            }

            next = size;
            if (value.bussiness_val != null) {
                next = size + ProtoAdapter.STRING.encodedSizeWithTag(6, value.bussiness_val);
            }

            size = next;
            if (value.picture != null) {
                size = next + ProtoAdapter.STRING.encodedSizeWithTag(7, value.picture);
            }

            next = size;
            if (value.weight != LuckyBagRewardTwo.DEFAULT_WEIGHT) {
                next = size + ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.weight);
            }

            return next + value.unknownFields().size();
        }

        @Override
        public LuckyBagRewardTwo redact(LuckyBagRewardTwo value) {
            // No field is marked redacted, so only the unknown fields are dropped and every known
            // field is kept.
            LuckyBagRewardTwo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
