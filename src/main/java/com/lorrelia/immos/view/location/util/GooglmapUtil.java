/*
 * Holds shared Google location helpers behind a lazily created singleton. Its state is the Places
 * client, fused location client and Volley queue made by initPlaces, the last known device
 * location, and a cached fallback location. getDeviceLocation reads the last known location on a
 * pooled thread and reports it, rounded to six decimals, to the single registered
 * LocationCallbackInterface. initPlaces must run first, or the lookup is silently skipped.
 * onDestroy drops the clients, location and callback, and closeThreadPool stops the pool. The
 * remaining methods are stateless helpers: a great-circle distance, parsing of "lat,lng" and
 * country strings, and text dumps of Places API responses.
 */
package com.lorrelia.immos.view.location.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.location.bean.google.GoogleLocation;
import com.sj.base_core.util.L;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GooglmapUtil {

    /**
     * Cached pool created per instance. Threads are reused, so a later getDeviceLocation may land
     * on a thread that already has a Looper.
     */
    private ExecutorService threadPool =null;
    private PlacesClient placesClient =null;
    private FusedLocationProviderClient flpClient =null;
    private RequestQueue queue =null;


    /**
     * Only one listener is held; setLocationCallbackInterface replaces any earlier one.
     */
    private LocationCallbackInterface locationCallbackInterface =null;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static GooglmapUtil instance=null;

    /**
     * Public, so an instance made here has its own pool and state, separate from the getInstance
     * singleton.
     */
    public GooglmapUtil(){
        threadPool= Executors.newCachedThreadPool();
    }

    /**
     * The outer null check avoids locking once the instance exists, and the inner check stops two
     * racing threads from both creating one.
     */
    public static GooglmapUtil getInstance(){
        if(instance==null){
            synchronized (GooglmapUtil.class) {
                if(instance==null){
                    instance=new GooglmapUtil();
                }
            }
        }
        return instance;
    }

    public PlacesClient getPlacesClient(){
        return placesClient;
    }

    public FusedLocationProviderClient getFlpClient() {
        return flpClient;
    }

    public RequestQueue getQueue() {
        return queue;
    }

    /**
     * Each client is created only while its field is null. Repeat calls keep the existing clients,
     * and after onDestroy the next call recreates them. Places is initialised with the key from
     * the Google_Api_Key string resource.
     */
    public void initPlaces(Context mContext){
        if(placesClient ==null) {
            Places.initialize(mContext, mContext.getString(R.string.Google_Api_Key));
            placesClient = Places.createClient(mContext);
        }
        if(flpClient ==null){
            flpClient = LocationServices.getFusedLocationProviderClient(mContext);
        }
        if(queue ==null){
            queue=Volley.newRequestQueue(mContext);
        }
    }


    /**
     * Fallback location, built once by getTaibei and then reused.
     */
    private GoogleLocation taibei=null;



    /**
     * Last device location that was reported, or the fallback after a null result.
     */
    private GoogleLocation sysLocation=null;

    public LocationCallbackInterface getLocationCallbackInterface() {
        return locationCallbackInterface;
    }

    public void setLocationCallbackInterface(LocationCallbackInterface locationCallbackInterface) {
        this.locationCallbackInterface = locationCallbackInterface;
    }

    public GoogleLocation getSysLocation() {
        return sysLocation;
    }

    /**
     * A null location leaves the previous value in place, so a null last-known result keeps an
     * earlier fix.
     */
    public void setSysLocation(Location sysLocation) {
        if(sysLocation==null)return;
        this.sysLocation = new GoogleLocation(sysLocation);
    }

    /**
     * Posts the lookup to the pool and returns at once. The result arrives only through
     * locationCallbackInterface, and only if one is registered when the task completes.
     */
    public void getDeviceLocation(Context context) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Looper.prepare throws if the thread already has a Looper, which can happen
                    // on a reused pooled thread, so it is called only when none exists.
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    final Looper looper = Looper.myLooper();
                    Task<Location> locationResult=null;
                    if(flpClient ==null){
                        locationResult=null;
                    }else {
                       locationResult = flpClient.getLastLocation();
                    }
                    L.e(" >> getDeviceLocation >> onComplete >> fusedLocationProviderClient.isNULL: %s ,  locationResult.isNull: %s"
                            ,  flpClient == null, locationResult == null);
                    // Without initPlaces there is no client, and returning here skips both
                    // callbacks, so the listener hears neither success nor failure.
                    if(locationResult==null)return;
                    locationResult.addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            try {
                                if (task.isSuccessful()) {
                                    Location lastKnownLocation = task.getResult();
                                    setSysLocation(lastKnownLocation);
                                    L.e(" >> onLocationChanged >> Task.Location >> lastKnownLocation.toString = %s",sysLocation==null?"null":sysLocation.toString());

                                    if(locationCallbackInterface!=null){
                                        GoogleLocation location=sysLocation;
                                        // A null last-known location falls back to the fixed
                                        // location, and that becomes sysLocation.
                                        if(location == null){
                                            location=getTaibei();
                                            sysLocation=location;
                                        }

                                        // Rounds to six decimals; Locale.US keeps '.' as the
                                        // decimal mark so parseDouble can read it back. For
                                        // example, 25.0400024 becomes "25.040002" and then
                                        // 25.040002. The stored object, possibly the shared
                                        // fallback, is changed in place.
                                        String strLat=String.format(Locale.US, "%.6f", location.getLatitude());
                                        String strLng=String.format(Locale.US, "%.6f", location.getLongitude());
                                        double lat=Double.parseDouble(strLat);
                                        double lng=Double.parseDouble(strLng);

                                        location.setLatitude(lat);
                                        location.setLongitude(lng);

                                        locationCallbackInterface.locationSuccess(location);
                                    }
                                } else {
                                    L.d(" >> getDeviceLocation >> Current location is null. Using defaults.");
                                    L.e(" >> getDeviceLocation >> Task.Location >> Exception: %s", task.getException());
                                    // A failed task reports locationFail and leaves sysLocation
                                    // unchanged.
                                    if(locationCallbackInterface!=null){
                                        locationCallbackInterface.locationFail();
                                    }

                                }
                            }catch (Exception e){
                                L.e(" >> getDeviceLocation >> Task.Location >> Exception: %s", e.getMessage());
                            } finally {
                                // Quitting the Looper ends Looper.loop below, so the pooled thread
                                // is freed after every outcome, including an exception in the
                                // callback.
                                looper.quit();
                            }
                        }
                    });

                    // Blocks this pooled thread until the completion listener quits the Looper.
                    Looper.loop();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Built once with fixed coordinates, custom name and custom address, then returned on every
     * call. Callers therefore share, and may alter, the same object.
     */
    public GoogleLocation getTaibei() {
        if(taibei==null){
            Location tempLocation=new Location("gps");
            tempLocation.setLatitude(25.040002);
            tempLocation.setLongitude(121.560302);
            taibei=new GoogleLocation(tempLocation);
            taibei.setCustomName("孙中山纪念馆");
            taibei.setCustomAddress("台湾省台北市信义区仁爱路四段505号");
        }
        return taibei;
    }


    /**
     * Leaves the pool and the fallback location untouched. initPlaces must run again before
     * getDeviceLocation can report anything.
     */
    public void onDestroy(){
        placesClient =null;
        flpClient =null;
        queue =null;
        sysLocation =null;
        locationCallbackInterface =null;
    }

    /**
     * Stops new tasks and waits up to one second for running ones, then interrupts them. An
     * interrupt while waiting also forces shutdownNow. After this, execute on the pool throws, so
     * getDeviceLocation can no longer schedule work.
     */
    public void closeThreadPool(){
        try {
            if(threadPool==null){
                return;
            }
            threadPool.shutdown();
            if (!threadPool.awaitTermination(1000, TimeUnit.MILLISECONDS)) {
                threadPool.shutdownNow();

            }
        } catch (InterruptedException e) {
            threadPool.shutdownNow();
            e.printStackTrace();
        }
    }

    /**
     * 计算两点之间直线距离（以经纬度为单位）
     * @return 距离，单位：米
     */
    public float calculateLineDistance(LatLng locationA, LatLng locationB) {
        if (locationA != null && locationB != null) {
            double lngA = locationA.longitude;
            double latA = locationA.latitude;
            double lngB = locationB.longitude;
            double latB = locationB.latitude;
            // Multiplying by this constant turns degrees into radians before sin and cos are
            // applied.
            lngA *= 0.01745329251994329D;
            latA *= 0.01745329251994329D;
            lngB *= 0.01745329251994329D;
            latB *= 0.01745329251994329D;
            double sinLngA = Math.sin(lngA);
            double sinLatA = Math.sin(latA);
            double cosLngA = Math.cos(lngA);
            double cosLatA = Math.cos(latA);
            double sinLngB = Math.sin(lngB);
            double sinLatB = Math.sin(latB);
            double cosLngB = Math.cos(lngB);
            double cosLatB = Math.cos(latB);
            double[] pointA = new double[3];
            double[] pointB = new double[3];
            // Each point becomes a unit vector (cosLat·cosLng, cosLat·sinLng, sinLat) on a sphere
            // of radius 1.
            pointA[0] = cosLngA * cosLatA;
            pointA[1] = cosLatA * sinLngA;
            pointA[2] = sinLatA;
            pointB[0] = cosLngB * cosLatB;
            pointB[1] = cosLatB * sinLngB;
            pointB[2] = sinLatB;
            // Straight-line (chord) distance between the two unit vectors. For (0,0) and (0,90),
            // the vectors are (1,0,0) and (0,1,0), so the chord is √2.
            double chord = Math.sqrt((pointA[0] - pointB[0]) * (pointA[0] - pointB[0])
                    + (pointA[1] - pointB[1]) * (pointA[1] - pointB[1])
                    + (pointA[2] - pointB[2]) * (pointA[2] - pointB[2]));
            // asin(chord/2) gives half the central angle, which is then scaled by the constant. In
            // the example, asin(√2/2) = π/4. Identical points give chord 0 and a result of 0.
            return (float)(Math.asin(chord / 2.0D) * 1.27420015798544E7D);
        } else {
            // A null argument also yields 0, the same value as two identical points.
            L.e("非法坐标值");
            return 0;
        }
    }


    /**
     * Separator between fields inside one result.
     */
    private final String FIELD_SEPARATOR="\n\t";
    /**
     * Separator placed before each result entry.
     */
    private final String RESULT_SEPARATOR="\n---\n\t";
    /**
     * Adds the supplied text to the top of the screen result field.
     * @param textView the {@link TextView} you want to prepend your text
     * @param text the text to prepend
     */
    public void prepend(TextView textView, String text) {
        // New text goes on top, followed by a blank line and the existing text.
        textView.setText(text + "\n\n" + textView.getText());
    }

    /**
     * Returns null if either corner string cannot be parsed.
     */
    public LatLngBounds convertToLatLngBounds(String southwest, String northeast) {
        LatLng southwestLatLng = convertToLatLng(southwest);
        LatLng northeastLatLng = convertToLatLng(northeast);

        if (southwestLatLng == null || northeastLatLng == null) {
            return null;
        }

        return new LatLngBounds(southwestLatLng, northeastLatLng);
    }

    /**
     * Accepts exactly one comma: "25.04,121.56" gives LatLng(25.04, 121.56), while "25.04" or
     * "1,2,3" give null. The -1 limit keeps a trailing empty field, so "25.04," splits into two
     * parts and then fails in parseDouble, also giving null.
     */
    public LatLng convertToLatLng(String latLngString) {
        if (TextUtils.isEmpty(latLngString)) {
            return null;
        }

        String[] latlong = latLngString.split(",", -1);
        if (latlong.length != 2) {
            return null;
        }

        try {
            double latitude = Double.parseDouble(latlong[0]);
            double longitude = Double.parseDouble(latlong[1]);
            return new LatLng(latitude, longitude);
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    public List<String> countriesStringToArrayList(String countriesString) {
        // Whitespace is first turned into '|' so it splits like the other separators. For example,
        // "us, ca" becomes "us,|ca" and then ["us", "", "ca"]. The -1 limit keeps empty entries,
        // and the returned list is fixed-size.
        countriesString = countriesString.replaceAll("\\s","|");
        return Arrays.asList(countriesString.split("[,;|/\\\\]", -1));
    }

    /**
     * Generates a string {@link FindAutocompletePredictionsResponse}
     * object.
     * @param response The {@code FindAutocompletePredictionsResponse}
     * object you want to strigify.
     * @param verbose if true prints list fields on separate lines
     * @return The converted {@link FindAutocompletePredictionsResponse}
     * String.
     */
    public String stringify(FindAutocompletePredictionsResponse response, boolean verbose) {
        // The count comes first. Each prediction follows a RESULT_SEPARATOR, as its full text with
        // no styling, or as its toString() when verbose.
        StringBuilder results = new StringBuilder();
        results.append(response.getAutocompletePredictions().size()).append(
                " Autocomplete Predictions Results:");
        if (verbose) {
            results.append(RESULT_SEPARATOR);
            appendListToStringBuilder(results, response.getAutocompletePredictions());
        } else {
            for (AutocompletePrediction prediction:
                    response.getAutocompletePredictions()) {
                results.append(RESULT_SEPARATOR);
                results.append(prediction.getFullText(null));
            }
        }

        return results.toString();
    }

    /**
     * Generates a string {@link FetchPlaceResponse}
     * object.
     * @param response The {@code FetchPlaceResponse}
     * object you want to strigify.
     * @param verbose if true prints list fields on separate lines
     * @return The converted {@link FetchPlaceResponse}
     * String.
     */
    public String stringify(FetchPlaceResponse response, boolean verbose) {
        StringBuilder results = new StringBuilder();
        results.append("Fetch Place Result:").append(RESULT_SEPARATOR);

        if (verbose) {
            // Verbose mode uses Place.toString(), which lists every field; otherwise the one-line
            // form from stringify(Place) is used.
            results.append(response.getPlace());
        } else {
            results.append(stringify(response.getPlace()));
        }

        return results.toString();
    }

    /**
     * Generates a string {@link FindCurrentPlaceResponse}
     * object.
     * @param response The {@code FindCurrentPlaceResponse}
     * object you want to strigify.
     * @param verbose if true prints list fields on separate lines
     * @return The converted {@link FindCurrentPlaceResponse}
     * String.
     */
    public String stringify(FindCurrentPlaceResponse response, boolean verbose) {
        // Same layout as the prediction dump: the count, then per entry the likelihood and the
        // one-line place text, or each PlaceLikelihood's toString() when verbose.
        StringBuilder results = new StringBuilder();
        results.append(response.getPlaceLikelihoods().size()).append(
                " Current Place Results:");

        if (verbose) {
            results.append(RESULT_SEPARATOR);
            appendListToStringBuilder(results, response.getPlaceLikelihoods());
        } else {
            for (PlaceLikelihood place:
                    response.getPlaceLikelihoods()) {
                results.append(RESULT_SEPARATOR);
                results.append("Likelihood: ").append(place.getLikelihood()).append(FIELD_SEPARATOR);
                results.append("Place: ").append(stringify(place.getPlace()));
            }
        }
        return results.toString();
    }

    /**
     * Generates a nice readable string {@link Place}
     * object.
     * @param place The {@code Place} object you want to strigify.
     * @return The converted {@link Place} String.
     */
    public String stringify(Place place) {
        // isOpen is evaluated at the current time, and its value is concatenated as it is.
        return place.getName() + " (" + place.getAddress() + ") is open now? "
                + place.isOpen(System.currentTimeMillis());
    }

    /**
     * Generates a string {@link Bitmap}
     * object.
     * @param bitmap The {@code Bitmap} object you want to strigify.
     * @return The converted {@link Bitmap} String.
     */
    public String stringify(Bitmap bitmap) {
        // A 640×480 bitmap gives "Photo size (width x height)", the separator, then "640, 480".
        StringBuilder results = new StringBuilder();
        results.append("Photo size (width x height)").append(RESULT_SEPARATOR);
        results.append(bitmap.getWidth()).append(", ").append(bitmap.getHeight());
        return results.toString();
    }

    /**
     * Generates a string from {@link Place} object to the
     * sample text view in relation to the Autocomplete Widget results.
     * @param place The {@link Place} object you want to strigify.
     * @param verbose if true prints list fields on separate lines
     * @return The converted place object string.
     */
    public String stringifyAutocompleteWidget(Place place, boolean verbose) {
        StringBuilder results = new StringBuilder();
        results.append("Autocomplete Widget Result:").append(RESULT_SEPARATOR);
        if (verbose) {
            results.append(place);
        } else {
            results.append(stringify(place));
        }
        return results.toString();
    }


    /**
     * Builds a string from the supplied ArrayList.
     * @param resultBuilder The StringBuilder object you want to maintain.
     * @param list An ArrayList of [AutocompletePrediction, PlaceLikelihood,
     * AddressComponent].
     */
    private <T> void appendListToStringBuilder(StringBuilder resultBuilder, List<T> list) {
        // Separators go only between items, so n items get n−1 separators. The callers append one
        // before the first item themselves.
        if (list.isEmpty()) {
            return;
        }
        resultBuilder.append(list.get(0));
        for (int i = 1; i < list.size(); i++) {
            resultBuilder.append(RESULT_SEPARATOR);
            resultBuilder.append(list.get(i));
        }
    }

    /**
     * locationSuccess receives the rounded location, or the fallback when the last known location
     * is null. locationFail is called only when the task itself fails. Both are called from the
     * task's completion listener.
     */
    public interface LocationCallbackInterface{
        void locationSuccess(GoogleLocation location);
        void locationFail();
    }

}
