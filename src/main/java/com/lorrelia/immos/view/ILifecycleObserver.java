/*
 * Writes an error-level log line through L whenever the observed lifecycle starts, stops or is
 * destroyed; it does nothing else, and the code that registers it decides which owner it watches.
 */
package com.lorrelia.immos.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.sj.base_core.util.L;

public class ILifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        L.e("AppLifecycle -------------onAppForeground-------------");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        L.e("AppLifecycle -------------onAppBackground-------------");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppDestroy() {
        L.e("AppLifecycle -------------onAppDestroy-------------");
    }
}
