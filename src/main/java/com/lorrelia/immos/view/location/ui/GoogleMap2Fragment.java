/*
 * Shows a Google map and, outside preview mode, a list of nearby places and search results from
 * which the user picks a location to send. Setup runs in two stages: initView wires the views,
 * adapter and LiveData observers, and the first onEnter fetches the map asynchronously. Once the
 * map is ready, the view model either draws a preview or starts locating. Each location fix is
 * posted to the main thread, moves the map and asks the view model for nearby places, whose
 * LiveData fills the adapter and selects the first entry. The selected entry is kept in
 * oldSelectBean and mirrored into the activity-scoped LocationSendViewModel.
 */
package com.lorrelia.immos.view.location.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityLocationGoogleBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalViewModel;
import com.lorrelia.immos.view.location.adapter.LocationSearchAdapter;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.listener.LocationListener;
import com.lorrelia.immos.view.location.viewmodel.GoogleMap2ViewModel;
import com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.location.LocationUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Both view models fetched below come from the activity's ViewModelProvider, so they are shared
 * with anything else using that activity's provider.
 */
public class GoogleMap2Fragment extends BaseMvvmFragment<GoogleMap2ViewModel, ActivityLocationGoogleBinding> {
    private final String mTAG = getClass().getSimpleName();
    private MapPreviewBean bean;
    LocationSearchAdapter mSearchAdapter;
    /**
     * When true, the map area gets 28% of the display height and no layout weight; otherwise it
     * gets 40% and weight 1.
     */
    private boolean mIsDialog = false;
    /**
     * The one list entry currently checked; setSelectBean keeps it as the only entry flagged
     * checked and pushes it to sendViewModel.
     */
    private LocationSearchBean oldSelectBean;
    /**
     * Main-looper handler used to bring location callbacks back onto the UI thread before they
     * touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private MultifunctionalViewModel multifunctionalViewModel;
    private LocationSendViewModel sendViewModel;
    /**
     * Attached to the search field in initView; it drives text searches and the IME search key.
     */
    private ClearAbleEditText.EditTextCustomListener editTextCustomListener = new ClearAbleEditText.EditTextCustomListener() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // isSearchTextChanged is cleared while searchCancel empties the field, so that
            // programmatic setText does not start a search.
            if (isSearchTextChanged) {
                String query = s == null ? "" : s.toString().trim();
                L.e(" >> etLocationSendSearch >> onTextChanged >> query= " + query.trim());
                // Blank text is ignored here, so deleting the query by typing does not reset the
                // list; only the cancel path does that.
                if (TextUtils.isEmpty(query.trim())) {
                    return;
                }
                searchTextChanged(query.trim(), true);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            mViewDataBinding.llLocationSendGoogleSearch.setGravity(hasFocus ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            L.e(" >> onEditorAction>> isSearchTextChanged= " + isSearchTextChanged + " >> actionId= " + actionId);
            // Only the search action is consumed; returning true stops the default IME handling,
            // while other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (isSearchTextChanged) {
                    // Hides the keyboard and drops focus, then searches the whole field text,
                    // which unlike afterTextChanged may be empty and then takes the cancel branch
                    // of searchTextChanged.
                    hideInputMethod(requireActivity(), mViewDataBinding.etLocationSendGoogleSearch);
                    mViewDataBinding.etLocationSendGoogleSearch.clearFocus();
                    String query = mViewDataBinding.etLocationSendGoogleSearch.getText().toString().trim();
                    L.e(" >> onKeyDown >> KEYCODE_SEARCH >> query= " + query.trim());
                    searchTextChanged(query, true);
                }
                return true;
            }
            return false;
        }
    };
    /**
     * Set once onMapReady runs; onMyLocationClick does nothing before that.
     */
    private boolean mapInitCompleted = false;
    private String mSearchKey = "";
    /**
     * Gate for the text watcher; true except while searchCancel clears the field.
     */
    private boolean isSearchTextChanged = true;

    /**
     * Stores the preview bean under the key MapPreviewBean and leaves it out when null; no
     * isDialog flag is written, so the dialog check reads false.
     */
    public static GoogleMap2Fragment create(MapPreviewBean bean) {
        GoogleMap2Fragment fragment = new GoogleMap2Fragment();
        Bundle bundle = new Bundle();
        if (null != bean) {
            bundle.putSerializable("MapPreviewBean", bean);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the single-argument factory but also records the isDialog flag.
     */
    public static GoogleMap2Fragment create(MapPreviewBean bean, boolean isDialog) {
        GoogleMap2Fragment fragment = new GoogleMap2Fragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDialog", isDialog);
        if (null != bean) {
            bundle.putSerializable("MapPreviewBean", bean);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_google;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        L.e(" >> initData >> ");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shared with the activity; onEnter publishes the list and map container views through it.
        multifunctionalViewModel = new ViewModelProvider(requireActivity()).get(MultifunctionalViewModel.class);
        bean = null;
        if (savedInstanceState != null && savedInstanceState.containsKey("MapPreviewBean")) {
            bean = (MapPreviewBean) savedInstanceState.getSerializable("MapPreviewBean");
        }
        mIsDialog = savedInstanceState != null && savedInstanceState.containsKey("isDialog")
                && savedInstanceState.getBoolean("isDialog", false);

        sendViewModel = new ViewModelProvider(requireActivity()).get(LocationSendViewModel.class);
        // Sizes the map container from the display height: on a 2000 px display it is 560 px in
        // dialog mode or 800 px otherwise; weight 0 keeps that fixed height, while weight 1 lets
        // it take spare space.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewDataBinding.rlLocationSendGoogleFirst.getLayoutParams();
        params.height = (int) (UIUtils.getDisplayHeight() * (mIsDialog ? 0.28f : 0.4f));
        params.weight = mIsDialog ? 0 : 1;
        mViewDataBinding.rlLocationSendGoogleFirst.setLayoutParams(params);
        // Nothing is selected yet, so this returns at once, before touching mSearchAdapter, which
        // is only created below and only outside preview.
        setSelectBean(null);
        mViewModel.setMapPreviewBean(bean);
        mViewDataBinding.tvLocationSendGoogleSearchCancel.setOnClickListener(this::searchCancel);
        if (!mViewModel.isPreview()) {
            Location location = new Location(LocationManager.GPS_PROVIDER); // 先以預設位置作為目前位置
            location.setLatitude(LocationUtil.getInstance().getDefaultPosition().latitudePos);
            location.setLongitude(LocationUtil.getInstance().getDefaultPosition().longitudePos);
            mViewModel.setCurrLocation(location);
            mViewModel.setLocationListener(new MyLocationListener());
            mSearchAdapter = new LocationSearchAdapter(R.layout.activity_location_send_search);
            mSearchAdapter.setOnItemClickListener(searchItemClickListener);
            // Seeds the list with any nearby results the view model already holds.
            mSearchAdapter.setList(mViewModel.getNearbyLiveDataEvent().getValue());
            mViewDataBinding.rvLocationSendGoogle.setLayoutManager(new LinearLayoutManager(context));
            mViewDataBinding.rvLocationSendGoogle.setAdapter(mSearchAdapter);
            // Pull-to-refresh is disabled and only load-more is used, paging nearby results
            // through goPoiSearchDataMore; a finish duration of 0 removes the footer animation.
            mViewDataBinding.refreshSearchData.setRefreshFooter(new ClassicsFooter(context).setFinishDuration(0));
            mViewDataBinding.refreshSearchData.setHeaderHeight(30);
            mViewDataBinding.refreshSearchData.setFooterHeight(30);
            mViewDataBinding.refreshSearchData.setHeaderTriggerRate(0);
            mViewDataBinding.refreshSearchData.setFooterTriggerRate(0);
            mViewDataBinding.refreshSearchData.setReboundDuration(10);
            mViewDataBinding.refreshSearchData.setEnableRefresh(false);
            mViewDataBinding.refreshSearchData.setOnLoadMoreListener(refreshLayout -> goPoiSearchDataMore());
            // Focus enlarges the list panel for typing and losing it shrinks it back.
            mViewDataBinding.etLocationSendGoogleSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    L.e(" >> onFocusChange >> hasFocus= %s", hasFocus);
                    mViewDataBinding.llLocationSendGoogleSearch.setGravity(hasFocus ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
                    if (hasFocus) {
                        byTopList();
                    } else {
                        normalViews();
                    }
                }
            });
            mViewDataBinding.etLocationSendGoogleSearch.setEditTextCustomListener(editTextCustomListener);
            // Nearby and search results both append to the same adapter; each new request clears
            // the list first, so pages accumulate only within one query.
            mViewModel.getNearbyLiveDataEvent().observe(getViewLifecycleOwner(), locationSearchBeans -> {
                addNearbyData(locationSearchBeans);
            });
            mViewModel.getSearchLiveDataEvent().observe(getViewLifecycleOwner(), locationSearchBeans -> {
                setSearchData(locationSearchBeans);
            });
            // Load-more is enabled only when the view model reports a next page number above 1.
            mViewModel.searchMoreDataNextPage.observe(getViewLifecycleOwner(), searchMoreDataNextPage -> {
                mViewDataBinding.refreshSearchData.setEnableLoadMore(searchMoreDataNextPage > 1);
            });
        } else {
            // Preview mode hides the whole list panel and builds no adapter, so the list paths
            // that use mSearchAdapter are only reached outside preview.
            mViewDataBinding.clLocationSendGoogleLists.setVisibility(View.GONE);
        }
        // The my-location button is hidden in preview, though its click handler is still attached.
        mViewDataBinding.ivMyLocation.setVisibility(mViewModel.isPreview() ? View.GONE : View.VISIBLE);
        mViewDataBinding.ivMyLocation.setOnClickListener(this::onMyLocationClick);
        mViewDataBinding.ivLocationMore.setOnClickListener(this::onSelectMap);
    }

    /**
     * Runs on each entry: clears the selection every time, loads the map only the first time, and
     * publishes the list as the scroll view and the map container as the no-intercept view.
     */
    @Override
    protected void onEnter(boolean isFirstEnter) {
        super.onEnter(isFirstEnter);
        setSelectBean(null);
        if (isFirstEnter) {
            initMap();
        }
        if (multifunctionalViewModel != null && mViewDataBinding != null) {
            multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvLocationSendGoogle);
            multifunctionalViewModel.noInterceptViewLiveData.setValue(mViewDataBinding.rlLocationSendGoogleFirst);
        }
    }

    /**
     * Shows both spinners and asks the child SupportMapFragment for its map;
     * GoogleMapReadly.onMapReady continues from there. If the child fragment is not found, only a
     * toast appears and the spinners stay up.
     */
    private void initMap() {
        setMapLoading(true);
        setSearchLoading(true);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_locationSend_google);
        if (mapFragment != null) {
            mapFragment.getMapAsync(new GoogleMapReadly());
        } else {
            ToastUtils.getDefaultMaker().show("not found google map fragment!!!");
        }
    }

    /**
     * Same view that onEnter publishes as the scroll view; null once the binding is gone.
     */
    public View getScrollView() {
        if (mViewDataBinding != null) {
            return mViewDataBinding.rvLocationSendGoogle;
        }
        return null;
    }

    /**
     * Same view that onEnter publishes as the no-intercept view; null once the binding is gone.
     */
    public View getNoInterceptView() {
        if (mViewDataBinding != null) {
            return mViewDataBinding.rlLocationSendGoogleFirst;
        }
        return null;
    }

    private LatLng getMapCenterPoint() {
        final int left = mViewDataBinding.rlLocationSendGoogle.getLeft();
        final int top = mViewDataBinding.rlLocationSendGoogle.getTop();
        final int right = mViewDataBinding.rlLocationSendGoogle.getRight();
        final int bottom = mViewDataBinding.rlLocationSendGoogle.getBottom();
        final int x = (int) mViewDataBinding.rlLocationSendGoogle.getX();
        final int y = (int) mViewDataBinding.rlLocationSendGoogle.getY();
        final int px = x + ((right - left) / 2);
        final int py = y + ((bottom - top) / 2);
        return mViewModel.googleMap.getProjection()
                .fromScreenLocation(new Point(px, py));
    }

    /**
     * Swaps the map container with its progress overlay, returning early when the overlay already
     * matches the requested state.
     */
    private void setMapLoading(boolean isLoading) {
        if (mViewDataBinding == null) {
            return;
        }
        boolean isEqual = isLoading == (mViewDataBinding.llLocationSendGoogleProgressBar.getVisibility() == View.VISIBLE);
        if (isEqual) {
            return;
        }
        mViewDataBinding.rlLocationSendGoogle.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mViewDataBinding.llLocationSendGoogleProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mViewDataBinding.progressBarLocationSendGoogle.setIndeterminate(false);
    }

    private void setSearchLoading(boolean isLoading) {
        if (mViewDataBinding == null) {
            return;
        }
        // finishLoadMore runs before the equality check, so the load-more footer is released
        // whenever loading ends, even if the list spinner was never shown.
        if (!isLoading) {
            mViewDataBinding.refreshSearchData.finishLoadMore();
        }
        boolean isEqual = isLoading == (mViewDataBinding.llLocationSendGoogleListProgressBar.getVisibility() == View.VISIBLE);
        if (isEqual) {
            return;
        }
        mViewDataBinding.rvLocationSendGoogle.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mViewDataBinding.llLocationSendGoogleListProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mViewDataBinding.progressBarLocationSendGoogleList.setIndeterminate(false);
    }

    /**
     * Shows both spinners and starts locating; MyLocationListener receives the outcome.
     */
    private void initLocation() {
        L.e(" >> initLocation");
        setMapLoading(true);
        setSearchLoading(true);
        mViewModel.startLocation(requireActivity());
    }

    /**
     * Starts a fresh nearby query around a point. Clearing the selection and the list first means
     * addNearbyData will auto-select the first result of the new batch.
     */
    private void goPoiSearchData(double latitude, double longitude) {
        if (mViewDataBinding == null) {
            return;
        }
        if (!mViewModel.isPreview()) {
            setSearchLoading(true);
            setSelectBean(null);
            mSearchAdapter.setList(new ArrayList<>());
            mViewDataBinding.rvLocationSendGoogle.scrollToPosition(0);
            mViewModel.getNearbyAddress(latitude, longitude);
        }
    }

    /**
     * Requests the next page of the current nearby query; results arrive through addNearbyData.
     */
    private void goPoiSearchDataMore() {
        mViewModel.getNearbyAddressMore();
    }

    /**
     * Clears the list and starts a text search in the view model; results arrive through
     * setSearchData.
     */
    private void goSearchQueryKey(String key) {
        if (key != null && !mSearchKey.contains(key)) {
            mSearchAdapter.setList(new ArrayList<>());
            mViewDataBinding.rvLocationSendGoogle.scrollToPosition(0);
            mViewModel.mapSearchQuery(key);
        }
    }

    /**
     * Appends a page and selects its first entry only if nothing is selected yet. After
     * goPoiSearchData clears the selection, page one selects its item 0, and page two leaves the
     * user's choice alone.
     */
    private void addNearbyData(List<LocationSearchBean> list) {
        setSearchLoading(false);
        mSearchAdapter.addData(list);
        if (!UIUtils.isListNull(list) && oldSelectBean == null) {
            setSelectBean(list.get(0));
        }
    }

    /**
     * A null list is posted when a search is cancelled; in that case this only ends the spinner.
     */
    private void setSearchData(List<LocationSearchBean> list) {
        setSearchLoading(false);
        if (list != null) {
            mSearchAdapter.addData(list);
        }
    }

    /**
     * Compares by identity: re-selecting the current bean, or clearing when nothing is selected,
     * does nothing. Otherwise it unchecks the old entry and checks the new one, re-setting each at
     * its index so the adapter redraws that row. Entries not in the list are only flagged. The
     * result, possibly null, goes to sendViewModel.
     */
    final void setSelectBean(LocationSearchBean bean) {
        if (oldSelectBean == bean) {
            return;
        }
        List<LocationSearchBean> dataList = mSearchAdapter.getData();
        if (oldSelectBean != null) {
            oldSelectBean.setChecked(false);
            int oldIndex = dataList.indexOf(oldSelectBean);
            if (oldIndex >= 0) {
                mSearchAdapter.setData(oldIndex, oldSelectBean);
            }
        }
        if (bean != null) {
            bean.setChecked(true);
            int newIndex = dataList.indexOf(bean);
            if (newIndex >= 0) {
                mSearchAdapter.setData(newIndex, bean);
            }
        }
        oldSelectBean = bean;
        sendViewModel.setLocationSearchBean(bean);
    }

    /**
     * Restores the list panel to weight 0.65 after editing; byTopList raises it to 2 so the list
     * dominates while typing. Each method skips when the weight is already at or past its target.
     */
    private void normalViews() {
        hideInputMethod(requireActivity());
        mViewDataBinding.etLocationSendGoogleSearch.clearFocus();
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mViewDataBinding.clLocationSendGoogleLists.getLayoutParams();
        if (params1.weight <= 0.65f) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.65f);
        mViewDataBinding.clLocationSendGoogleLists.setLayoutParams(params);
    }

    private void byTopList() {
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mViewDataBinding.clLocationSendGoogleLists.getLayoutParams();
        if (params1.weight >= 2) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2);
        mViewDataBinding.clLocationSendGoogleLists.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        // The view model is told to clean up before the base class tears the view down.
        mViewModel.onDestroy();
        super.onDestroyView();
    }

    private OnItemClickListener searchItemClickListener = new SearchItemClickListener(this);

    /**
     * Holds the fragment explicitly but also reads mSearchAdapter and mViewModel through the
     * enclosing instance.
     */
    class SearchItemClickListener implements OnItemClickListener {
        final GoogleMap2Fragment fragment;

        SearchItemClickListener(GoogleMap2Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            fragment.hideInputMethod(fragment.requireActivity());
            // position indexes mSearchAdapter's data directly; the map moves only when the bean
            // carries a point.
            LocationSearchBean bean = mSearchAdapter.getData().get(position);
            fragment.setSelectBean(bean);
            if (bean.getLatLonPoint() != null) {
                mViewModel.toMap(bean.getLatitude(), bean.getLongitude());
            }
        }
    }

    /**
     * Uses exact double comparison: the click is ignored only when the marker sits exactly on the
     * current fix, and any offset recentres the map and reloads nearby places.
     */
    @SingleClick
    public void onMyLocationClick(View v) {
        if (mViewModel != null && mapInitCompleted) {
            boolean isSamePoint = mViewModel.getCurrLocation().getLatitude() == mViewModel.getMarkerLatlng().latitude
                    && mViewModel.getCurrLocation().getLongitude() == mViewModel.getMarkerLatlng().longitude;
            if (!isSamePoint) {
                mViewModel.goCurrLocation();
                goPoiSearchData(mViewModel.getCurrLocation().getLatitude(), mViewModel.getCurrLocation().getLongitude());
            }
        }
    }

    /**
     * Only acts when hosted by LocationSendActivity; in any other host the click does nothing.
     */
    @SingleClick
    public void onSelectMap(View v) {
        if (getActivity() instanceof LocationSendActivity) {
            ((LocationSendActivity) getActivity()).selectMap();
        }
    }

    /**
     * Serves as the cancel button handler and is also called with null from searchTextChanged. It
     * resets the search UI, then returns the map to the marker and reloads nearby places there.
     */
    @SingleClick
    public void searchCancel(View v) {
        L.e(" >> searchCancel");
        searchCancel();
        double markerLatitude = mViewModel.getMarkerLatlng().latitude;
        double markerLongitude = mViewModel.getMarkerLatlng().longitude;
        mViewModel.toMap(markerLatitude, markerLongitude);
        goPoiSearchData(markerLatitude, markerLongitude);
    }

    /**
     * Clears the text with the watcher gated off, restores the list size and the search container,
     * and hides the cancel button.
     */
    private void searchCancel() {
        isSearchTextChanged = false;
        normalViews();
        mViewDataBinding.etLocationSendGoogleSearch.clearFocus();
        mViewDataBinding.etLocationSendGoogleSearch.setText("");
        mViewDataBinding.llLocationSendGoogleSearch.setVisibility(View.VISIBLE);
        isSearchTextChanged = true;
        showSearchCancel(false);
    }

    /**
     * A non-empty query hides the hint text and searches. An empty one clears the search results
     * and selection and cancels, which reloads nearby places at the marker.
     */
    private void searchTextChanged(String query, boolean searchSubmit) {
        if (!TextUtils.isEmpty(query)) {
            mViewDataBinding.tvLocationSendGoogleSearch.setVisibility(View.GONE);
            goSearchQueryKey(query);
        } else {
            mViewDataBinding.tvLocationSendGoogleSearch.setVisibility(View.VISIBLE);
            mViewModel.getSearchLiveDataEvent().postValue(null);
            setSelectBean(null);
            searchCancel(null);
        }
        // The cancel button shows only for a submitted, non-empty query.
        showSearchCancel(searchSubmit && !TextUtils.isEmpty(query));
    }

    private void showSearchCancel(boolean isShow) {
        mViewDataBinding.tvLocationSendGoogleSearchCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private class GoogleMapReadly implements OnMapReadyCallback {

        @Override
        public void onMapReady(@NonNull GoogleMap googleMap) {
            L.e(" >> onMapReady >> googleMap >> ");
            mapInitCompleted = true;
            // 當地圖顯示完成，判斷使用者將看到什麼，此為初始呼叫
            googleMap.setMyLocationEnabled(false);// 不顯示我的位置
            // The map is handed to the view model first; the preview or locating step that follows
            // comes after it.
            mViewModel.initMap(context, googleMap);
            if (mViewModel.isPreview()) {
                mViewModel.showMapPreview();
                setMapLoading(false);
            } else {
                initLocation();
            }
        }
    }

    /**
     * Receives location outcomes registered in initView; the boolean argument of locationChanged
     * is not used here.
     */
    private class MyLocationListener implements LocationListener {
        @Override
        public void locationChanged(double latitude, double longitude, boolean b) {
            L.d("地圖位置需要變動 >> 纬度= %s >> 经度= %s", latitude, longitude);
            // 回傳的非主線程
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Ends the map spinner, centres the map and starts the nearby query, which
                    // keeps the list spinner up until addNearbyData arrives.
                    setMapLoading(false);
                    mViewModel.toMap(latitude, longitude);
                    goPoiSearchData(latitude, longitude);
                }
            });
        }

        @Override
        public void locationFail() {
            // A toast is shown and both loading states end, so a place can still be picked on the
            // map.
            ToastUtils.getDefaultMaker().show("fail");
            handler.post(() -> {
                setMapLoading(false);
                setSearchLoading(false);
            });
        }
    }

    /**
     * Crops a map snapshot to a centred region half the container's width and half its height. For
     * an 800x600 container, targetScale is 400, scaleWidth 0.5 and targetHeight 300; scale clamps
     * to 1, so viewW is 400 and viewH 300, and the rect runs from (200,150) to (600,450). halfW
     * and halfH are the left and right edges, and viewX and viewY are the top and bottom. Width is
     * halved with integer division.
     */
    public void snapshot(@NonNull SimpleCallback<Bitmap> callback) {
        // The callback always gets an answer: null when the view or the snapshot is unavailable.
        if (mViewModel == null || mViewDataBinding == null) {
            callback.onResult(null);
            return;
        }
        View defView = mViewDataBinding.rlLocationSendGoogleFirst;
        final int width = defView.getWidth();
        final int height = defView.getHeight();
        final float targetScale = width / 2;
        final float scaleWidth = targetScale * 1.0f / width;
        final float targetHeight = (int) (scaleWidth * height);
        final float scale = Math.max(1.0f, Math.min(scaleWidth, targetHeight * 1.0f / height));
        final int viewW = (int) (targetScale / scale);
        final int viewH = (int) (targetHeight / scale);
        final int halfW = (width - viewW) / 2;
        final int halfH = (width + viewW) / 2;
        final int viewX = (height - viewH) / 2;
        final int viewY = (height + viewH) / 2;
        final Rect rect = new Rect(halfW, viewX, halfH, viewY);
        mViewModel.googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(@Nullable Bitmap bitmap) {
                if (bitmap == null) {
                    callback.onResult(null);
                    return;
                }
                // Cuts the precomputed rect out of the full snapshot; the rect was measured from
                // the container's size when snapshot was called.
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);
                callback.onResult(bitmap1);
            }
        });
    }
}
