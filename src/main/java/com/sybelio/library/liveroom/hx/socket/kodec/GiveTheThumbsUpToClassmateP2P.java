/*
 * Defines a Wire protobuf message with two optional strings: the liking user's id at tag 1 and
 * nickname at tag 2. It also defines its builder and binary adapter. Instances come from
 * Builder.build, which hands the builder and its collected unknown fields to the constructor, and
 * the constructor turns any case variant of the text "null" into a real null. The adapter's decode
 * fills a Builder from the wire and calls build, so decoded values pass through the same null
 * rule. Both encode and encodedSize skip null fields and put the unknown-field bytes last.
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

public final class GiveTheThumbsUpToClassmateP2P extends Message<GiveTheThumbsUpToClassmateP2P, GiveTheThumbsUpToClassmateP2P.Builder> {
  /**
   * Shared adapter instance, passed to the Message superclass by the constructor so the message
   * can serialize itself.
   */
  public static final ProtoAdapter<GiveTheThumbsUpToClassmateP2P> ADAPTER = new ProtoAdapter_GiveTheThumbsUpToClassmateP2P();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FROM_USER_ID = "";

  public static final String DEFAULT_FROM_NICKNAME = "";

  /**
   * 点赞的uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String from_user_id;

  /**
   * 点赞的用户昵称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String from_nickname;

  public GiveTheThumbsUpToClassmateP2P(GiveTheThumbsUpToClassmateP2P.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The check ignores case. A builder value of "NULL" lowercases to "null", so the field becomes
    // null. A builder null compares "" and stays null, and "abc" is kept as given. from_nickname
    // follows the same rule below.
    from_user_id = "null".equals(null == builder.from_user_id ? "" : builder.from_user_id.toLowerCase())? null: builder.from_user_id;
    from_nickname = "null".equals(null == builder.from_nickname ? "" : builder.from_nickname.toLowerCase())? null: builder.from_nickname;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiveTheThumbsUpToClassmateP2P)) return false;
    GiveTheThumbsUpToClassmateP2P o = (GiveTheThumbsUpToClassmateP2P) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(from_user_id, o.from_user_id)
        && Internal.equals(from_nickname, o.from_nickname);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really is 0 is just recomputed on each call.
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    // Fields are folded in declaration order with a multiplier of 37, and a null field adds 0.
    result = result * 37 + (from_user_id != null ? from_user_id.hashCode() : 0);
    result = result * 37 + (from_nickname != null ? from_nickname.hashCode() : 0);
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (from_user_id != null) builder.append(", from_user_id=").append(from_user_id);
    if (from_nickname != null) builder.append(", from_nickname=").append(from_nickname);
    // Every appended entry starts with ", ", so replacing the first two characters drops that
    // separator and inserts the prefix. With no fields set, the buffer is empty, the replace only
    // inserts the prefix, and the result is GiveTheThumbsUpToClassmateP2P{}.
    return builder.replace(0, 2, "GiveTheThumbsUpToClassmateP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.from_user_id = from_user_id;
    builder.from_nickname = from_nickname;
    // Copying the unknown fields lets a rebuilt message keep tags this class does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GiveTheThumbsUpToClassmateP2P, Builder> {
    public String from_user_id;

    public String from_nickname;

    public Builder() {
    }

    /**
     * 点赞的uid
     */
    public Builder from_user_id(String from_user_id) {
      this.from_user_id = from_user_id;
      return this;
    }

    /**
     * 点赞的用户昵称
     */
    public Builder from_nickname(String from_nickname) {
      this.from_nickname = from_nickname;
      return this;
    }

    @Override
    public GiveTheThumbsUpToClassmateP2P build() {
      // build goes through the constructor, so "null" strings set on the builder are turned into
      // null there.
      return new GiveTheThumbsUpToClassmateP2P(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiveTheThumbsUpToClassmateP2P extends ProtoAdapter<GiveTheThumbsUpToClassmateP2P> {
    ProtoAdapter_GiveTheThumbsUpToClassmateP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, GiveTheThumbsUpToClassmateP2P.class);
    }

    @Override
    public int encodedSize(GiveTheThumbsUpToClassmateP2P value) {
      // Must agree with encode. Each non-null field costs its tag, a length prefix and its UTF-8
      // bytes, and unknown fields add their raw byte count.
      return (value.from_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.from_user_id) : 0)
          + (value.from_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.from_nickname) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiveTheThumbsUpToClassmateP2P value) throws IOException {
      if (value.from_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.from_user_id);
      if (value.from_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.from_nickname);
      // Unknown fields go last as the raw bytes captured at decode, so unrecognized tags survive a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiveTheThumbsUpToClassmateP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. If a tag repeats, the
      // later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.from_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.from_nickname(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage to close this message's read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GiveTheThumbsUpToClassmateP2P redact(GiveTheThumbsUpToClassmateP2P value) {
      // Redaction only discards unknown fields; both strings are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
