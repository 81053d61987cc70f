/*
 * Delivers each value set through setValue, postValue or call at most once. Every observer is
 * wrapped so it fires only while a shared pending flag is set, and the first wrapper to run clears
 * that flag.
 */
package com.lorrelia.immos.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @desc：每次设置新值后只通知一次观察者的 LiveData
 */
public class SingleLiveDataEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveDataEvent";
    private final AtomicBoolean mPending = new AtomicBoolean();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet tests and clears the flag in one atomic step, so with several
            // observers only the first one called gets the value.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }

    public void call() {
        setValue(null);
    }

    @Override
    public void postValue(T value) {
        mPending.set(true);
        super.postValue(value);
    }
}
