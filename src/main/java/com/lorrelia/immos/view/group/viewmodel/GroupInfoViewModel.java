/*
 * Holds the state of one group for the group screens: its info, the filtered member list, the
 * caller's own membership record and the matching chat session. initData or setGroupInfo copies
 * group data into a single groupInfo instance, which groupInfoLiveData exposes, and derives
 * sessionID from the group id. Group-change and session listeners keep that state current. Each is
 * registered with an add method and must be removed with the matching del method. Members are read
 * from the database on a bounded IO executor, filtered by searchKey, sorted by user id in
 * manager-anonymity mode and published on the main thread. Server requests for info, quit and free
 * report back through LiveData.
 */
package com.lorrelia.immos.view.group.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.interfaces.ISessionManage;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatManagerNotify;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 群信息UI逻辑，群成员限制在筛选过后
 */
public class GroupInfoViewModel extends ViewModel {

    /**
     * This instance is never replaced. setGroupInfo and the listener copy into it, so the LiveData
     * value and callers holding the reference see the changes.
     */
    private VOGroupInfo groupInfo = new VOGroupInfo();
    private MutableLiveData<VOGroupInfo> groupInfoLiveData;
    private MutableLiveData<List<VOGroupMemInfo>> groupMembersLiveData;//群成员列表

    private ISessionManage iSessionManage;
    /**
     * Read only by filterSearchResult. Changing it does not reload anything, so
     * loadGroupMemberFromDB must be called afterwards.
     */
    private String searchKey;
    /**
     * Session notifications are matched against this id.
     */
    private String sessionID;
    private MutableLiveData<VOSessionInfo> sessionInfoLiveData = new MutableLiveData<>();
    private IListen<String> groupInfoListener;
    private MutableLiveData<VOGroupMemInfo> selfGroupMemberInfoLiveData;
    public void setKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * groupId 不存在于本地时，生成只带groupId的群信息
     */
    public void initData(String groupId) {
        sessionID = UtilChat.makeSessionIDForGroup(groupId);
        VOGroupInfo groupInfo = DBInstance.getInstance().getGroupInfo(groupId);

        if (groupInfo==null){
            groupInfo = new VOGroupInfo();
            groupInfo.groupId=groupId;

        }

        // setGroupInfo uses setValue, so initData must run on the main thread.
        setGroupInfo(groupInfo);

    }

    public MutableLiveData<VOSessionInfo> sessionInfoLiveData() {
        return sessionInfoLiveData;
    }


    /**
     * Created once, so addGroupInfoObserver and delGroupInfoObserver register and remove the same
     * instance.
     */
    private IListen<String> getGroupInfoListener() {
        if (groupInfoListener == null) {
            // Fires for every group change and reacts only to this group. It copies the database
            // values into the groupInfo field and posts the database copy to the LiveData.
            groupInfoListener = groupId -> {


                    VOGroupInfo value = getGroupInfo();

                    // value cannot be null here, because getGroupInfo returns the field.
                    if (value != null && value.groupId.equals(groupId)) {

                        VOGroupInfo groupInfo = UtilDB.getGroupInfo(groupId);
                        if (groupInfo != null) {
                            value.Clone(groupInfo);
                        }
                        // When the database has no row, this posts null while the groupInfo field
                        // keeps its old values.
                        groupInfoLiveData().postValue(groupInfo);

                        loadGroupMemberFromDB();

                    }


            };
        }

        return groupInfoListener;
    }

    public void addGroupInfoObserver() {
        ListenManager.getInstance().addGroupInfoChangedLister(getGroupInfoListener());
    }

    public void delGroupInfoObserver() {
        ListenManager.getInstance().delListen(getGroupInfoListener());
    }

    public void setGroupInfo(VOGroupInfo groupInfo) {
        // Copies into the existing instance rather than replacing it. The argument must be
        // non-null because its groupId is read next.
        this.groupInfo.Clone(groupInfo);
        sessionID = UtilChat.makeSessionIDForGroup(groupInfo.groupId);
        // setValue requires the main thread. LiveData notifies observers even though it is the
        // same object each time.
        groupInfoLiveData().setValue(this.groupInfo);
    }

