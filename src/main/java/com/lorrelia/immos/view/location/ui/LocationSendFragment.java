/*
 * Runs the location-sending screen. It checks location permission, puts a single
 * GoogleMap2Fragment page into a ViewPager and, on sendLocation, asks that page for a map
 * snapshot, saves it as a JPEG and returns the checked search result to the calling activity.
 * LocationSendViewModel and MultifunctionalViewModel both come from the activity scope, so other
 * fragments of the same activity share them. initView must run before initNextUI, because
 * initNextUI reads the view model and the binding. initNextUI runs again after a permission grant
 * and after the permission request returns, and it rebuilds the pager each time.
 */
package com.lorrelia.immos.view.location.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityLocationSendBinding;
import com.lorrelia.immos.util.FileConfig;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalViewModel;
import com.lorrelia.immos.view.location.adapter.LocationSendAdapter;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel;
import com.lorrelia.location.LocationUtil;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;

import java.util.List;

/**
 * 地图选点：google
 */
public class LocationSendFragment extends BaseMvvmFragment<ViewModel, ActivityLocationSendBinding>
        implements ViewPager.OnPageChangeListener, SoftKeyBroadManager.SoftKeyboardStateListener {
    public static final float maxHeightWeight = 2.0F;
    public static final float minHeightWeight = 0.65F;

    private int mSelectMapType = 0;

    /**
     * Pages keyed by pager position. initNextUI clears this and puts only key 0, so a lookup with
     * any other pagePosition returns null and is treated as "not a map page".
     */
    private SparseArray<Fragment> fragmentS=new SparseArray<>();

    // 地图bean
    private MapPreviewBean mapPreviewBean;

    /**
     * When true, sendLocation waits for the map page's snapshot before returning a result. When
     * false, it returns at once with an empty path and adds no mapSnapshot extra.
     */
    private boolean mIsSnapshot = true;
    /**
     * Read from the "isDialog" argument in initView and handed to the map page when initNextUI
     * builds it.
     */
    private boolean mIsDialog = false;

    private LocationSendViewModel mLocationViewModel;

    private SoftKeyBroadManager mSoftKeyBroadManager;
    private MultifunctionalViewModel multifunctionalViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_send;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {}

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Activity-scoped, so the keyboard state and scroll views set here reach whatever else in
        // the activity observes this model.
        multifunctionalViewModel=new ViewModelProvider(requireActivity()).get(MultifunctionalViewModel.class);

        mLocationViewModel = new ViewModelProvider(requireActivity()).get(LocationSendViewModel.class);
        // Arguments come from create(); without them mIsDialog keeps its default of false.
        if (getArguments() != null) {
            mIsDialog = getArguments().getBoolean("isDialog", false);
        }
        mViewDataBinding.tvLocationBack.setVisibility(View.GONE);
        mViewDataBinding.tvLocationOk.setVisibility(View.GONE);
        mViewDataBinding.setModel(mLocationViewModel);
        mLocationViewModel.setMapPreviewBean(mapPreviewBean);
        // observeForever ignores this fragment's lifecycle, so the observer stays registered until
        // onDestroy removes it.
        mLocationViewModel.locationSearchBeanLiveData.observeForever(observer);
        initNextUI();

        //初始化键盘事件监听
        mSoftKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.getRoot());
        mSoftKeyBroadManager.addSoftKeyboardStateListener(this);
    }

    @Override
    public void onDestroy() {
        // Null when initView never ran, in which case no observer was registered.
        if (mLocationViewModel != null) {
            mLocationViewModel.locationSearchBeanLiveData.removeObserver(observer);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.e("onHiddenChanged"+hidden);
        // Both are set in initView and the binding, so before that there is nothing to update.
        if(multifunctionalViewModel==null || mViewDataBinding==null)return;
        // On becoming visible, republish the current page's scroll and no-intercept views. For a
        // non-map page both are null, so the shared model never keeps views from a page that is no
        // longer shown.
        if(!hidden) {

            View scrollView,noInterceptView;
            scrollView=noInterceptView=null;
            Fragment fragment = fragmentS.get(pagePosition);
            if (fragment instanceof GoogleMap2Fragment){
                scrollView= ((GoogleMap2Fragment) fragment).getScrollView();
                noInterceptView= ((GoogleMap2Fragment) fragment).getNoInterceptView();
            }
            multifunctionalViewModel.scrollViewLiveData.setValue(scrollView);
            multifunctionalViewModel.noInterceptViewLiveData.setValue(noInterceptView);
        }

    }

    /**
     * Stores isDialog in the arguments, where initView reads it back.
     */
    public static LocationSendFragment create(Activity activity, boolean isDialog) {

        LocationSendFragment fragment = new LocationSendFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isDialog", isDialog);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only logs each new selection as JSON, or "null".
     */
    private Observer<LocationSearchBean> observer = new Observer<LocationSearchBean>() {
        @Override
        public void onChanged(LocationSearchBean searchBean) {
            L.e("设置选择结果:" + (searchBean != null ? searchBean.toJsonString() : "null"));
        }
    };

    /**
     * Runs from initView, after a granted permission and after the permission request result
     * returns. It shows either the toolbar or the permission prompt, then rebuilds the pager with
     * a fresh map page and applies preview mode if the model asks for it.
     */
    public void initNextUI(){
        if (PermissionUtil.getInstance().isLocation()) {//已有权限
            mViewDataBinding.flLocationSendToobar.setVisibility(View.VISIBLE);
            mViewDataBinding.llPermissionsLocation.setVisibility(View.GONE);
        }else{
            mViewDataBinding.flLocationSendToobar.setVisibility(View.GONE);
            mViewDataBinding.llPermissionsLocation.setVisibility(View.VISIBLE);
            // The prompt's button starts the permission request, and a grant calls this method
            // again.
            mViewDataBinding.tvSetPermission.setOnClickListener(this::goRequestLocationPermission);

        }

        // 设置地图
        fragmentS.clear();
        fragmentS.put(0, GoogleMap2Fragment.create(mapPreviewBean, mIsDialog));

        // The adapter uses the activity's fragment manager, not this fragment's child manager.
        mViewDataBinding.vpLocationSend.setAdapter(new LocationSendAdapter(requireActivity().getSupportFragmentManager(), fragmentS));
        mViewDataBinding.vpLocationSend.addOnPageChangeListener(this);
        mViewDataBinding.vpLocationSend.setOffscreenPageLimit(0);

        // Preview mode shows the preview toolbar and info block and hides the send controls. The
        // more-menu icon appears only when isShowMenu() is true.
        if(mLocationViewModel.isPreview()){
            mViewDataBinding.toolbarLocationSendPreview.setVisibility(View.VISIBLE);
            mViewDataBinding.ivLocationSendPreviewMore.setVisibility(mLocationViewModel.isShowMenu() ? View.VISIBLE : View.GONE);
            mViewDataBinding.tvLocationBack.setVisibility(View.GONE);
            mViewDataBinding.tvLocationOk.setVisibility(View.GONE);
            mViewDataBinding.llLocationChanged.setVisibility(View.GONE);
            mViewDataBinding.clLocationSendPreviewInfos.setVisibility(View.VISIBLE);
            mViewDataBinding.setMapPreviewBean(mapPreviewBean);
        }


        mSelectMapType = LocationUtil.getInstance().getAutoMapType();
        // chooseMap(0) overwrites the map type just read with 1 and shows page 0 without
        // animation.
        chooseMap(0);

    }

    /**
     * 请求权限
     */
    private void goRequestLocationPermission(View v){
        // On rejection, only a tip is shown; the UI stays on the permission prompt until a later
        // grant.
        PermissionUtil.getInstance().requestLocation(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                initNextUI();

            }

            @Override
            public void onReject(List<String> notGrantedPermissions) {
                PermissionCallbackTipUtil.locationTip(requireActivity(),null);
            }
        });
    }

    /**
     * Last selected pager position, starting at 0. It picks the page used for snapshots and scroll
     * views.
     */
    private int pagePosition = 0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pagePosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // 选择地图
    private void chooseMap(int index) {
        // Index 0 maps to type 1 and any other index to type 2, so chooseMap(0) sets 1.
        mSelectMapType= index == 0 ? 1 : 2;
        mViewDataBinding.vpLocationSend.setCurrentItem(index,false);

    }

    // 发送位置信息
    public void sendLocation() {
        if (!mIsSnapshot) {
            setResultActivity("");
            return;
        }

        // The snapshot is saved as "<current millis>.jpg" under the temp path plus "mapsnapshot/".
        // checkPath runs before saving so the folder is in place, and the full file path becomes
        // the result.
        SimpleCallback<Bitmap> snapshotCallback = new SimpleCallback<Bitmap>() {
            @Override
            public void onResult(Bitmap bitmap) {
                String name = System.currentTimeMillis() + ".jpg";
                String pathStr = UtilIMFile.getTempPath() + "mapsnapshot/";
                FileConfig.checkPath(pathStr);
                String fileSnapshot = pathStr + name;
                FileUtil.saveBitmap(bitmap, fileSnapshot);
                setResultActivity(fileSnapshot);
            }
        };
        // If the current page is not a map page, no snapshot is requested and no result is ever
        // set.
        Fragment fragment = fragmentS.get(pagePosition);
        if (fragment instanceof GoogleMap2Fragment){
            ((GoogleMap2Fragment) fragment).snapshot(snapshotCallback);
        }

    }

    private void setResultActivity(String pathSnapshot) {
        // Without a checked search result, nothing is returned and the activity stays open.
        LocationSearchBean searchBean = mLocationViewModel.getSearchDataChecked();
        if (searchBean!=null) {

            L.e("发送位置  >> name: %s ,  >> address: %s ,latitude: %s ,  >> longitude: %s ,  ",searchBean.getTitle(),searchBean.getAddress(),searchBean.getLatitude()+"",searchBean.getLongitude()+"");

            Intent intent = new Intent();
            // The cast selects the Parcelable overload of putExtra.
            intent.putExtra("location", (Parcelable) searchBean);
            intent.putExtra("SEND_TYPE", "LOCATION");
            // mapSnapshot is added only in snapshot mode, so the receiver must treat it as
            // optional.
            if (mIsSnapshot) {
                intent.putExtra("mapSnapshot", pathSnapshot);
            }
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }


    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        if(multifunctionalViewModel==null){
            return;
        }
        // Keyboard events are ignored while hidden, so a hidden fragment never overwrites the
        // keyboard state set by the visible one.
        if(isHidden()){
            return;
        }

        multifunctionalViewModel.setOpenKeyboard(true);
    }

    @Override
    public void onSoftKeyboardClosed() {
        if(multifunctionalViewModel==null){
            return;
        }
        if(isHidden()){
            return;
        }
        multifunctionalViewModel.setOpenKeyboard(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("requestCode:"+requestCode+"resultCode:"+resultCode+"data:"+data);
        // 定位权限请求返回
        if(requestCode== 13265498){
            initNextUI();
        }
    }
}
