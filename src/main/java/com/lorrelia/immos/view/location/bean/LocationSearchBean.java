/*
 * One place row for location search and sending. It is filled from Google Places results or
 * nearby-search results through the Clone overloads. It also carries a checked flag and a computed
 * distance for display, and can travel in a Parcel.
 */
package com.lorrelia.immos.view.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.lorrelia.immos.view.location.bean.google.LatLngBean;
import com.lorrelia.immos.view.location.bean.google.NearbySearchResult;
import com.lorrelia.location.LocationUtil;
import com.melmetix.MiChat.vo.base.VOBase;

public class LocationSearchBean extends VOBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // latLonPoint is transient and so left out of the serialized form. It is therefore written
        // as its own value first, and readFromParcel must read it back in the same order.
        dest.writeValue(latLonPoint);
        dest.writeSerializable(this);
    }

    public void readFromParcel(Parcel in) {
        final LatLngBean latLatLngBean = (LatLngBean) in.readValue(LatLngBean.class.getClassLoader());
        final LocationSearchBean searchBean = (LocationSearchBean) in.readSerializable();
        // The deserialized copy is a separate object, so its fields are copied into this one; the
        // point is set after Clone so the value taken from the parcel wins.
        Clone(searchBean);
        setLatLonPoint(latLatLngBean);
    }

    public static final Creator<LocationSearchBean> CREATOR = new Creator<LocationSearchBean>() {
        @Override
        public LocationSearchBean createFromParcel(Parcel source) {
            return new LocationSearchBean(source);
        }

        @Override
        public LocationSearchBean[] newArray(int size) {
            return new LocationSearchBean[size];
        }
    };

    protected LocationSearchBean(Parcel in) {
        readFromParcel(in);
    }

    private String placeID;//地址id

    private String adName;//城区名称

    private String address;//详细地址

    private String cityName;//城市名字
    private String provinceName;

    private int distance;//两点间距离

    private String title;//地址标题

    /**
     * Transient, so plain Java serialization drops it; the parcel path writes it separately.
     */
    private transient LatLngBean latLonPoint;//经纬度
    private String cityCode;//城市id

    public String getPlaceID() {
        return placeID;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public String getADName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddressName(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LatLngBean getLatLonPoint() {
        return latLonPoint;
    }

    /**
     * Stores a new LatLngBean with the copied coordinates, so later changes to the passed object
     * do not reach this bean; null clears the point.
     */
    public void setLatLonPoint(LatLngBean latLonPoint) {
        if (latLonPoint != null) {
            this.latLonPoint = new LatLngBean();
            this.latLonPoint.lat = latLonPoint.lat;
            this.latLonPoint.lng = latLonPoint.lng;
        } else {
            this.latLonPoint = null;
        }
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public LocationSearchBean() {

    }

    private boolean isChecked;
    //计算两点的距离
    private float calculateDistance;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * 直接拼接好,面向界面的
     */
    public String getCalculateDistance() {
        // Rounds to the nearest whole number before formatting; for example, 12.6 becomes 13.
        return LocationUtil.getInstance().getDistanceString(Math.round(calculateDistance));
    }

    public void setCalculateDistance(float calculateDistance) {
        this.calculateDistance = calculateDistance;
    }

    /**
     * 原始数据
     */
    public Float geCalculateDistance() {
        return calculateDistance;
    }

    public boolean isCalculateDistanceNull(){
        // Treats 0 and negative values alike as not calculated.
        return calculateDistance <=0;
    }

    @Override
    public void FromObject(Object src) {
        // Each type check is separate rather than an else chain. Place is not handled here and
        // must go through Clone(Place) directly.
        if (src instanceof PlaceLikelihood) {
            Clone((PlaceLikelihood) src);
        }
        if (src instanceof AutocompletePrediction) {
            Clone((AutocompletePrediction) src);
        }
        if (src instanceof NearbySearchResult.NSRPlace) {
            Clone((NearbySearchResult.NSRPlace) src);
        }
    }

    /**
     * Copies every field except calculateDistance, which keeps its current value. The self and
     * null checks make the call a no-op in those cases.
     */
    public void Clone(LocationSearchBean src) {
        if (this == src || src == null) {
            return;
        }
        this.distance = src.getDistance();
        this.title = src.getTitle();
        this.cityCode = src.getCityCode();
        this.provinceName = src.getProvinceName();
        this.cityName = src.getCityName();
        this.adName = src.getADName();
        this.address = src.getAddress();
        this.placeID = src.getPlaceID();
        setLatLonPoint( src.getLatLonPoint());
        this.isChecked = src.isChecked();
    }

    public void Clone(PlaceLikelihood src) {
        if (src == null) {
            return;
        }
        placeID = src.getPlace().getId();
        title = src.getPlace().getName();
        address = src.getPlace().getAddress();
        // Name, id and address are already set when the place has no coordinates, so the bean
        // keeps any earlier point.
        if (src.getPlace().getLatLng() == null) {
            return;
        }
        copyLatLonPoint(src.getPlace().getLatLng().latitude, src.getPlace().getLatLng().longitude);

    }

    private void copyLatLonPoint(double lat, double lng) {
        this.latLonPoint = new LatLngBean();
        this.latLonPoint.lat = lat;
        this.latLonPoint.lng = lng;
    }

    public void Clone(AutocompletePrediction src) {
        if (src == null) {
            return;
        }
        placeID = src.getPlaceId();
        // Takes only the id and the main text from a prediction; the address and coordinates are
        // left as they were.
        title = src.getPrimaryText(null).toString();
        placeID = src.getPlaceId();

    }

    public void Clone(Place src) {
        if (src == null) {
            return;
        }
        placeID = src.getId();
        title = src.getName();
        address = src.getAddress();
        if (src.getLatLng() == null) {
            return;
        }
        copyLatLonPoint(src.getLatLng().latitude, src.getLatLng().longitude);
    }

    public void Clone(NearbySearchResult.NSRPlace src) {
        if (src == null) {
            return;
        }
        title = src.name;
        address = src.getAddress();
        placeID = src.place_id;
        // Reads the coordinates from geometry.location with no null check, so the result must
        // include geometry.
        copyLatLonPoint(src.geometry.location.lat, src.geometry.location.lng);
    }

    /**
     * 获取纬度
     */
    public double getLatitude() {
        if (latLonPoint == null) {
            // Returns 0 when no point is set, so a 0 result does not show whether a point exists.
            return 0;
        }
        return latLonPoint.lat;
    }

    /**
     * 获取经度
     */
    public double getLongitude() {
        if (latLonPoint == null) {
            return 0;
        }
        return latLonPoint.lng;
    }


}
