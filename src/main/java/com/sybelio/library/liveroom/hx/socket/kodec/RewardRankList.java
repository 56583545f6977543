/*
 * Defines a protobuf message that carries a group name, a group number and a rank count, with its
 * Wire adapter. Decoding runs through the Builder into the constructor, which turns the text
 * "null" into a real null group_name. Encoding skips null or zero fields and appends the
 * unknown-field bytes that decoding kept.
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

public final class RewardRankList extends Message<RewardRankList, RewardRankList.Builder> {
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<RewardRankList> ADAPTER = new ProtoAdapter_RewardRankList();

	public static final String DEFAULT_GROUP_NAME = "";

	public static final int DEFAULT_GROUP_ID = 0;

	public static final int DEFAULT_RANK_COUNT = 0;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	@Nullable
	public String group_name;

	/**
	 * An unsigned 32-bit value held in a signed int, so wire values above 2147483647 appear
	 * negative. Zero is never written.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
	public int group_id;

	/**
	 * Like group_id, zero and absent cannot be told apart after a round trip.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
	public int rank_count;

	public RewardRankList(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// A group_name of "null" in any letter case becomes null, so it is neither encoded nor
		// printed by toString.
		this.group_name = (builder.group_name == null || "null".equals(builder.group_name.toLowerCase())) ? null : builder.group_name;
		this.group_id = builder.group_id;
		this.rank_count = builder.rank_count;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof RewardRankList)) return false;
		RewardRankList o = (RewardRankList) other;
		// Unknown-field bytes are part of equality as well as the three known fields.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(group_name, o.group_name)
				&& group_id == o.group_id
				&& rank_count == o.rank_count;
	}

	@Override
	public int hashCode() {
		// Cached after the first call, with 0 meaning "not computed", so a real hash of 0 is
		// recomputed each time.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
			result = result * 37 + group_id;
			result = result * 37 + rank_count;
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (group_name != null) builder.append(", group_name=").append(group_name);
		builder.append(", group_id=").append(group_id);
		builder.append(", rank_count=").append(rank_count);
		// With no group_name, group_id 5 and rank_count 2, the buffer ", group_id=5, rank_count=2"
		// becomes "RewardRankList{group_id=5, rank_count=2}".
		return builder.replace(0, 2, "RewardRankList{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.group_name = group_name;
		builder.group_id = group_id;
		builder.rank_count = rank_count;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	public static final class Builder extends Message.Builder<RewardRankList, Builder> {
		public String group_name;

		public int group_id;

		public int rank_count;

		/**
		 * Both ints start at 0, which encode treats as "do not write".
		 */
		public Builder() {
			group_id = DEFAULT_GROUP_ID;
			rank_count = DEFAULT_RANK_COUNT;
		}

		public Builder group_name(String group_name) {
			this.group_name = group_name;
			return this;
		}

		public Builder group_id(int group_id) {
			this.group_id = group_id;
			return this;
		}

		public Builder rank_count(int rank_count) {
			this.rank_count = rank_count;
			return this;
		}

		@Override
		public RewardRankList build() {
			return new RewardRankList(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_RewardRankList extends ProtoAdapter<RewardRankList> {
		ProtoAdapter_RewardRankList() {
			super(FieldEncoding.LENGTH_DELIMITED, RewardRankList.class);
		}

		@Override
		public RewardRankList decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Loops until nextTag returns -1. A repeated tag overwrites the earlier value.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
					case 2: builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
					case 3: builder.rank_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
					// Tags other than 1 to 3 are kept with their wire encoding so encode can write
					// them back.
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
		public void encode(ProtoWriter writer, RewardRankList value) throws IOException {
			if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_name);
			// A zero number is not written, which keeps the output the same whether the field was
			// 0 or missing.
			if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
			if (value.rank_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rank_count);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(RewardRankList value) {
			// Must skip exactly what encode skips. For example, group_id 5 alone counts 2 bytes:
			// one for the tag and one for the varint.
			return (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_name) : 0)
					+ (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
					+ (value.rank_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rank_count) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public RewardRankList redact(RewardRankList value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
