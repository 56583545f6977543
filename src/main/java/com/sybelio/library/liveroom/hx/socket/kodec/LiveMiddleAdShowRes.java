/*
 * Defines a protobuf response message, for the Wire library, that declares no fields of its own.
 * Its adapter stores every tag it reads as an unknown field and writes those bytes back verbatim,
 * so the message only carries through whatever the peer sent. Equality, hashing and size all
 * depend on those unknown fields alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class LiveMiddleAdShowRes extends Message<LiveMiddleAdShowRes, LiveMiddleAdShowRes.Builder> {
	private static final long serialVersionUID = 0L;
	public static final ProtoAdapter<LiveMiddleAdShowRes> ADAPTER = new ProtoAdapter_LiveMiddleAdShowRes();

	public LiveMiddleAdShowRes(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		// With no declared fields, two responses are equal exactly when their preserved unknown
		// bytes match.
		return other instanceof LiveMiddleAdShowRes
			&& unknownFields().equals(((LiveMiddleAdShowRes) other).unknownFields());
	}

	@Override
	public int hashCode() {
		return unknownFields().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The builder is always empty here, and replace on an empty builder just inserts the
		// prefix, so the result is always "LiveMiddleAdShowRes{}".
		return builder.replace(0, 2, "LiveMiddleAdShowRes{").append('}')
				.toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	public static final class Builder extends
			Message.Builder<LiveMiddleAdShowRes, Builder> {
		@Override
		public LiveMiddleAdShowRes build() {
			return new LiveMiddleAdShowRes(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_LiveMiddleAdShowRes extends
			ProtoAdapter<LiveMiddleAdShowRes> {
		ProtoAdapter_LiveMiddleAdShowRes() {
			super(FieldEncoding.LENGTH_DELIMITED, LiveMiddleAdShowRes.class);
		}

		@Override
		public LiveMiddleAdShowRes decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				// Each field is decoded raw by its wire encoding and stored by tag, keeping both
				// its order and its value for encode.
				FieldEncoding fieldEncoding = reader.peekFieldEncoding();
				builder.addUnknownField(tag, fieldEncoding, fieldEncoding
						.rawProtoAdapter().decode(reader));

			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, LiveMiddleAdShowRes value)
				throws IOException {
			// Encoding only replays the stored bytes, so the size reported by encodedSize is their
			// length.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(LiveMiddleAdShowRes value) {
			return value.unknownFields().size();
		}

		@Override
		public LiveMiddleAdShowRes redact(LiveMiddleAdShowRes value) {
			// With the unknown fields cleared, a redacted response is always empty.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
