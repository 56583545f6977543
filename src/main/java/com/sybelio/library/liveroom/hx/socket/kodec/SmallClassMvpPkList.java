/*
 * Describes one entry with a user id, name, avatar, energy count and mvp flag as a protobuf
 * message and converts it to and from wire bytes. The Builder gathers values, and build() hands
 * them with any unrecognized fields to the constructor. ADAPTER then sizes, writes and reads
 * instances. The constructor maps each of the three strings to null when it equals "null" in any
 * letter case. encode() skips null strings, a zero energy and a false flag, so these defaults and
 * absent tags read back alike. newBuilder() copies an instance into a Builder for changes.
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

public final class SmallClassMvpPkList extends Message<SmallClassMvpPkList, SmallClassMvpPkList.Builder> {
  public static final ProtoAdapter<SmallClassMvpPkList> ADAPTER = new ProtoAdapter_SmallClassMvpPkList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_AVATAR = "";

  public static final int DEFAULT_ENERGY = 0;

  public static final boolean DEFAULT_IS_MVP = false;

  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    tag = 1
  )
  @Nullable
  public String user_id;

  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    tag = 2
  )
  @Nullable
  public String name;

  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    tag = 3
  )
  @Nullable
  public String avatar;

  /**
   * Unsigned on the wire but held in a signed int; values above 2147483647 appear negative here
   * and are still written, because the skip test only checks for zero.
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 4
  )
  public int energy;

  /**
   * false is the default and is never written; only true appears on the wire.
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    tag = 5
  )
  public boolean is_mvp;

  public SmallClassMvpPkList(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // a literal "null" string (any case) is treated as absent
    if (builder.user_id != null && !"null".equals(builder.user_id.toLowerCase())) {
      this.user_id = builder.user_id;
    } else {
      this.user_id = null;
    }

    // Same "null" rule as user_id: e.g. a name of "Null" becomes null, and tag 2 is then left out
    // of the encoding.
    if (builder.name != null && !"null".equals(builder.name.toLowerCase())) {
      this.name = builder.name;
    } else {
      this.name = null;
    }

    // avatar follows the same rule; an empty string is kept and is still encoded.
    if (builder.avatar != null && !"null".equals(builder.avatar.toLowerCase())) {
      this.avatar = builder.avatar;
    } else {
      this.avatar = null;
    }

    // energy and is_mvp are primitives, so they take the Builder defaults 0 and false when never
    // set.
    this.energy = builder.energy;
    this.is_mvp = builder.is_mvp;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassMvpPkList)) return false;
    SmallClassMvpPkList o = (SmallClassMvpPkList) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(name, o.name)
        && Internal.equals(avatar, o.avatar)
        && energy == o.energy
        && is_mvp == o.is_mvp;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + energy;
      // true adds 1 and false adds 0, matching the boolean comparison in equals().
      result = result * 37 + (is_mvp ? 1 : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    // energy and is_mvp are always printed, so a leading ", " always exists and replace(0, 2, ...)
    // gives e.g. SmallClassMvpPkList{user_id=u1, energy=0, is_mvp=false}.
    builder.append(", energy=").append(energy);
    builder.append(", is_mvp=").append(is_mvp);
    return builder.replace(0, 2, "SmallClassMvpPkList{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.name = name;
    builder.avatar = avatar;
    builder.energy = energy;
    builder.is_mvp = is_mvp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassMvpPkList, Builder> {
    public String user_id;

    public String name;

    public String avatar;

    public int energy = 0;

    public boolean is_mvp = false;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder energy(int energy) {
      this.energy = energy;
      return this;
    }

    public Builder is_mvp(boolean is_mvp) {
      this.is_mvp = is_mvp;
      return this;
    }

    @Override
    public SmallClassMvpPkList build() {
      return new SmallClassMvpPkList(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassMvpPkList extends ProtoAdapter<SmallClassMvpPkList> {
    ProtoAdapter_SmallClassMvpPkList() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassMvpPkList.class);
    }

    @Override
    public int encodedSize(SmallClassMvpPkList value) {
      // Example: user_id "ab", energy 300 and is_mvp true, with the others absent. Tag 1 takes 1
      // key + 1 length + 2 bytes = 4, tag 4 takes 1 key + 2 varint bytes = 3, and tag 5 takes 1
      // key + 1 byte = 2, for a total of 9 plus the unknown bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar) : 0)
          + (value.energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.energy) : 0)
          + (value.is_mvp ? ProtoAdapter.BOOL.encodedSizeWithTag(5, true) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassMvpPkList value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar);
      if (value.energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.energy);
      // Uses the same skip rules as encodedSize(); changing one without the other would make the
      // reported size disagree with the bytes written.
      if (value.is_mvp) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_mvp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassMvpPkList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields are applied in wire order, so a tag repeated in the input leaves its last value in
      // the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.energy(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.is_mvp(ProtoAdapter.BOOL.decode(reader)); break;
          // Unknown tags are read by their peeked wire type and kept, so that encode() writes them
          // back after the known fields.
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
    public SmallClassMvpPkList redact(SmallClassMvpPkList value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; name, avatar and the other known fields stay in the
      // redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
