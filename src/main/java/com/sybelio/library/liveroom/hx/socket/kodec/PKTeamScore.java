/*
 * Carries one team's score figures as a Wire protobuf message of four unsigned 32-bit fields under
 * tags 1 to 4. It follows proto3-style defaults: a field equal to 0 is never written, and decode
 * starts from a Builder whose fields are 0, so an absent tag and a zero value look the same after
 * a round trip. Builder collects the values and build creates the message, while newBuilder goes
 * the other way. The nested adapter sizes, encodes, decodes and redacts.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class PKTeamScore extends Message<PKTeamScore, PKTeamScore.Builder> {
    public static final ProtoAdapter<PKTeamScore> ADAPTER = new ProtoAdapter_PKTeamScore();
    public static final int DEFAULT_ROUND_SCORE = 0;
    public static final int DEFAULT_TOTAL_SCORE = 0;
    public static final int DEFAULT_LAST_TOTAL_SCORE = 0;
    public static final int DEFAULT_WIN_ROUND_COUNT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * The value is unsigned on the wire but held in a signed int, so wire values of 2^31 or more
     * read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int round_score;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_score;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int last_total_score;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int win_round_count;

    public PKTeamScore(PKTeamScore.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.round_score = builder.round_score;
        this.total_score = builder.total_score;
        this.last_total_score = builder.last_total_score;
        this.win_round_count = builder.win_round_count;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PKTeamScore)) {
            return false;
        } else {
            PKTeamScore o = (PKTeamScore) other;
            // Unknown fields are compared first, then the four scores by value.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.round_score == o.round_score && this.total_score == o.total_score && this.last_total_score == o.last_total_score && this.win_round_count == o.win_round_count;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A computed hash of exactly 0 is not cached and is recomputed on each call; since every
        // step multiplies by 37 before adding the next field, round_score carries 37 cubed, that
        // is 50653 times, the weight of win_round_count.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = 37 * result + this.round_score;
            result = 37 * result + this.total_score;
            result = 37 * result + this.last_total_score;
            result = 37 * result + this.win_round_count;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All four scores are always printed, so the buffer is never empty and replace always
        // removes the leading comma and space; scores 3, 10, 7, 1 give PKTeamScore{round_score=3,
        // total_score=10, last_total_score=7, win_round_count=1}.
        builder.append(", round_score=").append(this.round_score);
        builder.append(", total_score=").append(this.total_score);
        builder.append(", last_total_score=").append(this.last_total_score);
        builder.append(", win_round_count=").append(this.win_round_count);
        return builder.replace(0, 2, "PKTeamScore{").append('}').toString();
    }

    @Override
    public PKTeamScore.Builder newBuilder() {
        PKTeamScore.Builder builder = new PKTeamScore.Builder();
        builder.round_score = this.round_score;
        builder.total_score = this.total_score;
        builder.last_total_score = this.last_total_score;
        builder.win_round_count = this.win_round_count;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_PKTeamScore extends ProtoAdapter<PKTeamScore> {
        ProtoAdapter_PKTeamScore() {
            super(FieldEncoding.LENGTH_DELIMITED, PKTeamScore.class);
        }

        public int encodedSize(PKTeamScore value) {
            // Mirrors encode's zero checks so the size matches what is written; with total_score 5
            // and the rest 0 only tag 2 counts, one key byte plus one varint byte, giving 2 plus
            // the unknown field bytes.
            return (value.round_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.round_score) : 0) + (value.total_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.total_score) : 0) + (value.last_total_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.last_total_score) : 0) + (value.win_round_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.win_round_count) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PKTeamScore value) throws IOException {
            // Zero is skipped here, which is why decode must treat an absent tag as 0.
            if (value.round_score != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.round_score);
            }

            if (value.total_score != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_score);
            }

            if (value.last_total_score != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.last_total_score);
            }

            if (value.win_round_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.win_round_count);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PKTeamScore decode(ProtoReader reader) throws IOException {
            PKTeamScore.Builder builder = new PKTeamScore.Builder();
            long token = reader.beginMessage();

            while (true) {
                // -1 marks the end of this message's bytes, after which endMessage closes the
                // region opened by beginMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // intValue unboxes the decoded Integer; a repeated tag overwrites the
                        // earlier value, so the last one wins.
                        builder.round_score(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 2:
                        builder.total_score(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        builder.last_total_score(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 4:
                        builder.win_round_count(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // Tags other than 1 to 4 are decoded raw by wire type and kept, so encode
                        // writes them back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are dropped; the four scores are kept, since none of them is
         * marked for redaction and there are no nested messages to redact.
         */
        public PKTeamScore redact(PKTeamScore value) {
            PKTeamScore.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PKTeamScore, PKTeamScore.Builder> {
        public int round_score;
        public int total_score;
        public int last_total_score;
        public int win_round_count;

        /**
         * Explicit zeros match the DEFAULT_ constants and the meaning of an absent tag that encode
         * and decode rely on.
         */
        public Builder() {
            this.round_score = 0;
            this.total_score = 0;
            this.last_total_score = 0;
            this.win_round_count = 0;
        }

        public PKTeamScore.Builder round_score(int round_score) {
            this.round_score = round_score;
            return this;
        }

        public PKTeamScore.Builder total_score(int total_score) {
            this.total_score = total_score;
            return this;
        }

        public PKTeamScore.Builder last_total_score(int last_total_score) {
            this.last_total_score = last_total_score;
            return this;
        }

        public PKTeamScore.Builder win_round_count(int win_round_count) {
            this.win_round_count = win_round_count;
            return this;
        }

        public PKTeamScore build() {
            return new PKTeamScore(this, super.buildUnknownFields());
        }
    }
}
