/*
 * Defines a protobuf message holding an optional string, ad_id, at tag 1, serialized through the
 * Wire runtime. Values go into the nested Builder, and build() passes them to the constructor,
 * which turns a null or any-case "null" string into a stored null. The private adapter decodes
 * bytes into a builder, encodes a message, computes its size and strips unknown fields on redact.
 * Fields with other tags survive decoding as raw unknown bytes and are appended again when the
 * message is encoded.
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

public final class CornerAdStopReq extends Message<CornerAdStopReq, CornerAdStopReq.Builder> {
   /**
    * Shared codec that the constructor also registers with the Message superclass, so Wire
    * serialization of instances uses it.
    */
   public static final ProtoAdapter<CornerAdStopReq> ADAPTER = new ProtoAdapter_CornerAdStopReq();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_AD_ID = "";
   /**
    * Null marks the field as absent and makes encode and encodedSize skip it; a non-null empty
    * string is still written.
    */
   @Nullable
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String ad_id;

   /**
    * Example: a builder holding "Null" produces a message whose ad_id is null and which writes no
    * tag 1 bytes.
    */
   public CornerAdStopReq(CornerAdStopReq.Builder builder, ByteString unknownFields) {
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
      // Two messages are equal only when their unknown-field bytes and their ad_id both match;
      // Internal.equals treats two nulls as equal.
      if(other != this) {
         if(!(other instanceof CornerAdStopReq)) {
            result = false;
         } else {
            CornerAdStopReq req = (CornerAdStopReq)other;
            if(!this.unknownFields().equals(req.unknownFields()) || !Internal.equals(this.ad_id, req.ad_id)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is cached in the inherited hashCode field. When the computed hash is 0 it looks
      // uncomputed, so it is worked out again on every call.
      int result = this.hashCode;
      if(result == 0) {
         // Example: an unknown-field hash of 3 and ad_id null give 37 * 3 + 0 = 111.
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

      // This overwrites the leading ", " of the first appended field with the prefix. When ad_id
      // is null nothing was appended, replace just inserts, and the output is "CornerAdStopReq{}".
      builder.replace(0, 2, "CornerAdStopReq{");
      builder.append('}');
      return builder.toString();
   }

   @Override
   public CornerAdStopReq.Builder newBuilder() {
      CornerAdStopReq.Builder builder = new CornerAdStopReq.Builder();
      builder.ad_id = this.ad_id;
      // Carrying the unknown fields over means build() on this builder reproduces them.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CornerAdStopReq, CornerAdStopReq.Builder> {
      public String ad_id;

      public CornerAdStopReq.Builder ad_id(String ad_id) {
         this.ad_id = ad_id;
         return this;
      }

      @Override
      public CornerAdStopReq build() {
         return new CornerAdStopReq(this, super.buildUnknownFields());
      }
   }

   private static final class ProtoAdapter_CornerAdStopReq extends ProtoAdapter<CornerAdStopReq> {
      ProtoAdapter_CornerAdStopReq() {
         super(FieldEncoding.LENGTH_DELIMITED, CornerAdStopReq.class);
      }

      @Override
      public CornerAdStopReq decode(ProtoReader reader) throws IOException {
         CornerAdStopReq.Builder builder = new CornerAdStopReq.Builder();
         // This token must be returned to endMessage when nextTag yields -1, which marks the end
         // of the message.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if(tag != 1) {
               FieldEncoding encoding = reader.peekFieldEncoding();
               // Other tags are read with their own field encoding and stored on the builder, so
               // they are re-emitted on encode.
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            } else {
               // If tag 1 appears more than once, each read replaces the last one.
               builder.ad_id(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, CornerAdStopReq req) throws IOException {
         String adId = req.ad_id;
         if(adId != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, req.ad_id);
         }

         // Unknown fields always follow ad_id in the output, matching how encodedSize adds their
         // length.
         writer.writeBytes(req.unknownFields());
      }

      @Override
      public int encodedSize(CornerAdStopReq req) {
         String adId = req.ad_id;
         int size = 0;
         if(adId != null) {
            // Example: ad_id "ab" takes 1 key byte + 1 length byte + 2 data bytes = 4.
            size = ProtoAdapter.STRING.encodedSizeWithTag(1, req.ad_id);
         }

         return size + req.unknownFields().size();
      }

      @Override
      public CornerAdStopReq redact(CornerAdStopReq req) {
         CornerAdStopReq.Builder builder = req.newBuilder();
         // Redaction removes only unknown fields; ad_id is kept from newBuilder.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
