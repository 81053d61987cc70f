/*
 * Opens EmojionDownActivity from the panel's context when the panel's search button is clicked,
 * with @SingleClick applied to the click handler.
 */
package com.lorrelia.immos.emoji.viewpager.widgets;

import android.view.View;

import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.emojion.ui.EmojionDownActivity;

class SearchClickListener implements View.OnClickListener {

    final EmojiSendLayout emojiSendLayout;

    SearchClickListener(EmojiSendLayout outerClass) {
        emojiSendLayout = outerClass;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        EmojionDownActivity.start(emojiSendLayout.getContext());
    }
}
