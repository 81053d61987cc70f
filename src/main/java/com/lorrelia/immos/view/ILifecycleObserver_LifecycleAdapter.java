/*
 * Dispatches lifecycle events to ILifecycleObserver's annotated methods through direct calls,
 * using the androidx GeneratedAdapter interface instead of reflective lookup.
 */
package com.lorrelia.immos.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ILifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final ILifecycleObserver mReceiver;

    ILifecycleObserver_LifecycleAdapter(ILifecycleObserver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny set are ignored because the observer has no ON_ANY handler; for any
        // other event at most one method runs, and when a MethodCallsLogger is given, its
        // approveCall must allow that method name first.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForeground", 1)) {
                mReceiver.onAppForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackground", 1)) {
                mReceiver.onAppBackground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onAppDestroy", 1)) {
                mReceiver.onAppDestroy();
            }
            return;
        }
    }
}
