/*
 * Loads the blocked-user list from the local database and unblocks users over the network, handing
 * both results to the UI through LiveData. getBlackListLiveData must be called before loadData,
 * because loadData posts to the field directly and only the getter creates it.
 */
package com.lorrelia.immos.view.mine.sysseting.blackuserlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.mine.sysseting.blackuserlist.beans.BlackUserBean;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.userinfo.VOUserBlack;

import java.util.ArrayList;
import java.util.List;

public class BlackListViewModel extends ViewModel {

    private MutableLiveData<List<BlackUserBean>> blackListLiveData;

    public BlackListViewModel() {
    }

    public MutableLiveData<List<BlackUserBean>> getBlackListLiveData() {
        if (blackListLiveData == null) {
            blackListLiveData = new MutableLiveData<>();
        }
        return blackListLiveData;
    }

    public void loadData() {
        // The database read runs on the work handler's thread, hence postValue rather than
        // setValue below.
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<BlackUserBean> beans = new ArrayList<>();
                List<VOUserBlack> selfBlackUserList = UtilDB.getSelfBlackUserList();
                for (VOUserBlack bean : selfBlackUserList) {
                    BlackUserBean userBean = new BlackUserBean(bean);
                    // Place in the card: single, top, bottom or center.
                    int last = selfBlackUserList.size() - 1, index = beans.size();
                    // With three users last is 2, so indexes 0, 1, 2 get 0 (top), 1 (center), 2
                    // (bottom); with one user last is 0 and it gets 3 (single).
                    userBean.backgroundType = last == 0 ? 3 : index == 0 ? 0 : index == last ? 2 : 1;
                    beans.add(userBean);
                }
                blackListLiveData.postValue(beans);
            }
        });
    }

    /**
     * Returns a new LiveData per call that receives true on success or false on failure.
     */
    public MutableLiveData<Boolean> delBlack(int blackUserId) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        NetACUser.delBlackUser(blackUserId, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                // setValue must run on the main thread, so both onUi callbacks are expected to
                // arrive there.
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                result.setValue(false);
                ToastUtils.getDefaultMaker().show(s);
            }
        });
        return result;
    }

}
