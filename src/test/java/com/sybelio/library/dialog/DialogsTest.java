/*
 * Shows each dialog of the library in a Robolectric activity and acts on it: clicking buttons,
 * list rows or the close icon, or pressing back. It then checks the texts, the visibility of
 * views, whether the dialog is still showing and which callbacks ran. Callbacks append a label to
 * the shared clicks list, so each assertion on that list also checks the order of the calls. Tests
 * that depend on posted work or a delay advance the main looper by hand before asserting.
 */
package com.sybelio.library.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.library.R;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own set-up activity
     * and an empty clicks list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> clicks = new ArrayList<>();

    /**
     * Reads the text of a TextView by id from a shown dialog. It fails with ClassCastException if
     * the view is not a TextView, and with NullPointerException if the id is absent from the
     * dialog.
     */
    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void alertShowsItsTextsAndHandsEachButtonToItsCallback() {
        CustomAlertDialog dialog = ToastUtils.createDialog(activity, "title", "message",
                () -> clicks.add("positive"), () -> clicks.add("negative"), true);
        dialog.show();
        assertEquals("title", text(dialog, R.id.base_alert_title_text));
        assertEquals("message", text(dialog, R.id.base_custom_alert_dialog_msg_text));
        assertEquals(activity.getString(R.string.base_pos_button_text),
                text(dialog, R.id.base_custom_alert_dialog_positive_button));
        assertEquals(activity.getString(R.string.base_neg_button_text),
                text(dialog, R.id.base_custom_alert_dialog_negative_button));

        // Clicking the negative button must run only the negative callback and also dismiss the
        // dialog.
        dialog.findViewById(R.id.base_custom_alert_dialog_negative_button).performClick();
        assertEquals(List.of("negative"), clicks);
        assertFalse(dialog.isShowing());

        // With a null title and no negative callback, the dialog keeps a single button. The
        // negative button, the title and the base_hori_black_line view are all expected to be
        // gone.
        CustomAlertDialog single = ToastUtils.createConfirmDialogWithText(activity, null, "message",
                () -> clicks.add("ok"), false, "ok", null);
        single.show();
        assertEquals(View.GONE, single.findViewById(R.id.base_custom_alert_dialog_negative_button).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.base_alert_title_text).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.base_hori_black_line).getVisibility());
        single.findViewById(R.id.base_custom_alert_dialog_positive_button).performClick();
        // The list keeps the earlier entry, so the expected value is both labels in call order.
        assertEquals(List.of("negative", "ok"), clicks);
    }

    @Test
    public void commonAlertHidesTheMissingButtonAndHandsOnTheOther() {
        // A null negative listener hides that button while the divider line stays visible, and the
        // positive click still dismisses the dialog.
        CommonAlertDialog dialog = new CommonAlertDialog(activity, "title", "message", v -> clicks.add("positive"), null);
        dialog.show();
        assertEquals(View.GONE, dialog.getNegativeButton().getVisibility());
        assertEquals(View.VISIBLE, dialog.getDividerLine().getVisibility());
        dialog.getPositiveButton().performClick();
        assertEquals(List.of("positive"), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkBoxConfirmHandsOnTheClickAndTheCheckState() {
        CheckBoxConfirmDialog dialog = new CheckBoxConfirmDialog(activity, "title", "message", "don't ask again",
                () -> clicks.add("confirm"));
        dialog.show();
        CheckBox box = dialog.findViewById(R.id.base_confirm_checkbox);
        assertEquals("don't ask again", box.getText().toString());
        assertEquals("message", text(dialog, R.id.base_custom_confirm_dialog_msg_text));
        // The box is ticked before confirming, so isChecked is expected to be true after the
        // confirm button has run the callback and closed the dialog.
        box.performClick();
        dialog.findViewById(R.id.base_custom_confirm_dialog_button).performClick();
        assertEquals(List.of("confirm"), clicks);
        assertTrue(dialog.isChecked());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listDialogHandsOnTheClickedPosition() {
        ListDialog dialog = new ListDialog(activity, "pick", true,
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}),
                (d, which) -> clicks.add("item " + which));
        dialog.show();
        // Runs the main looper's pending work so the list view gets its layout pass; without it,
        // getChildAt(2) could be null.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = dialog.findViewById(R.id.base_alert_listView);
        // Position 2 is the third row, c. ArrayAdapter uses the position as the item id, so the id
        // is also 2, and the listener must receive which = 2.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(List.of("item 2"), clicks);
        dialog.dismiss();
    }

    @Test
    public void progressDialogCancelsItselfAfterItsDelay() {
        // The last argument, 3000, is the delay in milliseconds after which the dialog is expected
        // to cancel itself and call the cancel listener.
        CustomProgressDialog dialog = new CustomProgressDialog(activity, null, "working", true, -1,
                d -> clicks.add("canceled"), 3000);
        dialog.show();
        assertEquals("working", text(dialog, R.id.base_custom_progress_dialog_msg_text));
        assertEquals(View.GONE, dialog.findViewById(R.id.base_custom_progress_dialog_image).getVisibility());
        // Traced on the looper clock: after 2000 ms the 3000 ms delay has not passed, so the
        // dialog still shows. Another 1500 ms brings the clock to 3500, past the delay, so the
        // dialog is gone and the listener has run exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("canceled"), clicks);
    }

    @Test
    public void loadingDialogShowsItsMessageAndTurningBar() {
        LoadingDialog dialog = new LoadingDialog(activity, "loading", null);
        dialog.show();
        assertEquals("loading", text(dialog, R.id.base_loading_view_text));
        // A non-null animation on the progress bar shows that the turning animation was started
        // when the dialog showed.
        assertNotNull(dialog.findViewById(R.id.base_loading_view_progressBar).getAnimation());
    }

    @Test
    public void loadingDialogBuiltOnAThemedContextShowsItsMessage() {
        // Repeats the check with a ContextThemeWrapper around the activity instead of the activity
        // itself, so building and showing must also work when the context is a wrapper.
        LoadingDialog dialog = new LoadingDialog(
                new ContextThemeWrapper(activity, android.R.style.Theme_Material_Light), "loading", null);
        dialog.show();
        assertEquals("loading", text(dialog, R.id.base_loading_view_text));
    }

    @Test
    public void imageCodeDialogHandsOnOkAndClosesOnItsIcon() {
        ImageCodeDialog dialog = new ImageCodeDialog(activity, "code", () -> clicks.add("ok"), true);
        dialog.show();
        dialog.findViewById(R.id.base_image_code_ok).performClick();
        assertEquals(List.of("ok"), clicks);
        // The OK button runs its callback but leaves the dialog showing; here only the close icon
        // dismisses it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.base_dialog_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageCodeDialogHandsOnACancelByItsIconOrTheBackKey() {
        ImageCodeDialog dialog = new ImageCodeDialog(activity, "code", () -> clicks.add("ok"), () -> clicks.add("cancel"), true);
        dialog.show();
        dialog.findViewById(R.id.base_dialog_close).performClick();
        // Dialog hands cancel notifications to its listener through a message on the main looper,
        // so the looper is idled before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), clicks);
        // Shown again so the back-key path is checked on the same dialog. onBackPressed cancels it
        // and must add a second cancel entry.
        dialog.show();
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel", "cancel"), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageCodeDialogShowsTheOkTextItIsGiven() {
        // In this eight-argument form, only the OK text given here is checked against the OK
        // button's label.
        ImageCodeDialog dialog = new ImageCodeDialog(activity, "code", null, () -> clicks.add("ok"), null, true, "提交", "");
        dialog.show();
        assertEquals("提交", text(dialog, R.id.base_image_code_ok));
    }

    @Test
    public void aCommonDialogMadeNotBackCancelableStaysOnTheBackKey() {
        LiveCommonDialog2 dialog = new LiveCommonDialog2(activity);
        // With back cancelling switched off, onBackPressed must leave the dialog showing.
        dialog.setBackCancelable(false);
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void toastUtilsReusesOneToastUntilItsLayoutOrPlaceChanges() {
        // A second call in the same three-argument form is expected to return the same Toast
        // object, updated to the second message and to LENGTH_LONG.
        Toast first = ToastUtils.showToast(activity, "one", Toast.LENGTH_SHORT);
        Toast second = ToastUtils.showToast(activity, "two", Toast.LENGTH_LONG);
        assertSame(first, second);
        assertEquals("two", ((TextView) second.getView().findViewById(R.id.base_custom_toast_message_text)).getText().toString());
        assertEquals(Toast.LENGTH_LONG, second.getDuration());
        // The four-argument call ending in false must give a different Toast instance.
        assertNotSame(second, ToastUtils.showToast(activity, "three", Toast.LENGTH_SHORT, false));
    }
}
