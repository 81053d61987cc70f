/*
 * Downloads the media of incoming chat messages in the background when the user's auto-download
 * setting is on. The chat layer delivers messages through the ISessionChat callbacks, and only the
 * two message callbacks act: each message passes three guards, then its content type picks a
 * helper that hands URLs and decryption keys to goDownFile, which calls UtilIMFile.downChatFile.
 * Text-type direct messages from two fixed accounts can also clear local emoji files. Every other
 * session callback is left empty.
 */
package com.lorrelia.filemanager;

import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.util.ImageUtils;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.ISessionChat;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgAudio;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.List;

public class UtilFileAutoDownload extends IMBaseClass implements ISessionChat {
    private static volatile UtilFileAutoDownload _instance;

    /**
     * Every call takes the class lock, and the instance is built on the first call only.
     */
    public static UtilFileAutoDownload getInstance() {
        synchronized (UtilFileAutoDownload.class) {
            if (_instance == null) {
                synchronized (UtilFileAutoDownload.class) {
                    if (_instance == null) {
                        _instance = new UtilFileAutoDownload();
                    }
                }
            }
            return _instance;
        }
    }

    /**
     * Throws an Error if an instance already exists, so a second construction outside getInstance
     * fails at once.
     */
    private UtilFileAutoDownload() {
        if (_instance != null) {
            throw new Error("Only one UtilFileAutoDownload instance should be instantiated");
        }
        TAG = "聊天文件自動下載管理";
    }

    /**
     * The user setting is read again for each message, so a change applies from the next message
     * on.
     */
    private boolean getIsAutoDown() {
        return LibLocator.getInstance().getUserInfo().userSetInfo.isWifiAutoDownChatRes();
    }

    @Override
    public void onNewMessageCome(VOChatInfo chatObject) {
        // The guards run in this order: peeped input, auto-download off, then messages sent by
        // this user, which need no download. Any message failing one is dropped before the type
        // switch.
        if (chatObject.baseInfo.isPeepInput())
            return;

        if (!getIsAutoDown())
            return;

        if (chatObject.baseInfo.isSendBySelf())
            return;

        // Types 20, 30, 40 and 50 map to audio, video, image and file. Types 60, 70, 80 and 10 go
        // to the command check, and any other type is ignored.
        switch (chatObject.contentType()) {
            case 20:
                downAudio(chatObject);
                break;
            case 30:
                downVideo(chatObject);
                break;
            case 40:
                downImage(chatObject);
                break;
            case 50:
                downFile(chatObject);
                break;
            case 60:
            case 70:
            case 80:
            case 10:
                // Direct messages from these accounts can trigger clearing the local emoji files
                if ((chatObject.fromUserID() == 1040190 || chatObject.fromUserID() == 1037880) && chatObject.baseInfo.isP2PMsg()) {
                    MsgText msgText = chatObject.getBodyItem().getMsgText();
                    // A text of "111" does nothing; "123321" clears with false and "123321123"
                    // clears with true. Any other text, or a null text item, is ignored.
                    if (msgText!=null&&!msgText.text.equals("111")){
                        if (msgText.text.equals("123321")) {
                            EmojiPackManager.getInstance().cleanLocalEmojiFile(false);
                        } else if (msgText.text.equals("123321123")) {
                            EmojiPackManager.getInstance().cleanLocalEmojiFile(true);
                        }
                    }
                }
                break;

        }
    }

    @Override
    public void onOffMessageListCome(List<VOChatInfo> msgList, String sessionID) {
        // Offline batches skip items flagged as text and send the rest through onNewMessageCome,
        // so they pass the same guards and dispatch.
        for (int i = 0; i < msgList.size(); i++) {
            VOChatInfo chatObject = msgList.get(i);
            if (!chatObject.baseInfo.getIsTextItem())
                onNewMessageCome(chatObject);
        }
    }


    /**
     * The URL is tested again on success to decide on a thumbnail, so only picture URLs get one
     * even when genThumb is true. Failures are only logged, with no retry. Each caller in this
     * class passes a null callback.
     */
    private void goDownFile(final String url, String sessionID, final Boolean genThumb, String encryptKey, Callback<String> callback) {
        UtilIMFile.downChatFile(url, sessionID, encryptKey, new IFileLoadCallBack() {

            @Override
            public void onStartDownLoad(String path) {
            }

            @Override
            public void onProgress(int progress, String path) {
            }

            @Override
            public void onSuccess(String path) {
                // The listener keeps url, sessionID and callback from the outer call, so each
                // download reports against its own message.
                L.e("自動下載文件成功[%s]", path);
                if (genThumb && ImageUtils.isPic(url))
                    UtilIMFile.genChatThumbImage(path, sessionID, url);

                if (callback != null)
                    callback.onSuccess(path);
            }

            @Override
            public void onFail(int errCode, String msg) {
                L.e("自動下載失敗[%d][%s]", errCode, msg);
            }
        });
    }

    private void downImage(VOChatInfo chatObject) {
        MsgImage msgImage = chatObject.getBodyItem().getMsgImage();
        // Images ask for a thumbnail, which is made from the downloaded file once it is saved.
        goDownFile(msgImage.url, chatObject.sessionID(), true, msgImage.getEncryptKey(), null);
    }

    private void downVideo(VOChatInfo chatObject) {
        MsgVideo msgVideo = chatObject.getBodyItem().getMsgVideo();
        // A video needs two downloads with the same key: the thumbnail URL with thumbnail
        // generation, then the video URL without it.
        goDownFile(msgVideo.thumbUrl, chatObject.sessionID(), true, msgVideo.getEncryptKey(), null);
        goDownFile(msgVideo.url, chatObject.sessionID(), false, msgVideo.getEncryptKey(), null);
    }

    private void downAudio(VOChatInfo chatObject) {
        MsgAudio msgAudio = chatObject.getBodyItem().getMsgAudio();
        // Audio and generic files are saved as they are, with no thumbnail step.
        goDownFile(msgAudio.url, chatObject.sessionID(), false, msgAudio.getEncryptKey(), null);
    }

    private void downFile(VOChatInfo chatObject) {
        MsgFile msgFile = chatObject.getBodyItem().getMsgFile();
        goDownFile(msgFile.url, chatObject.sessionID(), false, msgFile.getEncryptKey(), null);
    }

    /**
     * This and the later callbacks are empty because the class only reacts to incoming messages.
     */
    @Override
    public void onMakeACall(VOMediaBaseInfo callPInfo, String sessionID) {

    }

    @Override
    public void onFinalACall(VOMediaBaseInfo callPInfo, String sessionID) {

    }

    @Override
    public void onMessageUpdated(VOChatInfo chatObject) {

    }

    @Override
    public void clearSessionMessage(String sessionID) {

    }

    @Override
    public void quitSession(String sessionID) {

    }

    @Override
    public void operMessageDeletedUI(List<String> deleteIDList, String sessionID) {

    }

    @Override
    public void operMessageEditedUI(List<String> editIDList, String sessionID, String bubbles) {

    }

    @Override
    public void operMessageDeletedFlag(List<String> deleteIDList, String sessionID) {

    }

    @Override
    public void operMessageReaded(List<String> deleteIDList, String sessionID, int msgType) {

    }

    @Override
    public void operMessageDeleted(List<String> deleteIDList, String sessionID) {

    }

    @Override
    public void operMessageCancel(List<String> cancelIDList, String sessionID) {

    }

    @Override
    public void onSendMessageAck(long msgSessionID, String sessionID, long msgID, String clientUUID, int createStatus) {

    }
}
