/*
 * A Wire protobuf message holding two repeated lists: StageWindowInfo entries under tag 1 and
 * StageOutWindow entries under tag 2. A Builder starts with empty mutable lists, and decode
 * appends one element to them for each occurrence of a tag. build() freezes the lists into
 * immutable copies on the message, and newBuilder() makes mutable copies again for editing. The
 * adapter writes each element as its own tagged field, followed by any unrecognized bytes kept
 * from decode.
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

public final class ChangeRtcRoomWindowList extends Message<ChangeRtcRoomWindowList, ChangeRtcRoomWindowList.Builder> {
  public static final ProtoAdapter<ChangeRtcRoomWindowList> ADAPTER = new ProtoAdapter_ChangeRtcRoomWindowList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StageWindowInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<StageWindowInfo> window_list;

  /**
   * 下台
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StageOutWindow#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<StageOutWindow> stage_list;

  public ChangeRtcRoomWindowList(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Snapshots the builder lists, so later changes to a list handed to the Builder do not reach
    // the message.
    this.window_list = Internal.immutableCopyOf("window_list", builder.window_list);
    this.stage_list = Internal.immutableCopyOf("stage_list", builder.stage_list);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeRtcRoomWindowList)) return false;
    ChangeRtcRoomWindowList o = (ChangeRtcRoomWindowList) other;
    // Lists compare element by element in order, together with the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && window_list.equals(o.window_list)
        && stage_list.equals(o.stage_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (window_list != null ? window_list.hashCode() : 0);
      result = result * 37 + (stage_list != null ? stage_list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out; when both are empty the builder is empty, replace clamps its end
    // to length 0, and the result is "ChangeRtcRoomWindowList{}".
    if (window_list != null && !window_list.isEmpty()) builder.append(", window_list=").append(window_list);
    if (stage_list != null && !stage_list.isEmpty()) builder.append(", stage_list=").append(stage_list);
    return builder.replace(0, 2, "ChangeRtcRoomWindowList{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder mutable copies, so add calls on it never touch the message's immutable
    // lists.
    builder.window_list = Internal.copyOf("window_list", window_list);
    builder.stage_list = Internal.copyOf("stage_list", stage_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ChangeRtcRoomWindowList, Builder> {
    public List<StageWindowInfo> window_list;

    public List<StageOutWindow> stage_list;

    public Builder() {
      window_list = Internal.newMutableList();
      stage_list = Internal.newMutableList();
    }

    public Builder window_list(List<StageWindowInfo> window_list) {
      // Rejects a list that contains a null element; the list itself is held by reference until
      // build() copies it.
      Internal.checkElementsNotNull(window_list);
      this.window_list = window_list;
      return this;
    }

    /**
     * 下台
     */
    public Builder stage_list(List<StageOutWindow> stage_list) {
      Internal.checkElementsNotNull(stage_list);
      this.stage_list = stage_list;
      return this;
    }

    @Override
    public ChangeRtcRoomWindowList build() {
      return new ChangeRtcRoomWindowList(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeRtcRoomWindowList extends ProtoAdapter<ChangeRtcRoomWindowList> {
    ProtoAdapter_ChangeRtcRoomWindowList() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeRtcRoomWindowList.class);
    }

    @Override
    public ChangeRtcRoomWindowList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or tag 2 decodes one nested message and appends it, keeping
          // wire order.
          case 1: builder.window_list.add(StageWindowInfo.ADAPTER.decode(reader)); break;
          case 2: builder.stage_list.add(StageOutWindow.ADAPTER.decode(reader)); break;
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
    public void encode(ProtoWriter writer, ChangeRtcRoomWindowList value) throws IOException {
      // asRepeated writes one tagged field per element and nothing at all for an empty list.
      StageWindowInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.window_list);
      StageOutWindow.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.stage_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ChangeRtcRoomWindowList value) {
      return StageWindowInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.window_list)
          + StageOutWindow.ADAPTER.asRepeated().encodedSizeWithTag(2, value.stage_list)
          + value.unknownFields().size();
    }

    @Override
    public ChangeRtcRoomWindowList redact(ChangeRtcRoomWindowList value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its own adapter's redacted form before the unknown fields are
      // dropped.
      Internal.redactElements(builder.window_list, StageWindowInfo.ADAPTER);
      Internal.redactElements(builder.stage_list, StageOutWindow.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
