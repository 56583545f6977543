/*
 * Holds one chat message of the live-room socket protocol as an immutable Wire protobuf value with
 * 25 numbered fields, together with its builder and binary codec. Incoming bytes go through
 * ProtoAdapter_Chat.decode, which fills a Builder tag by tag and then calls build(). The
 * constructor that build() calls turns any string spelled "null", in any case, into a real null
 * and freezes the three repeated lists. Outgoing messages go through encode, which leaves out
 * zero, false and null fields, and encodedSize must predict exactly the same bytes. To change a
 * message, callers take newBuilder(), edit the copy and build again.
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
 * Values come only through Builder.build(), including during decode; the three list fields hold
 * immutable copies, and the cached hash lives in the Message superclass.
 */
public final class Chat extends Message<Chat, Chat.Builder> {
  /**
   * Single codec instance for the type; the constructor hands it to the Message superclass, which
   * uses it when this value is serialized.
   */
  public static final ProtoAdapter<Chat> ADAPTER = new ProtoAdapter_Chat();

  private static final long serialVersionUID = 0L;

  /**
   * Scalar defaults; Builder() copies the numeric and boolean ones, and they equal what decode
   * leaves in place when a tag is absent, because encode skips any field holding them.
   */
  public static final int DEFAULT_CHAT_ID = 0;

  /**
   * The empty-string defaults are not read by Builder(), which leaves every string field null.
   */
  public static final String DEFAULT_CONTENT = "";

  public static final int DEFAULT_TO = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR_URL = "";

  public static final int DEFAULT_USER_TYPE = 0;

  public static final int DEFAULT_DEVICE_TYPE = 0;

  public static final int DEFAULT_IP = 0;

  public static final String DEFAULT_ADORNMENT_URL = "";

  public static final boolean DEFAULT_IS_MVP = false;

  public static final int DEFAULT_CONTINUE_RIGHT_NUM = 0;

  public static final int DEFAULT_INNOFEELFORBIDLIST = 0;

  public static final String DEFAULT_ASISTANTID = "";

  public static final boolean DEFAULT_HAS_MASK = false;

  public static final int DEFAULT_TOTAL_RIGHT_NUM = 0;

  /**
   * Builder() does not apply this default, so chat_type stays null until it is set or decoded.
   */
  public static final ChatType DEFAULT_CHAT_TYPE = ChatType.CHAT_DEFAULT;

  public static final boolean DEFAULT_TEACHER_MASK = false;

  public static final boolean DEFAULT_HAS_PRAISE = false;

  public static final String DEFAULT_EMOTICON_URL = "";

