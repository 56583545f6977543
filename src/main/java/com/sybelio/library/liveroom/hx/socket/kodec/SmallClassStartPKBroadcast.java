/*
 * Represents a protobuf message with a single string id on tag 1, built through the nested Builder
 * and read or written by the static ADAPTER. Decoding keeps every other tag as an unknown field
 * and finishes with build(). The constructor then turns the word "null", in any casing, into a
 * missing id. Encoding writes the id only when it is non-null and then the saved unknown fields,
 * and encodedSize follows the same rule.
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
 * PK开始广播
 */
public final class SmallClassStartPKBroadcast extends Message<SmallClassStartPKBroadcast, SmallClassStartPKBroadcast.Builder> {
	
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<SmallClassStartPKBroadcast> ADAPTER = new ProtoAdapter_SmallClassStartPKBroadcast();
	
	/**
	 * An empty id still differs from this default in the adapter: encode tests for null, so "" is
	 * written on tag 1.
	 */
	public static final String DEFAULT_PK_ID = "";
	
	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	@Nullable
	public String pk_id;
	
	public SmallClassStartPKBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // For example, a builder id of "Null" leaves pk_id null, so tag 1 is skipped on encode and
        // left out of toString.
        pk_id = (builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase())) ? null : builder.pk_id;
	}
	
	@Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassStartPKBroadcast)) return false;
        SmallClassStartPKBroadcast o = (SmallClassStartPKBroadcast) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // Zero marks the inherited cache as empty, so a hash that works out to zero is recomputed
        // every time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        // With no id the builder is empty; replace clamps its range to the length, so the result
        // is SmallClassStartPKBroadcast{}.
        return builder.replace(0, 2, "SmallClassStartPKBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        // Unknown fields are copied so that rebuilding an untouched builder gives a message equal
        // to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
	
	public static final class Builder extends Message.Builder<SmallClassStartPKBroadcast, Builder> {

		public String pk_id;

	    public Builder pk_id(String pk_id) {
	        this.pk_id = pk_id;
	        return this;
	    }

		@Override
		public SmallClassStartPKBroadcast build() {
			return new SmallClassStartPKBroadcast(this, super.buildUnknownFields());
		}
	}
	
	private static final class ProtoAdapter_SmallClassStartPKBroadcast extends ProtoAdapter<SmallClassStartPKBroadcast> {

		ProtoAdapter_SmallClassStartPKBroadcast() {
			super(FieldEncoding.LENGTH_DELIMITED, SmallClassStartPKBroadcast.class);
		}

		@Override
		public SmallClassStartPKBroadcast decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads tags until nextTag returns -1; a second tag 1 replaces the first value in the
			// builder.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
				default: {
                    // Other tags are decoded by wire type and kept, so they are written back after
                    // pk_id.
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
		public void encode(ProtoWriter writer, SmallClassStartPKBroadcast value) throws IOException {
			// The null test here and the one in encodedSize must stay the same, since that size is
			// used as the length prefix when the message is nested.
			if(value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(SmallClassStartPKBroadcast value) {
			int size = value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0;
			return size + value.unknownFields().size();
		}

		@Override
		public SmallClassStartPKBroadcast redact(SmallClassStartPKBroadcast value) {
			// Only the unknown fields are removed; pk_id is kept.
			Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
		}
		
	}

}
