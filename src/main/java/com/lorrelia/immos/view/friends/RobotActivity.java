/*
 * Settings screen for a robot account. It receives the robot's user info through the launching
 * intent, hands it to RebotViewModel, and lists three editable rows (system API, robot API and
 * nickname) whose right-hand text mirrors the view model. Tapping a row opens EditContentActivity
 * under a row-specific request code, and onActivityResult compares the returned text with the
 * current value before passing a change to the view model. The avatar is replaced through a bottom
 * popup offering camera or album: the first chosen photo is uploaded and the resulting file name
 * is saved. Whenever a view model save reports success, the activity sets RESULT_OK so the caller
 * knows to refresh.
 */
package com.lorrelia.immos.view.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.lorrelia.immos.databinding.ActivityRebotLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.EditContentActivity;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.friends.viewmodel.RebotViewModel;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 機器人設置頁
 */
public class RobotActivity extends BaseMvvmActivity<RebotViewModel, ActivityRebotLayoutBinding> implements OnItemClickListener {

    /**
     * Request codes that tell onActivityResult which row's edit screen is returning, so they must
     * stay distinct from one another.
     */
    private static final int REQUEST_CONTENT_VALUE_SYS_API = 200;
    private static final int REQUEST_CONTENT_VALUE_ROBOT_API = 201;
    private static final int REQUEST_CONTENT_VALUE_NICKNAME = 202;


