/*
 * Base for components that keep a started flag and can run one periodic sampling collector,
 * scheduled by the Kotlin helpers in IMBaseClassExtensionKt. Start sets isStarted, and Stop clears
 * it and then removes the collector. Each collector tick calls onSampleCollect with a count;
 * subclasses override it, and the base version only logs.
 */
package com.melmetix.MiChat.base;

import com.sj.base_core.util.L;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public class IMBaseClass {
    protected String TAG = IMBaseClass.class.getSimpleName();
    protected String PTAG = "";

    protected String getTAG() {
        // With PTAG "Chat" and TAG "IMBaseClass" this yields "[Chat_IMBaseClass]"; with PTAG left
        // at its initial value it yields "[IMBaseClass]".
        return (PTAG != "") ? "[" + PTAG + "_" + TAG + "]" :
                "[" + TAG + "]";
    }

    protected Boolean isStarted = false;

    public void Start() {
        L.d(getTAG() + " Start");
        isStarted = true;
    }

    public void Stop() {
        isStarted = false;
        removeSampleCollect();
        L.d(getTAG() + " Stop");
    }

    public boolean interrupt = false;
    public ArrayList<Job> jobs;

    protected void initSampleCollect(long delay, long period, long timeout) {
        // Passes the tag "none" when the caller gives none.
        initSampleCollect(delay, period, timeout, "none");
    }

    /**
     * 初始化采集器,当前只能初始化一次
     *
     * @param delay
     * @param period
     * @param timeout
     * @param tag
     */
    protected void initSampleCollect(long delay, long period, long timeout, String tag) {
        L.d( getTAG() + " initSampleCollect");
        // The Function1 passes each tick to onSampleCollect; the Long is unboxed there, so a null
        // count would throw a NullPointerException.
        IMBaseClassExtensionKt.initSampleCollectIfNeed(this, delay, period, timeout, tag,
                new Function1<Long, Unit>() {
                    @Override
                    public Unit invoke(Long l) {
                        onSampleCollect(l);
                        return null;
                    }
                }
        );
    }

    /**
     * 移除采集器
     */
    protected void removeSampleCollect() {
        L.d( getTAG() + " removeSampleCollect");
        IMBaseClassExtensionKt.removeSampleCollectIfNeed(this);
    }

    /**
     * 采集器回调触发
     *
     * @param invokeCount
     */
    protected void onSampleCollect(long invokeCount) {
        L.d( getTAG() + " 執行 onSample" + " invokeCount:" + invokeCount + " currentMs:" + System.currentTimeMillis());
    }
}
