/*
 * Sends the user to an external map app at a given point. jumpNavigation picks one of four apps by
 * a JUMP_ constant and checks with isInstall whether its package is present. It then starts an
 * Intent whose data URI carries the latitude, longitude and title in that app's own scheme. If the
 * package is absent it falls back to goToMarket, which opens the store page for that package.
 * TYPE_AROUND chooses between a nearby-search URI and a single-marker URI; it starts false and
 * nothing here assigns it, so the marker form is built.
 */
package com.lorrelia.immos.view.location.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.sj.base_core.util.L;

public class NavigationUtils {

    /**
     * Package ids passed to isInstall and goToMarket; each must match the map app's installed
     * package id for the install check to succeed.
     */
    private static final String PACKAGE_GOOGLE_MAP = "com.google.android.apps.maps";
    private static final String PACKAGE_BAI_DU = "com.baidu.BaiduMap";
    private static final String PACKAGE_GAO_DE = "com.autonavi.minimap";
    private static final String PACKAGE_TEN_XUN = "com.tencent.map";

    /**
     * Values callers pass as mapType; any other string falls to the default branch and nothing is
     * opened.
     */
    public static final String JUMP_GOOGLE_MAP = "JUMP_GOOGLE_MAP";
    public static final String JUMP_BAI_DU = "JUMP_BAI_DU";
    public static final String JUMP_GAO_DE = "JUMP_GAO_DE";
    public static final String JUMP_TEN_XUN = "JUMP_TEN_XUN";

    private static boolean TYPE_AROUND = false;

    public static void jumpNavigation(final Context mContext,String mapType,String latitude, String longitude,String title) {
        try {
            Intent intent = new Intent();
            // A null mapType makes the String switch throw NullPointerException, which the outer
            // catch only logs.
            switch (mapType) {
                case JUMP_BAI_DU:
                    if (isInstall(PACKAGE_BAI_DU)) {
                        if (TYPE_AROUND) {
                            intent.setData(Uri.parse("baidumap://map/place/nearby?query=&center=" + latitude + "," + longitude + "&radius=1000"));
                        } else {
                            intent.setData(Uri.parse("baidumap://map/marker?location=" + latitude + "," + longitude + "&title=" + title + "&content=&traffic=on"));
                        }
                        mContext.startActivity(intent);
                    } else {
                        goToMarket(mContext, PACKAGE_BAI_DU);
                    }
                    break;
                case JUMP_GAO_DE:
                    if (isInstall(PACKAGE_GAO_DE)) {
                        if (TYPE_AROUND) {
                            intent.setData(Uri.parse("androidamap://arroundpoi?sourceApplication=my"
                                    + "&keywords=" + "" + "&lat=" + latitude + "&lon=" + longitude + "&dev=0"));
                        } else {
                            intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=my"
                                    + "&poiname=" + title + "&lat=" + latitude + "&lon=" + longitude + "&dev=0"));
                        }
                        mContext.startActivity(intent);
                    } else {
                        goToMarket(mContext, PACKAGE_GAO_DE);
                    }
                    break;
                case JUMP_TEN_XUN:
                    if (isInstall(PACKAGE_TEN_XUN)) {
                        if (TYPE_AROUND) {
                            intent.setData(Uri.parse("qqmap://map/nearby?coord:" + latitude + "," + longitude
                                    + ";placeName=&radius=5000&referer=myapp"));
                            intent.setData(Uri.parse("qqmap://map/nearby?coord:" + latitude + "," + longitude
                                    + ";placeName=&radius=5000&referer=myapp"));
                        } else {
                            intent.setData(Uri.parse("qqmap://map/marker?marker=coord:" + latitude + "," + longitude
                                    + ";title:" + title + ";addr: &referer=myapp"));
                        }
                        mContext.startActivity(intent);
                    } else {
                        goToMarket(mContext, PACKAGE_TEN_XUN);
                    }
                    break;
                case JUMP_GOOGLE_MAP:
                    if (isInstall(PACKAGE_GOOGLE_MAP)) {
                        // Only the Google branch uses ACTION_VIEW with a geo: URI and an explicit
                        // package; if no activity resolves it, nothing is started and no store
                        // page is shown either.
                        Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude));
                        intentApp.setPackage("com.google.android.apps.maps");
                        if (intentApp.resolveActivity(mContext.getPackageManager()) != null) {
                            mContext.startActivity(intentApp);
                        }
                    } else {
                        goToMarket(mContext, PACKAGE_GOOGLE_MAP);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure, such as no activity accepting a custom scheme, is logged and swallowed,
            // so the caller gets no signal that nothing opened.
            L.e("openNavigation: " +e.toString());
        }
    }


    /**
     * 手机是否安装应用
     */
    private static boolean isInstall(String appPackageName) {
        // Delegates to the utility library's installed-package lookup by package name.
        return AppUtils.isAppInstalled(appPackageName);
    }

    /**
     * 跳转应用商店
     */
    private static void goToMarket(Context context, String appPackageName) {
        try {
            // The market: scheme hands the package id to whatever store app handles it; with none
            // installed, ActivityNotFoundException is caught here and only printed, so the outer
            // catch in jumpNavigation never sees it.
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
