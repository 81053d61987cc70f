/*
 * Shows chat background choices in a three-column grid and applies the one the user taps, for a
 * friend, a group or the default. The `start` overloads store a friend id under "int" or a group
 * id under "key-string", and `initView` uses them to pick how the view model loads. Backgrounds
 * from the view model's event fill the adapter. Tapping an unchecked item sends either its web URL
 * or its index to `changeChatBgToSrv` with false. Tapping the "added" tile opens a camera/album
 * dialog instead. The picked photo is uploaded, and its URL is sent with true.
 */
package com.lorrelia.immos.view.chatmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.lorrelia.immos.databinding.ActivityChatBgLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.chatmessage.adapter.ChatBgAdapter;
import com.lorrelia.immos.view.chatmessage.bean.UIChatBgBean;
import com.lorrelia.immos.view.chatmessage.viewmodel.ChatBgSetViewModel;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.melmetix.MiChat.utils.UtilTime;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class ChatBgSetActivity extends BaseMvvmActivity<ChatBgSetViewModel, ActivityChatBgLayoutBinding>
        implements OnItemClickListener {

    private ChatBgAdapter adapter;

    /**
     * The extra key must match the one `initView` reads; `initView` uses the group id only when no
     * positive friend id is present.
     */
    public static void start(Context context, String groupID) {
        Intent intent = new Intent(context, ChatBgSetActivity.class);
        intent.putExtra("key-string", groupID);
        context.startActivity(intent);
    }

    public static void start(Context context, int  userId) {
        Intent intent = new Intent(context, ChatBgSetActivity.class);
        intent.putExtra("int", userId);
        context.startActivity(intent);
    }

    /**
     * With no extras, `initView` falls through to `loadToDefault()`.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChatBgSetActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        getToolbar().setTitle(R.string.chat_bg);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(R.id.toolbar)
                .init();
        // A missing extra yields 0, which fails the `userId > 0` test, so the group id or the
        // default is used instead.
        int  userId  = getIntent().getIntExtra("int", 0);
        String groupId = getIntent().getStringExtra("key-string");
        mViewDataBinding.rvChatBg.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ChatBgAdapter();
        mViewDataBinding.rvChatBg.setAdapter(adapter);
        if (userId > 0) {
            mViewModel.setFriendID(userId);
        } else if (!TextUtils.isEmpty(groupId)) {
            mViewModel.setGroupId(groupId);
        } else {
            mViewModel.loadToDefault();
        }
        mViewDataBinding.setData(mViewModel);
        // Registered only after the adapter exists, so `onItemClick` can read `adapter`'s data.
        adapter.setOnItemClickListener(this);
    }



    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // `lists.get(i)` relies on the tapped position lying within the adapter's current data.
        List<UIChatBgBean> lists = adapter.getData();
        if (!UIUtils.isListNull(lists)) {
            UIChatBgBean bg = lists.get(i);
            // The "added" item is an add tile: it opens photo selection instead of selecting a
            // background.
            if (bg.isAdded) {
                showChoosePhotoDialog();
            } else if (!bg.checked) {
                if (UtilIMFile.checkIsWebURL(bg.url)) {
                    mViewModel.changeChatBgToSrv(bg.url,false);
                } else {
                    // Non-URL items are identified by index: i = 2 sends "2", while i = 0 sends an
                    // empty string.
                    mViewModel.changeChatBgToSrv(i > 0 ? ("" + i) : "",false);
                }
            }
        }
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        // A null or empty list is skipped, so the grid keeps whatever it showed before.
        mViewModel.getChatBgEvent().observe(this, bgs -> {
            if (!UIUtils.isListNull(bgs)) {
                adapter.setList(bgs);
            }
        });
    }

    public void showChoosePhotoDialog() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer position) {
                        // Row 0 opens the camera and row 1 opens the album picker; both report
                        // back through `albumCallback`.
                        if (position == 0) {
                            AlbumManager.openForCamera(ChatBgSetActivity.this, albumCallback, false, false);

                        } else if (position == 1) {
                            AlbumManager.openForRadioPhoto(ChatBgSetActivity.this, albumCallback, false, false);
                        }
                    }
                }, R.string.from_camera, R.string.from_camera_photo))
                .show();
    }

    /**
     * Created together with the activity, so it is ready before any dialog can be shown.
     */
    AlbumManager.AlbumCallback albumCallback = new AlbumManager.AlbumCallback() {
        @Override
        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
            String fileName = "";
            // Only the first photo's path is used. An empty result leaves `fileName` as "", which
            // `uploadUserChatBg` rejects with a toast.
            for (Photo photo : resultPhotos) {
                L.e("源图[%s][%s] ", isOriginal, photo.toString());
                fileName = photo.getAvailablePath();
                break;
            }
            uploadUserChatBg(fileName);
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_bg_layout;
    }

    private void uploadUserChatBg(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.getDefaultMaker().show("please selected file!!!");
            return;
        }
        // The loading indicator is hidden in both the success and the failure callbacks.
        showLoading();
        // The current timestamp is passed as a string in the second argument.
        UtilIMFile.AliyunUpLoadChatBackground(imagePath, "" + UtilTime.getTimeStamp(), new SimpleFileLoadCallback() {
            @Override
            public void onUIProgress(int progress, String task) {
                L.e(mTag + "上傳文件進度[%d]", progress);
            }

            @Override
            public void onUISuccess(String url) {
                L.e(mTag + "上傳图片文件成功[%s]", url);
                // An uploaded image is applied with true, whereas grid selections pass false.
                mViewModel.changeChatBgToSrv(url,true);
                hideLoading();
            }

            @Override
            public void onUIFail(int code, String description) {
                // On failure the error is only logged; no background change is sent and no message
                // is shown.
                hideLoading();
                L.e(mTag + "上傳图片文件失敗[%d][%s]", code, description);
            }
        },true);
    }
}
