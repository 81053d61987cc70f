/*
 * Lets the signed-in user edit nickname, gender, birthday and avatar, starting from the profile
 * held by LibLocator and keeping the edited values in fields. Each edit calls enableNext, which
 * compares those fields with the stored profile and turns the floating button on only when
 * something differs. The floating button runs goToMain(false), which sends only the changed
 * nickname, gender and birthday through the view model and then closes the screen. The avatar is
 * different: it is uploaded and saved as soon as a picture is chosen. The toolbar action closes
 * the screen without sending anything.
 */
package com.lorrelia.immos.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityEditUserInfoLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.ImageUtils;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.melmetix.MiChat.locator.LibLocator;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;
import com.zhuli.pickview.TimePickerDialog;
import com.zhuli.pickview.data.Type;
import com.zhuli.pickview.listener.OnDateSetListener;

import java.util.ArrayList;

/**
 * 編輯用戶資料
 */

public class EditUserInfoActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityEditUserInfoLayoutBinding> implements SoftKeyBroadManager.SoftKeyboardStateListener {
    /**
     * Moves the floating button when the keyboard opens or closes, through the two keyboard
     * callbacks below.
     */
    private SoftKeyBroadManager softKeyBroadManager;
    /**
     * 1 means the man button and 2 means the women button; initData replaces this default with the
     * stored value.
     */
    private int gender = 2;
    /**
     * The last non-blank, trimmed nickname typed; a blank field leaves it unchanged.
     */
    private String nickname;
    /**
     * Built once by initDataPicker in initData and reused on every birthday tap.
     */
    private TimePickerDialog mDialogHourMinute;
    /**
     * Milliseconds, unlike the stored profile, which keeps seconds; every comparison divides by
     * 1000 first.
     */
    long birthday;
    /**
     * Starts as the stored avatar URL and becomes the returned file URL after a successful upload.
     */
    String headPicPath;
    private TextView confirmTv;


    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.edInfoToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Dark status bar icons, with the toolbar kept below the status bar and keyboard resizing
        // turned on.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar()) //解决状态栏和布局重叠问题
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题,默认为false
                .init();
        softKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.registerRoot);
        softKeyBroadManager.addSoftKeyboardStateListener(this);
        // The layout reads the view model as "user" and sends its clicks, gender changes and
        // nickname edits to the OnClickListener below.
        mViewDataBinding.setUser(mViewModel);
        mViewDataBinding.setPresenter(new OnClickListener());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Seconds times 1000 gives milliseconds, for example 1000 s becomes 1000000 ms; the long
        // literal keeps the product from overflowing int.
        birthday = LibLocator.getInstance().getUserInfo().userDetailInfo.userBirthday * 1000L;
        gender = LibLocator.getInstance().getUserInfo().userBaseInfo.userSex;
        nickname = LibLocator.getInstance().getUserInfo().userBaseInfo.userNickname;
        headPicPath = LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl;
        // Any stored gender other than 1 or 2 leaves both radio buttons unchecked.
        if (gender == 1) {
            mViewDataBinding.rgGender.check(R.id.rb_man);
        } else if (gender == 2) {
            mViewDataBinding.rgGender.check(R.id.rb_women);
        }

        mViewDataBinding.tvBirthday.setText(UIUtils.formatTime(birthday));

        // Runs after birthday is loaded, so the picker opens on the stored date.
        initDataPicker();

    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    @Override
    protected void afterMenus(Menu menu) {
        // The menu item uses a custom action view, so its text view gets its own click listener,
        // which hands the click to onOptionsItemSelected.
        MenuItem addItem = menu.findItem(R.id.add);
        View addActionView = addItem.getActionView();
        confirmTv = addActionView.findViewById(R.id.tv_manage);
        // Labels the action "jump"; pressing it closes the screen without saving.
        confirmTv.setText(R.string.jump);
        confirmTv.setOnClickListener(view -> {
            onOptionsItemSelected(addItem);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            goToMain(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 启用下一步
     */
    private void enableNext() {
        // The button turns on only while at least one field differs from the stored profile;
        // otherwise it is turned off again.
        if (checkInfo()) {
            mViewDataBinding.floatingActionButton.setEnabled(true);
            mViewDataBinding.floatingActionButton.animate().alpha(1f);
            return;
        }
        disableNext();
    }

    /**
     * 禁用下一步
     */
    private void disableNext() {
        mViewDataBinding.floatingActionButton.setEnabled(false);
        // Faded to 60% opacity to show the button is off.
        mViewDataBinding.floatingActionButton.animate().alpha(0.6f);

    }

    private boolean checkInfo() {
        // The nickname is compared with getUserShowName(), while initData loaded it from
        // userNickname.
        boolean nicknameCompare = LibLocator.getInstance().getUserInfo().getUserShowName().equals(nickname);
        long tempBirthday = LibLocator.getInstance().getUserInfo().userDetailInfo.userBirthday;
        // Drops the milliseconds so the value can match the stored seconds, for example 1500999 ms
        // becomes 1500.
        int currentBirthday = (int) (birthday / 1000L);
        boolean birthdayCompare = tempBirthday == currentBirthday;
        int currentUserGender = LibLocator.getInstance().getUserInfo().userBaseInfo.userSex;
        boolean userGenderCompare = currentUserGender == gender;
        boolean headImgCompare = LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl.equals(headPicPath);
        // True when any one of the four values differs; false only when all four match.
        return !nicknameCompare || !birthdayCompare || !userGenderCompare || !headImgCompare;

    }

    /**
     * Bound to the layout as its presenter; every handler here changes the activity's fields and
     * buttons.
     */
    public class OnClickListener {

        @SingleClick
        public void onNextBtOnClick(View view) {
            // Saves only the fields that changed, then closes the screen.
            goToMain(false);
        }

        @SingleClick
        public void onChooseBirthDay(View view) {
            // Moves the wheels to the current birthday before showing. The isAdded check stops a
            // second copy of the dialog from being shown while one is already open.
            mDialogHourMinute.setCurrentMillSeconds(birthday);
            if (!mDialogHourMinute.isAdded()) {
                mDialogHourMinute.show(getSupportFragmentManager(), "year_month_day");
            }
        }

        /**
         * 點擊頭像
         *
         * @param view
         */
        @SingleClick
        public void onHeadClick(View view, Context context) {
            // Uses only the first picture returned. A file that ImageUtils.isPic rejects shows a
            // toast, and nothing is uploaded.
            AlbumManager.AlbumCallback callback = new AlbumManager.AlbumCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    if (photos.isEmpty()) {
                        return;
                    } else {
                        String availablePath = photos.get(0).getAvailablePath();
                        if (ImageUtils.isPic(availablePath)) {
                            updateAvatarOss(availablePath);
                        } else {
                            ToastUtils.getDefaultMaker().show(R.string.do_select_image);
                        }
                        L.e("选择图片：filePath" + availablePath+ "  headPicPath:"+headPicPath);
                    }
                }

                @Override
                public void onCancel() {

                }
            };
            // A bottom sheet with two rows; the position of each label in the int array gives the
            // index that onResult receives.
            new XPopup.Builder(view.getContext())
                    .enableDrag(false)
                    .isViewMode(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .isDestroyOnDismiss(true)
                    .asCustom(new BottomDialogView(context, new SimpleCallback<Integer>() {
                        @Override
                        public void onResult(Integer value) {
                            // 0 opens the camera and 1 picks one photo from the album; both hand
                            // their results to the same callback.
                            switch (value) {
                                case 0:
                                    AlbumManager.openForCamera((Activity) context, callback, false, true);
                                    break;
                                case 1:
                                    AlbumManager.openForRadioPhoto((Activity) context, callback, false, true);
                                    break;
                            }

                        }
                    }, new int[]{R.string.from_camera, R.string.from_camera_photo}))
                    .show();
        }

        public void showChoosePhotoDialog() {


        }

        public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
            switch (checkId) {
                case R.id.rb_man:
                    // Besides setting the code, colours the chosen button white and the other one
                    // grey.
                    gender = 1;

                    mViewDataBinding.rbMan.setTextColor(getResources().getColor(R.color.colorWhite));
                    mViewDataBinding.rbWomen.setTextColor(getResources().getColor(R.color.black_4d_10));
                    break;
                case R.id.rb_women:
                    gender = 2;
                    mViewDataBinding.rbMan.setTextColor(getResources().getColor(R.color.black_4d_10));
                    mViewDataBinding.rbWomen.setTextColor(getResources().getColor(R.color.colorWhite));
                    break;
            }
            // Re-checks the form after each switch, so going back to the stored gender turns the
            // button off again.
            enableNext();
            L.e("性别：" + gender);
        }

        public void inputNickName(Editable editable) {
            // An empty field or one with only spaces turns the button off and keeps the last
            // nickname in the field.
            if (TextUtils.isEmpty(editable) || editable.toString().trim().isEmpty()) {
                disableNext();
            } else {
                // Trimmed before saving, so "  Ann " is stored as "Ann".
                nickname = editable.toString().trim();
                enableNext();
            }
        }


    }

    public void goToMain(boolean skipCheck) {
        // The keyboard is hidden first so it does not stay open once the screen closes.
        hideInputMethod();
        // The three updates are only started here, and finish() follows without waiting for their
        // callbacks.
        if (!skipCheck) {
            updateNickname();
            updateGender();
            updateBirthday();
        }
        finish();
    }

    private void updateNickname() {
        // Sends nothing when the nickname already matches the shown name; success reloads the
        // profile through updateSelfInfo.
        if (!LibLocator.getInstance().getUserInfo().getUserShowName().equals(nickname)) {
            mViewModel.updateNickname(nickname, new BaseAckCallback<String>() {
                @Override
                public void onUiSuccess(String data) {
                    mViewModel.updateSelfInfo();
                }

                @Override
                public void onUiFailure(int code, String message) {
                    ToastUtils.getDefaultMaker().show(message);
                }
            });
        }
    }

    final void updateAvatarOss(String mAvatarFilePath) {
        // A null or empty path stops with a toast before the loading indicator is shown.
        if (TextUtils.isEmpty(mAvatarFilePath)) {
            ToastUtils.getDefaultMaker().show("please select file");
            return;
        }
        showLoading();
        // The loading indicator stays up until success or failure; progress callbacks are only
        // logged.
        UtilIMFile.AliyunUpLoadAvatar(mAvatarFilePath, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String fileUrl) {
                L.e("上傳頭像文件成功[%s]", fileUrl);
                hideLoading();
                // The returned URL replaces the old one before updateAvatar compares it with the
                // stored avatar.
                headPicPath = fileUrl;
                updateAvatar();
                enableNext();
            }

            @Override
            public void onUIFail(int code, String message) {
                L.e("上傳頭像文件失敗[%d][%s]", code, message);
                hideLoading();
                ToastUtils.getDefaultMaker().show(message);

            }

            @Override
            public void onUIProgress(int percent, String message) {
                L.e("上傳文件進度[%d]", percent);
            }
        }, true);
    }


    private void updateAvatar() {
        // Saves the uploaded URL as the avatar only if it differs from the stored one; on success
        // it reloads the profile and shows the new picture.
        if (!LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl.equals(headPicPath)) {
            mViewModel.changeUserAvatar(headPicPath, new BaseAckCallback<String>() {
                @Override
                public void onUiSuccess(String data) {
                    mViewModel.updateSelfInfo();
                    mViewDataBinding.ivEditHead.loadURL(headPicPath);
                }

                @Override
                public void onUiFailure(int code, String message) {
                    ToastUtils.getDefaultMaker().show(message);
                }
            });
        }

    }

    private void updateBirthday() {
        // Seconds, the unit the server comparison and the update call use, for example 86400000 ms
        // becomes 86400.
        int currentBirthday = (int) (birthday / 1000L);
        boolean unchanged = LibLocator.getInstance().getUserInfo().userDetailInfo.userBirthday == currentBirthday;
        if (!unchanged) {
            mViewModel.updateBirthday(currentBirthday, new BaseAckCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer data) {
                    mViewModel.updateSelfInfo();
                }

                @Override
                public void onUiFailure(int code, String message) {
                    ToastUtils.getDefaultMaker().show(message);
                }
            });
        }

    }

    private void updateGender() {
        // Sends the new gender only when it differs from the stored value.
        boolean gederCompare = LibLocator.getInstance().getUserInfo().userBaseInfo.userSex == gender;
        if (!gederCompare) {
            mViewModel.updateUserSex(gender, new BaseAckCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer data) {
                    mViewModel.updateSelfInfo();
                    // Checks the radio button that matches the gender the server returned.
                    if (data == 1) {
                        mViewDataBinding.rgGender.check(R.id.rb_man);
                    } else if (data == 2) {
                        mViewDataBinding.rgGender.check(R.id.rb_women);
                    }

                }

                @Override
                public void onUiFailure(int code, String message) {
                    ToastUtils.getDefaultMaker().show(message);
                }
            });
        }

    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // With the keyboard open the bottom margin drops to 36dp so the button stays above it; the
        // right margin stays at 16dp.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        params.setMargins(0, 0, UIUtils.dip2Px(16), UIUtils.dip2Px(36));
        mViewDataBinding.floatingActionButton.setLayoutParams(params);
    }

    @Override
    public void onSoftKeyboardClosed() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        // With the keyboard closed the bottom margin goes back to 100dp.
        params.setMargins(0, 0, UIUtils.dip2Px(16), UIUtils.dip2Px(100));
        mViewDataBinding.floatingActionButton.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initDataPicker() {
        // Limits dates to the range from UIUtils.getStartTime() up to the moment the picker is
        // built. Wheels wrap around, and year, month and day labels appear only when
        // LanguageUtils.isChinaVersion() is true. A chosen date is stored in milliseconds, shown
        // in the text view and checked again by enableNext.
        mDialogHourMinute = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millSeconds) {
                        birthday = millSeconds;
                        mViewDataBinding.tvBirthday.setText(UIUtils.formatTime(millSeconds));
                        enableNext();
                    }
                })
                .setCancelStringId(getString(R.string.cancel))
                .setSureStringId(getString(R.string.sure))
                .setTitleStringId(getString(R.string.birthday))
                .setToolBarTextColor(getResources().getColor(R.color.green53))
                .setYearText(LanguageUtils.isChinaVersion() ? getString(R.string.year) : "")
                .setMonthText(LanguageUtils.isChinaVersion() ? getString(R.string.month) : "")
                .setDayText(LanguageUtils.isChinaVersion() ? getString(R.string.day) : "")
                .setCyclic(true)
                .setMinMillseconds(UIUtils.getStartTime())
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(birthday)
                .setType(Type.YEAR_MONTH_DAY)
                .setThemeColor(getResources().getColor(R.color.core_grey_d8))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.black_4d_10))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black10))
                .setWheelItemTextSize(17)
                .build();

    }
}
