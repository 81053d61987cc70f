/*
 * Implements both PushExtLogger overloads by passing the tag, content and optional throwable to
 * L.e as format arguments behind the push marker.
 */
package com.lorrelia.push;

import com.lorrelia.push.core.PushExtLogger;
import com.sj.base_core.util.L;

public class CustomPushExtLogger extends PushExtLogger {
    @Override
    public void log(String tag, String content, Throwable throwable) {
        L.e("推送 tag: %s content: %s throwable :%s ",tag,content,throwable);
    }

    @Override
    public void log(String tag, String content) {
        L.e("推送 tag: %s content: %s",tag, content);
    }
}
