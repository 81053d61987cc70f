package com.melmetix.MiChat.interfaces;

import android.os.Handler;
import android.os.Looper;

/**
 * Unread-count listener registered with ChatManager.addMsgUnReadNotify. ChatManager calls
 * onChanged from any thread; onChangedUI then runs on the main thread. totalUnreadCount counts the
 * unread messages of all sessions that are not muted.
 */
public abstract class SimpleUnReadMessageNotify {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void onChanged(final String sessionID, final int sessionUnReadCount, final int totalUnreadCount) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onChangedUI(sessionID, sessionUnReadCount, totalUnreadCount);
            }
        });
    }

    public abstract void onChangedUI(String sessionID, int sessionUnReadCount, int totalUnreadCount);
}
