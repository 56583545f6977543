/*
 * Wire protobuf message with two uint32 counters (fields 1 and 2) and two enum fields (3 and 4).
 * Values are set through Builder, whose build() passes them with collected unknown fields to the
 * constructor. The nested adapter decodes bytes into a Builder and writes an instance back,
 * skipping zero counters and null enums, then appending unknown fields. Enum numbers the adapters
 * cannot map are kept as unknown varints instead of failing the decode. equals, hashCode and
 * toString cover all four fields plus the unknown fields.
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

public final class SmallClass1V1P2P extends Message<SmallClass1V1P2P, SmallClass1V1P2P.Builder> {
    public static final ProtoAdapter<SmallClass1V1P2P> ADAPTER = new ProtoAdapter_SmallClass1V1P2P();
    /**
     * These DEFAULT constants are not applied by Builder, which starts the counters at 0 and both
     * enum fields at null.
     */
    public static final CoursewareCompleteLevel DEFAULT_COMPLETE_LEVEL = CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER;
    public static final int DEFAULT_OPPONENT_ENERGY = 0;
    public static final int DEFAULT_OPPONENT_LEVEL = 0;
    public static final SmallClass1V1P2PType DEFAULT_SMALL_CLASS_1V1_P2P_TYPE = SmallClass1V1P2PType.SMALL_CLASS_1V1_P2P_DEFAULT;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel#ADAPTER", tag = 4)
    @Nullable
    public CoursewareCompleteLevel complete_level;
    /**
     * Declared UINT32 on the wire but held in a signed Java int.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int opponent_energy;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int opponent_level;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClass1V1P2PType#ADAPTER", tag = 3)
    @Nullable
    public SmallClass1V1P2PType small_class_1v1_p2p_type;

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClass1V1P2P, Builder> {
        public CoursewareCompleteLevel complete_level;
        public int opponent_energy = 0;
        public int opponent_level = 0;
        public SmallClass1V1P2PType small_class_1v1_p2p_type;

        public Builder complete_level(CoursewareCompleteLevel coursewareCompleteLevel) {
            this.complete_level = coursewareCompleteLevel;
            return this;
        }

        public Builder opponent_energy(int i) {
            this.opponent_energy = i;
            return this;
        }

        public Builder opponent_level(int i) {
            this.opponent_level = i;
            return this;
        }

        public Builder small_class_1v1_p2p_type(SmallClass1V1P2PType smallClass1V1P2PType) {
            this.small_class_1v1_p2p_type = smallClass1V1P2PType;
            return this;
        }

        public SmallClass1V1P2P build() {
            return new SmallClass1V1P2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClass1V1P2P extends ProtoAdapter<SmallClass1V1P2P> {
        ProtoAdapter_SmallClass1V1P2P() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClass1V1P2P.class);
        }

        public SmallClass1V1P2P decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                FieldEncoding peekFieldEncoding;
                switch (nextTag) {
                    case 1:
                        // UINT32.decode yields a boxed Integer that is unboxed into the builder.
                        builder.opponent_energy(((Integer) ProtoAdapter.UINT32.decode(protoReader)).intValue());
                        break;
                    case 2:
                        builder.opponent_level(((Integer) ProtoAdapter.UINT32.decode(protoReader)).intValue());
                        break;
                    case 3:
                        // If the varint has no matching SmallClass1V1P2PType constant, e.g. 7, the
                        // enum adapter throws and the raw number is stored as an unknown varint on
                        // tag 3, so the field stays null but the value is re-encoded later.
                        try {
                            builder.small_class_1v1_p2p_type(SmallClass1V1P2PType.ADAPTER.decode(protoReader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 4:
                        // Same fallback as tag 3: an unmapped CoursewareCompleteLevel number is
                        // preserved as an unknown varint on tag 4.
                        try {
                            builder.complete_level(CoursewareCompleteLevel.ADAPTER.decode(protoReader));
                            break;
                        } catch (EnumConstantNotFoundException e2) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e2.value));
                            break;
                        }
                    default:
                        // Unrecognized tags are read raw by their wire encoding and carried as
                        // unknown fields.
                        peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            // Closes the scope opened by beginMessage; the token must be the one returned there.
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, SmallClass1V1P2P smallClass1V1P2P) throws IOException {
            // A zero counter is not written, so zero and absent look the same on the wire and both
            // decode to 0.
            if (smallClass1V1P2P.opponent_energy != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, Integer.valueOf(smallClass1V1P2P.opponent_energy));
            }
            if (smallClass1V1P2P.opponent_level != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, Integer.valueOf(smallClass1V1P2P.opponent_level));
            }
            // Null enums are skipped; a non-null default constant is still written.
            if (smallClass1V1P2P.small_class_1v1_p2p_type != null) {
                SmallClass1V1P2PType.ADAPTER.encodeWithTag(protoWriter, 3, smallClass1V1P2P.small_class_1v1_p2p_type);
            }
            if (smallClass1V1P2P.complete_level != null) {
                CoursewareCompleteLevel.ADAPTER.encodeWithTag(protoWriter, 4, smallClass1V1P2P.complete_level);
            }
            // Unknown fields go after the known ones, including values kept by the enum fallbacks
            // in decode.
            protoWriter.writeBytes(smallClass1V1P2P.unknownFields());
        }

        public int encodedSize(SmallClass1V1P2P smallClass1V1P2P) {
            // Must mirror encode exactly: each term uses the same zero or null test, plus the raw
            // size of the unknown fields.
            return (((((smallClass1V1P2P.opponent_energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(smallClass1V1P2P.opponent_energy)) : 0) + (smallClass1V1P2P.opponent_level != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(smallClass1V1P2P.opponent_level)) : 0)) + (smallClass1V1P2P.small_class_1v1_p2p_type != null ? SmallClass1V1P2PType.ADAPTER.encodedSizeWithTag(3, smallClass1V1P2P.small_class_1v1_p2p_type) : 0)) + (smallClass1V1P2P.complete_level != null ? CoursewareCompleteLevel.ADAPTER.encodedSizeWithTag(4, smallClass1V1P2P.complete_level) : 0)) + smallClass1V1P2P.unknownFields().size());
        }

        public SmallClass1V1P2P redact(SmallClass1V1P2P smallClass1V1P2P) {
            Builder newBuilder = smallClass1V1P2P.newBuilder();
            // Keeps all four known fields and drops only the unknown fields.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Values are copied as given; null enums are not replaced by the DEFAULT constants.
     */
    public SmallClass1V1P2P(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        this.opponent_energy = builder.opponent_energy;
        this.opponent_level = builder.opponent_level;
        this.small_class_1v1_p2p_type = builder.small_class_1v1_p2p_type;
        this.complete_level = builder.complete_level;
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SmallClass1V1P2P)) {
            return false;
        }
        SmallClass1V1P2P smallClass1V1P2P = (SmallClass1V1P2P) obj;
        // Counters are boxed only to share Internal.equals with the nullable enum fields.
        if (unknownFields().equals(smallClass1V1P2P.unknownFields()) && Internal.equals(Integer.valueOf(this.opponent_energy), Integer.valueOf(smallClass1V1P2P.opponent_energy)) && Internal.equals(Integer.valueOf(this.opponent_level), Integer.valueOf(smallClass1V1P2P.opponent_level)) && Internal.equals(this.small_class_1v1_p2p_type, smallClass1V1P2P.small_class_1v1_p2p_type) && Internal.equals(this.complete_level, smallClass1V1P2P.complete_level)) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        // Collects complete_level's contribution, 0 when it is null, before the running total is
        // added.
        int hashCode = 0;
        int i = this.hashCode;
        // A cached non-zero hash is returned; 0 means not yet computed, so a real hash of 0 is
        // recomputed each call.
        if (i != 0) {
            return i;
        }
        // Each field is folded in by multiplying the running value by 37 and adding it, with a
        // null enum counting as 0; the last 37 leaves room for complete_level.
        i = ((((((unknownFields().hashCode() * 37) + this.opponent_energy) * 37) + this.opponent_level) * 37) + (this.small_class_1v1_p2p_type != null ? this.small_class_1v1_p2p_type.hashCode() : 0)) * 37;
        if (this.complete_level != null) {
            hashCode = this.complete_level.hashCode();
        }
        hashCode += i;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Counters are always printed, enums only when non-null; energy 3 and level 5 with null
        // enums give "SmallClass1V1P2P{opponent_energy=3, opponent_level=5}".
        stringBuilder.append(", opponent_energy=").append(this.opponent_energy);
        stringBuilder.append(", opponent_level=").append(this.opponent_level);
        if (this.small_class_1v1_p2p_type != null) {
            stringBuilder.append(", small_class_1v1_p2p_type=").append(this.small_class_1v1_p2p_type);
        }
        if (this.complete_level != null) {
            stringBuilder.append(", complete_level=").append(this.complete_level);
        }
        return stringBuilder.replace(0, 2, "SmallClass1V1P2P{").append('}').toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.opponent_energy = this.opponent_energy;
        builder.opponent_level = this.opponent_level;
        builder.small_class_1v1_p2p_type = this.small_class_1v1_p2p_type;
        builder.complete_level = this.complete_level;
        // Carrying the unknown fields lets a rebuilt message keep unmapped enum numbers and
        // unrecognized tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
