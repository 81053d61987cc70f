package com.lorrelia.immos.view.chatmessage.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audio.HeadsetManager;
import com.lorrelia.immos.audio.interfaces.AudioPlayCallback;
import com.lorrelia.immos.audio.widgets.AudioOutputUtil;
import com.lorrelia.immos.audio.widgets.IMWebAudio;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.base.IMBaseClass;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 聊天语音播放工具类
 */
public class UtilChatAudioPlay extends IMBaseClass
{
    private static volatile UtilChatAudioPlay _instance;
    /**
     * 播放时检测插拔耳机变化
     */
    private HeadsetManager.OnHeadSetListener mHeadSetListener = new HeadsetManager.OnHeadSetListener() {
        @Override
        public void onHeadsetStatusChanged(int type) {
            L.e("status:" + type);
            // type 为 -1 时没有耳机，启用听筒或扬声器
            if (isPlaying()) {
                if (type != -1) {
                    AudioOutputUtil.changeToHeadset(type == 1);
                } else {
                    if (AudioChatVoiceMG.getInstance().getChatVoiceIsTingTongPlay())
                        AudioOutputUtil.changeToReceiver();
                    else
                        AudioOutputUtil.changeToSpeaker();
                }
            }
        }
    };

    private ConcurrentHashMap<String, AudioPlayCallback> lstCallback = new ConcurrentHashMap<>();
    private IMWebAudio imWebAudio = new IMWebAudio();
    /**
     * 播放回调
     */
    private AudioPlayCallback audioPlayCallback = new AudioPlayCallback() {

        @Override
        public void onStartDownUI(String strPlayKey) {
            doTaskStartDown(strPlayKey);
        }

        @Override
        public void onPreparedUI(String strPlayKey) {
            doTaskPrepared(strPlayKey);
        }

        @Override
        public void onPlayUI(String strPlayKey, int max, int duration) {
            L.d("播放開始[%s]總長[%d]當前位置[%d]", strPlayKey, max, duration);
            // 播放时移除自动播放key
            removeAutoPlayKey(strPlayKey);
            doTaskPlay(strPlayKey, max, duration);
            // 查检自动读取
            if (currPlayItem != null) {
                UtilChatOper.getInstance().checkChatMessageAutoAction(currPlayItem);
            }
        }

        @Override
        public void onStopUI(String strPlayKey, int max, int duration) {
            L.d("播放停止[%s]", strPlayKey);
            doTaskStop(strPlayKey, max, duration);
        }

        @Override
        public void onPauseUI(String strPlayKey) {
            L.d("播放暫停[%s]", strPlayKey);
            doTaskPause(strPlayKey);
        }

        @Override
        public void onProgressUI(String strPlayKey, int max, int dltProgress) {
            doTaskProcess(strPlayKey, max, dltProgress);
        }

        @Override
        public void onCompleteUI(String strPlayKey) {
            L.d("播放完成[%s]", strPlayKey);
            doTaskFinished(strPlayKey);
            nextPlayItem = null;
            // 获取下一条语音播放实例
            if (currPlayItem != null
                    && !currPlayItem.baseInfo.isSendBySelf()
                    && !currPlayIsRead) {
                nextPlayItem = UtilChatAudioPlay.getInstance().getNextItem(currPlayItem);
            }
            clearCurrInfo(strPlayKey);
            playNext();
        }

        @Override
        public void onErrorUI(String strPlayKey, int what, int extra, int max, int duration) {
            L.d("播放錯誤[%s]what[%d]extra[%d]", strPlayKey, what, extra);
            doTaskError(strPlayKey, what, extra);
            onStopUI(strPlayKey, max, duration);

            // 做错误统一处理
            nextPlayItem = null;
            playNext();
        }
    };

    private ChatMsgBean currPlayItem;
    private String currPlayKey = "";
    private boolean currPlayIsRead = false;
    // 当前会话ID
    private String currSessionId = "";
    // 播放列表
    private HashMap<String, List<ChatMsgBean>> autoPlayMap = new HashMap<>();
    // 下一条播放语音实例
    private ChatMsgBean nextPlayItem;

    public static synchronized UtilChatAudioPlay getInstance() {
        if (_instance == null) {
            synchronized (UtilChatAudioPlay.class) {
                if (_instance == null) {
                    _instance = new UtilChatAudioPlay();
                }
            }
        }
        return _instance;
    }

