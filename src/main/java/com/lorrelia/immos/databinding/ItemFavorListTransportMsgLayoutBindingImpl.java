/*
 * Binds a FavoriteBean to a favourites list row that shows a head image and up to two
 * transport-message entries, each made of a name line and a content line, plus an included footer
 * binding. setData stores the bean, sets dirty bit 0x1 and schedules a rebind, and invalidateAll
 * sets bit 0x2. executeBindings later copies and clears those bits under the lock and pushes
 * values to the views. The footer binding is invalidated with this row, checked for pending work
 * and given the same lifecycle owner, so the two stay in step.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavorListTransportMsgLayoutBindingImpl extends ItemFavorListTransportMsgLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 10 slots. Slot 0 is the row container and 1 to 5 are the image and
        // the four text views. Slot 6 is the select layout, 7 is the included footer, and 8 and 9
        // are the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {7},
            new int[] {com.lorrelia.immos.R.layout.foot_favor_layout});
        sViewsWithIds = new SparseIntArray();
        // These views are known only by id, and mapBindings places them at slots 8 and 9 so the
        // constructor can cast them.
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_title_f_l_tm, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_fav_list_contet, 9);
    }
    // views
    @Nullable
    private final com.lorrelia.immos.databinding.SelectFavorLayoutBinding mboundView0;
    @NonNull
    private final com.lorrelia.immos.databinding.FootFavorLayoutBinding mboundView01;

    public ItemFavorListTransportMsgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFavorListTransportMsgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Each view found through its tag during mapBindings has that tag cleared once it has been
        // cast.
        this.itemMFContain.setTag(null);
        this.ivTMHead.setTag(null);
        this.mboundView0 = bindings[6] != null ? SelectFavorLayoutBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (com.lorrelia.immos.databinding.FootFavorLayoutBinding) bindings[7];
        // Registering the footer as contained ties its rebinds to this binding.
        setContainedBinding(this.mboundView01);
        this.tvTMContent1.setTag(null);
        this.tvTMContent2.setTag(null);
        this.tvTMName1.setTag(null);
        this.tvTMName2.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x2, so the first executeBindings runs both the data branch
        // and the one-off cache-folder branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of OR-ing them is enough because 0x2 falls inside every mask
        // tested in executeBindings, so a full pass follows whatever was pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer also counts, so a caller waiting on this row waits on the
        // footer too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted and routed to setData. Any other id returns false and
        // stores nothing. A non-null object that is not a FavoriteBean makes the cast throw
        // ClassCastException.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.favor.beans.FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setData right after construction
            // still gets the cache folder set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData that arrives mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTransportMsgNameByPos1 = null;
        java.lang.String dataUrlImg = null;
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;
        java.lang.String dataTransportMsgNameByPos0 = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewIntegerGONE = 0;
        java.lang.String dataTransportMsgContentByPos1 = null;
        boolean dataUrlImgIsEmpty = false;
        java.lang.String dataTransportMsgContentByPos0 = null;

        // This runs when the data changed (0x1) or everything was invalidated (0x2). With a null
        // bean every string stays null and the head image ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.TransportMsgNameByPos1
                    dataTransportMsgNameByPos1 = data.getTransportMsgNameByPos(1);
                    // read data.transportMsgImg
                    dataUrlImg = data.getTransportMsgImg();
                    // read data.TransportMsgNameByPos0
                    dataTransportMsgNameByPos0 = data.getTransportMsgNameByPos(0);
                    // read data.TransportMsgContentByPos1
                    dataTransportMsgContentByPos1 = data.getTransportMsgContentByPos(1);
                    // read data.TransportMsgContentByPos0
                    dataTransportMsgContentByPos0 = data.getTransportMsgContentByPos(0);
                }


                // read !TextUtils.isEmpty(data.transportMsgImg)
                dataUrlImgIsEmpty = !android.text.TextUtils.isEmpty(dataUrlImg);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUrlImgIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !TextUtils.isEmpty(data.transportMsgImg) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxDataViewIntegerGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(dataUrlImgIsEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean whose transportMsgImg is "" gives dataUrlImgIsEmpty false, so ivTMHead
        // is GONE, while any non-empty string makes it VISIBLE. Position 0 fills the first
        // name/content pair and position 1 the second.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivTMHead.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataViewIntegerGONE);
            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivTMHead, dataUrlImg);
            // The footer receives the same bean, and its views update when executeBindingsOn runs
            // below.
            this.mboundView01.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTMContent1, dataTransportMsgContentByPos0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTMContent2, dataTransportMsgContentByPos1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTMName1, dataTransportMsgNameByPos0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTMName2, dataTransportMsgNameByPos1);
        }
        // This runs only when 0x2 is set, that is after invalidateAll, so a plain setData does not
        // reapply the folder.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivTMHead.setCacheFolder(com.lorrelia.filemanager.UtilIMFile.FOLDER_FAVOURITE);
        }
        // Runs the footer's pending bindings in this same pass, after its data was set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(data.transportMsgImg) ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): !TextUtils.isEmpty(data.transportMsgImg) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
