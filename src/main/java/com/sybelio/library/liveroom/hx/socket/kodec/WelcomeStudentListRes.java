/*
 * Carries the welcome student list as a protobuf message with one repeated field of
 * WelcomeStudentInfo entries. Decoding appends each tag 1 entry to the Builder's mutable list in
 * arrival order. build then stores an immutable copy on the message, so later changes to the
 * builder's list do not reach a built message. Encoding, sizing and redaction hand each element to
 * WelcomeStudentInfo.ADAPTER.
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

public final class WelcomeStudentListRes extends Message<WelcomeStudentListRes, WelcomeStudentListRes.Builder> {
  public static final ProtoAdapter<WelcomeStudentListRes> ADAPTER = new ProtoAdapter_WelcomeStudentListRes();

  private static final long serialVersionUID = 0L;
  
    /** 学生列表 */
    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.WelcomeStudentInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @Nullable
    public List<WelcomeStudentInfo> students;

  /**
   * Takes an immutable copy, so the message's list cannot be changed through the builder that
   * built it.
   */
  public WelcomeStudentListRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.students = Internal.immutableCopyOf("students", builder.students);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WelcomeStudentListRes)) return false;
    WelcomeStudentListRes o = (WelcomeStudentListRes) other;
    return unknownFields().equals(o.unknownFields())
        && students.equals(o.students);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (students != null ? students.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a response with no students prints as WelcomeStudentListRes{}.
    if (students != null && !students.isEmpty()) builder.append(", students=").append(students);
    return builder.replace(0, 2, "WelcomeStudentListRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy so that adding to it does not alter this message's list.
    builder.students = Internal.copyOf("students", students);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<WelcomeStudentListRes, Builder> {
    public List<WelcomeStudentInfo> students;

    public Builder() {
      // Starts with an empty mutable list because decode adds entries to it directly.
      students = Internal.newMutableList();
    }

    /**
     * 学生列表
     */
    public Builder students(List<WelcomeStudentInfo> students) {
      // Rejects null elements up front, then keeps the caller's list itself rather than a copy;
      // build makes the copy later.
      Internal.checkElementsNotNull(students);
      this.students = students;
      return this;
    }

    @Override
    public WelcomeStudentListRes build() {
      return new WelcomeStudentListRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WelcomeStudentListRes extends ProtoAdapter<WelcomeStudentListRes> {
    ProtoAdapter_WelcomeStudentListRes() {
      super(FieldEncoding.LENGTH_DELIMITED, WelcomeStudentListRes.class);
    }

    @Override
    public int encodedSize(WelcomeStudentListRes value) {
      // Each element is sized with its own tag 1 and length prefix, and an empty list adds
      // nothing; e.g. two entries of 3 bytes each take 2 × (1 + 1 + 3) = 10 bytes.
      return WelcomeStudentInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.students)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WelcomeStudentListRes value) throws IOException {
      WelcomeStudentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.students);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WelcomeStudentListRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 is one entry, decoded within its own length bound and appended, so the
          // order on the wire is kept.
          case 1: builder.students.add(WelcomeStudentInfo.ADAPTER.decode(reader)); break;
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
    public WelcomeStudentListRes redact(WelcomeStudentListRes value) {
      Builder builder = value.newBuilder();
      // Replaces each entry with its redacted form, which drops that entry's unknown fields,
      // before dropping this message's own.
      Internal.redactElements(builder.students, WelcomeStudentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
