/*
 * Downloads an audio file from a URL through UtilIMFile and plays it with its own IMAudioPlay when
 * the download completes, or plays a local file or resource directly. play starts the download
 * chosen by the file type with fileDownCallback, which starts the player on success or reports
 * error -2 to the play callback on failure. The returned download key is kept so a later play or
 * removeDownloadCallBack can detach the earlier download's callback.
 */
package com.lorrelia.immos.audio.widgets;

import android.content.Context;
import android.text.TextUtils;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.FileLoadCallback;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audio.interfaces.IMediaPlay;

public class IMWebAudio {
    private static final String TAG = IMWebAudio.class.getSimpleName();
    private IMAudioPlay imAudioPlay = new IMAudioPlay();

    private IMediaPlay iPlayCallback;
    /**
     * One instance serves every download this object starts.
     */
    private FileLoadCallback fileDownCallback = new FileLoadCallback() {
        @Override
        public void onUIStartDownLoad(String key) {
            imAudioPlay.onStartDownNotify(key);
        }

        @Override
        public void onUIProgress(int percent, String key) {
        }

        @Override
        public void onUISuccess(String localPath) {
            // Prepared is reported as soon as the download lands, before the file is opened; when
            // AudioPlayMg reports VoIP in use the file is downloaded but not played.
            imAudioPlay.onPreparedNotify();
            if (!AudioPlayMg.getInstance().isUseVoip()) {
                // The key given to play replaces any key set earlier through setEncryptKey.
                imAudioPlay.setEncryptKey(encryptKey);
                imAudioPlay.play(localPath);
            }
        }

        /**
         * 下载失败
         * @param nErrorCode : 错误码
         */
        @Override
        public void onUIFail(int nErrorCode, String key) {
            if(iPlayCallback != null){
                // No player is passed because playback never began.
                iPlayCallback.onError(null, imAudioPlay.getPlayKey(), -2, -2);
            }
        }
    };

    /**
     * Selects which UtilIMFile download method play uses.
     */
    public enum AudioFileType{
        AUDIO_UNKNOW,
        AUDIO_CHAT,
        AUDIO_FAV,
    }

    private AudioFileType mFileType = AudioFileType.AUDIO_UNKNOW;
    /**
     * Only the chat download passes this folder on.
     */
    private String mLocalfolder = UtilIMFile.FOLDER_TEMP;

    private String fileDownKey = "";
    private String webURL = "";
    private String encryptKey = "";// 携帯加密扩展用

    /**
     * 设置当前播放KEY
     * 默认为空
     *
     * @param key
     */
    public void setPlayKey(String key) {
        this.imAudioPlay.setPlayKey(key);
    }


    public void setEncryptKey(String key) {
        this.imAudioPlay.setEncryptKey(key);
    }

    /**
     * 获取播放KEY
     * @return
     */
    public String getPlayKey() {
        return this.imAudioPlay.getPlayKey();
    }

    public IMAudioPlay getAudioPlay() {
        return this.imAudioPlay;
    }

    /**
     * 设置播放回调
     *
     * @param callBack
     */
    public void setPlayCallback(IMediaPlay callBack) {
        this.iPlayCallback = callBack;
        imAudioPlay.setPlayInterface(iPlayCallback);
    }

    /**
     * 设置文件存放目录，只有聊天文件有用
     *
     * @param folder
     */
    public void setLocalFolder(String folder) {
        if (!TextUtils.isEmpty(folder)) {
            this.mLocalfolder = folder;
        } else {
            this.mLocalfolder = UtilIMFile.FOLDER_TEMP;
        }
    }

    /**
     * 设置文件获取类型
     *
     * @param nType
     */
    public void setAudioFileType(AudioFileType nType) {
        this.mFileType = nType;
    }

    /**
     * Detaches the previous download's callback so its late completion cannot start playback of a
     * stale file.
     */
    private void removeDownCallback() {
        if (!TextUtils.isEmpty(fileDownKey)) {
            UtilIMFile.removeDownloadCallback(fileDownKey);
        }
        fileDownKey = "";
    }

    /***
     * 设置是否循环播放
     *
     * @param bLoop
     */
    public void setLoop(boolean bLoop) {
        this.imAudioPlay.setLoop(bLoop);
    }

    /**
     * 是否循环播放
     *
     * @return
     */
    public boolean getLoop() {
        return this.imAudioPlay.getLoop();
    }

    /***
     * 获取网络文件后播放
     *
     * @param webURL
     * @param encryptKey
     */
    public void play(String webURL, String encryptKey, IMediaPlay callBack) {
        this.removeDownCallback();
        this.webURL = webURL;
        this.encryptKey = encryptKey;
        this.setPlayCallback(callBack);
        // The temp download gets no key; the chat and favourite downloads receive encryptKey.
        switch (mFileType) {
            case AUDIO_UNKNOW:
                fileDownKey = UtilIMFile.downTempFile(webURL, fileDownCallback);
                break;
            case AUDIO_CHAT:
                fileDownKey = UtilIMFile.downChatFile(webURL, mLocalfolder, encryptKey, fileDownCallback);
                break;
            case AUDIO_FAV:
                fileDownKey = UtilIMFile.downFavouriteFile(webURL, encryptKey, fileDownCallback);
                break;
        }
    }

    /***
     * 播放本地文件
     *
     * @param filePath
     */
    public void playFile(String filePath, IMediaPlay callBack) {
        this.setPlayCallback(callBack);
        imAudioPlay.play(filePath);
    }

    /***
     * 播放资源文件
     * @param resId
     */
    public void playRes(Context context, int resId, IMediaPlay callBack) {
        this.setPlayCallback(callBack);
        imAudioPlay.playRes(context, resId);
    }

    public void stop() {
        imAudioPlay.stop();
    }

    /**
     * Also clears the player's callback, so a clip already playing stops reporting events.
     */
    public void removeDownloadCallBack() {
        removeDownCallback();
        this.setPlayCallback(null);
    }

}
