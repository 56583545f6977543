/*
 * Reply carrying one flag that says whether teaming up is possible, converted to and from protobuf
 * bytes by ADAPTER. Decoding reads tags into a Builder, and build() passes it to the constructor.
 * Encoding writes the flag only when true, then appends any unrecognised fields saved during
 * decoding. On the wire, false and an absent field look the same, so both decode to could_unit
 * false.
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

/**
 *是否可以组队
 */
public final class SmallClassCheckTeamUnitRes extends Message<SmallClassCheckTeamUnitRes, SmallClassCheckTeamUnitRes.Builder> {
  /**
   * This shared adapter is what the superclass constructor receives for every instance.
   */
  public static final ProtoAdapter<SmallClassCheckTeamUnitRes> ADAPTER = new ProtoAdapter_SmallClassCheckTeamUnitRes();

  private static final long serialVersionUID = 0L;

  public static final boolean DEFAULT_COULD_UNIT = false;

  /**
   *是否可以组队
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public boolean could_unit;

  public SmallClassCheckTeamUnitRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the flag is taken from the builder; unknown fields arrive through the second argument.
    this.could_unit = builder.could_unit;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassCheckTeamUnitRes)) return false;
    SmallClassCheckTeamUnitRes o = (SmallClassCheckTeamUnitRes) other;
    // Both unknown fields and the flag must match for two replies to be equal.
    return unknownFields().equals(o.unknownFields())
        && could_unit == o.could_unit;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: unknown fields hashing to h with could_unit false give h*37. The value is cached
      // in the inherited hashCode field, and 0 means it is not yet computed.
      result = result * 37 + (could_unit ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The first two characters are later swapped for the class name, giving
    // "SmallClassCheckTeamUnitRes{could_unit=false}".
    builder.append(", could_unit=").append(could_unit);
    return builder.replace(0, 2, "SmallClassCheckTeamUnitRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.could_unit = could_unit;
    // Unknown fields carry over, so editing and rebuilding keeps tags this class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassCheckTeamUnitRes, Builder> {
    public boolean could_unit;

    public Builder() {
      could_unit = false;
    }

    /**
     *是否可以组队
     */
    public Builder could_unit(boolean could_unit) {
      this.could_unit = could_unit;
      return this;
    }

    @Override
    public SmallClassCheckTeamUnitRes build() {
      return new SmallClassCheckTeamUnitRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassCheckTeamUnitRes extends ProtoAdapter<SmallClassCheckTeamUnitRes> {
    ProtoAdapter_SmallClassCheckTeamUnitRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassCheckTeamUnitRes.class);
    }

    @Override
    public int encodedSize(SmallClassCheckTeamUnitRes value) {
      int size = 0;
      // The size and encode() skip a false flag in the same way. A true flag adds two bytes, one
      // key and one value.
      if (value.could_unit) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.could_unit);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassCheckTeamUnitRes value) throws IOException {
      // Unknown bytes go after the known field, so decode() may meet tags in any order.
      if (value.could_unit) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.could_unit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassCheckTeamUnitRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 simply overwrites the earlier value, so the last occurrence wins.
          case 1: builder.could_unit(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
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
    public SmallClassCheckTeamUnitRes redact(SmallClassCheckTeamUnitRes value) {
      Builder builder = value.newBuilder();
      // The flag is kept; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
