/*
 * Reads and writes app settings in two SharedPreferences files: a device-wide file named by
 * GLOBAL_SP, and a per-user file named from the current user ID. The typed getters and setters
 * route on the isUser flag, and a generic layer picks the SharedPreferences call from the runtime
 * type of the value. Arbitrary objects are stored as Base64 text of Java serialization. That layer
 * keeps two login histories in the global file, one by account and one by phone. Their order is
 * setNeedSaveLoginParams and setUserInputAcc, then saveLoginParams. Small wrappers at the end
 * cover chat audio, font scale, call room ID and a settings switch.
 */
package com.lorrelia.immos.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.model.LoginParamHistoryBean;
import com.lorrelia.immos.view.model.LoginParams;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.userinfo.VOBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class SharedPreUtils {

    /**
     * Name of the device-wide file; per-user file names come from getSP_name instead.
     */
    private static final String GLOBAL_SP = "MC_GLOBAL_SP";

    /**
     * Handle for every non-user file access. It is opened lazily on the first such call and then
     * reused, while user-file calls open a handle each time.
     */
    private static SharedPreferences sp;
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile SharedPreUtils instance;

    private String mTag = getClass().getSimpleName();

    private int mLoginParaType = 0;// 0 不保存  1 按账号保存  2 按手机号保存
    private String mInputAcc = ""; // 用户输入的acc

    private static final String DATA_USER = "DATA_USER_";
    /**
     * -2 means "not yet read from storage"; getFontSizeScale loads the stored value only while it
     * still holds -2.
     */
    private float fontSizeScale = -2;


    public static final String FILE_TYPE_XLS_XLSX = "file_type_xls_xlsx";
    public static final String KEY_DEV_FUNCTION = "KEY_DEV_FUNCTION";
    private static final String KEY_FONT_SCALE = "sharedPre_key_KEY_FONT_SCALE";
    public static final String KEY_PLAY_AUDIO_MODE = "chat_play_audio_mode_Flag";  //首选的语音播放态     听筒  扬声器
    public static final String KEY_SET_MAP = "chat_set_map";

    public static final String KEY_FIRST_PERMISSION = "KEY_FIRST_PERMISSION";
    public static final String KEY_LOGIN_INFO = "sharedPre_key_login_info01";
    public static final String KEY_LOGIN_INFO_ACC = "sharedPre_key_login_info_by_acc01";
    public static final String KEY_LOGIN_PARAMS_iS_ACCOUNT = "sharedPre_key_LoginParams_isAccount";

    public static final String KEY_REGISTER = "KEY_REGISTER";
    public static final String KEY_GUIDE = "KEY_GUIDE";
    public static final String KEY_SWITCH_ACC = "KEY_SWITCH_ACC";

    public static final String KEY_MEDIA_CALL_ID = "KEY_MEDIA_CALL_ROOM_ID"; // 语音通话ID

    /**
     * SharedPreferences 单例获取
     *
     * @return
     */
    public static SharedPreUtils getInstance() {
        if (instance == null) {
            synchronized (SharedPreUtils.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new SharedPreUtils();
                }
            }
        }
        return instance;
    }


    public void setNeedSaveLoginParams(boolean isSave) {
        // Sets a pending request: true selects the account history (1), false the phone history
        // (2). Only saveLoginParams resets it to 0.
        mLoginParaType = isSave ? 1 : 2;
    }


    public void setUserInputAcc(String acc) {
        // A null argument keeps the previous input rather than clearing it.
        if (acc != null) {
            mInputAcc = acc;
        }
    }


    public void saveLoginParams(VOUserAllInfo vo) {
        // The switch-account flag in the global file is cleared on every call, even when no
        // history is written.
        getInstance().setBoolean(KEY_SWITCH_ACC, false, false);
        // 0 means no save was requested since the last login, so nothing is stored.
        if (mLoginParaType <= 0) return;
        // Without mobile bind info nothing is saved, but the pending mode is still reset below.
        VOBindInfo info = vo.userBindInfo.getMobileBindInfo();
        if (info != null) {
            boolean isAcc = mLoginParaType == 1;
            CountryCode cc = CountryUtils.getCountryCode(info.keyExt);
            // In account mode the history keeps the text the user typed (mInputAcc); in phone mode
            // it keeps userAcc from the returned user info. For example, mode 1 saves mInputAcc
            // under KEY_LOGIN_INFO_ACC.
            LoginParams para = new LoginParams(info.key, isAcc ? mInputAcc : vo.userBaseInfo.userAcc
                    , cc, 1, isAcc);
            saveLoginParam(AppConstants.mApplication, para, isAcc);
        }
        // Reset so a later login without a fresh setNeedSaveLoginParams call saves nothing.
        mLoginParaType = 0;
    }


    public static String getSP_name() {
        // Each user gets a separate file: a user ID of 42 gives "DATA_USER_42".
        return DATA_USER + LibLocator.getInstance().getUserID();  // 要保存数据的sp的命名规则
    }

    public String getString(String key, boolean isUser) {
        return isUser ? getPreferenceByUser(AppConstants.mApplication, key, "") : getPreference(AppConstants.mApplication, key, "");
    }

    public String getStringByOnce(String key, boolean isUser) {
        // Reads once and then deletes the key, so a second call returns "" for a string key and
        // false for a boolean key.
        String str = isUser ? getPreferenceByUser(AppConstants.mApplication, key, "") : getPreference(AppConstants.mApplication, key, "");
        // Removal goes through apply, so the disk write is asynchronous, but the in-memory value
        // is gone at once.
        removeSPKey(AppConstants.mApplication, key, isUser);
        return str;
    }

    public void setString(String key, String value, boolean isUser) {
        if (isUser)
            setPreferenceByUser(AppConstants.mApplication, key, value);
        else
            setPreference(AppConstants.mApplication, key, value);

    }

    public int getInt(String key, int defaultValue, boolean isUser) {
        Integer integer = isUser ?
                getPreferenceByUser(AppConstants.mApplication, key, defaultValue) : getPreference(AppConstants.mApplication, key, defaultValue);
        // Unboxing cannot hit null here: getValue returns either the stored int or the supplied
        // default.
        return integer;
    }

    public void setInt(String key, int value, boolean isUser) {
        if (isUser)
            setPreferenceByUser(AppConstants.mApplication, key, value);
        else
            setPreference(AppConstants.mApplication, key, value);

    }

    public float getFloat(String key, float defaultValue, boolean isUser) {
        return isUser ? getPreferenceByUser(AppConstants.mApplication, key, defaultValue) : getPreference(AppConstants.mApplication, key, defaultValue);
    }

    public void setFloat(String key, float value, boolean isUser) {
        if (isUser)
            setPreferenceByUser(AppConstants.mApplication, key, value);
        else
            setPreference(AppConstants.mApplication, key, value);

    }

    public boolean getBoolean(String key, boolean isUser) {
        return isUser ? getPreferenceByUser(AppConstants.mApplication, key, false) : getPreference(AppConstants.mApplication, key, false);
    }

    public boolean getBooleanByOnce(String key, boolean isUser) {
        boolean is = isUser ? getPreferenceByUser(AppConstants.mApplication, key, false) : getPreference(AppConstants.mApplication, key, false);
        removeSPKey(AppConstants.mApplication, key, isUser);
        return is;
    }

    public void setBoolean(String key, boolean value, boolean isUser) {
        if (isUser)
            setPreferenceByUser(AppConstants.mApplication, key, value);
        else
            setPreference(AppConstants.mApplication, key, value);

    }


    /**
     * 获取值  通过 GLOBAL_SP
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    public <T> T getPreference(Context context, String key, T defaultValue) {
        return getPreference(context, GLOBAL_SP, key, defaultValue);
    }

    /**
     * 获取值  通過 用戶的 SP  文件
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */
    public <T> T getPreferenceByUser(Context context, String key, T defaultValue) {
        return getPreference(context, getSP_name(), key, defaultValue);
    }


    /**
     * get  下通用
     *
     * @param context
     * @param spName
     * @param key
     * @param defaultValue
     * @param <T>
     * @return
     */
    public <T> T getPreference(Context context, String spName, String key, T defaultValue) {

        // The user file is matched against the current user ID on each call, so after a user
        // change reads reach the new user's file. Any other name goes through the shared static
        // handle.
        if (spName.equals(getSP_name())) { // 配置下保存数据变量
            SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            return getValue(sp, key, defaultValue);
        } else {

            if (null == sp) {
                // The handle is opened only once; later non-user calls reuse it whatever spName
                // they pass.
                sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            }
            return getValue(sp, key, defaultValue);

        }

    }

    /**
     * The runtime type of defaultValue selects the getter, so the key must have been written with
     * that same type, or the SharedPreferences getter throws ClassCastException. A missing key, or
     * an unsupported default type such as Double, returns defaultValue unchanged. For example,
     * getFloat with default 1.0f on an empty file returns 1.0f.
     */
    private <T> T getValue(SharedPreferences sp, String key, T defaultValue) {
        if (sp.contains(key)) {
            if (defaultValue instanceof String) {
                return (T) sp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
            }
        }
        return defaultValue;
    }

    /**
     * 获取值  通过指定的 SP,类型不支持时返回null
     *
     * @param context
     * @param spName
     * @param key
     * @param clazz        如果未获取到，则默认为0或者空字符串,详情看实现
     * @param <T>
     * @return
     */
    public <T> T getPreference(Context context, String spName, String key, Class<T> clazz) {
        // Maps the class to a zero-like default: "", 0L, 0, 0f or false. Any other class returns
        // null without reading the file.
        if (clazz.equals(String.class)) {
            return (T) getPreference(context, spName, key, "");
        }
        if (clazz.equals(Long.class)) {
            return (T) getPreference(context, spName, key, 0L);
        }
        if (clazz.equals(Integer.class)) {
            return (T) getPreference(context, spName, key, 0);
        }
        if (clazz.equals(Float.class)) {
            return (T) getPreference(context, spName, key, 0f);
        }
        if (clazz.equals(Boolean.class)) {
            return (T) getPreference(context, spName, key, false);
        }
        return null;
    }


    /**
     * put 值  通過 GLOBAL_SP
     *
     * @param context
     * @param key
     * @param value
     * @param <T>
     */
    public <T> void setPreference(Context context, String key, T value) {
        setPreference(context, GLOBAL_SP, key, value);
    }

    /**
     * put 值  通過 USER SP
     *
     * @param context
     * @param key
     * @param value
     * @param <T>
     */
    public <T extends Object> void setPreferenceByUser(Context context, String key, T value) {
        setPreference(context, getSP_name(), key, value);
    }


    /**
     * value 通用
     *
     * @param context
     * @param spName
     * @param key
     * @param value
     * @param <T>
     * @return
     */
    public <T> boolean setPreference(Context context, String spName, String key, T value) {
        // Uses the same routing as the generic getter: the current user's file is opened fresh,
        // and other names use the shared handle.
        if (spName.equals(getSP_name())) {
            SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            return setValue(sp, key, value);
        } else {

            if (null == sp) {
                sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            }
            return setValue(sp, key, value);

        }
    }


    /**
     * commit writes synchronously and returns whether the write succeeded. A value of an
     * unsupported type adds nothing to the editor, yet commit still runs and reports its result.
     */
    private <T extends Object> boolean setValue(SharedPreferences sp, String key, T value) {
        SharedPreferences.Editor edit = sp.edit();
        if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        }
        return edit.commit();
    }

    /**
     * 删除值
     *
     * @param context
     * @param key
     * @param isUser
     */
    public void removeSPKey(Context context, String key, boolean isUser) {
        // Both branches skip the edit when the key is absent. Removal uses apply, so it does not
        // wait for the disk write.
        if (isUser) {
            SharedPreferences sp = context.getSharedPreferences(getSP_name(), Context.MODE_PRIVATE);
            if (sp.contains(key)) {
                sp.edit().remove(key).apply();
            }

        } else {
            if (null == sp) {
                sp = context.getSharedPreferences(GLOBAL_SP, Context.MODE_PRIVATE);
            }
            if (sp.contains(key)) {
                sp.edit().remove(key).apply();
            }
        }

    }

    /**
     * 全部删除所有保存的值
     *
     * @param context
     */
    public void clearSP(Context context) {
        // Clears the whole global file and only the current user's file; other users' files stay
        // intact.
        if (null == sp) {
            sp = context.getSharedPreferences(GLOBAL_SP, Context.MODE_PRIVATE);
        }
        sp.edit().clear().apply();
        SharedPreferences sp1 = context.getSharedPreferences(getSP_name(), Context.MODE_PRIVATE);
        sp1.edit().clear().apply();

    }


    public boolean isContainsKey(Context context, String key, boolean isUser) {
        // A null or empty key reports false without opening any file.
        if (TextUtils.isEmpty(key)) return false;
        if (isUser) {
            SharedPreferences sp = context.getSharedPreferences(getSP_name(), Context.MODE_PRIVATE);
            return sp.contains(key);
        }
        if (null == sp) {
            sp = context.getSharedPreferences(GLOBAL_SP, Context.MODE_PRIVATE);
        }
        return sp.contains(key);
    }


    /**
     * 序列化存储
     *
     * @param context
     * @param key
     * @param data
     * @param isUser
     * @param <D>
     * @return
     */
    public <D> boolean setDeviceData(Context context, String key, D data, boolean isUser) {
        // The local handle is used only for the user file; the global branch uses the shared
        // field.
        SharedPreferences sp = null;
        if (isUser) {
            sp = context.getSharedPreferences(getSP_name(), Context.MODE_PRIVATE);
        } else {
            if (null == this.sp) {
                this.sp = context.getSharedPreferences(GLOBAL_SP, Context.MODE_PRIVATE);
            }
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // data must be serializable in full; otherwise writeObject throws, the exception is
            // caught, and the method returns false with nothing stored.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(data);
            // Base64 turns the serialized bytes into text, because SharedPreferences stores
            // strings, not byte arrays.
            String base64Str = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            if (isUser)
                sp.edit().putString(key, base64Str).apply();
            else
                this.sp.edit().putString(key, base64Str).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 序列化获取
     *
     * @param context
     * @param key
     * @param isUser
     * @param <D>
     * @return
     */
    public <D> D getDeviceData(Context context, String key, boolean isUser) {
        SharedPreferences sp = null;
        if (isUser) {
            sp = context.getSharedPreferences(getSP_name(), Context.MODE_PRIVATE);
        } else {
            if (null == this.sp) {
                this.sp = context.getSharedPreferences(GLOBAL_SP, Context.MODE_PRIVATE);
            }

        }

        String base64Str = null;
        if (isUser)
            base64Str = sp.getString(key, null);
        else
            base64Str = this.sp.getString(key, null);

        // A missing key returns null; a stored value that fails to deserialize also yields null,
        // because object stays null after the catch.
        if (base64Str == null) {
            return null;
        } else {
            byte[] buffer = Base64.decode(base64Str.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            Object object = null;
            try {
                ObjectInputStream ois = new ObjectInputStream(bais);
                object = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Unchecked cast: a stored object of another type fails with ClassCastException at the
            // caller's assignment, not here.
            return (D) object;
        }

    }


    /****************************************登录历史相關*********************************************/

    private LoginParamHistoryBean getLoginParamHistory(Context context) {
        LoginParamHistoryBean data = null;
        if (isContainsKey(context, KEY_LOGIN_INFO, false)) {
            data = getDeviceData(context, KEY_LOGIN_INFO, false);
        }
        // Callers never get null; a missing or unreadable history becomes an empty bean.
        return data == null ? new LoginParamHistoryBean() : data;
    }

    private LoginParamHistoryBean getLoginParamHistoryByAcc(Context context) {
        LoginParamHistoryBean data = null;
        if (isContainsKey(context, KEY_LOGIN_INFO_ACC, false)) {
            data = getDeviceData(context, KEY_LOGIN_INFO_ACC, false);
        }
        return data == null ? new LoginParamHistoryBean() : data;
    }


    /**
     * 获取上一次登录的账号信息
     *
     * @param context
     * @param isAcc
     * @return
     */
    public LoginParams getLoginParamHistoryFirst(Context context, boolean isAcc) {
        LoginParamHistoryBean block = isAcc ? getLoginParamHistoryByAcc(context) : getLoginParamHistory(context);
        // Account mode reads KEY_LOGIN_INFO_ACC, and phone mode reads KEY_LOGIN_INFO.
        return block.getFirstItem();
    }

    /**
     * 获取历史登录的账号信息
     *
     * @param context
     * @param isAcc
     * @return
     */
    public List<LoginParams> getLoginParamHistoryAll(Context context, boolean isAcc) {
        LoginParamHistoryBean block = isAcc ? getLoginParamHistoryByAcc(context) : getLoginParamHistory(context);
        return block.getInfos();
    }

    /**
     * 保存登录账号的历史信息
     *
     * @param context
     * @param bean
     * @param isAcc
     */
    private void saveLoginParamHistory(Context context, LoginParamHistoryBean bean, boolean isAcc) {
        setDeviceData(context, isAcc ? KEY_LOGIN_INFO_ACC : KEY_LOGIN_INFO, bean, false);
    }


    /**
     * 获取保存的账号数据或者新建
     *
     * @param mContext
     * @param cact
     * @param type     账号类型
     * @return
     */

    public LoginParams getNewLoginParam(Context mContext, String cact, String countryCode, int type) {
        // Looks only in the phone history, whatever type is passed. If cact is not found, a fresh
        // LoginParams with an empty CountryCode is built.
        LoginParams vo = getLoginParamHistory(mContext).getItem(cact);
        L.d(" >> LoginParams.isNull= %s, country.isNull= %s, phone= %s, countryCode= %s", vo == null, vo != null ? vo.getCountry() == null : null, cact, countryCode);
        if (vo == null) {
            CountryCode cc = new CountryCode();
            vo = new LoginParams(cact, cc);
        }
        vo.setType(type);
        // Non-empty arguments override stored fields, and empty ones keep them, so a stored
        // country code survives an empty countryCode.
        if (!TextUtils.isEmpty(cact)) {
            vo.setPhone(cact);
        }
        CountryCode country = vo.getCountry();
        if (country == null) {
            country = new CountryCode();
        }
        if (!TextUtils.isEmpty(countryCode)) {
            country.code = countryCode;
        }
        vo.setCountry(country);
        return vo;
    }


    /**
     * 保存历史登录参数到SharedPreferences
     *
     * @param context
     * @param vo
     */
    private void saveLoginParam(Context context, LoginParams vo, boolean isAcc) {

        // An entry without phone, country, locale or country code is dropped without being stored.
        if (vo == null || TextUtils.isEmpty(vo.getPhone())
                || vo.getCountry() == null
                || TextUtils.isEmpty(vo.getCountry().getLocale())
                || TextUtils.isEmpty(vo.getCountry().code)) return;

        // Read-modify-write of the whole bean: the history is loaded, the item added, and
        // everything serialized back.
        LoginParamHistoryBean block = isAcc ? getLoginParamHistoryByAcc(context) : getLoginParamHistory(context);
        block.addItem(vo);
        saveLoginParamHistory(context, block, isAcc);
    }


    /*************************************************聊天相关*************************************************/


    /**
     * 语音消息  是否 听筒播放     默认扬声器
     *
     * @return
     */
    public boolean getChatAudioIsTingtongPlay() {
        // Missing key gives -1, so the default is the speaker. Only a stored 1 (any value > 0)
        // selects earpiece playback.
        int i = getInt(KEY_PLAY_AUDIO_MODE, -1, true);
        return i > 0 ? true : false;

    }

    public void setChatAudioIsTingtongPlay(boolean is) {
        setInt(KEY_PLAY_AUDIO_MODE, is ? 1 : 0, true);
    }


    /******************************************字体相关******************/


    /**
     * 获取之前的缩放等级
     *
     * @return
     */
    public float getFontSizeScale() {
        // Loaded lazily from the global file on first use; a file with no value gives 1.0f.
        if (fontSizeScale == -2) {
            L.e("本地缓存取出字体大小" + fontSizeScale);
            fontSizeScale = getFloat(KEY_FONT_SCALE, 1.0f, false);
        }
        return fontSizeScale;
    }

    /**
     * 保存字体
     *
     * @param fontSizeScale
     */
    public void saveFontSizeScale(float fontSizeScale) {
        // Skips the write when the scale is unchanged. The cache is updated before persisting, so
        // reads see the new value at once.
        if (this.fontSizeScale == fontSizeScale) return;
        this.fontSizeScale = fontSizeScale;
        setFloat(KEY_FONT_SCALE, fontSizeScale, false);
    }

    /**
     * 保存当前语言通话id
     *
     * @param roomId
     */
    public void saveMediaCallRoomId(String roomId) {
        // Stored in the user file, so each user keeps a separate call room ID.
        setString(KEY_MEDIA_CALL_ID, roomId, true);
    }


    /**
     * 获取当前语音通话id
     *
     * @return
     */
    public String getMediaCallRoomId() {
        return getString(KEY_MEDIA_CALL_ID, true);
    }


    /**
     * 保存设置页面当前 界面开关的状态值
     *
     * @param is
     */
    public void saveDevFunction(boolean is) {
        setBoolean(KEY_DEV_FUNCTION, is, true);
    }

    /**
     * 获取设置页面開關值
     *
     * @return
     */
    public boolean getDevFunction() {
        // Stored per user, and defaults to false when never saved.
        return getBoolean(KEY_DEV_FUNCTION, true);
    }

}
