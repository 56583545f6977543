/*
 * Holds a protobuf push message built on the Wire runtime: an optional type string, a count, and a
 * repeated list of per-student entries. The nested adapter reads wire tags into a Builder, and
 * build() passes that builder to the constructor, which normalises the string and freezes the
 * list. encode writes the same fields back in tag order, then any unknown fields kept from
 * decoding. newBuilder undoes the constructor, so a received message can be changed and rebuilt.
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

/**
 * <p>
 * 学生答题情况的总数以及每个学生的情况
 */
public final class StudentDashboardPushInfo extends
		Message<StudentDashboardPushInfo, StudentDashboardPushInfo.Builder> {

	public static final ProtoAdapter<StudentDashboardPushInfo> ADAPTER = new ProtoAdapter_StudentDashboardPushInfo();

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_THUMBUP_TYPE = "";

	public static final int DEFAULT_TOTAL_NUM = 0;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	@Nullable
	public String thumbup_type;

	/**
	 * 总数
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
	public int total_num;

	@WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardUserInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
	@Nullable
	public List<StudentDashboardUserInfo> students;

	/**
	 * Only reached through Builder.build(), which decode also uses, so wire values get the same
	 * string check as hand-built ones. The student list is copied into an immutable list, so later
	 * changes to the builder's list do not reach this message.
	 */
	public StudentDashboardPushInfo(Builder builder, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		String thumbup_type = builder.thumbup_type;
		// the literal text "null" (any case) is treated as absent
		if (thumbup_type == null
				|| "null".equals(thumbup_type.toLowerCase())) {
			this.thumbup_type = null;
		} else {
			this.thumbup_type = builder.thumbup_type;
		}
		this.total_num = builder.total_num;
		this.students = Internal.immutableCopyOf("students", builder.students);
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.thumbup_type = thumbup_type;
		builder.total_num = total_num;
		// Hands the builder a mutable copy, so adding students to it leaves this message
		// untouched.
		builder.students = Internal.copyOf("students", students);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof StudentDashboardPushInfo))
			return false;
		StudentDashboardPushInfo o = (StudentDashboardPushInfo) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(thumbup_type, o.thumbup_type)
				&& total_num == o.total_num
				&& students.equals(o.students);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
		// that really comes out as 0 is therefore recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37
					+ (thumbup_type != null ? thumbup_type.hashCode() : 0);
			result = result * 37 + total_num;
			result = result * 37 + (students != null ? students.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (thumbup_type != null)
			builder.append(", thumbup_type=").append(thumbup_type);
		builder.append(", total_num=").append(total_num);
		if (students != null && !students.isEmpty())
			builder.append(", students=").append(students);
		// Each part starts with ", ", and replacing the first two characters turns it into the
		// class name. For example, total_num 3 alone gives StudentDashboardPushInfo{total_num=3}.
		return builder.replace(0, 2, "StudentDashboardPushInfo{").append('}')
				.toString();
	}

	public static final class Builder extends
			Message.Builder<StudentDashboardPushInfo, Builder> {
		public String thumbup_type;

		public int total_num = 0;

		/**
		 * Starts as an empty mutable list so decode can append students one at a time.
		 */
		public List<StudentDashboardUserInfo> students = Internal.newMutableList();

		/**
		 * 每个学生的情况
		 */
		public Builder students(List<StudentDashboardUserInfo> students) {
			// Rejects a list holding a null element. The list itself is stored as given and only
			// copied when build() runs.
			Internal.checkElementsNotNull(students);
			this.students = students;
			return this;
		}

		public Builder thumbup_type(String thumbup_type) {
			this.thumbup_type = thumbup_type;
			return this;
		}

		/**
		 * 总数
		 */
		public Builder total_num(int total_num) {
			this.total_num = total_num;
			return this;
		}

		@Override
		public StudentDashboardPushInfo build() {
			return new StudentDashboardPushInfo(this, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_StudentDashboardPushInfo extends
			ProtoAdapter<StudentDashboardPushInfo> {
		ProtoAdapter_StudentDashboardPushInfo() {
			super(FieldEncoding.LENGTH_DELIMITED,
					StudentDashboardPushInfo.class);
		}

		@Override
		public int encodedSize(StudentDashboardPushInfo value) {
			// Must match encode byte for byte: a null string and a zero count are left out of
			// both. For example, thumbup_type "ab" costs one tag byte, one length byte and two
			// data bytes, 4 in all.
			return (value.thumbup_type != null ? ProtoAdapter.STRING
					.encodedSizeWithTag(1, value.thumbup_type) : 0)
					+ (value.total_num != 0 ? ProtoAdapter.UINT32
							.encodedSizeWithTag(2, value.total_num) : 0)
					+ StudentDashboardUserInfo.ADAPTER.asRepeated()
							.encodedSizeWithTag(3, value.students)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, StudentDashboardPushInfo value)
				throws IOException {
			if (value.thumbup_type != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.thumbup_type);
			if (value.total_num != 0)
				ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_num);
			// Writes one tag-3 entry per student, so an empty list adds nothing.
			StudentDashboardUserInfo.ADAPTER.asRepeated().encodeWithTag(writer,
					3, value.students);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public StudentDashboardPushInfo decode(ProtoReader reader)
				throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message. A repeated tag 1 or 2 keeps its last
			// value, while each tag 3 adds one more student.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					builder.thumbup_type(ProtoAdapter.STRING.decode(reader));
					break;
				case 2:
					builder.total_num(ProtoAdapter.UINT32.decode(reader).intValue());
					break;
				case 3:
					builder.students.add(StudentDashboardUserInfo.ADAPTER
							.decode(reader));
					break;
				default: {
					// Unknown tags are read by their wire type and kept, so encode writes them
					// back out unchanged.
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
		public StudentDashboardPushInfo redact(StudentDashboardPushInfo value) {
			// Redacts each student through its own adapter and drops unknown fields, while
			// thumbup_type and total_num are kept as they are.
			Builder builder = value.newBuilder();
			Internal.redactElements(builder.students,
					StudentDashboardUserInfo.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
