/*
 * Shows the saved accounts in a list and lets the user switch to one, add a new one or delete one.
 * The view model supplies the rows as LiveData, and a toolbar action flips a manage flag that
 * changes the tip text, the action label and the adapter's mode; while the flag is on, row taps
 * are ignored. Tapping another account asks the view model to switch, closes all sockets, logs in
 * by name and then opens the main screen and finishes. Pressing back writes the view model's
 * current login info back into the login control, and may start an immediate re-login if the main
 * screen is open.
 */
package com.lorrelia.immos.view.switchacc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivitySwitchAccountLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.sys_share.ShareUtils;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.login.LoginActivity;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.meet.dialog.BottomDragDialogUtil;
import com.lorrelia.immos.view.switchacc.dialog.DeleteAccPopView;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.servernotify.VOLoginByNameRes;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.util.Objects;

public class SwitchAccountActivity extends BaseMvvmActivity<SwitchAccViewModel, ActivitySwitchAccountLayoutBinding> implements OnItemChildClickListener, OnItemClickListener {
    private SwitchAccAdapter                   mAdapter;
    /**
     * Public and not final, and read by UiAccountInfo to decide whether to add the trailing add
     * row: with 4 saved accounts the row is added, with 5 it is not.
     */
    public static int MAX_ACCOUNT_NUM = 5;
    /**
     * Filled from the "key-boolean" extra in initView. When true, the toolbar gets no navigation
     * icon and an empty title.
     */
    private boolean mCanNotGoBack = false;
    private TextView tvManage;
    /**
     * When true, onItemClick returns before doing anything, so deleting is the only row action
     * left.
     */
    private boolean isManage;
    private MenuItem menuItem;
    public static void start(Context context) {
        Intent intent = new Intent(context, SwitchAccountActivity.class);
        context.startActivity(intent);
    }



