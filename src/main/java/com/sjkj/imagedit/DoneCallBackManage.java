package com.sjkj.imagedit;

/**
 * Holds the callback for the next edit. The screen that starts the editor sets it; the editor
 * hands itself to it when done and drops it when it closes, so it serves one edit only.
 */
public class DoneCallBackManage {

    private static volatile DoneCallBackManage instance;

    private OnDoneCallBack callBack;

    private DoneCallBackManage() {
    }

    public static DoneCallBackManage getInstance() {
        if (instance == null) {
            synchronized (DoneCallBackManage.class) {
                if (instance == null) {
                    instance = new DoneCallBackManage();
                }
            }
        }
        return instance;
    }

    public void setCallBack(OnDoneCallBack callBack) {
        this.callBack = callBack;
    }

    OnDoneCallBack getCallBack() {
        return callBack;
    }
}
