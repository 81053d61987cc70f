/*
 * Binds the add-friends screen layout to an AddFriendsActivity.Help handler and forwards clicks on
 * six views to it. At construction, mapBindings gathers the views into a 24-slot array, and six
 * fixed click callbacks are built, each carrying a source id. executeBindings attaches those
 * callbacks to the views only on a full invalidation. A click reaches _internalCallbackOnClick,
 * which reads the current mHelp at that moment, so a later setHelp takes effect without
 * re-attaching anything. mDirtyFlags is shared between setters and executeBindings under this
 * object's lock: 0x1 marks a toolbar change, 0x2 a new help and 0x4 a full invalidation.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityAddFriendsLayoutBindingImpl extends ActivityAddFriendsLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the toolbar_mvvm layout, whose binding goes into slot 7 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {7},
            new int[] {R.layout.toolbar_mvvm});
        // Views with no binding expressions are found by resource id and placed in slots 8 to 23;
        // the tagged views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_contain, 8);
        sViewsWithIds.put(R.id.ce_pick, 9);
        sViewsWithIds.put(R.id.iv_search_pick, 10);
        sViewsWithIds.put(R.id.tv_search_pick, 11);
        sViewsWithIds.put(R.id.iv_a_f_head, 12);
        sViewsWithIds.put(R.id.tv_af_title, 13);
        sViewsWithIds.put(R.id.tv_af_title2, 14);
        sViewsWithIds.put(R.id.iv_a_f_head2, 15);
        sViewsWithIds.put(R.id.tv_af_title3, 16);
        sViewsWithIds.put(R.id.tv_af_title22, 17);
        sViewsWithIds.put(R.id.iv_a_f_head3, 18);
        sViewsWithIds.put(R.id.tv_af_title33, 19);
        sViewsWithIds.put(R.id.tv_af_title222, 20);
        sViewsWithIds.put(R.id.iv_a_f_head44, 21);
        sViewsWithIds.put(R.id.tv_af_title3333, 22);
        sViewsWithIds.put(R.id.tv_af_title2222, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    /**
     * mapBindings walks the inflated root once and fills a 24-slot array: tagged views, the
     * included toolbar binding and the id-only views at the slots declared above.
     */
    public ActivityAddFriendsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields; the included toolbar is that
     * single field, with local id 0.
     */
    private ActivityAddFriendsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view,
        // so the view's tag is free for other use.
        this.container1.setTag(null);
        this.container2.setTag(null);
        this.container3.setTag(null);
        this.container4.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding routes its change notifications into
        // onFieldChange with local field id 0.
        setContainedBinding(this.toolbar);
        this.tvTitleAddF.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 5);
        // Source ids map to views in executeBindings: 1 is the title text, 2 the search row, and 3
        // to 6 are container1 through container4.
        mCallback100 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 6);
        mCallback98 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x4 so the first executeBindings pass attaches all six click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, since a full invalidation supersedes any partial bits;
     * the toolbar is invalidated too, so both layouts rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding has dirty bits or the included toolbar still has
     * unapplied bindings.
     */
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

    /**
     * Only variable id 25, the id that setHelp also notifies, is accepted; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.AddFriendsActivity.Help) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings re-attaches listeners only on bit 0x4. The existing
     * callbacks pick up the new handler because they read mHelp on each click.
     */
    @Override
    public void setHelp(@Nullable com.lorrelia.immos.view.AddFriendsActivity.Help Help) {
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports the change as handled; any other toolbar field id
     * returns false.
     */
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy the flags and reset them under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.AddFriendsActivity.Help help = mHelp;
        // Listeners are re-attached only on a full invalidation. For example, after setHelp alone
        // the flags are 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container1.setOnClickListener(mCallback100);
            this.container2.setOnClickListener(mCallback101);
            this.container3.setOnClickListener(mCallback102);
            this.container4.setOnClickListener(mCallback103);
            this.llSearch.setOnClickListener(mCallback99);
            this.tvTitleAddF.setOnClickListener(mCallback98);
        }
        // Runs the toolbar's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // help
        com.lorrelia.immos.view.AddFriendsActivity.Help help = mHelp;
        // help != null
        boolean helpJavaLangObjectNull = false;



        // A click that arrives before setHelp, or after setHelp(null), does nothing.
        helpJavaLangObjectNull = (help) != (null);
        if (helpJavaLangObjectNull) {

            help.myQRCodeClick(callbackArg_0, getRoot().getContext());
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // help
        com.lorrelia.immos.view.AddFriendsActivity.Help help = mHelp;
        // help != null
        boolean helpJavaLangObjectNull = false;



        helpJavaLangObjectNull = (help) != (null);
        if (helpJavaLangObjectNull) {

            help.searchContain(callbackArg_0, getRoot().getContext());
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // help
        com.lorrelia.immos.view.AddFriendsActivity.Help help = mHelp;
        // help != null
        boolean helpJavaLangObjectNull = false;



        helpJavaLangObjectNull = (help) != (null);
        if (helpJavaLangObjectNull) {

            help.scanClick(callbackArg_0, getRoot().getContext());
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        // help
        com.lorrelia.immos.view.AddFriendsActivity.Help help = mHelp;
        // help != null
        boolean helpJavaLangObjectNull = false;



        helpJavaLangObjectNull = (help) != (null);
        if (helpJavaLangObjectNull) {

            help.phoneContactClick(callbackArg_0, getRoot().getContext());
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        // help
        com.lorrelia.immos.view.AddFriendsActivity.Help help = mHelp;
        // help != null
        boolean helpJavaLangObjectNull = false;



        helpJavaLangObjectNull = (help) != (null);
        if (helpJavaLangObjectNull) {

            help.nearByPersonClick(callbackArg_0, getRoot().getContext());
        }
        break;
        }
        case 6: {
        // localize variables for thread safety
        // help
        com.lorrelia.immos.view.AddFriendsActivity.Help help = mHelp;
        // help != null
        boolean helpJavaLangObjectNull = false;



        helpJavaLangObjectNull = (help) != (null);
        if (helpJavaLangObjectNull) {

            help.inviteJoinClick(callbackArg_0, getRoot().getContext());
        }
        break;
        }
        // Source ids outside 1 to 6 are ignored.
        default:
        break;
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
