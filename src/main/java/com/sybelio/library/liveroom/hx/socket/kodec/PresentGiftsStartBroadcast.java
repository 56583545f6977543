/*
 * Wire protobuf message for the gift-start broadcast, with a string id (tag 1), a repeated
 * GiftDetail list (tag 2) and a uint32 frequency (tag 3). Builder starts with an empty mutable
 * gift list and frequency 0. build() passes the builder to the constructor, which normalises the
 * id and freezes the list in an immutable copy. ADAPTER writes tags 1 to 3 and then the unknown
 * bytes; its decode appends each tag 2 entry to the builder's list, one per occurrence. newBuilder
 * gives back a mutable copy of the list, so editing a builder never touches an existing message.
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

/**
 * 礼物开始广播
 */
public final class PresentGiftsStartBroadcast extends Message<PresentGiftsStartBroadcast, PresentGiftsStartBroadcast.Builder> {

  /**
   * Shared adapter, LENGTH_DELIMITED, which is also what GiftDetail-style nesting of this type
   * would use.
   */
  public static final ProtoAdapter<PresentGiftsStartBroadcast> ADAPTER = new ProtoAdapter_PresentGiftsStartBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRESENT_GIFT_ID = "";

  public static final int DEFAULT_FREQUENCY = 0;

  /**
   * present gift id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String present_gift_id;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<GiftDetail> gifts;

  /**
   * The value is held as a signed int, so a uint32 above 2147483647 appears here as a negative
   * number. The UINT32 adapter still writes it back as the same unsigned value.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int frequency;

  public PresentGiftsStartBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String present_gift_id = builder.present_gift_id;
    // A null id, or one equal to "null" in any casing (e.g. "NULL"), is stored as null and never
    // encoded.
    this.present_gift_id = (present_gift_id != null && !"null".equals(present_gift_id.toLowerCase()))?builder.present_gift_id:null;
    // The message keeps an immutable copy, so later changes to the builder's list do not reach
    // this message.
    this.gifts = Internal.immutableCopyOf("gifts", builder.gifts);
    this.frequency = builder.frequency;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PresentGiftsStartBroadcast)) return false;
    PresentGiftsStartBroadcast o = (PresentGiftsStartBroadcast) other;
    // Here the gift lists are compared element by element and in order, and frequency by value;
    // the id comparison is null-safe.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(present_gift_id, o.present_gift_id)
        && gifts.equals(o.gifts)
        && frequency == o.frequency;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (present_gift_id != null ? present_gift_id.hashCode() : 0);
      result = result * 37 + (gifts != null ? gifts.hashCode() : 0);
      // Frequency is added as a raw int, so negative values (uint32 above the int range) affect
      // the hash just as stored.
      result = result * 37 + frequency;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (present_gift_id != null) builder.append(", present_gift_id=").append(present_gift_id);
    // An empty gift list is left out, but frequency is always appended. Example output:
    // "PresentGiftsStartBroadcast{present_gift_id=a, frequency=0}".
    if (gifts != null && !gifts.isEmpty()) builder.append(", gifts=").append(gifts);
    builder.append(", frequency=").append(frequency);
    return builder.replace(0, 2, "PresentGiftsStartBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.present_gift_id = present_gift_id;
    // A mutable copy is made here, because the message's own list is immutable and decode or
    // callers may add to builder.gifts.
    builder.gifts = Internal.copyOf("gifts", gifts);
    builder.frequency = frequency;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PresentGiftsStartBroadcast, Builder> {
    public String present_gift_id;

    public List<GiftDetail> gifts;

    public int frequency;

    public Builder() {
      frequency = DEFAULT_FREQUENCY;
      // The list starts empty rather than null, so decode can call add on it directly.
      gifts = Internal.newMutableList();
    }

    /**
     * present gift id
     */
    public Builder present_gift_id(String present_gift_id) {
      this.present_gift_id = present_gift_id;
      return this;
    }

    public Builder gifts(List<GiftDetail> gifts) {
      // A null element is rejected up front; the list itself is stored without a copy until
      // build() copies it.
      Internal.checkElementsNotNull(gifts);
      this.gifts = gifts;
      return this;
    }

    public Builder frequency(int frequency) {
      this.frequency = frequency;
      return this;
    }

    @Override
    public PresentGiftsStartBroadcast build() {
      return new PresentGiftsStartBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PresentGiftsStartBroadcast extends ProtoAdapter<PresentGiftsStartBroadcast> {
    ProtoAdapter_PresentGiftsStartBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, PresentGiftsStartBroadcast.class);
    }

    @Override
    public int encodedSize(PresentGiftsStartBroadcast value) {
      // Must match encode: tag 1 counts only if non-null, each gift entry counts through the
      // repeated adapter, and tag 3 counts only when frequency is not 0, plus the unknown bytes.
      // An empty list adds 0.
      return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
          + GiftDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gifts)
          + (value.frequency != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.frequency) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PresentGiftsStartBroadcast value) throws IOException {
      if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
      GiftDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gifts);
      // A frequency of 0 is not written, and decode leaves the builder default of 0, so it
      // round-trips.
      if (value.frequency != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.frequency);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PresentGiftsStartBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.present_gift_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 occurrence is one GiftDetail appended in wire order. A repeated tag never
          // replaces the list.
          case 2: builder.gifts.add(GiftDetail.ADAPTER.decode(reader)); break;
          // UINT32.decode returns a boxed 32-bit value; intValue() unboxes it, so values above
          // 2147483647 become negative ints.
          case 3: builder.frequency(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw by their wire encoding and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PresentGiftsStartBroadcast redact(PresentGiftsStartBroadcast value) {
      Builder builder = value.newBuilder();
      // Each GiftDetail is passed through its own adapter's redact, and then this message's
      // unknown fields are cleared. The id and frequency are kept.
      Internal.redactElements(builder.gifts, GiftDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
