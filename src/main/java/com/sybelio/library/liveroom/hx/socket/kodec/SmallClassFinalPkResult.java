/*
 * Holds a protobuf message with ten unsigned 32-bit counters kept as Java ints (tags 1, 3–9 and
 * 11), an optional team_name string at tag 2 and a repeated SmallClassMvpPkList at tag 10; the
 * nested adapter converts it to and from the wire format. Decoding fills a Builder through its
 * setters, and build() passes the builder to the constructor, which freezes the list and
 * normalizes team_name. newBuilder() copies an instance back into a Builder for edits or
 * redaction. Numeric fields equal to 0 and a null team_name are left out when encoding, so a zero
 * and a field that was never sent read back the same. equals and hashCode cover every field plus
 * the unknown fields kept from decoding.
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

public final class SmallClassFinalPkResult extends Message<SmallClassFinalPkResult, SmallClassFinalPkResult.Builder> {
    /**
     * Shared adapter instance; the constructor passes it to the base Message, and other messages
     * can name it in their WireField adapter strings.
     */
    public static final ProtoAdapter<SmallClassFinalPkResult> ADAPTER = new ProtoAdapter_SmallClassFinalPkResult();

    private static final long serialVersionUID = 0L;

    /**
     * All the int defaults are 0, which matches the encoder's rule of skipping zeros. A fresh
     * Builder built unchanged therefore encodes to zero bytes, since team_name is null and
     * mvp_list is empty.
     */
    public static final int DEFAULT_TEAM_ID = 0;

    public static final String DEFAULT_TEAM_NAME = "";

    public static final int DEFAULT_PK_RESULT = 0;

    public static final int DEFAULT_FIRST_ROUND = 0;

    public static final int DEFAULT_CLASSROOM_PERFORMANCE = 0;

    public static final int DEFAULT_INVITATION_SUPPLEMENT = 0;

    public static final int DEFAULT_CONTINUE_RIGHT = 0;

    public static final int DEFAULT_PARTICIPATE_DURATION = 0;

    public static final int DEFAULT_TOTAL_ENERGY = 0;

    public static final int DEFAULT_WIN_ROUND_COUNT = 0;

    /**
     * The wire type is UINT32 but the field is a signed int, so a sent value above 2147483647
     * reads back negative; a value of 0 is never written.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int team_id;

    /**
     * team_name team_id 对应的名称
     */
    @Nullable
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String team_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pk_result;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int first_round;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int classroom_performance;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int invitation_supplement;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int continue_right;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int participate_duration;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_energy;

    /**
     * After build() this holds the immutable copy made by the constructor, so code that needs to
     * change it must go through newBuilder().
     */
    @Nullable
    @WireField(
            tag = 10,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpPkList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public List<SmallClassMvpPkList> mvp_list;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int win_round_count;

    /**
     * Lowercasing makes "NULL" or "Null" in team_name become null as well, so toString omits it
     * and encode leaves tag 2 out. Only mvp_list needs copying; the ints are taken straight from
     * the builder.
     */
    public SmallClassFinalPkResult(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.team_id = builder.team_id;
        // a literal "null" string is treated as absent
        this.team_name = (builder.team_name != null && !"null".equals(builder.team_name.toLowerCase())) ? builder.team_name : null;
        this.pk_result = builder.pk_result;
        this.first_round = builder.first_round;
        this.classroom_performance = builder.classroom_performance;
        this.invitation_supplement = builder.invitation_supplement;
        this.continue_right = builder.continue_right;
        this.participate_duration = builder.participate_duration;
        this.total_energy = builder.total_energy;
        this.mvp_list = Internal.immutableCopyOf("mvp_list", builder.mvp_list);
        this.win_round_count = builder.win_round_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassFinalPkResult)) return false;
        SmallClassFinalPkResult o = (SmallClassFinalPkResult) other;
        // Ints are compared by value and mvp_list element by element in order, so the same MVP
        // entries in another order make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && team_id == o.team_id
                && Internal.equals(team_name, o.team_name)
                && pk_result == o.pk_result
                && first_round == o.first_round
                && classroom_performance == o.classroom_performance
                && invitation_supplement == o.invitation_supplement
                && continue_right == o.continue_right
                && participate_duration == o.participate_duration
                && total_energy == o.total_energy
                && mvp_list.equals(o.mvp_list)
                && win_round_count == o.win_round_count;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. Each step is
        // result*37 plus the next field, so a team_id of 5 turns a running value r into 37r+5; int
        // overflow simply wraps.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + team_id;
            result = result * 37 + (team_name != null ? team_name.hashCode() : 0);
            result = result * 37 + pk_result;
            result = result * 37 + first_round;
            result = result * 37 + classroom_performance;
            result = result * 37 + invitation_supplement;
            result = result * 37 + continue_right;
            result = result * 37 + participate_duration;
            result = result * 37 + total_energy;
            result = result * 37 + (mvp_list != null ? mvp_list.hashCode() : 0);
            result = result * 37 + win_round_count;

            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // The int fields are always appended, even at 0, so the buffer is never empty and
        // replace(0, 2, ...) always replaces the ", " before team_id. For example, team_id 7 makes
        // the text start "SmallClassFinalPkResult{team_id=7".
        StringBuilder builder = new StringBuilder();
        builder.append(", team_id=").append(team_id);
        if (team_name != null) builder.append(", team_name=").append(team_name);
        builder.append(", pk_result=").append(pk_result);
        builder.append(", first_round=").append(first_round);
        builder.append(", classroom_performance=").append(classroom_performance);
        builder.append(", invitation_supplement=").append(invitation_supplement);
        builder.append(", continue_right=").append(continue_right);
        builder.append(", participate_duration=").append(participate_duration);
        builder.append(", total_energy=").append(total_energy);
        if (mvp_list != null && !mvp_list.isEmpty()) builder.append(", mvp_list=").append(mvp_list);
        builder.append(", win_round_count=").append(win_round_count);
        return builder.replace(0, 2, "SmallClassFinalPkResult{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Scalars copy directly, while copyOf gives the builder its own modifiable list, so
        // changes to the builder do not reach this message.
        Builder builder = new Builder();
        builder.team_id = team_id;
        builder.team_name = team_name;
        builder.pk_result = pk_result;
        builder.first_round = first_round;
        builder.classroom_performance = classroom_performance;
        builder.invitation_supplement = invitation_supplement;
        builder.continue_right = continue_right;
        builder.participate_duration = participate_duration;
        builder.total_energy = total_energy;
        builder.mvp_list = Internal.copyOf("mvp_list", mvp_list);
        builder.win_round_count = win_round_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields are public, so callers may assign them directly; doing that skips the null-element
     * check that the mvp_list() setter performs.
     */
    public static final class Builder extends Message.Builder<SmallClassFinalPkResult, Builder> {
        public int team_id;

        public String team_name;

        public int pk_result;

        public int first_round;

        public int classroom_performance;

        public int invitation_supplement;

        public int continue_right;

        public int participate_duration;

        public int total_energy;

        public int win_round_count;

        public List<SmallClassMvpPkList> mvp_list;

        /**
         * team_name is left null rather than given a default. mvp_list starts as an empty mutable
         * list because decode appends to it directly instead of calling the setter.
         */
        public Builder() {
            team_id = DEFAULT_TEAM_ID;
            pk_result = DEFAULT_PK_RESULT;
            first_round = DEFAULT_FIRST_ROUND;
            classroom_performance = DEFAULT_CLASSROOM_PERFORMANCE;
            invitation_supplement = DEFAULT_INVITATION_SUPPLEMENT;
            continue_right = DEFAULT_CONTINUE_RIGHT;
            participate_duration = DEFAULT_PARTICIPATE_DURATION;
            total_energy = DEFAULT_TOTAL_ENERGY;
            win_round_count = DEFAULT_WIN_ROUND_COUNT;
            mvp_list = Internal.newMutableList();
        }

        public Builder classroom_performance(int classroom_performance) {
            this.classroom_performance = classroom_performance;
            return this;
        }

        public Builder continue_right(int continue_right) {
            this.continue_right = continue_right;
            return this;
        }

        public Builder first_round(int first_round) {
            this.first_round = first_round;
            return this;
        }

        public Builder invitation_supplement(int invitation_supplement) {
            this.invitation_supplement = invitation_supplement;
            return this;
        }

        public Builder mvp_list(List<SmallClassMvpPkList> mvp_list) {
            // Null elements are rejected, but the list object itself is stored as given, so edits
            // to it before build() still appear in the message; the constructor copies it only
            // then.
            Internal.checkElementsNotNull(mvp_list);
            this.mvp_list = mvp_list;
            return this;
        }

        public Builder participate_duration(int participate_duration) {
            this.participate_duration = participate_duration;
            return this;
        }

        public Builder pk_result(int pk_result) {
            this.pk_result = pk_result;
            return this;
        }

        public Builder team_id(int team_id) {
            this.team_id = team_id;
            return this;
        }

        public Builder team_name(String team_name) {
            this.team_name = team_name;
            return this;
        }

        public Builder total_energy(int total_energy) {
            this.total_energy = total_energy;
            return this;
        }

        public Builder win_round_count(int win_round_count) {
            this.win_round_count = win_round_count;
            return this;
        }

        /**
         * buildUnknownFields() gathers whatever decode added through addUnknownField, so those
         * fields survive into the message and are re-encoded later.
         */
        @Override
        public SmallClassFinalPkResult build() {
            return new SmallClassFinalPkResult(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassFinalPkResult extends ProtoAdapter<SmallClassFinalPkResult> {
        ProtoAdapter_SmallClassFinalPkResult() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassFinalPkResult.class);
        }

        @Override
        public int encodedSize(SmallClassFinalPkResult value) {
            // Each term must use the same condition as the matching write in encode(), because
            // this total becomes the length prefix when the message is nested. For example, a
            // message with only team_id 1 and pk_result 2 takes one key byte and one value byte
            // for each field, 4 bytes in total.
            return (value.team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.team_id) : 0)
                    + (value.team_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.team_name) : 0)
                    + (value.pk_result != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pk_result) : 0)
                    + (value.first_round != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.first_round) : 0)
                    + (value.classroom_performance != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.classroom_performance) : 0)
                    + (value.invitation_supplement != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.invitation_supplement) : 0)
                    + (value.continue_right != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.continue_right) : 0)
                    + (value.participate_duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.participate_duration) : 0)
                    + (value.total_energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.total_energy) : 0)
                    + SmallClassMvpPkList.ADAPTER.asRepeated().encodedSizeWithTag(10, value.mvp_list)
                    + (value.win_round_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.win_round_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassFinalPkResult value) throws IOException {
            // Writes go in tag order. mvp_list at tag 10 writes one length-delimited record per
            // element and nothing when empty, and the kept unknown fields go last.
            if (value.team_id != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.team_id);
            if (value.team_name != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team_name);
            if (value.pk_result != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pk_result);
            if (value.first_round != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.first_round);
            if (value.classroom_performance != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.classroom_performance);
            if (value.invitation_supplement != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.invitation_supplement);
            if (value.continue_right != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.continue_right);
            if (value.participate_duration != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.participate_duration);
            if (value.total_energy != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.total_energy);
            SmallClassMvpPkList.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.mvp_list);
            if (value.win_round_count != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.win_round_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassFinalPkResult decode(ProtoReader reader) throws IOException {
            // The builder starts from the zero defaults, so any tag missing from the input leaves
            // its field at 0. The loop runs until nextTag returns -1 at the end of this message's
            // bytes, and the token from beginMessage must then go to endMessage.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a scalar tag appears more than once, the setter overwrites and the
                        // last value wins.
                        builder.team_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.team_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.pk_result(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.first_round(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.classroom_performance(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.invitation_supplement(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.continue_right(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.participate_duration(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.total_energy(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        // Each tag 10 record appends one entry, so list order follows the order on
                        // the wire.
                        builder.mvp_list.add(SmallClassMvpPkList.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.win_round_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are read by their wire type and stored raw, which lets a
                        // re-encode pass them through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassFinalPkResult redact(SmallClassFinalPkResult value) {
            Builder builder = value.newBuilder();
            // Redaction reaches only the mvp_list entries; every int field and team_name are kept
            // as they are, and unknown fields are dropped.
            Internal.redactElements(builder.mvp_list, SmallClassMvpPkList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
