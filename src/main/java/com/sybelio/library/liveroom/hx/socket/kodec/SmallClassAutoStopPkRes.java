/*
 * Holds one decoded result made of an id string and two ordered lists of PKTeamUnit entries, and
 * converts it to and from protobuf bytes through the static ADAPTER. Messages are made through
 * Builder, whose build hands the collected unknown fields to the constructor. The constructor
 * turns the lists into immutable copies and drops a textual "null" id. The adapter's decode fills
 * a fresh Builder tag by tag, encode writes fields 1 to 3 and then any unknown bytes kept from
 * decoding, and newBuilder reverses construction so a message can be edited and rebuilt.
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

public final class SmallClassAutoStopPkRes extends Message<SmallClassAutoStopPkRes, SmallClassAutoStopPkRes.Builder> {
   public static final ProtoAdapter<SmallClassAutoStopPkRes> ADAPTER = new SmallClassAutoStopPkRes.ProtoAdapter_SmallClassAutoStopPkRes();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_PK_ID = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @Nullable
   public String pk_id;
   @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit#ADAPTER",
      label = WireField.Label.REPEATED
   )
   @Nullable
   public List<PKTeamUnit> score_top;
   @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit#ADAPTER",
      label = WireField.Label.REPEATED
   )
   @Nullable
   public List<PKTeamUnit> pk_top;

   /**
    * Builder.build calls this with the unknown fields it gathered during decoding or that were
    * added by hand.
    */
   public SmallClassAutoStopPkRes(SmallClassAutoStopPkRes.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // the literal text "null" in any case is treated as an absent id
      this.pk_id = builder.pk_id != null && !"null".equals(builder.pk_id.toLowerCase())?builder.pk_id:null;
      // Copies the builder's lists into immutable ones, so later changes to the builder do not
      // reach this message.
      this.score_top = Internal.immutableCopyOf("score_top", builder.score_top);
      this.pk_top = Internal.immutableCopyOf("pk_top", builder.pk_top);
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SmallClassAutoStopPkRes)) {
         return false;
      } else {
         SmallClassAutoStopPkRes o = (SmallClassAutoStopPkRes)other;
         // Checks unknown fields first, then the id null-safely, then each list by element order
         // and equality; messages that differ only in bytes kept from unknown tags are unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.pk_id, o.pk_id)?false:(!this.score_top.equals(o.score_top)?false:this.pk_top.equals(o.pk_top)));
      }
   }

   @Override
   public int hashCode() {
      // The base class field caches the hash and 0 means not yet computed, so a message whose hash
      // really is 0 is recomputed on every call; each step multiplies by 37 and adds the next
      // field's hash, so field order matters.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.pk_id != null?this.pk_id.hashCode():0);
         result = result * 37 + (this.score_top != null?this.score_top.hashCode():0);
         result = result * 37 + (this.pk_top != null?this.pk_top.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each present part starts with ", " so that the final replace can swap the first separator
      // for the class name.
      if(this.pk_id != null) {
         builder.append(", pk_id=");
         builder.append(this.pk_id);
      }

      if(this.score_top != null && !this.score_top.isEmpty()) {
         builder.append(", score_top=");
         builder.append(this.score_top);
      }

      if(this.pk_top != null && !this.pk_top.isEmpty()) {
         builder.append(", pk_top=");
         builder.append(this.pk_top);
      }

      // With nothing appended the buffer is empty and replace clamps its end to the length, giving
      // "SmallClassAutoStopPkRes{}"; with only the id "a" it turns ", pk_id=a" into
      // "SmallClassAutoStopPkRes{pk_id=a}".
      return builder.replace(0, 2, "SmallClassAutoStopPkRes{").append('}').toString();
   }

   @Override
   public SmallClassAutoStopPkRes.Builder newBuilder() {
      SmallClassAutoStopPkRes.Builder builder = new SmallClassAutoStopPkRes.Builder();
      builder.pk_id = this.pk_id;
      // Fresh copies let the builder add or remove entries without touching this message's
      // immutable lists.
      builder.score_top = Internal.copyOf("score_top", this.score_top);
      builder.pk_top = Internal.copyOf("pk_top", this.pk_top);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_SmallClassAutoStopPkRes extends ProtoAdapter<SmallClassAutoStopPkRes> {
      ProtoAdapter_SmallClassAutoStopPkRes() {
         super(FieldEncoding.LENGTH_DELIMITED, SmallClassAutoStopPkRes.class);
      }

      @Override
      public int encodedSize(SmallClassAutoStopPkRes value) {
         // Must agree with encode byte for byte, because a nested message's length is written
         // ahead of its bytes: the id counts only when non-null, and unknown bytes add their raw
         // length.
         return (value.pk_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id):0) + PKTeamUnit.ADAPTER.asRepeated().encodedSizeWithTag(2, value.score_top) + PKTeamUnit.ADAPTER.asRepeated().encodedSizeWithTag(3, value.pk_top) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SmallClassAutoStopPkRes value) throws IOException {
         // A null id writes nothing, so an id cleared by the constructor's "null" rule is absent
         // from the bytes.
         if(value.pk_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
         }

         PKTeamUnit.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.score_top);
         PKTeamUnit.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.pk_top);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public SmallClassAutoStopPkRes decode(ProtoReader reader) throws IOException {
         SmallClassAutoStopPkRes.Builder builder = new SmallClassAutoStopPkRes.Builder();
         long token = reader.beginMessage();

         while(true) {
            // nextTag returns -1 once this message's bytes are used up, which ends the loop and
            // builds the result.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A repeated tag 1 overwrites the id, so the last occurrence wins.
               builder.pk_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               // Each tag 2 or 3 entry appends one decoded unit in wire order, which relies on
               // Builder starting with empty mutable lists.
               builder.score_top.add(PKTeamUnit.ADAPTER.decode(reader));
               break;
            case 3:
               builder.pk_top.add(PKTeamUnit.ADAPTER.decode(reader));
               break;
            default:
               // Unknown tags are read in their raw encoding and stored, so that encode writes
               // them back unchanged.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      @Override
      public SmallClassAutoStopPkRes redact(SmallClassAutoStopPkRes value) {
         SmallClassAutoStopPkRes.Builder builder = value.newBuilder();
         // Redacts every unit in both lists and then drops unknown bytes; the id is kept as it is.
         Internal.redactElements(builder.score_top, PKTeamUnit.ADAPTER);
         Internal.redactElements(builder.pk_top, PKTeamUnit.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassAutoStopPkRes, SmallClassAutoStopPkRes.Builder> {
      public String pk_id;
      /**
       * These lists start empty and mutable so that decode can append without first setting a
       * list.
       */
      public List<PKTeamUnit> score_top = Internal.newMutableList();
      public List<PKTeamUnit> pk_top = Internal.newMutableList();

      public Builder pk_id(String pk_id) {
         this.pk_id = pk_id;
         return this;
      }

      public SmallClassAutoStopPkRes.Builder score_top(List<PKTeamUnit> score_top) {
         // Rejects null elements up front; the list itself is stored as given and is copied only
         // when build runs.
         Internal.checkElementsNotNull(score_top);
         this.score_top = score_top;
         return this;
      }

      public SmallClassAutoStopPkRes.Builder pk_top(List<PKTeamUnit> pk_top) {
         Internal.checkElementsNotNull(pk_top);
         this.pk_top = pk_top;
         return this;
      }

      @Override
      public SmallClassAutoStopPkRes build() {
         return new SmallClassAutoStopPkRes(this, super.buildUnknownFields());
      }
   }
}
