/*
 * Keeps static state for the animals-and-nature emoji set: the entries parsed from an asset JSON
 * file, a key-to-entry map, and a list of recently used keys persisted through SharedPreUtils.
 * initEmoji must run before the getters return anything, and initRecentEmoji loads the saved
 * recent keys. getEmojiList and getRecents put a header bean of type 5 ahead of the entries, and
 * the recent list is kept most-recent-first with at most eight keys.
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

public class EmojiAnimalsManager {

    /**
     * 最大的最近使用表情数量
     */
    public static final int recentMax = 8;

    /**
     * 存储空间名称最大使用表情底标记
     */
    public static final String EMOJI_RECENT_SHARED_KEY = "sharedPre_key_emoji_animalsNature_recent";
    private static final String jsonFile = "EmojiAnimalsNature.json";
    /**
     * Asset folders that EmojiManager tries as a fallback after its Qface folders.
     */
    public static final String gifPath = "AnimalsNature/gif/";
    public static final String pngPath = "AnimalsNature/png/";

    public static final List<EmojiDefaultBean> mDefaultEntries = new ArrayList<>();
    /**
     * Key lookup for resolving recent keys; for a duplicate key the later entry wins here, while
     * the list keeps both.
     */
    private static final Map<String, EmojiDefaultBean> mText2Entry = new HashMap<>();
    /**
     * 最近使用的表情
     */
    public static List<String> recentEmoji = new ArrayList<>();

    public static String getTitleDesc(){
       return AppConstants.mApplication.getResources().getString(R.string.emoji_animals_nature);
    }


    /**
     * 初始化表情数据
     */
    public static void initEmoji() {
        // parseEmotionList also registers each entry in EmojiManager's global list and map, so
        // this class and EmojiManager each hold their own copies.
        List<EmojiDefaultBean> data = EmojiManager.parseEmotionList(FileUtil.getAssestsFile(jsonFile));
        // Nothing is cleared first, so a second call appends every entry again.
        for (EmojiDefaultBean entry : data) {
            EmojiDefaultBean qEntry = new EmojiDefaultBean(entry.key, entry.filename, entry.remark);
            mText2Entry.put(qEntry.key, qEntry);
            mDefaultEntries.add(qEntry);
        }

        L.e("表情初始化完成,表情数量[%d],线程：[%s]", mDefaultEntries.size(),Thread.currentThread().getName());
    }

    public static void initRecentEmoji(){
        recentEmoji.clear();
        // Saved data is read only if the key exists; a null value leaves the list empty.
        if(SharedPreUtils.getInstance().isContainsKey(AppConstants.mApplication,EMOJI_RECENT_SHARED_KEY,true)){
            List<String> data = (List<String>) SharedPreUtils.getInstance().getDeviceData(AppConstants.mApplication,EMOJI_RECENT_SHARED_KEY,true);
            if(data != null){
                recentEmoji.addAll(data);
            }
        }
    }

    public static List<EmojiDefaultBean> getEmojiList() {
        List<EmojiDefaultBean> emojiBeans = new ArrayList<>();

        EmojiDefaultBean headBean = new EmojiDefaultBean(5);
        headBean.setDesc(getTitleDesc());

        List<EmojiDefaultBean> defaultBeans = mDefaultEntries;

        // The title header is added only when at least one entry is loaded.
        if (defaultBeans.size() > 0) {
            emojiBeans.add(headBean);
        }

        if (!UIUtils.isListNull(defaultBeans)) {
            emojiBeans.addAll(defaultBeans);
        }

        return emojiBeans;
    }

    public static  List<EmojiDefaultBean> getEmojiListNoTitle(){
        List<EmojiDefaultBean> emojiBeans = new ArrayList<>();
        List<EmojiDefaultBean> defaultBeans = mDefaultEntries;
        if (!UIUtils.isListNull(defaultBeans)) {
            emojiBeans.addAll(defaultBeans);
        }
        return emojiBeans;
    }

    /**
     * Returns an empty list, with no header, when no recent key resolves to a loaded entry.
     */
    public static List<EmojiDefaultBean> getRecents(){
        List<EmojiDefaultBean> emojiBeans = new ArrayList<>();

        EmojiDefaultBean headBean = new EmojiDefaultBean(5);
        headBean.setDesc(AppConstants.mApplication.getResources().getString(R.string.recent_use));

        List<EmojiDefaultBean> defaultBeans = getRecentEmojis();

        if(!UIUtils.isListNull(defaultBeans)){
            emojiBeans.add(headBean);
            emojiBeans.addAll(defaultBeans);
        }

        return emojiBeans;
    }


    /**
     * Skips empty or unknown keys and stops adding at recentMax; for example recent ["a", "",
     * "zz", "b"] with "zz" unknown gives the entries for a and b.
     */
    private static List<EmojiDefaultBean> getRecentEmojis(){
        List<EmojiDefaultBean> defaultBeans = new ArrayList<>();
        if(!UIUtils.isListNull(recentEmoji)){
            for (String rText:recentEmoji ) {
                if(!TextUtils.isEmpty(rText) && mText2Entry.containsKey(rText)){
                    if(defaultBeans.size() < recentMax){
                        defaultBeans.add(mText2Entry.get(rText));
                    }
                }
            }
        }
        return defaultBeans;
    }


    /**
     * Moves the key to the front; for example [x, y] plus y gives [y, x], and a ninth distinct key
     * drops the oldest. The trimmed list is a new ArrayList, because subList is only a view of the
     * old list. The whole list is saved after each change.
     */
    public static void addRecentEmoji(String text){
        try {
            if(recentEmoji.contains(text)){
                recentEmoji.remove(text);
            }
            recentEmoji.add(0,text);
            if(recentEmoji.size() > EmojiAnimalsManager.recentMax){
                recentEmoji = new ArrayList<>(recentEmoji.subList(0,EmojiAnimalsManager.recentMax));
            }

            SharedPreUtils.getInstance().setDeviceData(AppConstants.mApplication,EMOJI_RECENT_SHARED_KEY,recentEmoji,true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
