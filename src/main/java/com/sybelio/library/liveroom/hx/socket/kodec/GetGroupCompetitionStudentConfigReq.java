/*
 * Holds a protobuf request that declares no fields, so its whole content is whatever unknown
 * fields it was decoded with; a freshly built instance encodes to zero bytes. The shared ADAPTER
 * reads every tag into the unknown fields and writes them back unchanged. Equality and hashing
 * depend on those bytes alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupCompetitionStudentConfigReq extends Message<GetGroupCompetitionStudentConfigReq, GetGroupCompetitionStudentConfigReq.Builder> {
  public static final ProtoAdapter<GetGroupCompetitionStudentConfigReq> ADAPTER = new ProtoAdapter_GetGroupCompetitionStudentConfigReq();

  private static final long serialVersionUID = 0L;

  public GetGroupCompetitionStudentConfigReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GetGroupCompetitionStudentConfigReq
        && unknownFields().equals(((GetGroupCompetitionStudentConfigReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the classes with fields, the hash is not cached but recomputed from the unknown
    // fields on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replacing its first two characters just inserts the name, and the
    // result is always GetGroupCompetitionStudentConfigReq{}.
    return builder.replace(0, 2, "GetGroupCompetitionStudentConfigReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGroupCompetitionStudentConfigReq, Builder> {
    public Builder() {
    }

    @Override
    public GetGroupCompetitionStudentConfigReq build() {
      return new GetGroupCompetitionStudentConfigReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGroupCompetitionStudentConfigReq extends ProtoAdapter<GetGroupCompetitionStudentConfigReq> {
    ProtoAdapter_GetGroupCompetitionStudentConfigReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupCompetitionStudentConfigReq.class);
    }

    @Override
    public int encodedSize(GetGroupCompetitionStudentConfigReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupCompetitionStudentConfigReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupCompetitionStudentConfigReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, each field read lands in this branch and is kept as an unknown
          // field.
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
    public GetGroupCompetitionStudentConfigReq redact(GetGroupCompetitionStudentConfigReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted copy equals a newly built empty
      // request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
