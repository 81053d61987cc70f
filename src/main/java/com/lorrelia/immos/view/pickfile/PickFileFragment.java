/*
 * Shows a pickable list of files inside MultifunctionalActivity and hands the chosen file to the
 * host or the chat screen. It combines two view models: mViewModel, supplied by BaseMvvmFragment,
 * loads files and tracks the selection, and an activity-scoped MultifunctionalViewModel is shared
 * with the host. initView wires the list and its observers, and initData then starts the first
 * load, the chat-file menu. A row tap toggles selection and opens the host's send-confirm dialog.
 * The album and system-picker buttons pass control to ActivityChatMsg and finish the host.
 */
package com.lorrelia.immos.view.pickfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentPickFileLayoutBinding;
import com.lorrelia.immos.eventbus.PickFromAlbumEvent;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalActivity;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalViewModel;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.lorrelia.immos.view.pickfile.loader.SelectionSpec;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PickFileFragment extends BaseMvvmFragment<PickFileViewModel, FragmentPickFileLayoutBinding> implements OnItemClickListener {
    public static final long MAX_FILE_SIZE = 2097152000L;//2000*1024*1024
    private PickFileFragmentAdapter mAdapter;
    private MultifunctionalViewModel multifunctionalViewModel;
    private LinearLayoutManager llLayoutManager;

    public static PickFileFragment create(MultifunctionalActivity activity) {
        Bundle args = new Bundle();
        PickFileFragment fragment = new PickFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scoped to the activity, so this is the same instance the host and its other fragments
        // get, which lets the LiveData writes below reach them.
        multifunctionalViewModel = new ViewModelProvider(requireActivity()).get(MultifunctionalViewModel.class);
        // Publishes this RecyclerView as the host's scrollable view. onHiddenChanged publishes it
        // again whenever the fragment is shown.
        multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvPickFile);
        mViewDataBinding.llPickAlbum.setOnClickListener(this::onPickFromAlbum);
        mViewDataBinding.llPickFile.setOnClickListener(this::onPickFromFile);

        mAdapter = new PickFileFragmentAdapter();
        llLayoutManager = new LinearLayoutManager(this.requireContext());
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here rather than hand null to
        // setDrawable.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.item_decoration_w_10)));
        mViewDataBinding.rvPickFile.addItemDecoration(divider);
        mViewDataBinding.rvPickFile.setLayoutManager(llLayoutManager);
        mViewDataBinding.rvPickFile.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // Each emission replaces the whole list. A null or empty list shows the no-data text and
        // clears the adapter with a new empty list.
        mViewModel.getLocalFileLiveData().observe(this, pickFileBeans -> {
            mViewDataBinding.rvPickFile.setLayoutManager(llLayoutManager);
            if (pickFileBeans != null && pickFileBeans.size() > 0) {
                mViewDataBinding.tvFileNoData.setVisibility(View.GONE);
                mAdapter.setList(pickFileBeans);
            } else {
                mViewDataBinding.tvFileNoData.setVisibility(View.VISIBLE);
                mAdapter.setList(new ArrayList<>());
            }
        });

        mViewModel.getSelectedLiveData().observe(this, new Observer<ArrayList<PickFileBean>>() {
            @Override
            public void onChanged(ArrayList<PickFileBean> pickFileBeans) {

            }
        });

    }

    /**
     * Needs read-media permission first. On refusal only the file-read tip is shown and the host
     * stays open.
     */
    private void onPickFromAlbum(View view) {
        PermissionUtil.getInstance().requestReadMediaFilePermission(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                // postValue delivers false on the main thread later, after finish() below has
                // already been called.
                multifunctionalViewModel.removeFragmentLiveData.postValue(false);
                PickFromAlbumEvent.postEvent();//Event通知主页面进入相册选择模式
                multifunctionalViewModel.noShowExitAnimLiveData.setValue(true);
                requireActivity().finish();
            }

            @Override
            public void onReject(List<String> permission) {
                PermissionCallbackTipUtil.fileReadTip(requireActivity(), null);
            }
        });

    }

    /**
     * The system picker is started from the running ActivityChatMsg, not from this fragment, so
     * its result arrives there under REQUEST_CODE_PICK_FILE_FROM_STORAGE. The host finishes right
     * away and could not receive it.
     */
    private void onPickFromFile(View view) {
        Activity activity = ActivityManager.getManager().getActivityByClassName(ActivityChatMsg.class);
        try {
            Intent targetFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            targetFileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            targetFileIntent.setType("*/*");
            // If no ActivityChatMsg is found, no picker opens, but the host still finishes below.
            if (activity != null) {
                activity.startActivityForResult(targetFileIntent, ActivityChatMsg.REQUEST_CODE_PICK_FILE_FROM_STORAGE);
            }
        } catch (Exception e) {
            // A launch failure, such as no app handling ACTION_GET_CONTENT, is only logged. The
            // host still finishes.
            L.e(e);
        }
        multifunctionalViewModel.noShowExitAnimLiveData.setValue(true);
        requireActivity().finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Menu type 0 takes the database branch of initFileData, which lists chat files that still
        // exist on the device.
        mViewModel.initFileData(requireActivity(), 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.e("onHiddenChanged" + hidden);
        // onHiddenChanged can run before initView has set these fields, so both are checked. A
        // hidden fragment must not claim the host's scroll view.
        if (multifunctionalViewModel != null && mViewDataBinding != null && !hidden) {
            multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvPickFile);
        }

    }

    /**
     * Toggles the tapped bean through the view model, redraws that row with a "checkBox" payload,
     * then builds the send intent from the current selection. The dialog opens after every tap,
     * whatever the selection now holds.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mAdapter != null) {
            PickFileBean fileBean = mAdapter.getData().get(position);
            mViewModel.handleSelectFile(fileBean, view.getContext());
            mAdapter.notifyItemChanged(position, "checkBox");
            Intent intent = new Intent();
            // getValue returns the same ArrayList the view model mutates in handleSelectFile, so
            // SelectionSpec.files shares that list instead of holding a snapshot.
            SelectionSpec.getInstance().files = mViewModel.getSelectedLiveData().getValue();

            intent.putExtra("SEND_TYPE", "FILE");
            // putParcelableArrayListExtra requires PickFileBean to be Parcelable.
            intent.putParcelableArrayListExtra("KEY_CHOOSE_FILE_PATH", mViewModel.getSelectedLiveData().getValue());
            ((MultifunctionalActivity) requireActivity()).showSendToConfirmDialog(fileBean, -1, intent);
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick_file_layout;
    }
}
