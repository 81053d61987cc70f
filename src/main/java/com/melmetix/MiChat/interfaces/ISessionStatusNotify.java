/*
 * Reports whether typing is active (is_typing) for the given session id.
 */
package com.melmetix.MiChat.interfaces;

public interface ISessionStatusNotify {
    void onStatusNotify(String session_id, boolean is_typing);
}
