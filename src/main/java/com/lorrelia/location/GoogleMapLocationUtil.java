/*
 * Gets the device position from the Google Play services fused location provider and reports it to
 * an ILocationCallback as a VOPositionInfo plus the Location. getLocation checks that Play
 * services are available, creates the client once, then schedules getDeviceLocation, which
 * attaches failure, cancel and success listeners to the last-location task. onDestroy clears the
 * client and the stored callback, which suppresses later results. The class also supplies
 * nearby-search settings from AppConstants.configBean, falling back to an empty type and a 2000
 * radius.
 */
package com.lorrelia.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.location.interfaces.ILocation;
import com.lorrelia.location.interfaces.ILocationCallback;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOPositionInfo;
import com.sj.base_core.util.L;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GoogleMapLocationUtil implements ILocation {

    private static volatile GoogleMapLocationUtil instance;
    private ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * Created lazily on the first getLocation and reused afterwards until onDestroy clears it.
     */
    private FusedLocationProviderClient flpClient = null;
    private RequestQueue queue = null;
    private PlacesClient placesClient = null;

    /**
     * Set on each getLocation. The listeners only test it for null, as an on/off switch, and call
     * the callback captured for that request instead.
     */
    private ILocationCallback locationCallbackInterface = null;

    public GoogleMapLocationUtil() {
    }

    public static GoogleMapLocationUtil getInstance() {
        if (instance == null) {
            synchronized (GoogleMapLocationUtil.class) {
                if (instance == null) {
                    instance = new GoogleMapLocationUtil();
                }
            }
        }
        return instance;
    }

    public PlacesClient getPlacesClient() {
        return this.placesClient;
    }

    /**
     * Nulling the callback also mutes any lookup still pending, because every result path requires
     * locationCallbackInterface to be non-null.
     */
    public void onDestroy() {
        flpClient = null;
        placesClient = null;
        locationCallbackInterface = null;
    }

    @Override
    public void getLocation(Activity activity, ILocationCallback mLocationCallbackInterface) {
        L.d("取位置信息" + canUseGoogleMap(activity));

        locationCallbackInterface = mLocationCallbackInterface;
        // When Play services are unavailable, the call fails at once and no delayed lookup is
        // scheduled.
        if (!canUseGoogleMap(activity)) {
            L.e("定位失敗 >>  GooglePlayServices 不可用");
            if (null != locationCallbackInterface) locationCallbackInterface.locationFail();
            return;
        }

        try {
            if (this.flpClient == null) {
                this.flpClient = LocationServices.getFusedLocationProviderClient(activity);
            }

            // The lookup runs 1000 ms later on the main thread. It uses flpClient as it is then,
            // so an onDestroy in between ends with no callback.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDeviceLocation(activity, mLocationCallbackInterface);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the main looper, so the delayed lookup and its listener setup run on the UI thread
     * whatever thread called getLocation.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void getDeviceLocation(Activity activity, ILocationCallback callback) {
        try {
            // A cleared client takes the same failure path as a missing task.
            Task<Location> lastLocation = this.flpClient == null ? null : this.flpClient.getLastLocation();
            if (lastLocation == null) {
                L.e("定位失敗 flpClient is null or flpClient.getLastLocation() is null");
                if (null != callback && null != locationCallbackInterface) callback.locationFail();
                return;
            }

            // Listeners are bound to the activity, so the task library drops them when that
            // activity stops; a result arriving after that reaches no callback.
            lastLocation.addOnFailureListener(activity, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    L.e("定位失敗 >> addOnFailureListener Exception: %s", e.getMessage());
                    if (null != callback && null != locationCallbackInterface)
                        callback.locationFail();
                }
            });

            lastLocation.addOnCanceledListener(activity, new OnCanceledListener() {
                @Override
                public void onCanceled() {
                    L.e("定位失敗 >> onCanceled");
                    if (null != callback && null != locationCallbackInterface)
                        callback.locationFail();
                }
            });

            lastLocation.addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // The task can succeed with a null Location when the device has no recent fix,
                    // and that case is reported as a failure.
                    if (location != null) {
                        VOPositionInfo postion = getPostion(location);
                        L.d("定位成功[%s][%s] >> onSuccess", postion.toJsonString(), location.toString());
                        if (null != callback && null != locationCallbackInterface)
                            callback.locationSuccess(postion, location);
                    } else {
                        L.e("定位失敗 >> onSuccess,location is null");
                        if (null != callback && null != locationCallbackInterface)
                            callback.locationFail();
                    }
                }
            });

        } catch (Exception e) {
            // An exception while attaching listeners is treated as a failure.
            L.e("定位失敗 >> try fail Exception: %s", e.getMessage());
            if (null != callback && null != locationCallbackInterface) callback.locationFail();
        }
    }

    /**
     * Same conversion as the platform utility: the provider name becomes placeName and the current
     * time becomes updateTime.
     */
    private VOPositionInfo getPostion(Location location) {
        VOPositionInfo pos = new VOPositionInfo();
        pos.longitudePos = location.getLongitude();
        pos.latitudePos = location.getLatitude();
        pos.placeName = location.getProvider();
        pos.updateTime = UtilTime.getTimeStamp();
        return pos;
    }

    /**
     * 是否可以使用GoogleMaps
     **/
    public static boolean canUseGoogleMap(Context context) {
        // Any result other than SUCCESS, including a service that needs updating, counts as
        // unavailable.
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            return false;
        }
        return true;
    }

    private final String default_query_type = "";

    /**
     * 設置 附近搜尋類型
     **/
    public String getNearbyQueryType() {
        // A non-empty POI code from the loaded config wins; otherwise the empty default type is
        // returned.
        if (!TextUtils.isEmpty(AppConstants.configBean.map_google_poi_code)) {
            return AppConstants.configBean.map_google_poi_code;
        }
        return default_query_type;
    }

    /**
     * 設置以當前位置為中心的，radius指定長度的圓
     * (默认 2000)
     **/
    public int getNearbyQueryDistance() {
        // Zero or negative configured distances fall back to 2000, so a configured 0 yields 2000
        // while 500 yields 500.
        if (AppConstants.configBean.map_nearby_distance > 0) {
            return AppConstants.configBean.map_nearby_distance;
        }
        return 2000;
    }


}
