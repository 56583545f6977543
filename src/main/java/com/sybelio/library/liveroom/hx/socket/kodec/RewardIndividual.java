/*
 * Defines a protobuf message for one reward, with its Wire adapter, and converts it between
 * objects and wire bytes. Decoding goes from ProtoAdapter_RewardIndividual.decode through a
 * Builder into the constructor, and encoding reads the public fields back out. Known fields use
 * tags 1 to 7. Any other tag, and any reward_op number that RewardOPType does not define, is kept
 * as raw unknown-field bytes that are written out again on encode. The constructor turns the text
 * "null", in any letter case, into a real null, so such strings are never encoded.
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

public final class RewardIndividual extends Message<RewardIndividual, RewardIndividual.Builder> {
	private static final long serialVersionUID = 0L;

	/**
	 * A single adapter instance is handed to Message through super, so encoding the message always
	 * goes through ProtoAdapter_RewardIndividual.
	 */
	public static final ProtoAdapter<RewardIndividual> ADAPTER = new ProtoAdapter_RewardIndividual();

	public static final String DEFAULT_TO_USER_ID = "";

	public static final String DEFAULT_TEACHER_ID = "";

	public static final String DEFAULT_TO_USER_NICKNAME = "";

	public static final String DEFAULT_AVATAR_URL = "";

	public static final int DEFAULT_COUNT = 0;

	public static final String DEFAULT_TEACHER_NICKNAME = "";

	public static final RewardOPType DEFAULT_REWARD_OP = RewardOPType.REWARD_OP_OTHER;

	/**
	 * Every string field uses null for "absent". The tag numbers here must match the ones used in
	 * decode and encode below.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	@Nullable
	public String to_user_id;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
	@Nullable
	public String teacher_id;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
	@Nullable
	public String to_user_nickname;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
	@Nullable
	public String avatar_url;

	/**
	 * The wire type is unsigned 32-bit but it is held in a signed int, so wire values above
	 * 2147483647 read back as negative numbers. A value of 0 is never written, so zero and absent
	 * look the same after a round trip.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
	public int count;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
	@Nullable
	public String teacher_nickname;

	/**
	 * Null when the tag is absent. An undefined enum number leaves this null and is kept in
	 * unknown fields under tag 7.
	 */
	@WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardOPType#ADAPTER", tag = 7)
	@Nullable
	public RewardOPType reward_op;

	public RewardIndividual(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// For example, "NULL" or "Null" becomes null, while "" stays an empty string and is still
		// encoded.
		this.to_user_id = (builder.to_user_id == null || "null".equals(builder.to_user_id.toLowerCase())) ? null : builder.to_user_id;
		this.teacher_id = (builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase())) ? null : builder.teacher_id;
		this.to_user_nickname = (builder.to_user_nickname == null || "null".equals(builder.to_user_nickname.toLowerCase())) ? null : builder.to_user_nickname;
		this.avatar_url = (builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase())) ? null : builder.avatar_url;
		this.count = builder.count;
		this.teacher_nickname = (builder.teacher_nickname == null || "null".equals(builder.teacher_nickname.toLowerCase())) ? null : builder.teacher_nickname;
		this.reward_op = builder.reward_op;
	}

	/**
	 * Unknown fields take part in the comparison, so two messages with the same known fields but
	 * different extra tags are not equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof RewardIndividual)) return false;
		RewardIndividual o = (RewardIndividual) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(to_user_id, o.to_user_id)
				&& Internal.equals(teacher_id, o.teacher_id)
				&& Internal.equals(to_user_nickname, o.to_user_nickname)
				&& Internal.equals(avatar_url, o.avatar_url)
				&& count == o.count
				&& Internal.equals(teacher_nickname, o.teacher_nickname)
				&& Internal.equals(reward_op, o.reward_op);
	}

	@Override
	public int hashCode() {
		// The hash is cached in Message's hashCode field, where 0 means not yet computed. A hash
		// that really comes out as 0 is therefore recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
			result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
			result = result * 37 + (to_user_nickname != null ? to_user_nickname.hashCode() : 0);
			result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
			result = result * 37 + count;
			result = result * 37 + (teacher_nickname != null ? teacher_nickname.hashCode() : 0);
			result = result * 37 + (reward_op != null ? reward_op.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
		if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
		if (to_user_nickname != null) builder.append(", to_user_nickname=").append(to_user_nickname);
		if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
		builder.append(", count=").append(count);
		if (teacher_nickname != null) builder.append(", teacher_nickname=").append(teacher_nickname);
		if (reward_op != null) builder.append(", reward_op=").append(reward_op);
		// Count is always appended, so the buffer always starts with ", ". Replacing those two
		// characters gives, for example with only count=3, "RewardIndividual{count=3}".
		return builder.replace(0, 2, "RewardIndividual{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.to_user_id = to_user_id;
		builder.teacher_id = teacher_id;
		builder.to_user_nickname = to_user_nickname;
		builder.avatar_url = avatar_url;
		builder.count = count;
		builder.teacher_nickname = teacher_nickname;
		builder.reward_op = reward_op;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	/**
	 * A mutable holder. Nothing is checked until build(), which runs the constructor's
	 * "null"-string normalization.
	 */
	public static final class Builder extends Message.Builder<RewardIndividual, Builder> {
		public String to_user_id;

		public String teacher_id;

		public String to_user_nickname;

		public String avatar_url;

		public int count;

		public String teacher_nickname;

		public RewardOPType reward_op;

		public Builder() {
			count = DEFAULT_COUNT;
		}

		public Builder to_user_id(String to_user_id) {
			this.to_user_id = to_user_id;
			return this;
		}

		public Builder teacher_id(String teacher_id) {
			this.teacher_id = teacher_id;
			return this;
		}

		public Builder to_user_nickname(String to_user_nickname) {
			this.to_user_nickname = to_user_nickname;
			return this;
		}

		public Builder avatar_url(String avatar_url) {
			this.avatar_url = avatar_url;
			return this;
		}

		public Builder count(int count) {
			this.count = count;
			return this;
		}

		public Builder teacher_nickname(String teacher_nickname) {
			this.teacher_nickname = teacher_nickname;
			return this;
		}

		public Builder reward_op(RewardOPType reward_op) {
			this.reward_op = reward_op;
			return this;
		}

		@Override
		public RewardIndividual build() {
			// buildUnknownFields gathers whatever decode added through addUnknownField.
			return new RewardIndividual(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_RewardIndividual extends ProtoAdapter<RewardIndividual> {
		ProtoAdapter_RewardIndividual() {
			super(FieldEncoding.LENGTH_DELIMITED, RewardIndividual.class);
		}

		@Override
		public RewardIndividual decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token marks where this message starts. It must be passed back to endMessage
			// after the loop so the reader finishes at the end of this message's bytes.
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message. If a tag repeats, the later value
			// replaces the earlier one.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1: builder.to_user_id(ProtoAdapter.STRING.decode(reader)); break;
					case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
					case 3: builder.to_user_nickname(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
					case 5: builder.count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
					case 6: builder.teacher_nickname(ProtoAdapter.STRING.decode(reader)); break;
					case 7:
						try {
							builder.reward_op(RewardOPType.ADAPTER.decode(reader));
						} catch (ProtoAdapter.EnumConstantNotFoundException ex) {
							builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
						}
						break;
					// Any other tag is read with its own wire encoding and kept, so fields this
					// class does not know survive a decode and encode round trip.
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
		public void encode(ProtoWriter writer, RewardIndividual value) throws IOException {
			// Fields are written in tag order, skipping nulls, and the saved unknown-field bytes
			// go last.
			if (value.to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.to_user_id);
			if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
			if (value.to_user_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.to_user_nickname);
			if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url);
			if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.count);
			if (value.teacher_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.teacher_nickname);
			if (value.reward_op != null) RewardOPType.ADAPTER.encodeWithTag(writer, 7, value.reward_op);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(RewardIndividual value) {
			// Must use exactly the same skip conditions as encode. Otherwise the length written
			// for an enclosing message would not match the bytes actually written.
			return (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.to_user_id) : 0)
					+ (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
					+ (value.to_user_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.to_user_nickname) : 0)
					+ (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url) : 0)
					+ (value.count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.count) : 0)
					+ (value.teacher_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.teacher_nickname) : 0)
					+ (value.reward_op != null ? RewardOPType.ADAPTER.encodedSizeWithTag(7, value.reward_op) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public RewardIndividual redact(RewardIndividual value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
