/*
 * Holds a protobuf message with one optional string id, read and written through the Wire runtime.
 * Its adapter decodes tag 1 into the Builder and keeps any other tags as unknown fields. build()
 * hands the builder to the constructor, which turns a literal "null" id into null. encode writes
 * the id when present, followed by the kept unknown fields.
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

/**
 * <p>
 * 服务端关闭答题
 */
public final class StudentDashboardStopBroadcast extends
		Message<StudentDashboardStopBroadcast, StudentDashboardStopBroadcast.Builder> {

	public static final ProtoAdapter<StudentDashboardStopBroadcast> ADAPTER = new ProtoAdapter_StudentDashboardStopBroadcast();

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_QUESTION_ID = "";

	/**
	 * 题目id
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	@Nullable
	public String question_id;

	/**
	 * Reached through Builder.build(), which decode also uses, so an id read off the wire passes
	 * through the same check as one set by hand.
	 */
	public StudentDashboardStopBroadcast(Builder builder,
			ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		String question_id = builder.question_id;
		// the literal text "null" (any case) is treated as absent
		if(question_id == null || "null".equals(question_id.toLowerCase())){
			this.question_id = null;
		}else{
			this.question_id = builder.question_id;
		}
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.question_id = question_id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof StudentDashboardStopBroadcast))
			return false;
		StudentDashboardStopBroadcast o = (StudentDashboardStopBroadcast) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(question_id, o.question_id);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field, where 0 means not yet computed. A null id adds
		// 0, and a result that really is 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37
					+ (question_id != null ? question_id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (question_id != null)
			builder.append(", question_id=").append(question_id);
		// With no id the buffer is empty, and replace clamps its end to the length, giving
		// StudentDashboardStopBroadcast{}. With id "q1" the result is
		// StudentDashboardStopBroadcast{question_id=q1}.
		return builder.replace(0, 2, "StudentDashboardStopBroadcast{")
				.append('}').toString();
	}

	public static final class Builder
			extends Message.Builder<StudentDashboardStopBroadcast, Builder> {
		public String question_id;

		/**
		 * 题目id
		 */
		public Builder question_id(String question_id) {
			this.question_id = question_id;
			return this;
		}

		@Override
		public StudentDashboardStopBroadcast build() {
			return new StudentDashboardStopBroadcast(this,
					super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_StudentDashboardStopBroadcast
			extends ProtoAdapter<StudentDashboardStopBroadcast> {
		ProtoAdapter_StudentDashboardStopBroadcast() {
			super(FieldEncoding.LENGTH_DELIMITED,
					StudentDashboardStopBroadcast.class);
		}

		@Override
		public int encodedSize(StudentDashboardStopBroadcast value) {
			// A null id takes no bytes here, and encode writes nothing for it, which keeps the two
			// in step. An id of "q1" costs one tag byte, one length byte and two data bytes, 4 in
			// all.
			return (value.question_id != null ? ProtoAdapter.STRING
					.encodedSizeWithTag(1, value.question_id) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, StudentDashboardStopBroadcast value) throws IOException {
			if (value.question_id != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public StudentDashboardStopBroadcast decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads until nextTag returns -1. If tag 1 appears more than once, the last value
			// wins.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					builder.question_id(ProtoAdapter.STRING.decode(reader));
					break;
				default: {
					// Unknown tags are read by wire type and stored, so they survive a decode
					// followed by a re-encode.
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
		public StudentDashboardStopBroadcast redact(StudentDashboardStopBroadcast value) {
			// Only the unknown fields are removed, and the id is kept.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
