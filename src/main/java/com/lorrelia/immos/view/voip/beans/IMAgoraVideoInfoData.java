/*
 * Describes one video stream by width, height, frame rate, bit rate, delay and codec, plus a
 * timestamp used to space out updates. Values arrive through the constructors or by copying
 * another instance through FromObject and Clone.
 */
package com.lorrelia.immos.view.voip.beans;

import com.melmetix.MiChat.vo.base.VOBase;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * 視頻流信息
 */
public class IMAgoraVideoInfoData extends VOBase {
    public int mWidth;        //寬度
    public int mHeight;       //高度
    public int mFrameRate;    //每秒幀率
    public int mBitRate;      //流速率
    public int mDelay;        //延遲
    private long mLastUpdateTime = 0;//更新時間

    @Override
    public void FromObject(Object o) {
        if (o instanceof IMAgoraVideoInfoData) Clone((IMAgoraVideoInfoData) o);
    }

    @Override
    public String toString() {
        return toJsonString();
    }

    //克隆
    public void Clone(IMAgoraVideoInfoData source) {
        // Copies all five stream figures and the codec but not the update time, so a copy keeps
        // its own interval state.
        if (source == null || source == this) return;
        mWidth = source.mWidth;
        mHeight = source.mHeight;
        mDelay = source.mDelay;
        mFrameRate = source.mFrameRate;
        mBitRate = source.mBitRate;
        mCodec = source.mCodec;
    }

    //檢測是否超過更新間隔
    public boolean checkIsUpdate(IRtcEngineEventHandler.AudioVolumeInfo info) {
        // True once 1500 ms or more have passed since mLastUpdateTime; the info argument is not
        // read.
        return (System.currentTimeMillis() - mLastUpdateTime) >= 1500;
    }

    public int mCodec;

    public IMAgoraVideoInfoData() {
    }

    /**
     * Parameter order differs from the fields: delay comes third and frame rate fourth, so callers
     * must pass them in that order. The codec defaults to 0.
     */
    public IMAgoraVideoInfoData(int width, int height, int delay, int rate, int bitrate) {
        this(width, height, delay, rate, bitrate, 0);
    }

    public IMAgoraVideoInfoData(int width, int height, int delay, int rate, int bitrate, int codecType) {
        mWidth = width;
        mHeight = height;
        mDelay = delay;
        mFrameRate = rate;
        mBitRate = bitrate;
        mCodec = codecType;
    }
}
