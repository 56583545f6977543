/*
 * Defines a Wire protobuf message with no declared fields, so its whole content is whatever tags
 * were read from the wire. Decode stores every tag as an unknown field and encode writes those
 * bytes back. Equality, hashing and redaction deal only with those bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GroupCompetitionStartReq extends Message<GroupCompetitionStartReq, GroupCompetitionStartReq.Builder> {

	public static final ProtoAdapter<GroupCompetitionStartReq> ADAPTER = new ProtoAdapter_GroupCompetitionStartReq();

	private static final long serialVersionUID = 0L;

	public GroupCompetitionStartReq(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
	}

	@Override
	public boolean equals(Object other) {
		// Two instances are equal exactly when their preserved unknown bytes match, so any two
		// empty requests are equal.
		return other instanceof GroupCompetitionStartReq
			&& unknownFields().equals(((GroupCompetitionStartReq) other).unknownFields());
	}

	@Override
	public int hashCode() {
		return unknownFields().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The builder is always empty here, and replace clamps the end index to 0, so the result
		// is always "GroupCompetitionStartReq{}".
		return builder.replace(0, 2, "GroupCompetitionStartReq{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	private static final class ProtoAdapter_GroupCompetitionStartReq extends ProtoAdapter<GroupCompetitionStartReq> {
		ProtoAdapter_GroupCompetitionStartReq() {
			super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionStartReq.class);
		}

		@Override
		public GroupCompetitionStartReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// With no known tags, every incoming field of any tag lands in this branch and
					// is kept.
					default:
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, GroupCompetitionStartReq value) throws IOException {
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(GroupCompetitionStartReq value) {
			// The size is just the preserved byte count, which is 0 for a request built with
			// nothing added.
			return value.unknownFields().size();
		}

		@Override
		public GroupCompetitionStartReq redact(GroupCompetitionStartReq value) {
			Builder builder = value.newBuilder();
			// Clearing unknown fields leaves nothing, so redaction yields an empty request.
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<GroupCompetitionStartReq, Builder> {

		@Override
		public GroupCompetitionStartReq build() {
			return new GroupCompetitionStartReq(this, buildUnknownFields());
		}
	}
}
