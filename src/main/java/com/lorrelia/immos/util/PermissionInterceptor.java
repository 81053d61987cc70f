package com.lorrelia.immos.util;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * The interceptor PermissionUtil gives every XXPermissions request. The results go on to the
 * request's callback unchanged (the interface's default handling); PermissionUtil's callback
 * logs them and shows the tips.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
}
