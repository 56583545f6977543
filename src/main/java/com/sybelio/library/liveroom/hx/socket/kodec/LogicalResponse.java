/*
 * Carries a reply made of an unsigned 32-bit code (field 1), an optional nested User (field 2) and
 * a repeated list of ToMessage entries (field 3), with a Wire protobuf codec in the nested
 * adapter. Decoding fills a Builder tag by tag, and build copies the list into an immutable one;
 * newBuilder reverses this with a mutable copy. A zero code and an absent user are left off the
 * wire, so a decoded message reads them back as 0 and null. Unknown tags are carried in
 * unknownFields and count in equals and hashCode.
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

public final class LogicalResponse extends Message<LogicalResponse, LogicalResponse.Builder> {
    public static final int DEFAULT_CODE = 0;

   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<LogicalResponse> ADAPTER = new LogicalResponse.ProtoAdapter_LogicalResponse();
   /**
    * Stored as a Java int; wire values above 2147483647 read back as negative numbers because only
    * the 32 bits are kept, and encode writes the same bits back.
    */
   @WireField( tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32" )
   public int code;
   /**
    * Null means field 2 is absent, and nothing is written for it.
    */
   @WireField( tag = 2, adapter = "com.sybelio.library.liveroom.hx.socket.kodec.User#ADAPTER" )
   @Nullable
   public User user;
   @WireField( tag = 3, adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ToMessage#ADAPTER", label = WireField.Label.REPEATED )
   @Nullable
   public List<ToMessage> messages;

   public LogicalResponse(LogicalResponse.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.code = builder.code;
      this.user = builder.user;
      // Only the list is copied; the User is kept by reference.
      this.messages = Internal.immutableCopyOf("messages", builder.messages);
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LogicalResponse)) {
         return false;
      } else {
         LogicalResponse o = (LogicalResponse)other;
          // Compares unknown fields, then code, then user (Internal.equals treats two nulls as
          // equal), then messages, stopping at the first difference.
          return !this.unknownFields().equals(o.unknownFields())?false:(this.code != o.code?false:(!Internal.equals(this.user, o.user)?false:this.messages.equals(o.messages)));
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Each field folds in as result*37 + hash; for code 5, no user and an empty list this is
         // ((u*37 + 5)*37 + 0)*37 + 1, where u is the unknown-fields hash and 1 is an empty List's
         // hash. Cached, with 0 meaning not yet computed.
         result = ((this.unknownFields().hashCode() * 37 + this.code) * 37 + (this.user != null?this.user.hashCode():0)) * 37 + (this.messages != null?this.messages.hashCode():0);
         this.hashCode = result;
      }
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", code=");
      builder.append(this.code);
      if(this.user != null) {
         builder.append(", user=");
         builder.append(this.user);
      }

      if(this.messages != null && !this.messages.isEmpty()) {
         builder.append(", messages=");
         builder.append(this.messages);
      }

      // code is always appended, so there is always a leading comma and space for replace to swap;
      // code 3 alone prints LogicalResponse{code=3}.
      return builder.replace(0, 2, "LogicalResponse{").append('}').toString();
   }

   @Override
   public LogicalResponse.Builder newBuilder() {
      LogicalResponse.Builder builder = new LogicalResponse.Builder();
      builder.code = this.code;
      builder.user = this.user;
      // The builder gets a mutable copy of the list, while the User reference is shared.
      builder.messages = Internal.copyOf("messages", this.messages);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_LogicalResponse extends ProtoAdapter<LogicalResponse> {
      ProtoAdapter_LogicalResponse() {
         super(FieldEncoding.LENGTH_DELIMITED, LogicalResponse.class);
      }

      @Override
      public int encodedSize(LogicalResponse value) {
         // Uses the same conditions as encode so the size matches the written bytes: a zero code
         // and a null user add nothing, and an empty list adds 0.
         return (value.code != 0?ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(value.code)):0) + (value.user != null?User.ADAPTER.encodedSizeWithTag(2, value.user):0) + ToMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.messages) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LogicalResponse value) throws IOException {
         // 0 is the default and is not written; decoding a message without field 1 leaves the
         // Builder's 0 in place.
         if(value.code != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, Integer.valueOf(value.code));
         }

         if(value.user != null) {
            User.ADAPTER.encodeWithTag(writer, 2, value.user);
         }

         ToMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.messages);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public LogicalResponse decode(ProtoReader reader) throws IOException {
         LogicalResponse.Builder builder = new LogicalResponse.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A later tag 1 overwrites an earlier one, so the last occurrence wins; the same
               // holds for tag 2, where the last User replaces any earlier one.
               builder.code(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            case 2:
               builder.user(User.ADAPTER.decode(reader));
               break;
            case 3:
               // Each tag-3 entry is one element, appended in arrival order.
               builder.messages.add(ToMessage.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Unknown tags are decoded raw and kept with their encoding so encode can write
               // them back.
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      @Override
      public LogicalResponse redact(LogicalResponse value) {
         LogicalResponse.Builder builder = value.newBuilder();
         if(builder.user != null) {
            // The nested User is replaced by its adapter's redacted copy; list elements go through
            // ToMessage's adapter, and unknown fields are dropped.
            builder.user = User.ADAPTER.redact(builder.user);
         }

         Internal.redactElements(builder.messages, ToMessage.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends Message.Builder<LogicalResponse, LogicalResponse.Builder> {

      public int code;

      public User user;

      public List<ToMessage> messages;

      public Builder() {
          // code starts at its default 0 and the list empty and mutable so decode can append to
          // it; user stays null until set.
          this.code = 0;
          this.messages = Internal.newMutableList();
      }

      public LogicalResponse.Builder code(int code) {
         this.code = code;
         return this;
      }

      /**
       * Null elements are rejected; the caller's list is kept as is until build makes an immutable
       * copy.
       */
      public LogicalResponse.Builder messages(List<ToMessage> messages) {
          Internal.checkElementsNotNull(messages);
          this.messages = messages;
          return this;
      }

      public LogicalResponse.Builder user(User user) {
         this.user = user;
         return this;
      }

      @Override
      public LogicalResponse build() {
         return new LogicalResponse(this, super.buildUnknownFields());
      }
   }
}
