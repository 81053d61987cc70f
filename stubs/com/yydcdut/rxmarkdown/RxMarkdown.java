package com.yydcdut.rxmarkdown;

import android.content.Context;

import com.yydcdut.markdown.MarkdownConfiguration;
import com.yydcdut.markdown.syntax.text.TextFactory;

import rx.Observable;

/**
 * Stand-in for RxMarkdown (com.yydcdut.rxmarkdown, not served): renders a markdown text into
 * spans with a {@link TextFactory}, as an RxJava 1 Observable that emits the rendered text once.
 * <pre>
 * RxMarkdown.with(text, context).config(config).factory(TextFactory.create()).intoObservable()
 * </pre>
 */
public class RxMarkdown {
    private final String content;
    private final Context context;
    private MarkdownConfiguration config;
    private TextFactory factory;

    private RxMarkdown(String content, Context context) {
        this.content = content;
        this.context = context;
    }

    /**
     * Starts the cache of loaded images.
     */
    public static void init() {
        TextFactory.startImageCache();
    }

    /**
     * Drops the cache of loaded images.
     */
    public static void onDestroy() {
        TextFactory.stopImageCache();
    }

    public static RxMarkdown with(String content, Context context) {
        return new RxMarkdown(content, context);
    }

    public RxMarkdown config(MarkdownConfiguration config) {
        this.config = config;
        return this;
    }

    public RxMarkdown factory(TextFactory factory) {
        this.factory = factory;
        return this;
    }

    /**
     * Renders on subscription, on the subscriber's scheduler. Without a config the defaults are
     * used, without a factory a TextFactory.
     */
    public Observable<CharSequence> intoObservable() {
        return Observable.fromCallable(() -> {
            MarkdownConfiguration c = config != null ? config : new MarkdownConfiguration.Builder(context).build();
            TextFactory f = factory != null ? factory : TextFactory.create();
            return f.parse(content == null ? "" : content, c);
        });
    }
}
