package com.lorrelia.immos.view.chatmessage.bean;

/**
 * A short tip over the chat list (the floating tip and the top date tip): its text and whether it
 * shows. The chat screen's binding reads getText() and isShow().
 */
public class UIChatTipBean {

    private String text;

    /*是否显示*/
    private boolean show;

    public UIChatTipBean(String text, boolean show) {
        this.text = text;
        this.show = show;
    }

    public String getText() {
        return text;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
