/*
 * Shows the device's phone contacts in a sidebar list and lets the user act on each one. initView
 * builds the toolbar and adapter. initData subscribes to the view model's contact list, then asks
 * it to reload, passing a request code. onActivityResult repeats that reload when the result
 * carries the same code and contact access is granted. Row taps open the profile of a registered
 * contact. The add button opens that profile too, and the invite button hands an SMS draft to the
 * messaging app.
 */
package com.lorrelia.immos.view.friends.phonecontact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.FragmentPhoneContactNewBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.phonecontact.bean.ContactBean;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.sj.base_core.util.L;

/**
 * @description 手机联系人
 */

public class PhoneContactActivityNew
    extends BaseMvvmActivity<PhoneContactViewModel, FragmentPhoneContactNewBinding>
    implements OnItemClickListener, OnItemChildClickListener {

    /**
     * The same code is handed to reloadPhoneContact and matched in onActivityResult, so only a
     * return tagged with it triggers another reload.
     */
    private final int permissionRequestCode = 10010;
    private PhoneContactAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, PhoneContactActivityNew.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_contact_new;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includePhoneConcatNewToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.phone_concat);
        // Gives the status bar dark icons, fits the toolbar under it and lets the layout react to
        // the keyboard. A white background is then set on the toolbar.
        ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .titleBar(getToolbar())
                    .keyboardEnable(true)
                    .init();
        mViewDataBinding.includePhoneConcatNewToolbar.toolbar.setBackgroundColor(getResources()
                .getColor(R.color.white));

        adapter = new PhoneContactAdapter();
        // The activity handles both row taps and the child buttons that the adapter registers.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mViewDataBinding.sblPhoneContact.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is registered before the reload is requested. Every list the view model
        // publishes refills the sidebar list and toggles the empty view; a null list counts as
        // size 0.
        mViewModel.phoneContactListLiveData()
                  .observe(this,
                          userInfos -> {
                              L.e(" >> 联系簿列表更新 >> userInfos.size= %s",
                                      (UIUtils.isListNull(userInfos) ? 0 : userInfos.size())
                              );
                              mViewDataBinding.sblPhoneContact.setDataList(userInfos);
                              showUI(userInfos != null ? userInfos.size() : 0);
                          });
        mViewModel.reloadPhoneContact(this, permissionRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data)
        ;
        L.d(" >> onActivityResult >> requestCode= %s, resultCode= %s",
                requestCode, resultCode);
        // Both checks are needed: the code must match, and contact access must now be granted, so
        // returning without granting it does not reload.
        if (requestCode == permissionRequestCode && PermissionUtil.getInstance()
                .isMobileContact()) {
            mViewModel.reloadPhoneContact(this, permissionRequestCode);
        }
    }

    private void showUI(int size) {
        // A size of 0, which includes a null list, hides the list and shows the no-data layout;
        // any positive size does the reverse.
        if (size > 0) {
            mViewDataBinding.llPhoneContactNodataNew.setVisibility(View.GONE);
            mViewDataBinding.sblPhoneContact.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.llPhoneContactNodataNew.setVisibility(View.VISIBLE);
            mViewDataBinding.sblPhoneContact.setVisibility(View.GONE);
        }
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
        int i) {
        // Rows hold SidebarBean wrappers, and the contact is their wrapped item. A null wrapper or
        // item ends the tap quietly.
        if (baseQuickAdapter.getData().get(i) == null) {
            return;
        }
        ContactBean contactBean = (ContactBean) adapter.getData().get(i).getItem();
        if (contactBean == null) return;
        // Contacts not registered with the app do nothing on a row tap; registered ones open the
        // user page with the phone source type.
        if (contactBean.getIsRegister()) {
            UserInfoActivity.start(this, contactBean.getRegisterUserId(),
                    MiChatFriendInfo.EnumFriendFromType.EM_FFT_PHONE);
        }
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
        @NonNull View view, int i) {
        ContactBean contactBean = (ContactBean) adapter.getData().get(i).getItem();
        if (contactBean == null) return;
        // Child clicks arrive only for the two ids the adapter registered, and the view id decides
        // which button was pressed.
        if (view.getId() == R.id.tv_pc_n_f_add) {
            UserInfoActivity.start(this, contactBean.registerUser.userId,
                    MiChatFriendInfo.EnumFriendFromType.EM_FFT_PHONE);
        }
        else if (view.getId() == R.id.ib_pc_n_f_invite) {
            // The invite text takes the first phone number as its format argument, and the same
            // number is the SMS recipient.
            String userName = contactBean.getFirstPhoneNumber().phoneNumber;
            doSendSMSTo(contactBean.getFirstPhoneNumber().phoneNumber,
                    getString(R.string.send_sms_text, userName));
        }
    }

    /**
     * 跳转短信发短信
     */
    public void doSendSMSTo(String phoneNumber, String message) {
        // Numbers that fail Android's global phone number check, for example ones containing
        // spaces or parentheses, are dropped without any message.
        if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            // The smsto scheme and the sms_body extra open a messaging app on a draft to this
            // number with the text filled in; nothing is sent without the user.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
            intent.putExtra("sms_body", message);
            startActivity(intent);
        }
    }

}
