/*
 * Defines a two-field Wire protobuf message, stage_id on tag 1 and channel_id on tag 2. The
 * Builder gathers values, and build() hands them to the constructor, which maps null or a
 * case-insensitive "null" string to null. The private adapter sizes, writes and reads the message,
 * and its decode goes back through Builder and the same constructor.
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

public final class SmallStoveDisconnectStudentsP2P extends Message<SmallStoveDisconnectStudentsP2P, SmallStoveDisconnectStudentsP2P.Builder> {
  public static final ProtoAdapter<SmallStoveDisconnectStudentsP2P> ADAPTER = new ProtoAdapter_SmallStoveDisconnectStudentsP2P();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STAGE_ID = "";

  public static final String DEFAULT_CHANNEL_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String stage_id;

  /**
   * Wire tag 2 here, so this message's channel_id sits on a different number than the three-field
   * messages' channel_id.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String channel_id;

  public SmallStoveDisconnectStudentsP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);

    this.stage_id = builder.stage_id;
    // "NULL" or "null" from a builder or from decoded bytes ends up as a missing field, the same
    // as a field that was never set.
    if(this.stage_id == null || "null".equals(stage_id.toLowerCase())){
      this.stage_id = null;
    }else{
      this.stage_id = builder.stage_id;
    }


    this.channel_id = builder.channel_id;
    if(this.channel_id == null || "null".equals(channel_id.toLowerCase())){
      this.channel_id = null;
    }else{
      this.channel_id = builder.channel_id;
    }


  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveDisconnectStudentsP2P)) return false;
    SmallStoveDisconnectStudentsP2P o = (SmallStoveDisconnectStudentsP2P) other;
    // Unknown bytes take part in the comparison along with both strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stage_id, o.stage_id)
        && Internal.equals(channel_id, o.channel_id);
  }

  @Override
  public int hashCode() {
    // The value is computed once and stored in the inherited field, with zero meaning empty.
    // Changing a public field afterwards leaves the old value in place.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    // Each present field adds a leading ", " that replace overwrites with the header. For example,
    // only channel_id "c1" gives "SmallStoveDisconnectStudentsP2P{channel_id=c1}".
    return builder.replace(0, 2, "SmallStoveDisconnectStudentsP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stage_id = stage_id;
    builder.channel_id = channel_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveDisconnectStudentsP2P, Builder> {
    public String stage_id;

    public String channel_id;

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder stage_id(String stage_id) {
      this.stage_id = stage_id;
      return this;
    }

    @Override
    public SmallStoveDisconnectStudentsP2P build() {
      // Unknown fields gathered during decode are attached here, so they reach the message.
      return new SmallStoveDisconnectStudentsP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveDisconnectStudentsP2P extends ProtoAdapter<SmallStoveDisconnectStudentsP2P> {
    ProtoAdapter_SmallStoveDisconnectStudentsP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveDisconnectStudentsP2P.class);
    }

    @Override
    public int encodedSize(SmallStoveDisconnectStudentsP2P value) {
      // Absent fields add nothing; a set field adds one tag byte, a varint length and the UTF-8
      // bytes.
      return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveDisconnectStudentsP2P value) throws IOException {
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
      // The raw unknown bytes go last, after the known fields in ascending tag order.
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveDisconnectStudentsP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads field by field until nextTag reports -1; a tag seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 and 2 are kept as unknown fields, in their original encoding.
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
    public SmallStoveDisconnectStudentsP2P redact(SmallStoveDisconnectStudentsP2P value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields; stage_id and channel_id are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
