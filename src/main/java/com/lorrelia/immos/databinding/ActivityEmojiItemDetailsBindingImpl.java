/*
 * Pushes emoji and bean data into the emoji item details views, using bit flags to track which
 * inputs changed. Setters store a variable, raise its flag and request a rebind. executeBindings
 * then reads and clears the flags under the object's lock and refreshes only the views whose
 * inputs are flagged. Flag 3 is raised by invalidateAll and is part of both masks, so a full
 * invalidation refreshes every bound view. The included toolbar binding is invalidated, checked
 * and executed along with this one.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;

public class ActivityEmojiItemDetailsBindingImpl extends ActivityEmojiItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots hold the root (0), the four views with bound values (1 to 4), the included
        // toolbar (5) and the five views referenced only by ID (6 to 10).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Records that the root at slot 0 includes the toolbar layout, whose binding goes in slot
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {5},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_e_i_d, 6);
        sViewsWithIds.put(R.id.rl_download_e_i_d, 7);
        sViewsWithIds.put(R.id.progressbar_e_i_d, 8);
        sViewsWithIds.put(R.id.tv_download_e_i_d, 9);
        sViewsWithIds.put(R.id.rv_expressionDetails, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEmojiItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEmojiItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0, which
        // onFieldChange dispatches. Each array index must match the slots set up in the static
        // block, for example tvNameEID from 3 and tvAboutEID from 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorrelia.immos.widgets.IMEmojiImage) bindings[1]
            , (com.lorrelia.immos.widgets.IMImage) bindings[2]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked these views for slot mapping, since the array has already
        // been built.
        this.ivEmojiEID.setTag(null);
        this.ivIconEID.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvAboutEID.setTag(null);
        this.tvNameEID.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every bound view is filled once, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: flag 3 alone is enough because both masks in
                // executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: emoji
        if (19 == variableId) {
            setEmoji((com.lorrelia.immos.emoji.beans.EmojiPackItemBean) variable);
        }
        // 10: bean
        else if (10 == variableId) {
            setBean((com.lorrelia.immos.view.emojion.bean.EmojiPackedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmoji(@Nullable com.lorrelia.immos.emoji.beans.EmojiPackItemBean Emoji) {
        // The field is written before the flag is raised, so a pass triggered by that flag reads
        // the new value.
        this.mEmoji = Emoji;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lorrelia.immos.view.emojion.bean.EmojiPackedBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes lifecycle-aware data with the same
        // lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // 0: any property of the toolbar binding
        if (fieldId == 0) {
            synchronized(this) {
                    // A toolbar change raises flag 0, which neither mask below contains. It only
                    // keeps hasPendingBindings true until the next pass, where executeBindingsOn
                    // refreshes the toolbar itself.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during the pass
            // raises its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMark = null;
        com.lorrelia.immos.emoji.beans.EmojiPackItemBean emoji = mEmoji;
        com.lorrelia.immos.view.emojion.bean.EmojiPackedBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanEmojiBarImage = null;
        java.lang.String beanImagePaths = null;

        // Mask 0xc is bean (0x4) or full invalidation (0x8). For example, setBean alone gives 0x4,
        // so this block runs, while 0x4 & 0xa is 0 and the emoji image is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, mark, name and bar image stay null, so both texts are set to
                // null and the icon is loaded with a null image.
                if (bean != null) {
                    // read bean.mark
                    beanMark = bean.mark;
                    // read bean.name
                    beanName = bean.name;
                    // read bean.getEmojiBarImage()
                    beanEmojiBarImage = bean.getEmojiBarImage();
                }


                // read UtilIMFile.FOLDER_TEMP
                beanImagePaths = UtilIMFile.FOLDER_TEMP;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The emoji is passed even when it is null.
            com.lorrelia.immos.widgets.IMEmojiImage.loadIMEmoji(this.ivEmojiEID, emoji);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivIconEID, beanEmojiBarImage, beanImagePaths, (java.lang.Boolean) true, (int) 20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutEID, beanMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameEID, beanName);
        }
        // Runs the toolbar's own pending bindings on every pass, whichever flags were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): emoji
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
