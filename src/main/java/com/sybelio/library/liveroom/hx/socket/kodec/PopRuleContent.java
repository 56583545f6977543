/*
 * Pairs a pop-rule kind with an optional nested live-duration rule, encoded through Wire as tag 1
 * (an enum) and tag 2 (an embedded message). Decoding fills a Builder and builds a PopRuleContent.
 * An enum number that PopRuleType does not know is kept as an unknown varint field instead of
 * failing, so re-encoding still writes it. A field is encoded only when it is non-null, with
 * encodedSize mirroring those tests, and redaction recurses into the nested rule.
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

public final class PopRuleContent extends Message<PopRuleContent, PopRuleContent.Builder> {
  public static final ProtoAdapter<PopRuleContent> ADAPTER = new PopRuleContentAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder does not apply this default, so an unset rule_type stays null and is not written.
   */
  public static final PopRuleType DEFAULT_RULE_TYPE = PopRuleType.POP_RULE_OTHER;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PopRuleType#ADAPTER"
  )
  @Nullable
  public PopRuleType rule_type;

  /**
   * Embedded message field, encoded and sized by LiveDurationRule's own adapter.
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveDurationRule#ADAPTER"
  )
  @Nullable
  public LiveDurationRule live_duration_rule;

  public PopRuleContent(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rule_type = builder.rule_type;
    this.live_duration_rule = builder.live_duration_rule;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rule_type = rule_type;
    builder.live_duration_rule = live_duration_rule;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PopRuleContent)) return false;
    PopRuleContent o = (PopRuleContent) other;
    // The enum is compared by identity and the nested rule by its own equals; unknown fields count
    // as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rule_type, o.rule_type)
        && Internal.equals(live_duration_rule, o.live_duration_rule);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rule_type != null ? rule_type.hashCode() : 0);
      result = result * 37 + (live_duration_rule != null ? live_duration_rule.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rule_type != null) builder.append(", rule_type=").append(rule_type);
    if (live_duration_rule != null) builder.append(", live_duration_rule=").append(live_duration_rule);
    // When both fields are null the builder is empty, and replace(0, 2) just inserts the prefix,
    // giving "PopRuleContent{}".
    return builder.replace(0, 2, "PopRuleContent{").append('}').toString();
  }

  private static final class PopRuleContentAdapter extends ProtoAdapter<PopRuleContent> {
    PopRuleContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PopRuleContent.class);
    }

    @Override
    public PopRuleContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unrecognised number throws EnumConstantNotFoundException; catching it keeps the
              // raw number as an unknown VARINT under tag 1, so a wire value of 7 leaves rule_type
              // null but encode writes 7 back through unknownFields.
              builder.rule_type(PopRuleType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The nested message is decoded by its own adapter within its own length limit.
          case 2: builder.live_duration_rule(LiveDurationRule.ADAPTER.decode(reader)); break;
          default: {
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
    public void encode(ProtoWriter writer, PopRuleContent value) throws IOException {
      // The test is for null rather than for the default, so a rule_type of POP_RULE_OTHER (number
      // 0) is still written.
      if (value.rule_type != null) PopRuleType.ADAPTER.encodeWithTag(writer, 1, value.rule_type);
      if (value.live_duration_rule != null) LiveDurationRule.ADAPTER.encodeWithTag(writer, 2, value.live_duration_rule);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(PopRuleContent value) {
      // Must match encode's null tests exactly, because the size serves as the length prefix when
      // this message is nested.
      return (value.rule_type != null ? PopRuleType.ADAPTER.encodedSizeWithTag(1, value.rule_type) : 0)
          + (value.live_duration_rule != null ? LiveDurationRule.ADAPTER.encodedSizeWithTag(2, value.live_duration_rule) : 0)
          + value.unknownFields().size();
    }

    @Override
    public PopRuleContent redact(PopRuleContent value) {
      Builder builder = value.newBuilder();
      // Runs the nested rule through its adapter's redact, so whatever that adapter strips is
      // stripped here too; rule_type is kept as is.
      if (builder.live_duration_rule != null) builder.live_duration_rule = LiveDurationRule.ADAPTER.redact(builder.live_duration_rule);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PopRuleContent, Builder> {
    public PopRuleType rule_type;

    public LiveDurationRule live_duration_rule;

    public Builder() {
    }

    public Builder rule_type(PopRuleType rule_type) {
      this.rule_type = rule_type;
      return this;
    }

    public Builder live_duration_rule(LiveDurationRule live_duration_rule) {
      this.live_duration_rule = live_duration_rule;
      return this;
    }

    @Override
    public PopRuleContent build() {
      return new PopRuleContent(this, super.buildUnknownFields());
    }
  }
}
