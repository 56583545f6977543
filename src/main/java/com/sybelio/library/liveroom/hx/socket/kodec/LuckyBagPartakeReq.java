/*
 * Wire protobuf message with one optional string at tag 1 and retained unknown fields, plus its
 * builder and codec. Both construction routes end in the constructor: Builder.build() directly,
 * and the adapter's decode() by filling a Builder and building it. The string is therefore
 * normalised whether it was set in code or read from bytes. encode() writes the string only when
 * it is non-null and then the unknown bytes, and encodedSize() counts exactly the same pieces so
 * length prefixes stay correct.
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

public final class LuckyBagPartakeReq extends Message<LuckyBagPartakeReq, LuckyBagPartakeReq.Builder> {
  public static final ProtoAdapter<LuckyBagPartakeReq> ADAPTER = new ProtoAdapter_LuckyBagPartakeReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LUCKY_BAG_ID = "";

  /**
   * 福袋ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public @Nullable String lucky_bag_id;

  public LuckyBagPartakeReq(LuckyBagPartakeReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null value, or one equal to "null" in any casing such as "Null", ends up as a null field.
    // Any other string, including "", is kept as given.
    if (builder.lucky_bag_id != null && !"null".equals(builder.lucky_bag_id.toLowerCase())) {
      this.lucky_bag_id = builder.lucky_bag_id;
    } else {
      this.lucky_bag_id = null;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LuckyBagPartakeReq)) return false;
    LuckyBagPartakeReq o = (LuckyBagPartakeReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lucky_bag_id, o.lucky_bag_id);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited hashCode field marks the hash as not yet cached. The field's hash is
    // mixed in with the usual multiply-by-37 step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lucky_bag_id != null ? lucky_bag_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lucky_bag_id != null) builder.append(", lucky_bag_id=").append(lucky_bag_id);
    // Dropping the first two characters removes the leading ", " of the first field. With no field
    // set, the empty builder gives "LuckyBagPartakeReq{}".
    return builder.replace(0, 2, "LuckyBagPartakeReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the already-normalised value. A builder made from a message never holds "null", but
    // one set by hand still passes through the constructor's filter on build().
    builder.lucky_bag_id = lucky_bag_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LuckyBagPartakeReq, Builder> {
    public String lucky_bag_id;

    public Builder() {
    }

    /**
     * 福袋ID
     */
    public Builder lucky_bag_id(String lucky_bag_id) {
      this.lucky_bag_id = lucky_bag_id;
      return this;
    }

    @Override
    public LuckyBagPartakeReq build() {
      return new LuckyBagPartakeReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LuckyBagPartakeReq extends ProtoAdapter<LuckyBagPartakeReq> {
    ProtoAdapter_LuckyBagPartakeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LuckyBagPartakeReq.class);
    }

    @Override
    public int encodedSize(LuckyBagPartakeReq value) {
      return (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LuckyBagPartakeReq value) throws IOException {
      if (value.lucky_bag_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LuckyBagPartakeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1. Unknown tags are decoded with their own field encoding
      // and stored, so encode() can write them back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage() using its token, restoring the outer read
      // limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LuckyBagPartakeReq redact(LuckyBagPartakeReq value) {
      // Only the unknown fields are cleared, so lucky_bag_id is carried over.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
