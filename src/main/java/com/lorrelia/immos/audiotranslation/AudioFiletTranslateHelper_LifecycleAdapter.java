/*
 * Dispatches lifecycle events to AudioFiletTranslateHelper without reflection. Calls for ON_ANY
 * are ignored. ON_DESTROY runs onDestroy when no MethodCallsLogger is given or the logger approves
 * the call, and every other event does nothing.
 */
package com.lorrelia.immos.audiotranslation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AudioFiletTranslateHelper_LifecycleAdapter implements GeneratedAdapter {

    final AudioFiletTranslateHelper mReceiver;

    AudioFiletTranslateHelper_LifecycleAdapter(AudioFiletTranslateHelper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
