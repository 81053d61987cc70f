package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.lorrelia.immos.view.annotation.ExtContextMenuItem;
import com.lorrelia.immos.view.chatmessage.listener.ChatMsgPanelFuncionsLinstener;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ChatSendmsgPanelView;
import com.sj.base_core.util.L;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The "+" panel of one chat screen: puts the registered items (ConversationExtManager) on the
 * pager and runs the action of a tapped item. An item with one action runs it at once; one with
 * several (video / audio call) first lets the user pick from a list.
 */
public class ConversationExtension implements BaseExt.ConversationExtPageView.OnExtViewClickListener {

    private final FragmentActivity activity;
    private final ViewPager viewPager;
    private final ChatMsgPanelFuncionsLinstener listener;
    private final boolean isP2p;
    private List<BaseExt> exts = new ArrayList<>();

    public ConversationExtension(FragmentActivity activity, ChatSendmsgPanelView panelView, ViewPager viewPager,
                                 ChatMsgPanelFuncionsLinstener listener, Boolean isP2p) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.listener = listener;
        this.isP2p = isP2p != null && isP2p;
    }

    /**
     * Fills the pager. Calls are offered only in one-to-one chats with someone else (canCall is
     * false for the chat with oneself and the file helper).
     */
    public void bind(boolean canCall) {
        exts = ConversationExtManager.getInstance().getConversationExts(isP2p && canCall);
        for (BaseExt ext : exts) {
            ext.onBind(listener);
        }
        viewPager.setAdapter(new ConversationExtPagerAdapter(exts, this));
    }

    /**
     * Back to the first page when the panel closes.
     */
    public void reset() {
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * The items are shared between screens: drop this screen's listener from them.
     */
    public void onDestroy() {
        for (BaseExt ext : exts) {
            ext.onUnbind();
        }
        viewPager.setAdapter(null);
    }

    @Override
    public void onClick(View view, int index) {
        if (index < 0 || index >= exts.size()) {
            return;
        }
        BaseExt ext = exts.get(index);
        List<Method> actions = new ArrayList<>();
        for (Method method : ext.getClass().getMethods()) {
            if (method.isAnnotationPresent(ExtContextMenuItem.class)) {
                actions.add(method);
            }
        }
        if (actions.isEmpty()) {
            L.e("ext without action: " + ext.getClass().getSimpleName());
            return;
        }
        if (actions.size() == 1) {
            invoke(ext, actions.get(0), view);
            return;
        }
        String[] titles = new String[actions.size()];
        for (int i = 0; i < actions.size(); i++) {
            String tag = actions.get(i).getAnnotation(ExtContextMenuItem.class).tag();
            titles[i] = ext.contextMenuTitle(activity, tag);
        }
        new XPopup.Builder(activity)
                .atView(view)
                .asAttachList(titles, null, (position, text) -> invoke(ext, actions.get(position), view))
                .show();
    }

    private void invoke(BaseExt ext, Method action, View view) {
        // The items are shared: another screen may have bound or dropped its own listener since.
        ext.onBind(listener);
        try {
            action.invoke(ext, view);
        } catch (Exception e) {
            L.e("ext action failed: " + action.getName() + " " + e);
        }
    }
}
