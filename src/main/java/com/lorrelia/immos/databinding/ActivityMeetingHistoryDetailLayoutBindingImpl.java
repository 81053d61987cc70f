/*
 * Fills the title, meeting-number and start-time texts from a MeetInfoBean and keeps the included
 * toolbar binding in step. setBean sets flag 0x2 and invalidateAll sets 0x4, each followed by a
 * rebind request. The next executeBindings clears the flags and, if either bit is set, reads the
 * bean once and writes all three texts together. The toolbar is local field 0; a change it reports
 * sets 0x1, which leads only to the toolbar's own bindings being executed. The lifecycle owner,
 * invalidation and pending checks are also forwarded to the toolbar.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

/**
 * The bean is a plain object, so only setBean or a full rebind refreshes the texts.
 */
public class ActivityMeetingHistoryDetailLayoutBindingImpl extends ActivityMeetingHistoryDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 3 the bound texts, 4 the included toolbar and 5 the copy button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {4},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        // The copy control has no binding expression, so mapBindings finds it by id into slot 5
        // instead of by tag.
        sViewsWithIds.put(R.id.iv_m_copy, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMeetingHistoryDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingHistoryDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the toolbar include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three texts were found by their tags, which are cleared now that each view is held
        // in a field; ivMCopy was found by id and is skipped.
        this.tvMStartTime.setTag(null);
        this.tvMTitle.setTag(null);
        this.tvMeetingNumb.setTag(null);
        // Registers the toolbar as contained, so its rebinds are driven from this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; set by the constructor's call, it makes the first
                // pass fill all three texts.
                mDirtyFlags = 0x4L;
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
        // A pending toolbar counts as pending here even when this binding's flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id that setBean passes to notifyPropertyChanged; any other id is declined
        // with false.
        if (10 == variableId) {
            setBean((com.lorrelia.immos.view.model.MeetInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorrelia.immos.view.model.MeetInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The flag is OR-ed in, so a bean replacement pending alongside a full rebind keeps
            // both bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes its LiveData under the same owner.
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
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding object, int fieldId) {
        // fieldId 0 is a whole-object change; other field ids are not tracked.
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
        // Flags are read and cleared under the lock; a change arriving during the pass sets fresh
        // bits and schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three texts come from the same bean even if setBean runs
        // during the pass.
        com.lorrelia.immos.view.model.MeetInfoBean bean = mBean;
        java.lang.String beanMeetTitle = null;
        java.lang.String beanMeetNumId = null;
        java.lang.String beanStartTime = null;

        // 0x6: bean replaced (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves all three texts empty.
            if (bean != null) {
                beanMeetTitle = bean.meetTitle;
                // The title is read from a field, while the number comes from the getter.
                beanMeetNumId = bean.getMeetNumId();
                // Start time in the meeting's own time zone.
                beanStartTime = com.lorrelia.immos.util.TimeConvertUtils.formatDateByTimeZone(bean.beginTime, bean.timeZone);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMTitle, beanMeetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingNumb, beanMeetNumId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMStartTime, beanStartTime);
        }
        // This runs in every pass; a toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0 skips the
        // texts, so only this line does work.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
