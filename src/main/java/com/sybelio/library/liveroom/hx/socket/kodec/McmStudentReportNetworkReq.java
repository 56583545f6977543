/*
 * Defines a Wire protobuf message with a single unsigned 32-bit field, network_status, at tag 1,
 * along with its adapter and builder. Instances come from Builder.build() or from the adapter's
 * decode(). decode() reads tag 1 into the builder and keeps every other tag as an unknown field.
 * encode() and encodedSize() both leave out a zero network_status, so a default message with no
 * unknown fields encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class McmStudentReportNetworkReq extends com.squareup.wire.Message<McmStudentReportNetworkReq, McmStudentReportNetworkReq.Builder> {
    public static final ProtoAdapter<McmStudentReportNetworkReq> ADAPTER = new ProtoAdapter_McmStudentReportNetworkReq();
    public static final int DEFAULT_NETWORK_STATUS = 0;
    private static final long serialVersionUID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int network_status;

    public McmStudentReportNetworkReq(McmStudentReportNetworkReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.network_status = builder.network_status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof McmStudentReportNetworkReq)) {
            return false;
        } else {
            McmStudentReportNetworkReq o = (McmStudentReportNetworkReq) other;
            // Unknown fields are compared before the status value, so differing unrecognized tags
            // alone make two messages unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.network_status == o.network_status;
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field. A result of 0 cannot be told apart from "not
        // computed" and is rebuilt on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.network_status;
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", network_status=").append(this.network_status);
        // The leading ", " is replaced by the class name, giving, for example,
        // McmStudentReportNetworkReq{network_status=2}.
        return builder.replace(0, 2, "McmStudentReportNetworkReq{").append('}').toString();
    }

    @Override
    public McmStudentReportNetworkReq.Builder newBuilder() {
        McmStudentReportNetworkReq.Builder builder = new McmStudentReportNetworkReq.Builder();
        builder.network_status = this.network_status;
        // Unknown fields travel with the builder, so a rebuilt message keeps them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_McmStudentReportNetworkReq extends ProtoAdapter<McmStudentReportNetworkReq> {
        ProtoAdapter_McmStudentReportNetworkReq() {
            super(FieldEncoding.LENGTH_DELIMITED, McmStudentReportNetworkReq.class);
        }

        @Override
        public int encodedSize(McmStudentReportNetworkReq value) {
            // Must agree with encode(). A status of 2 costs 2 bytes (key plus one-byte varint),
            // 300 costs 3, and 0 costs nothing.
            return (value.network_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.network_status) : 0) 
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, McmStudentReportNetworkReq value) throws IOException {
            // Zero is omitted, and decode() then keeps the builder default of 0, so the value
            // round-trips.
            if (value.network_status != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.network_status);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public McmStudentReportNetworkReq decode(ProtoReader reader) throws IOException {
            McmStudentReportNetworkReq.Builder builder = new McmStudentReportNetworkReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag() returns -1 at the end of the message, and the token from
                // beginMessage() must then be passed to endMessage().
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one read is
                        // kept.
                        builder.network_status(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // Any tag other than 1 is read with the raw adapter for its wire encoding
                        // and stored, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public McmStudentReportNetworkReq redact(McmStudentReportNetworkReq value) {
            // network_status is kept; only unrecognized tags are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<McmStudentReportNetworkReq, McmStudentReportNetworkReq.Builder> {
        public int network_status;

        public Builder() {
            // 0 is both the proto default and the value that encode() skips.
            this.network_status = 0;
        }

        public McmStudentReportNetworkReq.Builder network_status(int network_status) {
            this.network_status = network_status;
            return this;
        }

        @Override
        public McmStudentReportNetworkReq build() {
            return new McmStudentReportNetworkReq(this, super.buildUnknownFields());
        }
    }
}
