/*
 * Emoji pack detail bean, built empty or copied from a package info via Clone.
 */
package com.lorrelia.immos.view.emojion.bean;

import com.melmetix.MiChat.vo.VOEmojiPackageInfo;

public class EmojiPackedBean extends VOEmojiPackageInfo {

    public EmojiPackedBean() {
    }

    public EmojiPackedBean(VOEmojiPackageInfo info) {
        Clone(info);
    }
}
