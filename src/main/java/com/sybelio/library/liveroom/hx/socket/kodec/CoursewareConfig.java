/*
 * Defines a Wire protobuf message for courseware settings and a nested per-page message, each with
 * an immutable message class, a mutable Builder and a ProtoAdapter. Decoding runs ProtoAdapter →
 * Builder → build() → message constructor, and the constructor turns string fields equal to "null"
 * (any case) into null. Encoding goes the other way: the adapter reads the message's public
 * fields, skips strings that are null and numbers or booleans that are zero or false, and appends
 * any unknown fields kept from decoding. newBuilder() copies a message back into a Builder, so a
 * message is changed by building a new one.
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
import java.util.List;

import okio.ByteString;

/**
 课件配置
 */
public final class CoursewareConfig extends Message<CoursewareConfig, CoursewareConfig.Builder> {
  /**
   * Shared adapter for encode and decode. The WireField annotations refer to the nested adapter by
   * the class-and-field string "CoursewareConfig$CoursewarePageInfo#ADAPTER", so renaming either
   * class or this field breaks that lookup.
   */
  public static final ProtoAdapter<CoursewareConfig> ADAPTER = new ProtoAdapter_CoursewareConfig();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each field's value when its tag is absent. The Builder constructor
   * seeds its numeric, float and boolean fields from them, while its string fields start as null.
   */
  public static final String DEFAULT_COURSEWARE_ID = "";

  public static final String DEFAULT_BASE_URL = "";

  public static final int DEFAULT_VERSION_NUMBER = 0;

  public static final int DEFAULT_PAGE_COUNT = 0;

  public static final float DEFAULT_ASPECT_RATIO = 0F;

  public static final int DEFAULT_PAGES_WITH_QUESTION = 0;

  public static final String DEFAULT_COURSEWARE_NAME = "";

  public static final int DEFAULT_SEQUENCE_NUMBER = 0;

  public static final boolean DEFAULT_IS_CURRENT_USED = false;

  public static final String DEFAULT_COURSEWARE_ZIP_URL = "";

  public static final String DEFAULT_COURSEWARE_ZIP_MD5 = "";

  public static final int DEFAULT_FRONT_PAGE_COUNT = 0;

