/*
 * Holds one PPT's id, name, page count, original height and width, zip download address and type
 * as a Wire protobuf message, and converts it to and from bytes. Values are set on the mutable
 * Builder, either by hand or by the adapter's decode loop. build() then copies them into a Ppt
 * together with any unknown fields that were collected. encodedSize and encode skip the same null
 * and zero fields, so the two stay consistent. newBuilder copies a message back into a Builder,
 * and redact relies on it.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * PPT信息
 */
public final class Ppt extends Message<Ppt, Ppt.Builder> {
  /**
   * Shared codec instance, passed to Message in the constructor; callers encode and decode Ppt
   * values through it.
   */
  public static final ProtoAdapter<Ppt> ADAPTER = new ProtoAdapter_Ppt();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PPT_ID = "";

  public static final String DEFAULT_PPT_NAME = "";

  public static final int DEFAULT_PAGE_NUM = 0;

  public static final int DEFAULT_ORIGINAL_HEIGHT = 0;

  public static final int DEFAULT_ORIGINAL_WIDTH = 0;

  public static final String DEFAULT_ZIP_URL = "";

  /**
   * The builder's type starts as null, not as this value, and encode skips type only when it is
   * null, so a type explicitly set to PPT_CLASSICAL is still written under tag 7.
   */
  public static final PptType DEFAULT_TYPE = PptType.PPT_CLASSICAL;

  /**
   * PPTID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public String ppt_id;

  /**
   * PPT名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public String ppt_name;

  /**
   * PPT总页数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int page_num;

  /**
   * 原始高度
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public int original_height;

  /**
   * 原始宽度
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public int original_width;

  /**
   * zip包下载地址
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public String zip_url;

  /**
   * PPT类型
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PptType#ADAPTER",
      tag = 7
  )
  public PptType type;

  public Ppt(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Any string whose lower-cased text is exactly "null", such as "NULL" or "Null", is stored as
    // Java null; it is then left out of encode and toString and compares equal to an absent value.
    this.ppt_id = ((builder.ppt_id) == null || "null".equals(builder.ppt_id.toLowerCase())) ? null : builder.ppt_id;
    this.ppt_name = ((builder.ppt_name) == null || "null".equals(builder.ppt_name.toLowerCase())) ? null : builder.ppt_name;
    // Numbers are copied unchanged; 0 also serves as the unset value, because the adapter never
    // writes a zero and decode leaves a missing field at the builder's 0.
    this.page_num = builder.page_num;
    this.original_height = builder.original_height;
    this.original_width = builder.original_width;
    this.zip_url = ((builder.zip_url) == null || "null".equals(builder.zip_url.toLowerCase())) ? null : builder.zip_url;
    this.type = builder.type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ppt)) return false;
    Ppt o = (Ppt) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags from decoding are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ppt_id, o.ppt_id)
        && Internal.equals(ppt_name, o.ppt_name)
        && Internal.equals(page_num, o.page_num)
        && Internal.equals(original_height, o.original_height)
        && Internal.equals(original_width, o.original_width)
        && Internal.equals(zip_url, o.zip_url)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is the cache inherited from Message, where 0 means not yet computed; a message
    // whose fields really combine to 0 is therefore recomputed on every call.
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field, with null strings and a null type
      // adding 0; int overflow only wraps the hash.
      result = unknownFields().hashCode();
      result = result * 37 + (ppt_id != null ? ppt_id.hashCode() : 0);
      result = result * 37 + (ppt_name != null ? ppt_name.hashCode() : 0);
      result = result * 37 + page_num;
      result = result * 37 + original_height;
      result = result * 37 + original_width;
      result = result * 37 + (zip_url != null ? zip_url.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ppt_id != null) builder.append(", ppt_id=").append(ppt_id);
    if (ppt_name != null) builder.append(", ppt_name=").append(ppt_name);
    builder.append(", page_num=").append(page_num);
    builder.append(", original_height=").append(original_height);
    builder.append(", original_width=").append(original_width);
    if (zip_url != null) builder.append(", zip_url=").append(zip_url);
    if (type != null) builder.append(", type=").append(type);
    // Every appended part starts with ", ", and the first two characters are swapped for the
    // prefix, so ", page_num=3, ..." becomes "Ppt{page_num=3, ...}"; page_num is always appended,
    // so the buffer is never shorter than two characters.
    return builder.replace(0, 2, "Ppt{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ppt_id = ppt_id;
    builder.ppt_name = ppt_name;
    builder.page_num = page_num;
    builder.original_height = original_height;
    builder.original_width = original_width;
    builder.zip_url = zip_url;
    builder.type = type;
    // Unknown fields are carried over so that a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Ppt, Builder> {
    public String ppt_id;

    public String ppt_name;

    public int page_num;

    public int original_height;

    public int original_width;

    public String zip_url;

    public PptType type;

    /**
     * The explicit zeros match the DEFAULT_ constants; string and enum fields stay null until set.
     */
    public Builder() {
      page_num = 0;
      original_height = 0;
      original_width = 0;
    }

