/*
 * Wraps a repeated list of LiveStudentPopUpWindow entries (protobuf field 1) as an immutable Wire
 * message with its own protobuf codec. Instances come from Builder.build or from the nested
 * adapter's decode, which fills a Builder tag by tag. newBuilder goes the other way and copies the
 * list, so edits to the builder stay out of the built message. Tags the adapter does not recognise
 * are kept as unknownFields, written back on encode, and counted in equals and hashCode.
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

public final class LiveStudentPopUpWindowP2p extends Message<LiveStudentPopUpWindowP2p, LiveStudentPopUpWindowP2p.Builder> {
   private static final long serialVersionUID = 0L;
   /**
    * The one codec instance for sizing, encoding, decoding and redacting this type; the
    * constructor hands it to Message.
    */
   public static final ProtoAdapter<LiveStudentPopUpWindowP2p> ADAPTER = new ProtoAdapter_LiveStudentPopUpWindowP2p();

    /**
     * Repeated field 1: each element is written as its own tag-1 entry, and decoding appends one
     * element per entry in the order read.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveStudentPopUpWindow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<LiveStudentPopUpWindow> student_pop_window_list;

    public LiveStudentPopUpWindowP2p(LiveStudentPopUpWindowP2p.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The builder's list is copied into an immutable list, so later changes to the builder do
        // not reach this message.
        this.student_pop_window_list = Internal.immutableCopyOf("student_pop_window_list", builder.student_pop_window_list);
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof LiveStudentPopUpWindowP2p)) {
            return false;
        } else {
            LiveStudentPopUpWindowP2p o = (LiveStudentPopUpWindowP2p)other;
            // Unknown fields are compared first, so two messages with equal lists but different
            // unknown bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields())?false:this.student_pop_window_list.equals(o.student_pop_window_list);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, with 0 meaning not yet computed; it
        // folds the unknown-fields hash times 37 with the list hash, which is 1 for an empty list.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result = result + (this.student_pop_window_list != null?this.student_pop_window_list.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.student_pop_window_list != null && !this.student_pop_window_list.isEmpty()) {
            builder.append(", student_pop_window_list=");
            builder.append(this.student_pop_window_list);
        }

        // Each part starts with a comma and a space, and replace swaps those two characters for
        // the type name; with an empty list the buffer is empty, replace clamps its end to 0, and
        // the result is LiveStudentPopUpWindowP2p{}.
        return builder.replace(0, 2, "LiveStudentPopUpWindowP2p{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder a mutable copy, so the builder can change without
        // touching this message's immutable list.
        builder.student_pop_window_list = Internal.copyOf("student_pop_window_list", this.student_pop_window_list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_LiveStudentPopUpWindowP2p extends ProtoAdapter<LiveStudentPopUpWindowP2p> {
        ProtoAdapter_LiveStudentPopUpWindowP2p() {
            // LENGTH_DELIMITED because a nested message is written as a length prefix followed by
            // its fields.
            super(FieldEncoding.LENGTH_DELIMITED, LiveStudentPopUpWindowP2p.class);
        }

        @Override
        public int encodedSize(LiveStudentPopUpWindowP2p value) {
            // Must agree with encode: the repeated adapter sums tag, length and body for each
            // element, an empty list contributes 0, and unknownFields adds its raw byte count.
            return LiveStudentPopUpWindow.ADAPTER.asRepeated().encodedSizeWithTag(1, value.student_pop_window_list) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveStudentPopUpWindowP2p value) throws IOException {
            LiveStudentPopUpWindow.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.student_pop_window_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveStudentPopUpWindowP2p decode(ProtoReader reader) throws IOException {
            LiveStudentPopUpWindowP2p.Builder builder = new LiveStudentPopUpWindowP2p.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; endMessage must be called
                // with the token from beginMessage before building so the reader leaves this
                // nested scope.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // Appends rather than replaces, so several tag-1 entries build up the list
                        // in arrival order.
                        builder.student_pop_window_list.add(LiveStudentPopUpWindow.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with their wire encoding's raw adapter and
                        // stored, so a later encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public LiveStudentPopUpWindowP2p redact(LiveStudentPopUpWindowP2p value) {
            LiveStudentPopUpWindowP2p.Builder builder = value.newBuilder();
            // Each list element is redacted with the element adapter, then unknown fields, which
            // have no type, are dropped.
            Internal.redactElements(builder.student_pop_window_list, LiveStudentPopUpWindow.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<LiveStudentPopUpWindowP2p, Builder> {

        public List<LiveStudentPopUpWindow> student_pop_window_list;

        public Builder() {
            // Starts as an empty mutable list so decode can add to it directly.
            this.student_pop_window_list = Internal.newMutableList();
        }


        public Builder student_pop_window_list(List<LiveStudentPopUpWindow> student_pop_window_list) {
            // Null elements are rejected; the caller's list is kept by reference until build
            // copies it.
            Internal.checkElementsNotNull(student_pop_window_list);
            this.student_pop_window_list = student_pop_window_list;
            return this;
        }

        @Override
        public LiveStudentPopUpWindowP2p build() {
            return new LiveStudentPopUpWindowP2p(this, super.buildUnknownFields());
        }
    }
}
