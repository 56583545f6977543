/*
 * Models a remind request as a Wire protobuf message: a repeated list of recipient ids (tag 1), a
 * remind type enum (tag 2) and an optional question id (tag 3). Callers fill a Builder and call
 * build(), which runs the constructor. The nested adapter writes the known tags, then any retained
 * unknown bytes. Its decode loop fills a fresh Builder and also ends in build(), so decoded
 * messages get the same normalisation as hand-built ones. Equality and a cached hash cover every
 * field plus the unknown bytes.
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
import java.util.List;

import okio.ByteString;

public final class SendRemindReq extends Message<SendRemindReq, SendRemindReq.Builder> {
	public static final ProtoAdapter<SendRemindReq> ADAPTER = new ProtoAdapter_SendRemindReq();

                                                         private static final long serialVersionUID = 0L;

                                                         public static final RemindType DEFAULT_REMIND_TYPE = RemindType.REMIND_OTHER;

                                                         public static final String DEFAULT_QUESTION_ID = "";

                                                         /**
                                                          * Tag 1 is repeated: each recipient id is written as
                                                          * its own tag-1 entry, and decode appends one id for
                                                          * each entry it meets.
                                                          */
                                                         @WireField(
                                                        tag = 1,
                                                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                                                        label = WireField.Label.REPEATED)
                                                        @Nullable
                                                        public List<String> to_user_ids;

                                                         @WireField(
                                                        tag = 2,
                                                        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RemindType#ADAPTER")
                                                        @Nullable
                                                        public RemindType remind_type;

                                                         @WireField(
                                                        tag = 3,
                                                        adapter = "com.squareup.wire.ProtoAdapter#STRING")
                                                        @Nullable
                                                        public String question_id;

                                                         public SendRemindReq(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// Takes an immutable copy of the builder's list, so a Builder reused after build() cannot
		// change this message's recipients.
		this.to_user_ids = Internal.immutableCopyOf("to_user_ids", builder.to_user_ids);
		this.remind_type = builder.remind_type;
		// the literal text "null" (any case) is treated as an absent value
		this.question_id = (builder.question_id == null || "null".equals(builder.question_id.toLowerCase())) ? null : builder.question_id;
	}

	@Override
    public Builder newBuilder() {
		Builder builder = new Builder();
		// Gives the new Builder a mutable copy, so edits made through it leave this message's list
		// untouched.
		builder.to_user_ids = Internal.copyOf("to_user_ids", to_user_ids);
		builder.remind_type = remind_type;
		builder.question_id = question_id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
    public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof SendRemindReq)) return false;
		SendRemindReq o = (SendRemindReq) other;
		return unknownFields().equals(o.unknownFields())
		    && to_user_ids.equals(o.to_user_ids)
		    && Internal.equals(remind_type, o.remind_type)
		    && Internal.equals(question_id, o.question_id);
	}

	@Override
    public int hashCode() {
		// The hash is computed once and stored in the inherited hashCode field, where 0 means not
		// yet computed, so a message whose hash really is 0 recomputes it on every call. Each part
		// is folded in with multiplier 37; an empty recipient list (hash 1) with no enum and no
		// question id contributes 1*37*37 = 1369 on top of the unknown-bytes term.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (to_user_ids != null ? to_user_ids.hashCode() : 0);
			result = result * 37 + (remind_type != null ? remind_type.hashCode() : 0);
			result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
    public String toString() {
		StringBuilder builder = new StringBuilder();
		if (to_user_ids != null && !to_user_ids.isEmpty()) builder.append(", to_user_ids=").append(to_user_ids);
		if (remind_type != null) builder.append(", remind_type=").append(remind_type);
		if (question_id != null) builder.append(", question_id=").append(question_id);
		// Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix
		// for the class name. With only remind_type set this gives
		// "SendRemindReq{remind_type=...}"; with nothing set the empty builder becomes
		// "SendRemindReq{}".
		return builder.replace(0, 2, "SendRemindReq{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<SendRemindReq, Builder> {
		public List<String> to_user_ids;

		public RemindType remind_type;

		public String question_id;

		public Builder() {
			// Starts with an empty mutable list because decode appends to it directly instead of
			// going through the setter.
			to_user_ids = Internal.newMutableList();
		}

		public Builder to_user_ids(List<String> to_user_ids) {
			// Rejects a list holding null elements; the list itself is stored as given until
			// build() copies it.
			Internal.checkElementsNotNull(to_user_ids);
			this.to_user_ids = to_user_ids;
			return this;
		}

		public Builder remind_type(RemindType remind_type) {
			this.remind_type = remind_type;
			return this;
		}

		public Builder question_id(String question_id) {
			this.question_id = question_id;
			return this;
		}

		@Override
        public SendRemindReq build() {
			return new SendRemindReq(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_SendRemindReq extends ProtoAdapter<SendRemindReq> {
		ProtoAdapter_SendRemindReq() {
			super(FieldEncoding.LENGTH_DELIMITED, SendRemindReq.class);
		}

		@Override
        public int encodedSize(SendRemindReq value) {
			// Must add up to exactly what encode writes: an empty list adds nothing, optional
			// fields count only when non-null, and unknown bytes are counted as they are.
			return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.to_user_ids)
			    + (value.remind_type != null ? RemindType.ADAPTER.encodedSizeWithTag(2, value.remind_type) : 0)
			    + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.question_id) : 0)
			    + value.unknownFields().size();
		}

		@Override
        public void encode(ProtoWriter writer, SendRemindReq value) throws IOException {
			ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.to_user_ids);
			if (value.remind_type != null) RemindType.ADAPTER.encodeWithTag(writer, 2, value.remind_type);
			if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.question_id);
			writer.writeBytes(value.unknownFields());
		}

		@Override
        public SendRemindReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// beginMessage and endMessage must pair with the same token; nextTag returns -1 once
			// this message's bytes are used up.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1: builder.to_user_ids.add(ProtoAdapter.STRING.decode(reader)); break;
				// An enum number this class does not know is kept as a varint unknown field and
				// remind_type stays null, so re-encoding still carries the number.
				case 2: try { builder.remind_type(RemindType.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value); } break;
				case 3: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
				// Any other tag is read in its own wire encoding and stored raw, so fields this
				// class does not declare survive a round trip.
				default: { FieldEncoding fieldEncoding = reader.peekFieldEncoding(); Object value = fieldEncoding.rawProtoAdapter().decode(reader); builder.addUnknownField(tag, fieldEncoding, value); }
				}
			}
			reader.endMessage(token);
			// build() runs the constructor, so a decoded question_id spelled "null" in any case
			// ends up null and is not re-encoded.
			return builder.build();
		}

		@Override
        public SendRemindReq redact(SendRemindReq value) {
			// No field is marked for redaction, so only the unknown bytes are dropped.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
