/*
 * Central static registry for the built-in emoji. init runs once: it clears the global list and
 * map, then calls the per-set initEmoji methods, the animals one of which appends its entries here
 * through parseEmotionList. It then sizes the bitmap and GIF LRU caches to the total entry count.
 * getDrawable and getDrawableGif resolve a key to its entry and try the Qface asset path before
 * the animals path, caching each loaded asset under its full path. getEmojiTableList builds the
 * panel tabs, and getPattern matches bracketed emoji tokens in text.
 */
package com.lorrelia.immos.emoji.emojimanager;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.beans.EmojiDefaultBean;
import com.lorrelia.immos.emoji.beans.EmojiTabBean;
import com.lorrelia.immos.emoji.gif.AnimatedGifDrawable;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.vo.VOEmojiInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class EmojiManager {

    /**
     * Column counts: 8 for small-emoji tabs and 5 for image tabs such as favourites and packs.
     */
    public static final int EMOJI_SPAN_COUNT = 8;
    public static final int EMOJI_SPAN_COUNT_IMG = 5;

    /**
     * 最大的最近使用表情数量
     */
    public static final int recentMax = 8;

    /**
     * Shared by all sets; parseEmotionList appends to both collections.
     */
    public static final List<EmojiDefaultBean> mDefaultEntries = new ArrayList<>();
    public static final Map<String, EmojiDefaultBean> mText2Entry = new HashMap<>();
    private static LruCache<String, Bitmap> mDrawableCache;
    private static LruCache<String, AnimatedGifDrawable> mGifDrawableCache;
    private static Pattern mPattern;
    /**
     * Default GIF emoji size in dp, converted to pixels in getDrawableGif.
     */
    private static int DEFAULT_EMO_BOUNDS_DP = 32;
    private static boolean isInited = false;

    public static void init() {
        // Later calls return at once, so entries are loaded only once per process.
        if(isInited){
            return;
        }
        L.e("表情初始化1,表情数量[%d],线程：[%s]", mDefaultEntries.size(),Thread.currentThread().getName());
        mDefaultEntries.clear();
        mText2Entry.clear();
        L.e("表情初始化2,表情数量[%d],线程：[%s]", mDefaultEntries.size(),Thread.currentThread().getName());
        EmojiSmileysManager.initEmoji();
        L.e("表情初始化3,表情数量[%d],线程：[%s]", mDefaultEntries.size(),Thread.currentThread().getName());
        EmojiAnimalsManager.initEmoji();
        L.e("表情初始化4,表情数量[%d],线程：[%s]", mDefaultEntries.size(),Thread.currentThread().getName());

        // With no entries the caches stay null, but mText2Entry is then empty, so both drawable
        // getters return null before touching a cache.
        if (mDefaultEntries.size() > 0) {
            // LruCache counts entries here, so it holds at most one bitmap per emoji.
            mDrawableCache = new LruCache<String, Bitmap>(mDefaultEntries.size()) {
                @Override
                protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                }
            };

            mGifDrawableCache = new LruCache<String, AnimatedGifDrawable>(mDefaultEntries.size()) {
                @Override
                protected void entryRemoved(boolean evicted, String key, AnimatedGifDrawable oldValue, AnimatedGifDrawable newValue) {
                    // Clears the old drawable's callback when it is evicted or replaced, so it no
                    // longer points at the view that showed it.
                    if (oldValue != newValue) {
                        oldValue.setCallback(null);
                    }
                }
            };
        }
        isInited = true;
    }


    /**
     * Null or empty JSON and failed parses both give an empty list. Each parsed entry is copied
     * into a fresh bean with the default type before registration, but the method returns the
     * parsed beans, not the copies.
     */
    public static List<EmojiDefaultBean> parseEmotionList(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<EmojiDefaultBean> data = FastJsonUtils.jsonToArray(json, EmojiDefaultBean.class);
        if (UIUtils.isListNull(data)) {
            L.e("加载默认表情失败：" + json);
            return new ArrayList<>();
        }

        for (EmojiDefaultBean entry : data) {
            EmojiDefaultBean qEntry = new EmojiDefaultBean(entry.key, entry.filename, entry.remark);
            mText2Entry.put(qEntry.key, qEntry);
            mDefaultEntries.add(qEntry);
        }

        return data;
    }

    /**
     * Three fixed tabs come first (smileys, animals, favourites), then one tab per loaded pack, in
     * the order EmojiPackManager returns them.
     */
    public static List<EmojiTabBean> getEmojiTableList() {
        List<EmojiTabBean> tabBeans = new ArrayList<>();

        tabBeans.add(new EmojiTabBean(EmojiTabBean.EMOJI_TABLE_TYPE_SMILEYS_PEOPLE, R.mipmap.ic_expression_pannel_emoji_tab_smileys_people, "small_yellow_people_id", EMOJI_SPAN_COUNT));

        tabBeans.add(new EmojiTabBean(EmojiTabBean.EMOJI_TABLE_TYPE_ANIMALS, R.mipmap.ic_expression_pannel_emoji_tab_animals_nature, "small_animal_id", EMOJI_SPAN_COUNT));

        tabBeans.add(new EmojiTabBean(EmojiTabBean.EMOJI_TABLE_TYPE_FAV, R.drawable.ic_expression_pannel_img_love, "favor_emoji_id", EMOJI_SPAN_COUNT_IMG));
        List<VOEmojiInfo> data = EmojiPackManager.getInstance().getLoadedEmojiList();
        for (VOEmojiInfo pack:data) {
            tabBeans.add(new EmojiTabBean(pack,EMOJI_SPAN_COUNT_IMG));
        }

        return tabBeans;
    }

    public static Drawable getDrawable(Context context, String text) {
        EmojiDefaultBean entry = mText2Entry.get(text);
        Bitmap bitmap = null;
        if (entry != null && !TextUtils.isEmpty(entry.key)) {
            bitmap = mDrawableCache.get(entry.getFilePng("Qface/png/"));
            if (bitmap == null) {
                bitmap = loadAssetBitmap(context, entry.getFilePng("Qface/png/"));
            }
            if (bitmap == null) {
                bitmap = mDrawableCache.get(entry.getFilePng(EmojiAnimalsManager.pngPath));
                if (bitmap == null) {
                    bitmap = loadAssetBitmap(context, entry.getFilePng(EmojiAnimalsManager.pngPath));
                }
            }

            if (bitmap == null) {
                L.e(" >> getDrawable cache.null !!! >> tex= %s, entry.key= %s", text, entry.key);
                return null;
            } else {
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        } else {
            return null;
        }
    }

    /**
     * Assets are treated as 240 dpi and scaled to the screen density; on a 480 dpi screen a 64 px
     * image decodes to 128 px. A missing file returns null without throwing, any other failure
     * also gives null, and the stream is always closed.
     */
    private static Bitmap loadAssetBitmap(Context context, String filename) {
        InputStream is = null;
        try {
            final Resources res = context.getResources();
            final int scale = 240;
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inDensity = scale;
            opts.inScreenDensity = res.getDisplayMetrics().densityDpi;
            opts.inTargetDensity = res.getDisplayMetrics().densityDpi;


            if (!isFileExists(context, filename)) {
                return null;
            }

            is = context.getResources().getAssets().open(filename);
            Bitmap bitmap = BitmapFactory.decodeStream(is, new Rect(), opts);
            if (bitmap != null) {
                mDrawableCache.put(filename, bitmap);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }


    /**
     * The size is 32 dp in pixels. The Qface GIF is tried first, and the animals path only when
     * the Qface load fails. Each successful load is cached under its full asset path.
     */
    public static AnimatedGifDrawable getDrawableGif(Context context, String text) {
        int emoBounds = UIUtils.dip2Px(context,getDefaultEmoBoundsDp());
        EmojiDefaultBean entry = mText2Entry.get(text);
        AnimatedGifDrawable drawable = null;
        if (entry != null && !TextUtils.isEmpty(entry.key)) {
            drawable = mGifDrawableCache.get(entry.getFileGif("Qface/gif/"));
            if (drawable == null) {
                drawable = loadAssetGif(context, entry.getFileGif("Qface/gif/"), emoBounds);
                if (drawable != null) {
                    mGifDrawableCache.put(entry.getFileGif("Qface/gif/"), drawable);
                }else{
                    drawable = mGifDrawableCache.get(entry.getFileGif(EmojiAnimalsManager.gifPath));
                    if(drawable == null){
                        drawable = loadAssetGif(context, entry.getFileGif(EmojiAnimalsManager.gifPath), emoBounds);
                        if(drawable != null){
                            mGifDrawableCache.put(entry.getFileGif(EmojiAnimalsManager.gifPath), drawable);
                        }
                    }
                }
            }
            return drawable;
        } else {
            return null;
        }
    }

    /**
     * Compiled lazily on first use and reused afterwards.
     */
    public static Pattern getPattern() {
        if (mPattern == null) {
            mPattern = Pattern.compile(patternOfDefault());
        }

        return mPattern;
    }

    /**
     * Only IOException gives null; the open stream goes to AnimatedGifDrawable and is not closed
     * here.
     */
    public static AnimatedGifDrawable loadAssetGif(Context context, String filename, int emoBounds) {
        try {
            InputStream is = context.getResources().getAssets().open(filename);
            return new AnimatedGifDrawable(is, emoBounds);
        } catch (IOException e) {
            return null;
        }
    }

    public static int getDefaultEmoBoundsDp() {
        return DEFAULT_EMO_BOUNDS_DP;
    }

    /**
     * Tests for an asset by opening it, then closes the stream.
     */
    private static boolean isFileExists(Context context, String path) {
        AssetManager am = context.getResources().getAssets();
        InputStream is = null;
        try {
            is = am.open(path);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Matches a bracketed token of one or more CJK ideographs, ASCII letters, digits, '!', '_' or
     * ':', such as "[smile]"; an empty "[]" does not match.
     */
    private static String patternOfDefault() {
        return "(\\[)[\u4e00-\u9fa5a-zA-Z0-9!_:]{1,}(\\])";
    }
}
