/*
 * An immutable protobuf message, built on the Wire library, that pairs an unsigned 32-bit group id
 * (tag 1) with a repeated list of string ids (tag 2). Instances are made only through the nested
 * Builder, either by hand or by the adapter's decode. The shared ADAPTER computes the size,
 * encodes, decodes and redacts. Fields with tags the adapter does not know are kept as unknown
 * fields, so re-encoding a decoded message writes them back out. newBuilder turns a message back
 * into an editable builder.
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

public final class groupIdToStudentId extends Message<groupIdToStudentId, groupIdToStudentId.Builder> {
    /**
     * Single shared adapter: the constructor passes it to Message, and all sizing, encoding and
     * decoding go through it.
     */
    public static final ProtoAdapter<groupIdToStudentId> ADAPTER = new ProtoAdapter_groupIdToStudentId();

    public static final int DEFAULT_GROUP_ID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Declared uint32 on the wire but held in a Java int, so a wire value above Integer.MAX_VALUE
     * reads back as a negative int; 0 is the default and is never written.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int group_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    @Nullable
    public List<String> student_ids;

    public groupIdToStudentId(groupIdToStudentId.Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        group_id = builder.group_id;
        // Wire copies the builder's list into an unmodifiable list, so later edits to the builder
        // do not reach this message.
        student_ids = Internal.immutableCopyOf("student_ids", builder.student_ids);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof groupIdToStudentId)) return false;
        groupIdToStudentId o = (groupIdToStudentId) other;
        return unknownFields().equals(o.unknownFields())
                && group_id == o.group_id && student_ids.equals(o.student_ids);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, with 0 meaning "not computed yet"; a
        // message whose real hash is 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + group_id;
            result = result * 37
                    + (student_ids != null ? student_ids.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", group_id=").append(group_id);
        if (student_ids != null && !student_ids.isEmpty()) builder.append(", student_ids=").append(student_ids);
        // Each field appends with a leading ", ", and the first two characters are then replaced
        // by the class prefix; for example group_id=5 with ids [a] gives
        // "groupIdToStudentId{group_id=5, student_ids=[a]}", and an empty list leaves out the
        // student_ids part.
        return builder.replace(0, 2, "groupIdToStudentId{").append('}').toString();
    }

    @Override
    public groupIdToStudentId.Builder newBuilder() {
        groupIdToStudentId.Builder builder = new groupIdToStudentId.Builder();
        builder.group_id = group_id;
        // The builder gets a mutable copy, so adding to builder.student_ids does not touch this
        // message's list.
        builder.student_ids = Internal.copyOf("student_ids", student_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_groupIdToStudentId extends ProtoAdapter<groupIdToStudentId> {
        ProtoAdapter_groupIdToStudentId() {
            super(FieldEncoding.LENGTH_DELIMITED, groupIdToStudentId.class);
        }

        @Override
        public int encodedSize(groupIdToStudentId value) {
            // Must agree byte for byte with encode: a zero group_id adds nothing, and group_id 5
            // adds 2 bytes (a one-byte tag plus a one-byte varint), followed by each id's tagged
            // length-prefixed bytes and the raw unknown fields.
            return (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.student_ids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, groupIdToStudentId value) throws IOException {
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.student_ids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public groupIdToStudentId decode(ProtoReader reader) throws IOException {
            groupIdToStudentId.Builder builder = new groupIdToStudentId.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a field repeated on the wire
            // is handled on each occurrence, so a repeated tag 1 leaves the last value in place.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.group_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record adds one element, so order on the wire is the list
                        // order; this relies on the builder starting with a mutable list.
                        builder.student_ids.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read using their wire encoding and stored, rather
                        // than skipped, so they come back out in encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the nesting opened by beginMessage; the token must be the one it returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public groupIdToStudentId redact(groupIdToStudentId value) {
            // Only unknown fields are dropped; group_id and student_ids are carried over
            // unchanged.
            groupIdToStudentId.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<groupIdToStudentId, groupIdToStudentId.Builder> {
        public int group_id;

        public List<String> student_ids;

        public Builder() {
            group_id = 0;
            // Starts with an empty mutable list so decode can add ids one at a time without
            // calling the setter.
            student_ids = Internal.newMutableList();
        }

        public groupIdToStudentId.Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public groupIdToStudentId.Builder student_ids(List<String> student_ids) {
            // Rejects a list that contains null elements; the list itself is stored as given and
            // is copied only when build runs.
            Internal.checkElementsNotNull(student_ids);
            this.student_ids = student_ids;
            return this;
        }

        @Override
        public groupIdToStudentId build() {
            return new groupIdToStudentId(this, super.buildUnknownFields());
        }
    }
}
