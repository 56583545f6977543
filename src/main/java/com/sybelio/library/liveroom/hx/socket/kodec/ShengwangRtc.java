/*
 * Holds an RTC configuration message with one optional string app id, and converts it to and from
 * protobuf bytes through Wire. Both the Builder and the decoder reach the message through the
 * constructor, so its rule on the id applies to every instance. The nested adapter writes the id
 * under tag 1, followed by any unknown fields kept from decoding, and reads them back the same
 * way.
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
 * RTC配置
 */
public final class ShengwangRtc extends Message<ShengwangRtc, ShengwangRtc.Builder> {

  public static final ProtoAdapter<ShengwangRtc> ADAPTER = new ProtoAdapter_ShengwangRtc();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APP_ID = "";

  /**
   * app_id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String app_id;

  public ShengwangRtc(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Example: a builder id of NULL or Null gives a null field, so encode then leaves out tag 1;
    // any other text is kept as given.
    String app_id = builder.app_id;
    // the text "null" in any case counts as a missing id
    this.app_id = app_id != null && !"null".equals(app_id.toLowerCase()) ? builder.app_id : null;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShengwangRtc)) return false;
    ShengwangRtc o = (ShengwangRtc) other;
    // Internal.equals treats two null ids as equal, so messages without an id match when their
    // unknown bytes match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(app_id, o.app_id);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache means the hash has not been computed yet, so a message whose
    // hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    // Each appended field starts with a comma and a space, which replace swaps for the class name.
    // With no id the buffer is empty, replace clips the end index to 0, and the result is
    // ShengwangRtc{}.
    return builder.replace(0, 2, "ShengwangRtc{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ShengwangRtc, Builder> {
    public String app_id;

    public Builder() {
    }

    /**
     * app_id
     */
    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    @Override
    public ShengwangRtc build() {
      return new ShengwangRtc(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShengwangRtc extends ProtoAdapter<ShengwangRtc> {
    ProtoAdapter_ShengwangRtc() {
      super(FieldEncoding.LENGTH_DELIMITED, ShengwangRtc.class);
    }

    @Override
    public int encodedSize(ShengwangRtc value) {
      return (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShengwangRtc value) throws IOException {
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShengwangRtc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          // Other tags are read with their raw encoding and kept, so encode writes them back after
          // tag 1.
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
    public ShengwangRtc redact(ShengwangRtc value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
