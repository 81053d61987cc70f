package com.lorrelia.database;

import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.DBHelper;
import com.lorrelia.database.SQLiteDB.tables.TableKeyValue;
import com.lorrelia.immos.view.applog.beans.LocalSetLoginBean;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.VOAppInstall;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.VOEmojiListItem;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The app's saved settings, kept as JSON text in the key/value table (TableKeyValue).
 * Settings of the device (auto-login accounts, app web config, last device info, local login
 * server) are stored under owner 0, so they can be read before anyone logs in. The others belong
 * to the account whose ID DBInstance holds at the moment of the call.
 */
public class UtilCookies {
    // Owner of the device-wide settings
    private static final int DEVICE_OWNER_ID = 0;

    // 自动登录账号: one row per account, key = userId + KEY_AUTOLOGIN_INFO, newest login first
    private static final String KEY_AUTOLOGIN_INFO = "#KEY_AUTOLOGIN_INFO";
    // User ID of the account that logs in automatically
    private static final String KEY_AUTOLOGIN_CURRENT = "KEY_AUTOLOGIN_CURRENT";
    // As many accounts as the account switcher lists (SwitchAccountActivity.MAX_ACCOUNT_NUM)
    private static final int MAX_AUTOLOGIN_NUM = 5;

    private static final String KEY_APP_WEB_CONFIG = "KEY_APP_WEB_CONFIG";
    private static final String KEY_LAST_DEVICE_INFO = "KEY_LAST_DEVICE_INFO";
    private static final String KEY_LOCAL_SET_LOGIN = "KEY_LOCAL_SET_LOGIN";

    private static final String KEY_CLIENT_SET_INFO = "KEY_CLIENT_SET_INFO";
    private static final String KEY_CLIENT_PRIVACY_PASS = "KEY_CLIENT_PRIVACY_PASS";
    private static final String KEY_EMOJI_DOWN_LIST = "KEY_EMOJI_DOWN_LIST";
    private static final String KEY_EMOJI_FAV_LIST = "KEY_EMOJI_FAV_LIST";
    private static final String KEY_CHAT_FORWARD_LIST = "KEY_CHAT_FORWARD_LIST";
    // Recent forward targets kept for the picker
    private static final int MAX_CHAT_FORWARD_NUM = 10;

    // 密码输入错误次数及最后一次错误的时间
    private static final String KEY_ERR_NUM_PASS_COUNT = "KEY_ERR_NUM_PASS_COUNT";
    private static final String KEY_ERR_NUM_PASS_TIME = "KEY_ERR_NUM_PASS_TIME";
    private static final String KEY_ERR_GES_PASS_COUNT = "KEY_ERR_GES_PASS_COUNT";
    private static final String KEY_ERR_GES_PASS_TIME = "KEY_ERR_GES_PASS_TIME";
    // Input locks from this many wrong entries on
    private static final int MIN_ERR_COUNT = 5;
    // Lock length in minutes for the 5th, 6th, 7th, 8th and every later wrong entry
    private static final int[] ERR_LOCK_MINUTES = {1, 5, 30, 60, 24 * 60};

    //----------------------------------------------------自动登录--------------------------------------------------------

    /**
     * Saves the account's login record, moves it to the front of the account list and makes it the
     * account that logs in automatically. Only the newest MAX_AUTOLOGIN_NUM accounts are kept.
     */
    public static boolean AddAutoLoginedInfo(VOAutoLoginInfo info) {
        String uid = String.valueOf(info.userInfo.userId());
        TableKeyValue table = getTable(true, DEVICE_OWNER_ID);
        boolean result = table.insertItemAndUpdateTime(uid + KEY_AUTOLOGIN_INFO, info.toJsonString(), true);
        if (result) {
            result = table.insertItem(KEY_AUTOLOGIN_CURRENT, uid, true);
        }
        if (table.getAllAutoLoginListSize(KEY_AUTOLOGIN_INFO) > MAX_AUTOLOGIN_NUM) {
            List<TableKeyValue.KeyValueItem> items = table.getAllAutoLoginList(KEY_AUTOLOGIN_INFO);
            List<String> oldKeys = new ArrayList<>();
            for (int i = MAX_AUTOLOGIN_NUM; i < items.size(); i++) {
                oldKeys.add(items.get(i).key);
            }
            L.d("刪除舊的自動登錄賬號[%d]條", table.deleteOldAutoLoginByKeys(oldKeys));
        }
        L.d("保存自動登錄信息[%s][%s]", uid, result ? "成功" : "失敗");
        return result;
    }

