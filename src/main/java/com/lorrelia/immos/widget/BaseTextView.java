/*
 * A TextView base that renders emoji or animated GIF markup as spans built by EmoChangeUtil at a
 * given pixel size. For GIF text it passes a callback that redraws the view as frames advance.
 * initView is an empty hook that subclasses can fill in.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorrelia.immos.emoji.gif.AnimatedGifDrawable;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.util.UIUtils;
import com.sj.base_core.util.L;

public class BaseTextView extends AppCompatTextView {

    protected boolean isInitFinished = false;

    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the constructors that take attributes call initView.
        initView();
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setImageText(CharSequence source) {
        // Null or empty input becomes "" before spans are built; the default image size is 16dp in
        // pixels.
        if (TextUtils.isEmpty(source)) source = "";
        this.setImageText(source, UIUtils.dip2Px(16));
    }

    public void setImageText(CharSequence source, int dip) {
        if (TextUtils.isEmpty(source)) source = "";
        Spannable emojiText = EmoChangeUtil.getInstance().makeEmojiSpannable(source.toString(), dip);
        this.setText(emojiText);
    }

    public void setGifText(CharSequence source, int dip) {
        L.e("setGifText", "" + source);
        if (TextUtils.isEmpty(source)) source = "";
        Spannable gifText = EmoChangeUtil.getInstance().makeGifSpannable(getContext(), (String) source, new AnimatedGifDrawable.RunGifCallBack() {
            @Override
            public void run() {
                // postInvalidate queues a redraw safely from any thread, so each GIF frame update
                // shows up.
                BaseTextView.this.postInvalidate();
            }
        }, dip);
        this.setText(gifText);
    }

    public void initView() {

    }
}
