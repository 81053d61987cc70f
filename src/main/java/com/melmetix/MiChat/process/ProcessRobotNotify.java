/*
 * Subscribes four handlers to a SocketControlLogin when constructed, one each for robot add,
 * delete, base-info change and settings change, all under main code 4500 with distinct sub-codes.
 * When a matching packet arrives, the handler casts its payload to a ByteBuffer, parses the
 * matching protobuf message, copies it into a value object where one applies, and writes a log
 * line. A database interface and a result callback are held through setters, and their getters
 * throw IllegalArgumentException until a non-null value has been set.
 */
package com.melmetix.MiChat.process;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatRobot;
import com.melmetix.MiChat.vo.robot.VORobotInfo;
import com.melmetix.MiChat.vo.robot.VORobotSetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

/**
 * 机器人信息变化通知处理
 */
public class ProcessRobotNotify extends IMBaseClass {

    private SocketControlLogin _netControl = null;
    private IDatabase _iDatabase = null;
    private IProcessLogin _iCallback = null;

    /**
     * Handlers are registered here, so they are live once construction returns; init() must run
     * after _netControl is assigned, because it calls addCallBack on that field.
     */
    public ProcessRobotNotify(SocketControlLogin _nc) {
        TAG = "(系統數據)處理";
        _netControl = _nc;
        init();
    }

    private void init() {
        // Sub-codes are 4516 add, 4517 delete, 4515 base-info change and 4514 settings change.
        _netControl.addCallBack(4500, 4516, new ProcessRobotNotify.onRobotAddNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4500, 4517, new ProcessRobotNotify.onRobotDelNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4500, 4515, new ProcessRobotNotify.onRobotBaseInfoChangedNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4500, 4514, new ProcessRobotNotify.onRobotSetChangedNotify(), 2, 0, 0, null);
    }

    public void setDatabaseFace(IDatabase iDatabase) {
        // Setting the same instance again returns early, while passing null clears the field so
        // getDatabaseFace throws again.
        if (_iDatabase == iDatabase)
            return;

        _iDatabase = iDatabase;
    }

    /**
     * Throws instead of returning null when setDatabaseFace has not supplied an interface.
     */
    private IDatabase getDatabaseFace() {
        if (_iDatabase == null)
            throw new IllegalArgumentException("請設置數據庫接口");

        return _iDatabase;
    }

    public void setCallBack(IProcessLogin iCallBack) {
        if (_iCallback == iCallBack)
            return;

        _iCallback = iCallBack;
    }

    /**
     * Applies the same rule as getDatabaseFace to the interface from setCallBack.
     */
    private IProcessLogin getCallBack() {
        if (_iCallback == null)
            throw new IllegalArgumentException("請設置消息接口");

        return _iCallback;
    }

    /**
     * 通知新增机器人信息
     */
    private final class onRobotAddNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int nFunCode, Object pData, int nLength, ISocketControlOnAckCallBack alarm, IClientSocket baseSocket, Object ext) {
            // Built before parsing, so the log line still runs when parsing fails and then shows
            // whatever a fresh VORobotInfo holds.
            final VORobotInfo info = new VORobotInfo();
            try {
                // Only InvalidProtocolBufferException is caught, so a payload that is not a
                // ByteBuffer raises ClassCastException out of the handler.
                MiChatRobot.AddRobotNotify data = MiChatRobot.AddRobotNotify.parseFrom((ByteBuffer) pData);
                info.FromPB(data.getRobotInfo());
            } catch (InvalidProtocolBufferException e) {
                L.DBLog(50, "解析PB出錯");
                e.printStackTrace();
            }
            L.e("机器人[新增]通知[%d][%s]", info.baseInfo.userId, info.baseInfo.userNickname);
        }
    }

    /**
     * 通知删除机器人信息
     */
    private final class onRobotDelNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int nFunCode, Object pData, int nLength, ISocketControlOnAckCallBack alarm, IClientSocket baseSocket, Object ext) {
            // Starts as null so that a failed parse is detected below and the handler returns
            // without logging.
            MiChatRobot.DelRobotNotify data = null;
            try {
                data = MiChatRobot.DelRobotNotify.parseFrom((ByteBuffer) pData);
            } catch (InvalidProtocolBufferException e) {
                L.DBLog(50, "解析PB出錯");
                e.printStackTrace();
            }
            if (data == null)
                return;

            L.e("机器人[删除]通知[%d]", data.getRobotId());
        }
    }

    /**
     * 通知机器人信息变化
     */
    private final class onRobotBaseInfoChangedNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int nFunCode, Object pData, int nLength, ISocketControlOnAckCallBack alarm, IClientSocket baseSocket, Object ext) {
            // As in the add handler, logging also runs after a parse failure, using the values of
            // a new VOUserBaseInfo.
            final VOUserBaseInfo info = new VOUserBaseInfo();
            try {
                MiChatRobot.ChangeRobotBaseInfoNotify data = MiChatRobot.ChangeRobotBaseInfoNotify.parseFrom((ByteBuffer) pData);
                info.FromPB(data.getRobotBaseInfo());
            } catch (InvalidProtocolBufferException e) {
                L.DBLog(50, "解析PB出錯");
                e.printStackTrace();
            }
            L.e("机器人[信息变动]通知[%d][%s]", info.userId, info.userNickname);
        }
    }

    /**
     * 通知机器人设置变化
     */
    private final class onRobotSetChangedNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int nFunCode, Object pData, int nLength, ISocketControlOnAckCallBack alarm, IClientSocket baseSocket, Object ext) {
            // Follows the same pattern, and the log prints the rebortId field whether or not
            // FromPB filled it.
            final VORobotSetInfo info = new VORobotSetInfo();
            try {
                MiChatRobot.ChangeRobotSetInfoNotify data = MiChatRobot.ChangeRobotSetInfoNotify.parseFrom((ByteBuffer) pData);
                info.FromPB(data.getRobotSetInfo());
            } catch (InvalidProtocolBufferException e) {
                L.DBLog(50, "解析PB出錯");
                e.printStackTrace();
            }
            L.e("机器人[设置变动]通知[%d]", info.rebortId);
        }
    }

}
