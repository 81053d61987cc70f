/*
 * Shows a drop-down list of folder menu entries under an anchor and reports the tapped entry. The
 * constructor stores the arrow helper, the menu beans and the callback. onCreate fills a
 * RecyclerView with those beans through PickFileMenuAdapter and makes the popup its own item click
 * listener. A tap moves the single selected flag to the tapped bean, closes the popup, then hands
 * the bean to the callback. show and dismiss call the arrow helper once each. ScrollFromTopAnim is
 * an optional animator that slides the content down from above and back up.
 */
package com.lorrelia.immos.view.pickfile;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.util.helper.ChangeArrowHelper;
import com.lorrelia.immos.view.pickfile.bean.FileMenuBean;

import java.util.List;

/**
 * 用户文件 文件夹切换目录 popup
 */
public class ShowFileMenuPopup extends PartShadowPopupView implements OnItemClickListener {
    /**
     * Its arrowNav is called once on every show and once on every dismiss; it stays null with the
     * one-argument constructor.
     */
    private ChangeArrowHelper mArrowHelper;
    /**
     * Kept as given and also passed to the adapter; onItemClick changes the isSelected flags of
     * these beans in place.
     */
    private List<FileMenuBean> mMenuBeans;
    private PickFileMenuAdapter mAdapter;
    private SimpleCallback<FileMenuBean> mSimpleCallback;

    /**
     * Leaves the helper, beans and callback null; show, dismiss and onItemClick check each of them
     * for null, so this form still opens and closes.
     */
    public ShowFileMenuPopup(Context context) {
        super(context);
    }

    public ShowFileMenuPopup(Context context, ChangeArrowHelper arrowHelper, List<FileMenuBean> menuBeans,
                             SimpleCallback<FileMenuBean> simpleCallback) {
        super(context);
        mArrowHelper = arrowHelper;
        mMenuBeans = menuBeans;
        mSimpleCallback = simpleCallback;
    }

    /**
     * Runs after the layout from getImplLayoutId is inflated, so rv_show_folders can be found;
     * mAdapter stays null until this runs, which onItemClick checks.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = findViewById(R.id.rv_show_folders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PickFileMenuAdapter(R.layout.item_pick_file_menu_layout);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setList(mMenuBeans);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_show_file_menu_layout;
    }


    @Override
    public BasePopupView show() {
        if (mArrowHelper != null) mArrowHelper.arrowNav();
        return super.show();
    }

    @Override
    public void dismiss() {
        if (mArrowHelper != null) mArrowHelper.arrowNav();
        super.dismiss();
    }

    /**
     * Ignores taps while the adapter or list is missing, or when position is past the end. For
     * beans [A selected, B] and a tap on 1, B is set, A cleared and the list redrawn. A tap on the
     * already selected bean skips the redraw but still dismisses and calls back.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mAdapter != null && mMenuBeans != null) {
            if (mMenuBeans.size() > position) {
                FileMenuBean menuBean = mMenuBeans.get(position);
                if (!menuBean.isSelected) {
                    menuBean.isSelected = true;
                    for (int i = 0; i < mMenuBeans.size(); i++) {
                        if (i != position) {
                            mMenuBeans.get(i).isSelected = false;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // The popup is dismissed, and the arrow helper called, before the callback gets
                // the bean.
                dismiss();
                if (mSimpleCallback != null) {
                    mSimpleCallback.onResult(menuBean);
                }
            }
        }
    }

    /**
     * Slides the popup content in from above by scrolling targetView, instead of moving or scaling
     * it.
     */
    public static class ScrollFromTopAnim extends PopupAnimator {
        private IntEvaluator intEvaluator = new IntEvaluator();
        private int startScrollX;
        private int startScrollY;

        @Override
        public void initAnimator() {
            // Posted so the height is read after layout has measured the view. scrollTo(0, height)
            // shifts the content up by its full height, which hides it above the top edge before
            // the show runs.
            targetView.post(() -> {
                startScrollY = targetView.getMeasuredHeight();
                startScrollX = 0;
                targetView.scrollTo(startScrollX, startScrollY);
            });

        }

        @Override
        public void animateShow() {
            // Scrolls y from startScrollY down to 0 as the fraction goes from 0 to 1. With a
            // height of 300, a fraction of 0.5 gives y = 150, so half the content shows.
            ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
            va.addUpdateListener(animation -> {
                float slideFraction = animation.getAnimatedFraction();
                targetView.scrollTo(intEvaluator.evaluate(slideFraction, startScrollX, 0),
                        intEvaluator.evaluate(slideFraction, startScrollY, 0));
            });
            va.setDuration(XPopup.getAnimationDuration())
                    .setInterpolator(new FastOutSlowInInterpolator());
            va.start();
        }

        @Override
        public void animateDismiss() {
            // The reverse of animateShow: it scrolls from 0 back to startScrollY, so the content
            // slides up out of view over the same duration and curve.
            ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
            va.addUpdateListener(animation -> {
                float slideFraction = animation.getAnimatedFraction();
                targetView.scrollTo(intEvaluator.evaluate(slideFraction, 0, startScrollX),
                        intEvaluator.evaluate(slideFraction, 0, startScrollY));
            });
            va.setDuration(XPopup.getAnimationDuration())
                    .setInterpolator(new FastOutSlowInInterpolator());
            va.start();
        }
    }

}
