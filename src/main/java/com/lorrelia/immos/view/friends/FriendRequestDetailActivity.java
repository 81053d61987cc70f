/*
 * Shows an incoming friend request and lets the user accept it, set a remark, or file a complaint.
 * start passes a VOMakeFriendInfo, which initView hands to the view model and uses to fill up to
 * three message lines. The toolbar's custom action view forwards clicks to onOptionsItemSelected,
 * which calls the Presenter to accept and finishes on success. Setting a remark opens
 * RemarkActivity for a result that onActivityResult writes into the view model's user LiveData, so
 * bound views refresh.
 */
package com.lorrelia.immos.view.friends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityFriendRequestDetailLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.dialogs.ComplaintDialog;
import com.lorrelia.immos.view.friends.viewmodel.FriendRequestDetailViewModel;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInteractiveMsg;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;

import java.util.List;

/**
 * 好友申请详情页面
 */
public class FriendRequestDetailActivity extends BaseMvvmActivity<FriendRequestDetailViewModel, ActivityFriendRequestDetailLayoutBinding> {
    /**
     * Request code shared by setRemark and onActivityResult to recognise the remark result.
     */
    public static final int REQUEST_CODE_SET_REMARK = 1119;

    private static final String KEY_GROUP = "key-bean";

    public static void start(Context context, VOMakeFriendInfo bean) {
        Intent intent = new Intent(context, FriendRequestDetailActivity.class);
        intent.putExtra(KEY_GROUP, bean);
        context.startActivity(intent);
    }

    /**
     * Created in initView and reused by the menu action to accept the request.
     */
    private Presenter presenter;
    /**
     * Text view inside the menu item's action view, labelled as the agree button.
     */
    private TextView confirmTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_request_detail_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.request_friends);

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.toolbar.toolbar)
                .keyboardEnable(true)
                .init();

        // Null if the extra is missing; the view model is still given the null value.
        VOMakeFriendInfo makeFriendInfo = (VOMakeFriendInfo) getIntent().getSerializableExtra(KEY_GROUP);
        mViewModel.setMakeFriendInfo(makeFriendInfo);

        if (makeFriendInfo != null) {
            List<VOMakeFriendInteractiveMsg> interactiveMsgList = makeFriendInfo.getInteractiveMsgList();
            // The second and third lines need at least two and three messages; for a list of two,
            // desc and desc1 show and desc2 stays INVISIBLE, keeping its space.
            mViewDataBinding.tvFrdRequestDesc1.setVisibility(interactiveMsgList != null && interactiveMsgList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            mViewDataBinding.tvFrdRequestDesc2.setVisibility(interactiveMsgList != null && interactiveMsgList.size() > 2 ? View.VISIBLE : View.INVISIBLE);

            // Only the first three messages are shown; any further entries are ignored.
            if (interactiveMsgList != null) {
                if (interactiveMsgList.size() > 0) {
                    mViewDataBinding.tvFrdRequestDesc.setText(getShowInteractiveMsg(interactiveMsgList.get(0)));
                }

                if (interactiveMsgList.size() > 1) {
                    mViewDataBinding.tvFrdRequestDesc1.setText(getShowInteractiveMsg(interactiveMsgList.get(1)));
                }

                if (interactiveMsgList.size() > 2) {
                    mViewDataBinding.tvFrdRequestDesc2.setText(getShowInteractiveMsg(interactiveMsgList.get(2)));
                }
            }
        }

        // The presenter is stored before binding because the menu action calls it later.
        presenter = new Presenter(mViewModel);
        mViewDataBinding.setPresenter(presenter);
        mViewDataBinding.setUserInfo(mViewModel);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void afterMenus(Menu menu) {
        // A menu item with a custom action view does not route taps to onOptionsItemSelected by
        // itself, so the listener forwards them.
        MenuItem menuItem = menu.findItem(R.id.add);
        confirmTv = menuItem.getActionView().findViewById(R.id.tv_manage);
        confirmTv.setText(R.string.agree_request);
        confirmTv.setOnClickListener(view -> {
            onOptionsItemSelected(menuItem);
        });
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    /**
     * Returns true for the agree action; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            // 同意对方申请
            presenter.agreeFriendRequest(item.getActionView());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the remark request is handled; cancelled or other results are
        // ignored.
        if (requestCode == REQUEST_CODE_SET_REMARK && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // The remark comes back as a Serializable extra under the key userRemark.
            VOUserRemark remarkBean = (VOUserRemark) data.getSerializableExtra("userRemark");
            if (remarkBean != null && mViewModel != null && mViewDataBinding != null) {
                //收到修改备注的通知，根据设置的备注信息修改UI
                mViewModel.getUserBaseInfoLiveData().getValue().userRemarkname = remarkBean.userRemarkname;
                // The same object is posted back; LiveData notifies observers on every post even
                // without a new instance, so bound views redraw with the new remark.
                mViewModel.getUserBaseInfoLiveData().postValue(mViewModel.getUserBaseInfoLiveData().getValue());
            }
        }
    }

    public class Presenter {
        private FriendRequestDetailViewModel viewModel;

        public Presenter(FriendRequestDetailViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @SingleClick
        public void setRemark(View v) {
            // The current user info goes to RemarkActivity; its answer returns through
            // onActivityResult with REQUEST_CODE_SET_REMARK.
            RemarkActivity.startForResult((Activity) v.getContext(), viewModel.getUserBaseInfoLiveData().getValue(), REQUEST_CODE_SET_REMARK);
        }

        /**
         * Held so the request observer can close the dialog once the complaint call returns.
         */
        private BasePopupView mComplaintPopupView;

        @SingleClick
        public void onComplaintClick(View view) {
            // After a reason is picked, loading shows, the complaint is sent, and on any reply
            // loading hides and the dialog closes, whatever the boolean result.
            mComplaintPopupView = ComplaintDialog.show(getOuter(), reason -> {
                showLoading();
                viewModel.onComplaintRequest(reason)
                        .observe(getOuter(), aBoolean -> {
                            hideLoading();
                            if (mComplaintPopupView != null) {
                                mComplaintPopupView.dismiss();
                            }
                        });
            });
        }

        @SingleClick
        public void agreeFriendRequest(View view) {
            // 同意对方的好友申请
            viewModel.acceptFriendRequest(viewModel.getMakeFriendInfo())
                    .observe(getOuter(), aBoolean -> {
                        if (aBoolean) {
                            getOuter().finish();
                        }
                    });
        }

        /**
         * Inside the presenter, this is the presenter, so this returns the activity for lifecycle
         * owner and context uses.
         */
        private FriendRequestDetailActivity getOuter() {
            return FriendRequestDetailActivity.this;
        }
    }

    /**
     * Requests sent by the current user wrap msgInfo in the new_friend_me format string; the other
     * side's messages show msgInfo as is.
     */
    private String getShowInteractiveMsg(VOMakeFriendInteractiveMsg data) {
        return data.isSelfReq() ? getString(R.string.new_friend_me, data.msgInfo) : data.msgInfo;
    }
}
