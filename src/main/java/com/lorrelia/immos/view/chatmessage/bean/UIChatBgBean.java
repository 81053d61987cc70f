/*
 * Holds one chat background option: its url, whether it is the current setting (checked), and an
 * isAdded flag.
 */
package com.lorrelia.immos.view.chatmessage.bean;

import com.melmetix.MiChat.vo.base.VOBase;

public class UIChatBgBean extends VOBase {

    public String url;

    /*是否已经设置*/
    public boolean checked;

    public UIChatBgBean() {
    }

    public UIChatBgBean(String url) {
        this.url = url;
    }

    public UIChatBgBean(String url, boolean checked) {
        this.url = url;
        this.checked = checked;
    }

    public boolean isAdded;

}
