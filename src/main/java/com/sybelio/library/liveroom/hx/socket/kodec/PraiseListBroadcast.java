/*
 * Defines the praise-status broadcast as a Wire protobuf message with two repeated lists,
 * MvpPraiseList at tag 1 and UpPraiseList at tag 2, and one optional InspireWords message at tag
 * 3. The Builder starts with empty mutable lists, decode appends to them once per tag occurrence,
 * and the constructor stores fixed copies made by Internal.immutableCopyOf. The nested types are
 * sized, encoded, decoded and redacted through their own ADAPTER fields, so this class only frames
 * them under its tags. Unknown tags kept from decode are written back after the known fields.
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
 * 点赞情况
 */
public final class PraiseListBroadcast extends Message<PraiseListBroadcast, PraiseListBroadcast.Builder> {
  public static final ProtoAdapter<PraiseListBroadcast> ADAPTER = new ProtoAdapter_PraiseListBroadcast();

  private static final long serialVersionUID = 0L;

  /**
   * mvp列表
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MvpPraiseList#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<MvpPraiseList> mvp_list;

  /**
   * 上升最快榜
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.UpPraiseList#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<UpPraiseList> up_list;

  /**
   * 励志语录等
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.InspireWords#ADAPTER"
  )
  @Nullable
  public InspireWords inspire_words;

  public PraiseListBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because the lists go through Internal.immutableCopyOf, later changes to the builder's lists
    // do not reach the message; equals depends on these fields being non-null, since it calls
    // mvp_list.equals without a check.
    this.mvp_list = Internal.immutableCopyOf("mvp_list", builder.mvp_list);
    this.up_list = Internal.immutableCopyOf("up_list", builder.up_list);
    this.inspire_words = builder.inspire_words;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseListBroadcast)) return false;
    PraiseListBroadcast o = (PraiseListBroadcast) other;
    // The list comparison is element by element in order, so the same entries in a different order
    // make the broadcasts unequal.
    return unknownFields().equals(o.unknownFields())
        && mvp_list.equals(o.mvp_list)
        && up_list.equals(o.up_list)
        && Internal.equals(inspire_words, o.inspire_words);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // This uses the same 37-multiplier scheme as the other messages; an empty list does not add
      // 0 here, since by the List contract its hash is 1.
      result = result * 37 + (mvp_list != null ? mvp_list.hashCode() : 0);
      result = result * 37 + (up_list != null ? up_list.hashCode() : 0);
      result = result * 37 + (inspire_words != null ? inspire_words.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out as well as null ones, so with both lists empty and no inspire_words
    // the text is PraiseListBroadcast{}.
    if (mvp_list != null && !mvp_list.isEmpty()) builder.append(", mvp_list=").append(mvp_list);
    if (up_list != null && !up_list.isEmpty()) builder.append(", up_list=").append(up_list);
    if (inspire_words != null) builder.append(", inspire_words=").append(inspire_words);
    return builder.replace(0, 2, "PraiseListBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the builder its own mutable lists, which redact then edits in place
    // without touching this message.
    builder.mvp_list = Internal.copyOf("mvp_list", mvp_list);
    builder.up_list = Internal.copyOf("up_list", up_list);
    builder.inspire_words = inspire_words;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<PraiseListBroadcast, Builder> {
    public List<MvpPraiseList> mvp_list;

    public List<UpPraiseList> up_list;

    public InspireWords inspire_words;

    /**
     * The lists start empty rather than null, so decode can add to them directly and an unset list
     * encodes to nothing.
     */
    public Builder() {
      mvp_list = Internal.newMutableList();
      up_list = Internal.newMutableList();
    }

    /**
     * mvp列表
     */
    public Builder mvp_list(List<MvpPraiseList> mvp_list) {
      // Null elements are rejected, but the list object is then kept by reference, so any edits
      // the caller makes to it before build are seen by the message.
      Internal.checkElementsNotNull(mvp_list);
      this.mvp_list = mvp_list;
      return this;
    }

    /**
     * 上升最快榜
     */
    public Builder up_list(List<UpPraiseList> up_list) {
      Internal.checkElementsNotNull(up_list);
      this.up_list = up_list;
      return this;
    }

    /**
     * 励志语录等
     */
    public Builder inspire_words(InspireWords inspire_words) {
      this.inspire_words = inspire_words;
      return this;
    }

    @Override
    public PraiseListBroadcast build() {
      return new PraiseListBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseListBroadcast extends ProtoAdapter<PraiseListBroadcast> {
    ProtoAdapter_PraiseListBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseListBroadcast.class);
    }

    @Override
    public int encodedSize(PraiseListBroadcast value) {
      // A repeated adapter writes one tagged entry per element, so an empty list adds 0 bytes;
      // each entry costs its tag, a length prefix and the element's own encoded size.
      return MvpPraiseList.ADAPTER.asRepeated().encodedSizeWithTag(1, value.mvp_list)
          + UpPraiseList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.up_list)
          + (value.inspire_words != null ? InspireWords.ADAPTER.encodedSizeWithTag(3, value.inspire_words) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseListBroadcast value) throws IOException {
      // Lists are written without a null check, relying on the constructor having made them
      // non-null.
      MvpPraiseList.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mvp_list);
      UpPraiseList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.up_list);
      if (value.inspire_words != null) InspireWords.ADAPTER.encodeWithTag(writer, 3, value.inspire_words);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseListBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or 2 holds one element and is appended, so list order follows
          // wire order; two mvp entries on the wire give a two-element mvp_list.
          case 1: builder.mvp_list.add(MvpPraiseList.ADAPTER.decode(reader)); break;
          case 2: builder.up_list.add(UpPraiseList.ADAPTER.decode(reader)); break;
          // Tag 3 goes through the setter, so if it appears twice, the later InspireWords replaces
          // the earlier one.
          case 3: builder.inspire_words(InspireWords.ADAPTER.decode(reader)); break;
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
    public PraiseListBroadcast redact(PraiseListBroadcast value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.mvp_list, MvpPraiseList.ADAPTER);
      Internal.redactElements(builder.up_list, UpPraiseList.ADAPTER);
      // Nested messages are redacted through their own adapters, and inspire_words is passed on
      // only when present because the null case needs no work.
      if (builder.inspire_words != null) builder.inspire_words = InspireWords.ADAPTER.redact(builder.inspire_words);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
