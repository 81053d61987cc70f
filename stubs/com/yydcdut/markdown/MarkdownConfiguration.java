/*
 * Holds the colours, sizes, image loader, theme and click callbacks that TextFactory reads while
 * rendering, set through a chained Builder whose fields start at fixed defaults, such as a 100 by
 * 100 image box and relative sizes 1.6 down to 1.1 for header levels 1 to 6. The built
 * configuration keeps the Builder itself rather than a copy, so each getter reads the builder's
 * current field, and setters called after build also change configurations already built.
 * getHeaderRelativeSize(level) reads headerSizes[level - 1], so a level outside 1 to 6 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.yydcdut.markdown;

import android.content.Context;
import android.graphics.Color;

import com.yydcdut.markdown.callback.OnLinkClickCallback;
import com.yydcdut.markdown.callback.OnTodoClickCallback;
import com.yydcdut.markdown.loader.MDImageLoader;
import com.yydcdut.markdown.theme.Theme;
import com.yydcdut.markdown.theme.ThemeDesert;

/**
 * Stand-in for RxMarkdown's configuration (RxMarkdown is not served): colours, sizes and
 * callbacks the renderer ({@link com.yydcdut.markdown.syntax.text.TextFactory}) uses. Sizes are
 * in dp except the relative header sizes and the max width (px).
 */
public class MarkdownConfiguration {
    private final Builder b;

    private MarkdownConfiguration(Builder builder) {
        this.b = builder;
    }

    public Context getContext() {
        return b.context;
    }

    public int getDefaultImageWidth() {
        return b.defaultImageWidth;
    }

    public int getDefaultImageHeight() {
        return b.defaultImageHeight;
    }

    public int getBlockQuotesLineColor() {
        return b.blockQuotesLineColor;
    }

    /**
     * @param level 1 to 6
     */
    public float getHeaderRelativeSize(int level) {
        return b.headerSizes[level - 1];
    }

    public int getHorizontalRulesColor() {
        return b.horizontalRulesColor;
    }

    public int getHorizontalRulesHeight() {
        return b.horizontalRulesHeight;
    }

    public int getCodeBgColor() {
        return b.codeBgColor;
    }

    public int getTodoColor() {
        return b.todoColor;
    }

    public int getTodoDoneColor() {
        return b.todoDoneColor;
    }

    public int getUnOrderListColor() {
        return b.unOrderListColor;
    }

    public MDImageLoader getImageLoader() {
        return b.imageLoader;
    }

    public int getLinkFontColor() {
        return b.linkFontColor;
    }

    /**
     * 0 when not set.
     */
    public int getTextViewMaxWidth() {
        return b.textViewMaxWidth;
    }

    public boolean isShowLinkUnderline() {
        return b.showLinkUnderline;
    }

    public Theme getTheme() {
        return b.theme;
    }

    public OnLinkClickCallback getOnLinkClickCallback() {
        return b.onLinkClickCallback;
    }

    public OnTodoClickCallback getOnTodoClickCallback() {
        return b.onTodoClickCallback;
    }

    public static class Builder {
        private final Context context;
        private int defaultImageWidth = 100;
        private int defaultImageHeight = 100;
        private int blockQuotesLineColor = Color.LTGRAY;
        private final float[] headerSizes = {1.6f, 1.5f, 1.4f, 1.3f, 1.2f, 1.1f};
        private int horizontalRulesColor = Color.LTGRAY;
        private int horizontalRulesHeight = 1;
        private int codeBgColor = Color.LTGRAY;
        private int todoColor = Color.DKGRAY;
        private int todoDoneColor = Color.GRAY;
        private int unOrderListColor = Color.BLACK;
        private MDImageLoader imageLoader;
        private int linkFontColor = Color.BLUE;
        private int textViewMaxWidth;
        private boolean showLinkUnderline = true;
        private Theme theme = new ThemeDesert();
        private OnLinkClickCallback onLinkClickCallback;
        private OnTodoClickCallback onTodoClickCallback;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * Size (dp) of the box shown for an image that can't be loaded.
         */
        public Builder setDefaultImageSize(int width, int height) {
            this.defaultImageWidth = width;
            this.defaultImageHeight = height;
            return this;
        }

        public Builder setBlockQuotesLineColor(int color) {
            this.blockQuotesLineColor = color;
            return this;
        }

        public Builder setHeader1RelativeSize(float size) {
            headerSizes[0] = size;
            return this;
        }

        public Builder setHeader2RelativeSize(float size) {
            headerSizes[1] = size;
            return this;
        }

        public Builder setHeader3RelativeSize(float size) {
            headerSizes[2] = size;
            return this;
        }

        public Builder setHeader4RelativeSize(float size) {
            headerSizes[3] = size;
            return this;
        }

        public Builder setHeader5RelativeSize(float size) {
            headerSizes[4] = size;
            return this;
        }

        public Builder setHeader6RelativeSize(float size) {
            headerSizes[5] = size;
            return this;
        }

        public Builder setHorizontalRulesColor(int color) {
            this.horizontalRulesColor = color;
            return this;
        }

        /**
         * Thickness (dp) of a "---" rule.
         */
        public Builder setHorizontalRulesHeight(int height) {
            this.horizontalRulesHeight = height;
            return this;
        }

        /**
         * Background of `inline code`.
         */
        public Builder setCodeBgColor(int color) {
            this.codeBgColor = color;
            return this;
        }

        public Builder setTodoColor(int color) {
            this.todoColor = color;
            return this;
        }

        public Builder setTodoDoneColor(int color) {
            this.todoDoneColor = color;
            return this;
        }

        /**
         * Colour of the bullets of "- item" lines.
         */
        public Builder setUnOrderListColor(int color) {
            this.unOrderListColor = color;
            return this;
        }

        public Builder setRxMDImageLoader(MDImageLoader loader) {
            this.imageLoader = loader;
            return this;
        }

        public Builder setLinkFontColor(int color) {
            this.linkFontColor = color;
            return this;
        }

        /**
         * Images wider than this (px) are scaled down to it.
         */
        public Builder setTextViewMaxWidth(int maxWidth) {
            this.textViewMaxWidth = maxWidth;
            return this;
        }

        public Builder showLinkUnderline(boolean show) {
            this.showLinkUnderline = show;
            return this;
        }

        /**
         * Colours of fenced code blocks.
         */
        public Builder setTheme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder setOnLinkClickCallback(OnLinkClickCallback callback) {
            this.onLinkClickCallback = callback;
            return this;
        }

        public Builder setOnTodoClickCallback(OnTodoClickCallback callback) {
            this.onTodoClickCallback = callback;
            return this;
        }

        public MarkdownConfiguration build() {
            return new MarkdownConfiguration(this);
        }
    }
}
