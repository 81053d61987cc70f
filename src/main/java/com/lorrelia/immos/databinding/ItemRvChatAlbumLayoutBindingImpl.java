/*
 * Implements the chat album cell binding. setData stores a ChatAlbumBean, marks it dirty and
 * requests a rebind. executeBindings then reads the bean's thumbnail info and passes its URL and
 * cache folder to IMImage.loadIMImage for the photo view. Flags are read and cleared under the
 * object lock before anything is read. Only the photo is driven by the bean; the play icon,
 * selector and type views are exposed as fields but not written here.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemRvChatAlbumLayoutBindingImpl extends ItemRvChatAlbumLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are registered by id, in slots 2 to 5; slot 0 (root) and slot 1 (photo) are
        // filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_selector, 2);
        sViewsWithIds.put(R.id.v_selector, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
    }
    /**
     * Root ConstraintLayout kept in its own field, since the abstract parent declares no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRvChatAlbumLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 photo, 2 selector text, 3 selector view, 4 type text, 5 play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRvChatAlbumLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with data bit 0x1 it makes up mask 0x3.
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
        // Only id 17 goes to setData, the id setData notifies with. Any other id returns false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks a new bean; it is set under the same lock executeBindings uses to
            // clear the flags.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataThumbInfoCacheFolder = null;
        java.lang.String dataThumbInfoThumbUrl = null;
        com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo dataThumbInfo = null;
        com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean data = mData;

        // 0x3 matches both a new bean (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // The reads are null-guarded step by step. A null bean, or a bean whose thumbInfo
                // is null, leaves both strings null, and loadIMImage then receives null for URL
                // and folder.
                if (data != null) {
                    // read data.thumbInfo
                    dataThumbInfo = data.getThumbInfo();
                }


                if (dataThumbInfo != null) {
                    // read data.thumbInfo.cacheFolder
                    dataThumbInfoCacheFolder = dataThumbInfo.getCacheFolder();
                    // read data.thumbInfo.thumbUrl
                    dataThumbInfoThumbUrl = dataThumbInfo.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The last two arguments are the same for every cell; only the URL and folder
                // change with the bean.
                com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivPhoto, dataThumbInfoThumbUrl, dataThumbInfoCacheFolder, true, null);
        }
    }
    /**
     * Starts with every bit set; the constructor narrows it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
