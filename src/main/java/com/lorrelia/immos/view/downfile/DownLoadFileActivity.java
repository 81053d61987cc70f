/*
 * Shows a preview of a file message. It reads the message and a cache folder from the launching
 * intent, gives both to FileDownloadViewModel and starts a download at once. When the downloaded
 * file exists, its path is kept in mLocalPath, an encrypted file is first decrypted to a temporary
 * copy, and the user picks an app to open it. The toolbar menu opens a PreviewMoreDialog offering
 * send-to-friend and system share, and the menu does nothing until mLocalPath is set. Sending to
 * friends goes through a picker activity, and its result drives one file send per chosen
 * recipient.
 */
package com.lorrelia.immos.view.downfile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityDownLoadFileLayoutBinding;
import com.lorrelia.immos.sys_share.ShareUtils;
import com.lorrelia.immos.util.OpenFileUtil;
import com.lorrelia.immos.view.dialogs.bottomMoreDialog.PreviewMoreDialog;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.sj.base_core.util.L;

import java.io.File;
import java.util.List;

public class DownLoadFileActivity extends BaseMvvmActivity<FileDownloadViewModel, ActivityDownLoadFileLayoutBinding> {

    /**
     * Request code for the recipient picker, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_SEND_TO_FRIEND = 100122;
    /**
     * These extra keys must match the ones read in initView and getMsgFile. The message is read
     * back with getSerializableExtra.
     */
    public static void start(Context context, MsgFile msgFile,String cacheFolder) {
        Intent intent=new Intent(context,DownLoadFileActivity.class);
        intent.putExtra("key-bean",msgFile);
        intent.putExtra("key-string",cacheFolder);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_down_load_file_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Returns the field, loading it from the intent extra only while it is still null.
     */
    public MsgFile getMsgFile(){
        if (msgFile==null) {
            msgFile = ((MsgFile) getIntent().getSerializableExtra("key-bean"));
        }
        return msgFile;
    }

    private MsgFile msgFile;//文件消息

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        getToolbar().setTitle(R.string.file_preview);
        msgFile = ((MsgFile) getIntent().getSerializableExtra("key-bean"));
        String cacheFolder=getIntent().getStringExtra("key-string");
        // Both values must be set before autoDownloadAndOpenFile below. downLoadFile reads them
        // straight away and returns a LiveData that never emits if either is missing.
        mViewModel.getMsgFileLiveData().setValue(msgFile);
        mViewModel.getCacheFolderLiveData().setValue(cacheFolder);

        mViewDataBinding.setData(mViewModel);

        autoDownloadAndOpenFile();
        // Each tap starts a fresh download with a new observer, through the same path as the
        // automatic one.
        mViewDataBinding.tvOpen.setOnClickListener(view -> autoDownloadAndOpenFile());

    }

    @Override
    protected int menu() {
        return R.menu.menu_favor_detail_more;
    }

