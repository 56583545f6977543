/*
 * Defines a Wire protobuf message with a nullable ChannelName in tag 1 and two unsigned 32-bit
 * counts in tags 2 and 3, plus a private adapter that sizes, writes and reads it and a Builder
 * that produces each instance. Decoding fills a fresh Builder tag by tag and then calls build,
 * while newBuilder copies a message back into a Builder. The adapter, equals and toString all
 * treat a null channel as absent, and the adapter also skips zero counts. Tags the adapter does
 * not recognise are kept as unknown fields and written back out after the known ones.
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

public final class ExaminaitonRewardType extends Message<ExaminaitonRewardType, ExaminaitonRewardType.Builder> {
  /**
   * A single adapter instance is handed to every message through the super constructor.
   */
  public static final ProtoAdapter<ExaminaitonRewardType> ADAPTER = new ProtoAdapter_ExaminaitonRewardType();
  
  private static final long serialVersionUID = 0L;
  
  public static final ChannelName DEFAULT_CURRENCY_CHANNEL_NAME = ChannelName.DEFAULT_CHANNEL;
  
  public static final int DEFAULT_QUANTITY = 0;
  
  public static final int DEFAULT_LEVEL_1V1 = 0;
  
  @WireField(
      tag = 1, 
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelName#ADAPTER"
  )
  @Nullable
  public ChannelName currency_channel_name;
  
  /**
   * Zero is never written on the wire. A decoded message therefore cannot tell an explicit 0 from
   * a missing tag 2, and the same holds for tag 3.
   */
  @WireField(
      tag = 2, 
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int quantity;
  
  @WireField(
      tag = 3, 
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int level_1v1;
  
  /**
   * Takes the builder's values as they stand, with no null or range checks.
   */
  public ExaminaitonRewardType(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.currency_channel_name = builder.currency_channel_name;
    this.quantity = builder.quantity;
    this.level_1v1 = builder.level_1v1;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (!(obj instanceof ExaminaitonRewardType))
      return false; 
    ExaminaitonRewardType other = (ExaminaitonRewardType) obj;
    // Unknown fields take part in equality. A copy that went through redact, which drops them, no
    // longer equals a message that still carries some.
    return !(!unknownFields().equals(other.unknownFields()) || !Internal.equals(this.currency_channel_name, other.currency_channel_name) || this.quantity != other.quantity || this.level_1v1 != other.level_1v1);
  }
  
  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not yet computed". A hash that
    // really comes out as 0 is therefore recomputed on every call.
    int result = this.hashCode;
    if (result != 0)
      return result; 
    result = unknownFields().hashCode();
    ChannelName channelName = this.currency_channel_name;
    result = result * 37 + (channelName != null ? channelName.hashCode() : 0);
    result = result * 37 + this.quantity;
    result = result * 37 + this.level_1v1;
    this.hashCode = result;
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    if (this.currency_channel_name != null) {
      stringBuilder.append(", currency_channel_name=");
      stringBuilder.append(this.currency_channel_name);
    } 
    stringBuilder.append(", quantity=");
    stringBuilder.append(this.quantity);
    stringBuilder.append(", level_1v1=");
    stringBuilder.append(this.level_1v1);
    // Each part is prefixed with ", ", and the first two characters are then swapped for the class
    // prefix. For example, with no channel, quantity 5 and level_1v1 0 this gives
    // "ExaminaitonRewardType{quantity=5, level_1v1=0}".
    stringBuilder.replace(0, 2, "ExaminaitonRewardType{");
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.currency_channel_name = this.currency_channel_name;
    builder.quantity = this.quantity;
    builder.level_1v1 = this.level_1v1;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  private static final class ProtoAdapter_ExaminaitonRewardType extends ProtoAdapter<ExaminaitonRewardType> {
    ProtoAdapter_ExaminaitonRewardType() {
      super(FieldEncoding.LENGTH_DELIMITED, ExaminaitonRewardType.class);
    }
    
    /**
     * Must apply exactly the same skip rules as encode, or the length prefix written by an
     * enclosing message will not match the bytes. For example, quantity 5 costs one key byte plus
     * one varint byte, which is 2 bytes, and quantity 300 costs 3 bytes.
     */
    @Override
    public int encodedSize(ExaminaitonRewardType message) {
      int size;
      if (message.currency_channel_name != null) {
        size = ChannelName.ADAPTER.encodedSizeWithTag(1, message.currency_channel_name);
      } else {
        size = 0;
      } 
      if (message.quantity != 0)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, message.quantity); 
      if (message.level_1v1 != 0)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, message.level_1v1); 
      return size + message.unknownFields().size();
    }
    
    @Override
    public void encode(ProtoWriter writer, ExaminaitonRewardType message) throws IOException {
      if (message.currency_channel_name != null)
        ChannelName.ADAPTER.encodeWithTag(writer, 1, message.currency_channel_name); 
      if (message.quantity != 0)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, message.quantity); 
      if (message.level_1v1 != 0)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, message.level_1v1); 
      // Unknown fields are appended last as the raw bytes that were read, so unrecognised data
      // survives a decode and re-encode.
      writer.writeBytes(message.unknownFields());
    }
    
    @Override
    public ExaminaitonRewardType decode(ProtoReader reader) throws IOException {
      ExaminaitonRewardType.Builder builder = new ExaminaitonRewardType.Builder();
      // The beginMessage and endMessage pair limits reading to this message's bytes, and nextTag
      // returns -1 when they run out, which ends the loop.
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag != -1) {
          if (tag != 1) {
            if (tag != 2) {
              if (tag != 3) {
                // For an unrecognised tag the wire type is peeked, the raw value is decoded, and
                // both are stored so they can be written back unchanged.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                continue;
              } 
              builder.level_1v1(ProtoAdapter.UINT32.decode(reader).intValue());
              continue;
            } 
            builder.quantity(ProtoAdapter.UINT32.decode(reader).intValue());
            continue;
          } 
          try {
            builder.currency_channel_name(ChannelName.ADAPTER.decode(reader));
            continue;
          } catch (com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException enumConstantNotFoundException) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(enumConstantNotFoundException.value));
            continue;
          } 
        } 
        break;
      } 
      reader.endMessage(token);
      return builder.build();
    }
    
    /**
     * Keeps all three known fields and drops only the unknown fields.
     */
    @Override
    public ExaminaitonRewardType redact(ExaminaitonRewardType message) {
      Builder builder = message.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  /**
   * Fields can be set directly or through the chained setters. build passes them to the
   * constructor together with the collected unknown fields.
   */
  public static final class Builder extends Message.Builder<ExaminaitonRewardType, Builder> {
    public ChannelName currency_channel_name;
    
    public int quantity = 0;
    
    public int level_1v1 = 0;
    
    public Builder currency_channel_name(ChannelName currency_channel_name) {
      this.currency_channel_name = currency_channel_name;
      return this;
    }
    
    public Builder level_1v1(int level_1v1) {
      this.level_1v1 = level_1v1;
      return this;
    }
    
    public Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    
    @Override
    public ExaminaitonRewardType build() {
      return new ExaminaitonRewardType(this, super.buildUnknownFields());
    }
  }
}
