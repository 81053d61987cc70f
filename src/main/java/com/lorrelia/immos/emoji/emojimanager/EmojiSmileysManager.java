/*
 * Loads the emoji entries from a JSON asset into an ordered list and a key-to-entry map, and keeps
 * a list of recently used keys saved in device shared preferences. The getters build display lists
 * from this shared static state, each with a title item placed first. Recent keys only turn into
 * entries through the map, so initEmoji has to run before getRecents can return anything.
 */
package com.lorrelia.immos.emoji.emojimanager;

import android.text.TextUtils;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.beans.EmojiDefaultBean;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.UIUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情管理类
 */
public class EmojiSmileysManager {

    public static final String pngPath = "Qface/png/";
    public static final String gifPath = "Qface/gif/";

    /**
     * Keys are stored newest first and trimmed to recentMax by addRecentEmoji, which may replace
     * this list with a new one, so don't keep the old reference.
     */
    public static List<String> recentEmoji = new ArrayList<>();
    public static final String EMOJI_RECENT_SHARED_KEY = "sharedPre_key_emoji_smileysPeople_recent";

    public static final int recentMax = 8;

    private static final String jsonFile = "EmojiSmileysPeople.json";
    public static final List<EmojiDefaultBean> mDefaultEntries = new ArrayList<>();
    /**
     * A key that appears twice in the JSON is overwritten here, but both copies stay in
     * mDefaultEntries.
     */
    private static final Map<String, EmojiDefaultBean> mText2Entry = new HashMap<>();

    public static String getTitleDesc() {
        return AppConstants.mApplication.getResources().getString(R.string.emoji_smiley);
    }

    public static void initEmoji() {
        // Each call appends without clearing, so a second call adds every entry to mDefaultEntries
        // again.
        List<EmojiDefaultBean> temp = EmojiManager.parseEmotionList(FileUtil.getAssestsFile(jsonFile));
        for (EmojiDefaultBean entry : temp) {
            // Each parsed entry is copied into a new bean that holds only key, filename and
            // remark.
            EmojiDefaultBean def = new EmojiDefaultBean(entry.key, entry.filename, entry.remark);
            mText2Entry.put(def.key, def);
            mDefaultEntries.add(def);
        }
        L.e("表情初始化完成,表情数量[%d],线程：[%s]",mDefaultEntries.size(), Thread.currentThread().getName());
    }

    public static void initRecentEmoji() {
        recentEmoji.clear();
        // The stored value is read only when the key exists, and it is cast to a list of strings.
        if (SharedPreUtils.getInstance().isContainsKey(AppConstants.mApplication, EMOJI_RECENT_SHARED_KEY, true)) {
            List<String> temp = (List<String>) SharedPreUtils.getInstance().getDeviceData(AppConstants.mApplication, EMOJI_RECENT_SHARED_KEY, true);
            if (temp != null) {
                recentEmoji.addAll(temp);
            }
        }
    }

    public static List<EmojiDefaultBean> getEmojiList() {
        List<EmojiDefaultBean> datas = new ArrayList<>();
        // The title row is a bean built with 5 whose description is the localized title.
        EmojiDefaultBean title = new EmojiDefaultBean(5);
        title.setDesc(getTitleDesc());
        datas.add(title);

        List<EmojiDefaultBean> emojis = mDefaultEntries;
        if (!UIUtils.isListNull(emojis)) {
            datas.addAll(emojis);
        }
        return datas;
    }

    public static List<EmojiDefaultBean> getEmojiListNoTitle() {
        List<EmojiDefaultBean> datas = new ArrayList<>();
        List<EmojiDefaultBean> emojis = mDefaultEntries;
        if (!UIUtils.isListNull(emojis)) {
            datas.addAll(emojis);
        }
        return datas;
    }

    public static List<EmojiDefaultBean> getRecents() {
        List<EmojiDefaultBean> datas = new ArrayList<>();
        EmojiDefaultBean title = new EmojiDefaultBean(5);
        title.setDesc(AppConstants.mApplication.getResources().getString(R.string.recent_use));
        List<EmojiDefaultBean> recents = getRecentEmojis();
        if (!UIUtils.isListNull(recents)) {
            // The title is added only when there are recents, so with no history this returns an
            // empty list.
            datas.add(title);
            datas.addAll(recents);
        }
        return datas;
    }

    private static List<EmojiDefaultBean> getRecentEmojis() {
        List<EmojiDefaultBean> datas = new ArrayList<>();
        List<String> recentKeys = recentEmoji;
        if (!UIUtils.isListNull(recentKeys)) {
            for (String key : recentKeys) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                // Keys missing from the map are skipped, and the cap counts only entries that were
                // found; for example, stored keys [a, x, b] with x unknown give [a, b].
                if (mText2Entry.containsKey(key) && datas.size() < recentMax) {
                    datas.add(mText2Entry.get(key));
                }
            }
        }
        return datas;
    }

    public static void addRecentEmoji(String key) {
        try {
            // This moves the key to the front: [a, b, c] plus b gives [b, a, c], and a ninth new
            // key pushes the oldest one off the end.
            if (recentEmoji.contains(key)) {
                recentEmoji.remove(key);
            }
            recentEmoji.add(0, key);
            if (recentEmoji.size() > recentMax) {
                recentEmoji = new ArrayList<>(recentEmoji.subList(0, recentMax));
            }
            // The whole list is saved after every change; exceptions are only printed, so the list
            // in memory can change even when saving fails.
            SharedPreUtils.getInstance().setDeviceData(AppConstants.mApplication, EMOJI_RECENT_SHARED_KEY, recentEmoji, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
