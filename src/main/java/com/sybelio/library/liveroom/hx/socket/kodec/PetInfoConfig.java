/*
 * Defines a protobuf message with a reward count, a repeated list of nested PetState entries, an
 * id, a type and a show flag, plus the nested PetState message of two optional strings. Each class
 * pairs an immutable message with a mutable Builder: decoding fills a Builder field by field and
 * build passes it to the constructor, while newBuilder copies a message back into a Builder for
 * editing. The adapters skip scalar fields that hold their default and strings that are null, and
 * encodedSize applies the same tests as encode. Tags the adapters do not know are kept as unknown
 * fields and written back after the known ones.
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
import java.util.Objects;

import okio.ByteString;

public final class PetInfoConfig extends Message<PetInfoConfig, PetInfoConfig.Builder> {

  public static final ProtoAdapter<PetInfoConfig> ADAPTER = new ProtoAdapter_PetInfoConfig();
  /**
   * These defaults are protobuf's zero values. Encode compares against them, so a field left at 0
   * or false is not written and decodes back to the same value.
   */
  public static final int DEFAULT_PET_REWARD_ALL = 0;
  public static final int DEFAULT_PET_ID = 0;
  public static final int DEFAULT_PET_TYPE = 0;
  public static final boolean DEFAULT_IS_SHOW_PET = false;

  /**
   * 宠物奖励总数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pet_reward_all;

  /**
   * 宠物状态列表
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PetInfoConfig$PetState#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable public List<PetState> pet_states;

  /**
   * 宠物ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pet_id;

  /**
   * 宠物类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pet_type;

  /**
   * 是否展示宠物
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_show_pet;

  private static final long serialVersionUID = 0L;

  public PetInfoConfig(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pet_reward_all = builder.pet_reward_all;
    // The message keeps the list returned by Internal.immutableCopyOf, not the builder's own list.
    this.pet_states = Internal.immutableCopyOf("pet_states", builder.pet_states);
    this.pet_id = builder.pet_id;
    this.pet_type = builder.pet_type;
    this.is_show_pet = builder.is_show_pet;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PetInfoConfig)) return false;
    PetInfoConfig o = (PetInfoConfig) other;
    // Two configs are equal only when all five fields and the preserved unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pet_reward_all, o.pet_reward_all)
        && pet_states.equals(o.pet_states)
        && Internal.equals(pet_id, o.pet_id)
        && Internal.equals(pet_type, o.pet_type)
        && Internal.equals(is_show_pet, o.is_show_pet);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // Zero means not yet computed. Each step multiplies by 37 before adding the next field, so
    // swapping two field values changes the hash. A non-null empty list contributes 1, following
    // the java.util.List hash contract, and the show flag contributes 1 or 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + pet_reward_all;
      result = result * 37 + (pet_states != null ? pet_states.hashCode() : 0);
      result = result * 37 + pet_id;
      result = result * 37 + pet_type;
      result = result * 37 + (is_show_pet ? 1 : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The scalars are always printed, but pet_states only when non-empty. replace(0, 2, ...)
    // overwrites the leading ", " of the first entry. For example, reward 3 and id 5 give
    // PetInfoConfig{pet_reward_all=3, pet_id=5, pet_type=0, is_show_pet=false}.
    builder.append(", pet_reward_all=").append(pet_reward_all);
    if (pet_states != null && !pet_states.isEmpty()) builder.append(", pet_states=").append(pet_states);
    builder.append(", pet_id=").append(pet_id);
    builder.append(", pet_type=").append(pet_type);
    builder.append(", is_show_pet=").append(is_show_pet);
    return builder.replace(0, 2, "PetInfoConfig{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pet_reward_all = pet_reward_all;
    // The builder takes the list returned by Internal.copyOf rather than this message's list.
    builder.pet_states = Internal.copyOf("pet_states", pet_states);
    builder.pet_id = pet_id;
    builder.pet_type = pet_type;
    builder.is_show_pet = is_show_pet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PetInfoConfig, Builder> {

    public int pet_reward_all;

    public List<PetState> pet_states;

    public int pet_id;

    public int pet_type;

    public boolean is_show_pet;

    public Builder() {
      pet_reward_all = DEFAULT_PET_REWARD_ALL;
      // Starts with an empty mutable list because decode appends to builder.pet_states directly
      // instead of going through the setter.
      pet_states = Internal.newMutableList();
      pet_id = DEFAULT_PET_ID;
      pet_type = DEFAULT_PET_TYPE;
      is_show_pet = DEFAULT_IS_SHOW_PET;
    }

    /**
     * 宠物奖励总数
     */
    public Builder pet_reward_all(int pet_reward_all) {
      this.pet_reward_all = pet_reward_all;
      return this;
    }

    /**
     * 宠物状态列表
     */
    public Builder pet_states(List<PetState> pet_states) {
      // Null elements are rejected here, but the list itself is stored as given; build later
      // passes it to the constructor.
      Internal.checkElementsNotNull(pet_states);
      this.pet_states = pet_states;
      return this;
    }

    /**
     * 宠物ID
     */
    public Builder pet_id(int pet_id) {
      this.pet_id = pet_id;
      return this;
    }

    /**
     * 宠物类型
     */
    public Builder pet_type(int pet_type) {
      this.pet_type = pet_type;
      return this;
    }

    /**
     * 是否展示宠物
     */
    public Builder is_show_pet(boolean is_show_pet) {
      this.is_show_pet = is_show_pet;
      return this;
    }

    @Override
    public PetInfoConfig build() {
      return new PetInfoConfig(this, super.buildUnknownFields());
    }
  }

  /**
   * One named state of the pet with its resource string. Both fields are optional and are left off
   * the wire when null.
   */
  public static final class PetState extends Message<PetState, PetState.Builder> {

    public static final ProtoAdapter<PetState> ADAPTER = new ProtoAdapter_PetState();
    public static final String DEFAULT_STATE_NAME = "";
    public static final String DEFAULT_RESOURCE = "";

    /**
     * 状态名
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable public String state_name;

    /**
     * 宠物资源
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable public String resource;

    private static final long serialVersionUID = 0L;

    public PetState(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // A string equal to "null" in any letter case, such as "NULL" or "Null", becomes null, so it
      // is treated as absent: toString does not print it and encode does not write it.
      this.state_name = builder.state_name == null || "null".equals(builder.state_name.toLowerCase()) ? null : builder.state_name;
      this.resource = builder.resource == null || "null".equals(builder.resource.toLowerCase()) ? null : builder.resource;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PetState)) return false;
      PetState o = (PetState) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(state_name, o.state_name)
          && Internal.equals(resource, o.resource);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (state_name != null ? state_name.hashCode() : 0);
        result = result * 37 + (resource != null ? resource.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only non-null fields are printed. If both are null the builder stays empty and replace
      // only inserts the prefix, giving PetState{}.
      if (state_name != null) builder.append(", state_name=").append(state_name);
      if (resource != null) builder.append(", resource=").append(resource);
      return builder.replace(0, 2, "PetState{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.state_name = state_name;
      builder.resource = resource;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PetState, Builder> {

      public String state_name;

      public String resource;

      /**
       * 状态名
       */
      public Builder state_name(String state_name) {
        this.state_name = state_name;
        return this;
      }

      /**
       * 宠物资源
       */
      public Builder resource(String resource) {
        this.resource = resource;
        return this;
      }

      @Override
      public PetState build() {
        return new PetState(this, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PetState extends ProtoAdapter<PetState> {
      ProtoAdapter_PetState() {
        super(FieldEncoding.LENGTH_DELIMITED, PetState.class);
      }

      @Override
      public PetState decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Decoding goes through the setters, so a repeated tag 1 or tag 2 overwrites the
            // earlier value and the last occurrence wins.
            case 1: builder.state_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.resource(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              // Unrecognised tags are read with the raw adapter for their wire type and kept, so
              // encode can write them back.
              builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, PetState value) throws IOException {
        // Known fields are written in tag order, and the unknown bytes go last.
        if (value.state_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.state_name);
        if (value.resource != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(PetState value) {
        // This must count exactly what encode writes, because an enclosing message uses the size
        // as the length prefix of the nested PetState. For example, state_name "ab" costs 1 key
        // byte + 1 length byte + 2 bytes = 4.
        return (value.state_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.state_name) : 0)
            + (value.resource != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource) : 0)
            + value.unknownFields().size();
      }

      @Override
      public PetState redact(PetState value) {
        // Clears only the unknown fields; both strings are kept as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_PetInfoConfig extends ProtoAdapter<PetInfoConfig> {
    ProtoAdapter_PetInfoConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PetInfoConfig.class);
    }

    @Override
    public PetInfoConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pet_reward_all(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 2 occurrence is decoded as one nested PetState and appended, so the list
          // keeps wire order.
          case 2: builder.pet_states.add(PetState.ADAPTER.decode(reader)); break;
          case 3: builder.pet_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.pet_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.is_show_pet(ProtoAdapter.BOOL.decode(reader)); break;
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
    public void encode(ProtoWriter writer, PetInfoConfig value) throws IOException {
      // Objects.equals boxes the int and compares it with the default, so 0 is skipped. Any other
      // value, such as pet_reward_all 5, is written as a one-byte varint key for tag 1 plus one
      // value byte.
      if (!Objects.equals(value.pet_reward_all, DEFAULT_PET_REWARD_ALL)) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pet_reward_all);
      // The repeated adapter writes each PetState as its own tag 2 entry; an empty list writes
      // nothing.
      PetState.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.pet_states);
      if (!Objects.equals(value.pet_id, DEFAULT_PET_ID)) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pet_id);
      if (!Objects.equals(value.pet_type, DEFAULT_PET_TYPE)) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pet_type);
      if (!Objects.equals(value.is_show_pet, DEFAULT_IS_SHOW_PET)) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_show_pet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(PetInfoConfig value) {
      int size = 0;
      size += !Objects.equals(value.pet_reward_all, DEFAULT_PET_REWARD_ALL) ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pet_reward_all) : 0;
      // Uses the same conditions as encode. For example, pet_id 5 alone adds 2 bytes, key 24 (tag
      // 3 shifted left by 3, varint type 0) plus value 5, while pet_id 0 adds none.
      size += PetState.ADAPTER.asRepeated().encodedSizeWithTag(2, value.pet_states);
      size += !Objects.equals(value.pet_id, DEFAULT_PET_ID) ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pet_id) : 0;
      size += !Objects.equals(value.pet_type, DEFAULT_PET_TYPE) ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pet_type) : 0;
      size += !Objects.equals(value.is_show_pet, DEFAULT_IS_SHOW_PET) ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_show_pet) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public PetInfoConfig redact(PetInfoConfig value) {
      Builder builder = value.newBuilder();
      // Each nested PetState is redacted with its own adapter, which clears its unknown fields,
      // and then this message's unknown fields are cleared too.
      Internal.redactElements(builder.pet_states, PetState.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
