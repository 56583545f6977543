/*
 * Defines a Wire protobuf message that holds a MicOperationType at tag 1, user_id and nickname
 * strings at tags 2 and 3, and an unsigned 32-bit channel_user_id at tag 4. Values are set on
 * Builder, and build() passes them to the constructor together with the collected unknown fields.
 * The constructor turns any string that spells "null" into a real null. ProtoAdapter_ForbidMic
 * writes only the fields that are set. It decodes by filling a fresh Builder tag by tag and keeps
 * tags it does not know as raw unknown fields, so they survive a decode and re-encode.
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

//禁麦
public final class ForbidMic extends Message<ForbidMic, ForbidMic.Builder> {
  public static final ProtoAdapter<ForbidMic> ADAPTER = new ProtoAdapter_ForbidMic();

  private static final long serialVersionUID = 0L;

  public static final MicOperationType DEFAULT_OPERATION = MicOperationType.MIC_ENABLE;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final int DEFAULT_CHANNEL_USER_ID = 0;

  /**
   * Tag 1 is read through MicOperationType.ADAPTER. If a number has no matching constant, this
   * field stays null and the number goes into the unknown fields instead.
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MicOperationType#ADAPTER"
  )
  public MicOperationType operation;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String nickname;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int channel_user_id;

  public ForbidMic(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operation = builder.operation;
    // the literal text "null" (any case) is treated as absent
    String user_id = builder.user_id;
    // Only the comparison is lowercased. A value such as "Bob" is stored exactly as given, while
    // "NULL" or "Null" becomes null, and tag 2 is then left out when encoding.
    this.user_id = user_id == null || "null".equals(user_id.toLowerCase()) ? null : builder.user_id;
    String nickname = builder.nickname;
    this.nickname = nickname != null && !"null".equals(nickname.toLowerCase()) ? builder.nickname : null;
    this.channel_user_id = builder.channel_user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operation = operation;
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.channel_user_id = channel_user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForbidMic)) return false;
    ForbidMic o = (ForbidMic) other;
    // Unknown fields take part in equality, so two messages with the same four values but
    // different preserved unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(operation, o.operation)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && channel_user_id == o.channel_user_id;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
    // computed. A hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operation != null ? operation.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + channel_user_id;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operation != null) builder.append(", operation=").append(operation);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    builder.append(", channel_user_id=").append(channel_user_id);
    // Each part starts with ", " and replace swaps the first two characters for the class name.
    // Because channel_user_id is always appended, there is always a separator to replace, giving
    // for example "ForbidMic{channel_user_id=0}".
    return builder.replace(0, 2, "ForbidMic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ForbidMic, Builder> {
    public MicOperationType operation;

    public String user_id;

    public String nickname;

    public int channel_user_id;

    public Builder() {
      this.channel_user_id = 0;
    }

    public Builder operation(MicOperationType operation) {
      this.operation = operation;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder channel_user_id(int channel_user_id) {
      this.channel_user_id = channel_user_id;
      return this;
    }

    @Override
    public ForbidMic build() {
      return new ForbidMic(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ForbidMic extends ProtoAdapter<ForbidMic> {
    ProtoAdapter_ForbidMic() {
      super(FieldEncoding.LENGTH_DELIMITED, ForbidMic.class);
    }

    @Override
    public int encodedSize(ForbidMic value) {
      // This must apply the same null and zero tests as encode, because the count must match the
      // bytes encode actually writes. If one method is changed without the other, the size no
      // longer fits the output.
      return (value.operation != null ? MicOperationType.ADAPTER.encodedSizeWithTag(1, value.operation) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) : 0)
          + (value.channel_user_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.channel_user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ForbidMic value) throws IOException {
      if (value.operation != null) MicOperationType.ADAPTER.encodeWithTag(writer, 1, value.operation);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
      if (value.channel_user_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.channel_user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ForbidMic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop, and nextTag returns -1 once this
      // message's bytes are used up. A tag that appears twice simply overwrites the earlier value
      // in the builder.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.operation(MicOperationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum number is kept as an unknown varint under tag 1, so encode
              // sends it back out instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.channel_user_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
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
    public ForbidMic redact(ForbidMic value) {
      // No field is marked redacted, so redaction only removes the unknown fields and keeps all
      // four known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
