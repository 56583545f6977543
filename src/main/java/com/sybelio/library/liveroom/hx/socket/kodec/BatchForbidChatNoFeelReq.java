/*
 * A Wire protobuf message that pairs a chat operation (field 1, an enum) with a repeated list of
 * groupIdToStudentId entries (field 2). The Builder collects both, and the constructor freezes the
 * list as an immutable copy. The adapter writes the operation only when it is non-null and writes
 * each list element as its own tag-2 entry. On decode it appends the entries in wire order.
 * Operation numbers the enum does not define are kept as unknown varint fields instead of being
 * lost, and other unknown tags are kept as raw bytes for re-encoding.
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
import java.util.List;

import okio.ByteString;

public final class BatchForbidChatNoFeelReq extends Message<BatchForbidChatNoFeelReq, BatchForbidChatNoFeelReq.Builder> {
    public static final ProtoAdapter<BatchForbidChatNoFeelReq> ADAPTER = new ProtoAdapter_BatchForbidChatNoFeelReq();
    /**
     * A constant only: decode and the constructor leave operate null when field 1 is absent, and
     * they do not substitute this default.
     */
    public static final ForbidChatOperation DEFAULT_OPERATE = ForbidChatOperation.CHAT_ENABLE;

    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.BatchForbidChatNoFeelReq$ForbidChatOperation#ADAPTER", tag = 1)
    @Nullable
    public ForbidChatOperation operate;
    /**
     * After construction this holds an immutable copy of the builder's list. Decoding adds one
     * element for each tag-2 entry read.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.groupIdToStudentId#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    @Nullable
    public List<groupIdToStudentId> group_id_and_student_ids;

    /**
     * The wire numbers are 0 for CHAT_ENABLE and 1 for CHAT_DISABLE. getValue returns the number
     * that gets encoded.
     */
    public enum ForbidChatOperation implements WireEnum {
        CHAT_ENABLE(0),
        CHAT_DISABLE(1);
        
        public static final ProtoAdapter<ForbidChatOperation> ADAPTER = ProtoAdapter.newEnumAdapter(ForbidChatOperation.class);
        private final int value;

        private ForbidChatOperation(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for any number other than 0 or 1, for example 2. The catch in decode
         * handles such a value.
         */
        public static ForbidChatOperation fromValue(int i) {
            if (i == 0) {
                return CHAT_ENABLE;
            }
            if (i == 1) {
                return CHAT_DISABLE;
            }
            return null;
        }
    }

    public static final class Builder extends Message.Builder<BatchForbidChatNoFeelReq, Builder> {
        /**
         * Starts as an empty mutable list so that decode can append elements directly.
         */
        public List<groupIdToStudentId> group_id_and_student_ids = Internal.newMutableList();
        public ForbidChatOperation operate;

        /**
         * Rejects a list that contains null elements. It keeps the caller's list as given, and
         * build() copies it.
         */
        public Builder group_id_and_student_ids(List<groupIdToStudentId> list) {
            Internal.checkElementsNotNull(list);
            this.group_id_and_student_ids = list;
            return this;
        }

        public Builder operate(ForbidChatOperation forbidChatOperation) {
            this.operate = forbidChatOperation;
            return this;
        }

        public BatchForbidChatNoFeelReq build() {
            return new BatchForbidChatNoFeelReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BatchForbidChatNoFeelReq extends ProtoAdapter<BatchForbidChatNoFeelReq> {
        ProtoAdapter_BatchForbidChatNoFeelReq() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchForbidChatNoFeelReq.class);
        }

        /**
         * Sums the operation, if set, then every list element with its tag, then the unknown
         * bytes. An empty list adds 0. The result must match what encode writes.
         */
        public int encodedSize(BatchForbidChatNoFeelReq batchForbidChatNoFeelReq) {
            int i;
            if (batchForbidChatNoFeelReq.operate != null) {
                i = ForbidChatOperation.ADAPTER.encodedSizeWithTag(1, batchForbidChatNoFeelReq.operate);
            } else {
                i = 0;
            }
            return groupIdToStudentId.ADAPTER.asRepeated().encodedSizeWithTag(2, batchForbidChatNoFeelReq.group_id_and_student_ids) + i + batchForbidChatNoFeelReq.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, BatchForbidChatNoFeelReq batchForbidChatNoFeelReq) throws IOException {
            if (batchForbidChatNoFeelReq.operate != null) {
                ForbidChatOperation.ADAPTER.encodeWithTag(protoWriter, 1, batchForbidChatNoFeelReq.operate);
            }
            // Writes one tag-2 record per element, in list order, so decoding rebuilds the same
            // order.
            groupIdToStudentId.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, batchForbidChatNoFeelReq.group_id_and_student_ids);
            protoWriter.writeBytes(batchForbidChatNoFeelReq.unknownFields());
        }

        public BatchForbidChatNoFeelReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // Keeps the unrecognised enum number as an unknown varint field on tag 1, so
                    // that re-encoding sends it on unchanged.
                    try {
                        builder.operate(ForbidChatOperation.ADAPTER.decode(protoReader));
                    } catch (EnumConstantNotFoundException e) {
                        // unknown enum values are kept as unknown varint fields
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-2 occurrence appends exactly one decoded element.
                    builder.group_id_and_student_ids.add(groupIdToStudentId.ADAPTER.decode(protoReader));
                }
            }
        }

        /**
         * Redacts each list element through the element adapter and drops the unknown fields. The
         * operation stays as it is.
         */
        public BatchForbidChatNoFeelReq redact(BatchForbidChatNoFeelReq batchForbidChatNoFeelReq) {
            Builder newBuilder = batchForbidChatNoFeelReq.newBuilder();
            Internal.redactElements(newBuilder.group_id_and_student_ids, groupIdToStudentId.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public BatchForbidChatNoFeelReq(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        this.operate = builder.operate;
        // Copying into an immutable list means later changes to the builder cannot alter this
        // message.
        this.group_id_and_student_ids = Internal.immutableCopyOf("group_id_and_student_ids", builder.group_id_and_student_ids);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BatchForbidChatNoFeelReq)) {
            return false;
        }
        BatchForbidChatNoFeelReq batchForbidChatNoFeelReq = (BatchForbidChatNoFeelReq) obj;
        // Messages are equal only when the unknown bytes, the operation (null-safe) and the lists,
        // compared element by element, all match.
        if (!unknownFields().equals(batchForbidChatNoFeelReq.unknownFields()) || !Internal.equals(this.operate, batchForbidChatNoFeelReq.operate) || !this.group_id_and_student_ids.equals(batchForbidChatNoFeelReq.group_id_and_student_ids)) {
            return false;
        }
        return true;
    }

    /**
     * Cached like the other messages: ((unknownHash * 37 + operationHash) * 37) + listHash, where
     * a null operation or list counts as 0.
     */
    public int hashCode() {
        int i;
        int i2 = this.hashCode;
        if (i2 != 0) {
            return i2;
        }
        int hashCode = unknownFields().hashCode() * 37;
        ForbidChatOperation forbidChatOperation = this.operate;
        int i3 = 0;
        if (forbidChatOperation != null) {
            i = forbidChatOperation.hashCode();
        } else {
            i = 0;
        }
        int i4 = (hashCode + i) * 37;
        List<groupIdToStudentId> list = this.group_id_and_student_ids;
        if (list != null) {
            i3 = list.hashCode();
        }
        int i5 = i4 + i3;
        this.hashCode = i5;
        return i5;
    }

    /**
     * Omits a null operation and an empty list. With both absent the builder is empty, and replace
     * gives "BatchForbidChatNoFeelReq{}". With only CHAT_DISABLE set it gives
     * "BatchForbidChatNoFeelReq{operate=CHAT_DISABLE}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.operate != null) {
            sb.append(", operate=");
            sb.append(this.operate);
        }
        List<groupIdToStudentId> list = this.group_id_and_student_ids;
        if (list != null && !list.isEmpty()) {
            sb.append(", group_id_and_student_ids=");
            sb.append(this.group_id_and_student_ids);
        }
        StringBuilder replace = sb.replace(0, 2, "BatchForbidChatNoFeelReq{");
        replace.append('}');
        return replace.toString();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operate = this.operate;
        // Gives the builder a mutable copy, because the message's own list is immutable.
        builder.group_id_and_student_ids = Internal.copyOf("group_id_and_student_ids", this.group_id_and_student_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
