package com.lorrelia.immos.view.login.thirdauth.bean;

import java.io.Serializable;

/**
 * What a third-party sign-in (WeChat, Google) hands over when the account still has to be bound to
 * a phone number. It travels as an intent extra to BindPhoneActivity and SendCodeActivity, so it
 * is Serializable.
 */
public class ThirdAuthBean implements Serializable {
    /**
     * MiChatUserInfo.EnumBindType number of the platform; -1 when no platform is known.
     */
    private final int thirdType;
    /**
     * The platform's user id or token; sent as the third id of the bind login.
     */
    private final String token;
    private final String email;
    private final String name;
    /**
     * Avatar URL given by the platform.
     */
    private final String avatar;

    public ThirdAuthBean(int thirdType, String token, String email, String name, String avatar) {
        this.thirdType = thirdType;
        this.token = token;
        this.email = email;
        this.name = name;
        this.avatar = avatar;
    }

    public int getThirdType() {
        return thirdType;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
