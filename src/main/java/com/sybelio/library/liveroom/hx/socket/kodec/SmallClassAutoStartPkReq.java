/*
 * An empty request message that defines no fields of its own. Encoding writes only the unknown
 * fields it carries, and decoding stores every tag it meets as an unknown field. A request built
 * empty therefore encodes to zero bytes.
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
 * 发起pk请求
 */
public final class SmallClassAutoStartPkReq extends Message<SmallClassAutoStartPkReq, SmallClassAutoStartPkReq.Builder> {
  public static final ProtoAdapter<SmallClassAutoStartPkReq> ADAPTER = new ProtoAdapter_SmallClassAutoStartPkReq();

  private static final long serialVersionUID = 0L;

  public SmallClassAutoStartPkReq(Builder builder, ByteString unknownFields) {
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
    // There is no identity shortcut: any two instances with equal unknown fields are equal, so all
    // empty requests equal one another. hashCode follows the same rule.
    return other instanceof SmallClassAutoStartPkReq
        && unknownFields().equals(((SmallClassAutoStartPkReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace on it yields just SmallClassAutoStartPkReq{}, whatever
    // unknown fields the message holds.
    return builder.replace(0, 2, "SmallClassAutoStartPkReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmallClassAutoStartPkReq, Builder> {
    @Override
    public SmallClassAutoStartPkReq build() {
      return new SmallClassAutoStartPkReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassAutoStartPkReq extends ProtoAdapter<SmallClassAutoStartPkReq> {
    ProtoAdapter_SmallClassAutoStartPkReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassAutoStartPkReq.class);
    }

    @Override
    public int encodedSize(SmallClassAutoStartPkReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassAutoStartPkReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassAutoStartPkReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags, every tag falls to default and is kept as an unknown field.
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
    public SmallClassAutoStartPkReq redact(SmallClassAutoStartPkReq value) {
      // Clearing the unknown fields leaves nothing, so redaction always produces an empty request.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
