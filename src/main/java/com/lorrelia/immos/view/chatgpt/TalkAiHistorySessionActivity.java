/*
 * Shows the full vertical list of past AI chat sessions, loaded from the view model's detail
 * query. Tapping a row reopens that chat, and the more icon leads to rename or delete through
 * bottom-sheet and dialog steps. These steps match the home screen, except that each successful
 * rename or delete also posts RefreshAiSessionListEvent, which tells subscribers such as the home
 * screen to query their session lists again. No subscriber of its own is shown here.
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
import com.lorrelia.immos.databinding.ActivityTalkAiHistorySessionLayoutBinding;
import com.lorrelia.immos.eventbus.RefreshAiSessionListEvent;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatgpt.adapter.HisTalkAiDetailAdapter;
import com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean;
import com.sj.base_core.util.L;

public class TalkAiHistorySessionActivity extends BaseMvvmActivity<TalkAiViewModel, ActivityTalkAiHistorySessionLayoutBinding> {

    private HisTalkAiDetailAdapter mHisTalkAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TalkAiHistorySessionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk_ai_history_session_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        // The toolbar comes from an included layout, so ImmersionBar pads it and the title is set
        // on it.
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).init();
        getToolbar().setTitle(R.string.ai_history);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHisTalkAdapter = new HisTalkAiDetailAdapter();
        mViewDataBinding.rvAiHistory.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvAiHistory.setAdapter(mHisTalkAdapter);
        // Opens the tapped session and passes an empty title when lastMsgAsk is null.
        mHisTalkAdapter.setOnItemClickListener((adapter, view, position) -> {
            TalkAiHisSessionBean item = mHisTalkAdapter.getData().get(position);
            ChatGptActivity.start(view.getContext(), item.sessionId, item.lastMsgAsk != null ? item.lastMsgAsk.key : "");
        });
        mHisTalkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the more icon of a row opens the operations sheet.
            if (view.getId() == R.id.iv_hd_more) {
                showMoreOperHistoryDialog(position, mHisTalkAdapter.getData().get(position));
            }
        });
        // This screen is fed by queryHisSessionDetailData, while TalkAiActivity uses
        // queryHisSessionData.
        mViewModel.queryHisSessionDetailData().observe(this, list -> mHisTalkAdapter.setList(list));
    }

    /**
     * Both options share one listener; the chosen follow-up dialog opens before this sheet is
     * dismissed.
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
        // Pre-fills the input with the current name.
        DialogXUtil.getInstance().showInputDialog(this, getString(R.string.rename_session_name), bean.lastMsgAsk.key,
                getString(R.string.please_input_session_name), 32, "", -1,
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        String name = dialog.getInputText();
                        // Returning true here and at the end keeps the dialog open, for example
                        // after an empty name, so only the explicit dismiss calls close it.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.getDefaultMaker().show(R.string.session_name_is_not_empty);
                            return true;
                        }
                        // If the name is unchanged, the dialog closes without any request.
                        if (!name.equals(bean.lastMsgAsk.key)) {
                            // The bean is changed before the request, so a successful
                            // notifyItemChanged redraws the new name. On failure the dialog stays
                            // open.
                            bean.lastMsgAsk.key = name;
                            // 重命名会话昵称
                            mViewModel.renameSessionName(bean.lastMsgAsk).observe(TalkAiHistorySessionActivity.this, success -> {
                                if (success) {
                                    mHisTalkAdapter.notifyItemChanged(position);
                                    // Tells the home screen to query its session list again,
                                    // because the rename was made on this screen.
                                    RefreshAiSessionListEvent.postEvent(true);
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
        // Truncates the name in the title to its first 32 characters when it is longer than 32.
        DialogXUtil.getInstance().showConfirm(this,
                getString(R.string.dialog_del_ai_session_title, !TextUtils.isEmpty(bean.lastMsgAsk.key) && bean.lastMsgAsk.key.length() > 32 ? bean.lastMsgAsk.key.substring(0, 32) : bean.lastMsgAsk.key),
                "", -1, Gravity.CENTER, "", R.color.black9910, null, AppConstants.mApplication.getString(R.string.del_command), R.color.red_df,
                (OnDialogButtonClickListener<MessageDialog>) (dialog, v) -> {
                    // Starts the delete and then closes the dialog; the row disappears later, when
                    // the view model reports success.
                    delAiHisSession(bean);
                    dialog.dismiss();
                    return false;
                }, true);
    }

    private void delAiHisSession(TalkAiHisSessionBean bean) {
        mViewModel.delHisSessionAndMsg(bean.sessionId).observe(this, success -> {
            if (success) {
                // Removes the row by identity, then posts the refresh event so the home screen's
                // recent list drops the session too. Unlike the home screen, an empty list here
                // does not reset the view model's LiveData.
                mHisTalkAdapter.remove(bean);
                RefreshAiSessionListEvent.postEvent(true);
            }
        });
    }
}
