/*
 * Builds two bottom pickers. The first is a DatePicker whose chosen date is formatted with a
 * caller pattern and passed to an OnDateSelectedListener. The second is a full-screen PopupWindow
 * holding a WheelView of options, whose submit button reports the selected index. showOptionPicker
 * needs an Activity context, because it anchors the popup to that Activity's content view.
 */
package com.sybelio.library.picker.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybelio.library.R;
import com.sybelio.library.picker.adapter.ArrayWheelAdapter;
import com.sybelio.library.picker.view.DatePicker;
import com.sybelio.library.wheelview.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PickerUtils {

	/**
	 * Start year used when startYear is not positive.
	 */
	public static final int MIN_YEAR = 1949; // 下拉选择的最小年份

	public interface OnDateSelectedListener {
		void onDateSelected(String date);
	}

	public interface OnOptionSelectedListener {
		void onOptionSelected(View view, int item);
	}

	/**
	 * 底部滑动的日期选择器
	 *
	 * @param startYear
	 *            第一项起始日期
	 * @param endYear
	 *            尾项结束日期
	 */
	public static void showDatePicker(Context context, int startYear, int endYear,
			DatePicker.OnConfirmListener listener, final String pattern,
			final OnDateSelectedListener dateListener) {
		DatePicker picker = new DatePicker(context, listener);
		Calendar calendar = Calendar.getInstance();
		// Non-positive bounds fall back: (0, 0) gives 1949 up to the current calendar year, and
		// (2000, -1) gives 2000 up to the current year.
		picker.setYearRange(startYear <= 0 ? MIN_YEAR : startYear,
				endYear <= 0 ? calendar.get(Calendar.YEAR) : endYear);
		picker.setCurrentDate(new Date()); // 选中今天
		picker.setCyclic(false);
		picker.setLabelVisible(true);
		picker.setOnDateSelectListener(new DatePicker.OnDateSelectListener() {

			@Override
			public void onDateSelected(Date date) {
				// The pattern is parsed at each selection, so an invalid pattern throws
				// IllegalArgumentException only then. Formatting uses the default locale.
				SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
			    String formatDate = dateFormat.format(date);
				dateListener.onDateSelected(formatDate);
			}
		});
		picker.setTextSize(16);
		picker.show();
	}

	public static View showOptionPicker(Context context, ArrayList<?> items,
			OnOptionSelectedListener listener) {
		// Starts on the first item.
		return showOptionPicker(context, items, listener, 0);
	}

	public static View showOptionPicker(final Context context,
			ArrayList<?> items, final OnOptionSelectedListener listener,
			int defaultSelectedIndex) {
		final PopupWindow popupWindow = new PopupWindow();
		View bottomWheelView = LayoutInflater.from(context).inflate(
				R.layout.base_layout_bottom_wheel_option, null);
		TextView btnSubmit = (TextView) bottomWheelView.findViewById(R.id.base_btnSubmit);
		final WheelView wv_option = (WheelView) bottomWheelView
				.findViewById(R.id.base_wv_option);

		ArrayWheelAdapter<Object> arrayWheelAdapter = new ArrayWheelAdapter(
				items);
		wv_option.setAdapter(arrayWheelAdapter);
		wv_option.setCyclic(false);
		wv_option.setTextSize(16);

		// Clamps the start index: a negative value becomes 0, and an index past the end also
		// becomes 0. With 3 items, 5 gives 0 and -2 gives 0.
		int length = defaultSelectedIndex < 0 ? 0 : defaultSelectedIndex;
		wv_option.setCurrentItem(length >= items.size() ? 0 : length);

		// 确定按钮的监听
		btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The popup closes before the listener gets the wheel's current index.
				popupWindow.dismiss();
				listener.onOptionSelected(v, wv_option.getCurrentItem());
			}
		});

		// 取消按钮的监听
		bottomWheelView.findViewById(R.id.base_btnCancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						popupWindow.dismiss();
					}
				});

		// The popup fills the screen. Lifting a finger above the top of base_ll_container
		// dismisses it, and returning true consumes every touch that reaches the root.
		bottomWheelView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int height = v.findViewById(R.id.base_ll_container).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						popupWindow.dismiss();
					}
				}
				return true;
			}
		});

		popupWindow.setContentView(bottomWheelView);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// PopupWindow needs a background drawable for outside touches and the back key to dismiss
		// it on older platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		// Anchored to the first child of the Activity's content view; centered gravity with a
		// full-screen size covers the whole window.
		popupWindow.showAtLocation(((ViewGroup) ((Activity) context)
				.findViewById(android.R.id.content)).getChildAt(0),
				Gravity.CENTER, 0, 0);
		// Returns the inflated root so the caller can reach its views.
		return bottomWheelView;
	}
}
