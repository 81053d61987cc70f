/*
 * Keeps one process-wide stack of activities in the order they were added, with the oldest at
 * index 0 and the newest on top; BaseActivity pushes in onCreate and removes in onDestroy. Callers
 * can look up entries by exact class, read the top or bottom, and finish activities in bulk from
 * either end or up to a given class. It also tracks the app's foreground state and relays each
 * change to stacked activities that implement IActivity. Static helpers check whether a named
 * class tops the frontmost task, and start an activity either directly or behind an action intent
 * through a PendingIntent.
 */
package com.sj.base_core.manage;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.sj.base_core.interfaces.IActivity;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

public class ActivityManager {

    /**
     * Created lazily on the first getManager call.
     */
    private static ActivityManager instance;
    /**
     * Class matches throughout use Class.equals, so an instance of a subclass never matches its
     * parent class.
     */
    private Stack<Activity> activitys = null;
    /**
     * Starts true, so a first setForeground(true) does nothing.
     */
    private boolean appIsInForeground = true; // 应用前后台状态标记

    /**
     * 单例
     **/
    private ActivityManager() {
        activitys = new Stack<Activity>();
    }

    /**
     * The lock is taken only while instance is still null; later calls return without
     * synchronizing.
     */
    public static ActivityManager getManager() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public boolean hasActivity(Class<? extends Activity> cls) {
        for (Activity act : activitys) {
            if (act.getClass().equals(cls))
                return true;
        }
        return false;
    }

    /**
     * 根据类名返回实例
     *
     * @param cls
     * @return
     */
    public Activity getActivityByClassName(Class<? extends Activity> cls) {
        // The scan starts at the bottom, so when several instances of cls exist, the oldest one is
        // returned.
        for (Activity act : activitys) {
            if (act.getClass().equals(cls))
                return act;
        }
        return null;
    }

    /**
     * 是否是顶层Activity
     *
     * @param actName
     * @return
     */
    public boolean isTopActivity(Class<? extends Activity> actName) {
        if (activitys.isEmpty()) {
            return false;
        }
        // The last index holds the most recent addActivity, which is the top.
        Activity activity = activitys.get(activitys.size() - 1);
        return activity != null && activity.getClass().equals(actName);
    }

    /**
     * 把activity入Stack栈
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            // Duplicates are not checked, so adding the same activity twice leaves two entries.
            activitys.add(activity);
        }
    }


    /**
     * 把activity出栈
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            // Stack.remove drops only the first occurrence of the activity.
            activitys.remove(activity);
        }
    }

    /**
     * 获取当前的activity（堆栈中最后一个压入的）
     */
    public Activity mCurrentActivity() {
        Activity activity = null;
        try {
            // lastElement throws on an empty stack; mapping that to null lets the pop loops stop.
            activity = activitys.lastElement();
        } catch (NoSuchElementException e) {
            activity = null;
        }
        return activity;
    }

    /**
     * 获取当前的activity（堆栈中第一个压入的）
     */
    public Activity mFirstActivity() {
        Activity activity = null;
        try {
            activity = activitys.firstElement();
        } catch (NoSuchElementException e) {
            activity = null;
        }
        return activity;
    }

    /**
     * 获取当前activity列表的长度
     *
     * @return
     */
    public int getAllActivitySize() {
        // Returns 0 when the stack is null.
        return activitys != null ? activitys.size() : 0;
    }

    public void getAllActivityDetail() {
        int countlong = activitys.size();
        for (int i = 0; i < countlong; i++) {
        }
    }

    /**
     * 结束所有activity 页面
     */
    public void popAllActivity() {
        // The loop ends only when the stack is empty. For example, with A, B and C it finishes C,
        // then B, then A.
        while (true) {
            Activity activity = mCurrentActivity();
            if (activity == null) {
                break;
            } else {
                activity.finish();
                removeActivity(activity);
            }
        }
    }

    /**
     * 结束指定页面
     *
     * @param actName
     */
    public void exitActivity(Class<? extends Activity> actName) {
        // The break right after removal is needed, because continuing a for-each over the Stack
        // after removing from it would throw ConcurrentModificationException; only the oldest
        // match is finished.
        for (Activity activity : activitys) {
            if (activity.getClass().equals(actName)) {
                activity.finish();
                removeActivity(activity);
                break;
            }
        }
    }

