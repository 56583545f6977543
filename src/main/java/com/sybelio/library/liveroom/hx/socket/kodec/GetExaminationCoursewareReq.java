/*
 * Models a protobuf request with no declared fields, built on the Wire runtime. The message, its
 * Builder and its ProtoAdapter only carry unknown fields: every tag read during decoding is kept
 * as raw data and written back unchanged when encoding.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取小测课件
 */
public final class GetExaminationCoursewareReq extends Message<GetExaminationCoursewareReq, GetExaminationCoursewareReq.Builder> {
  public static final ProtoAdapter<GetExaminationCoursewareReq> ADAPTER = new ProtoAdapter_GetExaminationCoursewareReq();

  private static final long serialVersionUID = 0L;

  public GetExaminationCoursewareReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // With no known fields, two instances are equal exactly when their unknown-field bytes match,
    // and hashCode below uses the same bytes.
    return other instanceof GetExaminationCoursewareReq
        && unknownFields().equals(((GetExaminationCoursewareReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, so replace just inserts the prefix and the result is always
    // GetExaminationCoursewareReq{}.
    return builder.replace(0, 2, "GetExaminationCoursewareReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetExaminationCoursewareReq, Builder> {
    public Builder() {
    }

    @Override
    public GetExaminationCoursewareReq build() {
      return new GetExaminationCoursewareReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetExaminationCoursewareReq extends ProtoAdapter<GetExaminationCoursewareReq> {
    ProtoAdapter_GetExaminationCoursewareReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetExaminationCoursewareReq.class);
    }

    @Override
    public int encodedSize(GetExaminationCoursewareReq value) {
      // With no known fields, the encoded size is just the byte length of the unknown fields, so a
      // plain message encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetExaminationCoursewareReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetExaminationCoursewareReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default case, so every tag read ends up as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public GetExaminationCoursewareReq redact(GetExaminationCoursewareReq value) {
      // Clearing the unknown fields removes all content, so a redacted message encodes to nothing.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
