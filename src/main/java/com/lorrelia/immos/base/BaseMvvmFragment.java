/*
 * Base fragment for data-binding screens that inflates the layout, creates the view model from its
 * generic type, and then calls initView with the arguments and initData with the saved state. It
 * tracks visibility from setUserVisibleHint together with a prepared flag, so onEnter fires once
 * the view exists and the fragment is visible, whichever happens last, and reports whether this is
 * the first entry. onExit fires when the fragment is hidden. Event bus registration for annotated
 * classes follows the view's lifetime, and ImmersionBar lays out the status bar view and the
 * toolbar.
 */
package com.lorrelia.immos.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IIMView;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.util.L;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;

/**
 * 带ViewModel的基类
 */
public abstract class BaseMvvmFragment<VM extends ViewModel, VDB extends ViewDataBinding> extends Fragment implements IIMView {


    protected VM mViewModel;
    protected VDB mViewDataBinding;
    protected Class<VM> vmClass;
    protected String mTag = getClass().getSimpleName();
    protected Toolbar toolbar;
    protected Context context;
    protected Bundle bundle;
    protected Bundle savedInstanceState;
    /**
     * Last visibility value accepted by setUserVisibleHint; starts false.
     */
    protected boolean mIsVisible;
    /**
     * 是否第一次进入界面
     */
    private boolean mIsFirstEnter = true;

    //fragment在viewpage中视图是否已经初始化完毕的标志
    protected boolean mHasPrepare;
    /**
     * Set from getStatusView in onViewCreated and null by default.
     */
    protected View statusBarView;
    private CustomDialog mWaitDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view lifecycle owner drops the binding's observers in onDestroyView, even though the
        // fragment itself may live on.
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model type is the first type argument of the superclass, or of the superclass's
        // superclass when the concrete class extends a non-generic intermediate.
        if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
            vmClass = ((Class) ((ParameterizedType) (this.getClass().getGenericSuperclass())).getActualTypeArguments()[0]);
        } else if (getClass().getSuperclass().getGenericSuperclass() instanceof ParameterizedType) {
            vmClass = ((Class) ((ParameterizedType) (getClass().getSuperclass().getGenericSuperclass())).getActualTypeArguments()[0]);
        }
        if (!Modifier.isAbstract(vmClass.getModifiers())) {
            // The provider is scoped to this fragment, so sibling fragments get separate
            // instances.
            mViewModel = new ViewModelProvider(this).get(vmClass);
        }
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When initStatusBarToolBar returns false, toolbar stays null and the title bar is not
        // adjusted.
        if (initStatusBarToolBar()) {
            toolbar = getToolbar();
        }
        statusBarView = getStatusView();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            // Registration is per view and is undone in onDestroyView, so a recreated view
            // registers again.
            EventBusManager.register(this);
        }
        // Relies on toolbar and statusBarView having been set above.
        fitsLayoutOverlap();
        bundle = getArguments();
        initView(bundle);
        this.savedInstanceState = savedInstanceState;
        initData(this.savedInstanceState);
        // Handles a visibility hint that arrived before the view was ready: setUserVisibleHint
        // recorded it and returned, so the deferred onEnter fires here.
        if (mIsVisible) {
            onEnter(mIsFirstEnter);
            mIsFirstEnter = false;
        }
        //视图初始化完成后才标记为已准备
        mHasPrepare = true;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes any hint that arrives while no view exists wait again.
        mHasPrepare = false;
        mViewDataBinding = null;
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusManager.unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repeated hints with the same value are ignored. For example, true before the view exists
        // only stores mIsVisible; onViewCreated then calls onEnter(true); a later false calls
        // onExit; and true again calls onEnter(false).
        if (mIsVisible == getUserVisibleHint()) {
            return;
        }
        mIsVisible = getUserVisibleHint();
        if (mIsVisible) {
            if (!mHasPrepare) {
                return;
            }
            onEnter(mIsFirstEnter);
            mIsFirstEnter = false;
        } else {
            this.onExit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the status bar layout after a configuration change.
        fitsLayoutOverlap();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    protected abstract void initView(Bundle bundle);

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Does nothing when ImmersionBar is disabled; otherwise it applies each of the two views only
     * if it is present.
     */
    private void fitsLayoutOverlap() {
        if (!isImmersionBarEnabled()) {
            return;
        }
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(getActivity(), statusBarView);
        }
        if (toolbar != null) {
            ImmersionBar.setTitleBar(getActivity(), toolbar);
        }
    }

    /**
     * 是否使用ImmersionBar 默认为true 如不想使用则在子类重写即可
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 设置是否获取toolbar，防止ToolBar与状态栏重叠，默认为true
     */
    protected boolean initStatusBarToolBar() {
        return true;
    }

    protected abstract Toolbar getToolbar();

    protected View getStatusView() {
        return null;
    }

    /**
     * Hides the keyboard through the activity's current focus; nothing happens when no view has
     * focus.
     */
    protected void hideInputMethod(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    protected void hideInputMethod(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void showInputMethod(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    protected void showLoading() {
        DialogX.init(requireContext());
        mWaitDialog = DialogXUtil.getInstance().showLoading(getString(R.string.please_wait), getResources().getColor(R.color.colorWhite));
    }

    protected void hideLoading() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }


    @Override
    public void onEnter() {
        // Passes the current flag without clearing it, so it reports a first entry until
        // onViewCreated or a visibility change has called onEnter.
        onEnter(mIsFirstEnter);
    }

    /**
     * Subclasses override this hook; the base only logs.
     */
    protected void onEnter(boolean isFirstEnter) {
        L.d("【%s】【进入】界面，是否第一次【%s】", getClass().getSimpleName(), isFirstEnter ? "Y" : "N");

    }

    @Override
    public void onExit() {
        L.d("【%s】【离开】界面", getClass().getSimpleName());
    }
}
