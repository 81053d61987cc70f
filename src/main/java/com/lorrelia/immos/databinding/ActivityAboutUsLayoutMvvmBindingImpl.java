/*
 * Binds the about-us layout to a click handler object and to a view model that supplies the
 * website address and version text. Setters store a variable, set a bit in a dirty-flag word and
 * request a rebind; executeBindings later takes and clears that word, updates only the views whose
 * bits are set, then lets the included toolbar binding run its own pass. Click events go through
 * six small listener classes, each holding the current handler and forwarding to one of its
 * methods. The flag word is shared by the setters, invalidateAll, onChangeIncludeToobarAboutUs and
 * executeBindings, and each of them touches it under the object lock.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutUsLayoutMvvmBindingImpl extends ActivityAboutUsLayoutMvvmBinding  {

    /**
     * Describes the one included layout: slot 12 of the 17-entry bindings array holds the toolbar
     * binding, created from toolbar_mvvm inside the root at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {12},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views that have ids but no bound values get slots 13 to 16, after the slots of bound
        // views, so mapBindings can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.about_us_logo, 13);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_about_us_logo, 14);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_about_us_appname, 15);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_about_us_officialWebsite, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mSubclickedOnClickOfficialWebsiteAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSubclickedOnClickLoggerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSubclickedOnClickClauseTreatyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSubclickedOnClickVersionAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSubclickedOnClickPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSubclickedOnClickUserProtocolAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into a 17-slot array (indexes 0 to 16) using sIncludes and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityAboutUsLayoutMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsLayoutMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts have to follow the parent constructor's parameter order: for example slot 12
        // becomes includeToobarAboutUs and slot 1 becomes tvAboutUsVersion. The 1 is the count of
        // observed local fields, with the toolbar binding handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includeToobarAboutUs);
        // Only views that receive a listener or text, plus the root and mboundView9, have their
        // tag cleared; the four views found through sViewsWithIds and the toolbar binding keep
        // theirs.
        this.itemContainerAboutUsClauseTreaty.setTag(null);
        this.itemContainerAboutUsOfficialWebsite.setTag(null);
        this.itemContainerAboutUsPrivacyPolicy.setTag(null);
        this.itemContainerAboutUsUserProtocol.setTag(null);
        this.itemContainerLogger.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAboutUsClauseTreaty.setTag(null);
        this.tvAboutUsOfficialWebsiteUrl.setTag(null);
        this.tvAboutUsPrivacyPolicy.setTag(null);
        this.tvAboutUsUserProtocol.setTag(null);
        this.tvAboutUsVersion.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings pass runs
        // both update blocks even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of the flag word: 0x1 toolbar binding changed, 0x2 subclicked set, 0x4
                // aboutus set, 0x8 full refresh. Assigning instead of OR-ing drops pending bits,
                // which loses nothing here because 0x8 already selects both update blocks and the
                // toolbar pass runs on every call.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated as well, so it also refreshes fully on the next pass.
        includeToobarAboutUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the toolbar binding still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToobarAboutUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 44 is subclicked and 1 is aboutus, the same ids these setters pass to
        // notifyPropertyChanged; any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (44 == variableId) {
            setSubclicked((com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener) variable);
        }
        else if (1 == variableId) {
            setAboutus((com.lorrelia.immos.view.mine.aboutus.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is accepted: the next pass leaves every listener local null and sets null on
     * each clickable view.
     */
    public void setSubclicked(@Nullable com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener Subclicked) {
        this.mSubclicked = Subclicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Setting the view model marks bit 0x4, which refreshes only the website URL and version text
     * and leaves the listeners as they are; a null view model clears both texts.
     */
    public void setAboutus(@Nullable com.lorrelia.immos.view.mine.aboutus.AboutUsViewModel Aboutus) {
        this.mAboutus = Aboutus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner as this
        // one.
        includeToobarAboutUs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; returning true tells the base
        // class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobarAboutUs((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobarAboutUs(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeToobarAboutUs, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which neither update block tests, so its only
        // effect is that a pass runs and reaches executeBindingsOn for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a setter running during this
        // pass sets its bit on the fresh word and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutusOfficialWebsite = null;
        // The variables are read once into locals, so the whole pass uses one handler and one view
        // model even if a setter runs meanwhile.
        com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener subclicked = mSubclicked;
        com.lorrelia.immos.view.mine.aboutus.AboutUsViewModel aboutus = mAboutus;
        java.lang.String aboutusVersion = null;
        android.view.View.OnClickListener subclickedOnClickOfficialWebsiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener subclickedOnClickLoggerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener subclickedOnClickClauseTreatyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener subclickedOnClickVersionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener subclickedOnClickPrivacyPolicyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener subclickedOnClickUserProtocolAndroidViewViewOnClickListener = null;

        // 0xa is 0x8 | 0x2, so listeners are rebuilt on a full refresh or a new handler. Example:
        // after setAboutus alone the word is 0x4, and 0x4 & 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {


            // Each listener object is created the first time a handler exists and is then reused,
            // re-pointed at the current handler by setValue; with a null handler the locals stay
            // null.
            if (subclicked != null) {
                // read subclicked::onClickOfficialWebsite
                subclickedOnClickOfficialWebsiteAndroidViewViewOnClickListener = (((mSubclickedOnClickOfficialWebsiteAndroidViewViewOnClickListener == null) ? (mSubclickedOnClickOfficialWebsiteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSubclickedOnClickOfficialWebsiteAndroidViewViewOnClickListener).setValue(subclicked));
                // read subclicked::onClickLogger
                subclickedOnClickLoggerAndroidViewViewOnClickListener = (((mSubclickedOnClickLoggerAndroidViewViewOnClickListener == null) ? (mSubclickedOnClickLoggerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSubclickedOnClickLoggerAndroidViewViewOnClickListener).setValue(subclicked));
                // read subclicked::onClickClauseTreaty
                subclickedOnClickClauseTreatyAndroidViewViewOnClickListener = (((mSubclickedOnClickClauseTreatyAndroidViewViewOnClickListener == null) ? (mSubclickedOnClickClauseTreatyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSubclickedOnClickClauseTreatyAndroidViewViewOnClickListener).setValue(subclicked));
                // read subclicked::onClickVersion
                subclickedOnClickVersionAndroidViewViewOnClickListener = (((mSubclickedOnClickVersionAndroidViewViewOnClickListener == null) ? (mSubclickedOnClickVersionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSubclickedOnClickVersionAndroidViewViewOnClickListener).setValue(subclicked));
                // read subclicked::onClickPrivacyPolicy
                subclickedOnClickPrivacyPolicyAndroidViewViewOnClickListener = (((mSubclickedOnClickPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mSubclickedOnClickPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSubclickedOnClickPrivacyPolicyAndroidViewViewOnClickListener).setValue(subclicked));
                // read subclicked::onClickUserProtocol
                subclickedOnClickUserProtocolAndroidViewViewOnClickListener = (((mSubclickedOnClickUserProtocolAndroidViewViewOnClickListener == null) ? (mSubclickedOnClickUserProtocolAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSubclickedOnClickUserProtocolAndroidViewViewOnClickListener).setValue(subclicked));
            }
        }
        // 0xc is 0x8 | 0x4, so the texts are read on a full refresh or a new view model; with
        // aboutus null both stay null and the two views are cleared.
        if ((dirtyFlags & 0xcL) != 0) {



                if (aboutus != null) {
                    // read aboutus.officialWebsite
                    aboutusOfficialWebsite = aboutus.getOfficialWebsite();
                    // read aboutus.version
                    aboutusVersion = aboutus.getVersion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.itemContainerAboutUsClauseTreaty.setOnClickListener(subclickedOnClickClauseTreatyAndroidViewViewOnClickListener);
            // Only the container of the official-website row gets a listener; its label
            // tvAboutUsOfficialWebsite gets none.
            this.itemContainerAboutUsOfficialWebsite.setOnClickListener(subclickedOnClickOfficialWebsiteAndroidViewViewOnClickListener);
            this.itemContainerAboutUsPrivacyPolicy.setOnClickListener(subclickedOnClickPrivacyPolicyAndroidViewViewOnClickListener);
            this.itemContainerAboutUsUserProtocol.setOnClickListener(subclickedOnClickUserProtocolAndroidViewViewOnClickListener);
            this.itemContainerLogger.setOnClickListener(subclickedOnClickLoggerAndroidViewViewOnClickListener);
            // mboundView9 shares the logger listener with its container.
            // tvAboutUsVersion also receives a listener.
            this.mboundView9.setOnClickListener(subclickedOnClickLoggerAndroidViewViewOnClickListener);
            this.tvAboutUsClauseTreaty.setOnClickListener(subclickedOnClickClauseTreatyAndroidViewViewOnClickListener);
            this.tvAboutUsPrivacyPolicy.setOnClickListener(subclickedOnClickPrivacyPolicyAndroidViewViewOnClickListener);
            this.tvAboutUsUserProtocol.setOnClickListener(subclickedOnClickUserProtocolAndroidViewViewOnClickListener);
            // This is the only view wired to onClickVersion.
            this.tvAboutUsVersion.setOnClickListener(subclickedOnClickVersionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutUsOfficialWebsiteUrl, aboutusOfficialWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutUsVersion, aboutusVersion);
        }
        // The toolbar binding runs its own pass on every call, whatever bits were set here.
        executeBindingsOn(includeToobarAboutUs);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value;
        /**
         * Returning null for a null handler lets executeBindings pass the result straight to
         * setOnClickListener, so a listener object is only attached while it holds a handler.
         */
        public OnClickListenerImpl setValue(com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onClickOfficialWebsite; the other five classes differ
            // only in the handler method they call.
            this.value.onClickOfficialWebsite(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value;
        public OnClickListenerImpl1 setValue(com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogger(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value;
        public OnClickListenerImpl2 setValue(com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClauseTreaty(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value;
        public OnClickListenerImpl3 setValue(com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVersion(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value;
        public OnClickListenerImpl4 setValue(com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to both the privacy-policy row and its label, so a tap on either calls the
            // same handler.
            this.value.onClickPrivacyPolicy(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value;
        public OnClickListenerImpl5 setValue(com.lorrelia.immos.view.mine.aboutus.AboutUsActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Likewise shared by the user-protocol row and its label tvAboutUsUserProtocol.
            this.value.onClickUserProtocol(arg0); 
        }
    }
}