    public VOGroupInfo getGroupInfo() {
        return this.groupInfo;
    }

    public MutableLiveData<VOGroupInfo> groupInfoLiveData() {
        if (groupInfoLiveData == null) {
            // Starts with the shared groupInfo instance as its value.
            groupInfoLiveData = new MutableLiveData<>(groupInfo);

        }
        return groupInfoLiveData;
    }


    public String getGroupID() {
        return getGroupInfo().groupId;

    }

    /**
     * 获取是否开启群管理员匿名模式
     */
    public boolean isGroupManagerAnonymity() {
        // groupInfo is never null, so this returns just the anonymity flag.
        return groupInfo != null && groupInfo.isOpenManagerAnonymity();
    }

    public String getGroupname() {
        return getGroupInfo().groupName;
    }

    public String getShowGroupComment(VOGroupInfo vo) {
        // groupComment must be non-null. An empty comment shows the placeholder text instead.
        if (vo.groupComment.isEmpty()) {
            return UIUtils.getString(R.string.no_group_tip);
        }
        return vo.groupComment;
    }

    /**
     * 如果群管理员匿名模式下，按照userid排序不按照在线离线排序
     */
    public void sortByIdIfOpenGroupManagerAnonymity(List<VOGroupMemInfo> members) {

        if (isGroupManagerAnonymity()) {
            // Sorts the list in place by ascending user id. Outside anonymity mode the database
            // order is kept.
            Collections.sort(members, new Comparator<VOGroupMemInfo>() {
                @Override
                public int compare(VOGroupMemInfo o1, VOGroupMemInfo o2) {

                    return Integer.compare(o1.userID(), o2.userID());
                }
            });

        }


    }

