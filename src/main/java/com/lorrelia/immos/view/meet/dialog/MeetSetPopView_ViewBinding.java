/*
 * Connects a MeetSetPopView to its views: it looks up the RecyclerView field and gives both
 * buttons click listeners that call the popup's onClick, and unbind reverses all of it.
 * ButterKnife.bind(this) in the popup creates it with the popup itself as the view tree to search.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class MeetSetPopView_ViewBinding implements Unbinder {
    private MeetSetPopView target;
    private View view7f090a8b;
    private View view7f090a8e;

    @UiThread
    public MeetSetPopView_ViewBinding(MeetSetPopView target) {
        // Uses the popup itself as the root to search for the ids.
        this(target, target);
    }

    @UiThread
    public MeetSetPopView_ViewBinding(final MeetSetPopView target, View source) {
        this.target = target;

        // Required lookups throw if an id is missing or of the wrong type, so a layout without
        // these views fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meet_ms, "field \'recyclerView\'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ms_cancel, "method \'onClick\'");
        view7f090a8b = view;
        // The debouncing listener drops clicks that arrive before the current one is handled, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ms_sure, "method \'onClick\'");
        view7f090a8e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetSetPopView target = this.target;
        // A second unbind throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listeners drops the anonymous listeners' references to the popup.
        view7f090a8b.setOnClickListener(null);
        view7f090a8b = null;
        view7f090a8e.setOnClickListener(null);
        view7f090a8e = null;
    }
}
