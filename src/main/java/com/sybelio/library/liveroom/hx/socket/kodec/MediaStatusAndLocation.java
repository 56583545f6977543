/*
 * Bundles the current media id, a flag, a nested MediaStatus, a nested MediaLocation and a
 * timestamp into one Wire protobuf message with its codec. Values flow from the Builder into the
 * constructor, which turns the literal text "null" in current_media_id into an absent value. The
 * nested ProtoAdapter encodes, decodes and redacts these values. Tags 3 and 4 are handled by
 * delegating to MediaStatus.ADAPTER and MediaLocation.ADAPTER, so those types' rules apply inside
 * them. As in MediaStatus, encodedSize and encode skip null references, false and zero, then
 * append kept unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MediaStatusAndLocation extends Message<MediaStatusAndLocation, MediaStatusAndLocation.Builder> {
   public static final ProtoAdapter<MediaStatusAndLocation> ADAPTER = new ProtoAdapter_MediaStatusAndLocation();

   private static final long serialVersionUID = 0L;

   public static final String DEFAULT_CURRENT_MEDIA_ID = "";

   public static final boolean DEFAULT_ISNONEMEDIAEXISTS = false;

   public static final long DEFAULT_DATE = 0L;

   @WireField(
           tag = 1,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String current_media_id;

   /**
    * encode writes tag 2 only when true, so false and absent decode to the same value.
    */
   @WireField(
           tag = 2,
           adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public boolean isNoneMediaExists;

   /**
    * Held by reference; the constructor stores the builder's MediaStatus itself, and decoding
    * builds a fresh one for it.
    */
   @WireField(
           tag = 3,
           adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MediaStatus#ADAPTER"
   )
   public MediaStatus media_status;

   @WireField(
           tag = 4,
           adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MediaLocation#ADAPTER"
   )
   public MediaLocation media_location;

   /**
    * Encoded as UINT64 and skipped when 0.
    */
   @WireField(
           tag = 5,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public long date;

   public MediaStatusAndLocation(MediaStatusAndLocation.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // the literal text "null" (any case) is treated as no value
      this.current_media_id = builder.current_media_id==null?null:("null".equals(builder.current_media_id.toLowerCase())?null:builder.current_media_id);
      this.isNoneMediaExists = builder.isNoneMediaExists;
      this.media_status = builder.media_status;
      this.media_location = builder.media_location;
      this.date = builder.date;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof MediaStatusAndLocation)) {
         return false;
      } else {
         MediaStatusAndLocation o = (MediaStatusAndLocation)other;
         // Nested messages are compared with their own equals, so a difference anywhere inside
         // media_status makes the whole comparison false.
         return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.current_media_id, o.current_media_id) || this.isNoneMediaExists != o.isNoneMediaExists || !Internal.equals(this.media_status, o.media_status) || !Internal.equals(this.media_location, o.media_location) || this.date != o.date?false:true;
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if (result == 0) {
         int result1 = this.unknownFields().hashCode();
         result1 = result1 * 37 + (this.current_media_id != null?this.current_media_id.hashCode():0);
         // A boolean contributes 1 or 0.
         result1 = result1 * 37 + (this.isNoneMediaExists?1:0);
         result1 = result1 * 37 + (this.media_status != null?this.media_status.hashCode():0);
         result1 = result1 * 37 + (this.media_location != null?this.media_location.hashCode():0);
         // Folds the 64-bit date into 32 bits by XORing its high and low halves.
         result1 = result1 * 37 + (int)(this.date ^ this.date >>> 32);
         this.hashCode = result1;
         result = result1;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.current_media_id != null) {
         builder.append(", current_media_id=").append(this.current_media_id);
      }

      builder.append(", isNoneMediaExists=").append(this.isNoneMediaExists);
      if (this.media_status != null) {
         builder.append(", media_status=").append(this.media_status);
      }

      if (this.media_location != null) {
         builder.append(", media_location=").append(this.media_location);
      }

      builder.append(", date=").append(this.date);
      // isNoneMediaExists is always appended, so the leading ", " replaced here is always present;
      // an empty message prints MediaStatusAndLocation{isNoneMediaExists=false, date=0}.
      return builder.replace(0, 2, "MediaStatusAndLocation{").append('}').toString();
   }

   /**
    * The builder receives references to the nested messages, so it shares them with this message.
    */
   public MediaStatusAndLocation.Builder newBuilder() {
      MediaStatusAndLocation.Builder builder = new MediaStatusAndLocation.Builder();
      builder.current_media_id = this.current_media_id;
      builder.isNoneMediaExists = this.isNoneMediaExists;
      builder.media_status = this.media_status;
      builder.media_location = this.media_location;
      builder.date = this.date;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_MediaStatusAndLocation extends ProtoAdapter<MediaStatusAndLocation> {
      ProtoAdapter_MediaStatusAndLocation() {
         super(FieldEncoding.LENGTH_DELIMITED, MediaStatusAndLocation.class);
      }

      public int encodedSize(MediaStatusAndLocation value) {
         // Nested terms use encodedSizeWithTag, which counts the tag and length prefix as well as
         // the nested message's own bytes.
         return (value.current_media_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.current_media_id):0) + (value.isNoneMediaExists?ProtoAdapter.BOOL.encodedSizeWithTag(2, Boolean.valueOf(value.isNoneMediaExists)):0) + (value.media_status != null?MediaStatus.ADAPTER.encodedSizeWithTag(3, value.media_status):0) + (value.media_location != null?MediaLocation.ADAPTER.encodedSizeWithTag(4, value.media_location):0) + (value.date != 0L?ProtoAdapter.UINT64.encodedSizeWithTag(5, Long.valueOf(value.date)):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, MediaStatusAndLocation value) throws IOException {
         if (value.current_media_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.current_media_id);
         }

         if (value.isNoneMediaExists) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, Boolean.valueOf(value.isNoneMediaExists));
         }

         if (value.media_status != null) {
            // The nested MediaStatus is written length-delimited under tag 3, together with any
            // unknown fields it carries.
            MediaStatus.ADAPTER.encodeWithTag(writer, 3, value.media_status);
         }

         if (value.media_location != null) {
            MediaLocation.ADAPTER.encodeWithTag(writer, 4, value.media_location);
         }

         if (value.date != 0L) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, Long.valueOf(value.date));
         }

         writer.writeBytes(value.unknownFields());
      }

      public MediaStatusAndLocation decode(ProtoReader reader) throws IOException {
         MediaStatusAndLocation.Builder builder = new MediaStatusAndLocation.Builder();
         long token = reader.beginMessage();

         while (true) {
            int tag;
            // Loops until nextTag returns -1; only tags 1 to 5 are known, and any other tag is
            // kept as an unknown field so it can be encoded again.
            if ((tag = reader.nextTag()) != -1) {
               FieldEncoding fieldEncoding;
               switch(tag) {
               case 1:
                  builder.current_media_id(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.isNoneMediaExists(ProtoAdapter.BOOL.decode(reader).booleanValue());
                  break;
               case 3:
                  // If tag 3 appears twice, the later nested message replaces the earlier one in
                  // the builder rather than being merged with it.
                  builder.media_status(MediaStatus.ADAPTER.decode(reader));
                  break;
               case 4:
                  builder.media_location(MediaLocation.ADAPTER.decode(reader));
                  break;
               case 5:
                  builder.date(ProtoAdapter.UINT64.decode(reader).longValue());
                  break;
               default:
                  fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
                  break;
               }
               continue;
            }
            reader.endMessage(token);
            return builder.build();
         }
      }

      public MediaStatusAndLocation redact(MediaStatusAndLocation value) {
         MediaStatusAndLocation.Builder builder = value.newBuilder();
         // Each non-null nested message is passed through its own adapter's redact, in addition to
         // this message losing its unknown fields.
         if (builder.media_status != null) {
            builder.media_status = MediaStatus.ADAPTER.redact(builder.media_status);
         }

         if (builder.media_location != null) {
            builder.media_location = MediaLocation.ADAPTER.redact(builder.media_location);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Starts with isNoneMediaExists false and date 0, the values encode omits; the string and
    * nested message fields start as null.
    */
   public static final class Builder extends Message.Builder<MediaStatusAndLocation, MediaStatusAndLocation.Builder> {
      public String current_media_id;

      public boolean isNoneMediaExists = false;

      public MediaStatus media_status;

      public MediaLocation media_location;

      public long date = 0L;

      public MediaStatusAndLocation.Builder current_media_id(String current_media_id) {
         this.current_media_id = current_media_id;
         return this;
      }

      public MediaStatusAndLocation.Builder isNoneMediaExists(boolean isNoneMediaExists) {
         this.isNoneMediaExists = isNoneMediaExists;
         return this;
      }

      public MediaStatusAndLocation.Builder media_status(MediaStatus media_status) {
         this.media_status = media_status;
         return this;
      }

      public MediaStatusAndLocation.Builder media_location(MediaLocation media_location) {
         this.media_location = media_location;
         return this;
      }

      public MediaStatusAndLocation.Builder date(long date) {
         this.date = date;
         return this;
      }

      @Override
      public MediaStatusAndLocation build() {
         return new MediaStatusAndLocation(this, this.buildUnknownFields());
      }
   }
}
