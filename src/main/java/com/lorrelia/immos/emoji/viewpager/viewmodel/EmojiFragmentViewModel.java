/*
 * Loads the emoji items for one tab, chosen by the tab's numeric itemType, and publishes them to
 * observers through LiveData. Types 10 and 20 read built-in lists from static managers, 30 wraps
 * favourites, and 40 builds a pack list headed by the pack name. A pack with no items that is not
 * yet complete starts a download; progress goes to emojiDownloadProcessEvent, and on success the
 * list is loaded again for the stored tab. addEmojiRecent depends on loadEmojiList having stored a
 * tab first.
 */
package com.lorrelia.immos.emoji.viewpager.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.emoji.beans.EmojiTabBean;
import com.lorrelia.immos.emoji.emojimanager.EmojiAnimalsManager;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.emoji.emojimanager.EmojiSmileysManager;
import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;
import com.melmetix.MiChat.vo.VOEmojiInfo;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.VOEmojiListItem;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragmentViewModel extends ViewModel {

    /**
     * Set only by loadEmojiList; addEmojiRecent and the download success callback read it, so both
     * act on the most recently loaded tab.
     */
    private EmojiTabBean emojiTabBean;

    public MutableLiveData<List<IEmojiItemBean>> emojiListDataEvent = new MutableLiveData<>();
    public MutableLiveData<List<IEmojiItemBean>> emojiRecentDataEvent = new MutableLiveData<>();
    /**
     * Posts 1 when a download starts, then each progress value, and 0 on success or failure.
     */
    public MutableLiveData<Integer> emojiDownloadProcessEvent = new MutableLiveData<>();

    // 加载表情数据
    public void loadEmojiList(EmojiTabBean emojiTabBean) {
        List<IEmojiItemBean> emojiList = new ArrayList<>();
        // A null tab returns before anything is posted, so observers keep whatever list they last
        // had.
        if (emojiTabBean == null) {
            return;
        }
        this.emojiTabBean = emojiTabBean;
        // An itemType other than 10, 20, 30 or 40 falls through and posts an empty list.
        switch (emojiTabBean.itemType) {
            case 10:
                // 笑脸和人
                emojiList.addAll(EmojiSmileysManager.getEmojiList());
                break;
            case 20:
                // 动物与自然
                emojiList.addAll(EmojiAnimalsManager.getEmojiList());
                break;
            case 30:
                List<VOEmojiItem> emojiFavs = EmojiPackManager.getInstance().getEmojiItemListFromFav();
                for (VOEmojiItem voEmojiItem : emojiFavs) {
                    emojiList.add(new EmojiPackItemBean(voEmojiItem));
                }
                break;
            case 40:
                // 表情包
                VOEmojiInfo emojiPackInfo = EmojiPackManager.getInstance().getLoadedEmoji(emojiTabBean.emojiId);
                if (emojiPackInfo != null) {
                    List<VOEmojiItem> emojiPackItems = emojiPackInfo.packageInfo.imgs;
                    VOEmojiItem header = new VOEmojiItem();
                    // The header is an empty item built with type 5 and carries the pack name, so
                    // a pack with 12 images posts 13 entries with the header first.
                    EmojiPackItemBean emojiPackHeader = new EmojiPackItemBean(header, 5);
                    emojiPackHeader.setDesc(emojiPackInfo.packageInfo.name);
                    emojiList.add(emojiPackHeader);
                    for (VOEmojiItem item : emojiPackItems) {
                        emojiList.add(new EmojiPackItemBean(item));
                    }
                    // 检查包是否下载完成
                    if (!emojiPackInfo.isDownCompleted && emojiPackItems.size() <= 0) {
                        this.downEmojiPack(emojiPackInfo.downInfo);
                    }
                }
                break;
        }

        L.d("加载表情列表数量 tabType[%d]emojiId[%s][%d]",
                emojiTabBean.itemType, emojiTabBean.emojiId, emojiList.size());

        // postValue may be called from any thread; if several posts land before delivery,
        // observers receive only the latest list.
        emojiListDataEvent.postValue(emojiList);

    }

    // 下载表情包
    private void downEmojiPack(VOEmojiListItem emojiListItem) {
        L.e("需要下载表情包[%s][%s]", emojiListItem.id, emojiListItem.name);
        // Posting 1 first lets observers show download progress before any callback arrives.
        emojiDownloadProcessEvent.postValue(1);

        EmojiPackManager.getInstance().downLoadEmojiPack(emojiListItem, false, true, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String filePath) {
                L.e("表情包下载成功[%s]", filePath);
                emojiDownloadProcessEvent.postValue(0);
                // Reloads with the stored field, not the original argument, so if another tab was
                // loaded in the meantime, that tab is reloaded instead.
                loadEmojiList(emojiTabBean);
            }

            @Override
            public void onUIProgress(int progress, String message) {
                emojiDownloadProcessEvent.postValue(progress);
            }

            @Override
            public void onUIFail(int errorCode, String errorDesc) {
                // A failure only resets progress to 0; the list keeps the header-only entry and no
                // retry is made.
                emojiDownloadProcessEvent.postValue(0);
            }
        });
    }

    // 添加最新使用
    public void addEmojiRecent(String emoji) {
        if (emojiTabBean == null) {
            return;
        }

        // Only types 10 and 20 keep recents; for favourites or packs the call does nothing.
        switch (emojiTabBean.itemType) {
            case 10:
                // 笑脸和人
                EmojiSmileysManager.addRecentEmoji(emoji);
                break;
            case 20:
                // 动物与自然
                EmojiAnimalsManager.addRecentEmoji(emoji);
                break;
        }
    }

    // 加载最新使用的表情数据
    public void loadEmojiRecentList(EmojiTabBean emojiTabBean) {
        List<IEmojiItemBean> emojiList = new ArrayList<>();
        if (emojiTabBean == null) {
            return;
        }
        switch (emojiTabBean.itemType) {
            case 10:
                // 笑脸和人
                emojiList.addAll(EmojiSmileysManager.getRecents());
                break;
            case 20:
                // 动物与自然
                emojiList.addAll(EmojiAnimalsManager.getRecents());
                break;
            // For any other type the method returns without posting, so recent observers receive
            // no update.
            default:
                return;
        }

        L.d("加载最近使用的列表数量 tabType[%d]emojiId[%s][%d]",
                emojiTabBean.itemType, emojiTabBean.emojiId, emojiList.size());

        emojiRecentDataEvent.postValue(emojiList);
    }

}
