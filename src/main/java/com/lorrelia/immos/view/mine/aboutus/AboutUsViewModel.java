/*
 * Holds the strings the About Us layout binds to: three document URLs, the official site address
 * and a version label. It sends no change notifications, so AboutUsActivity sets all five values
 * before binding the model.
 */
package com.lorrelia.immos.view.mine.aboutus;

import androidx.lifecycle.ViewModel;

public class AboutUsViewModel extends ViewModel {

    private String userProtocol;

    private String privacyPolicy;

    private String clauseTreaty;

    private String officialWebsite;

    /**
     * Already carries its display prefix, for example V1.2.0, because the activity adds it.
     */
    private String version;


    public String getUserProtocol() {
        return userProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getClauseTreaty() {
        return clauseTreaty;
    }

    public void setClauseTreaty(String clauseTreaty) {
        this.clauseTreaty = clauseTreaty;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
