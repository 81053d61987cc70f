/*
 * Builds the notification processors for the login socket control and keeps them wired. The
 * constructor creates eight processors that share one SocketControlLogin, and the two setters push
 * one database interface and one callback interface into all of them.
 */
package com.melmetix.MiChat.process;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;

public class LoginPorcess extends IMBaseClass {
    private SocketControlLogin _netControl;

    private IProcessLogin _iCallback;
    private IDatabase _iDatabase;

    private ProcessChatNotify processChatNotify;
    private ProcessFriendNotify processFriendNotify;
    private ProcessGroupNotify processGroupNotify;
    private ProcessLoginNotify processLoginNotify;
    private ProcessMediaNotify processMediaNotify;
    private ProcessMeetNotify processMeetNotify;
    private ProcessRobotNotify processRebortNotify;
    private ProcessUserNotify processUserNotify;

    public LoginPorcess(SocketControlLogin login) {
        TAG = "(系統數據)處理";

        _netControl = login;

        init();

        {
            processChatNotify = new ProcessChatNotify(login);
            processFriendNotify = new ProcessFriendNotify(login);
            processGroupNotify = new ProcessGroupNotify(login);
            processLoginNotify = new ProcessLoginNotify(login);
            processMediaNotify = new ProcessMediaNotify(login);
            processMeetNotify = new ProcessMeetNotify(login);
            processRebortNotify = new ProcessRobotNotify(login);
            processUserNotify = new ProcessUserNotify(login);
        }
    }

    /**
     * Skips the call when the same reference is passed again; otherwise forwards the new
     * interface, which may be null, to every processor so they all share one database.
     */
    public void setDatabaseFace(IDatabase database) {
        if (_iDatabase == database)
            return;
        _iDatabase = database;

        processChatNotify.setDatabaseFace(_iDatabase);
        processFriendNotify.setDatabaseFace(_iDatabase);
        processGroupNotify.setDatabaseFace(_iDatabase);
        processLoginNotify.setDatabaseFace(_iDatabase);
        processMediaNotify.setDatabaseFace(_iDatabase);
        processMeetNotify.setDatabaseFace(_iDatabase);
        processRebortNotify.setDatabaseFace(_iDatabase);
        processUserNotify.setDatabaseFace(_iDatabase);
    }

    /**
     * Follows the same pattern as setDatabaseFace: a repeated reference is ignored, and a new one
     * replaces the stored callback and goes to all eight processors.
     */
    public void setCallBack(IProcessLogin iCallBack) {
        if (_iCallback == iCallBack)
            return;
        _iCallback = iCallBack;

        processChatNotify.setCallBack(_iCallback);
        processFriendNotify.setCallBack(_iCallback);
        processGroupNotify.setCallBack(_iCallback);
        processLoginNotify.setCallBack(_iCallback);
        processMediaNotify.setCallBack(_iCallback);
        processMeetNotify.setCallBack(_iCallback);
        processRebortNotify.setCallBack(_iCallback);
        processUserNotify.setCallBack(_iCallback);
    }

    private void init() {
    }
}
