package com.sj.base_core.interfaces;

/**
 * class desc:应用前后台回调监听
 */
public interface IActivity {
    /**
     * 应用在前台（用户可见）
     */
    void appInForeground();

    /**
     * 应用在后台（用户不可见）
     */
    void appInBackground();
}
