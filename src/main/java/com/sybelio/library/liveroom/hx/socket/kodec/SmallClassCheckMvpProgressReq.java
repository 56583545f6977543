/*
 * Models a request message with no declared fields: it carries only the unknown fields it was
 * built or decoded with, and the static ADAPTER turns it to and from protobuf bytes. Builder.build
 * passes the collected unknown fields to the constructor. decode routes every tag into them, and
 * encode writes them back unchanged, so an instance with none encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassCheckMvpProgressReq extends Message<SmallClassCheckMvpProgressReq, SmallClassCheckMvpProgressReq.Builder> {
   public static final ProtoAdapter<SmallClassCheckMvpProgressReq> ADAPTER = new SmallClassCheckMvpProgressReq.ProtoAdapter_SmallClassCheckMvpProgressReq();
   private static final long serialVersionUID = 0L;

   public SmallClassCheckMvpProgressReq(SmallClassCheckMvpProgressReq.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   @Override
   public boolean equals(Object other) {
      // Equality rests only on the unknown bytes; it also covers other == this, since those bytes
      // equal themselves.
      return other instanceof SmallClassCheckMvpProgressReq
          && unknownFields().equals(((SmallClassCheckMvpProgressReq) other).unknownFields());
   }

   @Override
   public int hashCode() {
      // Not cached, unlike the messages that have fields; the hash is taken from the unknown bytes
      // on each call.
      return this.unknownFields().hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The buffer is always empty here and replace clamps its end to the length, so the result is
      // always "SmallClassCheckMvpProgressReq{}".
      return builder.replace(0, 2, "SmallClassCheckMvpProgressReq{").append('}').toString();
   }

   @Override
   public SmallClassCheckMvpProgressReq.Builder newBuilder() {
      SmallClassCheckMvpProgressReq.Builder builder = new SmallClassCheckMvpProgressReq.Builder();
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_SmallClassCheckMvpProgressReq extends ProtoAdapter<SmallClassCheckMvpProgressReq> {
      ProtoAdapter_SmallClassCheckMvpProgressReq() {
         super(FieldEncoding.LENGTH_DELIMITED, SmallClassCheckMvpProgressReq.class);
      }

      @Override
      public int encodedSize(SmallClassCheckMvpProgressReq value) {
         // Only unknown bytes count, so an instance built without unknown fields has size 0.
         return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SmallClassCheckMvpProgressReq value) throws IOException {
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public SmallClassCheckMvpProgressReq decode(ProtoReader reader) throws IOException {
         SmallClassCheckMvpProgressReq.Builder builder = new SmallClassCheckMvpProgressReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Every tag is unknown to this type, so each field is read in its raw wire encoding
            // and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
         }
      }

      @Override
      public SmallClassCheckMvpProgressReq redact(SmallClassCheckMvpProgressReq value) {
         SmallClassCheckMvpProgressReq.Builder builder = value.newBuilder();
         // Clearing the unknown fields leaves nothing, so redaction always yields an empty
         // message.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassCheckMvpProgressReq, SmallClassCheckMvpProgressReq.Builder> {
      @Override
      public SmallClassCheckMvpProgressReq build() {
         return new SmallClassCheckMvpProgressReq(this, super.buildUnknownFields());
      }
   }
}
