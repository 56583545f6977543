/*
 * RewardEveryone holds two reward bounds, two string ids, a group id and a list of group ids as a
 * Wire protobuf message. Values go through the Builder's setters into build, whose constructor
 * turns null or any casing of "null" in either string into null and freezes group_list into an
 * immutable copy. The private adapter writes scalar fields only when they are nonzero or non-null,
 * writes each list element as its own tag-6 entry, and on decode appends every tag-6 value to the
 * Builder's list in arrival order. Unknown tags are preserved through decode and encode and take
 * part in equals and hashCode, and nothing here checks min_reward against max_reward.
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

public final class RewardEveryone extends Message<RewardEveryone, RewardEveryone.Builder> {
  public static final ProtoAdapter<RewardEveryone> ADAPTER = new ProtoAdapter_RewardEveryone();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_MAX_REWARD = 0;

  public static final int DEFAULT_MIN_REWARD = 0;

  public static final String DEFAULT_TEACHER_ID = "";

  public static final int DEFAULT_GROUP_ID = 0;

  public static final String DEFAULT_REWARD_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int max_reward;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int min_reward;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String teacher_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int group_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String reward_id;

  /**
   * After construction this list is an immutable copy that keeps element order and duplicates, and
   * equals compares it element by element in order.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public List<Integer> group_list;

  public RewardEveryone(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.max_reward = builder.max_reward;
    this.min_reward = builder.min_reward;
    // A literal "null" string (any case) is treated as absent
    String teacher_id = builder.teacher_id;
    this.teacher_id = teacher_id == null || "null".equals(teacher_id.toLowerCase()) ? null : builder.teacher_id;
    this.group_id = builder.group_id;
    String reward_id = builder.reward_id;
    // Same rule as teacher_id with the test inverted; an empty string survives and is still
    // encoded under tag 5.
    this.reward_id = reward_id != null && !"null".equals(reward_id.toLowerCase()) ? builder.reward_id : null;
    // The builder's list is copied here, so changes to the builder after build do not reach this
    // message.
    this.group_list = Internal.immutableCopyOf("group_list", builder.group_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardEveryone)) return false;
    RewardEveryone o = (RewardEveryone) other;
    return unknownFields().equals(o.unknownFields())
        && max_reward == o.max_reward
        && min_reward == o.min_reward
        && Internal.equals(teacher_id, o.teacher_id)
        && group_id == o.group_id
        && Internal.equals(reward_id, o.reward_id)
        && group_list.equals(o.group_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + max_reward;
      result = result * 37 + min_reward;
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      result = result * 37 + group_id;
      result = result * 37 + (reward_id != null ? reward_id.hashCode() : 0);
      // List hashing depends on element order, so [3, 7] and [7, 3] give different results, just
      // as equals treats them as different.
      result = result * 37 + (group_list != null ? group_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", max_reward=").append(max_reward);
    builder.append(", min_reward=").append(min_reward);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    builder.append(", group_id=").append(group_id);
    if (reward_id != null) builder.append(", reward_id=").append(reward_id);
    // An empty list is left out of the text, while both rewards and group_id always print, e.g.
    // "RewardEveryone{max_reward=0, min_reward=0, group_id=2, group_list=[3, 7]}".
    if (group_list != null && !group_list.isEmpty()) builder.append(", group_list=").append(group_list);
    return builder.replace(0, 2, "RewardEveryone{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.max_reward = max_reward;
    builder.min_reward = min_reward;
    builder.teacher_id = teacher_id;
    builder.group_id = group_id;
    builder.reward_id = reward_id;
    // copyOf gives the builder its own mutable list, so adding to builder.group_list does not
    // touch this message.
    builder.group_list = Internal.copyOf("group_list", group_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RewardEveryone, Builder> {
    public String reward_id;

    public String teacher_id;

    public int max_reward = DEFAULT_MAX_REWARD;

    public int min_reward = DEFAULT_MIN_REWARD;

    public int group_id = DEFAULT_GROUP_ID;

    /**
     * The list starts empty and mutable so that decode can append tag-6 values one at a time.
     */
    public List<Integer> group_list = Internal.newMutableList();

    public Builder max_reward(int max_reward) {
      this.max_reward = max_reward;
      return this;
    }

    public Builder min_reward(int min_reward) {
      this.min_reward = min_reward;
      return this;
    }

    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    public Builder group_id(int group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder reward_id(String reward_id) {
      this.reward_id = reward_id;
      return this;
    }

    public Builder group_list(List<Integer> group_list) {
      // This throws if the list or any element is null; the list is stored as given, so later
      // edits by the caller show up until build copies it.
      Internal.checkElementsNotNull(group_list);
      this.group_list = group_list;
      return this;
    }

    @Override
    public RewardEveryone build() {
      return new RewardEveryone(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RewardEveryone extends ProtoAdapter<RewardEveryone> {
    ProtoAdapter_RewardEveryone() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardEveryone.class);
    }

    @Override
    public int encodedSize(RewardEveryone value) {
      // asRepeated sizes each element with its own key, so [3, 7] adds 2 + 2 = 4 bytes and an
      // empty list adds 0; the total must match what encode writes.
      return (value.max_reward != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.max_reward) : 0)
          + (value.min_reward != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.min_reward) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
          + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.group_id) : 0)
          + (value.reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.reward_id) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(6, value.group_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardEveryone value) throws IOException {
      if (value.max_reward != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.max_reward);
      if (value.min_reward != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.min_reward);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
      if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.group_id);
      if (value.reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reward_id);
      // No guard is needed here because an empty list writes nothing.
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 6, value.group_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardEveryone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 to 5 keep their last value when repeated, while tag 6 accumulates; absent tags
      // leave the Builder defaults in place.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.max_reward(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.min_reward(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.reward_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-6 entry decodes one UINT32 and appends it, so wire order becomes list order
          // and duplicates are kept.
          case 6: builder.group_list.add(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RewardEveryone redact(RewardEveryone value) {
      // Only unknown fields are dropped; group_list is copied by newBuilder and made immutable
      // again by build.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