    /**
     * 从本地读群成员
     */
    public void loadGroupMemberFromDB() {

        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
                    // The database read, filtering and sorting all run on the IO executor. Only
                    // the publish step below moves to the main thread.
                    final List<VOGroupMemInfo> groupMembers = filterSearchResult(UtilDB.getGroupMemInfoList(getGroupID()));


                    //管理员打开匿名模式下进类对成员重新排序
                    sortByIdIfOpenGroupManagerAnonymity(groupMembers);




                    ThreadUtil.runOnMain(() -> {
                        //和当前比较是是否相等，如果相等就不更新
                        List<VOGroupMemInfo> value = groupMembersLiveData().getValue();
                        // Compares the members' serialized data in order. The update is dropped
                        // only when every member's data and the order are unchanged, so a change
                        // in names, roles or order is published. An empty result is always
                        // published.
                        if (groupMembers != null && !groupMembers.isEmpty() && value != null && groupMembers.size() == value.size()) {
                            boolean isSame = JSON.toJSONString(groupMembers).equals(JSON.toJSONString(value));
                           L.d("isSame:"+isSame);

                            if (isSame){
                                return;
                            }

                        }


                        // Safe to use setValue here because this block runs on the main thread.
                        groupMembersLiveData().setValue(groupMembers);
                    });
                });


    }

    /**
     * 按搜索关键字过滤群成员
     */
    protected List<VOGroupMemInfo> filterSearchResult(List<VOGroupMemInfo> groupMembers) {
        //过滤


        if (TextUtils.isEmpty(searchKey) || searchKey.trim().isEmpty()) return groupMembers;

        // The key is trimmed but not lowercased, while the pinyin is lowercased. An uppercase key
        // can therefore match only the show name or the special-key check.
        String key = searchKey.trim();
        List<VOGroupMemInfo> result = new ArrayList<>();
        // May be null. Then only the pinyin and show-name checks apply. Example: key "li" keeps a
        // member whose show name, converted to pinyin with no separator, contains "li".
        STKeyBean SearchKeyBean = LanguageUtils.getSTKeyBeanByKey(key);

        for (VOGroupMemInfo groupMemInfo : groupMembers) {

            String pinyin = Pinyin.toPinyin(groupMemInfo.getShowName(), "").toLowerCase();


            //特殊关键字
            if (SearchKeyBean != null
                    && (SearchKeyBean.beContains(groupMemInfo.userRemarkname)
                    || SearchKeyBean.beContains(groupMemInfo.memBaseInfo.memRemarkname)

            ) || pinyin.contains(key)
                    || groupMemInfo.getShowName().contains(key)
                    ) {
                result.add(groupMemInfo);
            }

        }

        return result;
    }

    public MutableLiveData<List<VOGroupMemInfo>> groupMembersLiveData() {
        if (groupMembersLiveData == null) {
            groupMembersLiveData = new MutableLiveData<>();

        }

        return groupMembersLiveData;
    }

    /**
     * 获取群成员id列表
     */
    public void getGroupMembersIDs(Function1<List<Integer>, Void> callback) {

        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
            // Reads the full member list with no search filter or sort. The ids are handed to the
            // callback on the main thread.
            List<VOGroupMemInfo> groupMemberList = DBInstance.getInstance().getGroupMemberList(getGroupID());
            List<Integer> ids = new ArrayList<>();

            for (VOGroupMemInfo vo : groupMemberList) {
                ids.add(vo.userID());
            }
            ThreadUtil.runOnMain(() -> {
                callback.invoke(ids);
            });
        });


    }

    public boolean isGroupManager() {

        // This check and the two role checks below all use the cached self record and return false
        // when it is absent.
        VOGroupMemInfo value = getSelfGroupMemberInfoLiveData().getValue();
        if (value == null) return false;
        return value.memBaseInfo.isGroupAdmin();

    }

    public boolean isGroupLeader() {

        VOGroupMemInfo value = getSelfGroupMemberInfoLiveData().getValue();
        if (value == null) return false;
        return value.memBaseInfo.isGroupCreater();
    }

    public boolean isNotCreateOrAdmin() {
        VOGroupMemInfo value = getSelfGroupMemberInfoLiveData().getValue();
        if (value == null) return false;
        return !value.memBaseInfo.isGroupCreater() && !value.memBaseInfo.isGroupAdmin();
    }

    public MutableLiveData<VOGroupMemInfo> getSelfGroupMemberInfoLiveData() {
        if (selfGroupMemberInfoLiveData == null) {
            selfGroupMemberInfoLiveData = new MutableLiveData<>();
            // On first access this runs a synchronous database lookup on the calling thread. When
            // no row exists, an empty member object is stored, so the value is not null.
            VOGroupMemInfo groupMemberInfo = DBInstance.getInstance().getGroupMemberInfo(getGroupID(), LibLocator.getInstance().getUserID());

            if (groupMemberInfo == null)
                groupMemberInfo = new VOGroupMemInfo();
            selfGroupMemberInfoLiveData.setValue(groupMemberInfo);

        }

        return selfGroupMemberInfoLiveData;
    }
    public void reGetSelfGroupMemberInfoLiveData() {

            VOGroupMemInfo groupMemberInfo = DBInstance.getInstance().getGroupMemberInfo(getGroupID(), LibLocator.getInstance().getUserID());
            if (groupMemberInfo == null)
                groupMemberInfo = new VOGroupMemInfo();
            // Uses the field directly, so getSelfGroupMemberInfoLiveData must have been called
            // first. postValue lets this run off the main thread.
            selfGroupMemberInfoLiveData.postValue(groupMemberInfo);

        }


    public void observerSession(LifecycleOwner owner, Observer<VOSessionInfo> observer) {

        sessionInfoLiveData.observe(owner, observer);
    }

    public void addSessionObserver() {

        // Created once and reused, so repeated add calls pass the same listener.
        if (iSessionManage == null)
            iSessionManage = new ISessionManage() {
                @Override
                public void onInitFinished(int i, List<VOSessionInfo> list) {
                    // Posts the first session whose id matches and stops. Nothing is posted if
                    // there is no match.
                    for (VOSessionInfo info : list) {

                        if (info.getSessionID().equals(sessionID)) {
                            sessionInfoLiveData.postValue(info);
                            return;
                        }
                    }

                }

                @Override
                public void onSessionCreated(VOSessionInfo vo) {
                    if (vo.getSessionID().equals(sessionID)) {
                        sessionInfoLiveData.postValue(vo);
                    }
                }

                @Override
                public void onSessionUpdate(VOSessionInfo vo) {


                    if (vo.getSessionID().equals(sessionID)) {
                        sessionInfoLiveData.postValue(vo);
                    }

                }

                @Override
                public void onSessionDeleted(VOSessionInfo vo) {

                    if (vo.getSessionID().equals(sessionID)) {
                        // A deleted session is still posted, so observers receive it like an
                        // update.
                        sessionInfoLiveData.postValue(vo);
                    }
                }
            };


        // The tag matches the one used in delSessionObserver.
        ChatManagerNotify.getInstance().addSessionNotify(iSessionManage, "GroupInfoViewModel#observerSessionChanged");

    }

    public void delSessionObserver() {
        if (iSessionManage != null)
            ChatManagerNotify.getInstance().delSessionNotify(iSessionManage, "GroupInfoViewModel#observerSessionChanged");
    }

    /**
     * 最新群信息去服务器请求
     */
    public void loadGroupInfoFromServer() {
        NetACQuery.getGroupInfo(getGroupID(), new BaseAckCallback<VOGroupInfo>() {
            @Override
            public void onUiSuccess(VOGroupInfo groupInfo) {

                L.e("取群信息成功:groupOwnerId" + groupInfo.groupOwnerId);
                // On success the server copy replaces the cached info and is republished. A
                // failure is only logged.
                setGroupInfo(groupInfo);
            }

            @Override
            public void onUiFailure(int i, String s) {
                L.e("取群信息失敗:" + s);

            }
        });
    }

    public MutableLiveData<Boolean> quitGroup(Context context) {
        // A new LiveData is created for each call. The caller must observe it to learn the
        // outcome.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACGroup.quitGroup(getGroupID(), new OnBaseACKCallback<List<String>>() {
            @Override
            public void onUiSuccess(List<String> st) {
                //云端上传群成员头像
                if (st!=null){

                    // Runs only on success with a non-null list. The list and the context are
                    // handed to GroupUtil for the avatar upload.
                    GroupUtil.uploadGroupAvatar(context,getGroupID(),st,true);
                }

                result.setValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                if (!TextUtils.isEmpty(s))
                    ToastUtils.getDefaultMaker().show(s);
                result.setValue(false);

            }
        });
        return result;

    }

    public MutableLiveData<Boolean> freeGroup() {

        MutableLiveData<Boolean> result = new MutableLiveData<>();

        NetACGroup.freeGroup(getGroupID(), new OnBaseACKCallback<String>() {
            @Override
            public void onUiSuccess(String unKnown) {
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {

                if (!TextUtils.isEmpty(s))
                    ToastUtils.getDefaultMaker().show(s);
                result.setValue(false);
            }
        });
        return result;
    }

    public void removeGroupSession() {
        // This local variable hides the field and is recomputed from the current group id.
        String sessionID = UtilChat.makeSessionIDForGroup(getGroupID());

        VOSessionInfo session = ChatManager.getInstance().getSession(sessionID);


        if (session != null) {
            // Deletes only the local session, and only if one exists.
            UtilChatOper.getInstance().OPSessionDeleteLocal(session);
        }


    }

    public VOSessionInfo getSession() {
        String sessionID = UtilChat.makeSessionIDForGroup(getGroupID());
        return ChatManager.getInstance().getSession(sessionID);
    }
}
