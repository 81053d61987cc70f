package com.yydcdut.markdown.syntax.text;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.LruCache;
import android.view.View;
import android.widget.TextView;

import com.yydcdut.markdown.MarkdownConfiguration;
import com.yydcdut.markdown.callback.OnTodoClickCallback;
import com.yydcdut.markdown.loader.MDImageLoader;
import com.yydcdut.markdown.theme.Theme;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for RxMarkdown's TextFactory (RxMarkdown is not served): renders markdown into spans
 * for a TextView. Blocks, line by line: ``` fenced code (monospace, theme colours), # headers
 * (bold, relative size), "---" or "***" rules, "> " quotes, "- [ ]" and "- [x]" todos
 * (clickable), "- ", "* " and "+ " bullets (indented by their leading spaces), other lines as
 * paragraphs (ordered "1. " lines keep their number). Inline: `code`, ![alt](image), [text](link), **bold** or __bold__, ~~strike~~,
 * *italic* or _italic_. Images are loaded with the configured loader and cached between
 * {@link com.yydcdut.rxmarkdown.RxMarkdown#init()} and {@link com.yydcdut.rxmarkdown.RxMarkdown#onDestroy()}.
 */
public class TextFactory {
    private static final Pattern HEADER = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*\\s*$");
    private static final Pattern RULE = Pattern.compile("^\\s*([-*_])(\\s*\\1){2,}\\s*$");
    private static final Pattern QUOTE = Pattern.compile("^\\s*>\\s?(.*)$");
    private static final Pattern TODO = Pattern.compile("^(\\s*)[-*+]\\s+\\[([ xX])]\\s+(.*)$");
    private static final Pattern BULLET = Pattern.compile("^(\\s*)[-*+]\\s+(.*)$");
    private static final Pattern INLINE = Pattern.compile(
            "(?<code>`+)(?<codeText>.+?)\\k<code>"
                    + "|!\\[(?<alt>[^\\]]*)]\\((?<src>[^)\\s]+)[^)]*\\)"
                    + "|\\[(?<linkText>[^\\]]+)]\\((?<href>[^)\\s]+)[^)]*\\)"
                    + "|\\*\\*(?<bold1>.+?)\\*\\*|__(?<bold2>.+?)__"
                    + "|~~(?<strike>.+?)~~"
                    + "|\\*(?<italic1>[^*\\s][^*]*?)\\*|(?<!\\w)_(?<italic2>[^_\\s][^_]*?)_(?!\\w)");

    private static LruCache<String, Bitmap> imageCache;

    public static TextFactory create() {
        return new TextFactory();
    }

    /**
     * Starts the image cache (RxMarkdown.init).
     */
    public static synchronized void startImageCache() {
        if (imageCache == null) {
            imageCache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
    }

    /**
     * Drops the image cache (RxMarkdown.onDestroy).
     */
    public static synchronized void stopImageCache() {
        if (imageCache != null) {
            imageCache.evictAll();
            imageCache = null;
        }
    }

    /**
     * The rendered text; call off the main thread when images are to be loaded.
     */
    public CharSequence parse(String markdown, MarkdownConfiguration config) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        float density = config.getContext().getResources().getDisplayMetrics().density;
        String[] lines = markdown.split("\n", -1);
        boolean inCode = false;
        boolean newline = false;
        int codeStart = -1;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.trim().startsWith("```")) {
                if (inCode && codeStart >= 0) {
                    styleCode(out, codeStart, out.length(), config);
                }
                inCode = !inCode;
                codeStart = -1;
                continue;
            }
            if (newline) {
                out.append('\n');
            }
            newline = true;
            int start = out.length();
            if (inCode) {
                if (codeStart < 0) {
                    codeStart = start;
                }
                out.append(line);
                continue;
            }
            Matcher m;
            if ((m = HEADER.matcher(line)).matches()) {
                out.append(inline(m.group(2), config));
                setSpan(out, new StyleSpan(Typeface.BOLD), start);
                setSpan(out, new RelativeSizeSpan(config.getHeaderRelativeSize(m.group(1).length())), start);
            } else if (RULE.matcher(line).matches()) {
                out.append(' ');
                setSpan(out, new RuleSpan(config.getHorizontalRulesColor(), config.getHorizontalRulesHeight() * density), start);
            } else if ((m = QUOTE.matcher(line)).matches()) {
                out.append(inline(m.group(1), config));
                setSpan(out, new QuoteSpan(config.getBlockQuotesLineColor()), start);
            } else if ((m = TODO.matcher(line)).matches()) {
                boolean done = !" ".equals(m.group(2));
                out.append(done ? "\u2611 " : "\u2610 ").append(inline(m.group(3), config));
                indent(out, m.group(1), start, density);
                setSpan(out, new ForegroundColorSpan(done ? config.getTodoDoneColor() : config.getTodoColor()), start);
                if (done) {
                    setSpan(out, new StrikethroughSpan(), start + 2);
                }
                if (config.getOnTodoClickCallback() != null) {
                    setSpan(out, new TodoSpan(config.getOnTodoClickCallback(), line, i), start);
                }
            } else if ((m = BULLET.matcher(line)).matches()) {
                out.append(inline(m.group(2), config));
                indent(out, m.group(1), start, density);
                setSpan(out, new BulletSpan((int) (8 * density), config.getUnOrderListColor()), start);
            } else {
                out.append(inline(line, config));
            }
        }
        if (inCode && codeStart >= 0) {
            styleCode(out, codeStart, out.length(), config);
        }
        return out;
    }

    private static void setSpan(SpannableStringBuilder out, Object span, int start) {
        if (out.length() > start) {
            out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void indent(SpannableStringBuilder out, String leading, int start, float density) {
        int level = leading.replace("\t", "    ").length() / 2;
        if (level > 0) {
            setSpan(out, new LeadingMarginSpan.Standard((int) (level * 16 * density)), start);
        }
    }

    private static void styleCode(SpannableStringBuilder out, int start, int end, MarkdownConfiguration config) {
        if (end <= start) {
            return;
        }
        Theme theme = config.getTheme();
        out.setSpan(new TypefaceSpan("monospace"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        out.setSpan(new BackgroundColorSpan(theme != null ? theme.getBackgroundColor() : config.getCodeBgColor()),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (theme != null) {
            out.setSpan(new ForegroundColorSpan(theme.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private SpannableStringBuilder inline(String text, MarkdownConfiguration config) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = INLINE.matcher(text);
        int pos = 0;
        while (m.find()) {
            out.append(text, pos, m.start());
            int start = out.length();
            if (m.group("codeText") != null) {
                out.append(m.group("codeText"));
                setSpan(out, new TypefaceSpan("monospace"), start);
                setSpan(out, new BackgroundColorSpan(config.getCodeBgColor()), start);
            } else if (m.group("src") != null) {
                out.append('\uFFFC');
                setSpan(out, new ImageSpan(image(m.group("src"), config), m.group("src"), ImageSpan.ALIGN_BOTTOM), start);
            } else if (m.group("href") != null) {
                out.append(inline(m.group("linkText"), config));
                setSpan(out, new LinkSpan(m.group("href"), config), start);
            } else if (m.group("bold1") != null || m.group("bold2") != null) {
                out.append(inline(m.group("bold1") != null ? m.group("bold1") : m.group("bold2"), config));
                setSpan(out, new StyleSpan(Typeface.BOLD), start);
            } else if (m.group("strike") != null) {
                out.append(inline(m.group("strike"), config));
                setSpan(out, new StrikethroughSpan(), start);
            } else {
                out.append(inline(m.group("italic1") != null ? m.group("italic1") : m.group("italic2"), config));
                setSpan(out, new StyleSpan(Typeface.ITALIC), start);
            }
            pos = m.end();
        }
        out.append(text, pos, text.length());
        return out;
    }

    /**
     * The loaded image, scaled down to the max width; a grey box of the default size when there
     * is no loader or the image can't be loaded.
     */
    private Drawable image(String uri, MarkdownConfiguration config) {
        Resources res = config.getContext().getResources();
        Bitmap bitmap = loadBitmap(uri, config.getImageLoader());
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = config.getTextViewMaxWidth();
            if (max > 0 && width > max) {
                height = height * max / width;
                width = max;
            }
            drawable.setBounds(0, 0, width, height);
            return drawable;
        }
        float density = res.getDisplayMetrics().density;
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.TRANSPARENT);
        box.setStroke((int) Math.max(1, density), Color.LTGRAY);
        box.setBounds(0, 0, (int) (config.getDefaultImageWidth() * density), (int) (config.getDefaultImageHeight() * density));
        return box;
    }

    private static Bitmap loadBitmap(String uri, MDImageLoader loader) {
        LruCache<String, Bitmap> cache = imageCache;
        Bitmap bitmap = cache != null ? cache.get(uri) : null;
        if (bitmap != null || loader == null) {
            return bitmap;
        }
        try {
            byte[] bytes = loader.loadSync(uri);
            if (bytes != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            return null;
        }
        if (bitmap != null && cache != null) {
            cache.put(uri, bitmap);
        }
        return bitmap;
    }

    /** A link in the configured colour; a tap goes to the link callback. */
    private static class LinkSpan extends ClickableSpan {
        private final String link;
        private final MarkdownConfiguration config;

        LinkSpan(String link, MarkdownConfiguration config) {
            this.link = link;
            this.config = config;
        }

        @Override
        public void onClick(View widget) {
            if (config.getOnLinkClickCallback() != null) {
                config.getOnLinkClickCallback().onLinkClicked(widget, link);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(config.getLinkFontColor());
            ds.setUnderlineText(config.isShowLinkUnderline());
        }
    }

    /** A todo line; a tap goes to the todo callback, whose answer replaces the TextView's text. */
    private static class TodoSpan extends ClickableSpan {
        private final OnTodoClickCallback callback;
        private final String line;
        private final int lineNumber;

        TodoSpan(OnTodoClickCallback callback, String line, int lineNumber) {
            this.callback = callback;
            this.line = line;
            this.lineNumber = lineNumber;
        }

        @Override
        public void onClick(View widget) {
            CharSequence text = callback.onTodoClicked(widget, line, lineNumber);
            if (text != null && widget instanceof TextView) {
                ((TextView) widget).setText(text);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // keeps the todo colour, no underline
        }
    }

    /** A horizontal rule across the line, vertically centred. */
    private static class RuleSpan implements LineBackgroundSpan {
        private final int color;
        private final float height;

        RuleSpan(int color, float height) {
            this.color = color;
            this.height = height;
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                                   int bottom, CharSequence text, int start, int end, int lineNumber) {
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            float middle = (top + bottom) / 2f;
            canvas.drawRect(left, middle - height / 2f, right, middle + height / 2f, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
    }
}
