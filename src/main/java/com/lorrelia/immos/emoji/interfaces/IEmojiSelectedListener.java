/*
 * Callbacks for a picked or deleted emoji, for showing or hiding the search panel, and for opening
 * emoji settings.
 */
package com.lorrelia.immos.emoji.interfaces;

public interface IEmojiSelectedListener {

    void onEmojiSelected(IEmojiItemBean bean);

    void onEmojiDeleted(IEmojiItemBean bean);

    void onShowEmojiSearchPanel(boolean isShow);

    void onEmojiSetting();
}
