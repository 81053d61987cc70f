/*
 * Forwards a settings-button click to the panel's emoji listener through onEmojiSetting; the
 * panel's listener field must be set before the click.
 */
package com.lorrelia.immos.emoji.viewpager.widgets;

import android.view.View;

import com.lorrelia.immos.singclick.SingleClick;

class SettingClickListener implements View.OnClickListener {

    final EmojiSendLayout emojiSendLayout;

    SettingClickListener(EmojiSendLayout emojiSendLayout) {
        this.emojiSendLayout = emojiSendLayout;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        emojiSendLayout.mEmotionSelectedListener.onEmojiSetting();
    }
}
