package com.lorrelia.immos.util

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import com.blankj.utilcode.util.Utils

/**
 * The device and this app's version, for the login device info and the screens that lay out
 * popups.
 */
object DeviceUtil {

    /** screen width in px */
    @JvmStatic
    val displayWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /** screen height in px */
    @JvmStatic
    val displayHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /** height of the status bar in px, 0 if the system has none */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun statusHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER

    @JvmStatic
    fun getModel(): String = Build.MODEL

    /** Android version, e.g. "14" */
    @JvmStatic
    fun getSDKVersionName(): String = Build.VERSION.RELEASE

    /** versionName of this app */
    @JvmStatic
    fun getVersionName(): String {
        val app = Utils.getApp()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
