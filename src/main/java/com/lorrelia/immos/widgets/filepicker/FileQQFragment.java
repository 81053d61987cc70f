/*
 * Fragment for the QQ tab: it browses the folder where QQ keeps received files and lets the user
 * toggle files into the shared selection. Once read and write permission is granted, getData lists
 * the start folder, attaches the adapter and wires the back and item clicks. Back climbs toward
 * the start folder but never above it. A selection change edits FilePickerManager's list within
 * its count and size limits, then reports a signed byte delta to the activity's update listener.
 */
package com.lorrelia.immos.widgets.filepicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentFileAllBinding;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.widgets.filepicker.adapter.AllFileAdapter;
import com.lorrelia.immos.widgets.filepicker.adapter.OnFileItemClickListener;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.util.FileUtils;
import com.lorrelia.immos.widgets.filepicker.viewmodel.FileQQViewModel;
import com.sj.base_core.util.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileQQFragment extends BaseMvvmFragment<FileQQViewModel, FragmentFileAllBinding> {
    /**
     * The host activity forwards results here; a result with this code runs the permission request
     * again.
     */
    private final int permissionRequestCode = 1003;
    private OnUpdateDataListener mOnUpdateDataListener;
    private AllFileAdapter mAllFileAdapter;
    private List<FileEntity> mListFiles;
    /**
     * mPath is the folder now listed; rootPath is where listing began, and the back button stops
     * there.
     */
    private String mPath;//当前路径
    private String rootPath;//根路径
    private FileSelectFilter mFilter;
    private String[] mFileTypes = new String[]{};
    private int filetype = 0;

    public FileQQFragment() {
    }


    public void setOnUpdateDataListener(OnUpdateDataListener onUpdateDataListener) {
        this.mOnUpdateDataListener = onUpdateDataListener;
    }

    /**
     * The type is kept on the instance and copied into the shared manager each time a folder is
     * listed.
     */
    public static FileQQFragment newInstance(int filetype) {
        FileQQFragment fileQQFragment = new FileQQFragment();
        fileQQFragment.setfiletype(filetype);
        return fileQQFragment;
    }

    public void setfiletype(int filetype) {
        this.filetype = filetype;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewDataBinding.rvFilePickerFragmentAll.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        permission(true, false);
    }


    private void permission(boolean first, boolean flag) {
        // Only success leads to getData, and click handlers are wired only there, so after a
        // denial the list stays empty and the back button does nothing.
        PermissionUtil.getInstance().requestFileReadAndWrite(true, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                getData();
            }

            @Override
            public void onReject(List<String> permissionsDenied) {
                ToastUtils.getDefaultMaker().show(getActivity().getResources().getString(R.string.str_file_permission_error));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e(" >> onActivityResult >> requestCode= %s, resultCode= %s", requestCode, resultCode);
        if (requestCode == permissionRequestCode) {
            permission(false, true);
        }
    }

    private void getData() {
        String state = Environment.getExternalStorageState();
        // When external storage is not mounted, the method stops before any adapter is set.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.getDefaultMaker().show("sd卡不可用");
            return;
        }
        // Fixed start folder under external storage; rootPath keeps it as the upper bound for back
        // navigation.
        this.mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
        rootPath = this.mPath;
        this.mListFiles = getFileList(this.mPath);
        mAllFileAdapter = new AllFileAdapter(getContext(), mListFiles, mFilter);
        mViewDataBinding.rvFilePickerFragmentAll.setAdapter(mAllFileAdapter);
        initEvent();
    }

    private void initEvent() {

        mViewDataBinding.tvFilePickerFragmentAllBack.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        File file = new File(mPath);
                        String pathParent = file.getParent();

                        // getParent() is null at the filesystem root; together with the rootPath
                        // check, this keeps navigation inside the start folder.
                        if ((pathParent == null) || (mPath.equals(rootPath))) {
                            ToastUtils.getDefaultMaker().show("最外层了");
                            return;
                        }
                        mPath = pathParent;

                        // Re-lists the parent folder; the adapter gets the new list before it is
                        // refreshed.
                        mListFiles = getFileList(mPath);
                        mAllFileAdapter.updateListData(mListFiles);
                        mAllFileAdapter.notifyDataSetChanged();

                    }
                });


        mAllFileAdapter.setOnItemClickListener(new OnFileItemClickListener() {
            @Override
            public void click(int position) {
                FileEntity fileEntity = mListFiles.get(position);
                // A folder click descends into it; a file click toggles its selection.
                if (fileEntity.getFile().isDirectory()) {
                    getIntoChildFolder(position);
                } else {
                    File file = fileEntity.getFile();

                    // A name with special symbols is rejected before the selection changes at all.
                    if (FileUtils.containsSpecialSymbols(file.getName())) {
                        ToastUtils.getDefaultMaker().show(getActivity().getString(R.string.str_contains_special_symbols_format, file.getName()));
                        return;
                    }

                    ArrayList<FileEntity> files = FilePickerManager.getInstance().files;
                    // contains and remove use FileEntity's equals, so the same file listed again
                    // still counts as selected.
                    if (files.contains(fileEntity)) {
                        files.remove(fileEntity);
                        if (mOnUpdateDataListener != null)
                            mOnUpdateDataListener.update(-file.length());
                        // The flag is flipped, not set, so the row state follows the list change
                        // just made.
                        fileEntity.setSelected(!fileEntity.isSelected());
                        mAllFileAdapter.notifyDataSetChanged();
                    } else {
                        // A file is added only below maxCount and within maxFileByte. Example:
                        // with maxCount 3 and 3 files selected, a fourth click shows the limit
                        // toast and nothing changes.
                        if (FilePickerManager.getInstance().files.size() < FilePickerManager.getInstance().maxCount) {
                            if (FileUtils.checkFileSize(file, FilePickerManager.getInstance().maxFileByte)) {
                                files.add(fileEntity);
                                if (mOnUpdateDataListener != null)
                                    mOnUpdateDataListener.update(file.length());
                                fileEntity.setSelected(!fileEntity.isSelected());
                                mAllFileAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.getDefaultMaker().show(getActivity().getString(R.string.file_select_size_over_tip) + FilePickerManager.getInstance().maxFileHint);
                            }
                        } else {
                            ToastUtils.getDefaultMaker().show(getString(R.string.file_select_max, FilePickerManager.getInstance().maxCount));
                        }
                    }
                }
            }
        });

    }

    /**
     * 点击进入子目录
     *
     * @param position 点击的某个文件夹的索引
     */
    private void getIntoChildFolder(int position) {
        // Switches to the clicked folder and scrolls back to the top, since the new list replaces
        // the old one.
        FileEntity bean = mListFiles.get(position);
        mPath = bean.getFile().getAbsolutePath();
        mListFiles = getFileList(mPath);
        mAllFileAdapter.updateListData(mListFiles);
        mAllFileAdapter.notifyDataSetChanged();
        mViewDataBinding.rvFilePickerFragmentAll.scrollToPosition(0);
    }

    // 获取文件列表过滤
    private List<FileEntity> getFileList(String path) {
        // A type of 0 leaves the manager's current value untouched.
        if (filetype != 0)
            FilePickerManager.getInstance().setfiletype(filetype);
        List<FileEntity> fileList = FileUtils.getFileListByDirPath(path, mFilter);
        // An empty folder shows the no-data text instead of a blank list.
        mViewDataBinding.tvFilePickerFragmentAllNoData.setVisibility(fileList.size() > 0 ? View.GONE : View.VISIBLE);
        return fileList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_all;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }




}
