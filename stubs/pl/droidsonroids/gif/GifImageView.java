/*
 * Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView. The library is on Maven
 * Central, but it decodes in its native library, which doesn't load on the JVM: the served view fails
 * (ExceptionInInitializerError) as soon as it is given a drawable resource, GIF or not. This one is a
 * plain ImageView: a GIF set as its source shows its first frame (the framework decodes it), and
 * drawables set from code show as they are (the app's emoji come through Glide, whose own GIF drawable
 * animates).
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
}
