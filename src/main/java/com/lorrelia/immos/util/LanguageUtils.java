/*
 * Keeps the app's chosen UI language in a private SharedPreferences file and applies it to Android
 * Resources. A stored "language-country" string means a fixed choice. An empty or absent value
 * means follow the system, and getCurrentAppLocale then falls back to the device locale from
 * Resources.getSystem(). changeLanguage writes the choice first and then pushes the resolved
 * locale into the given context, so later reads see the new value; applyAppLanguage re-applies it
 * to both the application and an activity. The other helpers compare locales, map the choice to a
 * numeric type, and convert text between traditional and simplified Chinese.
 */
package com.lorrelia.immos.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.sj.base_core.util.L;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;

import taobe.tec.jcc.JChineseConvertor;

/**
 * 判断当前的语言版本
 * 现在主要是 zh 中文 及 其他语言的区别
 *
 * @see #isChinaVersion()
 */
public class LanguageUtils {

    /**
     * Name of the SharedPreferences file that holds the language choice.
     */
    private final static String I18N = "i18n";

    /**
     * Key for the stored "language-country" string; an empty string stands for follow the system.
     */
    private final static String LOCALE_LANGUAGE = "locale_language";

    private static HashMap<String, STKeyBean> st_ts_map = new HashMap<>();

