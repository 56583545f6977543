/*
 * Pairs a user id with an unsigned numeric type and converts the pair to and from protobuf bytes
 * using the Wire library. Builder collects the two values, build() passes them to the constructor,
 * and ADAPTER decodes tags into a Builder and encodes only the non-null id and a non-zero type. As
 * in the other messages, the literal text "null" in user_id becomes null on construction, and
 * hashCode caches its first non-zero result.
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

public final class Privilege extends Message<Privilege, Privilege.Builder> {
  public static final ProtoAdapter<Privilege> ADAPTER = new ProtoAdapter_Privilege();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final int DEFAULT_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  /**
   * The value travels as an unsigned 32-bit varint held in an int, so large wire values read back
   * as negative; a type of 0 is never written and decodes the same as absent.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int type;

  /**
   * The null check comes before toLowerCase so that it cannot throw. "null", "NULL" and a missing
   * id all become null, and therefore compare equal and encode without tag 1.
   */
  public Privilege(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
      // a literal "null" string (any case) is treated as absent
      if(builder.user_id == null || "null".equals(builder.user_id.toLowerCase())){
          this.user_id = null;
      }else{
          this.user_id = builder.user_id;
      }
    this.type = builder.type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Privilege)) return false;
    Privilege o = (Privilege) other;
    // Unknown fields take part in equality, so extra tags make otherwise matching messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && type == o.type;
  }

  @Override
  public int hashCode() {
    // A cached hash of 0 counts as not yet computed and is rebuilt on each call. For example, a
    // null id with type 0 and no unknown fields hashes to 0 every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + type;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // type is always appended, so the leading ", " that replace overwrites is always present,
    // giving for example Privilege{user_id=42, type=1}.
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    builder.append(", type=").append(type);
    return builder.replace(0, 2, "Privilege{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Privilege, Builder> {
    public String user_id;

    public int type;

    public Builder() {
      type = 0;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    @Override
    public Privilege build() {
      return new Privilege(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Privilege extends ProtoAdapter<Privilege> {
    ProtoAdapter_Privilege() {
      super(FieldEncoding.LENGTH_DELIMITED, Privilege.class);
    }

    @Override
    public int encodedSize(Privilege value) {
      // These conditions must match encode exactly, or a parent's length prefix would disagree
      // with the bytes written.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Privilege value) throws IOException {
      // Tag 1 is written before tag 2, followed by the unknown bytes exactly as they were
      // received.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Privilege decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, and the loop ends when nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are preserved by wire type so that they reappear when the message is
            // encoded again.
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
    public Privilege redact(Privilege value) {
      // Removes only unknown fields; user_id and type stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
