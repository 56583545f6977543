/*
 * A protobuf message, handled with the Wire library, that carries two booleans (tags 1 and 10),
 * four repeated string lists (tags 2, 3, 4 and 9) and four optional strings (tags 5 to 8). Values
 * are gathered in the mutable Builder, either by hand or by the adapter's decode loop, and build()
 * hands them to the constructor, which freezes the lists and normalises the strings. The nested
 * adapter turns a built message into bytes and back, skipping false booleans and null strings.
 * Tags it does not know are kept as unknown fields, so they survive a decode and re-encode round
 * trip.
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

public final class AvatarDecorationLiveInfoP2P extends Message<AvatarDecorationLiveInfoP2P, AvatarDecorationLiveInfoP2P.Builder> {
  /**
   * Shared codec instance; the constructor passes it to Message so the base class can encode the
   * message with it.
   */
  public static final ProtoAdapter<AvatarDecorationLiveInfoP2P> ADAPTER = new ProtoAdapter_AvatarDecorationLiveInfoP2P();

  private static final long serialVersionUID = 0L;

  public static final boolean DEFAULT_ENABLE = false;

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_LABEL = "";

  public static final String DEFAULT_ICON_SPRITE = "";

  public static final String DEFAULT_LABEL_SPRITE = "";

  public static final boolean DEFAULT_HAS_RANKED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean enable;

  /**
   * Repeated field: each occurrence of tag 2 on the wire appends one element. An empty list writes
   * nothing. After construction the list is an immutable copy, so callers must edit through
   * newBuilder().
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> mvp_users;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> fmvp_users;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> progress_users;

  /**
   * Null means the field is absent and tag 5 is left out when encoding. The same applies to the
   * other three strings.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String icon;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String label;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String icon_sprite;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String label_sprite;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> decoration_unsupport_users;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean has_ranked;

  /**
   * Lists are copied into immutable lists, so later changes to the builder's lists do not reach
   * this message. Worked case: a decoded tag 5 holding "NULL" becomes icon == null here, so
   * encoding the message again omits tag 5 entirely.
   */
  public AvatarDecorationLiveInfoP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable = builder.enable;
    this.mvp_users = Internal.immutableCopyOf("mvp_users", builder.mvp_users);
    this.fmvp_users = Internal.immutableCopyOf("fmvp_users", builder.fmvp_users);
    this.progress_users = Internal.immutableCopyOf("progress_users", builder.progress_users);
    // A literal "null" string (any case) is treated as an absent value.
    this.icon = (builder.icon == null || "null".equals(builder.icon.toLowerCase())) ? null : builder.icon;
    this.label = (builder.label == null || "null".equals(builder.label.toLowerCase())) ? null : builder.label;
    this.icon_sprite = (builder.icon_sprite == null || "null".equals(builder.icon_sprite.toLowerCase())) ? null : builder.icon_sprite;
    this.label_sprite = (builder.label_sprite == null || "null".equals(builder.label_sprite.toLowerCase())) ? null : builder.label_sprite;
    this.decoration_unsupport_users = Internal.immutableCopyOf("decoration_unsupport_users", builder.decoration_unsupport_users);
    this.has_ranked = builder.has_ranked;
  }

  /**
   * Two messages are equal only if their unknown fields also match, so a decoded message with
   * extra unknown tags differs from one built by hand with the same known fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AvatarDecorationLiveInfoP2P)) return false;
    AvatarDecorationLiveInfoP2P o = (AvatarDecorationLiveInfoP2P) other;
    return unknownFields().equals(o.unknownFields())
        && enable == o.enable
        && mvp_users.equals(o.mvp_users)
        && fmvp_users.equals(o.fmvp_users)
        && progress_users.equals(o.progress_users)
        && Internal.equals(icon, o.icon)
        && Internal.equals(label, o.label)
        && Internal.equals(icon_sprite, o.icon_sprite)
        && Internal.equals(label_sprite, o.label_sprite)
        && decoration_unsupport_users.equals(o.decoration_unsupport_users)
        && has_ranked == o.has_ranked;
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose real hash is 0 is recomputed on every call. Each field is folded in as result *
   * 37 + fieldHash, and each boolean adds 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enable ? 1 : 0);
      result = result * 37 + (mvp_users != null ? mvp_users.hashCode() : 0);
      result = result * 37 + (fmvp_users != null ? fmvp_users.hashCode() : 0);
      result = result * 37 + (progress_users != null ? progress_users.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (icon_sprite != null ? icon_sprite.hashCode() : 0);
      result = result * 37 + (label_sprite != null ? label_sprite.hashCode() : 0);
      result = result * 37 + (decoration_unsupport_users != null ? decoration_unsupport_users.hashCode() : 0);
      result = result * 37 + (has_ranked ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every entry is written with a leading ", " and the first two characters are then replaced by
   * the class prefix. For example, with only icon "a" set, ", enable=false, icon=a,
   * has_ranked=false" becomes "AvatarDecorationLiveInfoP2P{enable=false, icon=a,
   * has_ranked=false}". Empty lists and null strings are left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", enable=").append(enable);
    if (mvp_users != null && !mvp_users.isEmpty()) builder.append(", mvp_users=").append(mvp_users);
    if (fmvp_users != null && !fmvp_users.isEmpty()) builder.append(", fmvp_users=").append(fmvp_users);
    if (progress_users != null && !progress_users.isEmpty()) builder.append(", progress_users=").append(progress_users);
    if (icon != null) builder.append(", icon=").append(icon);
    if (label != null) builder.append(", label=").append(label);
    if (icon_sprite != null) builder.append(", icon_sprite=").append(icon_sprite);
    if (label_sprite != null) builder.append(", label_sprite=").append(label_sprite);
    if (decoration_unsupport_users != null && !decoration_unsupport_users.isEmpty()) builder.append(", decoration_unsupport_users=").append(decoration_unsupport_users);
    builder.append(", has_ranked=").append(has_ranked);
    return builder.replace(0, 2, "AvatarDecorationLiveInfoP2P{").append('}').toString();
  }

  /**
   * The lists are copied back into fresh builder lists, so the builder can append to them without
   * touching this message's immutable lists. Unknown fields are carried over, so a rebuilt message
   * keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable = enable;
    builder.mvp_users = Internal.copyOf("mvp_users", mvp_users);
    builder.fmvp_users = Internal.copyOf("fmvp_users", fmvp_users);
    builder.progress_users = Internal.copyOf("progress_users", progress_users);
    builder.icon = icon;
    builder.label = label;
    builder.icon_sprite = icon_sprite;
    builder.label_sprite = label_sprite;
    builder.decoration_unsupport_users = Internal.copyOf("decoration_unsupport_users", decoration_unsupport_users);
    builder.has_ranked = has_ranked;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder for the fields before build(). Its lists start empty rather than null, because
   * the decode loop appends to them directly.
   */
  public static final class Builder extends Message.Builder<AvatarDecorationLiveInfoP2P, Builder> {
    public boolean enable;

    public List<String> mvp_users;

    public List<String> fmvp_users;

    public List<String> progress_users;

    public String icon;

    public String label;

    public String icon_sprite;

    public String label_sprite;

    public List<String> decoration_unsupport_users;

    public boolean has_ranked;

    /**
     * The booleans start false and the strings start null, matching a message in which none of
     * those tags was read.
     */
    public Builder() {
      enable = false;
      mvp_users = Internal.newMutableList();
      fmvp_users = Internal.newMutableList();
      progress_users = Internal.newMutableList();
      decoration_unsupport_users = Internal.newMutableList();
      has_ranked = false;
    }

    public Builder enable(boolean enable) {
      this.enable = enable;
      return this;
    }

    /**
     * The caller's list is stored by reference, not copied; the copy happens in the constructor at
     * build time. The element check runs first, so a list holding null is rejected before it is
     * stored.
     */
    public Builder mvp_users(List<String> mvp_users) {
      Internal.checkElementsNotNull(mvp_users);
      this.mvp_users = mvp_users;
      return this;
    }

    public Builder fmvp_users(List<String> fmvp_users) {
      Internal.checkElementsNotNull(fmvp_users);
      this.fmvp_users = fmvp_users;
      return this;
    }

    public Builder progress_users(List<String> progress_users) {
      Internal.checkElementsNotNull(progress_users);
      this.progress_users = progress_users;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder icon_sprite(String icon_sprite) {
      this.icon_sprite = icon_sprite;
      return this;
    }

    public Builder label_sprite(String label_sprite) {
      this.label_sprite = label_sprite;
      return this;
    }

    public Builder decoration_unsupport_users(List<String> decoration_unsupport_users) {
      Internal.checkElementsNotNull(decoration_unsupport_users);
      this.decoration_unsupport_users = decoration_unsupport_users;
      return this;
    }

    public Builder has_ranked(boolean has_ranked) {
      this.has_ranked = has_ranked;
      return this;
    }

    /**
     * Any unknown fields collected through addUnknownField, by decode or newBuilder, are bundled
     * here and passed to the constructor.
     */
    @Override
    public AvatarDecorationLiveInfoP2P build() {
      return new AvatarDecorationLiveInfoP2P(this, super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED because a protobuf message is written as a length-prefixed byte
   * block when nested inside another message.
   */
  private static final class ProtoAdapter_AvatarDecorationLiveInfoP2P extends ProtoAdapter<AvatarDecorationLiveInfoP2P> {
    ProtoAdapter_AvatarDecorationLiveInfoP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, AvatarDecorationLiveInfoP2P.class);
    }

    /**
     * The skip rules here must stay identical to encode(), or the size a writer reserves will not
     * match the bytes written. For example, enable set to true adds 2 bytes: one key byte for tag
     * 1 and one varint byte for the value.
     */
    @Override
    public int encodedSize(AvatarDecorationLiveInfoP2P value) {
      // Boolean fields are only written when true; null strings take no space.
      return (value.enable ? ProtoAdapter.BOOL.encodedSizeWithTag(1, true) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.mvp_users)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.fmvp_users)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.progress_users)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon) : 0)
          + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.label) : 0)
          + (value.icon_sprite != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.icon_sprite) : 0)
          + (value.label_sprite != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.label_sprite) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.decoration_unsupport_users)
          + (value.has_ranked ? ProtoAdapter.BOOL.encodedSizeWithTag(10, true) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order, and the unknown fields that decode kept are appended last
     * as raw bytes.
     */
    @Override
    public void encode(ProtoWriter writer, AvatarDecorationLiveInfoP2P value) throws IOException {
      if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.mvp_users);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.fmvp_users);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.progress_users);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.label);
      if (value.icon_sprite != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.icon_sprite);
      if (value.label_sprite != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.label_sprite);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.decoration_unsupport_users);
      if (value.has_ranked) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.has_ranked);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage must bracket the loop, with the returned token passed back, so
     * the reader knows where this message's bytes end.
     */
    @Override
    public AvatarDecorationLiveInfoP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If a single-valued tag appears
      // twice, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated tags are appended straight to the builder's list instead of going through the
          // setter. This works because the Builder constructor guarantees the list exists.
          case 2: builder.mvp_users.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.fmvp_users.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.progress_users.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.icon_sprite(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.label_sprite(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.decoration_unsupport_users.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.has_ranked(ProtoAdapter.BOOL.decode(reader)); break;
          // An unrecognised tag is read in raw form according to its wire type, then stored so
          // that encode can write it back unchanged.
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

    /**
     * Only the unknown fields are stripped; every known field, including the user lists and
     * strings, is kept unchanged.
     */
    @Override
    public AvatarDecorationLiveInfoP2P redact(AvatarDecorationLiveInfoP2P value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
