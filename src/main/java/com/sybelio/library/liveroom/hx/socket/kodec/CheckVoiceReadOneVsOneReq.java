/*
 * Defines a Wire protobuf message with no declared fields, so its whole content is whatever
 * unknown fields it was decoded or built with. The adapter reads every tag into the unknown-field
 * buffer and writes those bytes back unchanged. Equality and hashing look only at those bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckVoiceReadOneVsOneReq extends Message<CheckVoiceReadOneVsOneReq, CheckVoiceReadOneVsOneReq.Builder> {
   public static final ProtoAdapter<CheckVoiceReadOneVsOneReq> ADAPTER = new CheckVoiceReadOneVsOneReq.ProtoAdapter_CheckVoiceReadOneVsOneReq();
   private static final long serialVersionUID = 0L;

   public CheckVoiceReadOneVsOneReq(CheckVoiceReadOneVsOneReq.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   public boolean equals(Object other) {
      // With no declared fields, two instances are equal exactly when their unknown-field bytes
      // match.
      return other instanceof CheckVoiceReadOneVsOneReq
          && unknownFields().equals(((CheckVoiceReadOneVsOneReq) other).unknownFields());
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The builder is empty, and replace on an empty StringBuilder clamps its end index, so the
      // result is always "CheckVoiceReadOneVsOneReq{}".
      return builder.replace(0, 2, "CheckVoiceReadOneVsOneReq{").append('}').toString();
   }

   public CheckVoiceReadOneVsOneReq.Builder newBuilder() {
      CheckVoiceReadOneVsOneReq.Builder builder = new CheckVoiceReadOneVsOneReq.Builder();
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_CheckVoiceReadOneVsOneReq extends ProtoAdapter<CheckVoiceReadOneVsOneReq> {
      ProtoAdapter_CheckVoiceReadOneVsOneReq() {
         super(FieldEncoding.LENGTH_DELIMITED, CheckVoiceReadOneVsOneReq.class);
      }

      public int encodedSize(CheckVoiceReadOneVsOneReq value) {
         // Size and encoding consist only of the stored unknown-field bytes, so a message without
         // any encodes to zero bytes.
         return value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, CheckVoiceReadOneVsOneReq value) throws IOException {
         writer.writeBytes(value.unknownFields());
      }

      public CheckVoiceReadOneVsOneReq decode(ProtoReader reader) throws IOException {
         CheckVoiceReadOneVsOneReq.Builder builder = new CheckVoiceReadOneVsOneReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Every tag is unknown here, so each one is read raw and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
         }
      }

      public CheckVoiceReadOneVsOneReq redact(CheckVoiceReadOneVsOneReq value) {
         CheckVoiceReadOneVsOneReq.Builder builder = value.newBuilder();
         // Dropping the unknown fields leaves an empty message.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CheckVoiceReadOneVsOneReq, CheckVoiceReadOneVsOneReq.Builder> {
      public CheckVoiceReadOneVsOneReq build() {
         return new CheckVoiceReadOneVsOneReq(this, this.buildUnknownFields());
      }
   }
}
