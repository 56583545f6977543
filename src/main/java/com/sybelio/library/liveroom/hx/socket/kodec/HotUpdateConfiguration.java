/*
 * Holds a Wire-handled Protocol Buffers message with two optional enum fields: a configuration
 * source under tag 1 and a question statistic type under tag 2. The nested adapter's decode fills
 * a Builder, and build copies its values into the message. encode and encodedSize then write or
 * measure each present field, followed by any preserved unknown bytes. Enum numbers the nested
 * enums do not define are not dropped. decode stores them as varint unknown fields under their
 * original tag, so they are written back on re-encode while the typed field stays null or keeps an
 * earlier value. Each enum maps numbers to constants through fromValue.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class HotUpdateConfiguration extends Message<HotUpdateConfiguration, HotUpdateConfiguration.Builder> {
    public static final ProtoAdapter<HotUpdateConfiguration> ADAPTER = new ProtoAdapter_HotUpdateConfiguration();

    private static final long serialVersionUID = 0L;

    /**
     * The zero-numbered constant of ConfigSource.
     */
    public static final ConfigSource DEFAULT_CONFIG_SOURCE = ConfigSource.OTHER_CONFIG_SOURCE;

    /**
     * The zero-numbered constant of QuestionStatisticType.
     */
    public static final QuestionStatisticType DEFAULT_QUESTION_STATISTIC_TYPE = QuestionStatisticType.UNKNOW_STATISTIC_TYPE;

    /**
     * Sent as a varint enum number under tag 1; null when the tag is absent or carried only
     * numbers with no constant.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HotUpdateConfiguration$ConfigSource#ADAPTER"
    )
    @Nullable
    public ConfigSource config_source;

    /**
     * Sent as a varint enum number under tag 2, with the same null behaviour as config_source.
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HotUpdateConfiguration$QuestionStatisticType#ADAPTER"
    )
    @Nullable
    public QuestionStatisticType question_statistic_type;

    /**
     * Copies builder values without any check or normalisation; an unset field stays null rather
     * than taking its DEFAULT_ constant.
     */
    public HotUpdateConfiguration(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.config_source = builder.config_source;
        this.question_statistic_type = builder.question_statistic_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HotUpdateConfiguration)) return false;
        HotUpdateConfiguration o = (HotUpdateConfiguration) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(config_source, o.config_source)
                && Internal.equals(question_statistic_type, o.question_statistic_type);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. The
        // unknown-field hash is folded with factor 37, first with config_source and then with
        // question_statistic_type, each null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (config_source != null ? config_source.hashCode() : 0);
            result = result * 37 + (question_statistic_type != null ? question_statistic_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (config_source != null) builder.append(", config_source=").append(config_source);
        if (question_statistic_type != null) builder.append(", question_statistic_type=").append(question_statistic_type);
        // With only config_source REDIS set, the builder holds ", config_source=REDIS", and
        // replacing the first two characters yields HotUpdateConfiguration{config_source=REDIS}.
        return builder.replace(0, 2, "HotUpdateConfiguration{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.config_source = config_source;
        builder.question_statistic_type = question_statistic_type;
        // Unknown fields, including enum numbers decode could not map, move into the builder too.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HotUpdateConfiguration, Builder> {
        public ConfigSource config_source;

        public QuestionStatisticType question_statistic_type;

        public Builder() {
        }

        public Builder config_source(ConfigSource config_source) {
            this.config_source = config_source;
            return this;
        }

        public Builder question_statistic_type(QuestionStatisticType question_statistic_type) {
            this.question_statistic_type = question_statistic_type;
            return this;
        }

        @Override
        public HotUpdateConfiguration build() {
            return new HotUpdateConfiguration(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HotUpdateConfiguration extends ProtoAdapter<HotUpdateConfiguration> {
        ProtoAdapter_HotUpdateConfiguration() {
            super(FieldEncoding.LENGTH_DELIMITED, HotUpdateConfiguration.class);
        }

        @Override
        public HotUpdateConfiguration decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The enum adapter throws for a number with no constant, for example 9. The
                    // number is then kept as a varint unknown field under tag 1, and config_source
                    // keeps whatever it held before, so re-encoding writes 9 back out.
                    case 1: {
                        try {
                            builder.config_source(ConfigSource.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Same rule as tag 1: an unmapped number such as 5 is preserved under tag 2,
                    // and question_statistic_type is left untouched.
                    case 2: {
                        try {
                            builder.question_statistic_type(QuestionStatisticType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is decoded raw with its own wire encoding and stored, so
                        // it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message scope with the token returned by beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, HotUpdateConfiguration value) throws IOException {
            // Tag 1, then tag 2, then the unknown bytes, so a preserved unmapped enum number is
            // written after the known fields.
            if (value.config_source != null) ConfigSource.ADAPTER.encodeWithTag(writer, 1, value.config_source);
            if (value.question_statistic_type != null) QuestionStatisticType.ADAPTER.encodeWithTag(writer, 2, value.question_statistic_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HotUpdateConfiguration value) {
            // Mirrors encode: a field's size counts only when it is non-null, and the unknown
            // bytes are added at the end.
            return (value.config_source != null ? ConfigSource.ADAPTER.encodedSizeWithTag(1, value.config_source) : 0)
                    + (value.question_statistic_type != null ? QuestionStatisticType.ADAPTER.encodedSizeWithTag(2, value.question_statistic_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public HotUpdateConfiguration redact(HotUpdateConfiguration value) {
            // Keeps both enum fields and drops only the unknown fields, including any preserved
            // unmapped enum numbers.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Numbers 0 to 4 map one to one onto the constants; getValue returns the number written on the
     * wire.
     */
    public enum ConfigSource implements WireEnum {
        OTHER_CONFIG_SOURCE(0),

        FLASH(1),

        REDIS(2),

        MONGO(3),

        DEFAULT(4);

        /**
         * Converts between wire numbers and constants; a number with no constant makes it throw
         * the EnumConstantNotFoundException that decode catches.
         */
        public static final ProtoAdapter<ConfigSource> ADAPTER = ProtoAdapter.newEnumAdapter(ConfigSource.class);

        private final int value;

        ConfigSource(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Returns null for any number outside 0 to 4, for example fromValue(5) or fromValue(-1).
         */
        public static ConfigSource fromValue(int value) {
            switch (value) {
                case 0: return OTHER_CONFIG_SOURCE;
                case 1: return FLASH;
                case 2: return REDIS;
                case 3: return MONGO;
                case 4: return DEFAULT;
                default: return null;
            }
        }
    }

    /**
     * Numbers 0 to 2 map one to one onto the constants; getValue returns the number written on the
     * wire.
     */
    public enum QuestionStatisticType implements WireEnum {
        UNKNOW_STATISTIC_TYPE(0),
        /**
         * 连对算法
         */
        CONTINUE_RIGHT(1),
        /**
         * 答对数算法
         */
        TOTAL_RIGHT(2);

        /**
         * Converts between wire numbers and these constants; an unmapped number raises the
         * exception handled in decode.
         */
        public static final ProtoAdapter<QuestionStatisticType> ADAPTER = ProtoAdapter.newEnumAdapter(QuestionStatisticType.class);

        private final int value;

        QuestionStatisticType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Returns null for any number outside 0 to 2, such as 3.
         */
        public static QuestionStatisticType fromValue(int value) {
            switch (value) {
                case 0: return UNKNOW_STATISTIC_TYPE;
                case 1: return CONTINUE_RIGHT;
                case 2: return TOTAL_RIGHT;
                default: return null;
            }
        }
    }
}
