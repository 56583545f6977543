/*
 * Holds one protobuf message made of an id, a name, three repeated lists of nested messages
 * (CoursewareConfig, MixedCoursewareContent, PptInfo), a change string and a disable flag, and
 * converts it to and from bytes with Wire. Bytes come in through the adapter's decode, which fills
 * a Builder tag by tag and then calls build(). Bytes go out through encode, which skips null
 * strings, a false flag and empty lists. The constructor is where values are normalized: strings
 * equal to "null" become null and the lists are frozen. newBuilder and redact go back through a
 * Builder to produce changed copies.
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
import java.util.List;

import okio.ByteString;

public final class MixedCoursewareConfig
  extends Message<MixedCoursewareConfig, MixedCoursewareConfig.Builder>
{
  public static final ProtoAdapter<MixedCoursewareConfig> ADAPTER = new ProtoAdapter_MixedCoursewareConfig();
  /**
   * These defaults mirror proto3 zero values, but the constructor never applies them, so an unset
   * string stays null rather than becoming empty.
   */
  public static final String DEFAULT_CHANGE = "";
  public static final boolean DEFAULT_DISABLE = false;
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_NAME = "";
  private static final long serialVersionUID = 0L;
  /**
   * Each field's tag must match its case in decode and its tag in encode and encodedSize, or
   * values land in the wrong field.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=6)
  @Nullable
  public String change;
  /**
   * After construction this holds the unmodifiable copy made in the constructor, so adding to it
   * through this reference fails.
   */
  @WireField(adapter="com.sybelio.library.liveroom.hx.socket.kodec.MixedCoursewareContent#ADAPTER", label=WireField.Label.REPEATED, tag=4)
  @Nullable
  public List<MixedCoursewareContent> content;
  @WireField(adapter="com.sybelio.library.liveroom.hx.socket.kodec.CoursewareConfig#ADAPTER", label=WireField.Label.REPEATED, tag=3)
  @Nullable
  public List<CoursewareConfig> courseware_list;
  /**
   * A plain boolean cannot tell "absent" from false, and encode writes it only when it is true.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=7)
  public boolean disable;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  @Nullable
  public String id;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  @Nullable
  public String name;
  @WireField(adapter="com.sybelio.library.liveroom.hx.socket.kodec.PptInfo#ADAPTER", label=WireField.Label.REPEATED, tag=5)
  @Nullable
  public List<PptInfo> ppt_info_list;
  
  /**
   * Copies the builder's values and turns any string equal to "null" in any letter case into Java
   * null. For example, an id of "NULL" becomes null and is then left out of encoding, equality and
   * toString.
   */
  public MixedCoursewareConfig(Builder builder, ByteString byteString)
  {
    super(ADAPTER, byteString);
    this.id = builder.id;
    if ((this.id == null) || ("null".equals(this.id.toLowerCase()))) {
      this.id = null;
    }
    this.name = builder.name;
    if ((this.name == null) || ("null".equals(this.name.toLowerCase()))) {
      this.name = null;
    }
    // The lists are frozen here, so later changes to the builder's lists do not reach this
    // message.
    this.courseware_list = Internal.immutableCopyOf("courseware_list", builder.courseware_list);
    this.content = Internal.immutableCopyOf("content", builder.content);
    this.ppt_info_list = Internal.immutableCopyOf("ppt_info_list", builder.ppt_info_list);
    this.change = builder.change;
    if ((this.change == null) || ("null".equals(this.change.toLowerCase()))) {
      this.change = null;
    }
    this.disable = builder.disable;
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean bool = true;
    if (object == this) {
      return true;
    }
    if (!(object instanceof MixedCoursewareConfig)) {
      return false;
    }
    MixedCoursewareConfig other = (MixedCoursewareConfig)object;
    // Unknown fields are compared too, so two configs whose known fields match but whose
    // unrecognized tags differ are not equal.
    if ((!unknownFields().equals(other.unknownFields())) || (!Internal.equals(this.id, other.id)) || (!Internal.equals(this.name, other.name)) || (!this.courseware_list.equals(other.courseware_list)) || (!this.content.equals(other.content)) || (!this.ppt_info_list.equals(other.ppt_info_list)) || (!Internal.equals(this.change, other.change)) || (this.disable != other.disable)) {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed", so a
    // hash that really comes out as 0 is recomputed on every call. The fields hashed here must
    // stay the same set as those compared in equals.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
      result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 37 + (this.courseware_list != null ? this.courseware_list.hashCode() : 0);
      result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
      result = result * 37 + (this.ppt_info_list != null ? this.ppt_info_list.hashCode() : 0);
      result = result * 37 + (this.change != null ? this.change.hashCode() : 0);
      result = result * 37 + (this.disable ? 1 : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    // Each present field adds a ", name=value" piece, and replace(0, 2, ...) swaps the first ", "
    // for the class prefix. disable is always appended, so the buffer is never empty: an id of "a"
    // alone gives "MixedCoursewareConfig{id=a, disable=false}".
    StringBuilder stringBuilder = new StringBuilder();
    if (this.id != null) {
      stringBuilder.append(", id=").append(this.id);
    }
    if (this.name != null) {
      stringBuilder.append(", name=").append(this.name);
    }
    // Empty lists are left out, just like null ones.
    if ((this.courseware_list != null) && (!this.courseware_list.isEmpty())) {
      stringBuilder.append(", courseware_list=").append(this.courseware_list);
    }
    if ((this.content != null) && (!this.content.isEmpty())) {
      stringBuilder.append(", content=").append(this.content);
    }
    if ((this.ppt_info_list != null) && (!this.ppt_info_list.isEmpty())) {
      stringBuilder.append(", ppt_info_list=").append(this.ppt_info_list);
    }
    if (this.change != null) {
      stringBuilder.append(", change=").append(this.change);
    }
    stringBuilder.append(", disable=").append(this.disable);
    return stringBuilder.replace(0, 2, "MixedCoursewareConfig{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder()
  {
    // The lists are copied into mutable lists so that edits made through the builder leave this
    // message unchanged. Unknown fields are carried over so that a rebuilt message still encodes
    // them.
    Builder builder = new Builder();
    builder.id = this.id;
    builder.name = this.name;
    builder.courseware_list = Internal.copyOf("courseware_list", this.courseware_list);
    builder.content = Internal.copyOf("content", this.content);
    builder.ppt_info_list = Internal.copyOf("ppt_info_list", this.ppt_info_list);
    builder.change = this.change;
    builder.disable = this.disable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Uses the length-delimited encoding so a config can be nested inside other messages as a byte
   * block.
   */
  private static final class ProtoAdapter_MixedCoursewareConfig
    extends ProtoAdapter<MixedCoursewareConfig>
  {
    ProtoAdapter_MixedCoursewareConfig()
    {
      super(FieldEncoding.LENGTH_DELIMITED, MixedCoursewareConfig.class);
    }
    
    @Override
    public MixedCoursewareConfig decode(ProtoReader reader)
      throws IOException
    {
      MixedCoursewareConfig.Builder builder = new MixedCoursewareConfig.Builder();
      // The token from beginMessage pairs with endMessage after the loop, and nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        // An unrecognized tag is kept as a raw value together with its wire encoding, so encode
        // can write it back unchanged.
        default: 
        {
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        }
        // If a single-value tag appears twice, the later value replaces the earlier one. Tags 3 to
        // 5 instead append one element to their list for each time they appear.
        case 1: 
          builder.id(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.name(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          builder.courseware_list.add(CoursewareConfig.ADAPTER.decode(reader));
          break;
        case 4: 
          builder.content.add(MixedCoursewareContent.ADAPTER.decode(reader));
          break;
        case 5: 
          builder.ppt_info_list.add(PptInfo.ADAPTER.decode(reader));
          break;
        case 6: 
          builder.change(ProtoAdapter.STRING.decode(reader));
          break;
        case 7: 
          builder.disable(ProtoAdapter.BOOL.decode(reader).booleanValue());
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    @Override
    public void encode(ProtoWriter writer, MixedCoursewareConfig config)
      throws IOException
    {
      // Only null is checked, so an empty string is still written with its tag.
      if (config.id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, config.id);
      }
      if (config.name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, config.name);
      }
      // Lists are always passed to the repeated adapter: an empty list writes nothing, and a list
      // of two elements writes two tag-3 entries.
      CoursewareConfig.ADAPTER.asRepeated().encodeWithTag(writer, 3, config.courseware_list);
      MixedCoursewareContent.ADAPTER.asRepeated().encodeWithTag(writer, 4, config.content);
      PptInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, config.ppt_info_list);
      if (config.change != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, config.change);
      }
      // A false disable is not written, so a reader sees the same false it would get from the
      // Builder default.
      if (config.disable) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, Boolean.valueOf(config.disable));
      }
      // Unknown fields are written after all known fields, in the order they were collected.
      writer.writeBytes(config.unknownFields());
    }
    
    @Override
    public int encodedSize(MixedCoursewareConfig config)
    {
      // These skip rules must match encode exactly, or the length prefix written for a nested
      // config would not match the bytes that actually follow it.
      int size = config.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, config.id) : 0;
      size += config.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, config.name) : 0;
      size += CoursewareConfig.ADAPTER.asRepeated().encodedSizeWithTag(3, config.courseware_list);
      size += MixedCoursewareContent.ADAPTER.asRepeated().encodedSizeWithTag(4, config.content);
      size += PptInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, config.ppt_info_list);
      size += config.change != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, config.change) : 0;
      // This branch runs only when disable is true, so sizing the literal true gives the same
      // result as sizing the field.
      size += config.disable ? ProtoAdapter.BOOL.encodedSizeWithTag(7, Boolean.valueOf(true)) : 0;
      return size + config.unknownFields().size();
    }
    
    @Override
    public MixedCoursewareConfig redact(MixedCoursewareConfig config)
    {
      // No field here is marked as redacted, so only the nested list elements are redacted through
      // their own adapters, and the unknown fields are dropped.
      MixedCoursewareConfig.Builder builder = config.newBuilder();
      Internal.redactElements(builder.courseware_list, CoursewareConfig.ADAPTER);
      Internal.redactElements(builder.content, MixedCoursewareContent.ADAPTER);
      Internal.redactElements(builder.ppt_info_list, PptInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder<MixedCoursewareConfig, Builder>
  {
    /**
     * The lists start out empty and mutable so decode can append to them, and the strings start
     * out null, meaning absent.
     */
    public String change;
    public List<MixedCoursewareContent> content = Internal.newMutableList();
    public List<CoursewareConfig> courseware_list = Internal.newMutableList();
    public boolean disable = false;
    public String id;
    public String name;
    public List<PptInfo> ppt_info_list = Internal.newMutableList();
    
    public Builder change(String change)
    {
      this.change = change;
      return this;
    }
    
    @Override
    public MixedCoursewareConfig build()
    {
      // buildUnknownFields collects whatever was added through addUnknownField or
      // addUnknownFields, and the constructor then applies the "null"-string rule and copies the
      // lists.
      return new MixedCoursewareConfig(this, super.buildUnknownFields());
    }
    
    public Builder content(List<MixedCoursewareContent> content)
    {
      // Rejects a list that holds null elements. The list itself is stored without copying, so the
      // caller's later changes show up until build() copies it.
      Internal.checkElementsNotNull(content);
      this.content = content;
      return this;
    }
    
    public Builder courseware_list(List<CoursewareConfig> courseware_list)
    {
      Internal.checkElementsNotNull(courseware_list);
      this.courseware_list = courseware_list;
      return this;
    }
    
    public Builder disable(boolean disable)
    {
      this.disable = disable;
      return this;
    }
    
    public Builder id(String id)
    {
      this.id = id;
      return this;
    }
    
    public Builder name(String name)
    {
      this.name = name;
      return this;
    }
    
    public Builder ppt_info_list(List<PptInfo> ppt_info_list)
    {
      Internal.checkElementsNotNull(ppt_info_list);
      this.ppt_info_list = ppt_info_list;
      return this;
    }
  }
}
