package com.lorrelia.immos.generated.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A click on a view reaches the binding's _internalCallbackOnClick with the source id of the view's listener. */
@RunWith(RobolectricTestRunner.class)
public class OnClickListenerTest {

    @Test
    public void clickCarriesTheSourceIdOfItsListener() {
        List<Object[]> calls = new ArrayList<>();
        OnClickListener.Listener binding = (sourceId, view) -> calls.add(new Object[] {sourceId, view});
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        first.setOnClickListener(new OnClickListener(binding, 1));
        second.setOnClickListener(new OnClickListener(binding, 2));

        second.performClick();
        first.performClick();

        assertEquals(2, calls.size());
        assertEquals(2, calls.get(0)[0]);
        assertSame(second, calls.get(0)[1]);
        assertEquals(1, calls.get(1)[0]);
        assertSame(first, calls.get(1)[1]);
    }
}
