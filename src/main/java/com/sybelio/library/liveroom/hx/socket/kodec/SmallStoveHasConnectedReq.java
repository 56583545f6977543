/*
 * Models a protobuf request holding one optional stage id string, built through the nested Builder
 * and encoded or decoded by the adapter in ADAPTER. decode fills a new Builder and calls build, so
 * every decoded value passes through the constructor's string normalization. Tags other than 1 are
 * kept as unknown fields and written after stage_id when encoding.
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

public final class SmallStoveHasConnectedReq extends Message<SmallStoveHasConnectedReq, SmallStoveHasConnectedReq.Builder> {
  public static final ProtoAdapter<SmallStoveHasConnectedReq> ADAPTER = new ProtoAdapter_SmallStoveHasConnectedReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STAGE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String stage_id;

  public SmallStoveHasConnectedReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A stage id reading "null" in any letter case, for example "Null", is treated as absent: it
    // is stored as null and then skipped by encode and toString.
    this.stage_id = builder.stage_id == null || "null".equals(builder.stage_id.toLowerCase()) ? null : builder.stage_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveHasConnectedReq)) return false;
    SmallStoveHasConnectedReq o = (SmallStoveHasConnectedReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stage_id, o.stage_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; the
    // result is the unknown-field hash times 37, plus the stage id hash, or plus 0 when the stage
    // id is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stage_id != null) builder.append(", stage_id=").append(stage_id);
    // With stage_id set, the text is "SmallStoveHasConnectedReq{stage_id=...}"; without it, the
    // replace on the empty builder yields just the name and braces.
    return builder.replace(0, 2, "SmallStoveHasConnectedReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stage_id = stage_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveHasConnectedReq, Builder> {
    public String stage_id;

    public Builder() {
    }

    public Builder stage_id(String stage_id) {
      this.stage_id = stage_id;
      return this;
    }

    @Override
    public SmallStoveHasConnectedReq build() {
      return new SmallStoveHasConnectedReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveHasConnectedReq extends ProtoAdapter<SmallStoveHasConnectedReq> {
    ProtoAdapter_SmallStoveHasConnectedReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveHasConnectedReq.class);
    }

    @Override
    public int encodedSize(SmallStoveHasConnectedReq value) {
      // This must match encode: tag 1 is counted only when stage_id is non-null, and the
      // unknown-field bytes are added.
      return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveHasConnectedReq value) throws IOException {
      if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveHasConnectedReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 calls the setter again, so the last value read wins.
          case 1: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public SmallStoveHasConnectedReq redact(SmallStoveHasConnectedReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; stage_id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
