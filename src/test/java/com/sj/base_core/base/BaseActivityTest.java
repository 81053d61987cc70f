/*
 * Runs a BaseActivity subclass through Robolectric's lifecycle and checks what the base class does
 * around it. That covers the initView-then-initData order, EventBus registration for classes
 * marked @BindEventBus, the ActivityManager stack and BaseApplication's background flag.
 */
package com.sj.base_core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sj.base_core.BaseApplication;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.manage.ActivityManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @BindEventBus
    public static class BusActivity extends BaseActivity {
        final List<String> steps = new ArrayList<>();

        @Override
        protected void initView() {
            steps.add("initView");
        }

        @Override
        protected void initData() {
            steps.add("initData");
        }

        @Override
        protected int getLayoutId() {
            // A framework layout, so the activity needs no layout resource of its own.
            return android.R.layout.simple_list_item_1;
        }

        @Subscribe
        public void onEvent(String event) {
            steps.add(event);
        }
    }

    @Test
    public void annotatedActivityGetsEventsWhileAliveAndLeavesTheStackOnDestroy() {
        ActivityController<BusActivity> controller = Robolectric.buildActivity(BusActivity.class).setup();
        BusActivity activity = controller.get();
        assertSame(activity, ActivityManager.getManager().mCurrentActivity());

        EventBusManager.post("hello");
        controller.pause().stop().destroy();
        // Posted after destroy, this must not reach the list, which shows that the bus
        // registration ended with the activity.
        EventBusManager.post("after destroy");

        assertEquals(List.of("initView", "initData", "hello"), activity.steps);
        assertEquals(0, ActivityManager.getManager().getAllActivitySize());
    }

    @Test
    public void appIsInBackgroundOnlyWhenNoActivityIsStarted() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ActivityController<BusActivity> controller = Robolectric.buildActivity(BusActivity.class).setup();
        assertFalse(app.isAppInBackground());

        controller.pause().stop();
        assertTrue(app.isAppInBackground());
        // Destroyed at the end so the activity is removed from the ActivityManager stack instead
        // of being left there.
        controller.destroy();
    }
}
