/*
 * Front end for position lookup: it tries location sources in turn, keeps the last successful
 * position and formats distances for display. getLocation builds an ordered list of ILocation
 * sources, and the private overload takes the head, moving on to the next source on failure until
 * the list is empty, then fails. A success is handed to the cached position's Clone, and that
 * position starts at a fixed default. The chosen map type is persisted under the chat_set_map
 * preference.
 */
package com.lorrelia.location;

import android.app.Activity;

import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.location.interfaces.ILocation;
import com.lorrelia.location.interfaces.ILocationCallback;
import com.melmetix.MiChat.vo.VOPositionInfo;
import com.sj.base_core.util.L;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LocationUtil {
    private static volatile LocationUtil instance;

    public static LocationUtil getInstance() {
        if (instance == null) {
            synchronized (LocationUtil.class) {
                if (instance == null) {
                    instance = new LocationUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Map type codes; ANDROID is the stored default read by getUseMapType.
     */
    public static final int ANDROID = 0;
    public static final int GOOGLE = 1;
    public static final int AMAP = 2;

    // 當前使用者裝置內存的位置信息
    private VOPositionInfo mCurrPosition;

    public LocationUtil() {
        init();
    }

    private void init() {
        mCurrPosition = new VOPositionInfo();
        mCurrPosition.latitudePos = 25.040002;
        mCurrPosition.longitudePos = 121.560302;
        mCurrPosition.placeTitle = "孙中山纪念馆";
        mCurrPosition.placeName = "台湾省台北市信义区仁爱路四段505号";
    }

    public VOPositionInfo getDefaultPosition() {
        return mCurrPosition;
    }

    /**
     * Distance is in metres, with integer truncation: 12345 gives 12公里, 2500 gives 2.5公里, 437
     * rounds down to 400米, 57 to 50米, and anything under 10 shows as 10米. Exactly 1000 stays in
     * the metre branch as 1000米.
     */
    public String getDistanceString(int distance) {
        //大于10公里
        if (distance > 10000) {
            return (distance / 1000) + "公里";
        } else if (distance > 1000) {
            //大于1公里
            return new DecimalFormat("##0.0").format(distance / 1000f) + "公里";
        } else if (distance > 100) {
            //大于100米
            return (distance / 50 * 50) + "米";
        } else {
            distance = distance / 10 * 10;
            return ((distance != 0) ? distance : 10) + "米";
        }
    }

    public int getUseMapType() {
        return SharedPreUtils.getInstance().getInt("chat_set_map", LocationUtil.ANDROID, true);
    }

    public void setUseMapType(int type) {
        L.e("設置地图類型：" + type);
        SharedPreUtils.getInstance().setInt("chat_set_map", type, true);
    }


    //初始化定位
    public void initLocation(Activity activity) {
        // Starts a lookup with no callback, so a success only updates the cached position.
        this.getLocation(activity, null);
    }

    //結束定位服務
    public void clearMemory() {
        GoogleMapLocationUtil.getInstance().onDestroy();
    }

    /** 预设设定优先使用Google 获取定位 **/
    public int getAutoMapType() {
        return GOOGLE;
    }

    public void getLocation(Activity activity, final ILocationCallback ac) {
        final List<ILocation> acList = new ArrayList<>();
        int autoMapType = getAutoMapType();
        // getAutoMapType always returns GOOGLE, so the fused provider is tried first and the
        // platform one second.
        final int curUseMap = (autoMapType != GOOGLE) ? ANDROID : GOOGLE;
        if (curUseMap != GOOGLE) {
            //优先使用Android 取定位信息
            acList.add(AndroidLocationUtil.getInstance());
            acList.add(GoogleMapLocationUtil.getInstance());
        } else {
            acList.add(GoogleMapLocationUtil.getInstance());
            acList.add(AndroidLocationUtil.getInstance());
        }
        getLocation(acList, activity, ac);
    }

    private void getLocation(final List<ILocation> acList, final Activity activity, final ILocationCallback ac) {
        // A null or empty list means every source failed, so the original callback gets a single
        // failure.
        if (UIUtils.isListNull(acList) || acList.size() <= 0) {
            if (ac != null) {
                ac.locationFail();
            }
            return;
        }

        // Removing the head changes the shared list, so each retry through locationFail sees only
        // the sources not yet tried.
        ILocation iLocation = acList.remove(0);
        iLocation.getLocation(activity, new ILocationCallback<Object>() {
            @Override
            public void locationSuccess(VOPositionInfo position, Object param) {
                L.e("lat[%s],long[%s],place[%s]", position.latitudePos + "", position.longitudePos + "", position.placeName);
                mCurrPosition.Clone(position);
                if (ac != null) {
                    ac.locationSuccess(position, param);
                }
            }

            @Override
            public void locationFail() {
                getLocation(acList, activity, ac);
            }
        });
    }
}
