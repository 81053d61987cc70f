package com.melmetix.MiChat.interfaces;

import android.os.Handler;
import android.os.Looper;

import com.melmetix.MiChat.vo.chat.VOSessionInfo;

import java.util.List;

/**
 * Adapter for ISessionManage that re-posts every event to the main looper, so the UI methods run
 * on the main thread, after the notify call has returned and in posting order.
 */
public abstract class SimpleSessionManage implements ISessionManage {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onSessionUpdate(final VOSessionInfo sessinfo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSessionUpdateUI(sessinfo);
            }
        });
    }

    @Override
    public void onSessionCreated(final VOSessionInfo sessinfo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSessionCreatedUI(sessinfo);
            }
        });
    }

    @Override
    public void onSessionDeleted(final VOSessionInfo sessinfo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSessionDeletedUI(sessinfo);
            }
        });
    }

    @Override
    public void onInitFinished(final int result, final List<VOSessionInfo> session_list) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onInitFinishedUI(result, session_list);
            }
        });
    }

    public abstract void onSessionUpdateUI(VOSessionInfo sesssion);

    public abstract void onSessionCreatedUI(VOSessionInfo sesssion);

    public abstract void onSessionDeletedUI(VOSessionInfo sesssion);

    public abstract void onInitFinishedUI(int result, List<VOSessionInfo> sessions);
}
