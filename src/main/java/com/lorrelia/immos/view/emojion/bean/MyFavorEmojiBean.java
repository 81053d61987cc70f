/*
 * Subclass of the emoji item type used for favorite emoji lists.
 */
package com.lorrelia.immos.view.emojion.bean;

import com.melmetix.MiChat.vo.VOEmojiItem;

public class MyFavorEmojiBean extends VOEmojiItem {
}
