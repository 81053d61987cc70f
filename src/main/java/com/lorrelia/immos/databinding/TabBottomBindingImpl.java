/*
 * Turns four tab-selection booleans into text colors for the chat, friend, meet and mine labels of
 * the bottom bar. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings then takes the accumulated bits and recolors only the labels whose bit, or the
 * full-refresh bit 0x10, is set. Every color is R.color.tab_sel or R.color.tab_nor, read from the
 * label's own resources, and each method that touches mDirtyFlags does so under the object's lock.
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

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.badgeview.BadgeContainer;
import com.lorrelia.immos.view.mainactivity.widgets.MainBottomBar;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

 public class TabBottomBindingImpl extends TabBottomBinding { 
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Views with no binding expression are found by id into slots 5 to 15; slots 0 to 4
            // hold the root bottom bar and the four label TextViews, which mapBindings locates by
            // their layout tags.
            sViewsWithIds.put(R.id.shadow_layout, 5);
            sViewsWithIds.put(R.id.clSession, 6);
            sViewsWithIds.put(R.id.v_session_badge_target, 7);
            sViewsWithIds.put(R.id.ivSessionIcon, 8);
            sViewsWithIds.put(R.id.clContact, 9);
            sViewsWithIds.put(R.id.v_contact_badge_target, 10);
            sViewsWithIds.put(R.id.ivSessionContactIcon, 11);
            sViewsWithIds.put(R.id.cl_meet, 12);
            sViewsWithIds.put(R.id.iv_meet, 13);
            sViewsWithIds.put(R.id.clMine, 14);
            sViewsWithIds.put(R.id.ivSessionMineIcon, 15);
        }

        public TabBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 16 slots, one per index from 0 to 15.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        }
        private TabBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The cast order must match the parameter order of TabBottomBinding's constructor;
            // slot 9 goes to clContact and slot 6 to clSession, and since both are BadgeContainer,
            // swapping the two casts would bind the wrong container with no error.
            super(bindingComponent, root, 0
                , (MainBottomBar) bindings[0]
                , (BadgeContainer) bindings[9]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[14]
                , (BadgeContainer) bindings[6]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[15]
                , (ShadowLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[7]
                );
            // Only the tag-located views have their tags reset; the id-located ones keep theirs.
            this.bottomToolbar.setTag(null);
            this.tvChat.setTag(null);
            this.tvFriend.setTag(null);
            this.tvMeet.setTag(null);
            this.tvMine.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14,
                    // 0x18), so this single bit makes the next pass recolor all four labels.
                    mDirtyFlags = 0x10L;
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
            // Ids 7, 8, 6 and 9 route to the friend, meet, chat and mine setters; a null or
            // non-Boolean value throws when unboxed, and any other id returns false.
            if (7 == variableId) {
                setBIsFriendSel((boolean) variable);
            }
            else if (8 == variableId) {
                setBIsMeetSel((boolean) variable);
            }
            else if (6 == variableId) {
                setBIsChatSel((boolean) variable);
            }
            else if (9 == variableId) {
                setBIsMineSel((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setBIsFriendSel(boolean BIsFriendSel) {
            this.mBIsFriendSel = BIsFriendSel;
            synchronized(this) {
                // Friend uses bit 0x1, meet 0x2, chat 0x4 and mine 0x8; ORing means several
                // changes made before one pass are all applied together.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            // The rebind is requested after notifying listeners, even when the new value equals
            // the old one.
            super.requestRebind();
        }
        public void setBIsMeetSel(boolean BIsMeetSel) {
            this.mBIsMeetSel = BIsMeetSel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        public void setBIsChatSel(boolean BIsChatSel) {
            this.mBIsChatSel = BIsChatSel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        public void setBIsMineSel(boolean BIsMineSel) {
            this.mBIsMineSel = BIsMineSel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, so a field change never marks this binding dirty.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and clear under the lock; bits that setters raise during this pass stay
                // in mDirtyFlags for the next one.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Each field is copied to a local once, so all four colors come from a single read of
            // the flags.
            boolean mBIsFriendSel = this.mBIsFriendSel;
            boolean mBIsMeetSel = this.mBIsMeetSel;
            boolean mBIsChatSel = this.mBIsChatSel;
            boolean mBIsMineSel = this.mBIsMineSel;
            int tvFriendTextColor = 0;
            int tvMeetTextColor = 0;
            int tvChatTextColor = 0;
            int tvMineTextColor = 0;

            // Each block runs only if its own bit or the full-refresh bit is present; otherwise
            // its color local stays 0, and it is never applied because the setTextColor checks
            // below use the same mask.
            if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(mBIsFriendSel) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read bIsFriendSel ? @color/tab_sel : @color/tab_nor
                tvFriendTextColor = ((mBIsFriendSel) ? (getColorFromResource(tvFriend, R.color.tab_sel)) : (getColorFromResource(tvFriend, R.color.tab_nor)));
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if((dirtyFlags & 0x12L) != 0) {
                    if(mBIsMeetSel) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read bIsMeetSel ? @color/tab_sel : @color/tab_nor
                tvMeetTextColor = ((mBIsMeetSel) ? (getColorFromResource(tvMeet, R.color.tab_sel)) : (getColorFromResource(tvMeet, R.color.tab_nor)));
            }
            // Worked case: if only setBIsChatSel(true) was called, dirtyFlags is 0x4; 0x4 & 0x11
            // is zero, so tvFriend kept its color above, while 0x4 & 0x14 is non-zero, so chat
            // resolves to tab_sel here.
            if ((dirtyFlags & 0x14L) != 0) {
                if((dirtyFlags & 0x14L) != 0) {
                    if(mBIsChatSel) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read bIsChatSel ? @color/tab_sel : @color/tab_nor
                tvChatTextColor = ((mBIsChatSel) ? (getColorFromResource(tvChat, R.color.tab_sel)) : (getColorFromResource(tvChat, R.color.tab_nor)));
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if((dirtyFlags & 0x18L) != 0) {
                    if(mBIsMineSel) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read bIsMineSel ? @color/tab_sel : @color/tab_nor
                tvMineTextColor = ((mBIsMineSel) ? (getColorFromResource(tvMine, R.color.tab_sel)) : (getColorFromResource(tvMine, R.color.tab_nor)));
            }
            // Colors are applied only after all four are resolved, each behind the mask that
            // computed it, so a placeholder 0 never reaches a label.
            if ((dirtyFlags & 0x14L) != 0) {
                this.tvChat.setTextColor(tvChatTextColor);
            }
            if ((dirtyFlags & 0x11L) != 0) {
                this.tvFriend.setTextColor(tvFriendTextColor);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                this.tvMeet.setTextColor(tvMeetTextColor);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                this.tvMine.setTextColor(tvMineTextColor);
            }
        }
        /**
         * The all-ones start is overwritten with 0x10L by invalidateAll in the constructor.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): bIsFriendSel
            flag 1 (0x2L): bIsMeetSel
            flag 2 (0x4L): bIsChatSel
            flag 3 (0x8L): bIsMineSel
            flag 4 (0x10L): null
            flags 5-12 (0x20L-0x1000L): branch taken for each text color
        flag mapping end*/
}
