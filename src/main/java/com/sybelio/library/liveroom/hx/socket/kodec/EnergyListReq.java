/*
 * Defines a Wire protobuf message with three unsigned 32-bit request parameters: query_range,
 * page_num and page_size, under tags 1 to 3. Values are set through the chaining Builder, and
 * build() passes them to the constructor along with any unknown fields. The nested adapter omits
 * zero fields when encoding, so a zero value and an absent field decode to the same 0. Decoding
 * walks the tags in any order and keeps unrecognized ones for re-encoding.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class EnergyListReq extends Message<EnergyListReq, EnergyListReq.Builder> {
  public static final ProtoAdapter<EnergyListReq> ADAPTER = new ProtoAdapter_EnergyListReq();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_QUERY_RANGE = 0;

  public static final int DEFAULT_PAGE_NUM = 0;

  public static final int DEFAULT_PAGE_SIZE = 0;

  /**
   * Each field is held in a Java int, so a wire value of 2^31 or more shows up as a negative
   * number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int query_range;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_num;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_size;

  public EnergyListReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query_range = builder.query_range;
    this.page_num = builder.page_num;
    this.page_size = builder.page_size;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query_range = query_range;
    builder.page_num = page_num;
    builder.page_size = page_size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnergyListReq)) return false;
    EnergyListReq o = (EnergyListReq) other;
    // Unknown fields count toward equality along with the three parameters.
    return unknownFields().equals(o.unknownFields())
        && query_range == o.query_range
        && page_num == o.page_num
        && page_size == o.page_size;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed value of 0 is treated as not
    // yet cached and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + query_range;
      result = result * 37 + page_num;
      result = result * 37 + page_size;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", query_range=").append(query_range);
    builder.append(", page_num=").append(page_num);
    builder.append(", page_size=").append(page_size);
    // query_range is always appended first, so the leading ", " removed here is always present.
    return builder.replace(0, 2, "EnergyListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnergyListReq, Builder> {
    public int query_range;

    public int page_num;

    public int page_size;

    /**
     * The explicit zeros match Java's defaults, so a builder with no setters called builds a
     * message that encodes to no known fields.
     */
    public Builder() {
      this.query_range = 0;
      this.page_num = 0;
      this.page_size = 0;
    }

    public Builder query_range(int query_range) {
      this.query_range = query_range;
      return this;
    }

    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }

    public Builder page_size(int page_size) {
      this.page_size = page_size;
      return this;
    }

    @Override
    public EnergyListReq build() {
      return new EnergyListReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnergyListReq extends ProtoAdapter<EnergyListReq> {
    ProtoAdapter_EnergyListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, EnergyListReq.class);
    }

    @Override
    public int encodedSize(EnergyListReq value) {
      // Zero fields cost nothing. For example, page_num 1 costs two bytes: one key byte for tag 2
      // with varint type and one value byte. This skip logic must stay in step with encode().
      return (value.query_range != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.query_range) : 0)
          + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_num) : 0)
          + (value.page_size != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_size) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnergyListReq value) throws IOException {
      if (value.query_range != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.query_range);
      if (value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_num);
      // A page_size of 0 is never written, so the receiver cannot tell it apart from an unset
      // value.
      if (value.page_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnergyListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage(), which closes this message's bounds
      // in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.query_range(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.page_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.page_size(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // The wire type of an unknown tag is peeked so that its raw value can be read, skipped
            // and stored with the same encoding.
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
    public EnergyListReq redact(EnergyListReq value) {
      // Redaction keeps all three parameters and only clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
