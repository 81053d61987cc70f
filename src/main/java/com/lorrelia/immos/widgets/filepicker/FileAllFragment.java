/*
 * Lists one folder at a time below a fixed root and lets the user open folders and go back up. The
 * rows show folders and the files of the picker's types. initView builds the extension filter and
 * the adapter. initData resolves the root and shows it, and every later move goes through
 * showFolder. showFolder replaces both mListFiles and the adapter's list, so tap positions index
 * the rows on screen. Selection state lives in the shared FilePickerManager, so rows come back
 * checked when a folder is shown again.
 */
package com.lorrelia.immos.widgets.filepicker;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentFileAllBinding;
import com.lorrelia.immos.widgets.filepicker.adapter.AllFileAdapter;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.bean.FileType;
import com.lorrelia.immos.widgets.filepicker.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 全部: browses the phone storage from its root, showing folders and the files of the picker's
 * types. Tapping a folder opens it, tapping a file toggles it in the shared FilePickerManager
 * selection; the back row goes up, but not above the root.
 */
public class FileAllFragment extends BaseMvvmFragment<ViewModel, FragmentFileAllBinding> {
    private OnUpdateDataListener mOnUpdateDataListener;
    private AllFileAdapter mAllFileAdapter;
    /**
     * Replaced by showFolder rather than refilled; the tap handler indexes it, so it must stay the
     * same list the adapter holds.
     */
    private List<FileEntity> mListFiles = new ArrayList<>();
    private String mPath;//当前路径
    private String rootPath;//根路径
    private FileSelectFilter mFilter;
    private int filetype = 0;

    public FileAllFragment() {
    }

    /**
     * A filetype of 0 leaves the manager's file type as it is when listing.
     */
    public static FileAllFragment newInstance(int filetype) {
        FileAllFragment fragment = new FileAllFragment();
        fragment.setfiletype(filetype);
        return fragment;
    }

    public void setOnUpdateDataListener(OnUpdateDataListener onUpdateDataListener) {
        this.mOnUpdateDataListener = onUpdateDataListener;
    }

    public void setfiletype(int filetype) {
        this.filetype = filetype;
    }

    /**
     * The folder the tab starts in and cannot leave.
     */
    protected String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gathers the extensions of every manager file type into one filter. The adapter gets the
        // same filter, so folder counts follow the rule used for the listing.
        List<String> extensions = new ArrayList<>();
        for (FileType type : FilePickerManager.getInstance().getFileTypes()) {
            Collections.addAll(extensions, type.getFilterType());
        }
        mFilter = new FileSelectFilter(extensions.toArray(new String[0]));
        mViewDataBinding.rvFilePickerFragmentAll.setLayoutManager(new LinearLayoutManager(getContext()));
        mAllFileAdapter = new AllFileAdapter(getContext(), mListFiles, mFilter);
        mViewDataBinding.rvFilePickerFragmentAll.setAdapter(mAllFileAdapter);
        mViewDataBinding.tvFilePickerFragmentAllBack.setOnClickListener(this::onBackClick);
        // A folder opens in place. For a file, only the tapped row is redrawn, and only when
        // toggle reports a change, so a refused tap leaves its check mark as it was.
        mAllFileAdapter.setOnItemClickListener(position -> {
            FileEntity fileEntity = mListFiles.get(position);
            if (fileEntity.getFile().isDirectory()) {
                showFolder(fileEntity.getFile().getAbsolutePath());
            } else if (FileSelection.toggle(requireContext(), fileEntity, mOnUpdateDataListener)) {
                mAllFileAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // showFolder uses mFilter and mAllFileAdapter, so initView must have run before this.
        rootPath = getRootPath();
        showFolder(rootPath);
    }

    /**
     * Example: with root /storage/emulated/0, Back from /storage/emulated/0/Download shows the
     * root, while Back at the root only shows a toast. The root test compares the path strings.
     */
    private void onBackClick(View view) {
        String parent = new File(mPath).getParent();
        if (parent == null || mPath.equals(rootPath)) {
            ToastUtils.getDefaultMaker().show(R.string.file_picker_top_folder);
            return;
        }
        showFolder(parent);
    }

    private void showFolder(String path) {
        mPath = path;
        // This tab's filetype goes to the shared manager before listing; 0 keeps the manager's.
        if (filetype != 0) {
            FilePickerManager.getInstance().setfiletype(filetype);
        }
        // Built fresh, with check marks taken from the shared selection; a folder that cannot be
        // read gives an empty list, and the no-data text appears.
        mListFiles = FileUtils.getFileListByDirPath(path, mFilter);
        mViewDataBinding.tvFilePickerFragmentAllNoData.setVisibility(mListFiles.isEmpty() ? View.VISIBLE : View.GONE);
        mAllFileAdapter.updateListData(mListFiles);
        mAllFileAdapter.notifyDataSetChanged();
        // A newly opened folder starts at its first row instead of at the previous folder's scroll
        // offset.
        mViewDataBinding.rvFilePickerFragmentAll.scrollToPosition(0);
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
