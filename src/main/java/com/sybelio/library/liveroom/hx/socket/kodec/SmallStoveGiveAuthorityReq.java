/*
 * Models a protobuf request carrying a stream type and three text fields (stage id, avatar url,
 * nickname), built through the nested Builder and converted to and from wire bytes by the adapter
 * held in ADAPTER. Data flows from the Builder setters into the constructor, which normalizes the
 * strings, and then into encode. decode runs the reverse path, filling a fresh Builder tag by tag
 * and calling build. Any field may be null, and null fields are left out of both the encoded bytes
 * and toString. Tags the adapter does not recognize are kept as unknown fields and written back
 * after the known ones.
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

public final class SmallStoveGiveAuthorityReq extends Message<SmallStoveGiveAuthorityReq, SmallStoveGiveAuthorityReq.Builder> {
  public static final ProtoAdapter<SmallStoveGiveAuthorityReq> ADAPTER = new ProtoAdapter_SmallStoveGiveAuthorityReq();

  private static final long serialVersionUID = 0L;

  public static final STREAM_TYPE DEFAULT_STREAM_TYPE = STREAM_TYPE.DEFAULT_STREAM;

  public static final String DEFAULT_STAGE_ID = "";

  public static final String DEFAULT_AVATAR_URL = "";

  public static final String DEFAULT_NICKNAME = "";

  /**
   * Tag 1 is decoded through the STREAM_TYPE adapter, so a number with no matching constant ends
   * up among the unknown fields rather than here.
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.STREAM_TYPE#ADAPTER"
  )
  @Nullable
  public STREAM_TYPE stream_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String stage_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String avatar_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String nickname;

  public SmallStoveGiveAuthorityReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.stream_type = builder.stream_type;
    // A value equal to "null" in any letter case, such as "NULL" or "Null", is stored as null, the
    // same as a missing value, so it is neither encoded nor printed.
    this.stage_id = builder.stage_id == null || "null".equals(builder.stage_id.toLowerCase()) ? null : builder.stage_id;
    this.avatar_url = builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase()) ? null : builder.avatar_url;
    this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase()) ? null : builder.nickname;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveGiveAuthorityReq)) return false;
    SmallStoveGiveAuthorityReq o = (SmallStoveGiveAuthorityReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stream_type, o.stream_type)
        && Internal.equals(stage_id, o.stage_id)
        && Internal.equals(avatar_url, o.avatar_url)
        && Internal.equals(nickname, o.nickname);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // mixed value that itself comes out as 0 is recomputed on every call; each step multiplies by
    // 37 and adds a field hash, with null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (stream_type != null ? stream_type.hashCode() : 0);
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stream_type != null) builder.append(", stream_type=").append(stream_type);
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    // Each present field adds a leading ", ", so the first two characters are swapped for the
    // class name and opening brace; with no fields set the builder is empty and the result is just
    // the name and braces.
    return builder.replace(0, 2, "SmallStoveGiveAuthorityReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stream_type = stream_type;
    builder.stage_id = stage_id;
    builder.avatar_url = avatar_url;
    builder.nickname = nickname;
    // Unknown fields are carried over too, so a message rebuilt from this builder encodes the same
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveGiveAuthorityReq, Builder> {
    public STREAM_TYPE stream_type;

    public String stage_id;

    public String avatar_url;

    public String nickname;

    public Builder() {
    }

    public Builder stream_type(STREAM_TYPE stream_type) {
      this.stream_type = stream_type;
      return this;
    }

    public Builder stage_id(String stage_id) {
      this.stage_id = stage_id;
      return this;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    @Override
    public SmallStoveGiveAuthorityReq build() {
      return new SmallStoveGiveAuthorityReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveGiveAuthorityReq extends ProtoAdapter<SmallStoveGiveAuthorityReq> {
    ProtoAdapter_SmallStoveGiveAuthorityReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveGiveAuthorityReq.class);
    }

    @Override
    public int encodedSize(SmallStoveGiveAuthorityReq value) {
      // Must count exactly the fields that encode writes; for instance, a message with only
      // stage_id set adds the tag-2 string size plus any unknown-field bytes.
      return (value.stream_type != null ? STREAM_TYPE.ADAPTER.encodedSizeWithTag(1, value.stream_type) : 0)
          + (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.stage_id) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.nickname) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveGiveAuthorityReq value) throws IOException {
      if (value.stream_type != null) STREAM_TYPE.ADAPTER.encodeWithTag(writer, 1, value.stream_type);
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stage_id);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nickname);
      // Preserved unknown fields go after the known ones, matching the last term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveGiveAuthorityReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop; endMessage then closes
      // the scope opened by beginMessage using the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.stream_type(STREAM_TYPE.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a varint unknown field under
              // tag 1, so re-encoding still sends it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and stored raw, so it survives a
            // later encode.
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
    public SmallStoveGiveAuthorityReq redact(SmallStoveGiveAuthorityReq value) {
      // Redaction only drops unknown fields; the four known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
