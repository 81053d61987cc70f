/*
 * Upper-case platform names that PushHelp.getPlatform matches against to choose a push-type enum
 * value.
 */
package com.lorrelia.push;

public interface DeviceTypeContacts {

    String XIAOMI = "XIAOMI";
    String HUAWEI = "HUAWEI";
    String VIVO = "VIVO";
    String OPPO = "OPPO";
    String MEIZU = "MEIZU";
    String GOOGLE = "GOOGLE";
}
