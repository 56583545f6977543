/*
 * Holds a group's id, name and score alongside an opponent group's id, name and score, and
 * converts them to and from protobuf bytes through the Wire library. Decoding runs through
 * PkResultAdapter, which fills a Builder tag by tag and calls build(). build() passes the Builder
 * to the constructor, which copies the fields and turns a name spelled "null" into an absent name.
 * Encoding writes only fields that differ from 0 or null, so encode and encodedSize must test the
 * same conditions. The fields are public and not final, and hashCode caches its result in the
 * inherited hashCode field.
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

public final class PkResult extends Message<PkResult, PkResult.Builder> {
  /**
   * Shared codec instance, also handed to the Message base class in the constructor, so encoding
   * an instance goes through this adapter.
   */
  public static final ProtoAdapter<PkResult> ADAPTER = new PkResultAdapter();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_GROUP_ID = 0;

  public static final String DEFAULT_GROUP_NAME = "";

  public static final int DEFAULT_SCORE = 0;

  public static final int DEFAULT_OPPONENT_GROUP_ID = 0;

  public static final String DEFAULT_OPPONENT_GROUP_NAME = "";

  public static final int DEFAULT_OPPONENT_SCORE = 0;

  /**
   * Unsigned 32-bit on the wire but held in a Java int: a wire value of 4294967295 reads back as
   * -1, and a negative int is written as its unsigned 32-bit varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int group_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String group_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int score;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int opponent_group_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String opponent_group_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int opponent_score;

  public PkResult(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_id = builder.group_id;
    // a name spelled "null" (any case) is treated as absent
    String group_name = builder.group_name;
    // Example: "NULL" and "Null" both become null here, so encode then omits tag 2 and such a name
    // does not survive a round trip as text.
    this.group_name = group_name == null || "null".equals(group_name.toLowerCase()) ? null : builder.group_name;
    this.score = builder.score;
    this.opponent_group_id = builder.opponent_group_id;
    String opponent_group_name = builder.opponent_group_name;
    // Same rule as for group_name, written with the condition inverted; the outcome is identical.
    this.opponent_group_name = opponent_group_name != null && !"null".equals(opponent_group_name.toLowerCase())
        ? builder.opponent_group_name : null;
    this.opponent_score = builder.opponent_score;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    builder.group_name = group_name;
    builder.score = score;
    builder.opponent_group_id = opponent_group_id;
    builder.opponent_group_name = opponent_group_name;
    builder.opponent_score = opponent_score;
    // Unknown fields are carried over too, so a message rebuilt from this Builder still re-encodes
    // tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PkResult)) return false;
    PkResult o = (PkResult) other;
    // Unknown fields take part in equality, so two messages with the same six values but different
    // unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && group_id == o.group_id
        && Internal.equals(group_name, o.group_name)
        && score == o.score
        && opponent_group_id == o.opponent_group_id
        && Internal.equals(opponent_group_name, o.opponent_group_name)
        && opponent_score == o.opponent_score;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a message whose real hash is 0 is recomputed on every call;
    // each step multiplies by 37 and adds the next field in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + group_id;
      result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
      result = result * 37 + score;
      result = result * 37 + opponent_group_id;
      result = result * 37 + (opponent_group_name != null ? opponent_group_name.hashCode() : 0);
      result = result * 37 + opponent_score;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", group_id=").append(group_id);
    if (group_name != null) builder.append(", group_name=").append(group_name);
    builder.append(", score=").append(score);
    builder.append(", opponent_group_id=").append(opponent_group_id);
    if (opponent_group_name != null) builder.append(", opponent_group_name=").append(opponent_group_name);
    builder.append(", opponent_score=").append(opponent_score);
    // Each field is appended with a leading ", ", and replace(0, 2) swaps the first one for the
    // prefix, giving e.g. "PkResult{group_id=3, score=10, ...}".
    return builder.replace(0, 2, "PkResult{").append('}').toString();
  }

  private static final class PkResultAdapter extends ProtoAdapter<PkResult> {
    PkResultAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PkResult.class);
    }

    @Override
    public PkResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; tags that never appear keep the
      // Builder defaults, which is how fields skipped by encode read back as 0 or null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.score(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.opponent_group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.opponent_group_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.opponent_score(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags outside 1-6 are stored raw with their wire encoding so that encode writes them
          // back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must be given the token from beginMessage so the reader returns to the
      // enclosing message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, PkResult value) throws IOException {
      // Zero ints and null names are skipped, matching proto3 defaults; decode restores them from
      // the Builder defaults.
      if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
      if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
      if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.score);
      if (value.opponent_group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.opponent_group_id);
      if (value.opponent_group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.opponent_group_name);
      if (value.opponent_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.opponent_score);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(PkResult value) {
      // Must test exactly the same conditions as encode, because Wire uses this size as the length
      // prefix when the message is nested; e.g. group_id 5 alone costs 1 tag byte plus 1 varint
      // byte = 2.
      return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
          + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name) : 0)
          + (value.score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.score) : 0)
          + (value.opponent_group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.opponent_group_id) : 0)
          + (value.opponent_group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.opponent_group_name) : 0)
          + (value.opponent_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.opponent_score) : 0)
          + value.unknownFields().size();
    }

    @Override
    public PkResult redact(PkResult value) {
      // Keeps every known field and drops only the unknown ones, since no field here is marked for
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PkResult, Builder> {
    public int group_id;

    public String group_name;

    public int score;

    public int opponent_group_id;

    public String opponent_group_name;

    public int opponent_score;

    /**
     * The two names are left null, so a fresh Builder builds a message that encodes to no bytes.
     */
    public Builder() {
      group_id=DEFAULT_GROUP_ID;
      score=DEFAULT_SCORE;
      opponent_group_id=DEFAULT_OPPONENT_GROUP_ID;
      opponent_score=DEFAULT_OPPONENT_SCORE;
    }

    public Builder group_id(int group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder group_name(String group_name) {
      this.group_name = group_name;
      return this;
    }

    public Builder score(int score) {
      this.score = score;
      return this;
    }

    public Builder opponent_group_id(int opponent_group_id) {
      this.opponent_group_id = opponent_group_id;
      return this;
    }

    public Builder opponent_group_name(String opponent_group_name) {
      this.opponent_group_name = opponent_group_name;
      return this;
    }

    public Builder opponent_score(int opponent_score) {
      this.opponent_score = opponent_score;
      return this;
    }

    @Override
    public PkResult build() {
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields;
      // the constructor then applies the "null" name rule.
      return new PkResult(this, super.buildUnknownFields());
    }
  }
}
