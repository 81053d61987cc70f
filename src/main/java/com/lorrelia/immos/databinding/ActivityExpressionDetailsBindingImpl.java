/*
 * Pushes one EmojiDownBean into the expression details views, using bit flags to track what
 * changed. setBean stores the bean, raises flag 1 and requests a rebind. invalidateAll raises flag
 * 2 and also invalidates the included toolbar. executeBindings snapshots and clears the flags
 * under the object's lock. If the bean or full-invalidation flag is set, it refreshes the icon,
 * about, name and price views, and on every pass it runs the toolbar's pending bindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;

public class ActivityExpressionDetailsBindingImpl extends ActivityExpressionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots hold the root (0), icon (1), name (2), about (3), price (4), toolbar (5)
        // and the ID-only views (6 to 10).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {5},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_e_d, 6);
        sViewsWithIds.put(R.id.rl_download_e_d, 7);
        sViewsWithIds.put(R.id.progressbar_e_d, 8);
        sViewsWithIds.put(R.id.tv_download_e_d, 9);
        sViewsWithIds.put(R.id.rv_expressionDetails, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExpressionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExpressionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar, observed as local field 0. Each index must match
        // the slots above, for example tvNameED from slot 2 and tvPriceED from slot 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivIconED.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvAboutED.setTag(null);
        this.tvNameED.setTag(null);
        this.tvPriceED.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled once, even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough because the only mask in executeBindings, 0x6, includes
                // 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: bean
        if (10 == variableId) {
            setBean((com.lorrelia.immos.view.emojion.bean.EmojiDownBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lorrelia.immos.view.emojion.bean.EmojiDownBean Bean) {
        // The field is written before the flag is raised, so the pass triggered by that flag reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // 0: any property of the toolbar binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is not in mask 0x6. It only marks pending work until the next pass,
                    // where executeBindingsOn refreshes the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setBean that runs during the pass
            // raises its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        java.lang.String beanContent = null;
        java.lang.String beanPrices = null;
        com.lorrelia.immos.view.emojion.bean.EmojiDownBean bean = mBean;
        java.lang.String beanIcon = null;
        java.lang.String beanName = null;
        java.lang.String beanImagePaths = null;

        // Mask 0x6 is bean (0x2) or full invalidation (0x4). A toolbar-only change gives 0x1 & 0x6
        // = 0 and leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every value stays null, so all three texts are cleared and the
                // icon loads with a null image.
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.content;
                    // read bean.price
                    beanPrice = bean.price;
                    // read bean.name
                    beanName = bean.name;
                    // read bean.icon
                    beanIcon = bean.icon;
                }
                // The bean derives the price text from its raw price and the root view's context,
                // and only a non-null bean is asked for it.
                if (bean != null) {
                    // read bean.getPrices(context, bean.price)
                    beanPrices = bean.getPrices(getRoot().getContext(), beanPrice);
                }


                // read UtilIMFile.FOLDER_TEMP
                beanImagePaths = UtilIMFile.FOLDER_TEMP;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon's path argument is UtilIMFile.FOLDER_TEMP whenever this block runs.
            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivIconED, beanIcon, beanImagePaths, (java.lang.Boolean) true, (int) 20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutED, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameED, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceED, beanPrices);
        }
        // Runs the toolbar's pending bindings on every pass, whichever flags were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