    private UtilChatAudioPlay() {
        if (_instance != null) {
            throw new Error("Only one UtilChatSender instance should be instantiated");
        }

        TAG = "聊天语音播放";

        // 设置变更播放方式监听
        AudioChatVoiceMG.getInstance().setVoicePlayModeChangeCallBack(new VoicePlayModeChangedListener());
    }

    public void init() {
        HeadsetManager.getInstance().addListener(mHeadSetListener);
    }

    public void clearListener() {
        HeadsetManager.getInstance().removeListener(mHeadSetListener);
    }

    private AudioPlayCallback getCallback(AudioPlayCallback callback) {
        for (String strPlayKey : lstCallback.keySet()) {
            AudioPlayCallback registeredCallback = lstCallback.get(strPlayKey);
            if (registeredCallback == callback) {
                return registeredCallback;
            }
        }
        return null;
    }

    private AudioPlayCallback getCallback(String strPlayKey) {
        if (lstCallback.containsKey(strPlayKey)) {
            return lstCallback.get(strPlayKey);
        }
        return null;
    }

    public void applyCallback(String strPlayKey, AudioPlayCallback cb) {
        if (getCallback(cb) == null) {
            lstCallback.put(strPlayKey, cb);
        } else {
            L.e("call back is exists");
        }
        L.d("當前語音回調數量[%d]", lstCallback.size());
    }

    public Boolean removeCallback(String strPlayKey) {
        AudioPlayCallback delCb = lstCallback.remove(strPlayKey);
        L.d("當前語音回調數量[%d]", lstCallback.size());
        return (delCb != null);
    }

    private void doTaskStartDown(String strPlayKey) {
        AudioPlayCallback cb = getCallback(strPlayKey);
        if (cb != null) {
            cb.onStartDown(strPlayKey);
        }
    }

    private void doTaskPrepared(String strPlayKey) {
        AudioPlayCallback cb = getCallback(strPlayKey);
        if (cb != null) {
            cb.onPrepared(null, strPlayKey);
        }
    }

    private void doTaskPlay(String strPlayKey, int max, int duration) {
        AudioPlayCallback cb = getCallback(strPlayKey);
        if (cb != null) {
            cb.onPlay(strPlayKey, max, duration);
        }
    }

    private void doTaskProcess(String strPlayKey, int max, int dltProgress) {
        AudioPlayCallback cb = getCallback(strPlayKey);
        if (cb != null) {
            cb.onProgress(strPlayKey, max, dltProgress);
        }
    }

    private void doTaskPause(String strPlayKey) {
        AudioPlayCallback cb = getCallback(strPlayKey);
        if (cb != null) {
            cb.onPause(strPlayKey);
        }
    }

    private void doTaskError(String strPlayKey, int what, int extra) {
        AudioPlayCallback cb = getCallback(strPlayKey);
        if (cb != null) {
            cb.onError(null, strPlayKey, what, extra);
        }
    }

    private void doTaskStop(String strPlayKey, int max, int duration) {
        AudioPlayCallback cb = getCallback(strPlayKey);
        if (cb != null) {
            cb.onStop(strPlayKey, max, duration);
        }
    }

    private void doTaskFinished(String strPlayKey) {
        AudioPlayCallback cb = getCallback(strPlayKey);
        if (cb != null) {
            cb.onComplete(null, strPlayKey);
        }
    }

    private void clearCurrInfo(String strPlayKey) {
        if (TextUtils.isEmpty(strPlayKey)) {
            return;
        }
        if (currPlayKey.equals(strPlayKey)) {
            currPlayKey = "";
            currPlayItem = null;
            currPlayIsRead = false;
            L.e("請除當前Key[%s]", strPlayKey);
        }
    }

    /**
     * 切换语音播放
     *
     * @param item
     * @param context
     */
    public void playOrPauseAudio(ChatMsgBean item, Context context) {
        // 判断语音或视频拨打中不给播放
        if (AudioPlayMg.getInstance().isUseVoip()) {
            //通话中，稍后再试
            ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
            return;
        }
        if (item.getBodyItem().getMsgAudio() == null) {
            return;
        }
        // 播放同一条则暂停或继续播放
        if (currPlayKey.equals(item.msgID())) {
            // 判断是否暂停
            if (imWebAudio.getAudioPlay().isPause()) {
                chooseAudioOutMode();
            }
            pauseOrPlayAudio();
        } else {
            playAudio(item, context);
        }
    }

