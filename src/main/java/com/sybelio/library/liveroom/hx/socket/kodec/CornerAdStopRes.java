/*
 * Describes a protobuf message whose only known field is an optional string, ad_id, at tag 1,
 * handled by the Wire runtime. Callers fill the nested Builder, and build() calls the constructor,
 * which stores null in place of a null or case-insensitive "null" value. The private adapter reads
 * fields from a stream into a builder, writes a message out, measures its size and redacts it.
 * Unknown tags are retained as raw bytes during decoding and written back after ad_id during
 * encoding.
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

public final class CornerAdStopRes extends Message<CornerAdStopRes, CornerAdStopRes.Builder> {
   /**
    * One adapter instance serves every message; the constructor passes it to the superclass so
    * Wire's serialization uses it.
    */
   public static final ProtoAdapter<CornerAdStopRes> ADAPTER = new ProtoAdapter_CornerAdStopRes();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_AD_ID = "";
   /**
    * A null value is omitted on encode and adds nothing to encodedSize, while an empty string is
    * still encoded.
    */
   @Nullable
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String ad_id;

   /**
    * Example: building with "nULL" gives ad_id null, so only unknown fields would be encoded.
    */
   public CornerAdStopRes(CornerAdStopRes.Builder builder, ByteString unknownFields) {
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
      // Equality compares the unknown-field bytes and ad_id; with Internal.equals, two null ad_id
      // values match.
      if(other != this) {
         if(!(other instanceof CornerAdStopRes)) {
            result = false;
         } else {
            CornerAdStopRes res = (CornerAdStopRes)other;
            if(!this.unknownFields().equals(res.unknownFields()) || !Internal.equals(this.ad_id, res.ad_id)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The inherited hashCode field caches the result. A computed value of 0 reads as not
      // computed, so it is calculated again each time.
      int result = this.hashCode;
      if(result == 0) {
         // Example: unknown fields hashing to 1 and ad_id "" give 37 * 1 + 0 = 37.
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

      // The first field is appended with a ", " separator, and this replace turns that into the
      // class prefix. An empty builder (ad_id null) just gets the prefix inserted, giving
      // "CornerAdStopRes{}".
      builder.replace(0, 2, "CornerAdStopRes{");
      builder.append('}');
      return builder.toString();
   }

   @Override
   public CornerAdStopRes.Builder newBuilder() {
      CornerAdStopRes.Builder builder = new CornerAdStopRes.Builder();
      builder.ad_id = this.ad_id;
      // Because unknown fields are copied, a message built from this builder keeps them.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CornerAdStopRes, CornerAdStopRes.Builder> {
      public String ad_id;

      public CornerAdStopRes.Builder ad_id(String ad_id) {
         this.ad_id = ad_id;
         return this;
      }

      @Override
      public CornerAdStopRes build() {
         return new CornerAdStopRes(this, super.buildUnknownFields());
      }
   }

   private static final class ProtoAdapter_CornerAdStopRes extends ProtoAdapter<CornerAdStopRes> {
      ProtoAdapter_CornerAdStopRes() {
         super(FieldEncoding.LENGTH_DELIMITED, CornerAdStopRes.class);
      }

      @Override
      public CornerAdStopRes decode(ProtoReader reader) throws IOException {
         CornerAdStopRes.Builder builder = new CornerAdStopRes.Builder();
         // The token is handed back to endMessage when nextTag returns -1 at the end of input.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if(tag != 1) {
               FieldEncoding encoding = reader.peekFieldEncoding();
               // Fields other than tag 1 are decoded by their wire encoding and added as unknown
               // fields, so encode writes them out again.
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            } else {
               // A later tag 1 replaces an earlier one in the builder.
               builder.ad_id(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, CornerAdStopRes res) throws IOException {
         String adId = res.ad_id;
         if(adId != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, res.ad_id);
         }

         // Unknown fields are written after ad_id; encodedSize accounts for them by adding their
         // byte count.
         writer.writeBytes(res.unknownFields());
      }

      @Override
      public int encodedSize(CornerAdStopRes res) {
         String adId = res.ad_id;
         int size = 0;
         if(adId != null) {
            // Example: ad_id "abcd" needs 1 key byte, 1 length byte and 4 data bytes, 6 in total.
            size = ProtoAdapter.STRING.encodedSizeWithTag(1, res.ad_id);
         }

         return size + res.unknownFields().size();
      }

      @Override
      public CornerAdStopRes redact(CornerAdStopRes res) {
         CornerAdStopRes.Builder builder = res.newBuilder();
         // Only unknown fields are cleared; ad_id passes through from newBuilder.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
