/*
 * A callback that receives the emoji item the user picked.
 */
package com.lorrelia.immos.view.meet.dialog.interfaces;

import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;

public interface IMeetEmojiSelectedListener {

    void onEmojiSelected(IEmojiItemBean emoji);

}
