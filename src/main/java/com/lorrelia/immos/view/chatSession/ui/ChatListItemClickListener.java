/*
 * Opens the chat screen for a tapped session row, after the same repeated-click check the fragment
 * applies to its toolbar buttons. onItemClick builds a join point from the adapter, the view and
 * the boxed position. onItemClickAdvice then finds the first View argument and the @SingleClick
 * value, and only a click that is not a repeat reaches onItemClickBody.
 */
package com.lorrelia.immos.view.chatSession.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ChatListItemClickListener implements OnItemClickListener
{
    private static JoinPoint.StaticPart onItemClickPoint;
    /**
     * The fragment is kept so the body can open the chat from its activity.
     */
    final ChatListFragment chatListFragment;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatListFragment.java", ChatListItemClickListener.class);
        // The parameter types must match onItemClick exactly, or the annotation lookup fails.
        onItemClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.lorrelia.immos.view.chatSession.ui.ChatListItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 262);
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is boxed so that it can sit in the join point's Object argument array.
        JoinPoint point = Factory.makeJP(onItemClickPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        onItemClickAdvice(this, adapter, view, position, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final void onItemClickAdvice(ChatListItemClickListener chatListItemClickListener, BaseQuickAdapter adapter, View view, int position, JoinPoint point, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The advice scans for the first View argument, which is the tapped row's view. Without
        // one, the tap is dropped.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        View clickedView = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            i++;
        }
        if (clickedView == null) {
            return;
        }
        // The annotated method is found through the join point's signature, and a method without
        // @SingleClick is not run.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick annotation = method.getAnnotation(SingleClick.class);
        if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() && annotation == null) {
            throw new AssertionError();
        } else if (!XClickUtil.isFastDoubleClick(clickedView, annotation.value())) {
            try {
                onItemClickBody(chatListItemClickListener, adapter, view, position, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    ChatListItemClickListener(ChatListFragment chatListFragment) {
        this.chatListFragment = chatListFragment;
    }

    static private final void onItemClickBody(ChatListItemClickListener chatListItemClickListener, BaseQuickAdapter adapter, View view, int position, JoinPoint point) {
        // The row's bean is read from the adapter's data at the tapped position.
        ChatSessionBean bean = (ChatSessionBean) adapter.getData().get(position);
        ChatmsgUtils.startChatmsg(chatListItemClickListener.chatListFragment.getActivity(), bean);
    }
}
