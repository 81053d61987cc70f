/*
 * Meeting tab screen with a search icon, an add icon that opens a popup menu, and three entries
 * that open MeetingListActivity with list type 0, 1 or 2. Each tap on the add icon builds a new
 * popup from five PopItems. Their order must match the positions handled in
 * onPopListItemClickListener, which launches the chosen screen and then dismisses popWindow. The
 * two create-meeting choices first pass through checkIsVip, which offers the VIP purchase screen
 * to users who are not VIP.
 */
package com.lorrelia.immos.view.mainactivity.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentMeetingLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatSession.bubblepopview.AddressBookPopupListView;
import com.lorrelia.immos.view.chatSession.bubblepopview.PopItem;
import com.lorrelia.immos.view.meet.JoinMeetingActivity;
import com.lorrelia.immos.view.meet.MeetingListActivity;
import com.lorrelia.immos.view.meet.MeetingSetActivity;
import com.lorrelia.immos.view.meet.PreviewMeetingActivity;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;
import com.lorrelia.immos.view.scan.ScanActivity;
import com.lorrelia.immos.view.search.SearchActivity;
import com.melmetix.MiChat.locator.LibLocator;

import java.util.ArrayList;
import java.util.List;

public class MeetingFragment extends BaseMvvmFragment<MeetingViewModel, FragmentMeetingLayoutBinding> implements View.OnClickListener {
    public static MeetingFragment create() {
        return new MeetingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_layout;
    }

    /**
     * Nothing is prepared here; all wiring happens in initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Search and add use method references, while the three list entries share onClick, which
        // switches on the view id.
        mViewDataBinding.ivMtSearch.setOnClickListener(this::toSearch);
        mViewDataBinding.ivMtAdd.setOnClickListener(this::toShowPop);
        mViewDataBinding.llPreview.setOnClickListener(this);
        mViewDataBinding.llInvite.setOnClickListener(this);
        mViewDataBinding.llOvert.setOnClickListener(this);
    }

    private void toSearch(View view) {
        SearchActivity.start(requireActivity(),-1,"");
    }

    /**
     * Replaced on every toShowPop, so only the most recently shown popup's view is kept.
     */
    private AddressBookPopupListView popupListView;
    private OnItemClickListener onPopListItemClickListener = new OnItemClickListener() {
        @Override
        @SingleClick
        public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            // i is the position in the actions list built in toShowPop, so reordering that list
            // changes which screen each entry opens.
            switch (i) {
                case 0:
                    //快速会议
                    if (checkIsVip()) PreviewMeetingActivity.start(requireContext(), 1);
                    break;
                case 1:
                    //预约会议
                    if (checkIsVip()) PreviewMeetingActivity.start(requireContext(), 0);
                    break;
                case 2:
                    //加入会议
                    JoinMeetingActivity.start(requireContext());
                    break;
                case 3:
                    //个人设置
                    MeetingSetActivity.start(requireContext());
                    break;
                case 4:
                    //扫一扫
                    ScanActivity.start(requireActivity());
                    break;
            }
            // Runs for every position, including ones that start nothing, so any pick closes the
            // menu.
            if (popWindow != null) popWindow.dismiss();
        }
    };

    /**
     * itemView is the tapped add icon and serves as the popup's anchor.
     */
    private void toShowPop(final View itemView) {
        List<PopItem> actions = new ArrayList<>();
        actions.add(new PopItem( getString(R.string.quick_meet), R.drawable.ic_quick_meet, true));
        actions.add(new PopItem( getString(R.string.preview_meet), R.drawable.ic_group_add, true));
        actions.add(new PopItem( getString(R.string.join_meet), R.drawable.ic_user_add));
        actions.add(new PopItem( getString(R.string.personal_settings), R.drawable.ic_all_chat_readed));
        actions.add(new PopItem( getString(R.string.scan), R.drawable.ic_scan));
        popupListView = new AddressBookPopupListView(requireContext(), onPopListItemClickListener, actions);
        // The popup is placed at the add icon, 10 dp lower (converted to px) and 15 px to the
        // right, with no shadow. isDestroyOnDismiss discards it after closing, which is why each
        // tap builds a new one.
        popWindow = new XPopup.Builder(requireContext())
                .offsetY(XPopupUtils.dp2px(requireContext(), 10))
                .offsetX(15)
                .isDestroyOnDismiss(true)
                .atView(itemView)
                .isViewMode(true)
                .hasShadowBg(false)
                .asCustom(popupListView);
        popWindow.show();
    }

    BasePopupView popWindow;

    /**
     * Reads the current user from LibLocator on every call, so a completed purchase counts on the
     * next tap. For a non-VIP user it shows a centered confirm dialog with close and go-open-VIP
     * buttons and returns false at once. The go-open button starts PayVipDetailActivity2 and
     * dismisses the dialog.
     */
    final boolean checkIsVip() {
        if (!LibLocator.getInstance().getUserInfo().getIsVip()) {
            DialogXUtil.getInstance().showConfirm(requireContext(), requireContext().getString(R.string.pub_dialog_tip), requireContext().getString(R.string.create_meet_need_vip),
                    -1, Gravity.CENTER, requireContext().getString(R.string.dialog_close), R.color.red_df, null, requireContext().getString(R.string.go_open_vip), R.color.btn4, (dialog1, v1) -> {
                        PayVipDetailActivity2.start(requireContext());
                        dialog1.dismiss();
                        return false;
                    }, true);
            return false;
        } else {
            return true;
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Maps ll_preview, ll_invite and ll_overt to MeetingListActivity types 0, 1 and 2; other
        // ids do nothing.
        switch (v.getId()) {
            case R.id.ll_preview:
                MeetingListActivity.start(requireContext(), 0);
                break;
            case R.id.ll_invite:
                MeetingListActivity.start(requireContext(), 1);
                break;
            case R.id.ll_overt:
                MeetingListActivity.start(requireContext(), 2);
                break;
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }
}
