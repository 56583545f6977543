/*
 * Holds a broadcast message with three optional fields, two strings and a McmType value, and
 * converts it to and from protobuf bytes. Instances come from the Builder, either fresh or through
 * newBuilder, which copies an existing message. The nested adapter computes sizes, writes each set
 * field under its tag and reads the fields back. A null field is simply not written. Unfamiliar
 * tags, and enum numbers McmType cannot map, are kept as unknown fields so re-encoding does not
 * lose them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 连麦开启广播
 */
public final class McmOpenBroadcast extends Message<McmOpenBroadcast, McmOpenBroadcast.Builder> {
  public static final ProtoAdapter<McmOpenBroadcast> ADAPTER = new ProtoAdapter_McmOpenBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONNECT_ID = "";

  public static final String DEFAULT_TEACHER_ID = "";

  /**
   * The tag numbers in these annotations must match the ones used in encodedSize, encode and
   * decode; changing one without the others breaks the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String connect_id;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmType#ADAPTER"
  )
  public McmType mcm_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String teacher_id;

  /**
   * Takes the builder's references as they are, so a null field stays null and counts as absent.
   */
  public McmOpenBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.connect_id = builder.connect_id;
    this.mcm_type = builder.mcm_type;
    this.teacher_id = builder.teacher_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmOpenBroadcast)) return false;
    McmOpenBroadcast o = (McmOpenBroadcast) other;
    // Unknown fields take part in equality, so two messages with the same three values but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connect_id, o.connect_id)
        && Internal.equals(mcm_type, o.mcm_type)
        && Internal.equals(teacher_id, o.teacher_id);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each field is added makes the hash depend on field order; a null
      // field adds 0.
      result = result * 37 + (connect_id != null ? connect_id.hashCode() : 0);
      result = result * 37 + (mcm_type != null ? mcm_type.hashCode() : 0);
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (connect_id != null) builder.append(", connect_id=").append(connect_id);
    if (mcm_type != null) builder.append(", mcm_type=").append(mcm_type);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    // Each present field adds a leading ", " and the replace turns the first one into the class
    // prefix: only teacher_id t1 gives McmOpenBroadcast{teacher_id=t1}, and no fields gives
    // McmOpenBroadcast{}.
    return builder.replace(0, 2, "McmOpenBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.connect_id = connect_id;
    builder.mcm_type = mcm_type;
    builder.teacher_id = teacher_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmOpenBroadcast, Builder> {
    public String connect_id;

    public McmType mcm_type;

    public String teacher_id;

    public Builder() {
    }

    public Builder connect_id(String connect_id) {
      this.connect_id = connect_id;
      return this;
    }

    public Builder mcm_type(McmType mcm_type) {
      this.mcm_type = mcm_type;
      return this;
    }

    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    @Override
    public McmOpenBroadcast build() {
      return new McmOpenBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmOpenBroadcast extends ProtoAdapter<McmOpenBroadcast> {
    ProtoAdapter_McmOpenBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, McmOpenBroadcast.class);
    }

    @Override
    public int encodedSize(McmOpenBroadcast value) {
      // Adds the key, length and payload of each non-null field to the raw unknown bytes:
      // connect_id "abc" costs 1 key byte + 1 length byte + 3 bytes = 5, and an empty but non-null
      // string still costs 2. The total has to agree with what encode writes, because it is used
      // as the length prefix when this message is nested.
      return (value.connect_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.connect_id) : 0)
          + (value.mcm_type != null ? McmType.ADAPTER.encodedSizeWithTag(2, value.mcm_type) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmOpenBroadcast value) throws IOException {
      if (value.connect_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connect_id);
      if (value.mcm_type != null) McmType.ADAPTER.encodeWithTag(writer, 2, value.mcm_type);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
      // Unknown fields are appended after the known ones, so a message that had an unknown tag
      // between known tags is re-encoded with the same content in a different field order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmOpenBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.connect_id(ProtoAdapter.STRING.decode(reader)); break;
          // A number McmType cannot map raises EnumConstantNotFoundException. The number is then
          // stored as a varint unknown field under tag 2, so mcm_type stays null but the value is
          // still written on re-encode.
          case 2: {
            try {
              builder.mcm_type(McmType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public McmOpenBroadcast redact(McmOpenBroadcast value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; connect_id, mcm_type and teacher_id are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
