/*
 * Holds one protobuf message with a string id, an unsigned count, a title and a picture URL, and
 * converts it to and from bytes through Wire. Decoding reads tags into a Builder, and build()
 * hands the Builder to the constructor, which turns any string spelled "null" in any letter case
 * into a real null. Encoding skips null strings and a zero count. Tags the adapter does not
 * recognise are kept as unknown-field bytes; they count in equals and hashCode, and they are
 * written back after the known fields.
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

public final class ContinueRightData extends Message<ContinueRightData, ContinueRightData.Builder> {
  /**
   * The one adapter shared by every instance and passed to the superclass; all size, encode and
   * decode work for this type goes through it.
   */
  public static final ProtoAdapter<ContinueRightData> ADAPTER = new ProtoAdapter_ContinueRightData();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PIC_URL = "";

  public static final String DEFAULT_TITLE = "";

  public static final int DEFAULT_CONTINUE_RIGHT = 0;

  /**
   * 连对章节id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String id;

  /**
   * Unsigned 32-bit on the wire but held in a Java int, so a wire value above 2147483647 reads
   * back negative; for example 4294967295 becomes -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int continue_right;

  /**
   * 章节标题
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String title;

  /**
   * 章节logo
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String pic_url;

  public ContinueRightData(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
		// A string whose lower-cased form is "null", such as "NULL" or "Null", is stored as null,
		// so encode and toString leave it out. An empty string does not match and is kept.
		this.id = (builder.id == null || "null".equals(builder.id.toLowerCase())) ? null : builder.id;
		this.continue_right = builder.continue_right;
		this.title = (builder.title == null || "null".equals(builder.title.toLowerCase())) ? null: builder.title;
		this.pic_url = (builder.pic_url == null || "null".equals(builder.pic_url.toLowerCase()))? null : builder.pic_url;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContinueRightData)) return false;
    ContinueRightData o = (ContinueRightData) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && continue_right == o.continue_right
        && Internal.equals(title, o.title)
        && Internal.equals(pic_url, o.pic_url);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
    // computed, so a message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + continue_right;
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (pic_url != null ? pic_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    builder.append(", continue_right=").append(continue_right);
    if (title != null) builder.append(", title=").append(title);
    if (pic_url != null) builder.append(", pic_url=").append(pic_url);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name. continue_right is always appended, so a separator always exists; id "a" alone gives
    // ContinueRightData{id=a, continue_right=0}.
    return builder.replace(0, 2, "ContinueRightData{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.continue_right = continue_right;
    builder.title = title;
    builder.pic_url = pic_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_ContinueRightData extends ProtoAdapter<ContinueRightData> {
    ProtoAdapter_ContinueRightData() {
      super(FieldEncoding.LENGTH_DELIMITED, ContinueRightData.class);
    }

    @Override
    public int encodedSize(ContinueRightData value) {
      // Must apply the same null and zero checks as encode, or the length prefix written for this
      // message would not match the bytes that follow it.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.continue_right != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.continue_right) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) : 0)
          + (value.pic_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pic_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContinueRightData value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      // Zero is not written; decode then keeps the Builder's default of 0, so 0 round-trips
      // without any bytes.
      if (value.continue_right != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.continue_right);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      if (value.pic_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pic_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContinueRightData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. Fields may arrive in
      // any order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.continue_right(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pic_url(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored, so
          // encode can write it back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage and leaves the reader after this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ContinueRightData redact(ContinueRightData value) {
      // Redaction only drops unknown fields; all four known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ContinueRightData, Builder> {
    public String id;

    public int continue_right;

    public String title;

    public String pic_url;

    public Builder() {
			// Only continue_right gets a default; the three strings start as null.
			continue_right = DEFAULT_CONTINUE_RIGHT;    }

    /**
     * 连对章节id
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder continue_right(int continue_right) {
      this.continue_right = continue_right;
      return this;
    }

    /**
     * 章节标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 章节logo
     */
    public Builder pic_url(String pic_url) {
      this.pic_url = pic_url;
      return this;
    }

    @Override
    public ContinueRightData build() {
      return new ContinueRightData(this, super.buildUnknownFields());
    }
  }
}