  /**
   * 课件id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String courseware_id;

  /**
   * 课件下载url
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String base_url;

  /**
   * 页数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_count;

  /**
   * 宽高比
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public float aspect_ratio;

  /**
   * 每页信息
   */
  @WireField(
      tag = 5,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareConfig$CoursewarePageInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public List<CoursewarePageInfo> page_list;

  /**
   * 版本号
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int version_number;

  /**
   * 有几页有题
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pages_with_question;

  /**
   * 课件名称
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String courseware_name;

  /**
   * 课件顺序号
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int sequence_number;

  /**
   * 当前是否使用中
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_current_used;

  /**
   * 课件整体下载路径
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String courseware_zip_url;

  /**
   * 整体课件压缩包md5值
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String courseware_zip_md5;

  /**
   * Tag 13, unsigned on the wire and held in a Java int, so a value above 2147483647 reads back as
   * a negative number; it is written only when nonzero.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int front_page_count;

  /**
   * 每页信息
   */
  @WireField(
      tag = 14,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareConfig$CoursewarePageInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public List<CoursewarePageInfo> page_list_front;

  /**
   * Runs only from Builder.build(). It copies every Builder field, turns each string equal to
   * "null" in any case into a real null, and freezes the two lists.
   */
  public CoursewareConfig(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Example: "NULL" or "Null" becomes null, while "nullable" and "" stay as given. Because
    // encode skips null strings, such a value is dropped from the output when the message is
    // re-encoded.
    this.courseware_id = (builder.courseware_id == null || "null".equals(builder.courseware_id.toLowerCase())) ? null  : builder.courseware_id;
    this.base_url = (builder.base_url == null || "null".equals(builder.base_url.toLowerCase())) ? null  : builder.base_url;
    this.page_count = builder.page_count;
    this.aspect_ratio = builder.aspect_ratio;
    // Gives the message its own unmodifiable copy, so later edits to the Builder's list do not
    // change this message.
    this.page_list = Internal.immutableCopyOf("page_list", builder.page_list);
    this.version_number = builder.version_number;
    this.pages_with_question = builder.pages_with_question;
    this.courseware_name = (builder.courseware_name == null || "null".equals(builder.courseware_name.toLowerCase())) ? null  : builder.courseware_name;
    this.sequence_number = builder.sequence_number;
    this.is_current_used = builder.is_current_used;
    this.courseware_zip_url = (builder.courseware_zip_url == null || "null".equals(builder.courseware_zip_url.toLowerCase())) ? null  : builder.courseware_zip_url;
    this.courseware_zip_md5 = (builder.courseware_zip_md5 == null || "null".equals(builder.courseware_zip_md5.toLowerCase())) ? null  : builder.courseware_zip_md5;
    this.front_page_count = builder.front_page_count;
    this.page_list_front = Internal.immutableCopyOf("page_list_front", builder.page_list_front);
  }

  /**
   * Two messages are equal only if their unknown fields and all fourteen known fields match.
   * Strings are compared null-aware and lists element by element.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CoursewareConfig)) return false;
    CoursewareConfig o = (CoursewareConfig) other;
    // Unknown fields are compared first, so two messages with the same known values but different
    // unknown tags from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(courseware_id, o.courseware_id)
        && Internal.equals(base_url, o.base_url)
        && page_count == o.page_count
        && aspect_ratio == o.aspect_ratio
        && page_list.equals(o.page_list)
        && version_number == o.version_number
        && pages_with_question == o.pages_with_question
        && Internal.equals(courseware_name, o.courseware_name)
        && sequence_number == o.sequence_number
        && is_current_used == o.is_current_used
        && Internal.equals(courseware_zip_url, o.courseware_zip_url)
        && Internal.equals(courseware_zip_md5, o.courseware_zip_md5)
        && front_page_count == o.front_page_count
        && page_list_front.equals(o.page_list_front);
  }

  /**
   * Computes the hash once and caches it in the hashCode field inherited from Message.
   */
  @Override
  public int hashCode() {
    // A cached 0 means "not yet computed", so a message whose hash truly comes out 0 recomputes it
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (courseware_id != null ? courseware_id.hashCode() : 0);
      result = result * 37 + (base_url != null ? base_url.hashCode() : 0);
      result = result * 37 + page_count;
      // The float is hashed through its bit pattern, since it cannot be added to the int directly.
      result = result * 37 + Float.floatToIntBits(aspect_ratio);
      result = result * 37 + (page_list != null ? page_list.hashCode() : 0);
      result = result * 37 + version_number;
      result = result * 37 + pages_with_question;
      result = result * 37 + (courseware_name != null ? courseware_name.hashCode() : 0);
      result = result * 37 + sequence_number;
      // Booleans add 1 for true and 0 for false, the same as a null string or list.
      result = result * 37 + (is_current_used ? 1 : 0);
      result = result * 37 + (courseware_zip_url != null ? courseware_zip_url.hashCode() : 0);
      result = result * 37 + (courseware_zip_md5 != null ? courseware_zip_md5.hashCode() : 0);
      result = result * 37 + front_page_count;
      result = result * 37 + (page_list_front != null ? page_list_front.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields worth showing: null strings and empty lists are left out, while numbers
   * and booleans always appear.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ". The last step swaps the leading ", " for the class name.
    if (courseware_id != null) builder.append(", courseware_id=").append(courseware_id);
    if (base_url != null) builder.append(", base_url=").append(base_url);
    builder.append(", page_count=").append(page_count);
    builder.append(", aspect_ratio=").append(aspect_ratio);
    // An empty page list is omitted, the same as a null one.
    if (page_list != null && !page_list.isEmpty()) builder.append(", page_list=").append(page_list);
    builder.append(", version_number=").append(version_number);
    builder.append(", pages_with_question=").append(pages_with_question);
    if (courseware_name != null) builder.append(", courseware_name=").append(courseware_name);
    builder.append(", sequence_number=").append(sequence_number);
    builder.append(", is_current_used=").append(is_current_used);
    if (courseware_zip_url != null) builder.append(", courseware_zip_url=").append(courseware_zip_url);
    if (courseware_zip_md5 != null) builder.append(", courseware_zip_md5=").append(courseware_zip_md5);
    builder.append(", front_page_count=").append(front_page_count);
    if (page_list_front != null && !page_list_front.isEmpty()) builder.append(", page_list_front=").append(page_list_front);
    // Example: with courseware_id "c1" and page_count 3, the text starts ", courseware_id=c1,
    // page_count=3" and becomes "CoursewareConfig{courseware_id=c1, page_count=3, ...}".
    // page_count is always appended, so at least two characters exist to replace.
    return builder.replace(0, 2, "CoursewareConfig{").append('}').toString();
  }

  /**
   * Returns a Builder preset to this message's values, so a changed copy can be built without
   * touching this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.courseware_id = courseware_id;
    builder.base_url = base_url;
    builder.page_count = page_count;
    builder.aspect_ratio = aspect_ratio;
    // The Builder gets a mutable list, because this message's own list cannot be modified.
    builder.page_list = Internal.copyOf("page_list", page_list);
    builder.version_number = version_number;
    builder.pages_with_question = pages_with_question;
    builder.courseware_name = courseware_name;
    builder.sequence_number = sequence_number;
    builder.is_current_used = is_current_used;
    builder.courseware_zip_url = courseware_zip_url;
    builder.courseware_zip_md5 = courseware_zip_md5;
    builder.front_page_count = front_page_count;
    builder.page_list_front = Internal.copyOf("page_list_front", page_list_front);
    // Carries the unknown fields over, so a message rebuilt from this Builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * One page entry of the courseware, used for both page_list and page_list_front. It follows the
   * same constructor, Builder and adapter pattern as the outer message.
   */
  public static final class CoursewarePageInfo extends Message<CoursewarePageInfo, CoursewarePageInfo.Builder> {
    /**
     * Used by the outer adapter for tags 5 and 14, and by reflection through the annotation string
     * on those fields.
     */
    public static final ProtoAdapter<CoursewarePageInfo> ADAPTER = new ProtoAdapter_CoursewarePageInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults seed the Builder's numeric and boolean fields. Its string fields start as
     * null.
     */
    public static final String DEFAULT_PAGE_NAME = "";

    public static final int DEFAULT_QUESTION_COUNT = 0;

    public static final boolean DEFAULT_HAS_QUESTION = false;

    public static final boolean DEFAULT_HAS_FRONT = false;

    public static final String DEFAULT_FRONT_PAGE_NAME = "";

    public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;

    public static final boolean DEFAULT_SHARE_PARENT = false;

    /**
     * 每页名称
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String page_name;

    /**
     * 每页的题数
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int question_count;

    /**
     * 每页是否有题
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean has_question;

    /**
     * Tag 4 holds zero or more nested question messages. Each one is encoded as its own tagged
     * entry, and order is kept.
     */
    @WireField(
        tag = 4,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<CoursewareQuestion> courseware_questions;

    /**
     * Tag 5, written only when true, so false and absent decode the same way.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean has_front;

    /**
     * 每页名称
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String front_page_name;

    /**
     * Tag 7, written only when true.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_small_class_1v1;

    /**
     * Tag 8, written only when true.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean share_parent;

    /**
     * Same rules as the outer constructor: strings equal to "null" in any case become null, and
     * the question list is frozen into an unmodifiable copy.
     */
    public CoursewarePageInfo(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.page_name = (builder.page_name == null || "null".equals(builder.page_name.toLowerCase())) ? null  : builder.page_name;
      this.question_count = builder.question_count;
      this.has_question = builder.has_question;
      // Freezing the list here means a Builder reused after build() cannot change an already built
      // page.
      this.courseware_questions = Internal.immutableCopyOf("courseware_questions", builder.courseware_questions);
      this.has_front = builder.has_front;
      this.front_page_name = (builder.front_page_name == null || "null".equals(builder.front_page_name.toLowerCase())) ? null  : builder.front_page_name;
      this.is_small_class_1v1 = builder.is_small_class_1v1;
      this.share_parent = builder.share_parent;
    }

    /**
     * Compares unknown fields, then all eight known fields. The list is compared element by
     * element.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CoursewarePageInfo)) return false;
      CoursewarePageInfo o = (CoursewarePageInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(page_name, o.page_name)
          && question_count == o.question_count
          && has_question == o.has_question
          && courseware_questions.equals(o.courseware_questions)
          && has_front == o.has_front
          && Internal.equals(front_page_name, o.front_page_name)
          && is_small_class_1v1 == o.is_small_class_1v1
          && share_parent == o.share_parent;
    }

    /**
     * Caches the hash in the inherited field, using the same 37-multiplier scheme as the outer
     * message.
     */
    @Override
    public int hashCode() {
      // A 0 means "not computed yet", so a real hash of 0 is computed again on each call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (page_name != null ? page_name.hashCode() : 0);
        result = result * 37 + question_count;
        result = result * 37 + (has_question ? 1 : 0);
        result = result * 37 + (courseware_questions != null ? courseware_questions.hashCode() : 0);
        result = result * 37 + (has_front ? 1 : 0);
        result = result * 37 + (front_page_name != null ? front_page_name.hashCode() : 0);
        result = result * 37 + (is_small_class_1v1 ? 1 : 0);
        result = result * 37 + (share_parent ? 1 : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Leaves out null strings and an empty question list. question_count is always present, so the
     * prefix swap at the end always has a leading ", " to replace.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (page_name != null) builder.append(", page_name=").append(page_name);
      builder.append(", question_count=").append(question_count);
      builder.append(", has_question=").append(has_question);
      if (courseware_questions != null && !courseware_questions.isEmpty()) builder.append(", courseware_questions=").append(courseware_questions);
      builder.append(", has_front=").append(has_front);
      if (front_page_name != null) builder.append(", front_page_name=").append(front_page_name);
      builder.append(", is_small_class_1v1=").append(is_small_class_1v1);
      builder.append(", share_parent=").append(share_parent);
      // Example: page_name "p1" and question_count 2 give "CoursewarePageInfo{page_name=p1,
      // question_count=2, ...}".
      return builder.replace(0, 2, "CoursewarePageInfo{").append('}').toString();
    }

    /**
     * Builds a mutable editing copy that keeps unknown fields, so the rebuilt page re-encodes
     * them.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.page_name = page_name;
      builder.question_count = question_count;
      builder.has_question = has_question;
      // A fresh mutable list, since the page's own list is unmodifiable.
      builder.courseware_questions = Internal.copyOf("courseware_questions", courseware_questions);
      builder.has_front = has_front;
      builder.front_page_name = front_page_name;
      builder.is_small_class_1v1 = is_small_class_1v1;
      builder.share_parent = share_parent;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Mutable holder for one page's fields. The setters return this for chaining, and decode fills
     * it tag by tag.
     */
    public static final class Builder extends Message.Builder<CoursewarePageInfo, Builder> {
      public String page_name;

      public int question_count;

      public boolean has_question;

      public List<CoursewareQuestion> courseware_questions;

      public boolean has_front;

      public String front_page_name;

      public boolean is_small_class_1v1;

      public boolean share_parent;

      /**
       * Seeds numbers and booleans with their defaults and the list with an empty mutable list.
       * page_name and front_page_name stay null until set.
       */
      public Builder() {
        question_count = DEFAULT_QUESTION_COUNT;
        has_question = DEFAULT_HAS_QUESTION;
        // decode adds one element here for each tag 4 it reads, so this list must start empty and
        // be mutable.
        courseware_questions = Internal.newMutableList();
        has_front = DEFAULT_HAS_FRONT;
        is_small_class_1v1 = DEFAULT_IS_SMALL_CLASS_1V1;
        share_parent = DEFAULT_SHARE_PARENT;
      }

      /**
       * 每页名称
       */
      public Builder page_name(String page_name) {
        this.page_name = page_name;
        return this;
      }

      /**
       * 每页的题数
       */
      public Builder question_count(int question_count) {
        this.question_count = question_count;
        return this;
      }

      /**
       * 每页是否有题
       */
      public Builder has_question(boolean has_question) {
        this.has_question = has_question;
        return this;
      }

      /**
       * Replaces the whole question list.
       */
      public Builder courseware_questions(List<CoursewareQuestion> courseware_questions) {
        // Rejects a null list or one holding null elements before it is stored.
        Internal.checkElementsNotNull(courseware_questions);
        this.courseware_questions = courseware_questions;
        return this;
      }

      public Builder has_front(boolean has_front) {
        this.has_front = has_front;
        return this;
      }

      /**
       * 每页名称
       */
      public Builder front_page_name(String front_page_name) {
        this.front_page_name = front_page_name;
        return this;
      }

      public Builder is_small_class_1v1(boolean is_small_class_1v1) {
        this.is_small_class_1v1 = is_small_class_1v1;
        return this;
      }

      public Builder share_parent(boolean share_parent) {
        this.share_parent = share_parent;
        return this;
      }

      /**
       * Combines the fields set so far with any unknown fields gathered during decode.
       */
      @Override
      public CoursewarePageInfo build() {
        return new CoursewarePageInfo(this, super.buildUnknownFields());
      }
    }

    /**
     * Converts CoursewarePageInfo to and from protobuf bytes. encodedSize and encode must skip and
     * write exactly the same fields, or the size prefix will not match the bytes.
     */
    private static final class ProtoAdapter_CoursewarePageInfo extends ProtoAdapter<CoursewarePageInfo> {
      ProtoAdapter_CoursewarePageInfo() {
        // Length-delimited, so when a page is nested in the outer message it is written as a
        // length prefix followed by its bytes.
        super(FieldEncoding.LENGTH_DELIMITED, CoursewarePageInfo.class);
      }

      /**
       * Adds up the tagged size of each field that encode will write, plus the raw unknown-field
       * bytes.
       */
      @Override
      public int encodedSize(CoursewarePageInfo value) {
        // Each condition here mirrors the condition in encode. Example: question_count 0 adds 0
        // bytes because it is not written.
        return (value.page_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_name) : 0)
            + (value.question_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_count) : 0)
            + (value.has_question ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_question) : 0)
            + CoursewareQuestion.ADAPTER.asRepeated().encodedSizeWithTag(4, value.courseware_questions)
            + (value.has_front ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_front) : 0)
            + (value.front_page_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.front_page_name) : 0)
            + (value.is_small_class_1v1 ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_small_class_1v1) : 0)
            + (value.share_parent ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.share_parent) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes fields in tag order, skipping null strings and zero or false values. Decoding
       * restores those skipped fields as the Builder defaults.
       */
      @Override
      public void encode(ProtoWriter writer, CoursewarePageInfo value) throws IOException {
        if (value.page_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_name);
        if (value.question_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_count);
        if (value.has_question) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_question);
        // Writes nothing for an empty list, and one tag-4 entry per question otherwise.
        CoursewareQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.courseware_questions);
        if (value.has_front) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_front);
        if (value.front_page_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.front_page_name);
        if (value.is_small_class_1v1) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_small_class_1v1);
        if (value.share_parent) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.share_parent);
        // Unknown fields are appended last, as raw bytes, after all known tags.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until the end of this message and routes each one to a Builder setter. A
       * repeated scalar tag keeps its last value.
       */
      @Override
      public CoursewarePageInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage and endMessage bracket this nested message's length, so reading stops at
        // its end and not at the end of the outer stream.
        long token = reader.beginMessage();
        // nextTag returns -1 once the bytes for this message are used up.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.page_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.question_count(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.has_question(ProtoAdapter.BOOL.decode(reader)); break;
            // Each tag-4 occurrence appends one decoded question, so order on the wire is order in
            // the list.
            case 4: builder.courseware_questions.add(CoursewareQuestion.ADAPTER.decode(reader)); break;
            case 5: builder.has_front(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.front_page_name(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.share_parent(ProtoAdapter.BOOL.decode(reader)); break;
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, so re-encoding does not lose it.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the length bracket before build(), which is where "null" strings become real
        // nulls.
        reader.endMessage(token);
        return builder.build();
      }

      /**
       * Returns a copy with each nested question redacted by its own adapter and the unknown
       * fields dropped. The other fields are kept as they are.
       */
      @Override
      public CoursewarePageInfo redact(CoursewarePageInfo value) {
        Builder builder = value.newBuilder();
        // Redacts the questions in place on the Builder's mutable copy, not on the original
        // message's list.
        Internal.redactElements(builder.courseware_questions, CoursewareQuestion.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable holder for all fourteen fields of the outer message. decode fills it, and build()
   * passes it to the constructor.
   */
  public static final class Builder extends Message.Builder<CoursewareConfig, Builder> {
    public String courseware_id;

    public String base_url;

    public int page_count;

    public float aspect_ratio;

    /**
     * Public and initialised mutable, so decode can append to it directly.
     */
    public List<CoursewarePageInfo> page_list;

    public int version_number;

    public int pages_with_question;

    public String courseware_name;

    public int sequence_number;

    public boolean is_current_used;

    public String courseware_zip_url;

    public String courseware_zip_md5;

    public int front_page_count;

    public List<CoursewarePageInfo> page_list_front;

    /**
     * Numbers, the float and the boolean take their defaults, both lists start empty and mutable,
     * and every string starts as null.
     */
    public Builder() {
      page_count = DEFAULT_PAGE_COUNT;
      aspect_ratio = DEFAULT_ASPECT_RATIO;
      // Must be mutable, because tag 5 entries are appended here one by one during decode.
      page_list = Internal.newMutableList();
      version_number = DEFAULT_VERSION_NUMBER;
      pages_with_question = DEFAULT_PAGES_WITH_QUESTION;
      sequence_number = DEFAULT_SEQUENCE_NUMBER;
      is_current_used = DEFAULT_IS_CURRENT_USED;
      front_page_count = DEFAULT_FRONT_PAGE_COUNT;
      // Same for tag 14, which decode appends to separately from page_list.
      page_list_front = Internal.newMutableList();
    }

    /**
     * 课件id
     */
    public Builder courseware_id(String courseware_id) {
      this.courseware_id = courseware_id;
      return this;
    }

    /**
     * 课件下载url
     */
    public Builder base_url(String base_url) {
      this.base_url = base_url;
      return this;
    }

    /**
     * 页数
     */
    public Builder page_count(int page_count) {
      this.page_count = page_count;
      return this;
    }

    /**
     * 宽高比
     */
    public Builder aspect_ratio(float aspect_ratio) {
      this.aspect_ratio = aspect_ratio;
      return this;
    }

    /**
     * 每页信息
     */
    public Builder page_list(List<CoursewarePageInfo> page_list) {
      // Throws on a null list or any null element before it is stored.
      Internal.checkElementsNotNull(page_list);
      // Stores the caller's list itself. The copy is made in build(), so edits to it before
      // build() still take effect.
      this.page_list = page_list;
      return this;
    }

    /**
     * 版本号
     */
    public Builder version_number(int version_number) {
      this.version_number = version_number;
      return this;
    }

    /**
     * 有几页有题
     */
    public Builder pages_with_question(int pages_with_question) {
      this.pages_with_question = pages_with_question;
      return this;
    }

    /**
     * 课件名称
     */
    public Builder courseware_name(String courseware_name) {
      this.courseware_name = courseware_name;
      return this;
    }

    /**
     * 课件顺序号
     */
    public Builder sequence_number(int sequence_number) {
      this.sequence_number = sequence_number;
      return this;
    }

    /**
     * 当前是否使用中
     */
    public Builder is_current_used(boolean is_current_used) {
      this.is_current_used = is_current_used;
      return this;
    }

    /**
     * 课件整体下载路径
     */
    public Builder courseware_zip_url(String courseware_zip_url) {
      this.courseware_zip_url = courseware_zip_url;
      return this;
    }

    /**
     * 整体课件压缩包md5值
     */
    public Builder courseware_zip_md5(String courseware_zip_md5) {
      this.courseware_zip_md5 = courseware_zip_md5;
      return this;
    }

    public Builder front_page_count(int front_page_count) {
      this.front_page_count = front_page_count;
      return this;
    }

    /**
     * 每页信息
     */
    public Builder page_list_front(List<CoursewarePageInfo> page_list_front) {
      Internal.checkElementsNotNull(page_list_front);
      this.page_list_front = page_list_front;
      return this;
    }

    /**
     * Combines the fields set so far with unknown fields gathered while decoding.
     */
    @Override
    public CoursewareConfig build() {
      return new CoursewareConfig(this, super.buildUnknownFields());
    }
  }

  /**
   * Converts CoursewareConfig to and from protobuf bytes. It delegates page entries to
   * CoursewarePageInfo.ADAPTER for tags 5 and 14.
   */
  private static final class ProtoAdapter_CoursewareConfig extends ProtoAdapter<CoursewareConfig> {
    ProtoAdapter_CoursewareConfig() {
      // Marked length-delimited, so this message can itself be nested with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, CoursewareConfig.class);
    }

    /**
     * Must list exactly the fields encode writes, under the same conditions, or the declared size
     * will not match the bytes written.
     */
    @Override
    public int encodedSize(CoursewareConfig value) {
      // Strings count only when non-null, numbers only when nonzero and the boolean only when
      // true. Each repeated list counts every element with its own tag.
      return (value.courseware_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_id) : 0)
          + (value.base_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.base_url) : 0)
          + (value.page_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_count) : 0)
          + (value.aspect_ratio != 0F ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.aspect_ratio) : 0)
          + CoursewarePageInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.page_list)
          + (value.version_number != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.version_number) : 0)
          + (value.pages_with_question != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.pages_with_question) : 0)
          + (value.courseware_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.courseware_name) : 0)
          + (value.sequence_number != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.sequence_number) : 0)
          + (value.is_current_used ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_current_used) : 0)
          + (value.courseware_zip_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.courseware_zip_url) : 0)
          + (value.courseware_zip_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.courseware_zip_md5) : 0)
          + (value.front_page_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.front_page_count) : 0)
          + CoursewarePageInfo.ADAPTER.asRepeated().encodedSizeWithTag(14, value.page_list_front)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order, then the unknown bytes. A value skipped here
     * decodes back as its Builder default.
     */
    @Override
    public void encode(ProtoWriter writer, CoursewareConfig value) throws IOException {
      if (value.courseware_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_id);
      if (value.base_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.base_url);
      // Example: page_count 0 is not written and reads back as DEFAULT_PAGE_COUNT, which is also
      // 0, so nothing is lost.
      if (value.page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_count);
      // A zero aspect ratio is left out and decodes back as 0F.
      if (value.aspect_ratio != 0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.aspect_ratio);
      // Each page becomes its own tag-5 entry. An empty list writes nothing.
      CoursewarePageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.page_list);
      if (value.version_number != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.version_number);
      if (value.pages_with_question != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.pages_with_question);
      if (value.courseware_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.courseware_name);
      if (value.sequence_number != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.sequence_number);
      if (value.is_current_used) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_current_used);
      if (value.courseware_zip_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.courseware_zip_url);
      if (value.courseware_zip_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.courseware_zip_md5);
      if (value.front_page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.front_page_count);
      CoursewarePageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.page_list_front);
      // Appends raw unknown-field bytes kept from an earlier decode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the message ends. Scalar tags overwrite the Builder field, so the last
     * occurrence wins, and list tags append.
     */
    @Override
    public CoursewareConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // -1 marks the end of this message's bytes, as set by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.courseware_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.base_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.page_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.aspect_ratio(ProtoAdapter.FLOAT.decode(reader)); break;
          // Each tag-5 entry decodes one nested page and appends it, keeping wire order.
          case 5: builder.page_list.add(CoursewarePageInfo.ADAPTER.decode(reader)); break;
          case 6: builder.version_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.pages_with_question(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.courseware_name(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.sequence_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.is_current_used(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.courseware_zip_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.courseware_zip_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.front_page_count(ProtoAdapter.UINT32.decode(reader)); break;
          // Tag 14 fills a separate list, so pages in page_list and page_list_front never mix.
          case 14: builder.page_list_front.add(CoursewarePageInfo.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded by wire type and kept, so they come back out on
          // re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must match beginMessage. build() then applies the "null" string rule.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Builds a copy whose nested pages in both lists are redacted by the page adapter and whose
     * unknown fields are removed.
     */
    @Override
    public CoursewareConfig redact(CoursewareConfig value) {
      Builder builder = value.newBuilder();
      // Redacts pages in the Builder's mutable copy, leaving the source message untouched.
      Internal.redactElements(builder.page_list, CoursewarePageInfo.ADAPTER);
      Internal.redactElements(builder.page_list_front, CoursewarePageInfo.ADAPTER);
      // Unknown fields are dropped, so the redacted copy encodes only known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
