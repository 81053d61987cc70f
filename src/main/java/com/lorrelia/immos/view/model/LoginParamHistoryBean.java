/*
 * Keeps up to five recent login entries, newest first, in a list that fastjson serializes through
 * getInfos and setInfos. The helper methods are marked serialize = false so they are not written
 * as properties.
 */
package com.lorrelia.immos.view.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorrelia.immos.util.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginParamHistoryBean implements Serializable {
    private List<LoginParams> infos = new ArrayList<>();

    public List<LoginParams> getInfos() {
        return infos;
    }

    public void setInfos(List<LoginParams> infos) {
        this.infos = infos;
    }

    @JSONField(serialize = false)
    public void addItem(LoginParams item) {
        if(item == null || TextUtils.isEmpty(item.getPhone())){
            return ;
        }
        if (UIUtils.isListNull(infos)) {
            infos.add(item);
        } else {
            // An entry with the same phone and userAcc is removed and re-added at the front; pos
            // stays at the match because break skips the ++pos update. With five stored entries
            // and a new one, the list reaches six and index 5, the oldest, is dropped.
            int pos = 0;
            boolean res = false;
            LoginParams loginParams;
            for(Iterator iterator = this.infos.iterator(); iterator.hasNext(); ++pos) {
                loginParams = (LoginParams)iterator.next();
                if (loginParams.getPhone().contentEquals(item.getPhone()) && loginParams.getUserAcc().contentEquals(item.getUserAcc())) {
                    res = true;
                    break;
                }
            }
            if(res){
                infos.remove(pos);
            }
            infos.add(0, item);
            if (infos.size() > 5) {
                infos.remove(5);
            }
        }
    }
    @JSONField(serialize = false)
    public LoginParams getItem(String key) {
        // Matches on phone only, returning the first, that is most recent, entry with that phone
        // even if several accounts share it.
        if(!TextUtils.isEmpty(key) && !UIUtils.isListNull(infos)){
            Iterator it = infos.iterator();
            while (it.hasNext()) {
                LoginParams params = (LoginParams) it.next();
                if(params.getPhone().contentEquals(key)){
                    return params;
                }
            }
        }
        return null;
    }

    @JSONField(serialize = false)
    public LoginParams getFirstItem() {
        if(!UIUtils.isListNull(infos)){
            return infos.get(0);
        }
        return null;
    }
}
