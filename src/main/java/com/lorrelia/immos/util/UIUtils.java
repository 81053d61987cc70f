/*
 * Static helpers shared by the app's screens. They post work to the main thread and convert
 * between dp and px. They cache display and system-bar sizes, format chat timestamps and read JSON
 * from assets. They highlight and trim search keywords in a TextView, build the text of chat tip
 * messages, and map numeric codes to string, drawable and color resources. Most methods read the
 * static application field, so it must be assigned before they run. The screen fields start at
 * zero and are filled by GetInfo, which getDisplayWidth and getDisplayHeight call lazily on first
 * use. For keyword display, the public overloads find the matched text with
 * matchedPartIgnoringCase. ellipsizeByKeyword then picks the part of the name to show, and
 * setAppointTextColor turns it into an emoji spannable with the key colored.
 */
package com.lorrelia.immos.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.child.MsgTip;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;

public class UIUtils {
    private static final String DEFAULT_LANG = "tw";
    /**
     * A single ellipsis character that ellipsizeByKeyword puts in front of trimmed text.
     * setAppointTextColor searches for the key again in the final string, so this extra leading
     * character does not throw off the highlight position.
     */
    private static final String ELLIPSIS_NORMAL = "…";
    public static Toast mToast = null;

    /**
     * Read by getContext, dip2Px, px2dip, the getString helpers and the resource lookups. Any of
     * those that touch it outside a try block throw NullPointerException if it has not been
     * assigned yet.
     */
    public static Application application;
    /**
     * Filled from DisplayMetrics by GetInfo. It stays 0 until then, and getDisplayWidth treats 0
     * as the signal to load it.
     */
    public static int screenWidth; // 屏幕宽度

    public static int screenHeight; // 屏幕高度

    /**
     * Smaller of screenWidth and screenHeight, so it does not depend on orientation. For example,
     * 1080 x 2340 gives 1080, and screenMax gives 2340.
     */
    public static int screenMin; // 最小边

    public static int screenMax; // 最大边

    /**
     * Pixels per dp, for example 2.75; dip2Px reads the live metrics instead of this cached copy.
     */
    public static float density; // dip的分辨率

    public static float scaleDensity; // scaleDensity

    public static float xdpi;

    public static float ydpi;

    public static int densityDpi;

    /**
     * Value of the system status_bar_height dimension, or 0 when that resource cannot be found.
     */
    public static int statusbarheight; // status bar 本来的高度

    /**
     * Value of the system navigation_bar_height dimension. It is read whether or not a navigation
     * bar is actually shown; use hasNavBar for that check.
     */
    public static int navbarheight; // navbar高度

    /**
     * Application-wide context, never an Activity. It is therefore fine for resources and strings
     * but carries no activity theme.
     */
    public static Context getContext() {
        return application.getApplicationContext();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    /**
     * The handler comes from the AppOtherManager singleton; postTaskSafely and postTaskDelay both
     * queue their work on it.
     */
    public static Handler getMainThreadHandler() {
        return AppOtherManager.Instance().getMainHandler();
    }

    /**
     * If the caller is already on the main looper, the task runs at once, before this method
     * returns. From any other thread it is queued, so the caller continues before the task runs.
     */
    public static void postTaskSafely(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            getMainThreadHandler().post(task);
        }
    }

    /**
     * Always queues, even on the main thread. The delay is in milliseconds.
     */
    public static void postTaskDelay(Runnable task, int delay) {
        getMainThreadHandler().postDelayed(task, delay);
    }

