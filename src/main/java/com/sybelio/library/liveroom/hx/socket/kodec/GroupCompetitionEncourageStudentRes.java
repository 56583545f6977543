/*
 * Wire-based protobuf message with no declared fields, so its whole content is whatever tagged
 * fields arrive, kept as unknown fields. Decoding stores every tag through the default branch, and
 * encoding writes those bytes back unchanged. Equality and hashing depend on those bytes alone, so
 * two received responses with no fields are equal.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GroupCompetitionEncourageStudentRes extends Message<GroupCompetitionEncourageStudentRes, GroupCompetitionEncourageStudentRes.Builder> {
  public static final ProtoAdapter<GroupCompetitionEncourageStudentRes> ADAPTER = new ProtoAdapter_GroupCompetitionEncourageStudentRes();

  private static final long serialVersionUID = 0L;


  public GroupCompetitionEncourageStudentRes(GroupCompetitionEncourageStudentRes.Builder builder,
                                                                 ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Equal to any instance of this class whose unknown-field bytes match; there is no identity
    // shortcut and no cached hash.
    return other instanceof GroupCompetitionEncourageStudentRes
        && unknownFields().equals(((GroupCompetitionEncourageStudentRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace just inserts the name at position 0, and the result is
    // always GroupCompetitionEncourageStudentRes{}.
    return builder.replace(0, 2, "GroupCompetitionEncourageStudentRes{").append('}').toString();
  }

  @Override public GroupCompetitionEncourageStudentRes.Builder newBuilder() {
    GroupCompetitionEncourageStudentRes.Builder builder = new GroupCompetitionEncourageStudentRes.Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GroupCompetitionEncourageStudentRes, Builder> {
    @Override
    public GroupCompetitionEncourageStudentRes build() {
      return new GroupCompetitionEncourageStudentRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupCompetitionEncourageStudentRes extends ProtoAdapter<GroupCompetitionEncourageStudentRes> {
    ProtoAdapter_GroupCompetitionEncourageStudentRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionEncourageStudentRes.class);
    }

    @Override
    public int encodedSize(GroupCompetitionEncourageStudentRes value) {
      // The size is just the raw unknown-field length, which matches what encode writes.
      return  value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupCompetitionEncourageStudentRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupCompetitionEncourageStudentRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // With no known tags, every field is read in its own wire encoding and kept.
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
    public GroupCompetitionEncourageStudentRes redact(GroupCompetitionEncourageStudentRes value) {
      Builder builder = value.newBuilder();
      // Redacting drops all content and leaves an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
