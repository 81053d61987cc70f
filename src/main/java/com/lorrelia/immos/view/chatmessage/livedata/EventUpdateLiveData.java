/*
 * Process-wide MutableLiveData of TypeValue, created lazily by getInstance; onDestroy drops the
 * reference, so the next getInstance returns a new instance with no value and no observers.
 */
package com.lorrelia.immos.view.chatmessage.livedata;

import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.view.chatmessage.model.TypeValue;

/**
 * 聊天详情修改通知
 */
public class EventUpdateLiveData  extends MutableLiveData<TypeValue> {
    private EventUpdateLiveData() {
    }

    private static EventUpdateLiveData instance;

    public static void onDestroy(){
        if(instance!=null){
            instance=null;
        }
    }

    public static EventUpdateLiveData getInstance() {
        if(instance==null){
            instance= new EventUpdateLiveData();
        }
        return instance;
    }
 }