    /**
     * The extra uses the same key that initView reads into mCanNotGoBack, so passing true hides
     * the back icon and the title.
     */
    public static void start(Context context, boolean isRedirectToMainPage) {
        Intent intent = new Intent(context, SwitchAccountActivity.class);
        intent.putExtra("key-boolean", isRedirectToMainPage);
        context.startActivity(intent);
    }





    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_account_layout;
    }



    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int menu() {
        return R.menu.menu_emoji_manage;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    // Read after initView, so a start that can't go back keeps the toolbar without an icon.
    @Override
    protected boolean showHomeMenuItem() {
        return !mCanNotGoBack;
    }

    @Override
    protected void afterMenus(Menu menu) {
        // The item has a custom action view, and Android does not route clicks on an action view
        // to onOptionsItemSelected, so the text view forwards its own clicks there.
        menuItem = menu.findItem(R.id.add);
        tvManage = menuItem.getActionView().findViewById(R.id.tv_manage);
        switchAccManageUi();
        tvManage.setOnClickListener(v -> {
           onOptionsItemSelected(menuItem);
        });
    }

      @Override
       public boolean onOptionsItemSelected(MenuItem item) {
           if (item.getItemId() == R.id.add) {
               isManage = !isManage;
               switchAccManageUi();
               return true;
          }
           return super.onOptionsItemSelected(item);
      }

    private void switchAccManageUi() {
          // Does nothing until the action text view, the binding and the adapter all exist, so it
          // can be called from afterMenus and from the toggle whichever runs first.
          if (tvManage!=null&&mViewDataBinding!=null&&mAdapter!=null){
              // The label reads "manage" while manage mode is off and "cancel" while it is on, and
              // the tip text follows the same flag.
              tvManage.setText(getString(!isManage ? R.string.manage:R.string.cancel));
              mViewDataBinding.tvTip.setText(!isManage?R.string.switch_acc_tip:R.string.switch_acc_tip2);
              if (mAdapter!=null){
                  mAdapter.setManage(isManage);
              }
          }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        getToolbar().setTitle(R.string.change_accout);
        mViewDataBinding.rvSwitchAcc.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the LiveData observer below fills it.
        mAdapter = new SwitchAccAdapter(null);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.item_decoration_10)));
        mViewDataBinding.rvSwitchAcc.addItemDecoration(dividerItemDecoration);
        mViewDataBinding.rvSwitchAcc.setAdapter(mAdapter);
        // Read before setToolbarUI, which uses it to choose the navigation icon and the title.
        mCanNotGoBack = getIntent().getBooleanExtra("key-boolean", false);

        setToolbarUI();
        mViewModel.getAllAccountInfoList().observe(this, uiAccountInfos -> {
            // A null or empty list leaves whatever rows the adapter already holds.
            if (uiAccountInfos != null && uiAccountInfos.size() > 0) {
                mAdapter.setList(uiAccountInfos);
            }
        });

    }

    private void setToolbarUI() {
        mViewDataBinding.toolbar.toolbar.setNavigationIcon(mCanNotGoBack ? null : AppCompatResources.getDrawable(this, R.drawable.ic_back_black));
        mViewDataBinding.toolbar.toolbar.setTitle(mCanNotGoBack ? "" : getString(R.string.change_accout));
        listenToolBarOnBack();
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Only taps on the clean child view of a row open the delete confirmation.
        if (view.getId() == R.id.tv_a_l_clean) {
            UiAccountInfo loginInfo = (UiAccountInfo) baseQuickAdapter.getData().get(i);
            if (loginInfo != null) {
                showDelAccountDialog(loginInfo);
            }
        }

    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The checks run in order: manage mode ignores the tap, a normal row for the user
        // LibLocator already holds ignores it, the add row opens the add dialog, a row flagged as
        // the current account may reopen the main screen, and any other row starts a switch.
        int itemViewType = baseQuickAdapter.getItemViewType(i);
        UiAccountInfo accountInfo = (UiAccountInfo) baseQuickAdapter.getData().get(i);
        boolean isAddBtn = baseQuickAdapter.getItemViewType(i) == SwitchAccAdapter.ITEM_ADD_TYPE;
        if (isManage)//编辑模式下，不处理点击事件
            return;
        if (itemViewType==SwitchAccAdapter.ITEM_NORMAL_TYPE&&accountInfo.getLoginInfo().userInfo.userId()== LibLocator.getInstance().getUserID()){
            return;
        }
        if (isAddBtn) {//添加账号
            showAddAccountDialog(accountInfo.getLoginInfo());
            return;
        }
        // For a row flagged as the current account, the main screen opens only when LibLocator
        // reports no login and stored auto-login info exists; otherwise the tap does nothing.
        if (accountInfo.getLoginInfo().currentAccount) {//当前登录账号
            if (!LibLocator.getInstance().getIsLogined())
                if (UtilCookies.GetAutoLoginedInfo()!=null)
                startMainCheckSysShare();//跳转到主页
            return;
        }
        switchAccount(accountInfo);
    }

    /**
     * The loading indicator stays up while a login follows and is hidden in loginByName. A null
     * result only hides it, and a result without userBaseinfo sends the user to the login page.
     */
    private void switchAccount(UiAccountInfo uiAccountInfo) {
        showLoading();
        mViewModel.switchAccount(uiAccountInfo).observe(this, voLoginByNameRes -> {
            if (voLoginByNameRes != null) {
                if (voLoginByNameRes.userBaseinfo == null) {
                    hideLoading();
                    goLoginPage();
                } else {
                    // All sockets are closed before the login by name starts for the chosen
                    // account.
                    loginOut();
                    L.e("关闭所有socket");
                    loginByName(voLoginByNameRes, uiAccountInfo);
                }
            } else {
                hideLoading();
            }

        });
    }

    private void loginByName(VOLoginByNameRes voLoginByNameRes, UiAccountInfo uiAccountInfo) {
        L.e("登录新账号：userAcc：" + voLoginByNameRes.userBaseinfo.userAcc + "userId:" + voLoginByNameRes.userBaseinfo.userId);
        // Uses the account name from the switch result, an empty second argument and the password
        // stored in the row's saved login info. Loading is hidden whatever the result, and only a
        // non-null result opens the main screen.
        mViewModel.loginByName(voLoginByNameRes.userBaseinfo.userAcc, "", uiAccountInfo.getLoginInfo().loginInfo.userPwd).observe(this, voUserAllInfo -> {
            hideLoading();
            if (voUserAllInfo != null) {
                startMainCheckSysShare();//跳转到主页
            }
        });

    }

    /**
     * Sets the main screen's refresh flag, hands this activity's intent on to MainActivity when
     * ShareUtils reports a share intent, and then finishes this screen.
     */
    private void startMainCheckSysShare(){
        MainActivity.isRefreshUi = true;
        if (ShareUtils.isShareIntent(this)){
            MainActivity.startActivity(this, true, getIntent());
        }else {
            MainActivity.startActivity(this, true);
        }
            finish();
    }

    private void listenToolBarOnBack() {
        mViewDataBinding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                L.e("返回 isManage" + isManage);
            }

        });
    }

    private void showAddAccountDialog(VOAutoLoginInfo loginInfo) {

        // Choice index 0 matches the first string (log in with another account) and 1 the second
        // (register); the color array is matched to the strings by position.
        BottomDialogView dialogView = new BottomDialogView(this, new SimpleCallback<Integer>() {

            @Override
            public void onResult(Integer index) {
                switch (index) {
                    case 0:
                        //登录
                        goLoginPage();
                        break;
                    case 1:
                        //注册
                        SharedPreUtils.getInstance().setBoolean("KEY_REGISTER",false,false);
                        goPreLoginPage();
                        break;

                }
            }
        }, new int[]{R.string.login_other_acc, R.string.register_new_acc});
        dialogView.setTextColors(new int[]{R.color.green53, R.color.black10});
        BottomDragDialogUtil.show(this, dialogView);

    }

    private void loginOut() {
        LibLocator.getInstance().CloseAllSocket();
    }

    private void goLoginPage() {
        MainActivity.isRefreshUi = true;
        LibLocator.getInstance().setLoginCompleted(false);//切换账号不走自动登录
        LoginActivity.start(this, false);

    }

    private void goPreLoginPage(){
        MainActivity.isRefreshUi = true;
        LibLocator.getInstance().setLoginCompleted(false);//切换账号不走自动登录

        PreLoginActivity.toLoginActivity(this);
    }

    private void showDelAccountDialog(UiAccountInfo loginInfo) {
        // Once the user confirms, the view model clears the account by its userId as a string. The
        // observer ignores the Boolean it gets, adds an add row if none is shown and removes the
        // deleted row: with 5 accounts and no add row, the list ends as 4 accounts plus the add
        // row.
        DeleteAccPopView deleteAccPopView = new DeleteAccPopView(this, loginInfo.getLoginInfo(), new SimpleCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                mViewModel.cleanAccountInfo("" + loginInfo.getLoginInfo().userInfo.userId()).observe(SwitchAccountActivity.this, aBoolean -> {
                    if (mAdapter!=null) {
                        if (!mAdapter.hasAddItem()){
                            // typeGroup 3 matches the rows built by uiAccountInfoFromLoginInfo.
                            UiAccountInfo addInfo=new UiAccountInfo(3,null);
                            addInfo.setType(SwitchAccAdapter.ITEM_ADD_TYPE);
                            mAdapter.addData(addInfo);
                        }
                        mAdapter.remove(loginInfo);
                    }
                });
            }
        });
        BottomDragDialogUtil.show(this, deleteAccPopView);

    }
    @Override
    protected void onPause() {
        super.onPause();
    }



    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, so the login control is restored before the screen
        // closes.
        checkIsNeedReLogin();

        super.onBackPressed();
    }

    private void checkIsNeedReLogin() { //返回时检测是否需要重新登录
        boolean hasMain = ActivityManager.getManager().hasActivity(MainActivity.class);
        // Set to true on every back press, undoing the false set by goLoginPage and
        // goPreLoginPage.
        LibLocator.getInstance().setLoginCompleted(true);
        L.e("hasMain:+" + hasMain+"getIsLogined:" + LibLocator.getInstance().getIsLogined()+" getIsAwayConnect:"+LibLocator.getInstance().getLoginControl().getIsAwayConnect());
        // Restores only when the view model's current account has a positive userId that differs
        // from the one in the login control. For example, if the current account is 1001 and the
        // control holds 1002, 1001's login info is written back. ReLoginNow then runs only if
        // MainActivity is open, re-login is allowed and getIsAwayConnect is false.
        if (mViewModel != null && mViewModel.getCurrentLoginInfo() != null && mViewModel.getCurrentLoginInfo().getLoginInfo().userInfo.userId() > 0 && mViewModel.getCurrentLoginInfo().getLoginInfo().userInfo.userId() != LibLocator.getInstance().getLoginControl().getLoginInfo().userId) {
            L.e("返回主页  重新设置回当前账号登录信息");
            LibLocator.getInstance().getLoginControl().setLoginInfo(mViewModel.getCurrentLoginInfo().getLoginInfo().loginInfo);
            if (hasMain&& LibLocator.getInstance().getLoginControl().getIsCanRelogin()&& !LibLocator.getInstance().getLoginControl().getIsAwayConnect())
                LibLocator.getInstance().getLoginControl().ReLoginNow();//账号不一致，重新登录

        }

    }
}
