package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.obdefen.utils.ValueExtensionKt;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.eventbus.BeLeaveGroupEvent;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.badgeview.Badge;
import com.lorrelia.immos.view.badgeview.QBadgeView;
import com.lorrelia.immos.view.chatSession.bean.ChatMsgToolBarDesc;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetConnectStatListener;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.interfaces.ISessionStatusNotify;
import com.melmetix.MiChat.interfaces.SimpleSessionManage;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatManagerNotify;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title bar for one chat session. The description line is rebuilt from several sources: network
 * state, receiving state, group member count and the peer's online status. The listeners are
 * registered in start and removed in stop.
 */
public class ChatMsgToolBar extends Toolbar implements INetConnectStatListener, ISessionStatusNotify {
    public ChatSessionBean getSessionBean() {
        return mSessionBean;
    }

    private ChatSessionBean mSessionBean;

    /**
     * Holds the latest value from each source. updateDesc always rebuilds the text from here, so a
     * source changes the display by updating its field and then calling updateDesc.
     */
    private ChatMsgToolBarDesc toolBarDesc = new ChatMsgToolBarDesc();
    private Badge mBadgeUnreadMsg;
    /**
     * This starts at 0, and setAttentionUserInfo only reacts to a change, so a first reported
     * status of 0 does not refresh the description.
     */
    private int p2pOnlineStatus;

    protected TextView tvTitle;
    protected TextView tvDesc;
    protected TextView tvChatMsgUserinfo;
    protected View vLeftParent;
    protected View vCenterParent;
    protected View vRightParent;

    public ChatMsgToolBar(Context context) {
        super(context);
    }

