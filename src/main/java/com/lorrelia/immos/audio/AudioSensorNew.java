/*
 * Watches the proximity sensor while the owning activity is alive and tells one callback whether
 * something is near the phone. The constructor holds the activity weakly, adds itself as a
 * lifecycle observer, then registers for proximity events at normal delay. ON_DESTROY unregisters
 * the listener and drops the activity and the callback. A reading is ignored while HeadsetManager
 * reports any headphones; otherwise a value at or above the sensor's maximum range sends false,
 * and any lower value sends true.
 */
package com.lorrelia.immos.audio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.sj.base_core.util.L;

import java.lang.ref.WeakReference;

/**
 * 距离传感器
 */
public class AudioSensorNew implements LifecycleObserver, SensorEventListener {

    public final String TAG = getClass().getSimpleName();

    /**
     * Held weakly so this observer does not keep the activity alive; getActivity returns null once
     * the activity is collected or after onDestroy clears this field.
     */
    private WeakReference<AppCompatActivity> activity;

    //距离感应管理
    private SensorManager sensorManager;
    private Sensor sensor;

    private SensorChangeCallBack mAutoChangeCallBack;

    private final AudioManager audioManager;

    public interface SensorChangeCallBack {
        void onNeetChangeToTingtong(boolean isTingtong);
    }

    public AudioSensorNew(AppCompatActivity activity, SensorChangeCallBack mAutoChangeCallBack) {
        this.activity = new WeakReference<>(activity);
        if(getActivity() != null) {
            // Observing the lifecycle is what makes onDestroy run and unregister the sensor
            // listener.
            getActivity().getLifecycle().addObserver(this);
        }
        this.mAutoChangeCallBack = mAutoChangeCallBack;
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        registerProximitySensorListener();//注册监听传感器
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        L.e(TAG +"onDestroy");
        sensorManager.unregisterListener(this);

        sensorManager = null;
        activity = null;
        mAutoChangeCallBack = null;
    }

    /**
     * 注册监听传感器
     */
    private void registerProximitySensorListener() {

        if(getActivity() == null) {
            return;
        }
        // Any exception while looking up the service or registering is printed and swallowed, and
        // this object then receives no readings.
        try {
            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

            if(sensorManager == null) {
                return;
            }
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private AppCompatActivity getActivity() {
        return activity != null ? activity.get() : null;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {

         // While any wired or Bluetooth headphones are reported, readings are dropped and the
         // callback is not called.
         if(HeadsetManager.getInstance().isHeadphonesPlugged()){
            return;
        }

        // With a maximum range of 5.0, a reading of 5.0 counts as far and sends false, while 0.0
        // counts as near and sends true.
        if (event.values[0] >= sensor.getMaximumRange()) {
            if (mAutoChangeCallBack != null) {
                mAutoChangeCallBack.onNeetChangeToTingtong(false);
            }

        } else {
            if (mAutoChangeCallBack != null) {
                mAutoChangeCallBack.onNeetChangeToTingtong(true);
            }

        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
