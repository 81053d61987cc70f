/*
 * Binds one SidebarBean to a title row made of a LinearLayout root, a TextView for the bean's
 * category and an ImageView found by id. Setting data or invalidating raises a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's
 * lock, and when either bit is set it pushes category into the TextView.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;

 public class SidebarListItemTitleLayoutBindingImpl extends SidebarListItemTitleLayoutBinding { 
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Only the ImageView is looked up by resource id, into slot 2 of the bindings array;
            // slots 0 and 1, the root and the title TextView, are located by mapBindings from the
            // layout's binding tags.
            sViewsWithIds.put(R.id.iv_sbl_title, 2);
        }
        @NonNull
        private final LinearLayout mboundView0;

        public SidebarListItemTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The 3 is the size of the bindings array, one slot per view this binding tracks.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private SidebarListItemTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
            this.mboundView0 = (LinearLayout) bindings[0];
            // Resets the tags of the two views located by tag; the ImageView, found by id, keeps
            // its own.
            this.mboundView0.setTag(null);
            this.tvSblTitle.setTag(null);
            setRootTag(root);
            // Marks the binding dirty so the first pass writes the title even if setData is never
            // called; with no data yet, the TextView is given null text.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns the full-refresh bit 0x2 rather than ORing it in, which is enough
                    // because both bits fall under the same 0x3 mask in executeBindings.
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
            // Only this variable id is accepted and routed to setData; any other id returns false
            // and changes nothing, and a value that is not a SidebarBean throws
            // ClassCastException.
            if (17 == variableId) {
                setData((SidebarBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setData(@Nullable SidebarBean Data) {
            this.mData = Data;
            synchronized(this) {
                // Bit 0x1 is set under the same lock that executeBindings uses to read and clear
                // the flags.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshotting and zeroing under the lock means a setter called while this pass
                // runs sets fresh bits and schedules another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            String dataCategory = null;
            SidebarBean data = mData;

            // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
            // category is read; with a null bean dataCategory stays null and the TextView gets
            // null text.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.category
                        dataCategory = data.category;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.tvSblTitle, dataCategory);
            }
        }
        /**
         * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2L before
         * any binding runs.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): data
            flag 1 (0x2L): null
        flag mapping end*/
}
