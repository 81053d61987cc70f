/*
 * Lists, deletes and reorders the user's favourite emoji stickers. Every operation runs on the
 * app's worker handler. queryMyFavorEmojisData loads the favourites into emojiLiveData, and the
 * delete and move methods rely on that loaded list, either reloading it or posting a reordered
 * one. The move methods write the new order to the manager and return a per-call LiveData holding
 * whether saving succeeded.
 */
package com.lorrelia.immos.view.emojion.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.melmetix.MiChat.vo.VOEmojiItem;

import java.util.ArrayList;
import java.util.List;

public class MyFavorEmojiStickerViewModel extends ViewModel {

    /**
     * Holds the last list loaded or reordered; the move methods read it as their starting order,
     * so they do nothing until a query has posted.
     */
    private MutableLiveData<List<EmojiPackItemBean>> emojiLiveData;

    public MutableLiveData<List<EmojiPackItemBean>> getEmojiLiveData() {
        if (emojiLiveData == null) {
            emojiLiveData = new MutableLiveData<>();
        }
        return emojiLiveData;
    }

    /**
     * 查询我的收藏数据
     */
    public void queryMyFavorEmojisData() {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // Item order is kept as the manager returns it, and each item is copied into a new
                // bean.
                List<VOEmojiItem> emojiItems = EmojiPackManager.getInstance().getEmojiItemListFromFav();
                List<EmojiPackItemBean> itemBeanList = new ArrayList<>(emojiItems.size());
                for (int i = 0; i < emojiItems.size(); i++) {
                    EmojiPackItemBean favEmojiItem = new EmojiPackItemBean();
                    favEmojiItem.Clone(emojiItems.get(i));
                    itemBeanList.add(favEmojiItem);
                }
                getEmojiLiveData().postValue(itemBeanList);
            }
        });

    }


    /**
     * 删除收藏
     */
    public void delEmoji(List<EmojiPackItemBean> selectData) {
        // An empty or null selection posts no work at all.
        if (selectData != null && selectData.size() > 0) {
            AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (EmojiPackItemBean delItem : selectData) {
                        EmojiPackManager.getInstance().delEmojiItemToFav(delItem.emojiId, delItem.getSubId(), true);
                    }
                    // Called from the worker, this queues the reload behind the current task, so
                    // it runs after every delete above has finished.
                    queryMyFavorEmojisData();//查数据库
                }
            });

        }
    }

    /**
     * 排序收藏
     */
    public MutableLiveData<Boolean> moveEmojiToFront(List<EmojiPackItemBean> selectData) {
        // With no selection, or before any list has loaded, the returned LiveData never receives a
        // value.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        if (selectData != null && selectData.size() > 0) {
            AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {

                    List<EmojiPackItemBean> emojiItemList = getEmojiLiveData().getValue();
                    if (emojiItemList != null) {
                        List<VOEmojiItem> repackingVOItems = new ArrayList<>();
                        List<VOEmojiItem> checkSortVOItems = new ArrayList<>();
                        List<EmojiPackItemBean> repackingBeanList = new ArrayList<>();
                        for (EmojiPackItemBean itemBean : emojiItemList) {
                            VOEmojiItem vo = new VOEmojiItem();
                            vo.Clone(itemBean);
                            // Unchecked items keep their relative order after the moved block.
                            if (!itemBean.isChecked()) {
                                repackingBeanList.add(itemBean);
                                repackingVOItems.add(vo);
                            } else {
                                checkSortVOItems.add(vo);
                                // Each checked item is inserted after the earlier checked items, so
                                // checked items come first in their original order. A, B checked,
                                // C, D checked gives B, D, A, C.
                                repackingVOItems.add(checkSortVOItems.size() - 1, vo);
                                // Moved beans are unchecked so the reposted list shows no
                                // selection.
                                if (itemBean.isChecked()) {
                                    itemBean.setChecked(false);
                                }
                                repackingBeanList.add(checkSortVOItems.size() - 1, itemBean);
                            }
                        }
                        // Each moved item is reported to the favourites index before the full
                        // order is saved.
                        for (VOEmojiItem vo : checkSortVOItems) {
                            EmojiPackManager.getInstance().upLoadEmojiItemIndexToFav(vo);
                        }
                        //从新排序 (操作数据库)
                        boolean isSucess = EmojiPackManager.getInstance().saveEmojiItems(repackingVOItems);
                        if (isSucess) {
                            getEmojiLiveData().postValue(repackingBeanList);
                            result.postValue(true);
                        } else {
                            result.postValue(false);
                        }
                    }


                }
            });
        }
        return result;
    }

    /**
     * 一对一的排序收藏
     */
    public MutableLiveData<Boolean> moveOneEmojiToFront(EmojiPackItemBean selectData) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        if (selectData != null) {
            AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    List<EmojiPackItemBean> emojiItemList = getEmojiLiveData().getValue();
                    if (emojiItemList != null) {
                        List<VOEmojiItem> repackingVOItems = new ArrayList<>();
                        List<EmojiPackItemBean> repackingBeanList = new ArrayList<>();
                        for (EmojiPackItemBean itemBean : emojiItemList) {
                            VOEmojiItem vo = new VOEmojiItem();
                            vo.Clone(itemBean);
                            // Every loaded bean needs a non-null id here, as equals is called on
                            // it.
                            if (!itemBean.id.equals(selectData.id)) {
                                repackingVOItems.add(vo);
                                repackingBeanList.add(itemBean);
                            } else {
                                // Were two beans to share the id, each is inserted at the front,
                                // so the later one ends up first; A, B, C with B selected gives B,
                                // A, C.
                                repackingVOItems.add(0, vo);
                                if (itemBean.isChecked()) {
                                    itemBean.setChecked(false);
                                }
                                repackingBeanList.add(0, itemBean);
                            }
                        }
                        VOEmojiItem vo = new VOEmojiItem();
                        vo.Clone(selectData);
                        // Only the selected item's index is uploaded, built from the passed bean
                        // rather than the one in the list.
                        EmojiPackManager.getInstance().upLoadEmojiItemIndexToFav(vo);
                        //从新排序 (操作数据库)
                        boolean isSucess = EmojiPackManager.getInstance().saveEmojiItems(repackingVOItems);
                        if (isSucess) {
                            getEmojiLiveData().postValue(repackingBeanList);
                            result.postValue(true);
                        } else {
                            result.postValue(false);
                        }
                    }
                }
            });
        }
        return result;
    }


}
