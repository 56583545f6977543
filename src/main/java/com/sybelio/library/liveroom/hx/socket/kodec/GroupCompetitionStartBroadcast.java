/*
 * Holds a Wire protobuf message with an optional competition id string at tag 1 and an optional
 * nested GroupCompetitionCouple at tag 2. ADAPTER's decode fills a Builder tag by tag and calls
 * build, which runs the constructor. Its encode and encodedSize write and count only the non-null
 * fields, plus any unknown fields kept from decoding. newBuilder copies the fields back into a
 * Builder, so a decoded message can be changed and rebuilt. equals, hashCode and toString all
 * cover the two fields and the unknown bytes.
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

public final class GroupCompetitionStartBroadcast extends Message<GroupCompetitionStartBroadcast, GroupCompetitionStartBroadcast.Builder> {

	/**
	 * Every constructor hands this shared codec to the base class, so any instance can encode
	 * itself through it.
	 */
	public static final ProtoAdapter<GroupCompetitionStartBroadcast> ADAPTER = new ProtoAdapter_GroupCompetitionStartBroadcast();

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_GROUP_COMPETITION_ID = "";

	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public String group_competition_id;

	@WireField(tag = 2, adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionCouple#ADAPTER")
	public GroupCompetitionCouple group_competition_start;

	public GroupCompetitionStartBroadcast(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// A null id, or the text "null" in any letter case (for example "NULL" or "Null"), is
		// stored as null. Encode, encodedSize and toString then leave the id out instead of
		// carrying a four-letter string.
		this.group_competition_id = builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()) ? builder.group_competition_id
				: null;
		this.group_competition_start = builder.group_competition_start;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof GroupCompetitionStartBroadcast)) {
			return false;
		}
		GroupCompetitionStartBroadcast o = (GroupCompetitionStartBroadcast) other;
		// Unknown fields count toward equality, so two messages with the same id and couple but
		// different preserved extra tags are not equal.
		return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(group_competition_id, o.group_competition_id)
				&& Internal.equals(group_competition_start, o.group_competition_start);
	}

	@Override
	public int hashCode() {
		// hashCode is a cached field inherited from Message, and 0 means "not computed yet", so a
		// combination that really hashes to 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// Each field folds in as result * 37 + fieldHash, with 0 standing for a null field, so
			// the order of fields changes the result.
			result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
			result = result * 37 + (group_competition_start != null ? group_competition_start.hashCode() : 0);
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
		if (group_competition_start != null) {
			builder.append(", group_competition_start=").append(group_competition_start);
		}
		// Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
		// first separator for the class name. With only id "a", ", group_competition_id=a" becomes
		// "GroupCompetitionStartBroadcast{group_competition_id=a}". With both fields null the end
		// is clamped to 0, giving "GroupCompetitionStartBroadcast{}".
		return builder.replace(0, 2, "GroupCompetitionStartBroadcast{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.group_competition_id = group_competition_id;
		// The nested couple is assigned by reference, so the Builder and this message hold the
		// same GroupCompetitionCouple object.
		builder.group_competition_start = group_competition_start;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	private static final class ProtoAdapter_GroupCompetitionStartBroadcast extends ProtoAdapter<GroupCompetitionStartBroadcast> {
		ProtoAdapter_GroupCompetitionStartBroadcast() {
			super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionStartBroadcast.class);
		}

		@Override
		public GroupCompetitionStartBroadcast decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the
			// later value overwrites the earlier one in the builder.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1:
						builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
						break;
					case 2:
						builder.group_competition_start(GroupCompetitionCouple.ADAPTER.decode(reader));
						break;
					default:
						// Tags other than 1 and 2 are read with the raw adapter for their wire
						// type and kept, so encode writes them back unchanged.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
			// The token from beginMessage must be passed back here to close this message's read.
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, GroupCompetitionStartBroadcast value) throws IOException {
			if (value.group_competition_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
			if (value.group_competition_start != null)
				GroupCompetitionCouple.ADAPTER.encodeWithTag(writer, 2, value.group_competition_start);
			// Unknown fields are written after the known ones, and encodedSize adds their byte
			// count so that both methods agree.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(GroupCompetitionStartBroadcast value) {
			// This must match encode byte for byte: an absent field adds 0, so a message with no
			// fields and no unknown bytes sizes to 0.
			return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
					+ (value.group_competition_start != null ? GroupCompetitionCouple.ADAPTER.encodedSizeWithTag(2, value.group_competition_start) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public GroupCompetitionStartBroadcast redact(GroupCompetitionStartBroadcast value) {
			// The nested couple is redacted through its own adapter and unknown fields are
			// dropped, while the id string is kept as it is.
			Builder builder = value.newBuilder();
			if (builder.group_competition_start != null)
				builder.group_competition_start = GroupCompetitionCouple.ADAPTER.redact(builder.group_competition_start);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<GroupCompetitionStartBroadcast, Builder> {

		public String group_competition_id;

		public GroupCompetitionCouple group_competition_start;

		public Builder group_competition_id(String group_competition_id) {
			this.group_competition_id = group_competition_id;
			return this;
		}

		public Builder group_competition_start(GroupCompetitionCouple group_competition_start) {
			this.group_competition_start = group_competition_start;
			return this;
		}

		@Override
		public GroupCompetitionStartBroadcast build() {
			return new GroupCompetitionStartBroadcast(this, buildUnknownFields());
		}
	}
}
