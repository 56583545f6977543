/*
 * Request with no declared fields, sent to ask whether teaming up is allowed. Its content is only
 * the unknown fields it carries. The ADAPTER writes just those bytes, so a request built from a
 * new Builder has an encoded size of zero. Decoding files every incoming tag as an unknown field,
 * which then decides equality and the hash.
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
 *请求是否能组队
 */
public final class SmallClassCheckTeamUnitReq extends Message<SmallClassCheckTeamUnitReq, SmallClassCheckTeamUnitReq.Builder> {
  public static final ProtoAdapter<SmallClassCheckTeamUnitReq> ADAPTER = new ProtoAdapter_SmallClassCheckTeamUnitReq();

  private static final long serialVersionUID = 0L;

  public SmallClassCheckTeamUnitReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // There is no identity shortcut; instances are equal exactly when their unknown fields are
    // equal.
    return other instanceof SmallClassCheckTeamUnitReq
        && unknownFields().equals(((SmallClassCheckTeamUnitReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is the unknown fields' hash, computed fresh on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, so replace inserts the name at position 0 and the output is
    // always "SmallClassCheckTeamUnitReq{}".
    return builder.replace(0, 2, "SmallClassCheckTeamUnitReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassCheckTeamUnitReq, Builder> {
    public Builder() {
    }

    @Override
    public SmallClassCheckTeamUnitReq build() {
      return new SmallClassCheckTeamUnitReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassCheckTeamUnitReq extends ProtoAdapter<SmallClassCheckTeamUnitReq> {
    ProtoAdapter_SmallClassCheckTeamUnitReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassCheckTeamUnitReq.class);
    }

    @Override
    public int encodedSize(SmallClassCheckTeamUnitReq value) {
      int size = 0;
      // The size equals the unknown-field byte count, the same bytes encode() writes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassCheckTeamUnitReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassCheckTeamUnitReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag is read using the encoding peeked from the wire, then kept so re-encoding
          // reproduces it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallClassCheckTeamUnitReq redact(SmallClassCheckTeamUnitReq value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, the result equals a freshly built request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