    /**
     * The account that logs in automatically, or null when there is none. The account's record
     * stays in the account list after DelAutoLoginedInfo.
     */
    public static VOAutoLoginInfo GetAutoLoginedInfo() {
        TableKeyValue table = getTable(false, DEVICE_OWNER_ID);
        String uid = table.getItem(KEY_AUTOLOGIN_CURRENT);
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        VOAutoLoginInfo info = parseAutoLoginInfo(table.getItem(uid + KEY_AUTOLOGIN_INFO));
        if (info != null) {
            info.currentAccount = true;
        }
        return info;
    }

    /**
     * Turns auto-login off; the saved accounts stay for the account switcher.
     */
    public static boolean DelAutoLoginedInfo() {
        return getTable(true, DEVICE_OWNER_ID).deleteItem(KEY_AUTOLOGIN_CURRENT);
    }

    /**
     * Saved accounts, newest login first, at most maxCount of them. currentAccount marks the one
     * that logs in automatically. Never null.
     */
    public static List<VOAutoLoginInfo> getAllAutoLoginList(int maxCount) {
        List<VOAutoLoginInfo> result = new ArrayList<>();
        TableKeyValue table = getTable(false, DEVICE_OWNER_ID);
        String currentKey = table.getItem(KEY_AUTOLOGIN_CURRENT) + KEY_AUTOLOGIN_INFO;
        List<TableKeyValue.KeyValueItem> items = table.getAllAutoLoginList(KEY_AUTOLOGIN_INFO);
        for (TableKeyValue.KeyValueItem item : items) {
            if (result.size() >= maxCount) {
                break;
            }
            VOAutoLoginInfo info = parseAutoLoginInfo(item.value);
            if (info != null) {
                info.currentAccount = item.key.equals(currentKey);
                result.add(info);
            }
        }
        return result;
    }

    /**
     * Removes the account from the saved accounts; for the auto-login account this also turns
     * auto-login off. True when a record was removed.
     */
    public static boolean cleanLoginAccountInfo(String uid) {
        TableKeyValue table = getTable(true, DEVICE_OWNER_ID);
        boolean result = table.deleteItem(uid + KEY_AUTOLOGIN_INFO);
        if (uid.equals(table.getItem(KEY_AUTOLOGIN_CURRENT))) {
            table.deleteItem(KEY_AUTOLOGIN_CURRENT);
        }
        L.d("刪除登錄賬號[%s][%s]", uid, result ? "成功" : "失敗");
        return result;
    }

