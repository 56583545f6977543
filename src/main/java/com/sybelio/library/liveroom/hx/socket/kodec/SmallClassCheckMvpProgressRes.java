/*
 * Wraps a single boolean result and converts it to and from protobuf bytes through the static
 * ADAPTER. Field 1 is written only when true, and a missing field decodes to the builder's default
 * of false, so false and absent look the same on the wire. Builder collects the flag and any
 * unknown fields and build passes them to the constructor. newBuilder copies them back for
 * editing.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassCheckMvpProgressRes extends Message<SmallClassCheckMvpProgressRes, SmallClassCheckMvpProgressRes.Builder> {
   public static final ProtoAdapter<SmallClassCheckMvpProgressRes> ADAPTER = new SmallClassCheckMvpProgressRes.ProtoAdapter_SmallClassCheckMvpProgressRes();
   private static final long serialVersionUID = 0L;
   public static final boolean DEFAULT_COULD = false;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public boolean could;

   public SmallClassCheckMvpProgressRes(SmallClassCheckMvpProgressRes.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Copies the flag from the builder, where it stays false if decode saw no tag 1.
      this.could = builder.could;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SmallClassCheckMvpProgressRes)) {
         return false;
      } else {
         SmallClassCheckMvpProgressRes o = (SmallClassCheckMvpProgressRes)other;
         // Unknown bytes are compared first; the flag decides only when they match.
         return !this.unknownFields().equals(o.unknownFields())?false:this.could == o.could;
      }
   }

   @Override
   public int hashCode() {
      // 0 marks an uncomputed hash in the base class field, so a hash that really is 0 is
      // recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // After the unknown-fields hash is multiplied by 37, true adds 1 and false adds 0.
         result = result * 37 + (this.could?1:0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The flag is printed even when false, so false shows as
      // "SmallClassCheckMvpProgressRes{could=false}".
      builder.append(", could=");
      builder.append(this.could);
      return builder.replace(0, 2, "SmallClassCheckMvpProgressRes{").append('}').toString();
   }

   @Override
   public SmallClassCheckMvpProgressRes.Builder newBuilder() {
      SmallClassCheckMvpProgressRes.Builder builder = new SmallClassCheckMvpProgressRes.Builder();
      builder.could = this.could;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_SmallClassCheckMvpProgressRes extends ProtoAdapter<SmallClassCheckMvpProgressRes> {
      ProtoAdapter_SmallClassCheckMvpProgressRes() {
         super(FieldEncoding.LENGTH_DELIMITED, SmallClassCheckMvpProgressRes.class);
      }

      @Override
      public int encodedSize(SmallClassCheckMvpProgressRes value) {
         // Tag 1 with varint wire type takes one key byte and true takes one value byte, so a true
         // flag adds 2 bytes and false adds none, matching encode.
         return (value.could?ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.valueOf(true)):0) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SmallClassCheckMvpProgressRes value) throws IOException {
         // Skipping false keeps the default off the wire; a decoder that finds no tag 1 still gets
         // false.
         if(value.could) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.valueOf(value.could));
         }

         writer.writeBytes(value.unknownFields());
      }

      @Override
      public SmallClassCheckMvpProgressRes decode(ProtoReader reader) throws IOException {
         SmallClassCheckMvpProgressRes.Builder builder = new SmallClassCheckMvpProgressRes.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A repeated tag 1 overwrites the flag, so the last value read wins.
               builder.could(ProtoAdapter.BOOL.decode(reader).booleanValue());
               break;
            default:
               // Tags other than 1 are kept in raw form so that encode writes them back unchanged.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      @Override
      public SmallClassCheckMvpProgressRes redact(SmallClassCheckMvpProgressRes value) {
         SmallClassCheckMvpProgressRes.Builder builder = value.newBuilder();
         // The flag is kept; only the unknown bytes are dropped.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassCheckMvpProgressRes, SmallClassCheckMvpProgressRes.Builder> {
      /**
       * This is the value a message decoded without tag 1 ends up with.
       */
      public boolean could = false;

      public SmallClassCheckMvpProgressRes.Builder could(boolean could) {
         this.could = could;
         return this;
      }

      @Override
      public SmallClassCheckMvpProgressRes build() {
         return new SmallClassCheckMvpProgressRes(this, super.buildUnknownFields());
      }
   }
}
