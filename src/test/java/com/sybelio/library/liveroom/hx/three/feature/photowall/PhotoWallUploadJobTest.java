/*
 * Covers the photo wall from taking a picture to its reward and likes, using a stub storage server
 * and a stub API that hands out the storage credentials. The live config points at the API stub,
 * and the camera permission and a camera are faked. The reward and photo-wall features are added
 * together so the reward pop can be watched on the screen's second child. After the take and
 * submit clicks, the test waits for the student's card and for the reward pop to appear and close,
 * then checks a like update. tearDown releases the upload helper, stops both servers and closes
 * the room.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallLikeToP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStartPhotoWallBroadcast;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.photowall.camera.CameraCaptureView;
import com.sybelio.library.liveroom.hx.three.feature.reward.RewardFeature;
import com.sybelio.library.liveroom.hx.three.feature.reward.seastar.LiveRoomRewardStarView3s;
import com.sybelio.stub.httpserver.ApiStubServer;
import com.sybelio.stub.ossserver.OssStubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** The photo wall after the capture: the photo goes up to storage, the student's card shows with its likes, the reward comes. */
@RunWith(RobolectricTestRunner.class)
public class PhotoWallUploadJobTest {
    private ThreeScreenRoom room;
    private OssStubServer oss;
    private ApiStubServer api;

    @After
    public void tearDown() throws Exception {
        OssUploadHelper.release();
        api.stop();
        oss.stop();
        room.close();
    }

    @Test
    public void theTakenPhotoIsUploadedItsLikesShowAndTheRewardFollows() throws Exception {
        room = new ThreeScreenRoom();
        // The canned reward answer of 3 is what later shows as "金币 +3".
        room.connect("{\"SMALL_CLASS_GET_PHOTO_WALL_REWARD_RES\":{\"fields\":{\"count\":3}}}");
        // The storage stub is given the same key id and token that the STS answer below hands out.
        oss = new OssStubServer().requireCredentials("key-id", "sts-token").start(0);
        // The STS answer's endpoint is the storage stub's own, and its expiration lies far ahead
        // so the credentials stay current for the run.
        api = new ApiStubServer("{\"routes\":{\"/i/logical/get-oss-sts-config\":{\"code\":0,\"data\":{\"security_token\":\"sts-token\","
                + "\"accesskey_id\":\"key-id\",\"accesskey_secret\":\"secret\",\"expiration\":\"2099-01-01T00:00:00Z\","
                + "\"bucket_name\":\"live-bucket\",\"endpoint\":\"" + oss.getEndpoint() + "\"}}}}").start(0);
        // the storage settings' address, as the room's live config names it
        LiveCourseGlobalConfig.LIVE_INFO.setLiveConfig(new LiveConfig.Builder().logical_short_base_url(api.getBaseUrl()).build());
        // a device with a camera, which the student lets the room use
        shadowOf(room.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(room.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Camera info at index 0 gives the device one camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        room.add(new RewardFeature(room.activity, BoardType.CONTAINER_BOARD),
                new PhotoWallFeature(room.activity, BoardType.CONTAINER_BOARD, 104));
        // A one-element array so the listener can record the pop. It keeps the last reward star
        // view added to that child.
        View[] pop = new View[1];
        ((ViewGroup) room.screen.getChildAt(1)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof LiveRoomRewardStarView3s) pop[0] = child;
            }
            public void onChildViewRemoved(View parent, View child) { }
        });
        // student_like_enabled is false here, and the like message below still sets the count to
        // 2.
        room.receive(MsgType.SMALL_CLASS_START_PHOTO_WALL_BROADCAST, new SmallClassStartPhotoWallBroadcast.Builder()
                .photo_wall_id("p1").duration(125).student_like_enabled(false).build());

        room.shown(PhotoWallView.class).get(0).findViewById(R.id.btn_take_photo).performClick();
        room.await("camera", () -> !room.shown(CameraCaptureView.class).isEmpty());
        CameraCaptureView camera = room.shown(CameraCaptureView.class).get(0);
        // the camera opens once the card has slid in, and only then can the student cancel
        room.await("camera open", () -> camera.findViewById(R.id.open_class_camera_cancel).hasOnClickListeners());
        camera.findViewById(R.id.open_class_camera_trl).performClick();   // take
        camera.findViewById(R.id.open_class_camera_trl).performClick();   // submit

        // the student's card shows once the stand-in storage has taken the photo
        room.await("card", () -> !room.shown(PhotoItemMiniView.class).isEmpty());
        // the reward the class server answers to the card's request pops and closes itself when played
        room.await("reward", () -> pop[0] != null && pop[0].getParent() == null);
        // pop[0] still holds the reward view after it has been detached, so its texts can be
        // checked here.
        assertEquals("恭喜获得拍照上墙奖励~", ((TextView) pop[0].findViewById(R.id.liveroom_reward_star_tips_tv)).getText().toString());
        assertEquals("金币 +3", ((TextView) pop[0].findViewById(R.id.liveroom_reward_star_count_tv)).getText().toString());

        // change_number 2 is what the card's like count shows next.
        room.receive(MsgType.SMALL_CLASS_PHOTO_WALL_LIKE_TO_P2P, new SmallClassPhotoWallLikeToP2P.Builder().change_number(2).build());
        assertEquals("2", ((TextView) room.shown(PhotoItemMiniView.class).get(0).findViewById(R.id.like_num)).getText().toString());
    }
}