    private static VOAutoLoginInfo parseAutoLoginInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return FastJsonUtils.jsonToObject(json, VOAutoLoginInfo.class);
    }

    //----------------------------------------------------设备设置--------------------------------------------------------

    /**
     * Saves the app configuration loaded from the web, read back by getAppWebConfig.
     */
    public static boolean saveAppWebConfig(VOAppInstall config) {
        return setValue(DEVICE_OWNER_ID, KEY_APP_WEB_CONFIG, config.toJsonString());
    }

    /**
     * The last saved app configuration, or null when none was saved.
     */
    public static VOAppInstall getAppWebConfig() {
        return getObject(DEVICE_OWNER_ID, KEY_APP_WEB_CONFIG, VOAppInstall.class);
    }

    public static boolean saveLastDeviceInfo(VOLastDeviceInfo info) {
        return setValue(DEVICE_OWNER_ID, KEY_LAST_DEVICE_INFO, info.toJsonString());
    }

    /**
     * The last saved device info, or null when none was saved.
     */
    public static VOLastDeviceInfo getLastDeviceInfo() {
        return getObject(DEVICE_OWNER_ID, KEY_LAST_DEVICE_INFO, VOLastDeviceInfo.class);
    }

    public static boolean saveLocalSetLoginInfo(LocalSetLoginBean info) {
        return setValue(DEVICE_OWNER_ID, KEY_LOCAL_SET_LOGIN, info.toJsonString());
    }

    /**
     * The local login server setting; a new, unused setting when none was saved. Never null.
     */
    public static LocalSetLoginBean getLocalSetLoginInfo() {
        LocalSetLoginBean info = getObject(DEVICE_OWNER_ID, KEY_LOCAL_SET_LOGIN, LocalSetLoginBean.class);
        return info != null ? info : new LocalSetLoginBean();
    }

    //----------------------------------------------------用户设置--------------------------------------------------------

    public static boolean saveClientSetInfo(VOClientSetInfo info) {
        return setValue(userOwnerID(), KEY_CLIENT_SET_INFO, info.toJsonString());
    }

    /**
     * The current account's saved client settings, or null when none were saved.
     */
    public static VOClientSetInfo getClientSetInfo() {
        return getObject(userOwnerID(), KEY_CLIENT_SET_INFO, VOClientSetInfo.class);
    }

    /**
     * The privacy password is kept only on this device.
     */
    public static boolean saveClientPrivacyPass(String pass) {
        return setValue(userOwnerID(), KEY_CLIENT_PRIVACY_PASS, pass);
    }

    /**
     * Null when no privacy password was set.
     */
    public static String getClientPrivacyPass() {
        return getTable(false, userOwnerID()).getItem(KEY_CLIENT_PRIVACY_PASS);
    }

    //----------------------------------------------------表情--------------------------------------------------------

    public static boolean saveEmojiDownList(List<VOEmojiListItem> list) {
        return setValue(userOwnerID(), KEY_EMOJI_DOWN_LIST, FastJsonUtils.objectToJson(list));
    }

    /**
     * The saved list of downloadable emoji packs; empty when none was saved. Never null.
     */
    public static List<VOEmojiListItem> getEmojiDownList() {
        return getList(userOwnerID(), KEY_EMOJI_DOWN_LIST, VOEmojiListItem.class);
    }

    public static boolean delEmojiDownList() {
        return getTable(true, userOwnerID()).deleteItem(KEY_EMOJI_DOWN_LIST);
    }

    /**
     * Replaces the whole favourite list.
     */
    public static boolean saveChatEmojiFavList(List<VOEmojiItem> list) {
        return setValue(userOwnerID(), KEY_EMOJI_FAV_LIST, FastJsonUtils.objectToJson(list));
    }

    /**
     * Favourite emojis, newest first. Never null.
     */
    public static List<VOEmojiItem> getChatEmojiFavList() {
        return getList(userOwnerID(), KEY_EMOJI_FAV_LIST, VOEmojiItem.class);
    }

    /**
     * The favourite with this pack ID (VOEmojiItem.emojiId) and emoji ID (VOEmojiItem.id), or null.
     */
    public static VOEmojiItem getChatEmojiFavItem(String packId, String emojiId) {
        for (VOEmojiItem item : getChatEmojiFavList()) {
            if (item.emojiId.equals(packId) && item.id.equals(emojiId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Puts the emoji at the front of the favourites. False when it is already a favourite or the
     * write fails.
     */
    public static boolean addChatEmojiFavItem(VOEmojiItem favItem) {
        if (getChatEmojiFavItem(favItem.emojiId, favItem.id) != null) {
            return false;
        }
        List<VOEmojiItem> list = getChatEmojiFavList();
        list.add(0, favItem);
        return saveChatEmojiFavList(list);
    }

    /**
     * Removes the favourite with this pack ID and emoji ID and returns it; null when there was none
     * or the write failed.
     */
    public static VOEmojiItem delChatEmojiFavItem(String emojiId, String favId) {
        List<VOEmojiItem> list = getChatEmojiFavList();
        for (int i = 0; i < list.size(); i++) {
            VOEmojiItem item = list.get(i);
            if (item.emojiId.equals(emojiId) && item.id.equals(favId)) {
                list.remove(i);
                return saveChatEmojiFavList(list) ? item : null;
            }
        }
        return null;
    }

    //----------------------------------------------------转发历史--------------------------------------------------------

    /**
     * Recent forward targets, newest first. Never null.
     */
    public static List<ForwardBean> getChatForwardList() {
        return getList(userOwnerID(), KEY_CHAT_FORWARD_LIST, ForwardBean.class);
    }

    /**
     * Puts the targets at the front of the history in their given order. A target already in the
     * history (same sessionId) moves instead of repeating. At most MAX_CHAT_FORWARD_NUM are kept,
     * unpicked: the next picker shows them unticked.
     */
    public static boolean addChatForwardList(List<ForwardBean> records) {
        List<ForwardBean> list = new ArrayList<>(records);
        for (ForwardBean old : getChatForwardList()) {
            if (list.size() >= MAX_CHAT_FORWARD_NUM) {
                break;
            }
            boolean isNew = true;
            for (ForwardBean item : records) {
                if (item.sessionId.equals(old.sessionId)) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                list.add(old);
            }
        }
        if (list.size() > MAX_CHAT_FORWARD_NUM) {
            list = list.subList(0, MAX_CHAT_FORWARD_NUM);
        }
        for (ForwardBean item : list) {
            item.isSelected = false;
        }
        return setValue(userOwnerID(), KEY_CHAT_FORWARD_LIST, FastJsonUtils.objectToJson(list));
    }

    //----------------------------------------------------密码错误锁定--------------------------------------------------------

    /**
     * Wrong entries allowed before input locks; the same for the number and the gesture password.
     */
    public static int getMinErrNumCount() {
        return MIN_ERR_COUNT;
    }

    public static int getErrNumPassCount() {
        return (int) getUserLong(KEY_ERR_NUM_PASS_COUNT);
    }

    /**
     * Counts one more wrong number password and stamps the time of it.
     */
    public static void incrErrNumPassCount() {
        incrErrCount(KEY_ERR_NUM_PASS_COUNT, KEY_ERR_NUM_PASS_TIME);
    }

    /**
     * A right number password clears the wrong entries.
     */
    public static void setNumPassSuc() {
        clearErrCount(KEY_ERR_NUM_PASS_COUNT, KEY_ERR_NUM_PASS_TIME);
    }

    /**
     * Time in milliseconds until which input stays locked after errCount wrong entries; 0 below
     * getMinErrNumCount.
     */
    public static long getErrNumPassInvalidTime(int errCount) {
        return getErrInvalidTime(errCount, KEY_ERR_NUM_PASS_TIME);
    }

    public static boolean isCanInputNumPass() {
        return System.currentTimeMillis() >= getErrNumPassInvalidTime(getErrNumPassCount());
    }

    public static int getErrGesPassCount() {
        return (int) getUserLong(KEY_ERR_GES_PASS_COUNT);
    }

    public static void incrErrGesPassCount() {
        incrErrCount(KEY_ERR_GES_PASS_COUNT, KEY_ERR_GES_PASS_TIME);
    }

    public static void setGesPassSuc() {
        clearErrCount(KEY_ERR_GES_PASS_COUNT, KEY_ERR_GES_PASS_TIME);
    }

    public static long getErrGesPassInvalidTime(int errCount) {
        return getErrInvalidTime(errCount, KEY_ERR_GES_PASS_TIME);
    }

    public static boolean isCanInputGesPass() {
        return System.currentTimeMillis() >= getErrGesPassInvalidTime(getErrGesPassCount());
    }

    private static void incrErrCount(String countKey, String timeKey) {
        int count = (int) getUserLong(countKey) + 1;
        TableKeyValue table = getTable(true, userOwnerID());
        table.insertItem(countKey, String.valueOf(count), true);
        table.insertItem(timeKey, String.valueOf(System.currentTimeMillis()), true);
        L.d("密碼輸入錯誤[%s]次數[%d]", countKey, count);
    }

    private static void clearErrCount(String countKey, String timeKey) {
        TableKeyValue table = getTable(true, userOwnerID());
        table.deleteItem(countKey);
        table.deleteItem(timeKey);
    }

    /**
     * The lock runs from the last wrong entry and grows with the count: 5 wrong entries lock for 1
     * minute, 6 for 5 minutes, and 9 or more for a day.
     */
    private static long getErrInvalidTime(int errCount, String timeKey) {
        if (errCount < MIN_ERR_COUNT) {
            return 0;
        }
        long lastErrTime = getUserLong(timeKey);
        int index = Math.min(errCount - MIN_ERR_COUNT, ERR_LOCK_MINUTES.length - 1);
        return lastErrTime + ERR_LOCK_MINUTES[index] * 60 * 1000L;
    }

    //----------------------------------------------------存取--------------------------------------------------------

    private static int userOwnerID() {
        return DBInstance.getInstance().getOwnerID();
    }

    /**
     * A number stored for the current account; 0 when absent.
     */
    private static long getUserLong(String key) {
        String value = getTable(false, userOwnerID()).getItem(key);
        return TextUtils.isEmpty(value) ? 0 : UtilString.toLong(value);
    }

    private static TableKeyValue getTable(boolean isWrite, int ownerID) {
        SQLiteDatabase db = isWrite ? DBHelper.getInstance(null).getWritableDatabase()
                : DBHelper.getInstance(null).getReadableDatabase();
        return new TableKeyValue(db, ownerID);
    }

    private static boolean setValue(int ownerID, String key, String value) {
        boolean result = getTable(true, ownerID).insertItem(key, value, true);
        L.d("保存設置[%s][%s]", key, result ? "成功" : "失敗");
        return result;
    }

    private static <T> T getObject(int ownerID, String key, Class<T> clazz) {
        String json = getTable(false, ownerID).getItem(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return FastJsonUtils.jsonToObject(json, clazz);
    }

    private static <T> List<T> getList(int ownerID, String key, Class<T> clazz) {
        String json = getTable(false, ownerID).getItem(key);
        List<T> list = TextUtils.isEmpty(json) ? null : FastJsonUtils.jsonToArray(json, clazz);
        return list != null ? list : new ArrayList<>();
    }
}
