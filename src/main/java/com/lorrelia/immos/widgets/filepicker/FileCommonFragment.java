/*
 * Shows one flat list of files found by FilepickerViewModel and toggles tapped files in the shared
 * FilePickerManager selection. initView wires the adapter and the LiveData observer. initData then
 * sets the manager's file type and starts the search, whose result arrives later on the main
 * thread through the observer.
 */
package com.lorrelia.immos.widgets.filepicker;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentFileNormalBinding;
import com.lorrelia.immos.widgets.filepicker.adapter.AllFileAdapter;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.viewmodel.FilepickerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用: the files of the picker's types that chat apps received, newest first, in one list with no
 * folders. Tapping a file toggles it in the shared FilePickerManager selection.
 */
public class FileCommonFragment extends BaseMvvmFragment<FilepickerViewModel, FragmentFileNormalBinding> {
    private OnUpdateDataListener mOnUpdateDataListener;
    private AllFileAdapter mAdapter;
    private List<FileEntity> mListFiles = new ArrayList<>();
    private int filetype = 0;

    public FileCommonFragment() {
    }

    /**
     * A filetype of 0 leaves the manager's file type as it is when searching.
     */
    public static FileCommonFragment newInstance(int filetype) {
        FileCommonFragment fragment = new FileCommonFragment();
        fragment.filetype = filetype;
        return fragment;
    }

    public void setOnUpdateDataListener(OnUpdateDataListener onUpdateDataListener) {
        this.mOnUpdateDataListener = onUpdateDataListener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewDataBinding.rvFilePickerFragmentNormal.setLayoutManager(new LinearLayoutManager(getContext()));
        // No filter is needed: the adapter uses it only to count folder entries, and this list
        // holds only files.
        mAdapter = new AllFileAdapter(getContext(), mListFiles, null);
        mViewDataBinding.rvFilePickerFragmentNormal.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            // Indexes mListFiles, which the observer swaps in together with the adapter's list, so
            // positions match the rows shown.
            if (FileSelection.toggle(requireContext(), mListFiles.get(position), mOnUpdateDataListener)) {
                mAdapter.notifyItemChanged(position);
            }
        });
        // Tied to the view lifecycle, so a recreated view receives the last result again and a
        // destroyed view stops receiving updates.
        mViewModel.getCommonFilesLiveData().observe(getViewLifecycleOwner(), files -> {
            mListFiles = files;
            mViewDataBinding.tvFilePickerFragmentNormalNoData.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
            mAdapter.updateListData(files);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set before the search starts, because the worker thread reads the manager's file type to
        // drop files outside the limit.
        if (filetype != 0) {
            FilePickerManager.getInstance().setfiletype(filetype);
        }
        mViewModel.loadCommonFiles();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_normal;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }
}
