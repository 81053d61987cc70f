/*
 * Application base that sets up shared services at startup and answers process-wide questions. A
 * static block installs default SmartRefreshLayout header and footer creators when the class
 * loads. onCreate then publishes the instance for getInstance, configures AutoSize with a logging
 * adapt listener, and builds a fixed thread pool. It also registers lifecycle callbacks that feed
 * the counter read by isAppInBackground. isMainProcess compares the package name with the process
 * name read from the /proc file system, and it needs onCreate to have run first.
 */
package com.sj.base_core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import cn.ycbjie.ycthreadpoollib.PoolThread;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sj.base_core.util.L;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

public class BaseApplication extends MultiDexApplication {
    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static Application mApplication;

    /**
     * 当前cpu核心数
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * 核心数
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * 线程池管理对象,适用于项目中大部分的耗时操作情景
     */
    private PoolThread mExecutor;
    /**
     * Count of started activities minus stopped ones.
     */
    private final AtomicInteger activeCounter = new AtomicInteger();

    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context)); //全局设置（优先级最低）
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));  //全局设置（优先级最低）
    }

    public static Context getInstance() {
        return mApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init steps below, so code they trigger can already reach the application
        // through getInstance.
        mApplication = this;
        //初始化自适应配置
        initAutoSizeConfig();
        //初始化线程池
        initThreadPool();
        // Counts the started activities for isAppInBackground.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activeCounter.incrementAndGet();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activeCounter.decrementAndGet();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 适配配置
     */
    private void initAutoSizeConfig() {
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                L.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
                L.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
            }
        });
    }

    /**
     * 初始化线程池
     */
    private void initThreadPool() {
        // Fixed pool of CORE_POOL_SIZE threads, created once here; getExecutor returns null before
        // onCreate.
        mExecutor = PoolThread.ThreadBuilder.
                createFixed(CORE_POOL_SIZE)
                .setPriority(10)
                .build();
    }

    /**
     * 获取线程池
     */
    public PoolThread getExecutor() {
        return mExecutor;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * 是否在后台
     */
    public boolean isAppInBackground() {
        // True when no activity is currently started, including before the first one starts.
        return activeCounter.get() == 0;
    }

    /**
     * 是否是主进程
     */
    public static boolean isMainProcess() {
        Context context = getInstance();
        String pkgName = context.getApplicationContext().getPackageName();
        String processName = BaseApplication.currentProcessName();
        // A process name that cannot be read counts as the main process.
        return (processName == null || TextUtils.equals(processName, pkgName));
    }

    /**
     * 当前的进程名称
     */
    public static String currentProcessName() {
        return getProcessName(android.os.Process.myPid());
    }

    /**
     * Get the process name
     *
     * @param pid the process ID
     * @return the execute process name or null
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the command line with NUL separators and no newline, so readLine
            // returns the whole content; trim then strips the trailing NUL bytes, since it removes
            // every character at or below a space.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any error, including a missing file, is printed and the method falls through to
            // return null.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
