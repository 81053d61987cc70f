/*
 * Runs the AI chat home screen, which shows three lists: recent sessions in a horizontal row,
 * command categories in a horizontal row, and the commands of the selected category in a vertical
 * list. initData wires the click handlers and observes the view model's session and command
 * LiveData. When command data arrives, the first category is selected through
 * handleMenuClickEvent, which marks one category selected and passes its sublist to the child
 * adapter. A session's more button opens a bottom sheet that leads to rename or delete, and each
 * result comes back as LiveData. The EventBus subscribers call the queries again on the main
 * thread without adding new observers.
 */
package com.lorrelia.immos.view.chatgpt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityTalkAiLayoutBinding;
import com.lorrelia.immos.eventbus.RefreshAiCommandListEvent;
import com.lorrelia.immos.eventbus.RefreshAiSessionListEvent;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatgpt.adapter.HisTalkAiAdapter;
import com.lorrelia.immos.view.chatgpt.adapter.TalkAiMenuAdapter;
import com.lorrelia.immos.view.chatgpt.adapter.TalkAiMenuChildAdapter;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 与Ai机器人聊天 - 首页
 */
@BindEventBus
public class TalkAiActivity extends BaseMvvmActivity<TalkAiViewModel, ActivityTalkAiLayoutBinding> {
    /**
     * Shows the recent sessions; its data is also counted to enforce the session cap before a
     * command chat starts.
     */
    private HisTalkAiAdapter mHisTalkAdapter;
    /**
     * Holds TalkAiCommandBean categories, and at most one of them is flagged selected at a time.
     */
    private TalkAiMenuAdapter mMenuAdapter;
    private TalkAiMenuChildAdapter mMenuChildAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TalkAiActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk_ai_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        // Returns no toolbar to the base class; the status bar spacing comes instead from the
        // ImmersionBar call on the binding's own toolbar in initView.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(mViewDataBinding.toolbar).init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Binds the view model into the layout before any data is observed, so layout expressions
        // can read it from the first frame.
        mViewDataBinding.setModel(mViewModel);
        // Both the history title and "check all" open the full history screen, and the empty-state
        // text leads to command setup like the settings icon does.
        mViewDataBinding.tvHisTitle.setOnClickListener(this::goHistoryDetailList);
        mViewDataBinding.tvHisCheckAll.setOnClickListener(this::goHistoryDetailList);
        mViewDataBinding.tvStartTalk.setOnClickListener(this::goTalkAi);
        mViewDataBinding.ivSet.setOnClickListener(this::goSetAiCommand);
        mViewDataBinding.ivClose.setOnClickListener(this::close);
        mViewDataBinding.ivVip.setOnClickListener(this::goPayDetail);
        mViewDataBinding.tvEmpty.setOnClickListener(this::goSetAiCommand);

