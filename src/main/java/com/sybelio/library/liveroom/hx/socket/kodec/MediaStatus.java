/*
 * Represents one media playback state as a Wire protobuf message with seven optional fields,
 * together with its binary codec. A Builder collects the values, whether set by callers or filled
 * in by the nested ProtoAdapter while decoding. build() then passes them to the constructor, which
 * turns the literal string "null" into an absent value. encodedSize and encode must agree field by
 * field: both skip null references and zero numbers, then append any unknown fields kept from
 * decoding. equals, hashCode and toString cover the same seven fields plus the unknown-field
 * bytes, and hashCode caches its result in the inherited hashCode field.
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

public final class MediaStatus extends Message<MediaStatus, MediaStatus.Builder> {
   public static final ProtoAdapter<MediaStatus> ADAPTER = new ProtoAdapter_MediaStatus();

   private static final long serialVersionUID = 0L;

   /**
    * The constructor does not substitute these defaults: when tag 1 is absent from the input,
    * status stays null rather than becoming MEDIA_NOT_START.
    */
   public static final MediaStatusType DEFAULT_STATUS = MediaStatusType.MEDIA_NOT_START;

   public static final MediaType DEFAULT_TYPE = MediaType.MEDIA_OTHER;

   public static final String DEFAULT_SRC_URL = "";

   public static final float DEFAULT_PLAY_TIME = 0.0F;

   public static final String DEFAULT_MEDIA_NAME = "";

   public static final String DEFAULT_MEDIA_ID = "";

   public static final long DEFAULT_CREATED_TIME = 0L;

   /**
    * Tag numbers identify fields on the wire and must match the peer's schema; renumbering one
    * makes old and new encodings disagree.
    */
   @WireField(
           tag = 1,
           adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MediaStatusType#ADAPTER"
   )
   public MediaStatusType status;

   @WireField(
           tag = 2,
           adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MediaType#ADAPTER"
   )
   public MediaType type;

   @WireField(
           tag = 3,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String src_url;

   /**
    * encode never writes 0.0, nor -0.0, which compares equal to it, so a decoded message without
    * tag 4 reads back as 0.0.
    */
   @WireField(
           tag = 4,
           adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
   )
   public float play_time;

   @WireField(
           tag = 5,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String media_name;

   @WireField(
           tag = 6,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String media_id;

   /**
    * Carried in a signed long; encode skips it when 0, so after a round trip 0 and absent cannot
    * be told apart.
    */
   @WireField(
           tag = 7,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public long created_time;

   /**
    * Copies each builder field into this instance, so setting builder fields afterwards leaves
    * this message unchanged.
    */
   public MediaStatus(MediaStatus.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = builder.status;
      this.type = builder.type;
      // the literal text "null" (any case) is treated as no value
      this.src_url = builder.src_url==null?null:("null".equals(builder.src_url.toLowerCase())?null:builder.src_url);
      this.play_time = builder.play_time;
      // Same rule as src_url; because encode skips null strings, a received media_name of "Null"
      // is dropped when the message is encoded again.
      this.media_name = builder.media_name==null?null:("null".equals(builder.media_name.toLowerCase())?null:builder.media_name);
      this.media_id = builder.media_id==null?null:("null".equals(builder.media_id.toLowerCase())?null:builder.media_id);
      this.created_time = builder.created_time;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof MediaStatus)) {
         return false;
      } else {
         MediaStatus o = (MediaStatus)other;
         // Returns false as soon as the unknown-field bytes or any one field differ; numbers are
         // compared with !=, strings and enums with Internal.equals, which counts two nulls as
         // equal.
         return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.status, o.status) || !Internal.equals(this.type, o.type) || !Internal.equals(this.src_url, o.src_url) || this.play_time != o.play_time || !Internal.equals(this.media_name, o.media_name) || !Internal.equals(this.media_id, o.media_id) || this.created_time != o.created_time?false:true;
      }
   }

   public int hashCode() {
      // A cached 0 means not yet computed, so a message whose hash really works out to 0 is
      // recomputed on every call.
      int result = this.hashCode;
      if (result == 0) {
         int result1 = this.unknownFields().hashCode();
         result1 = result1 * 37 + (this.status != null?this.status.hashCode():0);
         result1 = result1 * 37 + (this.type != null?this.type.hashCode():0);
         result1 = result1 * 37 + (this.src_url != null?this.src_url.hashCode():0);
         // floatToIntBits turns the float into its int bit pattern, e.g. 1.0F contributes
         // 0x3F800000.
         result1 = result1 * 37 + Float.floatToIntBits(this.play_time);
         result1 = result1 * 37 + (this.media_name != null?this.media_name.hashCode():0);
         result1 = result1 * 37 + (this.media_id != null?this.media_id.hashCode():0);
         // Folds the 64-bit value into 32 bits by XORing its high and low halves, as Long.hashCode
         // does.
         result1 = result1 * 37 + (int)(this.created_time ^ this.created_time >>> 32);
         this.hashCode = result1;
         result = result1;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.status != null) {
         builder.append(", status=").append(this.status);
      }

      if (this.type != null) {
         builder.append(", type=").append(this.type);
      }

      if (this.src_url != null) {
         builder.append(", src_url=").append(this.src_url);
      }

      builder.append(", play_time=").append(this.play_time);
      if (this.media_name != null) {
         builder.append(", media_name=").append(this.media_name);
      }

      if (this.media_id != null) {
         builder.append(", media_id=").append(this.media_id);
      }

      builder.append(", created_time=").append(this.created_time);
      // Each part starts with ", " and play_time is always appended, so the first two characters
      // are always that separator; replace swaps them for the class name, giving e.g.
      // MediaStatus{status=MEDIA_START, play_time=0.0, created_time=0}.
      return builder.replace(0, 2, "MediaStatus{").append('}').toString();
   }

   /**
    * The new builder starts from this message's values, including kept unknown fields, so a caller
    * can change one field and build a modified copy.
    */
   public MediaStatus.Builder newBuilder() {
      MediaStatus.Builder builder = new MediaStatus.Builder();
      builder.status = this.status;
      builder.type = this.type;
      builder.src_url = this.src_url;
      builder.play_time = this.play_time;
      builder.media_name = this.media_name;
      builder.media_id = this.media_id;
      builder.created_time = this.created_time;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_MediaStatus extends ProtoAdapter<MediaStatus> {
      ProtoAdapter_MediaStatus() {
         // Messages nested inside another message are length-delimited on the wire.
         super(FieldEncoding.LENGTH_DELIMITED, MediaStatus.class);
      }

      public int encodedSize(MediaStatus value) {
         // Must mirror encode exactly: each term is zero under the same condition encode uses to
         // skip that field, otherwise the length prefix written for a nested MediaStatus would not
         // match its bytes.
         return (value.status != null?MediaStatusType.ADAPTER.encodedSizeWithTag(1, value.status):0) + (value.type != null?MediaType.ADAPTER.encodedSizeWithTag(2, value.type):0) + (value.src_url != null?ProtoAdapter.STRING.encodedSizeWithTag(3, value.src_url):0) + (value.play_time != 0.0F?ProtoAdapter.FLOAT.encodedSizeWithTag(4, Float.valueOf(value.play_time)):0) + (value.media_name != null?ProtoAdapter.STRING.encodedSizeWithTag(5, value.media_name):0) + (value.media_id != null?ProtoAdapter.STRING.encodedSizeWithTag(6, value.media_id):0) + (value.created_time != 0L?ProtoAdapter.UINT64.encodedSizeWithTag(7, Long.valueOf(value.created_time)):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, MediaStatus value) throws IOException {
         if (value.status != null) {
            MediaStatusType.ADAPTER.encodeWithTag(writer, 1, value.status);
         }

         if (value.type != null) {
            MediaType.ADAPTER.encodeWithTag(writer, 2, value.type);
         }

         if (value.src_url != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.src_url);
         }

         if (value.play_time != 0.0F) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 4, Float.valueOf(value.play_time));
         }

         if (value.media_name != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.media_name);
         }

         if (value.media_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.media_id);
         }

         if (value.created_time != 0L) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, Long.valueOf(value.created_time));
         }

         // Unknown fields collected by decode are written after the known ones, so data from a
         // newer schema survives a decode and encode pass.
         writer.writeBytes(value.unknownFields());
      }

      public MediaStatus decode(ProtoReader reader) throws IOException {
         MediaStatus.Builder builder = new MediaStatus.Builder();
         // beginMessage and the matching endMessage(token) bound this message's bytes, which
         // matters when it is nested inside another message.
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag;
               // nextTag returns -1 once this message's bytes are used up; if a tag appears twice,
               // the later value overwrites the earlier one in the builder.
               if ((tag = reader.nextTag()) != -1) {
                  switch(tag) {
                  case 1:
                     try {
                        builder.status(MediaStatusType.ADAPTER.decode(reader));
                     } catch (EnumConstantNotFoundException e) {
                        // A status number with no MediaStatusType constant, e.g. 9, leaves status
                        // unset and is kept as an unknown varint field, so it is written out again
                        // on encode.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                     }
                     break;
                  case 2:
                     try {
                        builder.type(MediaType.ADAPTER.decode(reader));
                     } catch (EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                     }
                     break;
                  case 3:
                     builder.src_url(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 4:
                     builder.play_time(ProtoAdapter.FLOAT.decode(reader).floatValue());
                     break;
                  case 5:
                     builder.media_name(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 6:
                     builder.media_id(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 7:
                     builder.created_time(ProtoAdapter.UINT64.decode(reader).longValue());
                     break;
                  default:
                     // Unrecognized tags are read with the raw adapter for their wire encoding and
                     // stored rather than dropped.
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                     builder.addUnknownField(tag, fieldEncoding, value);
                  }
               } else {
                  reader.endMessage(token);
                  return builder.build();
               }
            }
         }
      }

      public MediaStatus redact(MediaStatus value) {
         MediaStatus.Builder builder = value.newBuilder();
         // No field is marked redacted, so redaction only removes the unknown fields.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable holder for field values; numbers start at 0 and references at null, the same values
    * encode skips.
    */
   public static final class Builder extends Message.Builder<MediaStatus, MediaStatus.Builder> {
      public MediaStatusType status;

      public MediaType type;

      public String src_url;

      public float play_time = 0.0F;

      public String media_name;

      public String media_id;

      public long created_time = 0L;

      public MediaStatus.Builder status(MediaStatusType status) {
         this.status = status;
         return this;
      }

      public MediaStatus.Builder type(MediaType type) {
         this.type = type;
         return this;
      }

      public MediaStatus.Builder src_url(String src_url) {
         this.src_url = src_url;
         return this;
      }

      public MediaStatus.Builder play_time(float play_time) {
         this.play_time = play_time;
         return this;
      }

      public MediaStatus.Builder media_name(String media_name) {
         this.media_name = media_name;
         return this;
      }

      public MediaStatus.Builder media_id(String media_id) {
         this.media_id = media_id;
         return this;
      }

      public MediaStatus.Builder created_time(long created_time) {
         this.created_time = created_time;
         return this;
      }

      @Override
      public MediaStatus build() {
         // buildUnknownFields packages the fields gathered by addUnknownField for the new message.
         return new MediaStatus(this, this.buildUnknownFields());
      }
   }
}
