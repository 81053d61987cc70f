/*
 * Builds the list of forward targets for one picker page from local data (groups, chat sessions or
 * friends), turns each record into a ForwardBean and publishes the result through listDataEvent.
 * The group and session loaders read on the shared work handler and return at once, while the
 * friend loader reads on the calling thread. All three end in setListData, which turns a null list
 * into an empty one and posts it, so observers receive a non-null list on the main thread.
 */
package com.lorrelia.immos.view.picks.transpond.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForwardFragmentModel extends ViewModel {

    /**
     * Holds the latest list for the page; each load replaces it whole rather than adding to it.
     */
    public MutableLiveData<List<ForwardBean>> listDataEvent = new MutableLiveData<>();


    public void initFromGroup() {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<VOGroupInfo> groupInfos = UtilDB.getAllGroupInfoList();
                List<ForwardBean> forwardBeans = new ArrayList<>();
                for (VOGroupInfo groupInfo : groupInfos) {
                    forwardBeans.add(new ForwardBean(groupInfo));
                }
                setListData(forwardBeans);
            }
        });
    }


    public void initFromSession() {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<VOSessionInfo> sessionInfos = DBInstance.getInstance().getSessionList();

                List<ChatSessionBean> contacts = new ArrayList<>();
                for (int i = 0; i < sessionInfos.size(); i++) {
                    VOSessionInfo sessionInfo = sessionInfos.get(i);
                    // Null entries are dropped, and so are sessions that are neither one-to-one
                    // nor group, so other session kinds never become forward targets.
                    if (sessionInfo != null && (sessionInfo.isP2P() || sessionInfo.isGroup())) {
                        contacts.add(new ChatSessionBean(sessionInfo));
                    }
                }

                // Sorting uses ChatSessionBean's own ordering before positions are assigned, so
                // the background types set later follow the sorted order.
                Collections.sort(contacts);
                setListData(fromChatInfos(new ArrayList(contacts)));
            }
        });
    }

    /**
     * 回话数据转换为ForwardBean
     */
    private List<ForwardBean> fromChatInfos(List<VOSessionInfo> contacts){
        List<ForwardBean> forwardBeans = new ArrayList<>();
        if(contacts != null && contacts.size() > 0){
            for (int i = 0; i < contacts.size(); i++) {
                VOSessionInfo sessionInfo = contacts.get(i);
                ForwardBean forwardBean = new ForwardBean(sessionInfo);
                // The row background depends on position: the first row gets 0, the last gets 2
                // and those between get 1. A single row gets only 0, and two rows get 0 and 2.
                if (i == 0) {
                    forwardBean.backgroundType = 0;
                } else if (i == contacts.size() - 1) {
                    forwardBean.backgroundType = 2;
                } else {
                    forwardBean.backgroundType = 1;
                }
                forwardBeans.add(forwardBean);
            }
        }

        return forwardBeans;
    }


    /**
     * Unlike the other loaders, this reads the database on the calling thread. A null friend list
     * leaves the current value untouched instead of posting an empty one.
     */
    public void initFromFriend() {
        List<VOFriendUserInfo> friendList = UtilDB.getAllFriendUserList(false);
        if (friendList != null) {
            setListData(getFromFriendInfos(friendList));
        }
    }


    private List<ForwardBean> getFromFriendInfos(List<VOFriendUserInfo> list) {
        if (UIUtils.isListNull(list)) {
            return new ArrayList<>();
        }
        List<ForwardBean> forwardBeans = new ArrayList<>(list.size());
        for (VOFriendUserInfo info : list) {
            forwardBeans.add(new ForwardBean(info));
        }
        return forwardBeans;
    }


    public List<ForwardBean> getListData() {
        return listDataEvent.getValue();
    }

    public void setListData(List<ForwardBean> listData) {
        if (listData == null) {
            listData = new ArrayList<ForwardBean>();
        }
        // postValue works from both the work handler and the main thread. Several posts made
        // before the main thread runs are merged, so observers get only the last one.
        listDataEvent.postValue(listData);
    }
}
