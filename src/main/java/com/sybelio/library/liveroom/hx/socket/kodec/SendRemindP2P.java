/*
 * Wraps a single optional enum, remind_type at tag 1, as a protobuf message with a Builder and an
 * adapter. Building copies the enum unchanged; encode writes it only when non-null, followed by
 * any retained unknown bytes. Decode reads tag 1 through RemindType.ADAPTER and keeps every other
 * tag as an unknown field, so a round trip preserves data this class does not declare.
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

public final class SendRemindP2P extends Message<SendRemindP2P, SendRemindP2P.Builder> {
  public static final ProtoAdapter<SendRemindP2P> ADAPTER = new ProtoAdapter_SendRemindP2P();

  private static final long serialVersionUID = 0L;

  /**
   * The builder does not copy this default: an unset remind_type stays null and is left off the
   * wire entirely.
   */
  public static final RemindType DEFAULT_REMIND_TYPE = RemindType.REMIND_OTHER;

  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RemindType#ADAPTER",
      tag = 1
  )
  public @Nullable RemindType remind_type;

  public SendRemindP2P(SendRemindP2P.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.remind_type = builder.remind_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendRemindP2P)) return false;
    SendRemindP2P o = (SendRemindP2P) other;
    // Unknown bytes count toward equality, so equal remind_type values alone do not make two
    // messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(remind_type, o.remind_type);
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field inherited from Message; a computed value of 0 is recomputed on
    // each call with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (remind_type != null ? remind_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (remind_type != null) builder.append(", remind_type=").append(remind_type);
    // With remind_type null nothing is appended and the result is "SendRemindP2P{}"; otherwise the
    // leading ", " is replaced by the prefix.
    return builder.replace(0, 2, "SendRemindP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.remind_type = remind_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SendRemindP2P, Builder> {
    public RemindType remind_type;

    public Builder remind_type(RemindType remind_type) {
      this.remind_type = remind_type;
      return this;
    }

    @Override
    public SendRemindP2P build() {
      return new SendRemindP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendRemindP2P extends ProtoAdapter<SendRemindP2P> {
    ProtoAdapter_SendRemindP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, SendRemindP2P.class);
    }

    @Override
    public int encodedSize(SendRemindP2P value) {
      // Must use the same null test as encode so the reported size equals the bytes written;
      // unknown bytes are counted at their raw length.
      return (value.remind_type != null ? RemindType.ADAPTER.encodedSizeWithTag(1, value.remind_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendRemindP2P value) throws IOException {
      if (value.remind_type != null) RemindType.ADAPTER.encodeWithTag(writer, 1, value.remind_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendRemindP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.remind_type(RemindType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unmapped enum number leaves remind_type as it was and is stored as a VARINT
              // unknown field under tag 1, so re-encoding writes the same number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Undeclared tags are read according to their wire encoding and kept, not skipped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendRemindP2P redact(SendRemindP2P value) {
      // Keeps remind_type and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
