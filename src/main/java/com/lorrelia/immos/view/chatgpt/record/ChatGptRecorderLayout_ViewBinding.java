/*
 * ButterKnife binding for ChatGptRecorderLayout: the constructor finds the wave view and start
 * button by id inside the source view and assigns them to the target's fields, failing if either
 * is missing or of the wrong type, and unbind sets both fields back to null.
 */
package com.lorrelia.immos.view.chatgpt.record;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;

public class ChatGptRecorderLayout_ViewBinding implements Unbinder {
    private ChatGptRecorderLayout target;

    @UiThread
    public ChatGptRecorderLayout_ViewBinding(ChatGptRecorderLayout target) {
        // Uses the layout itself as the root for the id lookups.
        this(target, target);
    }

    @UiThread
    public ChatGptRecorderLayout_ViewBinding(ChatGptRecorderLayout target, View source) {
        this.target = target;

        target.mLineVoiceView = Utils.findRequiredViewAsType(source, R.id.line_voice_view, "field 'mLineVoiceView'", LineWaveVoiceView.class);
        target.mIvStart = Utils.findRequiredViewAsType(source, R.id.iv_ai_start, "field 'mIvStart'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatGptRecorderLayout target = this.target;
        // Unbinding works once; a second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineVoiceView = null;
        target.mIvStart = null;
    }
}
