/*
 * Shows members waiting to accept a call, one avatar each, loaded from the item's avatar URL.
 */
package com.lorrelia.immos.view.voip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;

public class MultiWaitAcceptMemberAdapter extends BaseQuickAdapter<VOMediaMemInfo, BaseViewHolder> {
    /**
     * The item layout id is supplied by the caller, and it must contain iv_floating_little_head.
     */
    public MultiWaitAcceptMemberAdapter(int lid) {
        super(lid);
    }

    @Override
    protected void convert(BaseViewHolder helper, VOMediaMemInfo item) {
        IMUserHeadMvvmView head = helper.getView(R.id.iv_floating_little_head);
        head.loadURL(item.avater);
    }
}
