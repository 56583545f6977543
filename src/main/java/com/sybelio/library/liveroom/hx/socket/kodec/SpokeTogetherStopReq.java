/*
 * Wire message with an optional string id at tag 1 and an unsigned 32-bit count at tag 2, kept in
 * a Java int. It is built through its Builder and encoded or decoded by the nested adapter. The
 * count defaults to 0 and is written only when nonzero, so a missing tag 2 and a sent 0 decode
 * alike. Decoding fills a Builder and calls build, so the constructor's null handling of the id
 * applies to wire input too. Other tags are kept raw as unknown fields, written after the known
 * ones and compared in equals.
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

public final class SpokeTogetherStopReq extends Message<SpokeTogetherStopReq, SpokeTogetherStopReq.Builder> {
	
	private static final long serialVersionUID = 0L;
	
	public static final ProtoAdapter<SpokeTogetherStopReq> ADAPTER = new ProtoAdapter_SpokeTogetherStopReq();
	
	public static final int DEFAULT_OPENED_TOTAL_TIME = 0;
	
	public static final String DEFAULT_SPOKE_TOGETHER_ID = "";
	
	/**
	 * Declared UINT32 on the wire but held in a signed int, so wire values above Integer.MAX_VALUE
	 * show up here as negative numbers.
	 */
	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public int opened_total_time;
	
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	@Nullable
	public String spoke_together_id;
	
	public SpokeTogetherStopReq(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// A literal "null" string (any case) is treated as an absent id
		if (builder.spoke_together_id != null && !"null".equals(builder.spoke_together_id.toLowerCase())) {
			spoke_together_id = builder.spoke_together_id;
		} else {
			spoke_together_id = null;
		}
		// Copied as is; 0 is the default and stands for no value on the wire.
		opened_total_time = builder.opened_total_time;
	}
	
	@Override
	public boolean equals(Object other) {

		if (other == this) return true;
		if (!(other instanceof SpokeTogetherStopReq)) return false;
		SpokeTogetherStopReq o = (SpokeTogetherStopReq) other;
		// All three parts must match: the unknown-field bytes, the id (null equals null), and the
		// count.
		return unknownFields().equals(o.unknownFields())
		&& Internal.equals(spoke_together_id, o.spoke_together_id)
		&& opened_total_time == o.opened_total_time;
	}
	
	@Override
	public int hashCode() {

		int result = hashCode;
		if (result == 0) {

			result = unknownFields().hashCode();
			result = result * 37 + (spoke_together_id != null ? spoke_together_id.hashCode() : 0);
			// Folds the int straight into the hash: with unknown-field hash h, a null id and time
			// 5, the result is (h*37 + 0)*37 + 5.
			result = result * 37 + opened_total_time;
			hashCode = result;

		}
		return result;
	}
	
	@Override
	public String toString() {

		StringBuilder builder = new StringBuilder();
		if (spoke_together_id != null)
			builder.append(", spoke_together_id=").append(spoke_together_id);
		// Unlike the id, the count is printed every time, so a default message shows
		// opened_total_time=0, and the ", " removed by replace comes from whichever field was
		// appended first.
		builder.append(", opened_total_time=").append(opened_total_time);
		return builder.replace(0, 2, "SpokeTogetherStopReq{").append('}').toString();
	}
	
	@Override
	public Builder newBuilder() {

		Builder builder = new Builder();
		builder.spoke_together_id = spoke_together_id;
		builder.opened_total_time = opened_total_time;

		builder.addUnknownFields(unknownFields());
		return builder;
	}
	
	public static final class Builder extends Message.Builder<SpokeTogetherStopReq, Builder> {

		public String spoke_together_id;
		public int opened_total_time;
		
		public Builder() {
			// Starts at the proto default, so a decode that sees no tag 2 builds a message with 0.
			opened_total_time = 0;
		}

		public Builder opened_total_time(int opened_total_time) {

			this.opened_total_time = opened_total_time;
			return this;
		}

		public Builder spoke_together_id(String spoke_together_id) {

			this.spoke_together_id = spoke_together_id;
			return this;
		}

		@Override
		public SpokeTogetherStopReq build() {

			return new SpokeTogetherStopReq(this, super.buildUnknownFields());
		}

	}

	private static final class ProtoAdapter_SpokeTogetherStopReq extends ProtoAdapter<SpokeTogetherStopReq> {

		ProtoAdapter_SpokeTogetherStopReq() {

			super(FieldEncoding.LENGTH_DELIMITED, SpokeTogetherStopReq.class);
		}

		@Override
		public int encodedSize(SpokeTogetherStopReq value) {
			// Both parts mirror encode: time 300 adds one key byte for tag 2 and a two-byte
			// varint, 3 in total, while 0 adds nothing because encode skips it.
			return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0) + (value.opened_total_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.opened_total_time) : 0) + value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, SpokeTogetherStopReq value) throws IOException {
			if (value.spoke_together_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);

			// Skipping 0 keeps encode in step with encodedSize, and a receiver that reads no tag 2
			// gets the builder default of 0 back.
			if (value.opened_total_time != 0)
				ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.opened_total_time);

			writer.writeBytes(value.unknownFields());
		}

		@Override
		public SpokeTogetherStopReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Loops until nextTag returns -1 at the end of this message; fields may arrive in any
			// order.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				FieldEncoding fieldEncoding;
				switch (tag) {
					case 1:
						builder.spoke_together_id(ProtoAdapter.STRING.decode(reader));
						break;
					case 2:
						// Reads the varint as a 32-bit int; if tag 2 repeats, the last value seen
						// wins.
						builder.opened_total_time(ProtoAdapter.UINT32.decode(reader));
						break;
					default:
						fieldEncoding = reader.peekFieldEncoding();
						// Unknown tags are stored raw with their wire type, so a later encode
						// reproduces them.
						builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
						break;
				}
			}

			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public SpokeTogetherStopReq redact(SpokeTogetherStopReq value) {
			// Only unknown fields are dropped; both known fields are kept, since neither is marked
			// redacted.
			Builder builder = value.newBuilder();

			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
