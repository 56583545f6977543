/*
 * Defines a Wire protobuf message carrying an unsigned integer, an optional enum and an optional
 * string, plus the builder that creates it and the adapter that turns it into and out of bytes.
 * Instances come from Builder.build or ADAPTER.decode, and newBuilder copies an instance back into
 * a builder so that edits produce a new message. The adapter writes each field only when it
 * differs from its empty value, then appends any unknown fields kept from decoding, so bytes from
 * a newer sender survive a decode and re-encode.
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

public final class SubmitSmallClassMvpRewardReq extends Message<SubmitSmallClassMvpRewardReq, SubmitSmallClassMvpRewardReq.Builder> {
  /**
   * Single adapter shared by every instance; it is handed to the Message superclass, which
   * serializes through it.
   */
  public static final ProtoAdapter<SubmitSmallClassMvpRewardReq> ADAPTER = new ProtoAdapter_SubmitSmallClassMvpRewardReq();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_VALUE = 0;

  public static final SmallClassMvpType DEFAULT_MVP_TYPE = SmallClassMvpType.SMALL_CLASS_MVP_DEFAULT;

  public static final String DEFAULT_TEACHER_ID = "";

  /**
   * Written as an unsigned varint under tag 1; 0 counts as absent and is never written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int value;

  /**
   * Null means absent; the constructor does not substitute DEFAULT_MVP_TYPE, so an unset enum
   * stays null.
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpType#ADAPTER"
  )
  @Nullable
  public SmallClassMvpType mvp_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String teacher_id;

  public SubmitSmallClassMvpRewardReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.value = builder.value;
    this.mvp_type = builder.mvp_type;
    // The check runs on every build, so a "NULL" teacher id from the builder or from decoded bytes
    // ends up null and is then left out of the encoding.
    String teacher_id = builder.teacher_id;
    // A literal "null" string (any case) is stored as an absent teacher id
    this.teacher_id = teacher_id != null && "null".equals(teacher_id.toLowerCase()) ? null : teacher_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitSmallClassMvpRewardReq)) return false;
    SubmitSmallClassMvpRewardReq o = (SubmitSmallClassMvpRewardReq) other;
    // Unknown fields take part, so two messages with equal known fields but different leftover
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && value == o.value
        && Internal.equals(mvp_type, o.mvp_type)
        && Internal.equals(teacher_id, o.teacher_id);
  }

  @Override
  public int hashCode() {
    // The cache lives in the superclass field, where 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + value;
      result = result * 37 + (mvp_type != null ? mvp_type.hashCode() : 0);
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", value=").append(value);
    if (mvp_type != null) builder.append(", mvp_type=").append(mvp_type);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    // Every part starts with ", ", and replacing the first two characters swaps that leading
    // separator for the class name, e.g. ", value=5" becomes
    // "SubmitSmallClassMvpRewardReq{value=5}".
    return builder.replace(0, 2, "SubmitSmallClassMvpRewardReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.value = value;
    builder.mvp_type = mvp_type;
    builder.teacher_id = teacher_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SubmitSmallClassMvpRewardReq, Builder> {
    public int value = 0;

    public SmallClassMvpType mvp_type;

    public String teacher_id;

    public Builder() {
    }

    public Builder value(int value) {
      this.value = value;
      return this;
    }

    public Builder mvp_type(SmallClassMvpType mvp_type) {
      this.mvp_type = mvp_type;
      return this;
    }

    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    @Override
    public SubmitSmallClassMvpRewardReq build() {
      return new SubmitSmallClassMvpRewardReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitSmallClassMvpRewardReq extends ProtoAdapter<SubmitSmallClassMvpRewardReq> {
    ProtoAdapter_SubmitSmallClassMvpRewardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitSmallClassMvpRewardReq.class);
    }

    @Override
    public int encodedSize(SubmitSmallClassMvpRewardReq value) {
      // Must use exactly the same tests as encode, or the reported length will disagree with the
      // bytes written; for value 5 alone this is one tag byte plus one varint byte, 2 in total.
      return (value.value != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.value) : 0)
          + (value.mvp_type != null ? SmallClassMvpType.ADAPTER.encodedSizeWithTag(2, value.mvp_type) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitSmallClassMvpRewardReq value) throws IOException {
      if (value.value != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.value);
      if (value.mvp_type != null) SmallClassMvpType.ADAPTER.encodeWithTag(writer, 2, value.mvp_type);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitSmallClassMvpRewardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.mvp_type(SmallClassMvpType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this code doesn't know is kept as a raw varint unknown field
              // instead of failing, and mvp_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with its own wire encoding and stored raw, so encode writes it
            // back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SubmitSmallClassMvpRewardReq redact(SubmitSmallClassMvpRewardReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; all three known fields are kept because none is marked
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
