/*
 * Connects the file picker layout to a FilePickerActivity.BtnTabClick handler. The constructor
 * maps the inflated view tree into ten slots, passes them to the parent class, then schedules a
 * first bind. Setting the handler marks a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the instance lock; when the handler bits are set, it attaches
 * five click listeners, each forwarding to one handler method. The included toolbar binding is
 * kept in step on invalidation, pending checks, lifecycle owner and every bind pass.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFilePickerBindingImpl extends ActivityFilePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots are: the root (0), five tagged bound views (1 to 5), the included toolbar
        // (6) and three views found by id (7 to 9). The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root layout in slot 0 includes toolbar_mvvm, and the binding for that include is
        // stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {6},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views that have ids but no bound expressions get fixed slots, so the parent class can
        // still hold direct references to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.fl_filePicker_content, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_filePicker_bottom, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_filePicker_size, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mBtnClickOnClickAllAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one adapter object so that rebinds reuse it instead of allocating
     * a new one. It stays null until a non-null handler is first bound.
     */
    @Nullable
    private OnClickListenerImpl mBtnClickOnClickCommonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mBtnClickOnClickConfirmAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mBtnClickOnClickQQAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mBtnClickOnClickWXAndroidViewViewOnClickListener;

    public ActivityFilePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the ten slots described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFilePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; here that is only the included toolbar
        // binding, which is local id 0 in onFieldChange. The casts pass the slots in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to locate the bound views while mapping, so they do not
        // remain on the views.
        this.btnFilePickerAll.setTag(null);
        this.btnFilePickerCommon.setTag(null);
        this.btnFilePickerQq.setTag(null);
        this.btnFilePickerWx.setTag(null);
        // Registers the toolbar binding as a child so that it is bound together with this binding.
        setContainedBinding(this.includeFilePickerToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilePickerConfirm.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first bind. As a result,
        // the listener branch runs once even before any handler is set, and assigns null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation. It falls inside the 0x6 mask tested in
                // executeBindings, so every listener is reassigned on the next pass; plain
                // assignment is enough here.
                mDirtyFlags = 0x4L;
        }
        // The child binding keeps its own dirty state, separate from these flags, so it has to be
        // invalidated separately.
        includeFilePickerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flags are zero.
        if (includeFilePickerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the same id that setBtnClick notifies, is accepted. Any other id
        // returns false and the value is ignored.
        if (11 == variableId) {
            setBtnClick((com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBtnClick(@Nullable com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick BtnClick) {
        this.mBtnClick = BtnClick;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed; executeBindings tests it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // This only schedules a rebind; the listeners are not swapped until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that both bindings observe with one lifecycle
        // owner.
        includeFilePickerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFilePickerToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFilePickerToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeFilePickerToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 records a change in the toolbar binding. It lies outside the 0x6
                    // mask, so on its own it leaves the click listeners untouched and only
                    // executeBindingsOn does work.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id returns false and sets no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter call that arrives during
        // this pass therefore sets fresh bits and gets its own rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so all five listeners point at the same object even if
        // setBtnClick runs meanwhile.
        com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick btnClick = mBtnClick;
        OnClickListenerImpl4 btnClickOnClickWXAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 btnClickOnClickConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 btnClickOnClickQQAndroidViewViewOnClickListener = null;
        OnClickListenerImpl btnClickOnClickCommonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 btnClickOnClickAllAndroidViewViewOnClickListener = null;

        // This branch runs when flag 0x2 (handler set) or 0x4 (full invalidation) is present; 0x1
        // alone skips it. For example, after setBtnClick the flags are 0x2, and 0x2 & 0x6 = 0x2,
        // so the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the five locals stay null. The second block then calls
                // setOnClickListener(null) on every view, and clicks stop reaching the handler.
                if (btnClick != null) {
                    // read btnClick::onClickCommon
                    btnClickOnClickCommonAndroidViewViewOnClickListener = mBtnClickOnClickCommonAndroidViewViewOnClickListener;
                    if (btnClickOnClickCommonAndroidViewViewOnClickListener == null) {
                        btnClickOnClickCommonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mBtnClickOnClickCommonAndroidViewViewOnClickListener = btnClickOnClickCommonAndroidViewViewOnClickListener;
                    }
                    btnClickOnClickCommonAndroidViewViewOnClickListener = btnClickOnClickCommonAndroidViewViewOnClickListener.setValue(btnClick);
                    // read btnClick::onClickAll
                    btnClickOnClickAllAndroidViewViewOnClickListener = mBtnClickOnClickAllAndroidViewViewOnClickListener;
                    if (btnClickOnClickAllAndroidViewViewOnClickListener == null) {
                        btnClickOnClickAllAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mBtnClickOnClickAllAndroidViewViewOnClickListener = btnClickOnClickAllAndroidViewViewOnClickListener;
                    }
                    btnClickOnClickAllAndroidViewViewOnClickListener = btnClickOnClickAllAndroidViewViewOnClickListener.setValue(btnClick);
                    // read btnClick::onClickConfirm
                    btnClickOnClickConfirmAndroidViewViewOnClickListener = mBtnClickOnClickConfirmAndroidViewViewOnClickListener;
                    if (btnClickOnClickConfirmAndroidViewViewOnClickListener == null) {
                        btnClickOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mBtnClickOnClickConfirmAndroidViewViewOnClickListener = btnClickOnClickConfirmAndroidViewViewOnClickListener;
                    }
                    btnClickOnClickConfirmAndroidViewViewOnClickListener = btnClickOnClickConfirmAndroidViewViewOnClickListener.setValue(btnClick);
                    // read btnClick::onClickQQ
                    btnClickOnClickQQAndroidViewViewOnClickListener = mBtnClickOnClickQQAndroidViewViewOnClickListener;
                    if (btnClickOnClickQQAndroidViewViewOnClickListener == null) {
                        btnClickOnClickQQAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        mBtnClickOnClickQQAndroidViewViewOnClickListener = btnClickOnClickQQAndroidViewViewOnClickListener;
                    }
                    btnClickOnClickQQAndroidViewViewOnClickListener = btnClickOnClickQQAndroidViewViewOnClickListener.setValue(btnClick);
                    // read btnClick::onClickWX
                    btnClickOnClickWXAndroidViewViewOnClickListener = mBtnClickOnClickWXAndroidViewViewOnClickListener;
                    if (btnClickOnClickWXAndroidViewViewOnClickListener == null) {
                        btnClickOnClickWXAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        mBtnClickOnClickWXAndroidViewViewOnClickListener = btnClickOnClickWXAndroidViewViewOnClickListener;
                    }
                    btnClickOnClickWXAndroidViewViewOnClickListener = btnClickOnClickWXAndroidViewViewOnClickListener.setValue(btnClick);
                }
        }
        // Uses the same mask as the block above, so listeners are assigned exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnFilePickerAll.setOnClickListener(btnClickOnClickAllAndroidViewViewOnClickListener);
            this.btnFilePickerCommon.setOnClickListener(btnClickOnClickCommonAndroidViewViewOnClickListener);
            this.btnFilePickerQq.setOnClickListener(btnClickOnClickQQAndroidViewViewOnClickListener);
            this.btnFilePickerWx.setOnClickListener(btnClickOnClickWXAndroidViewViewOnClickListener);
            this.tvFilePickerConfirm.setOnClickListener(btnClickOnClickConfirmAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(includeFilePickerToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to. setValue returns null for a null handler, so
         * the caller ends up with no listener rather than one that points at nothing.
         */
        private com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value;
        public OnClickListenerImpl setValue(com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCommon(arg0); 
        }
    }
    /**
     * The remaining four adapters follow the same pattern, each forwarding the clicked view to a
     * different handler method: onClickAll, onClickConfirm, onClickQQ and onClickWX.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value;
        public OnClickListenerImpl1 setValue(com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAll(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value;
        public OnClickListenerImpl2 setValue(com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConfirm(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value;
        public OnClickListenerImpl3 setValue(com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQQ(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value;
        public OnClickListenerImpl4 setValue(com.lorrelia.immos.widgets.filepicker.FilePickerActivity.BtnTabClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWX(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
