/*
 * Models a protobuf message with an unsigned max_online count under tag 1 and a repeated list of
 * user id strings under tag 2, plus unknown fields. The Builder starts with a count of 0 and an
 * empty list, and the adapter fills it from wire bytes. Encoding leaves out a zero count and
 * writes nothing for an empty list.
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

/**
 * 踢掉老用户
 */
public final class Kickout extends Message<Kickout, Kickout.Builder> {
  public static final ProtoAdapter<Kickout> ADAPTER = new ProtoAdapter_Kickout();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_MAX_ONLINE = 0;

  /**
   * 允许最大在线数量
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int max_online;

  /**
   * 待踢掉的老用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> user_ids;

  public Kickout(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // max_online holds a uint32 in a Java int, so a wire value of 3000000000 appears here as
    // -1294967296.
    this.max_online = builder.max_online;
    this.user_ids = Internal.immutableCopyOf("user_ids", builder.user_ids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Kickout)) return false;
    Kickout o = (Kickout) other;
    return unknownFields().equals(o.unknownFields())
        && max_online == o.max_online
        && user_ids.equals(o.user_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + max_online;
      result = result * 37 + (user_ids != null ? user_ids.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // max_online is always printed, so the text is never empty before replace turns its leading ",
    // " into Kickout{. An empty id list is omitted, giving for example Kickout{max_online=0}.
    builder.append(", max_online=").append(max_online);
    if (user_ids != null && !user_ids.isEmpty()) builder.append(", user_ids=").append(user_ids);
    return builder.replace(0, 2, "Kickout{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.max_online = max_online;
    builder.user_ids = Internal.copyOf("user_ids", user_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Kickout, Builder> {
    public int max_online;

    public List<String> user_ids;

    public Builder() {
      max_online = DEFAULT_MAX_ONLINE;
      // Starting with an empty mutable list lets decode append each id directly without a null
      // check.
      user_ids = Internal.newMutableList();
    }

    public Builder max_online(int max_online) {
      this.max_online = max_online;
      return this;
    }

    public Builder user_ids(List<String> user_ids) {
      // Null elements are rejected. The list itself is stored by reference, so later caller
      // changes show up in the builder.
      Internal.checkElementsNotNull(user_ids);
      this.user_ids = user_ids;
      return this;
    }

    @Override
    public Kickout build() {
      return new Kickout(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Kickout extends ProtoAdapter<Kickout> {
    ProtoAdapter_Kickout() {
      super(FieldEncoding.LENGTH_DELIMITED, Kickout.class);
    }

    @Override
    public Kickout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.max_online(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 2 entry appends one id, so ids keep their wire order and duplicates are kept.
          case 2: builder.user_ids.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public void encode(ProtoWriter writer, Kickout value) throws IOException {
      // A count of 0 is not written, and a message without tag 1 decodes back to
      // DEFAULT_MAX_ONLINE, so 0 survives a round trip.
      if (value.max_online != 0) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.max_online);
      }
      // Writes one tag 2 entry per id, and nothing for an empty list.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.user_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(Kickout value) {
      // Uses the same zero check as encode so that the size matches the bytes written.
      return (value.max_online != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.max_online) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.user_ids)
          + value.unknownFields().size();
    }

    @Override
    public Kickout redact(Kickout value) {
      // Drops only unknown fields, keeping the count and the ids.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
