/*
 * Binds the chat session's title to the multi-select toolbar's title view. setChatSession stores
 * the session, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * reads the title whenever either bit is set and passes it, possibly null, to the TextView.
 * setClickToobar only stores the listener.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityChatMsgToolbarMultiselectBindingImpl extends ActivityChatMsgToolbarMultiselectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back image and the counter are found by id into slots 2 and 3; slots 0 and 1, the
        // toolbar and the title, are the views that carry binding expressions.
        sViewsWithIds.put(R.id.tv_chat_msg_multiSelect_back, 2);
        sViewsWithIds.put(R.id.tv_chat_msg_multiSelect_number, 3);
    }

    public ActivityChatMsgToolbarMultiselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChatMsgToolbarMultiselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the two views that carry binding expressions, the toolbar and the
        // title.
        this.toolbarChatMsgMultiSelect.setTag(null);
        this.tvChatMsgMultiSelectTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 15 select chatSession and clickToobar; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 13: chatSession, 15: clickToobar
        if (13 == variableId) {
            setChatSession((com.lorrelia.immos.view.chatSession.bean.ChatSessionBean) variable);
        }
        else if (15 == variableId) {
            setClickToobar((com.lorrelia.immos.interfaces.IToolBarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatSession(@Nullable com.lorrelia.immos.view.chatSession.bean.ChatSessionBean ChatSession) {
        this.mChatSession = ChatSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setClickToobar(@Nullable com.lorrelia.immos.interfaces.IToolBarClickListener ClickToobar) {
        this.mClickToobar = ClickToobar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter call during binding schedules a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatSessionTitle = null;
        com.lorrelia.immos.view.chatSession.bean.ChatSessionBean chatSession = mChatSession;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null session the title stays null, and the view is given null text.
                if (chatSession != null) {
                    // read chatSession.getTitle()
                    chatSessionTitle = chatSession.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatMsgMultiSelectTitle, chatSessionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
