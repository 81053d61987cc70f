/*
 * Holds state shared by map screens: two lazily created LiveData streams for nearby and keyword
 * results, a page-state LiveData, the current location, an optional preview bean and a listener
 * for location changes. The camera and location methods here are empty hooks that a map-specific
 * subclass overrides, and goNewLocation forwards a chosen point to the listener.
 */
package com.lorrelia.immos.view.location.viewmodel;

import android.app.Activity;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.listener.LocationListener;

import java.util.List;

public class BaseMapViewModel extends BaseViewModel {

    protected MutableLiveData<List<LocationSearchBean>> nearbyLiveDataEvent;
    protected MutableLiveData<List<LocationSearchBean>> searchLiveDataEvent;

    public MutableLiveData<Integer> searchMoreDataNextPage = new MutableLiveData<>();
    protected MapPreviewBean bean;
    protected LocationListener locationListener;
    protected Location mCurrLocation;

    /**
     * Created on first call so callers and subclasses get the same instance to observe and post
     * to.
     */
    public MutableLiveData<List<LocationSearchBean>> getNearbyLiveDataEvent() {
        if (nearbyLiveDataEvent == null) {
            nearbyLiveDataEvent = new MutableLiveData<>();
        }
        return nearbyLiveDataEvent;
    }

    public MutableLiveData<List<LocationSearchBean>> getSearchLiveDataEvent() {
        if (searchLiveDataEvent == null) {
            searchLiveDataEvent = new MutableLiveData<>();
        }
        return searchLiveDataEvent;
    }

    /**
     * Preview mode means a fixed point was supplied; the Google subclass uses it to skip map
     * interaction and to tell the listener not to refresh the address.
     */
    public boolean isPreview() {
        return bean != null;
    }

    public void setMapPreviewBean(MapPreviewBean mapPreviewBean) {
        this.bean = mapPreviewBean;
        // A non-null bean seeds mCurrLocation from its coordinates; passing null leaves preview
        // mode but keeps the previous location.
        if (isPreview()) {
            Location location = new Location("gps");
            location.setLatitude(this.bean.latitude);
            location.setLongitude(this.bean.longitude);
            setCurrLocation(location);
        }
    }

    public void showMapPreview() {
        goCurrLocation();
    }

    public void startLocation(Activity activity) {
    }

    public Location getCurrLocation() {
        return mCurrLocation;
    }

    public void setCurrLocation(Location location) {
        this.mCurrLocation = location;
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    protected void goNewLocation(double lat, double lng, boolean refreshAddress) {
        // With no listener set the change is dropped.
        if (locationListener != null) {
            locationListener.locationChanged(lat, lng, refreshAddress);
        }
    }

    public void goCurrLocation() {

    }

    public void onDestroy() {
    }

    public void toMap(double lat, double lng) {

    }

}
