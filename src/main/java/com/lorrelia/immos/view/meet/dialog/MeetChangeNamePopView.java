/*
 * Bottom popup for editing a meeting member's name, backed by a MeetChangeNameViewModel that may
 * be null. The static show method builds the popup and hands it to BottomDragDialogUtil. When its
 * content is added, the layout is data-bound, the view model is attached, and the buttons and the
 * text watcher are wired up. Confirming asks the view model to change the name and closes the
 * popup once a result arrives.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopMeetChangeNameLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.viewmodel.MeetChangeNameViewModel;

public class MeetChangeNamePopView extends BottomPopupView {

    private PopMeetChangeNameLayoutBinding mBinding;
    private MeetChangeNameViewModel mViewModel;


    public static MeetChangeNamePopView show(Context context, MeetChangeNameViewModel mViewModel) {
        MeetChangeNamePopView popView = new MeetChangeNamePopView(context, mViewModel);
        BottomDragDialogUtil.show(context, popView);
        return popView;
    }

    public MeetChangeNamePopView(Context context, MeetChangeNameViewModel mViewModel) {
        super(context);
        this.mViewModel = mViewModel;
    }

    @Override
    protected int getPopupHeight() {
        // Height is 80% of the display height, truncated to an int; for example, a 2000 px display
        // gives 1600 px.
        return (int) (UIUtils.getDisplayHeight() * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_change_name_layout;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The implementation layout is the first child of bottomPopupContainer once
        // super.addInnerContent has run, so binding must come after that call. If binding yields
        // null, no listeners are attached.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if (mBinding != null) {
            mBinding.meetEdMcnName.addTextChangedListener(textWatcher);
            mBinding.meetMcnCancel.setOnClickListener(this::close);
            mBinding.meetMcnSure.setOnClickListener(this::sure);
            if (mViewModel != null) {
                mBinding.setModel(mViewModel);
            }
            mBinding.executePendingBindings();
        }
    }

    private void close(View view) {
        this.dismiss();
    }

    private void sure(View view) {
        if (mViewModel != null) {
            // The popup itself is the lifecycle owner, and it dismisses on whatever value
            // changeName emits, true or false. With no view model, tapping confirm does nothing.
            mViewModel.changeName().observe(this, aBoolean -> {
                dismiss();
            });
        }
    }

    // 输入内容与当前备注名相同时，将光标移到末尾并获取焦点
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is compared with the remark name only when the field is non-empty and the
            // member bean is loaded. On an exact match the cursor moves to the end; for example, a
            // 5-character remark name puts the selection at index 5.
            if (!TextUtils.isEmpty(mBinding.meetEdMcnName.getText()) && mViewModel != null
                    && mViewModel.memBeanLiveData.getValue() != null) {
                String remarkName = mViewModel.memBeanLiveData.getValue().remarkName;
                if (!TextUtils.isEmpty(remarkName)) {
                    if (mBinding.meetEdMcnName.getText() != null && mBinding.meetEdMcnName.getText().toString().equals(remarkName)) {
                        mBinding.meetEdMcnName.setSelection(mBinding.meetEdMcnName.getText().toString().length());
                        mBinding.meetEdMcnName.requestFocus();
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
