/*
 * Runs a chat screen where the user types or dictates a prompt, sends it through ChatGptViewModel
 * and sees the question, a loading placeholder and the returned answers in a RecyclerView.
 * initView wires the toolbar, input buttons, pull-to-page history, adapter listeners and scroll
 * tracking, then reads the launch extras and calls mViewModel.init; initData subscribes to the
 * view model's add, delete and input events. The isAnswering LiveData is the shared gate that
 * sending, multi-select, closing and the send button all read, with null counted as false.
 * Multi-select mode lets chosen messages be deleted, saved or forwarded through
 * PickForwardObjectActivity, whose result arrives in onActivityResult. Speech transcription
 * results are merged into the input field behind the prefix kept in mTextBeforeRecord.
 */
package com.lorrelia.immos.view.chatgpt;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audiotranslation.IAudioTranslationCallBack;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityChatGptLayoutBinding;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatgpt.adapter.ChatGptAdapter;
import com.lorrelia.immos.view.chatgpt.adapter.HisGptMsgAdapter;
import com.lorrelia.immos.view.chatgpt.popview.ChooseAiCommandPopView;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.dialog.ChatMenuItemPopup;
import com.lorrelia.immos.view.chatmessage.recorder.popwindow.RecorderTalkPop;
import com.lorrelia.immos.view.chatmessage.utils.ChatItemMenuUtils;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgCollectionUtils;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgTranspondUtils;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ChatSendmsgPanelView;
import com.lorrelia.immos.view.imagePreview.IMPreview3Builder;
import com.lorrelia.immos.view.imagePreview.contract.AlbumBean;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.immos.widget.InputAwareLayout;
import com.lorrelia.immos.widget.KeyboardAwareLinearLayout;
import com.lorrelia.immos.widgets.RecyclerLinearLayoutManager;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.lorrelia.network.interfaces.INetConnectStatListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melmetix.MiChat.locator.data.GPTManager;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.yydcdut.rxmarkdown.RxMarkdown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered as a connection and network-change listener in initView and removed again in
 * onDestroy; both network callbacks only log.
 */
public class ChatGptActivity extends BaseMvvmActivity<ChatGptViewModel, ActivityChatGptLayoutBinding> implements OnItemChildClickListener, RecorderTalkPop.OnRecordListener, IAudioTranslationCallBack, INetConnectStatListener, INetChangeListener {
    /**
     * True while the user is at the bottom of the list. Upward scrolling clears it, and reaching
     * the last item sets it again. scrollToBottom(true), used for incoming content, does nothing
     * while it is false, so a streaming answer does not pull the user away from older messages.
     */
    private boolean mAutoScrollToBottom = true;
    /**
     * Last state reported by onScrollStateChanged, -1 before the first change; it is only written
     * to the log.
     */
    private int mScrollState = -1;
    /**
     * Updated by the soft-input listener in initView; a value above zero means the keyboard is up,
     * which hideBottomPannel checks.
     */
    private int keyBoardHeight = 0;
    private ChatGptAdapter mAdapter;
    private HisGptMsgAdapter mHisAdapter;

    private boolean isInputPanelExpanded = false;
    /**
     * Called only from doExpand here. Expanding scrolls to the last item so the newest message
     * stays visible once the panel opens.
     */
    private ChatSendmsgPanelView.InputPanelStateChangeListener inputPanelStateChangeListener = new ChatSendmsgPanelView.InputPanelStateChangeListener() {
        @Override
        public void onInputPanelExpanded() {
            isInputPanelExpanded = true;
            mViewDataBinding.rvGpt.scrollToPosition(mAdapter.getItemCount() - 1);
        }

        @Override
        public void onInputPanelCollapsed() {
            isInputPanelExpanded = false;
        }
    };
    private ChatGptMsgBean mTipGptBean = new ChatGptMsgBean(ChatGptMsgBean.CHAT_GPT_TIP);

    /**
     * Lazily creates one footer-type bean and returns that same instance on every later call.
     */
    private ChatGptMsgBean getLastEmptyData() {
        if (mBottomLastBean == null) {
            mBottomLastBean = new ChatGptMsgBean(ChatGptMsgBean.CHAT_GPT_BOTTOM_FOOT);
        }
        return mBottomLastBean;
    }

