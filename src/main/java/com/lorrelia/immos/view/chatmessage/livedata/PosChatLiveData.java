/*
 * The same lazily created shared MutableLiveData pattern for String values; after onDestroy,
 * getInstance builds a new instance and observers on the old one stay there.
 */
package com.lorrelia.immos.view.chatmessage.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 消息定位通知
 */
public class PosChatLiveData extends MutableLiveData<String>  {
    private PosChatLiveData() {
    }
    private static PosChatLiveData instance;

    public static void onDestroy(){
        if(instance!=null){
            instance=null;
        }
    }

    public static PosChatLiveData getInstance() {
        if(instance==null){
            instance= new PosChatLiveData();
        }
        return instance;
    }
}
