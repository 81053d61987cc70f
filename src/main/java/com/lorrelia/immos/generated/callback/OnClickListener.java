package com.lorrelia.immos.generated.callback;

/**
 * The listener wrapper the data binding compiler generates for lambda click expressions
 * ({@code android:onClick="@{() -> ...}"}). Each instance carries the source id of its expression
 * and hands every click to the owning binding with that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
