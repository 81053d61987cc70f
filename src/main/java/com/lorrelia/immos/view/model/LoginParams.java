/*
 * Carries the details of one login attempt or remembered login: phone, user account, nickname,
 * verification code, password, a country code entry, an int type, and whether the account or the
 * phone number is used to sign in. LoginParamHistoryBean stores these and matches them by phone
 * and userAcc.
 */
package com.lorrelia.immos.view.model;

import com.lorrelia.immos.view.countrylist.beans.CountryCode;

import java.io.Serializable;

public class LoginParams implements Serializable {
    private String userAcc;
    private String phone;
    private String nickName;
    private String verificationCode;
    private CountryCode country;
    /**
     * 密码
     */
    private String pass;
    private int type;
    /**
     * true 账号登录， false 手机号登录
     */
    private boolean isAccountLogin;

    /**
     * Delegates with userAcc set to empty, type 0 and phone login.
     */
    public LoginParams(String phone, CountryCode country) {
        this(phone, "", country, 0, false);
    }

    /**
     * Leaves userAcc null and isAccountLogin false; the constructors that delegate to the
     * five-argument one instead set userAcc to an empty string.
     */
    public LoginParams(String phone, CountryCode country, int type, String nickName) {
        this.phone = phone;
        this.nickName = nickName;
        this.country = country;
        this.type = type;
    }

    /**
     * Same defaults as above, with nickName also left null.
     */
    public LoginParams(String phone, CountryCode country, int type) {
        this.phone = phone;
        this.country = country;
        this.type = type;
    }

    public LoginParams(String phone, CountryCode country, int type, boolean isAccountLogin) {
        this(phone, "", country, type, isAccountLogin);
    }

    /**
     * The only constructor that takes userAcc, which together with phone identifies an entry in
     * the login history.
     */
    public LoginParams(String phone, String userAcc, CountryCode country, int type, boolean isAccountLogin) {
        this.phone = phone;
        this.userAcc = userAcc;
        this.country = country;
        this.type = type;
        this.isAccountLogin = isAccountLogin;
    }

    public String getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(String userAcc) {
        this.userAcc = userAcc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public CountryCode getCountry() {
        return country;
    }

    public void setCountry(CountryCode country) {
        this.country = country;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAccountLogin(boolean accountLogin) {
        isAccountLogin = accountLogin;
    }

    public boolean isAccountLogin() {
        return isAccountLogin;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        // Lists every field; country is rendered through CountryCode's own toString.
        return "LoginParams{" +
                "userAcc='" + userAcc + '\'' +
                ", phone='" + phone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", country=" + country +
                ", pass='" + pass + '\'' +
                ", type=" + type +
                ", isAccountLogin=" + isAccountLogin +
                '}';
    }
}
