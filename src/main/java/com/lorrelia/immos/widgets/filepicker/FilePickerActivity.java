/*
 * Runs the file-picking screen: four tab fragments (common, all, QQ, WeChat) share one content
 * container, and a footer shows the selected size and count against the limit in
 * FilePickerManager. initData sums the sizes of files already in the shared selection list and
 * then checks storage permission. The first tab is shown only once permission is granted; on a
 * denial, a tip is shown whose callback finishes the activity. Tab fragments change the shared
 * list themselves and report each change through update(long) as a signed byte delta. Confirm
 * returns RESULT_OK with an empty intent, so the selection itself stays in the singleton.
 */
package com.lorrelia.immos.widgets.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityFilePickerBinding;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.util.FileUtils;
import com.lorrelia.immos.widgets.filepicker.viewmodel.FilepickerViewModel;
import com.sj.base_core.util.L;

import java.io.File;
import java.util.List;

/**
 * file 选择
 */
public class FilePickerActivity extends BaseMvvmActivity<FilepickerViewModel, ActivityFilePickerBinding> implements OnUpdateDataListener {
    /**
     * Tab fragments are created lazily by setFragment and then hidden or shown, not replaced, so
     * each tab keeps its state; null means the tab has not been shown yet or has not yet been
     * recovered by restoreTabFragments.
     */
    private Fragment commonFileFragment;
    private Fragment allFileFragment;
    private Fragment qqFileFragment;
    private Fragment wxFileFragment;
    private boolean isConfirm = false;
    /**
     * Running byte total of the selection: seeded in initData from the shared list, then moved by
     * the signed deltas passed to update.
     */
    private long currentSize;
    /**
     * Holds 0 until the first setFragment call, then 1 to 4 as listed on checkTabStyle; it decides
     * which fragment receives forwarded activity results.
     */
    private int mType;//tab管理
    /**
     * Read from the launching intent and passed to every tab's newInstance; defaults to 0 when the
     * extra is absent.
     */
    private int typefile = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.file_picker_title);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeFilePickerToolbar.toolbar)
                .keyboardEnable(true)
                .init();

        // The layout's tab and confirm buttons call into this handler object through data binding.
        mViewDataBinding.setBtnClick(new BtnTabClick());

        typefile = getIntent().getIntExtra("file_type_xls_xlsx", 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //初始化已经选中 显示 大小
        for (int i = 0; i < FilePickerManager.getInstance().files.size(); i++) {
            // Adds the size of every entity already selected, so reopening the picker shows the
            // true total rather than zero.
            FileEntity fileEntity = FilePickerManager.getInstance().files.get(i);
            File file = fileEntity.getFile();
            // Some entities may carry only a path, so a File is built from it to measure the
            // length; File.length() gives 0 for a missing file.
            if (file == null) file = new File(fileEntity.getPath());
            currentSize = currentSize + file.length();
        }
        mViewDataBinding.tvFilePickerSize.setText(getString(R.string.already_select, FileUtils.getReadableFileSize(currentSize)));

        // Example: with 2 files selected and maxCount 3, the label gets "(2/3)".
        String res = "(" + FilePickerManager.getInstance().files.size() + "/" + FilePickerManager.getInstance().maxCount + ")";
        mViewDataBinding.tvFilePickerConfirm.setText(getString(R.string.file_select_res, res));
        //权限判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, browsing arbitrary files needs all-files access, so tab 1 is
            // shown only if that access is already held; otherwise the tip's callback closes the
            // picker.
            if (PermissionUtil.getInstance().hasAllFilePermission()) {
                setFragment(1);
            } else {
                PermissionCallbackTipUtil.allFilePermissionTip(this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer data) {
                        finish();
                    }
                });
            }
        } else {
            // Below API 30, the runtime read permission is requested instead; success shows tab 1
            // and rejection leads to a tip that closes the picker.
            PermissionUtil.getInstance().requestReadMediaFilePermission(false, new PermissionUtil.PermissionSimpleCallback() {
                @Override
                public void onSucc() {
                    setFragment(1);
                }

                @Override
                public void onReject(List<String> permissionsDenied) {
                    PermissionCallbackTipUtil.fileReadTip(FilePickerActivity.this, new SimpleCallback<Integer>() {
                        @Override
                        public void onResult(Integer data) {
                            finish();
                        }
                    });
                }
            });
        }

    }

    /**
     * Tab switch in one transaction: it records the tab, updates the button states, recovers
     * restored fragments, hides every known tab, then adds or shows the chosen one.
     * restoreTabFragments must run first so restored fragments are hidden too and are not added a
     * second time. An unknown type hides everything and shows nothing.
     */
    private void setFragment(int type) {
        mType = type;
        checkTabStyle(type);
        restoreTabFragments();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(fragmentTransaction);
        switch (type) {
            case 1://通用

                if (commonFileFragment == null) {
                    // A new fragment gets this activity as its listener and a tag; the tag is what
                    // lets restoreTabFragments find it after recreation.
                    commonFileFragment = FileCommonFragment.newInstance(typefile);
                    ((FileCommonFragment) commonFileFragment).setOnUpdateDataListener(this);
                    fragmentTransaction.add(R.id.fl_filePicker_content, commonFileFragment, "tab_common");
                } else {
                    fragmentTransaction.show(commonFileFragment);
                }

                break;

            case 2://全部

                if (allFileFragment == null) {
                    allFileFragment = FileAllFragment.newInstance(typefile);
                    ((FileAllFragment) allFileFragment).setOnUpdateDataListener(this);
                    fragmentTransaction.add(R.id.fl_filePicker_content, allFileFragment, "tab_all");
                } else {
                    fragmentTransaction.show(allFileFragment);
                }

                break;

            case 3://qq

                if (qqFileFragment == null) {
                    qqFileFragment = FileQQFragment.newInstance(typefile);
                    ((FileQQFragment) qqFileFragment).setOnUpdateDataListener(this);
                    fragmentTransaction.add(R.id.fl_filePicker_content, qqFileFragment, "tab_qq");
                } else {
                    fragmentTransaction.show(qqFileFragment);
                }

                break;

            case 4://微信

                if (wxFileFragment == null) {
                    wxFileFragment = FileWXFragment.newInstance(typefile);
                    ((FileWXFragment) wxFileFragment).setOnUpdateDataListener(this);
                    fragmentTransaction.add(R.id.fl_filePicker_content, wxFileFragment, "tab_wx");
                } else {
                    fragmentTransaction.show(wxFileFragment);
                }

                break;
        }
        // Hide, add and show are committed together, so the container never shows two tabs after
        // the switch.
        fragmentTransaction.commit();
    }

    /**
     * 获取data
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a result with this request code, the all-files permission is checked again: if
        // granted, tab 1 is shown; if not, it is requested again.
        if (requestCode == 190444) {
            if (PermissionUtil.getInstance().hasAllFilePermission()) {
                setFragment(1);
                L.e("权限判断--------》获取权限成功");
            } else {
                //重新申请
                PermissionUtil.getInstance().requestAllFilePermission(true, this);
                L.e("权限判断--------》获取权限失败");
            }
        }
        // Every result is then forwarded to the current tab's fragment, whatever its code, so a
        // fragment's own request codes, such as 1003 in FileQQFragment, reach it.
        switch (mType) {
            case 1://通用
                commonFileFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 2://全部
                allFileFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 3://qq
                qqFileFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 4://微信
                wxFileFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    /**
     * Picks up tab fragments that the fragment manager restored after the activity was recreated.
     */
    private void restoreTabFragments() {
        // The assignment inside each condition runs the lookup only when the field is null. A
        // fragment the manager recreated is a new instance whose listener field starts null, so
        // the listener is set again here.
        if (commonFileFragment == null && (commonFileFragment = getSupportFragmentManager().findFragmentByTag("tab_common")) != null)
            ((FileCommonFragment) commonFileFragment).setOnUpdateDataListener(this);
        if (allFileFragment == null && (allFileFragment = getSupportFragmentManager().findFragmentByTag("tab_all")) != null)
            ((FileAllFragment) allFileFragment).setOnUpdateDataListener(this);
        if (qqFileFragment == null && (qqFileFragment = getSupportFragmentManager().findFragmentByTag("tab_qq")) != null)
            ((FileQQFragment) qqFileFragment).setOnUpdateDataListener(this);
        if (wxFileFragment == null && (wxFileFragment = getSupportFragmentManager().findFragmentByTag("tab_wx")) != null)
            ((FileWXFragment) wxFileFragment).setOnUpdateDataListener(this);
    }

    /**
     * Hides every tab created so far; tabs never created are skipped.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (commonFileFragment != null) {
            fragmentTransaction.hide(commonFileFragment);
        }
        if (allFileFragment != null) {
            fragmentTransaction.hide(allFileFragment);
        }
        if (qqFileFragment != null) {
            fragmentTransaction.hide(qqFileFragment);
        }
        if (wxFileFragment != null) {
            fragmentTransaction.hide(wxFileFragment);
        }

    }

    /**
     * 改变tab切换样式
     * 1,通用
     * 2,全部
     * 3,QQ
     * 4,微信
     */
    public void checkTabStyle(int position) {
        // All four buttons are cleared first so only one shows as selected; a position outside 1
        // to 4 leaves none selected.
        mViewDataBinding.btnFilePickerCommon.setSelected(false);
        mViewDataBinding.btnFilePickerAll.setSelected(false);
        mViewDataBinding.btnFilePickerQq.setSelected(false);
        mViewDataBinding.btnFilePickerWx.setSelected(false);

        switch (position) {
            case 1:
                mViewDataBinding.btnFilePickerCommon.setSelected(true);
                break;
            case 2:
                mViewDataBinding.btnFilePickerAll.setSelected(true);
                break;
            case 3:
                mViewDataBinding.btnFilePickerQq.setSelected(true);
                break;
            case 4:
                mViewDataBinding.btnFilePickerWx.setSelected(true);
                break;
        }
    }

    /**
     * 返回的监听
     *
     * @param size 大小
     */
    @Override
    public void update(long size) {
        // Size is a signed delta: fragments pass plus the file length on select and minus it on
        // deselect. Example: 2 MB selected, then deselecting a 1 MB file calls update(-1048576)
        // and the label falls to 1 MB. The count is read fresh from the shared list, which
        // fragments change before calling here.
        currentSize = currentSize + size;
        mViewDataBinding.tvFilePickerSize.setText(getString(R.string.already_select, FileUtils.getReadableFileSize(currentSize)));
        String res = "(" + FilePickerManager.getInstance().files.size() + "/" + FilePickerManager.getInstance().maxCount + ")";
        mViewDataBinding.tvFilePickerConfirm.setText(getString(R.string.file_select_res, res));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_picker;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeFilePickerToolbar.toolbar;
    }

    public class BtnTabClick {
        public void onClickCommon(View view) {
            // Each tab button maps to a fixed setFragment number: common 1, all 2, QQ 3, WeChat 4.
            setFragment(1);
        }

        public void onClickAll(View view) {
            setFragment(2);
        }

        public void onClickQQ(View view) {
            setFragment(3);
        }

        public void onClickWX(View view) {
            setFragment(4);
        }

        public void onClickConfirm(View view) {
            isConfirm = true;
            //just call setResult
            Intent intent = new Intent();
            // The result intent carries no data; whoever reads the result takes the chosen files
            // from FilePickerManager's shared list.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }
}
