/*
 * Defines a Wire protobuf message carrying a question id, a vote type and an ordered list of
 * per-group ranking entries; each entry holds a group id, an assistant name, four unsigned counts
 * and a float rate. Decoding runs from a ProtoReader through each adapter's decode loop into a
 * Builder, whose build() calls the constructor. The constructor turns the literal string "null"
 * into an absent value and freezes the list. Encoding goes through encodedSize and encode, writing
 * only set or non-zero fields and then re-emitting any unrecognized fields kept from decoding.
 * Built messages are immutable; newBuilder() gives an editable copy.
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

/**
 * Equality, hashing and encoding all include the unknown fields carried over from decoding, so two
 * messages with the same known fields but different unrecognized bytes are unequal.
 */
public final class VoteGroupRankRes extends Message<VoteGroupRankRes, VoteGroupRankRes.Builder> {
   /**
    * Passed to the Message superclass in the constructor, so the inherited serialization methods
    * route through ProtoAdapter_VoteGroupRankRes.
    */
   public static final ProtoAdapter<VoteGroupRankRes> ADAPTER = new ProtoAdapter_VoteGroupRankRes();
   /**
    * The constructor and decoder do not apply these defaults: an absent type stays null, and an
    * absent question_id stays null rather than empty.
    */
   public static final VoteType DEFAULT_TYPE = VoteType.OTHER;
   public static final String DEFAULT_QUESTION_ID = "";
   private static final long serialVersionUID = 0L;
   /**
    * Absence on the wire and strings such as "null" or "NULL" all surface here as null, and encode
    * then skips tag 1.
    */
   @Nullable
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public String question_id;
   /**
    * Null when tag 2 was absent, or when every tag 2 carried a number that VoteType.ADAPTER could
    * not map.
    */
   @Nullable
   @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteType#ADAPTER"
   )
   public VoteType type;
   /**
    * In a built message this is an immutable copy, ordered as the entries were decoded or added;
    * edit it through newBuilder().
    */
   @Nullable
   @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteGroupRankRes$voteGroupRank#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public List<VoteGroupRankRes.voteGroupRank> group_rank;

   public VoteGroupRankRes(VoteGroupRankRes.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // the literal string "null" (any case) is treated as absent
      if (builder.question_id != null && !"null".equals(builder.question_id.toLowerCase())) {
         this.question_id = builder.question_id;
      } else {
         this.question_id = null;
      }

      // Taken as is, so it is null when absent.
      this.type = builder.type;
      // Copying decouples the message from the builder, so later changes to builder.group_rank do
      // not reach this instance.
      this.group_rank = Internal.immutableCopyOf("group_rank", builder.group_rank);
   }

   /**
    * Compares in order: unknown fields, question_id, type, then the list, stopping at the first
    * difference. Internal.equals treats two nulls as equal. The list comparison goes element by
    * element through voteGroupRank.equals, so order matters.
    */
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof VoteGroupRankRes)) {
         return false;
      } else {
         VoteGroupRankRes res = (VoteGroupRankRes)other;
         return !this.unknownFields().equals(res.unknownFields())?false:(!Internal.equals(this.question_id, res.question_id)?false:(!Internal.equals(this.type, res.type)?false:this.group_rank.equals(res.group_rank)));
      }
   }

   /**
    * The hash is memoized in the inherited hashCode field, where 0 means not yet computed; a
    * message whose hash really is 0 is recomputed on each call and gives the same value.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         int unknownHash = this.unknownFields().hashCode();
         int partial;
         if(this.question_id != null) {
            partial = this.question_id.hashCode();
         } else {
            partial = 0;
         }

         // The fold is ((unknown*37 + question)*37 + type)*37 + list. This line computes the first
         // part already multiplied by 37, ready for the type hash to be added; null fields
         // contribute 0.
         partial = (unknownHash * 37 + partial) * 37;
         if(this.type != null) {
            result = this.type.hashCode();
         } else {
            result = 0;
         }

         result = partial + result;
         if(this.group_rank != null) {
            partial = this.group_rank.hashCode();
         } else {
            partial = 0;
         }
         result = result * 37 + partial;
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Each part starts with ", ", and the first two characters are then replaced by the class
    * prefix. With every field absent and an empty list, the builder is empty; replace clamps the
    * end to the length and yields "VoteGroupRankRes{}". With only type set to OTHER, ",
    * type=OTHER" becomes "VoteGroupRankRes{type=OTHER}".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.question_id != null) {
         builder.append(", question_id=").append(this.question_id);
      }

      if(this.type != null) {
         builder.append(", type=").append(this.type);
      }

      if(this.group_rank != null && !this.group_rank.isEmpty()) {
         builder.append(", group_rank=").append(this.group_rank);
      }

      return builder.replace(0, 2, "VoteGroupRankRes{").append('}').toString();
   }

   /**
    * The list copy is mutable, so the builder can add to it without touching this message's
    * immutable list. Unknown fields carry over so that build() keeps them.
    */
   public VoteGroupRankRes.Builder newBuilder() {
      VoteGroupRankRes.Builder builder = new VoteGroupRankRes.Builder();
      builder.question_id = this.question_id;
      builder.type = this.type;
      builder.group_rank = Internal.copyOf("group_rank", this.group_rank);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Public fields may be set directly or through the chained setters. Nothing is checked until
    * build(), apart from null elements passed to group_rank(List).
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<VoteGroupRankRes, VoteGroupRankRes.Builder> {
      public String question_id;
      public VoteType type;
      public List<VoteGroupRankRes.voteGroupRank> group_rank;

      /**
       * Starts with an empty mutable list so decode can append repeated elements one at a time.
       */
      public Builder() {
         this.group_rank = Internal.newMutableList();
      }

      public VoteGroupRankRes.Builder question_id(String question_id) {
         this.question_id = question_id;
         return this;
      }

      public VoteGroupRankRes.Builder type(VoteType type) {
         this.type = type;
         return this;
      }

      public VoteGroupRankRes.Builder group_rank(List<VoteGroupRankRes.voteGroupRank> group_rank) {
         // Rejects null elements. The caller's list is stored by reference, not copied, so changes
         // to it before build() are still seen; build() makes the immutable copy.
         Internal.checkElementsNotNull(group_rank);
         this.group_rank = group_rank;
         return this;
      }

      /**
       * Each call creates a new message, applying the "null"-string rule and the list copy in the
       * constructor, so the builder can be reused.
       */
      public VoteGroupRankRes build() {
         return new VoteGroupRankRes(this, this.buildUnknownFields());
      }
   }

   /**
    * One ranking entry per group. The counts are Java ints carrying proto uint32 values, so a wire
    * value above 2147483647 reads back negative; for example, 3000000000 becomes -1294967296.
    */
   public static final class voteGroupRank extends Message<VoteGroupRankRes.voteGroupRank, VoteGroupRankRes.voteGroupRank.Builder> {
      public static final ProtoAdapter<VoteGroupRankRes.voteGroupRank> ADAPTER = new ProtoAdapter_voteGroupRank();
      public static final String DEFAULT_GROUP_ID = "";
      public static final String DEFAULT_ASSISTANT_NAME = "";
      /**
       * These zero defaults match the builder's initial values and the encoder's rule of skipping
       * zero fields, so a field that was zero and one that was missing decode the same way.
       */
      public static final int DEFAULT_VOTE_USER_COUNT = 0;
      public static final float DEFAULT_VOTE_RIGHT_RATE = 0.0F;
      public static final int DEFAULT_ALL_USER_COUNT = 0;
      public static final int DEFAULT_SIGN_IN_USER_COUNT = 0;
      public static final int DEFAULT_VOTE_TOTAL_COMMMIT_COUNT = 0;
      private static final long serialVersionUID = 0L;
      @Nullable
      @WireField(
         tag = 1,
         adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String group_id;
      @Nullable
      @WireField(
         tag = 2,
         adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String assistant_name;
      @WireField(
         tag = 3,
         adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      public int vote_user_count;
      @WireField(
         tag = 4,
         adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
      )
      public float vote_right_rate;
      @WireField(
         tag = 5,
         adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      public int all_user_count;
      @WireField(
         tag = 6,
         adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      public int sign_in_user_count;
      @WireField(
         tag = 7,
         adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      public int vote_total_commmit_count;

      public voteGroupRank(VoteGroupRankRes.voteGroupRank.Builder builder, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         // the literal string "null" (any case) is treated as absent
         if (builder.group_id != null && !"null".equals(builder.group_id.toLowerCase())) {
            this.group_id = builder.group_id;
         } else {
            this.group_id = null;
         }

         // The same rule applies to assistant_name, so values such as "Null" end up null and are
         // not re-encoded as tag 2.
         if (builder.assistant_name != null && !"null".equals(builder.assistant_name.toLowerCase())) {
            this.assistant_name = builder.assistant_name;
         } else {
            this.assistant_name = null;
         }

         // Numeric fields are copied directly; zero stands both for unset and for an explicit
         // zero.
         this.vote_user_count = builder.vote_user_count;
         this.vote_right_rate = builder.vote_right_rate;
         this.all_user_count = builder.all_user_count;
         this.sign_in_user_count = builder.sign_in_user_count;
         this.vote_total_commmit_count = builder.vote_total_commmit_count;
      }

      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof VoteGroupRankRes.voteGroupRank)) {
            return false;
         } else {
            VoteGroupRankRes.voteGroupRank rank = (VoteGroupRankRes.voteGroupRank)other;
            // The float rate is compared with !=, so 0.0 and -0.0 count as equal here.
            return !this.unknownFields().equals(rank.unknownFields())?false:(!Internal.equals(this.group_id, rank.group_id)?false:(!Internal.equals(this.assistant_name, rank.assistant_name)?false:(this.vote_user_count != rank.vote_user_count?false:(this.vote_right_rate != rank.vote_right_rate?false:(this.all_user_count != rank.all_user_count?false:(this.sign_in_user_count != rank.sign_in_user_count?false:this.vote_total_commmit_count == rank.vote_total_commmit_count))))));
         }
      }

      public int hashCode() {
         int result = this.hashCode;
         if(result == 0) {
            int partial = this.unknownFields().hashCode();
            int fieldHash;
            if(this.group_id != null) {
               fieldHash = this.group_id.hashCode();
            } else {
               fieldHash = 0;
            }

            partial = (partial * 37 + fieldHash) * 37;
            if(this.assistant_name != null) {
               fieldHash = this.assistant_name.hashCode();
            } else {
               fieldHash = 0;
            }

            // Continues the multiply-by-37 chain over the five numbers. The float contributes its
            // raw bit pattern through Float.floatToIntBits, and int overflow wraps silently.
            fieldHash = (((((partial + fieldHash) * 37 + this.vote_user_count) * 37 + Float.floatToIntBits(this.vote_right_rate)) * 37 + this.all_user_count) * 37 + this.sign_in_user_count) * 37 + this.vote_total_commmit_count;
            this.hashCode = fieldHash;
            result = fieldHash;
         }

         return result;
      }

      /**
       * Unlike the outer toString, numeric fields are always printed, so the builder is never
       * empty before the prefix replace. An entry with only vote_user_count 5 prints
       * voteGroupRank{vote_user_count=5, vote_right_rate=0.0, all_user_count=0,
       * sign_in_user_count=0, vote_total_commmit_count=0}.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if(this.group_id != null) {
            builder.append(", group_id=").append(this.group_id);
         }

         if(this.assistant_name != null) {
            builder.append(", assistant_name=").append(this.assistant_name);
         }

         builder.append(", vote_user_count=").append(this.vote_user_count);
         builder.append(", vote_right_rate=").append(this.vote_right_rate);
         builder.append(", all_user_count=").append(this.all_user_count);
         builder.append(", sign_in_user_count=").append(this.sign_in_user_count);
         builder.append(", vote_total_commmit_count=").append(this.vote_total_commmit_count);
         return builder.replace(0, 2, "voteGroupRank{").append('}').toString();
      }

      public VoteGroupRankRes.voteGroupRank.Builder newBuilder() {
         VoteGroupRankRes.voteGroupRank.Builder builder = new VoteGroupRankRes.voteGroupRank.Builder();
         builder.group_id = this.group_id;
         builder.assistant_name = this.assistant_name;
         builder.vote_user_count = this.vote_user_count;
         builder.vote_right_rate = this.vote_right_rate;
         builder.all_user_count = this.all_user_count;
         builder.sign_in_user_count = this.sign_in_user_count;
         builder.vote_total_commmit_count = this.vote_total_commmit_count;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      /**
       * All numeric fields start at zero, so an entry decoded from an empty body has zero counts,
       * a zero rate and null strings.
       */
      public static final class Builder extends com.squareup.wire.Message.Builder<VoteGroupRankRes.voteGroupRank, VoteGroupRankRes.voteGroupRank.Builder> {
         public String group_id;
         public String assistant_name;
         public int vote_user_count = 0;
         public float vote_right_rate = 0.0F;
         public int all_user_count = 0;
         public int sign_in_user_count = 0;
         public int vote_total_commmit_count = 0;

         public VoteGroupRankRes.voteGroupRank.Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
         }

         public VoteGroupRankRes.voteGroupRank.Builder assistant_name(String assistant_name) {
            this.assistant_name = assistant_name;
            return this;
         }

         public VoteGroupRankRes.voteGroupRank.Builder vote_user_count(int vote_user_count) {
            this.vote_user_count = vote_user_count;
            return this;
         }

         public VoteGroupRankRes.voteGroupRank.Builder vote_right_rate(float vote_right_rate) {
            this.vote_right_rate = vote_right_rate;
            return this;
         }

         public VoteGroupRankRes.voteGroupRank.Builder all_user_count(int all_user_count) {
            this.all_user_count = all_user_count;
            return this;
         }

         public VoteGroupRankRes.voteGroupRank.Builder sign_in_user_count(int sign_in_user_count) {
            this.sign_in_user_count = sign_in_user_count;
            return this;
         }

         public VoteGroupRankRes.voteGroupRank.Builder vote_total_commmit_count(int vote_total_commmit_count) {
            this.vote_total_commmit_count = vote_total_commmit_count;
            return this;
         }

         public VoteGroupRankRes.voteGroupRank build() {
            return new VoteGroupRankRes.voteGroupRank(this, this.buildUnknownFields());
         }
      }

      /**
       * LENGTH_DELIMITED because each entry is embedded as a nested message under tag 3 of the
       * outer message.
       */
      private static final class ProtoAdapter_voteGroupRank extends ProtoAdapter<VoteGroupRankRes.voteGroupRank> {
         ProtoAdapter_voteGroupRank() {
            super(FieldEncoding.LENGTH_DELIMITED, VoteGroupRankRes.voteGroupRank.class);
         }

         /**
          * Must mirror encode exactly: each term is counted under the same condition encode uses
          * to write its field, plus the raw unknown bytes. Otherwise the length prefix written for
          * a nested entry would disagree with the bytes that follow it.
          */
         public int encodedSize(VoteGroupRankRes.voteGroupRank rank) {
            return (rank.group_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, rank.group_id):0) + (rank.assistant_name != null?ProtoAdapter.STRING.encodedSizeWithTag(2, rank.assistant_name):0) + (rank.vote_user_count != 0?ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(rank.vote_user_count)):0) + (rank.vote_right_rate != 0.0F?ProtoAdapter.FLOAT.encodedSizeWithTag(4, Float.valueOf(rank.vote_right_rate)):0) + (rank.all_user_count != 0?ProtoAdapter.UINT32.encodedSizeWithTag(5, Integer.valueOf(rank.all_user_count)):0) + (rank.sign_in_user_count != 0?ProtoAdapter.UINT32.encodedSizeWithTag(6, Integer.valueOf(rank.sign_in_user_count)):0) + (rank.vote_total_commmit_count != 0?ProtoAdapter.UINT32.encodedSizeWithTag(7, Integer.valueOf(rank.vote_total_commmit_count)):0) + rank.unknownFields().size();
         }

         public void encode(ProtoWriter writer, VoteGroupRankRes.voteGroupRank rank) throws IOException {
            if(rank.group_id != null) {
               ProtoAdapter.STRING.encodeWithTag(writer, 1, rank.group_id);
            }

            if(rank.assistant_name != null) {
               ProtoAdapter.STRING.encodeWithTag(writer, 2, rank.assistant_name);
            }

            if(rank.vote_user_count != 0) {
               ProtoAdapter.UINT32.encodeWithTag(writer, 3, rank.vote_user_count);
            }

            // A rate of -0.0 also compares equal to 0.0F, so it is not written and decodes back as
            // 0.0.
            if(rank.vote_right_rate != 0.0F) {
               ProtoAdapter.FLOAT.encodeWithTag(writer, 4, rank.vote_right_rate);
            }

            if(rank.all_user_count != 0) {
               ProtoAdapter.UINT32.encodeWithTag(writer, 5, rank.all_user_count);
            }

            if(rank.sign_in_user_count != 0) {
               ProtoAdapter.UINT32.encodeWithTag(writer, 6, rank.sign_in_user_count);
            }

            if(rank.vote_total_commmit_count != 0) {
               ProtoAdapter.UINT32.encodeWithTag(writer, 7, rank.vote_total_commmit_count);
            }

            // Unknown fields kept from decoding are appended after the known ones, so a round trip
            // keeps them, though their position may move.
            writer.writeBytes(rank.unknownFields());
         }

         /**
          * Reads tag by tag until nextTag returns -1 at the end of this message's bounds. A
          * repeated scalar tag overwrites the earlier value through the setter, so the last
          * occurrence wins.
          */
         public VoteGroupRankRes.voteGroupRank decode(ProtoReader reader) throws IOException {
            VoteGroupRankRes.voteGroupRank.Builder builder = new VoteGroupRankRes.voteGroupRank.Builder();
            long token = reader.beginMessage();

            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.group_id(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.assistant_name(ProtoAdapter.STRING.decode(reader));
                  break;
               case 3:
                  builder.vote_user_count(ProtoAdapter.UINT32.decode(reader).intValue());
                  break;
               case 4:
                  builder.vote_right_rate(ProtoAdapter.FLOAT.decode(reader).floatValue());
                  break;
               case 5:
                  builder.all_user_count(ProtoAdapter.UINT32.decode(reader).intValue());
                  break;
               case 6:
                  builder.sign_in_user_count(ProtoAdapter.UINT32.decode(reader).intValue());
                  break;
               case 7:
                  builder.vote_total_commmit_count(ProtoAdapter.UINT32.decode(reader).intValue());
                  break;
               // Unrecognized tags are read using their wire encoding and stored raw, so fields
               // this class does not know survive a decode and re-encode.
               default:
                  FieldEncoding encoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               }
            }
         }

         /**
          * No field here is marked redacted, so redaction only drops unknown fields.
          */
         public VoteGroupRankRes.voteGroupRank redact(VoteGroupRankRes.voteGroupRank rank) {
            VoteGroupRankRes.voteGroupRank.Builder builder = rank.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }
   }

   private static final class ProtoAdapter_VoteGroupRankRes extends ProtoAdapter<VoteGroupRankRes> {
      ProtoAdapter_VoteGroupRankRes() {
         super(FieldEncoding.LENGTH_DELIMITED, VoteGroupRankRes.class);
      }

      public int encodedSize(VoteGroupRankRes res) {
         // The repeated adapter sizes each entry with its own tag and length prefix; an empty list
         // contributes 0 bytes.
         return (res.question_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, res.question_id):0) + (res.type != null?VoteType.ADAPTER.encodedSizeWithTag(2, res.type):0) + VoteGroupRankRes.voteGroupRank.ADAPTER.asRepeated().encodedSizeWithTag(3, res.group_rank) + res.unknownFields().size();
      }

      public void encode(ProtoWriter writer, VoteGroupRankRes res) throws IOException {
         if(res.question_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, res.question_id);
         }

         if(res.type != null) {
            VoteType.ADAPTER.encodeWithTag(writer, 2, res.type);
         }

         // Each element is written as a separate tag-3 nested message, in list order.
         VoteGroupRankRes.voteGroupRank.ADAPTER.asRepeated().encodeWithTag(writer, 3, res.group_rank);
         writer.writeBytes(res.unknownFields());
      }

      /**
       * Unlike scalar tags, each tag-3 field appends one entry, so entries accumulate in wire
       * order rather than overwrite each other.
       */
      public VoteGroupRankRes decode(ProtoReader reader) throws IOException {
         VoteGroupRankRes.Builder builder = new VoteGroupRankRes.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            FieldEncoding encoding;
            switch(tag) {
            case 1:
               builder.question_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               // When the number is not recognized, type keeps whatever it held before: null, or a
               // value from an earlier tag 2.
               try {
                  builder.type(VoteType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // keep unrecognized enum values as unknown varint fields
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 3:
               // The nested entry is decoded through its own adapter, bounded by its length
               // prefix.
               builder.group_rank.add(VoteGroupRankRes.voteGroupRank.ADAPTER.decode(reader));
               break;
            default:
               encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Redacts each entry in place in the builder's copied list, then drops the top-level unknown
       * fields; the known top-level fields are kept.
       */
      public VoteGroupRankRes redact(VoteGroupRankRes res) {
         VoteGroupRankRes.Builder builder = res.newBuilder();
         Internal.redactElements(builder.group_rank, VoteGroupRankRes.voteGroupRank.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
