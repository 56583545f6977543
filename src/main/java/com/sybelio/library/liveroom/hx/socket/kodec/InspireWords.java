/*
 * Holds three lists of text, grouped by the tags 1, 2 and 3, as a Wire protobuf message whose
 * nested adapter turns it into wire bytes and back. Decoding runs through the adapter, which fills
 * a Builder's mutable lists one element at a time. build() then freezes those lists into an
 * immutable message, and newBuilder() copies them back out for edits. Tags the adapter does not
 * know are kept as unknown fields, so re-encoding writes them back unchanged.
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

/**
 * 激励语列表
 */
public final class InspireWords extends Message<InspireWords, InspireWords.Builder> {
  /**
   * The single codec instance that the inherited Message methods use for encoding; the constructor
   * hands it to the superclass.
   */
  public static final ProtoAdapter<InspireWords> ADAPTER = new ProtoAdapter_InspireWords();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> mvps;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> kings;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<String> normals;

  /**
   * Each builder list is frozen into an immutable copy, so later changes to the builder do not
   * reach this message.
   */
  public InspireWords(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mvps = Internal.immutableCopyOf("mvps", builder.mvps);
    this.kings = Internal.immutableCopyOf("kings", builder.kings);
    this.normals = Internal.immutableCopyOf("normals", builder.normals);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InspireWords)) return false;
    InspireWords o = (InspireWords) other;
    // Unknown fields take part in equality, so two messages with the same lists but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && mvps.equals(o.mvps)
        && kings.equals(o.kings)
        && normals.equals(o.normals);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. The terms are folded with 37 in the order unknown fields, mvps, kings, normals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mvps != null ? mvps.hashCode() : 0);
      result = result * 37 + (kings != null ? kings.hashCode() : 0);
      result = result * 37 + (normals != null ? normals.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mvps != null && !mvps.isEmpty()) builder.append(", mvps=").append(mvps);
    if (kings != null && !kings.isEmpty()) builder.append(", kings=").append(kings);
    if (normals != null && !normals.isEmpty()) builder.append(", normals=").append(normals);
    // Every appended part starts with ", ", and replacing the first two characters turns that
    // separator into the class prefix. With all three lists empty the buffer is empty, the replace
    // only inserts the prefix, and the result is "InspireWords{}".
    return builder.replace(0, 2, "InspireWords{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // The lists are copied so the builder can append to them while the message's immutable lists
    // stay untouched; unknown fields are carried over as well.
    Builder builder = new Builder();
    builder.mvps = Internal.copyOf("mvps", mvps);
    builder.kings = Internal.copyOf("kings", kings);
    builder.normals = Internal.copyOf("normals", normals);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<InspireWords, Builder> {
    public List<String> mvps;

    public List<String> kings;

    public List<String> normals;

    /**
     * Starting with empty mutable lists lets decode add elements directly without calling the
     * setters.
     */
    public Builder() {
      mvps = Internal.newMutableList();
      kings = Internal.newMutableList();
      normals = Internal.newMutableList();
    }

    /**
     * Replaces the whole list rather than appending to it, after checking that it holds no null
     * elements.
     */
    public Builder mvps(List<String> mvps) {
      Internal.checkElementsNotNull(mvps);
      this.mvps = mvps;
      return this;
    }

    public Builder kings(List<String> kings) {
      Internal.checkElementsNotNull(kings);
      this.kings = kings;
      return this;
    }

    public Builder normals(List<String> normals) {
      Internal.checkElementsNotNull(normals);
      this.normals = normals;
      return this;
    }

    @Override
    public InspireWords build() {
      return new InspireWords(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InspireWords extends ProtoAdapter<InspireWords> {
    ProtoAdapter_InspireWords() {
      super(FieldEncoding.LENGTH_DELIMITED, InspireWords.class);
    }

    @Override
    public int encodedSize(InspireWords value) {
      // The size is the sum of every element with its tag header for each repeated field, plus the
      // raw unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.mvps)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.kings)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.normals)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InspireWords value) throws IOException {
      // Fields are written in tag order 1, 2, 3, followed by the preserved unknown bytes.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.mvps);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.kings);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.normals);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InspireWords decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each occurrence of tag 1, 2 or 3 appends one string, so a list keeps its wire order; the
      // loop ends when nextTag returns -1 at the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mvps.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.kings.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.normals.add(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and stored, so
          // re-encoding the message writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message scope opened by beginMessage; the token has to be the one that call
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InspireWords redact(InspireWords value) {
      // Only the unknown fields are dropped, because none of the known fields is marked for
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
