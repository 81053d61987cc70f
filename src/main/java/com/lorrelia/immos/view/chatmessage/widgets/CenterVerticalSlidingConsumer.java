package com.lorrelia.immos.view.chatmessage.widgets;

import com.billy.android.swipe.consumer.SlidingConsumer;

public class CenterVerticalSlidingConsumer extends SlidingConsumer {

    @Override
    protected void calculateDrawerDirectionInitPosition(int direction, int mViewWidth, int mViewHeight) {
        // The superclass computes the positions first; the lines below replace them, but only for
        // directions 1 and 2.
        super.calculateDrawerDirectionInitPosition(direction, mViewWidth, mViewHeight);

        // 1 = left, 2 = right: center the drawer vertically
        if (direction == 1 || direction == 2) {
            // For example, mHeight 1000 and mViewHeight 400 give t = 300 and b = 700.
            t = (mHeight - mViewHeight) / 2;
            b = t + mViewHeight;
        }
    }
}
