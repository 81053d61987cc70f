/*
 * Adds a network listener to the base data-binding activity that shows a no-network dialog on
 * disconnect and dismisses it on reconnect, through the overridable onDisconnectNet and
 * onConnectedNet hooks. The listener is added in onResume and removed in onDestroy.
 */
package com.lorrelia.immos.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.sj.base_core.util.L;

public abstract class BaseNetListenerMvvmActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends BaseMvvmActivity<VM, VDB> {


    private CustomDialog noNetDialog;


    @Override
    protected void onResume() {
        super.onResume();
        // Added on every resume, while nothing here removes it on pause, so events still arrive
        // while the activity is paused or stopped.
        IMNetworkManage.getInstance().addChangedListener(onNetChangeListener);
    }

    protected void onDisconnectNet() {
        // Each disconnect replaces noNetDialog, so a reconnect dismisses only the most recent
        // dialog.
        noNetDialog = DialogXUtil.getInstance().showNetDisconnectLoading(getContext());

    }

    protected void onConnectedNet() {
        if (noNetDialog != null) {
            noNetDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IMNetworkManage.getInstance().delChangedListener(onNetChangeListener);

    }

    private Context getContext() {
        return this;
    }

    /**
     * Kept in a final field so the same instance is passed to both add and remove.
     */
    private final INetChangeListener onNetChangeListener = new INetChangeListener() {
        @Override
        public void onNetDisconnect() {
            L.e("BaseNetListenerMvvmActivity onNetDisconnect");
            onDisconnectNet();
        }

        @Override
        public void onNetConnected(int networkType) {
            L.e("BaseNetListenerMvvmActivity onNetConnected");
            onConnectedNet();
        }
    };
}
