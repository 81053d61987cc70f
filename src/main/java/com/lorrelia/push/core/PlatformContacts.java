/*
 * Platform names that PushGetterHandler compares against; GOOGLE is also the name
 * PushGetterClient.register passes.
 */
package com.lorrelia.push.core;

/***************
 * 平台契约（所有支持的平台都放这）
 */

public interface PlatformContacts {

    String XIAOMI = "XIAOMI";
    String HUAWEI = "HUAWEI";
    String VIVO = "VIVO";
    String OPPO = "OPPO";
    String MEIZU = "MEIZU";
    String GOOGLE = "GOOGLE";
}
