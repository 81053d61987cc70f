/*
 * Shows a Google map for picking a location or previewing one, in one of two modes chosen by the
 * view model's isPreview flag. onEnter asks the child SupportMapFragment for the map, and
 * onMapReady then centers the camera on a cached, freshly located, message or fallback position
 * and registers camera listeners. In picking mode, each time the camera settles a marker is
 * dropped at its center and the center goes to the view model for an address lookup. Typed queries
 * and list picks also go through the view model, and the chosen result is published to the
 * activity-scoped LocationSendViewModel. The isExpanded and isMyLocationClick flags decide whether
 * a settled camera triggers a lookup or only restores the list layout.
 */
package com.lorrelia.immos.view.location.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityLocationGoogleBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.location.adapter.LocationSearchAdapter;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.bean.google.GoogleLocation;
import com.lorrelia.immos.view.location.util.GooglmapUtil;
import com.lorrelia.immos.view.location.viewmodel.GoogleMapViewModel;
import com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.sj.base_core.util.L;

import java.util.Locale;

/**
 * @功能介绍: 基于Jetpack架构组件MVVM编程范式
 */
public class GoogleMapFragment extends BaseMvvmFragment<GoogleMapViewModel, ActivityLocationGoogleBinding>
        implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener, GoogleMap

        .OnPoiClickListener, GoogleMap.OnMapClickListener {
    /**
     * create stores the bean in the arguments bundle under this key, and initView looks it up
     * under the same key in the saved-state bundle.
     */
    private static final String BEAN_KEY = "MapPreviewBean";
    private final String mTAG = this.getClass().getSimpleName();
    /**
     * Bound to the main looper, so runnables posted from searchOver run on the UI thread whichever
     * thread calls it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private MapPreviewBean bean;
    LocationSearchAdapter mSearchAdapter;
    /**
     * True while the list has its normal 0.65 weight. It is false after byTopList or a list pick,
     * which makes the next camera idle restore the layout instead of looking up an address.
     */
    boolean isExpanded = true;
    /**
     * Cleared only while searchCancel empties the search box, so the resulting afterTextChanged
     * does not start a new search.
     */
    private boolean isSearchTextChanged = true;
    /**
     * Set in onMapReady and cleared in onDestroyView. The camera listeners check it before reading
     * the camera position.
     */
    private GoogleMap map = null;
    /**
     * Handles a tap on a search result. It marks the row checked, publishes it to the shared view
     * model and tells the map view model which position is checked. It then jumps the camera to
     * the result when the result has coordinates. isExpanded is set false last, so the camera idle
     * that follows the jump restores the layout and skips the address lookup for the new center.
     */
    private OnItemClickListener searchItemClickListener =
            new OnItemClickListener() {
                @SingleClick
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    hideInputMethod(requireActivity());
                    LocationSearchBean bean = (LocationSearchBean) mSearchAdapter.getData().get(position);
                    bean.setChecked(true);
                    sendViewModel.setLocationSearchBean(bean);
                    mViewModel.updateSearchDataChecked(position, bean);
                    if (bean.getLatLonPoint() != null) {
                        toMap(bean.getLatitude(), bean.getLongitude());
                    }
                    isExpanded = false;
                }
            };
    /**
     * Obtained from the activity's ViewModelProvider in initView, so the picked LocationSearchBean
     * is visible to anything else scoped to the same activity.
     */
    LocationSendViewModel sendViewModel;

    /**
     * With a null bean the arguments bundle is set but left empty.
     */
    public static GoogleMapFragment create(MapPreviewBean bean) {
        GoogleMapFragment fragment = new GoogleMapFragment();
        Bundle args = new Bundle();
        if (bean != null) {
            args.putSerializable(BEAN_KEY, bean);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Places are set up before the map is requested, so they are ready when onMapReady and the
     * location callbacks start querying nearby places.
     */
    @Override
    protected void onEnter(boolean isFirstEnter) {
        super.onEnter(isFirstEnter);
        mViewModel.initPlaces(requireContext());
        // 获取GoogleMap实例
        initMap();
    }

    /**
     * If the child map fragment is not found, no map is requested and onMapReady never runs, so no
     * camera listeners or markers are set up.
     */
    public void initMap() {
        SupportMapFragment mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id
                .map_locationSend_google);
        if (mMapFragment != null) {
            mMapFragment.getMapAsync(this);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_google;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // 从bundle里面获取定位的位置信息
        bean = (savedInstanceState != null && savedInstanceState.containsKey(BEAN_KEY)) ? (MapPreviewBean)
                savedInstanceState.getSerializable(BEAN_KEY) : null;
        // Activity scope rather than fragment scope, so the selection outlives this fragment's
        // view and is shared with the host activity.
        sendViewModel = new ViewModelProvider(requireActivity()).get(LocationSendViewModel.class);
        // 设置定位的位置信息,和一些初始化操作
        mViewModel.setMapPreviewBean(bean);

        mViewDataBinding.tvLocationSendGoogleSearchCancel.setOnClickListener((this::searchCancel));

        //设置ui 接口, 供ViewModel获取搜索适配器, 并在搜索结束时回调选中的地点
        mViewModel.setLocationSendUIInterface(new GoogleMapViewModel.LocationSendUIInterface() {
            @Override
            public LocationSearchAdapter getSearchAdapter() {
                return mSearchAdapter;
            }

            @Override
            public void searchOver() {
                // searchOver only reads the checked entry from the view model, and the post makes
                // that read and the publish happen on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LocationSearchBean searchDataChecked = mViewModel.getSearchDataChecked();
                        sendViewModel.setLocationSearchBean(searchDataChecked);
                    }
                });
            }
        });

        //不是预览模式,是新建模式; 预览和定位是同一界面的两个模式
        if (!mViewModel.isPreview()) {
            // 搜索结果返回后隐藏列表进度条
            mViewModel.searchPlaceListLiveData.observe(getViewLifecycleOwner(), placeBeans -> {
                // The list spinner shown while waiting for a location is hidden here, once the
                // first result list arrives.
                hideListProgressbar();
            });

            mSearchAdapter = new LocationSearchAdapter(R.layout.activity_location_send_search);
            mSearchAdapter.setOnItemClickListener(searchItemClickListener);
            // Starts with whatever results the view model already holds.
            mSearchAdapter.setList(mViewModel.getSearchDatas());

            mViewDataBinding.rvLocationSendGoogle.setLayoutManager(new LinearLayoutManager(context));
            mViewDataBinding.rvLocationSendGoogle.setAdapter(mSearchAdapter);

            // Focusing the search box raises the list to weight 2.0, and losing focus drops it
            // back to 0.65.
            mViewDataBinding.etLocationSendGoogleSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    L.e(" >> onFocusChange >> hasFocus= %s", hasFocus);
                    if (hasFocus) {
                        byTopList();
                    } else {
                        normalViews();
                    }
                }
            });

            mViewDataBinding.etLocationSendGoogleSearch.setEditTextCustomListener(new ClearAbleEditText
                    .EditTextCustomListener() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or blank text returns early, so clearing the box by hand never resets
                    // the search here. Only the keyboard search action can reach searchTextChanged
                    // with an empty query.
                    if (isSearchTextChanged) {
                        String query = (s == null) ? "" : s.toString().trim();
                        L.e(" >> etLocationSendSearch >> onTextChanged >> query= " + query.trim());
                        if (TextUtils.isEmpty(query)) {
                            return;
                        }
                        searchTextChanged(query.trim(), true);
                    }
                }

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    L.e(" >> onEditorAction>> isSearchTextChanged= " + isSearchTextChanged + " >> actionId= " + actionId);
                    // Clearing focus also fires the focus listener above, which calls normalViews.
                    // An empty query goes to searchTextChanged's reset branch. True is returned
                    // only for the search action, so other editor actions keep their default
                    // handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (isSearchTextChanged) {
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

                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                }
            });
        } else {
            //是预览模式,隐藏地点列表
            mViewDataBinding.clLocationSendGoogleLists.setVisibility(View.GONE);
        }

        // 设置自定义定位按钮的监听事件
        mViewDataBinding.ivMyLocation.setOnClickListener(this::onMyLocationClick);
        //设置地图按钮
        mViewDataBinding.ivLocationMore.setOnClickListener(this::onSelectMap);
    }

    /**
     * Puts the list back to weight 0.65 and hides the keyboard. When the weight is already at or
     * below 0.65 it returns before touching isExpanded. For example, a list at 2.0 gets new params
     * at 0.65 and isExpanded becomes true.
     */
    public void normalViews() {
        hideInputMethod(requireActivity());
        mViewDataBinding.etLocationSendGoogleSearch.clearFocus();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewDataBinding
                .clLocationSendGoogleLists.getLayoutParams();
        if (params.weight <= 0.65f) {
            return;
        }
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 0.65f);
        mViewDataBinding.clLocationSendGoogleLists.setLayoutParams(params);
        isExpanded = true;
    }

    /**
     * Raises the list to weight 2.0 so it takes most of the screen, and marks the layout not
     * expanded. A list already at 2.0 or more is left as is.
     */
    public void byTopList() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewDataBinding
                .clLocationSendGoogleLists.getLayoutParams();
        if (params.weight >= 2.0f) {
            return;
        }
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 2.0f);
        mViewDataBinding.clLocationSendGoogleLists.setLayoutParams(params);
        isExpanded = false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        L.e(" >> initData >> ");
    }


    /**
     * Custom my-location button. The default location is only set by setGoogleLocation or
     * showDefaultPosition, so before either runs a tap does nothing.
     */
    @SingleClick
    public void onMyLocationClick(View view) {

        if (null == mViewModel.getDefaultLocation()) {
            return;
        }
        toMap(mViewModel.getDefaultLocation().getLatitude(), mViewModel.getDefaultLocation().getLongitude());
    }

    /**
     * Opening another map app is left to the host activity. Inside any other activity the tap does
     * nothing.
     */
    @SingleClick
    public void onSelectMap(View view) {
        if (getActivity() instanceof LocationSendActivity) {
            ((LocationSendActivity) getActivity()).selectMap();
        }
    }

    /**
     * isMyLocationClick makes the next camera idle skip the address lookup and restore the layout
     * instead. searchCancel(null) also resets the search box and reloads nearby places.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        // 返回false 表示不消费该事件，地图会继续执行默认的移动到当前位置
        L.e("onMyLocationButtonClick");
        isMyLocationClick = true;
        searchCancel(null);
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        L.e("onMyLocationClick");
    }

    public void locationFail() {
    }

    /**
     * The camera is positioned through getDeviceLocation before any listener is registered. In
     * preview mode only the idle listener is installed, so map taps and cancelled moves are
     * ignored.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        L.e(" >> onMapReady >> googleMap >> ");

        map = googleMap;

        getDeviceLocation();

        // 去掉默认定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);

        //不是预览模式
        if (!mViewModel.isPreview()) {
            map.setOnMyLocationButtonClickListener(this);
            map.setOnMyLocationClickListener(this);
            // The Maps SDK throws a SecurityException here unless location permission has been
            // granted.
            map.setMyLocationEnabled(true);

            map.setOnMapClickListener(this);
            map.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                @Override
                public void onCameraMoveStarted(int reason) {
                    if (map == null) {
                        return;
                    }
                    CameraPosition cameraPosition = map.getCameraPosition();
                    L.e(" >> onCameraMoveStarted >> latitude= %s, longitude= %s", cameraPosition.target.latitude,
                            cameraPosition.target.longitude);
                    if (cameraPosition.target.latitude == 0) {
                        double longitude = cameraPosition.target.longitude;
                    }
                }
            });

            map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    if (map == null) {
                        return;
                    }
                }
            });

            // A cancelled move is treated like a settled one in picking mode. It restores the
            // layout, re-places the marker at the camera center and requests that center's
            // address. A center of exactly 0,0 is taken as no position yet and skipped.
            map.setOnCameraMoveCanceledListener(new GoogleMap.OnCameraMoveCanceledListener() {
                @Override
                public void onCameraMoveCanceled() {
                    normalViews();
                    if (map == null) {
                        return;
                    }
                    if (mViewDataBinding != null) {
                        mViewDataBinding.ivLocationSendGoogleMarker.setVisibility(View.GONE);
                    }
                    CameraPosition cameraPosition = map.getCameraPosition();
                    L.e(" >> onCameraMoveCanceled >> latitude= %s, longitude= %s", cameraPosition.target.latitude,
                            cameraPosition.target.longitude);
                    if (cameraPosition.target.latitude == 0 && cameraPosition.target.longitude == 0) {
                        return;
                    }
                    toMarker(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    if (!mViewModel.isPreview()) {
                        setNewLocation("onCameraMoveCanceled", cameraPosition.target, false);
                    }
                }
            });

        }

        // Runs in both modes. The 0,0 center is ignored. In preview mode only the first idle
        // places a marker, and later idles return early because that marker is already visible. In
        // picking mode the lookup runs only when isExpanded is true and no my-location click is
        // pending. Otherwise the layout is restored and both flags are reset, so a list pick
        // followed by a camera jump consumes one idle without a lookup.
        map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                if (map == null) {
                    return;
                }
                if (mViewDataBinding != null) {
                    mViewDataBinding.ivLocationSendGoogleMarker.setVisibility(View.GONE);
                }
                //隐藏小地点按钮
                CameraPosition cameraPosition = map.getCameraPosition();

                L.e(" >> onCameraIdle >> latitude= %s, longitude= %s", cameraPosition.target.latitude,
                        cameraPosition.target.longitude);
                if (cameraPosition.target.latitude == 0 && cameraPosition.target.longitude == 0) {
                    return;
                }

                // 预览模式下已有可见的marker时不再移动marker
                if (mViewModel.isPreview() && marker != null && marker.isVisible()) {
                    return;
                }

                toMarker(cameraPosition.target.latitude, cameraPosition.target.longitude);
                if (isExpanded && !isMyLocationClick) {
                    if (!mViewModel.isPreview()) {
                        setNewLocation("setOnCameraIdleListener", cameraPosition.target, false);
                    }
                } else {
                    normalViews();
                    isExpanded = true;
                    isMyLocationClick = false;
                }
            }
        });

    }

    /**
     * While the list is raised, a tap only restores the layout. Otherwise toMarker clears the map
     * and places the tracked marker, the camera jumps to the tap, and a second, titled marker is
     * added at the same point without being kept in the marker field.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (map == null) {
            return;
        }
        //列表处于顶部时，点击地图恢复为正常布局
        if (!isExpanded) {
            normalViews();

            return;
        }
        toMarker(latLng.latitude, latLng.longitude);

        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        map.addMarker(new MarkerOptions()
                .position(latLng)
                .title("Marker")
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap
                        .ic_location_marker3))));
    }

    /**
     * clear removes every marker and overlay first, so after this call the map holds only the new
     * marker, which is stored for the preview check and setMapPosition.
     */
    public void toMarker(double latitude, double longitude) {
        LatLng latLng = getLocationPostion(latitude, longitude);
        if (map != null) {
            map.clear();
        }
        MarkerOptions otMarkerOptions = new MarkerOptions();
        otMarkerOptions.position(latLng);
        otMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R
                .mipmap.ic_location_marker3)));
        marker = map.addMarker(otMarkerOptions);
        if (marker != null) marker.showInfoWindow();
    }

    /**
     * Latest marker added by toMarker. Map taps add a second marker that is not tracked here.
     */
    private Marker marker;

    //地图相关的方法
    public LatLng getLocationPostion(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    /**
     * Set by onMyLocationButtonClick and cleared by the next camera idle that takes the
     * layout-restoring branch.
     */
    private boolean isMyLocationClick;

    /**
     * Coordinates are formatted with Locale.US and six decimals so the decimal separator is a dot
     * on any device. For example, 25.0329636 becomes "25.032964". Both callers in this class pass
     * false, so only the lookup runs and the camera is not moved.
     */
    private void setNewLocation(String msg, LatLng latLng, final boolean isUpdateMap) {
        if (latLng == null) {
            return;
        }
        String latStr = String.format(Locale.US, "%.6f", latLng.latitude);
        String lngStr = String.format(Locale.US, "%.6f", latLng.longitude);
        L.e(" >> setNewLocation >> " + msg + " >> latitude= " + latStr + " >> longitude= " + lngStr);
        mViewModel.getAddressByLatlng(latStr, lngStr);
        if (isUpdateMap) {
            toMap(latLng.latitude, latLng.longitude);
            setMapPosition(latLng);
        }
    }

    /**
     * Only moves an existing marker and never creates one.
     */
    public void setMapPosition(LatLng position) {
        if (position != null && marker != null) {
            marker.setPosition(position);
        }

    }

    /**
     * Jumps without animation to zoom 16 with no tilt or bearing.
     */
    public void toMap(double latitude, double longitude) {
        LatLng mCenterLatLng = getLocationPostion(latitude, longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mCenterLatLng, 16, 0.0f,
                0.0f));
        map.moveCamera(cameraUpdate);
    }

    /**
     * 根据定位的系统定位服务获取当前坐标.
     */
    public void getDeviceLocation() {

        if (mViewModel.isPreview()) {
            GoogleLocation defaultLocation = mViewModel.getMsgMapLocation();
            toMap(defaultLocation.getLatitude(), defaultLocation.getLongitude());
        } else {

            GoogleLocation location = GooglmapUtil.getInstance().getSysLocation();
            if (location != null) {
                setGoogleLocation(location);
            } else {
                // Both bars show while waiting. locationFail hides both bars and falls back to the
                // default position.
                showMapProgressbar();
                showListProgressbar();
                GooglmapUtil.getInstance().setLocationCallbackInterface(new GooglmapUtil
                        .LocationCallbackInterface() {
                    @Override
                    public void locationSuccess(GoogleLocation location) {
                        hideMapProgressbar();
                        setGoogleLocation(location);
                    }

                    @Override
                    public void locationFail() {
                        hideMapProgressbar();
                        L.e("定位失败locationFail");
                        showDefaultPosition();
                        hideListProgressbar();
                    }
                });
                GooglmapUtil.getInstance().getDeviceLocation(context);
            }

        }


    }

    /**
     * The location callback is cleared so a result arriving after the view is gone does not reach
     * this fragment's bindings.
     */
    @Override
    public void onDestroyView() {
        mViewModel.onDestroy();
        GooglmapUtil.getInstance().setLocationCallbackInterface(null);
        if (map != null) {
            map.clear();
            map = null;
        }
        super.onDestroyView();
    }

    /**
     * Falls back to a fixed location from GooglmapUtil. Storing it as the default lets the custom
     * my-location button work afterwards. The address request here builds its strings by plain
     * concatenation rather than with setNewLocation's six-decimal format.
     */
    private void showDefaultPosition() {

        GoogleLocation location = GooglmapUtil.getInstance().getTaibei();
        L.e(" >> useOldLocation  >> 台北 >> 纬度= " + location.getLatitude() + " >> 经度= " + location.getLongitude());
        toMap(location.getLatitude(), location.getLongitude());
        mViewModel.setDefaultLocation(location);
        if (!mViewModel.isPreview()) {
            mViewModel.getAddressByLatlng("" + location.getLatitude(), "" + location.getLongitude());
        }
    }

    /**
     * A non-empty query hides the search hint row and runs a place search. An empty query clears
     * the results and the shared selection, then runs the full cancel, which recenters and reloads
     * nearby places. showSearchCancel(isClose) runs after searchCancel's own
     * showSearchCancel(false), so isClose decides the final state of the cancel button.
     */
    private void searchTextChanged(String query, boolean isClose) {
        if (!TextUtils.isEmpty(query)) {
            mViewDataBinding.llLocationSendGoogleSearch.setVisibility(View.GONE);
            mViewModel.mapSearchQuery(query);
        } else {
            mViewDataBinding.llLocationSendGoogleSearch.setVisibility(View.VISIBLE);
            mViewModel.setSearchDatas(null);
            sendViewModel.setLocationSearchBean(null);
            searchCancel(null);
        }
        showSearchCancel(isClose);
    }

    /**
     * Shared by the cancel button, the map's my-location button and an empty search.
     */
    @SingleClick
    public void searchCancel(View view) {
        L.e(" >> searchCancel");
        searchCancel();
        GoogleLocation defaultLocation = mViewModel.getMsgMapLocation();
        // Latitude and longitude are both taken from the cached system location when it exists, or
        // else both from the message location, so the two values always come from the same source.
        toMap(GooglmapUtil.getInstance().getSysLocation()==null? defaultLocation.getLatitude():GooglmapUtil.getInstance().getSysLocation().getLatitude(), (GooglmapUtil.getInstance().getSysLocation()==null? defaultLocation:GooglmapUtil.getInstance().getSysLocation()).getLongitude());
        //默认搜索附近的地点
        mViewModel.getCurrentPlaceList();
    }

    /**
     * isSearchTextChanged is false only around setText(""), so the text watcher ignores this
     * programmatic clear.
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
     * Moves the camera and stores the location as the default for the my-location button. In
     * picking mode it also fetches nearby places, whose arrival hides the list spinner.
     */
    public void setGoogleLocation(GoogleLocation location) {
        L.d(mTAG + " >> locationSuccess >> 纬度= " + location.getLatitude() + " >> 经度= " + location
                .getLongitude() + Thread.currentThread().getName());
        toMap(location.getLatitude(), location.getLongitude());
        mViewModel.setDefaultLocation(location);
        if (!mViewModel.isPreview()) {
            mViewModel.getCurrentPlaceList();
        }
    }

    private void showSearchCancel(boolean isClose) {
        mViewDataBinding.tvLocationSendGoogleSearchCancel.setVisibility(isClose ? View.VISIBLE : View.GONE);
    }

    /**
     * Swaps the map container for its spinner. The visibility check makes repeated calls harmless.
     */
    public void showMapProgressbar() {
        if (mViewDataBinding.llLocationSendGoogleProgressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        mViewDataBinding.rlLocationSendGoogle.setVisibility(View.GONE);
        mViewDataBinding.llLocationSendGoogleProgressBar.setVisibility(View.VISIBLE);
        mViewDataBinding.progressBarLocationSendGoogle.setIndeterminate(false);
    }

    public void hideMapProgressbar() {
        mViewDataBinding.rlLocationSendGoogle.setVisibility(View.VISIBLE);
        mViewDataBinding.llLocationSendGoogleProgressBar.setVisibility(View.GONE);
    }

    /**
     * Same swap for the result list and its spinner.
     */
    public void showListProgressbar() {
        if (mViewDataBinding.llLocationSendGoogleListProgressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        mViewDataBinding.rvLocationSendGoogle.setVisibility(View.GONE);
        mViewDataBinding.llLocationSendGoogleListProgressBar.setVisibility(View.VISIBLE);
        mViewDataBinding.progressBarLocationSendGoogleList.setIndeterminate(false);
    }

    public void hideListProgressbar() {
        mViewDataBinding.rvLocationSendGoogle.setVisibility(View.VISIBLE);
        mViewDataBinding.llLocationSendGoogleListProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onPoiClick(PointOfInterest pointOfInterest) {

    }

    /**
     * True only when Play services report SUCCESS. Any other status, such as missing or outdated
     * services, gives false.
     */
    public boolean isAvailability() {
        boolean result = true;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int isAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // 只有返回SUCCESS时设备才可以使用谷歌服务
        if (isAvailable != ConnectionResult.SUCCESS) {
            result = false;
        }
        return result;
    }

    /**
     * Crops the map snapshot to a centered rectangle of half the view's width with a 184:139
     * shape. For a positive width, targetTopWidth / width is at most 0.5, so the max with 1 makes
     * the ratio 1 and leaves the size unscaled. For a 1080x1920 view: width 540, height
     * (int)(540/184*139) = 407, rectangle left 270, top 756, right 810, bottom 1163. A missing
     * map, binding or snapshot yields null.
     */
    public void snapshot(SimpleCallback<Bitmap> callback) {
        if (map == null || mViewDataBinding == null) {
            callback.onResult(null);
            return;
        }
        View rootView = mViewDataBinding.rlLocationSendGoogleFirst;

        int width = rootView.getWidth();
        int height = rootView.getHeight();
        // 控制宽高比
        float targetTopWidth = width / 2;
        float targetTopHeight = (int) (targetTopWidth / 184f * 139f);
        float targetTopRatio = Math.max(1, Math.min(targetTopWidth * 1.0f / width, targetTopHeight * 1.0f / height));
        int scaledWidth = (int) (targetTopWidth / targetTopRatio);
        int scaledHeight = (int) (targetTopHeight / targetTopRatio);
        int left = (width - scaledWidth) / 2;
        int right = (width + scaledWidth) / 2;
        int top = (height - scaledHeight) / 2;
        int bottom = (height + scaledHeight) / 2;
        Rect rect = new Rect(left, top, right, bottom);

        map.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap snapshot) {
                if (snapshot == null) {
                    callback.onResult(null);
                    return;
                }
                Bitmap newBitmap = Bitmap.createBitmap(snapshot, rect.left, rect.top, rect.right - rect.left, rect
                        .bottom - rect.top);
                callback.onResult(newBitmap);
            }
        });
    }

}
