/*
 * Shows and changes the message safety level of one chat session, opened through start() with the
 * session passed in the "key-bean" extra. initView reads the stored settings from the view model,
 * builds four level rows, a grid of delete-delay options and a sync-delete switch, and draws the
 * header through initUi. A level click, a delay click and a switch touch each call
 * setChatMsgSafeLevel with the same four values: peer id, level, delay seconds and sync flag. The
 * shown selection changes only after the returned LiveData reports true. The fields currentLevel,
 * timeBeans and localMsgSynchronizeDel hold the latest shown state, so each request carries the
 * other two settings unchanged.
 */
package com.lorrelia.immos.view.chatmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityChatSingleSetLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.chatmessage.adapter.ChatMsgSafeSetAdapter;
import com.lorrelia.immos.view.chatmessage.adapter.DelayMsgTimeAdapter;
import com.lorrelia.immos.view.chatmessage.model.DelayMsgTimeBean;
import com.lorrelia.immos.view.chatmessage.model.SafeLevelItemBean;
import com.lorrelia.immos.view.chatmessage.viewmodel.ChatSafeLevelSetViewModel;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description：【会话聊天】【安全设置】安全级别设置
 */
public class ChatSafeLevelSetActivity extends BaseMvvmActivity<ChatSafeLevelSetViewModel, ActivityChatSingleSetLayoutBinding>
        implements OnItemClickListener , View.OnTouchListener{

    /**
     * The four level rows in ascending bit order (1<<20 to 1<<23); onItemClick reads this list by
     * the clicked position, so it must keep the order the adapter was given.
     */
    private List<SafeLevelItemBean> list;
    /**
     * The nine delay options; whichever one is marked selected is what getDelayTime sends with
     * level and switch requests.
     */
    private List<DelayMsgTimeBean> timeBeans;
    VOSessionInfo sessionInfo;
    /**
     * Mirrors the switch state and goes out with every request, so changing the level or the delay
     * keeps the current sync-delete choice.
     */
    boolean localMsgSynchronizeDel = false;
    /**
     * Set only by initUi, so it always matches the header being shown; onTouch resends it when the
     * switch flips.
     */
    int currentLevel;

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

        if (!baseQuickAdapter.getData().isEmpty()) {
            SafeLevelItemBean itemBean = list.get(i);
            // 请求修改安全级别
            mViewModel.setChatMsgSafeLevel(sessionInfo.getToID(), itemBean.getLevel(), getDelayTime(), localMsgSynchronizeDel)
                    .observe(this, aBoolean -> {
                        // On failure the row selection and the header keep their old state.
                        if (!aBoolean) return;
                        // 改变底部视图
                        initUi(itemBean.getLevel());
                        // Exactly one row ends up selected, the one whose level bit equals the
                        // clicked row's.
                        for (SafeLevelItemBean bean : list) {
                            bean.setSelect(bean.getLevel() == itemBean.getLevel());
                        }
                        baseQuickAdapter.notifyDataSetChanged();
                    });
        }
    }

    /**
     * The session must be Serializable-compatible, since initView reads it back with
     * getSerializableExtra under the same key.
     */
    public static void start(Context context, VOSessionInfo sessionBean) {
        Intent intent = new Intent(context, ChatSafeLevelSetActivity.class);
        intent.putExtra("key-bean", sessionBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_single_set_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.set_safe_level);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(getToolbar()).init();

        // Every request on this screen uses this session's getToID as the target.
        sessionInfo = (VOSessionInfo) getIntent().getSerializableExtra("key-bean");

        list = new ArrayList<>();
        VOUserFExInfo userMsgSafeLevel = mViewModel.getUserMsgSafeLevel(sessionInfo.getToID());
        int maxMsgPrivacySet = userMsgSafeLevel.getMaxMsgPrivacySet();

        // A row starts selected only when its bit equals the stored maximum level; a stored 0
        // leaves all four unselected while initUi shows the level-0 text.
        SafeLevelItemBean level1 = new SafeLevelItemBean(getString(R.string.msg_level_text2), 1<<20, maxMsgPrivacySet == 1<<20);
        SafeLevelItemBean level2 = new SafeLevelItemBean(getString(R.string.msg_level_text3), 1<<21, maxMsgPrivacySet == 1<<21);
        SafeLevelItemBean level3 = new SafeLevelItemBean(getString(R.string.msg_level_text4), 1<<22, maxMsgPrivacySet == 1<<22);
        SafeLevelItemBean level4 = new SafeLevelItemBean(getString(R.string.msg_level_text5), 1<<23, maxMsgPrivacySet == 1<<23);

        // 设置UI
        initUi(maxMsgPrivacySet);
        // 获取本地是否同步删除对端信息
        mViewDataBinding.switchSs.setChecked(userMsgSafeLevel.isDelSelfMessage());
        localMsgSynchronizeDel = userMsgSafeLevel.isDelSelfMessage();

        list.add(level1);list.add(level2);list.add(level3);list.add(level4);

        // 安全级别列表
        ChatMsgSafeSetAdapter safeAdapter = new ChatMsgSafeSetAdapter();
        safeAdapter.setList(list);
        mViewDataBinding.rvSafeSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSafeSet.setAdapter(safeAdapter);
        safeAdapter.setOnItemClickListener(this);

        // 初始化时间相关的设置
        DelayMsgTimeAdapter timeAdapter = new DelayMsgTimeAdapter();
        // Three columns, so the nine delay options fill three rows.
        mViewDataBinding.rvMsgTime.setLayoutManager(new GridLayoutManager(this, 3));
        mViewDataBinding.rvMsgTime.setAdapter(timeAdapter);
        // Stored delay is applied only when the stored level is 1<<22, the only level whose time
        // grid is visible.
        initTimesData(maxMsgPrivacySet == 1<<22, userMsgSafeLevel);
        timeAdapter.setList(timeBeans);
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (!baseQuickAdapter.getData().isEmpty()) {
                    List<DelayMsgTimeBean> data = timeAdapter.getData();
                    DelayMsgTimeBean timeBean = data.get(i);
                    showLoading();
                    // The level is fixed at 1<<22 because initUi shows this grid only at that
                    // level.
                    mViewModel.setChatMsgSafeLevel(sessionInfo.getToID(), 1<<22, timeBean.getSecond()
                                    , localMsgSynchronizeDel).observe(
                            ChatSafeLevelSetActivity.this, aBoolean -> {
                                hideLoading();
                                if (!aBoolean) return;
                                // 改变时间选中状态
                                for (int j = 0; j < data.size(); j++) {
                                    data.get(j).setSelect(i == j);
                                }
                                timeAdapter.notifyDataSetChanged();
                            });
                }
            }
        });
        // 设置同步删除/不同步删除点击事件
        mViewDataBinding.switchLl.setOnTouchListener(this);

    }

    /**
     * 初始化时间
     */
    private void initTimesData(boolean check, VOUserFExInfo userMsgSafeLevel) {
        timeBeans = new ArrayList<>();
        // Seconds come first: 60, 180, 300, 900, 1800, then 3600, 10800, 43200, 86400; the second
        // argument is 0 for the first five and 1 for the last four.
        timeBeans.add(new DelayMsgTimeBean(60, 0, false));
        timeBeans.add(new DelayMsgTimeBean(60*3, 0, false));
        timeBeans.add(new DelayMsgTimeBean(60*5, 0, false));
        timeBeans.add(new DelayMsgTimeBean(60*15, 0, false));
        // 1800 seconds is selected by default, matching getDelayTime's fallback.
        timeBeans.add(new DelayMsgTimeBean(60*30, 0, true));

        timeBeans.add(new DelayMsgTimeBean(60*60, 1, false));
        timeBeans.add(new DelayMsgTimeBean(60*180, 1, false));
        timeBeans.add(new DelayMsgTimeBean(60*720, 1, false));
        timeBeans.add(new DelayMsgTimeBean(60*1440, 1, false));

        // 初始化时间
        if (check) {
            // For example, a stored msgDelTime of 300 selects only the third option; a value
            // matching no option clears every selection, and getDelayTime then falls back to 1800.
            if (userMsgSafeLevel.msgDelTime > 0) {
                for (DelayMsgTimeBean item : timeBeans) {
                    if (item.getSecond() == userMsgSafeLevel.msgDelTime)
                        item.setSelect(true);
                    else
                        item.setSelect(false);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        showLoading();
        // The switch flips before the request completes, so the new value is what gets sent.
        localMsgSynchronizeDel = !localMsgSynchronizeDel;
        mViewDataBinding.switchSs.setChecked(localMsgSynchronizeDel);

        // This request sends the level currently shown with the currently selected delay.
        mViewModel.setChatMsgSafeLevel(sessionInfo.getToID(), currentLevel, getDelayTime(), localMsgSynchronizeDel)
                .observe(this, aBoolean -> {
                    hideLoading();
                    if (!aBoolean) {
                        // On failure the flag and the switch are flipped back to their state
                        // before the touch.
                        localMsgSynchronizeDel = !localMsgSynchronizeDel;
                        mViewDataBinding.switchSs.setChecked(localMsgSynchronizeDel);
                    }
                });
        // Returning false leaves the touch event unconsumed, so the view's own touch handling
        // still receives it.
        return false;
    }

    /**
     * 获取时间
     */
    private int getDelayTime() {
        // Returns the seconds of the first selected option in list order.
        if (timeBeans != null && timeBeans.size() > 0) {
            for (int j = 0; j < timeBeans.size(); j++) {
                DelayMsgTimeBean timeBean = timeBeans.get(j);
                if (timeBean.isSelect()) {
                    return timeBean.getSecond();
                }
            }
        }
        // 30 minutes when nothing is selected or the list is not built yet.
        return 60*30;
    }

    /**
     * 初始化UI
     * @param level 安全级别
     */
    private void initUi(int level) {

        currentLevel = level;
        int bgRes = R.mipmap.ic_safe_set_bg1;
        String title = "";
        String desc = "";

        // Any level value other than these five keeps the first background and sets an empty title
        // and description.
        switch (level) {
            case 0:
                title = getString(R.string.msg_level_text1);
                desc = getString(R.string.safe_set_tip1);
                bgRes= R.mipmap.ic_safe_set_bg1;
                break;
            case 1<<20:
                title = getString(R.string.msg_level_text2);
                desc = getString(R.string.safe_set_tip2);
                bgRes= R.mipmap.ic_safe_set_bg2;
                break;
            case 1<<21:
                title = getString(R.string.msg_level_text3);
                desc = getString(R.string.safe_set_tip3);
                bgRes= R.mipmap.ic_safe_set_bg3;
                break;
            case 1<<22:
                title = getString(R.string.msg_level_text4);
                desc = getString(R.string.safe_set_tip4);
                bgRes= R.mipmap.ic_safe_set_bg4;
                break;
            case 1<<23:
                title = getString(R.string.msg_level_text5);
                desc = getString(R.string.safe_set_tip5);
                bgRes= R.mipmap.ic_safe_set_bg5;
                break;
        }
        // 设置背景图片
        mViewDataBinding.ivMsgBg.setImageResource(bgRes);
        // 设置标题
        mViewDataBinding.tvMsgTitle.setText(title);
        mViewDataBinding.tvMsgDesc.setText(desc);
        // 设置同步删除区域
        mViewDataBinding.localContainer.setVisibility(level > 1<<21 ? View.VISIBLE : View.GONE);

        // 设置延时提示
        mViewDataBinding.tvCdTime.setVisibility(level == 1<<22 ? View.VISIBLE : View.GONE);
        // 设置时间选择
        mViewDataBinding.rvMsgTime.setVisibility(level == 1<<22 ? View.VISIBLE : View.GONE);

    }

    /**
     * Nothing to load here; all setup happens in initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
