/*
 * Concrete reply-block binding that resolves its views once through ViewDataBinding.mapBindings
 * and has no expressions to evaluate. Its dirty flag follows the library cycle: invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag.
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

public class ItemChatMsgViewTextReplyLayoutBindingImpl extends ItemChatMsgViewTextReplyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, which is
        // not keyed by id here, giving the eight slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reply_tip, 1);
        sViewsWithIds.put(R.id.fl_images, 2);
        sViewsWithIds.put(R.id.iv_reply_image, 3);
        sViewsWithIds.put(R.id.iv_sound, 4);
        sViewsWithIds.put(R.id.tv_reply_nickname, 5);
        sViewsWithIds.put(R.id.tv_reply_text, 6);
        sViewsWithIds.put(R.id.tv_reply_text_ext, 7);
    }

    public ItemChatMsgViewTextReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatMsgViewTextReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: bindings[1] is tv_reply_tip, so it is passed
        // last, as tvReplyTip.
        super(bindingComponent, root, 0
            , (ChatSendMsgReplyView) bindings[0]
            , (FrameLayout) bindings[2]
            , (IMImage) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (BaseTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the tag on the root that mapBindings read; setRootTag then records this binding
        // on the root view.
        this.clMsgReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough because there is nothing else to track; any non-zero value
                // makes hasPendingBindings report true.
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
        boolean variableSet = true;
            // No variables exist in this class, so the argument is dropped and true comes back for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flag, and hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
