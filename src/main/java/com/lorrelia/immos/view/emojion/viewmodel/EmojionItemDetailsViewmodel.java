/*
 * Loads one emoji pack's details for a detail screen, preferring the locally stored pack and
 * falling back to a web request. loadPackedInfo reports through packedIsLoadedEvent whether the
 * local copy finished downloading. It delivers the pack through loadPackedDataEvent, either
 * directly or from requestFromWeb's callback. getEmojiListItem reads the last delivered pack id to
 * recover a list item when none was set.
 */
package com.lorrelia.immos.view.emojion.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.livedata.SingleLiveDataEvent;
import com.lorrelia.immos.view.emojion.bean.EmojiPackedBean;
import com.melmetix.MiChat.vo.VOEmojiInfo;
import com.melmetix.MiChat.vo.VOEmojiListItem;
import com.melmetix.MiChat.vo.VOEmojiPackageInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

public class EmojionItemDetailsViewmodel extends ViewModel {

    /**
     * Carries the pack to show; a web failure posts null here, so observers must accept null.
     */
    public SingleLiveDataEvent<EmojiPackedBean> loadPackedDataEvent= new SingleLiveDataEvent<>();

    public SingleLiveDataEvent<Boolean> packedIsLoadedEvent= new SingleLiveDataEvent<>();

    private VOEmojiListItem emojiListItem;
    public void setEmojiListItem(VOEmojiListItem emojiListItem){
        this.emojiListItem=emojiListItem;
    }

    public VOEmojiListItem getEmojiListItem() {
        // Falls back to the cached list item only when none was set and a pack has already been
        // delivered; since posting is asynchronous, the value may still be absent right after
        // loadPackedInfo.
        if(emojiListItem==null && loadPackedDataEvent.getValue()!=null){
             emojiListItem=EmojiPackManager.getInstance().getDownItemFromCache(loadPackedDataEvent.getValue().id);
        }
        return emojiListItem;
    }

    public EmojionItemDetailsViewmodel() {
    }

    public void loadPackedInfo(String packedID){
        VOEmojiInfo voEmojiInfo=EmojiPackManager.getInstance().getLoadedEmoji(packedID);
        //1 本地优先 2 服务器网络其次
        if(voEmojiInfo!=null){//本地有表情包

            packedIsLoadedEvent.postValue(voEmojiInfo.isDownCompleted);

            // A local record with an empty image list is refreshed from the web, though
            // packedIsLoadedEvent has already received its flag.
            if(voEmojiInfo.packageInfo.imgs.size()<=0){
                requestFromWeb(packedID);
            }else{
                loadPackedDataEvent.postValue(new EmojiPackedBean(voEmojiInfo.packageInfo));
            }
        }else{
            packedIsLoadedEvent.postValue(false);
            requestFromWeb(packedID);
        }
    }

    private void requestFromWeb(String packedID){
        EmojiPackManager.getInstance().loadWebEmojiPackIfo(packedID, new SimpleCallback<VOEmojiPackageInfo>() {
            @Override
            public void onUiSuccess(VOEmojiPackageInfo voEmojiPackageInfo) {
                loadPackedDataEvent.postValue(new EmojiPackedBean(voEmojiPackageInfo));
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                L.e("网上取表情包信息出错[%d][%s]",errCode,errMsg);
                loadPackedDataEvent.postValue(null);
            }
        });
    }

}
