/*
 * Shows a bubble popup attached to an emoji item, with the item's image and two actions, move and
 * delete. A tap on either action is passed to OnSelectListener with the view id, the item
 * position, the bean and the button's label, and then the popup closes. onClick does not run the
 * action directly: it builds a join point from a static descriptor and hands it to
 * handleClickWithAspect. That method runs onClickBody only when the SingleClick annotation is
 * present and XClickUtil does not treat the tap as a fast double click.
 */
package com.lorrelia.immos.emoji.viewpager.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.widgets.IMEmojiImage;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class EmojiEditPopView extends BubbleAttachPopupView implements View.OnClickListener {

    /**
     * Built once in the static initializer and reused for every onClick to create a per-call join
     * point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        ajc$preClinit();
    }

    // Routed through the SingleClick aspect to filter fast double clicks
    @SingleClick
    @Override
    public void onClick(View v) {
        // The join point carries this and v, so the handler can find the clicked View among its
        // arguments.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        handleClickWithAspect(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private IMEmojiImage imEmojiImage;
    private TextView tvDel;
    private TextView tvMove;

    private EmojiPackItemBean bean;
    /**
     * Stays -1 unless the four-argument constructor supplies a position.
     */
    private int pos = -1;

    private OnSelectListener mSelectListener;
    protected String mTag = getClass().getSimpleName();

    /**
     * This constructor leaves bean, pos and the listener unset, so taps there only dismiss the
     * popup.
     */
    public EmojiEditPopView(Context context, AttributeSet attrs) {
        super(context);
    }

    public EmojiEditPopView(Context context, EmojiPackItemBean bean, int pos, OnSelectListener selectListener) {
        super(context);
        // The border is applied only when the bubble container already exists at construction
        // time.
        if (bubbleContainer != null) {
            bubbleContainer.setBubbleBorderSize(2);
            bubbleContainer.setBubbleBorderColor(context.getResources().getColor(R.color.linef2));
        }
        this.bean = bean;
        this.pos = pos;

        // Corner radius is 8dp plus 1px, the arrow is 12dp by 12dp, and the arrow tip is rounded
        // by 2dp.
        setBubbleBgColor(context.getResources().getColor(R.color.white))
                .setBubbleRadius(XPopupUtils.dp2px(context, 8) + 1)
                .setArrowWidth(XPopupUtils.dp2px(context, 12))
                .setArrowHeight(XPopupUtils.dp2px(context, 12))
                .setArrowRadius(XPopupUtils.dp2px(context, 2));
        mSelectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up after super.onCreate, so listeners and the image are bound here
        // rather than in the constructor.
        imEmojiImage = findViewById(R.id.iv_pop_emoji_img);
        tvMove = findViewById(R.id.tv_pop_move);
        tvDel = findViewById(R.id.tv_pop_del);

        tvMove.setOnClickListener(this);
        tvDel.setOnClickListener(this);

        IMEmojiImage.loadIMEmoji(imEmojiImage, bean);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_emoji_edit_layout;
    }

    public interface OnSelectListener {
        /**
         * viewId tells the move and delete actions apart, and text is the label of the tapped
         * button.
         */
        void onSelect(int viewId, int position, EmojiPackItemBean item, String text);
    }

    private void dismissPopup() {
        dismiss();
    }


    private static void onClickBody(EmojiEditPopView popView, View view, JoinPoint joinPoint) {
        // An unrecognised id reports nothing but still falls through to dismiss.
        switch (view.getId()) {
            case R.id.tv_pop_move:
                if (popView.mSelectListener != null) {
                    popView.mSelectListener.onSelect(view.getId(), popView.pos, popView.bean, popView.tvMove.getText().toString());
                }
                break;
            case R.id.tv_pop_del:
                if (popView.mSelectListener != null) {
                    popView.mSelectListener.onSelect(view.getId(), popView.pos, popView.bean, popView.tvDel.getText().toString());
                }
                break;
        }
        // The popup closes after either action, even when no listener is set.
        popView.dismissPopup();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EmojiEditPopView.java", EmojiEditPopView.class);
        // Describes this class's onClick(View v) as a method-execution join point, so the handler
        // can later reflect on that method's annotations.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorrelia.immos.emoji.viewpager.widgets.EmojiEditPopView", "android.view.View", "v", "", "void"), 75);
    }

    private static final void handleClickWithAspect(EmojiEditPopView popView, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2) {
        View view2;
        // Scans the arguments for the first View; if none is found, the click is dropped without
        // running the body.
        Object[] args = joinPoint2.getArgs();
        int i = 0;
        int length = args.length;
        while (true) {
            if (i >= length) {
                view2 = null;
                break;
            }
            Object obj = args[i];
            if (obj instanceof View) {
                view2 = (View) obj;
                break;
            }
            i++;
        }
        if (view2 == null) {
            return;
        }
        // Reads SingleClick from the reflected onClick method; if the annotation is absent, the
        // click is ignored.
        Method method = ((MethodSignature) joinPoint2.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // The null check on the annotation runs only when assertions are enabled.
        if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()) {
            if (singleClick == null) {
                throw new AssertionError();
            }
        }
        // The annotation's value is passed with the view; a true result drops this tap as a
        // repeat.
        if (XClickUtil.isFastDoubleClick(view2, singleClick.value())) {
            return;
        }
        // Any Throwable from the body or the listener is printed and swallowed, so it never
        // reaches the view's click dispatch.
        try {
            onClickBody(popView, view, joinPoint2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
