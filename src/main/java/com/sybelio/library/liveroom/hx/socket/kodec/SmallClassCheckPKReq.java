/*
 * Request with no fields of its own, used to ask whether a PK is allowed. Its only content is
 * whatever unknown fields it carries. The ADAPTER encodes just those bytes, so a freshly built
 * request encodes to zero bytes. Decoding stores every tag it meets as an unknown field, so any
 * two fresh requests are equal and hash alike.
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
 *请求是否能PK
 */
public final class SmallClassCheckPKReq extends Message<SmallClassCheckPKReq, SmallClassCheckPKReq.Builder> {
  public static final ProtoAdapter<SmallClassCheckPKReq> ADAPTER = new ProtoAdapter_SmallClassCheckPKReq();

  private static final long serialVersionUID = 0L;

  public SmallClassCheckPKReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Equality rests on the unknown fields alone.
    return other instanceof SmallClassCheckPKReq
        && unknownFields().equals(((SmallClassCheckPKReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // No caching here, because the hash is just the unknown fields' hash.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty StringBuilder, replace(0, 2, ...) clamps the end to length 0 and inserts at the
    // start. The result is always "SmallClassCheckPKReq{}".
    return builder.replace(0, 2, "SmallClassCheckPKReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassCheckPKReq, Builder> {
    public Builder() {
    }

    @Override
    public SmallClassCheckPKReq build() {
      return new SmallClassCheckPKReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassCheckPKReq extends ProtoAdapter<SmallClassCheckPKReq> {
    ProtoAdapter_SmallClassCheckPKReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassCheckPKReq.class);
    }

    @Override
    public int encodedSize(SmallClassCheckPKReq value) {
      int size = 0;
      // The size is only the length of the unknown-field bytes, matching what encode() writes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassCheckPKReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassCheckPKReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every field lands here and is kept with its wire encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must get the token returned by beginMessage so the reader closes this message's
      // scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallClassCheckPKReq redact(SmallClassCheckPKReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields always leaves an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
