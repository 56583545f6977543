/*
 * Defines a Wire protobuf request for gesture-assistant statistics that carries a single optional
 * question id string (tag 1). The Builder collects the id, and build() turns a null id or the text
 * "null" in any casing into an absent field. ADAPTER writes the id only when it is non-null, keeps
 * unrecognised tags as unknown fields on decode, and drops them when redacting.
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
 * 手势助手 统计请求
 */
public final class InteractiveGestureAssistantStatisticReq extends Message<InteractiveGestureAssistantStatisticReq, InteractiveGestureAssistantStatisticReq.Builder> {
  public static final ProtoAdapter<InteractiveGestureAssistantStatisticReq> ADAPTER = new ProtoAdapter_InteractiveGestureAssistantStatisticReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_ID = "";

  /**
   * 题目id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  public InteractiveGestureAssistantStatisticReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null id or any casing of the text "null", for example "NULL", is stored as null and is
    // then left out of encoding and of toString.
    if (builder.question_id==null || "null".equals(builder.question_id.toLowerCase())) {
      this.question_id = null;
    } else {
      this.question_id = builder.question_id;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InteractiveGestureAssistantStatisticReq)) return false;
    InteractiveGestureAssistantStatisticReq o = (InteractiveGestureAssistantStatisticReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
    ;
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not yet computed; a null id adds 0 to the unknown-field
    // hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    // With no id the buffer is empty, and replace still works on it, giving
    // InteractiveGestureAssistantStatisticReq{}.
    return builder.replace(0, 2, "InteractiveGestureAssistantStatisticReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_InteractiveGestureAssistantStatisticReq extends ProtoAdapter<InteractiveGestureAssistantStatisticReq> {
    ProtoAdapter_InteractiveGestureAssistantStatisticReq() {
      super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureAssistantStatisticReq.class);
    }

    @Override
    public int encodedSize(InteractiveGestureAssistantStatisticReq value) {
      // The size must match encode, so the same null check applies: a missing id costs 0 bytes,
      // leaving only the unknown fields.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InteractiveGestureAssistantStatisticReq value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InteractiveGestureAssistantStatisticReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoded ids are stored unfiltered in the builder; the "null" check runs when build
          // calls the constructor.
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public InteractiveGestureAssistantStatisticReq redact(InteractiveGestureAssistantStatisticReq value) {
      // The only known field is not redacted, so redaction just removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  @SuppressWarnings("HiddenField")
  public static final class Builder extends Message.Builder<InteractiveGestureAssistantStatisticReq, Builder> {
    public String question_id;

    public Builder() {
    }

    /**
     * 题目id
     */
    public Builder question_id(String question_id) {
      // The id is stored without any check, so a null id or the text "null" is accepted here and
      // only cleared to null at build time.
      this.question_id = question_id;
      return this;
    }

    @Override
    public InteractiveGestureAssistantStatisticReq build() {
      return new InteractiveGestureAssistantStatisticReq(this, super.buildUnknownFields());
    }
  }
}
