/*
 * Base activity that runs a fixed setup order in onCreate: it inflates the layout the subclass
 * supplies, optionally applies ImmersionBar, binds ButterKnife views, registers with EventBus when
 * the class carries BindEventBus, pushes itself onto the ActivityManager stack, and then calls
 * initView and initData. onDestroy undoes each step: it unbinds the views, unregisters from
 * EventBus under the same annotation check, and removes the activity from ActivityManager.
 * Subclasses provide getLayoutId and the two init hooks.
 */
package com.sj.base_core.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, so it is null before onCreate runs.
     */
    protected FragmentActivity mContext;
    /**
     * Kept from bind so onDestroy can release the bindings; it stays null if onCreate never
     * reached the bind call.
     */
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up views in
        // it; with the order reversed, the bound fields would not resolve.
        setContentView(getLayoutId());
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).init();
        }
        mContext = this;
        mUnBinder = ButterKnife.bind(this);
        // 加载事件分发 自适应按需注册事件
        loadEventBusSelfAdaptiont();
        // The activity is registered before initView and initData, so it is already the top of the
        // stack (mCurrentActivity) while they run.
        ActivityManager.getManager().addActivity(mContext);
        // initView runs before initData, so data loading can use views that are already set up.
        initView();
        initData();
    }

    private void loadEventBusSelfAdaptiont() {
        // 根据类注解判断是否注册EventBus
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusManager.register(this);
        }
    }

    /**
     * Subclasses override this to return false and skip the ImmersionBar setup.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 初始化View
     **/
    protected abstract void initView();

    /**
     * 初始化数据
     **/
    protected abstract void initData();

    /**
     * 布局Id
     **/
    protected abstract int getLayoutId();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        // 根据类注解判断是否注册EventBus
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusManager.unregister(this);
        }
        // removeActivity also calls finish on this activity before it drops it from the stack.
        ActivityManager.getManager().removeActivity(this);
        L.e(getClass().getSimpleName() + "onDestroy");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

}
