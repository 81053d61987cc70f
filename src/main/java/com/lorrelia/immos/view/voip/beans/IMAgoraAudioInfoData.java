/*
 * Holds one user's speaking volume and the time it was last positive, so a brief silence does not
 * end the speaking state at once. Only the two-argument constructor and checkHasVolume set that
 * time.
 */
package com.lorrelia.immos.view.voip.beans;

import com.melmetix.MiChat.vo.base.VOBase;

/**
 * 音量與講話狀態
 */
public class IMAgoraAudioInfoData extends VOBase {
    //用戶ID
    public int userId = 0;
    //音量大小
    public int mVolume;
    //更新時間
    private long mLastUpdateTime = 0;

    public IMAgoraAudioInfoData() {

    }

    public IMAgoraAudioInfoData(int userId, int volume) {
        this.userId = userId;
        mVolume = volume;
        mLastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public void FromObject(Object o) {
        if (o instanceof IMAgoraAudioInfoData)
            Clone((IMAgoraAudioInfoData) o);
    }

    @Override
    public String toString() {
        return toJsonString();
    }

    //克隆
    public void Clone(IMAgoraAudioInfoData source) {
        // Copies id and volume but not mLastUpdateTime, so the copy keeps its own hold timer.
        if (source == null || source == this) return;
        userId = source.userId;
        mVolume = source.mVolume;
    }

    public boolean checkHasVolume(int volume) {
        long now = System.currentTimeMillis();
        // A non-positive reading still counts as speaking within 1500 ms of the last positive one;
        // e.g. last update at t=10000 gives true at t=11200 and false at t=11600.
        if (volume <= 0) {
            return (now - mLastUpdateTime) < 1500;
        }
        mLastUpdateTime = now;
        mVolume = volume;
        return true;
    }
}
