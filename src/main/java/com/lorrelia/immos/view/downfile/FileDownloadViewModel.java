/*
 * Holds the file message and cache folder that the activity sets, each in lazily created LiveData.
 * downLoadFile starts a chat file download with them and returns a new LiveData. On success only,
 * that LiveData receives a map with the keys "localPath" and "encryptKey". Progress goes to a
 * separate LiveData, and a failure only shows a toast.
 */
package com.lorrelia.immos.view.downfile;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.sj.base_core.util.L;

import java.util.HashMap;
import java.util.Map;

public class FileDownloadViewModel extends ViewModel {
    private MutableLiveData<MsgFile> msgFileLiveData;//消息文件
    private MutableLiveData<String> cacheFolderLiveData;//储存本地路径
    private MutableLiveData<Integer> downLoadProgressLiveData;//文件下载进度
    /**
     * Created on first access; later calls return the same instance.
     */
    public MutableLiveData<String> getCacheFolderLiveData(){
        if (cacheFolderLiveData==null) {
            cacheFolderLiveData=new MutableLiveData<>();
        }
        return cacheFolderLiveData;
    }
    public MutableLiveData<MsgFile> getMsgFileLiveData(){
        if (msgFileLiveData==null) {
            msgFileLiveData=new MutableLiveData<>();
        }
        return msgFileLiveData;
    }

    public MutableLiveData<Integer> getProgressLiveData(){
        if (downLoadProgressLiveData == null) {
            downLoadProgressLiveData = new MutableLiveData<>();
        }
        return downLoadProgressLiveData;
    }

    /**
     * 下载文件
     */
    public MutableLiveData<Map<String,String>> downLoadFile(){
        // A new LiveData is created per call, so observers from an earlier call never see a later
        // download's result.
        MutableLiveData<Map<String,String>> result=new MutableLiveData<>();
        MsgFile msgFile =getMsgFileLiveData().getValue();
        String cacheFolder=getCacheFolderLiveData().getValue();
        // With missing input, the LiveData is returned without ever getting a value, so the
        // caller's observer never runs.
        if (msgFile == null || TextUtils.isEmpty(cacheFolder)) {
            return result;
        }
        UtilIMFile.downChatFile(msgFile.url, cacheFolder, msgFile.getEncryptKey(),new SimpleFileLoadCallback(){

            @Override
            public void onUIProgress(int progress, String url) {
                L.e("文件下载中"+progress);
                getProgressLiveData().postValue(progress);
            }

            @Override
            public void onUIFail(int errCode, String err) {
                L.e("文件下载失败"+err);
                // On failure the result LiveData stays unset, so the activity's observer is not
                // triggered; the user sees only the toast.
                ToastUtils.getDefaultMaker().show(err);
            }

            @Override
            public void onUISuccess(String path) {
                L.e("文件下载成功"+path);
                Map<String,String> map=new HashMap<>();
                map.put("localPath",path);
                map.put("encryptKey",msgFile.getEncryptKey());
                // postValue hands the map over to the main thread, so observers receive it there,
                // whichever thread calls onUISuccess.
                result.postValue(map);

            }
        });
        return result;
    }
}
