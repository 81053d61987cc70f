/*
 * A floating request-to-speak panel that the user can drag, and that slides sideways until only
 * its hand-raise icon shows. setData fills the count and the title from the list's last entry.
 * When both of its flags are set, setData widens the panel and schedules a shrink 3000 ms later.
 * Dragging moves the whole view by translation. A release after a real drag runs the same 300 ms
 * shrink animation, which ends in setUiStretch(false): the panel collapses to wrap content, its
 * texts are hidden and its horizontal offset goes back to zero. The agree, refuse and content
 * clicks are reported through the callback from setCallBack.
 */
package com.lorrelia.immos.view.meet.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.dialog.interfaces.ISideStretchCallBack;
import com.sj.base_core.util.L;

import java.util.List;

/**
 * The touch listener sits on the inflated content child, but dragging and animation change the
 * translation of this outer FrameLayout, so the child and its frame move together.
 */
public class SideStretchView extends FrameLayout implements View.OnTouchListener {

    /**
     * These hold the raw screen position of the event being handled, and are copied into
     * mStopX/mStopY at the end of every onTouch call.
     */
    private int mStartX, mStartY;

    private int mStopX, mStopY;

    /**
     * Read once from the application's display metrics; setUiStretch uses the width for the 70%
     * stretched width.
     */
    private final int mScreenWidth, mScreenHeight;

    private View mContentLayout;
    private ViewGroup.LayoutParams mLayoutParams;
    private TextView tvTitle, tvAgree, tvRefuse, tvCount;
    private ImageView ivHandUp;
    private ValueAnimator mAnimator;

    private Interpolator mLinearInterpolator2 = new DecelerateInterpolator();
    private boolean isMove = false;
    private int mTouchStartX, mTouchStartY, mTouchCurrentX, mTouchCurrentY;

    private ISideStretchCallBack callBack;

    private List<MeetMemBean> mList;


    public SideStretchView(Context context) {
        this(context, null);
    }

