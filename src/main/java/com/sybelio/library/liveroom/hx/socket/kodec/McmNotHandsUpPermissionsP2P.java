/*
 * Defines an immutable Wire protobuf message with one unsigned status value and two optional
 * strings, a user ID and an avatar URL. Callers fill a Builder and call build(), and the
 * constructor turns any string equal to "null" in any case into a real null. The private adapter
 * decodes tags 1 to 3 into the Builder and keeps any other tag as an unknown field. Encoding
 * writes only non-zero status and non-null strings, followed by the saved unknown bytes.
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

/**
 * The hash is cached after first use, so fields should not be reassigned after the message is
 * built.
 */
public final class McmNotHandsUpPermissionsP2P extends Message<McmNotHandsUpPermissionsP2P, McmNotHandsUpPermissionsP2P.Builder> {
  public static final ProtoAdapter<McmNotHandsUpPermissionsP2P> ADAPTER = new ProtoAdapter_McmNotHandsUpPermissionsP2P();

  private static final long serialVersionUID = 0L;

  /**
   * Of these defaults only DEFAULT_STATUS is applied by the Builder; both strings start as null.
   */
  public static final int DEFAULT_STATUS = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_AVATAR_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable()
  public String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable()
  public String avatar_url;

  /**
   * unknownFields carries bytes for tags this class does not know, so a decode followed by an
   * encode keeps them.
   */
  public McmNotHandsUpPermissionsP2P(McmNotHandsUpPermissionsP2P.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
      this.status = builder.status;
      // "null", "NULL" and similar become Java null, so encode omits tag 2 or 3 instead of sending
      // the text.
      this.user_id = builder.user_id == null ? null : "null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id;
      this.avatar_url = builder.avatar_url == null ? null : "null".equals(builder.avatar_url.toLowerCase()) ? null : builder.avatar_url;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmNotHandsUpPermissionsP2P)) return false;
    McmNotHandsUpPermissionsP2P o = (McmNotHandsUpPermissionsP2P) other;
    // Unknown-field bytes take part in equality alongside the three fields.
    return unknownFields().equals(o.unknownFields())
        && status == o.status
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(avatar_url, o.avatar_url);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 is read as not yet computed, so a real hash of 0 is rebuilt on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + status;
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // status is always printed, so the builder always has a leading ", " for the replace below to
    // strip.
    builder.append(", status=").append(status);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    return builder.replace(0, 2, "McmNotHandsUpPermissionsP2P{").append('}').toString();
  }

  /**
   * Returns a Builder holding this message's values and unknown fields, for making an edited copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.user_id = user_id;
    builder.avatar_url = avatar_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmNotHandsUpPermissionsP2P, Builder> {
    public int status;

    public String user_id;

    public String avatar_url;

    /**
     * Only status needs setting; the strings already default to null.
     */
    public Builder() {
      status = DEFAULT_STATUS;
    }

    public Builder status(int status) {
      this.status = status;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    @Override
    public McmNotHandsUpPermissionsP2P build() {
      return new McmNotHandsUpPermissionsP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmNotHandsUpPermissionsP2P extends ProtoAdapter<McmNotHandsUpPermissionsP2P> {
    ProtoAdapter_McmNotHandsUpPermissionsP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, McmNotHandsUpPermissionsP2P.class);
    }

    /**
     * Must agree with encode(): a zero status or a null string adds no bytes.
     */
    @Override
    public int encodedSize(McmNotHandsUpPermissionsP2P value) {
      return (value.status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.status) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmNotHandsUpPermissionsP2P value) throws IOException {
      // Status 0 is never written, so a decoder cannot tell it apart from an absent tag 1.
      if (value.status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.status);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmNotHandsUpPermissionsP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; a repeated tag keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with their declared encoding and stored on the builder
          // rather than lost.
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
     * No field here needs masking, so redacting only drops the unknown fields.
     */
    @Override
    public McmNotHandsUpPermissionsP2P redact(McmNotHandsUpPermissionsP2P value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