    public ChatMsgToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMsgToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mBadgeUnreadMsg = new QBadgeView(getContext())
                .setBadgePadding(6, true)
                .setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray11))
                .setBadgeTextColor(ContextCompat.getColor(getContext(), R.color.black10))
                .bindTarget(findViewById(R.id.v_back_badge_target));

        tvDesc = findViewById(R.id.tvDesc);
        tvTitle = findViewById(R.id.tv_chat_session_title);
        tvChatMsgUserinfo = findViewById(R.id.tv_chat_msg_userinfo);
        vLeftParent = findViewById(R.id.v_title_left_parent);
        vCenterParent = findViewById(R.id.v_title_center_parent);
        vRightParent = findViewById(R.id.v_title_right_parent);

        // This runs once, after the first layout, when the side parents have measured widths. The
        // listener removes itself on its first call.
        getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so BeLeaveGroupEvent is not received while the view is
        // detached.
        EventBusManager.register(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusManager.unregister(this);
    }

    /**
     * The file helper gets a fixed title string. This ends with updateGroupInfo, which does
     * nothing unless the session is a group.
     */
    private void refreshUI() {
        if (mSessionBean == null)
            return;
        if (!mSessionBean.isFileHelper()) {
            tvTitle.setText(mSessionBean.getTitle());
        } else {
            tvTitle.setText(R.string.file_helper);
        }
        if (mSessionBean.isSystem()) {
            if (tvDesc != null) {
                tvDesc.setVisibility(View.GONE);
            }
        }

        if (mSessionBean.isP2P() || mSessionBean.isGroup() || mSessionBean.isFileHelper()) {
            tvChatMsgUserinfo.setVisibility(VISIBLE);
        } else {
            tvChatMsgUserinfo.setVisibility(View.GONE);
        }
        updateGroupInfo();
    }

    // 这个方法里的计算要考虑前提：toolbar的代码里不会修改Title的层级，也就是说不会把Title扔到另一个parent里，如果未来有这个需求那么这个方法有可能失效
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        updateCenterLayoutParams(true);
    };

    /**
     * Both margins are set to the wider side's width, so the title stays centered on the bar. For
     * example, left 120 and right 80 give margins of 120 and 120. This must run again whenever the
     * side widths or the description change.
     */
    private void updateCenterLayoutParams(boolean clearLayoutListener) {
        if (clearLayoutListener) {
            // Only the one-shot call from the layout listener removes the listener; calls from
            // updateDesc leave it alone.
            getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        // This cast requires vCenterParent's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) vCenterParent.getLayoutParams();
        int max = Math.max(vLeftParent.getMeasuredWidth(), vRightParent.getMeasuredWidth());
        // 对marginLayoutParams进行修改之后需要注意应该判断一下，不要频繁的set相等值，否则会导致死循环
        if (marginLayoutParams.leftMargin != max || marginLayoutParams.rightMargin != max) {
            marginLayoutParams.setMarginStart(max);
            marginLayoutParams.setMarginEnd(max);
            vCenterParent.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Only valid after onFinishInflate, because the badge is created there.
     */
    public void updateUnreadCount(int count) {
        mBadgeUnreadMsg.setBadgeNumber(count);
    }

    /**
     * mSessionBean must be set before any registration below, because the listeners read it. A
     * null session is ignored and nothing is registered.
     */
    public void start(final ChatSessionBean sessionBean) {
        if (sessionBean == null) {
            return;
        }
        mSessionBean = sessionBean;
        refreshUI();

        ChatManagerNotify.getInstance().addSessionStatusNotify(this, mSessionBean.getSessionID(), "ChatMsgToolBar#start");

        IMNetworkManage.getInstance().addConnectStatusListener(this);
        listenFollowUser();

        listenSessionChanged();
        listenGroupInfoChanged();
    }

    /**
     * Which listeners are removed depends on the current mSessionBean type, so call this with the
     * same session that start received.
     */
    public void stop() {
        ChatManagerNotify.getInstance().delSessionStatusNotify(this, "ChatMsgToolBar#stop");
        IMNetworkManage.getInstance().delConnectStatusListener(this);
        unListenFollowUser();
        unListenSessionChanged();
        unlistenGroupInfoChanged();
    }

    /**
     * The Booleans are unboxed here, so none of them may be null. A network error takes priority
     * over the connecting state, and being connected clears the status text.
     */
    @Override
    public void onStatusNotify(Boolean showNetErr, Boolean showLoading, Boolean showProgress,
                               Boolean isConnected, Boolean mMiChatLogined) {
        if (showNetErr) {
            toolBarDesc.selfStatusTextId = R.string.net_cut;
        } else {
            if (isConnected) {
                toolBarDesc.selfStatusTextId = null;
            } else {
                toolBarDesc.selfStatusTextId = R.string.net_connecting;
            }
        }
        updateDesc();
    }

    @Override
    public void onStatusNotify(final String sessionId, final boolean receiving) {
        // This can be called off the main thread, so the update runs inline on the main thread and
        // is posted otherwise.
        Runnable runnable = () -> {
            if (receiving) {
                toolBarDesc.loadingTextId = R.string.net_receiving;
            } else {
                toolBarDesc.loadingTextId = null;
            }
            updateDesc();
        };
        if (ThreadUtil.isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /**
     * Priority: after leaving the group (-1) nothing is shown; otherwise network status, then
     * receiving state; otherwise member count plus online status. Every path ends by recomputing
     * the center margins, because the text width changed.
     */
    private void updateDesc() {
        tvDesc.setText("");
        if (toolBarDesc.groupMemCount != null && toolBarDesc.groupMemCount == -1) { // 已离开
            updateCenterLayoutParams(false);
            return;
        }
        if (toolBarDesc.selfStatusTextId != null) { // 描述信息 - 网络不好或者未连接
            insetDesc(getContext().getString(toolBarDesc.selfStatusTextId));
            // Status texts never show the online icon.
            tvDesc.setCompoundDrawables(null, null, null, null);
        } else if (toolBarDesc.loadingTextId != null) {//描述信息 - 加载中
            insetDesc(getContext().getString(toolBarDesc.loadingTextId));
            tvDesc.setCompoundDrawables(null, null, null, null);
        } else {
            if (toolBarDesc.groupMemCount != null) {//描述信息 - 群组成员数
                insetDesc(getResources().getString(R.string.group_member_numbs2, toolBarDesc.groupMemCount));
            }
            if (toolBarDesc.p2pStatusTextId != null) {//描述信息 - 在线状态
                insetDesc(getContext().getString(toolBarDesc.p2pStatusTextId));
            }

            if (toolBarDesc.p2pStatusIconId != null) {//描述信息 - 在线状态icon
                if (toolBarDesc.p2pStatusIconId == 0) {// 离线
                    tvDesc.setCompoundDrawables(null, null, null, null);
                } else {
                    // setCompoundDrawables uses the drawable's bounds as given, so they must be
                    // set here. Each side is capped at 13dp: a 20dp icon is drawn at 13dp, and a
                    // 10dp icon stays 10dp.
                    int size = ValueExtensionKt.dp(13);
                    Drawable drawable = ContextCompat.getDrawable(getContext(), UIUtils.getOnLineStatusIconResByStatus(toolBarDesc.p2pStatusIconId));
                    drawable.setBounds(0, 0, Math.min(drawable.getMinimumWidth(), size), Math.min(drawable.getMinimumHeight(), size));
                    tvDesc.setCompoundDrawables(drawable, null, null, null);
                }
            }
        }
        // 更新center layout的margin
        updateCenterLayoutParams(false);
    }

    /**
     * Appends with no separator between parts.
     */
    private void insetDesc(String content) {
        if (tvDesc.length() > 0) {
            tvDesc.append(content);
        } else {
            tvDesc.setText(content);
        }
    }

    /**
     * Only P2P sessions are handled, and the description is only rebuilt when the status value
     * actually changes.
     */
    private void setAttentionUserInfo(VOOnlineStatusInfo p2pFollowUser) {
        if (mSessionBean == null)
            return;
        if (p2pFollowUser == null)
            return;
        if (mSessionBean.isP2P()) {
            if (p2pOnlineStatus != p2pFollowUser.onlineStatus) {//在线状态刷新
                p2pOnlineStatus = p2pFollowUser.onlineStatus;
                toolBarDesc.p2pStatusIconId = p2pOnlineStatus;
                toolBarDesc.p2pStatusTextId = UIUtils.getOnLineStatusStringByStatus(p2pOnlineStatus);
                updateDesc();
            }
        }
    }

    /**
     * 在线状态监听
     */
    private void listenFollowUser() {
        if (mSessionBean == null)
            return;
        if (mSessionBean.isP2P()) {
            // For P2P sessions the target ID is parsed as an int user ID.
            NetACUser.followOneUserLineStatus(UtilString.toInt(mSessionBean.getToID()),
                    new SimpleCallback<VOOnlineStatusInfo>() {
                        @Override
                        public void onUiSuccess(VOOnlineStatusInfo info) {
                            setAttentionUserInfo(info);
                        }

                        @Override
                        public void onUiFailure(int code, String error) {
                            L.e("關注用戶在線狀態失敗[%d][%s]", code, error);
                        }
                    });

            // The current status is queried again each time a login is reported.
            ListenManager.getInstance().addLoginedLister(onLoginedListen);

            //添加关注用户上下线
            ListenManager.getInstance().addFollowUserLister(onFollowUserListen);
        }
    }

    private IListen<VOUserAllInfo> onLoginedListen = new IListen<VOUserAllInfo>() {
        @Override
        public void onListenCome(VOUserAllInfo info) {
            if (mSessionBean == null)
                return;
            NetACQuery.getUserOnlineStatus(UtilString.toInt(mSessionBean.getToID()),
                    new SimpleCallback<VOOnlineStatusInfo>() {
                        @Override
                        public void onUiSuccess(VOOnlineStatusInfo info) {
                            setAttentionUserInfo(info);
                        }

                        @Override
                        public void onUiFailure(int code, String error) {

                        }
                    });
        }
    };

    private void unListenFollowUser() {
        if (mSessionBean == null)
            return;
        if (mSessionBean.isP2P()) {
            NetACUser.unfollowOneUserLineStatus(UtilString.toInt(mSessionBean.getToID()),
                    new SimpleCallback<Integer>() {
                        @Override
                        public void onUiSuccess(Integer info) {
                        }

                        @Override
                        public void onUiFailure(int code, String error) {
                        }
                    });
            ListenManager.getInstance().delListen(onLoginedListen);

            ListenManager.getInstance().delListen(onFollowUserListen);
        }
    }

    private IListen<VOOnlineStatusInfo> onFollowUserListen = new IListen<VOOnlineStatusInfo>() {
        @Override
        public void onListenCome(VOOnlineStatusInfo info) {
            setAttentionUserInfo(info);
        }
    };

    private void listenSessionChanged() {
        ChatManager.getInstance().addSessionNotify(sessionmanageListen, "ChatMsgToolBar#listenSessionChanged");
    }

    private void unListenSessionChanged() {
        ChatManager.getInstance().delSessionNotify(sessionmanageListen, "ChatMsgToolBar#unListenSessionChanged");
    }

    private SimpleSessionManage sessionmanageListen = new SimpleSessionManage() {
        @Override
        public void onSessionUpdateUI(VOSessionInfo sesssion) {
            if (mSessionBean == null) {
                return;
            }
            // Updates for other sessions are ignored.
            if (!sesssion.getSessionID().equals(mSessionBean.getSessionID())) {
                return;
            }
            mSessionBean.Clone(sesssion);
            refreshUI();
        }

        @Override
        public void onSessionDeletedUI(VOSessionInfo sesssion) {
        }

        @Override
        public void onSessionCreatedUI(VOSessionInfo sesssion) {
        }

        @Override
        public void onInitFinishedUI(int count, List<VOSessionInfo> sessions) {
        }
    };

    /**
     * 监听群组变化
     */
    private void listenGroupInfoChanged() {
        if (mSessionBean == null)
            return;
        if (mSessionBean.isGroup()) {
            ListenManager.getInstance().addGroupInfoChangedLister(onGroupInfoChanged);
        }
    }

    private void unlistenGroupInfoChanged() {
        if (mSessionBean == null)
            return;
        if (mSessionBean.isGroup()) {
            ListenManager.getInstance().delListen(onGroupInfoChanged);
        }
    }

    private IListen<String> onGroupInfoChanged = new IListen<String>() {
        @Override
        public void onListenCome(String gid) {
            if (mSessionBean == null)
                return;
            // For group sessions, getToID is compared against the group ID.
            if (!mSessionBean.getToID().equals(gid)) {
                return;
            }
            updateGroupInfo();
        }
    };

    private void updateGroupInfo() {
        if (mSessionBean == null) {
            return;
        }
        if (!mSessionBean.isGroup()) {
            return;
        }
        // The database is read on a background executor. Views and toolBarDesc are only touched in
        // the posted block on the UI thread.
        ThreadUtil.trace(SignalExecutors.BOUNDED).execute(() -> {
            VOGroupInfo group = UtilDB.getGroupInfo(mSessionBean.getToID());
            post(() -> {
                // If the group is not found, the member count keeps its previous value.
                if (group != null) {
                    tvChatMsgUserinfo.setVisibility(VISIBLE);
                    toolBarDesc.groupMemCount = group.groupMemCount;
                } else {
                    tvChatMsgUserinfo.setVisibility(View.GONE);
                }
                updateDesc();
            });

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeLeaveGroupEventNotifyEvent(BeLeaveGroupEvent event) {
        if (mSessionBean == null) {
            return;
        }
        List<String> list = event.getGroupList();
        if (list == null || !list.contains(mSessionBean.getToID())) {
            return;
        }
        // -1 marks that the user has left, and updateDesc then shows an empty description. A later
        // updateGroupInfo that still finds the group overwrites this with the stored count.
        toolBarDesc.groupMemCount = -1;
        updateDesc();
    }
}