    /**
     * PPTID
     */
    public Builder ppt_id(String ppt_id) {
      this.ppt_id = ppt_id;
      return this;
    }

    /**
     * PPT名称
     */
    public Builder ppt_name(String ppt_name) {
      this.ppt_name = ppt_name;
      return this;
    }

    /**
     * PPT总页数
     */
    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }

    /**
     * 原始高度
     */
    public Builder original_height(int original_height) {
      this.original_height = original_height;
      return this;
    }

    /**
     * 原始宽度
     */
    public Builder original_width(int original_width) {
      this.original_width = original_width;
      return this;
    }

    /**
     * zip包下载地址
     */
    public Builder zip_url(String zip_url) {
      this.zip_url = zip_url;
      return this;
    }

    /**
     * PPT类型
     */
    public Builder type(PptType type) {
      this.type = type;
      return this;
    }

    @Override
    public Ppt build() {
      // buildUnknownFields gathers whatever decode stored through addUnknownField, so extra tags
      // read from the wire reach the new message.
      return new Ppt(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ppt extends ProtoAdapter<Ppt> {
    ProtoAdapter_Ppt() {
      // LENGTH_DELIMITED because a Ppt nested in another message is written as a length-prefixed
      // block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Ppt.class);
    }

    @Override
    public int encodedSize(Ppt value) {
      // Mirrors encode field by field: a field counts only if encode would write it. For example,
      // page_num 5 on its own costs 2 bytes, one key byte for tag 3 and one varint byte for 5, and
      // ppt_id "abc" on its own costs 5 bytes: key, length and three content bytes.
      return (value.ppt_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ppt_id) : 0)
          + (value.ppt_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ppt_name) : 0)
          + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_num) : 0)
          + (value.original_height != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.original_height) : 0)
          + (value.original_width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.original_width) : 0)
          + (value.zip_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.zip_url) : 0)
          + (value.type != null ? PptType.ADAPTER.encodedSizeWithTag(7, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ppt value) throws IOException {
      if (value.ppt_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ppt_id);
      if (value.ppt_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ppt_name);
      if (value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_num);
      if (value.original_height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.original_height);
      if (value.original_width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.original_width);
      if (value.zip_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.zip_url);
      if (value.type != null) PptType.ADAPTER.encodeWithTag(writer, 7, value.type);
      // Unknown fields are written last, byte for byte, so tags this class does not model survive
      // a decode followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ppt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
      // message's bytes, not at the end of the whole stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value in the builder, so the last occurrence
          // wins.
          case 1: builder.ppt_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ppt_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.page_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.original_height(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.original_width(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.zip_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            // A type number outside PptType's constants, such as 9, leaves type null and keeps the
            // raw number as a VARINT unknown field under tag 7, so encode writes it back out.
            try {
              builder.type(PptType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than dropped.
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
    public Ppt redact(Ppt value) {
      // Copies every known field and drops only the unknown ones; no field here is marked as
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
