/*
 * Carries an optional string id (tag 1) as a Wire protobuf message. Decoding passes each string to
 * a Builder, and the constructor turns a null id or the text "null" into no id; encode skips field
 * 1 in that case. As a result, an incoming "NULL" decodes to ad_id null and re-encodes with field
 * 1 absent. Unknown tags are kept through decode and encode but dropped by redact.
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

public final class LivePopWindowShowEndBroadcast extends Message<LivePopWindowShowEndBroadcast, LivePopWindowShowEndBroadcast.Builder> {
  public static final ProtoAdapter<LivePopWindowShowEndBroadcast> ADAPTER = new ProtoAdapter_LivePopWindowShowEndBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AD_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String ad_id;

  /**
   * The constructor runs on every build(), including the one at the end of decode, so the
   * normalisation also applies to wire input. For example, "Null" and "NULL" become null while
   * "nullx" is kept.
   */
  public LivePopWindowShowEndBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // the literal text "null" (any case) counts as no id
    this.ad_id = builder.ad_id != null && !"null".equals(builder.ad_id.toLowerCase()) ? builder.ad_id : null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePopWindowShowEndBroadcast)) return false;
    LivePopWindowShowEndBroadcast o = (LivePopWindowShowEndBroadcast) other;
    // Because the text "null" is already stored as null, a message built from "NULL" equals one
    // built with no id, as long as the unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_id, o.ad_id);
  }

  @Override
  public int hashCode() {
    // 0 marks an uncomputed hash. For example, an unknown-fields hash of 3 and a null id give 3*37
    // + 0 = 111.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    // For example, ad_id "a7" prints "LivePopWindowShowEndBroadcast{ad_id=a7}". A null id prints
    // "LivePopWindowShowEndBroadcast{}", because replace on the empty buffer only inserts the
    // prefix.
    return builder.replace(0, 2, "LivePopWindowShowEndBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the already normalised id, so rebuilding cannot bring back the text "null".
    builder.ad_id = ad_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LivePopWindowShowEndBroadcast, Builder> {
    public String ad_id;

    public Builder() {
    }

    /**
     * The value is stored exactly as given; the "null" check happens only when build() calls the
     * constructor.
     */
    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    @Override
    public LivePopWindowShowEndBroadcast build() {
      return new LivePopWindowShowEndBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePopWindowShowEndBroadcast extends ProtoAdapter<LivePopWindowShowEndBroadcast> {
    ProtoAdapter_LivePopWindowShowEndBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePopWindowShowEndBroadcast.class);
    }

    @Override
    public int encodedSize(LivePopWindowShowEndBroadcast value) {
      // Field 1 is skipped for a null id so that the size matches what encode writes, byte for
      // byte.
      return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePopWindowShowEndBroadcast value) throws IOException {
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePopWindowShowEndBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last string read wins.
          case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public LivePopWindowShowEndBroadcast redact(LivePopWindowShowEndBroadcast value) {
      // ad_id is kept as it is; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
