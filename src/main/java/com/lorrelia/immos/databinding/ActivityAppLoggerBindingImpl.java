/*
 * Concrete binding for the app logger screen. It routes clicks on ten text views to one
 * IUIClickListener through a reusable OnClickListenerImpl. setClicked marks bit 0x2 and requests a
 * rebind. executeBindings then wraps the current listener and sets the wrapper, or null, on every
 * text view whenever bit 0x2 or the full-invalidation bit 0x4 is set. Toolbar changes set bit 0x1,
 * and executeBindingsOn runs the toolbar's own bindings on every pass.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IUIClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAppLoggerBindingImpl extends ActivityAppLoggerBinding {

  /**
   * The root in slot 0 includes toolbar_mvvm, whose binding lands in slot 11.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_mvvm"},
        new int[] {11},
        new int[] {R.layout.toolbar_mvvm});
    // The two menu rows, the refresh container and the list carry no expressions, so they are
    // found by id and placed in slots 12 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top_menu_0, 12);
    sViewsWithIds.put(R.id.ll_top_menu, 13);
    sViewsWithIds.put(R.id.refresh_list, 14);
    sViewsWithIds.put(R.id.rv_list, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // listeners
  @Nullable
  private OnClickListenerImpl clickedListener;

  public ActivityAppLoggerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 16-slot array: tagged views in slots 0 to 10, the toolbar in slot 11 and
    // the id-only views in slots 12 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityAppLoggerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 covers the included toolbar, which is observed as local field 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[12]
        , (SmartRefreshLayout) bindings[14]
        , (RecyclerView) bindings[15]
        , (ToolbarMvvmBinding) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the toolbar routes its change notifications to onFieldChange with local id 0.
    setContainedBinding(this.toolbar);
    this.tvClear.setTag(null);
    this.tvClearAllData.setTag(null);
    this.tvNetDealy.setTag(null);
    this.tvSetLoginInfo.setTag(null);
    this.tvTypeAll.setTag(null);
    this.tvTypeData.setTag(null);
    this.tvTypeError.setTag(null);
    this.tvTypeInit.setTag(null);
    this.tvTypeNet.setTag(null);
    this.tvTypeOther.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first pass attaches the listener wrapper to all ten text views.
    invalidateAll();
  }

  /**
   * Replaces all bits with 0x4 and invalidates the toolbar too, so the next pass redoes both
   * layouts.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 16, the id setClicked notifies, is accepted; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (16 == variableId) {
      setClicked((IUIClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClicked(@Nullable IUIClickListener Clicked) {
    this.mClicked = Clicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarMvvmBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets bit 0x1, which makes hasPendingBindings true; other field ids are ignored.
   */
  private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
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
    long dirtyFlags = 0;
    // Copy and reset the flags under the lock, so a setter racing with this pass sets bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IUIClickListener clicked = mClicked;
    ActivityAppLoggerBindingImpl.OnClickListenerImpl clickedOnClickListener = null;

    // Mask 0x6 covers a new listener (0x2) or a full invalidation (0x4). For example, after
    // setClicked the flags are 0x2, 0x2 & 0x6 is nonzero, and the listeners are refreshed; a
    // toolbar-only change (0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {

        // A single wrapper is created lazily and reused, being repointed at the current listener;
        // when clicked is null the wrapper stays unset and null is applied below.
        if (clicked != null) {
            // read clicked::onClicked
            clickedOnClickListener = (((clickedListener == null) ? (clickedListener = new ActivityAppLoggerBindingImpl.OnClickListenerImpl()) : clickedListener).setValue(clicked));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // When clicked is null, this sets a null listener on every text view, so they stop
        // handling clicks.
        this.tvClear.setOnClickListener(clickedOnClickListener);
        this.tvClearAllData.setOnClickListener(clickedOnClickListener);
        this.tvNetDealy.setOnClickListener(clickedOnClickListener);
        this.tvSetLoginInfo.setOnClickListener(clickedOnClickListener);
        this.tvTypeAll.setOnClickListener(clickedOnClickListener);
        this.tvTypeData.setOnClickListener(clickedOnClickListener);
        this.tvTypeError.setOnClickListener(clickedOnClickListener);
        this.tvTypeInit.setOnClickListener(clickedOnClickListener);
        this.tvTypeNet.setOnClickListener(clickedOnClickListener);
        this.tvTypeOther.setOnClickListener(clickedOnClickListener);
    }
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
      private IUIClickListener value;
      /**
       * Returns null for a null value, so a caller never gets a wrapper that would forward to
       * nothing.
       */
      public OnClickListenerImpl setValue(IUIClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the clicked view to the stored listener; the wrapper is attached only after
          // setValue returned it, which happens only with a non-null value.
          value.onClicked(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
