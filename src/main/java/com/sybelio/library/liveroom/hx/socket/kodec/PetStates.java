/*
 * Wraps a single optional string at tag 1 in a protobuf message with its Builder and adapter. The
 * constructor maps null and any letter case of the text "null" to null, and only a non-null value
 * is printed, encoded or counted in encodedSize. Other tags read while decoding are kept as
 * unknown fields and written back after the string, and redact clears them while keeping the
 * string.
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

public final class PetStates extends Message<PetStates, PetStates.Builder> {

  public static final ProtoAdapter<PetStates> ADAPTER = new ProtoAdapter_PetStates();
  /**
   * Encode tests the field for null rather than comparing it with this default, so an empty string
   * is still written, as a key byte and a zero length byte.
   */
  public static final String DEFAULT_PET_STATES_CONFIG_JSON = "";

  /**
   * 宠物状态配置
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable public String pet_states_config_json;

  private static final long serialVersionUID = 0L;

  public PetStates(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only "null" in any letter case is replaced by a real null; any other text, including an
    // empty string, is kept as given.
    this.pet_states_config_json = builder.pet_states_config_json == null || "null".equals(builder.pet_states_config_json.toLowerCase()) ? null : builder.pet_states_config_json;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PetStates)) return false;
    PetStates o = (PetStates) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pet_states_config_json, o.pet_states_config_json);
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not yet cached; after the first call it is stored in the inherited
    // field.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pet_states_config_json != null ? pet_states_config_json.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pet_states_config_json != null) builder.append(", pet_states_config_json=").append(pet_states_config_json);
    // When the field is null nothing was appended, and replace only inserts the prefix, giving
    // PetStates{}.
    return builder.replace(0, 2, "PetStates{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pet_states_config_json = pet_states_config_json;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PetStates, Builder> {

    public String pet_states_config_json;

    /**
     * 宠物状态配置
     */
    public Builder pet_states_config_json(String pet_states_config_json) {
      this.pet_states_config_json = pet_states_config_json;
      return this;
    }

    @Override
    public PetStates build() {
      return new PetStates(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PetStates extends ProtoAdapter<PetStates> {
    ProtoAdapter_PetStates() {
      super(FieldEncoding.LENGTH_DELIMITED, PetStates.class);
    }

    @Override
    public PetStates decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier string, so the last one wins.
          case 1: builder.pet_states_config_json(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, PetStates value) throws IOException {
      if (value.pet_states_config_json != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pet_states_config_json);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(PetStates value) {
      // This must match encode byte for byte, because an enclosing message may use it as a length
      // prefix. For example, a 3-character ASCII string costs 1 key + 1 length + 3 = 5 bytes.
      return (value.pet_states_config_json != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pet_states_config_json) : 0)
          + value.unknownFields().size();
    }

    @Override
    public PetStates redact(PetStates value) {
      Builder builder = value.newBuilder();
      // Keeps the string and clears only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
