/*
 * Holds one protobuf message with a material id, a page, an unsigned type code and a base URL
 * string, and reads and writes it through a Wire adapter. decode fills a Builder for each tag, and
 * build() passes it to the constructor, which turns any string equal to "null" (ignoring case)
 * into null. encode and encodedSize then skip null strings and a zero type. MixedCoursewareConfig
 * carries these messages as the elements of its tag-4 content list.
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

public final class MixedCoursewareContent
  extends Message<MixedCoursewareContent, MixedCoursewareContent.Builder>
{
  public static final ProtoAdapter<MixedCoursewareContent> ADAPTER = new ProtoAdapter_MixedCoursewareContent();
  public static final String DEFAULT_BASE_URL = "";
  public static final String DEFAULT_MATERIAL_ID = "";
  public static final String DEFAULT_PAGE = "";
  /**
   * type has no null state, so 0 stands for both "unset" and an explicit zero, and neither is
   * written on encode.
   */
  public static final int DEFAULT_TYPE = 0;
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  @Nullable
  public String base_url;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  @Nullable
  public String material_id;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  @Nullable
  public String page;
  /**
   * A uint32 on the wire is held in a Java int, so any value above Integer.MAX_VALUE shows up as
   * negative: 4294967295 decodes to -1.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=3)
  public int type;
  
  /**
   * Copies the builder's values and turns any string equal to "null" ignoring case into Java null.
   * For example, a page of "Null" becomes null and is left out of encoding, equality and toString.
   */
  public MixedCoursewareContent(Builder builder, ByteString byteString)
  {
    super(ADAPTER, byteString);
    this.material_id = builder.material_id;
    if ((this.material_id == null) || ("null".equals(this.material_id.toLowerCase()))) {
      this.material_id = null;
    }
    this.page = builder.page;
    if ((this.page == null) || ("null".equals(this.page.toLowerCase()))) {
      this.page = null;
    }
    this.type = builder.type;
    this.base_url = builder.base_url;
    if ((this.base_url == null) || ("null".equals(this.base_url.toLowerCase()))) {
      this.base_url = null;
    }
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean bool = true;
    if (object == this) {
      return true;
    }
    if (!(object instanceof MixedCoursewareContent)) {
      return false;
    }
    MixedCoursewareContent other = (MixedCoursewareContent)object;
    // Unknown fields take part in equality, so two copies that differ only in unrecognized tags
    // are not equal.
    if ((!unknownFields().equals(other.unknownFields())) || (!Internal.equals(this.material_id, other.material_id)) || (!Internal.equals(this.page, other.page)) || (this.type != other.type) || (!Internal.equals(this.base_url, other.base_url))) {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". The
    // type is added as a plain int, so a message with only type 5 hashes to
    // unknownFields().hashCode() * 37^4 + 5 * 37.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.material_id != null ? this.material_id.hashCode() : 0);
      result = result * 37 + (this.page != null ? this.page.hashCode() : 0);
      result = result * 37 + this.type;
      result = result * 37 + (this.base_url != null ? this.base_url.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    // type is always appended, so the buffer is never empty before replace(0, 2, ...) swaps the
    // leading ", " for the prefix: a type of 2 alone gives "MixedCoursewareContent{type=2}".
    StringBuilder stringBuilder = new StringBuilder();
    if (this.material_id != null) {
      stringBuilder.append(", material_id=").append(this.material_id);
    }
    if (this.page != null) {
      stringBuilder.append(", page=").append(this.page);
    }
    stringBuilder.append(", type=").append(this.type);
    if (this.base_url != null) {
      stringBuilder.append(", base_url=").append(this.base_url);
    }
    return stringBuilder.replace(0, 2, "MixedCoursewareContent{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder()
  {
    // Unknown fields are carried into the builder so that a rebuilt message still encodes them.
    Builder builder = new Builder();
    builder.material_id = this.material_id;
    builder.page = this.page;
    builder.type = this.type;
    builder.base_url = this.base_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  private static final class ProtoAdapter_MixedCoursewareContent
    extends ProtoAdapter<MixedCoursewareContent>
  {
    ProtoAdapter_MixedCoursewareContent()
    {
      super(FieldEncoding.LENGTH_DELIMITED, MixedCoursewareContent.class);
    }
    
    @Override
    public MixedCoursewareContent decode(ProtoReader reader)
      throws IOException
    {
      MixedCoursewareContent.Builder builder = new MixedCoursewareContent.Builder();
      // The token from beginMessage pairs with endMessage after the loop, and nextTag returns -1
      // when this message's bytes end.
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
        {
          // An unrecognized tag is kept as a raw value with its wire encoding, so encode can write
          // it back unchanged.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        }
        // If a tag appears twice, the later value replaces the earlier one.
        case 1: 
          builder.material_id(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.page(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          // intValue() keeps the low 32 bits, so large unsigned values become negative ints, and
          // they are written back as the same uint32.
          builder.type(ProtoAdapter.UINT32.decode(reader).intValue());
          break;
        case 4: 
          builder.base_url(ProtoAdapter.STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    @Override
    public void encode(ProtoWriter writer, MixedCoursewareContent content)
      throws IOException
    {
      if (content.material_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, content.material_id);
      }
      if (content.page != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, content.page);
      }
      // Only 0 is skipped, so a negative type (a large uint32) is still written.
      if (content.type != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(content.type));
      }
      if (content.base_url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, content.base_url);
      }
      // Unknown fields are written after the known ones, in the order they were collected.
      writer.writeBytes(content.unknownFields());
    }
    
    @Override
    public int encodedSize(MixedCoursewareContent content)
    {
      // These skip rules must match encode, or the length prefix written for this message inside a
      // config's content list would not match the bytes that follow it.
      int size = content.material_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, content.material_id) : 0;
      size += content.page != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, content.page) : 0;
      size += content.type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(content.type)) : 0;
      size += content.base_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, content.base_url) : 0;
      return size + content.unknownFields().size();
    }
    
    @Override
    public MixedCoursewareContent redact(MixedCoursewareContent content)
    {
      // No field is marked as redacted and none is a nested message, so redaction only drops the
      // unknown fields.
      MixedCoursewareContent.Builder builder = content.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder<MixedCoursewareContent, Builder>
  {
    public String base_url;
    public String material_id;
    public String page;
    /**
     * Strings start out null, meaning absent, and type starts at 0, which encode also treats as
     * absent.
     */
    public int type = 0;
    
    public Builder base_url(String base_url)
    {
      this.base_url = base_url;
      return this;
    }
    
    @Override
    public MixedCoursewareContent build()
    {
      return new MixedCoursewareContent(this, super.buildUnknownFields());
    }
    
    public Builder material_id(String material_id)
    {
      this.material_id = material_id;
      return this;
    }
    
    public Builder page(String page)
    {
      this.page = page;
      return this;
    }
    
    public Builder type(int type)
    {
      this.type = type;
      return this;
    }
  }
}
