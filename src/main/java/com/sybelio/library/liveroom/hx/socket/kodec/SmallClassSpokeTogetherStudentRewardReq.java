/*
 * Holds one protobuf message with a string id on tag 1 and an unsigned 32-bit count on tag 2.
 * Callers fill the nested Builder, and the static ADAPTER turns instances to and from bytes.
 * Decoding fills a fresh Builder tag by tag, keeps unrecognised tags as unknown fields, and
 * finishes with build(), whose constructor turns the text "null" into a real null. Encoding writes
 * only the fields that are set, then replays the unknown fields, and encodedSize applies the same
 * skip rules.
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

/**
 * 学生奖励次数
 */
public final class SmallClassSpokeTogetherStudentRewardReq extends Message<SmallClassSpokeTogetherStudentRewardReq, SmallClassSpokeTogetherStudentRewardReq.Builder> {
	
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<SmallClassSpokeTogetherStudentRewardReq> ADAPTER = new ProtoAdapter_SmallClassSpokeTogetherStudentRewardReq();
	
	/**
	 * Empty-string default; encode and encodedSize test the id for null rather than for this
	 * value, so an id of "" is still written on tag 1.
	 */
	public static final String DEFAULT_SPOKE_TOGETHER_ID = "";
	
	/**
	 * Zero default; encode leaves reward_num out at zero and decode yields zero when tag 2 is
	 * absent, so an explicit zero and a missing field read back the same.
	 */
	public static final int DEFAULT_REWARD_NUM = 0;
	
	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	@Nullable
	public String spoke_together_id;
	
	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public int reward_num;
	
	public SmallClassSpokeTogetherStudentRewardReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any casing of the word "null" counts as absent: "NULL" from the builder leaves the field
        // null, so encode skips tag 1 and toString omits it.
        spoke_together_id = (builder.spoke_together_id == null || "null".equals(builder.spoke_together_id.toLowerCase())) ? null : builder.spoke_together_id;
        reward_num = builder.reward_num;
	}
	
	@Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassSpokeTogetherStudentRewardReq)) return false;
        SmallClassSpokeTogetherStudentRewardReq o = (SmallClassSpokeTogetherStudentRewardReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(spoke_together_id, o.spoke_together_id)
                && reward_num == o.reward_num;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with zero meaning not yet computed,
        // so a message whose hash works out to zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (spoke_together_id != null ? spoke_together_id.hashCode() : 0);
            result = result * 37 + reward_num;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (spoke_together_id != null)
            builder.append(", spoke_together_id=").append(spoke_together_id);
        builder.append(", reward_num=").append(reward_num);
        // Each appended part starts with ", ", so replacing the first two characters gives, for
        // example, SmallClassSpokeTogetherStudentRewardReq{spoke_together_id=a, reward_num=3}.
        return builder.replace(0, 2, "SmallClassSpokeTogetherStudentRewardReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.spoke_together_id = spoke_together_id;
        builder.reward_num = reward_num;
        // Copying the unknown fields means build() on an untouched copy returns a message equal to
        // this one, since equals compares them too.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
	
	public static final class Builder extends Message.Builder<SmallClassSpokeTogetherStudentRewardReq, Builder> {

		public String spoke_together_id;
		
		public int reward_num = 0;

	    public Builder spoke_together_id(String spoke_together_id) {
	        this.spoke_together_id = spoke_together_id;
	        return this;
	    }
	    
	    public Builder reward_num(int reward_num) {
	        this.reward_num = reward_num;
	        return this;
	    } 

		@Override
		public SmallClassSpokeTogetherStudentRewardReq build() {
			return new SmallClassSpokeTogetherStudentRewardReq(this, super.buildUnknownFields());
		}
	}
	
	private static final class ProtoAdapter_SmallClassSpokeTogetherStudentRewardReq extends ProtoAdapter<SmallClassSpokeTogetherStudentRewardReq> {

		ProtoAdapter_SmallClassSpokeTogetherStudentRewardReq() {
			// LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed run
			// of bytes.
			super(FieldEncoding.LENGTH_DELIMITED, SmallClassSpokeTogetherStudentRewardReq.class);
		}

		@Override
		public SmallClassSpokeTogetherStudentRewardReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 once this message's bytes are used up; a tag seen twice
			// overwrites the builder value, so the last occurrence wins.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1: builder.spoke_together_id(ProtoAdapter.STRING.decode(reader)); break;
				case 2: builder.reward_num(ProtoAdapter.UINT32.decode(reader)); break;
				default: {
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored, so encode can write it back unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
				}
				
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public void encode(ProtoWriter writer, SmallClassSpokeTogetherStudentRewardReq value) throws IOException {
			if(value.spoke_together_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);
			// The zero check here must match the one in encodedSize, because that size becomes the
			// length prefix when this message is nested.
			if(value.reward_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reward_num);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(SmallClassSpokeTogetherStudentRewardReq value) {
			int size = value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0;
			size += value.reward_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reward_num) : 0;
			return size + value.unknownFields().size();
		}

		@Override
		public SmallClassSpokeTogetherStudentRewardReq redact(SmallClassSpokeTogetherStudentRewardReq value) {
			// Only the unknown fields are dropped; the id and the count stay as they are.
			Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
		}
		
	}

}
