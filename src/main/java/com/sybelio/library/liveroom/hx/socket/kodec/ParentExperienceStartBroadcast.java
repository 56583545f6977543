/*
 * Carries an experience-start broadcast, with an experience id string, a uint32 random_time and a
 * courseware exercise id string, and converts it to and from protobuf wire format through Wire.
 * Builder collects the values, and build calls the constructor, which replaces any string equal to
 * "null" in any letter case with null. The nested adapter sizes and writes tags 1 to 3 in order,
 * then the unknown fields. Its decode loop fills a Builder while preserving unrecognised tags.
 * equals and hashCode cover both the fields and the unknown bytes.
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

public final class ParentExperienceStartBroadcast extends Message<ParentExperienceStartBroadcast, ParentExperienceStartBroadcast.Builder> {
    public static final ProtoAdapter<ParentExperienceStartBroadcast> ADAPTER = new ProtoAdapter_ParentExperienceStartBroadcast();

    private static final long serialVersionUID = 0L;

    /**
     * The string defaults are empty, but encoding skips only null strings, so "" is still written
     * as its tag with length zero.
     */
    public static final String DEFAULT_COURSEWARE_EXERCISE_COMMON_ID = "";

    public static final String DEFAULT_EXPERIENCE_ID = "";

    /**
     * random_time equal to this value is never written, so a zero value and a missing tag 2 decode
     * the same.
     */
    public static final int DEFAULT_RANDOM_TIME = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String experience_id;

    /**
     * Read as an unsigned 32-bit varint into a Java int, so wire values above 2147483647 appear as
     * negative ints.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int random_time;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_exercise_common_id;

    public ParentExperienceStartBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // "null", "NULL" and similar strings become null, which drops them from encoding, toString
        // and hashing; "" is kept.
        this.experience_id = builder.experience_id == null || "null".equals(builder.experience_id.toLowerCase()) ? null : builder.experience_id;
        this.random_time = builder.random_time;
        this.courseware_exercise_common_id = builder.courseware_exercise_common_id == null || "null".equals(builder.courseware_exercise_common_id.toLowerCase()) ? null : builder.courseware_exercise_common_id;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof ParentExperienceStartBroadcast)) return false;
        ParentExperienceStartBroadcast o = (ParentExperienceStartBroadcast)other;
        // Unknown-field bytes take part in equality alongside the three fields; Internal.equals
        // treats two nulls as equal.
        return (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.experience_id, o.experience_id) || this.random_time != o.random_time || !Internal.equals(this.courseware_exercise_common_id, o.courseware_exercise_common_id))
                ?false:true;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a hash of
        // exactly 0 is recomputed on each call. Reassigning a public field after the first call
        // leaves the cache stale.
        int result = this.hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.experience_id != null? this.experience_id.hashCode():0);
            result = result * 37 + this.random_time;
            result = result * 37 + (this.courseware_exercise_common_id != null? this.courseware_exercise_common_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.experience_id != null) {
            builder.append(", experience_id=").append(this.experience_id);
        }

        builder.append(", random_time=").append(this.random_time);
        if(this.courseware_exercise_common_id != null) {
            builder.append(", courseware_exercise_common_id=").append(this.courseware_exercise_common_id);
        }

        // random_time is always appended, so a leading ", " exists even when both strings are
        // null. With only random_time 3 the result is
        // "ParentExperienceStartBroadcast{random_time=3}".
        return builder.replace(0, 2, "ParentExperienceStartBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.experience_id = this.experience_id;
        builder.random_time = this.random_time;
        builder.courseware_exercise_common_id = this.courseware_exercise_common_id;
        // Unknown fields are carried over, so rebuilding from this builder gives an equal message.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_ParentExperienceStartBroadcast extends ProtoAdapter<ParentExperienceStartBroadcast> {
        ProtoAdapter_ParentExperienceStartBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, ParentExperienceStartBroadcast.class);
        }

        @Override
        public int encodedSize(ParentExperienceStartBroadcast value) {
            // Must agree byte for byte with encode. For example, experience_id "ab" costs 4 bytes
            // (key, length byte and two chars) and random_time 300 costs 3 (key plus a two-byte
            // varint), 7 in total.
            int experienceIdSize = value.experience_id != null? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experience_id):0;
            int size = experienceIdSize;
            if(ParentExperienceStartBroadcast.DEFAULT_RANDOM_TIME != value.random_time) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.random_time));
            }

            if(value.courseware_exercise_common_id != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.courseware_exercise_common_id);
            }

            // Unknown fields are already encoded with their tags, so their length is added
            // directly.
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, ParentExperienceStartBroadcast value) throws IOException {
            // Fields are written in ascending tag order, with the same skip rules as encodedSize,
            // and the raw unknown bytes come last.
            if(value.experience_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experience_id);
            }

            if(ParentExperienceStartBroadcast.DEFAULT_RANDOM_TIME != value.random_time) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.random_time));
            }

            if(value.courseware_exercise_common_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.courseware_exercise_common_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ParentExperienceStartBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token lets endMessage confirm the reader is at the end of this message when
            // nextTag returns -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    // build passes the values through the constructor, so decoded "null" strings
                    // come out as null.
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.experience_id((String)ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.random_time(((Integer)ProtoAdapter.UINT32.decode(reader)).intValue());
                        break;
                    case 3:
                        builder.courseware_exercise_common_id((String)ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and stored, so it is written back on re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public ParentExperienceStartBroadcast redact(ParentExperienceStartBroadcast value) {
            // No field is marked redacted, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ParentExperienceStartBroadcast, Builder> {
        public String experience_id;
        public int random_time;
        public String courseware_exercise_common_id;

        public Builder() {
            // Matches DEFAULT_RANDOM_TIME; both strings start as null.
            this.random_time = 0;
        }

        public Builder experience_id(String experience_id) {
            this.experience_id = experience_id;
            return this;
        }

        public Builder random_time(int random_time) {
            this.random_time = random_time;
            return this;
        }

        public Builder courseware_exercise_common_id(String courseware_exercise_common_id) {
            this.courseware_exercise_common_id = courseware_exercise_common_id;
            return this;
        }

        @Override
        public ParentExperienceStartBroadcast build() {
            // Bundles the collected unknown fields with this builder's values into an
            // immutable-by-convention message.
            return new ParentExperienceStartBroadcast(this, this.buildUnknownFields());
        }
    }
}
