/*
 * Fills a file-favorite row from a FavoriteBean. It walks data.bodyItem.msgFile to get the type,
 * name and size, and from these derives an icon drawable, the title and an extension-plus-size
 * subtitle. The bean is then passed to the included footer binding. Changes go through one
 * dirty-flag word under this object's lock: setData and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits, writes all three views whenever either low
 * bit is set, then runs the footer's bindings in the same pass.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFavorListFileLayoutBindingImpl extends ItemFavorListFileLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root in slot 0 includes the footer, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {5},
            new int[] {com.lorrelia.immos.R.layout.foot_favor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container has an id but no expression, and goes to slot 6.
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_fav_list_contet, 6);
    }
    /**
     * Bound only when slot 4 holds a view after mapping, so it can be null.
     */
    @Nullable
    private final com.lorrelia.immos.databinding.SelectFavorLayoutBinding mboundView01;
    @NonNull
    private final com.lorrelia.immos.databinding.FootFavorLayoutBinding mboundView02;

    public ItemFavorListFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavorListFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: container (6), root (0), icon (1), title
        // (2), subtitle (3).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemMFContain.setTag(null);
        this.ivMFFile.setTag(null);
        this.ivMFFileTitle.setTag(null);
        this.ivMFFileTitle2.setTag(null);
        this.mboundView01 = bindings[4] != null ? com.lorrelia.immos.databinding.SelectFavorLayoutBinding.bind((View) bindings[4]) : null;
        this.mboundView02 = (com.lorrelia.immos.databinding.FootFavorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass fills every view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, discards any other bits; 0x2 still passes the 0x3 test, so a
                // full redraw follows.
                mDirtyFlags = 0x2L;
        }
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either this row has dirty bits or the footer reports work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the data id returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 17 is the binding id of the data variable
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
        // Example: after a finished pass, flags are 0; setting a bean makes them 0x1, so the next
        // pass redraws icon, title and subtitle.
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
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the bean never triggers a
        // rebind; only a new setData call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a bean set during the view updates raises a
        // new bit and another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;
        java.lang.String dataBodyItemMsgFileFileType = null;
        java.lang.String dataBodyItemMsgFileFileName = null;
        int javaLangStringDataBodyItemMsgFileFileTypeJavaLangStringDataBodyItemMsgFileFileName = 0;
        java.lang.String dataBodyItemMsgFileExtensionAndSize = null;
        android.graphics.drawable.Drawable javaLangObjectEmptyContextContextCompatGetDrawableViewGetRootGetContextViewContextIw = null;
        com.melmetix.MiChat.interfaces.IBodyItem dataBodyItem = null;
        java.lang.String javaLangStringDataBodyItemMsgFileFileNameGetFileExtension = null;
        long dataBodyItemMsgFileGetFileSize = 0L;
        com.melmetix.MiChat.vo.chat.child.MsgFile dataBodyItemMsgFile = null;

        // The three reads are guarded step by step, but getResByFileType and getFileExtension sit
        // outside the guards. When the bean, body item or file is missing, they receive null names
        // and the size stays 0L.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.bodyItem
                    dataBodyItem = data.getBodyItem();
                }


                if (dataBodyItem != null) {
                    // read data.bodyItem.msgFile
                    dataBodyItemMsgFile = dataBodyItem.getMsgFile();
                }


                if (dataBodyItemMsgFile != null) {
                    // read data.bodyItem.msgFile.fileType
                    dataBodyItemMsgFileFileType = dataBodyItemMsgFile.fileType;
                    // read data.bodyItem.msgFile.fileName
                    dataBodyItemMsgFileFileName = dataBodyItemMsgFile.fileName;
                    // read data.bodyItem.msgFile.getFileSize()
                    dataBodyItemMsgFileGetFileSize = dataBodyItemMsgFile.getFileSize();
                }
                // read UIUtils.getResByFileType(data.bodyItem.msgFile.fileType, data.bodyItem.msgFile.fileName)
                javaLangStringDataBodyItemMsgFileFileTypeJavaLangStringDataBodyItemMsgFileFileName = com.lorrelia.immos.util.UIUtils.getResByFileType(dataBodyItemMsgFileFileType, dataBodyItemMsgFileFileName);
                // read FileUtils.getFileExtension(data.bodyItem.msgFile.fileName)
                javaLangStringDataBodyItemMsgFileFileNameGetFileExtension = com.blankj.utilcode.util.FileUtils.getFileExtension(dataBodyItemMsgFileFileName);
            // extension, three spaces, then the short formatted file size
            dataBodyItemMsgFileExtensionAndSize = (javaLangStringDataBodyItemMsgFileFileNameGetFileExtension + "   ") + (android.text.format.Formatter.formatShortFileSize(getRoot().getContext(), dataBodyItemMsgFileGetFileSize));
            // read ContextCompat.getDrawable(view.context, javaLangStringDataBodyItemMsgFileFileTypeJavaLangStringDataBodyItemMsgFileFileName)
            javaLangObjectEmptyContextContextCompatGetDrawableViewGetRootGetContextViewContextIw = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), javaLangStringDataBodyItemMsgFileFileTypeJavaLangStringDataBodyItemMsgFileFileName);
        }
        // Example: if the extension comes back as "pdf" and getFileSize is 2048, the subtitle is
        // "pdf", three spaces, then Formatter's short form of 2048 bytes for the root view's
        // context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMFFile, javaLangObjectEmptyContextContextCompatGetDrawableViewGetRootGetContextViewContextIw);
            // The title shows the raw file name, which is null when there is no file.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivMFFileTitle, dataBodyItemMsgFileFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivMFFileTitle2, dataBodyItemMsgFileExtensionAndSize);
            this.mboundView02.setData(data);
        }
        // Flushes the footer's pending bindings here so it stays in step with this row.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
