/*
 * Defines a protobuf message with two fields, an unsigned 32-bit wait_time at tag 1 and an
 * optional string time_id at tag 2, serialized through the Wire runtime. Values are set on the
 * nested Builder, and build() passes them to the constructor, which copies wait_time as is and
 * stores null for a null or case-insensitive "null" time_id. The private adapter decodes tags into
 * a builder, encodes a message, sizes it and redacts it. Unknown tags are kept as raw bytes and
 * written after both known fields. wait_time is never null: 0 stands for absent, both when
 * encoding and when decoding.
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

public final class CountDown extends Message<CountDown, CountDown.Builder> {
   /**
    * Shared codec, also passed to the superclass in the constructor so Wire serialization of
    * instances goes through it.
    */
   public static final ProtoAdapter<CountDown> ADAPTER = new ProtoAdapter_CountDown();
   private static final long serialVersionUID = 0L;
   public static final int DEFAULT_WAIT_TIME = 0;
   public static final String DEFAULT_TIME_ID = "";
   /**
    * Holds the uint32 in a Java int, so wire values above 2147483647 are read back as negative
    * ints.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public int wait_time;
   /**
    * Null means absent and is skipped by encode; an empty string is still written under tag 2.
    */
   @Nullable
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String time_id;

   public CountDown(CountDown.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Only time_id goes through the "null" string check; wait_time is copied unchanged.
      this.wait_time = builder.wait_time;
      String timeId = builder.time_id;
      String value;
      // a literal "null" string (any case) is treated as absent
      if(timeId == null || "null".equals(builder.time_id.toLowerCase())) {
         value = null;
      } else {
         value = builder.time_id;
      }

      this.time_id = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof CountDown)) {
            result = false;
         } else {
            CountDown down = (CountDown)other;
            // Equal only when unknown fields, wait_time and time_id all match; two null time_id
            // values count as equal.
            if(!this.unknownFields().equals(down.unknownFields()) || this.wait_time != down.wait_time || !Internal.equals(this.time_id, down.time_id)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is cached in the inherited hashCode field. A computed hash of 0 looks uncomputed
      // and is recalculated on every call.
      int result = this.hashCode;
      if(result == 0) {
         // Example: unknown-field hash 1, wait_time 5 and time_id null give 37 * (37 * 1 + 5) + 0
         // = 37 * 42 = 1554.
         int base = 37 * (37 * this.unknownFields().hashCode() + this.wait_time);
         String timeId = this.time_id;
         int timeIdHash;
         if(timeId != null) {
            timeIdHash = this.time_id.hashCode();
         } else {
            timeIdHash = 0;
         }

         result = base + timeIdHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // wait_time is always appended, so the replace below always finds a ", " to overwrite; a
      // default message prints "CountDown{wait_time=0}".
      builder.append(", wait_time=");
      builder.append(this.wait_time);
      if(this.time_id != null) {
         builder.append(", time_id=");
         builder.append(this.time_id);
      }

      builder.replace(0, 2, "CountDown{");
      builder.append('}');
      return builder.toString();
   }

   @Override
   public CountDown.Builder newBuilder() {
      CountDown.Builder builder = new CountDown.Builder();
      builder.wait_time = this.wait_time;
      builder.time_id = this.time_id;
      // Copying unknown fields lets a message rebuilt from this builder keep them.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CountDown, CountDown.Builder> {
      public String time_id;
      /**
       * Starts at 0, which is also what decode leaves when tag 1 is missing and what encode omits.
       */
      public int wait_time = 0;

      public CountDown.Builder time_id(String time_id) {
         this.time_id = time_id;
         return this;
      }

      @Override
      public CountDown build() {
         return new CountDown(this, super.buildUnknownFields());
      }

      public CountDown.Builder wait_time(int wait_time) {
         this.wait_time = wait_time;
         return this;
      }
   }

   private static final class ProtoAdapter_CountDown extends ProtoAdapter<CountDown> {
      ProtoAdapter_CountDown() {
         super(FieldEncoding.LENGTH_DELIMITED, CountDown.class);
      }

      @Override
      public CountDown decode(ProtoReader reader) throws IOException {
         CountDown.Builder builder = new CountDown.Builder();
         // The token is returned to endMessage once nextTag signals the end with -1.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            if(tag != 1) {
               if(tag != 2) {
                  FieldEncoding encoding = reader.peekFieldEncoding();
                  // Tags other than 1 and 2 are decoded by their wire encoding and kept, so encode
                  // writes them out again.
                  builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               } else {
                  builder.time_id(ProtoAdapter.STRING.decode(reader));
               }
            } else {
               // A repeated tag overwrites the earlier value; UINT32 decodes to an Integer that is
               // unboxed here.
               builder.wait_time(ProtoAdapter.UINT32.decode(reader).intValue());
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, CountDown down) throws IOException {
         int waitTime = down.wait_time;
         // A zero wait_time is not written, so a decoder falls back to the builder default of 0
         // and the value round-trips.
         if(waitTime != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, waitTime);
         }

         String timeId = down.time_id;
         if(timeId != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, down.time_id);
         }

         // Unknown fields come after both known fields, and encodedSize adds their byte length the
         // same way.
         writer.writeBytes(down.unknownFields());
      }

      @Override
      public int encodedSize(CountDown down) {
         int waitTime = down.wait_time;
         int waitTimeSize;
         if(waitTime != 0) {
            // Example: wait_time 300 needs a two-byte varint plus one key byte, 3 bytes in all.
            waitTimeSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(waitTime));
         } else {
            waitTimeSize = 0;
         }

         int timeIdSize;
         if(down.time_id != null) {
            // Example: time_id "xy" takes 1 key byte, 1 length byte and 2 data bytes, 4 in total.
            timeIdSize = ProtoAdapter.STRING.encodedSizeWithTag(2, down.time_id);
         } else {
            timeIdSize = 0;
         }

         return waitTimeSize + timeIdSize + down.unknownFields().size();
      }

      @Override
      public CountDown redact(CountDown down) {
         CountDown.Builder builder = down.newBuilder();
         // Only unknown fields are removed; wait_time and time_id are kept from newBuilder.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
