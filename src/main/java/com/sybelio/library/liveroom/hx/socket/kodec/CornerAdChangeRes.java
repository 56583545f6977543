/*
 * Holds a corner ad change result with the same two optional fields as the request, an ad id and a
 * CornerAdStatus, and turns it into protobuf bytes and back through Wire. Builder gathers values,
 * and build() passes them with the unknown fields to the constructor, which turns a "null" id into
 * a real null. The nested adapter's decode walks the tags into a Builder. Encode emits the present
 * fields in tag order and then replays the unknown bytes unchanged.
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

public final class CornerAdChangeRes extends Message<CornerAdChangeRes, CornerAdChangeRes.Builder> {
  /**
   * Codec used by every instance; it is handed to the superclass so the inherited encoding helpers
   * use it.
   */
  public static final ProtoAdapter<CornerAdChangeRes> ADAPTER = new ProtoAdapter_CornerAdChangeRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AD_ID = "";

  /**
   * Default value from the schema; an absent tag 2 still decodes to null status rather than to
   * this constant.
   */
  public static final CornerAdStatus DEFAULT_STATUS = CornerAdStatus.AD_DEFAULT;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String ad_id;

  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CornerAdStatus#ADAPTER",
      tag = 2
  )
  @Nullable
  public CornerAdStatus status;

  public CornerAdChangeRes(CornerAdChangeRes.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An id of "null", "Null" or any other casing is stored as null, just like a missing id, and
    // is then never encoded.
    this.ad_id = builder.ad_id == null || "null".equals(builder.ad_id.toLowerCase())
        ? null
        : builder.ad_id;
    this.status = builder.status;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CornerAdChangeRes)) return false;
    CornerAdChangeRes o = (CornerAdChangeRes) other;
    // Two messages that differ only in unknown fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_id, o.ad_id)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited hashCode field; a stored 0 reads as
    // not computed, so a true 0 hash is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    if (status != null) builder.append(", status=").append(status);
    // Dropping the first two characters removes the ", " of the first present field; with no
    // fields the text is just "CornerAdChangeRes{}".
    return builder.replace(0, 2, "CornerAdChangeRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_id = ad_id;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CornerAdChangeRes, Builder> {
    public String ad_id;

    public CornerAdStatus status;

    public Builder() {
    }

    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    public Builder status(CornerAdStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public CornerAdChangeRes build() {
      return new CornerAdChangeRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornerAdChangeRes extends ProtoAdapter<CornerAdChangeRes> {
    ProtoAdapter_CornerAdChangeRes() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdChangeRes.class);
    }

    @Override
    public int encodedSize(CornerAdChangeRes value) {
      // The size sums tag plus value length for each non-null field and the unknown bytes,
      // matching exactly what encode writes.
      return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
          + (value.status != null ? CornerAdStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdChangeRes value) throws IOException {
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
      if (value.status != null) CornerAdStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdChangeRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag leaves the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(CornerAdStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised status number is kept as a varint unknown field under tag 2 while
              // status stays null, so the number is not lost when the message is encoded again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 and 2 are read in whatever wire encoding they carry and kept as
            // unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with beginMessage's token to finish reading this nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CornerAdChangeRes redact(CornerAdChangeRes value) {
      // Keeps ad_id and status and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
