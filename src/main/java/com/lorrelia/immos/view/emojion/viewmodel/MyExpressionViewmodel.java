/*
 * Lists, removes and reorders the user's downloaded emoji packs, doing all manager calls on the
 * app's worker handler and posting results back through LiveData. getDatas fills the shared list,
 * removeEmojiPack edits a copy of it, and both use arrangeItemType to mark rows as first, middle,
 * last or only. removeEmojiPack and savaSortData return a fresh LiveData per call that carries the
 * success flag.
 */
package com.lorrelia.immos.view.emojion.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;
import com.melmetix.MiChat.vo.VOEmojiInfo;

import java.util.ArrayList;
import java.util.List;

public class MyExpressionViewmodel extends ViewModel {

    public MutableLiveData<List<MyEmojiBean>> liveData;

    public MutableLiveData<List<MyEmojiBean>> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }


    /**
     * When isHaveMyFavor is true a favourites row comes first and every pack gets a position-based
     * ui type; otherwise no ui type is set on the packs.
     */
    public void getDatas(boolean isHaveMyFavor) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<VOEmojiInfo> myEmojiInfo = EmojiPackManager.getInstance().getLoadedEmojiList();
                List<MyEmojiBean> myEmojis = new ArrayList<>();
                if (isHaveMyFavor) {//我的收藏
                    MyEmojiBean emojiInfo = new MyEmojiBean();
                    emojiInfo.setItemViewType(2);//我的收藏
                    emojiInfo.setUiType(3);
                    myEmojis.add(emojiInfo);
                }
                if (myEmojiInfo != null) {
                    //更新ui
                    for (int i = 0; i < myEmojiInfo.size(); i++) {
                        VOEmojiInfo j = myEmojiInfo.get(i);
                        if (j != null) {
                            MyEmojiBean emojiInfo = new MyEmojiBean();
                            emojiInfo.Clone(j);
                            emojiInfo.setItemViewType(0);
                            if (isHaveMyFavor) {
                                // Positions use the index in the manager's list, so a null entry
                                // still takes a slot; with three packs the types become 0, 1, 2.
                                arrangeItemType(i, myEmojiInfo.size(), emojiInfo);
                            }
                            myEmojis.add(emojiInfo);
                        }
                    }
                }
                getLiveData().postValue(myEmojis);
            }
        });
    }

    /**
     * Ui type 3 marks a lone row, 0 the first, 2 the last and 1 any row between; a list of one
     * gets 3, a list of two gets 0 then 2.
     */
    private void arrangeItemType(int i, int size, MyEmojiBean emojiInfo) {
        if (i == 0) {
            if (i == size - 1) {
                emojiInfo.setUiType(3);
            } else {
                emojiInfo.setUiType(0);
            }
        } else if (i == size - 1) {
            emojiInfo.setUiType(2);
        } else {
            emojiInfo.setUiType(1);
        }
    }


    /**
     * The position counts the favourites row at index zero, matching the list built by getDatas
     * with isHaveMyFavor true. The shared list is posted only when removal succeeds, and may be
     * null if none was loaded.
     */
    public MutableLiveData<Boolean> removeEmojiPack(MyEmojiBean bean, int position) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                boolean success = EmojiPackManager.getInstance().removeEmojiPack(bean.getEmojiID(), true);
                if (success) {
                    List<MyEmojiBean> current = getLiveData().getValue();
                    // Working on a copy keeps the list already held by observers from changing on
                    // the worker thread.
                    List<MyEmojiBean> datas = current == null ? null : new ArrayList<>(current);
                    if (datas != null && datas.size() > position) {
                        datas.remove(position);
                        // the first entry is kept out while the rest are re-arranged
                        MyEmojiBean myFavor = datas.remove(0);
                        for (int i = 0; i < datas.size(); i++) {
                            arrangeItemType(i, datas.size(), datas.get(i));
                        }
                        datas.add(0, myFavor);
                    }
                    getLiveData().postValue(datas);
                }
                result.postValue(success);
            }
        });
        return result;
    }

    /**
     * 保存排序好的数据
     */
    public MutableLiveData<Boolean> savaSortData(List<MyEmojiBean> datas){
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // Only beans flagged needUpdate are saved; with a null list no result is ever
                // posted.
                if(datas!=null){
                    List<VOEmojiInfo>emojiInfoList=new ArrayList<>();
                    for (int i = 0; i <datas.size() ; i++) {
                        if(datas.get(i).needUpdate){
                            emojiInfoList.add(datas.get(i));
                        }
                    }
                    result.postValue(EmojiPackManager.getInstance().saveChatDownLoadEmojiSort(emojiInfoList));
                }
            }
        });
        return result;
    }


}
