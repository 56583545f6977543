/*
 * Defines a protobuf message with one optional string, ad_id, under tag 1, read and written
 * through the Wire runtime. Values are set on the nested Builder, and build() passes them to the
 * constructor, which stores null for either a null or a case-insensitive "null" string. The nested
 * adapter decodes a stream into a builder, encodes a message back, reports its encoded size and
 * redacts it. Any field with a tag other than 1 is kept as raw unknown bytes and written out again
 * after ad_id, so decoding and then re-encoding carries those fields through.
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

public final class CornerAdStopBroadcast extends Message<CornerAdStopBroadcast, CornerAdStopBroadcast.Builder> {
   /**
    * Single codec instance, also handed to the Message superclass in the constructor, so Wire's
    * serialization of any instance goes through it.
    */
   public static final ProtoAdapter<CornerAdStopBroadcast> ADAPTER = new ProtoAdapter_CornerAdStopBroadcast();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_AD_ID = "";
   /**
    * Null means absent: encode skips it and encodedSize counts nothing for it. An empty string is
    * not null, so it is still written under tag 1.
    */
   @Nullable
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String ad_id;

   /**
    * Example: new Builder().ad_id("NULL").build() leaves ad_id null, so the message then encodes
    * to its unknown fields alone.
    */
   public CornerAdStopBroadcast(CornerAdStopBroadcast.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      String adId = builder.ad_id;
      String value;
      // a literal "null" string (any case) is treated as absent
      if(adId == null || "null".equals(builder.ad_id.toLowerCase())) {
         value = null;
      } else {
         value = builder.ad_id;
      }

      this.ad_id = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      // Equality needs matching unknown-field bytes as well as matching ad_id; Internal.equals
      // counts two nulls as equal.
      if(other != this) {
         if(!(other instanceof CornerAdStopBroadcast)) {
            result = false;
         } else {
            CornerAdStopBroadcast broadcast = (CornerAdStopBroadcast)other;
            if(!this.unknownFields().equals(broadcast.unknownFields()) || !Internal.equals(this.ad_id, broadcast.ad_id)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The result is cached in the superclass's hashCode field. A computed value of 0 cannot be
      // told apart from "not yet computed", so it is recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         // Example: unknown fields hashing to 2 and a null ad_id give 37 * 2 + 0 = 74.
         int base = 37 * this.unknownFields().hashCode();
         String adId = this.ad_id;
         int adIdHash;
         if(adId != null) {
            adIdHash = this.ad_id.hashCode();
         } else {
            adIdHash = 0;
         }

         result = base + adIdHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.ad_id != null) {
         builder.append(", ad_id=");
         builder.append(this.ad_id);
      }

      // Each present field is appended with a leading ", ", and this replace swaps that separator
      // for the class prefix. With ad_id null the builder is empty, replace only inserts, and the
      // result is "CornerAdStopBroadcast{}".
      builder.replace(0, 2, "CornerAdStopBroadcast{");
      builder.append('}');
      return builder.toString();
   }

   @Override
   public CornerAdStopBroadcast.Builder newBuilder() {
      CornerAdStopBroadcast.Builder builder = new CornerAdStopBroadcast.Builder();
      builder.ad_id = this.ad_id;
      // Unknown fields are copied too, so a message rebuilt from this builder keeps them.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CornerAdStopBroadcast, CornerAdStopBroadcast.Builder> {
      public String ad_id;

      public Builder ad_id(String ad_id) {
         this.ad_id = ad_id;
         return this;
      }

      @Override
      public CornerAdStopBroadcast build() {
         return new CornerAdStopBroadcast(this, super.buildUnknownFields());
      }
   }

   private static final class ProtoAdapter_CornerAdStopBroadcast extends ProtoAdapter<CornerAdStopBroadcast> {
      ProtoAdapter_CornerAdStopBroadcast() {
         super(FieldEncoding.LENGTH_DELIMITED, CornerAdStopBroadcast.class);
      }

      @Override
      public CornerAdStopBroadcast decode(ProtoReader reader) throws IOException {
         CornerAdStopBroadcast.Builder builder = new CornerAdStopBroadcast.Builder();
         // The token must go back to endMessage once nextTag reports the end with -1.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if(tag != 1) {
               FieldEncoding encoding = reader.peekFieldEncoding();
               // Unrecognised tags are decoded by their own wire encoding and kept, so encode can
               // emit them again.
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            } else {
               // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
               builder.ad_id(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, CornerAdStopBroadcast broadcast) throws IOException {
         String adId = broadcast.ad_id;
         if(adId != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, broadcast.ad_id);
         }

         // Unknown fields are written after ad_id, and encodedSize adds their byte length on top
         // in the same way.
         writer.writeBytes(broadcast.unknownFields());
      }

      @Override
      public int encodedSize(CornerAdStopBroadcast broadcast) {
         String adId = broadcast.ad_id;
         int size = 0;
         if(adId != null) {
            // Example: ad_id "abc" costs one key byte, one length byte and three data bytes, 5 in
            // all.
            size = ProtoAdapter.STRING.encodedSizeWithTag(1, broadcast.ad_id);
         }

         return size + broadcast.unknownFields().size();
      }

      @Override
      public CornerAdStopBroadcast redact(CornerAdStopBroadcast broadcast) {
         CornerAdStopBroadcast.Builder builder = broadcast.newBuilder();
         // Only unknown fields are dropped; ad_id is carried over unchanged from newBuilder.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
