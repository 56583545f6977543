/*
 * An Android activity base for live-room screens that serves as its own lifecycle owner and hands
 * out two per-activity session objects. When asked to exit, it picks the dialog title from the
 * global course video type (live or playback) and shows a confirm/cancel dialog. Confirming goes
 * through safeFinish, and finish then tells the session objects that the screen is ending. The
 * dialog fields double as a guard against building a second dialog while one exists. logConfig
 * reflects the fields of a Configuration into JSON and sends them as a statistics event.
 */
package com.sybelio.library.liveroom.hx.support.activity;

import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.qihoo360.replugin.loader.a.PluginFragmentActivity;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.loading.LoadingError;
import com.sybelio.library.liveroom.hx.session.EmptySessionFeature;
import com.sybelio.library.liveroom.hx.session.LiveSessionFeature;
import com.sybelio.library.liveroom.hx.support.ui.LiveSmallClassOpenClassDialog;
import com.sybelio.library.liveroom.hx.support.ui.OpenClassDialog;
import com.sybelio.library.liveroom.lifecycle.CourseSessionHost;
import com.sybelio.library.liveroom.lifecycle.CourseSessionManager;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;
import com.sybelio.library.liveroom.lifecycle.LifecycleOwnerProvider;
import com.sybelio.library.liveroom.loading.LoadingController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BaseLiveFragmentActivity extends PluginFragmentActivity implements CourseSessionHost, LifecycleOwnerProvider {
    public static final String TAG = "LiveFragmentActivity";
    public LoadingController courseLoading;
    public LoadingError courseSession = new LoadingError();

    /**
     * Non-null while a three-screen exit dialog exists; the dialog's own listeners set it back to
     * null.
     */
    private OpenClassDialog dialog;
    private LiveSmallClassOpenClassDialog smallClassOpenClassDialog;
    private List<String> excludes = new ArrayList<String>() {{
        add("Lenovo");
    }};

    //品牌
    final String brand = Build.BRAND;
    /**
     * Returned through courseSessionData() and told about the exit in finish.
     */
    private LiveSessionFeature courseSessionData = new LiveSessionFeature();
    private EmptySessionFeature courseSessionManager = new EmptySessionFeature();

    @NonNull
    @Override
    public LifecycleOwner liveRoomCycleOwner() {
        // The activity itself is the lifecycle owner, so anything that observes through it stops
        // when this activity is destroyed.
        return this;
    }

    private void ThreeScreen(Boolean LiveMark, Boolean course) {
        OpenClassDialog.Builder builder = new OpenClassDialog.Builder(this);
        //设置三分屏直播间和回看样式
        if (LiveMark) {
            builder.withTitle("是否退出直播间").withCancelable(true);
        } else if (course) {
            builder.withTitle("是否退出回看").withCancelable(true);
        }
        LiveLog.d(TAG, "ThreeScreen shoe exit dialog");
        //提交
        dialog = builder.create();
        dialog.setOnSubmitClickListener(view -> {
            LiveLog.d(TAG, "ThreeScreen setOnSubmitClickListener");
            // Setting the field to null after dismissing lets a later buildExitDialog call create
            // a fresh dialog instead of returning early.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            // Calls safeFinish rather than finish, so confirming while the activity is already
            // finishing does not run the finish cleanup again.
            safeFinish();
        });
        //取消
        dialog.setOnCancleClickListener(view -> {
            LiveLog.d(TAG, "ThreeScreen setOnCancleClickListener");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        });
        dialog.show();
    }


    /**
     * buildExitDialog never calls this method, but a dialog shown here still blocks
     * buildExitDialog until it is confirmed or cancelled, because both fields are checked there.
     */
    public void smallClass(Boolean LiveMark, Boolean course) {
        LiveSmallClassOpenClassDialog.Builder builder = new LiveSmallClassOpenClassDialog.Builder(this);
        //设置小班课直播间和回看样式
        if (LiveMark) {
            builder.setText("是否退出直播间");
        } else if (course) {
            builder.setText("是否退出回看");
        }
        LiveLog.d(TAG, "smallClass shoe exit dialog");
        //提交
        smallClassOpenClassDialog = builder.create();
        smallClassOpenClassDialog.setOnSubmitClickListener(view -> {
            LiveLog.d(TAG, "smallClass setOnSubmitClickListener");
            if (smallClassOpenClassDialog != null && smallClassOpenClassDialog.isShowing()) {
                smallClassOpenClassDialog.dismiss();
                smallClassOpenClassDialog = null;
            }
            safeFinish();
        });
        //取消
        smallClassOpenClassDialog.setOnCancleClickListener(view -> {
            LiveLog.d(TAG, "smallClass setOnCancleClickListener");
            if (smallClassOpenClassDialog != null && smallClassOpenClassDialog.isShowing()) {
                smallClassOpenClassDialog.dismiss();
                smallClassOpenClassDialog = null;
            }
        });
        smallClassOpenClassDialog.show();
    }

    public void buildExitDialog() {
        // While either exit dialog is still referenced, a repeated back press returns here without
        // stacking a second dialog.
        if (dialog != null) {
            return;
        }
        if (smallClassOpenClassDialog != null) {
            return;
        }
        /**
         * @param OPEN_CLASS_LIVE ：大班课直播
         * @param OPEN_CLASS_PLAYBACK：回看
         */
        boolean live = CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType());
        boolean course = CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveCourseGlobalConfig.getCourseVideoType());
        ThreeScreen(live, course);
    }

    /**
     * Returns true unconditionally; subclasses can override it.
     */
    public boolean isLiving() {
        return true;
    }

    public boolean checkSpecDevice() {
        return true;
    }


    @Nullable
    @Override
    public <L extends KeyBackHolder> L courseSessionData() {
        // The cast is unchecked, so a caller asking for a type other than the stored feature's
        // class gets a ClassCastException where the result is used, not here.
        return (L) courseSessionData;

    }

    @Nullable
    @Override
    public <S extends CourseSessionManager> S courseSessionManager() {
        return (S) courseSessionManager;

    }


    @Override
    public void finish() {
        // Runs on every finish path, safeFinish included: the activity is marked as finishing
        // first, then the session data gets its back-key callback and the manager is cleared.
        super.finish();
        courseSessionData.onKeyBack();
        courseSessionManager.clear();
    }

    public void logConfig(int index, Configuration config) {
        JSONObject o = new JSONObject();

        try {
            // Only fields declared on the runtime class of config are read, not inherited ones;
            // static fields are skipped so only per-instance values are logged.
            Field[] fields = config.getClass().getDeclaredFields();
            int len = fields.length;

            for (int i = 0; i < len; ++i) {
                Field field = fields[i];
                if (!Modifier.isStatic(field.getModifiers())) {
                    String name = field.getName();
                    // Needed to read private or hidden fields; if this is refused, the throw is
                    // caught below and nothing is reported.
                    field.setAccessible(true);
                    Object value = field.get(config);
                    o.put(name, value);
                }
            }

            // The first report in a session is sent as the plain config event with "true", and
            // later ones as the "again" variant with "false"; activityLoaded is called only after
            // this choice has been made.
            if (LiveRoomLibraryConfig.SESSION_CONFIG.activityInitialed) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo(this, "enter_liveroom_config_again", index, o.toString(), "false");
            } else {
                LiveRoomSdkStatisticsManager.onEventAnyInfo(this, "enter_liveroom_config", index, o.toString(), "true");
            }

            LiveRoomLibraryConfig.SESSION_CONFIG.activityLoaded();
            LiveLog.d("CONFIG_INFO",o.toString());
        } catch (Throwable e) {
            // Any failure, whether from reflection or from JSON, is printed and swallowed, so
            // logging the config never breaks entry into the activity.
            e.printStackTrace();
        }
    }

    public void safeFinish() {
        LiveLog.d(TAG, "safeFinish");
        // After the first finish, isFinishing is true, so repeated calls (for example from both
        // dialogs) do not run the finish cleanup twice.
        if (!isFinishing()) {
            finish();
        }
    }

}
