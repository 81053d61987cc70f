/*
 * Shows a bottom popup with command groups in a horizontal menu and the selected group's
 * sub-commands in a vertical list. The view model's command LiveData fills the menu, and each
 * emission reselects the first group. Tapping a sub-command passes its built command text and
 * request type to the callback, then closes the popup. The popup registers on the event bus when
 * it is built and unregisters on dismiss. While registered, a refresh event makes it query the
 * command list again.
 */
package com.lorrelia.immos.view.chatgpt.popview;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopChooseAiCommandLayoutBinding;
import com.lorrelia.immos.eventbus.RefreshAiCommandListEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatgpt.SetAiCommandActivity;
import com.lorrelia.immos.view.chatgpt.TalkAiViewModel;
import com.lorrelia.immos.view.chatgpt.adapter.TalkAiMenuAdapter;
import com.lorrelia.immos.view.chatgpt.adapter.TalkAiMenuChildAdapter;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.view.meet.dialog.BottomDragDialogUtil;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.util.L;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAiCommandPopView extends BottomPopupView {

    public interface IChooseCommandCallBack{

        void onSelectCommand(String command,int requestType);

    }

    /**
     * Callers set the callback on the returned instance; until they do, a tapped command only
     * dismisses the popup.
     */
    public static ChooseAiCommandPopView show(Context context,TalkAiViewModel vm) {
        ChooseAiCommandPopView chooseAiMenuPopView = new ChooseAiCommandPopView(context,vm);
        BottomDragDialogUtil.show(context, chooseAiMenuPopView,false,true);
        return chooseAiMenuPopView;
    }

    private PopChooseAiCommandLayoutBinding mBinding;

    private TalkAiMenuAdapter mMenuAdapter;

    private TalkAiMenuChildAdapter mMenuChildAdapter;

    private TalkAiViewModel mViewModel;

    private IChooseCommandCallBack mCallBack;

    public ChooseAiCommandPopView(Context context,TalkAiViewModel vm) {
        super(context);
        // This registration stays active until onDismiss unregisters it.
        EventBusManager.register(this);
        mViewModel = vm;
    }

    public void setCallBack(IChooseCommandCallBack callBack){
        mCallBack = callBack;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The inflated pop_choose_ai_command_layout is the container's first child. If binding
        // returns null, no listener or adapter is wired.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if(mBinding != null){
            mBinding.ivCcSet.setColorFilter(ContextCompat.getColor(getContext(),R.color.black10));
            mBinding.ivCcSet.setOnClickListener(this::onSetClick);
            mBinding.tvCcCancel.setOnClickListener(this::onCancelClick);
            mMenuAdapter = new TalkAiMenuAdapter();
            mMenuAdapter.setItemBgRes(R.drawable.pay_talk_ai_menu_selector2);
            mBinding.rvCcMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
            mBinding.rvCcMenu.setAdapter(mMenuAdapter);
            mMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    handleMenuClickEvent(position);
                }
            });
            mMenuChildAdapter = new TalkAiMenuChildAdapter();
            mBinding.rvCcFunc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
            mBinding.rvCcFunc.setAdapter(mMenuChildAdapter);
            mMenuChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The position indexes the child list currently shown, which is the sublist of
                    // the selected menu group.
                    TalkAiCommandBean.SublistDTO item = mMenuChildAdapter.getData().get(position);
                    if (mCallBack != null)
                        mCallBack.onSelectCommand(item.getCommand(),item.getRequestType());
                    L.e("command:"+item.getCommand());
                    dismiss();
                }
            });
            // This popup is the lifecycle owner. Each new list replaces the menu and resets the
            // selection to index 0, so a refresh drops the user's earlier group choice.
            mViewModel.queryCommandListData(getContext()).observe(this, new Observer<List<TalkAiCommandBean>>() {
                @Override
                public void onChanged(List<TalkAiCommandBean> talkAiCommandBeans) {
                    mMenuAdapter.setList(talkAiCommandBeans);
                    handleMenuClickEvent(0);
                }
            });
            mBinding.executePendingBindings();
        }
    }

    /**
     * Positions at or beyond the list size are ignored, for example position 0 on an empty list.
     * Otherwise other selected flags are cleared, the chosen item is flagged, every menu row is
     * redrawn and the child list is replaced with that group's sublist.
     */
    private void handleMenuClickEvent(int position) {
        if(mMenuAdapter == null || mMenuChildAdapter == null)
            return;
        List<TalkAiCommandBean> dataList = mMenuAdapter.getData();
        if (dataList.size() > position) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelect()&&position !=i) {
                    dataList.get(i).setSelect(false);
                }
            }
            dataList.get(position).setSelect(true);
            mMenuAdapter.notifyDataSetChanged();
            mMenuChildAdapter.setList(dataList.get(position).getSublist());
        }
    }

    @SingleClick
    private void onSetClick(View v){
        SetAiCommandActivity.start(v.getContext());
    }

    @SingleClick
    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_ai_command_layout;
    }

    @Override
    protected int getPopupHeight() {
        // 70% of the display height, truncated: a 2000-pixel display gives 1400.
        return (int) (UIUtils.getDisplayHeight()*0.7);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAiCommandListEvent(RefreshAiCommandListEvent event) {
        L.e(" >> RefreshAiCommandListEvent >>");
        if (event != null) {
            // Only re-runs the query; the value it returns is not observed here.
            mViewModel.queryCommandListData(getContext());
        }
    }

}
