/*
 * Horizontal tab bar that wraps a RecyclerView driven by BottomButtonAdapter and animates itself
 * in and out vertically. A tap on a tab first moves the adapter's highlight, then is passed on
 * unchanged to any listener set through setOnItemClickListener. show and hide act only when the
 * view is in the opposite state. Each pairs a 200 ms vertical scale, anchored at the bottom edge,
 * with a switch between VISIBLE and INVISIBLE, so the bar keeps its layout space.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.util.UIUtils;

public class BottomButtonContainer extends LinearLayout implements OnItemClickListener {

    /**
     * Tab type constants. Each ListItemBean built by the adapter carries one, in list order, so a
     * tab's index and type coincide.
     */
    public final static int ALBUM = 0;
    public final static int FAVORITE = 1;
    public final static int FILE = 2;
    public final static int LOCATION = 3;
    public final static int CONTACTS = 4;

    public BottomButtonContainer(Context context) {
        this(context, null);
    }

    public BottomButtonContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomButtonContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, defStyleAttr);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The same 7 dp margin goes to the adapter, so each cell width subtracts exactly the
        // strip's two side margins.
        int margin = UIUtils.dip2Px(7);
        lp.setMargins(margin, 0, margin, 0);
        recyclerView.setLayoutParams(lp);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);
        clBottomToolY = (UIUtils.getDisplayWidth(context) - margin * 2) / 5;
        mAdapter = new BottomButtonAdapter(context, margin);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        this.addView(recyclerView, lp);

        // Runs once after the first layout pass, when getHeight() is known and can serve as the
        // scale pivot. The listener removes itself at once, so later layouts don't replay it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Both animations pivot at the bottom edge (y = getHeight()), so the bar grows up
                // from its base and shrinks down to it. Starting the shrink replaces the grow,
                // since a view holds one animation at a time.
                ScaleAnimation growAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, getHeight());
                BottomButtonContainer.this.startAnimation(growAnimation);
                ScaleAnimation shrinkAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, getHeight());
                BottomButtonContainer.this.startAnimation(shrinkAnimation);
            }
        });
    }

    public boolean isShow() {
        return this.getVisibility() == VISIBLE;
    }

    public void show() {
        int visibility = this.getVisibility();
        // A GONE bar is ignored here, so only a bar hidden by hide() (INVISIBLE) can be shown
        // again.
        if (INVISIBLE == visibility) {
            ScaleAnimation growAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, getHeight());
            growAnimation.setDuration(200);
            BottomButtonContainer.this.startAnimation(growAnimation);
            this.setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            ScaleAnimation shrinkAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, getHeight());
            shrinkAnimation.setDuration(200);
            BottomButtonContainer.this.startAnimation(shrinkAnimation);
            this.setVisibility(INVISIBLE);
        }
    }

    /**
     * Counts both INVISIBLE and GONE as hidden, so it is always the negation of isShow.
     */
    public boolean isHide() {
        return this.getVisibility() != VISIBLE;
    }

    private final int clBottomToolY;

    private BottomButtonAdapter mAdapter;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    /**
     * The bounds check skips a position past the list. notifyDataSetChanged rebinds every cell,
     * which clears the old highlight and draws the new one. The outer listener is called even when
     * the position was out of range.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (null != mAdapter) {
            if (mAdapter.getData().size() > position) {
                mAdapter.setSelectPos(position);
                mAdapter.notifyDataSetChanged();
            }
        }
        if (null != mListener) {
            mListener.onItemClick(adapter, view, position);
        }
    }
}