    public SideStretchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideStretchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        initView();

    }

    private void initView() {
        mContentLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_meet_request_speak_layout, this, false);
        // The starting width is 70% of the display width, e.g. 1080 px gives 756 px; the params
        // object is kept so setUiStretch later changes this same instance.
        int tagWidth = (int) (UIUtils.getDisplayWidth(getContext()) * 0.7);
        mLayoutParams = new FrameLayout.LayoutParams(tagWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mContentLayout, (FrameLayout.LayoutParams) mLayoutParams);
        mContentLayout.setOnTouchListener(this);
        mContentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClickContent();
                }
            }
        });

        tvCount = mContentLayout.findViewById(R.id.tv_hp_num);
        ivHandUp = mContentLayout.findViewById(R.id.ic_handup);
        tvTitle = mContentLayout.findViewById(R.id.tv_hp_title);
        tvAgree = mContentLayout.findViewById(R.id.tv_hp_agree);
        tvRefuse = mContentLayout.findViewById(R.id.tv_hp_refuse);

        tvAgree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The request being answered is taken to be the list's last element, the same
                    // one whose name setData puts in the title.
                    callBack.onClickAgree(mList.get(mList.size() - 1));
                }
            }
        });

        tvRefuse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClickRefuse(mList.get(mList.size() - 1));
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The drag threshold is in raw pixels, not dp.
        int minTouchMove = 20;
        int action = event.getAction();
        mStartX = (int) event.getRawX();
        mStartY = (int) event.getRawY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                isMove = false;
                mTouchStartX = (int) event.getRawX();
                mTouchStartY = (int) event.getRawY();
            }
            break;
            case MotionEvent.ACTION_MOVE: {

                mTouchCurrentX = (int) event.getRawX();
                mTouchCurrentY = (int) event.getRawY();
                // mStopX/mStopY still hold the previous event's position here (set at the end of
                // the last call), so dx is the movement since that event; e.g. previous x 300 and
                // current x 315 add 15 to translationX.
                int dx = mTouchCurrentX - mStopX;
                int dy = mTouchCurrentY - mStopY;
                float translationX = getTranslationX();
                float translationY = getTranslationY();
                translationX += dx;
                translationY += dy;
                L.e("移动" + translationX + " / " + translationY);
                setTranslationX(translationX);
                setTranslationY(translationY);
                break;
            }
            case MotionEvent.ACTION_UP: {

                mStopX = (int) event.getRawX();
                mStopY = (int) event.getRawY();
                // The release counts as a drag only if it ended at least 20 px from the down point
                // on either axis; e.g. down (100,100) and up (115,110) stays a tap, isMove stays
                // false, and returning false lets the click listener fire onClickContent.
                if ((Math.abs(mTouchStartX - mStopX) >= minTouchMove)
                        || (Math.abs(mTouchStartY - mStopY) >= minTouchMove)) {
                    isMove = true;
                    onActionUp(event, v);
                }
            }
            break;
        }
        // This must run after the switch so ACTION_MOVE reads the previous position before it is
        // replaced.
        mStopX = mStartX;
        mStopY = mStartY;

        return isMove;
    }

    private void onActionUp(MotionEvent event, View v) {
        int stopX = (int) event.getRawX();
        int stopY = (int) event.getRawY();
        final float startX = getTranslationX();
        float x = getX();
        float left = getLeft();
        float translationX = v.getTranslationX();
        float x1 = v.getX();
        final float startY = getTranslationY();
        // The target offset is the view's width minus the icon width and a 12 dp margin; e.g.
        // width 756, icon 48 and 12 dp = 36 px give endX 672.
        int endX = getWidth() - (ivHandUp.getWidth() + UIUtils.dip2Px(12));

        L.e("startX:%s endX:%s mScreenWidth:%s v.getWidth():%s", startX, endX, mScreenWidth, v.getWidth());

        L.e("getX():%s getLeft:%s mScreenWidth:%s v.getWidth():%s", x, left, translationX, x1);

        // The animation starts from the current translationX, so it continues from where the drag
        // stopped; the vertical translation is left as the drag set it.
        startShrinkAnim(startX, endX);

    }

    private void startShrinkAnim(final float startX, int endX) {

        // ofFloat is given only values and no target property, so the update listener below is
        // what applies each value as translationX.
        mAnimator = ObjectAnimator.ofFloat(startX, endX);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float tranX = (Float) animation.getAnimatedValue();

                SideStretchView.this.setTranslationX(tranX);
            }
        });
        startAnimator(startX, endX);
    }

    private void startAnimator(float startX, int endX) {
        if (mAnimator == null) {
            return;
        }
        mAnimator.setInterpolator(mLinearInterpolator2);
        // On end the listeners are removed and the field is cleared, so every shrink builds a new
        // animator. Collapsing afterwards also puts translationX back to 0.
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator != null) {
                    mAnimator.removeAllUpdateListeners();
                    mAnimator.removeAllListeners();
                    mAnimator = null;
                }
                setUiStretch(false);
            }
        });
        mAnimator.setDuration(300).start();
    }

    /**
     * Passing true gives a width of 70% of the screen and shows the title and both buttons;
     * passing false gives wrap-content width and hides them. Either way translationX is reset
     * while translationY is kept.
     */
    public void setUiStretch(boolean isStretch) {
        if (mContentLayout != null) {
            if (mLayoutParams == null) {
                mLayoutParams = mContentLayout.getLayoutParams();
            }
            mLayoutParams.width = isStretch ? (int) (mScreenWidth * 0.7) : ViewGroup.LayoutParams.WRAP_CONTENT;
            mContentLayout.setLayoutParams(mLayoutParams);
        }

        if (tvTitle != null) {
            tvTitle.setVisibility(isStretch ? VISIBLE : GONE);
        }
        if (tvAgree != null) {
            tvAgree.setVisibility(isStretch ? VISIBLE : GONE);
        }
        if (tvRefuse != null) {
            tvRefuse.setVisibility(isStretch ? VISIBLE : GONE);
        }

        setTranslationX(0);
    }

    public void setData(List<MeetMemBean> list, boolean isShrink, boolean isStretch) {
        // An empty or null list hides the panel and leaves the previous mList in place.
        if (list == null || list.size() == 0) {
            this.setVisibility(GONE);
            return;
        }
        mList = list;
        if (tvCount != null) {
            tvCount.setText(list.size() + "");
        }
        if (list.size() > 0) {
            if (tvTitle != null) {
                tvTitle.setText(getContext().getString(R.string.meet_someone_request_spoken, list.get(list.size() - 1).remarkName));
            }
        }
        // The panel only expands and schedules a shrink when both flags are true; otherwise only
        // the count and title change.
        if (isShrink && isStretch) {
            // A pending shrink is cancelled before a new one is posted, so repeated calls restart
            // the 3 s timer: calls at 0 s and 2 s give one shrink at 5 s.
            if (delaying) {
                removeCallbacks(runnable);
                L.e("撤回任務");
            }
            delaying = true;
            //稍微延时跑动画
            setUiStretch(true);
            postDelayed(runnable, 3000);
        }
    }

    /**
     * Only the count is refreshed here; the title and the stretch state are left unchanged, and an
     * empty list hides the panel.
     */
    public void operateCompleteShrink(List<MeetMemBean> list) {
        if (list == null) {
            return;
        }
        mList = list;
        if (mList.size() > 0) {
            if (tvCount != null && mList != null) {
                tvCount.setText(mList.size() + "");
            }
        } else {
            this.setVisibility(GONE);
        }
    }

    public void reduceMember(int touid) {
        if (mList == null || mList.size() == 0) {
            return;
        }
        for (MeetMemBean meetMemBean : mList) {
            if (meetMemBean.userId == touid) {

            }
        }
    }

    private boolean delaying;
    /**
     * Runs 3 s after setData expands the panel; it clears the pending flag and then runs the same
     * shrink as a drag release.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (ivHandUp == null) {
                return;
            }
            //缩回去
            delaying = false;
            final float startX = getTranslationX();
            int endX = getWidth() - (ivHandUp.getWidth() + UIUtils.dip2Px(12));
            startShrinkAnim(startX, endX);
        }
    };

    /**
     * The callback may stay null; each click handler checks it before calling.
     */
    public void setCallBack(ISideStretchCallBack callBack) {
        this.callBack = callBack;
    }
}
