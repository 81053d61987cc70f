/*
 * Runs the screen for one conversation. initView reads the session and an optional message to jump
 * to from the Intent, looks up the stored session, and binds a VMChatMsg view model and an
 * AdapterChatMsg list to the layout. initData then observes the chat background and loads
 * messages. Taps from the input panel, list rows, long-press menu, toolbar and multi-select bar
 * become view-model calls, or open other screens for a result that comes back through
 * onActivityResult by request code. Shared fields hold the selection lists, the long-pressed
 * message, the text-selection helper and the keyboard height. Lifecycle callbacks add and remove
 * the audio, screenshot, unread and delete listeners, and onPause saves the draft.
 */
package com.lorrelia.immos.view.chatmessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.obdefen.utils.ValueExtensionKt;
import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audio.AudioSensorNew;
import com.lorrelia.immos.audiotranslation.AudioFiletTranslateHelper;
import com.lorrelia.immos.audiotranslation.ITranslateFileCallBack;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.camera.IMCameraActivity2;
import com.lorrelia.immos.databinding.ActivityChatMsgMvvmBinding;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.eventbus.ChatSessionBgUpdateEvent;
import com.lorrelia.immos.eventbus.GroupMemNickNameUpdateEvent;
import com.lorrelia.immos.eventbus.OtherUserInfoUpdateEvent;
import com.lorrelia.immos.eventbus.PickFromAlbumEvent;
import com.lorrelia.immos.eventbus.SelfGroupMemSetInfoUpdateEvent;
import com.lorrelia.immos.interfaces.IScrollListener;
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.OpenFileUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.UriUtils;
import com.lorrelia.immos.util.capture.CaptureScreenUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.chatMsgMergePreivew.PreviewTransportMsgActivity;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.bean.Draft;
import com.lorrelia.immos.view.chatSession.bubblepopview.AddressBookPopupListView;
import com.lorrelia.immos.view.chatSession.bubblepopview.PopItem;
import com.lorrelia.immos.view.chatmessage.adapter.AdapterChatMsg;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.dialog.ChatMenuItemPopup;
import com.lorrelia.immos.view.chatmessage.dialog.IMMsgDeleteUtils;
import com.lorrelia.immos.view.chatmessage.listener.ChatMsgPanelFuncionsLinstener;
import com.lorrelia.immos.view.chatmessage.listener.ChatmsgDeleteListener;
import com.lorrelia.immos.view.chatmessage.livedata.PosChatLiveData;
import com.lorrelia.immos.view.chatmessage.popwindow.MsgActionMenuPop;
import com.lorrelia.immos.view.chatmessage.utils.AudioChatVoiceMG;
import com.lorrelia.immos.view.chatmessage.utils.ChatItemMenuUtils;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgCollectionUtils;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgTranspondUtils;
import com.lorrelia.immos.view.chatmessage.utils.SelectTextHelper;
import com.lorrelia.immos.view.chatmessage.utils.UtilChatAudioPlay;
import com.lorrelia.immos.view.chatmessage.viewmodel.ChatBgSetViewModel;
import com.lorrelia.immos.view.chatmessage.viewmodel.VMChatMsg;
import com.lorrelia.immos.view.chatmessage.widgets.ChatMsgToolBar;
import com.lorrelia.immos.view.chatmessage.widgets.dialog.DialogNotifyBlack;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ChatSendmsgPanelView;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.mention.MentionSpan;
import com.lorrelia.immos.view.downfile.DownLoadFileActivity;
import com.lorrelia.immos.view.emojion.ui.EmojionItemDetailsActivity;
import com.lorrelia.immos.view.favor.FavorActivity;
import com.lorrelia.immos.view.friends.ApplyAddFriendActivity;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.group.GroupApprovalNotifyList;
import com.lorrelia.immos.view.group.GroupInviteDetailActivity;
import com.lorrelia.immos.view.group.GroupTipActivity;
import com.lorrelia.immos.view.imagePreview.IMPreview3Builder;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.ui.LocationSendActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.meet.MeetingDetailActivity;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;
import com.lorrelia.immos.view.pickfile.PickFileActivity;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.lorrelia.immos.view.pickfile.loader.SelectionSpec;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.widgets.RecyclerLinearLayoutManager;
import com.lorrelia.location.LocationUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.interfaces.SimpleUnReadMessageNotify;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatMsgOperateManager;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.locator.data.MediaManager;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.melmetix.MiChat.vo.chat.child.MsgMap;
import com.melmetix.MiChat.vo.chat.child.MsgMeet;
import com.melmetix.MiChat.vo.chat.child.MsgReplyItem;
import com.melmetix.MiChat.vo.chat.child.MsgTip;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ActivityChatMsg extends BaseMvvmActivity<VMChatMsg, ActivityChatMsgMvvmBinding> implements SelectTextHelper.IShowContainer<ChatMsgBean> {
    private final String TAG = getClass().getSimpleName();
    /**
     * start() writes the Serializable ChatSessionBean under this key, and initView reads it back
     * with the same key, so both sides must keep using this constant.
     */
    public static final String SESSION_KEY = "session";
    //新消息定位
    public static final String FOCUS_MESSAGE_KEY = "focusMessage";
    /**
     * initView fills this from the Intent and then calls Clone with the stored VOSessionInfo. Most
     * handlers use it without a null check, so they rely on initView having got past its session
     * lookup.
     */
    private ChatSessionBean session;
    /**
     * When initView reads a non-null value here, initData loads the messages around its msgID
     * instead of the newest page.
     */
    private VOChatInfo focusMessage;

    //启动聊天界面
    public static void start(Context context, ChatSessionBean sessionBean, VOChatInfo focusMessage) {
        // focusMessage may be null. initView then reads null back and the chat opens at the latest
        // messages.
        Intent intent = new Intent(context, ActivityChatMsg.class);
        intent.putExtra(SESSION_KEY, sessionBean);
        intent.putExtra(FOCUS_MESSAGE_KEY, focusMessage);
        context.startActivity(intent);
    }

    //Activity生命周期监听
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    //距离传感器，用于切换听筒/扬声器
    private AudioSensorNew audioSensor;
    /**
     * Built the first time a message is long-pressed, so it exists before the long-press menu can
     * send TYPE_AUDIO_TO_TEXT to it.
     */
    private AudioFiletTranslateHelper mTranslateHelper;
    /**
     * The stored session found by id in initView. A null value makes initView finish the activity
     * and makes initData return before doing any work.
     */
    private VOSessionInfo mSessionInfo;
    private AdapterChatMsg chatMsgAdapter;
    private RecyclerLinearLayoutManager mLayoutManager;
    /**
     * Registered at the end of initData and removed in onDestroy with delListen. A delete
     * operation closes this screen when it is a delete-all or a delete-all-sessions-and-messages.
     * It also does so when it targets every group while this session is a group, or every friend
     * while it is P2P. For example, a P2P chat ignores isDeleteAllGroups but reacts to
     * isDeleteAllFriends. Screens are closed by calling popAllActivity with MainActivity.
     */
    private IListen<MsgDeleteOper> selfDelMsgOperListener = oper -> {
        if (session == null) {
            return;
        }
        if (oper != null && (
                oper.isDeleteAll() || oper.isDeleteAllSessionAndMessages()
                        || (session.isGroup() && oper.isDeleteAllGroups()) || (session.isP2P() && oper.isDeleteAllFriends()))) {
            //如果被删，关闭聊天窗口
            ActivityManager.getManager().popAllActivity(MainActivity.class);
        }
    };

    //聊天标题栏
    @Override
    protected Toolbar getToolbar() {
        // toggleMultiSelect swaps between this toolbar and the multi-select toolbar with
        // setToolbar, and switches back to this one when leaving selection mode.
        return getChatMsgToolbar();
    }

    // The chat title bar has its own back button.
    @Override
    protected boolean showHomeMenuItem() {
        return false;
    }

    /**
     * Paired with appInForeground: goOutSession and goInSession keep the view model's in-session
     * state in step with the app leaving and returning to the foreground.
     */
    @Override
    public void appInBackground() {
        mViewModel.goOutSession();
    }

    @Override
    public void appInForeground() {
        mViewModel.goInSession();
    }

    /**
     * The same ChatMsgToolBar gets the session in onResume through start, shows the total unread
     * count from unReadMessageNotify, and is stopped in onDestroy.
     */
    protected ChatMsgToolBar getChatMsgToolbar() {
        return mViewDataBinding.includeToobarChatmsg.toolbarChatMsg;
    }

    //距离传感器变化时切换听筒播放
    private class AudioSensorListener implements AudioSensorNew.SensorChangeCallBack {
        /**
         * needChangeToTTOut is true when the sensor asks for earpiece output. If earpiece play is
         * on and a voice message is playing, coming near turns the screen off. Playback restarts
         * from the beginning only if the current position is under 3000: a position of 2500
         * restarts, 4000 keeps playing. If earpiece play is off but audio is playing,
         * changeAudioPlayMode switches the output. Coming near turns the screen off, and moving
         * away shows a 1500 ms tip when the switch restarted playback.
         */
        @Override
        public void onNeetChangeToTingtong(boolean needChangeToTTOut) {
            if (!needChangeToTTOut) {
                AudioPlayMg.getInstance().setScreenOn();
            }
            boolean ttPlay = AudioChatVoiceMG.getInstance().getChatVoiceIsTingTongPlay();
            if (ttPlay && UtilChatAudioPlay.getInstance().isPlaying()) {
                if (needChangeToTTOut) {
                    AudioPlayMg.getInstance().setScreenOff();
                }
                L.d("getCurPlayPosition： " + UtilChatAudioPlay.getInstance().getCurPlayPosition());
                if (UtilChatAudioPlay.getInstance().getCurPlayPosition() < 3000) {
                    UtilChatAudioPlay.getInstance().reStart();
                    L.d("onSensorChanged: 用户贴近听筒，切换音频到听筒输出，从头开始播放");
                } else {
                    L.d("onSensorChanged: 播放时间超过3s,不再从头播放");
                }
            } else if (UtilChatAudioPlay.getInstance().isPlaying()) {
                boolean restartPlay = AudioChatVoiceMG.getInstance().changeAudioPlayMode(needChangeToTTOut);
                if (needChangeToTTOut) {
                    AudioPlayMg.getInstance().setScreenOff();
                } else if (restartPlay) {
                    mViewModel.showTip(getString(R.string.str_chat_tip_automode_change_to_speaker), 1500);
                }
            }
        }
    }

    /**
     * The early return matches the finish path in initView when no stored session was found, so
     * none of the observers or listeners below are set up in that case. The background observer is
     * registered before the messages load, and the delete listener is added last.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (mSessionInfo == null) {
            return;
        }
        // Paired with LocationUtil.clearMemory in onDestroy.
        LocationUtil.getInstance().initLocation(this);
        //同步聊天背景设置
        mViewModel.getChatBGLiveData().observe(this, bgSetPathStr -> {
            //清除占位图和错误图
            mViewDataBinding.ivChatBg.setDrawPlace(null);
            mViewDataBinding.ivChatBg.setDrawError(null);
            // An empty path falls back to the default shape drawable. Otherwise ChatBgSetViewModel
            // converts the stored value, and the result decides between a remote image and a local
            // drawable.
            if (!TextUtils.isEmpty(bgSetPathStr)) {
                String bgStr = ChatBgSetViewModel.getChatBgURL(bgSetPathStr);
                if (UtilIMFile.checkIsWebURL(bgStr)) {
                    mViewDataBinding.ivChatBg.setBackground(null);
                    mViewDataBinding.ivChatBg.loadURL(bgSetPathStr, null);
                } else {
                    // For non-remote backgrounds the converted string is a drawable resource name,
                    // which getDrawableIdByName turns into an id. This branch and the default
                    // branch both load an empty URL before setting a drawable background.
                    mViewDataBinding.ivChatBg.loadURL("", null);
                    mViewDataBinding.ivChatBg.setBackground(UIUtils.getDrawableById(UIUtils.getDrawableIdByName(bgStr)));
                }
            } else {
                //未设置背景时使用默认背景
                mViewDataBinding.ivChatBg.loadURL("", null);
                mViewDataBinding.ivChatBg.setBackgroundResource(R.drawable.shape_chat_bg_default);
            }

            //同步背景给adapter
            if (chatMsgAdapter != null) {
                chatMsgAdapter.setChatBgUrl(bgSetPathStr);
                L.e("000 setChatBgUrl" + bgSetPathStr);
            }
        });
        //有指定消息时定位到该消息，否则加载最新消息
        if (focusMessage != null) {
            mViewModel.loadMessageToPosition(focusMessage.msgID(), true, "");
        } else {
            mViewModel.initChatMessage();
        }
        // The matching delListen call is in onDestroy. Without it the listener would keep this
        // activity reachable after it is destroyed.
        ListenManager.getInstance().addSelfMsgDeleteOperLister(selfDelMsgOperListener);
    }

    /**
     * Set by startMedia. After the group member picker returns, onActivityResult reads it to
     * choose a video call (true) or an audio call (false).
     */
    private boolean mIsMultiVideo;

    private void showSingleMediaCallMenu(View menuClickView) {
        // The order of the items matters: onPopListItemClickListener maps position 0 to a video
        // call and position 1 to an audio call.
        List<PopItem> popItemList = new ArrayList<>();
        popItemList.add(new PopItem(getString(R.string.video_call), R.drawable.ic_media_call_video));
        popItemList.add(new PopItem(getString(R.string.audio_call), R.drawable.ic_media_call_audio));
        // The popup is shifted left by the anchor width plus 15, and the XPopup builder also
        // applies offsetX(15) and a 10 dp offsetY. isDestroyOnDismiss makes each tap build a fresh
        // popup stored in mSingleMediaCallPopWindow.
        int offsetX = -(menuClickView.getWidth() + 15);
        mSingleMediaCallPopView = new AddressBookPopupListView(this, onPopListItemClickListener, popItemList,
                true, offsetX);
        mSingleMediaCallPopWindow = new XPopup.Builder(this)
                .offsetY(XPopupUtils.dp2px(this, 10))
                .offsetX(15)
                .isDestroyOnDismiss(true)
                .atView(menuClickView)
                .hasShadowBg(false)
                .isViewMode(true)
                .asCustom(mSingleMediaCallPopView)
                .show();
    }

    private AddressBookPopupListView mSingleMediaCallPopView;
    BasePopupView mSingleMediaCallPopWindow;
    /**
     * Positions follow the list built in showSingleMediaCallMenu. Any other position starts
     * nothing but still dismisses the popup held in mSingleMediaCallPopWindow, which is assigned
     * before the popup can be clicked.
     */
    private final OnItemClickListener onPopListItemClickListener = (adapter, view, position) -> {

        switch (position) {
            case 0: {
                startMedia(true);
                break;
            }
            case 1: {
                startMedia(false);
                break;
            }
            default:
                break;
        }

        mSingleMediaCallPopWindow.dismiss();
    };

    private void gotoMemberSelect() {
        // The user's own id (session.ownerID) is preselected. The picked ids return under
        // REQUEST_CODE_GROUP_MEMBER_ADD_TALK, where the call type comes from mIsMultiVideo.
        ArrayList<Integer> selected = new ArrayList<>(Arrays.asList(session.ownerID));
        PickUserNewActivity.startForResultSelectGroupMembers(ActivityChatMsg.this, REQUEST_CODE_GROUP_MEMBER_ADD_TALK, session.getToID(), selected, false, false, 1, 500);
    }

    private void gotoMentionMemberSelect() {
        ArrayList<Integer> selected = new ArrayList<>(Arrays.asList(session.ownerID));
        // Looks up the current user's membership in this group in the local database. If there is
        // no record the picker is not opened, and the typed mention trigger does nothing.
        // Otherwise the admin flag is passed to the picker, and the picked member or mention-all
        // returns under REQUEST_CODE_GROUP_MEMBER_AT.
        VOGroupMemInfo vo = DBInstance.getInstance().getGroupMemberInfo(session.getToID(), session.ownerID);
        if (vo != null) {
            boolean isAdmin = vo.memBaseInfo.isGroupAdmin();
            PickUserNewActivity.startForResultSelectGroupMembersAtAll(ActivityChatMsg.this, REQUEST_CODE_GROUP_MEMBER_AT, session.getToID(), selected, false, false, 1, 1, isAdmin);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_msg_mvvm;
    }

    @Override
    protected void onResume() {
        // Each step here has a counterpart in onPause or onDestroy. The unread listener is removed
        // in onPause using the same object. The screenshot stop flag goes back to true in onPause.
        // The toolbar is stopped in onDestroy.
        super.onResume();
        if (session != null) {
            UtilChatAudioPlay.getInstance().onResume(session.getSessionID());
            getChatMsgToolbar().start(session);
        }
        EmoChangeUtil.getInstance().resumeGif(this.getLocalClassName());
        CaptureScreenUtils.getInstance().setStopCaptureScreen(false);
        ChatManager.getInstance().addMsgUnReadNotify(unReadMessageNotify, "ActivityChatMsg#onResume");
    }

    //控制列表界面滚动到末尾
    private void scrollToBottom() {
        // Goes to the last adapter position with a zero offset. The view model triggers this
        // through firstLoadScrollToBottom after the first page loads.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mViewDataBinding.rvChatmsg.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(layoutManager.getItemCount() - 1, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback and any recording playback stop before the draft is saved, so nothing keeps
        // playing from a screen that has lost focus.
        UtilChatAudioPlay.getInstance().stopCurrPlay();
        //停止录音播放
        mViewDataBinding.cipChatmsgInputPanel.stopRecordPlay();
        EmoChangeUtil.getInstance().pauseGif(this.getLocalClassName());

        //保存编辑草稿
        String toJson = Draft.toDraftJson(mViewDataBinding.cipChatmsgInputPanel.getEditable());
        // The panel's Editable is turned into draft JSON and stored on the session. The next
        // initView restores it from session.sessionDraft with setDraft.
        ChatManager.getInstance().updateSessionByDraft(toJson, session.getSessionID(), true);

        CaptureScreenUtils.getInstance().setStopCaptureScreen(true);
        ChatManager.getInstance().delMsgUnReadNotify(unReadMessageNotify, "ActivityChatMsg#onResume");
    }

    @Override
    protected void onDestroy() {
        // Teardown reverses initView: the keyboard listener, screenshot hook, toolbar, view model,
        // audio player, adapter, GIFs and location data are released before super.onDestroy.
        // Clearing the current session id undoes the setCurrentSessionId made in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        CaptureScreenUtils.getInstance().unRegister();
        getChatMsgToolbar().stop();
        PosChatLiveData.onDestroy();
        if (mViewModel != null) {
            mViewModel.Stop();
        }
        UtilChatAudioPlay.getInstance().onDestroy();
        UtilChatAudioPlay.getInstance().clearListener();
        if (chatMsgAdapter != null) {
            chatMsgAdapter.onDestroy();
        }
        EmoChangeUtil.getInstance().clearGif(this.getLocalClassName());
        LocationUtil.getInstance().clearMemory();
        currMessage = null;
        clearSelectData();
        OpenFileUtil.delCacheTempFile();
        ((HomeApplication) getApplication()).setCurrentSessionId(null);
        //清除单聊输入预览
        chatMsgPanelFuncionsLinstener.sendP2pPreviewMsg("");
        ListenManager.getInstance().delListen(selfDelMsgOperListener);
        super.onDestroy();
    }

    /**
     * The message last long-pressed. REQUEST_CODE_FORWARD_ONE forwards it after the target picker
     * returns, and onDestroy clears it.
     */
    private ChatMsgBean currMessage;
    /**
     * A non-null value means the long-press menu is open. dismissMsgActionMenuPop closes it and
     * sets the field back to null, and isShowMsgActionMenuPop relies on that.
     */
    private MsgActionMenuPop msgActionMenuPop;//文本长按和选择二选一

    //当前预览中的表情
    private VOEmojiItem lastVOEmojiItem;

    //输入面板功能回调：发送文字、表情、图片等
    private final ChatMsgPanelFuncionsLinstener chatMsgPanelFuncionsLinstener = new ChatMsgPanelFuncionsLinstener() {
        // In edit mode the text replaces the edited message, and the method returns before any
        // mention or reply handling. In a group, every MentionSpan in the text adds its uid once,
        // and each mention-all span adds 0. For example, two spans for user 12 plus one
        // mention-all span with an empty uid give [12, 0]. P2P chats send a null list. The text
        // and reply quote are cleared only when the send is within the length limit; over the
        // limit they stay in the panel.
        @Override
        public void sendMsg(Editable editable) {
            String sendText = editable.toString();
            if (mViewDataBinding.cipChatmsgInputPanel.isEditMsg()) {
                //判断是否是编辑消息
                ChatMsgBean editMsg = mViewDataBinding.cipChatmsgInputPanel.getEditMsg();
                ChatMsgOperateManager.getInstance().sendEditMessage(editMsg, sendText);
                mViewDataBinding.cipChatmsgInputPanel.setEditMsg(null);
                return;
            }
            List<Integer> atUidList = null;
            if (session.isGroup()) {
                MentionSpan[] mentions = editable.getSpans(0, editable.length(), MentionSpan.class);
                if (mentions != null && mentions.length > 0) {
                    atUidList = new ArrayList<>();
                    for (MentionSpan mentionSpan : mentions) {
                        if (!TextUtils.isEmpty(mentionSpan.getUid())) {
                            // Integer.valueOf needs every non-empty MentionSpan uid to be a
                            // decimal number; mentionUserInfoSpannable builds uids from integer
                            // ids with String.valueOf.
                            Integer userId = Integer.valueOf(mentionSpan.getUid());
                            if (!atUidList.contains(userId)) {
                                atUidList.add(userId);
                            }
                        }
                        if (mentionSpan.isMentionAll()) {
                            atUidList.add(0);
                        }
                    }
                }
            }
            MsgReplyItem replyItem = mViewDataBinding.cipChatmsgInputPanel.getReplyItem();
            if (mViewModel.sendChatMessage(session.isP2P(), session.isFileHelper(), session.getToID(), sendText, atUidList, replyItem).isOverMax) {
                ToastUtils.getDefaultMaker().show(R.string.chat_text_length_exceeds_limit);
            } else {
                //清空输入框和回复
                mViewDataBinding.cipChatmsgInputPanel.clearText();
                mViewDataBinding.cipChatmsgInputPanel.setReplyItem(session.getSessionID(), null);
            }

        }

        @Override
        public void sendP2pPreviewMsg(String inputText) {
            // onDestroy also calls this with an empty string, so the null check covers a screen
            // whose session was never read.
            if (session != null && session.isP2P()) {
                mViewModel.sendP2pPreviewMsg(session.getSessionID(), inputText);
            }
        }

        @Override
        public void selectPhoto() {
            //能选择原图，同时选择图片与视频
            boolean isCanGetOriginal = true;
            boolean isSelectPhotoAndVideo = true;
            // Up to 30 photos or videos can be picked, and original quality can be chosen.
            // PickFromAlbumEvent opens the same picker.
            int limitSelectCount = 3 * 10;
            AlbumManager.AlbumCallback callBack = new AlbumManager.AlbumCallback() {
                @Override
                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                    L.e("源图[%s]数量[%d] ", isOriginal, resultPhotos.size());
                    mViewModel.sendChatAlbum(resultPhotos, isOriginal);
                }

                @Override
                public void onCancel() {

                }
            };
            AlbumManager.openForPhotoAndVideo(ActivityChatMsg.this, callBack, isCanGetOriginal, isSelectPhotoAndVideo, limitSelectCount);
        }

        @Override
        public void takeCameraPhoto() {
            // The camera is not opened during a VoIP call. The result arrives under
            // REQUEST_CODE_CAMERA and goes to handleTakePhotoData.
            if (AudioPlayMg.getInstance().isUseVoip()) {
                ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
            } else {
                IMCameraActivity2.start(ActivityChatMsg.this, REQUEST_CODE_CAMERA);
            }
        }

        @Override
        public void sendVideoCall() {
            startMedia(true);
        }

        @Override
        public void sendAudioCall() {
            startMedia(false);
        }

        @Override
        public void sendVoice(String recordPath, String recordText, int recordSeconds) {
            mViewModel.sendChatAudio(recordPath, recordText, recordSeconds);
        }

        @Override
        public void sendLocation() {
            // The chosen place comes back under REQUEST_CODE_LOCATION and is sent by
            // handleSendLocationData.
            LocationSendActivity.startForResult(ActivityChatMsg.this, REQUEST_CODE_LOCATION, true);
        }

        @Override
        public void sendFile() {
            // Opens the file picker with a limit of mMaxSelectFile files. The selection comes back
            // under REQUEST_CODE_FILE.
            openFileManager(mMaxSelectFile);
        }

        @Override
        public void sendVisitingCard() {
            // The contact card picker returns under REQUEST_CODE_SEND_VCARD. handleSendCardData
            // sends only the first picked id.
            PickUserNewActivity.startForResultSelectFriends(ActivityChatMsg.this, REQUEST_CODE_SEND_VCARD, null, true, true, 1, 1);
        }

        @Override
        public void moreCollection() {
            // The chosen favourite comes back under REQUEST_CODE_SELECT_FAVOR and is sent by
            // handleSendFavorData.
            FavorActivity.startForResult(ActivityChatMsg.this, -1, REQUEST_CODE_SELECT_FAVOR);
        }

        //同一表情点两次直接发送，否则先显示预览
        @Override
        public void sendEmojiImg(VOEmojiItem item) {
            // The preview box gets the emoji's phone size, scaled so its longer side is dp(150).
            // See updatePreviewLayoutParams for the numbers.
            if (item.equals(lastVOEmojiItem)) {
                mViewModel.sendEmotion(item);
                hideEmojiPreview();
            } else {
                lastVOEmojiItem = item;
                mViewDataBinding.clEmojiPreview.setVisibility(View.VISIBLE);
                mViewDataBinding.iVEmojiPreview.setIsThumbImage(false);
                mViewDataBinding.iVEmojiPreview.loadEmoji(item);
                ViewGroup.LayoutParams layoutParams = mViewDataBinding.iVEmojiPreview.getLayoutParams();
                updatePreviewLayoutParams(layoutParams, item.wWidthInPhone, item.wHeightInPhone, ValueExtensionKt.dp(150));
                mViewDataBinding.iVEmojiPreview.setLayoutParams(layoutParams);
            }
        }

        @Override
        public ChatSessionBean getSession() {
            return session;
        }
    };

    //按比例计算预览尺寸，长边为maxWH，短边不小于maxWH的1/5
    private void updatePreviewLayoutParams(ViewGroup.LayoutParams layoutParams, int width, int height, int maxWH) {
        // When either size is zero the box is a maxWH square. Otherwise the longer side becomes
        // maxWH, and the shorter side scales in proportion but never goes below maxWH / 5 (integer
        // division). For example, with maxWH 300, a 600×60 image gives h = max(300·60/600 = 30,
        // 60) = 60 and w = 300. Multiplying by 1f keeps the division in floating point until the
        // cast.
        int w, h;
        if (width == 0 || height == 0) {
            w = h = maxWH;
        } else {
            if (width > height) {
                h = Math.max((int) (1f * height * maxWH / width), maxWH / 5);
                w = maxWH;
            } else {
                w = Math.max((int) (1f * width * maxWH / height), maxWH / 5);
                h = maxWH;
            }
        }
        layoutParams.width = w;
        layoutParams.height = h;
    }

    //隐藏预览，返回是否处理了keyback事件,表情预览区
    private boolean hideEmojiPreview() {
        // Clearing lastVOEmojiItem means the next tap on any emoji opens a preview again instead
        // of sending it at once.
        if (mViewDataBinding.clEmojiPreview.getVisibility() == View.GONE) {
            return false;
        } else {
            lastVOEmojiItem = null;
            mViewDataBinding.clEmojiPreview.setVisibility(View.GONE);
            return true;
        }
    }

    @SingleClick
    public void clickEmojiPreview(View view) {
        // Sends the emoji shown in the preview, the one stored in lastVOEmojiItem, and then closes
        // the preview.
        mViewModel.sendEmotion(lastVOEmojiItem);
        hideEmojiPreview();
    }

    @SingleClick
    public void clickCloseEmojiPreview(View view) {
        hideEmojiPreview();
    }

    /**
     * The adapter receives an instance through setItemCallbackLister in initView and calls these
     * methods for row events.
     */
    public class AdapterItemCallbackListener {
        public void onHeaderClick(ChatMsgBean bean) {
            // In a group the profile opens with the group id, so it is shown in the group's
            // context. In P2P it opens with the default friend source type.
            if (session.isGroup()) {
                UserInfoActivity.start(ActivityChatMsg.this, bean.fromInfo.userId, session.getToID());
            } else {
                UserInfoActivity.start(ActivityChatMsg.this, bean.fromInfo.userId, MiChatFriendInfo.EnumFriendFromType.EM_FFT_DEFAULT);
            }
        }

        //长按头像
        public void onHeaderLongClick(ChatMsgBean bean) {
            // Long-pressing your own avatar does nothing. In a group it inserts an @mention of the
            // sender, with clear set to true. In P2P the sender's nickname is put in the input
            // box.
            if (bean.baseInfo.isSendBySelf()) {
                return;
            }
            if (session.isGroup()) {
                mentionGroupMember(Collections.singletonList(bean.fromUserID()), Collections.singletonList(bean.baseInfo.fromNickname), true);
            } else {
                mViewDataBinding.cipChatmsgInputPanel.setInputText(bean.fromInfo.userNickname);
            }
        }

        //未发出去重发
        public void goResendMessage(ChatMsgBean data) {
            // Unsent messages are retried by the view model. goDeleteAndResendMessage hands the
            // bean to the view model's delete-and-resend path instead.
            mViewModel.resendMessage(data);
        }

        public void goDeleteAndResendMessage(ChatMsgBean data) {
            mViewModel.goDeleteAndResendMessage(data);
        }

        //提示消息的点击事件
        public void goTipClickAction(ChatMsgBean data, int type) {
            // Works on the tip's extType. 50 opens add-friend for this chat's peer, using the
            // local user record. 52 applies to join the group when type is 0. 81 opens the invite
            // detail for record_id when type is 0. 20 and 23 preview the tip message itself as an
            // image. Other types, or a message without a tip, do nothing.
            MsgTip msgTip = data.getBodyItem().getMsgTip();
            if (msgTip != null) {
                switch (msgTip.extType) {
                    case 50:
                        VOUserBaseInfo user = new VOUserBaseInfo();
                        // UtilString.toInt turns the session's string target id into the numeric
                        // user id for the peer.
                        user.userId = UtilString.toInt(session.getToID());
                        user.Clone(UtilDB.getUserBaseInfo(user.userId));
                        ApplyAddFriendActivity.start(ActivityChatMsg.this, user, MiChatFriendInfo.EnumFriendFromType.EM_FFT_SEARCH_ACCURATE.getNumber(), "");
                        break;
                    case 52:
                        if (type == 0) {
                            NetACGroup.joinGroupByApply(session.getToID(), new BaseAckCallback<Integer>() {
                                @Override
                                public void onUiSuccess(Integer data) {
                                    // After a successful join application the group avatar is
                                    // refreshed from the server, and a success toast is shown. On
                                    // failure the server's error text is shown as a toast.
                                    GroupUtil.refreshGroupAvatarFromServer(ActivityChatMsg.this, session.getToID(), false);
                                    ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_join_group_req_suc));
                                    L.d("申請入群指令操作成功");
                                }

                                @Override
                                public void onUiFailure(int code, String error) {
                                    ToastUtils.getDefaultMaker().show(error);
                                }
                            });
                        }
                        break;
                    case 81:
                        if (type == 0) {
                            GroupInviteDetailActivity.start(ActivityChatMsg.this, msgTip.record_id);
                        }
                        break;
                    case 20:
                    case 23:
                        //预览截屏图片
                        L.e("截屏地址:" + msgTip.url);
                        // The ChatMsgBean itself is the preview item. The index is -1, unlike
                        // previewImageAndVideo, which passes the position of the tapped message.
                        List<IThumbViewInfo> previewList = new ArrayList<>();
                        previewList.add(data);
                        IMPreview3Builder.from(ActivityChatMsg.this).setCurrentIndex(-1).start(previewList);
                        break;
                    default:
                        break;
                }
            }
        }

        public void onCheckedChanged(boolean checked, ChatMsgBean data) {
            // The return value of doSelectData is ignored here, so an unselectable message is left
            // out of the lists without any message to the user.
            doSelectData(data, checked);
        }

        public void onItemClick(ChatMsgBean data) {
            // The action depends on the message type. Map rows open the location view. Call
            // records call back with the same media type, but only in P2P. File and
            // forwarded-bundle rows open their screens and also call autoOperChatMessage. Cards
            // open the user, meetings open the meeting detail, and emoji open their detail. Photos
            // and videos open the gallery, but videos are blocked during a VoIP call.
            if (data.baseInfo.getIsMapItem()) {
                MsgMap msgMap = data.getBodyItem().getMsgMap();
                MapPreviewBean mapPreview = new MapPreviewBean(msgMap);
                mapPreview.setOtherData(data);
                LocationSendActivity.start(ActivityChatMsg.this, mapPreview);
            } else if (data.baseInfo.getIsMediaItem()) {
                if (!session.isP2P()) {
                    return;
                }
                startMedia(data.getBodyItem().getMsgCall().isVideoCall());
            } else if (data.baseInfo.getIsFileItem()) {
                MsgFile msgFile = data.getBodyItem().getMsgFile();
                DownLoadFileActivity.start(ActivityChatMsg.this, msgFile, data.baseInfo.sessionId);
                mViewModel.autoOperChatMessage(data, true);
            } else if (data.baseInfo.getIsVisitingCardItem()) {
                UserInfoActivity.start(ActivityChatMsg.this, data.getBodyItem().getMsgCard().userId, MiChatFriendInfo.EnumFriendFromType.EM_FFT_CARD);
            } else if (data.baseInfo.getIsMeetItem()) {
                MsgMeet msgMeet = data.getBodyItem().getMsgMeet();
                //会议详情
                MeetingDetailActivity.start(ActivityChatMsg.this, new MeetInfoBean(msgMeet.meetInfo));
            } else if (data.baseInfo.getIsTranspondItem()) {
                MsgTranspond msgTranspond = data.getBodyItem().getMsgTranspond();
                PreviewTransportMsgActivity.start(ActivityChatMsg.this, msgTranspond, data.sessionID());
                mViewModel.autoOperChatMessage(data, true);
            } else if (data.baseInfo.getIsEmojiItem()) {
                MsgEmotion item = data.getBodyItem().getMsgEmotion();
                EmojionItemDetailsActivity.start(ActivityChatMsg.this, item);
            } else if (data.baseInfo.getIsPhotoItem() || data.baseInfo.getIsVideoItem()) {
                if (data.baseInfo.getIsVideoItem()) {//视频
                    if (AudioPlayMg.getInstance().isUseVoip()) {
                        ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
                        return;
                    }
                }
                previewImageAndVideo(data);
            }
        }

        public void onItemLongClick(View view, ChatMsgBean data) {
            L.i("LLLLLLLLLLLLLLLLLLLLLL");
            // currMessage is saved for REQUEST_CODE_FORWARD_ONE. If a text selection is active on
            // this same message, the menu gets its clipped text. The translate helper is created
            // on the first long press, so it exists before the menu can ask for audio-to-text.
            currMessage = data;
            msgActionMenuPop = ChatItemMenuUtils.createMsgActionMenuPop(ActivityChatMsg.this, ActivityChatMsg.this, view, data, session, longClickPopCallback);
            if (selectTextHelperPair != null && selectTextHelperPair.first.equals(data.msgID())) {
                msgActionMenuPop.clipText = selectTextHelperPair.second.getClipText();
            }
            msgActionMenuPop.show();
            if (mTranslateHelper == null) {
                mTranslateHelper = new AudioFiletTranslateHelper(ActivityChatMsg.this, translateAudioCallBack);
            }
        }

        public void goChatMessagePositon(String msgID) {
            // Loads the list around the quoted message with false as the jump flag, the same call
            // PosChatLiveData makes.
            mViewModel.loadMessageToPosition(msgID, false, "");
        }

        public void goShowReplyMsg(ChatMsgBean chatMsgBean) {
            // Closes the open menu and text selection, then uses the long-press reply path. That
            // way replying from this button and replying from the menu build the same quote.
            dismissMsgActionMenuPop();
            resetSelectTextHelper(false);
            if (longClickPopCallback != null) {
                longClickPopCallback.onMenuClicked(ChatMenuItemPopup.TYPE_ACTION.TYPE_REPLY, chatMsgBean);
            }
        }

        public void onClickEmpty() {
            L.i("onClickEmpty");
            // A tap on an empty part of a row closes the bottom panel.
            hideBottomPannel();
        }
    }

    private void hideBottomPannel() {
        L.i("hideBottomPannel");
        // Called from the adapter's touch hook, the list touch listener and toggleMultiSelect. Any
        // exception from hiding the panel is printed and not passed on.
        try {
            mViewDataBinding.cipChatmsgInputPanel.hideBottomPanel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last soft-keyboard height from onSoftInputChanged. A value above 0 makes the list touch
     * listener hide the bottom panel, and getBottomInputMaxHeight compares it with the panel
     * height.
     */
    private int keyBoardHeight = 0;
    /**
     * The first visible position last used for the top date tip. setShowTopTimeTip resets it to
     * -1, so the next scroll always posts a date.
     */
    private int mFstPosition = -1;
    /**
     * Updated on every scroll. checkNeedGoBottom follows new messages only while this is true, and
     * each value is also sent to the view model.
     */
    private Boolean scrollAtBottom = false;
    /**
     * The latest RecyclerView scroll state, -1 before the first change. onScrolled sets it back to
     * IDLE after starting a top refresh, so one drag starts at most one refresh until the state
     * changes again.
     */
    private int scrollState = -1;

    private boolean isShowMsgActionMenuPop() {
        return (msgActionMenuPop != null);
    }

    //消息长按菜单回调
    private final ChatMenuItemPopup.MenuItemListener longClickPopCallback = new ChatMenuItemPopup.MenuItemListener<ChatMsgBean>() {
        // Edit is refused for non-VIP users when the time since the message is 300000 or more, in
        // UtilTime.getTimeStamp units against msgTimeLong. A gap of 240000 is allowed; 360000
        // shows the failure dialog. On success the panel enters edit mode and the list goes to its
        // last row. TYPE_TINGTONG and TYPE_SPEAKER set the shared earpiece flag that
        // AudioSensorListener reads.
        @Override
        public void onMenuClicked(ChatMenuItemPopup.TYPE_ACTION type, ChatMsgBean data) {
            switch (type) {
                case TYPE_EDIT:
                    if (!LibLocator.getInstance().getUserInfo().getIsVip() && UtilTime.getTimeStamp() - data.msgTimeLong() >= 300000L) {
                        DialogXUtil.getInstance().showTipOnlyOk(ActivityChatMsg.this, getString(R.string.str_chat_msg_edit_fail), null, true);
                        return;
                    }
                    mViewDataBinding.cipChatmsgInputPanel.setEditMsg(data);
                    mViewDataBinding.rvChatmsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
                    break;
                case TYPE_TINGTONG:
                    //切换到听筒模式
                    AudioChatVoiceMG.getInstance().setChatVoiceIsTingTongPlay(true);
                    ToastUtils.getDefaultMaker().show(R.string.earpiece_mode);
                    break;
                case TYPE_SPEAKER:
                    //切换到扬声器模式
                    AudioChatVoiceMG.getInstance().setChatVoiceIsTingTongPlay(false);
                    ToastUtils.getDefaultMaker().show(R.string.speaker_mode);
                    break;
                case TYPE_REPLY: {
                    // For group messages the sender's member info is looked up through a LiveData
                    // before the quote is built. P2P quotes are built at once with null member
                    // info.
                    if (data.baseInfo.isGroupMsg()) {
                        mViewModel.queryGroupMemInfo(Collections.singletonList(data.fromUserID())).observe(ActivityChatMsg.this, vo -> {
                            MsgReplyItem item = new MsgReplyItem();
                            item.fromChatMessage(data, vo);
                            mViewDataBinding.cipChatmsgInputPanel.setReplyItem(session.getSessionID(), item);
                        });
                    } else {
                        MsgReplyItem item = new MsgReplyItem();
                        item.fromChatMessage(data,null);
                        mViewDataBinding.cipChatmsgInputPanel.setReplyItem(session.getSessionID(), item);
                    }
                }
                    break;
                case TYPE_AUDIO_TO_TEXT:
                    // Uses the helper created in onItemLongClick. Its progress and result come
                    // back through translateAudioCallBack.
                    mTranslateHelper.addTask(data);
                    break;
                case TYPE_DEL:

                    if (!data.isSendSuccess()) {
                        //未发送成功的消息只删除本地
                        deleteMsgCallback.onDeleteSelf(session, new ArrayList<>(Arrays.asList(data)));
                    } else {
                        // Sent messages go through the delete-options dialog. The choice comes
                        // back to deleteMsgCallback.
                        IMMsgDeleteUtils.build(ActivityChatMsg.this, session, new ArrayList<>(Arrays.asList(data)), deleteMsgCallback);
                    }
                    break;
                case TYPE_MUTIPLE_SELECTE:
                    // Multi-select is switched on first because entering it calls clearSelectData.
                    // Selecting the message afterwards keeps it from being wiped. isSelected and
                    // the row refresh follow only when doSelectData accepts the message.
                    toggleMultiSelect(true);
                    //长按执行多选选中当前这条
                    if (doSelectData(data, true)) {
                        data.isSelected = true;
                        chatMsgAdapter.notifyItemChanged(chatMsgAdapter.getItemPosition(data));
                    }
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * The toolbar shows the total unread count across all sessions, not this session's count. This
     * listener is added in onResume and removed in onPause.
     */
    private final SimpleUnReadMessageNotify unReadMessageNotify = new SimpleUnReadMessageNotify() {
        @Override
        public void onChangedUI(String sessionID, int sessionUnReadCount, int totalUnreadCount) {
            getChatMsgToolbar().updateUnreadCount(totalUnreadCount);
        }
    };
    /**
     * When the keyboard opens, the list goes to its last row so the newest messages stay above the
     * keyboard.
     */
    private final ChatSendmsgPanelView.InputPannelKeyboardListener keyboardListener = new ChatSendmsgPanelView.InputPannelKeyboardListener() {
        @Override
        public void onKeyboardShow() {
            L.e("" + TAG + " >> onKeyboardShow");
            //软键盘弹出，调整列表移动到底部
            mViewDataBinding.rvChatmsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
        }

        @Override
        public void onKeyboardHide() {
            L.e("" + TAG + " >> onKeyboardHide");
        }
    };

    /**
     * Typing the mention trigger opens the member picker in a group and does nothing in other
     * chats.
     */
    private final ChatSendmsgPanelView.EditTextInputListener editTextInputListener = new ChatSendmsgPanelView.EditTextInputListener() {
        @Override
        public void onInputMention() {
            if (session.isGroup()) {
                gotoMentionMemberSelect();
            }
        }
    };

    /**
     * Set by stateChangeListener. The back key and the list touch listener read it to decide
     * whether to close the panel first.
     */
    private boolean isInputPanelExpanded = false;
    /**
     * Opening and closing the panel both close the long-press menu, the text selection and the
     * emoji preview. Only opening also moves the list to the last row.
     */
    private final ChatSendmsgPanelView.InputPanelStateChangeListener stateChangeListener = new ChatSendmsgPanelView.InputPanelStateChangeListener() {
        @Override
        public void onInputPanelExpanded() {
            L.e("" + TAG + " >> onInputPanelExpanded");
            isInputPanelExpanded = true;
            //输入面板展开，调整列表移动到底部
            mViewDataBinding.rvChatmsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
            dismissMsgActionMenuPop();
            resetSelectTextHelper(false);
            hideEmojiPreview();
        }

        @Override
        public void onInputPanelCollapsed() {
            L.e("" + TAG + " >> onInputPanelCollapsed");
            isInputPanelExpanded = false;
            dismissMsgActionMenuPop();
            resetSelectTextHelper(false);
            hideEmojiPreview();
        }
    };
    /**
     * multiSelectMsgs holds every selected message. singleTranspondMsgs and toFavMsgs are the
     * subsets that can be forwarded one by one and saved to favourites. doSelectData keeps all
     * three in step, and clearSelectData empties them.
     */
    List<ChatMsgBean> multiSelectMsgs = new ArrayList<>();
    List<ChatMsgBean> singleTranspondMsgs = new ArrayList<>();
    List<ChatMsgBean> toFavMsgs = new ArrayList<>();
    /**
     * Holds the messages between onDeleteSelectUsers and the member picker result.
     * REQUEST_CODE_GROUP_MEMBER_DELETE_MSG reads the list and then sets it back to null.
     */
    private List<ChatMsgBean> willDelMsgList;


    //消息删除回调
    private final ChatmsgDeleteListener deleteMsgCallback = new ChatmsgDeleteListener() {
        //删除指定群成员的消息，先选择成员
        @Override
        public void onDeleteSelectUsers(
                VOSessionInfo sessionInfo, List<ChatMsgBean> msgs) {
            // The member picker answers later in onActivityResult, so the messages to delete are
            // kept in willDelMsgList until then. No members are preselected.
            willDelMsgList = msgs;
            PickUserNewActivity.startForResultSelectGroupMembers(
                    ActivityChatMsg.this,
                    REQUEST_CODE_GROUP_MEMBER_DELETE_MSG,
                    session.getToID(),
                    null,
                    false, false, 1, 500);
        }
        //删本地
        @Override
        public void onDeleteSelf(
                VOSessionInfo sessionInfo, List<ChatMsgBean> msgs) {
            //在工作线程执行删除
            AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    // deleteSelf runs later on the work handler's thread, so multi-select closes
                    // on the main thread before the local deletion has finished.
                    IMMsgDeleteUtils.deleteSelf(ActivityChatMsg.this, msgs);
                }
            });
            //删完关闭多选
            toggleMultiSelect(false);
        }
        //删对方
        @Override
        public void onDeleteOther(
                VOSessionInfo sessionInfo,
                List<ChatMsgBean> msgs
        ) {
            // Unlike deleteSelf, this runs on the calling thread before multi-select closes.
            IMMsgDeleteUtils.deleteOther(ActivityChatMsg.this, msgs);
            //删完关闭多选
            toggleMultiSelect(false);
        }

        //删所有参与用户
        @Override
        public void onDeleteAll(
                VOSessionInfo sessionInfo,
                List<ChatMsgBean> msgs
        ) {
            // Deleting for all participants needs VIP. Non-VIP users get an upgrade dialog, and
            // the method returns before toggleMultiSelect, so the selection stays open.
            boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
            if (!isVip) {
                DialogXUtil dialog = DialogXUtil.getInstance();
                dialog.showConfirm(ActivityChatMsg.this, getString(R.string.not_vip_tip),
                        getString(R.string.not_vip_tip_del_all_msg), -1, Gravity.CENTER,
                        AppConstants.mApplication.getString(R.string.dialog_close),
                        R.color.red_df,
                        null,
                        AppConstants.mApplication.getString(R.string.go_open_vip),
                        R.color.btn4, (dialog1, v) -> {
                            PayVipDetailActivity2.startNewTask(ActivityChatMsg.this);
                            dialog1.dismiss();
                            return false;
                        },
                        true
                );
                return;
            }
            IMMsgDeleteUtils.deleteAllUser(ActivityChatMsg.this, msgs);
            //删完关闭多选
            toggleMultiSelect(false);
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * All three callbacks find the row with getItemIndex and do nothing if the message is no
     * longer in the list. On success the text is stored in the audio body and the row refreshed.
     * If the text is not empty, the list then scrolls down by the measured height of the text at
     * 14f size plus 3 dp, so the new lines show.
     */
    private final ITranslateFileCallBack translateAudioCallBack = new ITranslateFileCallBack() {

        @Override
        public void onTranslateSuccess(ChatMsgBean message, String result) {
            int index = getItemIndex(message);
            if (index != -1) {
                message.getBodyItem().getMsgAudio().sourceDesc = result;
                message.translateLoading = false;
                int itemContentWidth = 0;
                // getViewByPosition returns null for a row that is not laid out. The 30 dp
                // fallback width then stands in for the text measurement.
                View itemView = chatMsgAdapter.getViewByPosition(index, R.id.tv_chatMsg_item_content_parent);
                if (itemView != null) {
                    itemContentWidth = itemView.getWidth();
                } else {
                    itemContentWidth = UIUtils.dip2Px(30);
                }

                chatMsgAdapter.refreshItem(index, message);
                L.e("刷新onTranslateSuccess" + index + "个" + message.translateLoading);
                if (mViewDataBinding != null) {

                    if (!TextUtils.isEmpty(result)) {
                        L.e("刷新onTranslateSuccess :" + itemContentWidth);
                        int textHeight = UIUtils.measureTextHeightByWidth(itemContentWidth, result, 14.0F) + UIUtils.dip2Px(3);
                        L.e("onTranslateSuccess滚动 :" + textHeight);
                        mViewDataBinding.rvChatmsg.smoothScrollBy(0, textHeight);
                    }
                }
            }
        }

        @Override
        public void onTranslateLoading(ChatMsgBean message, boolean isLoading) {
            int index = getItemIndex(message);
            if (index != -1) {

                L.e("刷新onTranslateLoading" + index + "个" + isLoading);
                // Only the loading flag changes; the row is redrawn so the adapter can show or
                // hide its progress state.
                message.translateLoading = isLoading;
                chatMsgAdapter.refreshItem(index, message);
            }
        }

        @Override
        public void onTranslateFail(ChatMsgBean message, String errMsg) {
            int index = getItemIndex(message);
            if (index != -1) {
                ToastUtils.getDefaultMaker().show(R.string.audio_to_text_failed);
                L.e("刷新onTranslateFail" + index + "个" + "  errMsg：" + errMsg);
                // A failure clears sourceDesc to an empty string and ends loading, so the row goes
                // back to showing no text.
                message.getBodyItem().getMsgAudio().sourceDesc = "";
                message.translateLoading = false;
                chatMsgAdapter.refreshItem(index, message);
            }
        }
    };

    private int getItemIndex(ChatMsgBean message) {
        // indexOf compares with ChatMsgBean.equals. It returns -1 when the adapter or its data is
        // missing, and every caller checks for that.
        if (chatMsgAdapter == null || chatMsgAdapter.getListData() == null) {
            return -1;
        }
        return chatMsgAdapter.getListData().indexOf(message);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherUserInfoUpdateEventbus(OtherUserInfoUpdateEvent event) {
        L.e(mTag + " >> onOtherUserInfoUpdateEventbus >>");
        if (event == null || mViewModel == null) {
            return;
        }
        //延迟1秒刷新
        mViewDataBinding.cipChatmsgInputPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mViewModel != null) {
                    mViewModel.onUpdateOtherUserInfos(event.getUserBaseInfoList());
                }
            }
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupMemNickNameUpdateEventbus(GroupMemNickNameUpdateEvent event) {
        L.e(mTag + " >> onGroupMemNickNameUpdateEventbus >>");
        if (event == null || mViewModel == null) {
            return;
        }
        //仅当前群聊才刷新
        if (mViewModel.sessionBean.isGroup() && mViewModel.sessionBean.getToID().equals(event.getGroupMemInfo().groupID())) {
            //延迟1秒刷新
            mViewDataBinding.cipChatmsgInputPanel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mViewModel != null) {
                        mViewModel.onUpdateGroupMemNickName(event.getGroupMemInfo());
                    }
                }
            }, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelfGroupMemSetInfoUpdateEventbus(SelfGroupMemSetInfoUpdateEvent event) {
        L.e(mTag + " >> onSelfGroupMemSetInfoUpdateEventbus >>");
        if (event == null || mViewModel == null) {
            return;
        }
        //仅当前群聊才刷新
        if (mViewModel.sessionBean.isGroup() && mViewModel.sessionBean.getToID().equals(event.getGroupMemInfo().groupID())) {
            if (mViewModel != null) {
                mViewModel.updateSelfGroupMemInfoSetInfo(event.getGroupMemInfo());
            }
        }
    }

    //聊天背景更新后重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatBgUpdate(ChatSessionBgUpdateEvent event) {
        L.e(mTag + " >> ChatSessionBgUpdateEvent >>");
        if (event == null || mViewModel == null) {
            return;
        }
        if (mViewModel != null) {
            mViewModel.loadChatBg();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickFromAlbum(PickFromAlbumEvent event) {
        if (chatMsgPanelFuncionsLinstener != null) {
            chatMsgPanelFuncionsLinstener.selectPhoto();
        }
    }

    /**
     * Raw screen coordinates of the last DOWN or MOVE event, set in dispatchTouchEvent. The
     * selection helper reads them through getPressPointF.
     */
    private final PointF pressPointF = new PointF(0, 0);
    /**
     * Holds at most one text-selection helper, keyed by the msgID of its message.
     * setSelectTextHelper replaces it, and removeSelectTextHelper clears it only for a matching
     * id.
     */
    private Pair<String, SelectTextHelper<ChatMsgBean>> selectTextHelperPair = null;

    //是否展示选择文字浮层
    public boolean isShowSelectTextHelper() {
        // True only when a helper is stored and either its popup or its cursor is showing.
        return selectTextHelperPair == null ? false : selectTextHelperPair.second != null && (selectTextHelperPair.second.isPopShowing() || selectTextHelperPair.second.isCursorShowing());
    }

    @Override
    public void resetSelectTextHelper(boolean isDelay) {
        if (isShowSelectTextHelper()) {
            SelectTextHelper<ChatMsgBean> textHelper = selectTextHelperPair.second;
            if (isDelay) {
                textHelper.postResetItemSelectViewRunnable(0);
            } else {
                textHelper.reset();
            }
        }
    }

    @Override
    public void dismissMsgActionMenuPop() {
        if (isShowMsgActionMenuPop()) {
            msgActionMenuPop.dismiss();
            msgActionMenuPop = null;
        }
    }

    @Override
    public void removeSelectTextHelper(SelectTextHelper<ChatMsgBean> selectTextHelper) {
        //仅当缓存的是同一条消息时才移除
        if (selectTextHelperPair != null && selectTextHelperPair.first
                .equals(selectTextHelper.textBody.msgID())) {
            selectTextHelperPair = null;
        }
    }

    @Override
    public void setSelectTextHelper(SelectTextHelper<ChatMsgBean> selectTextHelper) {
        //以msgID标识缓存的选择文字helper
        this.selectTextHelperPair = new Pair<>(selectTextHelper.textBody.msgID(), selectTextHelper);
    }

    @Override
    public int getBottomInputMaxHeight() {
        return Math.max(mViewDataBinding.cipChatmsgInputPanel.getHeight(), keyBoardHeight);
    }

    @Override
    public int getToolBarHeight() {
        return mViewDataBinding.llIncludeToobarChatmsg.getHeight();
    }

    @Override
    public PointF getPressPointF() {
        return pressPointF;
    }

    /**
     * 记录按压位置
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The press point is recorded before super.dispatchTouchEvent, so views handling this
        // event see the current position. On DOWN, a showing text selection is reset with a delay;
        // if there is none, an open menu is closed. The event is passed on in every case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressPointF.set(ev.getRawX(), ev.getRawY());
                //按下时优先关闭选择文字浮层或消息菜单
                if (isShowSelectTextHelper()) {
                    resetSelectTextHelper(true);
                } else if (isShowMsgActionMenuPop()) {
                    dismissMsgActionMenuPop();
                }
                pressPointF.set(ev.getRawX(), ev.getRawY());
                break;
            case MotionEvent.ACTION_MOVE:
                pressPointF.set(ev.getRawX(), ev.getRawY());
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowMultiSelected) {
                toggleMultiSelect(false);
                return true;
            }
            boolean isShowSelectTextHelper = isShowSelectTextHelper();
            //有消息菜单或选择文字浮层时先关闭
            if (msgActionMenuPop != null || isShowSelectTextHelper) {
                if (msgActionMenuPop != null) {
                    // dismissMsgActionMenuPop also clears the menu reference, so
                    // isShowMsgActionMenuPop no longer counts it as open.
                    dismissMsgActionMenuPop();
                }
                if (isShowSelectTextHelper) {
                    resetSelectTextHelper(false);
                }
                return true;
            }
            if (hideEmojiPreview()) {
                return true;
            }
            //输入面板展开时先收起
            if (isInputPanelExpanded) {
                mViewDataBinding.cipChatmsgInputPanel.hideBottomPanel();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True while selection mode is on. toggleMultiSelect changes it, and onKeyDown checks it
     * first.
     */
    private boolean isShowMultiSelected = false;

    //切换多选模式
    public void toggleMultiSelect(boolean isShow) {
        // The early return makes repeated calls harmless, so the delete and forward paths can call
        // toggleMultiSelect(false) whether or not selection is on. Turning it on swaps the
        // toolbars, hides the bottom panel, shows the bottom bar and the row checkboxes, and
        // clears old selections. Turning it off only swaps the toolbars back; the lists stay
        // filled until the next time selection starts.
        if (isShowMultiSelected == isShow) {
            return;
        }
        isShowMultiSelected = isShow;
        mViewDataBinding.llIncludeToobarChatmsgMultiselect.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mViewDataBinding.llIncludeToobarChatmsg.setVisibility(isShow ? View.GONE : View.VISIBLE);
        hideBottomPannel();
        mViewDataBinding.bnvChatmsgMultiselect.setVisibility(isShow ? View.VISIBLE : View.GONE);
        //列表显示选择框
        chatMsgAdapter.setIsShowSelect(isShow);

        if (isShow) {
            mViewDataBinding.setChatSession(getChatMsgToolbar().getSessionBean());
            clearSelectData();
            setToolbar(mViewDataBinding.includeToobarChatmsgMultiselect.toolbarChatMsgMultiSelect);
        } else {
            setToolbar(getChatMsgToolbar());
        }
    }

    /**
     * A Handler subclass that only passes its Looper to the Handler constructor. Because it is
     * static, it holds no reference to the activity.
     */
    public static class MHandler extends Handler {
        public MHandler(Looper looper) {
            super(looper);
        }


    }


    /**
     * onActivityResult switches on these values and on the literal 13, so all of them,
     * REQUEST_CODE_SEND_VCARD and REQUEST_CODE_PICK_FILE_FROM_STORAGE included, must stay
     * different from each other.
     */
    public static final int REQUEST_CODE_CAMERA = 10020;
    public static final int REQUEST_CODE_FILE = 10000;
    public static final int REQUEST_CODE_LOCATION = 10010;
    public static final int REQUEST_CODE_SELECT_FAVOR = 10030;
    public static final int REQUEST_CODE_FORWARD_ONE = 10040;
    public static final int REQUEST_CODE_FORWARD_LIST = 10041;
    public static final int REQUEST_CODE_FORWARD_MERGE = 10042;
    public static final int REQUEST_CODE_GROUP_MEMBER_ADD_TALK = 10060;
    public static final int REQUEST_CODE_GROUP_MEMBER_AT = 10070;
    public static final int REQUEST_CODE_SEND_MULTI_FUNCTIONAL = 10080;
    public static final int REQUEST_CODE_GROUP_MEMBER_DELETE_MSG = 10090;

    /**
     * The file picker limit passed to openFileManager from the panel's file button.
     */
    private static final int mMaxSelectFile = 9;

    public static final int REQUEST_CODE_SEND_VCARD = 10050;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("onActivityResult >> requestCode=" + requestCode + " >> resultCode=" + resultCode);
        // Every result that is not RESULT_OK is dropped here. A cancelled forward or delete-member
        // pick therefore leaves multi-select open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The photo-preview result gives a path and an optional caption. A null or blank
            // caption sends the image without one. In both branches the static
            // Setting.selectedOriginal flag chooses original quality.
            case 13:
                //图片预览返回
                if (data != null) {
                    String resultPreviewPhotoPath = data.getStringExtra("keyOfPreviewPhotoPathResult");
                    String resultPreviewPhotoCaption = data.getStringExtra("keyOfPreviewPhotoCaptionResult");
                    if (resultPreviewPhotoCaption == null || resultPreviewPhotoCaption.trim().isEmpty()) {
                        mViewModel.sendChatImage(resultPreviewPhotoPath, Setting.selectedOriginal);
                    } else {
                        mViewModel.sendChatImage(resultPreviewPhotoPath, resultPreviewPhotoCaption, Setting.selectedOriginal);
                    }
                }
                break;
            case REQUEST_CODE_CAMERA: {
                handleTakePhotoData(data);
                break;
            }

            case REQUEST_CODE_GROUP_MEMBER_ADD_TALK: {
                //选择群成员发起通话
                ArrayList<Integer> pickedIds = data.getIntegerArrayListExtra("pickedIds");
                if (mIsMultiVideo) {
                    MediaCallHelper.getInstance().makeVideoCall(session.isP2P(), session.getToID(), pickedIds);
                } else {
                    MediaCallHelper.getInstance().makeAudioCall(session.isP2P(), session.getToID(), pickedIds);
                }
                break;
            }
            case REQUEST_CODE_GROUP_MEMBER_AT: {
                //群聊@结果
                ArrayList<Integer> pickedIds = data.getIntegerArrayListExtra("pickedIds");
                List<String> pickedDatas = data.getStringArrayListExtra("pickedDatas");
                // Mention-all inserts the @all span without clearing the input. Otherwise the
                // first picked id and name are mentioned, and both lists must be non-empty.
                if (data.getBooleanExtra("isMentionAll", false)) {
                    SpannableString spannableString = mentionAllSpannable();
                    mViewDataBinding.cipChatmsgInputPanel.replaceEditTextSpannableString(spannableString, false);
                } else if (pickedIds.size() > 0 && pickedDatas.size() > 0) {
                    mentionGroupMember(pickedIds, pickedDatas, false);
                }
                break;
            }
            case REQUEST_CODE_SEND_VCARD: {
                handleSendCardData(data);
                break;
            }

            case REQUEST_CODE_SELECT_FAVOR: {
                handleSendFavorData(data);
                break;
            }
            case REQUEST_CODE_LOCATION:
                handleSendLocationData(data);
                break;
            case REQUEST_CODE_GROUP_MEMBER_DELETE_MSG: {
                // Deletes the saved messages for the picked members, then closes multi-select even
                // when nobody was picked.
                ArrayList<Integer> pickedIds = data.getIntegerArrayListExtra("pickedIds");
                if (willDelMsgList != null && pickedIds.size() > 0) {
                    if (pickedIds.size() > 0) {
                        IMMsgDeleteUtils.deleteSelectUser(ActivityChatMsg.this, willDelMsgList, pickedIds);
                        willDelMsgList = null;
                    }
                }
                toggleMultiSelect(false);
                break;
            }
            case REQUEST_CODE_FORWARD_ONE:
                // Forwards the message from the last long press to the targets in
                // PickForwardObjectActivity.resultData. That static field is read when the result
                // arrives.
                if (currMessage != null) {
                    ChatmsgTranspondUtils.getInstance().forwardItemByItemToServer(this,
                            new ArrayList<>(Arrays.asList(currMessage)), getForwardObjects(), "");
                } else {
                    ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_not_select_msg_to_forward));
                }
                break;
            case REQUEST_CODE_FORWARD_LIST:
                // Forwards each forwardable selected message separately. Selection mode closes
                // afterwards whether or not any were sent.
                if (singleTranspondMsgs.size() > 0) {
                    ChatmsgTranspondUtils.getInstance().forwardItemByItemToServer(this,
                            singleTranspondMsgs, getForwardObjects(), "");//转发
                } else {
                    ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_not_select_msg_to_forward));
                }
                // 最后不论成功与否，都关闭多选编辑
                toggleMultiSelect(false);
                break;
            case REQUEST_CODE_FORWARD_MERGE:
                //消息转发合并转发
                if (multiSelectMsgs.size() > 0) {
                    boolean isToSend = ChatmsgTranspondUtils.getInstance()
                            .forwardMergeListToServer(this, multiSelectMsgs, getForwardObjects(), "");
                    if (isToSend) {
                        toggleMultiSelect(false);
                    } else {
                        ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_transpond_merge_too_long);
                    }
                } else {
                    ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_not_select_msg_to_forward));
                }
                break;
            case REQUEST_CODE_FILE:
                // The selection is read from the SelectionSpec singleton, not from the Intent.
                handleSendFileData(data);
                break;
            case REQUEST_CODE_SEND_MULTI_FUNCTIONAL:
                //功能面板返回的发送类型
                if (data != null) {
                    // The functions screen says which kind of result it returned through
                    // SEND_TYPE. A missing or unknown type sends nothing.
                    String extra_type = data.getStringExtra("SEND_TYPE");

                    if (TextUtils.isEmpty(extra_type)) {
                        return;
                    }

                    switch (extra_type) {
                        case "LOCATION":
                            handleSendLocationData(data);
                            break;
                        case "FILE":
                            handleSendFileData(data);
                            break;
                        case "ALBUM":
                            handleSendAlbumData(data);
                            break;
                        case "CONTACTS":
                            handleSendCardData(data);
                            break;
                        case "TAKE_PHOTO":
                            handleTakePhotoData(data);
                            break;
                        case "FAVORITE":
                            handleSendFavorData(data);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case REQUEST_CODE_PICK_FILE_FROM_STORAGE:
                //从系统选择文件，兼容Google相册的uri
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path = uri.toString();
                    // For that provider, the real URI sits URL-encoded between "/1/" and "/ACTUAL"
                    // in the string and is decoded as UTF-8. Any failure, such as a string without
                    // "/1/", is logged, and the original URI is kept.
                    if (path.contains("com.google.android.apps.photos.contentprovider")) {
                        try {
                            String decode = path.split("/1/")[1];
                            int st = decode.indexOf("/ACTUAL");
                            if (st != -1) {
                                uri = Uri.parse(URLDecoder.decode(decode.substring(0, st), "UTF-8"));
                            }
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                    // uri2File can return null. In that case nothing is sent.
                    File tempFile = UriUtils.uri2File(uri);
                    L.e("tempFile = " + (tempFile != null ? tempFile.getAbsolutePath() : "null"));
                    if (tempFile != null) {
                        PickFileBean pickFileBean = new PickFileBean(tempFile);
                        if (mViewModel != null) {
                            mViewModel.sendAllFile(Collections.singletonList(pickFileBean));
                        }
                    } else {
                        L.e("从系统选择文件回调 tempFile == null");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 以下处理功能面板的各项返回数据
     *
     * @param data
     */

    private void handleSendFileData(Intent data) {
        // Ignores the Intent and sends the files held by the SelectionSpec singleton, which
        // openFileManager reset before opening the picker.
        if (mViewModel != null) {
            mViewModel.sendAllFile(SelectionSpec.getInstance().files);
        }
    }

    private void handleSendLocationData(Intent data) {
        // Reads the chosen place from the "location" extra and the map snapshot path from
        // "mapSnapshot". Nothing is sent when the place is missing.
        LocationSearchBean searchResultItem = data.getParcelableExtra("location");
        String location_img_path = data.getStringExtra("mapSnapshot");
        if (searchResultItem != null && mViewModel != null) {
            mViewModel.sendLocation(searchResultItem, location_img_path);
        }
    }

    private void handleSendAlbumData(Intent data) {
        // The extras use the album picker's result keys. A missing original flag counts as false.
        ArrayList<Photo> photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        boolean isSendOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
        L.e("发送图片和视频 isOriginal：" + isSendOriginal);
        if (mViewModel != null) {
            mViewModel.sendChatAlbum(photoList, isSendOriginal);
        }
    }

    //拍照或录像返回
    private void handleTakePhotoData(Intent data) {
        // An empty path is logged and nothing is sent. When take_photo is missing it counts as
        // true, so the result is sent as an image. Both images and videos are sent with original
        // quality on.
        String result_path = data.getStringExtra("CameraResultPath");
        if (TextUtils.isEmpty(result_path)) {
            L.e("拍照错误");
        } else {
            L.e("拍摄结果 path=" + result_path);
            boolean is_photo = data.getBooleanExtra("take_photo", true);
            if (is_photo) {
                mViewModel.sendChatImage(result_path, true);
            } else {
                mViewModel.sendChatVideo(result_path, true);
            }
        }
    }

    private void handleSendFavorData(Intent data) {
        // Sends the single favourite stored under result_select_favor. Nothing is sent when it is
        // missing.
        VOFavoutites vo = (VOFavoutites) data.getSerializableExtra("result_select_favor");
        if (vo != null && mViewModel != null) {
            mViewModel.sendOneFavoutite(vo);
        }
    }

    private void handleSendCardData(Intent data) {
        // Only the first picked id is used. An Intent that is null shows a "no card to send"
        // toast.
        if (data != null) {
            ArrayList<Integer> pickedIds = data.getIntegerArrayListExtra("pickedIds");
            if (pickedIds.size() > 0) {
                Integer userID = pickedIds.get(0);
                showVCardConfirm(userID);
            }
        } else {
            ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_not_user_vcard_to_send));
        }
    }

    private List<ForwardBean> getForwardObjects() {
        // Reads the static result list that PickForwardObjectActivity.resultData holds when a
        // forward result arrives.
        return PickForwardObjectActivity.resultData;
    }

    private void showItemHandle(ChatMsgBean bean) {
        // The adapter calls this through setAdapterOnShowListener when a row is displayed, and the
        // view model decides what to do with it.
        mViewModel.onChatMessageShow(bean);
    }

    public static final int REQUEST_CODE_PICK_FILE_FROM_STORAGE = 10081;

    /**
     * 打开文件选择
     */
    public void openFileManager(int maxSelectFile) {
        //清空上次选择
        SelectionSpec.getCleanInstance().maxCount = maxSelectFile;
        // getCleanInstance resets the shared selection before the limit is set. The result comes
        // back under REQUEST_CODE_FILE, and handleSendFileData reads the same singleton.
        Intent intent = new Intent(this, PickFileActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    //发送名片
    private void showVCardConfirm(int userID) {
        L.e(mTag + " >> showVCardConfirm >>");
        // Looks the user up in the local database and sends the card straight away. If the user is
        // not found, a toast is shown instead.
        VOUserBaseInfo userBaseInfo = UtilDB.getUserBaseInfo(userID);
        if (userBaseInfo != null) {
            if (mViewModel != null) {
                mViewModel.sendCard(userBaseInfo);
            }
        } else {
            ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_not_find_vcard));
        }
    }

    //软键盘高度变化
    public void onSoftInputChanged(int height) {
        // KeyboardUtils calls this after initView registers it. The stored height feeds
        // getBottomInputMaxHeight and the list touch listener. The menu and text selection are
        // closed because the layout moves when the keyboard changes.
        this.keyBoardHeight = height;
        dismissMsgActionMenuPop();
        resetSelectTextHelper(false);
        L.e("createItemMenu 键盘弹出高度：" + height);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        L.e("--->initView");
        // keyboardEnable lets ImmersionBar adjust the window for the soft keyboard, and the dark
        // status-bar text and dark navigation icons suit the chat's light bars.
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        //读取会话和需定位的消息
        session = (ChatSessionBean) getIntent().getSerializableExtra(SESSION_KEY);
        focusMessage = (VOChatInfo) getIntent().getSerializableExtra(FOCUS_MESSAGE_KEY);
        // Without a stored session the screen finishes before any listener or view setup. initData
        // returns early for the same reason.
        mSessionInfo = ChatManager.getInstance().getSession(session.getSessionID());
        if (mSessionInfo == null) {
            L.e("can not found session" + session.getSessionID());
            finish();
            ToastUtils.getDefaultMaker().show("can not found session");
            return;
        }
        //注册软键盘弹出隐藏监听
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), this::onSoftInputChanged);
        // Clone copies the stored session info into the bean read from the Intent, so the rest of
        // the screen uses the stored state.
        session.Clone(mSessionInfo);
        // Read by ActivityChatMsgVerifyPassword: this chat is open, so it needs no password again.
        ((HomeApplication) getApplication()).setCurrentSessionId(session.getSessionID());
        //初始化距离传感器监听
        audioSensor = new AudioSensorNew(this, new AudioSensorListener());
        //初始化播放音频参数
        UtilChatAudioPlay.getInstance().init();
        mLifecycleRegistry.addObserver(audioSensor);
        //注册系统截屏监听
        CaptureScreenUtils.getInstance().register(this);

        // For a screenshot, the view model gets the first and last completely visible positions.
        // mLayoutManager is assigned later in this method, so the null check covers a screenshot
        // taken during setup.
        CaptureScreenUtils.getInstance().setListener(new CaptureScreenUtils.OnScreenShotListener() {
            @Override
            public void onShot(String imagePath, boolean withCapturePerimsion) {
                if (mLayoutManager != null) {
                    int firstVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
                    mViewModel.senCaptureScreenMsg(imagePath, firstVisibleItemPosition, lastVisibleItemPosition, withCapturePerimsion);
                }
            }
        });
        //设置界面数据绑定的 ViewModel
        mViewDataBinding.setModel(mViewModel);
        //多选底部导航
        setBottomNavigationMultiSelect();
        //控制上下拉加载是否可用
        mViewModel.setRefreshStatusFace((hasMoreTop, hasMoreAfter) -> {
            mViewDataBinding.refreshChatmsg.setEnableRefresh(hasMoreTop);
            mViewDataBinding.refreshChatmsg.setEnableLoadMore(hasMoreAfter);
        });
        //实现消息列表adpater对象
        chatMsgAdapter = new AdapterChatMsg(new ArrayList<>(), session);
        //赋值已设置的背景
        if (mViewModel.getChatBGLiveData().getValue() != null) {
            chatMsgAdapter.setChatBgUrl(mViewModel.getChatBGLiveData().getValue());
        }
        //列表item回调
        chatMsgAdapter.setItemCallbackLister(new AdapterItemCallbackListener());
        //触摸列表时收起底部面板
        chatMsgAdapter.setAdapterOnTouch(this::hideBottomPannel);
        chatMsgAdapter.setAdapterOnShowListener(this::showItemHandle);
        //关联会话和adpater
        mViewModel.Start(session, chatMsgAdapter);
        //ViewModel回调
        mViewModel.setViewModelCallback(new ChatViewModelCallbackListener());
        mLayoutManager = new RecyclerLinearLayoutManager(this);
        mViewDataBinding.rvChatmsg.setLayoutManager(mLayoutManager);
        //去除item刷新的默认动画
        if (mViewDataBinding.rvChatmsg.getItemAnimator() != null) {
            if (mViewDataBinding.rvChatmsg.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) mViewDataBinding.rvChatmsg.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
        // Setting the animator to null removes all item animations, so refreshItem and highlight
        // updates redraw rows in place.
        mViewDataBinding.rvChatmsg.setItemAnimator(null);
        mViewDataBinding.rvChatmsg.setAdapter(chatMsgAdapter);
        //触摸列表时收起键盘或输入面板
        mViewDataBinding.rvChatmsg.setOnTouchListener((v, event) -> {
            if (keyBoardHeight > 0 || isInputPanelExpanded) {
                //触摸时如果底部有虚拟键盘或者自定义的inputpanel打开，则隐藏
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    L.i("onTouch hideBottomPannel keyBoardHeight:"
                            + keyBoardHeight
                            + "  isInputPanelExpanded:" + isInputPanelExpanded + " action:"
                            + event.getAction());
                    hideBottomPannel();
                }
            }
            return false;
        });
        //监听底部多少未读消息的提醒
        mViewModel.getBottomUnReadMsgTextLiveData().observe(this, s -> mViewDataBinding.tvUnreadMsg.setImageText(s));
        //顶部未读消息数更新
        mViewModel.updateTopUnReadMsgCountliveData.observe(this, aBoolean -> {
            //布局管理器
            LinearLayoutManager layoutManager = ((LinearLayoutManager) mViewDataBinding.rvChatmsg.getLayoutManager());
            if (layoutManager != null) {
                //可见item的第一个位置
                int fstPosition = layoutManager.findFirstVisibleItemPosition();
                mViewModel.queryMessagesAfterPositionUnReadMsgCount(fstPosition);
            }
        });
        //高亮某条消息
        mViewModel.getNotifyHighLightLiveData().observe(this, notifyIndex -> {
            // RecyclerView.NO_POSITION means there is nothing to highlight.
            if (notifyIndex != RecyclerView.NO_POSITION) {
                chatMsgAdapter.highlightFocusMessage(notifyIndex);
            }
        });
        //定位到指定消息
        PosChatLiveData.getInstance().observe(this, msgId -> {
            if (mViewModel != null) {
                mViewModel.loadMessageToPosition(msgId, false, "");
            }
        });
        //清除对应消息的回复引用
        mViewModel.showReplyMsgLiveData.observe(this, msgId -> {
            if (mViewDataBinding == null) {
                return;
            }
            if (mViewDataBinding.cipChatmsgInputPanel.getReplyItem() != null && mViewDataBinding.cipChatmsgInputPanel.getReplyItem().msgId.equals(msgId)) {
                mViewDataBinding.cipChatmsgInputPanel.setReplyItem(session.getSessionID(), null);
            }
        });
        // These observers and the group-tip entry are wired only for group chats.
        if (session.isGroup()) {
            //入群审核通知
            mViewModel.getGroupVerifyMessageLiveData().observe(ActivityChatMsg.this, integer -> {
                DialogNotifyBlack.show(ActivityChatMsg.this, getToolbar(),
                        getString(R.string.group_verify_notify),
                        getString(R.string.group_verify_notify_numbs, integer),
                        getString(R.string.tip_chat_check_bt),
                        new DialogNotifyBlack.OnNotifyDialogListener() {
                            @Override
                            public void onConfirm() {
                                GroupApprovalNotifyList.start(ActivityChatMsg.this, session.getToID());
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
            });
            // A non-null call shows the banner with a video or audio label, and null hides it. The
            // close button sets the value to null.
            mViewModel.getHasMediaCallLiveData().observe(this, voMediaBaseInfo -> {
                L.e("是否正在通話中" + AudioPlayMg.getInstance().isUseVoip());
                if (voMediaBaseInfo != null) {
                    mViewDataBinding.includeGroupCallTip.tvGCContent.setText(
                            voMediaBaseInfo.isVideoCall()
                                    ? R.string.group_video_calling
                                    : R.string.group_audio_calling
                    );
                }
                mViewDataBinding.includeGroupCallTip.tipGroupCallingLayout.setVisibility(
                        voMediaBaseInfo != null ? View.VISIBLE : View.GONE
                );
            });
            //群提示入口
            mViewDataBinding.includeGroupNewTip.tipGroupLayout.setOnClickListener(this::goGroupTip);
        }
        mViewDataBinding.tvUnreadMsg.setOnClickListener(this::gotoLastBottomUnReadMessage);
        mViewDataBinding.tvNoReadMsg.setOnClickListener(this::gotoFirstTopUnReadMessage);
        mViewDataBinding.tvAtMeTip.setOnClickListener(this::gotoFirstAtMeMessage);
        // checkNeedGoBottom moves to the end only while scrollAtBottom is true, so reading older
        // messages is not interrupted when new ones arrive.
        mViewModel.setScrollFace(new IScrollListener() {

            @Override
            public void firstLoadScrollToBottom() {
                scrollToBottom();
            }

            @Override
            public void setScrollToPosition(int position) {
                mViewDataBinding.rvChatmsg.scrollToPosition(position);
            }

            @Override
            public void checkNeedGoBottom() {
                if (scrollAtBottom) {
                    int itemCount = ((LinearLayoutManager) mViewDataBinding.rvChatmsg.getLayoutManager()).getItemCount();
                    setScrollToPosition(itemCount - 1);
                }
            }
        });
        mViewDataBinding.setClicked(new ChatMsgToolbarClickListener());
        //绑定面板输入
        mViewDataBinding.cipChatmsgInputPanel.init(this, mViewDataBinding.llChatmsgRoot, chatMsgPanelFuncionsLinstener
                , session.isP2P(), !((session.isP2P() && session.isChatToSelf())
                        || session.isFileHelper()));
        mViewDataBinding.cipChatmsgInputPanel.setInputPannelKeyboardListener(keyboardListener);
        mViewDataBinding.cipChatmsgInputPanel.setInputPanelStateChangeListener(stateChangeListener);
        mViewDataBinding.cipChatmsgInputPanel.setEditTextInputListener(editTextInputListener);
        //非群聊、单聊或文件助手时隐藏输入面板
        if (!session.isGroup() && !session.isP2P() && !session.isFileHelper()) {
            mViewDataBinding.cipChatmsgInputPanel.setVisibility(View.GONE);
        }
        //草稿设置
        if (!TextUtils.isEmpty(session.sessionDraft)) {
            mViewDataBinding.cipChatmsgInputPanel.setDraft(session.sessionDraft);
        }
        mViewDataBinding.setChatSession(session);
        //上下刷新设置
        mViewDataBinding.refreshChatmsg.setRefreshHeader(new ClassicsHeader(this)
                .setFinishDuration(10)
                .setEnableLastTime(false)
                .setLastUpdateText(""));
        mViewDataBinding.refreshChatmsg.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        mViewDataBinding.refreshChatmsg.setHeaderHeight(30);
        mViewDataBinding.refreshChatmsg.setFooterHeight(30);
        mViewDataBinding.refreshChatmsg.setHeaderTriggerRate(0f);
        mViewDataBinding.refreshChatmsg.setFooterTriggerRate(0f);
        mViewDataBinding.refreshChatmsg.setReboundDuration(10);
        mViewDataBinding.refreshChatmsg.setOnRefreshListener(refreshLayout -> {
            mViewModel.loadBefore(false);
            refreshLayout.finishRefresh();
        });

        mViewDataBinding.refreshChatmsg.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadAfter();
            refreshLayout.finishLoadMore();
        });

        // Dragging shows the top date tip and going idle hides it. Settling leaves it as it is.
        mViewDataBinding.rvChatmsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        setShowTopTimeTip(false);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        setShowTopTimeTip(true);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    //可见item的第一个位置
                    int fstPosition = layoutManager.findFirstVisibleItemPosition();
                    // While dragging or settling upward with the first visible position at 0 or 1,
                    // a top refresh starts. scrollState is then set to IDLE so this gesture does
                    // not start it again.
                    if (fstPosition <= 1) {
                        if (dy < 0 && scrollState > RecyclerView.SCROLL_STATE_IDLE) {
                            //手动上滑到顶部时自动加载更早的消息
                            L.d("--->滑动到顶部");
                            scrollState = RecyclerView.SCROLL_STATE_IDLE;
                            mViewDataBinding.refreshChatmsg.autoRefresh();
                        }
                    }
                    //更新顶部时间提示
                    setMessageFirstPosition(fstPosition < 0 ? 0 : fstPosition);
                    //判断是否滚动到底部
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
                        if (!scrollAtBottom) {
                            L.d("--->進入底部區域");
                        }
                        scrollAtBottom = true;
                        if (dy>0){
                            if (scrollState > RecyclerView.SCROLL_STATE_IDLE) {
                            }
                        }

                    } else {
                        if (scrollAtBottom) {
                            L.d("--->離開底部區域");
                        }
                        scrollAtBottom = false;

                    }
                }
                // Sent on every scroll event so the view model knows whether new messages should
                // follow to the bottom.
                mViewModel.setMessageIsAtBottom(scrollAtBottom);
            }
        });

        mViewDataBinding.includeGroupCallTip.ivGCClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.getHasMediaCallLiveData().setValue(null);
            }
        });
        mViewDataBinding.includeGroupCallTip.tvGCJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the group's current call by group id. Nothing happens if the call has
                // ended.
                VOMediaBaseInfo vo = MediaManager.getInstance().getElementByGroupID(session.getToID());
                if(vo != null) {
                    MediaCallHelper.getInstance().goEnterACall(vo, session.getSessionID());
                }
            }
        });
        // Every time the screen opens, there is no reply quote in the panel.
        mViewDataBinding.cipChatmsgInputPanel.setReplyItem(session.getSessionID(), null);
    }

    private void gotoLastBottomUnReadMessage(View view) {
        mViewModel.gotoLastBottomUnReadMessage();
    }

    private void gotoFirstTopUnReadMessage(View view) {
        mViewModel.gotoFirstTopUnReadMessage();
    }

    private void gotoFirstAtMeMessage(View view) {
        mViewModel.gotoFirstAtMeMessage();
    }

    /**
     * Whether the top date tip is shown. Changes go through setShowTopTimeTip.
     */
    private boolean mIsShowTopTimeTip = false;

    private void setShowTopTimeTip(boolean v) {
        // Does nothing if the value has not changed. A change resets mFstPosition, so the next
        // scroll posts a date, and hiding also clears the tip in the view model.
        if (mIsShowTopTimeTip == v) {
            return;
        }
        this.mIsShowTopTimeTip = v;
        this.mFstPosition = -1;
        if (!mIsShowTopTimeTip) {
            mViewModel.setTopTimeTipStat(false, "");
        }
    }

    private void setMessageFirstPosition(int fstPos) {
        // Works only while the tip is shown and the position has changed. The size check skips
        // positions past the end of the list, and any exception is swallowed.
        if (!mIsShowTopTimeTip) {
            return;
        }
        if (this.mFstPosition == fstPos) {
            return;
        }
        this.mFstPosition = fstPos;
        if (chatMsgAdapter == null) {
            return;
        }
        try {
            List<ChatMsgBean> listData = chatMsgAdapter.getListData();
            if (listData.size() > fstPos) {
                ChatMsgBean vo = listData.get(fstPos);
                mViewModel.setTopTimeTipStat(true, vo.getMsgTimeYMD());
            }
        } catch (Exception e) {
        }
    }

    private void previewImageAndVideo(ChatMsgBean chatMsgBean) {
        // The gallery lists only photo and video messages. defaultIndex is the position of the
        // tapped message in that shorter list: in [text, photo A, text, video B], tapping B gives
        // 1. Bounds are computed first so visible rows can animate. Editing and QR decoding are
        // turned on only when the tapped item is a photo.
        List<IThumbViewInfo> photos = new ArrayList<>();
        List<ChatMsgBean> photoBeanList = chatMsgAdapter.getListData();
        computeBoundsBackward(photoBeanList);
        int defaultIndex = -1;
        for (int index = 0; index < photoBeanList.size(); index++) {
            ChatMsgBean msg = photoBeanList.get(index);
            if (msg == null || (!msg.baseInfo.getIsPhotoItem() && !msg.baseInfo.getIsVideoItem())) {
                //其它消息不加入图片预览
                continue;
            }
            if (chatMsgBean.msgID().equals(msg.msgID())) {
                defaultIndex = photos.size();
            }
            photos.add(msg);
        }
        IMPreview3Builder.from(this)
                .setCurrentIndex(defaultIndex)
                .setPosChat(true)
                .setHasEdit(chatMsgBean.baseInfo.getIsPhotoItem())
                .setIsDecodeQRCode(chatMsgBean.baseInfo.getIsPhotoItem())
                .setLoadMoreListener(mViewModel)
                .start(photos);
    }

    //记录可见图片/视频在屏幕上的区域，用于预览动画
    private void computeBoundsBackward(List<ChatMsgBean> chatMsgBeans) {
        // Only the rows from the first to the last visible position are updated, and list indices
        // are treated as layout positions. A row without a laid-out view, or one that is not a
        // photo or video, gets no image bounds. An empty Rect is set when the view is missing.
        if (chatMsgAdapter == null || chatMsgBeans == null) {
            return;
        }
        int firstVisible = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            ChatMsgBean dealBean = chatMsgBeans.get(i);
            if (dealBean == null) {
                continue;
            }
            if (!dealBean.baseInfo.getIsPhotoItem() && !dealBean.baseInfo.getIsVideoItem()) {
                continue;
            }
            View itemView = mLayoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                if (dealBean.baseInfo.getIsPhotoItem()) {
                    bounds = UIUtils.getVisibleRect(itemView.findViewById(R.id.tv_chatMsg_item_image));
                } else if (dealBean.baseInfo.getIsVideoItem()) {
                    bounds = UIUtils.getVisibleRect(itemView.findViewById(R.id.tv_chatMsg_item_video));
                }
            }

            dealBean.setBounds(bounds);
        }
    }

    /**
     * The view model calls sessionNeedQuit to finish this screen and sessionNeedClean to release
     * the shared audio player.
     */
    public class ChatViewModelCallbackListener {
        public void sessionNeedQuit() {
            ActivityChatMsg.this.finish();
        }

        public void sessionNeedClean() {
            UtilChatAudioPlay.getInstance().onDestroy();
        }
    }

    //标题栏点击事件
    private class ChatMsgToolbarClickListener implements IToolBarClickListener {
        /**
         * Acts on the view's tag string, and a missing tag is ignored. "info" opens group or
         * single detail. "videoCall" starts a video call. "voiceCall" shows the video/audio choice
         * in P2P and starts an audio call elsewhere. "infoSingle" opens group detail only if the
         * last message is not a leave-group notice.
         */
        @Override
        @SingleClick
        public void onClickOther(View view) {
            String tag = (String) view.getTag();
            if (TextUtils.isEmpty(tag)) {
                L.e("--->click call key is null");
                return;
            }
            if (tag.equals("info")) {
                if (!session.isP2P() && !session.isFileHelper()) {
                    GroupChatDetailActivity.start(view.getContext(), session);
                } else {
                    SingleChatDetailActivity.start(view.getContext(), session);
                }
            } else if (tag.equals("videoCall")) {
                startMedia(true);
            } else if (tag.equals("voiceCall")) {
                if (session.isP2P()) {
                    showSingleMediaCallMenu(mViewDataBinding.includeToobarChatmsg.tvChatMsgUserinfo);
                } else {
                    startMedia(false);
                }
            } else if (tag.equals("infoSingle")) {
                if (session.isP2P()) {
                    SingleChatDetailActivity.start(view.getContext(), session);
                } else if (session.isGroup()
                        && !mViewModel.sessionBean.lastMsg.baseInfo.isBeLeaveGroupMsg()) {
                    GroupChatDetailActivity.start(view.getContext(), session);
                }
            }
        }

        @Override
        public void onClickBack(View view) {
            // The keyboard is hidden before finishing.
            hideInputMethod();
            finish();
        }
    }

    private void mentionGroupMember(List<Integer> userIds, List<String> userNames, boolean clear) {
        // Only the first id and name are used. A group nickname from the member query replaces the
        // given name when it is not empty. clear is passed to replaceEditTextSpannableString.
        mViewModel.queryGroupMemInfo(userIds).observe(ActivityChatMsg.this, nickName -> {
            SpannableString spannableString = mentionUserInfoSpannable(String.valueOf(userIds.get(0)),
                    TextUtils.isEmpty(nickName) ? userNames.get(0) : nickName);
            mViewDataBinding.cipChatmsgInputPanel.replaceEditTextSpannableString(spannableString, clear);
        });
    }

    private SpannableString mentionAllSpannable() {
        // The span covers the whole "@" + name + space text, trailing space included. sendMsg
        // reads it back through isMentionAll.
        String input = "@" + getString(R.string.all_member) + ' ';
        SpannableString spannableString = new SpannableString(input);
        spannableString.setSpan(new MentionSpan(true), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private SpannableString mentionUserInfoSpannable(String uid, String memberName) {
        // For uid "12" and name "abc", the text is "@abc " and the span covers 0 to 5. sendMsg
        // collects that uid from the span when the message is sent.
        String input = "@" + memberName + ' ';
        SpannableString spannableString = new SpannableString(input);
        spannableString.setSpan(new MentionSpan(uid), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    //选中或取消消息，返回该消息是否可选
    private boolean doSelectData(ChatMsgBean data, boolean isChecked) {
        // Messages that cannot be selected return false and leave every list unchanged. Each time
        // a message is added, the merge-forward size is checked again and any tip is shown in a
        // dialog. The counter text is blank when nothing is selected.
        if (!data.baseInfo.canSelectForward(data.sendStat)) {
            return false;
        }
        if (isChecked) {
            multiSelectMsgs.add(data);
            //選中消息時判斷是否超過合併轉發最大條數
            mViewModel.checkMergeForwardMsgSize(multiSelectMsgs, ActivityChatMsg.this).observe(ActivityChatMsg.this, tip -> {
                if (!TextUtils.isEmpty(tip)) {
                    DialogXUtil.getInstance().showTipOnlyOk(ActivityChatMsg.this, tip, null, false);
                }
            });
            if (data.baseInfo.canForward(data.sendStat)) {
                singleTranspondMsgs.add(data);
            }
            if (data.baseInfo.canFavourite()) {
                toFavMsgs.add(data);
            }
        } else {
            multiSelectMsgs.remove(data);
            singleTranspondMsgs.remove(data);
            toFavMsgs.remove(data);
        }
        mViewDataBinding.includeToobarChatmsgMultiselect.tvChatMsgMultiSelectNumber.
                setText(multiSelectMsgs.size() > 0 ? "" + multiSelectMsgs.size() : "");
        L.d("【%s】數據，當前選中【%d】可逐条轉發【%d】可收藏【%d】", isChecked ? "選中" : "取消", multiSelectMsgs.size(), singleTranspondMsgs.size(), toFavMsgs.size());
        return true;
    }

    private void clearSelectData() {
        // Empties all three selection lists and clears the counter. toggleMultiSelect calls this
        // when selection mode starts, and onDestroy calls it too.
        multiSelectMsgs.clear();
        singleTranspondMsgs.clear();
        toFavMsgs.clear();
        mViewDataBinding.includeToobarChatmsgMultiselect.tvChatMsgMultiSelectNumber.
                setText("");
    }

    private void setBottomNavigationMultiSelect() {
        mViewDataBinding.includeToobarChatmsgMultiselect.tvChatMsgMultiSelectBack.setOnClickListener(view -> toggleMultiSelect(false));
        mViewDataBinding.bnvChatmsgMultiselect.setOnNavigationItemSelectedListener(menuItem -> {
            // Returning false for an empty selection ends the action with a toast. Delete goes
            // through the options dialog back to deleteMsgCallback. Forward opens the forward menu
            // for everything selected. Collect tells apart "nothing selected" and "nothing that
            // can be saved", and closes selection when saving reports true.
            if (menuItem.getItemId() == R.id.menuItem_chatmsg_bottomNavigation_multiSelect_delete) {
                if (multiSelectMsgs == null || multiSelectMsgs.size() <= 0) {
                    ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_delete_null_error));
                    return false;
                }
                IMMsgDeleteUtils.build(ActivityChatMsg.this, session, multiSelectMsgs, deleteMsgCallback);
            } else if (menuItem.getItemId() == R.id.menuItem_chatmsg_bottomNavigation_multiSelect_transpond) {
                if (multiSelectMsgs == null || multiSelectMsgs.size() <= 0) {
                    ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_transpond_null_error));
                    return false;
                }
                ChatmsgTranspondUtils.getInstance().createForwardMenu(ActivityChatMsg.this, multiSelectMsgs);
            } else if (menuItem.getItemId() == R.id.menuItem_chatmsg_bottomNavigation_multiSelect_collect) {
                if (toFavMsgs == null || toFavMsgs.size() <= 0) {
                    if (multiSelectMsgs.size() == 0) {
                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_collection_null_error));
                    } else {
                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_cannot_collection));
                    }
                    return false;
                }

                ChatmsgCollectionUtils.getInstance().init(this, toFavMsgs, mSessionInfo.isP2P(),
                                mSessionInfo.isFileHelper(), mSessionInfo.getToID())
                        .observe(this, aBoolean -> {
                            if (aBoolean) {
                                toggleMultiSelect(false);
                            }
                        });
            } else if (menuItem.getItemId() == R.id.menuItem_chatmsg_bottomNavigation_multiSelect_cancel) {
                //取消
                toggleMultiSelect(false);
            }
            return true;
        });
    }

    //进入群提示页
    @SingleClick
    private void goGroupTip(View view) {
        // The group-tip read time is updated before the tip screen opens.
        if (mViewModel != null) {
            //点击进入后更新最新阅读时间
            mViewModel.updateGroupTipReadTime();
            GroupTipActivity.start(ActivityChatMsg.this, mViewModel.getGroupInfo());
        }
    }

    final void startMedia(boolean isMultiVideo) {
        // P2P calls go straight to the peer's numeric id. In a group, VIP users go to the member
        // picker. Other users pass only if the member query shows they created the group;
        // otherwise an upgrade dialog opens. The picker result uses mIsMultiVideo to choose a
        // video or audio call.
        this.mIsMultiVideo = isMultiVideo;
        List<Integer> ids = new ArrayList<>();
        if (session.isP2P()) {
            ids.add(UtilString.toInt(session.getToID()));
            if (mIsMultiVideo) {
                MediaCallHelper.getInstance().makeVideoCall(session.isP2P(), session.getToID(), ids);
            } else {
                MediaCallHelper.getInstance().makeAudioCall(session.isP2P(), session.getToID(), ids);
            }
        } else {
            if (!LibLocator.getInstance().getUserInfo().getIsVip()) {
                //非会员仅群主可以发起群通话
                //查询自己是否群主
                mViewModel.queryGroupMemInfo(LibLocator.getInstance().
                        getUserInfo().userId()).observe(ActivityChatMsg.this, vo -> {
                    if (vo.memBaseInfo.isGroupCreater()) {
                        gotoMemberSelect();
                    } else {
                        DialogXUtil dialog = DialogXUtil.getInstance();
                        dialog.showConfirm(ActivityChatMsg.this, getString(R.string.not_vip_tip),
                                getString(R.string.not_vip_tip_group_media_call), -1, Gravity.CENTER,
                                AppConstants.mApplication.getString(R.string.dialog_close),
                                R.color.red_df,
                                null,
                                AppConstants.mApplication.getString(R.string.go_open_vip),
                                R.color.btn4, (dialog1, v) -> {
                                    PayVipDetailActivity2.startNewTask(ActivityChatMsg.this);
                                    dialog1.dismiss();
                                    return false;
                                },
                                true
                        );
                    }
                });
            } else {
                gotoMemberSelect();
            }
        }
    }
}
