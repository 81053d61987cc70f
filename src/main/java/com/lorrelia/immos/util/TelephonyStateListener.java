/*
 * Reacts to phone call state changes. When a phone call goes off-hook, it closes any active media
 * call and meeting. Below Android S the callbacks arrive through PhoneStateListener; from S onward
 * they come through a TelephonyCallback wrapper. Both feed the same handler.
 */
package com.lorrelia.immos.util;

import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.sj.base_core.util.L;

public class TelephonyStateListener extends PhoneStateListener {
    private static final String TAG = "TelephonyStateListener";
    private CallStateListener callStateListener;

    public TelephonyStateListener() {
        // The TelephonyCallback listener is built only on API 31 and later; on older devices
        // getCallStateListener returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            callStateListener = new CallStateListener() {
                @Override
                public void onCallStateChanged(int state) {
                    // TelephonyCallback does not supply the number, so an empty string is passed.
                    handleOnCallStateChanged(state, "");
                }
            };
        }

    }


    public abstract static class CallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {

        /**
         * The private constructor leaves the outer class as the only place that can create one.
         */
        private CallStateListener() {
        }

        @Override
        public abstract void onCallStateChanged(int state);
    }

    @Override
    public void onCallStateChanged(int state, final String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        handleOnCallStateChanged(state, phoneNumber);
    }

    private void handleOnCallStateChanged(int state, String phoneNumber) {
        L.e("state:" + state+"  phoneNumber:" + phoneNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING://响铃，当有电话进入时
                L.d(TAG + "**********************监测到电话呼入!!!!" + phoneNumber);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK://接听电话
                // Both flags are read before closing, so the log shows the state from before the
                // phone call interrupted it.
                Boolean isStarted = MediaCallHelper.getInstance().getIsStarted();
                Boolean activate = MediaCallHelper.getInstance().isActivate();
                // Answering a phone call ends the in-app call and the meeting.
                MediaCallHelper.getInstance().outClose();
                MeetingHelper.getInstance().outClose();
                L.d(TAG + "**********************监测到接听电话!!!!" + " mIsStarted:" + isStarted + "mIsActivate:" + activate);
                break;
            case TelephonyManager.CALL_STATE_IDLE://挂断电话
                L.d(TAG + "**********************监测到挂断电话!!!!" + phoneNumber);
                break;
            default:
                break;
        }
    }


    public CallStateListener getCallStateListener() {
        return callStateListener;
    }

    public static boolean isTelephonyCalling() {
        TelephonyManager telephonyManager = ServiceUtil.getTelephonyManager(AppConstants.mApplication);
        // Ringing counts as calling too, not just an off-hook call.
        return TelephonyManager.CALL_STATE_OFFHOOK == (telephonyManager.getCallState()) || TelephonyManager.CALL_STATE_RINGING == telephonyManager.getCallState();
    }
}
