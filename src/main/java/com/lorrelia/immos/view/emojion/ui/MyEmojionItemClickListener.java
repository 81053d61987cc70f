/*
 * Handles row taps in MyEmojionActivity's list. Only a row whose item type is 2 opens the
 * favourite-sticker screen; other rows do nothing.
 */
package com.lorrelia.immos.view.emojion.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;

class MyEmojionItemClickListener implements OnItemClickListener {
    final MyEmojionActivity activity;

    MyEmojionItemClickListener(MyEmojionActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position must be below the data size, e.g. with 3 rows position 3 is skipped, and
        // the adapter must already exist.
        if (activity.mAdapter != null && activity.mAdapter.getData().size() > position) {
            MyEmojiBean myEmojiBean = activity.mAdapter.getData().get(position);
            if (myEmojiBean.getItemType() == 2) {
                MyFavorEmojiStickerActivity.start(view.getContext());
            }
        }
    }
}
