/*
 * Base activity for data-binding screens that builds the binding, creates the view model from its
 * generic type, and then calls subclass hooks in a fixed order: getLayoutId, initView, getToolbar,
 * initData. It asks for an app relaunch when the app status reads 0 or when saved state is
 * present. It also registers with the activity manager and, for classes annotated with
 * BindEventBus, with the event bus, and undoes both in onDestroy. Menu inflation, keyboard
 * helpers, a loading dialog and a font scale read from preferences are shared by all subclasses.
 */
package com.lorrelia.immos.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.AppStatusManager;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.interfaces.IActivity;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.Objects;

public abstract class BaseMvvmActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends AppCompatActivity implements IActivity {

    protected VM mViewModel;
    protected VDB mViewDataBinding;
    protected Class<VM> vmClass;
    protected String mTag = getClass().getSimpleName();
    private CustomDialog mWaitDialog;
    protected Bundle bundle;
    protected String downCallbackKey;
    private float fontSizeScale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 应用状态为0时重启应用
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            // Returning right after the relaunch request skips the binding, the view model and
            // every subclass hook, so initView and initData never run in this state.
            AppUtils.relaunchApp();
            return;
        }
        L.d("[%s]页面生命周期onCreate", getClass().getSimpleName());
        PermissionUtil.getInstance().initActivity(this);
        // Unlike the status check above, this path does not return, so the setup below still runs
        // on the recreated instance while the relaunch is requested.
        if (savedInstanceState != null) {
            // 页面被重建时重启应用
            AppUtils.relaunchApp();

        }
        ActivityManager.getManager().addActivity(this);
        // getLayoutId is called here, before initView, so it must not depend on any views.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewDataBinding.setLifecycleOwner(this);
        // The view model type is the first type argument of the superclass, or of the superclass's
        // superclass when the concrete class extends a non-generic intermediate. For example, a
        // class extending BaseNetListenerMvvmActivity<X, Y> gets X from the first branch.
        if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
            vmClass = ((Class) ((ParameterizedType) (this.getClass().getGenericSuperclass())).getActualTypeArguments()[0]);
        } else if (getClass().getSuperclass().getGenericSuperclass() instanceof ParameterizedType) {
            vmClass = ((Class) ((ParameterizedType) (getClass().getSuperclass().getGenericSuperclass())).getActualTypeArguments()[0]);
        }
        // An abstract type argument, such as ViewModel itself, leaves mViewModel null for screens
        // that need no view model.
        if (!Modifier.isAbstract(vmClass.getModifiers())) {
            // The provider is scoped to this activity, so the same instance is returned across
            // configuration changes.
            mViewModel = new ViewModelProvider(this).get(vmClass);
        }
        // Only the annotation on the concrete class counts; onDestroy repeats the same check
        // before unregistering.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusManager.register(this);
            L.d(mTag + " >> register eventBus");
        }
        // bundle holds the saved state, not the launch intent's extras, so it is null on a normal
        // first start.
        this.bundle = savedInstanceState;
        initView(savedInstanceState);
        //子类可以传null
        setToolbar(getToolbar());
        // This must follow setToolbar, because getSupportActionBar is null when neither the
        // toolbar nor the theme supplies an action bar, and then the up arrow is skipped.
        if (showHomeMenuItem() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initData(bundle);
    }

    /**
     * A null toolbar is ignored, which leaves any action bar from the theme in place.
     */
    protected void setToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected boolean showHomeMenuItem() {
        return true;
    }

    protected abstract Toolbar getToolbar();


    @Override
    protected void onResume() {
        super.onResume();
        L.d("[%s]页面生命周期onResume", getClass().getSimpleName());
        // initActivity runs on every resume as well as in onCreate, so PermissionUtil is handed
        // this activity again each time it returns to the foreground.
        PermissionUtil.getInstance().initActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        L.d("[%s]页面生命周期onPause", getClass().getSimpleName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        L.d("[%s]页面生命周期onNewIntent", getClass().getSimpleName());
    }

    @Override
    protected void onStart() {
        super.onStart();
        L.d("[%s]页面生命周期onStart", getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        L.d("[%s]页面生命周期onStop", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        L.d("[%s]页面生命周期onDestroy", getClass().getSimpleName());
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusManager.unregister(this);
            L.d(mTag + " >> unregister eventBus");
        }
        // Detaches any download callback stored under downCallbackKey before the activity leaves
        // the manager.
        removeDownCallbackKey();
        ActivityManager.getManager().removeActivity(this);
    }

    /**
     * Returns the menu resource to inflate, where 0 means none; afterMenus is still called, so
     * subclasses can add items in code.
     */
    protected int menu() {
        return 0;
    }

    protected void afterMenus(Menu menu) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu() != 0) {
            getMenuInflater().inflate(menu(), menu);
        }
        afterMenus(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar up arrow closes the keyboard first and then behaves like the back key.
        if (itemId == android.R.id.home) {
            hideInputMethod();
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false when nothing has focus; otherwise returns the result of
     * hideSoftInputFromWindow.
     */
    protected boolean hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            return imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * The view only supplies the context; the keyboard hidden is still the one for the currently
     * focused view's window.
     */
    protected boolean hideInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            return imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    protected void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);

    }

    protected void showOrHide(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final ActionBar requireSupportActionBar() {
        // Throws NullPointerException when no action bar has been set.
        return Objects.requireNonNull(getSupportActionBar());
    }

    protected void showLoading() {
        // Each call creates a new dialog and replaces mWaitDialog, so after two calls hideLoading
        // dismisses only the second one.
        DialogX.init(this);
        mWaitDialog = DialogXUtil.getInstance().showLoading(getString(R.string.please_wait), getResources().getColor(R.color.colorWhite));
    }

    public void hideLoading() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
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

    @Override
    public Resources getResources() {
        // The scale is reread from preferences on every getResources call and written into the
        // resources' configuration. A stored 1.2 gives fontScale 1.2, while 0.5 or below, such as
        // 0, leaves the system scale untouched.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        fontSizeScale = SharedPreUtils.getInstance().getFontSizeScale();
        if (fontSizeScale > 0.5) {
            configuration.fontScale = fontSizeScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    //取消下载任务
    protected void removeDownCallbackKey() {
        // A null or empty key means no download callback was recorded, so nothing is removed.
        if (!TextUtils.isEmpty(downCallbackKey)) {
            UtilIMFile.removeDownloadCallback(downCallbackKey);
        }
    }

    @Override
    public void appInBackground() {

    }

    @Override
    public void appInForeground() {

    }
}
