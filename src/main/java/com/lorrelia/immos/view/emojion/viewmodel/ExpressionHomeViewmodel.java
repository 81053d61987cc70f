/*
 * Builds the emoji store's home lists from either the cached or the web pack list. Each source
 * feeds setEmojiList, which rebuilds three shared lists and posts each through its own event.
 * setContext must be called first because the header titles come from string resources.
 */
package com.lorrelia.immos.view.emojion.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.livedata.SingleLiveDataEvent;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.melmetix.MiChat.vo.VOEmojiListItem;
import com.sj.base_core.okhttp.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class ExpressionHomeViewmodel extends ViewModel {
    private Context context;
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The hot and slide lists hold the same bean objects as the full list, so changing a bean's
     * fields shows in every list.
     */
    private List<EmojiDownBean>listAll = new ArrayList<>();
    private List<EmojiDownBean> listSlide = new ArrayList<>();
    private List<EmojiDownBean> listHot = new ArrayList<>();

    public SingleLiveDataEvent<List<EmojiDownBean>>listAllEvent= new SingleLiveDataEvent<>();
    public SingleLiveDataEvent<List<EmojiDownBean>> listSlideEvent = new SingleLiveDataEvent<>();
    public SingleLiveDataEvent<List<EmojiDownBean>> listHotEvent = new SingleLiveDataEvent<>();

    private void clear(){
        listAll.clear();
        listSlide.clear();
        listHot.clear();
    }

    /**
     * 先获取缓存
     */
    public boolean loadDownListInfoCache(){
        List<VOEmojiListItem>items= EmojiPackManager.getInstance().getDownListInfoCache();
        // An empty cache leaves the lists untouched and returns false, letting the caller decide
        // whether to request the web list.
        if(items.size()>0){
            setEmojiList(items);
        }
        return items.size()>0;
    }


    public void requestFromWeb(){
        EmojiPackManager.getInstance().loadWebList(new SimpleCallback<List<VOEmojiListItem>>() {
            @Override
            public void onUiSuccess(List<VOEmojiListItem> voEmojiListItems) {
                setEmojiList(voEmojiListItems);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                // On failure the lists from the last successful build, or empty lists, are posted
                // again so observers still get a result.
                listAllEvent.postValue(listAll);
                listSlideEvent.postValue(listSlide);
                listHotEvent.postValue(listHot);
            }
        });
    }

    public void setEmojiList(List<VOEmojiListItem> listItems){
        clear();
        if (!UIUtils.isListNull(listItems)) {
            EmojiDownBean recommendBean = new EmojiDownBean();
            recommendBean.name = context.getResources().getString(R.string.str_expression_home_recommend);
            // View type 1 marks a section header row and 0 a pack row.
            recommendBean.setItemViewType(1);
            listAll.add(recommendBean);
            EmojiDownBean hotBean = new EmojiDownBean();
            hotBean.name = context.getResources().getString(R.string.str_expression_home_hot);
            hotBean.setItemViewType(1);
            listHot.add(hotBean);
            int i = 0;
            for (VOEmojiListItem item : listItems) {
                if (item == null) {
                    continue;
                }
                EmojiDownBean emojiDownBean = new EmojiDownBean();
                emojiDownBean.Clone(item);
                // A pack counts as downloaded whenever the manager holds a local record for its
                // id.
                emojiDownBean.isDownloaded = EmojiPackManager.getInstance().getLoadedEmoji(item.id) != null;//添加下载指示
                emojiDownBean.setItemViewType(0);
                listAll.add(emojiDownBean);
                // The counter rises only for non-null items, so the first three real packs go to
                // hot and slide; five packs give six entries in the full list, four in hot
                // including its header, and three in slide.
                if (i < 3) {
                    listHot.add(emojiDownBean);
                    listSlide.add(emojiDownBean);
                }
                i++;
            }
        }
        listAllEvent.postValue(listAll);
        listSlideEvent.postValue(listSlide);
        listHotEvent.postValue(listHot);
    }

}
