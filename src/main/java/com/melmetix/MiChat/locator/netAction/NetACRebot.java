/*
 * Wraps NetRebot socket requests so each result code becomes a SimpleCallback call: code 1 counts
 * as success, and any other code goes to onFailure with that code and an empty message. Avatar and
 * nickname changes also edit the locally stored VOUserBaseInfo, refresh chat sessions through
 * ChatManager and dispatch a user update through NetACUser, in that order, before the caller hears
 * back. getReportSetInfo is the one method that passes its callback to DataRobot instead of
 * sending a socket request. Every callback parameter may be null, in which case results are simply
 * dropped.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.net.NetRebot;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatRobot;
import com.melmetix.MiChat.vo.robot.VORobotInfo;
import com.melmetix.MiChat.vo.robot.VORobotSetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.web.sysdata.DataRobot;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

/**
 * Stateless holder of static methods; nothing is shared between calls except the singletons they
 * reach.
 */
public class NetACRebot {
    /**
     * Returns whatever NetRebot.ApplyReportUser returns; the result arrives later through the
     * anonymous ISocketDataCallBack.
     */
    public static int applyReportUser(final SimpleCallback<VORobotInfo> callback){
        return NetRebot.ApplyReportUser(new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object paramObj, int nCallBackId, ISocketControlOnAckCallBack ackHandler, IClientSocket sp, Object userData) {
                if (resultCode == 1) {
                    // The object is created before parsing so that the success callback always has
                    // a VORobotInfo to deliver.
                    VORobotInfo rebotInfo = new VORobotInfo();
                    try {
                         // On success the payload is expected as a ByteBuffer holding an
                         // ApplyRobotRes, whose robot info is copied into rebotInfo.
                         MiChatRobot.ApplyRobotRes res =  MiChatRobot.ApplyRobotRes.parseFrom((ByteBuffer) paramObj);
                         rebotInfo.FromPB(res.getRobotInfo());
                    } catch (InvalidProtocolBufferException e) {
                        // A parse failure is only logged, so execution falls through and onSuccess
                        // still receives rebotInfo as it was constructed.
                        L.e("解析PB出錯"+e.getMessage());
                        e.printStackTrace();
                    }

                    if (callback != null){
                        callback.onSuccess(rebotInfo);
                    }
                }else{
                    if (callback != null){
                        callback.onFailure(resultCode,"");
                    }
                }
            }
        },0);
    }

    /**
     * Success passes resultCode itself, so onSuccess here always receives 1.
     */
    public static int removeReportUser(final int reportId, final SimpleCallback<Integer> callback){
        return NetRebot.DelReportUser(reportId,new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object paramObj, int nCallBackId, ISocketControlOnAckCallBack ackHandler, IClientSocket sp, Object userData) {
                if (resultCode == 1) {
                    if (callback != null){
                        callback.onSuccess(resultCode);
                    }
                }else{
                    if (callback != null){
                        callback.onFailure(resultCode,"");
                    }
                }
            }
        },0);
    }

    /**
     * Sends no socket request and returns nothing; the callback is handed straight to
     * DataRobot.getRebotSetInfo.
     */
    public static void getReportSetInfo(final int reportId, final SimpleCallback<VORobotSetInfo> callback){
        DataRobot.getRebotSetInfo(reportId,callback);
    }

    public static int setReportAvatar(final int reportId, final String newValue,  final SimpleCallback<Integer> callback){
        return NetRebot.SetReportAvatar(reportId, newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object paramObj, int nCallBackId, ISocketControlOnAckCallBack ackHandler, IClientSocket sp, Object userData) {
                if (resultCode == 1) {
                    // The local record is looked up by reportId after the server accepts the
                    // change; if none exists, nothing local is edited or dispatched, yet the
                    // caller still gets onSuccess.
                    VOUserBaseInfo userBaseInfo = LibLocator.getInstance().getDatabaseFace().getUserBaseInfo(reportId);
                    if (userBaseInfo != null){
                        userBaseInfo.avatarUrl = newValue;
                        // The record is saved first, then chat sessions are refreshed from the
                        // same edited object, then an update for reportId is dispatched.
                        LibLocator.getInstance().getDatabaseFace().updateUserBaseInfo(userBaseInfo);
                        ChatManager.getInstance().updateSessionByUserBase(userBaseInfo,true);
                        NetACUser.dispatcherUserUpdate(reportId);
                    }
                    // The caller is notified only after the local update steps finish.
                    if (callback != null){
                        callback.onSuccess(resultCode);
                    }
                }else{
                    if (callback != null){
                        callback.onFailure(resultCode,"");
                    }
                }
            }
        },0);
    }

    public static int setReportNickname(final int reportId, final String newValue,  final SimpleCallback<Integer> callback){
        return NetRebot.SetReportNickname(reportId, newValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object paramObj, int nCallBackId, ISocketControlOnAckCallBack ackHandler, IClientSocket sp, Object userData) {
                if (resultCode == 1) {
                    // Same flow as setReportAvatar, except that userNickname is the field replaced
                    // with newValue.
                    VOUserBaseInfo userBaseInfo = LibLocator.getInstance().getDatabaseFace().getUserBaseInfo(reportId);
                    if (userBaseInfo != null){
                        userBaseInfo.userNickname = newValue;
                        LibLocator.getInstance().getDatabaseFace().updateUserBaseInfo(userBaseInfo);
                        ChatManager.getInstance().updateSessionByUserBase(userBaseInfo,true);
                        NetACUser.dispatcherUserUpdate(reportId);
                    }
                    if (callback != null){
                        callback.onSuccess(resultCode);
                    }
                }else{
                    if (callback != null){
                        callback.onFailure(resultCode,"");
                    }
                }
            }
        },0);
    }

    /**
     * Only the server is told the new apiUrl; unlike avatar and nickname, no local record is
     * touched and no update is dispatched.
     */
    public static int setReportApi(final int reportId, final String apiUrl,  final SimpleCallback<Integer> callback){
        return NetRebot.SetReportApiURL(reportId, apiUrl, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int resultCode, Object paramObj, int nCallBackId, ISocketControlOnAckCallBack ackHandler, IClientSocket sp, Object userData) {
                if (resultCode == 1) {
                    if (callback != null){
                        callback.onSuccess(resultCode);
                    }
                }else{
                    if (callback != null){
                        callback.onFailure(resultCode,"");
                    }
                }
            }
        },0);
    }

}
