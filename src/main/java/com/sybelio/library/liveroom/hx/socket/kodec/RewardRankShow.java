/*
 * Defines a protobuf message with no fields of its own. Every tag it decodes lands in the unknown
 * fields, and encode writes those bytes back unchanged. As a result, equality, hashing and round
 * trips depend only on those raw bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RewardRankShow extends Message<RewardRankShow, RewardRankShow.Builder> {
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<RewardRankShow> ADAPTER = new ProtoAdapter_RewardRankShow();

	public RewardRankShow(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof RewardRankShow)) return false;
		return unknownFields().equals(((RewardRankShow) other).unknownFields());
	}

	@Override
	public int hashCode() {
		// Not cached, and based only on the unknown-field bytes.
		return unknownFields().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The buffer is empty and replace clamps the end index, so the result is always
		// "RewardRankShow{}", even when unknown fields are present.
		return builder.replace(0, 2, "RewardRankShow{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	public static final class Builder extends Message.Builder<RewardRankShow, Builder> {
		public Builder() {
		}

		@Override
		public RewardRankShow build() {
			return new RewardRankShow(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_RewardRankShow extends ProtoAdapter<RewardRankShow> {
		ProtoAdapter_RewardRankShow() {
			super(FieldEncoding.LENGTH_DELIMITED, RewardRankShow.class);
		}

		@Override
		public RewardRankShow decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// The switch has only a default branch, so every tag goes into the unknown fields.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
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
		public void encode(ProtoWriter writer, RewardRankShow value) throws IOException {
			// Writes the stored bytes as they are, so decoding and then encoding gives back the
			// same fields.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(RewardRankShow value) {
			return value.unknownFields().size();
		}

		@Override
		public RewardRankShow redact(RewardRankShow value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
