/*
 * Binds a favourite bean to an audio row: a play button whose icon follows the bean's playing
 * flag, a text with the audio duration formatted in seconds, and an included footer binding that
 * receives the same bean. Dirty bits set by setData or invalidateAll are consumed in
 * executeBindings, which recomputes every value when bit 0 or 1 is set and then runs the footer's
 * pending bindings regardless. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the footer, so the two bindings refresh and report together.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemFavorListAudioLayoutBindingImpl extends ItemFavorListAudioLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: root at 0, button and title at 1 and 2, a view wrapped as a select
        // binding at 3, the footer include at 4 and the content container at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {4},
            new int[] {com.lorrelia.immos.R.layout.foot_favor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container is located by id into slot 5, and unlike the bound views its tag
        // is not cleared below.
        sViewsWithIds.put(R.id.cl_fav_list_contet, 5);
    }
    // views
    @Nullable
    private final com.lorrelia.immos.databinding.SelectFavorLayoutBinding mboundView01;
    @NonNull
    private final com.lorrelia.immos.databinding.FootFavorLayoutBinding mboundView1;

    public ItemFavorListAudioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavorListAudioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemMFContain.setTag(null);
        this.ivMFAudio.setTag(null);
        this.ivMFAudioTitle.setTag(null);
        // The select binding is optional: when slot 3 is empty the field stays null, and
        // executeBindings passes it no data.
        this.mboundView01 = bindings[3] != null ? com.lorrelia.immos.databinding.SelectFavorLayoutBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (com.lorrelia.immos.databinding.FootFavorLayoutBinding) bindings[4];
        // Marks this binding as the footer's container, so the footer's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated too, so a full rebind also refreshes its own views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the footer has dirty flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.favor.beans.FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String recordDesc = null;
        com.lorrelia.immos.view.favor.beans.FavoriteBean Data = mData;
        boolean DataIsPlaying = false;
        com.melmetix.MiChat.interfaces.IBodyItem DataBodyItem = null;
        android.graphics.drawable.Drawable recordPlayIcon = null;
        com.melmetix.MiChat.vo.chat.child.MsgAudio DataBodyItemMsgAudio = null;
        long DataBodyItemMsgAudioDuration = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.isPlaying
                    DataIsPlaying = Data.isPlaying;
                    // read Data.bodyItem
                    DataBodyItem = Data.getBodyItem();
                }
            // A null bean leaves isPlaying false, so the icon below resolves to ic_chat_sound_n; a
            // playing bean gets ic_chat_sound, loaded with AppCompatResources from the button's
            // context.
            if((dirtyFlags & 0x3L) != 0) {
                if(DataIsPlaying) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read Data.isPlaying ? @drawable/ic_chat_sound : @drawable/ic_chat_sound_n
                    recordPlayIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMFAudio.getContext(), DataIsPlaying ? com.lorrelia.immos.R.drawable.ic_chat_sound : com.lorrelia.immos.R.drawable.ic_chat_sound_n);
            if(DataBodyItem != null) {
                // read Data.bodyItem.msgAudio
                DataBodyItemMsgAudio = DataBodyItem.getMsgAudio();
            }


            // With no audio item the duration stays 0; the long is narrowed to int before
            // formatSecondTime, keeping only its low 32 bits.
            if(DataBodyItemMsgAudio != null) {
                // read Data.bodyItem.msgAudio.duration
                DataBodyItemMsgAudioDuration = DataBodyItemMsgAudio.getDuration();
            }


                    // read (int) Data.bodyItem.msgAudio.duration
                    recordDesc = com.lorrelia.immos.util.TimeConvertUtils.formatSecondTime((int) DataBodyItemMsgAudioDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMFAudio, recordPlayIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivMFAudioTitle, recordDesc);
            // The footer receives the same bean, possibly null; its views change when
            // executeBindingsOn runs it just after.
            this.mboundView1.setData(Data);
        }
        // Runs outside the dirty check, so footer changes requested on their own are applied even
        // when this row's flags were clear.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
        flag 2 (0x4L): Data.isPlaying ? @drawable/ic_chat_sound : @drawable/ic_chat_sound_n
        flag 3 (0x8L): Data.isPlaying ? @drawable/ic_chat_sound : @drawable/ic_chat_sound_n
    flag mapping end*/
}
