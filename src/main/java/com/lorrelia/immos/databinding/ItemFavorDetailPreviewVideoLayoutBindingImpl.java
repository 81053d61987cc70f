/*
 * Binds a FavoriteBean to the video preview row by loading the video's cover into the IMImage
 * view. setData stores the bean, sets bit 0x1, notifies observers and requests a rebind;
 * invalidateAll sets 0x2 instead. When executeBindings runs, either bit causes it to read the
 * bean's body item, cover URL and key, and to call IMImage.loadIMImage with the favourites folder.
 * Field reads happen under no lock; only the dirty flags are guarded by synchronized(this).
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMImage;
import com.melmetix.MiChat.interfaces.IBodyItem;

/**
 * Loads the video's cover (bodyItem.subResURL) from the favourites cache with the
 * favourite's key. Dirty bits: 0x1 data, 0x2 invalidate all.
 */
public class ItemFavorDetailPreviewVideoLayoutBindingImpl extends ItemFavorDetailPreviewVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the play mark is found by id, in slot 2. The cover view has a binding expression,
        // so it reaches slot 1 through its layout tag, and the array holds 3 entries.
        sViewsWithIds.put(R.id.iv_f_d_c_play, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFavorDetailPreviewVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFavorDetailPreviewVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IMImage) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cover view's layout tag was only needed for mapping, so it is cleared here.
        this.ivFDCImage.setTag(null);
        setRootTag(root);
        // The constructor ends by requesting a first pass with bit 0x2. That pass loads the cover
        // even if setData is never called, with null arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for everything. 0x1 is the data bit set by setData.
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
        // 17 is the same id that setData reports through notifyPropertyChanged. Any other id
        // returns false, so callers can tell the variable was not taken.
        if (17 == variableId) {
            setData((FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the data property changed before the rebind is
        // scheduled.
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
        FavoriteBean data = mData;
        String dataRealEncryptKey = null;
        IBodyItem dataBodyItem = null;
        String dataBodyItemSubResURL = null;

        // Example: after setData(bean) the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is read.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it is read as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the body item, key and URL null.
                if (data != null) {
                    // read data.bodyItem
                    dataBodyItem = data.getBodyItem();
                    // read data.realEncryptKey
                    dataRealEncryptKey = data.getRealEncryptKey();
                }
                // The cover URL is read only when the bean has a body item. Without one, the URL
                // stays null while the key may still be set.
                if (dataBodyItem != null) {
                    // read data.bodyItem.subResURL
                    dataBodyItemSubResURL = dataBodyItem.getSubResURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL, the favourites folder and the bean's key go to IMImage.loadIMImage
            // together. The key comes from getRealEncryptKey on the same bean.
            IMImage.loadIMImage(this.ivFDCImage, dataBodyItemSubResURL, UtilIMFile.FOLDER_FAVOURITE, dataRealEncryptKey);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
