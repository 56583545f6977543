/*
 * Defines a Wire protobuf message with four optional strings in tags 1 to 4 and a repeated list of
 * ExaminationCoursewareInfo in tag 5, together with its adapter and Builder. Values reach a
 * message only through a Builder: decode sets the strings and appends list elements on a fresh
 * Builder and then builds. The constructor then replaces any string equal to "null", ignoring
 * case, with null and turns the list into a read-only copy. The adapter writes each non-null
 * string, then each list element, then the unknown fields, and encodedSize follows the same rules
 * so length prefixes stay correct. newBuilder turns a message back into an editable Builder.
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

public final class ExaminationCourseware extends Message<ExaminationCourseware, ExaminationCourseware.Builder> {
  public static final ProtoAdapter<ExaminationCourseware> ADAPTER = new ProtoAdapter_ExaminationCourseware();
  
  private static final long serialVersionUID = 0L;
  
  public static final String DEFAULT_EXERCISE_ID = "";
  
  public static final String DEFAULT_COURSEWARE_ID = "";
  
  public static final String DEFAULT_COURSEWARE_NAME = "";
  
  public static final String DEFAULT_COURSEWARE_ADDR = "";
  
  /**
   * This field is null when tag 1 was absent or when its text was "null" in any case, and encode
   * then leaves tag 1 out. The other three strings follow the same rule.
   */
  @WireField(
      tag = 1, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String exercise_id;
  
  @WireField(
      tag = 2, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String courseware_id;
  
  @WireField(
      tag = 3, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String courseware_name;
  
  @WireField(
      tag = 4, 
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String courseware_addr;
  
  /**
   * The constructor fills this from Internal.immutableCopyOf, so the message holds a read-only
   * list. The list is empty when no tag-5 elements were decoded or added.
   */
  @WireField(
      tag = 5, 
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExaminationCoursewareInfo#ADAPTER", 
      label = WireField.Label.REPEATED
  )
  @Nullable
  public List<ExaminationCoursewareInfo> courseware_list;
  
  public ExaminationCourseware(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The literal text "null" (any case) is treated as an absent value.
    String exerciseId = builder.exercise_id;
    // The check compares the whole lowercased value, so "NULL" and "Null" become null while "
    // null" and "nullx" are kept. A decoded tag-1 value "NULL" therefore disappears from the bytes
    // when the message is encoded again.
    if (exerciseId != null && "null".equals(exerciseId.toLowerCase()))
      exerciseId = null; 
    this.exercise_id = exerciseId;
    String coursewareId = builder.courseware_id;
    if (coursewareId != null && "null".equals(coursewareId.toLowerCase()))
      coursewareId = null; 
    this.courseware_id = coursewareId;
    String coursewareName = builder.courseware_name;
    if (coursewareName != null && "null".equals(coursewareName.toLowerCase()))
      coursewareName = null; 
    this.courseware_name = coursewareName;
    String coursewareAddr = builder.courseware_addr;
    if (coursewareAddr != null && "null".equals(coursewareAddr.toLowerCase()))
      coursewareAddr = null; 
    this.courseware_addr = coursewareAddr;
    this.courseware_list = Internal.immutableCopyOf("courseware_list", builder.courseware_list);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (!(obj instanceof ExaminationCourseware))
      return false; 
    ExaminationCourseware other = (ExaminationCourseware) obj;
    // List equality is element by element and depends on order, so the same elements in a
    // different order make the messages unequal.
    return !(!unknownFields().equals(other.unknownFields()) || !Internal.equals(this.exercise_id, other.exercise_id) || !Internal.equals(this.courseware_id, other.courseware_id) || !Internal.equals(this.courseware_name, other.courseware_name) || !Internal.equals(this.courseware_addr, other.courseware_addr) || !this.courseware_list.equals(other.courseware_list));
  }
  
  @Override
  public int hashCode() {
    // The result is cached in the inherited field, with 0 meaning "not yet computed", so a true
    // hash of 0 is recomputed on each call.
    int result = this.hashCode;
    if (result != 0)
      return result; 
    result = unknownFields().hashCode();
    result = result * 37 + (this.exercise_id != null ? this.exercise_id.hashCode() : 0);
    result = result * 37 + (this.courseware_id != null ? this.courseware_id.hashCode() : 0);
    result = result * 37 + (this.courseware_name != null ? this.courseware_name.hashCode() : 0);
    result = result * 37 + (this.courseware_addr != null ? this.courseware_addr.hashCode() : 0);
    List<ExaminationCoursewareInfo> list = this.courseware_list;
    result = result * 37 + (list != null ? list.hashCode() : 0);
    this.hashCode = result;
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    if (this.exercise_id != null) {
      stringBuilder.append(", exercise_id=");
      stringBuilder.append(this.exercise_id);
    } 
    if (this.courseware_id != null) {
      stringBuilder.append(", courseware_id=");
      stringBuilder.append(this.courseware_id);
    } 
    if (this.courseware_name != null) {
      stringBuilder.append(", courseware_name=");
      stringBuilder.append(this.courseware_name);
    } 
    if (this.courseware_addr != null) {
      stringBuilder.append(", courseware_addr=");
      stringBuilder.append(this.courseware_addr);
    } 
    // An empty list is left out of the text. For example, a message holding only courseware_name
    // "A" prints "ExaminationCourseware{courseware_name=A}".
    if (this.courseware_list != null && !this.courseware_list.isEmpty()) {
      stringBuilder.append(", courseware_list=");
      stringBuilder.append(this.courseware_list);
    } 
    stringBuilder.replace(0, 2, "ExaminationCourseware{");
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.exercise_id = this.exercise_id;
    builder.courseware_id = this.courseware_id;
    builder.courseware_name = this.courseware_name;
    builder.courseware_addr = this.courseware_addr;
    // Gives the builder a mutable list, which redact and callers can change before building a new
    // message.
    builder.courseware_list = Internal.copyOf("courseware_list", this.courseware_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  private static final class ProtoAdapter_ExaminationCourseware extends ProtoAdapter<ExaminationCourseware> {
    ProtoAdapter_ExaminationCourseware() {
      super(FieldEncoding.LENGTH_DELIMITED, ExaminationCourseware.class);
    }
    
    @Override
    public int encodedSize(ExaminationCourseware message) {
      int size;
      if (message.exercise_id != null) {
        // Strings are tested only for null, so an empty string is still written. For example, ""
        // costs 2 bytes (key plus a zero length), and "abc" costs 5 bytes.
        size = ProtoAdapter.STRING.encodedSizeWithTag(1, message.exercise_id);
      } else {
        size = 0;
      } 
      if (message.courseware_id != null)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, message.courseware_id); 
      if (message.courseware_name != null)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, message.courseware_name); 
      if (message.courseware_addr != null)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, message.courseware_addr); 
      // The repeated adapter sizes each element with its own tag and length prefix, so an empty
      // list adds nothing.
      return size + ExaminationCoursewareInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, message.courseware_list) + message.unknownFields().size();
    }
    
    @Override
    public void encode(ProtoWriter writer, ExaminationCourseware message) throws IOException {
      if (message.exercise_id != null)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.exercise_id); 
      if (message.courseware_id != null)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.courseware_id); 
      if (message.courseware_name != null)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.courseware_name); 
      if (message.courseware_addr != null)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.courseware_addr); 
      // Each element is written as a separate tag-5 field in list order. There is no packed form,
      // because the elements are messages.
      ExaminationCoursewareInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, message.courseware_list);
      writer.writeBytes(message.unknownFields());
    }
    
    @Override
    public ExaminationCourseware decode(ProtoReader reader) throws IOException {
      ExaminationCourseware.Builder builder = new ExaminationCourseware.Builder();
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag != -1) {
          if (tag != 1) {
            if (tag != 2) {
              if (tag != 3) {
                if (tag != 4) {
                  if (tag != 5) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                  } 
                  // Each tag-5 occurrence appends one decoded element, so the wire order becomes
                  // the list order.
                  builder.courseware_list.add(ExaminationCoursewareInfo.ADAPTER.decode(reader));
                  continue;
                } 
                builder.courseware_addr(ProtoAdapter.STRING.decode(reader));
                continue;
              } 
              builder.courseware_name(ProtoAdapter.STRING.decode(reader));
              continue;
            } 
            builder.courseware_id(ProtoAdapter.STRING.decode(reader));
            continue;
          } 
          // A repeated string tag overwrites the earlier value. For example, two tag-1 values "a"
          // and then "b" leave exercise_id as "b".
          builder.exercise_id(ProtoAdapter.STRING.decode(reader));
          continue;
        } 
        break;
      } 
      reader.endMessage(token);
      return builder.build();
    }
    
    @Override
    public ExaminationCourseware redact(ExaminationCourseware message) {
      Builder builder = message.newBuilder();
      // Replaces each list element in the builder with that element's redacted form. The strings
      // are kept, and only unknown fields are cleared here.
      Internal.redactElements(builder.courseware_list, ExaminationCoursewareInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  public static final class Builder extends Message.Builder<ExaminationCourseware, Builder> {
    public String exercise_id;
    
    public String courseware_id;
    
    public String courseware_name;
    
    public String courseware_addr;
    
    /**
     * Starts as an empty mutable list so that decode can add to it without first calling the
     * setter.
     */
    public List<ExaminationCoursewareInfo> courseware_list = Internal.newMutableList();
    
    public Builder courseware_addr(String courseware_addr) {
      this.courseware_addr = courseware_addr;
      return this;
    }
    
    public Builder courseware_id(String courseware_id) {
      this.courseware_id = courseware_id;
      return this;
    }
    
    public Builder courseware_list(List<ExaminationCoursewareInfo> courseware_list) {
      // Throws if any element is null, then stores the given list itself. Each later build takes
      // its own read-only copy through the constructor.
      Internal.checkElementsNotNull(courseware_list);
      this.courseware_list = courseware_list;
      return this;
    }
    
    public Builder courseware_name(String courseware_name) {
      this.courseware_name = courseware_name;
      return this;
    }
    
    public Builder exercise_id(String exercise_id) {
      this.exercise_id = exercise_id;
      return this;
    }
    
    @Override
    public ExaminationCourseware build() {
      // Going through the constructor applies the "null" text rule and freezes the list, for
      // decoded and hand-built messages alike.
      return new ExaminationCourseware(this, super.buildUnknownFields());
    }
  }
}
