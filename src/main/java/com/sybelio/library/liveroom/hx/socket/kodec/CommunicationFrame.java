/*
 * An immutable Wire protobuf message that carries one socket frame: sender and receiver ids, frame
 * and join types, timing, a nested client-info message and a string map of extra fields. Callers
 * fill a Builder and call build(), which runs the constructor that normalizes the three id strings
 * and freezes the map; newBuilder() goes the other way for edits. The nested adapter turns frames
 * to and from bytes, skipping null and zero fields on write and keeping unrecognized tags and
 * unknown enum numbers as unknown fields so they are written back unchanged.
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
import java.util.Map;

import okio.ByteString;

public final class CommunicationFrame extends Message<CommunicationFrame, CommunicationFrame.Builder> {
    private static final long serialVersionUID = 0L;

  /**
   * The single adapter instance, handed to the Message base in the constructor; encoding, decoding
   * and redaction of every frame go through it.
   */
  public static final ProtoAdapter<CommunicationFrame> ADAPTER = new ProtoAdapter_CommunicationFrame();

  /**
   * The Builder applies only the numeric defaults below, so msg_type, join_type and the three
   * strings start as null rather than as these constants.
   */
  public static final MsgType DEFAULT_MSG_TYPE = MsgType.DEFAULT;

  public static final String DEFAULT_MSG_NO = "";

  public static final String DEFAULT_MSG_FROM_USER_ID = "";

  public static final String DEFAULT_MSG_TO_USER_ID = "";

  public static final int DEFAULT_DEVICE_TYPE = 0;

  public static final int DEFAULT_VERSION = 0;

  public static final long DEFAULT_TIMESTAMP = 0L;

  public static final JoinType DEFAULT_JOIN_TYPE = JoinType.NORMAL_JOIN;

  public static final int DEFAULT_IP = 0;

  /**
   * 消息桢类型
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MsgType#ADAPTER"
  )
  @Nullable
  public MsgType msg_type;

  /**
   * 消息编号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String msg_no;

  /**
   * 来自人uid
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String msg_from_user_id;

  /**
   * 目的人uid
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String msg_to_user_id;

  /**
   * 发送终端
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int device_type;

  /**
   * 当前版本号
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int version;

  /**
   * 消息时间戳
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long timestamp;

  /**
   * 加入团类型
   */
  @WireField(
      tag = 8,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.JoinType#ADAPTER"
  )
  @Nullable
  public JoinType join_type;

  /**
   * ip地址
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int ip;

  /**
   * 客户端信息
   */
  @WireField(
      tag = 10,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ClientInfo#ADAPTER"
  )
  @Nullable
  public ClientInfo client_info;

  /**
   * 扩展字段
   */
  @WireField(
      tag = 11,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public Map<String, String> extended_fields;

  /**
   * Builder.build() calls this, so frames produced by decode pass through the same id
   * normalization as frames built by hand.
   */
  public CommunicationFrame(CommunicationFrame.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_type = builder.msg_type;
    // the literal text "null" (any case) is treated as an absent value
    if(builder.msg_no != null && !"null".equals(builder.msg_no.toLowerCase())) {
        this.msg_no = builder.msg_no;
    } else {
        this.msg_no = null;
    }
    if(builder.msg_from_user_id != null && !"null".equals(builder.msg_from_user_id.toLowerCase())) {
        this.msg_from_user_id = builder.msg_from_user_id;
    } else {
        this.msg_from_user_id = null;
    }
    if(builder.msg_to_user_id != null && !"null".equals(builder.msg_to_user_id.toLowerCase())) {
        this.msg_to_user_id = builder.msg_to_user_id;
    } else {
        this.msg_to_user_id = null;
    }
    this.device_type = builder.device_type;
    this.version = builder.version;
    this.timestamp = builder.timestamp;
    this.join_type = builder.join_type;
    this.ip = builder.ip;
    this.client_info = builder.client_info;
    // Freezes the builder's map into an immutable copy, so later changes to the builder or to the
    // caller's map don't reach this frame.
    this.extended_fields = Internal.immutableCopyOf("extended_fields", builder.extended_fields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommunicationFrame)) return false;
    CommunicationFrame o = (CommunicationFrame) other;
    // Unknown fields take part in equality, so two frames with equal known fields but different
    // preserved tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(msg_no, o.msg_no)
        && Internal.equals(msg_from_user_id, o.msg_from_user_id)
        && Internal.equals(msg_to_user_id, o.msg_to_user_id)
        && device_type == o.device_type
        && version == o.version
        && timestamp == o.timestamp
        && Internal.equals(join_type, o.join_type)
        && ip == o.ip
        && Internal.equals(client_info, o.client_info)
        && extended_fields.equals(o.extended_fields);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so a hash that
    // truly works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (msg_no != null ? msg_no.hashCode() : 0);
      result = result * 37 + (msg_from_user_id != null ? msg_from_user_id.hashCode() : 0);
      result = result * 37 + (msg_to_user_id != null ? msg_to_user_id.hashCode() : 0);
      result = result * 37 + device_type;
      result = result * 37 + version;
      // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves; e.g. timestamp
      // 2^32 + 5 gives 1 ^ 5 = 4.
      result = result * 37 + (int)(timestamp ^ (timestamp >>> 32));
      result = result * 37 + (join_type != null ? join_type.hashCode() : 0);
      result = result * 37 + ip;
      result = result * 37 + (client_info != null ? client_info.hashCode() : 0);
      result = result * 37 + (extended_fields != null ? extended_fields.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (msg_no != null) builder.append(", msg_no=").append(msg_no);
    if (msg_from_user_id != null) builder.append(", msg_from_user_id=").append(msg_from_user_id);
    if (msg_to_user_id != null) builder.append(", msg_to_user_id=").append(msg_to_user_id);
    // device_type is appended unconditionally, so the buffer never starts empty and the replace
    // below always trims a real leading ", ".
    builder.append(", device_type=").append(device_type);
    builder.append(", version=").append(version);
    builder.append(", timestamp=").append(timestamp);
    if (join_type != null) builder.append(", join_type=").append(join_type);
    builder.append(", ip=").append(ip);
    if (client_info != null) builder.append(", client_info=").append(client_info);
    if (extended_fields != null && !extended_fields.isEmpty()) builder.append(", extended_fields=").append(extended_fields);
    // Swaps the leading ", " (chars 0 and 1) for the class prefix, e.g. ", device_type=2,
    // version=0, ..." becomes "CommunicationFrame{device_type=2, version=0, ...}".
    return builder.replace(0, 2, "CommunicationFrame{").append('}').toString();
  }

  @Override
  public CommunicationFrame.Builder newBuilder() {
    CommunicationFrame.Builder builder = new CommunicationFrame.Builder();
    builder.msg_type = msg_type;
    builder.msg_no = msg_no;
    builder.msg_from_user_id = msg_from_user_id;
    builder.msg_to_user_id = msg_to_user_id;
    builder.device_type = device_type;
    builder.version = version;
    builder.timestamp = timestamp;
    builder.join_type = join_type;
    builder.ip = ip;
    builder.client_info = client_info;
    // Gives the builder a mutable copy of the frozen map, so puts through the builder work and
    // leave this frame untouched.
    builder.extended_fields = Internal.copyOf("extended_fields", extended_fields);
    // Carries preserved unknown tags over, so a frame rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  public static final class Builder extends Message.Builder<CommunicationFrame, Builder> {
    public MsgType msg_type;

    public String msg_no;

    public String msg_from_user_id;

    public String msg_to_user_id;

    public int device_type;

    public int version;

    public long timestamp;

    public JoinType join_type;

    public int ip;

    public ClientInfo client_info;

    public Map<String, String> extended_fields;

    /**
     * Primitives start at the zero defaults and the map starts empty and mutable, which decode's
     * tag-11 putAll relies on; object fields stay null.
     */
    public Builder() {
      device_type = DEFAULT_DEVICE_TYPE;
      version = DEFAULT_VERSION;
      timestamp = DEFAULT_TIMESTAMP;
      ip = DEFAULT_IP;
      extended_fields = Internal.newMutableMap();
    }

    /**
     * 消息桢类型
     */
    public Builder msg_type(MsgType msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    /**
     * 消息编号
     */
    public Builder msg_no(String msg_no) {
      this.msg_no = msg_no;
      return this;
    }

    /**
     * 来自人uid
     */
    public Builder msg_from_user_id(String msg_from_user_id) {
      this.msg_from_user_id = msg_from_user_id;
      return this;
    }

    /**
     * 目的人uid
     */
    public Builder msg_to_user_id(String msg_to_user_id) {
      this.msg_to_user_id = msg_to_user_id;
      return this;
    }

    /**
     * 发送终端
     */
    public Builder device_type(int device_type) {
      this.device_type = device_type;
      return this;
    }

    /**
     * 当前版本号
     */
    public Builder version(int version) {
      this.version = version;
      return this;
    }

    /**
     * 消息时间戳
     */
    public Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * 加入团类型
     */
    public Builder join_type(JoinType join_type) {
      this.join_type = join_type;
      return this;
    }

    /**
     * ip地址
     */
    public Builder ip(int ip) {
      this.ip = ip;
      return this;
    }

    /**
     * 客户端信息
     */
    public Builder client_info(ClientInfo client_info) {
      this.client_info = client_info;
      return this;
    }

    /**
     * 扩展字段
     */
    public Builder extended_fields(Map<String, String> extended_fields) {
      // Throws if any key or value is null; the caller's map itself is kept, not copied, until
      // build() freezes a copy of it.
      Internal.checkElementsNotNull(extended_fields);
      this.extended_fields = extended_fields;
      return this;
    }

    @Override
    public CommunicationFrame build() {
      return new CommunicationFrame(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommunicationFrame extends ProtoAdapter<CommunicationFrame> {
    /**
     * Map adapter for tag 11; each map entry travels as its own tag-11 record holding a string key
     * and a string value.
     */
    private final ProtoAdapter<Map<String, String>> extended_fields = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    ProtoAdapter_CommunicationFrame() {
      super(FieldEncoding.LENGTH_DELIMITED, CommunicationFrame.class);
    }

    @Override
    public int encodedSize(CommunicationFrame value) {
      // Must sum exactly the bytes encode() writes, using the same null and zero skips, because
      // this size becomes the length prefix when a frame is written length-delimited or nested.
      return (value.msg_type != null ? MsgType.ADAPTER.encodedSizeWithTag(1, value.msg_type) : 0)
          + (value.msg_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_no) : 0)
          + (value.msg_from_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg_from_user_id) : 0)
          + (value.msg_to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_to_user_id) : 0)
          + (value.device_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.device_type) : 0)
          + (value.version != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.version) : 0)
          + (value.timestamp != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.timestamp) : 0)
          + (value.join_type != null ? JoinType.ADAPTER.encodedSizeWithTag(8, value.join_type) : 0)
          + (value.ip != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.ip) : 0)
          + (value.client_info != null ? ClientInfo.ADAPTER.encodedSizeWithTag(10, value.client_info) : 0)
          + extended_fields.encodedSizeWithTag(11, value.extended_fields)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommunicationFrame value) throws IOException {
      // Fields are written in tag order and only when non-null or non-zero, so a zero device_type,
      // version, timestamp or ip is absent on the wire and decodes back to the builder's 0; an
      // empty msg_no is still written because only null is skipped.
      if (value.msg_type != null) MsgType.ADAPTER.encodeWithTag(writer, 1, value.msg_type);
      if (value.msg_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_no);
      if (value.msg_from_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg_from_user_id);
      if (value.msg_to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_to_user_id);
      if (value.device_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.device_type);
      if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.version);
      if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.timestamp);
      if (value.join_type != null) JoinType.ADAPTER.encodeWithTag(writer, 8, value.join_type);
      if (value.ip != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.ip);
      if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 10, value.client_info);
      // Called even for an empty map; it writes one record per entry, so an empty map adds
      // nothing.
      extended_fields.encodeWithTag(writer, 11, value.extended_fields);
      // Unknown fields go last as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommunicationFrame decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once they are
      // used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no matching MsgType constant leaves msg_type null and is kept as an
              // unknown varint under tag 1, so re-encoding writes the same number back.
              builder.msg_type(MsgType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg_no(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg_from_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.msg_to_user_id(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 values above 2147483647 come out negative through intValue, e.g. 4294967295
          // becomes -1; encoding writes the same 32 bits back, so the wire value round-trips.
          case 5: builder.device_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 6: builder.version(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 7: builder.timestamp(ProtoAdapter.UINT64.decode(reader).longValue()); break;
          case 8: {
            try {
              // Same unknown-enum handling as tag 1, kept under tag 8.
              builder.join_type(JoinType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ip(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 10: builder.client_info(ClientInfo.ADAPTER.decode(reader)); break;
          // Each tag-11 record is one entry; putAll merges them into the builder's map, so a key
          // repeated later in the stream overwrites the earlier value.
          case 11: builder.extended_fields.putAll(extended_fields.decode(reader)); break;
          default: {
            // Unrecognized tags are read in their raw wire form and stored, so they survive a
            // decode followed by an encode.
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
    public CommunicationFrame redact(CommunicationFrame value) {
      Builder builder = value.newBuilder();
      // Only client_info is redacted, through its own adapter; every other known field is copied
      // as is, and unknown fields are dropped.
      if (builder.client_info != null) builder.client_info = ClientInfo.ADAPTER.redact(builder.client_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
