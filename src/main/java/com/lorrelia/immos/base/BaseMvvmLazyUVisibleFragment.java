/*
 * Base fragment for data-binding screens that reloads data whenever it becomes visible instead of
 * tracking enter and exit. It inflates the layout, creates the view model from the direct
 * superclass's first type argument, and then calls initView with the arguments and initData with
 * the saved state. Every later visible hint while a view exists calls initData again. Event bus
 * registration for annotated classes follows the view's lifetime, and ImmersionBar places either
 * the status view or the toolbar.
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
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.util.L;

import java.lang.reflect.ParameterizedType;

/**
 * 带ViewModel的基类
 */
public abstract class BaseMvvmLazyUVisibleFragment<VM extends ViewModel, VDB extends ViewDataBinding> extends Fragment {


    protected VM mViewModel;
    protected VDB mViewDataBinding;
    protected Class<VM> vmClass;
    protected String mTag = getClass().getSimpleName();
    protected Toolbar toolbar;
    protected Context context;
    protected Bundle bundle;
    protected Bundle savedInstanceState;

    /**
     * Same object as the binding's root; it is kept after onDestroyView clears the binding.
     */
    protected View rootView;
    protected View statusBarView;
    /**
     * Holds the latest hint; nothing in this class reads it.
     */
    protected boolean isVisibleToUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The owner is the view lifecycle, so bound observers are removed at onDestroyView.
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        //从直接父类的泛型参数中获取ViewModel类型
        vmClass = ((Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        // The view model is created unconditionally, so the type argument must be a concrete
        // ViewModel, and the subclass must extend this class directly with type arguments;
        // otherwise the cast above throws ClassCastException.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        rootView = mViewDataBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (initStatusBarToolBar()) {
            toolbar = getToolbar();
        }
        statusBarView = getStatusView();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusManager.register(this);
        }
        fitsLayoutOverlap();
        bundle = getArguments();
        initView(bundle);
        // initData gets the parameter here, and the field is stored only afterward;
        // setUserVisibleHint later reuses the stored value, which is null after a normal first
        // start.
        initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        L.e(" >> setUserVisibleHint >> isVisibleToUser= %s", isVisibleToUser + "   " + getClass().getSimpleName() + "  getActivity" + getActivity());
        // A false hint is only recorded; nothing runs on hide.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // The hint can arrive before attachment or while no view exists, and then it is
            // skipped. initData runs again on every show, so it must tolerate repeated calls.
            if (getActivity() == null || mViewDataBinding == null) {
                return;
            }
            /**
             * 每次显示最好重新初始化一下数据
             */
            initData(savedInstanceState);

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding null, visible hints skip initData until onCreateView runs again.
        mViewDataBinding = null;
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusManager.unregister(this);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fitsLayoutOverlap();
    }

    protected abstract void initView(Bundle bundle);

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * The status view takes precedence; without one, the toolbar is passed even when null, as when
     * initStatusBarToolBar returns false.
     */
    private void fitsLayoutOverlap() {
        if (!isImmersionBarEnabled()) {
            return;
        }
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(getActivity(), statusBarView);
        } else {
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

    /**
     * SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
     */
    protected void showInputMethod(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
}