  /**
   * Tag 1; the UINT32 value is kept in a Java int and is left off the wire whenever it is 0.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public int chat_id;

  /**
   * Null means tag 2 was absent or arrived as the text "null"; an empty string is still a present
   * value and is encoded.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  @Nullable
  public String content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int to;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  @Nullable
  public String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  @Nullable
  public String nickname;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  @Nullable
  public String avatar_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public int user_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public int device_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public int ip;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  @Nullable
  public String adornment_url;

  /**
   * Written only when true, so a false value and an absent tag read back the same.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 11
  )
  public boolean is_mvp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 12
  )
  public int continue_right_num;

  /**
   * 所发送的消息只发送给这些用户
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 13
  )
  @Nullable
  public List<String> to_user_ids;

  /**
   * 需要把聊天信息需要广播的房间号码,包括自己的
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 14
  )
  public List<Integer> needSendBroadcastGroups;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 15
  )
  public int inNoFeelForbidList;

  /**
   * 问答助手type id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 16
  )
  @Nullable
  public String asistantId;

  /**
   * Each tag-17 occurrence during decode appends one element, and the constructor then freezes the
   * list.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 17
  )
  public List<Integer> group_list;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 18
  )
  public boolean has_mask;

  /**
   * 学生的总答对题目的个数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 19
  )
  public int total_right_num;

  /**
   * Nested message decoded and encoded with its own adapter; redact replaces it with its redacted
   * form.
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChatBarrage#ADAPTER",
      tag = 20
  )
  @Nullable
  public ChatBarrage chat_barrage;

  /**
   * Stays null when tag 21 carries a number that ChatType has no constant for; that number is kept
   * among the unknown fields instead.
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChatType#ADAPTER",
      tag = 21
  )
  @Nullable
  public ChatType chat_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 22
  )
  public boolean teacher_mask;

  /**
   * 学生端聊天 点赞样式开关
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 23
  )
  public boolean has_praise;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 24
  )
  @Nullable
  public String emoticon_url;

  /**
   * Nested message that redact passes through ExtendedFields.ADAPTER.redact.
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExtendedFields#ADAPTER",
      tag = 25
  )
  @Nullable
  public ExtendedFields extended_fields;

  /**
   * Copies every builder field with two changes: each string that is null or lowercases to "null"
   * is stored as null, and each list is replaced by an immutable copy, so later edits to the
   * builder's lists cannot reach this message.
   */
  public Chat(Builder builder, ByteString unknownFields) {
    // The unknown-field bytes go to Message so that encode can write them back unchanged.
    super(ADAPTER, unknownFields);
    this.chat_id = builder.chat_id;
    // Example: content "NULL" lowercases to "null" and is stored as null, so it is neither encoded
    // nor shown by toString; content "nullable" is kept as given.
    this.content = builder.content == null || "null".equals(builder.content.toLowerCase()) ? null : builder.content;
    this.to = builder.to;
    this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id;
    this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase()) ? null : builder.nickname;
    this.avatar_url = builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase()) ? null : builder.avatar_url;
    this.user_type = builder.user_type;
    this.device_type = builder.device_type;
    this.ip = builder.ip;
    this.adornment_url = builder.adornment_url == null || "null".equals(builder.adornment_url.toLowerCase()) ? null : builder.adornment_url;
    this.is_mvp = builder.is_mvp;
    this.continue_right_num = builder.continue_right_num;
    // The immutable copies mean a built or decoded Chat cannot have its lists changed through
    // these fields.
    this.to_user_ids = Internal.immutableCopyOf("to_user_ids", builder.to_user_ids);
    this.needSendBroadcastGroups = Internal.immutableCopyOf("needSendBroadcastGroups", builder.needSendBroadcastGroups);
    this.inNoFeelForbidList = builder.inNoFeelForbidList;
    this.asistantId = builder.asistantId == null || "null".equals(builder.asistantId.toLowerCase()) ? null : builder.asistantId;
    this.group_list = Internal.immutableCopyOf("group_list", builder.group_list);
    this.has_mask = builder.has_mask;
    this.total_right_num = builder.total_right_num;
    // Nested messages and the enum are assigned by reference rather than rebuilt.
    this.chat_barrage = builder.chat_barrage;
    this.chat_type = builder.chat_type;
    this.teacher_mask = builder.teacher_mask;
    this.has_praise = builder.has_praise;
    this.emoticon_url = builder.emoticon_url == null || "null".equals(builder.emoticon_url.toLowerCase()) ? null : builder.emoticon_url;
    this.extended_fields = builder.extended_fields;
  }

  /**
   * Compares the unknown-field bytes first, then every field; strings and nested values go through
   * Internal.equals so two nulls count as equal, and lists are compared with List.equals, element
   * by element in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Chat)) return false;
    Chat o = (Chat) other;
    return unknownFields().equals(o.unknownFields())
        && chat_id == o.chat_id
        && Internal.equals(content, o.content)
        && to == o.to
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar_url, o.avatar_url)
        && user_type == o.user_type
        && device_type == o.device_type
        && ip == o.ip
        && Internal.equals(adornment_url, o.adornment_url)
        && is_mvp == o.is_mvp
        && continue_right_num == o.continue_right_num
        && to_user_ids.equals(o.to_user_ids)
        && needSendBroadcastGroups.equals(o.needSendBroadcastGroups)
        && inNoFeelForbidList == o.inNoFeelForbidList
        && Internal.equals(asistantId, o.asistantId)
        && group_list.equals(o.group_list)
        && has_mask == o.has_mask
        && total_right_num == o.total_right_num
        && Internal.equals(chat_barrage, o.chat_barrage)
        && Internal.equals(chat_type, o.chat_type)
        && teacher_mask == o.teacher_mask
        && has_praise == o.has_praise
        && Internal.equals(emoticon_url, o.emoticon_url)
        && Internal.equals(extended_fields, o.extended_fields);
  }

  /**
   * The result is cached in Message's hashCode field, where 0 means not yet computed, so a message
   * whose hash really comes out as 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field; for example, a
      // running value of 2 with chat_id 5 becomes 2 * 37 + 5 = 79, and overflow wraps as int
      // arithmetic does.
      result = result * 37 + chat_id;
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + to;
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      result = result * 37 + user_type;
      result = result * 37 + device_type;
      result = result * 37 + ip;
      result = result * 37 + (adornment_url != null ? adornment_url.hashCode() : 0);
      // Booleans add 1 or 0 and null references add 0, so those cases still shift the running
      // value.
      result = result * 37 + (is_mvp ? 1 : 0);
      result = result * 37 + continue_right_num;
      result = result * 37 + (to_user_ids != null ? to_user_ids.hashCode() : 0);
      result = result * 37 + (needSendBroadcastGroups != null ? needSendBroadcastGroups.hashCode() : 0);
      result = result * 37 + inNoFeelForbidList;
      result = result * 37 + (asistantId != null ? asistantId.hashCode() : 0);
      result = result * 37 + (group_list != null ? group_list.hashCode() : 0);
      result = result * 37 + (has_mask ? 1 : 0);
      result = result * 37 + total_right_num;
      result = result * 37 + (chat_barrage != null ? chat_barrage.hashCode() : 0);
      result = result * 37 + (chat_type != null ? chat_type.hashCode() : 0);
      result = result * 37 + (teacher_mask ? 1 : 0);
      result = result * 37 + (has_praise ? 1 : 0);
      result = result * 37 + (emoticon_url != null ? emoticon_url.hashCode() : 0);
      result = result * 37 + (extended_fields != null ? extended_fields.hashCode() : 0);
      // Later calls return this stored value without reading the fields again.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part starts with ", "; null strings, null nested values and empty lists are left out,
    // while numbers and booleans always appear.
    StringBuilder builder = new StringBuilder();
    builder.append(", chat_id=").append(chat_id);
    if (content != null) builder.append(", content=").append(content);
    builder.append(", to=").append(to);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    builder.append(", user_type=").append(user_type);
    builder.append(", device_type=").append(device_type);
    builder.append(", ip=").append(ip);
    if (adornment_url != null) builder.append(", adornment_url=").append(adornment_url);
    builder.append(", is_mvp=").append(is_mvp);
    builder.append(", continue_right_num=").append(continue_right_num);
    if (to_user_ids != null && !to_user_ids.isEmpty()) builder.append(", to_user_ids=").append(to_user_ids);
    if (needSendBroadcastGroups != null && !needSendBroadcastGroups.isEmpty()) builder.append(", needSendBroadcastGroups=").append(needSendBroadcastGroups);
    builder.append(", inNoFeelForbidList=").append(inNoFeelForbidList);
    if (asistantId != null) builder.append(", asistantId=").append(asistantId);
    if (group_list != null && !group_list.isEmpty()) builder.append(", group_list=").append(group_list);
    builder.append(", has_mask=").append(has_mask);
    builder.append(", total_right_num=").append(total_right_num);
    if (chat_barrage != null) builder.append(", chat_barrage=").append(chat_barrage);
    if (chat_type != null) builder.append(", chat_type=").append(chat_type);
    builder.append(", teacher_mask=").append(teacher_mask);
    builder.append(", has_praise=").append(has_praise);
    if (emoticon_url != null) builder.append(", emoticon_url=").append(emoticon_url);
    if (extended_fields != null) builder.append(", extended_fields=").append(extended_fields);
    // chat_id is always appended first, so the text always begins with ", chat_id="; replacing its
    // first two characters with "Chat{" gives, for example, "Chat{chat_id=7, to=0, ...}".
    return builder.replace(0, 2, "Chat{").append('}').toString();
  }

  /**
   * Returns a mutable Builder holding the same values; Internal.copyOf makes fresh mutable lists
   * so adding to them leaves this message untouched, and the unknown fields are carried over so
   * they survive a rebuild.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chat_id = chat_id;
    builder.content = content;
    builder.to = to;
    builder.user_id = user_id;
    builder.nickname = nickname;
    builder.avatar_url = avatar_url;
    builder.user_type = user_type;
    builder.device_type = device_type;
    builder.ip = ip;
    builder.adornment_url = adornment_url;
    builder.is_mvp = is_mvp;
    builder.continue_right_num = continue_right_num;
    builder.to_user_ids = Internal.copyOf("to_user_ids", to_user_ids);
    builder.needSendBroadcastGroups = Internal.copyOf("needSendBroadcastGroups", needSendBroadcastGroups);
    builder.inNoFeelForbidList = inNoFeelForbidList;
    builder.asistantId = asistantId;
    builder.group_list = Internal.copyOf("group_list", group_list);
    builder.has_mask = has_mask;
    builder.total_right_num = total_right_num;
    builder.chat_barrage = chat_barrage;
    builder.chat_type = chat_type;
    builder.teacher_mask = teacher_mask;
    builder.has_praise = has_praise;
    builder.emoticon_url = emoticon_url;
    builder.extended_fields = extended_fields;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable staging object whose public fields can be set directly or through the chained setters;
   * build() hands them to the Chat constructor, which does the "null" cleanup and list freezing.
   * Decode uses the same class and appends to its lists directly.
   */
  public static final class Builder extends Message.Builder<Chat, Builder> {
    public int chat_id;

    public String content;

    public int to;

    public String user_id;

    public String nickname;

    public String avatar_url;

    public int user_type;

    public int device_type;

    public int ip;

    public String adornment_url;

    public boolean is_mvp;

    public int continue_right_num;

    /**
     * 所发送的消息只发送给这些用户
     */
    public List<String> to_user_ids;

    /**
     * 需要把聊天信息需要广播的房间号码,包括自己的
     */
    public List<Integer> needSendBroadcastGroups;

    public int inNoFeelForbidList;

    /**
     * 问答助手type id
     */
    public String asistantId;

    public List<Integer> group_list;

    public boolean has_mask;

    /**
     * 学生的总答对题目的个数
     */
    public int total_right_num;

    public ChatBarrage chat_barrage;

    public ChatType chat_type;

    public boolean teacher_mask;

    /**
     * 学生端聊天 点赞样式开关
     */
    public boolean has_praise;

    public String emoticon_url;

    public ExtendedFields extended_fields;

    /**
     * Sets the numeric and boolean fields to their defaults and creates empty mutable lists, which
     * decode needs because it calls add on them without checking; string, nested and enum fields
     * start as null.
     */
    public Builder() {
      chat_id = DEFAULT_CHAT_ID;
      to = DEFAULT_TO;
      user_type = DEFAULT_USER_TYPE;
      device_type = DEFAULT_DEVICE_TYPE;
      ip = DEFAULT_IP;
      is_mvp = DEFAULT_IS_MVP;
      continue_right_num = DEFAULT_CONTINUE_RIGHT_NUM;
      to_user_ids = Internal.newMutableList();
      needSendBroadcastGroups = Internal.newMutableList();
      inNoFeelForbidList = DEFAULT_INNOFEELFORBIDLIST;
      group_list = Internal.newMutableList();
      has_mask = DEFAULT_HAS_MASK;
      total_right_num = DEFAULT_TOTAL_RIGHT_NUM;
      teacher_mask = DEFAULT_TEACHER_MASK;
      has_praise = DEFAULT_HAS_PRAISE;
    }

    public Builder chat_id(int chat_id) {
      this.chat_id = chat_id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder to(int to) {
      this.to = to;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    public Builder user_type(int user_type) {
      this.user_type = user_type;
      return this;
    }

    public Builder device_type(int device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder ip(int ip) {
      this.ip = ip;
      return this;
    }

    public Builder adornment_url(String adornment_url) {
      this.adornment_url = adornment_url;
      return this;
    }

    public Builder is_mvp(boolean is_mvp) {
      this.is_mvp = is_mvp;
      return this;
    }

    public Builder continue_right_num(int continue_right_num) {
      this.continue_right_num = continue_right_num;
      return this;
    }

    /**
     * 所发送的消息只发送给这些用户
     */
    public Builder to_user_ids(List<String> to_user_ids) {
      // Checks that no element is null before storing; the same list object is kept, so changes
      // the caller makes to it before build() still count.
      Internal.checkElementsNotNull(to_user_ids);
      this.to_user_ids = to_user_ids;
      return this;
    }

    /**
     * 需要把聊天信息需要广播的房间号码,包括自己的
     */
    public Builder needSendBroadcastGroups(List<Integer> needSendBroadcastGroups) {
      // Same element check and by-reference storage as the to_user_ids setter.
      Internal.checkElementsNotNull(needSendBroadcastGroups);
      this.needSendBroadcastGroups = needSendBroadcastGroups;
      return this;
    }

    public Builder inNoFeelForbidList(int inNoFeelForbidList) {
      this.inNoFeelForbidList = inNoFeelForbidList;
      return this;
    }

    /**
     * 问答助手type id
     */
    public Builder asistantId(String asistantId) {
      this.asistantId = asistantId;
      return this;
    }

    public Builder group_list(List<Integer> group_list) {
      // Same element check and by-reference storage; the constructor makes the frozen copy.
      Internal.checkElementsNotNull(group_list);
      this.group_list = group_list;
      return this;
    }

    public Builder has_mask(boolean has_mask) {
      this.has_mask = has_mask;
      return this;
    }

    /**
     * 学生的总答对题目的个数
     */
    public Builder total_right_num(int total_right_num) {
      this.total_right_num = total_right_num;
      return this;
    }

    public Builder chat_barrage(ChatBarrage chat_barrage) {
      this.chat_barrage = chat_barrage;
      return this;
    }

    public Builder chat_type(ChatType chat_type) {
      this.chat_type = chat_type;
      return this;
    }

    public Builder teacher_mask(boolean teacher_mask) {
      this.teacher_mask = teacher_mask;
      return this;
    }

    /**
     * 学生端聊天 点赞样式开关
     */
    public Builder has_praise(boolean has_praise) {
      this.has_praise = has_praise;
      return this;
    }

    public Builder emoticon_url(String emoticon_url) {
      this.emoticon_url = emoticon_url;
      return this;
    }

    public Builder extended_fields(ExtendedFields extended_fields) {
      this.extended_fields = extended_fields;
      return this;
    }

    @Override
    public Chat build() {
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields
      // into one byte string for the constructor.
      return new Chat(this, super.buildUnknownFields());
    }
  }

  /**
   * Binary codec; LENGTH_DELIMITED tells Wire that a Chat nested inside another message is written
   * as a length-prefixed block of bytes.
   */
  private static final class ProtoAdapter_Chat extends ProtoAdapter<Chat> {
    ProtoAdapter_Chat() {
      super(FieldEncoding.LENGTH_DELIMITED, Chat.class);
    }

    @Override
    public Chat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the body, and the token ties the two calls together,
      // which matters when this message sits inside another.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; tags are handled in whatever order
      // they arrive.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that occurs twice overwrites the earlier value, so the last one wins; for
          // example, chat_id 3 followed by chat_id 9 decodes as 9.
          case 1: builder.chat_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.to(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.user_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 8: builder.device_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 9: builder.ip(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 10: builder.adornment_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.is_mvp(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          case 12: builder.continue_right_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          // Repeated tags append, so three tag-13 strings in the input give a three-element
          // to_user_ids in arrival order.
          case 13: builder.to_user_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.needSendBroadcastGroups.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.inNoFeelForbidList(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 16: builder.asistantId(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.group_list.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 18: builder.has_mask(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          case 19: builder.total_right_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 20: builder.chat_barrage(ChatBarrage.ADAPTER.decode(reader)); break;
          case 21: {
            try {
              builder.chat_type(ChatType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ChatType has no constant for is kept as a VARINT unknown field
              // under tag 21, so encode writes it back out unchanged while chat_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 22: builder.teacher_mask(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          case 23: builder.has_praise(ProtoAdapter.BOOL.decode(reader).booleanValue()); break;
          case 24: builder.emoticon_url(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.extended_fields(ExtendedFields.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with a raw adapter chosen from its wire type and kept as an
            // unknown field, so tags this class does not name pass through decode and encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the constructor's normalization, so decoded strings spelled "null" also
      // become null.
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, Chat value) throws IOException {
      // Scalars are written only when they differ from 0, false or null, so a zero value and an
      // absent tag decode the same way; a non-null empty string is still written.
      if (value.chat_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.chat_id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      if (value.to != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.to);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar_url);
      if (value.user_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.user_type);
      if (value.device_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.device_type);
      if (value.ip != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.ip);
      if (value.adornment_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.adornment_url);
      if (value.is_mvp) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_mvp);
      if (value.continue_right_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.continue_right_num);
      // Repeated fields are written without a check: an empty list writes nothing, and each
      // element gets its own tag.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.to_user_ids);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 14, value.needSendBroadcastGroups);
      if (value.inNoFeelForbidList != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.inNoFeelForbidList);
      if (value.asistantId != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.asistantId);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 17, value.group_list);
      if (value.has_mask) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.has_mask);
      if (value.total_right_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.total_right_num);
      if (value.chat_barrage != null) ChatBarrage.ADAPTER.encodeWithTag(writer, 20, value.chat_barrage);
      if (value.chat_type != null) ChatType.ADAPTER.encodeWithTag(writer, 21, value.chat_type);
      if (value.teacher_mask) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.teacher_mask);
      if (value.has_praise) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.has_praise);
      if (value.emoticon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.emoticon_url);
      if (value.extended_fields != null) ExtendedFields.ADAPTER.encodeWithTag(writer, 25, value.extended_fields);
      // Unknown fields are written last, as the raw bytes captured during decode or added through
      // the builder.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Must follow encode condition for condition; a length-prefixed parent uses this number as the
     * prefix, so any mismatch corrupts the output. Example: chat_id 300 costs one key byte plus
     * two varint bytes, 3 in total.
     */
    @Override
    public int encodedSize(Chat value) {
      int size = 0;
      if (value.chat_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.chat_id);
      if (value.content != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content);
      if (value.to != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.to);
      if (value.user_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_id);
      if (value.nickname != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname);
      if (value.avatar_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.avatar_url);
      if (value.user_type != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.user_type);
      if (value.device_type != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.device_type);
      if (value.ip != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.ip);
      if (value.adornment_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.adornment_url);
      if (value.is_mvp) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_mvp);
      if (value.continue_right_num != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.continue_right_num);
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.to_user_ids);
      size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(14, value.needSendBroadcastGroups);
      if (value.inNoFeelForbidList != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.inNoFeelForbidList);
      if (value.asistantId != null) size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.asistantId);
      size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(17, value.group_list);
      if (value.has_mask) size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.has_mask);
      if (value.total_right_num != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(19, value.total_right_num);
      if (value.chat_barrage != null) size += ChatBarrage.ADAPTER.encodedSizeWithTag(20, value.chat_barrage);
      if (value.chat_type != null) size += ChatType.ADAPTER.encodedSizeWithTag(21, value.chat_type);
      if (value.teacher_mask) size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.teacher_mask);
      if (value.has_praise) size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.has_praise);
      if (value.emoticon_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.emoticon_url);
      if (value.extended_fields != null) size += ExtendedFields.ADAPTER.encodedSizeWithTag(25, value.extended_fields);
      // unknownFields already holds encoded bytes, so its byte count is added as it is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public Chat redact(Chat value) {
      Builder builder = value.newBuilder();
      if (builder.chat_barrage != null) builder.chat_barrage = ChatBarrage.ADAPTER.redact(builder.chat_barrage);
      if (builder.extended_fields != null) builder.extended_fields = ExtendedFields.ADAPTER.redact(builder.extended_fields);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
