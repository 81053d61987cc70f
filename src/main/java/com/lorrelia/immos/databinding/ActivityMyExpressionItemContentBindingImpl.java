/*
 * Binds a MyEmojiBean and a showLine flag onto one expression-list row. The bean drives the row
 * background, the icon, the name and the description text, and showLine switches the divider view
 * on or off. Each setter records which input changed in mDirtyFlags and requests a rebind.
 * executeBindings later takes a copy of those flags, clears them under the object lock, and writes
 * only the views whose inputs changed. The constructor first collects the six views of the
 * inflated row, and invalidateAll then forces one full first pass.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityMyExpressionItemContentBindingImpl extends ActivityMyExpressionItemContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the delete text view's id to slot 5 of the array that mapBindings fills; the
        // private constructor reads that slot as the delete TextView.
        sViewsWithIds.put(R.id.tv_delete_m_e_i, 5);
    }
    // views
    @NonNull
    private final android.view.View vLineMEI;

    public ActivityMyExpressionItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, which holds slots 0 to 5; it must cover every
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyExpressionItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on these views were only needed so mapBindings could find them, so they are
        // cleared once the views are held in fields.
        this.clMyExpressionItemContentLeft.setTag(null);
        this.ivIconMEI.setTag(null);
        // The divider has no slot in the base constructor, so this class keeps its own reference,
        // taken from slot 4.
        this.vLineMEI = (android.view.View) bindings[4];
        this.vLineMEI.setTag(null);
        this.tvAboutMEI.setTag(null);
        this.tvNameMEI.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x8, and both masks in executeBindings include it, so the first
        // pass writes every view even when no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 on its own already selects every
                // branch, so any pending single flags add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flags set by setters before a rebind has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id selects the setter to call. An unknown id returns false and changes nothing, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (42 == variableId) {
            setShowLine((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((com.lorrelia.immos.view.emojion.bean.MyEmojiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The value is only stored: no dirty flag is set and no rebind is requested, so a change
        // of position alone never redraws the row.
        this.mPosition = Position;
    }
    @Override
    public void setShowLine(@Nullable java.lang.Boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            // Bit 0x2 is one of the bits in mask 0xa, so the next pass recomputes only the
            // divider's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lorrelia.immos.view.emojion.bean.MyEmojiBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 is one of the bits in mask 0xc, so the next pass rewrites the background,
            // the icon and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with a local field count of 0, so no observed fields exist and
        // nothing can reach this callback.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxShowLineVLineMEIAndroidViewViewVISIBLEVLineMEIAndroidViewViewGONE = 0;
        java.lang.Boolean showLine = mShowLine;
        com.lorrelia.immos.view.emojion.bean.MyEmojiBean bean = mBean;
        java.lang.String stringValueDownInfoFolder = null;
        int struUiTypeBeanGetUiTypeInt = 0;
        com.melmetix.MiChat.vo.VOEmojiListItem stringValueDownInfo = null;
        int bgUtilGetItemBgByGroupTypeStruUiTypeBeanGetUiTypeIntandroidJavaLangStringUiUtilsEMOJI = 0;
        java.lang.String downInfoIcon = null;
        java.lang.String downInfoName = null;
        java.lang.String downInfoContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLine = false;
        android.graphics.drawable.Drawable clMyExpressionItemContentLeftAndroidDrawableDrawableNull = null;

        // This branch runs when showLine changed (0x2) or after a full invalidation (0x8).
        // safeUnbox turns a null showLine into false, so a null value hides the line.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showLine)
                androidxDatabindingViewDataBindingSafeUnboxShowLine = androidx.databinding.ViewDataBinding.safeUnbox(showLine);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showLine) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowLineVLineMEIAndroidViewViewVISIBLEVLineMEIAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null bean gives a uiType of 0 and a null downInfo. For example, setBean(null) still
        // looks up a background for type 0, and it leaves the icon, name and content null.
        if ((dirtyFlags & 0xcL) != 0) {



                // read bean.downInfo
                stringValueDownInfo = bean != null ? bean.downInfo : null;

            // read com.lorrelia.filemanager.UtilIMFile.FOLDER_TEMP
            stringValueDownInfoFolder = com.lorrelia.filemanager.UtilIMFile.FOLDER_TEMP;
                // read bean != null ? bean.getUiType() : 0
                bgUtilGetItemBgByGroupTypeStruUiTypeBeanGetUiTypeIntandroidJavaLangStringUiUtilsEMOJI = (bean != null ? bean.getUiType() : 0);


                // read com.lorrelia.immos.util.UIUtils.getItemBgByGroupType(uiType)
                struUiTypeBeanGetUiTypeInt = com.lorrelia.immos.util.UIUtils.getItemBgByGroupType(bgUtilGetItemBgByGroupTypeStruUiTypeBeanGetUiTypeIntandroidJavaLangStringUiUtilsEMOJI);
        }


        if ((dirtyFlags & 0xcL) != 0) {

                // read stringValueDownInfo.icon
                downInfoIcon = stringValueDownInfo != null ? stringValueDownInfo.icon : null;
                // read stringValueDownInfo.name
                downInfoName = stringValueDownInfo != null ? stringValueDownInfo.name : null;
                // read stringValueDownInfo.content
                downInfoContent = stringValueDownInfo != null ? stringValueDownInfo.content : null;

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), struUiTypeBeanGetUiTypeInt)
                clMyExpressionItemContentLeftAndroidDrawableDrawableNull = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), struUiTypeBeanGetUiTypeInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMyExpressionItemContentLeft, clMyExpressionItemContentLeftAndroidDrawableDrawableNull);
            // The background, icon and both texts are written together, so any change to the bean
            // refreshes all four in one pass.
            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivIconMEI, downInfoIcon, stringValueDownInfoFolder, java.lang.Boolean.valueOf(true), 20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutMEI, downInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMEI, downInfoName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // GONE, not INVISIBLE, so a hidden divider also gives up its space in the layout.
            this.vLineMEI.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLineVLineMEIAndroidViewViewVISIBLEVLineMEIAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): showLine
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): showLine false, line GONE
        flag 5 (0x20L): showLine true, line VISIBLE
    flag mapping end*/
}
