/*
 * Stand-in for the com.zhuli.pickview picker module's AddressPicker (not published anywhere): a
 * bottom dialog with a bar (cancel, title, OK) over a wheel of the given provinces' names, plus
 * one column each for city and county unless hidden. The app's rows carry no cities or
 * counties, so those columns stay empty and the listener gets null for them.
 */
package com.zhuli.pickview.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhuli.pickview.entity.City;
import com.zhuli.pickview.entity.County;
import com.zhuli.pickview.entity.Province;
import com.zhuli.pickview.widget.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker {

    /** Told the row picked in each column when OK is tapped. */
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity mActivity;
    private final List<Province> mProvinces;
    private int mSelectedProvince;
    private float[] mColumnWeights = {1f, 1f, 1f};
    private float mLineSpaceMultiplier = 2f;
    private int mShadowColor = Color.LTGRAY;
    private int mTopHeightDp = 40;
    private CharSequence mTitleText = "";
    private int mTitleTextColor = Color.BLACK;
    private int mTitleTextSizeSp = 16;
    private boolean mTopLineVisible = true;
    private boolean mHideCity;
    private boolean mHideCounty;
    private OnAddressPickListener mListener;
    /** Built on the first show and shown again afterwards, keeping the last pick. */
    private Dialog mDialog;
    private WheelView mProvinceWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        mActivity = activity;
        mProvinces = provinces;
    }

    /**
     * The rows selected when the picker opens. The city column has no rows here, so only the
     * province index has an effect.
     */
    public void setSelectedIndex(int provinceIndex, int cityIndex) {
        mSelectedProvince = provinceIndex;
    }

    /** Relative widths of the province, city and county columns. */
    public void setColumnWeight(float provinceWeight, float cityWeight, float countyWeight) {
        mColumnWeights = new float[]{provinceWeight, cityWeight, countyWeight};
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpaceMultiplier(float multiplier) {
        mLineSpaceMultiplier = multiplier;
    }

    /** Colour of the lines above and below the selected row. */
    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    /** Height of the bar in dp. */
    public void setTopHeight(int heightDp) {
        mTopHeightDp = heightDp;
    }

    public void setTitleText(CharSequence text) {
        mTitleText = text;
    }

    public void setTitleTextColor(int color) {
        mTitleTextColor = color;
    }

    /** In sp. */
    public void setTitleTextSize(int sizeSp) {
        mTitleTextSizeSp = sizeSp;
    }

    /** Whether a line parts the bar from the wheels. */
    public void setTopLineVisible(boolean visible) {
        mTopLineVisible = visible;
    }

    public void setHideCity(boolean hide) {
        mHideCity = hide;
    }

    public void setHideCounty(boolean hide) {
        mHideCounty = hide;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        mListener = listener;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = build();
        }
        mDialog.show();
    }

    private Dialog build() {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mActivity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(mActivity.getString(android.R.string.cancel));
        TextView title = barText(mTitleText);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(mTitleTextColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSizeSp);
        TextView ok = barText(mActivity.getString(android.R.string.ok));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mTopHeightDp)));
        if (mTopLineVisible) {
            View line = new View(mActivity);
            line.setBackgroundColor(mShadowColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        LinearLayout columns = new LinearLayout(mActivity);
        List<String> names = new ArrayList<>();
        for (Province province : mProvinces) {
            names.add(province.getName());
        }
        mProvinceWheel = wheel(names, mSelectedProvince);
        columns.addView(mProvinceWheel, column(mColumnWeights[0]));
        if (!mHideCity) {
            columns.addView(wheel(Collections.emptyList(), 0), column(mColumnWeights[1]));
            if (!mHideCounty) {
                columns.addView(wheel(Collections.emptyList(), 0), column(mColumnWeights[2]));
            }
        }
        root.addView(columns);

        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onAddressPicked(mProvinces.get(mProvinceWheel.getSelectedIndex()), null, null);
            }
        });
        return dialog;
    }

    private WheelView wheel(List<String> items, int selected) {
        WheelView wheel = new WheelView(mActivity);
        wheel.setLineSpaceMultiplier(mLineSpaceMultiplier);
        wheel.setLineColor(mShadowColor);
        wheel.setItems(items, selected);
        return wheel;
    }

    private static LinearLayout.LayoutParams column(float weight) {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
    }

    private TextView barText(CharSequence text) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        int padding = dp(16);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mActivity.getResources().getDisplayMetrics());
    }
}