    /**
     * 变动 App 语言
     * locale == null 表示跟随系统
     */
    public static void changeLanguage(Context context, Locale locale) {
        L.e("变动app语言[%s]", locale == null ? "跟随系统" :
                locale.toLanguageTag() + "/" + locale.getLanguage() + "-" + locale.getCountry());
        // Saving comes before updating because getCurrentAppLocale reads it back. With a null
        // locale the stored value becomes empty, so the context receives the system locale rather
        // than the previous choice.
        saveAppLocaleToCookies(locale);
        updateContentLanguage(context, locale == null ? getCurrentAppLocale() : locale);
        // Country data is rebuilt on the application executor, off the calling thread, while the
        // chat list update below runs on the caller's thread straight away.
        HomeApplication.getApplication().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                CountryUtils.init();
            }
        });
        ChatListUtils.getInstance().updateLanguage();
    }

    /**
     * 1 中   SimpleChinese 中文 1
     * 2 繁   繁体中文 2
     * 3 英   English 3
     */
    public static int getAppLanguagePushType() {
        // Null means nothing is stored, so the system locale decides the type.
        Locale locale = getAppLocaleFromCookies();
        int result;
        if (locale == null) {
            Locale locale1 = getSystemLocale();
            L.e("跟随系统语言 >> getLanguage: %s " +
                            ",  >> getDisplayLanguage: %s " +
                            ",getScript: %s " +
                            ",  >> getISO3Language: %s " +
                            ",  >> getCountry: %s "+","
                            , locale1.getLanguage()
                            , locale1.getDisplayLanguage()
                            , locale1.getScript()
                            , locale1.getISO3Language()
                            , locale1.getCountry());

            // A system locale with no language at all counts as English.
            if (TextUtils.isEmpty(locale1.getLanguage())) {
                result = 3;
            } else {
                switch (locale1.getLanguage()) {
                    case "zh":
                        // If the system locale carries a script, only "Hant" counts as
                        // traditional; without a script the country decides, with TW or HK meaning
                        // traditional. For example zh-Hant-CN gives 2, zh-HK with no script gives
                        // 2, zh-CN gives 1 and fr-FR falls to the default branch and gives 3.
                        if (!TextUtils.isEmpty(locale1.getScript()) ?
                                locale1.getScript().equalsIgnoreCase("Hant") :
                                (!TextUtils.isEmpty(locale1.getCountry()) &&
                                        (locale1.getCountry().equalsIgnoreCase("TW")
                                                || locale1.getCountry().equalsIgnoreCase("HK")))) {
                            result = 2;
                        } else {
                            result = 1;
                        }
                        break;
                    case "en":
                    default:
                        result = 3;
                        break;
                }
            }
        } else if (isSameLocale(locale, Locale.TRADITIONAL_CHINESE) || isSameHKLocale(locale)) {
            // A stored choice is compared by language and country only, and its script is not
            // read. zh-TW (Locale.TRADITIONAL_CHINESE) and zh-HK give 2, zh-CN gives 1, and
            // everything else, US English included, gives 3.
            result = 2;
        } else if (isSameLocale(locale, Locale.SIMPLIFIED_CHINESE)) {
            result = 1;
        } else if (isSameLocale(locale, Locale.US)) {
            result = 3;
        } else {
            result = 3;
        }
        // This switch only logs; the result is already decided.
        switch (result) {
            case 1:
                L.e("语言是：中文简体");
                break;
            case 2:
                L.e("语言是：中文繁体");
                break;
            case 3:
                L.e("语言是：英文");
                break;
            default:
                L.e("语言是：英文");
                break;
        }
        return result;
    }

    /**
     * The application and the activity each have their own Resources, so both are updated with the
     * same resolved locale.
     */
    public static void applyAppLanguage(Activity activity) {
        Locale newLocale = getCurrentAppLocale();
        updateContentLanguage(AppConstants.mApplication, newLocale);
        updateContentLanguage(activity, newLocale);
    }

    private static void updateContentLanguage(Context context, Locale newLocale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        // Returns early when language and country already match, so repeated calls cost only one
        // comparison.
        if (isSameLocale(config.locale, newLocale)) {
            return;
        }
        final DisplayMetrics dm = resources.getDisplayMetrics();
        //在application context中设置语言
        config.setLocale(newLocale);
        // For an Application, the ContextWrapper base is replaced by reflection with a context
        // built from the new configuration, so lookups through the application context pick up the
        // locale. If the field cannot be set, the exception is printed and the resource update
        // below still runs.
        if (context instanceof Application) {
            Context appCtx = context.createConfigurationContext(config);
            try {
                Field field = ContextWrapper.class.getDeclaredField("mBase");
                field.setAccessible(true);
                field.set(context, appCtx);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Applies the locale to this context's existing Resources in place.
        resources.updateConfiguration(config, dm);
    }

    /**
     * 跟随系统，获取当前系统语言
     *
     * @return
     */
    public static Locale getSystemLocale() {
        // System resources follow the device setting and are not touched by updateContentLanguage.
        Locale systemCurLocale = Resources.getSystem().getConfiguration().locale;
        L.e("当前系统语言:" + systemCurLocale.getLanguage() + systemCurLocale.getCountry().toLowerCase());
        return Resources.getSystem().getConfiguration().locale;
    }

    public static Locale getCurrentAppLocale() {
        Locale locale = getAppLocaleFromCookies();
        return locale == null ? getSystemLocale() : locale;
    }

    /**
     * 返回用户在设置里的app语言设置状态
     * 如果 return == null 表示跟随系统
     *
     * @return
     */
    public static Locale getAppSetLocale() {
        return getAppLocaleFromCookies();
    }

    /**
     * 保存当前选用语言 到SharedPreferences
     *
     * @param locale
     */
    private static void saveAppLocaleToCookies(final Locale locale) {
        SharedPreferences sharedPreferences = AppConstants.mApplication.getSharedPreferences(I18N, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The value is stored as language-country, for example "zh-TW"; a locale with no country
        // still gets the trailing dash.
        editor.putString(LOCALE_LANGUAGE, locale == null ? "" : locale.getLanguage() + "-" + locale.getCountry());
        editor.apply();
    }

    /**
     * 从SharedPreferences读语言
     *
     * @return
     */
    private static Locale getAppLocaleFromCookies() {
        SharedPreferences sharedPreferences = AppConstants.mApplication.getSharedPreferences(I18N, Context.MODE_PRIVATE);
        String localeStr = sharedPreferences.getString(LOCALE_LANGUAGE, "");
        if (!TextUtils.isEmpty(localeStr)) {
            // On API 21 and above the string is parsed by Locale.forLanguageTag; below that,
            // createLocale splits it by hand.
            return Build.VERSION.SDK_INT >= 21 ? Locale.forLanguageTag(localeStr) : createLocale(localeStr);
        } else {
            return null;
        }
    }

    private static Locale createLocale(String languageTag) {
        // "zh-TW" splits into ["zh","TW"] and becomes new Locale("zh","TW"); a string with no dash
        // yields a language-only locale.
        String[] lang = languageTag.split("-");
        if (lang.length >= 2) {
            return new Locale(lang[0], lang[1]);
        } else if (lang.length >= 1) {
            return new Locale(lang[0]);
        } else {
            return new Locale("en");
        }
    }

    public static boolean isSameLocale(Locale locale1, Locale locale2) {
        // Two nulls, or the same instance, count as equal; a single null does not.
        if (locale1 == locale2) {
            return true;
        }
        if (locale1 == null || locale2 == null) {
            return false;
        }
        // The language must match exactly while the country ignores case, so zh_tw equals zh_TW.
        return locale1.getLanguage().equals(locale2.getLanguage())
                && locale1.getCountry().equalsIgnoreCase(locale2.getCountry());
    }


    public static boolean isSameHKLocale(Locale locale1) {
        if (locale1 == null) {
            return false;
        }
        return locale1.getLanguage().equals("zh") && locale1.getCountry().equalsIgnoreCase("HK");
    }
    public static boolean isSameCNLocale(Locale locale1) {
        if (locale1 == null) {
            return false;
        }
        return locale1.getLanguage().equals("zh") && locale1.getCountry().equalsIgnoreCase("cn");
    }
    /**
     * 中国 国内版本
     *
     * @return
     */
    public static boolean isChinaVersion() {
        // Any zh locale counts here, traditional zh-TW and zh-HK included.
        String appLanguage = getCurrentAppLocale().getLanguage();
        if (appLanguage.equals("zh")) {
            L.e(" >> isChinaVersion >> zh中文");
            return true;
        } else {
            L.e(" >> isChinaVersion >> 非中文= %s", appLanguage);
            return false;
        }
    }

    /**
     * 判断是否 是台湾或香港版本
     *
     * @return
     */
    public static boolean isTWVersion() {
        Locale locale = getCurrentAppLocale();
        // Country TW or HK, compared ignoring case.
        return locale.getLanguage().equals("zh")
                && (locale.getCountry().equalsIgnoreCase("tw") || locale.getCountry().equalsIgnoreCase("hk"));
    }

    /**
     * 简体中文版本
     *
     * @return
     */
    public static boolean iszhCNVersion() {
        Locale locale = getCurrentAppLocale();
        return locale.getLanguage().equals("zh")
                && (locale.getCountry().equalsIgnoreCase("cn"));
    }

    /**
     * 繁体转简体
     *
     * @param message
     * @return
     */
    public static String convertT_S(String message) {
        try {
            // If the converter throws IOException, the message is returned unchanged.
            message = JChineseConvertor.getInstance().t2s(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * 简体转繁体
     *
     * @param message
     * @return
     */
    public static String convertS_T(String message) {
        try {
            // The same fallback applies: the input comes back as is on IOException.
            message = JChineseConvertor.getInstance().s2t(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return message;
    }

    public static STKeyBean getSTKeyBeanByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // On a miss, a new STKeyBean for the key is returned without being added to st_ts_map.
        if (!st_ts_map.containsKey(key)) {
            //不存在， 创建一个
            return new STKeyBean(key);
        }
        return st_ts_map.get(key);
    }
}
