/*
 * Defines a Wire protobuf message carrying a currency channel enum and two unsigned counts,
 * quantity and level_1v1. Values are set on a Builder, and build() hands them with any collected
 * unknown fields to the constructor. The nested adapter encodes and decodes the fields by tags 1
 * to 3. A null channel and zero counts are not written. Unrecognised tags and channel numbers are
 * retained as unknown fields, so they are written back unchanged.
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

public final class VoiceRewardType extends Message<VoiceRewardType, VoiceRewardType.Builder> {
  public static final ProtoAdapter<VoiceRewardType> ADAPTER = new ProtoAdapter_VoiceRewardType();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder does not apply this: currency_channel_name starts null, so a message without tag 1
   * decodes to null, not DEFAULT_CHANNEL.
   */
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
   * uint32 on the wire held in a signed int, e.g. 4294967295 reads as -1; 0 is never written, so
   * an unset count and a count of 0 decode the same.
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
   * Values are copied straight from the builder, with no filtering.
   */
  public VoiceRewardType(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.currency_channel_name = builder.currency_channel_name;
    this.quantity = builder.quantity;
    this.level_1v1 = builder.level_1v1;
  }

  @Override
  public Builder newBuilder() {
    // Includes the retained unknown fields, so the rebuilt copy equals this instance.
    Builder builder = new Builder();
    builder.currency_channel_name = currency_channel_name;
    builder.quantity = quantity;
    builder.level_1v1 = level_1v1;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceRewardType)) return false;
    VoiceRewardType o = (VoiceRewardType) other;
    // Retained unknown fields take part in equality along with the three known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(currency_channel_name, o.currency_channel_name)
        && quantity == o.quantity
        && level_1v1 == o.level_1v1;
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means uncomputed; a field reassigned after
    // the first call is not reflected.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (currency_channel_name != null ? currency_channel_name.hashCode() : 0);
      result = result * 37 + quantity;
      result = result * 37 + level_1v1;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // quantity and level_1v1 are always appended, so the buffer always starts with ", " for
    // replace to strip, e.g. VoiceRewardType{quantity=3, level_1v1=0}.
    StringBuilder builder = new StringBuilder();
    if (currency_channel_name != null) builder.append(", currency_channel_name=").append(currency_channel_name);
    builder.append(", quantity=").append(quantity);
    builder.append(", level_1v1=").append(level_1v1);
    return builder.replace(0, 2, "VoiceRewardType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoiceRewardType, Builder> {
    public ChannelName currency_channel_name;

    public int quantity;

    public int level_1v1;

    /**
     * Both counts start at 0 and currency_channel_name starts null.
     */
    public Builder() {
      quantity = DEFAULT_QUANTITY;
      level_1v1 = DEFAULT_LEVEL_1V1;
    }

    public Builder currency_channel_name(ChannelName currency_channel_name) {
      this.currency_channel_name = currency_channel_name;
      return this;
    }

    public Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder level_1v1(int level_1v1) {
      this.level_1v1 = level_1v1;
      return this;
    }

    @Override
    public VoiceRewardType build() {
      return new VoiceRewardType(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceRewardType extends ProtoAdapter<VoiceRewardType> {
    ProtoAdapter_VoiceRewardType() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceRewardType.class);
    }

    @Override
    public int encodedSize(VoiceRewardType value) {
      // Must use the same conditions as encode, or a nested length prefix will disagree with the
      // written bytes.
      return (value.currency_channel_name != null ? ChannelName.ADAPTER.encodedSizeWithTag(1, value.currency_channel_name) : 0)
          + (value.quantity != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.quantity) : 0)
          + (value.level_1v1 != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.level_1v1) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceRewardType value) throws IOException {
      // The channel is written whenever it is non-null, even DEFAULT_CHANNEL, while the counts are
      // skipped at 0; retained unknown fields follow last.
      if (value.currency_channel_name != null) ChannelName.ADAPTER.encodeWithTag(writer, 1, value.currency_channel_name);
      if (value.quantity != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.quantity);
      if (value.level_1v1 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.level_1v1);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceRewardType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A channel number with no matching ChannelName constant, e.g. 9, is stored as unknown
          // field 1 with varint 9 and currency_channel_name stays null, so encode writes it back
          // from the unknown fields.
          case 1: {
            try {
              builder.currency_channel_name(ChannelName.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Repeated tags overwrite through the setter, so the last occurrence wins.
          case 2: builder.quantity(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.level_1v1(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // Unrecognised tags are read by their wire type and kept, so they survive a round
            // trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the range opened by beginMessage using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public VoiceRewardType redact(VoiceRewardType value) {
      // Keeps all three known fields and discards only the retained unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
