/*
 * Connects the session bean to the two text views of one card. setBean records the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, reads the ask and answer keys, and writes them to the two TextViews. The constructor maps
 * four view slots, clears their binding tags and calls invalidateAll, so a first pass runs even
 * before any bean is set.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean;
import com.melmetix.MiChat.vo.VOGPTMsg;

/**
 * Shows bean.lastMsgAsk.key and bean.lastMsgAnswer.key. A session without one of the
 * two messages shows an empty text there. Dirty bits: 0x1 bean, 0x2 invalidate all.
 */
public class ItemHisTalkAiLayoutBindingImpl extends ItemHisTalkAiLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the more icon is looked up by id, into slot 3. The root and the two text views fill
        // slots 0 to 2 from their binding tags.
        sViewsWithIds.put(R.id.iv_ta_more, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHisTalkAiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, ask text, answer text and the more icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHisTalkAiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: the bean is read as a plain object and no field changes
        // are watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears each bound view's binding tag once the view sits in its slot.
        this.mboundView0.setTag(null);
        this.tvHisAsk.setTag(null);
        this.tvHisAnswer.setTag(null);
        setRootTag(root);
        // Without this, the texts would stay as inflated until setBean is called. With a null
        // bean, the first pass writes empty strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value drops to 0x2 here.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is taken. Any other id leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setBean((TalkAiHisSessionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable TalkAiHisSessionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is set under the same lock that
            // executeBindings uses to take the bits.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 10 changed, before the views
        // are redrawn.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setBean arriving during the pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalkAiHisSessionBean bean = mBean;
        String beanLastMsgAskKey = null;
        String beanLastMsgAnswerKey = null;
        VOGPTMsg beanLastMsgAsk = null;
        VOGPTMsg beanLastMsgAnswer = null;

        // Either bit reaches the reads. After setBean the flags are 0x1, and 0x1 & 0x3 = 0x1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. A null bean, or a null
        // lastMsgAsk, gives that view an empty string; a message whose key is null passes null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.lastMsgAsk
                    beanLastMsgAsk = bean.lastMsgAsk;
                    // read bean.lastMsgAnswer
                    beanLastMsgAnswer = bean.lastMsgAnswer;
                }
                // read bean.lastMsgAsk.key
                beanLastMsgAskKey = beanLastMsgAsk != null ? beanLastMsgAsk.key : "";
                // read bean.lastMsgAnswer.key
                beanLastMsgAnswerKey = beanLastMsgAnswer != null ? beanLastMsgAnswer.key : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written on every pass that runs, even when only one message changed.
            TextViewBindingAdapter.setText(this.tvHisAsk, beanLastMsgAskKey);
            TextViewBindingAdapter.setText(this.tvHisAnswer, beanLastMsgAnswerKey);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
