/*
 * Wire message with one optional string id at tag 1, created through its Builder and serialised by
 * the nested adapter. Decode collects fields into a Builder and finishes with build, so decoded
 * and hand-built messages share the constructor's handling of a null or "null" id. Unrecognised
 * tags are held as raw unknown fields, re-emitted after the id, included in equals and hashCode,
 * and removed by redact.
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

public final class SpokeTogetherStopRes extends Message<SpokeTogetherStopRes, SpokeTogetherStopRes.Builder> {
	
	private static final long serialVersionUID = 0L;
	
	/**
	 * Adapter singleton given to every instance through the superclass; all wire conversion for
	 * this type uses it.
	 */
	public static final ProtoAdapter<SpokeTogetherStopRes> ADAPTER = new ProtoAdapter_SpokeTogetherStopRes();
	
	public static final String DEFAULT_SPOKE_TOGETHER_ID = "";
	
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	@Nullable
	public String spoke_together_id;
	
	public SpokeTogetherStopRes(Builder builder, ByteString unknownFields) {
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
		if (!(other instanceof SpokeTogetherStopRes)) return false;
		SpokeTogetherStopRes o = (SpokeTogetherStopRes) other;
		// Extra unknown bytes make two otherwise identical messages unequal.
		return unknownFields().equals(o.unknownFields())
		&& Internal.equals(spoke_together_id, o.spoke_together_id);
	}
	
	@Override
	public int hashCode() {

		// Caches the hash in the inherited hashCode field; a stored 0 is read as not yet computed,
		// so it is worked out again.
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
		// Each field writes a leading ", " and replace overwrites the first one with the type
		// name, giving SpokeTogetherStopRes{spoke_together_id=a} for id "a" and
		// SpokeTogetherStopRes{} when the id is null.
		return builder.replace(0, 2, "SpokeTogetherStopRes{").append('}').toString();
	}
	
	@Override
	public Builder newBuilder() {

		Builder builder = new Builder();
		// Takes the id as the constructor stored it, so rebuilding never brings back the "null"
		// text.
		builder.spoke_together_id = spoke_together_id;

		builder.addUnknownFields(unknownFields());
		return builder;
	}
	
	public static final class Builder extends Message.Builder<SpokeTogetherStopRes, Builder> {

		public String spoke_together_id;

		public Builder spoke_together_id(String spoke_together_id) {

			this.spoke_together_id = spoke_together_id;
			return this;
		}

		@Override
		public SpokeTogetherStopRes build() {

			return new SpokeTogetherStopRes(this, super.buildUnknownFields());
		}

	}

	private static final class ProtoAdapter_SpokeTogetherStopRes extends ProtoAdapter<SpokeTogetherStopRes> {

		ProtoAdapter_SpokeTogetherStopRes() {

			super(FieldEncoding.LENGTH_DELIMITED, SpokeTogetherStopRes.class);
		}

		@Override
		public int encodedSize(SpokeTogetherStopRes value) {
			// Has to match encode exactly: a null id adds 0, and a 10-byte UTF-8 id adds 1 key
			// byte + 1 length byte + 10 = 12, plus the unknown-field bytes.
			return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0) + value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, SpokeTogetherStopRes value) throws IOException {
			if (value.spoke_together_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);

			// Unknown fields follow the id, so the output keeps every tag it read, though not
			// necessarily in the input order.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public SpokeTogetherStopRes decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag yields -1 at the end of this message; if tag 1 repeats, each read replaces
			// the builder's id.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				FieldEncoding fieldEncoding;
				switch (tag) {
					case 1:
						builder.spoke_together_id(ProtoAdapter.STRING.decode(reader));
						break;
					default:
						fieldEncoding = reader.peekFieldEncoding();
						// Other tags are read by their own wire type and kept raw for re-encoding.
						builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
						break;
				}
			}

			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public SpokeTogetherStopRes redact(SpokeTogetherStopRes value) {
			// Without redacted fields, redact returns a copy that keeps the id and drops the
			// unknown fields.
			Builder builder = value.newBuilder();

			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
