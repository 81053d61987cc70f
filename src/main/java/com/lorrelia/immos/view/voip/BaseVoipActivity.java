/*
 * Base screen for a voice or video call: while it exists it keeps the display on, holds a wake
 * lock and routes volume keys to the voice-call stream. A floating call window is shown through
 * MediaCallHelper when the screen stops, and hidden again on onStart or onNewIntent. A subclass
 * sets jumpShowFloatWindow to true before leaving so that onStop skips the window, and onResume
 * clears the flag again. The wake lock and screen listener set up in onCreate are released in
 * onDestroy.
 */
package com.lorrelia.immos.view.voip;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.util.ScreenListener;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.sj.base_core.util.L;

public abstract class BaseVoipActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends BaseMvvmActivity<VM, VDB>
        implements ScreenListener.ScreenStateListener {

    private final static String TAG= "voip";

    /**
     * Acquired in onCreate with no timeout, so it stays held until onDestroy releases it.
     */
    protected PowerManager.WakeLock wakeLock;
    /**
     * Sends screen on, off and unlock events to the callbacks at the end of this class, which only
     * log them.
     */
    private ScreenListener screenListener;

    /**
     * 跳轉顯示浮窗
     */
    protected boolean jumpShowFloatWindow = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.e("onCreate");

        ImmersionBar.with(this).init();

        // Keep the screen on when alerting
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Acquire a wakelock to keep alerting us until they answer
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(268435584, "bright");
        // The null check guards both acquire here and release in onDestroy.
        if (wakeLock != null) {
            wakeLock.acquire();
        }

        // Use the voice call stream for in app sound playing.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        screenListener = new ScreenListener(this);
        screenListener.begin(this);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        L.e("再次被start onNewIntent");
        MediaCallHelper.getInstance().hideFloatWindow();
    }


    @Override
    protected void onPause() {
        super.onPause();
        L.e("onPause");
    }


    @Override
    protected void onStop() {
        super.onStop();
        L.e("onStop");
        // Stays false unless a subclass set it after the last onResume, so stopping shows the
        // float window by default.
        if (!jumpShowFloatWindow) {
            MediaCallHelper.getInstance().showFloatWindow();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        L.e("onStart");
        // Returning to the foreground hides the window that onStop showed.
        MediaCallHelper.getInstance().hideFloatWindow();
    }


    @Override
    protected void onResume() {
        super.onResume();
        L.e("onResume");
        // Clearing the flag here means each skip of the float window covers only one stop.
        jumpShowFloatWindow = false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Throws if onCreate never reached the listener setup, because the field is dereferenced
        // without a null check.
        screenListener.unregisterListener();
        screenListener = null;


        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key is swallowed, so this screen can't be closed with back.
        return;
    }


    private static int getSystemUiVisibility() {
        int flags;

        flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        return flags;
    }

    @Override
    public void onScreenOn() {
        L.e("----开屏----");
    }

    @Override
    public void onScreenOff() {
        L.e("----锁屏----");
    }

    @Override
    public void onUserPresent() {
        L.e("----解锁----");
    }
}
