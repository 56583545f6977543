/*
 * Models a protobuf message with no declared fields for the Wire runtime, so every field read from
 * the wire is kept as an unknown field and written back byte for byte. The nested adapter handles
 * decoding, encoding, sizing and redaction. The Builder only collects unknown fields and hands
 * them to the constructor through build. Equality, hash and encoded size therefore depend on those
 * unknown bytes alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CreateTagRes
    extends Message<CreateTagRes, CreateTagRes.Builder>
{
    private static final long serialVersionUID = 0L;
    
    /**
     * One shared adapter is passed to the superclass by every constructor call, and Message uses
     * it to serialize instances.
     */
    public static final ProtoAdapter<CreateTagRes> ADAPTER = new ProtoAdapter_CreateTagRes();
    
    public CreateTagRes(Builder builder, ByteString unknownFields)
    {
        // The builder argument adds nothing beyond the unknown fields already passed in, because
        // the message declares no fields of its own.
        super(ADAPTER, unknownFields);
    }
    
    public boolean equals(Object other)
    {
        if (!(other instanceof CreateTagRes)) {
            return false;
        }
        // Two instances are equal exactly when their kept unknown bytes match.
        return unknownFields().equals(((CreateTagRes) other).unknownFields());
    }
    
    public int hashCode()
    {
        // Not cached: the hash is recomputed from the unknown bytes on each call.
        return unknownFields().hashCode();
    }
    
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // On an empty builder, replace clamps its end to the length and inserts the prefix, so the
        // result is always CreateTagRes{}.
        return builder.replace(0, 2, "CreateTagRes{").append('}').toString();
    }
    
    public CreateTagRes.Builder newBuilder()
    {
        CreateTagRes.Builder builder = new CreateTagRes.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    private static final class ProtoAdapter_CreateTagRes
        extends ProtoAdapter<CreateTagRes>
    {
        ProtoAdapter_CreateTagRes()
        {
            super(FieldEncoding.LENGTH_DELIMITED, CreateTagRes.class);
        }
        
        public CreateTagRes decode(ProtoReader reader)
            throws IOException
        {
            CreateTagRes.Builder builder = new CreateTagRes.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, and every tag, whatever
            // its number, takes the unknown-field path.
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag())
            {
            	FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Peeking the wire type lets the raw adapter for that type consume exactly one
                // value, which keeps the reader lined up for the next tag.
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }
        
        public void encode(ProtoWriter writer, CreateTagRes value)
            throws IOException
        {
            writer.writeBytes(value.unknownFields());
        }
        
        public int encodedSize(CreateTagRes value)
        {
            // This must equal the byte count encode writes, which here is just the unknown bytes.
            return value.unknownFields().size();
        }
        
        public CreateTagRes redact(CreateTagRes value)
        {
            CreateTagRes.Builder builder = value.newBuilder();
            // Clearing unknown fields leaves nothing, so every redacted message is empty.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    public static final class Builder
        extends Message.Builder<CreateTagRes, Builder>
    {
        public CreateTagRes build()
        {
            return new CreateTagRes(this, super.buildUnknownFields());
        }
    }
}
