/*
 * Holds one protobuf message with two groups' ids, names and scores, a result code and an id
 * string, and converts it to and from bytes through the nested adapter. Instances come from
 * Builder, whose build passes its values and collected unknown fields to the constructor, which
 * turns any name or id spelled "null" into a real null. decode fills a Builder tag by tag, encode
 * writes each non-default field in tag order followed by the unknown bytes, and encodedSize counts
 * exactly what encode writes. newBuilder copies a message back into a Builder so it can be changed
 * and rebuilt.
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

public final class StopPkBroadcast
  extends Message<StopPkBroadcast, StopPkBroadcast.Builder>
{
  /**
   * Assigned in the static block below, which runs at class initialisation, so it exists before
   * any constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<StopPkBroadcast> ADAPTER;
  /**
   * These defaults match what encode treats as absent for numbers (0), but the string fields
   * default to null, not the empty string: an empty string is still written and only null is
   * skipped.
   */
  public static final int DEFAULT_GROUP_ID = 0;
  public static final String DEFAULT_GROUP_NAME = "";
  public static final int DEFAULT_OPPONENT_GROUP_ID = 0;
  public static final String DEFAULT_OPPONENT_GROUP_NAME = "";
  public static final int DEFAULT_OPPONENT_SCORE = 0;
  public static final String DEFAULT_PK_ID = "";
  public static final int DEFAULT_PK_RESULT = 0;
  public static final int DEFAULT_SCORE = 0;
  private static final long serialVersionUID = 0L;
  /**
   * Field declaration order differs from tag order (score is tag 3), while the adapter, equals,
   * hashCode and toString all follow tags 1 to 8 in order.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public int group_id;
  @Nullable
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public String group_name;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=4)
  public int opponent_group_id;
  @Nullable
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=5)
  public String opponent_group_name;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=6)
  public int opponent_score;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=7)
  public int pk_result;
  @Nullable
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=8)
  public String pk_id;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=3)
  public int score;
  
  static
  {
    ADAPTER = new ProtoAdapter_StopPkBroadcast();
  }
  
  /**
   * Numeric fields are copied as they are, while each string passes the check below; a group_name
   * of "NULL", for example, ends up null and is then left out by encode and toString.
   */
  public StopPkBroadcast(Builder builder, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.group_id = builder.group_id;
    // the literal string "null" (any case) is treated as an absent value
    if ((builder.group_name != null) && (!"null".equals(builder.group_name.toLowerCase()))) {
      this.group_name = builder.group_name;
    } else {
      this.group_name = null;
    }
    this.score = builder.score;
    this.opponent_group_id = builder.opponent_group_id;
    if ((builder.opponent_group_name != null) && (!"null".equals(builder.opponent_group_name.toLowerCase()))) {
      this.opponent_group_name = builder.opponent_group_name;
    } else {
      this.opponent_group_name = null;
    }
    this.opponent_score = builder.opponent_score;
    this.pk_result = builder.pk_result;
    if ((builder.pk_id != null) && (!"null".equals(builder.pk_id.toLowerCase()))) {
      this.pk_id = builder.pk_id;
    } else {
      this.pk_id = null;
    }
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof StopPkBroadcast)) {
      return false;
    }
    StopPkBroadcast other = (StopPkBroadcast)object;
    // Unknown fields take part, so two messages with equal known fields but different unrecognised
    // bytes are not equal; strings compare with Internal.equals, which accepts nulls on either
    // side.
    return unknownFields().equals(other.unknownFields())
        && this.group_id == other.group_id
        && Internal.equals(this.group_name, other.group_name)
        && this.score == other.score
        && this.opponent_group_id == other.opponent_group_id
        && Internal.equals(this.opponent_group_name, other.opponent_group_name)
        && this.opponent_score == other.opponent_score
        && this.pk_result == other.pk_result
        && Internal.equals(this.pk_id, other.pk_id);
  }
  
  @Override
  public int hashCode()
  {
    // this.hashCode is the cache inherited from Message, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call, giving the same value.
    int result = this.hashCode;
    if (result == 0)
    {
      // Each field folds in as result * 37 + value, with int overflow wrapping; for example an
      // unknown-field hash of 0 and group_id 5 give 5 before group_name is added.
      result = unknownFields().hashCode();
      result = result * 37 + this.group_id;
      result = result * 37 + (this.group_name != null ? this.group_name.hashCode() : 0);
      result = result * 37 + this.score;
      result = result * 37 + this.opponent_group_id;
      result = result * 37 + (this.opponent_group_name != null ? this.opponent_group_name.hashCode() : 0);
      result = result * 37 + this.opponent_score;
      result = result * 37 + this.pk_result;
      result = result * 37 + (this.pk_id != null ? this.pk_id.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and group_id is always appended first, so replace(0, 2, ...)
    // swaps that leading separator for the prefix; group_id 3 with everything else unset gives
    // StopPkBroadcast{group_id=3, score=0, opponent_group_id=0, opponent_score=0, pk_result=0},
    // with null strings left out.
    builder.append(", group_id=").append(this.group_id);
    if (this.group_name != null) {
      builder.append(", group_name=").append(this.group_name);
    }
    builder.append(", score=").append(this.score);
    builder.append(", opponent_group_id=").append(this.opponent_group_id);
    if (this.opponent_group_name != null) {
      builder.append(", opponent_group_name=").append(this.opponent_group_name);
    }
    builder.append(", opponent_score=").append(this.opponent_score);
    builder.append(", pk_result=").append(this.pk_result);
    if (this.pk_id != null) {
      builder.append(", pk_id=").append(this.pk_id);
    }
    return builder.replace(0, 2, "StopPkBroadcast{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder()
  {
    // Copies every field and the unknown bytes, so building the unchanged Builder gives a message
    // equal to this one; the strings are already null or not "null", so the constructor keeps them
    // unchanged.
    Builder builder = new Builder();
    builder.group_id = this.group_id;
    builder.group_name = this.group_name;
    builder.score = this.score;
    builder.opponent_group_id = this.opponent_group_id;
    builder.opponent_group_name = this.opponent_group_name;
    builder.opponent_score = this.opponent_score;
    builder.pk_result = this.pk_result;
    builder.pk_id = this.pk_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Mutable holder whose setters return this for chaining; its defaults, 0 and null, are the
   * values encode leaves out, so unset fields decode back to the same values.
   */
  public static final class Builder
    extends Message.Builder<StopPkBroadcast, Builder>
  {
    public int group_id = 0;
    public String group_name;
    public int opponent_group_id = 0;
    public String opponent_group_name;
    public int opponent_score = 0;
    public String pk_id;
    public int pk_result = 0;
    public int score = 0;
    
    @Override
    public StopPkBroadcast build()
    {
      return new StopPkBroadcast(this, super.buildUnknownFields());
    }
    
    public Builder group_id(int group_id)
    {
      this.group_id = group_id;
      return this;
    }
    
    public Builder group_name(String group_name)
    {
      this.group_name = group_name;
      return this;
    }
    
    public Builder opponent_group_id(int opponent_group_id)
    {
      this.opponent_group_id = opponent_group_id;
      return this;
    }
    
    public Builder opponent_group_name(String opponent_group_name)
    {
      this.opponent_group_name = opponent_group_name;
      return this;
    }
    
    public Builder opponent_score(int opponent_score)
    {
      this.opponent_score = opponent_score;
      return this;
    }
    
    public Builder pk_id(String pk_id)
    {
      this.pk_id = pk_id;
      return this;
    }
    
    public Builder pk_result(int pk_result)
    {
      this.pk_result = pk_result;
      return this;
    }
    
    public Builder score(int score)
    {
      this.score = score;
      return this;
    }
  }
  
  private static final class ProtoAdapter_StopPkBroadcast
    extends ProtoAdapter<StopPkBroadcast>
  {
    ProtoAdapter_StopPkBroadcast()
    {
      super(FieldEncoding.LENGTH_DELIMITED, StopPkBroadcast.class);
    }
    
    @Override
    public StopPkBroadcast decode(ProtoReader reader)
      throws IOException
    {
      StopPkBroadcast.Builder builder = new StopPkBroadcast.Builder();
      // beginMessage and endMessage bracket the loop with the token that pairs them; nextTag
      // returns -1 once the message's fields run out.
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
          // Unrecognised tags are read with the raw adapter for their wire encoding and kept on
          // the builder, so encode writes them back after the known fields.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        // A tag that appears twice simply calls the setter again, so the last value read wins.
        case 1: 
          // UINT32 decodes to an Integer that intValue unboxes into the int field.
          builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue());
          break;
        case 2: 
          builder.group_name(ProtoAdapter.STRING.decode(reader));
          break;
        case 3: 
          builder.score(ProtoAdapter.UINT32.decode(reader).intValue());
          break;
        case 4: 
          builder.opponent_group_id(ProtoAdapter.UINT32.decode(reader).intValue());
          break;
        case 5: 
          builder.opponent_group_name(ProtoAdapter.STRING.decode(reader));
          break;
        case 6: 
          builder.opponent_score(ProtoAdapter.UINT32.decode(reader).intValue());
          break;
        case 7: 
          builder.pk_result(ProtoAdapter.UINT32.decode(reader).intValue());
          break;
        case 8: 
          builder.pk_id(ProtoAdapter.STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    @Override
    public void encode(ProtoWriter writer, StopPkBroadcast broadcast)
      throws IOException
    {
      // Zero numbers and null strings are skipped, which is why a decoded message shows 0 or null
      // for any of them that were unset; tags go out in ascending order 1 to 8.
      if (broadcast.group_id != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, Integer.valueOf(broadcast.group_id));
      }
      if (broadcast.group_name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, broadcast.group_name);
      }
      if (broadcast.score != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(broadcast.score));
      }
      if (broadcast.opponent_group_id != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, Integer.valueOf(broadcast.opponent_group_id));
      }
      if (broadcast.opponent_group_name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, broadcast.opponent_group_name);
      }
      if (broadcast.opponent_score != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, Integer.valueOf(broadcast.opponent_score));
      }
      if (broadcast.pk_result != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, Integer.valueOf(broadcast.pk_result));
      }
      if (broadcast.pk_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, broadcast.pk_id);
      }
      // Unknown fields are appended last as the bytes they were read as.
      writer.writeBytes(broadcast.unknownFields());
    }
    
    @Override
    public int encodedSize(StopPkBroadcast broadcast)
    {
      // Must test the same conditions as encode, since Wire uses this size as the length prefix
      // when the message is nested; a message with only score 5 counts one key byte for tag 3 plus
      // one varint byte, 2 in total.
      int size = 0;
      if (broadcast.group_id != 0) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(broadcast.group_id));
      }
      if (broadcast.group_name != null) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, broadcast.group_name);
      }
      if (broadcast.score != 0) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(broadcast.score));
      }
      if (broadcast.opponent_group_id != 0) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, Integer.valueOf(broadcast.opponent_group_id));
      }
      if (broadcast.opponent_group_name != null) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, broadcast.opponent_group_name);
      }
      if (broadcast.opponent_score != 0) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, Integer.valueOf(broadcast.opponent_score));
      }
      if (broadcast.pk_result != 0) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, Integer.valueOf(broadcast.pk_result));
      }
      if (broadcast.pk_id != null) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, broadcast.pk_id);
      }
      return size + broadcast.unknownFields().size();
    }
    
    @Override
    public StopPkBroadcast redact(StopPkBroadcast broadcast)
    {
      // Only unknown fields are dropped; every known field, names and ids included, stays in the
      // result.
      StopPkBroadcast.Builder builder = broadcast.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
