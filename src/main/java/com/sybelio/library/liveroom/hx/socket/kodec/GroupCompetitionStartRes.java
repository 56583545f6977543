/*
 * Defines a Wire protobuf message holding one optional string id at tag 1. The nested adapter's
 * decode fills a Builder, and the Builder's build runs the constructor. Its encode writes the id
 * only when it is non-null, followed by any unknown tags kept from decoding. newBuilder reverses
 * construction so a decoded message can be changed and rebuilt. equals, hashCode and toString all
 * use the id plus the unknown bytes.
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

public final class GroupCompetitionStartRes extends Message<GroupCompetitionStartRes, GroupCompetitionStartRes.Builder> {

	public static final ProtoAdapter<GroupCompetitionStartRes> ADAPTER = new ProtoAdapter_GroupCompetitionStartRes();

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_GROUP_COMPETITION_ID = "";

	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public String group_competition_id;

	public GroupCompetitionStartRes(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// An id equal to "null" in any letter case is stored as null, the same as a missing id.
		// For example, "Null" becomes null and is then left out of encode, encodedSize and
		// toString.
		this.group_competition_id = builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()) ? builder.group_competition_id
				: null;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof GroupCompetitionStartRes)) {
			return false;
		}
		GroupCompetitionStartRes o = (GroupCompetitionStartRes) other;
		// Unknown fields take part in equality, so the same id with different preserved extra tags
		// compares unequal.
		return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(group_competition_id, o.group_competition_id);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, and 0 means it has not been computed
		// yet. The computation starts from the unknown-field hash and folds in the id with
		// multiplier 37.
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
		// The leading ", " of the first entry is replaced by the class name. With id "x" this
		// yields "GroupCompetitionStartRes{group_competition_id=x}", and with no id it yields
		// "GroupCompetitionStartRes{}".
		return builder.replace(0, 2, "GroupCompetitionStartRes{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.group_competition_id = group_competition_id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	private static final class ProtoAdapter_GroupCompetitionStartRes extends ProtoAdapter<GroupCompetitionStartRes> {
		ProtoAdapter_GroupCompetitionStartRes() {
			super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionStartRes.class);
		}

		@Override
		public GroupCompetitionStartRes decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1:
						// If tag 1 appears more than once, each read overwrites the builder's id,
						// so the last value wins.
						builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
						break;
					default:
						// Any other tag is read with the raw adapter for its wire type and kept as
						// an unknown field, so re-encoding preserves it.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, GroupCompetitionStartRes value) throws IOException {
			if (value.group_competition_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(GroupCompetitionStartRes value) {
			// This must equal the byte count encode writes: the tagged id size when it is present,
			// plus the unknown bytes.
			return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0) + value.unknownFields().size();
		}

		@Override
		public GroupCompetitionStartRes redact(GroupCompetitionStartRes value) {
			// Redaction keeps the id and drops only the unknown fields.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<GroupCompetitionStartRes, Builder> {

		public String group_competition_id;

		public Builder group_competition_id(String group_competition_id) {
			this.group_competition_id = group_competition_id;
			return this;
		}

		@Override
		public GroupCompetitionStartRes build() {
			return new GroupCompetitionStartRes(this, buildUnknownFields());
		}
	}
}
