/*
 * Defines a response message with no declared fields, so an instance carries only the unknown
 * fields it was decoded with. Those bytes drive everything: encodedSize returns their length,
 * encode writes them back as they are, equality and the cached hash compare them, and redact
 * removes them. Decoding zero bytes yields an instance with no content, which encodes back to zero
 * bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 上报设备权限返回
 */
public final class McmReportEquipmentPermissionsRes extends Message<McmReportEquipmentPermissionsRes, McmReportEquipmentPermissionsRes.Builder> {
  public static final ProtoAdapter<McmReportEquipmentPermissionsRes> ADAPTER = new ProtoAdapter_McmReportEquipmentPermissionsRes();

  private static final long serialVersionUID = 0L;

  public McmReportEquipmentPermissionsRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmReportEquipmentPermissionsRes)) return false;
    return unknownFields().equals(((McmReportEquipmentPermissionsRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // A computed value of zero is not remembered, so it is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder the replace only inserts the prefix, so every instance prints as
    // McmReportEquipmentPermissionsRes{} whatever unknown fields it carries.
    return builder.replace(0, 2, "McmReportEquipmentPermissionsRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // The new builder starts with this message's unknown fields, so calling build() on it
    // unchanged gives an equal message.
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmReportEquipmentPermissionsRes, Builder> {
    public Builder() {
    }

    @Override
    public McmReportEquipmentPermissionsRes build() {
      return new McmReportEquipmentPermissionsRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmReportEquipmentPermissionsRes extends ProtoAdapter<McmReportEquipmentPermissionsRes> {
    ProtoAdapter_McmReportEquipmentPermissionsRes() {
      super(FieldEncoding.LENGTH_DELIMITED, McmReportEquipmentPermissionsRes.class);
    }

    @Override
    public int encodedSize(McmReportEquipmentPermissionsRes value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmReportEquipmentPermissionsRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmReportEquipmentPermissionsRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up; every field found
      // before that is stored raw with its tag and encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public McmReportEquipmentPermissionsRes redact(McmReportEquipmentPermissionsRes value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, the redacted result is always an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
