/*
 * Turns a sidebar data row into a binding whose only bound expression loads the row's avatar URL
 * into the head view. The constructor fills a seven-slot array with mapBindings, passes the six
 * views to the superclass, clears the root and head tags and invalidates. setData, or setVariable
 * with id 17, stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock. If either bit was set,
 * it reads data.item.avatarUrl and hands it to
 * IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;

 /**
  * Loads the bound SidebarBean's avatar URL into the head view. The other views are only looked up
  * by id; the adapter fills them, so a search highlight is not overwritten here.
  */
 public class SidebarListItemDataLayoutBindingImpl extends SidebarListItemDataLayoutBinding { 
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // The root and the head take slots 0 and 1, so mapBindings is asked for 7 slots.
            sViewsWithIds.put(R.id.sbl_cl_parent, 2);
            sViewsWithIds.put(R.id.sbl_cb_selected, 3);
            sViewsWithIds.put(R.id.sbl_tv_title, 4);
            sViewsWithIds.put(R.id.sbl_tv_desc, 5);
            sViewsWithIds.put(R.id.sbl_line_f, 6);
        }
        @NonNull
        private final FrameLayout mboundView0;

        public SidebarListItemDataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The head fills slot 1 without an entry in sViewsWithIds, because mapBindings finds
            // views that carry expressions by the tag the layout gives them.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private SidebarListItemDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (IMUserHeadMvvmView) bindings[1]
                , (View) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                );
            this.mboundView0 = (FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            // The head's tag is cleared for the same reason as the root's, since it too was tagged
            // for binding.
            this.sblHead.setTag(null);
            setRootTag(root);
            // Sets the flags to 0x2, the invalidate-all bit, which executeBindings treats the same
            // as a data change.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites rather than ORs, so a pending 0x1 is absorbed; 0x2 & 0x3 is still
                    // nonzero, so the avatar is rebound.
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
            // Only id 17 is accepted. The cast throws ClassCastException for a value that is not a
            // SidebarBean, while null passes and clears the bean.
            if (17 == variableId) {
                setData((SidebarBean) variable);
            }
            else {
                // Any other id returns false and leaves the binding unchanged.
                variableSet = false;
            }
            return variableSet;
        }

        public void setData(@Nullable SidebarBean Data) {
            // The bean is stored before the dirty bit is set, so the rebind that this bit triggers
            // reads this bean.
            this.mData = Data;
            synchronized(this) {
                // ORs in bit 0x1, so a pending invalidate bit 0x2 is kept.
                mDirtyFlags |= 0x1L;
            }
            // Tells property listeners registered on this binding that id 17 changed.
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
                dirtyFlags = mDirtyFlags;
                // Flags are copied and zeroed in one locked step; a setData arriving during the
                // rest of this method sets new bits and gets its own rebind.
                mDirtyFlags = 0;
            }
            String dataItemAvatarUrl = null;
            // mData is read once into a local, so the null checks and the read use the same bean.
            SidebarBean data = mData;

            if ((dirtyFlags & 0x3L) != 0) {
                    // A null bean or item leaves the URL null, so the head shows its placeholder.
                    if (data != null && data.getItem() != null) {
                        // read data.item.avatarUrl
                        dataItemAvatarUrl = data.getItem().getAvatarUrl();
                    }
            }
            // Mask 0x3 covers both bits: after setData alone, 0x1 & 0x3 = 1, and after
            // invalidateAll alone, 0x2 & 0x3 = 2, so either one updates the head.
            if ((dirtyFlags & 0x3L) != 0) {
                // The helper is called even with a null URL; what it does with null is decided in
                // IMUserHeadMvvmView.
                IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.sblHead, dataItemAvatarUrl);
            }
        }
        /**
         * This initializer runs after the super constructor and before the constructor body, so
         * invalidateAll then replaces the all-ones value with 0x2.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): data
            flag 1 (0x2L): null
        flag mapping end*/
}
