package com.lorrelia.immos.emoji.gif;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.lorrelia.immos.emoji.emojimanager.EmojiManager;
import com.lorrelia.immos.util.ContextExtensionsKt;
import com.lorrelia.immos.util.UIUtils;

import java.util.regex.Matcher;

/**
 * Turns emoji keys such as "[smile]" in a text into pictures: still ones (makeEmojiSpannable,
 * replaceEmoticons) or animated ones (makeGifSpannable). Animated emoji belong to the screen of
 * the context they were made with (its local class name) and are paused, resumed and cleared
 * with that screen's tag.
 */
public class EmoChangeUtil {

    private static volatile EmoChangeUtil instance;

    private final GifRunnable gifRunnable = new GifRunnable();

    private EmoChangeUtil() {
    }

    public static EmoChangeUtil getInstance() {
        if (instance == null) {
            synchronized (EmoChangeUtil.class) {
                if (instance == null) {
                    instance = new EmoChangeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Still emoji of size x size px in place of the keys of text.
     */
    public SpannableString makeEmojiSpannable(String text, int size) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        setEmojiSpans(spannable, 0, spannable.length(), size);
        return spannable;
    }

    /**
     * Animated emoji in place of the keys of text; a key without a GIF gets its still picture.
     * size <= 0 keeps the emoji's default size. callBack (may be null) is called whenever the
     * pictures change, e.g. to invalidate the view that shows the text.
     */
    public SpannableString makeGifSpannable(Context context, String text, AnimatedGifDrawable.RunGifCallBack callBack, int size) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        String tag = getContainerTag(context);
        Matcher matcher = EmojiManager.getPattern().matcher(spannable);
        while (matcher.find()) {
            String key = matcher.group();
            AnimatedGifDrawable gif = EmojiManager.getDrawableGif(context, key);
            if (gif != null) {
                if (size > 0) {
                    gif.setFrameBounds(size, size);
                }
                gif.setContainerTag(tag);
                gifRunnable.addGif(tag, gif, callBack);
                spannable.setSpan(new AnimatedImageSpan(gif, gifRunnable), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                Drawable drawable = EmojiManager.getDrawable(context, key);
                if (drawable != null) {
                    int bounds = size > 0 ? size : UIUtils.dip2Px(context, EmojiManager.getDefaultEmoBoundsDp());
                    drawable.setBounds(0, 0, bounds, bounds);
                    spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }

    /**
     * Still emoji of size px for the keys in editable[start, start + count).
     */
    public void replaceEmoticons(Editable editable, int start, int count, int size) {
        setEmojiSpans(editable, start, start + count, size);
    }

    public void replaceEmoticons(Editable editable, int size) {
        setEmojiSpans(editable, 0, editable.length(), size);
    }

    public void resumeGif(String tag) {
        gifRunnable.resumeHandler(tag);
    }

    public void pauseGif(String tag) {
        gifRunnable.pauseHandler(tag);
    }

    public void clearGif(String tag) {
        gifRunnable.clear(tag);
    }

    private void setEmojiSpans(Spannable spannable, int start, int end, int size) {
        Context context = UIUtils.getContext();
        Matcher matcher = EmojiManager.getPattern().matcher(spannable);
        matcher.region(start, end);
        while (matcher.find()) {
            Drawable drawable = EmojiManager.getDrawable(context, matcher.group());
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            // a key typed over again keeps one picture only
            for (ImageSpan old : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                spannable.removeSpan(old);
            }
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The screen's local class name, as the screens pass it to pauseGif/resumeGif/clearGif.
     */
    private String getContainerTag(Context context) {
        Activity activity = ContextExtensionsKt.toActivity(context);
        return activity != null ? activity.getLocalClassName() : context.getClass().getName();
    }
}
