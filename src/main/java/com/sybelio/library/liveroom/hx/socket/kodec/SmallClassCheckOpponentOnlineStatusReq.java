/*
 * Represents a request with no declared fields: it carries only unknown fields, and the static
 * ADAPTER encodes and decodes it. decode stores each tag it reads as an unknown field, encode
 * writes those bytes back, and the builder hands them to the constructor. An instance with none
 * therefore encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassCheckOpponentOnlineStatusReq extends Message<SmallClassCheckOpponentOnlineStatusReq, SmallClassCheckOpponentOnlineStatusReq.Builder> {
   public static final ProtoAdapter<SmallClassCheckOpponentOnlineStatusReq> ADAPTER = new SmallClassCheckOpponentOnlineStatusReq.ProtoAdapter_SmallClassCheckOpponentOnlineStatusReq();
   private static final long serialVersionUID = 0L;

   public SmallClassCheckOpponentOnlineStatusReq(SmallClassCheckOpponentOnlineStatusReq.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   @Override
   public boolean equals(Object other) {
      // Equality depends only on the unknown bytes, so two instances without any are equal.
      return other instanceof SmallClassCheckOpponentOnlineStatusReq
          && unknownFields().equals(((SmallClassCheckOpponentOnlineStatusReq) other).unknownFields());
   }

   @Override
   public int hashCode() {
      // Computed from the unknown bytes on every call instead of being cached.
      return this.unknownFields().hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The buffer is empty and replace clamps its end to length 0, so the text is always
      // "SmallClassCheckOpponentOnlineStatusReq{}".
      return builder.replace(0, 2, "SmallClassCheckOpponentOnlineStatusReq{").append('}').toString();
   }

   @Override
   public SmallClassCheckOpponentOnlineStatusReq.Builder newBuilder() {
      SmallClassCheckOpponentOnlineStatusReq.Builder builder = new SmallClassCheckOpponentOnlineStatusReq.Builder();
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_SmallClassCheckOpponentOnlineStatusReq extends ProtoAdapter<SmallClassCheckOpponentOnlineStatusReq> {
      ProtoAdapter_SmallClassCheckOpponentOnlineStatusReq() {
         super(FieldEncoding.LENGTH_DELIMITED, SmallClassCheckOpponentOnlineStatusReq.class);
      }

      @Override
      public int encodedSize(SmallClassCheckOpponentOnlineStatusReq value) {
         // Matches encode, which writes only these bytes.
         return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SmallClassCheckOpponentOnlineStatusReq value) throws IOException {
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public SmallClassCheckOpponentOnlineStatusReq decode(ProtoReader reader) throws IOException {
         SmallClassCheckOpponentOnlineStatusReq.Builder builder = new SmallClassCheckOpponentOnlineStatusReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // With no declared tags, each field is read in its wire encoding and kept raw, so
            // re-encoding reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
         }
      }

      @Override
      public SmallClassCheckOpponentOnlineStatusReq redact(SmallClassCheckOpponentOnlineStatusReq value) {
         SmallClassCheckOpponentOnlineStatusReq.Builder builder = value.newBuilder();
         // Nothing remains after clearing, so the redacted copy is always empty.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassCheckOpponentOnlineStatusReq, SmallClassCheckOpponentOnlineStatusReq.Builder> {
      @Override
      public SmallClassCheckOpponentOnlineStatusReq build() {
         // Passes whatever unknown fields were added to this builder, which is none for a builder
         // created directly.
         return new SmallClassCheckOpponentOnlineStatusReq(this, super.buildUnknownFields());
      }
   }
}
