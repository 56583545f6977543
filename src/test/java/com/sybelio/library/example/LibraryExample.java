/*
 * Walks through the library's dialogs and widgets in one Robolectric activity against a local
 * CaptchaServer, printing each screen's visible views as an indented tree. Dialogs go through
 * show, which shows the dialog, lets 300 ms of looper time pass, prints the window's decor view
 * and dismisses it, so only one dialog is up at a time. The pickers come next. Then a vertical
 * page of controls becomes the content view, the list is dragged by pull, and a loop waits for the
 * image download before the final print. The activity field is shared with print, which resolves
 * id names from its resources.
 */
package com.sybelio.library.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.R;
import com.sybelio.library.dialog.CheckBoxConfirmDialog;
import com.sybelio.library.dialog.CommonAlertDialog;
import com.sybelio.library.dialog.ConfirmDialog;
import com.sybelio.library.dialog.CustomProgressDialog;
import com.sybelio.library.dialog.ImageCodeDialog;
import com.sybelio.library.dialog.ListDialog;
import com.sybelio.library.dialog.LoadingDialog;
import com.sybelio.library.dialog.ToastUtils;
import com.sybelio.library.picker.util.PickerUtils;
import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.library.pulltorefresh.PullToRefreshWebView;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu;
import com.sybelio.library.views.AlwaysMarqueeTextView;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.library.views.ClearEditText;
import com.sybelio.library.views.CustomAnimationList;
import com.sybelio.library.views.RoundedImageView;
import com.sybelio.library.views.imagecode.BaseImageCodeViewSimple;
import com.sybelio.library.views.imagecode.CaptchaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Example of the dialog and widget library: opens each dialog and control in an activity, the way an
 * app would, and prints what shows (visible views with their id names and texts). Not a test; run it
 * with {@code mvn -o test -Dtest=LibraryExample -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    /**
     * Set first in openEachDialogAndControl; print reads its resources, so it must be set before
     * the first print.
     */
    private Activity activity;

    @Test
    public void openEachDialogAndControl() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The image-code views fetch their captcha from the host setting: here a local server.
        CaptchaServer server = new CaptchaServer(CaptchaServer.png(90, 36, 0x3366CC), "{\"success\":true}").start();
        // Runs before any image-code dialog or view below is created, so they read the server's
        // base URL.
        BaseAppInfoConfig.init("example", "test", server.getBaseUrl());

        // Nothing is clicked here, so say runs for these callbacks only if a dialog fires one by
        // itself while it shows.
        show(ToastUtils.createDialog(activity, "提示", "确定要退出课堂吗？", () -> say("positive"), () -> say("negative"), true));
        show(new CommonAlertDialog(activity, "提示", "网络已断开", v -> say("retry"), v -> say("leave")));
        show(new ConfirmDialog(activity, "提示", "已保存"));
        show(new CheckBoxConfirmDialog(activity, "提示", "开启上课提醒", "不再提示", () -> say("confirm")));
        show(new ListDialog(activity, "选择清晰度", true, new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, new String[] {"标清", "高清", "超清"}), (d, which) -> say("item " + which)));
        show(new LoadingDialog(activity, "加载中", null));
        show(new CustomProgressDialog(activity, "上传中…"));
        show(new ImageCodeDialog(activity, "图形验证码", () -> say("ok"), true));
        Toast toast = ToastUtils.showToast(activity, "已复制", Toast.LENGTH_SHORT);
        // The returned toast is shown here and its own view printed, because a toast has no dialog
        // window to pass through show.
        toast.show();
        print("Toast", toast.getView());

        activity.setContentView(new LinearLayout(activity));
        // The call's result is not used, so ShadowDialog.getLatestDialog picks up the dialog this
        // call opened.
        PickerUtils.showDatePicker(activity, 2000, 0, null, "yyyy-MM-dd", date -> say("date " + date));
        Dialog datePicker = ShadowDialog.getLatestDialog();
        idle();
        print("DatePicker", datePicker.getWindow().getDecorView());
        // Pressing the submit button confirms the picker, and its callback prints the date through
        // say.
        datePicker.findViewById(R.id.base_btnSubmit).performClick();
        // The call returns the picker's view, which is printed and then confirmed through its own
        // submit button; the callback prints the chosen index.
        View options = PickerUtils.showOptionPicker(activity, new ArrayList<>(Arrays.asList("语文", "数学", "英语")),
                (v, index) -> say("option " + index), 1);
        idle();
        print("Option picker", options);
        options.findViewById(R.id.base_btnSubmit).performClick();

        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        PullToRefreshListView list = new PullToRefreshListView(activity);
        // Each row gets one swipe menu item. Any refresh that the drag below starts reports its
        // direction through say.
        list.setMenuCreator(menu -> menu.addMenuItem(new SwipeMenu.Item("删除", 0xFFF44336, 120)));
        list.setRefreshListener((listView, direction) -> say("refresh " + direction));
        list.getRefreshableView().setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"第一课", "第二课"}));
        // The list's 200 px height leaves room for the 180 px drag that pull makes from y = 10 to
        // y = 190.
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        PullToRefreshWebView web = new PullToRefreshWebView(activity);
        page.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        ClearEditText edit = new ClearEditText(activity);
        edit.setText("可清除的输入");
        page.addView(edit);
        AlwaysMarqueeTextView marquee = new AlwaysMarqueeTextView(activity);
        marquee.setText("跑马灯文字");
        page.addView(marquee);
        RoundedImageView rounded = new RoundedImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.base_riv_oval, "true").build());
        rounded.setImageResource(R.drawable.base_default_normal_loading);
        page.addView(rounded);
        CustomAnimationList frames = new CustomAnimationList(activity);
        frames.setImageResource(R.drawable.base_default_normal_loading);
        page.addView(frames);
        AutoDownloadImgView image = new AutoDownloadImgView(activity);
        // The listener prints whether the download of /picture.png from the local server
        // succeeded, and its URI.
        image.setOnDownStatusListener((success, uri, msg) -> say("image " + success + " " + uri));
        image.setUrl(server.getBaseUrl() + "/picture.png");
        page.addView(image);
        page.addView(new BaseImageCodeViewSimple(activity));
        // Replaces the bare LinearLayout set before the pickers. idle then lets the page lay out,
        // so the drag lands on a sized list.
        activity.setContentView(page);
        idle();
        pull(list);
        // Waits for the image: each round advances the looper clock by 300 ms and sleeps 20 ms of
        // real time. It runs at most 100 rounds (2 s of sleeping) and stops as soon as the
        // drawable is set.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            idle();
            Thread.sleep(20);
        }
        print("Controls", page);
        server.stop();
    }

    private void pull(View view) {
        // Drags downward at x = 100. DOWN is at y = 10; then come ten MOVEs, each 18 px lower and
        // 20 ms later (y = 28 to 190, t + 20 to t + 200 ms); then UP at y = 190 at t + 300. That
        // is a 180 px pull in all, and every event carries t as its down time, as one gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 100, 10 + 18 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 190, 0));
        // Lets the looper work posted by the release run before the caller goes on.
        idle();
    }

    private void show(Dialog dialog) {
        dialog.show();
        idle();
        print(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
        dialog.dismiss();
    }

    private static void idle() {
        // Moves the paused main looper's clock 300 ms ahead and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void say(String event) {
        System.out.println("  -> " + event);
    }

    private void print(String title, View root) {
        System.out.println("== " + title);
        print(root, "  ");
    }

    /** Each visible view that has an id, a text or an image, with its id name. */
    private void print(View view, String indent) {
        // Hidden or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // The top byte of a resource id is its package index, while View.generateViewId gives ids
        // below 0x01000000. Ids set at run time are therefore printed without a name.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                id = " #" + activity.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = "";
            }
        }
        // TextView also covers buttons, check boxes and edit texts, which print their text in
        // quotes. An ImageView prints [image] only once it has a drawable.
        String content = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof ImageView && ((ImageView) view).getDrawable() != null ? " [image]" : "";
        boolean shown = !id.isEmpty() || !content.isEmpty();
        if (shown) {
            System.out.println(indent + view.getClass().getSimpleName() + id + content);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only printed views add two spaces of indent, so the children of an unprinted
                // layout stay at that layout's own level.
                print(group.getChildAt(i), shown ? indent + "  " : indent);
            }
        }
    }
}
