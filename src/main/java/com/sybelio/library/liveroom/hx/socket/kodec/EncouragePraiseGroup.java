/*
 * Defines a Wire protobuf message with three fields: an unsigned group_id (tag 1), an optional
 * string asistant_name (tag 2) and an optional MessageToGroupType enum (tag 3). A Builder gathers
 * the values. The constructor turns a name that spells "null" into a missing name, and every later
 * step sees only that normalized value. The nested adapter skips a zero id and any null field when
 * it writes. When it reads, it keeps unrecognized tags and unrecognized enum numbers as unknown
 * fields, so they survive re-encoding.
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

public final class EncouragePraiseGroup extends Message<EncouragePraiseGroup, EncouragePraiseGroup.Builder> {
  public static final ProtoAdapter<EncouragePraiseGroup> ADAPTER = new ProtoAdapter_EncouragePraiseGroup();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_GROUP_ID = 0;

  public static final String DEFAULT_ASISTANT_NAME = "";

  public static final MessageToGroupType DEFAULT_TYPE = MessageToGroupType.MESSAGE_OTHER;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int group_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String asistant_name;

  /**
   * The enum is read and written through MessageToGroupType.ADAPTER, and the field stays null when
   * tag 3 is absent or holds an unknown number.
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MessageToGroupType#ADAPTER"
  )
  @Nullable
  public MessageToGroupType type;

  public EncouragePraiseGroup(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_id = builder.group_id;
    String asistant_name = builder.asistant_name;
    // a literal "null" name (any case) is stored as no name
    if(asistant_name != null && ! ("null".equals(asistant_name.toLowerCase()))){
        this.asistant_name = builder.asistant_name;
    } else {
        this.asistant_name = null;
    }
    this.type = builder.type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    // The builder receives the normalized name, so a round trip through newBuilder() cannot bring
    // back a "null" string.
    builder.asistant_name = asistant_name;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EncouragePraiseGroup)) return false;
    EncouragePraiseGroup o = (EncouragePraiseGroup) other;
    return unknownFields().equals(o.unknownFields())
        && group_id == o.group_id
        && Internal.equals(asistant_name, o.asistant_name)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + group_id;
      result = result * 37 + (asistant_name != null ? asistant_name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", group_id=").append(group_id);
    // Null fields are left out of the text. group_id is always appended first, so the leading ", "
    // that replace() strips is always present.
    if (asistant_name != null) builder.append(", asistant_name=").append(asistant_name);
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "EncouragePraiseGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EncouragePraiseGroup, Builder> {
    public int group_id;

    public String asistant_name;

    public MessageToGroupType type;

    public Builder() {
      this.group_id = 0;
    }

    public Builder group_id(int group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder asistant_name(String asistant_name) {
      this.asistant_name = asistant_name;
      return this;
    }

    public Builder type(MessageToGroupType type) {
      this.type = type;
      return this;
    }

    @Override
    public EncouragePraiseGroup build() {
      return new EncouragePraiseGroup(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EncouragePraiseGroup extends ProtoAdapter<EncouragePraiseGroup> {
    ProtoAdapter_EncouragePraiseGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, EncouragePraiseGroup.class);
    }

    @Override
    public int encodedSize(EncouragePraiseGroup value) {
      // These null and zero checks mirror encode() exactly, so the computed size matches the bytes
      // written.
      return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
          + (value.asistant_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.asistant_name) : 0)
          + (value.type != null ? MessageToGroupType.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EncouragePraiseGroup value) throws IOException {
      if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
      if (value.asistant_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asistant_name);
      if (value.type != null) MessageToGroupType.ADAPTER.encodeWithTag(writer, 3, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EncouragePraiseGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.asistant_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // If the number has no MessageToGroupType constant, it is kept as an unknown varint
            // under tag 3, so re-encoding writes it back, and type keeps any value set earlier.
            try {
              builder.type(MessageToGroupType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The wire type of an unrecognized tag is peeked so that its raw value can be read and
            // stored with the same encoding.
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
    public EncouragePraiseGroup redact(EncouragePraiseGroup value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the id, name and type, and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