    private MenuItem menuItem;

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.menu_more);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            showMoreOperateDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stays empty until a download succeeds and the file exists. The more menu and system share
     * both do nothing while it is empty.
     */
    private String mLocalPath = "";//下载本地储存路径

    /**
     * 自动下载并且打开文件
     */
    private void autoDownloadAndOpenFile() {
        mViewModel.downLoadFile().observe(this, map -> {
            String localPath = map.get("localPath");
            String encryptKey = map.get("encryptKey");
            // Only a non-empty path to a file that exists is recorded and opened; any other result
            // is ignored.
            if (!TextUtils.isEmpty(localPath)) {
                if (FileUtils.isFileExists(localPath)) {//文件存在
                    mLocalPath = localPath;
                    openNotSupportFile(localPath, encryptKey);
                }
            }
        });

    }

    /**
     * 打开文件
     */
    private void openNotSupportFile(String localPath, String encryptKey) {
        String filePath = localPath;
        // With a key, the decrypted temporary copy is opened. If decryption returns an empty path,
        // the stored file at localPath is opened instead.
        if (!TextUtils.isEmpty(encryptKey)) {
            String decryptLocalPath = OpenFileUtil.getCacheTempFilePath(localPath, encryptKey);
            if (!TextUtils.isEmpty(decryptLocalPath)) {
                filePath = decryptLocalPath;
                L.e("解密成功");
            } else {
                L.e("解密失敗");
            }
        }
        Intent intent = OpenFileUtil.openFile(this, filePath);
        // When no installed app can handle the file, the open button is disabled and dimmed to
        // half opacity, and a red not-supported note is shown. Otherwise a chooser is started.
        if (intent.resolveActivity(getPackageManager()) == null) {
            if (mViewDataBinding != null) {
                mViewDataBinding.tvOpen.setClickable(false);
                mViewDataBinding.tvOpen.setEnabled(false);
                mViewDataBinding.tvOpen.setAlpha(0.5f);
                mViewDataBinding.tvNoSupport.setVisibility(View.VISIBLE);
                mViewDataBinding.tvNoSupport.setText(R.string.file_no_support_tip2);
                mViewDataBinding.tvNoSupport.setTextColor(getResources().getColor(R.color.red_df));
            }
        } else {
            startActivity(Intent.createChooser(intent, getString(R.string.please_select_app_open_file)));
        }
    }

    /**
     * Returns null for a missing file. On Android 7.0 and later it builds a content URI through
     * FileProvider, whose authority is the package name plus ".fileProvider" (for package a.b,
     * "a.b.fileProvider"). That authority must match the provider the app declares. Older versions
     * get a plain file URI.
     */
    public static Uri file2Uri(File file) {
        if (!FileUtils.isFileExists(file)) {
            return null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = AppConstants.mApplication.getPackageName() + ".fileProvider";
            return FileProvider.getUriForFile(AppConstants.mApplication, authority, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    private void showMoreOperateDialog() {
        // Without a message or a downloaded file there is nothing to send or share, so the menu
        // does nothing.
        if (getMsgFile() == null || TextUtils.isEmpty(mLocalPath)) {
            return;
        }
        // Enables only send-to-friend and system share, so the grid shows these two entries side
        // by side in two columns.
        PreviewMoreDialog moreDialog = new PreviewMoreDialog<>(this, getMsgFile(), true, false,false, false, false, true);
        moreDialog.setMenuItemListener(menuItemClickCallback);
        new XPopup.Builder(DownLoadFileActivity.this)
                .enableDrag(false)
                .isViewMode(true)
                .dismissOnTouchOutside(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(moreDialog)
                .show();
    }

    private PreviewMoreDialog.MenuItemClickCallback<MsgFile> menuItemClickCallback = new PreviewMoreDialog.MenuItemClickCallback() {
        @Override
        public void onItemClick(Object data, int type) {
            // The dialog calls dismiss right after this callback returns. The action is therefore
            // postponed 300 ms on a Handler tied to the calling thread's looper, and it runs after
            // dismissal has begun.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case PreviewMoreDialog.SEND_TO_FRIEND://分享给朋友
                            PickForwardObjectActivity.startForResult(DownLoadFileActivity.this, REQUEST_CODE_SEND_TO_FRIEND);
                            break;
                        case PreviewMoreDialog.SYS_SHARE:
                            // This return leaves only run(), so the share is skipped without
                            // notice when the file is gone.
                            if (TextUtils.isEmpty(mLocalPath) || !FileUtils.isFileExists(mLocalPath)) {
                                return;
                            }
                            String shareLocalPath = mLocalPath;
                            Uri localUri = null;
                            // data is the MsgFile given to the dialog. For an encrypted file, a
                            // failed decryption leaves localUri null and nothing is shared,
                            // whereas opening falls back to the stored file.
                            MsgFile msgFile = (MsgFile) data;
                            if (msgFile != null && !TextUtils.isEmpty(msgFile.getEncryptKey())) {//加密的
                                String cachePath = OpenFileUtil.getCacheTempFilePath(shareLocalPath, msgFile.getEncryptKey());
                                if (!TextUtils.isEmpty(cachePath)) {
                                    shareLocalPath = cachePath;
                                    L.e("解密成功");
                                    localUri = UriUtils.file2Uri(new File(shareLocalPath));
                                } else {
                                    L.e("解密失敗");
                                }
                            } else {
                                localUri = UriUtils.file2Uri(new File(shareLocalPath));
                            }

                            L.e("求分享");
                            if (localUri != null) {
                                ShareUtils.shareFile(DownLoadFileActivity.this, localUri, getString(R.string.share_to));
                            }
                            break;
                    }
                }
            }, 300);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recipients are read from the static PickForwardObjectActivity.resultData, not from the
        // returned intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case DownLoadFileActivity.REQUEST_CODE_SEND_TO_FRIEND:
                    forwardFile(PickForwardObjectActivity.resultData);
                    break;
            }
        }
    }

    /**
     * 转发
     */
    private void forwardFile(List<ForwardBean> fwdList) {
        // An encrypted file is forwarded from its decrypted temporary copy when decryption
        // succeeds, and otherwise from mLocalPath as stored. A null or empty list sends nothing.
        if (fwdList != null && fwdList.size() > 0) {
            String shareLocalPath = mLocalPath;
            MsgFile msgFile = getMsgFile();
            if (msgFile != null && !TextUtils.isEmpty(msgFile.getEncryptKey())) {//加密的
                String cachePath = OpenFileUtil.getCacheTempFilePath(shareLocalPath, msgFile.getEncryptKey());
                if (!TextUtils.isEmpty(cachePath)) {
                    shareLocalPath = cachePath;
                    L.e("解密成功");
                } else {
                    L.e("解密失敗");
                }
            }

            // One send per recipient, each passing its P2P flag, file-helper flag and id along
            // with the same path.
            for (int i = 0; i < fwdList.size(); i++) {//分送转发
                ForwardBean forwardBean = fwdList.get(i);
                UtilChatSender.getInstance().sendFile(forwardBean.isP2P, forwardBean.isFileHelper,
                        forwardBean.id, shareLocalPath);
            }
        }
    }
}
