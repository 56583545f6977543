/*
 * Routes photo-wall traffic to a PhotoWallFeature. onMessage handles socket messages that start,
 * stop or restore a round and that change like counts, while onEvent handles integer event codes
 * for capture timeout, capture success, and upload success or failure. A round runs from the start
 * broadcast through capture success and upload to the like card, and a stop-upload or stop
 * broadcast removes the views. The handlers share LiveCourseGlobalConfig.LIVE_INFO: the start and
 * snapshot paths write the round id, the like flag and photoWallUploadEnabled, and later handlers
 * read them to decide whether to upload or show likes. In playback, the start and stop broadcasts
 * are ignored.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.notify.AnswerPanelStopNotify;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PhotoWallInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWall;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallGroupImageListRes;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallLikeToP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStartPhotoWallBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

public class PhotoWallObserver extends MessageObserver2<PhotoWallFeature, MsgType> {

    public PhotoWallObserver(PhotoWallFeature feature) {
        super(feature);
    }

    @Override
    public void subscribeMessages(Context context) {
        // These six types match the cases in onMessage. A new case needs its type added here too.
        subscribeTypes(new MsgType[]{
                MsgType.SMALL_CLASS_START_PHOTO_WALL_BROADCAST,
                MsgType.SMALL_CLASS_STOP_PHOTO_WALL_BROADCAST,
                MsgType.SMALL_CLASS_PHOTO_WALL_GROUP_IMAGE_LIST_RES,
                MsgType.SMALL_CLASS_PHOTO_WALL_STOP_UPLOAD_BROADCAST,
                MsgType.SMALL_CLASS_PHOTO_WALL_LIKE_TO_P2P,
                MsgType.PUSH_USER_AND_GROUP_INFO_P2P
        });

        subscribeCodes(new int[]{
                70046,
                70053,
                70043,
                70047,
                70044
        });
    }

    @Override
    public void onEvent(int msgCode, PhotoWallFeature feature, Object message, MessageData<Integer> data) {
        // Events may arrive with a null feature, so each case checks for it before use.
        switch (msgCode) {
            case 70053:   // 拍照超时，关闭拍照界面
                LiveLog.i("KVO::PhotoWallObserver", "CLOSE_CAPTURE_TIMEOUT Handler");
                if (feature != null) {
                    feature.closeCamera();
                }
                break;
            case 70043:    // 拍摄成功
                LiveLog.i("KVO::PhotoWallObserver", "TAKE_PHOTOWALL_SUCCESS Handler");
                // Without a round id the captured photo is not uploaded, so a capture that
                // finishes after the round was cleared is dropped.
                if (LiveCourseGlobalConfig.LIVE_INFO.photoWallId == null) {
                    return;
                }

                if (feature != null) {
                    feature.uploadPhotoWallImg();
                }
                break;
            case 70046:    // 学生拍照上墙上传图片
                LiveLog.i("KVO::PhotoWallObserver", "UPLOAD_PHOTOWALL_SUCCESS Handler");
                if (feature != null) {
                    feature.hideUploadLoading();
                }

                // 上传图片成功的url
                String imgUrl = (message instanceof String) ? (String) message : "";

                // 已经停止上传照片
                if (!LiveCourseGlobalConfig.LIVE_INFO.photoWallUploadEnabled) {
                    // When the teacher stopped uploads before this success arrived, the student
                    // gets only a fixed prompt and no like card.
                    MessageManager.getEventSubscribe().sendAsyncMessage(5001, "\u8001\u5e08\u5df2\u7ecf\u505c\u6b62\u4e0a\u4f20\u7167\u7247\uff0c\u4e0b\u6b21\u5feb\u70b9\u63d0\u4ea4\u54e6~");
                    return;
                }

                if (feature == null || LiveCourseGlobalConfig.LIVE_INFO.photoWallId == null) {
                    return;
                }
                // 开始点赞点评分享逻辑
                LiveSocketManager.INSTANCE.getPhotoWallReward(true, LiveCourseGlobalConfig.LIVE_INFO.photoWallId);
                // The card describes the local student: the uploaded URL plus the student's own
                // avatar, adornment and nickname from COURSE_DATA.
                CardItemData cardItemData = new CardItemData();
                cardItemData.setImgUrl(imgUrl);
                cardItemData.setAvatarUrl(LiveCourseGlobalConfig.COURSE_DATA.avatarUrl);
                cardItemData.setAdornmentUrl(LiveCourseGlobalConfig.COURSE_DATA.getAdornmentUrl());
                cardItemData.setNickname(LiveCourseGlobalConfig.COURSE_DATA.nickname);
                // The mini card is shown first. When likes are enabled, showLikeView then switches
                // the same panel to its main page.
                feature.showLikeMiniView(cardItemData);
                // 开启点赞
                if (LiveCourseGlobalConfig.LIVE_INFO.photoWallLikeEnabled) {
                    feature.showLikeView();
                }

                LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Submitted", new String[]{LiveCourseGlobalConfig.LIVE_INFO.photoWallId});

                break;
            case 70047:    // 上传图片失败
                LiveLog.i("KVO::PhotoWallObserver", "UPLOAD_PHOTOWALL_FAIL Handler");
                if (feature != null) {
                    feature.hideUploadLoading();
                }
                // The prompt depends on whether uploads were already stopped. If they were, the
                // student gets a fixed stop prompt and, when a round id exists and likes are
                // enabled, the like page. Otherwise the student gets a plain failure prompt.
                if (!LiveCourseGlobalConfig.LIVE_INFO.photoWallUploadEnabled) {
                    MessageManager.getEventSubscribe().sendAsyncMessage(5001, "\u8001\u5e08\u5df2\u7ecf\u505c\u6b62\u4e0a\u4f20\u7167\u7247\uff0c\u4e0b\u6b21\u5feb\u70b9\u63d0\u4ea4\u54e6~");
                    if (feature != null && LiveCourseGlobalConfig.LIVE_INFO.photoWallId != null) {
                        // 开启点赞
                        if (LiveCourseGlobalConfig.LIVE_INFO.photoWallLikeEnabled) {
                            feature.showLikeView();
                        }
                    }
                }  else {
                    MessageManager.getEventSubscribe().sendAsyncMessage(5001, "\u4e0a\u4f20\u5931\u8d25");
                }
                break;

        }

    }

    @Override
    public void onMessage(MsgType msgType, PhotoWallFeature feature, Message<?, ?> message, MessageData<MsgType> data) {
        switch (msgType) {
            case SMALL_CLASS_START_PHOTO_WALL_BROADCAST: {   // 开始拍照上墙广播
                SmallClassStartPhotoWallBroadcast broadcast = MessageUtils.castOrNull(message, SmallClassStartPhotoWallBroadcast.class);
                if (broadcast == null || feature == null) {
                    return;
                }

                // In playback the handler sends a prompt and returns before any round state is
                // written.
                if (LiveCourseGlobalConfig.isNewPlayback()) {
                    //回放暂不支持
                    MessageManager.getEventSubscribe().sendAsyncMessage(
                            5001, "\u56de\u653e\u6682\u4e0d\u652f\u6301\u62cd\u7167\u63d0\u4ea4");
                    return;
                }
                LiveLog.i("KVO::PhotoWallObserver", "SMALL_CLASS_START_PHOTO_WALL_BROADCAST Handler");

                MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(AnswerPanelStopNotify.class);

                LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_ReceivedMessage", new String[]{broadcast.photo_wall_id});


                // The broadcast duration is passed to showTakePhotoView unchanged as the capture
                // time.
                int captureInterval = CourseToolSupport.changeIntegerToInt(broadcast.duration);

                boolean isNeedLike = CourseToolSupport.changeBooleanToBool(broadcast.student_like_enabled);
                // 重置当前拍照上墙id
                String channel_id = broadcast.photo_wall_id;

                // The round id and like flag are recorded and uploads are re-enabled before the
                // capture view opens, because the upload handlers check LIVE_INFO.
                LiveCourseGlobalConfig.LIVE_INFO.setChannelIdAndFlag(channel_id, isNeedLike);
                LiveCourseGlobalConfig.LIVE_INFO.photoWallUploadEnabled = true;
                feature.showTakePhotoView(channel_id, captureInterval);
                break;
            }
            case SMALL_CLASS_STOP_PHOTO_WALL_BROADCAST:   // 停止拍照上墙广播
                // Stop broadcasts are ignored in playback, which matches the start case that never
                // opened views there.
                if (LiveCourseGlobalConfig.isNewPlayback()) {
                    return;
                }
                LiveLog.i("KVO::PhotoWallObserver", "SMALL_CLASS_STOP_PHOTO_WALL_BROADCAST Handler");
                if (feature != null) {
                    // A full teardown with a fixed prompt sent via code 5001. It also restores
                    // full screen if capture had turned it off.
                    feature.dismissPhotoWall(true, "\u8001\u5e08\u5df2\u7ed3\u675f\u672c\u8f6e\u62cd\u7167\u4e0a\u5899\u529f\u80fd\uff0c\u76f8\u5173\u754c\u9762\u81ea\u52a8\u5173\u95ed");
                }
                break;
            case SMALL_CLASS_PHOTO_WALL_GROUP_IMAGE_LIST_RES://全班的更新图片消息
                LiveLog.i("KVO::PhotoWallObserver", "SMALL_CLASS_PHOTO_WALL_GROUP_IMAGE_LIST_RES Handler");
                //已有照片信息，可更新
                SmallClassPhotoWallGroupImageListRes listRes = MessageUtils.castOrNull(message, SmallClassPhotoWallGroupImageListRes.class);
                // A null list or feature drops the update. An empty list still reloads the panel,
                // leaving it with no cards.
                if (listRes == null || listRes.photo_wall_list == null || feature == null) {
                    return;
                }

                List<CardItemData> dataList = new ArrayList<>();
                // Each PhotoWallInfo becomes one card carrying that entry's image, avatar,
                // adornment, nickname, group and user id.
                for (PhotoWallInfo item : listRes.photo_wall_list) {
                    CardItemData data1 = new CardItemData();
                    data1.setImgUrl(item.img_url);
                    data1.setAvatarUrl(item.avatar_url);
                    data1.setAdornmentUrl(item.adornment_url);
                    data1.setNickname(item.nickname);
                    data1.setGroupName(item.group_name);
                    data1.setUserId(item.user_id);
                    dataList.add(data1);
                }
                feature.reloadLiveViewData(dataList);
                break;
            case SMALL_CLASS_PHOTO_WALL_STOP_UPLOAD_BROADCAST:   // 停止拍照上墙照片上传
                LiveLog.i("KVO::PhotoWallObserver", "SMALL_CLASS_PHOTO_WALL_STOP_UPLOAD_BROADCAST Handler");
                // Uploads are marked stopped first, so an upload result that arrives later takes
                // the stopped path in 70046 or 70047.
                LiveCourseGlobalConfig.LIVE_INFO.photoWallUploadEnabled = false;
                if (feature != null) {
                    // The capture view is removed with one prompt, then the like panel is hidden
                    // with a second. Each prompt goes out only if its view existed.
                    feature.dismissPhotoWallView(true, "\u8001\u5e08\u5df2\u7ecf\u505c\u6b62\u4e0a\u4f20\u7167\u7247\uff0c\u4e0b\u6b21\u5feb\u70b9\u63d0\u4ea4\u54e6~");
                    feature.dismissLikeView(true, "\u8001\u5e08\u51c6\u5907\u70b9\u8bc4\u4f5c\u54c1\u5566\uff01\u8ba4\u771f\u542c\u8bb2\u5427~");
                }
                break;
            case PUSH_USER_AND_GROUP_INFO_P2P: { // 用户信息p2p返回补丁
                LiveLog.i("KVO::PhotoWallObserver", "PUSH_USER_AND_GROUP_INFO_P2P Handler");
                // A snapshot of this user's round, used to rebuild the photo-wall views to match
                // the pushed state.
                UserAndGroupInfo userAndGroupInfo = message instanceof UserAndGroupInfo ? (UserAndGroupInfo) message : null;
                // 补充拍照上墙的快照数据
                if (userAndGroupInfo == null || userAndGroupInfo.small_class_photo_wall == null || feature == null) {
                    return;
                }
                SmallClassPhotoWall smallClassPhotoWall = userAndGroupInfo.small_class_photo_wall;
                SmallClassPhotoWallStatus photoWallStatus = smallClassPhotoWall.small_class_photo_wall_status;
                // A round that is over or not yet started leaves nothing to show, so all views are
                // dismissed.
                if (SmallClassPhotoWallStatus.PHOTO_WALL_HAS_OVER.equals(photoWallStatus)
                        || SmallClassPhotoWallStatus.PHOTO_WALL_HAS_NOT_STARTED.equals(photoWallStatus)) {
                    // 关闭所有拍照上墙界面
                    feature.dismissPhotoWall(false, "");
                } else {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_ReceivedMessage", new String[]{smallClassPhotoWall.photo_wall_id});

                    int currentLikeNum = CourseToolSupport.changeIntegerToInt(smallClassPhotoWall.like_count);
                    boolean isHasStuUpload = CourseToolSupport.changeBooleanToBool(smallClassPhotoWall.is_upload);
                    boolean isTeacherStopUpload = CourseToolSupport.changeBooleanToBool(smallClassPhotoWall.is_stop_upload);
                    boolean isNeedLike = CourseToolSupport.changeBooleanToBool(smallClassPhotoWall.student_like_enabled);
                    // 点赞
                    LiveCourseGlobalConfig.LIVE_INFO.setChannelIdAndFlag(smallClassPhotoWall.photo_wall_id, isNeedLike);
                    LiveCourseGlobalConfig.LIVE_INFO.photoWallUploadEnabled = !isTeacherStopUpload;

                    // As in the upload-success path, the card is the local student's own, here
                    // with the like count from the snapshot.
                    CardItemData cardItemData = new CardItemData();
                    cardItemData.setImgUrl(smallClassPhotoWall.img_url);
                    cardItemData.setAvatarUrl(LiveCourseGlobalConfig.COURSE_DATA.avatarUrl);
                    cardItemData.setAdornmentUrl(LiveCourseGlobalConfig.COURSE_DATA.getAdornmentUrl());
                    cardItemData.setNickname(LiveCourseGlobalConfig.COURSE_DATA.nickname);
                    cardItemData.setLikeCount(currentLikeNum);
                    // 老师停止上传 && 有点赞信息
                    if (isTeacherStopUpload) {
                        feature.dismissPhotoWall(false, "");
                        if (isHasStuUpload) {
                            // 学生已提交照片
                            feature.showLikeMiniView(cardItemData);
                        }
                    } else if (isHasStuUpload) {
                        // 学生已提交照片
                        feature.showLikeMiniView(cardItemData);
                    } else if (feature.isLikePanelVisible()) {
                        // 在点赞面板
                        return;
                    } else {
                        // 学生未提交照片 & 老师未停止接收照片
                        int duration = CourseToolSupport.changeIntegerToInt(smallClassPhotoWall.duration);
                        int hasGoneTime = CourseToolSupport.changeIntegerToInt(smallClassPhotoWall.has_gone_time);

                        // Capture resumes with the time left. For example, duration 60 and
                        // has_gone_time 45 open the view with 15.
                        feature.showTakePhotoView(smallClassPhotoWall.photo_wall_id, duration - hasGoneTime);
                    }
                }
            }
            break;
            case SMALL_CLASS_PHOTO_WALL_LIKE_TO_P2P: {  // 收到点赞数量变更信息
                LiveLog.i("KVO::PhotoWallObserver", "SMALL_CLASS_PHOTO_WALL_LIKE_TO_P2P Handler");
                SmallClassPhotoWallLikeToP2P smallClassPhotoWallLikeToP2P = MessageUtils.castOrNull(message, SmallClassPhotoWallLikeToP2P.class);
                // change_number goes to revokeMiniView, which ignores it until a like panel
                // exists.
                if (feature != null && smallClassPhotoWallLikeToP2P != null) {
                    feature.revokeMiniView(smallClassPhotoWallLikeToP2P.change_number);
                }
                break;
            }
            default:
                break;
        }
    }
}
