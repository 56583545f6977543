/*
 * Defines a 48-field protobuf message and its binary codec on the Wire runtime. Inbound bytes go
 * through ProtoAdapter_LiveConfig.decode, which fills a Builder tag by tag and then calls build().
 * The LiveConfig constructor then freezes every list into an immutable copy and turns each
 * singular string whose lowercase form is "null" into a real null. Outbound, encode and
 * encodedSize walk the same fields under the same presence rules. newBuilder and redact copy a
 * message back into a Builder for changes. Unknown tags, and enum numbers outside the known
 * constants, are kept as unknown fields and written back after the known fields.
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

/**
 * Immutable once built: callers read the public fields directly, and all changes go through
 * newBuilder() and a fresh build(). equals, hashCode, toString and the adapter each list all 48
 * fields, so adding a field means touching every one of them plus the Builder.
 */
public final class LiveConfig extends Message<LiveConfig, LiveConfig.Builder> {

    public static final ProtoAdapter<LiveConfig> ADAPTER = new ProtoAdapter_LiveConfig();

    /**
     * Message is Serializable; this pins the serial form identifier at zero.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The builder does not read this constant; it leaves praise_list_status null, so a message
     * decoded without tag 29 holds null rather than HIDDEN.
     */
    public static final PraiseListStatus DEFAULT_PRAISE_LIST_STATUS = PraiseListStatus.HIDDEN;

    /**
     * Like the other enum defaults here, this is not applied by Builder(); pk_status stays null
     * unless tag 34 arrives or the setter is called.
     */
    public static final PKStatus DEFAULT_PK_STATUS = PKStatus.PK_STATUS_DISABLED;

    /**
     * Not applied on build either; small_class_pk_status is null when tag 39 is absent, so readers
     * must handle null rather than expect HAS_NOT_STARTED.
     */
    public static final SmallClassPKStatus DEFAULT_SMALL_CLASS_PK_STATUS = SmallClassPKStatus.HAS_NOT_STARTED;

    /**
     * stake_status likewise starts null in a new Builder; decoding only sets it when tag 44
     * carries a known constant.
     */
    public static final SignStakeStatus DEFAULT_STAKE_STATUS = SignStakeStatus.STATUS_DISABLED;

    /**
     * String defaults are empty, but the Builder leaves string fields null and encode omits null
     * ones, so an absent field reads as null, not "".
     */
    public static final String DEFAULT_CDN_UPLOAD_FILE_HOST = "";

    public static final boolean DEFAULT_IS_ASSISTANT_STAGE_ENABLED = false;

    public static final String DEFAULT_EXAMINATION_TEACHER_WEB = "";

    public static final String DEFAULT_EXAMINATION_ASISTANT_WEB = "";

    public static final String DEFAULT_EXAMINATION_STUDENT_WEB = "";

    public static final String DEFAULT_REACTIVE_FRAMES_URL = "";

    public static final String DEFAULT_REACTIVE_HOST = "";

    /**
     * Integer defaults are zero, matching both Java's default for int and Builder(), and encode
     * skips any field equal to zero, so zero and "not sent" cannot be told apart.
     */
    public static final int DEFAULT_TEACHER_PORTRAIT_WIDTH = 0;

    public static final int DEFAULT_TEACHER_PORTRAIT_HEIGHT = 0;

    public static final int DEFAULT_TEACHER_SCREEN_WIDTH = 0;

    public static final int DEFAULT_TEACHER_SCREEN_HEIGHT = 0;

    public static final String DEFAULT_BASE_URL_AFTER_LIVE = "";

    public static final int DEFAULT_REWARD_RANK_LIST_DURATION = 0;

    public static final int DEFAULT_VOTE_RANK_LIST_DURATION = 0;

    /**
     * Zero here matches what a reader gets when tag 18 is missing, since the Builder starts the
     * cycle at 0.
     */
    public static final int DEFAULT_SMALL_CLASS_UPLOAD_IMG_CYCLE_MS = 0;

    public static final String DEFAULT_LOGICAL_SHORT_BASE_URL = "";

    public static final String DEFAULT_COURSEWARE_COMMON_ZIP_URL = "";

    public static final int DEFAULT_COULD_USE_PK_MAX_LIMIT = 0;

    /**
     * Boolean defaults are false; encode writes a boolean only when it is true, so false is never
     * put on the wire.
     */
    public static final boolean DEFAULT_DT_HAS_SEND_VOTE_RANKING_LIST = false;

    public static final boolean DEFAULT_DT_HAS_SEND_MVP_LIST = false;

    public static final boolean DEFAULT_SMALL_CLASS_PHOTO_WALL_ENABLED = false;

    public static final String DEFAULT_AREA_NAME_TAG = "";

    public static final boolean DEFAULT_USE_STARFISH_ACCOUNT = false;

    public static final String DEFAULT_THUMBUP_TEXT_URL = "";

    public static final int DEFAULT_SMALL_CLASS_PHOTO_WALL_MAX_LIMIT = 0;

    public static final int DEFAULT_RTC_LEAVE_CHANNEL_DELAY = 0;

    /**
     * Empty like the other string defaults; auth_token itself starts null and is also set to null
     * when its text is "null" in any letter case.
     */
    public static final String DEFAULT_AUTH_TOKEN = "";

    /**
     * Nullability: Nullable.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StreamItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<StreamItem> stream_items;

    /**
     * 直播上传文件的地址 Nullability: Nullable.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String cdn_upload_file_host;

    /**
     * 是否打开big stage中的助教大屏相关功能
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_assistant_stage_enabled;

    /**
     * 老师端考试webview URL Nullability: Nullable.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String examination_teacher_web;

    /**
     * 助教端考试webview URL Nullability: Nullable.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String examination_asistant_web;

    /**
     * 学生端考试webview URL Nullability: Nullable.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String examination_student_web;

    /**
     * 互动动画zip包url Nullability: Nullable.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String reactive_frames_url;

    /**
     * 互动动画zip包host Nullability: Nullable.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String reactive_host;

    /**
     * 老师端大房间摄像头竖屏预览的默认宽度
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int teacher_portrait_width;

    /**
     * 老师端大房间摄像头竖屏预览的默认高度
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int teacher_portrait_height;

    /**
     * 老师端大房间摄像头横屏预览的默认宽度
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int teacher_screen_width;

    /**
     * 老师端大房间摄像头横屏预览的默认高度
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int teacher_screen_height;

    /**
     * 下课后，打开补课系统的路径前缀 Nullability: Nullable.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String base_url_after_live;

    /**
     * 语音识别 Nullability: Nullable.
     */
    @WireField(
            tag = 14,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetSmallClassAliVoiceTokenRes#ADAPTER"
    )
    @Nullable
    public GetSmallClassAliVoiceTokenRes speech_to_text_token;

