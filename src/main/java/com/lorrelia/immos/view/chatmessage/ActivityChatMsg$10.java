/*
 * Handles taps in the list shown by the activity's media call popup, letting through only taps
 * that are not too close together. Each tap first goes through the advice method, which finds the
 * tapped View among the arguments and reads the `@SingleClick` interval from this method. It then
 * asks `XClickUtil` whether the tap is a fast double click. Only when it is not does the body run.
 * The body calls `startMedia(true)` for position 0 and `startMedia(false)` for position 1, then
 * dismisses the popup.
 */
package com.lorrelia.immos.view.chatmessage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ActivityChatMsg$10 implements OnItemClickListener {
    /**
     * Describes the `onItemClick` signature; it is built once in the static initializer so every
     * tap reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ActivityChatMsg activity;

    static {
        ActivityChatMsg$10.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActivityChatMsg.java", ActivityChatMsg$10.class);
        // The parameter types and names recorded here become the signature that the advice later
        // resolves with `getMethod()` to look for `@SingleClick`.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.lorrelia.immos.view.chatmessage.ActivityChatMsg$10", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 930);
    }

    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // `position` is boxed so the args array holds all three arguments; the advice scans this
        // array for a View.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        ActivityChatMsg$10.onItemClick_aroundBody1$advice(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onItemClick_aroundBody1$advice(ActivityChatMsg$10 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        // Stops at the first View argument; here that is `view`, so a null `view` leaves
        // `clickedView` null and the tap is dropped without running the body.
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (args[i] instanceof View) {
                clickedView = (View) args[i];
                break;
            } else {
                i++;
            }
        }
        if (clickedView != null) {
            // Resolves to this class's `onItemClick`, which carries `@SingleClick`, so its
            // `value()` sets the interval used below.
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)) {
                SingleClick singleClick = method.getAnnotation(SingleClick.class);
                if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() && singleClick == null) {
                    throw new AssertionError();
                } else if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                    try {
                        onItemClick_aroundBody0(listener, adapter, view, position, proceedingJoinPoint);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Keeps the activity so the body can start media and reach its popup.
     */
    ActivityChatMsg$10(ActivityChatMsg mainActivity) {
        this.activity = mainActivity;
    }

    private static final void onItemClick_aroundBody0(ActivityChatMsg$10 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // Any position other than 0 or 1 starts nothing but still dismisses the popup below.
        switch (position) {
            case 0:
                listener.activity.startMedia(true);
                break;
            case 1:
                listener.activity.startMedia(false);
                break;
        }
        // Null-checked so a tap still completes when no popup field is set.
        if (listener.activity.mSingleMediaCallPopWindow != null) {
            listener.activity.mSingleMediaCallPopWindow.dismiss();
        }
    }
}
