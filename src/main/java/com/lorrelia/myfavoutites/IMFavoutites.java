/*
 * Manages the user's favourites. It lists them from the local database, deletes them on the server
 * along with their stored files, and adds chat messages or bare body items as new favourites.
 * Adding builds a VOFavoutites keyed by an MD5 of its content and refuses keys already in the
 * local database. It then moves resource files into the favourites storage and registers the
 * favourite with NetACUser: chat messages use a server-side copy, and body items use an upload.
 * Both add paths report through the caller's callback, and handleFavorFailure rewrites their
 * failure messages.
 */
package com.lorrelia.myfavoutites;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.filemanager.IMWebFileCopy;
import com.lorrelia.filemanager.IMWebFileUpload;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.BodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.List;
import java.util.Locale;

public class IMFavoutites {

    ////// -- singleton pattern -- /////
    public static IMFavoutites getInstance() {

        if (_instance == null) {
            synchronized (IMFavoutites.class) {
                if (_instance == null) {
                    _instance = new IMFavoutites();
                }
            }
        }
        return _instance;
    }

    private static volatile IMFavoutites _instance = null;

    private IMFavoutites() {
        // Throws if an instance already exists, so a second construction cannot replace the shared
        // one.
        if (_instance != null) {
            throw new Error("Only one IMFavoutites instance should be instantiated");
        }

        this.reset();
    }

    public void Start() {

    }

    public void Stop() {
        this.reset();
    }

    private void reset(){

    }

    /**
     * Reads straight from the local database; no network call is made.
     */
    public List<VOFavoutites> getFavorList(long currentID, int offset, int pageSize, boolean isTrace){
        return UtilDB.getFavorList(currentID, offset, pageSize, isTrace);
    }

    public void delFavoutite(final VOFavoutites vo, final Callback<String> cb){
        BaseAckCallback<String> ca = new BaseAckCallback<String>() {
            @Override
            public void onUiSuccess(final String data) {
                L.e("服務器刪除收藏成功:" + data);
                // Stored files are removed only after the server confirms the deletion, and each
                // URL only when it is non-empty. The deletes get a null callback, so cb.onSuccess
                // does not wait for them.
                if(!TextUtils.isEmpty(vo.getBodyItem().getMainResURL())){
                    UtilIMFile.AliyunDeleteFile(vo.getBodyItem().getMainResURL(), null);
                }
                if(!TextUtils.isEmpty(vo.getBodyItem().getSubResURL())){
                    UtilIMFile.AliyunDeleteFile(vo.getBodyItem().getSubResURL(), null);
                }
                if(cb != null){
                    cb.onSuccess(data);
                }
            }

            @Override
            public void onUiFailure(int code, final String errMsg) {
                L.e("服務器刪除收藏出錯:" + errMsg);
                if(cb != null){
                    cb.onFailure(code, errMsg);
                }
            }
        };

        NetACUser.delFavoutite(vo.id, ca);

    }

    public VOFavoutites ChatMsgConvertFavor(VOChatInfo chatInfo){
        VOFavoutites vo = new VOFavoutites();
        vo.FromChatMessage(chatInfo);
        // The cast requires the chat message's body item to be a BodyItem; any other
        // implementation throws ClassCastException.
        BodyItem baseInfo = (BodyItem) chatInfo.getBodyItem();
        vo.collectType = UtilChat.getFavTypeFromChatMessageType(baseInfo.getChatMsgType());
        String key = getFavKey(baseInfo );
        vo.setFavKey(key);
        vo.source = MiChatUserInfo.EnumCollectSourceType.EM_COLLECT_SOURCE_CHAT.getNumber();
        return vo;
    }

    private String getFavKey(BodyItem baseInfo ){

        String key = "";

        // key is always empty here. The checks run in order of precedence: emotion IDs for that
        // message type, then the main resource URL, then the body's JSON.
        if(TextUtils.isEmpty(key) && baseInfo.getChatMsgType() == 80){//表情
            MsgEmotion msgEmotion = baseInfo.getMsgEmotion();
            if(msgEmotion != null){
                // For example, emojiId 3 and image id 7 give the key text "3_7" before hashing.
                key = msgEmotion.image.emojiId+"_"+msgEmotion.image.id;
            }
        }

        if(TextUtils.isEmpty(key) && !TextUtils.isEmpty(baseInfo.getMainResURL())){
            key = baseInfo.getMainResURL();
        }

        if(TextUtils.isEmpty(key)){
            key = baseInfo.toJsonString();
        }

        // The hex MD5 is lowercased with Locale.ROOT, so the same content always yields the same
        // key. chkFavorHasKey compares against that stored form.
        key = EncryptUtils.encryptMD5ToString(key);
        key = key.toLowerCase(Locale.ROOT);
        return key;
    }

