package com.lorrelia.immos.view.emojion.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;
import com.lorrelia.immos.view.emojion.viewmodel.MyExpressionViewmodel;

/**
 * Handles the delete button inside a row. Other child views are ignored.
 */
class MyEmojionItemChildClickListener implements OnItemChildClickListener {
    final MyEmojionActivity activity;

    MyEmojionItemChildClickListener(MyEmojionActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_delete_m_e_i) {
            MyEmojiBean myEmojiBean = activity.mAdapter.getData().get(position);
            // Each delete tap starts a fresh observation bound to the activity's lifecycle. The
            // result is shown only as a success or failure toast. The provider hands back the
            // activity's own view model (mViewModel is protected in BaseMvvmActivity).
            new ViewModelProvider(activity).get(MyExpressionViewmodel.class).removeEmojiPack(myEmojiBean, position).observe(activity, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    if (aBoolean) {
                        ToastUtils.getDefaultMaker().show(activity.getResources().getString(R.string.delete_success));

                    } else {
                        ToastUtils.getDefaultMaker().show(activity.getResources().getString(R.string.delete_fail));

                    }
                }
            });
        }
    }
}
