/*
 * Drives a Google map in the location screen and fetches places near a point from the Places
 * nearby-search web endpoint. setMapPreviewBean should come before initMap, because initMap
 * installs click and camera listeners only outside preview mode. initMap must run before toMap or
 * goCurrLocation, which dereference googleMap. Location fixes, map taps and finished drag gestures
 * reach the listener through goNewLocation. Nearby and keyword queries share the endpoint,
 * goQueryResult and a page token; results get a distance from the marker, are sorted and posted to
 * the nearby or search LiveData, while searchMoreDataNextPage reports whether another page exists.
 */
package com.lorrelia.immos.view.location.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.google.NearbySearchResult;
import com.lorrelia.immos.view.location.util.GooglmapUtil;
import com.lorrelia.location.GoogleMapLocationUtil;
import com.lorrelia.location.interfaces.ILocationCallback;
import com.melmetix.MiChat.vo.VOPositionInfo;
import com.sj.base_core.okhttp.OKHttpHelper;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap2ViewModel extends BaseMapViewModel {

    /**
     * Reason code of the last camera move start; -1 until the first move, compared with
     * REASON_GESTURE when the camera settles.
     */
    private int currMoveType = -1;
    public GoogleMap googleMap = null;
    private Marker marker;
    /**
     * Last position given to the marker; while null, getMarkerLatlng falls back to the current
     * location.
     */
    private LatLng markerLatlng = null;
    /**
     * Last target passed to toMap; -999 lies outside the valid latitude and longitude range, so
     * the first toMap call never matches and always moves the camera.
     */
    private double mapMarkLatitude = -999;
    private double mapMarkLongitude = -999;
    /**
     * Page token from the most recent successful response; null or empty means no further page.
     */
    private String nearbyNextToken;
    private static final String GOOGLE_NEARBY_API = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
    /**
     * Selects the callback getNearbyAddressMore uses for the next page: true after
     * getNearbyAddress, false after mapSearchQuery.
     */
    private boolean isQueryNearby = true;

    @Override
    public void goCurrLocation() {
        // Without a known location the camera stays where it is.
        if (mCurrLocation == null) {
            return;
        }
        toMap(mCurrLocation.getLatitude(), mCurrLocation.getLongitude());
    }

    @Override
    public void startLocation(Activity activity) {

        // Moves to any location already known, such as one seeded by a preview bean, before the
        // asynchronous fix arrives.
        goCurrLocation();
        GoogleMapLocationUtil.getInstance().getLocation(activity, new ILocationCallback<Object>() {
            @Override
            public void locationSuccess(VOPositionInfo posInfo, Object tag) {
                L.e("當前位置定位成功[%s]", posInfo.toJsonString());
                Location location = new Location("gps");
                location.setLatitude(posInfo.latitudePos);
                location.setLongitude(posInfo.longitudePos);
                setCurrLocation(location);
                // refreshAddress is false in preview mode, so the listener keeps the fixed point's
                // address.
                goNewLocation(location.getLatitude(), location.getLongitude(), !isPreview());
            }

            @Override
            public void locationFail() {
                // On failure an earlier location, if any, is reused as the fallback; only when
                // none exists is the listener told the fix failed. With no listener nothing
                // happens.
                if (locationListener != null) {
                    if (getCurrLocation() != null) {
                        L.e("定位失敗，使用默認位置");
                        goNewLocation(getCurrLocation().getLatitude(), getCurrLocation().getLongitude(), !isPreview());
                    } else {
                        locationListener.locationFail();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clearing bean also turns isPreview false.
        bean = null;
        if (googleMap != null) {
            googleMap.clear();
            googleMap = null;
        }
    }

    public void initMap(Context context, GoogleMap _googleMap) {
        this.googleMap = _googleMap;
        // createMaker clears the map, so it runs before anything else is drawn.
        createMaker(context);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);

        // Preview maps get no click or camera listeners, so the marker stays on the preview point.
        if (!isPreview()) {
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    goNewLocation(latLng.latitude, latLng.longitude, !isPreview());
                }
            });
            googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                @Override
                public void onCameraMoveStarted(int i) {
                    // toMap's moveCamera starts a move with a non-gesture reason, so the idle
                    // handler below ignores it and does not report it to the listener again.
                    currMoveType = i;
                }
            });

            googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    // Keeps the marker on the camera centre while the map moves, so when the
                    // camera settles the marker holds the point the user dragged to.
                    setMapMarkLatlng(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
                }
            });

            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    double latitude = getMarkerLatlng().latitude;
                    double longitude = getMarkerLatlng().longitude;
                    // Only user drags report a new point here; taps are reported by the click
                    // listener above.
                    if (currMoveType == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                        goNewLocation(latitude, longitude, !isPreview());
                    }
                }
            });
        }
    }

    /**
     * 創建Marker
     */
    private void createMaker(Context context) {

        if (googleMap == null) {
            return;
        }

        // The marker starts at 0,0 and is moved to the real point by setMapMarkLatlng, called from
        // toMap or the camera listener.
        LatLng myLatlng = new LatLng(0, 0);
        if (googleMap != null) {
            googleMap.clear();
        }
        MarkerOptions markerOpt = new MarkerOptions();
        markerOpt.position(myLatlng);
        markerOpt.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_location_marker3)));
        marker = googleMap.addMarker(markerOpt);
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    /**
     * 設置地圖的位置Marker
     */
    public void setMapMarkLatlng(LatLng cacheLatlng) {
        // Calls before createMaker made the marker are ignored and do not update markerLatlng.
        if (cacheLatlng == null) {
            return;
        }
        if (marker == null) {
            return;
        }
        markerLatlng = cacheLatlng;
        marker.setPosition(markerLatlng);
    }

    public LatLng getMarkerLatlng() {
        if (markerLatlng == null) {
            markerLatlng = new LatLng(mCurrLocation.getLatitude(), mCurrLocation.getLongitude());
        }
        return markerLatlng;
    }

    @Override
    public void toMap(double lat, double lng) {

        // Exact double comparison: toMap(22.3, 114.1) twice in a row moves the camera once; the
        // fields are updated before moving, so a later call with other coordinates moves again.
        if (mapMarkLatitude == lat && mapMarkLongitude == lng) {
            return;
        }
        mapMarkLatitude = lat;
        mapMarkLongitude = lng;

        float zoom = googleMap.getCameraPosition().zoom;
        L.e("toMap [%s][%s]", lat + "", lng + " zoom" + zoom);

        LatLng latLng = new LatLng(lat, lng);
        // Keeps the current zoom but resets tilt and bearing to 0.
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng, googleMap.getCameraPosition().zoom, 0.0f, 0.0f));
        googleMap.moveCamera(cameraUpdate);
        setMapMarkLatlng(latLng);
    }


    public void getNearbyAddress(double latitude, double longitude) {

        L.e("查找附近latitude【%s】longitude【%s】", latitude + "", longitude + "");
        // A new nearby query resets paging and makes later page requests go to
        // nearbyAddressResult.
        isQueryNearby = true;
        nearbyNextToken = null;
        String googleMapKey = UIUtils.getString(R.string.Google_Api_Key);
        Map<String, String> params = new HashMap<>();
        params.put("key", googleMapKey);

        // Builds the location parameter as lat,lng, e.g. 22.3 and 114.1 give 22.3,114.1.
        String _latitude = String.format("%s,%s", latitude + "", longitude + "");
        String type = GoogleMapLocationUtil.getInstance().getNearbyQueryType();
        GoogleMapLocationUtil.getInstance().getNearbyQueryDistance();
        // Language tag from the app locale, e.g. zh and TW give zh-TW; a locale with no country
        // gives a trailing hyphen such as en-.
        String language = String.format("%s-%s", LanguageUtils.getCurrentAppLocale().getLanguage(), LanguageUtils.getCurrentAppLocale().getCountry());
        params.put("language", language);
        params.put("location", _latitude);
        // Results are ordered by distance from location; type is added only when one is
        // configured.
        params.put("rankby", "distance");
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        OKHttpHelper.get(GOOGLE_NEARBY_API, params, nearbyAddressResult);
    }

    /**
     * Both callbacks pass the body to goQueryResult and differ only in the flag that picks the
     * target LiveData; a failed request shows the message and posts an empty list, so observers
     * still receive a result.
     */
    private SimpleCallback nearbyAddressResult = new SimpleCallback<String>() {
        @Override
        public void onUiSuccess(String s) {
            goQueryResult(s, true);
        }

        @Override
        public void onUiFailure(int i, String s) {
            ToastUtils.getDefaultMaker().show(s);
            responseNotData(true, 0);
        }
    };
    private SimpleCallback keyQueryResult = new SimpleCallback<String>() {
        @Override
        public void onUiSuccess(String s) {
            goQueryResult(s, false);
        }

        @Override
        public void onUiFailure(int i, String s) {
            ToastUtils.getDefaultMaker().show(s);
            responseNotData(false, 0);
        }
    };

    public void getNearbyAddressMore() {
        // No token means the last response had no further page, or no query has run yet.
        if (TextUtils.isEmpty(nearbyNextToken)) {
            return;
        }
        L.e("查找更多");
        String googleMapKey = UIUtils.getString(R.string.Google_Api_Key);
        Map<String, String> params = new HashMap<>();
        params.put("key", googleMapKey);
        // Page requests carry only the key and token; the endpoint continues the original query
        // from the token.
        params.put("pagetoken", nearbyNextToken);
        if (isQueryNearby) {
            OKHttpHelper.get(GOOGLE_NEARBY_API, params, nearbyAddressResult);
        } else {
            OKHttpHelper.get(GOOGLE_NEARBY_API, params, keyQueryResult);
        }
    }

    private void goQueryResult(String jsonString, boolean isNearby) {

        L.e("查找返回[%s]", isNearby ? "附近地点" : "关键字查找");
        List<LocationSearchBean> setDatas = new ArrayList<>();
        try {
            NearbySearchResult searchResult = NearbySearchResult.fromJson(jsonString);
            if (searchResult.isSuccess()) {
                //記錄最後一次可以获取的下一頁的pagetoken;
                nearbyNextToken = searchResult.next_page_token;
                // Posts 0 when there is no next page and 2 when there is; postValue may be called
                // off the main thread.
                searchMoreDataNextPage.postValue(TextUtils.isEmpty(nearbyNextToken) ? 0 : 2);

                if (searchResult.results != null && searchResult.results.length > 0) {

                    for (int i = 0, N = searchResult.results.length; i < N; i++) {
                        LocationSearchBean model = new LocationSearchBean();
                        model.FromObject(searchResult.results[i]);
                        LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
                        // Distance is measured from the marker position, not from the query
                        // location, so the later sort reflects where the marker currently is.
                        double targetLatitude = getMarkerLatlng().latitude;
                        double targetLongitude = getMarkerLatlng().longitude;
                        float distance = GooglmapUtil.getInstance().calculateLineDistance(new LatLng(targetLatitude, targetLongitude), latLng);
                        model.setCalculateDistance(distance);
                        setDatas.add(model);
                    }
                }
                responseData(isNearby, setDatas);
            } else if (searchResult.isInvalidRequest()) {
                final String msg = "indicating the API request was malformed, generally due to missing required query parameter (location or radius).";
                ToastUtils.getDefaultMaker().show(msg);
                L.e(msg);
                responseNotData(isNearby, 0);
            } else {
                if (!TextUtils.isEmpty(searchResult.error_message)) {
                    ToastUtils.getDefaultMaker().show(searchResult.error_message);
                    L.e(searchResult.error_message);
                }
                responseNotData(isNearby, 0);
            }
        } catch (Exception e) {
            L.e("found place exception:" + e.getMessage());
            ToastUtils.getDefaultMaker().show("found place exception:" + e.getMessage());
            responseNotData(isNearby, 0);
            L.e(jsonString);
        }
    }

    public void mapSearchQuery(String keyword) {
        //當前位置關鍵字搜索
        isQueryNearby = false;
        nearbyNextToken = null;
        // Keyword search is centred on the current location rather than the marker, so
        // getCurrLocation must be set before this is called.
        double targetLatitude = getCurrLocation().getLatitude();
        double targetLongitude = getCurrLocation().getLongitude();
        String googleMapKey = "YOUR_GOOGLE_API_KEY";
        Map<String, String> params = new HashMap<>();
        params.put("key", googleMapKey);
        String _latitude = String.format("%s,%s", targetLatitude + "", targetLongitude + "");
        String languageCode = String.format("%s-%s", LanguageUtils.getCurrentAppLocale().getLanguage(), LanguageUtils.getCurrentAppLocale().getCountry());
        params.put("language", languageCode);
        params.put("location", _latitude);
        params.put("keyword", keyword);
        params.put("rankby", "distance");

        OKHttpHelper.get(GOOGLE_NEARBY_API, params, keyQueryResult);
    }

    /**
     * Posts an empty list to the stream matching isNearby; a positive msgId also shows that string
     * resource as a toast.
     */
    private void responseNotData(boolean isNearby, int msgId) {

        if (isNearby) {
            getNearbyLiveDataEvent().postValue(new ArrayList<>());
        } else {
            getSearchLiveDataEvent().postValue(new ArrayList<>());
        }
        if (msgId > 0) {
            ToastUtils.getDefaultMaker().show(msgId);
        }
    }

    private void responseData(boolean isNearby, List<LocationSearchBean> setDatas) {

        // Sorts in place, ascending by computed distance, before posting, e.g. distances 120, 35
        // and 800 become 35, 120, 800.
        Collections.sort(setDatas, new Comparator<LocationSearchBean>() {
            @Override
            public int compare(LocationSearchBean o1, LocationSearchBean o2) {
                return o1.geCalculateDistance().compareTo(o2.geCalculateDistance());
            }
        });

        if (isNearby) {
            getNearbyLiveDataEvent().postValue(setDatas);
        } else {
            getSearchLiveDataEvent().postValue(setDatas);
        }
    }
}
