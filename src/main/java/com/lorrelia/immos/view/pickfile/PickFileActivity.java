/*
 * Lets the user pick files from a source chosen in a popup menu and returns the selection as the
 * activity result. The view model feeds three LiveData streams: the file list, the menu list and
 * the selection. The observers here redraw the list, rebuild the source popup and update the send
 * button. In phone-storage mode a breadcrumb row mirrors the current folder. Entering a folder
 * saves the scroll offset on the last breadcrumb, and each reload scrolls to the offset stored on
 * whichever breadcrumb ends up last. Folder counts load lazily: the adapter asks for a row, the
 * view model counts, and the totals come back through a callback here.
 */
package com.lorrelia.immos.view.pickfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.utils.DisplayUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityPickFileLayoutBinding;
import com.lorrelia.immos.view.pickfile.bean.BreadModel;
import com.lorrelia.immos.view.pickfile.bean.FileMenuBean;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.lorrelia.immos.view.pickfile.loader.SelectionSpec;
import com.lorrelia.immos.view.pickfile.task.SearchFileCountCallBack;
import com.lorrelia.immos.view.pickfile.util.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the adapter callbacks itself: row clicks, child clicks from both adapters, lazy
 * folder-count requests, and the callback that delivers count results.
 */
public class PickFileActivity extends BaseMvvmActivity<PickFileViewModel, ActivityPickFileLayoutBinding> implements OnItemClickListener, OnItemChildClickListener, PickFileAdapter.onLoadFileCountListener, SearchFileCountCallBack {
    //文件选择
    public static final int PICK_FILE_TYPE_CHAT = 0;
    //从会话收藏夹选择
    public static final int PICK_FILE_TYPE_FAVOR = 1;
    //从手机端选择
    public static final int PICK_FILE_TYPE_PHONE_STORE = 2;
    //从系统小后台相册选择
    public static final int PICK_FILE_TYPE_PHONE_ALBUM = 3;
    private PickFileAdapter mAdapter;
    // 是否有改变外置sz卡
    private boolean mHasChangeSdCard = false;
    private BreadAdapter mBreadAdapter;
    /**
     * Storage root paths, used to build breadcrumbs, map a breadcrumb back to a path, and decide
     * whether back goes up a folder.
     */
    private List<String> mSdCardList;
    /**
     * Source type requested by the launcher; only the initial load in initData uses it, and later
     * switches go through mViewModel.fileMenuType.
     */
    private int fileType = 0;
    /**
     * Read from the key-boolean extra; decides whether the layer view is shown.
     */
    private boolean showSelectFile = true;
    public static final String KEY_CHOOSE_FILE_PATH = "KEY_CHOOSE_FILE_PATH";
    /**
     * Both managers are kept so each reload can switch between the one-column list and the
     * three-column grid without creating new ones.
     */
    private LinearLayoutManager llLayoutManager;
    private GridLayoutManager glLyoutManager;
    /**
     * Stays null until the menu LiveData first delivers a non-null list, and is rebuilt on each
     * later delivery.
     */
    private BasePopupView mShowFileMenuPopup;

