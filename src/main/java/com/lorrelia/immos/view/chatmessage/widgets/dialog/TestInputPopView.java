/*
 * Bottom popup form, bound through data binding to a TestInputViewModel, that sets up the model's
 * timed run. show builds and displays it with the keyboard opened on the first edit text, and
 * returns the instance. addInnerContent binds the layout to the model and wires the close and post
 * buttons. Posting checks four fields, calls setTest and dismisses. Every dismissal calls the
 * model's clearData. The model's init must already have run, because setTest posts to the handler
 * that init creates.
 */
package com.lorrelia.immos.view.chatmessage.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopviewAutoSignLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;

/**
 * 添加自动签到页面
 *
 */

public class TestInputPopView extends BottomPopupView {

    private PopviewAutoSignLayoutBinding mBinding;

    private TestInputViewModel mModel;

    /**
     * The popup is destroyed on dismiss and cannot be dragged. Its dismiss callback adds nothing
     * beyond the default.
     */
    public static TestInputPopView show(Context context, TestInputViewModel model) {
        TestInputPopView popView = new TestInputPopView(context,model);
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);

                    }
                })
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .enableDrag(false)
                .asCustom(popView)
                .show();
        return popView;
    }

    public TestInputPopView(Context context,TestInputViewModel model) {
        super(context);
        mModel = model;
        if (context instanceof ActivityChatMsg) {
        }
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The first child of bottomPopupContainer is the inflated popview_auto_sign_layout. If
        // bind yields null, the buttons get no listeners.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if (mBinding == null) return;
        mBinding.setModel(mModel);

        mBinding.ivCEClose.setOnClickListener(this::close);
        mBinding.tvCEPosting.setOnClickListener(this::postingComment);
        // Pushes the model's current values into the views now, not on the next frame.
        mBinding.executePendingBindings();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popview_auto_sign_layout;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if(mModel!=null){
            mModel.clearData();
        }
    }

    @SingleClick
    private void postingComment(View view){
        if(mBinding!=null){
            // Fields are checked in the order text, start time, interval, count. The first empty
            // one shows its toast and the popup stays open. Only emptiness is checked here, not
            // number format; delayTime is not checked.
            if(TextUtils.isEmpty(mModel.text.getValue())){
                ToastUtils.getDefaultMaker().show("请输入发送消息内容");
                return;
            }
            if(TextUtils.isEmpty(mModel.time.getValue())){
                ToastUtils.getDefaultMaker().show("请输入开始时间");
                return;
            }
            if(TextUtils.isEmpty(mModel.intervalTime.getValue())){
                ToastUtils.getDefaultMaker().show("请输入延时多好毫秒");
                return;
            }
            if(TextUtils.isEmpty(mModel.counts.getValue())){
                ToastUtils.getDefaultMaker().show("请输入发送次数");
                return;
            }
           mModel.setTest();
            // The popup is dismissed after setTest returns, including when setTest rejected the
            // start time with its own toast.
            dismiss();
        }
    }

    private void close(View view) {
        dismiss();
    }

}
