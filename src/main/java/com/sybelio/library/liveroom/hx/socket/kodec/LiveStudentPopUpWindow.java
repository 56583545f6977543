/*
 * Defines a protobuf message for a pop-up window with three optional strings, ad_id, name and url
 * at tags 1, 3 and 4, and a nested PopRuleContent at tag 2. It follows Wire's builder-and-adapter
 * pattern. Values are gathered in Builder, and the constructor copies them, turning any string
 * equal to "null" in any letter case into a real null. Because encode and encodedSize skip null
 * fields, such a value is dropped from the output. The adapter decodes tags into the Builder,
 * keeps unknown tags, and redacts only the nested message.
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

public final class LiveStudentPopUpWindow extends Message<LiveStudentPopUpWindow, LiveStudentPopUpWindow.Builder> {
  public static final ProtoAdapter<LiveStudentPopUpWindow> ADAPTER = new ProtoAdapter_LiveStudentPopUpWindow();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AD_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_URL = "";

  /**
   * Null when tag 1 was absent or its text was "null" in any case.
   */
  @Nullable
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String ad_id;

  @Nullable
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PopRuleContent#ADAPTER"
  )
  public PopRuleContent pop_rule_content;

  @Nullable
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String name;

  @Nullable
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String url;

  public LiveStudentPopUpWindow(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" string (any case) is treated as absent
    if (builder.ad_id == null || "null".equals(builder.ad_id.toLowerCase())) {
      this.ad_id = null;
    } else {
      // Any other text, such as "nullx" or "None", is stored as given.
      this.ad_id = builder.ad_id;
    }
    // The nested message gets no such check and is copied as is.
    this.pop_rule_content = builder.pop_rule_content;
    // name and url follow the same rule, so a name of "NULL" ends up null and is not encoded.
    if (builder.name == null || "null".equals(builder.name.toLowerCase())) {
      this.name = null;
    } else {
      this.name = builder.name;
    }
    if (builder.url == null || "null".equals(builder.url.toLowerCase())) {
      this.url = null;
    } else {
      this.url = builder.url;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveStudentPopUpWindow)) return false;
    LiveStudentPopUpWindow o = (LiveStudentPopUpWindow) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ad_id, o.ad_id)
        && Internal.equals(pop_rule_content, o.pop_rule_content)
        && Internal.equals(name, o.name)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class field. Each null field contributes 0 before the
    // next multiplication by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      result = result * 37 + (pop_rule_content != null ? pop_rule_content.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    if (pop_rule_content != null) builder.append(", pop_rule_content=").append(pop_rule_content);
    if (name != null) builder.append(", name=").append(name);
    if (url != null) builder.append(", url=").append(url);
    // Fields are listed in tag order, and replace swaps the leading ", " for the class name. For
    // example, ad_id "7" and url "u" give LiveStudentPopUpWindow{ad_id=7, url=u}.
    return builder.replace(0, 2, "LiveStudentPopUpWindow{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // The copied strings are already normalised, so building from this builder gives an equal
    // message.
    Builder builder = new Builder();
    builder.ad_id = ad_id;
    builder.pop_rule_content = pop_rule_content;
    builder.name = name;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LiveStudentPopUpWindow, Builder> {
    public String ad_id;

    public PopRuleContent pop_rule_content;

    public String name;

    public String url;

    public Builder() {
    }

    /**
     * Setters store the raw value; the "null" check happens only when build calls the constructor.
     */
    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    public Builder pop_rule_content(PopRuleContent pop_rule_content) {
      this.pop_rule_content = pop_rule_content;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public LiveStudentPopUpWindow build() {
      return new LiveStudentPopUpWindow(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveStudentPopUpWindow extends ProtoAdapter<LiveStudentPopUpWindow> {
    ProtoAdapter_LiveStudentPopUpWindow() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveStudentPopUpWindow.class);
    }

    @Override
    public int encodedSize(LiveStudentPopUpWindow value) {
      // Sum of each present field with its tag and length prefix, plus the unknown bytes. It must
      // match encode, since an enclosing message uses it as the length.
      return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
          + (value.pop_rule_content != null ? PopRuleContent.ADAPTER.encodedSizeWithTag(2, value.pop_rule_content) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveStudentPopUpWindow value) throws IOException {
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
      if (value.pop_rule_content != null) PopRuleContent.ADAPTER.encodeWithTag(writer, 2, value.pop_rule_content);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
      // Unknown fields follow the known ones, which are written in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveStudentPopUpWindow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, and a decoded string "null" is later
          // turned into null by build.
          case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pop_rule_content(PopRuleContent.ADAPTER.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by wire type and retained for re-encoding.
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
    public LiveStudentPopUpWindow redact(LiveStudentPopUpWindow value) {
      Builder builder = value.newBuilder();
      // Only the nested message goes through redaction; ad_id, name and url are kept unchanged
      // while unknown fields are cleared.
      if (builder.pop_rule_content != null) builder.pop_rule_content = PopRuleContent.ADAPTER.redact(builder.pop_rule_content);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
