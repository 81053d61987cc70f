/*
 * Keeps the selection state and search pool of the forward picker. Selected targets live in
 * selectedDataEvent, newest first, and sessionId decides whether two beans are the same target.
 * Each candidate passed to addAllDataList is also kept in allDataList, so serachData can filter
 * across all loaded pages by name or by otherMathStr.
 */
package com.lorrelia.immos.view.picks.transpond.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PickForwardActivityModel extends ViewModel {

    private String mTag = getClass().getSimpleName();

    /**
     * 已选择数据
     */
    public MutableLiveData<List<ForwardBean>> selectedDataEvent = new MutableLiveData<>();


    public MutableLiveData<List<ForwardBean>> searchDataEvent = new MutableLiveData<>();

    /**
     * 所有
     */
    private ConcurrentHashMap<String, ForwardBean> allDataList= new ConcurrentHashMap<>();



    /**
     * Falls back to a fresh empty list, which the add and remove methods then fill and publish, so
     * callers never get null.
     */
    public List<ForwardBean> getAllSelected(){
        if (selectedDataEvent.getValue() == null){
            return new ArrayList<>();
        }
        return selectedDataEvent.getValue();
    }

    /**
     * Uses setValue, so it must run on the main thread. A bean whose sessionId is already selected
     * is ignored, and a new one goes to the front of the list.
     */
    public void addSelected(ForwardBean forwardBean){
        List<ForwardBean> selectedList = getAllSelected();
        for (ForwardBean selected : selectedList){
            if (selected.sessionId.equals(forwardBean.sessionId)){
                return;
            }
        }
        selectedList.add(0, forwardBean);
        selectedDataEvent.setValue(selectedList);
    }


    public void removeSelected(ForwardBean forwardBean){
        List<ForwardBean> selectedList = getAllSelected();
        for (ForwardBean selected : selectedList){
            if (selected.sessionId.equals(forwardBean.sessionId)){
                // Leaving the loop right after the removal means the for-each never goes on over a
                // list it just changed, and only the first match is dropped.
                selectedList.remove(selected);
                break;
            }
        }
        selectedDataEvent.setValue(selectedList);
    }

    /**
     * Keyed by sessionId, so loading the same target again from another page replaces the earlier
     * bean instead of adding a second copy.
     */
    public void addAllDataList(List<ForwardBean> forwardBeans){
        if (UIUtils.isListNull(forwardBeans)){
            return;
        }
        for (ForwardBean bean : forwardBeans){
            allDataList.put(bean.sessionId, bean);
        }
    }

    /**
     * An empty key, or one for which no STKeyBean is built, gives an empty result. Matches come
     * back in the map's iteration order, not in load order.
     */
    public List<ForwardBean> serachData(String key){
        List<ForwardBean> result = new ArrayList<>();
        if (TextUtils.isEmpty(key)){
            return result;
        }
        STKeyBean stKeyBean = LanguageUtils.getSTKeyBeanByKey(key);
        if (stKeyBean == null){
            return result;
        }
        for (Map.Entry<String, ForwardBean> entry : allDataList.entrySet()){
            ForwardBean forwardBean = entry.getValue();
            if (stKeyBean.beContains(forwardBean.name) || stKeyBean.beContains(forwardBean.otherMathStr)){
                result.add(forwardBean);
            }
        }
        return result;
    }
}
