/*
 * Implements the require-item binding: it keeps two EditTexts in step with a RequirelistDTO's
 * title and desc in both directions. Setting data marks a dirty flag and requests a rebind.
 * executeBindings then copies the model strings into the fields and, on a full invalidation,
 * installs text watchers. Those watchers push user edits back into the model through setTitle and
 * setDesc. mDirtyFlags is guarded by synchronized(this) because setters and the binding pass may
 * run at different times.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Two dirty bits drive everything: 0x1 means data changed and 0x2 means a full invalidation.
 */
public class ItemAiRequireLayoutBindingImpl extends ItemAiRequireLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These map view IDs to slots in the bindings array; slots 1 and 2 for the EditTexts are
        // absent here, so mapBindings must locate those views by tag instead.
        sViewsWithIds.put(R.id.iv_clear_com, 3);
        sViewsWithIds.put(R.id.tv_yq, 4);
        sViewsWithIds.put(R.id.tv_explain, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;
    // Inverse Binding Event Handlers
    private InverseBindingListener etExplainTextListener = new InverseBindingListener() {
        // Runs on each text change in etExplain and writes the text into data's desc. While no
        // model is set, edits are dropped because of the null check.
        @Override
        public void onChange() {
            // Inverse of data.desc
            //         is data.setDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etExplain);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean.SublistDTO.RequirelistDTO data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same as the etExplain listener, but for etRequire and the model's title.
     */
    private InverseBindingListener etRequireTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.title
            //         is data.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRequire);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean.SublistDTO.RequirelistDTO data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ItemAiRequireLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAiRequireLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 2 is etExplain, 1 is etRequire, 3 is ivClearCom, 5 is tvExplain and
        // 4 is tvYq, which differs from the constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the two EditTexts and the root.
        this.etExplain.setTag(null);
        this.etRequire.setTag(null);
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass both sets the text and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because the 0x3 masks below include 0x2, a full
                // invalidation still refreshes both texts.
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
        // 17 is the only variable ID accepted; any other ID returns false and nothing changes.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean.SublistDTO.RequirelistDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean.SublistDTO.RequirelistDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only the data bit. A later pass refreshes the text but does not re-add
            // watchers; for example, setData(x) after the first bind leaves flags at 0x1, and only
            // the two setText calls run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setData that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String modelDescGet = null;
        com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean.SublistDTO.RequirelistDTO data = mData;
        java.lang.String modelTitleGet = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, both strings stay null and the fields are given null text.
                if (data != null) {
                    // read data.desc
                    modelDescGet = data.getDesc();
                    // read data.title
                    modelTitleGet = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExplain, modelDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRequire, modelTitleGet);
        }
        // Watchers are installed only on a full invalidation, so they are not stacked on every
        // data change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExplain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etExplainTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRequire, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRequireTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
