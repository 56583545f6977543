/*
 * Wire protobuf message carrying one optional string at tag 1 plus any fields it does not
 * recognise, together with its builder and codec. Values arrive either through Builder.build() or
 * through the adapter's decode(), which fills a Builder and then calls build(), so both paths pass
 * through the one constructor that normalises the string. encode() and encodedSize() both skip a
 * null field and then append the retained unknown bytes, so a decoded message re-encodes with
 * unrecognised fields intact; the size reported must always equal the bytes written.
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

public final class LuckyBagPartakeNumberReq extends Message<LuckyBagPartakeNumberReq, LuckyBagPartakeNumberReq.Builder> {
  public static final ProtoAdapter<LuckyBagPartakeNumberReq> ADAPTER = new ProtoAdapter_LuckyBagPartakeNumberReq();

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

  public LuckyBagPartakeNumberReq(LuckyBagPartakeNumberReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both null and any casing of the text "null" become a null field. For example, "NULL" or
    // "Null" is stored as absent while "abc" is kept. Decoded strings also come through build(),
    // so a wire value of "null" reads back as an absent field.
    if (builder.lucky_bag_id != null && !"null".equals(builder.lucky_bag_id.toLowerCase())) {
      this.lucky_bag_id = builder.lucky_bag_id;
    } else {
      this.lucky_bag_id = null;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LuckyBagPartakeNumberReq)) return false;
    LuckyBagPartakeNumberReq o = (LuckyBagPartakeNumberReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lucky_bag_id, o.lucky_bag_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is simply recomputed on each call, with the same result.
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
    // Each present field is prefixed with ", ", so replacing the first two characters gives e.g.
    // "LuckyBagPartakeNumberReq{lucky_bag_id=7}". With a null field the builder is empty, and the
    // result is "LuckyBagPartakeNumberReq{}".
    return builder.replace(0, 2, "LuckyBagPartakeNumberReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lucky_bag_id = lucky_bag_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LuckyBagPartakeNumberReq, Builder> {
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
    public LuckyBagPartakeNumberReq build() {
      return new LuckyBagPartakeNumberReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LuckyBagPartakeNumberReq extends ProtoAdapter<LuckyBagPartakeNumberReq> {
    ProtoAdapter_LuckyBagPartakeNumberReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LuckyBagPartakeNumberReq.class);
    }

    @Override
    public int encodedSize(LuckyBagPartakeNumberReq value) {
      return (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LuckyBagPartakeNumberReq value) throws IOException {
      if (value.lucky_bag_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LuckyBagPartakeNumberReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up. Any tag other than 1 is read
      // with its own wire encoding and kept as an unknown field rather than dropped.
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
      // Takes the token from beginMessage() so the reader returns to the enclosing message's
      // limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LuckyBagPartakeNumberReq redact(LuckyBagPartakeNumberReq value) {
      // No field is marked for redaction, so only the unknown fields are stripped and lucky_bag_id
      // survives.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
