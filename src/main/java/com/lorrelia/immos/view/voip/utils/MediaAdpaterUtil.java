/*
 * Helpers for call screens: merging speaking-volume reports into a map keyed by user, detecting
 * when a member's network crosses between low and normal, and choosing the icon or label to show
 * for a member. composeAudioData first prunes existing entries and then adds new speakers. Both
 * compose methods return whether the displayed state changed, and leave any refresh to the caller.
 */
package com.lorrelia.immos.view.voip.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MediaAdpaterUtil {
    private static final boolean DEBUG = false;
    private static final int NO_VOLUME = 0;

    /**
     * Runs in two passes over the same map. The first pass keeps an existing entry only if
     * checkHasVolume accepts its reported volume; a user missing from the report is checked with
     * 0. The second pass adds only users with a positive volume who have no entry yet. Example:
     * map {5}, report {5:0, 7:30}: entry 5 is checked with 0 and dropped if rejected, 7 is added,
     * and the method returns true.
     */
    public static boolean composeAudioData(HashMap<Integer, IMAgoraAudioInfoData> audioInfoDataHashMap,
                                           HashMap<Integer, Integer> bySpeakingVolumeInfos) {

        boolean isChanged = false;

        //作用是更新说话用户状态，移除不符合条件的，仍然符合条件的保留
        Iterator<Map.Entry<Integer, IMAgoraAudioInfoData>> iterator = audioInfoDataHashMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Integer, IMAgoraAudioInfoData> entry = iterator.next();
            IMAgoraAudioInfoData audioInfoData = entry.getValue();

            Integer v = bySpeakingVolumeInfos.get(audioInfoData.userId);
            int vol = v == null ? NO_VOLUME : v.intValue();
            if(audioInfoData.checkHasVolume(vol) == false) {
                // Removing through the iterator is what allows deleting entries while the map is
                // being walked.
                iterator.remove();
                isChanged = true;
                continue;
            }
        }

        //作用是添加新的说话用户数据
        for (Map.Entry<Integer, Integer> entry: bySpeakingVolumeInfos.entrySet()) {
            int uid = entry.getKey();
            int vol = entry.getValue();
            if(vol <= NO_VOLUME) {//没有音量
                continue;
            }
            // Existing entries are left untouched here, so a volume for an already present user is
            // only seen by the first pass.
            IMAgoraAudioInfoData audioInfoData = audioInfoDataHashMap.get(uid);
            if(null == audioInfoData) {
                audioInfoData = new IMAgoraAudioInfoData(uid, vol);
                audioInfoDataHashMap.put(uid, audioInfoData);
                isChanged = true;
            }
        }

        return isChanged;
    }



    //////////////////////////   NetStat /////////////////////////////////

    public static boolean composeNetStatData(IMAgoraUserStatData statData, int txQuality, int rxQuality) {

        // The low flag is worked out before the new qualities are stored, so the result is true
        // only when the classification flips. Example: previously low, then tx=1 and rx=2 gives
        // not low, so the result is true. Both qualities are stored either way.
        boolean oldIsNetLow = statData.getIsNetLow();
        boolean newIsNetLow = getNetIsLow(txQuality, rxQuality);
        boolean isChanged = !(oldIsNetLow == newIsNetLow);
        statData.mNetTxQuality = txQuality;
        statData.mNetRxQuality = rxQuality;
        return isChanged;
    }

    //只区分网络差和正常
    public static boolean getNetIsLow(int txQuality, int rxQuality) {
        // && binds tighter than ||, so a direction counts when its value is in 3..6 inclusive, and
        // either direction is enough. Examples: tx=1 and rx=4 gives true; tx=0 and rx=7 gives
        // false.
        return txQuality <= 6
                && txQuality >= 3
               || rxQuality <= 6
                && rxQuality >= 3;
    }


    //网络差状态提示
    public static Drawable getMediaNetDrawable(Context context, VOMediaMemInfo userInfo) {
        Drawable drawable = null;
        // Disconnect is checked first and wins over low network; if neither applies, the result is
        // null and no icon is shown.
        if (userInfo.getIsDisconnect()) {
            drawable = context.getDrawable(R.drawable.ic_net_disconnect);
        } else if (userInfo.getIsNetLow()) {
            drawable = context.getDrawable(R.drawable.ic_net_low);
        }

        return drawable;
    }

    public static String getMediaNetText(Context context, VOMediaMemInfo userInfo) {

        String name = null;
        // Uses the same precedence as the icon, so the label and the icon always agree; the result
        // is null when the connection is normal.
        if (userInfo.getIsDisconnect()) {
            name = "已斷開";
        } else if (userInfo.getIsNetLow()) {
            name = "網絡差";
        }

        return name;
    }

    //////////////////////////   NetStat /////////////////////////////////

    //音量图标
    public static Drawable getMediaSpeakDrawable(Context context, VOMediaMemInfo userInfo) {
        Drawable drawable = null;
        // Speaking takes precedence over mute, so a member reported as speaking gets the speaking
        // icon even while marked mute.
        if (userInfo.getIsInSpeaking()) {
            drawable = context.getDrawable(R.drawable.ic_meet_speaking);
        } else if (userInfo.getIsMute()) {
            drawable = context.getDrawable(R.drawable.ic_m_mic);
        }

        return drawable;
    }

}
