/*
 * Holds a lottery reply with an optional string id (field 1) and four unsigned 32-bit counters
 * (fields 2 to 5), with a Wire protobuf adapter nested in the class. Decode reads tags into a
 * Builder, whose build passes it to the constructor, and newBuilder copies the values back out for
 * changes. The constructor turns an id spelled null, in any letter case, into a real null, so that
 * text never reaches equals, hashCode or the wire. A null id and zero counters are left out when
 * encoding, and unknown tags are kept and written back.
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

public final class LotteryActivityQueryRes extends Message<LotteryActivityQueryRes, LotteryActivityQueryRes.Builder> {
   public static final String DEFAULT_LOTTERY_ID = "";
   /**
    * The int defaults match the 0 the Builder starts with and the 0 that encode leaves off the
    * wire.
    */
   public static final int DEFAULT_ACTIVITY_ID = 0;
   public static final int DEFAULT_TURN_ID = 0;
   public static final int DEFAULT_TURN_NO = 0;
   public static final int DEFAULT_MAX_DELAY_MS = 0;

   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<LotteryActivityQueryRes> ADAPTER = new LotteryActivityQueryRes.ProtoAdapter_LotteryActivityQueryRes();
   /**
    * Null when field 1 is absent or was given as the text null in any case.
    */
   @WireField( tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING" )
   @Nullable
   public String lottery_id;
   /**
    * The counters are Java ints holding unsigned 32-bit values, so wire values above 2147483647
    * appear negative; encode writes the same bits back.
    */
   @WireField( tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32" )
   public int activity_id;
   @WireField( tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32" )
   public int turn_id;
   @WireField( tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32" )
   public int turn_no;
   @WireField( tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32" )
   public int max_delay_ms;

   public LotteryActivityQueryRes(LotteryActivityQueryRes.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);

      // a literal "null" string (any case) is treated as absent
      if (builder.lottery_id != null && !("null".equals(builder.lottery_id.toLowerCase()))) {
         // NULL and Null become null, while lottery-7 is kept as given; the check runs here rather
         // than in the Builder, so a builder can still hold the literal text.
         this.lottery_id = builder.lottery_id;
      } else {
         this.lottery_id = null;
      }

      this.activity_id = builder.activity_id;
      this.turn_id = builder.turn_id;
      this.turn_no = builder.turn_no;
      this.max_delay_ms = builder.max_delay_ms;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LotteryActivityQueryRes)) {
         return false;
      } else {
          LotteryActivityQueryRes o = (LotteryActivityQueryRes)other;
         // After unknown fields, the fields are compared in declaration order; because the
         // constructor normalises the id, a message built from the text null equals one built from
         // a real null.
         return (!this.unknownFields().equals(o.unknownFields()))?false:(!Internal.equals(this.lottery_id, o.lottery_id))?false:(this.activity_id != o.activity_id)?false:(this.turn_id != o.turn_id)?false:(this.turn_no != o.turn_no)?false:this.max_delay_ms == o.max_delay_ms;
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Folds each field as result*37 + value; with unknown-fields hash u, no id, activity_id 2
         // and the rest 0, this is ((((u*37 + 0)*37 + 2)*37 + 0)*37 + 0)*37 + 0. Cached, with 0
         // meaning not yet computed.
         result = ((((this.unknownFields().hashCode() * 37 + (this.lottery_id != null?this.lottery_id.hashCode():0)) * 37 + this.activity_id) * 37 + this.turn_id) * 37 + this.turn_no) * 37 + this.max_delay_ms;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The id is printed only when present, but the counters always print, so there is always a
      // leading comma for replace to swap; with only turn_no 4 set the result is
      // LotteryActivityQueryRes{activity_id=0, turn_id=0, turn_no=4, max_delay_ms=0}.
      if(this.lottery_id != null) {
         builder.append(", lottery_id=");
         builder.append(this.lottery_id);
      }

      builder.append(", activity_id=");
      builder.append(this.activity_id);
      builder.append(", turn_id=");
      builder.append(this.turn_id);
      builder.append(", turn_no=");
      builder.append(this.turn_no);
      builder.append(", max_delay_ms=");
      builder.append(this.max_delay_ms);
      return builder.replace(0, 2, "LotteryActivityQueryRes{").append('}').toString();
   }

   @Override
   public LotteryActivityQueryRes.Builder newBuilder() {
      LotteryActivityQueryRes.Builder builder = new LotteryActivityQueryRes.Builder();
      // Copies the id after normalisation, so a builder made from a message never holds the null
      // text.
      builder.lottery_id = this.lottery_id;
      builder.activity_id = this.activity_id;
      builder.turn_id = this.turn_id;
      builder.turn_no = this.turn_no;
      builder.max_delay_ms = this.max_delay_ms;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   private static final class ProtoAdapter_LotteryActivityQueryRes extends ProtoAdapter<LotteryActivityQueryRes> {
      ProtoAdapter_LotteryActivityQueryRes() {
         super(FieldEncoding.LENGTH_DELIMITED, LotteryActivityQueryRes.class);
      }

      @Override
      public int encodedSize(LotteryActivityQueryRes value) {
          // Mirrors encode's conditions field by field so the reported size equals the bytes
          // written.
          return (value.lottery_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.lottery_id):0) + (value.activity_id != 0?ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.activity_id)):0) + (value.turn_id != 0?ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(value.turn_id)):0) + (value.turn_no != 0?ProtoAdapter.UINT32.encodedSizeWithTag(4, Integer.valueOf(value.turn_no)):0) + (value.max_delay_ms != 0?ProtoAdapter.UINT32.encodedSizeWithTag(5, Integer.valueOf(value.max_delay_ms)):0) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LotteryActivityQueryRes value) throws IOException {
         // A null id and zero counters are skipped; a decoder then falls back to null and the
         // Builder's 0 defaults, so the values survive a round trip.
         if(value.lottery_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lottery_id);
         }

         if(value.activity_id != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.activity_id));
         }

         if(value.turn_id != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(value.turn_id));
         }

         if(value.turn_no != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, Integer.valueOf(value.turn_no));
         }

         if(value.max_delay_ms != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, Integer.valueOf(value.max_delay_ms));
         }

         writer.writeBytes(value.unknownFields());
      }

      @Override
      public LotteryActivityQueryRes decode(ProtoReader reader) throws IOException {
          LotteryActivityQueryRes.Builder builder = new LotteryActivityQueryRes.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
                  // The decoded text passes through the constructor's check at build, so a wire id
                  // reading null in any case becomes a null id and is dropped on the next encode.
                  builder.lottery_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               // A repeated tag overwrites the earlier value, so the last occurrence wins; the
               // same holds for every field here.
               builder.activity_id(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            case 3:
               builder.turn_id(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            case 4:
               builder.turn_no(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            case 5:
               builder.max_delay_ms(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            default:
               // Unknown tags are decoded with their wire encoding's raw adapter and stored in the
               // builder for re-encoding.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      @Override
      public LotteryActivityQueryRes redact(LotteryActivityQueryRes value) {
          LotteryActivityQueryRes.Builder builder = value.newBuilder();
         // No field here is a nested message, so redaction only drops unknown fields.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends Message.Builder<LotteryActivityQueryRes, LotteryActivityQueryRes.Builder> {
      public String lottery_id;

      public int activity_id;

      public int turn_id;

      public int turn_no;

      public int max_delay_ms;

      /**
       * The counters start at 0 and the id at null, matching what decode leaves for absent fields.
       */
      public Builder() {
         this.activity_id = 0;
         this.turn_id = 0;
         this.turn_no = 0;
         this.max_delay_ms = 0;
      }

      public LotteryActivityQueryRes.Builder activity_id(int activity_id) {
         this.activity_id = activity_id;
         return this;
      }

      /**
       * There is no check here; the rule for the null text applies only when build runs the
       * constructor.
       */
      public LotteryActivityQueryRes.Builder lottery_id(String lottery_id) {
         this.lottery_id = lottery_id;
         return this;
      }

      public LotteryActivityQueryRes.Builder max_delay_ms(int max_delay_ms) {
         this.max_delay_ms = max_delay_ms;
         return this;
      }

      public LotteryActivityQueryRes.Builder turn_id(int turn_id) {
         this.turn_id = turn_id;
         return this;
      }

      public LotteryActivityQueryRes.Builder turn_no(int turn_no) {
         this.turn_no = turn_no;
         return this;
      }

      @Override
      public LotteryActivityQueryRes build() {
         // buildUnknownFields packs everything added through addUnknownField into the ByteString
         // that the constructor stores.
         return new LotteryActivityQueryRes(this, super.buildUnknownFields());
      }
   }
}
