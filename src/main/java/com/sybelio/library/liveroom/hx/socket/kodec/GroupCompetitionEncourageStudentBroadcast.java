/*
 * Wire-based protobuf message carrying one optional string at tag 1 that identifies a group
 * competition, with its Builder and the codec in ADAPTER. Decoding reads tags from a ProtoReader
 * into a Builder, and build() runs the constructor. Encoding writes the field if present and then
 * any unrecognized fields kept from decoding, so those survive a round trip. Because of the
 * constructor's normalization, a decoded value of "null" or "NULL" is re-encoded with tag 1
 * omitted.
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

public final class GroupCompetitionEncourageStudentBroadcast extends Message<GroupCompetitionEncourageStudentBroadcast, GroupCompetitionEncourageStudentBroadcast.Builder> {
  public static final ProtoAdapter<GroupCompetitionEncourageStudentBroadcast> ADAPTER = new ProtoAdapter_GroupCompetitionEncourageStudentBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GROUP_COMPETITION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String group_competition_id;

  public GroupCompetitionEncourageStudentBroadcast(GroupCompetitionEncourageStudentBroadcast.Builder builder,
                                                   ByteString unknownFields) {

    super(ADAPTER, unknownFields);
    // A literal "null" string (any case) is treated as absent
    group_competition_id = (builder.group_competition_id == null || "null".equals(builder.group_competition_id.toLowerCase())) ? null : builder.group_competition_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupCompetitionEncourageStudentBroadcast)) return false;
    GroupCompetitionEncourageStudentBroadcast o = (GroupCompetitionEncourageStudentBroadcast) other;
    // Equal only if both the kept unknown-field bytes and the id match; Internal.equals treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields()) && Internal.equals(group_competition_id, o.group_competition_id);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached in the inherited hashCode field, where 0 means not
    // yet computed, so a result that happens to be 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_competition_id != null) builder.append(", group_competition_id=").append(group_competition_id);
    // Each present field is appended with a leading ", ", and those first two characters are then
    // replaced by the class name. For example, id "g7" gives
    // GroupCompetitionEncourageStudentBroadcast{group_competition_id=g7}, and with no id the
    // result is GroupCompetitionEncourageStudentBroadcast{}.
    return builder.replace(0, 2, "GroupCompetitionEncourageStudentBroadcast{").append('}').toString();
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_competition_id = group_competition_id;
    // Unknown fields are copied too, so a message rebuilt from this builder re-encodes the same
    // extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GroupCompetitionEncourageStudentBroadcast, Builder> {
    public String group_competition_id;

    public Builder group_competition_id(String group_competition_id) {
      this.group_competition_id = group_competition_id;
      return this;
    }

    @Override
    public GroupCompetitionEncourageStudentBroadcast build() {
      return new GroupCompetitionEncourageStudentBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupCompetitionEncourageStudentBroadcast extends ProtoAdapter<GroupCompetitionEncourageStudentBroadcast> {
    ProtoAdapter_GroupCompetitionEncourageStudentBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionEncourageStudentBroadcast.class);
    }

    @Override
    public int encodedSize(GroupCompetitionEncourageStudentBroadcast value) {
      // Must agree with encode: the tagged string size when the id is present, plus the raw length
      // of the kept unknown fields.
      return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupCompetitionEncourageStudentBroadcast value) throws IOException {
      if (value.group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
      // Unknown fields go last as raw bytes, which already carry their tags from when they were
      // read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupCompetitionEncourageStudentBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this message; nextTag
      // returns -1 once its end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // If tag 1 appears more than once, each occurrence overwrites the builder value, so the
          // last one wins.
          case 1: builder.group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and stored on the builder rather than
            // dropped.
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
    public GroupCompetitionEncourageStudentBroadcast redact(GroupCompetitionEncourageStudentBroadcast value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; the id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
