/*
 * Defines an immutable Wire protobuf message carrying two optional strings, tag 1 and tag 2, with
 * a Builder for construction and an ADAPTER for binary encoding. build() passes the builder's
 * values and unknown fields to the constructor, which stores null for any value that equals "null"
 * in any letter case. ADAPTER fills a Builder while decoding, keeps undeclared tags as unknown
 * fields, and writes them back after the known ones when encoding. Equals and the cached hashCode
 * both take the unknown fields into account.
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

public final class DTSendVoteRankingListBroadcast extends Message<DTSendVoteRankingListBroadcast, DTSendVoteRankingListBroadcast.Builder> {
  /**
   * One shared adapter, given to the superclass by every instance and used by callers to read and
   * write this message.
   */
  public static final ProtoAdapter<DTSendVoteRankingListBroadcast> ADAPTER = new ProtoAdapter_DTSendVoteRankingListBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RANDOM_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String random_id;

  public static final String DEFAULT_TEACHER_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  @Nullable
  public String teacher_id;

  public DTSendVoteRankingListBroadcast(Builder builder,ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Example: "nUlL" lowercases to "null" and becomes null, so field 1 is then omitted on the
    // wire. Any other text, including "", is stored as given.
    this.random_id = builder.random_id == null? null : "null".equals(builder.random_id.toLowerCase())? null : builder.random_id;
    this.teacher_id = builder.teacher_id == null? null : "null".equals(builder.teacher_id.toLowerCase())? null : builder.teacher_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DTSendVoteRankingListBroadcast)) return false;
    DTSendVoteRankingListBroadcast o = (DTSendVoteRankingListBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(random_id, o.random_id)
        && Internal.equals(teacher_id, o.teacher_id);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 counts as not computed, so a hash that works out to 0 is recalculated
    // each time. Changing the public fields after the first call does not refresh the cache.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (random_id != null ? random_id.hashCode() : 0);
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (random_id != null) builder.append(", random_id=").append(random_id);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    // Fields are appended with a ", " prefix, and the first two characters are then replaced by
    // the type name and brace. An empty buffer, when both fields are null, yields
    // "DTSendVoteRankingListBroadcast{}".
    return builder.replace(0, 2, "DTSendVoteRankingListBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Carries over both strings and the unknown fields, so rebuilding without edits gives an equal
    // message.
    Builder builder = new Builder();
    builder.random_id = random_id;
    builder.teacher_id = teacher_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DTSendVoteRankingListBroadcast, Builder> {
    public String random_id;

    public String teacher_id;

    public Builder() {
    }

    public Builder random_id(String random_id) {
      this.random_id = random_id;
      return this;
    }

    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    @Override
    public DTSendVoteRankingListBroadcast build() {
      return new DTSendVoteRankingListBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DTSendVoteRankingListBroadcast extends ProtoAdapter<DTSendVoteRankingListBroadcast> {
    ProtoAdapter_DTSendVoteRankingListBroadcast() {
      // Declares this type as length-prefixed when embedded in an enclosing message.
      super(FieldEncoding.LENGTH_DELIMITED, DTSendVoteRankingListBroadcast.class);
    }

    @Override
    public int encodedSize(DTSendVoteRankingListBroadcast value) {
      // Kept in step with encode, since callers use it for length prefixes. Example: teacher_id
      // "t1" costs 1 + 1 + 2 = 4 bytes, and a null field adds nothing.
      return (value.random_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.random_id) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DTSendVoteRankingListBroadcast value) throws IOException {
      if (value.random_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.random_id);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
      // Unknown fields go last, so tags this class does not declare survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DTSendVoteRankingListBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message boundary. A repeated tag 1 or 2
      // overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.random_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An undeclared tag is decoded by the raw adapter for its wire encoding, which skips
            // past its bytes and saves the value on the builder.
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
    public DTSendVoteRankingListBroadcast redact(DTSendVoteRankingListBroadcast value) {
      // Both strings are kept, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
