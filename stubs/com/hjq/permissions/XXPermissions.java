/*
 * Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (JitPack only, not on Maven
 * Central), on Android's own permission calls: ContextCompat.checkSelfPermission for runtime
 * permissions, the settings checks for special ones, and an Activity's ActivityResultRegistry to
 * ask the user (the runtime permission dialog, or the settings page of a special permission).
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    /** Makes each registry key unique, as ActivityResultRegistry requires. */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Context context) {
        mContext = context;
    }

    /**
     * Starts a request. Only an Activity (or a context wrapping one) that has an
     * ActivityResultRegistry (any androidx ComponentActivity) can ask the user; with any other
     * context the request reports the permissions as they stand.
     */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * Asks the user for the permissions not granted yet: runtime ones together in Android's
     * dialog, then each special one on its settings page. Afterwards the callback hears onGranted
     * with those granted (all = none is missing) and then onDenied with the rest. When everything
     * is granted already, it hears onGranted at once.
     */
    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(mPermissions);
        Activity activity = findActivity(mContext);
        List<String> runtime = new ArrayList<>();
        Deque<String> special = new ArrayDeque<>();
        for (String permission : all) {
            if (!isGranted(mContext, permission)) {
                if (isSpecial(permission)) {
                    special.add(permission);
                } else {
                    runtime.add(androidName(permission));
                }
            }
        }
        if ((runtime.isEmpty() && special.isEmpty()) || !(activity instanceof ActivityResultRegistryOwner)) {
            // Nothing to ask, or no way to hear the answer: Android lets a context without an
            // Activity result path ask nobody.
            report(activity, all, callback);
            return;
        }
        ActivityResultRegistry registry = ((ActivityResultRegistryOwner) activity).getActivityResultRegistry();
        Runnable askSpecial = new Runnable() {
            @Override
            public void run() {
                String permission = special.poll();
                if (permission == null) {
                    report(activity, all, callback);
                    return;
                }
                launch(registry, new ActivityResultContracts.StartActivityForResult(),
                        settingsIntent(activity, Collections.singletonList(permission)), result -> run());
            }
        };
        if (runtime.isEmpty()) {
            askSpecial.run();
        } else {
            launch(registry, new ActivityResultContracts.RequestMultiplePermissions(),
                    runtime.toArray(new String[0]), result -> askSpecial.run());
        }
    }

    /**
     * Checks the permissions as they stand now; the outcome goes through the interceptor.
     */
    private void report(Activity activity, List<String> all, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            (isGranted(mContext, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissionRequest(mContext, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // After the user said no, Android shows no rationale only for a permission it will
            // not ask for again.
            boolean never = false;
            if (activity != null) {
                for (String permission : denied) {
                    if (!isSpecial(permission)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, androidName(permission))) {
                        never = true;
                    }
                }
            }
            mInterceptor.deniedPermissionRequest(mContext, all, denied, never, callback);
        }
    }

    /**
     * Whether every one of the permissions is granted.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
            case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case Permission.POST_NOTIFICATIONS:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                }
                break;
        }
        return ContextCompat.checkSelfPermission(context, androidName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Granted on a settings page instead of Android's permission dialog.
     */
    private static boolean isSpecial(String permission) {
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
            case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return true;
            case Permission.POST_NOTIFICATIONS:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
            default:
                return false;
        }
    }

    /**
     * The runtime permission Android knows on this version: the media permissions exist from
     * Android 13 on, before that READ_EXTERNAL_STORAGE covers them.
     */
    private static String androidName(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && (Permission.READ_MEDIA_IMAGES.equals(permission) || Permission.READ_MEDIA_VIDEO.equals(permission))) {
            return android.Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    /**
     * Opens the app's settings page.
     */
    public static void startPermissionActivity(Activity activity) {
        activity.startActivity(settingsIntent(activity, null));
    }

    /**
     * Opens the settings page where the permissions are granted; the return comes to the
     * activity's onActivityResult under requestCode.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        activity.startActivityForResult(settingsIntent(activity, permissions), requestCode);
    }

    /**
     * Opens the settings page where the permissions are granted; when the user comes back with
     * all of them granted, the callback hears onGranted. An activity without an
     * ActivityResultRegistry only opens the page.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        Intent intent = settingsIntent(activity, permissions);
        if (!(activity instanceof ActivityResultRegistryOwner)) {
            activity.startActivity(intent);
            return;
        }
        String[] asked = permissions == null ? new String[0] : permissions.toArray(new String[0]);
        launch(((ActivityResultRegistryOwner) activity).getActivityResultRegistry(),
                new ActivityResultContracts.StartActivityForResult(), intent, result -> {
                    if (isGranted(activity, asked)) {
                        callback.onGranted();
                    }
                });
    }

    /**
     * A single special permission has a page of its own; anything else is granted on the app's
     * details page.
     */
    private static Intent settingsIntent(Context context, List<String> permissions) {
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        String only = permissions != null && permissions.size() == 1 ? permissions.get(0) : "";
        if (Permission.SYSTEM_ALERT_WINDOW.equals(only) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
        }
        if (Permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(only)) {
            return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        }
        if (Permission.POST_NOTIFICATIONS.equals(only) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    }

    /**
     * Launches through a one-off registration that is dropped when its result arrives.
     */
    @SuppressWarnings("unchecked")
    private static <I, O> void launch(ActivityResultRegistry registry, ActivityResultContract<I, O> contract, I input,
                                      ActivityResultCallback<O> callback) {
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("XXPermissions#" + sNextKey.incrementAndGet(), contract, result -> {
            launcher[0].unregister();
            callback.onActivityResult(result);
        });
        launcher[0].launch(input);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
