/*
 * Represents a protobuf response carrying one optional string id in tag 1, with encoding and
 * decoding done by the Wire library. A Builder is filled and then built, and newBuilder() copies
 * an instance back into a Builder, unknown fields included. The private adapter writes the id when
 * it is present and reads any tag order. It keeps tags it does not know as raw bytes, so they
 * survive a pass through this class.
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

public final class SmallClassSpokeTogetherStopRes extends Message<SmallClassSpokeTogetherStopRes, SmallClassSpokeTogetherStopRes.Builder> {
    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";
    /**
     * Every instance refers to this adapter through Message, and encode, decode and encodedSize
     * are all reached through it.
     */
    public static final ProtoAdapter<SmallClassSpokeTogetherStopRes> ADAPTER = new ProtoAdapter_SmallClassSpokeTogetherStopRes();
    private static final long serialVersionUID = 0;
    /**
     * Field number 1 of type string; when null it is omitted from the encoded bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String spoke_together_id;

    /**
     * Takes the unknown-field bytes collected by the builder so that encode can write them back
     * later.
     */
    public SmallClassSpokeTogetherStopRes(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // The literal text "null" (any case) is treated as an absent id
        this.spoke_together_id = (builder.spoke_together_id == null || "null".equals(builder.spoke_together_id.toLowerCase())) ? null : builder.spoke_together_id;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallClassSpokeTogetherStopRes)) {
            return false;
        }
        SmallClassSpokeTogetherStopRes o = (SmallClassSpokeTogetherStopRes) other;
        // Both parts must match: unrecognised tags kept from decoding count toward equality just
        // as the id does.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.spoke_together_id, o.spoke_together_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The cached value lives in a field inherited from Message, and only a non-zero result is
        // treated as already computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode2 = unknownFields().hashCode() * 37;
        String str = this.spoke_together_id;
        // unknownHash * 37 + idHash; a null id contributes 0 to the sum.
        int result2 = hashCode2 + (str != null ? str.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.spoke_together_id != null) {
            builder.append(", spoke_together_id=");
            builder.append(this.spoke_together_id);
        }
        // The first two characters of the buffer are overwritten by the class name and "{", and
        // that works even when the buffer is empty because the end index is clamped. A null id
        // therefore prints SmallClassSpokeTogetherStopRes{}.
        return builder.replace(0, 2, "SmallClassSpokeTogetherStopRes{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.spoke_together_id = this.spoke_together_id;
        // Unknown fields are copied into the builder alongside the id.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassSpokeTogetherStopRes, Builder> {
        public String spoke_together_id;

        public Builder spoke_together_id(String spoke_together_id2) {
            this.spoke_together_id = spoke_together_id2;
            return this;
        }

        public SmallClassSpokeTogetherStopRes build() {
            return new SmallClassSpokeTogetherStopRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassSpokeTogetherStopRes extends ProtoAdapter<SmallClassSpokeTogetherStopRes> {
        ProtoAdapter_SmallClassSpokeTogetherStopRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassSpokeTogetherStopRes.class);
        }

        public int encodedSize(SmallClassSpokeTogetherStopRes value) {
            // Must equal the bytes that encode writes: the tagged id, when it is non-null, plus
            // every stored unknown byte.
            return (value.spoke_together_id != null ? STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SmallClassSpokeTogetherStopRes value) throws IOException {
            // Writing only a non-null id keeps this branch matched to the size computed above.
            if (value.spoke_together_id != null) {
                STRING.encodeWithTag(writer, 1, value.spoke_together_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SmallClassSpokeTogetherStopRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Every beginMessage needs its endMessage with the same token before the built message
            // is returned.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // Any tag other than -1 means another field is waiting to be read.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Later copies of tag 1 overwrite earlier ones on the builder.
                            builder.spoke_together_id((String) STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            // The wire type is peeked first so the matching raw adapter consumes
                            // the bytes of an unknown tag before they are stored.
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SmallClassSpokeTogetherStopRes redact(SmallClassSpokeTogetherStopRes value) {
            // The id is left in place; only the unknown fields are cleared before building the
            // copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
