/*
 * Concrete reply-area binding that maps the layout's views into the fields declared by
 * ChatSendmsgReplyLayoutBinding and tracks a single dirty flag. The layout binds no variables and
 * observes nothing, so a rebind only clears that flag.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ChatSendMsgReplyView;
import com.lorrelia.immos.widget.BaseTextView;
import com.lorrelia.immos.widgets.IMImage;

public class ChatSendmsgReplyLayoutBindingImpl extends ChatSendmsgReplyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, which
        // is why the root ChatSendMsgReplyView is read from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_reply_icon, 1);
        sViewsWithIds.put(R.id.fl_images, 2);
        sViewsWithIds.put(R.id.iv_reply_image, 3);
        sViewsWithIds.put(R.id.iv_sound, 4);
        sViewsWithIds.put(R.id.tv_reply_nickname, 5);
        sViewsWithIds.put(R.id.tv_reply_text, 6);
        sViewsWithIds.put(R.id.iv_reply_close, 7);
    }

    public ChatSendmsgReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatSendmsgReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChatSendMsgReplyView) bindings[0]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (IMImage) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (BaseTextView) bindings[6]
            );
        // Clears the tag the inflated root carried, then setRootTag records this binding on the
        // root.
        this.clSendMsgReply.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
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
        // No variable ids exist here, so every call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
