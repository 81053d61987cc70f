/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.header.ClassicsHeader (1.x
 * is not on Maven Central): the served 2.x classic header (arrow, text, last update time).
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