    private void showAudioTingTongModeTip(Context context, boolean isBluetooth) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_custom_audio_tingtpng_tip_layout, null, false);
        TextView tvPlayModeTip = view.findViewById(R.id.tv_play_mode_tip);
        ImageView ivPlayMode = view.findViewById(R.id.iv_play_mode);
        tvPlayModeTip.setText(isBluetooth ? R.string.bluetooth_mode_play_tip : R.string.earpiece_mode_play_tip);
        ivPlayMode.setImageResource(isBluetooth ? R.drawable.ic_menu_bluetooth : R.drawable.ic_menu_receiver);
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgResource(R.drawable.bg_toast)
                .setTopIcon(isBluetooth ? R.drawable.ic_menu_bluetooth : R.drawable.ic_menu_receiver)
                .setMode("dark")
                .show(view);
    }

    /**
     * 播放语音
     *
     * @param item
     */
    private void playAudio(ChatMsgBean item, Context context) {
        if (item.getBodyItem().getMsgAudio() == null) {
            return;
        }

        stopCurrPlay();

        // 判断是否有蓝牙耳机等输出设备接入
        if (HeadsetManager.getInstance().isHeadphonesPlugged()) {
            // 有耳机之类的情况，切换到耳机输出
            boolean isBluetooth = !HeadsetManager.getInstance().getIsWiredHeadsetOn();
            if (isBluetooth) {
                showAudioTingTongModeTip(context, isBluetooth);
            }
            AudioOutputUtil.changeToHeadset();
        } else if (AudioChatVoiceMG.getInstance().getChatVoiceIsTingTongPlay()) { // 切换听筒播放
            showAudioTingTongModeTip(context, false);
            AudioChatVoiceMG.getInstance().openTingtong();
        } else { // 扬声器播放
            AudioChatVoiceMG.getInstance().openSpeaker();
        }

        // 根据本地音频文件启动播放
        playChatAudio(item);
    }

    private void playChatAudio(ChatMsgBean item) {
        String strUrl = item.getBodyItem().getMsgAudio().url;
        String strLocalFolder = item.sessionID();
        currPlayKey = item.msgID();
        L.e("設置當前Key[%s]", currPlayKey);
        currPlayItem = item;
        currSessionId = item.sessionID();
        // 是否自己读过
        currPlayIsRead = item.getReadedBySelf();

        imWebAudio.setAudioFileType(IMWebAudio.AudioFileType.AUDIO_CHAT);
        imWebAudio.setLocalFolder(strLocalFolder);
        imWebAudio.setPlayKey(currPlayKey);
        imWebAudio.play(strUrl, item.getEncryptKey(), audioPlayCallback);
    }

    public void stopAudioByPlayKey(String playKey) {
        if (currPlayKey.equals(playKey)) {
            stopAudio();
        } else if (isPlaying()) {
            removeAutoPlayKey(playKey);
        }
    }

    /**
     * 播放或暂停
     */
    public void pauseOrPlayAudio() {
        if (imWebAudio.getAudioPlay().isOpened()) {
            imWebAudio.getAudioPlay().playOrPause();
        }
    }

    /**
     * 停止
     */
    public void stopAudio() {
        stopCurrPlay();
        //关闭听筒模式播放
        AudioChatVoiceMG.getInstance().closeTingtong();
    }

    public void stopCurrPlay() {
        clearCurrInfo(currPlayKey);
        imWebAudio.stop();
    }

    public void setSeekTo(ChatMsgBean item, int position) {
        if (currPlayKey.equals(item.msgID())) {
            imWebAudio.getAudioPlay().setSeekTo(position);
        }
    }

    public void onResume(String sessionId) {
        currSessionId = sessionId;
    }

    public void onDestroy() {
        stopAudio();
        imWebAudio.removeDownloadCallBack();
        if (!TextUtils.isEmpty(currSessionId)) {
            autoPlayMap.remove(currSessionId);
        }
        lstCallback.clear();
        nextPlayItem = null;
        currSessionId = "";
    }

    /**
     * 添加自动播放语音
     *
     * @param chatMsg
     * @param addToHead
     */
    public void addAutoPlayCache(ChatMsgBean chatMsg, boolean addToHead) {
        currSessionId = chatMsg.sessionID();
        if (chatMsg.baseInfo.isSendBySelf()) {
            return;
        }
        if (!chatMsg.baseInfo.getIsAudioItem()) {
            return;
        }
        L.e("添加语音消息msgId:%s，msgTime:%s，msgFlag:%s，status:%s，getReaded:%s，getReadedBySelf:%s", chatMsg.msgID(), chatMsg.getMsgTimeHHMMSS(),
                chatMsg.msgFlag, chatMsg.baseInfo.status,
                chatMsg.getReaded(), chatMsg.getReadedBySelf());
        if (!chatMsg.getReaded() && !chatMsg.getReadedBySelf()) {
            if (!autoPlayMap.containsKey(chatMsg.baseInfo.sessionId) || autoPlayMap.get(chatMsg.baseInfo.sessionId) == null) {
                autoPlayMap.put(chatMsg.baseInfo.sessionId, new ArrayList<>());
            }
            List<ChatMsgBean> playList = autoPlayMap.get(chatMsg.baseInfo.sessionId);
            // 新消息才播放，有重复的消息不播放
            if (hasSameData(playList, chatMsg)) {
                return;
            }
            if (addToHead) {
                if (playList != null) playList.add(0, chatMsg);
            } else {
                if (playList != null) playList.add(chatMsg);
            }
            L.e("添加语音消息成功msgId:%s", chatMsg.msgID());
        }
    }

    private boolean hasSameData(List<ChatMsgBean> list, ChatMsgBean chatMsg) {
        if (list != null && list.size() > 0) {
            for (ChatMsgBean chatMsgBean : list) {
                if (chatMsgBean.msgID().equals(chatMsg.msgID()))
                    return true;
            }
        }
        return false;
    }

    /**
     * 播放下一条语音
     */
    private void playNext() {
        if (nextPlayItem == null) {
            stopAudio();
            return;
        }
        if (nextPlayItem.getBodyItem().getMsgAudio() == null) {
            return;
        }

        stopCurrPlay();
        // 判断是否有蓝牙耳机等输出设备接入
        chooseAudioOutMode();
        playChatAudio(nextPlayItem);
    }

    private void chooseAudioOutMode() {
        if (HeadsetManager.getInstance().isHeadphonesPlugged()) {
            AudioOutputUtil.changeToHeadset();
        } else if (AudioChatVoiceMG.getInstance().getChatVoiceIsTingTongPlay()) { // 切换听筒播放
            AudioChatVoiceMG.getInstance().openTingtong();
        } else { // 扬声器播放
            AudioChatVoiceMG.getInstance().openSpeaker();
        }
    }

    /**
     * 根据当前播放语音实例，获取下一条消息语音实例
     *
     * @param currentItem
     * @return
     */
    private ChatMsgBean getNextItem(ChatMsgBean currentItem) {
        List<ChatMsgBean> playList = autoPlayMap.get(currentItem.baseInfo.sessionId);
        if (playList != null) {
            for (int i = 0; i < playList.size(); i++) {
                ChatMsgBean item = playList.get(i);
                if (item.baseInfo.msgTime > currentItem.baseInfo.msgTime) {
                    ChatMsgBean clone = new ChatMsgBean();
                    clone.Clone(item);
                    return clone;
                }
            }
        }

        return null;
    }

    private void removeAutoPlayKey(String playKey) {
        if (currPlayItem != null) {
            List<ChatMsgBean> playList = autoPlayMap.get(currPlayItem.baseInfo.sessionId);
            if (playList != null) {
                for (int i = 0; i < playList.size(); i++) {
                    ChatMsgBean curr = playList.get(i);
                    if (curr.msgID().equals(playKey)) {
                        playList.remove(i);
                        break;
                    }
                }
            }
        }
    }

    public boolean isPlaying() {
        return imWebAudio.getAudioPlay().isPlaying();
    }

    public boolean isPlayingOrPause() {
        return isPlaying() || imWebAudio.getAudioPlay().isPause();
    }

    /**
     * 恢复播放
     */
    public void resume() {
        imWebAudio.getAudioPlay().start();
    }

    public void reStart() {
        imWebAudio.getAudioPlay().reStart();
    }

    /**
     * 获取当前播放进度
     */
    public int getCurPlayPosition() {
        return imWebAudio.getAudioPlay().getCurPlayPosition();
    }

    private class VoicePlayModeChangedListener implements AudioChatVoiceMG.VoicePlayModeChangeCallBack {
        @Override
        public boolean onVoiceChangeToTingTongPlay(boolean isTingTong) {
            if (!isPlaying()) {
                return false;
            }
            return isTingTong ? AudioChatVoiceMG.getInstance().openTingtong() : AudioChatVoiceMG.getInstance().openSpeaker();
        }

    }
}
