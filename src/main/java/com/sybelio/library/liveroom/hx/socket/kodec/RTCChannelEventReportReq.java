/*
 * Carries one report of a real-time channel event: the event kind, the user being subscribed to, a
 * reason and the channel id. Callers fill a Builder and call build, which runs the constructor
 * that turns the text null into a real null; the private adapter then writes only the non-null
 * fields in tag order, followed by any unknown fields kept from decoding. Decoding runs the same
 * path backwards through a fresh Builder, so values arriving from the wire get the same null
 * handling as locally built ones.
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

/**
 * RTC频道事件上报
 */
public final class RTCChannelEventReportReq extends Message<RTCChannelEventReportReq, RTCChannelEventReportReq.Builder> {
    public static final ProtoAdapter<RTCChannelEventReportReq> ADAPTER = new ProtoAdapter_RTCChannelEventReportReq();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied by the Builder or the constructor, so unset fields
     * stay null rather than taking these values.
     */
    public static final RTCChannelEvent DEFAULT_CHANNEL_EVENT = RTCChannelEvent.RTC_CHANNEL_DEFAULT;

    public static final String DEFAULT_BY_SUBSCRIBE_USER_ID = "";

    public static final EventReason DEFAULT_EVENT_REASON = EventReason.EVENT_REASON_DEFAULT;

    public static final String DEFAULT_CHANNEL_ID = "";

    /**
     * 频道事件
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RTCChannelEvent#ADAPTER",
            tag = 1
    )
    @Nullable
    public RTCChannelEvent channel_event;

    /**
     * 被订阅者的user_id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public String by_subscribe_user_id;

    /**
     * 事件原因
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.EventReason#ADAPTER",
            tag = 3
    )
    @Nullable
    public EventReason event_reason;

    /**
     * channel_id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    @Nullable
    public String channel_id;

    public RTCChannelEventReportReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.channel_event = builder.channel_event;
        // A value equal to null in any letter case, such as NULL, is stored as a real null, so it
        // is left out of encoding, equals and toString; any other string is kept as given.
        this.by_subscribe_user_id = (builder.by_subscribe_user_id == null) || "null".equals(builder.by_subscribe_user_id.toLowerCase()) ? null : builder.by_subscribe_user_id;
        this.event_reason = builder.event_reason;
        // channel_id gets the same case-insensitive null conversion, while the two enum fields are
        // copied unchanged.
        this.channel_id = (builder.channel_id == null) || "null".equals(builder.channel_id.toLowerCase()) ? null : builder.channel_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTCChannelEventReportReq)) return false;
        RTCChannelEventReportReq o = (RTCChannelEventReportReq) other;
        // Unknown fields take part in equality, so two messages with the same declared fields but
        // different preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(channel_event, o.channel_event)
                && Internal.equals(by_subscribe_user_id, o.by_subscribe_user_id)
                && Internal.equals(event_reason, o.event_reason)
                && Internal.equals(channel_id, o.channel_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // result that happens to be 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (channel_event != null ? channel_event.hashCode() : 0);
            result = result * 37 + (by_subscribe_user_id != null ? by_subscribe_user_id.hashCode() : 0);
            result = result * 37 + (event_reason != null ? event_reason.hashCode() : 0);
            result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (channel_event != null) builder.append(", channel_event=").append(channel_event);
        if (by_subscribe_user_id != null) builder.append(", by_subscribe_user_id=").append(by_subscribe_user_id);
        if (event_reason != null) builder.append(", event_reason=").append(event_reason);
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        // Each appended part starts with a comma and space; replacing the first two characters
        // swaps that leading separator for the class name, e.g. only channel_id c1 gives
        // RTCChannelEventReportReq{channel_id=c1}, and with no fields set the result is
        // RTCChannelEventReportReq{}.
        return builder.replace(0, 2, "RTCChannelEventReportReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.channel_event = channel_event;
        builder.by_subscribe_user_id = by_subscribe_user_id;
        builder.event_reason = event_reason;
        builder.channel_id = channel_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging object; its setters return this for chaining and build does no validation,
     * so any field may be left null.
     */
    public static final class Builder extends Message.Builder<RTCChannelEventReportReq, Builder> {
        public RTCChannelEvent channel_event;

        public String by_subscribe_user_id;

        public EventReason event_reason;

        public String channel_id;

        public Builder() {
        }


        /**
         * 频道事件
         */
        public Builder channel_event(RTCChannelEvent channel_event) {
            this.channel_event = channel_event;
            return this;
        }

        /**
         * 被订阅者的user_id
         */
        public Builder by_subscribe_user_id(String by_subscribe_user_id) {
            this.by_subscribe_user_id = by_subscribe_user_id;
            return this;
        }

        /**
         * 事件原因
         */
        public Builder event_reason(EventReason event_reason) {
            this.event_reason = event_reason;
            return this;
        }

        /**
         * channel_id
         */
        public Builder channel_id(String channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        @Override
        public RTCChannelEventReportReq build() {
            // buildUnknownFields gathers the fields added through addUnknownField, which is how
            // decode keeps unrecognised tags and enum numbers.
            return new RTCChannelEventReportReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTCChannelEventReportReq extends ProtoAdapter<RTCChannelEventReportReq> {
        ProtoAdapter_RTCChannelEventReportReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RTCChannelEventReportReq.class);
        }

        @Override
        public int encodedSize(RTCChannelEventReportReq value) {
            // Must count exactly what encode writes: each non-null field's tagged size plus the
            // raw unknown bytes, since Wire uses this size for the length prefix.
            return (value.channel_event != null ? RTCChannelEvent.ADAPTER.encodedSizeWithTag(1, value.channel_event) : 0)
                    + (value.by_subscribe_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.by_subscribe_user_id) : 0)
                    + (value.event_reason != null ? EventReason.ADAPTER.encodedSizeWithTag(3, value.event_reason) : 0)
                    + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.channel_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTCChannelEventReportReq value) throws IOException {
            // Fields go out in ascending tag order and null fields are skipped entirely, then the
            // preserved unknown bytes are appended unchanged.
            if (value.channel_event != null) RTCChannelEvent.ADAPTER.encodeWithTag(writer, 1, value.channel_event);
            if (value.by_subscribe_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.by_subscribe_user_id);
            if (value.event_reason != null) EventReason.ADAPTER.encodeWithTag(writer, 3, value.event_reason);
            if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.channel_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTCChannelEventReportReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's bounds and must be passed to
            // endMessage after the loop; nextTag returns -1 once those bounds are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.channel_event(RTCChannelEvent.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant, e.g. channel_event 9, is
                            // kept as an unknown varint under tag 1 so re-encoding still writes
                            // it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.by_subscribe_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: {
                        try {
                            builder.event_reason(EventReason.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags outside 1 to 4 are read with the raw adapter for their wire
                        // encoding and kept, so fields this class does not declare survive a
                        // decode and encode round trip.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RTCChannelEventReportReq redact(RTCChannelEventReportReq value) {
            // No field here is marked redacted, so redaction keeps all four declared fields and
            // only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
