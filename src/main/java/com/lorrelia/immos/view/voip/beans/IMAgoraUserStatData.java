/*
 * Carries one user's uplink and downlink network quality levels, both starting at 1, and a
 * disconnected flag starting false. The event handler keeps one per user, sets the flag on join
 * and offline events, and hands the object to listeners. getIsNetLow leaves the judgement of a
 * poor link to MediaAdpaterUtil.
 */
package com.lorrelia.immos.view.voip.beans;

import com.lorrelia.immos.view.voip.utils.MediaAdpaterUtil;
import com.melmetix.MiChat.vo.base.VOBase;

/**
 * 用戶網絡質量
 */
public class IMAgoraUserStatData extends VOBase {
    //用戶ID
    public int userId = 0;
    //txQuality	上行網絡質量等級
    //rxQuality	下行網絡質量等級
    public int mNetTxQuality = 1, mNetRxQuality = 1;
    //是否掉線
    public boolean mIsDisconnect = false;
    //更新時間
    private long mLastUpdateTime = 0;

    public IMAgoraUserStatData() {

    }

    public IMAgoraUserStatData(int userId) {
        this.userId = userId;
    }

    @Override
    public void FromObject(Object o) {
        if (o instanceof IMAgoraUserStatData)
            Clone((IMAgoraUserStatData) o);
    }

    @Override
    public String toString() {
        return toJsonString();
    }

    //克隆
    public void Clone(IMAgoraUserStatData source) {
        // Copies the id, both quality levels and the disconnected flag; the update time stays with
        // this instance.
        if (source == null || source == this) return;
        userId = source.userId;
        mNetTxQuality = source.mNetTxQuality;
        mNetRxQuality = source.mNetRxQuality;
        mIsDisconnect = source.mIsDisconnect;
    }
    //是否網絡差
    public boolean getIsNetLow() {
        return MediaAdpaterUtil.getNetIsLow(mNetTxQuality, mNetRxQuality);
    }
    //檢測更新網絡質量
    public boolean checkQuality(int txQuality, int rxQuality) {
        long now = System.currentTimeMillis();
        return true;
    }
}
