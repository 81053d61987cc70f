/*
 * Looks up the device position through the platform LocationManager and reports it to an
 * ILocationCallback as a VOPositionInfo plus the raw Location. getLocation prefers the network
 * provider over GPS, reads only the last known fix, and answers with success or failure before it
 * returns. The latest callback and fix are kept in fields, which the nested LocationListener uses
 * when it reports a change, falling back to the stored fix if it receives null. One shared
 * instance is handed out by getInstance.
 */
package com.lorrelia.location;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.lorrelia.location.interfaces.ILocation;
import com.lorrelia.location.interfaces.ILocationCallback;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOPositionInfo;
import com.sj.base_core.util.L;

import java.util.List;
import java.util.Locale;

public class AndroidLocationUtil implements ILocation {
    /**
     * Overwritten on each getLocation call, so listener updates report to the most recent caller.
     */
    private ILocationCallback locationCallbackInterface = null;

    /**
     * Last fix read by getLocation. It keeps its old value when the lookup fails at the provider
     * step, and becomes null when the chosen provider has no cached fix.
     */
    private Location location;

    private static volatile AndroidLocationUtil instance;

    public static AndroidLocationUtil getInstance() {
        if (instance == null) {
            synchronized (AndroidLocationUtil.class) {
                if (instance == null) {
                    instance = new AndroidLocationUtil();
                }
            }
        }
        return instance;
    }

    @Override
    public void getLocation(Activity activity, ILocationCallback ac) {
        L.d("取位置信息");
        locationCallbackInterface = ac;
        //获取定位服务
        Criteria criteria = new Criteria();
        //粗略精度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        //不需要海拔
        criteria.setAltitudeRequired(false);
        //不需要方位
        criteria.setBearingRequired(false);
        //设置是否允许运营商收费
        criteria.setCostAllowed(true);
        //设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        //获取LocationManager
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        //获取当前提供位置信息的provider
        locationManager.getBestProvider(criteria, true);

        List<String> providers = locationManager.getProviders(true);//可用的位置提供器
        String locationProvider = "";
        // Network is preferred over GPS when both are enabled; with neither enabled, the caller is
        // told of failure and no fix is read.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {//网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {//GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            L.e("取位置失败 >> Please Open Your GPS or Location Service");
            if (ac != null) {
                ac.locationFail();
            }
            return;
        }

        //获取当前位置信息
        location = locationManager.getLastKnownLocation(locationProvider);
        if (null == location) {
            L.e(" 取位置失败 >> location.isNull  provider= %s", locationProvider);
            if (null != ac) {
                ac.locationFail();
            }
            return;
        }

        L.e(" 取位置成功 provider= %s", locationProvider);

        VOPositionInfo postion = getPostion(location);
        if (ac != null) {
            ac.locationSuccess(postion, location);
        }
    }

    /**
     * placeName gets the provider name, such as network or gps, not a place description, and
     * updateTime is stamped at conversion time rather than taken from the fix.
     */
    private VOPositionInfo getPostion(Location location) {
        VOPositionInfo pos = new VOPositionInfo();
        pos.longitudePos = location.getLongitude();
        pos.latitudePos = location.getLatitude();
        pos.placeName = location.getProvider();
        pos.updateTime = UtilTime.getTimeStamp();
        return pos;
    }

    private LocationListener locationListener = new LocationListener() {
        private String message = "";

        /**
         * 当位置改变时，触发该方法，返回新的位置.
         */
        @Override
        public void onLocationChanged(Location newLocation) {
            if (newLocation == null) {
                L.e("位置变动异常 Location isNull");
                // A null update is replaced by the fix stored by getLocation; failure is reported
                // only when that fix is also missing.
                if (AndroidLocationUtil.this.location == null) {
                    L.e(" >> 位置变动出错 >> onLocationChanged >> newLocation.isNull");
                    if (null != locationCallbackInterface) {
                        locationCallbackInterface.locationFail();
                    }
                    return;
                } else {
                    newLocation = AndroidLocationUtil.this.location;
                }
            }

            // Rounds both coordinates to six decimals in place, so 25.0400026 becomes 25.040003;
            // Locale.US keeps a dot as the decimal separator so parseDouble can read the text
            // back.
            String latS = String.format(Locale.US, "%.6f", newLocation.getLatitude());
            String lngS = String.format(Locale.US, "%.6f", newLocation.getLongitude());
            newLocation.setLatitude(Double.parseDouble(latS));
            newLocation.setLongitude(Double.parseDouble(lngS));

            L.d(" >> LocationListener >> onLocationChanged >> newLocation.toString = %s", (newLocation == null) ? "null" : newLocation.toString());

            VOPositionInfo postion = getPostion(newLocation);
            if (locationCallbackInterface != null) {
                locationCallbackInterface.locationSuccess(postion, newLocation);
            }
        }

        /**
         * Provider被disable时触发此函数，比如GPS被关闭
         */
        @Override
        public void onProviderDisabled(String provider) {
            message = "GPS关闭了!";
            L.d(" >> LocationListener >> onProviderDisabled >> msg= %s", message);
        }

        /**
         * Provider被enable时触发此函数，比如GPS被打开
         */
        @Override
        public void onProviderEnabled(String provider) {
            message = "GPS开启了!";
            L.d(" >> LocationListener >> onProviderEnabled >> msg= %s", message);
        }

        /**
         * Provider的转态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // A status outside the three cases leaves the previous message, which is then logged
            // again.
            switch (status) {
                case LocationProvider.AVAILABLE:
                    message = "当前GPS为可用状态!";
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    message = "当前GPS不在服务内!";
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    message = "当前GPS为暂停服务状态!";
                    break;
            }
            L.d(" >> LocationListener >> onStatusChanged >> msg= %s", message);
        }
    };
}
