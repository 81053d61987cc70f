/*
 * Mutable holder for one notification's fields, filled through setters and read through getters.
 * largeIcon, smallIcon and pendingIntentRequestCode have no setter in this class, so an instance
 * built only through this class keeps them at 0.
 */
package com.lorrelia.push.core;

/***************
 * 通知栏推送内容
 */

public class PushNotificationBean {

    /** 推送平台，PlatformContacts 之一 */
    private String platform;
    /**
     * The heading line, and the only text field besides time, content and the avatar that has a
     * getter here.
     */
    private String title;
    private String description;
    /** 推送携带的数据 */
    private String payload;
    /** 透传消息（不带通知）*/
    private boolean passThrough;

    /** 头像：本地文件路径或网址 */
    private String avatarUrl;
    /** 已格式化的时间文字 */
    private String time;
    /**
     * Sender's display name; it can be set but is not read back through this class.
     */
    private String fromName;
    private String content;

    /**
     * Icon resource ids; 0 makes NotificationHelper use the default icons.
     */
    private int largeIcon;
    /**
     * The same 0 rule as largeIcon applies to this small icon.
     */
    private int smallIcon;

    /**
     * Request code of the notification's PendingIntent.
     */
    private int pendingIntentRequestCode;

    /**
     * Like description, payload and passThrough, platform is only set here and has no getter.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPassThrough(boolean passThrough) {
        this.passThrough = passThrough;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    /**
     * With no setter in this class, this returns 0 on an instance built only through it.
     */
    public int getPendingIntentRequestCode() {
        return pendingIntentRequestCode;
    }
}
