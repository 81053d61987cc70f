/*
 * Maps a meeting member's state to UI hints. One method checks whether two network-quality levels
 * are low. The others pick a drawable or a status text from the member's disconnect, low-network
 * and speaking flags. Disconnect takes priority over low network, and each helper returns null
 * when no hint applies, so callers must accept null.
 */
package com.lorrelia.immos.view.meet.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lorrelia.immos.R;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;

public class MeetAdpaterUtil {

    /**
     * Both levels must fall in 1..3 inclusive to count as good. For example, audio 2 and video 4
     * returns true, and so does audio 0 with video 1.
     */
    public static boolean getNetIsLow(int audioNet, int videoNet) {
        int zeroCode = 0;
        return audioNet < zeroCode + 1 || audioNet > zeroCode + 3 || videoNet < zeroCode + 1 || videoNet > zeroCode + 3;
    }

    public static Drawable getMeetSpeakDrawable(Context context, VOMeetMemInfo vol) {
        if (vol.getIsInSpeaking()) {
            return context.getDrawable(R.drawable.ic_meet_speaking);
        } else {
            return null;
        }
    }

    public static Drawable getMeetNetDrawable(Context context, VOMeetMemInfo vol) {
        if (vol.getIsDisconnect()) {
            return context.getDrawable(R.drawable.ic_net_disconnect);
        } else if (vol.getIsNetLow()) {
            return context.getDrawable(R.drawable.ic_net_low);
        } else {
            return null;
        }
    }

    public static String getMeetNetText(Context context, VOMeetMemInfo vol) {
        if (vol.getIsDisconnect()) {
            return "已斷開";
        } else if (vol.getIsNetLow()) {
            return "網絡差";
        } else {
            return null;
        }
    }
}
