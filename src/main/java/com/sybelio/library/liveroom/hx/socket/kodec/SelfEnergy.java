/*
 * Carries three optional strings and an unsigned 32-bit energy count as an immutable Wire protobuf
 * message. Values go into a Builder, and build passes them to the constructor. The constructor
 * turns any string equal to "null", ignoring case, into a real null, so such a string is never
 * stored or encoded. The nested adapter writes tags 1 to 4 in order, skipping null strings and a
 * zero energy, then appends unknown fields. decode feeds recognised tags back through the builder
 * setters and keeps the rest as unknown fields.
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

public final class SelfEnergy extends Message<SelfEnergy, SelfEnergy.Builder> {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_AVATAR_URL = "";

  public static final int DEFAULT_ENERGY = 0;

  public static final ProtoAdapter<SelfEnergy> ADAPTER = new ProtoAdapter_SelfEnergy();

  @Nullable
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public String user_id;

  @Nullable
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public String name;

  @Nullable
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public String avatar_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public int energy;

  public SelfEnergy(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null and a text such as "NULL" or "Null" both end up as null here, so equals, hashCode,
    // toString and encode treat them alike as absent.
    this.user_id = (null == builder.user_id || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
    this.name = (null == builder.name || "null".equals(builder.name.toLowerCase())) ? null : builder.name;
    this.avatar_url = (null == builder.avatar_url || "null".equals(builder.avatar_url.toLowerCase())) ? null : builder.avatar_url;
    this.energy = builder.energy;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelfEnergy)) return false;
    SelfEnergy o = (SelfEnergy) other;
    // Internal.equals compares possibly null strings, so two messages that both lack a name are
    // equal on that field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(name, o.name)
        && Internal.equals(avatar_url, o.avatar_url)
        && energy == o.energy;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      // energy is added as its raw int value; a zero energy and one never set give the same hash,
      // since both are stored as 0.
      result = result * 37 + energy;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    // energy is printed unconditionally, unlike the strings, which appear only when set; whichever
    // append comes first supplies the leading comma that the prefix replaces.
    builder.append(", energy=").append(energy);
    return builder.replace(0, 2, "SelfEnergy{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.name = name;
    builder.avatar_url = avatar_url;
    builder.energy = energy;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SelfEnergy, Builder> {
    public String user_id;

    public String name;

    public String avatar_url;

    public int energy;

    public Builder() {
      // Strings stay null by default; the constructor keeps them null and the adapter skips them
      // when encoding.
      energy = 0;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    public Builder energy(int energy) {
      this.energy = energy;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public SelfEnergy build() {
      return new SelfEnergy(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelfEnergy extends ProtoAdapter<SelfEnergy> {
    ProtoAdapter_SelfEnergy() {
      super(FieldEncoding.LENGTH_DELIMITED, SelfEnergy.class);
    }

    @Override
    public int encodedSize(SelfEnergy value) {
      // Mirrors encode's skipping rules; for name "ab" alone it gives 1 tag byte, 1 length byte
      // and 2 UTF-8 bytes, so 4.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
          + (value.energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.energy) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelfEnergy value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
      if (value.energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.energy);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelfEnergy decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoded strings also pass through the constructor's check, so a received "null" string
          // becomes null in the built message.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.energy(ProtoAdapter.UINT32.decode(reader)); break;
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
    public SelfEnergy redact(SelfEnergy value) {
      Builder builder = value.newBuilder();
      // Redaction keeps all four values and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