    /**
     * Backing rows for the adapter; updateUI changes these same objects in place and then notifies
     * the adapter, so this list instance must not be replaced.
     */
    private List<ListItemBean> list = new ArrayList<>();
    private ItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebot_layout;
    }

    /**
     * Passes the user info under "key-bean", the same key initView reads back; the caller gets
     * RESULT_OK once any avatar, robot API or nickname save succeeds.
     */
    public static void startForResult(Activity activity, VOUserBaseInfo userBaseInfo, int requestCode) {
        Intent intent = new Intent(activity, RobotActivity.class);
        intent.putExtra("key-bean", userBaseInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.set_reboot);

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();

        // The user info is set before the rows below are built, because the nickname row reads its
        // first text through getUserBaseInfo().
        mViewModel.setUserBaseInfo((VOUserBaseInfo) getIntent().getSerializableExtra("key-bean"));
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.tvAddPic.setOnClickListener(this::uploadPic);
        mViewDataBinding.ivPhoto.setOnClickListener(this::uploadPic);

        // 設置行
        int arrowSize = UIUtils.dip2Px(18);
        int textSize = UIUtils.dip2Px(15);
        int itemHeight = UIUtils.dip2Px(1);

        // The numbers 0, 1 and 2 given to each row are how updateUI and onItemClick find it again,
        // so they must match the cases used there.
        list.add(new ListItemBean(0, 0, "系统API", mViewModel.getSetInfo().thdCallUrl, ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE,arrowSize));
        list.add(new ListItemBean(1, 1, "机器人API", mViewModel.getSetInfo().callThdUrl,ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE,arrowSize));
        list.add(new ListItemBean(2, 2, "昵稱", mViewModel.getUserBaseInfo().userNickname,ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE,arrowSize));

        adapter = new ItemAdapter(list);
        adapter.setList(list);
        adapter.setOnItemClickListener(this);
        mViewDataBinding.rvItemList.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvItemList.setAdapter(adapter);

        // A change in either LiveData reruns updateUI, which refreshes all three rows at once no
        // matter which source fired.
        mViewModel.getSetInfoLiveData().observe(this, vo -> updateUI());
        mViewModel.getUserBaseInfoLiveData().observe(this, vo -> updateUI());
    }

    /**
     * Copies the current URLs and nickname into the right-hand text of the rows tagged 0, 1 and 2;
     * a row that is not found is skipped, and one full notifyDataSetChanged redraws the list.
     */
    private void updateUI() {
        ListItemBean listItemBeanSys = UIUtils.getListItemForTag(0, list);
        if (listItemBeanSys != null) {
            listItemBeanSys.setRightText(mViewModel.getSetInfo().thdCallUrl);
        }
        ListItemBean listItemBeanThd = UIUtils.getListItemForTag(1, list);
        if (listItemBeanThd != null) {
            listItemBeanThd.setRightText(mViewModel.getSetInfo().callThdUrl);
        }
        ListItemBean listItemBeanNickname = UIUtils.getListItemForTag(2, list);
        if (listItemBeanNickname != null) {
            listItemBeanNickname.setRightText(mViewModel.getUserBaseInfo().userNickname);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        L.e(" >> onItemClick >> position = %s", position);
        // Dispatch uses the row's tag rather than its position, so reordering the rows in initView
        // does not change which editor opens.
        switch (list.get(position).getTag()) {
            case 0:
                // Each editor gets the current value and its own request code, so its result comes
                // back to the matching case in onActivityResult.
                EditContentActivity.startResult(this, REQUEST_CONTENT_VALUE_SYS_API, mViewModel.getSetInfo().thdCallUrl, "", true, false, "回調本系統地址");
                break;
            case 1:
                EditContentActivity.startResult(this, REQUEST_CONTENT_VALUE_ROBOT_API, mViewModel.getSetInfo().callThdUrl, "", true, true, "系統調用機器人地址");
                break;
            case 2:
                EditContentActivity.startResult(this, REQUEST_CONTENT_VALUE_NICKNAME, mViewModel.getUserBaseInfo().userNickname, "", false, true, "修改機器人昵稱");
                break;
            default:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @SingleClick
    public void uploadPic(View view) {
        showChoosePhotoDialog();
    }


    /**
     * One callback serves both the camera and album choices. Only the first photo of the result is
     * used, and an empty result leaves filePath empty so uploadRobotAvatar rejects it with a
     * toast.
     */
    AlbumManager.AlbumCallback albumCallback = new AlbumManager.AlbumCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
            String filePath = "";
            for (Photo photo : photos) {
                L.e("源图[%s][%s] ", isOriginal, photo.toString());
                filePath = photo.getAvailablePath();
                break;
            }
            // 上傳圖片
            uploadRobotAvatar(filePath);
        }

        @Override
        public void onCancel() {

        }
    };

    public void showChoosePhotoDialog() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer val) {
                        // Values 0 and 1 follow the order of the two option labels passed to
                        // BottomDialogView below, camera first and then album.
                        switch (val) {
                            case 0: // 拍攝
                                AlbumManager.openForCamera(RobotActivity.this, albumCallback, false, true);
                                break;
                            case 1: // 相冊
                                AlbumManager.openForRadioPhoto(RobotActivity.this, albumCallback, false, true);
                                break;
                        }
                    }
                }, new int[]{R.string.from_camera, R.string.from_camera_photo}))
                .show();
    }

    /**
     * Shows the loading indicator, uploads the file under the robot's id, then asks the view model
     * to save the returned file name. On failure the indicator is hidden at once and a toast shows
     * the code and message; on success it stays up until the save LiveData emits.
     */
    private void uploadRobotAvatar(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.getDefaultMaker().show("please selected file!!!");
            return;
        }
        showLoading();
        UtilIMFile.AliyunUpLoadRobotAvatar(mViewModel.getRobotId(), filePath, new SimpleFileLoadCallback() {
                    @Override
                    public void onUIProgress(final int current, String url) {
                        L.e(mTag + "上傳文件進度[%d]", current);
                    }

                    @Override
                    public void onUISuccess(String fileName) {
                        mViewModel.setNewAvatar(fileName).observe(RobotActivity.this, aBoolean -> {
                            if (aBoolean) { // 成功，需要通知上級更新
                                setResult(RESULT_OK);
                            }
                            hideLoading();
                        });
                    }

                    @Override
                    public void onUIFail(int code, String dec) {
                        hideLoading();
                        ToastUtils.getDefaultMaker().show("上傳失敗,code:" + code + "msg:" + dec);
                        L.e(mTag + "上傳图片文件失敗[%d][%s]", code, dec);
                    }
                }
                , true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits and results without data are ignored entirely.
        if (resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("contentValue");
            switch (requestCode) {
                case REQUEST_CONTENT_VALUE_SYS_API:
                    break;
                case REQUEST_CONTENT_VALUE_ROBOT_API:
                    // An unchanged value returns early, so no save request is made and RESULT_OK
                    // is not set.
                    if (mViewModel.getSetInfo().callThdUrl.equals(result)) { // 沒有變化
                        return;
                    }
                    // The save outcome arrives through the returned LiveData; only true marks the
                    // screen's result as OK, and false leaves it as it was.
                    mViewModel.setNewApi(result).observe(this, aBoolean -> {
                        if (aBoolean) {
                            setResult(RESULT_OK);
                        }
                    });
                    break;
                case REQUEST_CONTENT_VALUE_NICKNAME:
                    // Same unchanged-value short circuit as the robot API case, applied to the
                    // nickname.
                    if (mViewModel.getUserBaseInfo().userNickname.equals(result)) {
                        return;
                    }

                    mViewModel.setNewNickname(result).observe(this, aBoolean -> {
                        if (aBoolean) {
                            setResult(RESULT_OK);
                        }
                    });

                    break;
            }
        }
    }
}
