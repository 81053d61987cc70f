/*
 * Checks that SingleLiveEvent hands each value to the observer that was registered when the value
 * was set, and does not replay a held value to an observer that subscribes later. Owner's
 * lifecycle is set to RESUMED, so observers count as active and get values as soon as setValue
 * runs, with no Activity to drive.
 */
package com.lorrelia.immos.pay;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    /**
     * A minimal lifecycle owner, moved straight to RESUMED in its constructor; a new one is made
     * for each observe call.
     */
    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void eachValueIsHandedOutOnceAndNotReplayedToALaterObserver() {
        SingleLiveEvent<String> purchases = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> later = new ArrayList<>();
        purchases.observe(new Owner(), first::add);

        purchases.setValue("order-1");
        // This observer subscribes after order-1 was set; an ordinary LiveData would replay
        // order-1 to it at once.
        purchases.observe(new Owner(), later::add);
        purchases.setValue("order-2");

        assertEquals(List.of("order-1", "order-2"), first);
        // The empty list shows that order-1 was not replayed and that order-2 did not reach this
        // observer either.
        assertEquals(List.of(), later);
    }
}
