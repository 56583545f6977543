/*
 * A Wire protobuf message with one optional string id at tag 1, plus any unknown fields it
 * received. Builder collects the id, and build passes it to the constructor with the buffered
 * unknown fields. ProtoAdapter_Ack sizes, encodes, decodes and redacts the message. decode feeds
 * each tag into a Builder and calls build, so the constructor's id filtering also applies to
 * decoded data.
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

public final class Ack extends Message<Ack, Ack.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Ack> ADAPTER = new ProtoAdapter_Ack();

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String id;

  public Ack(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String id = builder.id;
    // An id equal to "null" in any case, e.g. "NULL", is stored as null. It is then left out of
    // encoding, toString and hashing.
    this.id = id != null && !"null".equals(id.toLowerCase()) ? builder.id : null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ack)) return false;
    Ack o = (Ack) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means it has not been
    // computed yet. A hash that truly equals 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // Each field is appended with a leading ", ". Replacing the first two characters turns ",
    // id=x" into "Ack{id=x}". With a null id the builder is empty, so the result is "Ack{}".
    return builder.replace(0, 2, "Ack{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The id and unknown fields are copied, so calling build() on the result yields an Ack equal
    // to this one.
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Ack, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public Ack build() {
      return new Ack(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ack extends ProtoAdapter<Ack> {
    ProtoAdapter_Ack() {
      super(FieldEncoding.LENGTH_DELIMITED, Ack.class);
    }

    @Override
    public int encodedSize(Ack value) {
      // This is the tagged string size for a present id plus the raw unknown bytes. It must match
      // exactly what encode writes.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ack value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ack decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Tag 1 fills id; any other tag is kept with
      // its wire encoding, so re-encoding writes it back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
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
    public Ack redact(Ack value) {
      // Keeps the id and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
