/*
 * Defines a Wire protobuf message that carries one optional string id at tag 1. The nested adapter
 * turns bytes into a Builder and then a message through build and the constructor. Going the other
 * way, it writes the id when it is non-null and then any unknown tags seen while decoding.
 * newBuilder copies the id and unknown bytes back out so a message can be altered and rebuilt.
 * equals, hashCode and toString all cover the id and the unknown bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupCompetitionStopBroadcast extends Message<GroupCompetitionStopBroadcast, GroupCompetitionStopBroadcast.Builder> {

	public static final ProtoAdapter<GroupCompetitionStopBroadcast> ADAPTER = new ProtoAdapter_GroupCompetitionStopBroadcast();

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_GROUP_COMPETITION_ID = "";

	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public String group_competition_id;

	public GroupCompetitionStopBroadcast(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// A null id and the string "null" in any casing, such as "NULL", both end up as null. Such
		// an id is then skipped by encode, encodedSize and toString.
		this.group_competition_id = builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()) ? builder.group_competition_id
				: null;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof GroupCompetitionStopBroadcast)) {
			return false;
		}
		GroupCompetitionStopBroadcast o = (GroupCompetitionStopBroadcast) other;
		// Equality also compares the preserved unknown bytes, not just the id.
		return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(group_competition_id, o.group_competition_id);
	}

	@Override
	public int hashCode() {
		// Uses the cached hashCode field inherited from Message, where 0 means unset. The value is
		// unknownFields' hash times 37 plus the id's hash, or plus 0 when the id is null.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (group_competition_id != null) {
			builder.append(", group_competition_id=").append(group_competition_id);
		}
		// replace(0, 2, ...) turns a leading ", " into the class name and opening brace. An absent
		// id gives "GroupCompetitionStopBroadcast{}", because the end index is clamped to the
		// empty length.
		return builder.replace(0, 2, "GroupCompetitionStopBroadcast{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.group_competition_id = group_competition_id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	private static final class ProtoAdapter_GroupCompetitionStopBroadcast extends ProtoAdapter<GroupCompetitionStopBroadcast> {
		ProtoAdapter_GroupCompetitionStopBroadcast() {
			super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionStopBroadcast.class);
		}

		@Override
		public GroupCompetitionStopBroadcast decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reading stops when nextTag returns -1 at the end of this message's bytes, and a
			// repeated tag 1 leaves the last value in the builder.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1:
						builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
						break;
					default:
						// Unrecognized tags are decoded raw for their wire type and stored, so
						// encode writes them back after the id.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, GroupCompetitionStopBroadcast value) throws IOException {
			if (value.group_competition_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(GroupCompetitionStopBroadcast value) {
			// This has to agree with encode: the tagged id size when the id is set, plus the raw
			// unknown byte count.
			return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0) + value.unknownFields().size();
		}

		@Override
		public GroupCompetitionStopBroadcast redact(GroupCompetitionStopBroadcast value) {
			// Only the unknown fields are cleared, and the id survives redaction unchanged.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<GroupCompetitionStopBroadcast, Builder> {

		public String group_competition_id;

		public Builder group_competition_id(String group_competition_id) {
			this.group_competition_id = group_competition_id;
			return this;
		}

		@Override
		public GroupCompetitionStopBroadcast build() {
			return new GroupCompetitionStopBroadcast(this, buildUnknownFields());
		}
	}
}
