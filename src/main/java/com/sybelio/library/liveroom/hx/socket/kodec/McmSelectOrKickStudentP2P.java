/*
 * Carries an operation kind from SelectOrKickType under tag 1 and an int32 ranking under tag 2,
 * and moves them to and from protobuf bytes through the nested adapter. The operation is nullable
 * and written only when set; the ranking is written only when non-zero. On decode, an operation
 * number SelectOrKickType cannot map is kept as an unknown varint under tag 1, leaving
 * operation_type null. Other unfamiliar tags are kept raw as well, so a decode followed by an
 * encode keeps those values.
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
 * 选中或踢出举手的学生
 */
public final class McmSelectOrKickStudentP2P extends Message<McmSelectOrKickStudentP2P, McmSelectOrKickStudentP2P.Builder> {
  public static final ProtoAdapter<McmSelectOrKickStudentP2P> ADAPTER = new ProtoAdapter_McmSelectOrKickStudentP2P();

  private static final long serialVersionUID = 0L;

  /**
   * Default for selected_ranking only; operation_type has no default and is null when unset.
   */
  public static final int DEFAULT_SELECTED_RANKING = 0;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SelectOrKickType#ADAPTER"
  )
  public SelectOrKickType operation_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int selected_ranking;

  public McmSelectOrKickStudentP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operation_type = builder.operation_type;
    this.selected_ranking = builder.selected_ranking;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmSelectOrKickStudentP2P)) return false;
    McmSelectOrKickStudentP2P o = (McmSelectOrKickStudentP2P) other;
    // operation_type is compared with a null-tolerant equals and selected_ranking by value,
    // together with the unknown-field bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(operation_type, o.operation_type)
        && selected_ranking == o.selected_ranking;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null operation adds 0; the ranking is then folded in after a further multiply by 37, so
      // swapping the two values changes the hash.
      result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
      result = result * 37 + Integer.hashCode(selected_ranking);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null operation and a zero ranking are both left out, so with an operation set and ranking
    // 0 only operation_type is printed.
    if (operation_type != null) builder.append(", operation_type=").append(operation_type);
    if (selected_ranking != DEFAULT_SELECTED_RANKING) builder.append(", selected_ranking=").append(selected_ranking);
    return builder.replace(0, 2, "McmSelectOrKickStudentP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operation_type = operation_type;
    builder.selected_ranking = selected_ranking;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmSelectOrKickStudentP2P, Builder> {
    public SelectOrKickType operation_type;

    public int selected_ranking = DEFAULT_SELECTED_RANKING;

    public Builder() {
    }

    public Builder operation_type(SelectOrKickType operation_type) {
      this.operation_type = operation_type;
      return this;
    }

    public Builder selected_ranking(int selected_ranking) {
      this.selected_ranking = selected_ranking;
      return this;
    }

    @Override
    public McmSelectOrKickStudentP2P build() {
      return new McmSelectOrKickStudentP2P(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmSelectOrKickStudentP2P extends ProtoAdapter<McmSelectOrKickStudentP2P> {
    ProtoAdapter_McmSelectOrKickStudentP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, McmSelectOrKickStudentP2P.class);
    }

    @Override
    public int encodedSize(McmSelectOrKickStudentP2P value) {
      // An enum is written as a varint of its number, so an operation numbered 0 to 127 plus
      // ranking 5 costs (1 key + 1 value) + (1 + 1) = 4 bytes before unknown fields.
      return (value.operation_type != null ? SelectOrKickType.ADAPTER.encodedSizeWithTag(1, value.operation_type) : 0)
          + (value.selected_ranking != DEFAULT_SELECTED_RANKING ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.selected_ranking) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmSelectOrKickStudentP2P value) throws IOException {
      // Fields are written in tag order: operation first, then ranking, then the preserved unknown
      // bytes.
      if (value.operation_type != null) SelectOrKickType.ADAPTER.encodeWithTag(writer, 1, value.operation_type);
      if (value.selected_ranking != DEFAULT_SELECTED_RANKING) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.selected_ranking);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmSelectOrKickStudentP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // When the number is not a known SelectOrKickType, the exception carries it, and it
              // is added back as a varint unknown field under the same tag so encode writes it out
              // again.
              builder.operation_type(SelectOrKickType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 2 overwrites the ranking; the last value wins.
          case 2: builder.selected_ranking(ProtoAdapter.INT32.decode(reader)); break;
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
    public McmSelectOrKickStudentP2P redact(McmSelectOrKickStudentP2P value) {
      // Only the unknown fields go, including any enum number kept there during decode; a mapped
      // operation and the ranking stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
