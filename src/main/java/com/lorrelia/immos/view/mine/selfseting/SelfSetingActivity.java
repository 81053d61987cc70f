/*
 * Shows the signed-in user's profile as a list of tagged rows (avatar, nickname, account, gender,
 * birthday, area, signature) and sends each tap to an editor. Text fields open a separate
 * activity, avatar and gender open a bottom sheet, and birthday opens a date picker. The rows are
 * built once from the user info held by LibLocator. After an edit, the matching row is found by
 * its tag, its right-hand text or icon is changed in place, and only that adapter position is
 * redrawn. Text edits return through onActivityResult, while gender, birthday and avatar changes
 * go straight to the view model and call updateSelfInfo on success.
 */
package com.lorrelia.immos.view.mine.selfseting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutMvvmBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.mine.selfseting.adapter.SelfSetingAdapter;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.view.model.ListItemBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;
import com.zhuli.pickview.TimePickerDialog;
import com.zhuli.pickview.data.Type;
import com.zhuli.pickview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.List;

public class SelfSetingActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityMySettingLayoutMvvmBinding> {

    /**
     * A single request code is shared by all four editor activities, so onActivityResult cannot
     * tell which one returned and refreshes all four text rows.
     */
    private static final int REQUEST_EDIT_VALUE = 10000;


    /**
     * Built once in initDataPicker and reused for every birthday tap rather than created per
     * click.
     */
    TimePickerDialog mDialogHourMinute;
    private SelfSetingAdapter adapter;
    /**
     * Holds the last picked date as display text; onDateSet sets it and the later success callback
     * writes it into row 4.
     */
    private String birthday;
    /**
     * Rows in add order, tags 0 to 6; the click listener maps a list position to its tag, so the
     * add order in initData decides what each tap does.
     */
    List<ListItemBean> list = new ArrayList<ListItemBean>();

    /**
     * Single selection: the loop takes the first photo and breaks. An empty result leaves
     * originalPath as "", which uploadAvatar turns into a toast with no upload. onCancel does
     * nothing, so the avatar stays unchanged.
     */
    AlbumManager.AlbumCallback albumCallback = new AlbumManager.AlbumCallback() {
        @Override
        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
            String originalPath = "";
            for (Photo photo : resultPhotos) {
                //单选的情况下
                L.e("源图[%s][%s] ", isOriginal, photo.toString());
                originalPath = photo.getAvailablePath();
                break;
            }

            uploadAvatar(originalPath);
        }

