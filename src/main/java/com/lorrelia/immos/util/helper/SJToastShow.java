/*
 * Shows messages either as plain system toasts tied to the constructor's context or as a centred
 * custom-layout toast built from an activity. showMyToast picks the path. With an activity, it
 * discards any earlier centred toast and views, then calls mToast to build a fresh one. Without an
 * activity, it cancels the plain toast of the other length and then shows a plain toast. The short
 * and long toasts are cached in fields and reused, so they carry state from one call to the next.
 */
package com.lorrelia.immos.util.helper;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrelia.immos.R;

public class SJToastShow {

    private Context context;
    /**
     * Created on the first showShort and reused afterwards. It is set back to null when
     * showMyToast takes the long path, so the next short call creates it again.
     */
    private Toast mShortToast; //吐司
    private Toast mLongToast; //吐司
    private Toast mCenterToast;//居中吐司
    private TextView mCenterTitle;//居中标题
    private ImageView mCenterIcon;//居中图标
    private View mCenterLayout;//自定义布局

    public SJToastShow(Context context) {
        mShortToast = null;
        mLongToast = null;
        this.context = context;
    }

    /**
     * Reuses the cached toast, so a repeated call changes the text of the same Toast instead of
     * building another.
     */
    public void showShort(String msg) {
        if (mShortToast == null) {
            mShortToast = Toast.makeText(this.context, msg, Toast.LENGTH_SHORT);
        } else {
            mShortToast.setText(msg);
        }
        mShortToast.show();
    }

    public void showLong(String msg) {
        if (mLongToast == null) {
            mLongToast = Toast.makeText(this.context, msg, Toast.LENGTH_LONG);
        } else {
            mLongToast.setText(msg);
        }
        mLongToast.show();
    }


    /**
     * 长、短、带表情、文字的吐司
     *
     * @param activity
     * @param msg
     * @param icon
     */
    public void showMyToast(Activity activity, String msg, int icon) {
        showMyToast(activity, msg, icon, false);
    }

    /**
     * 长、短、带表情、文字的吐司
     *
     * @param activity
     * @param msg
     * @param icon
     * @param isShort
     */
    public void showMyToast(Activity activity, String msg, int icon, boolean isShort) {
        if (activity != null) {
            if (mCenterTitle != null) {
                mCenterTitle = null;
            }
            if (mCenterIcon != null) {
                mCenterIcon = null;
            }
            if (mCenterLayout != null) {
                mCenterLayout = null;
            }
            // Clearing every centred field here makes the null check in mToast true, so each
            // centred toast is inflated and created anew from the given activity.
            if (mCenterToast != null) {
                mCenterToast.cancel();
                mCenterToast = null;
            }
            mToast(activity, msg, icon, isShort);
        } else {
            // The other-length toast is cancelled first so that a short and a long message are not
            // left showing together.
            if (isShort) {
                if (mLongToast != null) {
                    mLongToast.cancel();
                    mLongToast = null;
                }
                showShort(msg);
            } else {
                if (mShortToast != null) {
                    mShortToast.cancel();
                    mShortToast = null;
                }
                showLong(msg);
            }
        }
    }

    /**
     * 吐丝
     *
     * @param activity
     * @param toastMsg
     * @param imageId
     * @param isShort
     */
    private void mToast(Activity activity, String toastMsg, int imageId, boolean isShort) {
        if (mCenterTitle == null || mCenterLayout == null || mCenterToast == null) {
            //填充布局 sj_toast_layout.xml
            mCenterLayout = activity.getLayoutInflater().inflate(R.layout.sj_toast_layout,
                    (ViewGroup) activity.findViewById(R.id.llToast));
            mCenterLayout.findViewById(R.id.llToast);
            //获取标题并设置标题
            mCenterTitle = (TextView) mCenterLayout.findViewById(R.id.tv_toast);
            //设置图片
            mCenterIcon = (ImageView) mCenterLayout.findViewById(R.id.iv_toast);
            //吐司上的消息
            mCenterToast = new Toast(activity.getApplicationContext());
            //设置吐司的显示位置
            mCenterToast.setGravity(Gravity.CENTER, 0, 0);
        }

        mCenterToast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        //按第一种出现的标点符号换行
        if (toastMsg.contains("，")) {
            // Only the first kind of mark found, in this order, becomes line breaks, but every
            // occurrence of that kind is replaced. For example, "a，b:c，d" becomes "a\nb:c\nd".
            toastMsg = toastMsg.replaceAll("，", "\n");
        } else if (toastMsg.contains(":")) {
            toastMsg = toastMsg.replaceAll(":", "\n");
        } else if (toastMsg.contains("：")) {
            toastMsg = toastMsg.replaceAll("：", "\n");
        } else if (toastMsg.contains(",")) {
            toastMsg = toastMsg.replaceAll(",", "\n");
        }

        // Passing -1 keeps whatever image the freshly inflated layout already shows.
        if (imageId != -1) {
            mCenterIcon.setImageResource(imageId);
        }

        mCenterTitle.setText(toastMsg);
        Toast centerToast = mCenterToast;
        //添加为吐司的视图
        centerToast.setView(mCenterLayout);
        centerToast.show();
    }
}