    /**
     * 点赞奖励配置
     */
    @WireField(
            tag = 15,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteRewardType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<VoteRewardType> vote_reward;

    /**
     * 打赏排行榜持续时间
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int reward_rank_list_duration;

    /**
     * 点赞排行持续时间
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int vote_rank_list_duration;

    /**
     * 定时上传图片的周期
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int small_class_upload_img_cycle_ms;

    /**
     * Tag 19 string. At build time a value such as "NULL" becomes null, and encode then leaves tag
     * 19 out entirely.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String logical_short_base_url;

    /**
     * 课件统一课件包url Nullability: Nullable.
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_common_zip_url;

    /**
     * 最多使用 pk 功能的个数
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int could_use_pk_max_limit;

    /**
     * 课上状态考试打赏配置
     */
    @WireField(
            tag = 22,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExaminaitonRewardType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<ExaminaitonRewardType> examination_reward;

    /**
     * 课件状态打赏配置
     */
    @WireField(
            tag = 23,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareRewardType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<CoursewareRewardType> courseware_reward;

    /**
     * 是否发送新版点赞排行榜
     */
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean dt_has_send_vote_ranking_list;

    /**
     * 是否发送mvp排行榜
     */
    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean dt_has_send_mvp_list;

    /**
     * 是否开启小班课照片墙功能
     */
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean small_class_photo_wall_enabled;

    /**
     * 地区标签
     */
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String area_name_tag;

    /**
     * 1v1 星星信息
     */
    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public List<Integer> small_class_1v1_star_config;

    /**
     * 点赞榜单显示状态
     */
    @WireField(
            tag = 29,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseListStatus#ADAPTER"
    )
    @Nullable
    public PraiseListStatus praise_list_status;

    /**
     * 红包信息
     */
    @WireField(
            tag = 30,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RedPacketInfo#ADAPTER"
    )
    @Nullable
    public RedPacketInfo red_packet_info;

    /**
     * 微服务域名
     */
    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<String> micro_domains;

    /**
     * 是否启用海星账户
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean use_starfish_account;

    /**
     * 1v1 课件用的能量倍数
     */
    @WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public List<Integer> small_classs_1v1_energy_courseware_multiple;

    /**
     * 是否开启pk功能
     */
    @WireField(
            tag = 34,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKStatus#ADAPTER"
    )
    @Nullable
    public PKStatus pk_status;

    /**
     * 红包雨信息。
     */
    @WireField(
            tag = 35,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainInfo#ADAPTER"
    )
    @Nullable
    public SmallClassRedRainInfo red_rain_info;

    /**
     * Tag 36 string, treated like the other singular strings: null or any casing of "null" is
     * stored as null and not encoded.
     */
    @WireField(
            tag = 36,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String thumbup_text_url;

    /**
     * 语音奖励配置
     */
    @WireField(
            tag = 37,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceRewardType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<VoiceRewardType> voice_reward;

    /**
     * 小班课照片墙上限
     */
    @WireField(
            tag = 38,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int small_class_photo_wall_max_limit;

    /**
     * 小班课 pk 状态
     */
    @WireField(
            tag = 39,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPKStatus#ADAPTER"
    )
    @Nullable
    public SmallClassPKStatus small_class_pk_status;

    /**
     * 热更新配置文件信息
     */
    @WireField(
            tag = 40,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HotUpdateConfiguration#ADAPTER"
    )
    @Nullable
    public HotUpdateConfiguration configuration;

    /**
     * 点赞氛围奖励配置 1
     */
    @WireField(
            tag = 41,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteRewardType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<VoteRewardType> vote_atmosphere_reward1;

    /**
     * 点赞氛围奖励配置 2
     */
    @WireField(
            tag = 42,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteRewardType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<VoteRewardType> vote_atmosphere_reward2;

    /**
     * RTC leave channel 延迟时间
     */
    @WireField(
            tag = 43,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int rtc_leave_channel_delay;

    /**
     * 小班课报名质押状态
     */
    @WireField(
            tag = 44,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignStakeStatus#ADAPTER"
    )
    @Nullable
    public SignStakeStatus stake_status;

    /**
     * 授课老师信息
     */
    @WireField(
            tag = 45,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.TeacherData#ADAPTER"
    )
    @Nullable
    public TeacherData teacher_data;

    /**
     * 直播鉴权 token 字符串
     */
    @WireField(
            tag = 46,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String auth_token;

    /**
     * 连对相关信息配置
     */
    @WireField(
            tag = 47,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<ContinueRightData> continue_right_data;

    /**
     * 声网连麦流配置
     */
    @WireField(
            tag = 48,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ShengwangRtc#ADAPTER"
    )
    @Nullable
    public ShengwangRtc shengwang_rtc;

    /**
     * Called only from Builder.build() with the unknown fields gathered during decoding or copied
     * by newBuilder. It copies every value out of the builder, so later changes to that builder
     * don't reach this message.
     */
    public LiveConfig(LiveConfig.Builder builder, ByteString unknownFields) {
        // Registers ADAPTER and the raw unknown-field bytes with Message, which later hands them
        // back through unknownFields() for equals, hashCode and encode.
        super(ADAPTER, unknownFields);
        // Makes an immutable copy of the builder's list; the Wire helper throws if the list itself
        // is null, so every list field of a built message is non-null and equals can call .equals
        // on it directly.
        this.stream_items = Internal.immutableCopyOf("stream_items", builder.stream_items);
        // Normalizes the text "null" to a real null. For example "Null" and "NULL" both become
        // null, while "" and "nullx" are kept. The same pattern runs for each singular string
        // field, so decoded bytes that carry the word are stored as absent and are dropped again
        // on re-encode.
        this.cdn_upload_file_host = (builder.cdn_upload_file_host == null || "null".equals(builder.cdn_upload_file_host.toLowerCase())) ? null : builder.cdn_upload_file_host;
        this.is_assistant_stage_enabled = builder.is_assistant_stage_enabled;
        this.examination_teacher_web = (builder.examination_teacher_web == null || "null".equals(builder.examination_teacher_web.toLowerCase())) ? null : builder.examination_teacher_web;
        this.examination_asistant_web = (builder.examination_asistant_web == null || "null".equals(builder.examination_asistant_web.toLowerCase())) ? null : builder.examination_asistant_web;
        this.examination_student_web = (builder.examination_student_web == null || "null".equals(builder.examination_student_web.toLowerCase())) ? null : builder.examination_student_web;
        this.reactive_frames_url = (builder.reactive_frames_url == null || "null".equals(builder.reactive_frames_url.toLowerCase())) ? null : builder.reactive_frames_url;
        this.reactive_host = (builder.reactive_host == null || "null".equals(builder.reactive_host.toLowerCase())) ? null : builder.reactive_host;
        this.teacher_portrait_width = builder.teacher_portrait_width;
        this.teacher_portrait_height = builder.teacher_portrait_height;
        this.teacher_screen_width = builder.teacher_screen_width;
        this.teacher_screen_height = builder.teacher_screen_height;
        this.base_url_after_live = (builder.base_url_after_live == null || "null".equals(builder.base_url_after_live.toLowerCase())) ? null : builder.base_url_after_live;
        // Nested messages and enums are stored by reference with no normalization; only the
        // strings get the "null" check.
        this.speech_to_text_token = builder.speech_to_text_token;
        this.vote_reward = Internal.immutableCopyOf("vote_reward", builder.vote_reward);
        this.reward_rank_list_duration = builder.reward_rank_list_duration;
        this.vote_rank_list_duration = builder.vote_rank_list_duration;
        this.small_class_upload_img_cycle_ms = builder.small_class_upload_img_cycle_ms;
        this.logical_short_base_url = (builder.logical_short_base_url == null || "null".equals(builder.logical_short_base_url.toLowerCase())) ? null : builder.logical_short_base_url;
        this.courseware_common_zip_url = (builder.courseware_common_zip_url == null || "null".equals(builder.courseware_common_zip_url.toLowerCase())) ? null : builder.courseware_common_zip_url;
        this.could_use_pk_max_limit = builder.could_use_pk_max_limit;
        this.examination_reward = Internal.immutableCopyOf("examination_reward", builder.examination_reward);
        this.courseware_reward = Internal.immutableCopyOf("courseware_reward", builder.courseware_reward);
        this.dt_has_send_vote_ranking_list = builder.dt_has_send_vote_ranking_list;
        this.dt_has_send_mvp_list = builder.dt_has_send_mvp_list;
        this.small_class_photo_wall_enabled = builder.small_class_photo_wall_enabled;
        this.area_name_tag = (builder.area_name_tag == null || "null".equals(builder.area_name_tag.toLowerCase())) ? null : builder.area_name_tag;
        // The UINT32 lists hold Integer values as read, so entries above 2147483647 on the wire
        // appear here as negative numbers.
        this.small_class_1v1_star_config = Internal.immutableCopyOf("small_class_1v1_star_config", builder.small_class_1v1_star_config);
        this.praise_list_status = builder.praise_list_status;
        this.red_packet_info = builder.red_packet_info;
        this.micro_domains = Internal.immutableCopyOf("micro_domains", builder.micro_domains);
        this.use_starfish_account = builder.use_starfish_account;
        this.small_classs_1v1_energy_courseware_multiple = Internal.immutableCopyOf("small_classs_1v1_energy_courseware_multiple", builder.small_classs_1v1_energy_courseware_multiple);
        this.pk_status = builder.pk_status;
        this.red_rain_info = builder.red_rain_info;
        this.thumbup_text_url = (builder.thumbup_text_url == null || "null".equals(builder.thumbup_text_url.toLowerCase())) ? null : builder.thumbup_text_url;
        this.voice_reward = Internal.immutableCopyOf("voice_reward", builder.voice_reward);
        this.small_class_photo_wall_max_limit = builder.small_class_photo_wall_max_limit;
        this.small_class_pk_status = builder.small_class_pk_status;
        this.configuration = builder.configuration;
        this.vote_atmosphere_reward1 = Internal.immutableCopyOf("vote_atmosphere_reward1", builder.vote_atmosphere_reward1);
        this.vote_atmosphere_reward2 = Internal.immutableCopyOf("vote_atmosphere_reward2", builder.vote_atmosphere_reward2);
        this.rtc_leave_channel_delay = builder.rtc_leave_channel_delay;
        this.stake_status = builder.stake_status;
        this.teacher_data = builder.teacher_data;
        this.auth_token = (builder.auth_token == null || "null".equals(builder.auth_token.toLowerCase())) ? null : builder.auth_token;
        this.continue_right_data = Internal.immutableCopyOf("continue_right_data", builder.continue_right_data);
        this.shengwang_rtc = builder.shengwang_rtc;
    }

    /**
     * Two messages are equal when their unknown-field bytes and all 48 fields match. A builder
     * holding "NULL" and one holding null therefore build equal messages, because the constructor
     * has already normalized both.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the 48 comparisons when an instance is compared with
        // itself.
        if (other == this) return true;
        // Rejects null and other types. The class is final, so instanceof cannot admit a subclass.
        if (!(other instanceof LiveConfig)) return false;
        LiveConfig o = (LiveConfig) other;
        // Compares unknown fields first and then each field in tag order. Lists use plain .equals
        // because the constructor guarantees they are non-null. Strings, enums and nested messages
        // go through Internal.equals, which accepts null on either side.
        return unknownFields().equals(o.unknownFields())
                && stream_items.equals(o.stream_items)
                && Internal.equals(cdn_upload_file_host, o.cdn_upload_file_host)
                && is_assistant_stage_enabled == o.is_assistant_stage_enabled
                && Internal.equals(examination_teacher_web, o.examination_teacher_web)
                && Internal.equals(examination_asistant_web, o.examination_asistant_web)
                && Internal.equals(examination_student_web, o.examination_student_web)
                && Internal.equals(reactive_frames_url, o.reactive_frames_url)
                && Internal.equals(reactive_host, o.reactive_host)
                && teacher_portrait_width == o.teacher_portrait_width
                && teacher_portrait_height == o.teacher_portrait_height
                && teacher_screen_width == o.teacher_screen_width
                && teacher_screen_height == o.teacher_screen_height
                && Internal.equals(base_url_after_live, o.base_url_after_live)
                && Internal.equals(speech_to_text_token, o.speech_to_text_token)
                && vote_reward.equals(o.vote_reward)
                && reward_rank_list_duration == o.reward_rank_list_duration
                && vote_rank_list_duration == o.vote_rank_list_duration
                && small_class_upload_img_cycle_ms == o.small_class_upload_img_cycle_ms
                && Internal.equals(logical_short_base_url, o.logical_short_base_url)
                && Internal.equals(courseware_common_zip_url, o.courseware_common_zip_url)
                && could_use_pk_max_limit == o.could_use_pk_max_limit
                && examination_reward.equals(o.examination_reward)
                && courseware_reward.equals(o.courseware_reward)
                && dt_has_send_vote_ranking_list == o.dt_has_send_vote_ranking_list
                && dt_has_send_mvp_list == o.dt_has_send_mvp_list
                && small_class_photo_wall_enabled == o.small_class_photo_wall_enabled
                && Internal.equals(area_name_tag, o.area_name_tag)
                && small_class_1v1_star_config.equals(o.small_class_1v1_star_config)
                && Internal.equals(praise_list_status, o.praise_list_status)
                && Internal.equals(red_packet_info, o.red_packet_info)
                && micro_domains.equals(o.micro_domains)
                && use_starfish_account == o.use_starfish_account
                && small_classs_1v1_energy_courseware_multiple.equals(o.small_classs_1v1_energy_courseware_multiple)
                && Internal.equals(pk_status, o.pk_status)
                && Internal.equals(red_rain_info, o.red_rain_info)
                && Internal.equals(thumbup_text_url, o.thumbup_text_url)
                && voice_reward.equals(o.voice_reward)
                && small_class_photo_wall_max_limit == o.small_class_photo_wall_max_limit
                && Internal.equals(small_class_pk_status, o.small_class_pk_status)
                && Internal.equals(configuration, o.configuration)
                && vote_atmosphere_reward1.equals(o.vote_atmosphere_reward1)
                && vote_atmosphere_reward2.equals(o.vote_atmosphere_reward2)
                && rtc_leave_channel_delay == o.rtc_leave_channel_delay
                && Internal.equals(stake_status, o.stake_status)
                && Internal.equals(teacher_data, o.teacher_data)
                && Internal.equals(auth_token, o.auth_token)
                && continue_right_data.equals(o.continue_right_data)
                && Internal.equals(shengwang_rtc, o.shengwang_rtc);
    }

    /**
     * Lazily computes and caches a hash that agrees with equals, using unknown fields and every
     * field in tag order.
     */
    @Override
    public int hashCode() {
        // hashCode is the cache slot inherited from Message; zero means nothing has been computed
        // yet.
        int result = hashCode;
        // If the real hash happens to be 0, this branch runs again on every call; the result is
        // the same, only the caching is lost.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds one field's hash. For example,
            // an empty stream_items list has hash 1 by the List contract, giving u*37+1 where u is
            // the unknown-field hash. Int overflow simply wraps.
            result = result * 37 + (stream_items != null ? stream_items.hashCode() : 0);
            result = result * 37 + (cdn_upload_file_host != null ? cdn_upload_file_host.hashCode() : 0);
            // A boolean adds 1 when true and 0 when false, so two messages that differ only in
            // this flag get different hashes.
            result = result * 37 + (is_assistant_stage_enabled ? 1 : 0);
            result = result * 37 + (examination_teacher_web != null ? examination_teacher_web.hashCode() : 0);
            result = result * 37 + (examination_asistant_web != null ? examination_asistant_web.hashCode() : 0);
            result = result * 37 + (examination_student_web != null ? examination_student_web.hashCode() : 0);
            result = result * 37 + (reactive_frames_url != null ? reactive_frames_url.hashCode() : 0);
            result = result * 37 + (reactive_host != null ? reactive_host.hashCode() : 0);
            // Int fields are added as raw values; a width of 720 adds exactly 720 after the
            // multiply.
            result = result * 37 + teacher_portrait_width;
            result = result * 37 + teacher_portrait_height;
            result = result * 37 + teacher_screen_width;
            result = result * 37 + teacher_screen_height;
            result = result * 37 + (base_url_after_live != null ? base_url_after_live.hashCode() : 0);
            result = result * 37 + (speech_to_text_token != null ? speech_to_text_token.hashCode() : 0);
            result = result * 37 + (vote_reward != null ? vote_reward.hashCode() : 0);
            result = result * 37 + reward_rank_list_duration;
            result = result * 37 + vote_rank_list_duration;
            result = result * 37 + small_class_upload_img_cycle_ms;
            result = result * 37 + (logical_short_base_url != null ? logical_short_base_url.hashCode() : 0);
            result = result * 37 + (courseware_common_zip_url != null ? courseware_common_zip_url.hashCode() : 0);
            result = result * 37 + could_use_pk_max_limit;
            result = result * 37 + (examination_reward != null ? examination_reward.hashCode() : 0);
            result = result * 37 + (courseware_reward != null ? courseware_reward.hashCode() : 0);
            result = result * 37 + (dt_has_send_vote_ranking_list ? 1 : 0);
            result = result * 37 + (dt_has_send_mvp_list ? 1 : 0);
            result = result * 37 + (small_class_photo_wall_enabled ? 1 : 0);
            result = result * 37 + (area_name_tag != null ? area_name_tag.hashCode() : 0);
            result = result * 37 + (small_class_1v1_star_config != null ? small_class_1v1_star_config.hashCode() : 0);
            result = result * 37 + (praise_list_status != null ? praise_list_status.hashCode() : 0);
            result = result * 37 + (red_packet_info != null ? red_packet_info.hashCode() : 0);
            result = result * 37 + (micro_domains != null ? micro_domains.hashCode() : 0);
            result = result * 37 + (use_starfish_account ? 1 : 0);
            result = result * 37 + (small_classs_1v1_energy_courseware_multiple != null ? small_classs_1v1_energy_courseware_multiple.hashCode() : 0);
            result = result * 37 + (pk_status != null ? pk_status.hashCode() : 0);
            result = result * 37 + (red_rain_info != null ? red_rain_info.hashCode() : 0);
            result = result * 37 + (thumbup_text_url != null ? thumbup_text_url.hashCode() : 0);
            result = result * 37 + (voice_reward != null ? voice_reward.hashCode() : 0);
            result = result * 37 + small_class_photo_wall_max_limit;
            result = result * 37 + (small_class_pk_status != null ? small_class_pk_status.hashCode() : 0);
            result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
            result = result * 37 + (vote_atmosphere_reward1 != null ? vote_atmosphere_reward1.hashCode() : 0);
            result = result * 37 + (vote_atmosphere_reward2 != null ? vote_atmosphere_reward2.hashCode() : 0);
            result = result * 37 + rtc_leave_channel_delay;
            result = result * 37 + (stake_status != null ? stake_status.hashCode() : 0);
            result = result * 37 + (teacher_data != null ? teacher_data.hashCode() : 0);
            result = result * 37 + (auth_token != null ? auth_token.hashCode() : 0);
            result = result * 37 + (continue_right_data != null ? continue_right_data.hashCode() : 0);
            result = result * 37 + (shengwang_rtc != null ? shengwang_rtc.hashCode() : 0);
            // Stores the result so later calls return at once; the message is immutable, so the
            // cached value stays valid.
            hashCode = result;
        }
        return result;
    }

    /**
     * Produces a readable dump that skips null references and empty lists but always prints
     * booleans and ints. auth_token and every URL string appear in full when set.
     */
    @Override
    public String toString() {
        // Every entry is appended with a leading ", ", and the first two characters are replaced
        // at the end.
        StringBuilder builder = new StringBuilder();
        // Lists are printed only when they have at least one element; an empty stream_items leaves
        // no "stream_items=" text at all.
        if (stream_items != null && !stream_items.isEmpty()) builder.append(", stream_items=").append(stream_items);
        if (cdn_upload_file_host != null) builder.append(", cdn_upload_file_host=").append(cdn_upload_file_host);
        // Booleans and ints are appended without a presence check. This guarantees the buffer is
        // never empty, which the replace(0, 2, ...) at the end relies on.
        builder.append(", is_assistant_stage_enabled=").append(is_assistant_stage_enabled);
        if (examination_teacher_web != null) builder.append(", examination_teacher_web=").append(examination_teacher_web);
        if (examination_asistant_web != null) builder.append(", examination_asistant_web=").append(examination_asistant_web);
        if (examination_student_web != null) builder.append(", examination_student_web=").append(examination_student_web);
        if (reactive_frames_url != null) builder.append(", reactive_frames_url=").append(reactive_frames_url);
        if (reactive_host != null) builder.append(", reactive_host=").append(reactive_host);
        builder.append(", teacher_portrait_width=").append(teacher_portrait_width);
        builder.append(", teacher_portrait_height=").append(teacher_portrait_height);
        builder.append(", teacher_screen_width=").append(teacher_screen_width);
        builder.append(", teacher_screen_height=").append(teacher_screen_height);
        if (base_url_after_live != null) builder.append(", base_url_after_live=").append(base_url_after_live);
        if (speech_to_text_token != null) builder.append(", speech_to_text_token=").append(speech_to_text_token);
        if (vote_reward != null && !vote_reward.isEmpty()) builder.append(", vote_reward=").append(vote_reward);
        builder.append(", reward_rank_list_duration=").append(reward_rank_list_duration);
        builder.append(", vote_rank_list_duration=").append(vote_rank_list_duration);
        builder.append(", small_class_upload_img_cycle_ms=").append(small_class_upload_img_cycle_ms);
        if (logical_short_base_url != null) builder.append(", logical_short_base_url=").append(logical_short_base_url);
        if (courseware_common_zip_url != null) builder.append(", courseware_common_zip_url=").append(courseware_common_zip_url);
        builder.append(", could_use_pk_max_limit=").append(could_use_pk_max_limit);
        if (examination_reward != null && !examination_reward.isEmpty()) builder.append(", examination_reward=").append(examination_reward);
        if (courseware_reward != null && !courseware_reward.isEmpty()) builder.append(", courseware_reward=").append(courseware_reward);
        builder.append(", dt_has_send_vote_ranking_list=").append(dt_has_send_vote_ranking_list);
        builder.append(", dt_has_send_mvp_list=").append(dt_has_send_mvp_list);
        builder.append(", small_class_photo_wall_enabled=").append(small_class_photo_wall_enabled);
        if (area_name_tag != null) builder.append(", area_name_tag=").append(area_name_tag);
        if (small_class_1v1_star_config != null && !small_class_1v1_star_config.isEmpty()) builder.append(", small_class_1v1_star_config=").append(small_class_1v1_star_config);
        if (praise_list_status != null) builder.append(", praise_list_status=").append(praise_list_status);
        if (red_packet_info != null) builder.append(", red_packet_info=").append(red_packet_info);
        if (micro_domains != null && !micro_domains.isEmpty()) builder.append(", micro_domains=").append(micro_domains);
        builder.append(", use_starfish_account=").append(use_starfish_account);
        if (small_classs_1v1_energy_courseware_multiple != null && !small_classs_1v1_energy_courseware_multiple.isEmpty()) builder.append(", small_classs_1v1_energy_courseware_multiple=").append(small_classs_1v1_energy_courseware_multiple);
        if (pk_status != null) builder.append(", pk_status=").append(pk_status);
        if (red_rain_info != null) builder.append(", red_rain_info=").append(red_rain_info);
        if (thumbup_text_url != null) builder.append(", thumbup_text_url=").append(thumbup_text_url);
        if (voice_reward != null && !voice_reward.isEmpty()) builder.append(", voice_reward=").append(voice_reward);
        builder.append(", small_class_photo_wall_max_limit=").append(small_class_photo_wall_max_limit);
        if (small_class_pk_status != null) builder.append(", small_class_pk_status=").append(small_class_pk_status);
        if (configuration != null) builder.append(", configuration=").append(configuration);
        if (vote_atmosphere_reward1 != null && !vote_atmosphere_reward1.isEmpty()) builder.append(", vote_atmosphere_reward1=").append(vote_atmosphere_reward1);
        if (vote_atmosphere_reward2 != null && !vote_atmosphere_reward2.isEmpty()) builder.append(", vote_atmosphere_reward2=").append(vote_atmosphere_reward2);
        builder.append(", rtc_leave_channel_delay=").append(rtc_leave_channel_delay);
        if (stake_status != null) builder.append(", stake_status=").append(stake_status);
        if (teacher_data != null) builder.append(", teacher_data=").append(teacher_data);
        if (auth_token != null) builder.append(", auth_token=").append(auth_token);
        if (continue_right_data != null && !continue_right_data.isEmpty()) builder.append(", continue_right_data=").append(continue_right_data);
        if (shengwang_rtc != null) builder.append(", shengwang_rtc=").append(shengwang_rtc);
        // Swaps the leading ", " for "LiveConfig{" and closes the brace. A message with only
        // default values prints "LiveConfig{is_assistant_stage_enabled=false,
        // teacher_portrait_width=0, ...}".
        return builder.replace(0, 2, "LiveConfig{").append('}').toString();
    }

    /**
     * Returns a Builder seeded with this message's values and unknown fields, so a caller can
     * change a few fields and build a new message while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy of each list, so add() on the builder works and
        // does not touch this message's immutable list.
        builder.stream_items = Internal.copyOf("stream_items", stream_items);
        // Scalars and strings are copied as values. Strings here are already normalized, so
        // building again keeps the same nulls.
        builder.cdn_upload_file_host = cdn_upload_file_host;
        builder.is_assistant_stage_enabled = is_assistant_stage_enabled;
        builder.examination_teacher_web = examination_teacher_web;
        builder.examination_asistant_web = examination_asistant_web;
        builder.examination_student_web = examination_student_web;
        builder.reactive_frames_url = reactive_frames_url;
        builder.reactive_host = reactive_host;
        builder.teacher_portrait_width = teacher_portrait_width;
        builder.teacher_portrait_height = teacher_portrait_height;
        builder.teacher_screen_width = teacher_screen_width;
        builder.teacher_screen_height = teacher_screen_height;
        builder.base_url_after_live = base_url_after_live;
        // Nested messages are shared by reference with the new builder rather than deep-copied.
        builder.speech_to_text_token = speech_to_text_token;
        builder.vote_reward = Internal.copyOf("vote_reward", vote_reward);
        builder.reward_rank_list_duration = reward_rank_list_duration;
        builder.vote_rank_list_duration = vote_rank_list_duration;
        builder.small_class_upload_img_cycle_ms = small_class_upload_img_cycle_ms;
        builder.logical_short_base_url = logical_short_base_url;
        builder.courseware_common_zip_url = courseware_common_zip_url;
        builder.could_use_pk_max_limit = could_use_pk_max_limit;
        builder.examination_reward = Internal.copyOf("examination_reward", examination_reward);
        builder.courseware_reward = Internal.copyOf("courseware_reward", courseware_reward);
        builder.dt_has_send_vote_ranking_list = dt_has_send_vote_ranking_list;
        builder.dt_has_send_mvp_list = dt_has_send_mvp_list;
        builder.small_class_photo_wall_enabled = small_class_photo_wall_enabled;
        builder.area_name_tag = area_name_tag;
        builder.small_class_1v1_star_config = Internal.copyOf("small_class_1v1_star_config", small_class_1v1_star_config);
        builder.praise_list_status = praise_list_status;
        builder.red_packet_info = red_packet_info;
        builder.micro_domains = Internal.copyOf("micro_domains", micro_domains);
        builder.use_starfish_account = use_starfish_account;
        builder.small_classs_1v1_energy_courseware_multiple = Internal.copyOf("small_classs_1v1_energy_courseware_multiple", small_classs_1v1_energy_courseware_multiple);
        builder.pk_status = pk_status;
        builder.red_rain_info = red_rain_info;
        builder.thumbup_text_url = thumbup_text_url;
        builder.voice_reward = Internal.copyOf("voice_reward", voice_reward);
        builder.small_class_photo_wall_max_limit = small_class_photo_wall_max_limit;
        builder.small_class_pk_status = small_class_pk_status;
        builder.configuration = configuration;
        builder.vote_atmosphere_reward1 = Internal.copyOf("vote_atmosphere_reward1", vote_atmosphere_reward1);
        builder.vote_atmosphere_reward2 = Internal.copyOf("vote_atmosphere_reward2", vote_atmosphere_reward2);
        builder.rtc_leave_channel_delay = rtc_leave_channel_delay;
        builder.stake_status = stake_status;
        builder.teacher_data = teacher_data;
        builder.auth_token = auth_token;
        builder.continue_right_data = Internal.copyOf("continue_right_data", continue_right_data);
        builder.shengwang_rtc = shengwang_rtc;
        // Carries over the unknown-field bytes so a rebuilt message re-encodes them; redact clears
        // them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging area for a LiveConfig. It is filled by the public setters or, during decode,
     * by direct add() calls on its list fields, and it is turned into an immutable message by
     * build(). A builder can be built more than once, because the constructor copies the lists.
     */
    public static final class Builder extends Message.Builder<LiveConfig, Builder> {
        /**
         * Each list field starts as an empty mutable list. A setter can replace it with the
         * caller's own list, which is then read at build time rather than copied at set time.
         */
        public List<StreamItem> stream_items;

        public String cdn_upload_file_host;

        public boolean is_assistant_stage_enabled;

        public String examination_teacher_web;

        public String examination_asistant_web;

        public String examination_student_web;

        public String reactive_frames_url;

        public String reactive_host;

        public int teacher_portrait_width;

        public int teacher_portrait_height;

        public int teacher_screen_width;

        public int teacher_screen_height;

        public String base_url_after_live;

        public GetSmallClassAliVoiceTokenRes speech_to_text_token;

        public List<VoteRewardType> vote_reward;

        public int reward_rank_list_duration;

        public int vote_rank_list_duration;

        public int small_class_upload_img_cycle_ms;

        public String logical_short_base_url;

        public String courseware_common_zip_url;

        public int could_use_pk_max_limit;

        public List<ExaminaitonRewardType> examination_reward;

        public List<CoursewareRewardType> courseware_reward;

        public boolean dt_has_send_vote_ranking_list;

        public boolean dt_has_send_mvp_list;

        public boolean small_class_photo_wall_enabled;

        public String area_name_tag;

        public List<Integer> small_class_1v1_star_config;

        public PraiseListStatus praise_list_status;

        public RedPacketInfo red_packet_info;

        public List<String> micro_domains;

        public boolean use_starfish_account;

        public List<Integer> small_classs_1v1_energy_courseware_multiple;

        public PKStatus pk_status;

        public SmallClassRedRainInfo red_rain_info;

        public String thumbup_text_url;

        public List<VoiceRewardType> voice_reward;

        public int small_class_photo_wall_max_limit;

        public SmallClassPKStatus small_class_pk_status;

        public HotUpdateConfiguration configuration;

        public List<VoteRewardType> vote_atmosphere_reward1;

        public List<VoteRewardType> vote_atmosphere_reward2;

        public int rtc_leave_channel_delay;

        public SignStakeStatus stake_status;

        public TeacherData teacher_data;

        public String auth_token;

        public List<ContinueRightData> continue_right_data;

        public ShengwangRtc shengwang_rtc;

        /**
         * Prepares a builder in which every field reads as absent: scalars at zero or false,
         * strings, enums and nested messages null, and every list empty and mutable.
         */
        public Builder() {
            // These assignments match Java's defaults for fields and do not use the DEFAULT_
            // constants, so the enum fields are left null.
            this.is_assistant_stage_enabled = false;
            this.teacher_portrait_width = 0;
            this.teacher_portrait_height = 0;
            this.teacher_screen_width = 0;
            this.teacher_screen_height = 0;
            this.reward_rank_list_duration = 0;
            this.vote_rank_list_duration = 0;
            this.small_class_upload_img_cycle_ms = 0;
            this.could_use_pk_max_limit = 0;
            this.dt_has_send_vote_ranking_list = false;
            this.dt_has_send_mvp_list = false;
            this.small_class_photo_wall_enabled = false;
            this.use_starfish_account = false;
            this.small_class_photo_wall_max_limit = 0;
            this.rtc_leave_channel_delay = 0;
            // Empty mutable lists let decode call add() for each repeated tag without a null
            // check. They also ensure that build() never sees a null list unless a caller stored
            // one.
            this.stream_items = Internal.newMutableList();
            this.vote_reward = Internal.newMutableList();
            this.examination_reward = Internal.newMutableList();
            this.courseware_reward = Internal.newMutableList();
            this.small_class_1v1_star_config = Internal.newMutableList();
            this.micro_domains = Internal.newMutableList();
            this.small_classs_1v1_energy_courseware_multiple = Internal.newMutableList();
            this.voice_reward = Internal.newMutableList();
            this.vote_atmosphere_reward1 = Internal.newMutableList();
            this.vote_atmosphere_reward2 = Internal.newMutableList();
            this.continue_right_data = Internal.newMutableList();
        }

        /**
         * 直播上传文件的地址 Nullability: Nullable.
         */
        public Builder cdn_upload_file_host(String cdn_upload_file_host) {
            // Singular setters overwrite the previous value and return this for chaining. Passing
            // null or "null" both build a message with no value for the field.
            this.cdn_upload_file_host = cdn_upload_file_host;
            return this;
        }

        /**
         * 是否打开big stage中的助教大屏相关功能
         */
        public Builder is_assistant_stage_enabled(boolean is_assistant_stage_enabled) {
            this.is_assistant_stage_enabled = is_assistant_stage_enabled;
            return this;
        }

        /**
         * 老师端考试webview URL Nullability: Nullable.
         */
        public Builder examination_teacher_web(String examination_teacher_web) {
            this.examination_teacher_web = examination_teacher_web;
            return this;
        }

        /**
         * 助教端考试webview URL Nullability: Nullable.
         */
        public Builder examination_asistant_web(String examination_asistant_web) {
            this.examination_asistant_web = examination_asistant_web;
            return this;
        }

        /**
         * 学生端考试webview URL Nullability: Nullable.
         */
        public Builder examination_student_web(String examination_student_web) {
            this.examination_student_web = examination_student_web;
            return this;
        }

        /**
         * 互动动画zip包url Nullability: Nullable.
         */
        public Builder reactive_frames_url(String reactive_frames_url) {
            this.reactive_frames_url = reactive_frames_url;
            return this;
        }

        /**
         * 互动动画zip包host Nullability: Nullable.
         */
        public Builder reactive_host(String reactive_host) {
            this.reactive_host = reactive_host;
            return this;
        }

        /**
         * 老师端大房间摄像头竖屏预览的默认宽度
         */
        public Builder teacher_portrait_width(int teacher_portrait_width) {
            // Accepts any int. Negative values are written as unsigned 32-bit on the wire, so -1
            // is sent as 4294967295 and read back as -1.
            this.teacher_portrait_width = teacher_portrait_width;
            return this;
        }

        /**
         * 老师端大房间摄像头竖屏预览的默认高度
         */
        public Builder teacher_portrait_height(int teacher_portrait_height) {
            this.teacher_portrait_height = teacher_portrait_height;
            return this;
        }

        /**
         * 老师端大房间摄像头横屏预览的默认宽度
         */
        public Builder teacher_screen_width(int teacher_screen_width) {
            this.teacher_screen_width = teacher_screen_width;
            return this;
        }

        /**
         * 老师端大房间摄像头横屏预览的默认高度
         */
        public Builder teacher_screen_height(int teacher_screen_height) {
            this.teacher_screen_height = teacher_screen_height;
            return this;
        }

        /**
         * 下课后，打开补课系统的路径前缀 Nullability: Nullable.
         */
        public Builder base_url_after_live(String base_url_after_live) {
            this.base_url_after_live = base_url_after_live;
            return this;
        }

        /**
         * 语音识别 Nullability: Nullable.
         */
        public Builder speech_to_text_token(GetSmallClassAliVoiceTokenRes speech_to_text_token) {
            this.speech_to_text_token = speech_to_text_token;
            return this;
        }

        /**
         * 点赞奖励配置
         */
        public Builder vote_reward(List<VoteRewardType> vote_reward) {
            // Rejects a null list or one holding a null element before storing it. The caller's
            // list is kept by reference, so changing it before build() changes what is built.
            Internal.checkElementsNotNull(vote_reward);
            this.vote_reward = vote_reward;
            return this;
        }

        /**
         * 打赏排行榜持续时间
         */
        public Builder reward_rank_list_duration(int reward_rank_list_duration) {
            this.reward_rank_list_duration = reward_rank_list_duration;
            return this;
        }

        /**
         * 点赞排行持续时间
         */
        public Builder vote_rank_list_duration(int vote_rank_list_duration) {
            this.vote_rank_list_duration = vote_rank_list_duration;
            return this;
        }

        /**
         * 定时上传图片的周期
         */
        public Builder small_class_upload_img_cycle_ms(int small_class_upload_img_cycle_ms) {
            this.small_class_upload_img_cycle_ms = small_class_upload_img_cycle_ms;
            return this;
        }

        /**
         * Same overwrite-and-chain behavior as the other string setters; the "null" text check
         * happens later, in the LiveConfig constructor.
         */
        public Builder logical_short_base_url(String logical_short_base_url) {
            this.logical_short_base_url = logical_short_base_url;
            return this;
        }

        /**
         * 课件统一课件包url Nullability: Nullable.
         */
        public Builder courseware_common_zip_url(String courseware_common_zip_url) {
            this.courseware_common_zip_url = courseware_common_zip_url;
            return this;
        }

        /**
         * 最多使用 pk 功能的个数
         */
        public Builder could_use_pk_max_limit(int could_use_pk_max_limit) {
            this.could_use_pk_max_limit = could_use_pk_max_limit;
            return this;
        }

        /**
         * 课上状态考试打赏配置
         */
        public Builder examination_reward(List<ExaminaitonRewardType> examination_reward) {
            // Replaces rather than appends: any examination rewards added earlier, including by
            // decode, are discarded.
            Internal.checkElementsNotNull(examination_reward);
            this.examination_reward = examination_reward;
            return this;
        }

        /**
         * 课件状态打赏配置
         */
        public Builder courseware_reward(List<CoursewareRewardType> courseware_reward) {
            Internal.checkElementsNotNull(courseware_reward);
            this.courseware_reward = courseware_reward;
            return this;
        }

        /**
         * 是否发送新版点赞排行榜
         */
        public Builder dt_has_send_vote_ranking_list(boolean dt_has_send_vote_ranking_list) {
            this.dt_has_send_vote_ranking_list = dt_has_send_vote_ranking_list;
            return this;
        }

        /**
         * 是否发送mvp排行榜
         */
        public Builder dt_has_send_mvp_list(boolean dt_has_send_mvp_list) {
            this.dt_has_send_mvp_list = dt_has_send_mvp_list;
            return this;
        }

        /**
         * 是否开启小班课照片墙功能
         */
        public Builder small_class_photo_wall_enabled(boolean small_class_photo_wall_enabled) {
            this.small_class_photo_wall_enabled = small_class_photo_wall_enabled;
            return this;
        }

        /**
         * 地区标签
         */
        public Builder area_name_tag(String area_name_tag) {
            this.area_name_tag = area_name_tag;
            return this;
        }

        /**
         * 1v1 星星信息
         */
        public Builder small_class_1v1_star_config(List<Integer> small_class_1v1_star_config) {
            // The Integer list must hold no null entries, since each entry is encoded as an
            // unsigned 32-bit varint.
            Internal.checkElementsNotNull(small_class_1v1_star_config);
            this.small_class_1v1_star_config = small_class_1v1_star_config;
            return this;
        }

        /**
         * 点赞榜单显示状态
         */
        public Builder praise_list_status(PraiseListStatus praise_list_status) {
            // Stores any constant or null. decode only calls this for numbers the enum adapter
            // recognizes; other numbers go to unknown fields.
            this.praise_list_status = praise_list_status;
            return this;
        }

        /**
         * 红包信息
         */
        public Builder red_packet_info(RedPacketInfo red_packet_info) {
            this.red_packet_info = red_packet_info;
            return this;
        }

        /**
         * 微服务域名
         */
        public Builder micro_domains(List<String> micro_domains) {
            // Domains are checked only for null entries. The "null" text rule does not apply
            // inside lists, so a "null" entry is kept as written.
            Internal.checkElementsNotNull(micro_domains);
            this.micro_domains = micro_domains;
            return this;
        }

        /**
         * 是否启用海星账户
         */
        public Builder use_starfish_account(boolean use_starfish_account) {
            this.use_starfish_account = use_starfish_account;
            return this;
        }

        /**
         * 1v1 课件用的能量倍数
         */
        public Builder small_classs_1v1_energy_courseware_multiple(List<Integer> small_classs_1v1_energy_courseware_multiple) {
            Internal.checkElementsNotNull(small_classs_1v1_energy_courseware_multiple);
            this.small_classs_1v1_energy_courseware_multiple = small_classs_1v1_energy_courseware_multiple;
            return this;
        }

        /**
         * 是否开启pk功能
         */
        public Builder pk_status(PKStatus pk_status) {
            // Decoding tag 34 more than once keeps the last recognized value, because each call
            // overwrites.
            this.pk_status = pk_status;
            return this;
        }

        /**
         * 红包雨信息。
         */
        public Builder red_rain_info(SmallClassRedRainInfo red_rain_info) {
            this.red_rain_info = red_rain_info;
            return this;
        }

        /**
         * No extra checks; an empty string is kept and encoded, while null or "null" leaves tag 36
         * out.
         */
        public Builder thumbup_text_url(String thumbup_text_url) {
            this.thumbup_text_url = thumbup_text_url;
            return this;
        }

        /**
         * 语音奖励配置
         */
        public Builder voice_reward(List<VoiceRewardType> voice_reward) {
            Internal.checkElementsNotNull(voice_reward);
            this.voice_reward = voice_reward;
            return this;
        }

        /**
         * 小班课照片墙上限
         */
        public Builder small_class_photo_wall_max_limit(int small_class_photo_wall_max_limit) {
            this.small_class_photo_wall_max_limit = small_class_photo_wall_max_limit;
            return this;
        }

        /**
         * 小班课 pk 状态
         */
        public Builder small_class_pk_status(SmallClassPKStatus small_class_pk_status) {
            this.small_class_pk_status = small_class_pk_status;
            return this;
        }

        /**
         * 热更新配置文件信息
         */
        public Builder configuration(HotUpdateConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        /**
         * 点赞氛围奖励配置 1
         */
        public Builder vote_atmosphere_reward1(List<VoteRewardType> vote_atmosphere_reward1) {
            Internal.checkElementsNotNull(vote_atmosphere_reward1);
            this.vote_atmosphere_reward1 = vote_atmosphere_reward1;
            return this;
        }

        /**
         * 点赞氛围奖励配置 2
         */
        public Builder vote_atmosphere_reward2(List<VoteRewardType> vote_atmosphere_reward2) {
            Internal.checkElementsNotNull(vote_atmosphere_reward2);
            this.vote_atmosphere_reward2 = vote_atmosphere_reward2;
            return this;
        }

        /**
         * RTC leave channel 延迟时间
         */
        public Builder rtc_leave_channel_delay(int rtc_leave_channel_delay) {
            this.rtc_leave_channel_delay = rtc_leave_channel_delay;
            return this;
        }

        /**
         * 小班课报名质押状态
         */
        public Builder stake_status(SignStakeStatus stake_status) {
            // Accepts null to clear the status; encode then omits tag 44.
            this.stake_status = stake_status;
            return this;
        }

        /**
         * 授课老师信息
         */
        public Builder teacher_data(TeacherData teacher_data) {
            this.teacher_data = teacher_data;
            return this;
        }

        /**
         * 直播鉴权 token 字符串
         */
        public Builder auth_token(String auth_token) {
            // Any casing of "null" passed here is turned into null in the built message, so it is
            // not sent.
            this.auth_token = auth_token;
            return this;
        }

        /**
         * 连对相关信息配置
         */
        public Builder continue_right_data(List<ContinueRightData> continue_right_data) {
            Internal.checkElementsNotNull(continue_right_data);
            this.continue_right_data = continue_right_data;
            return this;
        }

        /**
         * 声网连麦流配置
         */
        public Builder shengwang_rtc(ShengwangRtc shengwang_rtc) {
            this.shengwang_rtc = shengwang_rtc;
            return this;
        }

        /**
         * Checks like the other list setters. During decode, tag 1 entries are appended to the
         * default list directly instead of going through this setter.
         */
        public Builder stream_items(List<StreamItem> stream_items) {
            Internal.checkElementsNotNull(stream_items);
            this.stream_items = stream_items;
            return this;
        }

        /**
         * Hands this builder and its collected unknown fields to the private-use constructor,
         * which does all copying and string normalization.
         */
        @Override
        public LiveConfig build() {
            // buildUnknownFields packs the fields added through addUnknownField into bytes that
            // travel with the message.
            return new LiveConfig(this, super.buildUnknownFields());
        }
    }

    /**
     * Reads and writes the protobuf binary form field by field. decode, encode and encodedSize
     * must agree on tags and presence rules; changing one without the others corrupts sizes or
     * drops data.
     */
    private static final class ProtoAdapter_LiveConfig extends ProtoAdapter<LiveConfig> {
        ProtoAdapter_LiveConfig() {
            // Length-delimited, because a LiveConfig nested inside another message is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LiveConfig.class);
        }

        /**
         * Reads one message from the reader into a fresh Builder, dispatching on each tag until
         * the message ends, and then builds it. Repeated tags append, singular tags overwrite, and
         * unknown tags are stored as raw unknown fields.
         */
        @Override
        public LiveConfig decode(ProtoReader reader) throws IOException {
            // A new Builder each time, so its empty lists and null fields mean "not present" for
            // anything that does not appear in the bytes.
            Builder builder = new Builder();
            // beginMessage limits reading to this message's bytes and returns a token that
            // endMessage must receive to restore the outer limit.
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Repeated field: each occurrence of tag 1 decodes one nested message and
                    // appends it, so three tag-1 entries produce a list of three in wire order.
                    case 1: builder.stream_items.add(StreamItem.ADAPTER.decode(reader)); break;
                    // Singular string: a later tag 2 replaces an earlier one, and a value of
                    // "null" in any casing becomes null when the builder is built.
                    case 2: builder.cdn_upload_file_host(ProtoAdapter.STRING.decode(reader)); break;
                    // BOOL arrives as a varint; the setter stores the decoded value, and a second
                    // tag 3 overwrites the first.
                    case 3: builder.is_assistant_stage_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.examination_teacher_web(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.examination_asistant_web(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.examination_student_web(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.reactive_frames_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.reactive_host(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 decodes to a Java int. A wire value of 3000000000 is stored as
                    // -1294967296, and encode writes the same bits back out.
                    case 9: builder.teacher_portrait_width(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.teacher_portrait_height(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.teacher_screen_width(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.teacher_screen_height(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.base_url_after_live(ProtoAdapter.STRING.decode(reader)); break;
                    // Nested message: the value is decoded fully and replaces any earlier one; two
                    // tag-14 entries are not merged.
                    case 14: builder.speech_to_text_token(GetSmallClassAliVoiceTokenRes.ADAPTER.decode(reader)); break;
                    case 15: builder.vote_reward.add(VoteRewardType.ADAPTER.decode(reader)); break;
                    case 16: builder.reward_rank_list_duration(ProtoAdapter.UINT32.decode(reader)); break;
                    case 17: builder.vote_rank_list_duration(ProtoAdapter.UINT32.decode(reader)); break;
                    case 18: builder.small_class_upload_img_cycle_ms(ProtoAdapter.UINT32.decode(reader)); break;
                    case 19: builder.logical_short_base_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 20: builder.courseware_common_zip_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 21: builder.could_use_pk_max_limit(ProtoAdapter.UINT32.decode(reader)); break;
                    case 22: builder.examination_reward.add(ExaminaitonRewardType.ADAPTER.decode(reader)); break;
                    case 23: builder.courseware_reward.add(CoursewareRewardType.ADAPTER.decode(reader)); break;
                    case 24: builder.dt_has_send_vote_ranking_list(ProtoAdapter.BOOL.decode(reader)); break;
                    case 25: builder.dt_has_send_mvp_list(ProtoAdapter.BOOL.decode(reader)); break;
                    case 26: builder.small_class_photo_wall_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 27: builder.area_name_tag(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated UINT32: each decoded value is appended to the default mutable list.
                    case 28: builder.small_class_1v1_star_config.add(ProtoAdapter.UINT32.decode(reader)); break;
                    // Enum fields get a try block because the enum adapter throws when the number
                    // matches no known constant.
                    case 29: try {
                        builder.praise_list_status(PraiseListStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // Keeps the unrecognized number as an unknown varint under tag 29 so a
                        // re-encoded message still carries it; praise_list_status itself keeps its
                        // earlier value, null if none.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    case 30: builder.red_packet_info(RedPacketInfo.ADAPTER.decode(reader)); break;
                    case 31: builder.micro_domains.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.use_starfish_account(ProtoAdapter.BOOL.decode(reader)); break;
                    case 33: builder.small_classs_1v1_energy_courseware_multiple.add(ProtoAdapter.UINT32.decode(reader)); break;
                    // Same recovery as tag 29: an unknown PKStatus number is kept as an unknown
                    // varint under tag 34 instead of failing the decode.
                    case 34: try {
                        builder.pk_status(PKStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    case 35: builder.red_rain_info(SmallClassRedRainInfo.ADAPTER.decode(reader)); break;
                    case 36: builder.thumbup_text_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 37: builder.voice_reward.add(VoiceRewardType.ADAPTER.decode(reader)); break;
                    case 38: builder.small_class_photo_wall_max_limit(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unknown SmallClassPKStatus numbers are saved under tag 39 as raw varints;
                    // the typed field is not touched.
                    case 39: try {
                        builder.small_class_pk_status(SmallClassPKStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    case 40: builder.configuration(HotUpdateConfiguration.ADAPTER.decode(reader)); break;
                    case 41: builder.vote_atmosphere_reward1.add(VoteRewardType.ADAPTER.decode(reader)); break;
                    case 42: builder.vote_atmosphere_reward2.add(VoteRewardType.ADAPTER.decode(reader)); break;
                    case 43: builder.rtc_leave_channel_delay(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unknown SignStakeStatus numbers are stored under tag 44 in the unknown
                    // fields, so they appear after all known fields when the message is encoded
                    // again.
                    case 44: try {
                        builder.stake_status(SignStakeStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    case 45: builder.teacher_data(TeacherData.ADAPTER.decode(reader)); break;
                    case 46: builder.auth_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 47: builder.continue_right_data.add(ContinueRightData.ADAPTER.decode(reader)); break;
                    case 48: builder.shengwang_rtc(ShengwangRtc.ADAPTER.decode(reader)); break;
                    // Any tag outside 1 to 48 lands here and is read without knowing its meaning.
                    default: {
                        // The wire type of the current tag decides how many bytes to consume:
                        // varint, fixed32, fixed64 or length-delimited.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // The raw value is kept under its tag, so a reader without the field still
                        // passes it through on re-encode.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must run after the loop ends; without it the outer reader would stay limited to this
            // message's bytes.
            reader.endMessage(token);
            // build() applies the constructor's immutable list copies and string normalization to
            // the decoded values.
            return builder.build();
        }

        /**
         * Writes known fields in tag order, then the stored unknown bytes. Scalars at zero or
         * false, null references and empty lists produce no output, so such values read back as
         * absent.
         */
        @Override
        public void encode(ProtoWriter writer, LiveConfig value) throws IOException {
            // The repeated adapter writes each element as its own tag-1 entry; an empty list
            // writes nothing.
            StreamItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.stream_items);
            // A string is written only when non-null; an empty string is still sent, as a tag and
            // a zero length.
            if (value.cdn_upload_file_host != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cdn_upload_file_host);
            // Only true is written; false is the value a reader assumes when tag 3 is missing.
            if (value.is_assistant_stage_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_assistant_stage_enabled);
            if (value.examination_teacher_web != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.examination_teacher_web);
            if (value.examination_asistant_web != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.examination_asistant_web);
            if (value.examination_student_web != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.examination_student_web);
            if (value.reactive_frames_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reactive_frames_url);
            if (value.reactive_host != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reactive_host);
            // Zero is skipped, so a width of 0 and a missing width decode the same way.
            if (value.teacher_portrait_width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.teacher_portrait_width);
            if (value.teacher_portrait_height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.teacher_portrait_height);
            if (value.teacher_screen_width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.teacher_screen_width);
            if (value.teacher_screen_height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.teacher_screen_height);
            if (value.base_url_after_live != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.base_url_after_live);
            // Nested messages are written with a length prefix under their tag when present.
            if (value.speech_to_text_token != null) GetSmallClassAliVoiceTokenRes.ADAPTER.encodeWithTag(writer, 14, value.speech_to_text_token);
            VoteRewardType.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.vote_reward);
            if (value.reward_rank_list_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.reward_rank_list_duration);
            if (value.vote_rank_list_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.vote_rank_list_duration);
            if (value.small_class_upload_img_cycle_ms != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.small_class_upload_img_cycle_ms);
            if (value.logical_short_base_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.logical_short_base_url);
            if (value.courseware_common_zip_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.courseware_common_zip_url);
            if (value.could_use_pk_max_limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.could_use_pk_max_limit);
            ExaminaitonRewardType.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.examination_reward);
            CoursewareRewardType.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.courseware_reward);
            if (value.dt_has_send_vote_ranking_list) ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.dt_has_send_vote_ranking_list);
            if (value.dt_has_send_mvp_list) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.dt_has_send_mvp_list);
            if (value.small_class_photo_wall_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.small_class_photo_wall_enabled);
            if (value.area_name_tag != null) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.area_name_tag);
            // Repeated UINT32 entries are written one tag-28 varint per element rather than as one
            // packed block.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 28, value.small_class_1v1_star_config);
            // Enum fields are written as their number when non-null. Unknown numbers saved during
            // decode come out later through the unknown-field bytes.
            if (value.praise_list_status != null) PraiseListStatus.ADAPTER.encodeWithTag(writer, 29, value.praise_list_status);
            if (value.red_packet_info != null) RedPacketInfo.ADAPTER.encodeWithTag(writer, 30, value.red_packet_info);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 31, value.micro_domains);
            if (value.use_starfish_account) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.use_starfish_account);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 33, value.small_classs_1v1_energy_courseware_multiple);
            if (value.pk_status != null) PKStatus.ADAPTER.encodeWithTag(writer, 34, value.pk_status);
            if (value.red_rain_info != null) SmallClassRedRainInfo.ADAPTER.encodeWithTag(writer, 35, value.red_rain_info);
            if (value.thumbup_text_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.thumbup_text_url);
            VoiceRewardType.ADAPTER.asRepeated().encodeWithTag(writer, 37, value.voice_reward);
            if (value.small_class_photo_wall_max_limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 38, value.small_class_photo_wall_max_limit);
            if (value.small_class_pk_status != null) SmallClassPKStatus.ADAPTER.encodeWithTag(writer, 39, value.small_class_pk_status);
            if (value.configuration != null) HotUpdateConfiguration.ADAPTER.encodeWithTag(writer, 40, value.configuration);
            VoteRewardType.ADAPTER.asRepeated().encodeWithTag(writer, 41, value.vote_atmosphere_reward1);
            VoteRewardType.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.vote_atmosphere_reward2);
            if (value.rtc_leave_channel_delay != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 43, value.rtc_leave_channel_delay);
            if (value.stake_status != null) SignStakeStatus.ADAPTER.encodeWithTag(writer, 44, value.stake_status);
            if (value.teacher_data != null) TeacherData.ADAPTER.encodeWithTag(writer, 45, value.teacher_data);
            if (value.auth_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 46, value.auth_token);
            ContinueRightData.ADAPTER.asRepeated().encodeWithTag(writer, 47, value.continue_right_data);
            if (value.shengwang_rtc != null) ShengwangRtc.ADAPTER.encodeWithTag(writer, 48, value.shengwang_rtc);
            // Unknown fields go last, so an unrecognized enum number decoded for tag 29 is written
            // after tag 48 rather than in tag order.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Must return exactly the byte count encode writes, since Wire uses it for length
         * prefixes; every presence check here mirrors one in encode.
         */
        @Override
        public int encodedSize(LiveConfig value) {
            // Sums each field's tag, length and value bytes under the same conditions as encode.
            // For example, teacher_portrait_width 720 costs 3 bytes (one key byte, two varint
            // bytes), and tags 16 and above need two-byte keys, so rtc_leave_channel_delay 1 costs
            // 3 bytes.
            return StreamItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.stream_items)
                    + (value.cdn_upload_file_host != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cdn_upload_file_host) : 0)
                    + (value.is_assistant_stage_enabled ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_assistant_stage_enabled) : 0)
                    + (value.examination_teacher_web != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.examination_teacher_web) : 0)
                    + (value.examination_asistant_web != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.examination_asistant_web) : 0)
                    + (value.examination_student_web != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.examination_student_web) : 0)
                    + (value.reactive_frames_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.reactive_frames_url) : 0)
                    + (value.reactive_host != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.reactive_host) : 0)
                    + (value.teacher_portrait_width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.teacher_portrait_width) : 0)
                    + (value.teacher_portrait_height != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.teacher_portrait_height) : 0)
                    + (value.teacher_screen_width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.teacher_screen_width) : 0)
                    + (value.teacher_screen_height != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.teacher_screen_height) : 0)
                    + (value.base_url_after_live != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.base_url_after_live) : 0)
                    + (value.speech_to_text_token != null ? GetSmallClassAliVoiceTokenRes.ADAPTER.encodedSizeWithTag(14, value.speech_to_text_token) : 0)
                    + VoteRewardType.ADAPTER.asRepeated().encodedSizeWithTag(15, value.vote_reward)
                    + (value.reward_rank_list_duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.reward_rank_list_duration) : 0)
                    + (value.vote_rank_list_duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(17, value.vote_rank_list_duration) : 0)
                    + (value.small_class_upload_img_cycle_ms != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(18, value.small_class_upload_img_cycle_ms) : 0)
                    + (value.logical_short_base_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.logical_short_base_url) : 0)
                    + (value.courseware_common_zip_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.courseware_common_zip_url) : 0)
                    + (value.could_use_pk_max_limit != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(21, value.could_use_pk_max_limit) : 0)
                    + ExaminaitonRewardType.ADAPTER.asRepeated().encodedSizeWithTag(22, value.examination_reward)
                    + CoursewareRewardType.ADAPTER.asRepeated().encodedSizeWithTag(23, value.courseware_reward)
                    + (value.dt_has_send_vote_ranking_list ? ProtoAdapter.BOOL.encodedSizeWithTag(24, value.dt_has_send_vote_ranking_list) : 0)
                    + (value.dt_has_send_mvp_list ? ProtoAdapter.BOOL.encodedSizeWithTag(25, value.dt_has_send_mvp_list) : 0)
                    + (value.small_class_photo_wall_enabled ? ProtoAdapter.BOOL.encodedSizeWithTag(26, value.small_class_photo_wall_enabled) : 0)
                    + (value.area_name_tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(27, value.area_name_tag) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(28, value.small_class_1v1_star_config)
                    + (value.praise_list_status != null ? PraiseListStatus.ADAPTER.encodedSizeWithTag(29, value.praise_list_status) : 0)
                    + (value.red_packet_info != null ? RedPacketInfo.ADAPTER.encodedSizeWithTag(30, value.red_packet_info) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(31, value.micro_domains)
                    + (value.use_starfish_account ? ProtoAdapter.BOOL.encodedSizeWithTag(32, value.use_starfish_account) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(33, value.small_classs_1v1_energy_courseware_multiple)
                    + (value.pk_status != null ? PKStatus.ADAPTER.encodedSizeWithTag(34, value.pk_status) : 0)
                    + (value.red_rain_info != null ? SmallClassRedRainInfo.ADAPTER.encodedSizeWithTag(35, value.red_rain_info) : 0)
                    + (value.thumbup_text_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(36, value.thumbup_text_url) : 0)
                    + VoiceRewardType.ADAPTER.asRepeated().encodedSizeWithTag(37, value.voice_reward)
                    + (value.small_class_photo_wall_max_limit != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(38, value.small_class_photo_wall_max_limit) : 0)
                    + (value.small_class_pk_status != null ? SmallClassPKStatus.ADAPTER.encodedSizeWithTag(39, value.small_class_pk_status) : 0)
                    + (value.configuration != null ? HotUpdateConfiguration.ADAPTER.encodedSizeWithTag(40, value.configuration) : 0)
                    + VoteRewardType.ADAPTER.asRepeated().encodedSizeWithTag(41, value.vote_atmosphere_reward1)
                    + VoteRewardType.ADAPTER.asRepeated().encodedSizeWithTag(42, value.vote_atmosphere_reward2)
                    + (value.rtc_leave_channel_delay != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(43, value.rtc_leave_channel_delay) : 0)
                    + (value.stake_status != null ? SignStakeStatus.ADAPTER.encodedSizeWithTag(44, value.stake_status) : 0)
                    + (value.teacher_data != null ? TeacherData.ADAPTER.encodedSizeWithTag(45, value.teacher_data) : 0)
                    + (value.auth_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(46, value.auth_token) : 0)
                    + ContinueRightData.ADAPTER.asRepeated().encodedSizeWithTag(47, value.continue_right_data)
                    + (value.shengwang_rtc != null ? ShengwangRtc.ADAPTER.encodedSizeWithTag(48, value.shengwang_rtc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public LiveConfig redact(LiveConfig value) {
            // Works on newBuilder's copies, so the list elements can be replaced in place without
            // touching the original message.
            Builder builder = value.newBuilder();
            // Replaces each stream item with its adapter's redacted form; this needs the mutable
            // list that newBuilder supplies.
            Internal.redactElements(builder.stream_items, StreamItem.ADAPTER);
            // Singular nested messages are redacted only when present, which avoids passing null
            // to the nested adapter.
            if (builder.speech_to_text_token != null) builder.speech_to_text_token = GetSmallClassAliVoiceTokenRes.ADAPTER.redact(builder.speech_to_text_token);
            Internal.redactElements(builder.vote_reward, VoteRewardType.ADAPTER);
            Internal.redactElements(builder.examination_reward, ExaminaitonRewardType.ADAPTER);
            Internal.redactElements(builder.courseware_reward, CoursewareRewardType.ADAPTER);
            if (builder.red_packet_info != null) builder.red_packet_info = RedPacketInfo.ADAPTER.redact(builder.red_packet_info);
            if (builder.red_rain_info != null) builder.red_rain_info = SmallClassRedRainInfo.ADAPTER.redact(builder.red_rain_info);
            Internal.redactElements(builder.voice_reward, VoiceRewardType.ADAPTER);
            if (builder.configuration != null) builder.configuration = HotUpdateConfiguration.ADAPTER.redact(builder.configuration);
            Internal.redactElements(builder.vote_atmosphere_reward1, VoteRewardType.ADAPTER);
            Internal.redactElements(builder.vote_atmosphere_reward2, VoteRewardType.ADAPTER);
            if (builder.teacher_data != null) builder.teacher_data = TeacherData.ADAPTER.redact(builder.teacher_data);
            Internal.redactElements(builder.continue_right_data, ContinueRightData.ADAPTER);
            if (builder.shengwang_rtc != null) builder.shengwang_rtc = ShengwangRtc.ADAPTER.redact(builder.shengwang_rtc);
            // Drops the unknown fields, including enum numbers saved during decode, because their
            // contents cannot be checked for redaction.
            builder.clearUnknownFields();
            // Rebuilding runs the constructor again, which yields immutable lists and the same
            // string normalization.
            return builder.build();
        }
    }
}