    /**
     * Multiplies by density and adds 0.5 before truncating, which rounds to the nearest pixel for
     * positive values. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result
     * is 28.
     */
    public static int dip2Px(int dip) {
        return (int) ((float) dip * application.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding as dip2Px(int), but uses the given context's density. It therefore works even
     * before application is set.
     */
    public static int dip2Px(Context cx, int dip) {
        return (int) ((float) dip * cx.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Inverse of dip2Px with the same half-up rounding. For example, 100 px at density 2.75 gives
     * 36.36 + 0.5, which truncates to 36.
     */
    public static int px2dip(float px) {
        return (int) (px / application.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The context is used only while screenWidth is still 0. After that the cached value is
     * returned, and it is not refreshed on rotation unless GetInfo runs again.
     */
    public static int getDisplayWidth(Context context) {
        if (screenWidth == 0)
            GetInfo(context);
        return screenWidth;
    }

    /**
     * Same lazy load as getDisplayWidth, but uses the application context.
     */
    public static int getDisplayHeight() {
        if (screenHeight == 0)
            GetInfo(getContext());
        return screenHeight;
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the view reports its natural size with no
     * parent limit. This overwrites the view's current measured size. The result is returned as
     * width then height.
     */
    public static int[] getWidgetWidthHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);

        int viewHeight = view.getMeasuredHeight();
        int viewWidth = view.getMeasuredWidth();

        return new int[] { viewWidth, viewHeight };
    }

    /**
     * Chooses between the portrait and landscape navigation bar dimension in
     * getNavigationBarHeight. It is true until GetInfo first runs and then reflects the
     * orientation at the most recent GetInfo call.
     */
    private static boolean mInPortrait = true;

    /**
     * A null context is ignored and every cached field keeps its old value. Metrics come from the
     * application context so an activity's own configuration does not affect them.
     */
    public static void GetInfo(Context context) {
        if (context == null) {
            return;
        }

        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Derived here so callers need not recompute them on each read.
        screenMin = (screenWidth > screenHeight) ? screenHeight : screenWidth;
        screenMax = (screenWidth < screenHeight) ? screenHeight : screenWidth;
        density = dm.density;
        scaleDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;

        // The bar heights are refreshed together with the size fields so all the cached values
        // describe the same moment.
        statusbarheight = getStatusBarHeight(context);
        navbarheight = getNavBarHeight(context);
        // Stored for getNavigationBarHeight, which reads this flag instead of querying the
        // configuration itself.
        mInPortrait = context.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Looks up the framework dimension by name, and a resource id of 0 means it does not exist. It
     * reports the size the bar would have, not whether it is visible.
     */
    public static int getNavBarHeight(Context context) {
        Resources resources = context.getResources();
        int rHeight = 0;
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            rHeight = resources.getDimensionPixelSize(resourceId);
        }
        return rHeight;
    }

    /**
     * Returns 0 when hasNavBar says no bar is shown, and also below API 14. Otherwise it reads the
     * portrait or landscape dimension according to mInPortrait, which is only as current as the
     * last GetInfo call.
     */
    public static int getNavigationBarHeight(Context context) {
        if (Build.VERSION.SDK_INT >= 14) {
            boolean hasNavigationBar = hasNavBar(context);
            return hasNavigationBar ? getInternalDimensionSize(context, mInPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape") : 0;
        } else {
            return 0;
        }
    }

    /**
     * Checks system settings first and then compares the full display size with the usable size. A
     * gap between the two is counted as a navigation bar.
     */
    public static boolean hasNavBar(Context context) {
        // 系统设置中隐藏了导航栏时视为没有导航栏
        if (Build.VERSION.SDK_INT >= 17) {
            // A nonzero global setting force_fsg_nav_bar counts as a hidden bar, so the method
            // returns false without measuring.
            boolean isFsgNavBarMode = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
            if (isFsgNavBarMode) {
                return false;
            }
            // On EMUI the navigationbar_is_min flag is read from Settings.Global on API 21+ when
            // the version is not EMUI 3.x, and from Settings.System otherwise. When the flag is
            // nonzero the method returns false.
            if (OSUtils.isEMUI()) {
                boolean hasNavigationBar;
                if (!OSUtils.isEMUI3_x() && Build.VERSION.SDK_INT >= 21)
                    hasNavigationBar = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0) != 0;
                else
                    hasNavigationBar = Settings.System.getInt(context.getContentResolver(), "navigationbar_is_min", 0) != 0;

                if (hasNavigationBar) {
                    return false;
                }
            }
        }
        Display display = ServiceUtil.getWindowManager(context).getDefaultDisplay();

        DisplayMetrics realMetrics = new DisplayMetrics();
        // Below API 17 realMetrics stays all zeros, so both differences are negative and the
        // method returns false.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(realMetrics);
        }
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Any positive gap in either axis counts. For example, a real size of 1080 x 2340 with a
        // usable size of 1080 x 2208 leaves a 132 px gap, so the result is true.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * Reads a framework dimension both through the context and through the system resources. If
     * the system value is the same or larger, it is returned directly. Otherwise the context value
     * is rescaled by the ratio of system density to context density. A missing resource gives 0.
     */
    private static int getInternalDimensionSize(Context context, String key) {
        int result = 0;

        try {
            int resourceId = Resources.getSystem().getIdentifier(key,
                    "dimen", "android");
            if (resourceId > 0) {
                int sizeOne = context.getResources()
                        .getDimensionPixelSize(resourceId);
                int sizeTwo = Resources.getSystem()
                        .getDimensionPixelSize(resourceId);

                if (sizeTwo >= sizeOne) {
                    return sizeTwo;
                }

                // convert by the ratio of the system density to the context density
                float contextDensity = context.getResources()
                        .getDisplayMetrics().density;
                // For example, sizeOne 144 with system density 2.0 and context density 3.0 gives
                // 144 * 2.0 / 3.0 = 96.0.
                float converted = (float) sizeOne * Resources.getSystem()
                        .getDisplayMetrics().density / contextDensity;

                // Rounds half away from zero, so 96.0 becomes 96 and -2.5 would become -3.
                result = (int) (converted >= 0.0f ? converted + 0.5f : converted - 0.5f);
            }
        } catch (Resources.NotFoundException ignore) {
        }

        return result;
    }

    /**
     * Returns 0 when the dimension is missing. A NotFoundException is printed and does not reach
     * the caller.
     */
    public static int getStatusBarHeight(Context context) {
        int rHeight = 0;
        try {
            int resourceId = context.getResources().getIdentifier(
                    "status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                rHeight = context.getResources()
                        .getDimensionPixelSize(resourceId);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return rHeight;
    }

    /**
     * Any failure, including application not yet being assigned, returns an empty string instead
     * of throwing.
     */
    public static String getString(int resId) {
        String ret = "";
        try {
            ret = application.getApplicationContext().getString(resId);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Same fallback as getString(int), with obj passed as the single format argument.
     */
    public static String getString(int resId, Object obj) {
        String ret = "";
        try {
            ret = application.getApplicationContext().getString(resId, obj);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Shared formatters that use the default locale and time zone. sdr parses the year-month-day
     * form with Chinese unit characters that getStartTime uses, and sdr2 parses the dash-separated
     * yyyy-MM-dd form.
     */
    public static SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat sdr2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Formats a message timestamp against the current clock. Zero gives "". The same day gives
     * only HH:mm. The previous day of the same year gives the lastday string plus the time.
     * Another day in the same week gives the weekday name plus the time. Other days of this year
     * give month and day, and other years give the full date. The Chinese-style or dash-style
     * pattern is chosen by LanguageUtils.isChinaVersion.
     */
    public static String getMsgFormatTime(long time) {
        if (time == 0)
            return "";
        DateTime dateTime = new DateTime(time);
        Calendar nowCalendar = Calendar.getInstance();
        int today = nowCalendar.get(Calendar.DAY_OF_YEAR);

        Calendar mycalendar = Calendar.getInstance();
        mycalendar.setTimeInMillis(time);

        if (nowCalendar.get(Calendar.YEAR) == mycalendar.get(Calendar.YEAR)) {

            if (nowCalendar.get(Calendar.DAY_OF_YEAR) == mycalendar
                    .get(Calendar.DAY_OF_YEAR)) {
                return getTime(dateTime);

            } else if (mycalendar.get(Calendar.DAY_OF_YEAR) + 1 == today) {
                return application.getApplicationContext().getString(R.string.lastday)
                        + " " + getTime(dateTime);
            }

            else if (nowCalendar.get(Calendar.WEEK_OF_YEAR) == mycalendar
                    .get(Calendar.WEEK_OF_YEAR)) {
                // Joda's getDayOfWeek numbers the days from 1 for Monday to 7 for Sunday, and each
                // case appends HH:mm after a space.
                switch (dateTime.getDayOfWeek()) {
                    case 1:
                        return application.getApplicationContext().getString(
                                R.string.monday)
                                + " " + getTime(dateTime);

                    case 2:
                        return application.getApplicationContext().getString(
                                R.string.tuesday)
                                + " " + getTime(dateTime);

                    case 3:
                        return application.getApplicationContext().getString(
                                R.string.wednesday)
                                + " " + getTime(dateTime);

                    case 4:
                        return application.getApplicationContext().getString(
                                R.string.thursday)
                                + " " + getTime(dateTime);

                    case 5:
                        return application.getApplicationContext().getString(
                                R.string.friday)
                                + " " + getTime(dateTime);

                    case 6:
                        return application.getApplicationContext().getString(
                                R.string.saturday)
                                + " " + getTime(dateTime);

                    case 7:
                        return application.getApplicationContext().getString(
                                R.string.sunday)
                                + " " + getTime(dateTime);

                }
            } else if (LanguageUtils.isChinaVersion()) {
                return dateTime.toString("MM月dd日 HH:mm");
            } else {
                return dateTime.toString("MM-dd HH:mm");
            }
        } else {
            if (LanguageUtils.isChinaVersion()) {
                return dateTime.toString("yyyy年MM月dd日 HH:mm");
            } else {
                return dateTime.toString("yyyy-MM-dd HH:mm");
            }
        }
        // Reached only if the switch matches no case, because that switch has no default branch.
        return "";
    }

    /**
     * Like getMsgFormatTime, but at day precision. Today and the previous day of the same year get
     * the today or lastday label followed by a yyyy-MM-dd date. Other dates are shown without any
     * time part, and zero gives "".
     */
    public static String getFormatTimeForDay(long time) {
        if (time == 0)
            return "";
        DateTime dateTime = new DateTime(time);
        Calendar nowCalendar = Calendar.getInstance();
        int today = nowCalendar.get(Calendar.DAY_OF_YEAR);
        Calendar mycalendar = Calendar.getInstance();
        mycalendar.setTimeInMillis(time);
        if (nowCalendar.get(Calendar.YEAR) == mycalendar.get(Calendar.YEAR)) {

            if (nowCalendar.get(Calendar.DAY_OF_YEAR) == mycalendar
                    .get(Calendar.DAY_OF_YEAR)) {
                return application.getApplicationContext().getString(R.string.today)
                        + " " + getTimeForYMD(dateTime);

            } else if (mycalendar.get(Calendar.DAY_OF_YEAR) + 1 == today) {
                return application.getApplicationContext().getString(R.string.lastday)
                        + " " + getTimeForYMD(dateTime);
            } else if (LanguageUtils.isChinaVersion()) {
                // The same-year Chinese pattern has a space after the year character, but the
                // other-year pattern below does not.
                return dateTime.toString("yyyy年 MM月dd日");
            } else {
                return dateTime.toString("yyyy-MM-dd");
            }
        } else {
            if (LanguageUtils.isChinaVersion()) {
                return dateTime.toString("yyyy年MM月dd日");
            } else {
                return dateTime.toString("yyyy-MM-dd");
            }
        }
    }

    public static String getTime(DateTime time) {
        return time.toString("HH:mm");
    }

    public static String getTimeForYMD(DateTime time) {
        return time.toString("yyyy-MM-dd");
    }

    /**
     * Fills the caller's array asynchronously with the view's window position after the next
     * global layout pass. The array must hold at least two ints, and it is left untouched until
     * that pass happens. The listener removes itself so it fires only once.
     */
    public static void getPoint(final View view, final int[] mPoint) {
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        view.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        view.getLocationInWindow(mPoint);
                    }
                });
    }

    // 添加字典
    public static void addDict() {
        // Overrides the reading of two characters for the pinyin library: 重 becomes CHONG and 长
        // becomes CHANG. Pinyin.init is given a config that includes this map, so the overrides
        // apply only to conversions made after this call.
        PinyinMapDict zhuyinDict = new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                Map<String, String[]> dict = new HashMap<>();
                dict.put("重", new String[]{"CHONG"});
                dict.put("长", new String[]{"CHANG"});
                return dict;
            }
        };

        Pinyin.init(Pinyin.newConfig().with(zhuyinDict));
    }

    /**
     * Lines are joined with no separator, so line breaks are dropped; JSON does not need them. The
     * reader uses the platform default charset. On IOException the trace is printed and whatever
     * was read so far, possibly "", is returned. try-with-resources closes the stream in every
     * case.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获得assets资源管理器
            AssetManager assetManager = context.getAssets();
            //使用IO流读取json文件内容
            try (BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null when the asset cannot be parsed as an array. That includes a missing file,
     * because getJson then returns "" and new JSONArray("") throws JSONException.
     */
    public static JSONArray getJSONArray(String file, Context context) {
        JSONArray data = null;
        try {
            data = new JSONArray(getJson(file, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Parses a fixed start date with sdr in the default time zone and returns its epoch
     * milliseconds. It returns 0 if parsing fails.
     */
    public static long getStartTime() {
        String beginTime = "1930年1月6日";
        long lDate = 0;
        try {
            Date date = sdr.parse(beginTime);
            lDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lDate;
    }

    /**
     * Returns the current moment moved ten calendar years ahead, in epoch milliseconds.
     */
    public static long getEndTime() {
        long today = System.currentTimeMillis();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(today);
        int day2 = nowCalendar.get(Calendar.DAY_OF_YEAR);
        nowCalendar.add(Calendar.YEAR, 10);
        return nowCalendar.getTimeInMillis();
    }

    /**
     * Expects text in sdr's pattern. Text that does not fit gives 0 after printing the
     * ParseException.
     */
    public static long getStartTime(String beginTime) {
        long lDate = 0;
        try {
            Date date = sdr.parse(beginTime);
            lDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lDate;
    }

    /**
     * Same as getStartTime(String), but expects the dash-separated yyyy-MM-dd form of sdr2.
     */
    public static long getStartTime2(String beginTime) {
        long lDate = 0;
        try {
            Date date = sdr2.parse(beginTime);
            lDate = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lDate;
    }

    /**
     * Picks the TimeConvertUtils formatter according to whether the build is the China version.
     */
    public static String formatTime(long createTime) {
        String format;
        if (LanguageUtils.isChinaVersion())
            format = TimeConvertUtils.formatDate3(createTime);
        else
            format = TimeConvertUtils.formatDate2(createTime);
        return format;
    }

    //根据生日时间戳获取年龄
    public static String getAgeByBirthday(Context con, long birthday) {
        if (birthday == 0 || con == null) {
            return AppConstants.mApplication.getString(R.string.age_unknown);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.setTime(new Date(birthday));
        int yearBirth = calendar.get(Calendar.YEAR);
        int monthBirth = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = calendar.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;
        int monthAge = monthNow - monthBirth;
        int dayAge = dayOfMonthNow - dayOfMonthBirth;
        if (age > 0) {
            if (monthAge < 0) {
                age--;
            } else if (monthAge == 0 && dayAge < 0) {
                age--;
            }
        } else {
            age = 0;
        }
        return con.getString(R.string.age, age);

    }

    /**
     * The listed codes map to an empty string. Any other code looks up a string resource named
     * error_code_ followed by the number. getIdentifier returns 0 when no such resource exists,
     * getString(0) then throws, and the catch returns the unknown-error text with the code in
     * brackets, for example ...[1234].
     */
    public static String getResIDByErrorCode(int errorCode) {
        if (errorCode == 3421 ||
                errorCode == 5055 ||
                errorCode == 7020 ||
                errorCode == 5000 ||
                errorCode == 81000000) {
            return "";
        } else {
            try {
                int resId = application.getResources().getIdentifier(
                        "error_code_" + errorCode,
                        "string",
                        application.getPackageName());
                return application.getString(resId);
            } catch (Exception e) {
                return application.getString(R.string.error_code_unknown_err_code) + "[" + errorCode + "]";
            }
        }
    }

    /**
     * getIdentifier returns 0 when no drawable has that name. The catch also maps any exception,
     * such as application being unassigned, to 0.
     */
    public static int getDrawableIdByName(String drawableName) {
        try {
            return application.getResources().getIdentifier(drawableName, "drawable", application.getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Uses the theme-less getDrawable(int) overload and returns null on any failure, including an
     * unknown id.
     */
    public static Drawable getDrawableById(int drawableId) {
        try {
            return application.getResources().getDrawable(drawableId);
        } catch (Exception e) {
            return null;
        }
    }

    //根据文件扩展名获取文件图标
    public static int getResByFileType(String type, String FileName) {
        int res = R.drawable.ic_no_suport;
        if (type.contains("pdf"))
            res = R.drawable.ic_pdf;
        else if (type.contains("zip"))
            res = R.drawable.ic_zip;
        else if (type.contains("doc") || type.contains("docx") || type.contains("dot") || type.contains("dotx"))
            res = R.drawable.ic_doc;
        else if (type.contains("xls") || type.contains("csv") || type.contains("xlt") || type.contains("xlsx") || type.contains("xltx"))
            res = R.drawable.ic_excel;
        else if (type.contains("ppt") || type.contains("pptx"))
            res = R.mipmap.ic_ppt;
        else if (type.contains("txt"))
            res = R.drawable.ic_txt;
        return res;
    }

    /**
     * True only when v is an EditText and the touch falls outside it. The event's X and Y are
     * compared with the view's window coordinates, so they must be relative to the same window.
     * The bounds are strict, so a touch exactly on an edge counts as outside.
     */
    public static boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] left_top = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(left_top);
            int left = left_top[0];
            int top = left_top[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * The reverse check for any view: true when the touch is strictly inside its window bounds,
     * and false for a null view or a touch on or beyond an edge.
     */
    public static boolean isSpecifyViewArea(View v, MotionEvent ev) {
        if (v != null) {
            int[] left_top = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(left_top);
            int left = left_top[0];
            int top = left_top[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是区域，保留点击事件
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * Null and empty both count as empty, so callers need only one check.
     */
    public static boolean isListNull(List list) {
        if (list == null || list.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Null and empty both count as empty, in the same way as isListNull.
     */
    public static boolean isMapNull(Map map) {
        if (map == null || map.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Accepts an optional sign followed by digits with no leading zero, or a signed or unsigned 0.
     * For example, 42, -7 and +0 match, while 007, 1.0 and " 1" do not. Size is not checked, so a
     * digit string too large for an int still matches.
     */
    public static boolean strIsInteger(String str) {
        if (TextUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile("((-|\\+)?[1-9]\\d*)|((-|\\+)?0)");
        return pattern.matcher(str).matches();
    }


    /**
     * Only NotFoundException is caught, in which case the literal [not found] is returned. Other
     * failures still propagate.
     */
    public static String getResString(int strId) {
        String str = "[not found]";
        try {
            str = application.getResources().getString(strId);
        } catch (Resources.NotFoundException e) {
        }
        return str;
    }

    /**
     * If the id is not found, it returns 0xB3B3B3. Its alpha byte is zero when read as ARGB.
     */
    public static int getResColor(int colorId) {

        int color = 0xB3B3B3;
        try {
            color = application.getResources().getColor(colorId);
        } catch (Resources.NotFoundException e) {
        }
        return color;
    }


    /** 检查context是否有效
     * @param context
     * @return  true有效，false无效
     */
    public static boolean checkContext(Context context){
        if(null==context||(context instanceof Activity && ((Activity) context).isFinishing())){
            return false;
        }else{
            return true;
        }
    }

    /**
     * When starting, it loads a new copy of the audio frame animation, sets it as the background
     * and tints every frame with the given color resource, then loops it. mutate keeps the tint
     * from reaching other drawables that share the same resource state. When stopping, it expects
     * the background to be the AnimationDrawable set by the start branch, or null.
     */
    public static void playAudioAnimation(ImageView imageView, int colorRes, boolean animStatus){
        if(null==imageView){
            return;
        }
        if(animStatus){
            AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(getContext(),R.drawable.anim_chat_msg_audio_gif);
            imageView.setBackground(drawable);
            if(null!=drawable){
                for (int i = 0; i < drawable.getNumberOfFrames(); i++){
                    Drawable drawableFrame = drawable.getFrame(i).mutate();
                    DrawableCompat.setTint(drawableFrame,ContextCompat.getColor(getContext(),colorRes));
                }
                drawable.setOneShot(false);
                drawable.start();
            }
        }else{
            AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
            if(null!=drawable){
                drawable.stop();
            }
        }
    }

    /**
     * Returns an all-zero Rect for a null view. Otherwise it returns the view's visible area in
     * global screen coordinates as filled in by getGlobalVisibleRect.
     */
    public static Rect getVisibleRect(View view){
        Rect r= new Rect();
        if(null!=view){
            view.getGlobalVisibleRect(r);
        }
        return r;
    }

    /**
     * A case-sensitive contains check that returns false when either string is empty.
     */
    private static boolean isMatching(String rawName, String keyword) {
        if (TextUtils.isEmpty(rawName) || TextUtils.isEmpty(keyword))
            return false;

        int index = rawName.indexOf(keyword);
        if (index != -1 && index < rawName.length())
            return true;
        return false;
    }

    //keyword 字符位置可区分大小写、即rawName中的是大写、这里的就为大写
    private static String matchedPartIgnoringCase(String rawName, String keyword) {
        if (TextUtils.isEmpty(rawName) || TextUtils.isEmpty(keyword))
            return "";

        int index = rawName.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH));
        if (index != -1 && index < rawName.length())
            return rawName.substring(index, index+keyword.length());
        return "";
    }

    /**
     * Tries the bean's getKey, then getStKey, then getTsKey, and the first one that matches the
     * name is highlighted. If none matches, the key is "", so the name is shown without a
     * highlight.
     */
    public static void setAppointTextColor(Context context, TextView textView, String name, STKeyBean stKeyBean, int color){
        String key = matchedPartIgnoringCase(name,stKeyBean.getKey()).length()>0?matchedPartIgnoringCase(name,stKeyBean.getKey()):
                matchedPartIgnoringCase(name,stKeyBean.getStKey()).length()>0?matchedPartIgnoringCase(name,stKeyBean.getStKey()):matchedPartIgnoringCase(name,stKeyBean.getTsKey()).length()>0?matchedPartIgnoringCase(name,stKeyBean.getTsKey()):"";
        setAppointTextColor( context,  textView,  name,  key,  color,  true);
    }

    /**
     * textView 显示设置高亮
     * @param context
     * @param textView textView
     * @param name 显示的name
     * @param key 需要高亮的key
     * @param color 高亮颜色
     */
    public static void setAppointTextColor(Context context, TextView textView, String name, String key, int color, boolean isAppointTextColor) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
            textView.setText(name);
            return;
        }

        int index = name.indexOf(key);
        if (index != -1 && index < name.length()) {
            try {
                SpannableString ss = EmoChangeUtil.getInstance().makeEmojiSpannable(name,dip2Px(16));
                if(isAppointTextColor)
                    ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),
                        index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            } catch (Exception e) {
                textView.setText(name);
            }
        } else
            textView.setText(name);
    }

    /**
     * Resolves the key from the bean in the same order as setAppointTextColor(..., STKeyBean,
     * ...), so the key keeps the name's casing, and then delegates.
     */
    public static boolean ellipsizeByKeyword(final Context context, final TextView textView, final int paddingMaxWidth, String rawNameNormal, STKeyBean stKeyBean, int color, boolean joinOld, boolean isAppointTextColor) {
        String key = matchedPartIgnoringCase(rawNameNormal,stKeyBean.getKey()).length()>0?matchedPartIgnoringCase(rawNameNormal,stKeyBean.getKey()):
                matchedPartIgnoringCase(rawNameNormal,stKeyBean.getStKey()).length()>0?matchedPartIgnoringCase(rawNameNormal,stKeyBean.getStKey()):matchedPartIgnoringCase(rawNameNormal,stKeyBean.getTsKey()).length()>0?matchedPartIgnoringCase(rawNameNormal,stKeyBean.getTsKey()):"";
        return ellipsizeByKeyword(context,textView,paddingMaxWidth,rawNameNormal,key,color,joinOld,isAppointTextColor);
    }

    /**
     * Chooses which part of a long name to show so the keyword stays visible within
     * paddingMaxWidth and the view's max lines, then highlights it. It returns false, and shows
     * nothing, when the key is not in the name. It returns false with the raw text when the key is
     * empty, and true in every other case.
     */
    public static boolean ellipsizeByKeyword(final Context context, final TextView textView, final int paddingMaxWidth, String rawNameNormal, String key, int color, boolean joinOld, boolean isAppointTextColor) {
        TextPaint tp = textView.getPaint();
        // joinOld 为 true 时忽略大小写查找关键字
        int index = (joinOld ? rawNameNormal.toLowerCase(Locale.ENGLISH) : rawNameNormal)
                .indexOf(joinOld ? key.toLowerCase(Locale.ENGLISH) : key);

        // An empty key gives index 0 here and so passes this check. It is caught by the isEmpty
        // test just below.
        if (index < 0) {
            textView.setText(null);
            return false;
        }
        if (TextUtils.isEmpty(key)) {
            textView.setText(rawNameNormal);
            return false;
        }
        final int lineCount = TextViewCompat.getMaxLines(textView);//获取最大行数
        // A non-positive max-lines value means lines are not limited in line units, so the full
        // name is shown untrimmed.
        if (lineCount <= 0) {
            textView.setText(rawNameNormal);
            return true;
        }
        L.e("availableWidth:" + paddingMaxWidth);

        // Single line: the end-trimmed form is tried first, then the start-trimmed form.
        // TextUtils.ellipsize returns the whole text when it fits, so a short name keeps the first
        // branch. If the key is longer than either trimmed form, only an ellipsis and the key are
        // shown.
        if (lineCount < 2) {
            String title1 = TextUtils.ellipsize(
                    rawNameNormal, tp, paddingMaxWidth, TextUtils.TruncateAt.END).toString();
            String title2 = TextUtils.ellipsize(rawNameNormal, tp, paddingMaxWidth, TextUtils.TruncateAt.START).toString();
            int bestLength = Math.max(title2.length(), title1.length());
            if (title1.contains(key)) {
                textView.setEllipsize(TextUtils.TruncateAt.END);
                setAppointTextColor(context, textView, title1, key, color, isAppointTextColor);
            } else if (title2.contains(key)) {
                textView.setEllipsize(TextUtils.TruncateAt.START);
                setAppointTextColor(context, textView, title2, key, color, isAppointTextColor);
            } else if (bestLength <= key.length()) {
                textView.setEllipsize(TextUtils.TruncateAt.END);
                setAppointTextColor(context, textView, ELLIPSIS_NORMAL + key, key, color, isAppointTextColor);
            } else {
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Centers the key in a window of about bestLength characters. For example, index
                // 25, key length 4 and bestLength 16 give start 25 - 6 = 19. The text then begins
                // at character 19 with the key 6 characters in. A negative start is clamped to 0.
                int start = index - (bestLength - key.length()) / 2;
                String result = ELLIPSIS_NORMAL + rawNameNormal.substring(start >= 0 ? start : 0);
                CharSequence title = TextUtils.ellipsize(result, tp, paddingMaxWidth, TextUtils.TruncateAt.END);
                // If the centered text trimmed to width still hides the key, the text restarts at
                // the key itself. The untrimmed string is what gets set, because the view's END
                // ellipsize trims it on screen.
                if (title.toString().contains(key)) {
                    setAppointTextColor(context, textView, result, key, color, isAppointTextColor);
                } else {
                    setAppointTextColor(context, textView, ELLIPSIS_NORMAL + rawNameNormal.substring(index), key, color, isAppointTextColor);
                }
            }
        } else {
            // Multiple lines: the name is laid out at paddingMaxWidth to get each line's character
            // range. The key's first and last lines are found from those ranges. If the key spans
            // fewer lines than maxLines, the first line shown is moved up so the key sits near the
            // middle.
            List<Point> linePoints = getLineStartAndEnd(textView.getPaint(), rawNameNormal, paddingMaxWidth);
            int lineStart = getKeywordLine(index, linePoints);
            int lineEnd = getKeywordLine(index + key.length() + 1, linePoints);
            if (lineEnd - lineStart < lineCount) {
                lineStart = Math.min(lineStart + lineCount / 2, linePoints.size() - 1) - (lineCount - 1) + lineCount % 2;
                lineStart = Math.max(lineStart, 0);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                if (lineStart == 0) {
                    setAppointTextColor(context, textView, rawNameNormal, key, color, isAppointTextColor);
                } else {
                    // The Point's x field is the start offset of the chosen line, so the text
                    // shown begins exactly at a line break.
                    setAppointTextColor(context, textView, ELLIPSIS_NORMAL + rawNameNormal.substring(linePoints.get(lineStart).x), key, color, isAppointTextColor);
                }
            } else {
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // When the key alone needs at least as many lines as the view allows, the text
                // starts at the key.
                setAppointTextColor(context, textView, ELLIPSIS_NORMAL + rawNameNormal.substring(index), key, color, isAppointTextColor);
            }
        }
        return true;
    }


    private static int getKeywordLine(int index, List<Point> linePoints) {
        for (int lineIndex = 0; lineIndex < linePoints.size(); lineIndex++) {
            if (index < linePoints.get(lineIndex).y)
                return lineIndex;
        }
        return 0;
    }

    /**
     * Each Point holds one line's start offset in x and its exclusive end offset in y, from a
     * StaticLayout with spacing 1.0, no extra spacing and includePad true. The width must match
     * the width the TextView will actually draw at, or the line breaks will differ.
     */
    private static List<Point> getLineStartAndEnd(TextPaint paint, CharSequence source, int paddingMaxWidth) {
        StaticLayout layout = new StaticLayout(source, paint, paddingMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        int lineCount = layout.getLineCount();
        List<Point> linePoints = new ArrayList<>();
        for (int i = 0; i < lineCount; i++) {
            linePoints.add(new Point(layout.getLineStart(i), layout.getLineEnd(i)));
        }
        return linePoints;
    }

    /**
     * Builds the text for a chat tip message from msgTip.extType. A null msgTip gives the
     * unknown-tip text. Otherwise msgInfo must not be null because its content is read first. Many
     * cases show pub_yourself instead of the operator's nickname when OperatorId equals the
     * signed-in user, and switch to an anonymous variant when isTipAnonymity is true. Unlisted
     * types get the unknown-tip text.
     */
    public static String getMsgTipText(VOChatMsgInfo msgInfo, VOUserBaseInfo buserInfo, MsgTip msgTip, Context context){
        if(null==msgTip){
            return context.getString(R.string.unknown_tip_msg);
        }
        String text = msgInfo.content + "[" + msgTip.extType+ "]";
        // Compares the operator id with the current user id from LibLocator. Several cases use
        // this to choose the self wording.
        boolean isSelfOperator = (msgTip.OperatorId == LibLocator.getInstance().getUserID());

        switch (msgTip.extType) {
            case 10:
                text = msgTip.text;
                break;
            case 20:
                text = context.getString(R.string.tip_msg_screenshoted, msgTip.OperatorNickname);
                break;
            case 70:
                text = msgTip.isTipAnonymity()? context.getString(R.string.tip_group_be_disband_anonymity):
                        context.getString(R.string.tip_group_be_disband, msgTip.OperatorNickname);
                break;
            case 93:
                // Chooses among six strings. The first split is by whether the current user is the
                // operator, then whether this is an anonymous tip in a group, and otherwise the
                // named operator. Each of those is split again by whether AutoDelTime is positive,
                // which also decides whether the duration text from getMsgAutoDelTimeString is
                // included.
                text = isSelfOperator? (msgTip.AutoDelTime > 0 ?
                        context.getString(R.string.tip_set_msg_auto_del,context.getString(R.string.pub_yourself),
                                getMsgAutoDelTimeString(msgTip.AutoDelTime,context)):
                        context.getString(R.string.tip_set_msg_auto_del_disable,context.getString(R.string.pub_yourself))):
                msgInfo.isGroupMsg()&&msgTip.isTipAnonymity()?msgTip.AutoDelTime > 0?
                        context.getString(R.string.tip_set_msg_auto_del_anonymity, getMsgAutoDelTimeString(msgTip.AutoDelTime,context)):
                        context.getString(R.string.tip_set_msg_auto_del_disable_anonymity):
                msgTip.AutoDelTime > 0 ? context.getString(R.string.tip_set_msg_auto_del, msgTip.OperatorNickname, getMsgAutoDelTimeString(msgTip.AutoDelTime,context)):
                        context.getString(R.string.tip_set_msg_auto_del_disable, msgTip.OperatorNickname);
                break;
            case 23:
                text = context.getString(R.string.tip_msg_screen_recorded, msgTip.OperatorNickname);
                break;


            case 80:
                text = context.getString(R.string.tip_invite_join_group, isSelfOperator?context.getString(R.string.pub_yourself):msgTip.OperatorNickname,  msgTip.getOperatorNicknames());
                break;
            case 81:
                text = msgTip.isInviteJoinGroup()? context.getString(R.string.tip_invite_join_group_please_approve, msgTip.OperatorNickname, msgTip.getOperatorNicknames()):
                        msgTip.isSelfJoinGroup()? context.getString(R.string.tip_apply_join_group_please_approve, msgTip.OperatorNickname):
                        context.getString(R.string.tip_apply_join_group_please_handle, msgTip.OperatorNickname);
                break;
            case 92:
                text = context.getString(R.string.tip_scan_qrcode_join_group, msgTip.OperatorNickname,  msgTip.getOperatorNicknames());
                break;
            case 84:
                text = context.getString(R.string.tip_approval_a_recored, isSelfOperator?context.getString(R.string.pub_yourself):msgTip.OperatorNickname);
                break;

            case 90:
                // The current user's id being among OperatedIds is checked first, so the
                // removed-you text takes priority over the anonymous wording.
                text = msgTip.OperatedIds.contains(LibLocator.getInstance().getUserID())? context.getString(R.string.tip_you_be_remove_from_group):
                        msgTip.isTipAnonymity()? context.getString(R.string.tip_remove_group_anonymity, msgTip.getOperatorNicknames()):
                        context.getString(R.string.tip_remove_group, isSelfOperator?context.getString(R.string.pub_yourself):msgTip.OperatorNickname,  msgTip.getOperatorNicknames());
                break;
            case 63:
                text = isSelfOperator? context.getString(R.string.tip_set_group_manager, context.getString(R.string.pub_yourself), msgTip.getOperatorNicknames()):
                        msgTip.isTipAnonymity()?context.getString(R.string.tip_set_group_manager_anonymity, msgTip.getOperatorNicknames()):
                       context.getString(R.string.tip_set_group_manager, msgTip.OperatorNickname, msgTip.getOperatorNicknames());
                break;
            case 64:
                text = isSelfOperator? context.getString(R.string.tip_remove_group_manager, context.getString(R.string.pub_yourself), msgTip.getOperatorNicknames()):
                        msgTip.isTipAnonymity()? context.getString(R.string.tip_remove_group_manager_anonymity, msgTip.getOperatorNicknames()):
                       context.getString(R.string.tip_remove_group_manager, msgTip.OperatorNickname, msgTip.getOperatorNicknames());
                break;
            case 62:
                text = isSelfOperator? context.getString(R.string.tip_change_group_bulletin, context.getString(R.string.pub_yourself)):
                        msgTip.isTipAnonymity()? context.getString(R.string.tip_change_group_bulletin_anonymity):
                        context.getString(R.string.tip_change_group_bulletin, msgTip.OperatorNickname);
                break;
            case 61:
                text = isSelfOperator? context.getString(R.string.tip_change_group_name, context.getString(R.string.pub_yourself), msgTip.group_name):
                        msgTip.isTipAnonymity()? context.getString(R.string.tip_change_group_name_anonymity, msgTip.group_name):
                        context.getString(R.string.tip_change_group_name, msgTip.OperatorNickname, msgTip.group_name);
                break;

            case 83:
                text = context.getString(R.string.tip_join_group, msgTip.OperatorNickname);
                break;
            case 60:
                // This case decides the self wording with msgInfo.isSendBySelf and the tip_me
                // string, not with isSelfOperator and pub_yourself.
                text =  msgInfo.isSendBySelf()?context.getString(R.string.tip_great_group, context.getString(R.string.tip_me)) :
                        !msgTip.isTipAnonymity()? context.getString(R.string.tip_great_group, msgTip.OperatorNickname) :
                        context.getString(R.string.tip_great_group_anonymity);
                break;
            case 91:
                text = msgTip.isTipAnonymity()? context.getString(R.string.tip_group_manager_transfer_to_anonymity):
                        context.getString(R.string.tip_group_manager_transfer_to,
                        isSelfOperator ? context.getString(R.string.pub_yourself) : msgTip.OperatorNickname,
                        msgTip.getOperatorNicknames());
                break;

            case 82:
                text = context.getString(R.string.tip_exit_group, msgTip.OperatorNickname);
                break;

            case 53:
                text = context.getString(R.string.tip_is_not_exist_group);
                break;
            case 50:
                text = context.getString(R.string.tip_is_not_friend);
                break;
            case 52:
                text = context.getString(R.string.tip_is_not_group_member);
                break;
            case 21:
                text = context.getString(R.string.tip_here_is_news);
                break;
            case 40:
                // When the message was not sent by the current user, buserInfo must not be null
                // because its display name is read.
                text =  msgInfo.isSendBySelf()? context.getString(R.string.str_chat_msg_revocation_me):
                        buserInfo.getUserShowName() + "  " + context.getString(R.string.str_chat_msg_revocation_others);
                break;

            case 34:
                text = context.getString(R.string.tip_msg_voice_no_connect);
                break;
            case 33:
                text = context.getString(R.string.tip_multiplayer_voice_end);
                break;
            case 32:
                text = context.getString(R.string.tip_send_multiplayer_voice, msgTip.OperatorNickname);
                break;
            default:
                text = context.getString(R.string.unknown_tip_msg);
                break;
        }

        return text;
    }

    /**
     * 计算时间单位（秒）时间实际量
     * @param second
     * @return
     */
    public static int getTimeCount(int second) {
        int timeCount = 0;
        if(second > 0) {
            if(second < 60 * 60 * 24 * 7) {
                timeCount = second / (60 * 60 * 24);
            } else if(second < 60 * 60 * 24 * 30) {
                timeCount = second / (60 * 60 * 24 * 7);
            } else if(second < 60 * 60 * 24 * 365) {
                timeCount = second / (60 * 60 * 24 * 30);
            } else {
                timeCount = second / (60 * 60 * 24 * 365);
            }
        }

        return timeCount;
    }

    //消息自动删除时间
    public static String getMsgAutoDelTimeString(long autoDeleteTime,Context context) {
        String timeString = "";
        if (autoDeleteTime > 0) {
            int timeCount = getTimeCount((int)autoDeleteTime);
            if (autoDeleteTime < 60 * 60 * 24 * 7) {
                timeString = context.getString(timeCount == 1 ? R.string.del_msg_time_day : R.string.del_msg_time_days,  timeCount);
            } else if(autoDeleteTime < 60 * 60 * 24 * 30) {
                timeString = context.getString(timeCount == 1 ? R.string.del_msg_time_week : R.string.del_msg_time_weeks, timeCount);
            } else if( autoDeleteTime < 60 * 60 * 24 * 365) {
                timeString = context.getString(timeCount == 1 ? R.string.del_msg_time_month : R.string.del_msg_time_months, timeCount);
            } else {
                timeString = context.getString(R.string.del_msg_time_year,timeCount);
            }
        }
        return timeString;
    }

    /**
     * 查询指定用户是否是这个群的管理员
     * @param groupId
     * @param userId
     * @return
     */
    public static boolean queryIsGroupManager(String groupId,int userId){
        VOGroupMemInfo memInfo = UtilDB.getGroupMemInfo(groupId,userId);
        return null!=memInfo && memInfo.memBaseInfo.isGroupAdmin();
    }

    /**
     * Lists the operated members' nicknames separated by commas, replacing the current user's
     * entry with pub_yourself. OperatedIds is read at the same index, so it must be at least as
     * long as OperatedNickNames. A null msgTip gives "".
     */
    public static String getBeOperatorNames(Context context, MsgTip msgTip){
        if(null==msgTip)return "";
        StringBuffer stringBuffer = new StringBuffer();
        for (int i=0;i<msgTip.OperatedNickNames.size();i++){
            if(msgTip.OperatedIds.get(i)==LibLocator.getInstance().getUserID()){
                stringBuffer.append(context.getString(R.string.pub_yourself));
            }else{
                stringBuffer.append(msgTip.OperatedNickNames.get(i));
            }
            if(i<msgTip.OperatedNickNames.size()-1){
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Types other than 81 use the generic join text. For type 81 an invite includes the number of
     * OperatedIds, while a self-join and any other request both use the generic join text.
     */
    public static String getMsgTipTextForApplyJoinGroup(Context context, MsgTip msgTip){
        return msgTip.extType!=81?msgTip.OperatorNickname+context.getString(R.string.group_some_friend_join_group):
                msgTip.isInviteJoinGroup()?msgTip.OperatorNickname+context.getString(R.string.group_invite_some_friend_join_group, msgTip.OperatedIds.size()):
                        (msgTip.isSelfJoinGroup()?msgTip.OperatorNickname+context.getString(R.string.group_some_friend_join_group):
                                msgTip.OperatorNickname+context.getString(R.string.group_some_friend_join_group));
    }

    /**
     * Returns the first item whose tag matches, or null when none matches or the list is null.
     */
    public static ListItemBean getListItemForTag(int tag, List<ListItemBean> listItemBeans){
        if(listItemBeans!=null){
            for (ListItemBean listItemBean:listItemBeans){
                if(listItemBean.getTag()==tag){
                    return listItemBean;
                }
            }
        }
        return null;
    }

    /**
     * Values 0 to 9 map to come_from0 to come_from9, and any other value falls back to come_from0.
     */
    public static String getFriendFromType(int fromType) {
        switch (fromType) {

            case 0:
                return UIUtils.getContext().getString(R.string.come_from0);
            case 1:
                return UIUtils.getContext().getString(R.string.come_from1);
            case 2:
                return UIUtils.getContext().getString(R.string.come_from2);
            case 3:
                return UIUtils.getContext().getString(R.string.come_from3);
            case 4:
                return UIUtils.getContext().getString(R.string.come_from4);
            case 5:
                return UIUtils.getContext().getString(R.string.come_from5);
            case 6:
                return UIUtils.getContext().getString(R.string.come_from6);
            case 7:
                return UIUtils.getContext().getString(R.string.come_from7);
            case 8:
                return UIUtils.getContext().getString(R.string.come_from8);
            case 9:
                return UIUtils.getContext().getString(R.string.come_from9);
            default:
                return UIUtils.getContext().getString(R.string.come_from0);
        }
    }

    /**
     * 根据出生月日获取对应的星座
     * @param date
     * @return
     */
    public static String getZodiac(long date) {
        // Treats the value as epoch milliseconds and delegates to the Date overload.
        return getZodiac(new Date(date));
    }

    /**
     * 根据出生月日获取对应的星座
     * @param date
     * @return
     */
    public static String getZodiac(Date date) {
        //将Date类型转换为Calendar类型
        Calendar calendar = Calendar.getInstance();
        // Month and day are read in the default time zone, so the same instant can fall on a
        // different day elsewhere.
        calendar.setTime(date);
        //获取月份,月份从0开始计算,所以要+1
        int month = calendar.get(Calendar.MONTH) + 1;
        //获取号码
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return getZodiac(month,day);
    }

    // 各个月份开始时区间数
    private static final int[] ZODIAC_FLAGS = { 20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22 };

    /**
     * 根据出生月日获取对应的星座
     * @param month 月份（1-12）
     * @param day 日
     * @return
     */
    public static String getZodiac(int month, int day) {
        // month must be between 1 and 12, or the array lookup throws
        // ArrayIndexOutOfBoundsException. A day below that month's entry uses (month + 10) % 12,
        // one step back with wrap. For example, month 3 day 10 is below 21 and gives index 1,
        // month 3 day 25 gives 2, and month 1 day 5 gives 11.
        int index = month - 1;
        if(day < ZODIAC_FLAGS[month - 1]){
            index = (month + 10) % 12;
        }
        switch (index){
            case 0:
                return application.getString(R.string.xz0);
            case 1:
                return application.getString(R.string.xz1);
            case 2:
                return application.getString(R.string.xz2);
            case 3:
                return application.getString(R.string.xz3);
            case 4:
                return application.getString(R.string.xz4);
            case 5:
                return application.getString(R.string.xz5);
            case 6:
                return application.getString(R.string.xz6);
            case 7:
                return application.getString(R.string.xz7);
            case 8:
                return application.getString(R.string.xz8);
            case 9:
                return application.getString(R.string.xz9);
            case 10:
                return application.getString(R.string.xz10);
            case 11:
                return application.getString(R.string.xz11);
        }
        return "";
    }

    /**
     * textSize is in dp and is scaled by the current density. maxWidth is in pixels. The method
     * returns the full height of a StaticLayout with no extra spacing and includePad false. The
     * per-line height is only logged.
     */
    public static int measureTextHeightByWidth( int maxWidth,String content, float textSize){
        TextPaint mTextPaint = new TextPaint();
        float density = application.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(density * textSize);
        StaticLayout layout = new StaticLayout(content,mTextPaint, maxWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int textHeight = layout.getHeight();
        int lineCount = layout.getLineCount() ;
        int lineHeight = textHeight/lineCount;
        L.e("textHeight:"+textHeight);
        L.e("lineCount:"+lineCount);
        L.e("lineHeight:"+lineHeight);
        return textHeight;
    }


    /**
     * Only types 0, 2 and 3 map to drawable shapes, with top, bottom and all corners rounded
     * respectively. Any other type returns a color resource id, so the caller must accept either
     * kind of resource.
     */
    public static int getItemBgByGroupType(int groupType){
        int res = R.color.linef2;
        switch (groupType){
            case 0:
                res = R.drawable.shape_gray_top_radius12_bg;
                break;
            case 2:
                res = R.drawable.shape_gray_bottom_radius12_bg;
                break;
            case 3:
                res = R.drawable.shape_gray_radius12_bg;
                break;
        }
        return res;
    }

    /**
     * Each case is an exact equality test. Any other value, including a combination of the listed
     * ones, gets the ic_safe1 drawable.
     */
    public static int getMsgSafeLevelDrawable(int level) {
        int res;
        switch (level){
            case 1048576:
                res = R.drawable.ic_safe_22;
                break;
            case 2097152:
                res = R.drawable.ic_safe3;
                break;
            case 4194304:
                res = R.drawable.ic_safe4;
                break;
            case 8388608:
                res = R.drawable.ic_safe5;
                break;
            default:
                res = R.drawable.ic_safe1;
                break;
        }
        return res;
    }

    /**
     * Value 2 and anything outside 1 and 3 to 25 fall through to the default online icon.
     */
    public static int getOnLineStatusIconResByStatus(int onLineStatus) {
        switch (onLineStatus) {
            case 1:    //离线
                return R.drawable.ic_offline;
            case 3:  //离开
                return R.drawable.ic_status_2;
            case 4:   //忙碌
                return R.drawable.ic_status_3;
            case 5:// 免打扰
                return R.drawable.ic_status_4;
            case 6:   // 隐身
                return R.drawable.ic_status_5;
            case 7: // 休眠
                return R.drawable.ic_status_6;
            case 8:
                return R.drawable.ic_status_7;
            case 9:
                return R.drawable.ic_status_8;
            case 10:
                return R.drawable.ic_status_9;
            case 11:
                return R.drawable.ic_status_10;
            case 12:
                return R.drawable.ic_status_11;
            case 13:
                return R.drawable.ic_status_12;
            case 14:
                return R.drawable.ic_status_13;
            case 15:
                return R.drawable.ic_status_14;
            case 16:
                return R.drawable.ic_status_16;
            case 17:
                return R.drawable.ic_status_15;
            case 18:
                return R.drawable.ic_status_17;
            case 19:
                return R.drawable.ic_status_18;
            case 20:
                return R.drawable.ic_status_19;
            case 21:
                return R.drawable.ic_status_20;
            case 22:
                return R.drawable.ic_status_21;
            case 23:
                return R.drawable.ic_status_22;
            case 24:
                return R.drawable.ic_status_23;
            case 25:
                return R.drawable.ic_status_24;

        }
        return R.drawable.ic_online_status;
    }

    /**
     * Returns a string resource id, not the text itself. The value ranges match
     * getOnLineStatusIconResByStatus, and any unlisted value, including 2, falls back to
     * status_online.
     */
    public static int getOnLineStatusStringByStatus(int onLineStatus) {
        switch (onLineStatus) {
            case 1:    //离线
                return R.string.status_offline;
            case 3:  //离开
                return R.string.status_leave;
            case 4:   //忙碌
                return R.string.status_busy;
            case 5:// 免打扰
                return R.string.status_no_disturb;
            case 6:   // 隐身
                return R.string.status_invisible;
            case 7: // 休眠
                return R.string.status_sleeping;

            case 8:
                return R.string.status_7;
            case 9:
                return R.string.status_8;
            case 10:
                return R.string.status_9;
            case 11:
                return R.string.status_10;
            case 12:
                return R.string.status_11;
            case 13:
                return R.string.status_12;
            case 14:
                return R.string.status_13;
            case 15:
                return R.string.status_14;
            case 16:
                return R.string.status_15;
            case 17:
                return R.string.status_16;
            case 18:
                return R.string.status_17;
            case 19:
                return R.string.status_18;
            case 20:
                return R.string.status_19;
            case 21:
                return R.string.status_20;
            case 22:
                return R.string.status_21;
            case 23:
                return R.string.status_22;
            case 24:
                return R.string.status_23;
            case 25:
                return R.string.status_24;

        }
        return R.string.status_online;
    }

}
