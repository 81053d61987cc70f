/*
 * Runs the Google Places lookups behind the location picker and feeds the results into a search
 * list shown through the LocationSendUIInterface adapter. A text query, either typed or produced
 * by reverse-geocoding a coordinate, goes to an autocomplete request. The predictions fill the
 * list at once with the first one checked, and each row is then completed by a separate place
 * fetch that is matched back by place ID. getCurrentPlaceList takes a similar path from
 * nearby-place likelihoods and reports through searchPlaceListLiveData. Distances are measured
 * from the device location held by GooglmapUtil, or from defaultLocation when that is null, so
 * setDefaultLocation and setLocationSendUIInterface must be called before any search starts.
 */
package com.lorrelia.immos.view.location.viewmodel;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.location.adapter.LocationSearchAdapter;
import com.lorrelia.immos.view.location.adapter.google.LatLngAdapter;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.bean.google.GoogleLocation;
import com.lorrelia.immos.view.location.util.GooglmapUtil;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主要负责GoogleMapFragment中做数据处理
 * 主要是查询Google Map 经纬度坐标位置API
 */
public class GoogleMapViewModel extends ViewModel {

    /**
     * LatLng values are serialized through LatLngAdapter rather than by Gson's default field
     * reflection.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(LatLng.class, new LatLngAdapter()).create();


    /**
     * Non-null only while an existing location is being previewed; isPreview tests it and
     * onDestroy clears it.
     */
    private MapPreviewBean bean;
    /**
     * Rebuilt from the preview bean in setMapPreviewBean; neither onDestroy nor a null bean resets
     * it, so it keeps its last value.
     */
    private GoogleLocation msgMapLocation;

