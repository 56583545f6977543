/*
 * Reply saying whether a PK may go ahead, with an optional text reason, converted to and from
 * protobuf bytes by ADAPTER. Decoding fills a Builder tag by tag, and the constructor called from
 * build() normalises the reason. Encoding leaves out a false flag and a null reason, then appends
 * unrecognised fields. Because of that normalisation, a reason that was the text "null" behaves
 * everywhere, in equals, hashCode, toString and encoding, exactly like a missing reason.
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
 *是否可以pk
 */
public final class SmallClassCheckPKRes extends Message<SmallClassCheckPKRes, SmallClassCheckPKRes.Builder> {
  public static final ProtoAdapter<SmallClassCheckPKRes> ADAPTER = new ProtoAdapter_SmallClassCheckPKRes();

  private static final long serialVersionUID = 0L;

  public static final boolean DEFAULT_COULD_PK = false;

  public static final String DEFAULT_MSG = "";

  /**
   *是否可以pk
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public boolean could_pk;

  /**
   *不可以PK的原因
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  @Nullable
  public String msg;

  public SmallClassCheckPKRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.could_pk = builder.could_pk;
    // The reason becomes null when the builder holds null or the word "null" in any letter case.
    // For example, "NULL" and "Null" become null, while "null value" is kept because the whole
    // lowercased string must match. The null check comes first, so toLowerCase is never called on
    // null.
    this.msg = builder.msg != null && !"null".equals(builder.msg.toLowerCase()) ? builder.msg : null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassCheckPKRes)) return false;
    SmallClassCheckPKRes o = (SmallClassCheckPKRes) other;
    // Internal.equals counts two null reasons as equal, which is how a message with no reason
    // compares.
    return unknownFields().equals(o.unknownFields())
        && could_pk == o.could_pk
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (could_pk ? 1 : 0);
      // For example, unknown fields hashing to h, could_pk true and msg null give (h*37+1)*37+0.
      // The result is cached in the inherited field, and a 0 result is recomputed each call.
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", could_pk=").append(could_pk);
    // A null reason is omitted, giving for example "SmallClassCheckPKRes{could_pk=false}".
    if (msg != null) builder.append(", msg=").append(msg);
    return builder.replace(0, 2, "SmallClassCheckPKRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.could_pk = could_pk;
    // The reason copied here is already normalised, so rebuilding keeps it as it is.
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassCheckPKRes, Builder> {
    public boolean could_pk;

    public String msg;

    public Builder() {
      could_pk = false;
    }

    /**
     *是否可以pk
     */
    public Builder could_pk(boolean could_pk) {
      this.could_pk = could_pk;
      return this;
    }

    /**
     *不可以PK的原因
     */
    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public SmallClassCheckPKRes build() {
      return new SmallClassCheckPKRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassCheckPKRes extends ProtoAdapter<SmallClassCheckPKRes> {
    ProtoAdapter_SmallClassCheckPKRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassCheckPKRes.class);
    }

    @Override
    public int encodedSize(SmallClassCheckPKRes value) {
      int size = 0;
      if (value.could_pk) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.could_pk);
      // This mirrors encode(): a false flag or a null reason adds nothing, so the two methods must
      // change together.
      if (value.msg != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassCheckPKRes value) throws IOException {
      if (value.could_pk) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.could_pk);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassCheckPKRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.could_pk(ProtoAdapter.BOOL.decode(reader)); break;
          // A decoded reason goes through the builder and is normalised during build(), so a wire
          // value of "null" arrives as a null msg.
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are stored as unknown fields rather than dropped.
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
    public SmallClassCheckPKRes redact(SmallClassCheckPKRes value) {
      Builder builder = value.newBuilder();
      // could_pk and msg survive; only the unknown fields are stripped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
