/*
 * Holds one listener and its removal key for a job; clear drops only the listener.
 */
package com.lorrelia.filemanager.beans;

import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;

public class BNJobCallback {
    public String mkey = "";
    public int jobLevel = 0;
    public IFileLoadCallBack callback = null;

    public void clear(){
        callback = null;
    }
}