    private GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            //return false if we want it to zoom or true to do nothing
            L.d(" >> onMarkerClick  >> name: %s , latitude: %s ,  longitude: %s", marker.getTitle(), marker.getPosition().latitude, marker.getPosition().longitude);
            // Returning false lets the map go on to its default marker-click behaviour after the
            // log line.
            return false;
        }
    };

    /**
     * Fallback origin for distances and autocomplete when GooglmapUtil has no device location, so
     * it must be set before any search can run without one.
     */
    private GoogleLocation defaultLocation = null;

    /**
     * Supplies the adapter that every list change goes through and the searchOver callback; each
     * search path calls it, so it must be set before a search is started.
     */
    private LocationSendUIInterface locationSendUIInterface;

    /**
     * Reverse-geocodes the two coordinate strings and starts an address search for the first
     * street line found.
     */
    public void getAddressByLatlng(String latitude, String longitude) {
        Geocoder geocoder = new Geocoder(AppConstants.mApplication);
        try {
            double lat  = Double.parseDouble(latitude);
            double lng  = Double.parseDouble(longitude);
            // At most one address is requested. A parse failure, a geocoder error or an empty
            // result (get(0) then throws) all end in the catch below, so no search is started.
            List<Address> addList = geocoder.getFromLocation(lat, lng, 1);
                L.e("位置得到位置当前"+addList+"'\n"+
                        "经度："+String.valueOf(addList.get(0).getLongitude())+"\n"+
                        "纬度："+String.valueOf(addList.get(0).getLatitude())+"\n"+
                        "纬度：国家："+addList.get(0).getCountryName()+"\n"+
                        "城市："+addList.get(0).getLocality()+"\n"+
                        "名称："+addList.get(0).getAddressLine(1)+"\n"+
                        "街道："+addList.get(0).getAddressLine(0));
            // Going through mapSearchQuery applies its duplicate check, so the same address twice
            // in a row triggers only one search.
            mapSearchQuery(addList.get(0).getAddressLine(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GoogleLocation getMsgMapLocation() {
        return msgMapLocation;
    }

    public boolean isPreview() {
        return bean != null;
    }

    public void setMapPreviewBean(MapPreviewBean bean) {
        this.bean = bean;
        if (bean != null) {
            // The preview coordinates, name and address are wrapped in a GoogleLocation built on a
            // plain Location with the GPS provider name, so callers can read them like any other
            // location.
            msgMapLocation = new GoogleLocation(new Location(LocationManager.GPS_PROVIDER));
            msgMapLocation.setLatitude(bean.latitude);
            msgMapLocation.setLongitude(bean.longitude);
            msgMapLocation.setCustomName(bean.name);
            msgMapLocation.setCustomAddress(bean.address);
        }
    }

    /**
     * Delegates to the shared GooglmapUtil instance, whose getPlacesClient supplies the client
     * every query here uses.
     */
    public void initPlaces(Context context) {
        GooglmapUtil.getInstance().initPlaces(context);

    }

    /**
     * Only the preview bean is cleared; msgMapLocation, defaultLocation and the search results
     * stay.
     */
    public void onDestroy() {
        bean = null;
    }

    public void setDefaultLocation(GoogleLocation googleLocation) {
        defaultLocation = googleLocation;
    }

    public GoogleLocation getDefaultLocation() {
        return defaultLocation;
    }


    /**
     * Set to false on every current-place completion and to true afterward only when results were
     * listed, so observers see false then true on success. Nothing is posted when no PlacesClient
     * exists.
     */
    public MutableLiveData<Boolean> searchPlaceListLiveData = new MutableLiveData<>();// 搜索 地址列表

    // 查询当前所在位置附近的地址列表
    public void getCurrentPlaceList() {
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                Place.Field.ADDRESS, Place.Field.LAT_LNG);
        FindCurrentPlaceRequest request = FindCurrentPlaceRequest.newInstance(placeFields);// Use fields to define the data types to return.

        // Call findCurrentPlace and handle the response.
        Task<FindCurrentPlaceResponse> placeResult = null;
        // Without a client no request is made and no listener is attached, so neither the list nor
        // the LiveData changes.
        if (GooglmapUtil.getInstance().getPlacesClient() != null) {
            placeResult = GooglmapUtil.getInstance().getPlacesClient().findCurrentPlace(request);
        }

        L.e(" >> showCurrentPlace >> onComplete >> placesClient.isNULL: %s ,  placeResult.isNull: %s", ( GooglmapUtil.getInstance().getPlacesClient() == null ), (placeResult == null));

        if (placeResult != null) {
            placeResult.addOnCompleteListener(new OnCompleteListener<FindCurrentPlaceResponse>() {
                @Override
                public void onComplete(Task<FindCurrentPlaceResponse> task) {
                    // Posted first so that a failed or empty response leaves the flag false.
                    searchPlaceListLiveData.postValue(false);
                    try {
                        if (task.isSuccessful()) {
                            FindCurrentPlaceResponse response = task.getResult();
                            // A null response or an empty likelihood list empties the list and
                            // shows the no-result toast.
                            if (response == null || UIUtils.isListNull(response.getPlaceLikelihoods())) {
                                responseNotData(R.string.str_location_send_search_no_result);
                            } else {
                                L.e(" >> showCurrentPlace >> onComplete  getPlaceLikelihoods: %s", response.getPlaceLikelihoods().size());
                                likelyPlaces(response.getPlaceLikelihoods());
                                searchPlaceListLiveData.postValue(true);
                            }

                        } else {
                            // A failed task also empties the list and shows the toast, and its
                            // exception is logged.
                            responseNotData(R.string.str_location_send_search_no_result);
                            removeAllSearchDatas();
                            L.e(" >> showCurrentPlace >> Exception: %s", task.getException());
                        }
                    } catch (Exception ex) {
                        // Any exception thrown while filling the list leaves the flag false.
                        searchPlaceListLiveData.postValue(false);
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Turns the likelihoods into rows in response order and computes each row's straight-line
     * distance from the user's position. Only the first row is checked.
     */
    public void likelyPlaces(List<PlaceLikelihood> likelyPlaces) {
        List<LocationSearchBean> tempAutoPlaceList = new ArrayList<>();
        int pos = 0;
        for (PlaceLikelihood likelyPlace : likelyPlaces) {
            LocationSearchBean searchBean = new LocationSearchBean();
            searchBean.FromObject(likelyPlace);

            LatLng local = new LatLng(searchBean.getLatitude(), searchBean.getLongitude());
            double usrLatative = GooglmapUtil.getInstance().getSysLocation() != null ? GooglmapUtil.getInstance().getSysLocation().getLatitude() : defaultLocation.getLatitude();// 如果当前无法定位获取到时，直接使用聊天中宅位经纬度
            double usrLongitude = GooglmapUtil.getInstance().getSysLocation() != null ? GooglmapUtil.getInstance().getSysLocation().getLongitude() : defaultLocation.getLongitude();
            float distance = GooglmapUtil.getInstance().calculateLineDistance(new LatLng(usrLatative, usrLongitude), local);
            searchBean.setCalculateDistance(distance);
            // Only index 0 starts checked, so the list opens with exactly one selection.
            if (pos == 0) {
                searchBean.setChecked(true);// 初始化时，默认选中第一个
            } else {
                searchBean.setChecked(false);
            }
            tempAutoPlaceList.add(searchBean);
            pos++;
        }
        // The adapter contents are replaced before searchOver tells the UI that the rows are
        // ready.
        setSearchDatas(tempAutoPlaceList);
        locationSendUIInterface.searchOver();
    }

    /**
     * Holds the last query sent to autocomplete. It is cleared only when setSearchDatas receives
     * null.
     */
    private String mSearchQuery = "";/// 当输入框输入的有，添加到这个对象中，这个是有时子输入框中的有地址输入事件时，所要搜索的内容

    /**
     * Skips a query equal to the previous one, so repeated text events do not resend the request.
     */
    public void mapSearchQuery(String query) {
        // The query must be non-null. An empty string matches the initial value and is skipped
        // until another query has been stored.
        if (query.equals(mSearchQuery))
            return;

        // The query is stored before the request runs, so a query whose search fails still counts
        // as already searched.
        mSearchQuery = query;
        double usrLatative = GooglmapUtil.getInstance().getSysLocation() != null ? GooglmapUtil.getInstance().getSysLocation().getLatitude() : defaultLocation.getLatitude();// 如果当前无法定位获取到时，直接使用聊天中宅位经纬度
        double usrLongitude = GooglmapUtil.getInstance().getSysLocation() != null ? GooglmapUtil.getInstance().getSysLocation().getLongitude() : defaultLocation.getLongitude();


        autoSearch(query, usrLatative, usrLongitude);
    }

    public void autoSearch(String query, double latitude, double longitude) {
        L.e(" >> autoSearch >> query= %s", query);
        // A new token is created on every call and is not passed on to the place fetches that
        // follow.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // The user's position is set as the origin, and predictions are limited to the ADDRESS
        // type.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setOrigin(new LatLng(latitude, longitude))
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(token)
                .setQuery(query).build();
        GooglmapUtil.getInstance().getPlacesClient().findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse response) {
                L.e(" >> AutoSearchHandler >> onSuccess >> response.isNull:%s >> getAutocompletePredictions.isNull: %s ", (response == null), UIUtils.isListNull(response.getAutocompletePredictions()));
                // A successful response with no predictions changes nothing: the previous list
                // stays and no toast is shown.
                if (response != null && !UIUtils.isListNull(response.getAutocompletePredictions())) {
                    L.e(" >> AutoSearchHandler >> onSuccess  >> getAutocompletePredictions: %s ", response.getAutocompletePredictions().size());

                    List<LocationSearchBean> tempAutoPlaceList = new ArrayList<>();
                    for (int i = 0; i < response.getAutocompletePredictions().size(); i++) {
                        AutocompletePrediction autocompletePrediction = response.getAutocompletePredictions().get(i);
                        LocationSearchBean searchBean = new LocationSearchBean();
                        searchBean.FromObject(autocompletePrediction);
                        tempAutoPlaceList.add(searchBean);
                        // The first prediction is checked after it has been added; the list holds
                        // the same object, so the flag takes effect.
                        if (i == 0) {
                            searchBean.setChecked(true);// 初始化时，默认选中第一个
                        }
                    }
                    // Predictions carry no coordinates yet, so the rows are shown now and
                    // completed as each fetch returns.
                    setSearchDatas(tempAutoPlaceList);
                    locationSendUIInterface.searchOver();

                    // 逐个查询地址详情以补全经纬度
                    for (LocationSearchBean bean : tempAutoPlaceList) {
                        // One fetchPlace per row. The results can return in any order, so each is
                        // matched back by place ID, not by position.
                        placeIDSearch(bean.getPlaceID(), query);
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                if (exception instanceof ApiException) {
                    ApiException apiException = (ApiException) exception;
                    L.e("AutoSearchHandler >> Place not found >> statusCode:%s , errMsg: %s", apiException.getStatusCode(), apiException.getStatusMessage());
                }

                // Any failure empties the list and shows the no-result toast.
                responseNotData(R.string.str_location_send_search_no_result);
            }
        });
    }

    /**
     * Empties the list, then shows resID as a default toast.
     */
    private void responseNotData(int resID) {
        removeAllSearchDatas();
        ToastUtils.getDefaultMaker().show(resID);
    }

    /**
     * Fetches ID, name, address and coordinates for one place. Failures are only logged, so that
     * row keeps what its prediction gave it. The query is passed through unchanged to
     * updateSearchDatas.
     */
    private void placeIDSearch(String paceID, String query) {
        try {
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                    Place.Field.ADDRESS, Place.Field.LAT_LNG);
            FetchPlaceRequest placeRequest = FetchPlaceRequest.newInstance(paceID, placeFields);
            GooglmapUtil.getInstance().getPlacesClient().fetchPlace(placeRequest).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                    Place place = fetchPlaceResponse.getPlace();
                    updateSearchDatas(place, paceID, query);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    exception.printStackTrace();
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        L.e("PlaceIDSearchHandler >> Place not found >> statusCode:%s , errMsg: %s", apiException.getStatusCode(), apiException.getStatusMessage());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Merges a fetched Place into the adapter row with the same place ID and recomputes that row's
     * distance. A result whose ID matches no current row is dropped, for example after a newer
     * search has replaced the list.
     */
    public void updateSearchDatas(Place place, String placeID, String query) {
        if (place == null || TextUtils.isEmpty(place.getId())) {
            return;
        }
        List<LocationSearchBean> searchList = locationSendUIInterface.getSearchAdapter().getData();
        if (UIUtils.isListNull(searchList))
            return;

        // Reset on every call so that a match left over from an earlier result is never updated.
        placeSearchBean = null;
        placeFindIndex = -1;
        int pos = 0;// 这个很有可能还得有一个HashMap<Id,list.getIndex>,在有些时候迭代list效率很低
        for (LocationSearchBean bean : searchList) {
            // A linear scan where the first row with this ID wins, so a later duplicate ID is
            // never updated.
            if (!TextUtils.isEmpty(bean.getPlaceID()) && bean.getPlaceID().equals(placeID)) {
                placeSearchBean = bean;
                placeFindIndex = pos;
                break;
            }
            pos++;
        }


        if (placeFindIndex >= 0) {
            // Fills the existing row object from the place instead of replacing it, so the adapter
            // keeps the same instance.
            placeSearchBean.Clone(place);

            LatLng local = new LatLng(placeSearchBean.getLatitude(), placeSearchBean.getLongitude());
            double usrLatative = GooglmapUtil.getInstance().getSysLocation() != null ? GooglmapUtil.getInstance().getSysLocation().getLatitude() : defaultLocation.getLatitude();// 如果当前无法定位获取到时，直接使用聊天中宅位经纬度
            double usrLongitude = GooglmapUtil.getInstance().getSysLocation() != null ? GooglmapUtil.getInstance().getSysLocation().getLongitude() : defaultLocation.getLongitude();
            // The origin is chosen the same way as in the search, device location first and then
            // defaultLocation.
            float distance = GooglmapUtil.getInstance().calculateLineDistance(new LatLng(usrLatative, usrLongitude), local);
            placeSearchBean.setCalculateDistance(distance);

            // The updated row is handed back to the adapter at its index.
            locationSendUIInterface.getSearchAdapter().updateData(placeFindIndex, placeSearchBean);
        }
    }


    /**
     * Returns the list last passed to setSearchDatas, or an empty list after a clear; it is not
     * read from the adapter.
     */
    public List<LocationSearchBean> getSearchDatas() {
        return searchDatas;
    }

    /**
     * The last row matched by updateSearchDatas and its index, which is -1 when nothing matched.
     */
    private LocationSearchBean placeSearchBean = null;
    private int placeFindIndex = -1;

    /**
     * Replaced as a whole by setSearchDatas and removeAllSearchDatas rather than changed in place.
     */
    private List<LocationSearchBean> searchDatas = new ArrayList<>();// 搜索列表


    /**
     * Reads the selection from the adapter rather than searchDatas. Returns the first checked row,
     * or null when the list is empty or nothing is checked.
     */
    public LocationSearchBean getSearchDataChecked() {
        List<LocationSearchBean> searchList = locationSendUIInterface.getSearchAdapter().getData();
        if (UIUtils.isListNull(searchList))
            return null;

        for (LocationSearchBean bean : searchList) {
            if (bean.isChecked())
                return bean;

        }


        return null;
    }

    /**
     * Clears the adapter before inserting the new rows. A null list also resets mSearchQuery, so
     * the next query is sent even if it is identical.
     */
    public void setSearchDatas(List<LocationSearchBean> searchDatas) {
        if (searchDatas == null) {
            mSearchQuery = "";
        }

        this.removeAllSearchDatas();
        // The field holds the caller's list itself, or a new empty list in place of null.
        this.searchDatas = searchDatas != null ? searchDatas : new ArrayList<>();
        if (!UIUtils.isListNull(searchDatas)) {
            locationSendUIInterface.getSearchAdapter().insertDatas(searchDatas);
        }

        // Refreshes even when nothing was inserted, so an empty result redraws as an empty list.
        searchAdaterRefresh();
    }

    /**
     * Resets both the cached list and the adapter's data to empty, then refreshes.
     */
    public void removeAllSearchDatas() {
        this.searchDatas = new ArrayList<>();
        locationSendUIInterface.getSearchAdapter().setList(new ArrayList<>());
        searchAdaterRefresh();
    }

    public void searchAdaterRefresh() {
        locationSendUIInterface.getSearchAdapter().refresh();
    }

    /**
     * Writes the bean at position, then unchecks every other checked row, so a checked bean
     * becomes the only selection. For example, if row 0 is checked and row 2 is tapped, row 2 is
     * written, row 0 is unchecked and redrawn, and row 1 is left untouched.
     */
    public void updateSearchDataChecked(int position, LocationSearchBean locationSearchBean) {
        locationSendUIInterface.getSearchAdapter().updateData(position, locationSearchBean);

        List<LocationSearchBean> searchList = locationSendUIInterface.getSearchAdapter().getData();
        if (!UIUtils.isListNull(searchList)) {

            for (int i = 0, count = searchList.size(); i < count; i++) {
                final LocationSearchBean bean = searchList.get(i);
                // Skipped so the row just written keeps its state.
                if (i == position)
                    continue;

                if (bean.isChecked()) {
                    bean.setChecked(false);
                    locationSendUIInterface.getSearchAdapter().updateData(i, bean);
                }


            }
        }


    }


    /**
     * Implemented by the screen that hosts the result list.
     */
    public interface LocationSendUIInterface {

        /**
         * The adapter whose data serves as the list of rows and the selection for every method
         * here.
         */
        LocationSearchAdapter getSearchAdapter();

        /**
         * Called after a new result list has been placed in the adapter.
         */
        void searchOver();
    }

    public void setLocationSendUIInterface(LocationSendUIInterface locationSendUIInterface) {
        this.locationSendUIInterface = locationSendUIInterface;
    }

}
