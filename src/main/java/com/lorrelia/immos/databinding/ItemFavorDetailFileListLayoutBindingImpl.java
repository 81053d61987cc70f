/*
 * Fills a file row from a FavoriteBean by walking from the data to its body item and then to its
 * message file. It writes the file name, an extension-and-size line and a type icon. setData sets
 * the data bit and requests a rebind, and invalidateAll sets a refresh bit. executeBindings takes
 * and clears both bits under the lock and recomputes every value when either is set. Each link of
 * the walk is null-checked, so a missing link leaves type and name null and the size at zero
 * instead of throwing.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFavorDetailFileListLayoutBindingImpl extends ItemFavorDetailFileListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFavorDetailFileListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container, icon and the two text views, located by binding tags since no id
        // map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFavorDetailFileListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags the mapping step used to find these views.
        this.itemMFContain.setTag(null);
        this.ivFDCFile.setTag(null);
        this.ivFDCFileTitle.setTag(null);
        this.ivFDCFileTitle2.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first pass renders even when no data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the refresh bit alone, which still
                // matches the 0x3 mask.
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
        // 17 is this layout's id for its data variable; any other id returns false.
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
        // Notifies observers of property 17, then schedules the pass that recomputes the row.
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
            // Snapshot-and-clear under the lock keeps a concurrent setData from being lost: it
            // sets a new bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every output starts null or zero, so a null link further along flows through as empty
        // values.
        java.lang.String ivFDCFileTitle2SizeDescription = null;
        java.lang.String dataBodyItemMsgFileFileType = null;
        java.lang.String dataBodyItemMsgFileFileName = null;
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;
        android.graphics.drawable.Drawable fileTypeDrawable = null;
        com.melmetix.MiChat.interfaces.IBodyItem dataBodyItem = null;
        // Stays zero whenever any link is null, so the size text then formats a zero byte count.
        long dataBodyItemMsgFileFileSize = 0;
        java.lang.String formattedFileSize = null;
        java.lang.String UtilsFileUtilsGetFileExtensionDataBodyItemMsgFileFileName = null;
        com.melmetix.MiChat.vo.chat.child.MsgFile dataBodyItemMsgFileGetMsgFile = null;
        int fileTypeRes = 0;

        // Either bit recomputes all values, since the single data variable feeds every view in the
        // row.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.bodyItem
                    dataBodyItem = data.getBodyItem();
                }


                if (dataBodyItem != null) {
                    // read data.bodyItem.msgFile
                    dataBodyItemMsgFileGetMsgFile = dataBodyItem.getMsgFile();
                }


                // fileType and fileName are read as fields, while the size goes through
                // getFileSize.
                if (dataBodyItemMsgFileGetMsgFile != null) {
                    // read data.bodyItem.msgFile.fileType
                    dataBodyItemMsgFileFileType = dataBodyItemMsgFileGetMsgFile.fileType;
                    // read data.bodyItem.msgFile.fileName
                    dataBodyItemMsgFileFileName = dataBodyItemMsgFileGetMsgFile.fileName;
                    // read data.bodyItem.msgFile.getFileSize()
                    dataBodyItemMsgFileFileSize = dataBodyItemMsgFileGetMsgFile.getFileSize();
                }


                // read UiUtils.getResByFileType(data.bodyItem.msgFile.fileType, data.bodyItem.msgFile.fileName)
                fileTypeRes = com.lorrelia.immos.util.UIUtils.getResByFileType(dataBodyItemMsgFileFileType, dataBodyItemMsgFileFileName);
                // read FileUtils.getFileExtension(data.bodyItem.msgFile.fileName)
                UtilsFileUtilsGetFileExtensionDataBodyItemMsgFileFileName = com.blankj.utilcode.util.FileUtils.getFileExtension(dataBodyItemMsgFileFileName);
                // read Formatter.formatShortFileSize(getRoot().getContext(), data.bodyItem.msgFile.fileSize)
                formattedFileSize = android.text.format.Formatter.formatShortFileSize(getRoot().getContext(), dataBodyItemMsgFileFileSize);
                // The icon resource id comes from UIUtils.getResByFileType, called with the type
                // and name read above. The size comes from Formatter.formatShortFileSize in the
                // root view's context. For example, if the extension is "pdf" and the size text
                // "2.1 MB", the second line reads "pdf   2.1 MB".
                fileTypeDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fileTypeRes);

                // extension and size separated by three spaces
                ivFDCFileTitle2SizeDescription = UtilsFileUtilsGetFileExtensionDataBodyItemMsgFileFileName + "   " + formattedFileSize;
        }
        // Uses the same mask as above, so views are written only after their values were
        // recomputed. Outside that case the locals are still null and would blank the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null drawable clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFDCFile, fileTypeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivFDCFileTitle, dataBodyItemMsgFileFileName);
            // Shows the concatenated extension-and-size string built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivFDCFileTitle2, ivFDCFileTitle2SizeDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
