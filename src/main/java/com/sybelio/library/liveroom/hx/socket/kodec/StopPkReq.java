/*
 * Wraps a single optional id string, tag 1, as a protobuf message that Wire encodes and decodes
 * through the nested adapter. Builder collects the id and unknown fields, and the constructor
 * keeps the id only when it is non-null and not spelled "null". decode reads tags into a Builder,
 * encode writes the id when present followed by any unknown bytes, and encodedSize counts those
 * same bytes.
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

public final class StopPkReq
  extends Message<StopPkReq, StopPkReq.Builder>
{
  public static final ProtoAdapter<StopPkReq> ADAPTER = new ProtoAdapter_StopPkReq();
  public static final String DEFAULT_PK_ID = "";
  private static final long serialVersionUID = 0L;
  @Nullable
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public String pk_id;
  
  /**
   * For example "Null" or "null" both leave pk_id null, so encode then omits tag 1 entirely.
   */
  public StopPkReq(Builder builder, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // the literal string "null" (any case) is treated as an absent value
    if ((builder.pk_id != null) && (!"null".equals(builder.pk_id.toLowerCase())))
    {
      this.pk_id = builder.pk_id;
      return;
    }
    this.pk_id = null;
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof StopPkReq)) {
      return false;
    }
    StopPkReq other = (StopPkReq)object;
    // Differing unknown bytes alone make two requests unequal, even when pk_id matches.
    if (!unknownFields().equals(other.unknownFields())) {
      return false;
    }
    boolean result = true;
    if (!Internal.equals(this.pk_id, other.pk_id)) {
      result = false;
    }
    return result;
  }
  
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    // 0 in the inherited cache means not yet computed; the hash is the unknown-field hash times 37
    // plus the id's hash, or plus 0 for a null id.
    if (result == 0)
    {
      int unknownHash = unknownFields().hashCode();
      result = unknownHash * 37 + (this.pk_id != null ? this.pk_id.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // With a null id the builder stays empty and StringBuilder.replace clamps its end index to the
    // length, so the result is just StopPkReq{}, while an id of abc gives StopPkReq{pk_id=abc}.
    if (this.pk_id != null) {
      builder.append(", pk_id=").append(this.pk_id);
    }
    return builder.replace(0, 2, "StopPkReq{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.pk_id = this.pk_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public static final class Builder
    extends Message.Builder<StopPkReq, Builder>
  {
    public String pk_id;
    
    @Override
    public StopPkReq build()
    {
      return new StopPkReq(this, super.buildUnknownFields());
    }
    
    public Builder pk_id(String pk_id)
    {
      this.pk_id = pk_id;
      return this;
    }
  }
  
  private static final class ProtoAdapter_StopPkReq
    extends ProtoAdapter<StopPkReq>
  {
    ProtoAdapter_StopPkReq()
    {
      super(FieldEncoding.LENGTH_DELIMITED, StopPkReq.class);
    }
    
    @Override
    public StopPkReq decode(ProtoReader reader)
      throws IOException
    {
      StopPkReq.Builder builder = new StopPkReq.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          // Unrecognised tags are kept as raw fields so they survive re-encoding; a repeated tag 1
          // overwrites the earlier id.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.pk_id(ProtoAdapter.STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    @Override
    public void encode(ProtoWriter writer, StopPkReq req)
      throws IOException
    {
      if (req.pk_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, req.pk_id);
      }
      writer.writeBytes(req.unknownFields());
    }
    
    @Override
    public int encodedSize(StopPkReq req)
    {
      int size = 0;
      // Mirrors encode: the id counts only when non-null, so an empty string still costs two
      // bytes, the key and a zero length.
      if (req.pk_id != null) {
        size = ProtoAdapter.STRING.encodedSizeWithTag(1, req.pk_id);
      }
      return size + req.unknownFields().size();
    }
    
    @Override
    public StopPkReq redact(StopPkReq req)
    {
      // Keeps the id and drops only the unknown fields.
      StopPkReq.Builder builder = req.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