        mHisTalkAdapter = new HisTalkAiAdapter();
        mViewDataBinding.rvTaHis.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mViewDataBinding.rvTaHis.setAdapter(mHisTalkAdapter);
        // Reopens the tapped session; if lastMsgAsk is null, an empty title is passed instead of
        // throwing.
        mHisTalkAdapter.setOnItemClickListener((adapter, view, position) -> {
            TalkAiHisSessionBean item = mHisTalkAdapter.getData().get(position);
            ChatGptActivity.start(view.getContext(), item.sessionId, item.lastMsgAsk != null ? item.lastMsgAsk.key : "");
        });
        // Only taps on the more icon inside a row open the operations sheet, and other child views
        // are ignored.
        mHisTalkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_ta_more) {
                showMoreOperHistoryDialog(position, mHisTalkAdapter.getData().get(position));
            }
        });

        mMenuAdapter = new TalkAiMenuAdapter();
        mViewDataBinding.rvTaMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mViewDataBinding.rvTaMenu.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> handleMenuClickEvent(position));

        mMenuChildAdapter = new TalkAiMenuChildAdapter();
        mViewDataBinding.rvTaFunc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.rvTaFunc.setAdapter(mMenuChildAdapter);
        mMenuChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Blocks new command chats once 100 or more sessions are listed; for example, at 100
            // sessions the tip is shown and nothing starts. The start-talk button through goTalkAi
            // does not run this check.
            if (mHisTalkAdapter.getData().size() >= 100) {
                DialogXUtil.getInstance().showTipOnlyOk(this, getString(R.string.ai_his_session_max_tip), null, true);
                return;
            }

            TalkAiCommandBean.SublistDTO item = mMenuChildAdapter.getData().get(position);
            ChatGptActivity.startByCommand(view.getContext(), item.getCommand(), item.getRequestType());
            L.e("command:" + item.getCommand());
        });

        // Each emission replaces the whole adapter list; the observer is tied to this activity's
        // lifecycle.
        mViewModel.queryHisSessionData(this).observe(this, list -> mHisTalkAdapter.setList(list));
        mViewModel.queryCommandListData(this).observe(this, (list) -> {
            // The empty view is visible when the list is null or has no items; for example, an
            // empty list shows it and a list of 3 hides it.
            if (null != mViewDataBinding) {
                mViewDataBinding.tvEmpty.setVisibility(null != list && list.size() > 0 ? View.GONE : View.VISIBLE);
            }
            // Resets the selection to the first category on every emission, including refreshes,
            // so a category chosen earlier is not kept. For an empty list, handleMenuClickEvent(0)
            // does nothing, so the command list keeps its previous contents.
            if (null != list) {
                L.e("queryCommandListData" + list.size());
                mMenuAdapter.setList(list);
                handleMenuClickEvent(0);
            }
        });
        // Nothing in this class reads the result of this call.
        mViewModel.getUserVipInfoFormServer();
    }

    private void goPayDetail(View view) {
        ChatGptPopView.show(this);
    }

    private void goHistoryDetailList(View v) {
        TalkAiHistorySessionActivity.start(v.getContext());
    }

    private void close(View v) {
        finish();
    }

    private void goSetAiCommand(View view) {
        SetAiCommandActivity.start(this);
    }

    private void goTalkAi(View view) {
        ChatGptActivity.start(this, false);
    }

    /**
     * 处理点击事件
     */
    private void handleMenuClickEvent(int pos) {
        // Guards against calls made before initData has created the adapters.
        if (null != mMenuAdapter && null != mMenuChildAdapter) {
            List<?> data = mMenuAdapter.getData();
            // An out-of-range position is ignored; for example, pos 0 on an empty list changes
            // nothing.
            if (data.size() > pos) {
                TalkAiCommandBean child;
                // Clears every other selected flag before setting the chosen one, so exactly one
                // category is selected afterwards.
                for (int i = 0; i < data.size(); i++) {
                    child = (TalkAiCommandBean) data.get(i);
                    if (child.isSelect() && pos != i) {
                        child.setSelect(false);
                    }
                }
                ((TalkAiCommandBean) data.get(pos)).setSelect(true);
                // Uses a full refresh because the previously selected position is not tracked, so
                // only a full rebind redraws both the old and the new item.
                mMenuAdapter.notifyDataSetChanged();
                // The command list always shows the sublist of the category selected just now.
                mMenuChildAdapter.setList(((TalkAiCommandBean) data.get(pos)).sublist);
            }
        }
    }

    /**
     * The same layout and listener serve rename and delete; after either choice the follow-up
     * dialog is opened first and then this sheet is dismissed.
     */
    private void showMoreOperHistoryDialog(int position, TalkAiHisSessionBean bean) {
        DialogXUtil.getInstance().showBottomDialog(this, getString(R.string.choose_operation), "",
                new OnBindView<BottomDialog>(R.layout.layout_set_ai_command_more_view) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_rename_command:
                                        showRenameInputDialog(position, bean);
                                        break;
                                    case R.id.tv_del_command:
                                        showDelHisSessionDialog(position, bean);
                                        break;
                                }
                                dialog.dismiss();
                            }
                        };
                        v.findViewById(R.id.tv_del_command).setOnClickListener(listener);
                        v.findViewById(R.id.tv_rename_command).setOnClickListener(listener);
                    }
                });
    }

    private void showRenameInputDialog(int position, TalkAiHisSessionBean bean) {
        // Pre-fills the input with the current session name from lastMsgAsk.key.
        DialogXUtil.getInstance().showInputDialog(this, getString(R.string.rename_session_name), bean.lastMsgAsk.key,
                getString(R.string.please_input_session_name), 32, "", -1,
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        String name = dialog.getInputText();
                        // Returning true here and below keeps the dialog open, for example after
                        // an empty name, so it closes only through the explicit dismiss calls.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.getDefaultMaker().show(R.string.session_name_is_not_empty);
                            return true;
                        }
                        // An unchanged name closes the dialog without calling the view model.
                        if (!name.equals(bean.lastMsgAsk.key)) {
                            // The shared bean is updated before the request, so notifyItemChanged
                            // on success redraws the row with the new name. On failure the dialog
                            // stays open.
                            bean.lastMsgAsk.key = name;
                            // 重命名会话昵称
                            mViewModel.renameSessionName(bean.lastMsgAsk).observe(TalkAiActivity.this, success -> {
                                if (success) {
                                    mHisTalkAdapter.notifyItemChanged(position);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            dialog.dismiss();
                        }
                        L.e(name);
                        return true;
                    }
                }, true);
    }

    private void showDelHisSessionDialog(int position, TalkAiHisSessionBean bean) {
        // Truncates long names in the title; for example, a 40-character name shows its first 32
        // characters.
        DialogXUtil.getInstance().showConfirm(this,
                getString(R.string.dialog_del_ai_session_title, !TextUtils.isEmpty(bean.lastMsgAsk.key) && bean.lastMsgAsk.key.length() > 32 ? bean.lastMsgAsk.key.substring(0, 32) : bean.lastMsgAsk.key),
                "", -1, Gravity.CENTER, "", R.color.black9910, null, AppConstants.mApplication.getString(R.string.del_command), R.color.red_df,
                (OnDialogButtonClickListener<MessageDialog>) (dialog, v) -> {
                    // Starts the delete, then closes the confirm dialog right away; the list
                    // changes later, when the LiveData reports the result.
                    delAiHisSession(bean);
                    dialog.dismiss();
                    return false;
                }, true);
    }

    private void delAiHisSession(TalkAiHisSessionBean bean) {
        mViewModel.delHisSessionAndMsg(bean.sessionId).observe(this, success -> {
            if (success) {
                // Removes the row by object identity, so it does not depend on the position
                // captured when the dialog opened.
                mHisTalkAdapter.remove(bean);
            }
            // When no rows remain, whether or not the delete succeeded, an empty list is pushed
            // into the history LiveData so its observers receive the empty state.
            if (mHisTalkAdapter.getData().size()==0){
                mViewModel.hisSessionLiveData.setValue(new ArrayList<>());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAiCommandListEvent(RefreshAiCommandListEvent event) {
        // Runs on the main thread; it calls the query again without observing the returned value.
        L.e(mTag + " >> RefreshAiCommandListEvent >>");
        if (null != event) {
            mViewModel.queryCommandListData(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAiSessionListEvent(RefreshAiSessionListEvent event) {
        L.e(mTag + " >> RefreshAiSessionListEvent >>");
        // Checks for a null model because the event can arrive whenever this instance is
        // registered.
        if (null != event && null != mViewModel) {
            mViewModel.queryHisSessionData(this);
        }
    }
}
