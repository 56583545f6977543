/*
 * Defines a Wire protobuf message that carries a user's answer streak and totals, a starfish
 * count, an energy value, an MVP user id and six nested sub-messages. Values are set on the
 * Builder, and build() hands them to the constructor, which copies them into the message and turns
 * a literal "null" id into null. ProtoAdapter_UserAndGroupInfo converts between the message and
 * bytes using tags 1 to 8 and 10 to 12. It skips zero counters and null references when writing,
 * and it keeps unrecognised tags as unknown fields so they survive a decode followed by an encode.
 * hashCode is computed once and stored in the inherited hashCode field.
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

public final class UserAndGroupInfo extends Message<UserAndGroupInfo, UserAndGroupInfo.Builder> {
    /**
     * The constructor passes this instance to super, so the Message base class serialises through
     * it, and encodedSize, encode, decode and redact below define the wire format.
     */
    public static final ProtoAdapter<UserAndGroupInfo> ADAPTER = new ProtoAdapter_UserAndGroupInfo();

    private static final long serialVersionUID = 0L;

    /**
     * The encoder compares each counter with its default and leaves the field out on a match, so a
     * zero counter is never written. The Builder constructor also starts each counter at its
     * default.
     */
    public static final int DEFAULT_CONTINUE_RIGHT_NUM = 0;

    public static final String DEFAULT_MVP_USER_ID = "";

    public static final int DEFAULT_STARFISH_COUNT = 0;

    public static final int DEFAULT_TOTAL_RIGHT_NUM = 0;

    public static final int DEFAULT_ENERGY = 0;

    /**
     * 连对数
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int continue_right_num;

    /**
     * Tag 2. After construction this field never holds the text "null" in any letter case, and
     * null means the field is absent and is not encoded.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String mvp_user_id;

    /**
     * 小班PK信息
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPKInfo#ADAPTER"
    )
    @Nullable
    public SmallClassPKInfo small_class_pk_info;

    /**
     * 小班PK照片墙
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWall#ADAPTER"
    )
    @Nullable
    public SmallClassPhotoWall small_class_photo_wall;

    /**
     * 海星数量
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int starfish_count;

    /**
     * Tag 6. Null when the sender did not include it, and a null value is skipped by encodedSize,
     * encode and redact.
     */
    @WireField(
            tag = 6,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo#ADAPTER"
    )
    @Nullable
    public GroupPKInfo group_pk_info;

    /**
     * 宠物的配置信息
     */
    @WireField(
            tag = 7,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PetInfoConfig#ADAPTER"
    )
    @Nullable
    public PetInfoConfig pet_info_config;

    /**
     * 总答对题目数
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_right_num;

    /**
     * 报名信息
     */
    @WireField(
            tag = 10,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpInfo#ADAPTER"
    )
    @Nullable
    public SignUpInfo sign_up_info;

    /**
     * Tag 11, read and written as UINT32 into a Java int, so a wire value above Integer.MAX_VALUE
     * shows up here as a negative number. A negative number is still nonzero and is encoded.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int energy;

    /**
     * Tag 12. It is the highest tag this adapter knows; any higher tag goes to unknown fields
     * during decode.
     */
    @WireField(
            tag = 12,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWall#ADAPTER"
    )
    @Nullable
    public HomeworkPhotoWall homework_photo_wall;

    /**
     * Builder values are assigned one by one. Nested messages are shared by reference with the
     * builder and are not copied, while the unknown-field bytes go to the Message base class.
     */
    public UserAndGroupInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.continue_right_num = builder.continue_right_num;
        // 字符串 "null"（不区分大小写）按空值处理
        this.mvp_user_id = (builder.mvp_user_id == null || "null".equals(builder.mvp_user_id.toLowerCase())) ? null : builder.mvp_user_id;
        this.small_class_pk_info = builder.small_class_pk_info;
        this.small_class_photo_wall = builder.small_class_photo_wall;
        this.starfish_count = builder.starfish_count;
        this.group_pk_info = builder.group_pk_info;
        this.pet_info_config = builder.pet_info_config;
        this.total_right_num = builder.total_right_num;
        this.sign_up_info = builder.sign_up_info;
        this.energy = builder.energy;
        this.homework_photo_wall = builder.homework_photo_wall;
    }

    /**
     * Unknown fields are part of equality, so two messages with the same known values but
     * different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserAndGroupInfo)) return false;
        UserAndGroupInfo o = (UserAndGroupInfo) other;
        return unknownFields().equals(o.unknownFields())
                && continue_right_num == o.continue_right_num
                && Internal.equals(mvp_user_id, o.mvp_user_id)
                && Internal.equals(small_class_pk_info, o.small_class_pk_info)
                && Internal.equals(small_class_photo_wall, o.small_class_photo_wall)
                && starfish_count == o.starfish_count
                && Internal.equals(group_pk_info, o.group_pk_info)
                && Internal.equals(pet_info_config, o.pet_info_config)
                && total_right_num == o.total_right_num
                && Internal.equals(sign_up_info, o.sign_up_info)
                && energy == o.energy
                && Internal.equals(homework_photo_wall, o.homework_photo_wall);
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed yet. A message whose real hash is 0 is
        // recomputed on every call but still gets the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result * 37 + part, with null references counting as 0. For example, if
            // the running value is r, a streak of 3 gives r * 37 + 3.
            result = result * 37 + continue_right_num;
            result = result * 37 + (mvp_user_id != null ? mvp_user_id.hashCode() : 0);
            result = result * 37 + (small_class_pk_info != null ? small_class_pk_info.hashCode() : 0);
            result = result * 37 + (small_class_photo_wall != null ? small_class_photo_wall.hashCode() : 0);
            result = result * 37 + starfish_count;
            result = result * 37 + (group_pk_info != null ? group_pk_info.hashCode() : 0);
            result = result * 37 + (pet_info_config != null ? pet_info_config.hashCode() : 0);
            result = result * 37 + total_right_num;
            result = result * 37 + (sign_up_info != null ? sign_up_info.hashCode() : 0);
            result = result * 37 + energy;
            result = result * 37 + (homework_photo_wall != null ? homework_photo_wall.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", " and the four int fields are always appended, so the buffer
        // always has at least two characters for the replace at the end. Null references are
        // omitted.
        builder.append(", continue_right_num=").append(continue_right_num);
        if (mvp_user_id != null) builder.append(", mvp_user_id=").append(mvp_user_id);
        if (small_class_pk_info != null)
            builder.append(", small_class_pk_info=").append(small_class_pk_info);
        if (small_class_photo_wall != null)
            builder.append(", small_class_photo_wall=").append(small_class_photo_wall);
        builder.append(", starfish_count=").append(starfish_count);
        if (group_pk_info != null) builder.append(", group_pk_info=").append(group_pk_info);
        if (pet_info_config != null) builder.append(", pet_info_config=").append(pet_info_config);
        builder.append(", total_right_num=").append(total_right_num);
        if (sign_up_info != null) builder.append(", sign_up_info=").append(sign_up_info);
        builder.append(", energy=").append(energy);
        if (homework_photo_wall != null)
            builder.append(", homework_photo_wall=").append(homework_photo_wall);
        // The leading ", " is swapped for the class prefix. For example, a message with only a
        // streak of 2 prints UserAndGroupInfo{continue_right_num=2, starfish_count=0,
        // total_right_num=0, energy=0}.
        return builder.replace(0, 2, "UserAndGroupInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on the result gives a message equal
        // to this one. Nested messages are shared, not cloned.
        Builder builder = new Builder();
        builder.continue_right_num = continue_right_num;
        builder.mvp_user_id = mvp_user_id;
        builder.small_class_pk_info = small_class_pk_info;
        builder.small_class_photo_wall = small_class_photo_wall;
        builder.starfish_count = starfish_count;
        builder.group_pk_info = group_pk_info;
        builder.pet_info_config = pet_info_config;
        builder.total_right_num = total_right_num;
        builder.sign_up_info = sign_up_info;
        builder.energy = energy;
        builder.homework_photo_wall = homework_photo_wall;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A mutable accumulator with public fields, and each setter returns this so calls can be
     * chained. decode fills one of these per message and redact edits one produced by newBuilder.
     */
    public static final class Builder extends Message.Builder<UserAndGroupInfo, Builder> {
        public int continue_right_num;

        public String mvp_user_id;

        public SmallClassPKInfo small_class_pk_info;

        public SmallClassPhotoWall small_class_photo_wall;

        public int starfish_count;

        public GroupPKInfo group_pk_info;

        public PetInfoConfig pet_info_config;

        public int total_right_num;

        public SignUpInfo sign_up_info;

        public int energy;

        public HomeworkPhotoWall homework_photo_wall;

        /**
         * All counters start at zero through their DEFAULT_ constants, and every reference field
         * starts as null, meaning absent.
         */
        public Builder() {
            continue_right_num = DEFAULT_CONTINUE_RIGHT_NUM;
            starfish_count = DEFAULT_STARFISH_COUNT;
            total_right_num = DEFAULT_TOTAL_RIGHT_NUM;
            energy = DEFAULT_ENERGY;
        }

        /**
         * 连对数
         */
        public Builder continue_right_num(int continue_right_num) {
            this.continue_right_num = continue_right_num;
            return this;
        }

        /**
         * Stores the value as given, including "null" or "NULL". The constructor does the null
         * conversion, so code that reads this builder field before build() still sees the raw
         * text.
         */
        public Builder mvp_user_id(String mvp_user_id) {
            this.mvp_user_id = mvp_user_id;
            return this;
        }

        /**
         * 小班PK信息
         */
        public Builder small_class_pk_info(SmallClassPKInfo small_class_pk_info) {
            this.small_class_pk_info = small_class_pk_info;
            return this;
        }

        /**
         * 小班PK照片墙
         */
        public Builder small_class_photo_wall(SmallClassPhotoWall small_class_photo_wall) {
            this.small_class_photo_wall = small_class_photo_wall;
            return this;
        }

        /**
         * 海星数量
         */
        public Builder starfish_count(int starfish_count) {
            this.starfish_count = starfish_count;
            return this;
        }

        public Builder group_pk_info(GroupPKInfo group_pk_info) {
            this.group_pk_info = group_pk_info;
            return this;
        }

        /**
         * 宠物的配置信息
         */
        public Builder pet_info_config(PetInfoConfig pet_info_config) {
            this.pet_info_config = pet_info_config;
            return this;
        }

        /**
         * 总答对题目数
         */
        public Builder total_right_num(int total_right_num) {
            this.total_right_num = total_right_num;
            return this;
        }

        /**
         * 报名信息
         */
        public Builder sign_up_info(SignUpInfo sign_up_info) {
            this.sign_up_info = sign_up_info;
            return this;
        }

        public Builder energy(int energy) {
            this.energy = energy;
            return this;
        }

        public Builder homework_photo_wall(HomeworkPhotoWall homework_photo_wall) {
            this.homework_photo_wall = homework_photo_wall;
            return this;
        }

        @Override
        public UserAndGroupInfo build() {
            // buildUnknownFields gathers the bytes collected through addUnknownField and
            // addUnknownFields, which is how unrecognised tags reach the message.
            return new UserAndGroupInfo(this, super.buildUnknownFields());
        }
    }

    /**
     * Uses LENGTH_DELIMITED because an embedded message is written as a length prefix followed by
     * its bytes.
     */
    private static final class ProtoAdapter_UserAndGroupInfo extends ProtoAdapter<UserAndGroupInfo> {
        ProtoAdapter_UserAndGroupInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserAndGroupInfo.class);
        }

        @Override
        public int encodedSize(UserAndGroupInfo value) {
            // The conditions here must match those in encode field for field, otherwise the length
            // prefix written for an embedded copy of this message would be wrong. For example, a
            // streak of 5 alone needs one tag byte and one varint byte, 2 in total, while -1 as
            // UINT32 needs one tag byte and five varint bytes.
            return (value.continue_right_num != DEFAULT_CONTINUE_RIGHT_NUM ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.continue_right_num) : 0)
                    + (value.mvp_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mvp_user_id) : 0)
                    + (value.small_class_pk_info != null ? SmallClassPKInfo.ADAPTER.encodedSizeWithTag(3, value.small_class_pk_info) : 0)
                    + (value.small_class_photo_wall != null ? SmallClassPhotoWall.ADAPTER.encodedSizeWithTag(4, value.small_class_photo_wall) : 0)
                    + (value.starfish_count != DEFAULT_STARFISH_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.starfish_count) : 0)
                    + (value.group_pk_info != null ? GroupPKInfo.ADAPTER.encodedSizeWithTag(6, value.group_pk_info) : 0)
                    + (value.pet_info_config != null ? PetInfoConfig.ADAPTER.encodedSizeWithTag(7, value.pet_info_config) : 0)
                    + (value.total_right_num != DEFAULT_TOTAL_RIGHT_NUM ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.total_right_num) : 0)
                    + (value.sign_up_info != null ? SignUpInfo.ADAPTER.encodedSizeWithTag(10, value.sign_up_info) : 0)
                    + (value.energy != DEFAULT_ENERGY ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.energy) : 0)
                    + (value.homework_photo_wall != null ? HomeworkPhotoWall.ADAPTER.encodedSizeWithTag(12, value.homework_photo_wall) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserAndGroupInfo value) throws IOException {
            // Fields are written in ascending tag order and zero or null values are left out. A
            // zero counter and a missing counter therefore produce the same bytes and decode to
            // the same value.
            if (value.continue_right_num != DEFAULT_CONTINUE_RIGHT_NUM) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.continue_right_num);
            }
            if (value.mvp_user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mvp_user_id);
            }
            if (value.small_class_pk_info != null) {
                SmallClassPKInfo.ADAPTER.encodeWithTag(writer, 3, value.small_class_pk_info);
            }
            if (value.small_class_photo_wall != null) {
                SmallClassPhotoWall.ADAPTER.encodeWithTag(writer, 4, value.small_class_photo_wall);
            }
            if (value.starfish_count != DEFAULT_STARFISH_COUNT) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.starfish_count);
            }
            if (value.group_pk_info != null) {
                GroupPKInfo.ADAPTER.encodeWithTag(writer, 6, value.group_pk_info);
            }
            if (value.pet_info_config != null) {
                PetInfoConfig.ADAPTER.encodeWithTag(writer, 7, value.pet_info_config);
            }
            if (value.total_right_num != DEFAULT_TOTAL_RIGHT_NUM) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.total_right_num);
            }
            if (value.sign_up_info != null) {
                SignUpInfo.ADAPTER.encodeWithTag(writer, 10, value.sign_up_info);
            }
            if (value.energy != DEFAULT_ENERGY) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.energy);
            }
            if (value.homework_photo_wall != null) {
                HomeworkPhotoWall.ADAPTER.encodeWithTag(writer, 12, value.homework_photo_wall);
            }
            // Unknown bytes are appended raw after the known fields, so tags this class does not
            // recognise are passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserAndGroupInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here has to be handed back to endMessage once the loop has
            // consumed every field of this message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the current message. Tags may arrive in any order,
            // and a repeated tag calls the setter again, so the last value read replaces earlier
            // ones, including for nested messages.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.continue_right_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.mvp_user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.small_class_pk_info(SmallClassPKInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.small_class_photo_wall(SmallClassPhotoWall.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.starfish_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.group_pk_info(GroupPKInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.pet_info_config(PetInfoConfig.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.total_right_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // No case 9 exists, so tag 9 falls to the default branch and is kept as an
                    // unknown field.
                    case 10:
                        builder.sign_up_info(SignUpInfo.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.energy(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.homework_photo_wall(HomeworkPhotoWall.ADAPTER.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the wire encoding is peeked so the matching raw
                        // adapter reads exactly that field's bytes. They are stored with their
                        // tag, which lets encode write them again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() applies the "null" conversion, so a tag 2 sent as "NULL" decodes to null and
            // disappears from the next encoding.
            return builder.build();
        }

        @Override
        public UserAndGroupInfo redact(UserAndGroupInfo value) {
            // Starts from a full copy, leaves the counters and mvp_user_id as they are, and
            // replaces each non-null nested message with its own adapter's redacted version.
            Builder builder = value.newBuilder();
            if (builder.small_class_pk_info != null) {
                builder.small_class_pk_info = SmallClassPKInfo.ADAPTER.redact(builder.small_class_pk_info);
            }
            if (builder.small_class_photo_wall != null) {
                builder.small_class_photo_wall = SmallClassPhotoWall.ADAPTER.redact(builder.small_class_photo_wall);
            }
            if (builder.group_pk_info != null) {
                builder.group_pk_info = GroupPKInfo.ADAPTER.redact(builder.group_pk_info);
            }
            if (builder.pet_info_config != null) {
                builder.pet_info_config = PetInfoConfig.ADAPTER.redact(builder.pet_info_config);
            }
            if (builder.sign_up_info != null) {
                builder.sign_up_info = SignUpInfo.ADAPTER.redact(builder.sign_up_info);
            }
            if (builder.homework_photo_wall != null) {
                builder.homework_photo_wall = HomeworkPhotoWall.ADAPTER.redact(builder.homework_photo_wall);
            }
            // Unknown fields are dropped because their contents cannot be checked, so a redacted
            // message never includes unrecognised tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
