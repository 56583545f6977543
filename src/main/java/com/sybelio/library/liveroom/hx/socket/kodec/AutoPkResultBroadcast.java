/*
 * Holds one broadcast carrying a boolean flag and two optional GroupPkResult sub-messages, and
 * converts it to and from the protobuf wire format through the Wire library. Values are assembled
 * in the nested Builder and frozen by build(), which hands the builder and any collected unknown
 * fields to the constructor. The static ADAPTER does the encoding: it writes tags 1 to 3, then
 * replays unknown-field bytes. On decoding, tags it does not know are stored rather than dropped,
 * so a decode followed by an encode keeps them. equals and hashCode take those unknown bytes into
 * account alongside the three fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import org.jetbrains.annotations.Nullable;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AutoPkResultBroadcast extends Message<AutoPkResultBroadcast, AutoPkResultBroadcast.Builder> {
    public static final ProtoAdapter<AutoPkResultBroadcast> ADAPTER = new ProtoAdapter_AutoPkResultBroadcast();

    private static final long serialVersionUID = 0L;

    /**
     * encode and encodedSize skip tag 1 whenever the flag equals this default, so false is never
     * written; a decoded message without tag 1 keeps the Builder's initial false.
     */
    public static final boolean DEFAULT_HAS_RIGHT_ANSWER = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean has_right_answer;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupPkResult#ADAPTER"
    )
    @Nullable
    public GroupPkResult group_pk_result;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupPkResult#ADAPTER"
    )
    @Nullable
    public GroupPkResult opponent_group_pk_result;

    /**
     * Sub-messages are assigned by reference from the builder, so the built message and the
     * builder share the same GroupPkResult objects.
     */
    public AutoPkResultBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.has_right_answer = builder.has_right_answer;
        this.group_pk_result = builder.group_pk_result;
        this.opponent_group_pk_result = builder.opponent_group_pk_result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AutoPkResultBroadcast)) return false;
        AutoPkResultBroadcast other = (AutoPkResultBroadcast) o;
        return unknownFields().equals(other.unknownFields())
                && has_right_answer == other.has_right_answer
                && Internal.equals(group_pk_result, other.group_pk_result)
                && Internal.equals(opponent_group_pk_result, other.opponent_group_pk_result);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a cache, with 0 meaning "not yet computed"; a
        // result that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with a
            // null field contributing 0; for example a running value r followed by a true flag
            // gives r*37+1.
            result = result * 37 + (has_right_answer ? 1 : 0);
            result = result * 37 + (group_pk_result != null ? group_pk_result.hashCode() : 0);
            result = result * 37 + (opponent_group_pk_result != null ? opponent_group_pk_result.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is written with a leading ", " and the first two characters are then replaced
        // by the class name; the flag is always appended, so the output looks like
        // AutoPkResultBroadcast{has_right_answer=false}.
        builder.append(", has_right_answer=").append(has_right_answer);
        if (group_pk_result != null) builder.append(", group_pk_result=").append(group_pk_result);
        if (opponent_group_pk_result != null) builder.append(", opponent_group_pk_result=").append(opponent_group_pk_result);
        return builder.replace(0, 2, "AutoPkResultBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.has_right_answer = has_right_answer;
        builder.group_pk_result = group_pk_result;
        builder.opponent_group_pk_result = opponent_group_pk_result;
        // Copying the unknown fields into the builder means that newBuilder().build() keeps any
        // tags the adapter did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AutoPkResultBroadcast, Builder> {

        public boolean has_right_answer;

        public GroupPkResult group_pk_result;

        public GroupPkResult opponent_group_pk_result;

        public Builder() {
            has_right_answer = DEFAULT_HAS_RIGHT_ANSWER;
        }

        public Builder has_right_answer(boolean has_right_answer) {
            this.has_right_answer = has_right_answer;
            return this;
        }

        public Builder group_pk_result(GroupPkResult group_pk_result) {
            this.group_pk_result = group_pk_result;
            return this;
        }

        public Builder opponent_group_pk_result(GroupPkResult opponent_group_pk_result) {
            this.opponent_group_pk_result = opponent_group_pk_result;
            return this;
        }

        @Override
        public AutoPkResultBroadcast build() {
            return new AutoPkResultBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AutoPkResultBroadcast extends ProtoAdapter<AutoPkResultBroadcast> {
        ProtoAdapter_AutoPkResultBroadcast() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, AutoPkResultBroadcast.class);
        }

        @Override
        public int encodedSize(AutoPkResultBroadcast value) {
            // The null and default checks here must match encode exactly, because a parent message
            // uses this size as the length prefix of the nested bytes.
            return (value.has_right_answer != DEFAULT_HAS_RIGHT_ANSWER ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_right_answer) : 0)
                    + (value.group_pk_result != null ? GroupPkResult.ADAPTER.encodedSizeWithTag(2, value.group_pk_result) : 0)
                    + (value.opponent_group_pk_result != null ? GroupPkResult.ADAPTER.encodedSizeWithTag(3, value.opponent_group_pk_result) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AutoPkResultBroadcast value) throws IOException {
            if (value.has_right_answer != DEFAULT_HAS_RIGHT_ANSWER) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_right_answer);
            if (value.group_pk_result != null) GroupPkResult.ADAPTER.encodeWithTag(writer, 2, value.group_pk_result);
            if (value.opponent_group_pk_result != null) GroupPkResult.ADAPTER.encodeWithTag(writer, 3, value.opponent_group_pk_result);
            // Unknown fields are written after the known tags, as the raw bytes that decode
            // collected.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AutoPkResultBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage limits reading to this message's bytes, and nextTag
            // returns -1 once they are used up; endMessage must be given the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the later setter call replaces the earlier
                    // value, and for sub-messages the last one wins whole.
                    case 1: builder.has_right_answer(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.group_pk_result(GroupPkResult.ADAPTER.decode(reader)); break;
                    case 3: builder.opponent_group_pk_result(GroupPkResult.ADAPTER.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its peeked wire
                    // encoding and kept, so it is not lost when the message is re-encoded.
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
        public AutoPkResultBroadcast redact(AutoPkResultBroadcast value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into both sub-messages and drops unknown fields; the boolean flag
            // is kept as it is.
            if (builder.group_pk_result != null) builder.group_pk_result = GroupPkResult.ADAPTER.redact(builder.group_pk_result);
            if (builder.opponent_group_pk_result != null) builder.opponent_group_pk_result = GroupPkResult.ADAPTER.redact(builder.opponent_group_pk_result);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