        @Override
        public void onCancel() {
        }
    };


    /**
     * Starts the screen with no extras; all profile data comes from LibLocator and the view model,
     * not from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SelfSetingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        // The toolbar lives in an included layout; initView also hands it to ImmersionBar as the
        // title bar.
        return mViewDataBinding.includeToolbarUserinfo.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.set_userinfo);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeToolbarUserinfo.toolbar).keyboardEnable(true).init();

        // The adapter starts empty; initData fills it with setList, so it needs this adapter to
        // already exist.
        adapter = new SelfSetingAdapter(R.layout.list_self_seting_layout);
        adapter.setOnItemClickListener(itemClickListener);
        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Called before the rows are built; the picker reads the birthday from the view model's
        // self-info LiveData, so that LiveData must already hold a value here.
        initDataPicker();

        // The rows take their values from this LibLocator snapshot, while later edits read back
        // from the view model's LiveData.
        VOUserAllInfo allInfo = LibLocator.getInstance().getUserInfo();
        // Spacings in pixels: a 10dp gap above the first group, a 15dp gap before the signature
        // row, and a 1dp divider between rows.
        final int class_bg_space = com.lorrelia.immos.util.UIUtils.dip2Px(10);
        final int color_bg_space = UIUtils.dip2Px(15);
        final int solid_line_H = UIUtils.dip2Px(1);
        ListItemBean item;

        // Each row passes the same number twice, 0 through 6 in add order, so a row's tag and its
        // place in the list agree.
        item = new ListItemBean(0, 0, getString(R.string.avatar), ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP, class_bg_space);
        // The avatar row shows the URL as its right-hand icon instead of right-hand text.
        item.setIconRight(allInfo.userBaseInfo.avatarUrl);
        list.add(item);

        list.add(new ListItemBean(1, 1, getString(R.string.nick_name), allInfo.userBaseInfo.userNickname,
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, solid_line_H));

        // String.valueOf turns a null account into the literal text "null" rather than an empty
        // cell.
        list.add(new ListItemBean(2, 2, getString(R.string.tk_account), String.valueOf(allInfo.userBaseInfo.userAcc),
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, solid_line_H));
        // Gender code 1 shows the man string and 2 shows the women string; any other value, such
        // as 0, shows empty text.
        list.add(new ListItemBean(3, 3, getString(R.string.gender),
                allInfo.userBaseInfo.userSex == 1 || allInfo.userBaseInfo.userSex == 2 ?
                        getResources().getString(allInfo.userBaseInfo.userSex == 1 ? R.string.man : R.string.women) : "",
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, solid_line_H));
        // Birthday is stored in seconds; the 1000L makes the product long, so 946684800 × 1000 =
        // 946684800000 ms does not overflow int.
        list.add(new ListItemBean(4, 4, getString(R.string.birthday),
                TimeConvertUtils.formatDate3(allInfo.userDetailInfo.userBirthday * 1000L), ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, solid_line_H));
        // Area closes the first group as its bottom row; the signature row below stands alone with
        // its own background type and a 15dp gap.
        list.add(new ListItemBean(5, 5, getString(R.string.area), allInfo.userDetailInfo.userAddr, ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM, solid_line_H));

        list.add(new ListItemBean(6, 6, getString(R.string.userinfo), allInfo.userBaseInfo.signInfo,
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, color_bg_space));
        adapter.setList(list);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; resultCode and data are ignored, so a cancelled editor
        // still rewrites the four rows with the current LiveData values.
        switch (requestCode) {
            case REQUEST_EDIT_VALUE:
                // getValue() must be non-null here, since all four reads dereference it directly.
                updateAccount(mViewModel.getSelfInfoLiveData().getValue().userBaseInfo.userAcc);
                updateNicename(mViewModel.getSelfInfoLiveData().getValue().userBaseInfo.userNickname);
                updateSign(mViewModel.getSelfInfoLiveData().getValue().userBaseInfo.signInfo);
                updateAddress(mViewModel.getSelfInfoLiveData().getValue().userDetailInfo.userAddr);
                break;
        }
    }


    /**
     * Each update helper reads the current view-model value only for the log line and then sets
     * the row text by tag: nickname 1, account 2, signature 6, area 5.
     */
    private void updateNicename(String nickname) {
        String nicknameValue = mViewModel.getSelfInfoLiveData().getValue().userBaseInfo.userNickname;
        L.e(mTag + "　>> updateNicename >>> nicknameValue=" + nicknameValue + " >> nickname=" + nickname);
        updateItemRightText(1, nickname);
    }

    private void updateAccount(String account) {
        String accountValue = mViewModel.getSelfInfoLiveData().getValue().userBaseInfo.userAcc;
        L.e(mTag + "　>> updateAccount >>> accountValue=" + accountValue + " >> account=" + account);
        updateItemRightText(2, account);
    }

    private void updateSign(String sign) {
        String signValue = mViewModel.getSelfInfoLiveData().getValue().userBaseInfo.signInfo;
        L.e(mTag + "　>> updateSign >>> signValue=" + signValue + " >> sign=" + sign);
        updateItemRightText(6, sign);
    }
    private void updateAddress(String address) {
        String addressValue = mViewModel.getSelfInfoLiveData().getValue().userDetailInfo.userAddr;
        L.e(mTag + "　>> updateAddress >>> addressValue=" + addressValue + " >> address=" + address);
        updateItemRightText(5, address);
    }


    /**
     * Updates the avatar row (tag 0) with the URL the server returned; if no row has that tag,
     * nothing is redrawn.
     */
    private void refreshAvatarUI(String avstarUrl) {
        L.e(mTag + "　>> refreshHeadUI " + avstarUrl);
        ListItemBean headItem = com.lorrelia.immos.util.UIUtils.getListItemForTag(0, list);
        if (headItem != null) {
            headItem.setIconRight(avstarUrl);
            adapter.notifyItemChanged(headItem.getItemPosition());
        }
    }


    /**
     * Looks the row up by tag rather than by position. A missing tag is a no-op, and only that one
     * position is notified, so the other rows keep their state.
     */
    private void updateItemRightText(int itemTag, String newText) {
        ListItemBean headItem = com.lorrelia.immos.util.UIUtils.getListItemForTag(itemTag, list);
        if (headItem != null) {
            headItem.setRightText(newText);
            adapter.notifyItemChanged(headItem.getItemPosition());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_layout_mvvm;
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        @SingleClick
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            // Tags 1, 2, 5 and 6 open editor activities that share REQUEST_EDIT_VALUE, tags 0 and
            // 3 open bottom sheets, and tag 4 opens the date picker; any other tag is ignored.
            switch (list.get(position).getTag()) {
                case 0:
                    updateHead();
                    break;
                case 1:
                    EditNickNameActivity.startResult(SelfSetingActivity.this, REQUEST_EDIT_VALUE);
                    break;
                case 2:
                    EditAccoutActivity.startResult(SelfSetingActivity.this, REQUEST_EDIT_VALUE);
                    break;
                case 3:
                    updateSex();
                    break;
                case 4:
                    // Resets the wheel to the stored birthday (seconds × 1000) on every open, so
                    // it shows the saved value and not the last scrolled one.
                    mDialogHourMinute.setCurrentMillSeconds(mViewModel.getSelfInfoLiveData().getValue().userDetailInfo.userBirthday * 1000L);
                    // Showing a DialogFragment that is already added fails, for example on a quick
                    // second tap, so show is skipped while it is attached.
                    if (!mDialogHourMinute.isAdded()) {
                        mDialogHourMinute.show(getSupportFragmentManager(), "year_month_day");
                    }
                    break;
                case 5:
                    EditAddressActivity.startResult(SelfSetingActivity.this, REQUEST_EDIT_VALUE);
                    break;
                case 6:
                    EditSigneActivity.startResult(SelfSetingActivity.this, REQUEST_EDIT_VALUE);
                    break;
            }
        }
    };

    /**
     * Bottom sheet choices are 0 for camera, 1 for a single album photo and 2 for saving the
     * current avatar; both photo paths end in albumCallback. Null is passed for labels here,
     * unlike updateSex, which passes its two strings.
     */
    final void updateHead() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer bean) {
                        switch (bean) {
                            case 0:
                                AlbumManager.openForCamera(SelfSetingActivity.this, albumCallback, false, true);
                                break;
                            case 1:
                                AlbumManager.openForRadioPhoto(SelfSetingActivity.this, albumCallback, false, true);
                                break;
                            case 2:
                                saveCurrItemToAlbum();
                                break;
                        }
                    }
                }, null)).show();

    }


    /**
     * Runs in two steps: first it uploads the local file with UtilIMFile, then it tells the server
     * the new URL through the view model. An empty path returns before showLoading, so no spinner
     * is left open. After that, every end path calls hideLoading.
     */
    private void uploadAvatar(String file) {
        if (TextUtils.isEmpty(file)) {//用户取消选择
            ToastUtils.getDefaultMaker().show("please selected file!!!");
            return;
        }
        showLoading();
        UtilIMFile.AliyunUpLoadAvatar(file, new SimpleFileLoadCallback() {
            @Override
            public void onUIProgress(final int progress, final String url) {
                L.e("上傳文件進度[%d]", progress);
            }

            @Override
            public void onUISuccess(final String url) {
                L.e("上傳頭像文件成功[%s]", url);

                mViewModel.changeUserAvatar(url, new com.sj.base_core.okhttp.SimpleCallback<String>() {
                    @Override
                    public void onUiSuccess(String content) {
                        hideLoading();
                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.msg_3346));
                        // Uses the URL returned by changeUserAvatar, not the upload URL, as the
                        // new row icon.
                        refreshAvatarUI(content);
                        // Refreshes the view model's self info, so later reads, such as the one in
                        // onActivityResult, see the new value.
                        mViewModel.updateSelfInfo();
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMsg) {
                        hideLoading();
                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.msg_3347));
                    }
                });
            }

            @Override
            public void onUIFail(int errorCode, final String message) {
                L.e("上傳頭像文件失敗[%d][%s]", errorCode, message);
                // An upload failure only logs and hides the loading view; unlike the server-side
                // failure, it shows no toast.
                hideLoading();
            }
        }, true);
    }


    /**
     * Sheet index 0 sends gender code 1 and index 1 sends code 2, the same codes initData maps to
     * man and women. Row 3 changes only after the server reports success; on failure only a toast
     * is shown.
     */
    final void updateSex() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer bean) {
                        switch (bean) {
                            case 0:
                                mViewModel.updateUserSex(1, new com.sj.base_core.okhttp.SimpleCallback<Integer>() {
                                    @Override
                                    public void onUiSuccess(Integer content) {
                                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.msg_3342));
                                        updateItemRightText(3, getResources().getString(R.string.man));
                                        mViewModel.updateSelfInfo();
                                    }

                                    @Override
                                    public void onUiFailure(int errCode, String errMsg) {
                                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.msg_3343));
                                    }
                                });
                                break;
                            case 1:
                                mViewModel.updateUserSex(2, new com.sj.base_core.okhttp.SimpleCallback<Integer>() {
                                    @Override
                                    public void onUiSuccess(Integer content) {
                                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.msg_3342));
                                        updateItemRightText(3, getResources().getString(R.string.women));
                                        mViewModel.updateSelfInfo();
                                    }

                                    @Override
                                    public void onUiFailure(int errCode, String errMsg) {
                                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.msg_3343));
                                    }
                                });
                                break;
                        }
                    }
                }, new int[]{R.string.man, R.string.women})).show();

    }

    /**
     * The picker is limited from UIUtils.getStartTime() up to the current time. It opens at the
     * stored birthday after that value is formatted and parsed back to the start of its day. Year,
     * month and day suffix labels are shown only in the Chinese version, and empty text is used
     * otherwise.
     */
    private void initDataPicker() {

        mDialogHourMinute = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Kept in a field because the success callback runs later and writes this
                        // same text into row 4.
                        birthday = com.lorrelia.immos.util.UIUtils.formatTime(millseconds);
                        // The picked date is turned back into whole seconds for the server,
                        // parsed with the pattern formatTime used (yyyy年MM月dd日 in Chinese,
                        // else yyyy-MM-dd). Example: 946684800000 ms / 1000 = 946684800. The int
                        // cast holds values up to 2147483647.
                        mViewModel.updateBirthday((int) ((LanguageUtils.isChinaVersion() ? UIUtils.getStartTime(birthday) : UIUtils.getStartTime2(birthday)) / 1000L), new com.sj.base_core.okhttp.SimpleCallback<Integer>() {
                            @Override
                            public void onUiSuccess(Integer content) {
                                ToastUtils.getDefaultMaker().show(getResources().getString(R.string.msg_3344));
                                updateItemRightText(4, birthday);
                                mViewModel.updateSelfInfo();
                            }

                            @Override
                            public void onUiFailure(int errCode, String errMsg) {
                                ToastUtils.getDefaultMaker().show(getResources().getString(R.string.msg_3345));
                            }
                        });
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
                .setMinMillseconds(com.lorrelia.immos.util.UIUtils.getStartTime())
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(LanguageUtils.isChinaVersion() ? UIUtils.getStartTime(UIUtils.formatTime(mViewModel.getSelfInfoLiveData().getValue().userDetailInfo.userBirthday * 1000L))
                        : UIUtils.getStartTime2(UIUtils.formatTime(mViewModel.getSelfInfoLiveData().getValue().userDetailInfo.userBirthday * 1000L)))
                .setType(Type.YEAR_MONTH_DAY)
                .setThemeColor(getResources().getColor(R.color.core_grey_d8))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.black_4d_10))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black10))
                .setWheelItemTextSize(17)
                .build();
    }


    @Override
    protected void onDestroy() {
        // Only calls super; the picker and the popups need no extra release here.
        super.onDestroy();
    }


    // 保存頭像文件
    private void saveCurrItemToAlbum() {
        // Reads the avatar URL from LibLocator, not from the row. With no URL it returns silently:
        // there is no permission prompt and no toast.
        String url = LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Write permission is requested first. On grant, the avatar is downloaded to a local file
        // and then copied into the system album.
        PermissionUtil.getInstance().requestWriteFilePermission(new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                UtilIMFile.downAvatarFile(url, new SimpleFileLoadCallback() {
                    @Override
                    public void onUISuccess(String savePath) {
                        // The toast reflects the boolean returned by the album copy, so a download
                        // that succeeds but is not copied still reports failure.
                        boolean isSuc = FileUtil.saveFileToSystemAlbum(savePath, SelfSetingActivity.this);
                        ToastUtils.getDefaultMaker().show(isSuc ? R.string.is_save_to_album_succ : R.string.is_save_to_album_fail);
                    }

                    @Override
                    public void onUIFail(final int code, final String message) {
                        ToastUtils.getDefaultMaker().show(R.string.is_save_to_album_fail);
                    }

                    @Override
                    public void onUIProgress(final int current, final String message) {

                    }
                });
            }

            @Override
            public void onReject(List<String> permissionsDeniedForever) {
                // Shown when permission is refused; the list of permanently denied permissions is
                // not inspected.
                ToastUtils.getDefaultMaker().show(R.string.permission_need_file_read_write);
            }
        });
    }
}
