/*
 * Binds a file-download screen to a FileDownloadViewModel: a file-type icon, name and size labels,
 * and an included toolbar binding. Setters and LiveData callbacks only set bits in mDirtyFlags
 * under a lock and then request a rebind. executeBindings later takes and clears those bits in one
 * step, reads the view model's MsgFile LiveData, and pushes the icon, name and size into the
 * views. The toolbar is a contained binding, so invalidation, pending checks, the lifecycle owner
 * and execution are each passed on to it after this binding's own work.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;

public class ActivityDownLoadFileLayoutBindingImpl extends ActivityDownLoadFileLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root, 1 the icon, 2 the name, 3 the size and 4
        // the included toolbar declared on slot 0's layout. Slots 5 and 6 hold views that are only
        // looked up by id and have no expression.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {4},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_open, 5);
        sViewsWithIds.put(R.id.tv_no_support, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDownLoadFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array, which the
        // private constructor then casts back into typed view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownLoadFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the toolbar and id 1 the
        // msgFileLiveData LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags that mapBindings used to find these views, leaving getTag free
        // for other use.
        this.ivFileType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so it is rebound and follows the lifecycle
        // owner together with this one.
        setContainedBinding(this.toolbar);
        this.tvFileName.setTag(null);
        this.tvFileSize.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first executeBindings fills all views even
        // when no data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-invalidate bit, and because it lies in
                // the 0xe mask used below, it alone forces every view to be recomputed.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding still has dirty bits; only after the lock is
            // released is the toolbar asked the same question.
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
        // 17 is the BR id of the data variable. Any other id is left unset and reported with
        // false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.downfile.FileDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.downfile.FileDownloadViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced and is picked up by the 0xe mask in
            // executeBindings. The lock guards the flags against the concurrent read-and-clear
            // there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData read by data binding is observed only while a lifecycle owner is set, so the
        // owner is also forwarded to the toolbar.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field changes; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeDataMsgFileLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.child.MsgFile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty. Bit 0x1 is outside the 0xe mask, so such a change
        // is applied only through executeBindingsOn(toolbar).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMsgFileLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.child.MsgFile> DataMsgFileLiveData, int fieldId) {
        // A new MsgFile value sets 0x2, which re-runs every read in the 0xe block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits set by another thread after this
            // point start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.downfile.FileDownloadViewModel viewModel = mData;
        java.lang.String viewModelGetMsgFileLiveDataFileName = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.child.MsgFile> viewModelMsgFileLiveData = null;
        com.melmetix.MiChat.vo.chat.child.MsgFile viewModelMsgFileLiveDataValue = null;
        java.lang.String viewModelGetMsgFileLiveDataUrl = null;
        long viewModelGetMsgFileLiveDataFileSize = 0;
        java.lang.String tvFileSizeAndroidStringUriFileExtensionViewModelGetMsgFileLiveDataUrlComponent1AndroidStringBlankComponent2AndroidContentContextGetRootCast = null;
        java.lang.String viewModelGetMsgFileLiveDataFileType = null;
        java.lang.String viewModelGetMsgFileLiveDataUrlFileExtension = null;
        java.lang.String tvFileSizeText = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxTintDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxFileResource = 0;

        // 0xe = 0x2 (LiveData value) | 0x4 (view model) | 0x8 (full invalidate); a toolbar-only
        // change (0x1) skips this block. For example, setData sets 0x4, and 0x4 & 0xe = 0x4, so
        // the icon, name and size are all recomputed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.msgFileLiveData
                    viewModelMsgFileLiveData = viewModel.getMsgFileLiveData();
                }
                // Re-points local field 1 at the current view model's LiveData on each pass.
                // Replacing the view model therefore moves the observation, and passing null drops
                // it.
                updateLiveDataRegistration(1, viewModelMsgFileLiveData);


                if (viewModelMsgFileLiveData != null) {
                    // read viewModel.msgFileLiveData.getValue()
                    viewModelMsgFileLiveDataValue = viewModelMsgFileLiveData.getValue();
                }


                // With no view model, LiveData or value, the name, url and type stay null and the
                // size stays 0, and those values still flow into the helper calls below.
                if (viewModelMsgFileLiveDataValue != null) {
                    // read viewModel.msgFileLiveData.getValue().fileName
                    viewModelGetMsgFileLiveDataFileName = viewModelMsgFileLiveDataValue.fileName;
                    // read viewModel.msgFileLiveData.getValue().url
                    viewModelGetMsgFileLiveDataUrl = viewModelMsgFileLiveDataValue.url;
                    // read viewModel.msgFileLiveData.getValue().fileType
                    viewModelGetMsgFileLiveDataFileType = viewModelMsgFileLiveDataValue.fileType;
                    // read viewModel.msgFileLiveData.getValue().fileSize
                    viewModelGetMsgFileLiveDataFileSize = viewModelMsgFileLiveDataValue.getFileSize();
                }


                // read FileUtils.getFileExtension(viewModel.msgFileLiveData.getValue().url)
                viewModelGetMsgFileLiveDataUrlFileExtension = com.blankj.utilcode.util.FileUtils.getFileExtension(viewModelGetMsgFileLiveDataUrl);
                // read UIUtils.getResByFileType(viewModel.msgFileLiveData.getValue().fileType, viewModel.msgFileLiveData.getValue().fileName)
                androidxDatabindingViewDataBindingSafeUnboxFileResource = com.lorrelia.immos.util.UIUtils.getResByFileType(viewModelGetMsgFileLiveDataFileType, viewModelGetMsgFileLiveDataFileName);
                // read android.text.format.Formatter.formatShortFileSize(getRoot().getContext(), viewModel.msgFileLiveData.getValue().fileSize)
                tvFileSizeAndroidStringUriFileExtensionViewModelGetMsgFileLiveDataUrlComponent1AndroidStringBlankComponent2AndroidContentContextGetRootCast = android.text.format.Formatter.formatShortFileSize(getRoot().getContext(), viewModelGetMsgFileLiveDataFileSize);

            // The size text is the extension, three spaces, then the short size. For example,
            // extension pdf and a formatted size of 2.0 MB give "pdf   2.0 MB". A null extension
            // would appear as the word null through string concatenation.
            tvFileSizeText = viewModelGetMsgFileLiveDataUrlFileExtension + "   ";
            tvFileSizeText = tvFileSizeText + tvFileSizeAndroidStringUriFileExtensionViewModelGetMsgFileLiveDataUrlComponent1AndroidStringBlankComponent2AndroidContentContextGetRootCast;
            // read ContextCompat.getDrawable(getRoot().getContext(), UIUtils.getResByFileType(...))
            androidxDatabindingViewDataBindingSafeUnboxTintDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxFileResource);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable is set as the icon's background, not as its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFileType, androidxDatabindingViewDataBindingSafeUnboxTintDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, viewModelGetMsgFileLiveDataFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileSize, tvFileSizeText);
        }
        // Runs the toolbar's pending bindings after this binding's on every pass, whether or not
        // bit 0x1 was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data.msgFileLiveData
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
