/*
 * Starts two network requests from scan results and returns a new LiveData for each, which the
 * request callback fills later, not before the method returns. Failures show the server message as
 * a toast.
 */
package com.lorrelia.immos.view.scan.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.sj.base_core.util.L;

public class ScanViewModel extends ViewModel {

    public ScanViewModel() {
    }

    /**
     * Emits true on success and false on failure, ignoring the Integer given to onUiSuccess;
     * postValue delivers to the main thread from any thread.
     */
    public MutableLiveData<Boolean> applyJoinGroupByQRCode(String applyInfo, int auth) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACGroup.joinGroupByScanQRCode(applyInfo, auth, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer failCode) {
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int ackCode, String msg) {
                ToastUtils.getDefaultMaker().show(msg);
                result.postValue(false);
            }
        });
        return result;
    }


    /**
     * Emits the meeting info on success or null on failure, so observers must handle null.
     */
    public LiveData<VOMeetInfo> getMeetInfoByScanResult(String accessToken, long meetId) {
        MutableLiveData<VOMeetInfo> liveData = new MutableLiveData<>();
        NetACMeet.getCurrentMeetInfo(accessToken, meetId, 0, new OnBaseACKCallback<VOMeetInfo>() {
                    @Override
                    public void onUiSuccess(VOMeetInfo meetInfo) {
                        L.e("扫码获取会议信息 发送成功");
                        liveData.setValue(meetInfo);
                    }

                    @Override
                    public void onUiFailure(int ackCode, String msg) {
                        liveData.setValue(null);
                        // Shows the toast only for a non-empty message, while the log still
                        // records code and message.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.getDefaultMaker().show(msg);
                        }
                        L.e("扫码获取会议信息 发送失败" + "code:%d     msg:%s", ackCode, msg);
                    }
                }
        );
        return liveData;
    }
}
