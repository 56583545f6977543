/*
 * Holds a protobuf message describing a media item's state. It has two optional enums (status, tag
 * 1; type, tag 2), three optional strings (source URL, name and id, tags 3, 5 and 6), a float play
 * time (tag 4) and an unsigned 64-bit creation time (tag 7). Values flow from Builder through the
 * constructor, which normalises the three strings. The nested adapter encodes each field only when
 * it differs from its empty value and then appends unknown bytes. Its decode fills a Builder tag
 * by tag, so newBuilder and build can round-trip tags this class does not know.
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

public final class ChangeMediaStatus extends Message<ChangeMediaStatus, ChangeMediaStatus.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ChangeMediaStatus> ADAPTER = new ProtoAdapter_ChangeMediaStatus();

  /**
   * None of these defaults is applied by the constructor or by decode. Absent enum and string
   * fields stay null, and absent numeric fields keep the builder's zero.
   */
  public static final MediaStatusType DEFAULT_STATUS = MediaStatusType.MEDIA_NOT_START;

  public static final MediaType DEFAULT_TYPE = MediaType.MEDIA_OTHER;

  public static final String DEFAULT_SRC_URL = "";

  public static final float DEFAULT_PLAY_TIME = 0.0F;

  public static final String DEFAULT_MEDIA_NAME = "";

  public static final String DEFAULT_MEDIA_ID = "";

  public static final long DEFAULT_CREATED_TIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MediaStatusType#ADAPTER"
  )
  @Nullable
  public MediaStatusType status;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MediaType#ADAPTER"
  )
  @Nullable
  public MediaType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String src_url;

  /**
   * A primitive, so it is never null. Zero stands for "absent" and is not written to the wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public float play_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String media_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String media_id;

  /**
   * Read with the UINT64 adapter into a signed long. Stored values at or above 2^63 therefore show
   * up as negative numbers, and zero is treated as absent when encoding.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long created_time;

  public ChangeMediaStatus(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = builder.status;
    this.type = builder.type;
    // A null string or one equal to "null" in any letter case becomes null. For example, "NULL"
    // for media_name ends up as null, so toString omits it and encode skips tag 5. An empty string
    // is kept as it is and is still encoded.
    this.src_url = (builder.src_url == null || "null".equals(builder.src_url.toLowerCase())) ? null : builder.src_url;
    this.play_time = builder.play_time;
    this.media_name = (builder.media_name == null || "null".equals(builder.media_name.toLowerCase())) ? null : builder.media_name;
    this.media_id = (builder.media_id == null || "null".equals(builder.media_id.toLowerCase())) ? null : builder.media_id;
    this.created_time = builder.created_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.type = type;
    builder.src_url = src_url;
    builder.play_time = play_time;
    builder.media_name = media_name;
    builder.media_id = media_id;
    builder.created_time = created_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeMediaStatus)) return false;
    ChangeMediaStatus o = (ChangeMediaStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(type, o.type)
        && Internal.equals(src_url, o.src_url)
        && play_time == o.play_time
        && Internal.equals(media_name, o.media_name)
        && Internal.equals(media_id, o.media_id)
        && created_time == o.created_time;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (src_url != null ? src_url.hashCode() : 0);
      // Float.floatToIntBits gives the float a stable int form for hashing. The next line further
      // down folds the 64-bit created_time into 32 bits by XOR-ing its high and low halves.
      result = result * 37 + Float.floatToIntBits(play_time);
      result = result * 37 + (media_name != null ? media_name.hashCode() : 0);
      result = result * 37 + (media_id != null ? media_id.hashCode() : 0);
      result = result * 37 + (int) (created_time ^ (created_time >>> 32));
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (type != null) builder.append(", type=").append(type);
    if (src_url != null) builder.append(", src_url=").append(src_url);
    // play_time and created_time are primitives, so they are always printed, even when zero. Only
    // the nullable fields are left out when null.
    builder.append(", play_time=").append(play_time);
    if (media_name != null) builder.append(", media_name=").append(media_name);
    if (media_id != null) builder.append(", media_id=").append(media_id);
    builder.append(", created_time=").append(created_time);
    return builder.replace(0, 2, "ChangeMediaStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangeMediaStatus, Builder> {
    public MediaStatusType status;

    public MediaType type;

    public String src_url;

    /**
     * These explicit zero initialisers match the "absent" values that encode checks for, so a
     * Builder left untouched yields a message that encodes with neither tag 4 nor tag 7.
     */
    public float play_time = 0.0F;

    public String media_name;

    public String media_id;

    public long created_time = 0L;

    public Builder() {
    }

    public Builder status(MediaStatusType status) {
      this.status = status;
      return this;
    }

    public Builder type(MediaType type) {
      this.type = type;
      return this;
    }

    public Builder src_url(String src_url) {
      this.src_url = src_url;
      return this;
    }

    public Builder play_time(float play_time) {
      this.play_time = play_time;
      return this;
    }

    public Builder media_name(String media_name) {
      this.media_name = media_name;
      return this;
    }

    public Builder media_id(String media_id) {
      this.media_id = media_id;
      return this;
    }

    public Builder created_time(long created_time) {
      this.created_time = created_time;
      return this;
    }

    @Override
    public ChangeMediaStatus build() {
      return new ChangeMediaStatus(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeMediaStatus extends ProtoAdapter<ChangeMediaStatus> {
    ProtoAdapter_ChangeMediaStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeMediaStatus.class);
    }

    @Override
    public int encodedSize(ChangeMediaStatus value) {
      // Must use exactly the same presence tests as encode, or the declared length and the written
      // bytes will disagree. Nulls and numeric zeros contribute nothing, and unknown bytes are
      // added at their raw length.
      return (value.status != null ? MediaStatusType.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
          + (value.type != null ? MediaType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.src_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.src_url) : 0)
          + (value.play_time != 0.0F ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.play_time) : 0)
          + (value.media_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.media_name) : 0)
          + (value.media_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.media_id) : 0)
          + (value.created_time != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.created_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeMediaStatus value) throws IOException {
      if (value.status != null) MediaStatusType.ADAPTER.encodeWithTag(writer, 1, value.status);
      if (value.type != null) MediaType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.src_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.src_url);
      // Because -0.0F == 0.0F in Java, a negative-zero play time is not written either. It decodes
      // back as the builder default of 0.0.
      if (value.play_time != 0.0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.play_time);
      if (value.media_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.media_name);
      if (value.media_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.media_id);
      if (value.created_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.created_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeMediaStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unrecognised enum number is kept as a VARINT unknown field under the same tag
              // instead of failing the whole decode. The known field stays null.
              builder.status(MediaStatusType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException ex) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
            }
            break;
          }
          case 2: {
            try {
              builder.type(MediaType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException ex) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
            }
            break;
          }
          // Decoded strings pass through the constructor's "null" check at build time, so a wire
          // value of "null" in any case also becomes null.
          case 3: builder.src_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.play_time(ProtoAdapter.FLOAT.decode(reader).floatValue()); break;
          case 5: builder.media_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.media_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.created_time(ProtoAdapter.UINT64.decode(reader).longValue()); break;
          default: {
            // Tags outside 1 to 7 are decoded with the raw adapter for their wire type and
            // buffered, so that build can attach them as unknown fields.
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
    public ChangeMediaStatus redact(ChangeMediaStatus value) {
      Builder builder = value.newBuilder();
      // Every known field, including src_url, media_name and media_id, is carried over unchanged,
      // and only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