    /**
     * Ignored in multi-select mode. The pressed bean is stored in mCurrentMsgBean because the
     * forward result (REQUEST_CODE_FORWARD_ONE) and the favourite action read it from there, not
     * from the menu callback. The keyboard height from ilRoot is passed to the menu builder along
     * with the touch point.
     */
    private ChatGptAdapter.OnItemContentContainerLongClickListener mOnItemContentContainerLongClickListener = new ChatGptAdapter.OnItemContentContainerLongClickListener() {
        @Override
        public void onItemContentContainerLongClick(View view, int pos, ChatGptMsgBean bean, PointF point, boolean isIncreasing) {
            if (isShowMultiSelected) {
                return;
            }
            int keyboardHeight = mViewDataBinding.ilRoot.getKeyboardHeight();
            mCurrentMsgBean = bean;
            ChatItemMenuUtils.createChatGptItemMenu(ChatGptActivity.this, view, bean, point, isIncreasing, keyboardHeight, new ChatMenuItemPopup.MenuItemListener<ChatMsgBean>() {
                @Override
                public void onMenuClicked(ChatMenuItemPopup.TYPE_ACTION type_action, ChatMsgBean chatMsgBean) {
                    L.e("onMenuClicked:" + type_action);
                    switch (type_action) {
                        case TYPE_COPY:
                            copyChatGptText(pos);
                            break;
                        case TYPE_FORWARD:
                            // Only opens the target picker; the message is forwarded later in
                            // onActivityResult, using mCurrentMsgBean.
                            PickForwardObjectActivity.startForResult(ChatGptActivity.this, REQUEST_CODE_FORWARD_ONE);
                            break;
                        case TYPE_FAV:
                            // The single bean is wrapped in a one-element list so the view model's
                            // converter, which takes a list, can turn it into chat messages.
                            ChatmsgCollectionUtils.getInstance().init(ChatGptActivity.this, mViewModel.convertToChatMsg(Collections.singletonList(mCurrentMsgBean)), true, false, mViewModel.getToID());
                            break;
                        case TYPE_MUTIPLE_SELECTE:
                            // A null LiveData value counts as not answering; multi-select is
                            // refused while an answer is in progress.
                            boolean isAnswering = mViewModel.isAnswering.getValue() != null && mViewModel.isAnswering.getValue();
                            if (isAnswering) {
                                ToastUtils.getDefaultMaker().show(R.string.answering_can_not_mutiple_selecte);
                                return;
                            }
                            toggleMultiSelect(true);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    };
    String count;

    /**
     * Handles taps on child views of a row; position indexes the adapter's data list directly.
     */
    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mAdapter == null) {
            return;
        }
        ChatGptMsgBean bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_gpt_err:
                // Retry of a failed ask: the stored ask is read back from the database, and its
                // key is sent as a fresh question. Only if sendText accepts it (non-blank,
                // connected, not already answering) is the failed row switched to the stopped
                // state, redrawn and saved.
                mViewModel.findAskToDb(bean).observe(this, dbBean -> {
                    if (sendText(dbBean.key)) {
                        bean.setStopState();
                        mAdapter.notifyItemChanged(position);
                        mViewModel.updateAskToDb(bean);
                    }
                });
                break;
            case R.id.iv_item_gpt:
                if (bean.itemType == ChatGptMsgBean.CHAT_GPT_LEFT_IMAGE) {

                    // In multi-select mode an image tap is passed to the row click listener, so it
                    // toggles selection instead of opening the preview.
                    if (isShowMultiSelected && mAdapter.getOnItemClickListener() != null) {
                        mAdapter.getOnItemClickListener().onItemClick(adapter, view, position);
                        return;
                    }
                    // Captured on the main thread before posting work, because it reads the live
                    // item view; it becomes the preview's bounds through AlbumBean.setBounds.
                    Rect visibleRect = UIUtils.getVisibleRect(mAdapter.getViewByPosition(position, R.id.iv_item_gpt));

                    // look up the cached file off the main thread, then open the preview
                    AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            String diskCacheFileByUrl = GlideUtils.getInstance().getDiskCacheFileByUrl(bean.key, ChatGptActivity.this);
                            L.e("getDiskCacheFileByUrl" + diskCacheFileByUrl);
                            ThreadUtil.runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    // When the disk-cache lookup gives an empty path, the remote
                                    // key is used as the image source instead.
                                    AlbumBean albumBean = new AlbumBean(bean.key, !TextUtils.isEmpty(diskCacheFileByUrl) ? diskCacheFileByUrl : bean.key, true);

                                    albumBean.setBounds(visibleRect);
                                    List<IThumbViewInfo> list = new ArrayList<>();
                                    list.add(albumBean);
                                    IMPreview3Builder.from(ChatGptActivity.this)
                                            .setCurrentIndex(0)
                                            .start(list);
                                }
                            });
                        }
                    });
                }
                break;

            case R.id.tv_relieve:
                // Opens the same pop view as the buy button in showBuyGPTServerDialog.
                ChatGptPopView.show(view.getContext());
                break;
            default:
                break;
        }
    }

    private boolean isShowMultiSelected = false;
    private ChatGptMsgBean mBottomLastBean;
    private ChatGptMsgBean mCurrentMsgBean;

    /**
     * Each code tells onActivityResult which forward flow a picker result belongs to.
     */
    public static final int REQUEST_CODE_FORWARD_ONE = 10040;
    public static final int REQUEST_CODE_FORWARD_LIST = 10041;
    public static final int REQUEST_CODE_FORWARD_MERGE = 10042;

    /**
     * The trial flag goes under "key-boolean", which isOnTrial reads back.
     */
    public static void start(Context context, boolean isOnTrial) {
        Intent intent = new Intent(context, ChatGptActivity.class);
        intent.putExtra("key-boolean", isOnTrial);
        context.startActivity(intent);
    }

    /**
     * The command becomes the initial inputText value in initView, and type 2 turns on draw mode
     * there.
     */
    public static void startByCommand(Context context, String command, int type) {
        Intent intent = new Intent(context, ChatGptActivity.class);
        intent.putExtra("key-string", command);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The session id is handed to mViewModel.init; the title is shown in the toolbar with its
     * newlines replaced by spaces.
     */
    public static void start(Context context, String sessionId, String title) {
        Intent intent = new Intent(context, ChatGptActivity.class);
        intent.putExtra("key-id", sessionId);//话题id
        intent.putExtra("key-title", title);//话题内容
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar;
    }

    // The title bar has its own back button (iv_close).
    @Override
    protected boolean showHomeMenuItem() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_gpt_layout;
    }


    /**
     * Returns false when the activity was started without the trial extra.
     */
    private boolean isOnTrial() {
        return getIntent().getBooleanExtra("key-boolean", false);
    }

    /**
     * Two-button confirm: the close button only dismisses, while the buy button dismisses and then
     * opens the purchase pop view. Both return true from their click handlers.
     */
    private void showBuyGPTServerDialog() {
        DialogXUtil.getInstance().showConfirm(this, getString(R.string.buy_gpt_title), getString(R.string.buy_gpt_tip),
                getString(R.string.buy_gpt_close), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        return true;
                    }
                },
                getString(R.string.buy_gpt_buy), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        ChatGptPopView.show(v.getContext());
                        return true;
                    }
                }, true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)//兼容窗口模式下软键盘
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        IMNetworkManage.getInstance().addConnectStatusListener(this);
        IMNetworkManage.getInstance().addChangedListener(this);
        String title = getIntent().getStringExtra("key-title");
        if (!TextUtils.isEmpty(title)) {
            // A multi-line title is flattened to one line for the toolbar.
            mViewDataBinding.tvToolbarTitle.setText(title.replaceAll("\n", " "));
        }

        // Exposes the view model to the layout's data-binding expressions.
        mViewDataBinding.setModel(mViewModel);

        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                keyBoardHeight = height;
            }
        });
        // Touching the list hides the keyboard or audio panel. Returning false leaves the touch to
        // the RecyclerView, so scrolling still works.
        mViewDataBinding.rvGpt.setOnTouchListener((view, motionEvent) -> {
            hideBottomPannel();
            return false;
        });

        mViewDataBinding.ivClose.setOnClickListener(this::close);
        mViewDataBinding.ivGptSend.setOnClickListener(this::send);
        mViewDataBinding.ivGptVoice.setOnClickListener(this::showOrHideAudioPanel);
        mViewDataBinding.ivGptCommand.setOnClickListener(this::showCommandDialog);
        mViewDataBinding.gptRecord.setOnRecordListener(this);
        mViewDataBinding.gptRecord.setTranslateCallBack(this);
        // The draw toggle is green while draw mode is on and grey otherwise.
        mViewModel.isAiDraw.observe(this, aBoolean -> {
            mViewDataBinding.rbAiDraw.setTextColor(ContextCompat.getColor(this, aBoolean ? R.color.green53 : R.color.color_999));
        });
        // Small header and footer heights, zero trigger rates and very short finish and rebound
        // durations make the pull-to-page bars fire with little travel and almost no animation.
        mViewDataBinding.srlGpt.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(10).setEnableLastTime(false).setLastUpdateText(""));
        mViewDataBinding.srlGpt.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        mViewDataBinding.srlGpt.setHeaderHeight(30);
        mViewDataBinding.srlGpt.setFooterHeight(30);
        mViewDataBinding.srlGpt.setHeaderTriggerRate(0);
        mViewDataBinding.srlGpt.setFooterTriggerRate(0);
        mViewDataBinding.srlGpt.setReboundDuration(10);
        // Pulling down asks for the previous page of history (argument true). The refresh is
        // finished at once because the rows arrive later through hisAskLiveDate.
        mViewDataBinding.srlGpt.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                L.d("---> onRefresh");
                mViewModel.queryGptChatHisListAsk(true);
                refreshLayout.finishRefresh();
            }
        });
        // Pulling up asks for the following page (argument false) and is likewise finished
        // straight away.
        mViewDataBinding.srlGpt.setOnLoadMoreListener(refreshLayout -> {
            L.d("---> onLoadMore");
            mViewModel.queryGptChatHisListAsk(false);
            refreshLayout.finishLoadMore();
        });
        // With no item animator, the many notifyItemChanged calls on this list redraw without
        // change animations.
        mViewDataBinding.rvGpt.setItemAnimator(null);
        mViewDataBinding.rvGpt.setLayoutManager(new RecyclerLinearLayoutManager(this));
        // Keeps up to 10 recycled left-text views. onAddMsg sets this to 0 in stream mode, and
        // onTextWriteComplete sets it back to 10.
        mViewDataBinding.rvGpt.getRecycledViewPool().setMaxRecycledViews(ChatGptMsgBean.CHAT_GPT_LEFT_TEXT, 10);

        mAdapter = new ChatGptAdapter(this);
        mAdapter.setOnItemContentLongClickListener(mOnItemContentContainerLongClickListener);
        // Tapping a suggested prompt appends its text to the input field rather than sending it.
        mAdapter.setOnTipHotItemListener(new SimpleCallback<String>() {
            @Override
            public void onResult(String s) {
                inputText(s);
            }
        });
        setBottomNavigationMultiSelect();

        // Acts only in multi-select mode. It flips the bean's selection flag, adds or removes the
        // bean in the shared selection list, and rebinds just the checkbox through the
        // "refresh_check_box" payload.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                hideBottomPannel();
                ChatGptMsgBean item = mAdapter.getData().get(position);
                if (isShowMultiSelected && item != null) {
                    List<ChatGptMsgBean> value = mViewModel.multiSelectLivaData.getValue();
                    // No list has been stored yet, so a new one is made; it is written back to the
                    // LiveData at the end.
                    if (value == null) {
                        value = new ArrayList<>();
                    }
                    item.setSelect(!item.isSelect());
                    if (item.isSelect()) {
                        value.add(item);
                        // After each addition the view model checks whether the selection is too
                        // large to forward merged; a true result shows an OK-only warning, but the
                        // item stays selected.
                        mViewModel.checkMergeForwardMsgSize(value).observe(ChatGptActivity.this, aBoolean -> {
                            if (aBoolean) {
                                DialogXUtil.getInstance().showTipOnlyOk(ChatGptActivity.this, getString(R.string.over_package_size_tip), null, false);
                            }
                        });

                    } else {
                        value.remove(item);
                    }
                    mAdapter.notifyItemChanged(position, "refresh_check_box");
                    mViewModel.multiSelectLivaData.setValue(value);
                }

            }
        });
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setListener(new ChatGptAdapter.IChatGptAdapterListener() {
            @Override
            public void onHeightChange(int offset) {
                if (mViewDataBinding == null) {
                    return;
                }
                // Waits 100 ms so the row's new height has been laid out before measuring. It
                // passes true, so the scroll is skipped when the user has scrolled away.
                mViewDataBinding.rvGpt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom(true);
                    }
                }, 100);

            }

            @Override
            public void onTextWriteComplete() {
                if (mViewDataBinding == null) {
                    return;
                }
                mViewDataBinding.rvGpt.getRecycledViewPool().setMaxRecycledViews(ChatGptMsgBean.CHAT_GPT_LEFT_TEXT, 10);
                // In non-stream mode the end of the typing effect ends the answer; in stream mode
                // isAnswering is left unchanged here.
                if (!GPTManager.getInstance().isStream()) {
                    mViewModel.isAnswering.setValue(false);
                }
                L.e("onTextWriteComplete" + Thread.currentThread().getName());
                Editable text = mViewDataBinding.etGptInput.getText();
                boolean isAnswerig = mViewModel.isAnswering.getValue() != null && mViewModel.isAnswering.getValue();
                // The send button is enabled only when no answer is pending and the field holds
                // text.
                checkSendStatus(!isAnswerig && !TextUtils.isEmpty(text));
            }
        });
        mViewDataBinding.rvGpt.setAdapter(mAdapter);

        mViewDataBinding.rvGpt.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mScrollState = newState;
                super.onScrollStateChanged(recyclerView, newState);

                // Settling where the list cannot scroll further down means the user is at the
                // bottom, so following new content is turned back on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 非滚动状态
                    if (!mViewDataBinding.rvGpt.canScrollVertically(1)) {
                        // 已经滚动到底部
                        mAutoScrollToBottom = true;
                        L.e("我到底部了");
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any upward movement stops following new content.
                if (dy < 0) {
                    if (mAutoScrollToBottom) mAutoScrollToBottom = false;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                // 获取最后一个完全可见的view
                int topPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // For example, with 20 items the last index is 19; when item 19 is completely
                // visible, the list counts as at the bottom again.
                if (topPosition == layoutManager.getItemCount() - 1) {
                    mAutoScrollToBottom = true;

                    L.d("--->进入底部区域0000 dy:" + dy + " scrollState:" + mScrollState + " mAutoScrollToBottom:" + mAutoScrollToBottom);

                }

                // 获取可视的最后一个view
                int lastPosition = layoutManager.findLastVisibleItemPosition();

            }
        });
        // When the keyboard opens, the list always jumps to the end (argument false ignores
        // mAutoScrollToBottom), following is re-enabled and the voice button goes back to the mic
        // icon.
        mViewDataBinding.ilRoot.addOnKeyboardShowListener(new KeyboardAwareLinearLayout.OnKeyboardShowListener() {
            @Override
            public void onKeyboardShow() {
                scrollToBottom(false);
                mAutoScrollToBottom = true;
                mViewDataBinding.ivGptVoice.setImageResource(R.drawable.ic_mic);

            }
        });
        mViewDataBinding.ilRoot.addOnKeyboardHideListener(new KeyboardAwareLinearLayout.OnKeyboardHideListener() {
            @Override
            public void onKeyboardHide() {

            }
        });

        // Missing extras give a null session id, a null command and type 0; only type 2 selects
        // draw mode.
        String storeId = getIntent().getStringExtra("key-id");
        String command = getIntent().getStringExtra("key-string");
        int type = getIntent().getIntExtra("type", 0);
        mViewModel.isAiDraw.setValue(type == 2);
        mViewModel.inputText.setValue(command);

        // Receives a null id when the screen was not opened for an existing session.
        mViewModel.init(storeId);

        // Registers the history observers, then loads the first page.
        initHisDataList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each new message is appended and followed only if the user is still at the bottom.
        mViewModel.msgAddEvent.observe(this, new Observer<ChatGptMsgBean>() {
            @Override
            public void onChanged(ChatGptMsgBean chatGptMsgBean) {
                onAddMsg(chatGptMsgBean);
                scrollToBottom(true);
            }
        });
        // After a removal, the send button is recomputed from the inputText LiveData and the
        // answering flag.
        mViewModel.msgDelEvent.observe(this, new Observer<ChatGptMsgBean>() {
            @Override
            public void onChanged(ChatGptMsgBean chatGptMsgBean) {
                mAdapter.remove(chatGptMsgBean);
                boolean isAnswerig = mViewModel.isAnswering.getValue() != null && mViewModel.isAnswering.getValue();
                checkSendStatus(!TextUtils.isEmpty(mViewModel.inputText.getValue()) && !isAnswerig);

            }
        });

        // The buy prompt is shown as an extra row appended to the list.
        mViewModel.showBuyDialogLivaData.observe(this, bean -> mAdapter.addData(bean));
        // Keeps the send button in step with the input text whenever the LiveData changes.
        mViewModel.inputText.observe(this, s -> {
            boolean isAnswerig = mViewModel.isAnswering.getValue() != null && mViewModel.isAnswering.getValue();
            checkSendStatus(!TextUtils.isEmpty(s) && !isAnswerig);
        });
    }

    /**
     * Builds the context for a new ask by walking the adapter data from newest to oldest. An item
     * with isChatGPTMsg true is always added and remembered. Any other item is added only if it
     * carries the remembered item's id and that item's text is non-empty; the memory is then
     * cleared. For example, [Q(id1), A(id1,"hi")] yields [A, Q]. A non-matching item is skipped.
     * The list comes back newest first.
     */
    private List<VOGPTMsg> getLast6Msg() {
        List<VOGPTMsg> resultList = new ArrayList<>();
        List<ChatGptMsgBean> data = mAdapter.getData();
        ChatGptMsgBean tipItem = null;
        for (int i = data.size() - 1; i >= 0; i--) {
            ChatGptMsgBean item = data.get(i);
            if (item.isChatGPTMsg()) {
                resultList.add(item);
                tipItem = item;
            } else {
                if (tipItem != null && tipItem.id.equals(item.id) && !TextUtils.isEmpty(tipItem.getText())) {
                    resultList.add(item);
                    tipItem = null;//清空
                }
            }
            int size = resultList.size();
            // Stops at 12 entries, which is six question-and-answer pairs.
            if (size == 12) {
                return resultList;
            }
        }
        return resultList;
    }

    /**
     * Returns true only when a request was started; the retry path in onItemChildClick relies on
     * that value. Blank text, no network or a pending answer all return false with no change to
     * the list.
     */
    private boolean sendText(String contents) {
        if (TextUtils.isEmpty(contents)) return false;
        if (TextUtils.isEmpty(contents.trim())) {
            return false;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.getDefaultMaker().show(R.string.error_code_90001000);
            return false;
        }
        // Only one question may be in flight at a time.
        boolean isAnswerig = mViewModel.isAnswering.getValue() != null && mViewModel.isAnswering.getValue();
        if (isAnswerig) {
            ToastUtils.getDefaultMaker().show(R.string.chat_gpt_answering_tip);
            return false;
        }
        //清空输入框
        if (mViewDataBinding != null) {
            mViewDataBinding.etGptInput.setText("");

        }
        //添加发送内容
        ChatGptMsgBean bean = new ChatGptMsgBean(contents);
        // The question gets a timestamp plus message and session ids from GPTManager before it is
        // shown and before its chat time is saved.
        bean.setTime(UtilTime.getTimeStamp());
        bean.id = GPTManager.getInstance().makeMsgId();
        bean.sessionId = GPTManager.getInstance().makeSessionId();
        onAddMsg(bean);
        mViewModel.updateChatTime(bean);
        scrollToBottom(false);

        //添加提示返回内容
        onAddMsg(mViewModel.loadingBean);
        scrollToBottom(false);
        // The history for the request is collected only after both the question and the
        // placeholder are in the adapter, and the button is disabled before the request goes out.
        mViewModel.isAnswering.setValue(true);
        checkSendStatus(false);
        mViewModel.sendChatText(bean, getLast6Msg());
        return true;
    }

    /**
     * Enabled shows the button at full opacity; disabled shows it at 30%.
     */
    private void checkSendStatus(boolean b) {
        mViewDataBinding.ivGptSend.setEnabled(b);
        mViewDataBinding.ivGptSend.setAlpha(b ? 1f : 0.3f);
    }

    /**
     * The last index is read now, but the scroll runs in post() after pending layout. With
     * isReceiveMsg true it is skipped while mAutoScrollToBottom is false. If the last row is laid
     * out, the offset places its bottom 50 px above the list's bottom edge: a 1000 px list with a
     * 300 px row gives 650, and a 1200 px row gives -250, so the row's top sits above the screen.
     */
    private void scrollToBottom(boolean isReceiveMsg) {
        if (mViewDataBinding != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mViewDataBinding.rvGpt.getLayoutManager();
            if (linearLayoutManager != null) {
                final int lastItemPosition = linearLayoutManager.getItemCount() - 1;
                mViewDataBinding.rvGpt.post(new Runnable() {
                    @Override
                    public void run() {
                        // scroll to bottom(last item)
                        View lastItemView = linearLayoutManager.findViewByPosition(lastItemPosition);
                        L.e("mAutoScrollToBottom:" + mAutoScrollToBottom + "scroll:" + isReceiveMsg);
                        if (!mAutoScrollToBottom && isReceiveMsg) {
                            return;
                        }

                        if (lastItemView != null) {
                            int rvHeight = mViewDataBinding.rvGpt.getMeasuredHeight();
                            int itemHeight = lastItemView.getMeasuredHeight();
                            int space = 50;
                            linearLayoutManager.scrollToPositionWithOffset(lastItemPosition, (rvHeight - itemHeight) - space);
                        } else {
                            // Integer.MIN_VALUE is LinearLayoutManager's "no offset" value, so
                            // this just brings the unlaid row into view.
                            linearLayoutManager.scrollToPositionWithOffset(lastItemPosition, Integer.MIN_VALUE);
                        }
                    }
                });
            }
        }

    }

    /**
     * A plain scroll to the last index, with no offset and no check of mAutoScrollToBottom; used
     * after deleting messages.
     */
    private void jumpToBottom() {
        if (mViewDataBinding != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mViewDataBinding.rvGpt.getLayoutManager();
            if (linearLayoutManager != null) {
                final int lastItemPosition = linearLayoutManager.getItemCount() - 1;
                mViewDataBinding.rvGpt.scrollToPosition(lastItemPosition);
            }
        }
    }

    /**
     * Does nothing before the adapter exists. In stream mode, recycling of left-text rows is
     * turned off until onTextWriteComplete, and addOrReplaceData may replace an existing entry
     * instead of appending.
     */
    private void onAddMsg(ChatGptMsgBean bean) {
        if (mAdapter != null) {
            if (GPTManager.getInstance().isStream()) {
                mViewDataBinding.rvGpt.getRecycledViewPool().setMaxRecycledViews(ChatGptMsgBean.CHAT_GPT_LEFT_TEXT, 0);
                mAdapter.addOrReplaceData(bean);
            } else {
                mAdapter.addData(bean);
            }


        }
    }

    private void initHisDataList() {
        mViewModel.hasFrontDataLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasFront) {
                L.e("setEnableRefresh:" + hasFront);
                // With no older history, pull-down is disabled after a 1.5 s delay; the delayed
                // run checks the binding again in case the screen is gone.
                if (!hasFront) {
                    mViewDataBinding.srlGpt.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mViewDataBinding != null) {
                                mViewDataBinding.srlGpt.setEnableRefresh(false);
                            }

                        }
                    }, 1500);
                }

            }
        });
        mViewModel.hasAfterDataLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasAfter) {
                L.e("setEnableLoadMore:" + hasAfter);
                // Load-more follows the flag directly, both on and off.
                mViewDataBinding.srlGpt.setEnableLoadMore(hasAfter);
            }
        });
        mViewModel.hisAskLiveDate.observe(this, new Observer<List<ChatGptMsgBean>>() {
            @Override
            public void onChanged(List<ChatGptMsgBean> datas) {
                // Null or empty pages are ignored. A page that arrives while rows are already
                // shown is older history and goes on top; the first page is appended and followed
                // to the bottom.
                if (datas != null && datas.size() > 0) {
                    if (mAdapter.getData().size() > 0) {
                        mAdapter.addData(0, datas);
                    } else {
                        mAdapter.addData(datas);
                        scrollToBottom(true);
                    }
                }
            }
        });
        // Same call as a pull-down: loads the first page of history.
        mViewModel.queryGptChatHisListAsk(true);
    }

    /**
     * Empty text is ignored here; whitespace-only text is rejected by sendText.
     */
    private void send(View v) {

        Editable text = mViewDataBinding.etGptInput.getText();
        if (!TextUtils.isEmpty(text)) {
            sendText(text.toString());
        }
    }

    /**
     * While an answer is pending, a confirm dialog is shown and finishing waits for its button;
     * otherwise the screen closes at once.
     */
    private void close(View v) {
        boolean dialog = showInterruptAnsweringDialog();
        if (!dialog) {
            finish();
        }
    }


    /**
     * Back first leaves multi-select mode; only outside it does back close the screen, with the
     * same answering check as the close button.
     */
    @Override
    public void onBackPressed() {
        if (isShowMultiSelected) {
            toggleMultiSelect(false);
        } else {
            boolean dialog = showInterruptAnsweringDialog();
            if (!dialog) {
                finish();
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden after super.finish() so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Returns true when a dialog was shown, meaning the caller must not finish; the dialog's
     * button calls finish itself.
     */
    private boolean showInterruptAnsweringDialog() {
        boolean isAnswering = mViewModel.isAnswering.getValue() != null && mViewModel.isAnswering.getValue();
        if (isAnswering) {
            DialogXUtil.getInstance().showConfirm(this, getString(R.string.exiting_chat_gpt_tip), new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    finish();
                    return false;
                }
            }, true);
        }
        return isAnswering;
    }

    /**
     * Appends to any existing text rather than replacing it, then puts the cursor at the end and
     * focuses the field.
     */
    private void inputText(String data) {
        if (mViewDataBinding != null && !TextUtils.isEmpty(data)) {
            Editable text = mViewDataBinding.etGptInput.getText();
            if (!TextUtils.isEmpty(text)) {
                text.append(data);
            } else {
                mViewDataBinding.etGptInput.setText(data);

            }
            mViewDataBinding.etGptInput.setSelection(mViewDataBinding.etGptInput.getText().toString().length());
            mViewDataBinding.etGptInput.requestFocus();
        }
    }

    /**
     * Replaces the whole field with the fixed prefix plus the latest result, so interim
     * transcriptions overwrite each other instead of piling up. With prefix "Hi " and results
     * "wor" then "world", the field reads "Hi wor" and then "Hi world".
     */
    private void inputTextCover(String data) {
        if (mViewDataBinding != null && !TextUtils.isEmpty(data)) {
            if (!TextUtils.isEmpty(mTextBeforeRecord)) {
                mViewDataBinding.etGptInput.setText(mTextBeforeRecord + data);
            } else {
                mViewDataBinding.etGptInput.setText(data);
            }

            mViewDataBinding.etGptInput.setSelection(mViewDataBinding.etGptInput.getText().toString().length());
            mViewDataBinding.etGptInput.requestFocus();

        }
    }

    /**
     * A row with empty text copies nothing and shows no toast.
     */
    private void copyChatGptText(int position) {
        ChatGptMsgBean bean = mAdapter.getData().get(position);
        String text = bean.getText();
        if (!TextUtils.isEmpty(text)) {
            ClipboardUtils.copyText(text);
            ToastUtils.getDefaultMaker().show(R.string.is_copy);
        }
    }

    /**
     * A repeat call with the same state returns at once. Entering hides the toolbar and makes the
     * input panel INVISIBLE, so it keeps its space, then shows the selection bar with a fresh
     * empty list. Leaving resets the oversize flag and clears the flag on each selected bean, but
     * keeps the list.
     */
    private void toggleMultiSelect(boolean isShow) {
        if (isShowMultiSelected == isShow) {
            return;
        }
        isShowMultiSelected = isShow;
        mViewDataBinding.clMultiSelect.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mViewDataBinding.clToolbar.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mViewDataBinding.clInputPanel.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        mViewDataBinding.bnvMultiselect.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mAdapter.setIsShowSelect(isShow);

        if (isShow) {
            mViewModel.multiSelectLivaData.setValue(new ArrayList<ChatGptMsgBean>());
        } else {
            mViewModel.setTipOverSize(false);
            List<ChatGptMsgBean> value = mViewModel.multiSelectLivaData.getValue();
            if (value != null) {
                for (ChatGptMsgBean bean : value) {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    }
                }
            }
        }
    }

    /**
     * Each bottom action with an empty selection shows a toast and returns false, so the item is
     * not marked selected.
     */
    private void setBottomNavigationMultiSelect() {
        mViewDataBinding.ivMultiSelectBack.setOnClickListener(view -> toggleMultiSelect(false));
        //底部多选事件
        mViewDataBinding.bnvMultiselect.setOnNavigationItemSelectedListener(item -> {
            List<ChatGptMsgBean> value = mViewModel.multiSelectLivaData.getValue();
            boolean emptyData = value == null || !(value.size() > 0);

            if (item.getItemId() == R.id.menuItem_chatmsg_bottomNavigation_multiSelect_delete) {//删除
                if (emptyData) {
                    ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_delete_null_error);
                    return false;
                }
                // After deleting, the mode is closed and the list jumps to its last row.
                mViewModel.deletGptMsg(value);
                toggleMultiSelect(false);
                jumpToBottom();


            } else if (item.getItemId() == R.id.menuItem_chatmsg_bottomNavigation_multiSelect_transpond) {//转发
                if (emptyData) {
                    ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_transpond_null_error);
                    return false;
                }
                // Forwarding finishes in onActivityResult under REQUEST_CODE_FORWARD_LIST.
                PickForwardObjectActivity.startForResult(this, REQUEST_CODE_FORWARD_LIST);
            } else if (item.getItemId() == R.id.menuItem_chatmsg_bottomNavigation_multiSelect_collect) {//收藏
                if (emptyData) {
                    ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_collection_null_error));
                    return false;
                }
                // The mode closes only when the favourites call reports success through its
                // LiveData.
                ChatmsgCollectionUtils.getInstance().init(this, mViewModel.convertToChatMsg(value), true, false, mViewModel.getToID()).observe(ChatGptActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            toggleMultiSelect(false);
                        }
                    }
                });


            } else if (item.getItemId() == R.id.menuItem_chatmsg_bottomNavigation_multiSelect_cancel) {
                toggleMultiSelect(false);

            }
            return true;
        });

    }


    /**
     * Only RESULT_OK is handled. The chosen targets are read from the picker's static resultData,
     * and the selection from multiSelectLivaData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<ChatGptMsgBean> value = mViewModel.multiSelectLivaData.getValue();
            boolean isTranspondMerge;
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_ONE://转发单个消息/逐条转发
                    if (mCurrentMsgBean != null) {
                        // Uses the bean stored by the long-press menu.
                        ChatmsgTranspondUtils.getInstance().forwardItemByItemToServer(this, mViewModel.convertToChatMsg(Collections.singletonList(mCurrentMsgBean)), getForwardObjects(), "");
                    } else {
                        ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_not_select_msg_to_forward);
                    }
                    break;

                case REQUEST_CODE_FORWARD_LIST://逐条转发
                    if (value != null && value.size() > 0) {
                        ChatmsgTranspondUtils.getInstance().forwardItemByItemToServer(this, mViewModel.convertToChatMsg(value), getForwardObjects(), "");
                    } else {
                        ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_not_select_msg_to_forward);
                    }
                    // Leaves multi-select even when nothing was forwarded.
                    toggleMultiSelect(false);//发送逐条转发完成后退出多选模式
                    break;
                case REQUEST_CODE_FORWARD_MERGE://合并转发
                    if (value != null && value.size() > 0) {
                        // A false result means the merged message was too long; the mode stays
                        // open so the selection can be reduced.
                        isTranspondMerge = ChatmsgTranspondUtils.getInstance().forwardMergeListToServer(this, mViewModel.convertToChatMsg(value), getForwardObjects(), "");
                        if (isTranspondMerge) {
                            toggleMultiSelect(false);//发送合并转发完成后退出多选模式
                        } else {
                            ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_transpond_merge_too_long);
                        }
                    } else {
                        ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_not_select_msg_to_forward);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private List<ForwardBean> getForwardObjects() {

        // Reads the picker's static field, so it reflects the picker's most recent result.
        return PickForwardObjectActivity.resultData;
    }

    private void showCommandDialog(View view) {
        // The command picker gets a TalkAiViewModel scoped to this activity. Choosing a command
        // replaces the input, moves the cursor to the end, and switches draw mode on when the type
        // is 2.
        ChooseAiCommandPopView.show(this, new ViewModelProvider(this).get(TalkAiViewModel.class))
                .setCallBack(new ChooseAiCommandPopView.IChooseCommandCallBack() {
                    @Override
                    public void onSelectCommand(String text, int type) {
                        if (mViewDataBinding != null) {
                            mViewDataBinding.etGptInput.setText(text);
                            mViewDataBinding.etGptInput.setSelection(mViewDataBinding.etGptInput.getText().toString().length());
                            mViewDataBinding.etGptInput.requestFocus();
                        }
                        if (mViewModel != null) {
                            mViewModel.isAiDraw.setValue(type == 2);
                        }
                    }
                });
    }

    private void showOrHideAudioPanel(View view) {
        // The panel height comes from a dimension resource, not from the measured keyboard.
        goShowPanel(mViewDataBinding.flExtAudio, getResources().getDimensionPixelSize(R.dimen.default_audio_pop_panel_size));
    }

    /**
     * Works as a toggle: if the audio panel is showing, the keyboard returns with the mic icon;
     * otherwise the given panel opens at the given height with a keyboard icon, and doExpand(true)
     * scrolls to the newest row.
     */
    private void goShowPanel(InputAwareLayout.InputView showInputView, int height) {
        L.d("goShowPanel");
        if (mViewDataBinding.ilRoot.getCurrentInput() == mViewDataBinding.flExtAudio) {
            mViewDataBinding.ilRoot.showSoftkey(mViewDataBinding.etGptInput);
            mViewDataBinding.ivGptVoice.setImageResource(R.drawable.ic_mic);
        } else {
            mViewDataBinding.ilRoot.show(mViewDataBinding.etGptInput, showInputView, height);
            mViewDataBinding.ivGptVoice.setImageResource(R.drawable.ic_keyboard);
            doExpand(true);

        }

    }

    /**
     * Sets the flag and then notifies the listener, which sets it again and, on expand, scrolls to
     * the end.
     */
    private void doExpand(boolean isExpand) {
        isInputPanelExpanded = isExpand;
        if (inputPanelStateChangeListener != null) {
            if (isExpand) {
                inputPanelStateChangeListener.onInputPanelExpanded();
            } else {
                inputPanelStateChangeListener.onInputPanelCollapsed();
            }
        }
    }

    /**
     * Hides both the attached panel and the current input method for the text field.
     */
    void closeInputPanel() {
        mViewDataBinding.ilRoot.hideAttachedInput();
        mViewDataBinding.ilRoot.hideCurrentInput(mViewDataBinding.etGptInput);
    }

    /**
     * Does nothing unless the keyboard or a panel is showing. It clears focus before hiding and
     * resets the voice button to the mic icon.
     */
    private void hideBottomPannel() {
        if (keyBoardHeight > 0 || isInputPanelExpanded) {
            isInputPanelExpanded = false;
            mViewDataBinding.etGptInput.clearFocus();
            mViewDataBinding.ilRoot.hideCurrentInput(mViewDataBinding.etGptInput);
            mViewDataBinding.ivGptVoice.setImageResource(R.drawable.ic_mic);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down GPTManager and RxMarkdown state for this screen and unregisters both network
        // listeners added in initView.
        GPTManager.getInstance().onDestroy();
        RxMarkdown.onDestroy();
        IMNetworkManage.getInstance().delConnectStatusListener(this);
        IMNetworkManage.getInstance().delChangedListener(this);
    }

    //录音
    @Override
    public void onRecordSuccess(String audioFile, String transText, long duration, boolean isSend) {
        // Only the transcription is used: the recorded audio file is deleted after logging.
        L.e("onRecordSuccess audioFile:%s /transText:%s /duration:%s /isSend:%s /", audioFile, transText, duration, isSend);
        FileUtils.delete(audioFile);
    }

    @Override
    public void onRecordFail(String reason) {
        L.e("onRecordFail reason:%s", reason);
    }

    @Override
    public void onRecordStateChanged(RecorderTalkPop.RecordState state) {
        L.e("onRecordStateChanged state:%s", state.ordinal() + mTextBeforeRecord + Thread.currentThread().getName());
    }

    //语音识别
    private String mTextBeforeRecord = "";

    @Override
    public void onSuccess(String results, boolean isAudioTransEnd) {
        L.e("onAudioTranslationSuccess results:%s", results + Thread.currentThread().getName());
        inputTextCover(results);
        // When a transcription ends, the field's text, with this result written, is copied into
        // the prefix.
        if (isAudioTransEnd && mViewDataBinding != null && mViewDataBinding.etGptInput.getText() != null) {
            mTextBeforeRecord = mViewDataBinding.etGptInput.getText().toString();
        }
    }

    @Override
    public void onFail(String e) {
        L.e("onAudioTranslationFail errMsg:%s", e);
    }

    /**
     * When speech recognition opens while an answer is pending, the answer is cut off after 500
     * ms. If the last row is self-sent or null, nothing happens. A row still receiving is put into
     * the stopped state and passed back to GPTManager. If the last row is the loading placeholder,
     * a left text or image bean is built from the row before it, stopped, stamped with the current
     * time and passed on instead.
     */
    @Override
    public void onStatusNotify(Boolean asrOpen, Boolean transOpen, Boolean sttRecording, Boolean asrProcessing, Boolean transProcessing) {
        L.e("onStatusNotify isCut:" + asrOpen);
        boolean isAnswering = mViewModel.isAnswering.getValue() != null && mViewModel.isAnswering.getValue();
        if (asrOpen && isAnswering) {
            if (mAdapter != null && mAdapter.getData().size() > 0) {
                ThreadUtil.runOnMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAdapter == null) {
                            return;
                        }
                        List<ChatGptMsgBean> datas = mAdapter.getData();
                        ChatGptMsgBean textBean = datas.get(mAdapter.getData().size() - 1);
                        if (!(textBean != null && !textBean.isSelfSend())) {
                            return;
                        }
                        if (textBean.isReceivingMsg()) {
                            textBean.setDisState();
                            GPTManager.getInstance().onReceiveMessage(textBean, textBean.key);
                        } else if (textBean.itemType == mViewModel.loadingBean.itemType) {
                            // A placeholder with nothing before it has no question to copy, so
                            // nothing is done.
                            if (!(mAdapter.getData().size() - 2 >= 0)) {
                                return;
                            }
                            ChatGptMsgBean bean = mAdapter.getData().get(mAdapter.getData().size() - 2);
                            ChatGptMsgBean realChatGptMsgBean;
                            // The new bean's type follows the previous row: text if that row is a
                            // text message, image otherwise.
                            if (bean.isTextMsg()) {
                                realChatGptMsgBean = new ChatGptMsgBean(ChatGptMsgBean.CHAT_GPT_LEFT_TEXT, "");
                            } else {
                                realChatGptMsgBean = new ChatGptMsgBean(ChatGptMsgBean.CHAT_GPT_LEFT_IMAGE, "");
                            }
                            realChatGptMsgBean.copy(bean);
                            realChatGptMsgBean.setDisState();
                            realChatGptMsgBean.time = UtilTime.getTimeStamp();
                            GPTManager.getInstance().onReceiveMessage(realChatGptMsgBean, realChatGptMsgBean.key);
                        }

                    }
                }, 500);
            }
        }
    }

    /**
     * Both network callbacks only log; sendText checks the connection itself when sending.
     */
    @Override
    public void onNetDisconnect() {
        L.e("onNetDisconnect ");
    }

    @Override
    public void onNetConnected(int i) {
        L.e("onNetConnected connectType:" + i);
    }


}
