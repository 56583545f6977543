/*
 * A Wire protobuf message that carries a slide-deck page change: the deck's id, name and type, the
 * page number, step and count, a maximum stroke id, the original image height and width, a DOM
 * selector and an inner index. Callers fill a Builder and call build(). The constructor turns the
 * literal string "null" into a real null for the three string fields, and newBuilder() goes back
 * the other way so a copy can be edited. The nested adapter reads tags from the wire into a fresh
 * Builder and writes only fields that are non-null or non-zero, so an absent field and a default
 * value look the same after a round trip. Unrecognized tags and unknown enum numbers are kept in
 * unknownFields and written back out unchanged.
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

public final class ChangePptPage extends Message<ChangePptPage, ChangePptPage.Builder> {
  /**
   * Shared codec instance, named by other messages' WireField annotations and passed to the
   * superclass so Message serialization goes through it.
   */
  public static final ProtoAdapter<ChangePptPage> ADAPTER = new ProtoAdapter_ChangePptPage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PPT_ID = "";

  public static final int DEFAULT_PAGE_NUM = 0;

  public static final int DEFAULT_PAGE_STEP = 0;

  public static final int DEFAULT_MAX_PENCIL_ID = 0;

  public static final String DEFAULT_PPT_NAME = "";

  public static final int DEFAULT_ORIGINAL_HEIGHT = 0;

  public static final int DEFAULT_ORIGINAL_WIDTH = 0;

  public static final int DEFAULT_PAGE_COUNT = 0;

  public static final String DEFAULT_DOM_SELECTOR = "";

  public static final int DEFAULT_INNER_INDEX = 0;

  public static final PptType DEFAULT_PPT_TYPE = PptType.PPT_CLASSICAL;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String ppt_id;

  /**
   * 页码
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_num;

  /**
   * 页号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_step;

  /**
   * 页面最大笔迹id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int max_pencil_id;

  /**
   * ppt的名称
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String ppt_name;

  /**
   * ppt原始图片高
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int original_height;

  /**
   * ppt原始图片宽
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int original_width;

  /**
   * 页面总数
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_count;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String dom_selector;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int inner_index;

  /**
   * ppt的类型
   */
  @WireField(
      tag = 11,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PptType#ADAPTER"
  )
  @Nullable
  public PptType ppt_type;

  /**
   * Numeric fields and ppt_type pass through as they are, while a string such as "NULL" becomes
   * null, which means encode and toString then skip it and equals treats it like an unset field.
   */
  public ChangePptPage(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // a literal "null" string (any case) is stored as null
    this.ppt_id = builder.ppt_id == null || "null".equals(builder.ppt_id.toLowerCase())?null:builder.ppt_id;
    this.page_num = builder.page_num;
    this.page_step = builder.page_step;
    this.max_pencil_id = builder.max_pencil_id;
    this.ppt_name = builder.ppt_name == null || "null".equals(builder.ppt_name.toLowerCase())?null:builder.ppt_name;
    this.original_height = builder.original_height;
    this.original_width = builder.original_width;
    this.page_count = builder.page_count;
    this.dom_selector = builder.dom_selector == null || "null".equals(builder.dom_selector.toLowerCase())?null:builder.dom_selector;
    this.inner_index = builder.inner_index;
    this.ppt_type = builder.ppt_type;
  }

  /**
   * Value equality over every field plus the kept unknown bytes, so two messages that differ only
   * in unrecognized tags are not equal; Internal.equals handles null on either side.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangePptPage)) return false;
    ChangePptPage o = (ChangePptPage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ppt_id, o.ppt_id)
        && page_num == o.page_num
        && page_step == o.page_step
        && max_pencil_id == o.max_pencil_id
        && Internal.equals(ppt_name, o.ppt_name)
        && original_height == o.original_height
        && original_width == o.original_width
        && page_count == o.page_count
        && Internal.equals(dom_selector, o.dom_selector)
        && inner_index == o.inner_index
        && Internal.equals(ppt_type, o.ppt_type);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes on every call; the fields are public and mutable,
    // and changing one after the first call leaves the cached value stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field, with null counting
      // as 0; for example, a running value of 1 with ppt_id null gives 37, and then page_num 2
      // gives 37*37+2 = 1371.
      result = result * 37 + (ppt_id != null ? ppt_id.hashCode() : 0);
      result = result * 37 + page_num;
      result = result * 37 + page_step;
      result = result * 37 + max_pencil_id;
      result = result * 37 + (ppt_name != null ? ppt_name.hashCode() : 0);
      result = result * 37 + original_height;
      result = result * 37 + original_width;
      result = result * 37 + page_count;
      result = result * 37 + (dom_selector != null ? dom_selector.hashCode() : 0);
      result = result * 37 + inner_index;
      result = result * 37 + (ppt_type != null ? ppt_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part is prefixed with ", " and null fields are left out; the replace then swaps the
    // leading separator for the class name, so with only page_num 3 set the text begins
    // "ChangePptPage{page_num=3, page_step=0".
    StringBuilder builder = new StringBuilder();
    if (ppt_id != null) builder.append(", ppt_id=").append(ppt_id);
    builder.append(", page_num=").append(page_num);
    builder.append(", page_step=").append(page_step);
    builder.append(", max_pencil_id=").append(max_pencil_id);
    if (ppt_name != null) builder.append(", ppt_name=").append(ppt_name);
    builder.append(", original_height=").append(original_height);
    builder.append(", original_width=").append(original_width);
    builder.append(", page_count=").append(page_count);
    if (dom_selector != null) builder.append(", dom_selector=").append(dom_selector);
    builder.append(", inner_index=").append(inner_index);
    if (ppt_type != null) builder.append(", ppt_type=").append(ppt_type);
    return builder.replace(0, 2, "ChangePptPage{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ppt_id = ppt_id;
    builder.page_num = page_num;
    builder.page_step = page_step;
    builder.max_pencil_id = max_pencil_id;
    builder.ppt_name = ppt_name;
    builder.original_height = original_height;
    builder.original_width = original_width;
    builder.page_count = page_count;
    builder.dom_selector = dom_selector;
    builder.inner_index = inner_index;
    builder.ppt_type = ppt_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable staging area whose setters return this for chaining and do no validation; build()
   * hands it, together with the collected unknown fields, to the constructor.
   */
  public static final class Builder extends Message.Builder<ChangePptPage, Builder> {
    public String ppt_id;

    public int page_num;

    public int page_step;

    public int max_pencil_id;

    public String ppt_name;

    public int original_height;

    public int original_width;

    public int page_count;

    public String dom_selector;

    public int inner_index;

    public PptType ppt_type;

    /**
     * These zeros match Java's defaults and the value encode skips; the string fields and ppt_type
     * start as null.
     */
    public Builder() {
      this.page_num = 0;
      this.page_step = 0;
      this.max_pencil_id = 0;
      this.original_height = 0;
      this.original_width = 0;
      this.page_count = 0;
      this.inner_index = 0;
    }

    public Builder ppt_id(String ppt_id) {
      this.ppt_id = ppt_id;
      return this;
    }

    /**
     * 页码
     */
    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }

    /**
     * 页号
     */
    public Builder page_step(int page_step) {
      this.page_step = page_step;
      return this;
    }

    /**
     * 页面最大笔迹id
     */
    public Builder max_pencil_id(int max_pencil_id) {
      this.max_pencil_id = max_pencil_id;
      return this;
    }

    /**
     * ppt的名称
     */
    public Builder ppt_name(String ppt_name) {
      this.ppt_name = ppt_name;
      return this;
    }

    /**
     * ppt原始图片高
     */
    public Builder original_height(int original_height) {
      this.original_height = original_height;
      return this;
    }

    /**
     * ppt原始图片宽
     */
    public Builder original_width(int original_width) {
      this.original_width = original_width;
      return this;
    }

    /**
     * 页面总数
     */
    public Builder page_count(int page_count) {
      this.page_count = page_count;
      return this;
    }

    public Builder dom_selector(String dom_selector) {
      this.dom_selector = dom_selector;
      return this;
    }

    public Builder inner_index(int inner_index) {
      this.inner_index = inner_index;
      return this;
    }

    /**
     * ppt的类型
     */
    public Builder ppt_type(PptType ppt_type) {
      this.ppt_type = ppt_type;
      return this;
    }

    @Override
    public ChangePptPage build() {
      // buildUnknownFields gathers whatever addUnknownField collected during decode or
      // addUnknownFields copied in through newBuilder.
      return new ChangePptPage(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangePptPage extends ProtoAdapter<ChangePptPage> {
    ProtoAdapter_ChangePptPage() {
      // LENGTH_DELIMITED tells Wire that this message is written as a length-prefixed byte run
      // when it is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, ChangePptPage.class);
    }

    @Override
    public ChangePptPage decode(ProtoReader reader) throws IOException {
      // If a tag repeats on the wire, the later value replaces the earlier one, because each
      // setter overwrites.
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at its end
      // even when the message sits inside a larger stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ppt_id(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 values arrive as a Java int, so a wire value above 2147483647 shows up here as
          // a negative number.
          case 2: builder.page_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.page_step(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.max_pencil_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 5: builder.ppt_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.original_height(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 7: builder.original_width(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 8: builder.page_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 9: builder.dom_selector(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.inner_index(ProtoAdapter.INT32.decode(reader).intValue()); break;
          // An enum number that PptType does not know throws EnumConstantNotFoundException; the
          // raw number is then kept as an unknown varint under tag 11 so encode writes it back,
          // while ppt_type keeps its earlier value (null if it was never set).
          case 11: {
            try {
              builder.ppt_type(PptType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so fields
            // from a newer schema survive a decode and re-encode.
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
    public void encode(ProtoWriter writer, ChangePptPage value) throws IOException {
      // Fields are written in tag order, and only non-null strings or enums and non-zero numbers
      // are written; a field left out as 0 still reads back as 0 through the Builder default.
      if (value.ppt_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ppt_id);
      if (value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_num);
      if (value.page_step != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_step);
      if (value.max_pencil_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_pencil_id);
      if (value.ppt_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ppt_name);
      if (value.original_height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.original_height);
      if (value.original_width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.original_width);
      if (value.page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.page_count);
      if (value.dom_selector != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.dom_selector);
      // inner_index uses signed INT32, so a negative value takes ten bytes under protobuf's int32
      // varint rule.
      if (value.inner_index != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.inner_index);
      if (value.ppt_type != null) PptType.ADAPTER.encodeWithTag(writer, 11, value.ppt_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ChangePptPage value) {
      // Each term uses exactly the same condition as encode, because Wire uses this size as the
      // length prefix when the message is nested; if the two disagree, the enclosing stream is
      // corrupted.
      return (value.ppt_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ppt_id) : 0)
          + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_num) : 0)
          + (value.page_step != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_step) : 0)
          + (value.max_pencil_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.max_pencil_id) : 0)
          + (value.ppt_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ppt_name) : 0)
          + (value.original_height != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.original_height) : 0)
          + (value.original_width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.original_width) : 0)
          + (value.page_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.page_count) : 0)
          + (value.dom_selector != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.dom_selector) : 0)
          + (value.inner_index != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.inner_index) : 0)
          + (value.ppt_type != null ? PptType.ADAPTER.encodedSizeWithTag(11, value.ppt_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public ChangePptPage redact(ChangePptPage value) {
      // No field is marked redacted, so redaction only drops unknown fields and keeps every known
      // value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
