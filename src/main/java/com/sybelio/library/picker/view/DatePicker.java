/*
 * Shows a dialog of three wheels for year, month and day that slides in from the bottom. Its day
 * wheel is rebuilt from the chosen year and month whenever either of those wheels reports a
 * selection or the year range changes. Wheel indices map to values by offset: the year is
 * startYear plus the index, the month index is the zero-based Calendar month, and the day is the
 * index plus one. Confirm reads these into a Date, hands it to the date listener, then calls the
 * confirm listener.
 */
package com.sybelio.library.picker.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.sybelio.library.R;
import com.sybelio.library.picker.adapter.ArrayWheelAdapter;
import com.sybelio.library.picker.util.AnimUtils;
import com.sybelio.library.wheelview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * A year, month and day wheel that slides in from the bottom; its confirm button hands the chosen
 * date on.
 */
public class DatePicker extends Dialog implements View.OnClickListener {

    /** The confirm button was pressed, after the chosen date was handed on. */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }

    /**
     * Set once here and may be null; it is checked before each use.
     */
    private final OnConfirmListener confirmListener;
    private OnDateSelectListener dateSelectListener;

    private final View contentContainer;
    private final WheelView yearView;
    private final WheelView monthView;
    private final WheelView dayView;

    /**
     * startYear sits at index 0 of the year wheel; both ends are inclusive.
     */
    private int startYear;
    private int endYear;

    public DatePicker(Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_layout_basepickerview);
        contentContainer = findViewById(R.id.base_content_container);
        // The wheels exist only after this inflation into the content container, so the lookups
        // below must follow it.
        LayoutInflater.from(context).inflate(R.layout.base_pickerview_time, (ViewGroup) contentContainer);
        yearView = (WheelView) findViewById(R.id.base_year);
        monthView = (WheelView) findViewById(R.id.base_month);
        dayView = (WheelView) findViewById(R.id.base_day);
        findViewById(R.id.base_btnSubmit).setOnClickListener(this);
        findViewById(R.id.base_btnCancel).setOnClickListener(this);
        findViewById(R.id.base_outmost_container).setOnClickListener(this);

        // Values 1 to 12 sit at indices 0 to 11, the same numbering as Calendar months.
        ArrayList<Integer> months = new ArrayList<Integer>();
        for (int m = 1; m <= 12; m++) {
            months.add(m);
        }
        monthView.setAdapter(new ArrayWheelAdapter<Integer>(months));
        // One listener serves both wheels, since a change of either can change the month's length.
        WheelView.OnItemSelectedListener daysFollow = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        yearView.setOnItemSelectedListener(daysFollow);
        monthView.setOnItemSelectedListener(daysFollow);
        Calendar calendar = Calendar.getInstance();
        // Defaults to the last 100 years through the current one: 101 entries, the current year
        // last.
        setYearRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR));
    }

    public void setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        ArrayList<Integer> years = new ArrayList<Integer>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(y);
        }
        yearView.setAdapter(new ArrayWheelAdapter<Integer>(years));
        // A new year list can change which year is chosen, so the days are rebuilt.
        updateDays();
    }

    /** A date outside the year range selects the nearest year of it. */
    public void setCurrentDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Clamps into the range: with years 10 to 20, a year of 25 becomes 20, index 10.
        int year = Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR)));
        yearView.setCurrentItem(year - startYear);
        monthView.setCurrentItem(calendar.get(Calendar.MONTH));
        // Days are rebuilt before the day is set, so that day 31 (index 30) exists in a 31-day
        // month rather than in the previous month's list.
        updateDays();
        dayView.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setCyclic(boolean cyclic) {
        yearView.setCyclic(cyclic);
        monthView.setCyclic(cyclic);
        dayView.setCyclic(cyclic);
    }

    public void setLabelVisible(boolean visible) {
        Context context = getContext();
        // Passes null for each label when they are to be hidden.
        yearView.setLabel(visible ? context.getString(R.string.base_pickerview_year) : null);
        monthView.setLabel(visible ? context.getString(R.string.base_pickerview_month) : null);
        dayView.setLabel(visible ? context.getString(R.string.base_pickerview_day) : null);
    }

    public void setTextSize(float size) {
        yearView.setTextSize(size);
        monthView.setTextSize(size);
        dayView.setTextSize(size);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    /** The chosen date at midnight. */
    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time fields, so the result falls at midnight.
        calendar.clear();
        // For example, year index 3, month index 1 and day index 27 give February 28 of startYear
        // plus 3.
        calendar.set(startYear + yearView.getCurrentItem(), monthView.getCurrentItem(),
                dayView.getCurrentItem() + 1);
        return calendar.getTime();
    }

    /** Keeps the day wheel to the days of the chosen month. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + yearView.getCurrentItem(), monthView.getCurrentItem(), 1);
        // Counts the month's real length, so February gives 29 in a leap year and 28 otherwise.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int d = 1; d <= days; d++) {
            list.add(d);
        }
        dayView.setAdapter(new ArrayWheelAdapter<Integer>(list));
    }

    @Override
    public void show() {
        super.show();
        // The window is styled after super.show, once it has been shown: transparent, full size,
        // and its content at the bottom.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        contentContainer.startAnimation(AnimationUtils.loadAnimation(getContext(),
                AnimUtils.getSlideAnim(Gravity.BOTTOM, true)));
    }

    @Override
    public void onClick(View v) {
        // Only the submit button fires the listeners, the date listener before the confirm
        // listener.
        if (v.getId() == R.id.base_btnSubmit) {
            if (dateSelectListener != null) {
                dateSelectListener.onDateSelected(getDate());
            }
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
        // The cancel button and the outer area also close the dialog.
        dismiss();
    }
}
