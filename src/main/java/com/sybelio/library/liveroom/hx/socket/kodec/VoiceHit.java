/*
 * Carries one voice hit as a Wire protobuf message: an optional word id on tag 1, a float score on
 * tag 2 and an optional word on tag 3. The Builder collects values, and build() passes them, with
 * any unknown fields gathered so far, to the constructor, which turns a null or "null" string into
 * null. ProtoAdapter_VoiceHit writes only the fields that are set, then the unknown bytes. Its
 * decode fills a fresh Builder, so decoded messages pass through the same string filtering.
 * Instances expose public mutable fields and cache their hash lazily.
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

public final class VoiceHit extends Message<VoiceHit, VoiceHit.Builder> {
   /**
    * Single codec instance, handed to the base Message in the constructor and used by callers to
    * encode or decode bytes.
    */
   public static final ProtoAdapter<VoiceHit> ADAPTER = new ProtoAdapter_VoiceHit();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_WORD_ID = "";
   public static final float DEFAULT_SCORE = 0.0F;
   public static final String DEFAULT_WORD = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @Nullable
   public String word_id;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
   )
   public float score;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   @Nullable
   public String word;

   public VoiceHit(VoiceHit.Builder builder, ByteString unknownFields) {
      // Unknown fields from the builder are kept so that tags this class does not know survive a
      // decode and re-encode round trip.
      super(ADAPTER, unknownFields);
      // The literal text "null" (any case) is treated as an absent value
      this.word_id =
              (builder.word_id == null
              || "null".equals(builder.word_id.toLowerCase()))? null : builder.word_id;
      this.score = builder.score;

      this.word =
              (builder.word == null || "null".equals(builder.word.toLowerCase())) ? null : builder.word;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof VoiceHit)) {
         return false;
      } else {
         VoiceHit o = (VoiceHit)other;
         // Unknown fields count toward equality, so two hits with the same three values but
         // different extra tags are not equal.
         return super.unknownFields().equals(o.unknownFields()) && Internal.equals(this.word_id, o.word_id) && this.score == o.score && Internal.equals(this.word, o.word);
      }
   }

   @Override
   public int hashCode() {
      // Zero means the hash is not yet computed, so a hash that really comes out as 0 is
      // recomputed on every call.
      int result = this.hashCode;
      if (result == 0) {
         result = super.unknownFields().hashCode();
         result = result * 37 + (this.word_id != null?this.word_id.hashCode():0);
         // The score is hashed through its raw bit pattern.
         result = result * 37 + Float.floatToIntBits(this.score);
         result = result * 37 + (this.word != null?this.word.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.word_id != null) {
         builder.append(", word_id=").append(this.word_id);
      }

      builder.append(", score=").append(this.score);
      if(this.word != null) {
         builder.append(", word=").append(this.word);
      }

      // The score is always appended, so the buffer always starts with ", ". Replacing those two
      // characters turns word_id "a", score 1.5 and no word into "VoiceHit{word_id=a, score=1.5}".
      return builder.replace(0, 2, "VoiceHit{").append('}').toString();
   }

   @Override
   public VoiceHit.Builder newBuilder() {
      VoiceHit.Builder builder = new VoiceHit.Builder();
      builder.word_id = this.word_id;
      builder.score = this.score;
      builder.word = this.word;
      // Unknown fields are copied so that a message rebuilt from this builder keeps them.
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_VoiceHit extends ProtoAdapter<VoiceHit> {
      ProtoAdapter_VoiceHit() {
         super(FieldEncoding.LENGTH_DELIMITED, VoiceHit.class);
      }

      @Override
      public int encodedSize(VoiceHit value) {
         // This must match encode field for field: a 0.0F score and null strings add nothing, so a
         // message holding only defaults and no unknown fields has size 0.
         return (value.word_id != null? ProtoAdapter.STRING.encodedSizeWithTag(1, value.word_id):0) + (value.score != 0.0F? ProtoAdapter.FLOAT.encodedSizeWithTag(2, Float.valueOf(value.score)):0) + (value.word != null? ProtoAdapter.STRING.encodedSizeWithTag(3, value.word):0) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VoiceHit value) throws IOException {
         if(value.word_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.word_id);
         }

         // A zero score is omitted, and decode then leaves the builder's 0.0F default, so the
         // value still round-trips.
         if(value.score != 0.0F) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, Float.valueOf(value.score));
         }

         if(value.word != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.word);
         }

         // Unknown fields are always written after the known tags, whatever their original
         // position.
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public VoiceHit decode(ProtoReader reader) throws IOException {
         VoiceHit.Builder builder = new VoiceHit.Builder();

         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of the message, and endMessage must receive the token
            // returned by beginMessage.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.word_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.score(ProtoAdapter.FLOAT.decode(reader).floatValue());
               break;
            case 3:
               builder.word(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // Unrecognised tags are read with the raw adapter for their wire type and stored,
               // not dropped.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      @Override
      public VoiceHit redact(VoiceHit value) {
         Builder builder = value.newBuilder();
         // Only unknown fields are removed; word_id, score and word are kept as they are.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Setters return this for chaining, and any value left unset stays null for the strings or 0.0F
    * for the score.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<VoiceHit, Builder> {
      public String word_id;
      public float score = 0.0F;
      public String word;

      public VoiceHit.Builder word_id(String word_id) {
         this.word_id = word_id;
         return this;
      }

      public VoiceHit.Builder score(float score) {
         this.score = score;
         return this;
      }

      public VoiceHit.Builder word(String word) {
         this.word = word;
         return this;
      }

      @Override
      public VoiceHit build() {
         return new VoiceHit(this, super.buildUnknownFields());
      }
   }
}
