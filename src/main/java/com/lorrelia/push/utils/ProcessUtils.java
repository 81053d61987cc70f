/*
 * Decides whether the code runs in the app's main process by comparing the current process name
 * with the package name. From Android P the name comes from Application.getProcessName; on older
 * versions it comes from matching this pid among the running app processes.
 */
package com.lorrelia.push.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * 进程工具
 */
public class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * 是否为主进程：主进程的进程名就是包名
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getCurrentProcessName(context));
    }

    /**
     * 当前进程名，查不到时为 null
     */
    private static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        // No process list or no matching pid gives null, so isMainProcess answers false rather
        // than throwing.
        return null;
    }
}