    /**
     * 启动方法
     *
     * @param activity    Activity
     * @param maxSelect   最多选择数
     * @param requestCode 返回requestCode
     */
    public static void startForResult(Activity activity, int maxSelect, int fileType, boolean showSelectFile, int requestCode) {
        // The limit goes to the shared SelectionSpec rather than the intent; the two extras are
        // read back in initView with defaults 0 and true.
        SelectionSpec.getCleanInstance().maxCount = maxSelect;
        Intent intent = new Intent(activity, PickFileActivity.class);
        intent.putExtra("type", fileType);
        intent.putExtra("key-boolean", showSelectFile);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context) {
        // Passes no extras, so initView falls back to type 0 (PICK_FILE_TYPE_CHAT) and shows the
        // layer.
        context.startActivity(new Intent(context, PickFileActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_file_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolBar;
    }

    // The close button (iv_close) sits where the arrow would be.
    @Override
    protected boolean showHomeMenuItem() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //状态栏设置
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        // Read before any data arrives, because the breadcrumb observer and onBackPressed both
        // depend on the storage roots.
        mSdCardList = FileUtils.getAllSdPaths(this);
        fileType = getIntent().getIntExtra("type", 0);
        showSelectFile = getIntent().getBooleanExtra("key-boolean", true);
        mViewDataBinding.layer.setVisibility(showSelectFile ? View.VISIBLE : View.GONE);
        mAdapter = new PickFileAdapter();
        llLayoutManager = new LinearLayoutManager(this);
        glLyoutManager = new GridLayoutManager(this, 3);
        mViewDataBinding.rvPickFile.setLayoutManager(llLayoutManager);
        mViewDataBinding.rvPickFile.setAdapter(mAdapter);
        // The breadcrumb adapter shares the same child-click handler, which tells the two adapters
        // apart by identity.
        mAdapter.setLoadFileCountListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mViewDataBinding.rvBread.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBreadAdapter = new BreadAdapter(new ArrayList<>());
        mViewDataBinding.rvBread.setAdapter(mBreadAdapter);
        mBreadAdapter.setOnItemChildClickListener(this);
        // Goes through the overridden finish, so an open menu popup is dismissed first instead of
        // leaving.
        mViewDataBinding.ivClose.setOnClickListener(view -> {
            finish();
        });
        // Back steps up a folder while inside phone storage; see onBackPressed.
        mViewDataBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mViewDataBinding.tvTitle.setOnClickListener(this::selectFileMenu);
        mViewDataBinding.ivArrow.setOnClickListener(this::selectFileMenu);
        mViewDataBinding.btnSend.setOnClickListener(this::sendFileToChatActivity);
        //观察文件列表变化
        mViewModel.getLocalFileLiveData().observe(this, pickFileBeans -> {
            // Breadcrumb visibility and layout follow the view model's current menu type, so they
            // also change when a menu pick reloads the list: album gets the grid, every other type
            // the linear list.
            mViewDataBinding.llBread.setVisibility(mViewModel.fileMenuType == PICK_FILE_TYPE_PHONE_STORE ? View.VISIBLE : View.GONE);
            if (mViewModel.fileMenuType == PICK_FILE_TYPE_PHONE_ALBUM) {
                mViewDataBinding.rvPickFile.setLayoutManager(glLyoutManager);
            } else {
                mViewDataBinding.rvPickFile.setLayoutManager(llLayoutManager);
            }
            // A null or empty list shows the no-data text and clears the adapter with a fresh
            // empty list.
            if (pickFileBeans != null && pickFileBeans.size() > 0) {
                mViewDataBinding.tvFileNoData.setVisibility(View.GONE);
                mAdapter.setList(pickFileBeans);
            } else {
                mViewDataBinding.tvFileNoData.setVisibility(View.VISIBLE);
                mAdapter.setList(new ArrayList<>());
            }
            if (mViewModel.fileMenuType == PICK_FILE_TYPE_PHONE_STORE) {
                // Builds the full breadcrumb list for the current folder, then reconciles the
                // adapter with it rather than replacing it. Entries that stay keep the scroll
                // offsets saved on them.
                List<BreadModel> newBreadList = FileUtils.getBreadModelListFromPath(mSdCardList, mViewModel.mCurFolder);
                // After a storage switch the old entries are dropped and the whole list is
                // replaced.
                if (mHasChangeSdCard) {
                    mBreadAdapter.setNewInstance(newBreadList);
                    mHasChangeSdCard = false;
                } else {
                    // A longer path appends only the entries getNewBreadModel returns, leaving
                    // existing ones untouched.
                    if (newBreadList.size() > mBreadAdapter.getData().size()) {
                        List<BreadModel> newBreads = BreadModel.getNewBreadModel(mBreadAdapter.getData(), newBreadList);
                        mBreadAdapter.addData(newBreads);
                    } else {
                        // A positive result is the count of leading entries to keep, e.g. 2 on
                        // [root, A, B] keeps [root, A]. Zero or less leaves the list as it is.
                        int i = BreadModel.getRemovedBreadModel(mBreadAdapter.getData(), newBreadList);
                        if (i > 0) {
                            mBreadAdapter.setNewInstance(mBreadAdapter.getData().subList(0, i));
                        }
                    }
                }
                mViewDataBinding.rvBread.smoothScrollToPosition(mBreadAdapter.getItemCount() - 1);
                // The file list is reset to the top, then scrolled down by the offset stored on
                // the last breadcrumb. After going back, that is the offset saved in onItemClick
                // when the folder was left.
                mViewDataBinding.rvPickFile.scrollToPosition(0);
                int distance = mBreadAdapter.getData().get(mBreadAdapter.getData().size() - 1).getPrePosition();
                mViewDataBinding.rvPickFile.scrollBy(0, distance);
            }
        });
        mViewModel.getMenusLiveData().observe(this, list -> {
            if (list != null) {
                // The popup may take at most the screen height divided by 1.3, e.g. 1800 px on a
                // 2340 px screen.
                int maxHeight = (int) (DisplayUtils.getScreenHeight(this) / 1.3d);
                ShowFileMenuPopup menuPopup = new ShowFileMenuPopup(this, mViewDataBinding.helperChangeArrow, list, new SimpleCallback<FileMenuBean>() {
                    @Override
                    public void onResult(FileMenuBean t) {
                        // Picking the source whose title is already shown does nothing, so the
                        // list is not reloaded.
                        if (mViewDataBinding.tvTitle.getText().toString().equals(t.title)) {
                            return;
                        }
                        // Reloads the list for the picked type; the file observer then redraws it
                        // and the title shows the new source.
                        mViewModel.initFileData(PickFileActivity.this, t.menuType);
                        mViewDataBinding.llBread.setVisibility(t.menuType == PICK_FILE_TYPE_PHONE_STORE ? View.VISIBLE : View.GONE);
                        mViewDataBinding.tvTitle.setText(t.title);
                    }
                });
                // Anchored under the toolbar, shown in view mode with a top-down scroll animation;
                // selectFileMenu toggles it.
                mShowFileMenuPopup = new XPopup.Builder(this)
                        .atView(getToolbar())
                        .isViewMode(true)
                        .maxHeight(maxHeight)
                        .customAnimator(new ShowFileMenuPopup.ScrollFromTopAnim())
                        .asCustom(menuPopup);
            }
        });
        //观察选择结果change
        mViewModel.getSelectedLiveData().observe(this, new Observer<ArrayList<PickFileBean>>() {
            @Override
            public void onChanged(ArrayList<PickFileBean> pickFileBeans) {
                // The send button follows the view model's selection size, not the adapter's own
                // list.
                updateSelectCount(pickFileBeans.size());
            }

        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the list for the launch type and the source menu; results arrive through the
        // observers set up in initView.
        mViewModel.initFileData(this, fileType);
        mViewModel.initMenuData(this);
    }

    private void sendFileToChatActivity(View view) {
        // getSelectFiles returns the adapter's own list, so this sort reorders it in place by each
        // bean's position.
        List<PickFileBean> fileList = mAdapter.getSelectFiles();

        Collections.sort(fileList, (o1, o2) -> Integer.compare(o1.position, o2.position));
        List<String> fileAbsPaths = new ArrayList<>(fileList.size());
        for (PickFileBean pickFileBean : fileList) {
            fileAbsPaths.add(pickFileBean.getAbsolutePath());
        }
        Intent intent = new Intent();
        // The result carries the view model's selected list, both in SelectionSpec and as a
        // parcelable extra under KEY_CHOOSE_FILE_PATH, with SEND_TYPE set to FILE.
        SelectionSpec.getInstance().files = mViewModel.getSelectedLiveData().getValue();
        intent.putParcelableArrayListExtra(KEY_CHOOSE_FILE_PATH, mViewModel.getSelectedLiveData().getValue());
        intent.putExtra("SEND_TYPE", "FILE");
        setResult(Activity.RESULT_OK, intent);
        // The result is set before finish. If the menu popup is open, this call only dismisses the
        // popup.
        finish();
    }

    @Override
    public void finish() {
        // A visible menu popup is dismissed instead of closing, so a second call is needed to
        // leave.
        if (mShowFileMenuPopup != null && mShowFileMenuPopup.isShow()) {
            mShowFileMenuPopup.dismiss();
        } else {
            super.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // canBackParent checks the current folder against the storage roots. If there is a parent,
        // the view model loads it and the breadcrumb observer trims the path; otherwise normal
        // back handling runs.
        boolean inSdCard = FileUtils.canBackParent(mViewModel.mCurFolder, mSdCardList);
        if (!inSdCard) {
            super.onBackPressed();
        } else {
            mViewModel.getParentFileData();
        }
    }

    private void selectFileMenu(View v) {
        // Does nothing until the menu list has arrived and built the popup.
        if (mShowFileMenuPopup == null) return;
        if (mShowFileMenuPopup.isShow()) {
            mShowFileMenuPopup.dismiss();
        } else {
            mShowFileMenuPopup.show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mAdapter != null) {
            PickFileBean fileBean = mAdapter.getData().get(position);
            // Dispatches on the view model's current menu type. In phone storage a folder opens
            // instead of being selected; every other tap toggles selection.
            switch (mViewModel.fileMenuType) {
                case PICK_FILE_TYPE_CHAT:
                case PICK_FILE_TYPE_FAVOR:
                    mViewModel.handleSelectFile(fileBean, view.getContext());
                    break;
                case PICK_FILE_TYPE_PHONE_STORE:
                    if (fileBean.isDirectory()) {
                        // Saves the list's scroll offset on the current last breadcrumb before
                        // leaving, so returning to this folder can scroll back to it.
                        mBreadAdapter.getData().get(mBreadAdapter.getData().size() - 1).setPrePosition(mViewDataBinding.rvPickFile.computeVerticalScrollOffset());
                        mViewModel.getDirectoryData(fileBean);
                    } else {
                        mViewModel.handleSelectFile(fileBean, view.getContext());
                    }
                    break;
                case PICK_FILE_TYPE_PHONE_ALBUM:
                    mViewModel.handleSelectFile(fileBean, view.getContext());
                    break;
            }
            // The checkBox payload makes the adapter redraw only the checkbox. This also runs for
            // folder taps, where nothing visible changes.
            mAdapter.notifyItemChanged(position, "checkBox");
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters share this handler; comparing the adapter instance picks the branch.
        if (adapter.equals(mBreadAdapter)) {
            if (view.getId() == R.id.btn_bread) {
                // Maps the tapped breadcrumb back to a folder path. Tapping the current folder is
                // ignored so the list is not reloaded.
                String newPath = FileUtils.getPathByBreadPosition(mSdCardList, mBreadAdapter.getData(), position);
                if (mViewModel.mCurFolder.equals(newPath)) {
                    return;
                }
                mViewModel.getDataByPath(newPath);
            }
        }
        if (adapter.equals(mAdapter)) {
            // A tap on the v_pf_selector view toggles selection just like a row tap, then redraws
            // only the checkbox.
            if (view.getId() == R.id.v_pf_selector) {
                PickFileBean fileBean = mAdapter.getData().get(position);
                mViewModel.handleSelectFile(fileBean, view.getContext());
                mAdapter.notifyItemChanged(position, "checkBox");
            }
        }
    }

    private void updateSelectCount(int count) {
        // With nothing selected the send button is disabled and shows the plain label. Otherwise
        // it shows the count against PickFileViewModel.SELECT_MAX_FILE_COUNT.
        if (count == 0) {
            mViewDataBinding.btnSend.setEnabled(false);
            mViewDataBinding.btnSend.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText));
            mViewDataBinding.btnSend.setText(getString(R.string.send));
        } else {
            mViewDataBinding.btnSend.setEnabled(true);
            mViewDataBinding.btnSend.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            mViewDataBinding.btnSend.setText(getString(R.string.photo_btnSend, count, PickFileViewModel.SELECT_MAX_FILE_COUNT));
        }
    }


    @Override
    public void onLoadFileCount(int position) {
        // Called by the adapter while binding a folder row whose count still shows the loading
        // marker; the view model runs the count with this activity as callback.
        PickFileBean fileBean = mAdapter.getData().get(position);
        mViewModel.executeCountTask(position, fileBean, this);
    }

    @Override
    public void onFindChildFileAndFolderCount(int position, String childFileCount, String childFolderCount) {
        // Stores the counts on the bean at the position captured at bind time, then sends the
        // childCountChanges payload so only the description text is redrawn.
        mAdapter.getData().get(position).setChildCounts(childFileCount, childFolderCount);
        mAdapter.notifyItemChanged(position, "childCountChanges");
    }


}