    public void addToMyFavoutite(VOChatInfo chatInfo, final Callback<VOFavoutites> ackCB) {

        final VOFavoutites vo = ChatMsgConvertFavor(chatInfo);

        // The duplicate check is local only. On a match it reports code -1 and returns, with no
        // copy and no server call.
        if(UtilDB.chkFavorHasKey(vo.getFavKey())){
            L.e("收藏已經存在");
            if(ackCB != null){
                ackCB.onFailure(-1, AppConstants.mApplication.getString(R.string.str_chat_msg_collection_success));
            }
            return;
        }

        IBodyItem bodyItem = vo.getBodyItem();
        IBodyItem favorItem = chatInfo.getBodyItem();

        BaseAckCallback<VOFavoutites> ackCallback = new BaseAckCallback<VOFavoutites>() {
            @Override
            public void onUiSuccess(final VOFavoutites data) {
                L.d("收藏成功");
                if(ackCB != null){
                    ackCB.onSuccess(vo);
                }
            }

            @Override
            public void onUiFailure(int code, final String errMsg) {
                handleFavorFailure(code, errMsg, ackCB);
            }
        };

        // Files are copied into the favourites folder only when both the new favourite's body and
        // the chat body are resources. Otherwise the favourite is registered directly.
        if(bodyItem.isResource() && favorItem.isResource()){
            Callback<IMWebFileCopy.CopyItem> cpCallback = new Callback<IMWebFileCopy.CopyItem>() {
                @Override
                public void onSuccess(IMWebFileCopy.CopyItem data) {
                    // Registration waits for the copy to succeed. A failed copy goes to
                    // handleFavorFailure and nothing is registered.
                    NetACUser.addFavoutite(vo, ackCallback);
                }

                @Override
                public void onFailure(int code, String msg) {
                    handleFavorFailure(code, msg, ackCB);
                }
            };

            IMWebFileCopy.CopyItem cpItem = new IMWebFileCopy.CopyItem(vo, vo.id,
                    10,chatInfo.sessionID(),
                    chatInfo.getBodyItem(), 20,
                    UtilIMFile.FOLDER_FAVOURITE, vo.getBodyItem(), chatInfo.msgID());

            IMWebFileCopy.getInstance().copyAliyun(cpItem, cpCallback, null);
        }else{
            NetACUser.addFavoutite(vo, ackCallback);
        }
    }

    private void handleFavorFailure(int code, String msg, Callback<VOFavoutites> callback){
        L.e("收藏失敗[%s]", msg);
        if(callback != null) {
            String errorCode = UIUtils.getResIDByErrorCode(code);
            String err;
            // A code that maps to a non-empty resource text other than the one for 90001000 is
            // shown as the generic collection-failure text. An unmapped code, or that one, keeps
            // the original message.
            if(!TextUtils.isEmpty(errorCode) && !errorCode.contains(AppConstants.mApplication.getString(R.string.error_code_90001000))){
                err=  AppConstants.mApplication.getString(R.string.str_chat_msg_collection_fail);
            }else{
                err = msg;
            }
            callback.onFailure(code, err);
        }
    }

    public void addToMyFavoutite( BodyItem baseInfo, final Callback<VOFavoutites> ackCB ) {

        final VOFavoutites vo = new VOFavoutites();
        vo.collectType = UtilChat.getFavTypeFromChatMessageType(baseInfo.getChatMsgType());
        String key = getFavKey(baseInfo );
        vo.setFavKey(key);
        vo.setBodyItem(baseInfo);
        // A bare body item is recorded with source NONE, unlike the chat source set by
        // ChatMsgConvertFavor.
        vo.source = MiChatUserInfo.EnumCollectSourceType.EM_COLLECT_SOURCE_NONE.getNumber();

        if(UtilDB.chkFavorHasKey(vo.getFavKey())){
            L.e("收藏已經存在");
            if(ackCB != null){
                ackCB.onFailure(-1, AppConstants.mApplication.getString(R.string.str_chat_msg_collection_fail));
            }
            return;
        }

        final IBodyItem temp = vo.getBodyItem();
        // This check runs only after getFavKey and the duplicate lookup have already used
        // baseInfo.
        if(temp == null) {
            L.e("收藏數據不能為空");
            if (ackCB != null) {
                ackCB.onFailure(-1, "收藏數據不能為空");
            }
            return;
        }


        BaseAckCallback<VOFavoutites> ack = new BaseAckCallback<VOFavoutites>() {
            @Override
            public void onUiSuccess(final VOFavoutites data) {
                L.d("收藏成功");
                if(ackCB != null){
                    ackCB.onSuccess(vo);
                }
            }

            @Override
            public void onUiFailure(int code, final String errMsg) {
                handleFavorFailure(code, errMsg, ackCB);
            }
        };


        if(temp.isResource()){
            Callback<IMWebFileUpload.UploadItem> callback = new Callback<IMWebFileUpload.UploadItem>() {
                @Override
                public void onSuccess(IMWebFileUpload.UploadItem data) {
                    // The body item is set back on the favourite before it is sent, so the
                    // registered favourite carries temp after the upload.
                    vo.setBodyItem(temp);
                    L.e("收藏[%s]", vo.toJsonString());
                    NetACUser.addFavoutite(vo, ack);
                }

                @Override
                public void onFailure(int code, String msg) {
                    handleFavorFailure(code, msg, ackCB);
                }
            };

            // Unlike the chat path, resources here are uploaded from the body item instead of
            // copied on the server.
            IMWebFileUpload.getInstance().uploadToMyFav(temp, callback, null);
        }else{
            NetACUser.addFavoutite(vo, ack);
        }
    }

}