    /**
     * 从栈顶开始弹出页面，直到指定页面为止
     *
     * @param actName
     */
    public void popAllActivity(Class<? extends Activity> actName) {
        // Example: with the stack A, B, C and actName B, C is finished and the loop stops at B,
        // which stays; with no match, the whole stack is emptied.
        while (true) {
            Activity activity = mCurrentActivity();
            if (activity == null || activity.getClass().equals(actName)) {
                return;
            }
            activity.finish();
            removeActivity(activity);
        }
    }

    /**
     * 从栈底开始弹出页面，直到指定页面为止
     *
     * @param actName
     */
    public void popAllActivity2(Class<? extends Activity> actName) {
        // Example: with the stack A, B, C and actName B, A is finished while B and C stay.
        while (true) {
            Activity activity = mFirstActivity();
            if (activity == null || activity.getClass().equals(actName)) {
                return;
            }
            activity.finish();
            removeActivity(activity);
        }
    }

    /**
     * 结束所有的activity
     */
    public void finishAllActivity() {
        // Finishes every entry and then clears the stack in one step, without routing through
        // removeActivity.
        for (int i = 0, size = activitys.size(); i < size; i++) {
            if (null != activitys.get(i)) {
                activitys.get(i).finish();
            }
        }
        activitys.clear();
    }


    /**
     * 根据类名判断 Activity 的 task (Activity堆栈) 是不是前台任务 (判断是不是可见)
     *
     * @param className 全类名
     * @return true 是在前台, fale 不是在前台
     */
    public static boolean isClsRunning(String className, Activity activity) {
        boolean isClsRunning = false;
        String packageName = activity.getPackageName();
        android.app.ActivityManager activityManager = (android.app.ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        //获取正在运行的task
        List<android.app.ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        android.app.ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        if (runningTaskInfo != null) { // 防止出现空指针
            // True only when the top activity belongs to the caller's package and its full class
            // name equals className.
            isClsRunning = TextUtils.equals(runningTaskInfo.topActivity.getPackageName(), packageName)
                    && TextUtils.equals(runningTaskInfo.topActivity.getClassName(), className);
        }
        return isClsRunning;
    }


    /**
     * 界面Activity跳转通用的方法
     *
     * @param context     上下文
     * @param isGodirectly 是否是直接跳转
     * @param b           intent
     * @param action      非直接跳转时先启动的 action
     */
    public static void startActivity(Context context, boolean isGodirectly, Intent b, String action) {

        if (isGodirectly) {
            // The fade transition is applied only when the context is an Activity.
            if (context instanceof Activity) {
                context.startActivity(b);
                ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                context.startActivity(b);
            }
        } else {
            // Builds a two-activity stack with the action intent below b, so b shows first and
            // Back returns to the action screen.
            Intent intent = new Intent(action);
            PendingIntent pending = null;
            // FLAG_IMMUTABLE is added only on API 23 and above, where the flag exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The fixed request code 100 with FLAG_UPDATE_CURRENT means that repeated calls
                // reuse one PendingIntent and replace its extras.
                pending = PendingIntent.getActivities(context, 100, new Intent[]{intent, b},
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pending = PendingIntent.getActivities(context, 100, new Intent[]{intent, b},
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            try {
                pending.send();
            } catch (PendingIntent.CanceledException e) {
                // A canceled send is only printed; the caller gets no signal.
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置应用在前台或者后台
     * 切换回调的时候会调用应用曾经打开过的页面的前后台页面回调方法
     *
     * @param value
     */
    public void setForeground(boolean value) {
        // Returns early when the state is unchanged, so repeated calls do not fire the callbacks
        // again.
        if (appIsInForeground == value) {
            return;
        }
        appIsInForeground = value;
        try {
            int size = activitys.size();
            // Walks from bottom to top and skips activities that do not implement IActivity; an
            // exception from one callback is caught and stops the calls to the rest.
            for (int i = 0; i < size; i++) {
                Activity activity = activitys.get(i);
                if (null != activity) {
                    if (activity instanceof IActivity) {
                        if (value) {
                            ((IActivity) activity).appInForeground();
                        } else {
                            ((IActivity) activity).appInBackground();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
