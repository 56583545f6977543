/*
 * Carries a single optional user id as a Wire protobuf message and converts it to and from bytes.
 * The Builder holds the id, and build() passes it with any unknown fields to the constructor. The
 * nested adapter encodes, sizes, decodes and redacts through that same Builder. A null id is left
 * off the wire entirely, and unrecognised tags are kept as unknown fields and written back after
 * tag 1.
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

public final class MVPBroadcast extends Message<MVPBroadcast, MVPBroadcast.Builder> {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  /**
   * The adapter for this type, handed to the Message base class by the constructor.
   */
  public static final ProtoAdapter<MVPBroadcast> ADAPTER = new ProtoAdapter_MVPBroadcast();

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  @Nullable
  public String user_id;

  public MVPBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String user_id = builder.user_id;
    // The text "null" in any letter case, for example "Null", becomes a real null, so the id is
    // omitted from toString and from the encoded bytes. An empty string is kept and still encoded.
    if(user_id != null && "null".equals(user_id.toLowerCase())){
      user_id = null;
    }
    this.user_id = user_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MVPBroadcast)) return false;
    MVPBroadcast o = (MVPBroadcast) other;
    // Unknown fields count toward equality, so messages that differ only in unrecognised tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that works
    // out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With a null id the buffer stays empty, and replace clamps its end to length 0, giving
    // "MVPBroadcast{}". With id "a", the buffer ", user_id=a" becomes "MVPBroadcast{user_id=a}".
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    return builder.replace(0, 2, "MVPBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_MVPBroadcast extends ProtoAdapter<MVPBroadcast> {
    ProtoAdapter_MVPBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, MVPBroadcast.class);
    }

    @Override
    public int encodedSize(MVPBroadcast value) {
      // Must match encode byte for byte: tag 1 counts only when the id is non-null, plus the raw
      // unknown bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MVPBroadcast value) throws IOException {
      if (value.user_id != null)ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MVPBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears more than once, each value overwrites the last, so the final one read
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public MVPBroadcast redact(MVPBroadcast value) {
      // Keeps user_id and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MVPBroadcast, Builder> {
    /**
     * Starts null, so a fresh Builder builds a message that encodes to zero bytes.
     */
    public String user_id;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public MVPBroadcast build() {
      return new MVPBroadcast(this, super.buildUnknownFields());
    }
  }
}
