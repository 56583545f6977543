/*
 * Defines a Wire protobuf message that carries five unsigned 32-bit volume settings under tags 1
 * to 5. A Builder collects the values, and build() hands them to the constructor together with any
 * unknown fields it has gathered. The nested adapter, published as ADAPTER, writes each non-zero
 * field with its tag. It decodes bytes back through a fresh Builder and keeps unrecognized tags as
 * unknown fields, so re-encoding writes them out again. newBuilder() copies a message back into a
 * Builder when it needs to be edited.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class DualTeacherVolumeConfigP2P extends Message<DualTeacherVolumeConfigP2P, DualTeacherVolumeConfigP2P.Builder> {
  /**
   * This single shared adapter is passed to the Message superclass in the constructor, and every
   * encode, decode and size call for this type goes through it.
   */
  public static final ProtoAdapter<DualTeacherVolumeConfigP2P> ADAPTER = new ProtoAdapter_DualTeacherVolumeConfigP2P();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_MIC_VOL = 0;

  public static final int DEFAULT_MIC_BOOST = 0;

  public static final int DEFAULT_SPEAKER_VOL = 0;

  public static final int DEFAULT_COURSEWARE_VOL = 0;

  public static final int DEFAULT_ROOM_VOL = 0;

  /**
   * Tag numbers must match the peer's schema. UINT32 values are held in a Java int, so a wire
   * value of 2^31 or more appears negative; for example, 4294967295 reads as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int mic_vol;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int mic_boost;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int speaker_vol;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int courseware_vol;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int room_vol;

  public DualTeacherVolumeConfigP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mic_vol = builder.mic_vol;
    this.mic_boost = builder.mic_boost;
    this.speaker_vol = builder.speaker_vol;
    this.courseware_vol = builder.courseware_vol;
    this.room_vol = builder.room_vol;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mic_vol = mic_vol;
    builder.mic_boost = mic_boost;
    builder.speaker_vol = speaker_vol;
    builder.courseware_vol = courseware_vol;
    builder.room_vol = room_vol;
    // Unknown fields are carried over so that a copy edited through the builder still re-encodes
    // the tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DualTeacherVolumeConfigP2P)) return false;
    DualTeacherVolumeConfigP2P o = (DualTeacherVolumeConfigP2P) other;
    // Unknown fields take part in equality, so two messages with the same five volumes but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && mic_vol == o.mic_vol
        && mic_boost == o.mic_boost
        && speaker_vol == o.speaker_vol
        && courseware_vol == o.courseware_vol
        && room_vol == o.room_vol;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + mic_vol;
      result = result * 37 + mic_boost;
      result = result * 37 + speaker_vol;
      result = result * 37 + courseware_vol;
      result = result * 37 + room_vol;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", mic_vol=").append(mic_vol);
    builder.append(", mic_boost=").append(mic_boost);
    builder.append(", speaker_vol=").append(speaker_vol);
    builder.append(", courseware_vol=").append(courseware_vol);
    builder.append(", room_vol=").append(room_vol);
    // Every append starts with ", ", and mic_vol is always appended first, so replacing the first
    // two characters swaps the leading separator for the class name, giving
    // "DualTeacherVolumeConfigP2P{mic_vol=3, ...}".
    return builder.replace(0, 2, "DualTeacherVolumeConfigP2P{").append('}').toString();
  }

  /**
   * All fields start at 0, and each setter returns the builder so calls can be chained.
   */
  public static final class Builder extends Message.Builder<DualTeacherVolumeConfigP2P, Builder> {
    public int mic_vol;

    public int mic_boost;

    public int speaker_vol;

    public int courseware_vol;

    public int room_vol;

    public Builder() {
    }

    public Builder mic_vol(int mic_vol) {
      this.mic_vol = mic_vol;
      return this;
    }

    public Builder mic_boost(int mic_boost) {
      this.mic_boost = mic_boost;
      return this;
    }

    public Builder speaker_vol(int speaker_vol) {
      this.speaker_vol = speaker_vol;
      return this;
    }

    public Builder courseware_vol(int courseware_vol) {
      this.courseware_vol = courseware_vol;
      return this;
    }

    public Builder room_vol(int room_vol) {
      this.room_vol = room_vol;
      return this;
    }

    @Override
    public DualTeacherVolumeConfigP2P build() {
      return new DualTeacherVolumeConfigP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DualTeacherVolumeConfigP2P extends ProtoAdapter<DualTeacherVolumeConfigP2P> {
    ProtoAdapter_DualTeacherVolumeConfigP2P() {
      // The adapter uses LENGTH_DELIMITED encoding because the message is written as a
      // length-prefixed byte block when it is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, DualTeacherVolumeConfigP2P.class);
    }

    @Override
    public int encodedSize(DualTeacherVolumeConfigP2P value) {
      // This must skip exactly the zero fields that encode() skips; otherwise the length prefix
      // would disagree with the bytes written. A message with all zeros and no unknown fields
      // sizes to 0.
      return (value.mic_vol != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.mic_vol) : 0)
          + (value.mic_boost != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mic_boost) : 0)
          + (value.speaker_vol != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.speaker_vol) : 0)
          + (value.courseware_vol != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.courseware_vol) : 0)
          + (value.room_vol != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.room_vol) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DualTeacherVolumeConfigP2P value) throws IOException {
      if (value.mic_vol != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.mic_vol);
      if (value.mic_boost != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mic_boost);
      if (value.speaker_vol != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.speaker_vol);
      if (value.courseware_vol != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.courseware_vol);
      if (value.room_vol != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.room_vol);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DualTeacherVolumeConfigP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage() below, and nextTag() returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Fields may arrive in any order, and if a tag repeats, the later value overwrites the
          // earlier one.
          case 1: builder.mic_vol(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.mic_boost(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.speaker_vol(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.courseware_vol(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 5: builder.room_vol(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // The wire type of an unrecognized tag is peeked so that its raw value can be read,
            // skipped past and stored with the same encoding.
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
    public DualTeacherVolumeConfigP2P redact(DualTeacherVolumeConfigP2P value) {
      // Redaction keeps all five volumes and only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
