/*
 * Stand-in for the com.zhuli.pickview picker module's TimePickerDialog (not published anywhere):
 * a bottom dialog with a bar (cancel, title, sure) over one wheel per field of its Type. The
 * wheels only offer times between the minimum and the maximum; sure reports the picked time.
 */
package com.zhuli.pickview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zhuli.pickview.data.Type;
import com.zhuli.pickview.listener.OnDateSetListener;
import com.zhuli.pickview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimePickerDialog extends DialogFragment {

    /** Every field a wheel can stand for, coarsest first. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private OnDateSetListener mCallBack;
    private String mCancelText;
    private String mSureText;
    private String mTitleText;
    private int mToolBarTextColor;
    private int mThemeColor;
    /** Unit after each wheel's numbers, by index in FIELDS. */
    private final String[] mUnits = {"", "", "", "", ""};
    private boolean mCyclic;
    private long mMinMillseconds;
    private long mMaxMillseconds;
    private long mCurrentMillseconds;
    private TimeZone mTimeZone = TimeZone.getDefault();
    private Type mType;
    private int mWheelTextNormalColor;
    private int mWheelTextSelectorColor;
    private int mWheelTextSize;

    /** The picked value of each of FIELDS, as Calendar holds it, while the dialog is open. */
    private final int[] mValues = new int[FIELDS.length];
    private final int[] mMin = new int[FIELDS.length];
    private final int[] mMax = new int[FIELDS.length];
    /** The lowest value each wheel offers now, by index in FIELDS. */
    private final int[] mLow = new int[FIELDS.length];
    private final WheelView[] mWheels = new WheelView[FIELDS.length];

    /**
     * The time the wheels show when the dialog opens, in the time zone set last (the device's
     * unless setCurrentMillSecondsByTimeZone set another).
     */
    public void setCurrentMillSeconds(long millSeconds) {
        mCurrentMillseconds = millSeconds;
    }

    /**
     * The wheels show and report the time as it reads in timeZone.
     */
    public void setCurrentMillSecondsByTimeZone(long millSeconds, TimeZone timeZone) {
        mCurrentMillseconds = millSeconds;
        mTimeZone = timeZone;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        fill(mValues, mCurrentMillseconds);
        fill(mMin, mMinMillseconds);
        fill(mMax, mMaxMillseconds);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mThemeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, mCancelText);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(context, mTitleText);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(context, mSureText);
        sure.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onDateSet(this, pickedMillseconds());
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));

        LinearLayout wheels = new LinearLayout(context);
        for (int field : mType.fields) {
            int i = indexOf(field);
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(mWheelTextSize);
            wheel.setTextColors(mWheelTextNormalColor, mWheelTextSelectorColor);
            wheel.setCyclic(mCyclic);
            wheel.setOnSelectedListener((w, index) -> {
                mValues[i] = mLow[i] + index;
                // A coarser field changed: the finer wheels may offer other days or limits now.
                updateWheels(i + 1);
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        updateWheels(0);
        root.addView(wheels);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(mToolBarTextColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = dp(context, 16);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void fill(int[] values, long millSeconds) {
        Calendar calendar = Calendar.getInstance(mTimeZone);
        calendar.setTimeInMillis(millSeconds);
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = calendar.get(FIELDS[i]);
        }
    }

    private static int indexOf(int field) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (FIELDS[i] == field) {
                return i;
            }
        }
        throw new IllegalArgumentException("no wheel for field " + field);
    }

    /**
     * Gives the wheels from index from on their range: a field whose coarser fields all equal
     * the minimum's starts at the minimum's value, likewise for the maximum; otherwise it spans
     * what the calendar allows (the days of the picked month). A value outside moves inside.
     */
    private void updateWheels(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            boolean atMin = true;
            boolean atMax = true;
            for (int j = 0; j < i; j++) {
                atMin &= mValues[j] == mMin[j];
                atMax &= mValues[j] == mMax[j];
            }
            Calendar month = Calendar.getInstance(mTimeZone);
            month.clear();
            month.set(mValues[0], mValues[1], 1);
            int low = atMin ? mMin[i] : month.getActualMinimum(FIELDS[i]);
            int high = atMax ? mMax[i] : month.getActualMaximum(FIELDS[i]);
            mValues[i] = Math.max(low, Math.min(high, mValues[i]));
            mLow[i] = low;
            List<String> items = new ArrayList<>();
            for (int value = low; value <= high; value++) {
                items.add(label(i, value) + mUnits[i]);
            }
            mWheels[i].setItems(items, mValues[i] - low);
        }
    }

    private static String label(int index, int value) {
        switch (FIELDS[index]) {
            case Calendar.MONTH:
                return String.valueOf(value + 1);
            case Calendar.HOUR_OF_DAY:
            case Calendar.MINUTE:
                return String.format(Locale.ROOT, "%02d", value);
            default:
                return String.valueOf(value);
        }
    }

    /**
     * Fields coarser than the wheels keep the opening time's values, finer ones are zero.
     */
    private long pickedMillseconds() {
        int finest = indexOf(mType.fields[mType.fields.length - 1]);
        Calendar calendar = Calendar.getInstance(mTimeZone);
        calendar.clear();
        for (int i = 0; i <= finest; i++) {
            calendar.set(FIELDS[i], mValues[i]);
        }
        return calendar.getTimeInMillis();
    }

    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener callBack) {
            mDialog.mCallBack = callBack;
            return this;
        }

        /** Text of the cancel button. */
        public Builder setCancelStringId(String text) {
            mDialog.mCancelText = text;
            return this;
        }

        /** Text of the confirm button. */
        public Builder setSureStringId(String text) {
            mDialog.mSureText = text;
            return this;
        }

        /** Text between the two buttons. */
        public Builder setTitleStringId(String text) {
            mDialog.mTitleText = text;
            return this;
        }

        /** Colour of the bar's texts. */
        public Builder setToolBarTextColor(int color) {
            mDialog.mToolBarTextColor = color;
            return this;
        }

        /** Unit after the year numbers, e.g. "年"; "" for none. */
        public Builder setYearText(String text) {
            mDialog.mUnits[0] = text;
            return this;
        }

        public Builder setMonthText(String text) {
            mDialog.mUnits[1] = text;
            return this;
        }

        public Builder setDayText(String text) {
            mDialog.mUnits[2] = text;
            return this;
        }

        public Builder setHourText(String text) {
            mDialog.mUnits[3] = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            mDialog.mUnits[4] = text;
            return this;
        }

        /** Whether each wheel goes round, its first value following its last. */
        public Builder setCyclic(boolean cyclic) {
            mDialog.mCyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millSeconds) {
            mDialog.mMinMillseconds = millSeconds;
            return this;
        }

        public Builder setMaxMillseconds(long millSeconds) {
            mDialog.mMaxMillseconds = millSeconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millSeconds) {
            mDialog.mCurrentMillseconds = millSeconds;
            return this;
        }

        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        /** Background colour of the bar. */
        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            mDialog.mWheelTextNormalColor = color;
            return this;
        }

        /** Colour of the selected row. */
        public Builder setWheelItemTextSelectorColor(int color) {
            mDialog.mWheelTextSelectorColor = color;
            return this;
        }

        /** In sp. */
        public Builder setWheelItemTextSize(int size) {
            mDialog.mWheelTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
