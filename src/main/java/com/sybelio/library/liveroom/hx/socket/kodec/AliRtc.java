/*
 * Holds a protobuf message with six scalar fields and one repeated string list. Builder collects
 * the values, and build() passes them, with any buffered unknown fields, to the constructor, which
 * freezes them; newBuilder() copies them back out for editing. The adapter writes only the fields
 * that are set, in tag order 1 to 7, then appends the unknown fields unchanged. decode routes each
 * tag into a fresh Builder, so unrecognized tags survive a decode and re-encode.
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

public final class AliRtc extends Message<AliRtc, AliRtc.Builder> {
  /**
   * Single shared adapter; the constructor passes it to the Message base, so every instance
   * encodes through ProtoAdapter_AliRtc.
   */
  public static final ProtoAdapter<AliRtc> ADAPTER = new ProtoAdapter_AliRtc();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_NONCE = "";

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_TOKEN = "";

  public static final long DEFAULT_TIMESTAMP = 0L;

  /**
   * The tag numbers here must match those used in encodedSize, encode and decode below; changing
   * one place alone breaks the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String channel_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String app_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String nonce;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String token;

  /**
   * Carried as UINT64 in a signed long, so wire values above Long.MAX_VALUE read back as negative;
   * zero counts as unset and is never written.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long timestamp;

  /**
   * Repeated tag 7: decode appends one element per occurrence, so wire order is kept and
   * duplicates stay.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> gslb;

  public AliRtc(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A string equal to "null" in any letter case, such as "NULL" or "Null", is stored as null. It
    // is then dropped from encoding and from toString, just like an unset field; the same rule
    // applies to the next four lines.
    this.channel_id = builder.channel_id == null || "null".equals(builder.channel_id.toLowerCase())? null: builder.channel_id;
    this.app_id = builder.app_id == null || "null".equals(builder.app_id.toLowerCase())? null: builder.app_id;
    this.nonce = builder.nonce == null || "null".equals(builder.nonce.toLowerCase())? null: builder.nonce;
    this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase())? null: builder.user_id;
    this.token = builder.token == null || "null".equals(builder.token.toLowerCase())? null: builder.token;
    this.timestamp = builder.timestamp;
    // Takes an immutable copy, so later changes to the Builder's list do not reach this message,
    // and gslb cannot be modified through it.
    this.gslb = Internal.immutableCopyOf("gslb", builder.gslb);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AliRtc)) return false;
    AliRtc o = (AliRtc) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // preserved extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(nonce, o.nonce)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(token, o.token)
        && timestamp == o.timestamp
        && gslb.equals(o.gslb);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field. A computed value of exactly 0 cannot be
    // told apart from "not yet computed", so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (nonce != null ? nonce.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      // Folds the 64-bit timestamp into 32 bits by XOR of its two halves, the same mix as
      // Long.hashCode; for example, timestamp 1L<<32 gives 1.
      result = result * 37 + (int)(timestamp ^ (timestamp >>> 32));
      result = result * 37 + (gslb != null ? gslb.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (nonce != null) builder.append(", nonce=").append(nonce);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (token != null) builder.append(", token=").append(token);
    builder.append(", timestamp=").append(timestamp);
    if (gslb != null && !gslb.isEmpty()) builder.append(", gslb=").append(gslb);
    // Every appended part starts with ", ", so replacing the first two characters with the class
    // prefix gives e.g. AliRtc{app_id=x, timestamp=0}. timestamp is always appended, so the buffer
    // is never empty here.
    return builder.replace(0, 2, "AliRtc{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.app_id = app_id;
    builder.nonce = nonce;
    builder.user_id = user_id;
    builder.token = token;
    builder.timestamp = timestamp;
    // Gives the builder its own mutable copy, so edits there never touch this message's immutable
    // list.
    builder.gslb = Internal.copyOf("gslb", gslb);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<AliRtc, Builder> {
    public String channel_id;

    public String app_id;

    public String nonce;

    public String user_id;

    public String token;

    public long timestamp;

    public List<String> gslb;

    public Builder() {
      timestamp = DEFAULT_TIMESTAMP;
      // Starts with an empty mutable list so decode can call gslb.add directly.
      gslb = Internal.newMutableList();
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder nonce(String nonce) {
      this.nonce = nonce;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Rejects lists that contain null elements before storing them; the list is stored as passed,
     * and the copy is made only at build().
     */
    public Builder gslb(List<String> gslb) {
      Internal.checkElementsNotNull(gslb);
      this.gslb = gslb;
      return this;
    }

    @Override
    public AliRtc build() {
      return new AliRtc(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AliRtc extends ProtoAdapter<AliRtc> {
    ProtoAdapter_AliRtc() {
      super(FieldEncoding.LENGTH_DELIMITED, AliRtc.class);
    }

    @Override
    public int encodedSize(AliRtc value) {
      // Must mirror encode exactly: each conditional here matches a conditional write there, plus
      // the raw length of the unknown-field bytes.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_id) : 0)
          + (value.nonce != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nonce) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_id) : 0)
          + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.token) : 0)
          + (value.timestamp != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.timestamp) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.gslb)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AliRtc value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id);
      if (value.nonce != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nonce);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id);
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token);
      if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.timestamp);
      // Written without a guard because an empty list produces no bytes.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.gslb);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AliRtc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed back to endMessage to close this message;
      // despite the name, it is unrelated to the token field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
         case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
         case 2: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
         case 3: builder.nonce(ProtoAdapter.STRING.decode(reader)); break;
         case 4: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
         case 5: builder.token(ProtoAdapter.STRING.decode(reader)); break;
         case 6: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
         case 7: builder.gslb.add(ProtoAdapter.STRING.decode(reader)); break;
         // Tags not listed above are read in their raw wire encoding and kept on the builder, so
         // build() attaches them as unknown fields and re-encoding writes them back.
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
    public AliRtc redact(AliRtc value) {
      // Only unknown fields are removed; no field is marked for redaction, so every known value,
      // token included, is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
