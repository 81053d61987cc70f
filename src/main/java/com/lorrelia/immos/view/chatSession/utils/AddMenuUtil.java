/*
 * Process-wide singleton that shows an add-menu popup anchored to a view in a given activity and
 * forwards the chosen menu action to a caller-supplied listener. show stores the activity,
 * listener and popup, which AddMenuItemClickListener reads when a row is tapped, and doCallBack
 * relays the action. A lifecycle observer clears that stored state when the activity that last
 * called show is destroyed, so the singleton stops referencing it.
 */
package com.lorrelia.immos.view.chatSession.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorrelia.immos.view.chatSession.bubblepopview.AddressBookPopupListView;

public class AddMenuUtil {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AddMenuUtil instance;
    /**
     * Package-visible so AddMenuItemClickListener can start screens from it; null until show runs
     * and again after the owning activity is destroyed.
     */
    FragmentActivity activity;
    private AddressBookPopupListView popupView;
    private MenuItemListener callback;
    BasePopupView popWindow;
    /**
     * One click handler is created per singleton and reused for every popup built by show.
     */
    private OnItemClickListener onItemClickListener = new AddMenuItemClickListener(this);

    public static AddMenuUtil getInstance(){
        if(instance == null){
            synchronized (AddMenuUtil.class){
                if(instance == null){
                    instance = new AddMenuUtil();
                }
            }
        }
        return instance;
    }

    public void show(FragmentActivity activity , View rightTitleRightMenu, boolean isShowRead, MenuItemListener call){
        // An observer is registered only when the activity changes, so repeated show calls from
        // the same activity don't stack observers.
        if(this.activity != activity){
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if(event == Lifecycle.Event.ON_DESTROY){
                        source.getLifecycle().removeObserver(this);
                        // Clears state only if this activity is still the current owner; a later
                        // show from another activity has already replaced it.
                        releaseIfOwner(source);
                    }
                }
            });
        }
        this.activity = activity;
        callback = call;
        // A new popup view and XPopup instance are built on every call, replacing the previous
        // references.
        popupView = new AddressBookPopupListView(activity, isShowRead, onItemClickListener);
        popWindow = new XPopup.Builder(activity)
                .offsetY(XPopupUtils.dp2px(activity, 10))
                .offsetX(15)
                .isDestroyOnDismiss(true)
                .atView(rightTitleRightMenu)
                .isViewMode(true)
                .hasShadowBg(false)
                .asCustom(popupView)
                .show();
    }

    public enum TYPE_ACTION{
        TYPE_NONE,
        TYPE_CREATE_GROUP,
        TYPE_ADD_FRIENDS,
        TYPE_SCAN,
        TYPE_MESSAGE_FOR_REDAER,
    }

    final void doCallBack(TYPE_ACTION action){
        // A null callback, whether none was given or it was cleared on destroy, silently drops the
        // action.
        if(callback != null){
            callback.onMenuClicked(action);
        }
    }

    public interface MenuItemListener{
        void onMenuClicked(TYPE_ACTION which);
    }

    private void releaseIfOwner(LifecycleOwner owner){
        // Reference comparison: state set by a newer activity survives the destruction of an older
        // one.
        if(activity == owner){
            activity = null;
            callback = null;
            popupView = null;
            popWindow = null;
        }
    }
}
