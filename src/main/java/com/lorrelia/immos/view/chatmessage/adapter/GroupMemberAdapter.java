/*
 * Lists group members with avatar and name, highlighting the part that matches the current search
 * key. setSearchKey stores the key and, for a non-empty key, builds a matcher bean from it.
 * convert then picks which name to show: the user remark name if it matches, else the member
 * remark name if that matches, else the default show name, and colours the matched text.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

public class GroupMemberAdapter extends BaseQuickAdapter<VOGroupMemInfo, BaseViewHolder> {


    public GroupMemberAdapter() {
        super(R.layout.item_group_member_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, VOGroupMemInfo item) {
        IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple((IMUserHeadMvvmView) holder.getView(R.id.iv_gb_head), item.avatarUrl);
        // Highlighting needs both a non-empty key and a matcher; otherwise the plain show name is
        // used.
        if (!TextUtils.isEmpty(searchKey) && null != stKeyBean) {
            String s = item.getShowName();
            if (stKeyBean.beContains(item.userRemarkname)) {
                s = item.userRemarkname;
            } else if (stKeyBean.beContains(item.memBaseInfo.memRemarkname)) {
                s = item.memBaseInfo.memRemarkname;
            }
            UIUtils.setAppointTextColor(getContext(), (TextView) holder.getView(R.id.rb_text), s, stKeyBean, R.color.green53);
        } else {
            holder.setText(R.id.rb_text, item.getShowName());
        }
    }

    private STKeyBean stKeyBean = null;
    private String searchKey = "";

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // An empty key leaves stKeyBean as it was, but convert ignores it while the key stays
        // empty.
        if (!TextUtils.isEmpty(searchKey)) {
            stKeyBean = LanguageUtils.getSTKeyBeanByKey(this.searchKey);
        }
    }
}
