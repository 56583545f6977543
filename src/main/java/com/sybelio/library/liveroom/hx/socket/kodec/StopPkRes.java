/*
 * Carries one optional id string, tag 1, as a protobuf message read and written by the nested Wire
 * adapter. Builder gathers the id and unknown fields, and the constructor drops the id to null
 * when it is missing or spelled "null" in any case. decode reads tags into a Builder, encode
 * writes a present id and then the unknown bytes, and encodedSize must add up exactly those bytes.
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

public final class StopPkRes
  extends Message<StopPkRes, StopPkRes.Builder>
{
  public static final ProtoAdapter<StopPkRes> ADAPTER = new ProtoAdapter_StopPkRes();
  public static final String DEFAULT_PK_ID = "";
  private static final long serialVersionUID = 0L;
  @Nullable
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=1)
  public String pk_id;
  
  /**
   * An id of "NULL", for example, becomes null here, so the message is later encoded without tag 1
   * and toString omits it.
   */
  public StopPkRes(Builder builder, ByteString unknownFields)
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
    if (!(object instanceof StopPkRes)) {
      return false;
    }
    StopPkRes other = (StopPkRes)object;
    // Unknown bytes are compared first, so two responses with the same id but different
    // unrecognised fields are not equal.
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
    // A cached 0 means not yet computed; the value is the unknown-field hash times 37 plus the
    // id's hash, or plus 0 when the id is null.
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
    // A null id leaves the builder empty, and replace clamps its end index to that length,
    // producing StopPkRes{}; an id of x7 gives StopPkRes{pk_id=x7}.
    if (this.pk_id != null) {
      builder.append(", pk_id=").append(this.pk_id);
    }
    return builder.replace(0, 2, "StopPkRes{").append('}').toString();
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
    extends Message.Builder<StopPkRes, Builder>
  {
    public String pk_id;
    
    @Override
    public StopPkRes build()
    {
      return new StopPkRes(this, super.buildUnknownFields());
    }
    
    public Builder pk_id(String pk_id)
    {
      this.pk_id = pk_id;
      return this;
    }
  }
  
  private static final class ProtoAdapter_StopPkRes
    extends ProtoAdapter<StopPkRes>
  {
    ProtoAdapter_StopPkRes()
    {
      super(FieldEncoding.LENGTH_DELIMITED, StopPkRes.class);
    }
    
    @Override
    public StopPkRes decode(ProtoReader reader)
      throws IOException
    {
      StopPkRes.Builder builder = new StopPkRes.Builder();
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
          // Unrecognised tags are stored as raw fields and written back by encode; if tag 1
          // appears twice, the later id wins.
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
    public void encode(ProtoWriter writer, StopPkRes res)
      throws IOException
    {
      if (res.pk_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, res.pk_id);
      }
      writer.writeBytes(res.unknownFields());
    }
    
    @Override
    public int encodedSize(StopPkRes res)
    {
      int size = 0;
      // Uses the same null test as encode; an empty id still counts two bytes, one for the key and
      // one for the zero length.
      if (res.pk_id != null) {
        size = ProtoAdapter.STRING.encodedSizeWithTag(1, res.pk_id);
      }
      return size + res.unknownFields().size();
    }
    
    @Override
    public StopPkRes redact(StopPkRes res)
    {
      // Only unknown fields are cleared; the id is kept as it is.
      StopPkRes.Builder builder = res.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
