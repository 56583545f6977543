/*
 * Carries one optional string id, protobuf tag 1, as a Wire message that the nested adapter
 * encodes and decodes back through the Builder. Because decode ends in build, ids read from the
 * wire get the same null handling in the constructor as ids set by hand. Tags other than 1 survive
 * as raw unknown-field bytes. Encode appends those bytes after the id, equals and hashCode include
 * them, and redact keeps only the id.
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

public final class SpokeTogetherStopBroadcast extends Message<SpokeTogetherStopBroadcast, SpokeTogetherStopBroadcast.Builder> {
	
	private static final long serialVersionUID = 0L;
	
	/**
	 * Shared adapter passed to the superclass; size, encode, decode and redact for this type all
	 * go through it.
	 */
	public static final ProtoAdapter<SpokeTogetherStopBroadcast> ADAPTER = new ProtoAdapter_SpokeTogetherStopBroadcast();
	
	public static final String DEFAULT_SPOKE_TOGETHER_ID = "";
	
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	@Nullable
	public String spoke_together_id;
	
	public SpokeTogetherStopBroadcast(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// A literal "null" string (any case) is treated as an absent id
		if (builder.spoke_together_id != null && !"null".equals(builder.spoke_together_id.toLowerCase())) {
			spoke_together_id = builder.spoke_together_id;
		} else {
			spoke_together_id = null;
		}

	}
	
	@Override
	public boolean equals(Object other) {

		if (other == this) return true;
		if (!(other instanceof SpokeTogetherStopBroadcast)) return false;
		SpokeTogetherStopBroadcast o = (SpokeTogetherStopBroadcast) other;
		// Compares the raw unknown-field bytes as well as the id, so a broadcast carrying extra
		// tags never equals one without them.
		return unknownFields().equals(o.unknownFields())
			&& Internal.equals(spoke_together_id, o.spoke_together_id);
	}
	
	@Override
	public int hashCode() {

		// Computed once and stored in the inherited hashCode field; 0 doubles as the "not
		// computed" marker, so a result of 0 is simply recomputed next time.
		int result = hashCode;
		if (result == 0) {

			result = unknownFields().hashCode();
			result = result * 37 + (spoke_together_id != null ? spoke_together_id.hashCode() : 0);
			hashCode = result;

		}
		return result;
	}
	
	@Override
	public String toString() {

		StringBuilder builder = new StringBuilder();
		if (spoke_together_id != null)
			builder.append(", spoke_together_id=").append(spoke_together_id);
		// With id "x1" this yields SpokeTogetherStopBroadcast{spoke_together_id=x1}, because
		// replace turns the first ", " into the class name; with no id the empty builder yields
		// SpokeTogetherStopBroadcast{}.
		return builder.replace(0, 2, "SpokeTogetherStopBroadcast{").append('}').toString();
	}
	
	@Override
	public Builder newBuilder() {

		Builder builder = new Builder();
		// Copies the id after the constructor has handled it, so a builder made from a message
		// never holds the "null" text.
		builder.spoke_together_id = spoke_together_id;

		builder.addUnknownFields(unknownFields());
		return builder;
	}
	
	public static final class Builder extends Message.Builder<SpokeTogetherStopBroadcast, Builder> {

		public String spoke_together_id;

		public Builder spoke_together_id(String spoke_together_id) {

			this.spoke_together_id = spoke_together_id;
			return this;
		}

		@Override
		public SpokeTogetherStopBroadcast build() {

			return new SpokeTogetherStopBroadcast(this, super.buildUnknownFields());
		}

	}

	private static final class ProtoAdapter_SpokeTogetherStopBroadcast extends ProtoAdapter<SpokeTogetherStopBroadcast> {

		ProtoAdapter_SpokeTogetherStopBroadcast() {

			super(FieldEncoding.LENGTH_DELIMITED, SpokeTogetherStopBroadcast.class);
		}

		@Override
		public int encodedSize(SpokeTogetherStopBroadcast value) {
			// An empty id is not null and still counts: one key byte plus a zero length byte gives
			// 2 bytes, even though the id equals DEFAULT_SPOKE_TOGETHER_ID.
			return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0) + value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, SpokeTogetherStopBroadcast value) throws IOException {
			if (value.spoke_together_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);

			// Unknown fields are written last, after the known field, whatever their position in
			// the input was.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public SpokeTogetherStopBroadcast decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads field after field until nextTag reports -1 at the end of this message.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				FieldEncoding fieldEncoding;
				switch (tag) {
					case 1:
						builder.spoke_together_id(ProtoAdapter.STRING.decode(reader));
						break;
					default:
						fieldEncoding = reader.peekFieldEncoding();
						// Unrecognised tags keep their wire type and raw value, so a later encode
						// passes them on unchanged.
						builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
						break;
				}
			}

			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public SpokeTogetherStopBroadcast redact(SpokeTogetherStopBroadcast value) {
			// Redaction only clears unknown fields, because the id is not marked redacted.
			Builder builder = value.newBuilder();

			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
