/*
 * Nearby-user record copied from a VONearByInfo by the second constructor, with getters for the
 * user's display name, signature and a raw, unrounded metre distance label.
 */
package com.lorrelia.immos.view.nearby;

import com.melmetix.MiChat.vo.VONearByInfo;

public class NearByPersonBean extends VONearByInfo {
    public NearByPersonBean() {
    }
    public NearByPersonBean(VONearByInfo other) {
        Clone(other);
    }
    public String getName() {
        return userBaseInfo.getUserShowName();
    }
    public String getDistance() {
        return "距離: " + distInfo + " 米";
    }
    public String getSignature() {
        return userBaseInfo.signInfo;
    }
}
