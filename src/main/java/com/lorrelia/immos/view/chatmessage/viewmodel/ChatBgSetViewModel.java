/*
 * Builds the list of chat background choices for one friend chat, one group chat or the user's own
 * default, marks the one in use, and sends changes to the server. A caller picks the target with
 * setFriendID, setGroupId or loadToDefault. Each of these reads the stored background string and
 * calls initBgList, which posts a fresh list to chatBgEvent. The built-in and uploaded entries are
 * cached in two fields and reused across rebuilds, with their checked flags reset each time. The
 * setters also fill the id fields that changeChatBgToSrv uses to pick where a change is sent.
 */
package com.lorrelia.immos.view.chatmessage.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.DBInstance;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.eventbus.ChatSessionBgUpdateEvent;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.bean.UIChatBgBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class ChatBgSetViewModel extends BaseViewModel {
    //默认聊天背景
    private static final String[] defaultBGArr = new String[]{"", "shape_chat_bg_default", "shape_chat_bg_default1", "shape_chat_bg_default2", "shape_chat_bg_default3"};
    /**
     * Receives each rebuilt list through postValue, so initBgList may run off the main thread.
     */
    private MutableLiveData<List<UIChatBgBean>> chatBgEvent = new MutableLiveData<>();
    /**
     * Zero means no friend target; changeChatBgToSrv checks this before the group id.
     */
    private int mFriendId = 0;
    /**
     * Empty means no group target; with no friend either, a change goes to the user's own default
     * background.
     */
    private String mGroupId = "";
    /**
     * Built once from defaultBGArr and then reused, so the same bean objects appear in every
     * posted list and a later rebuild changes flags that earlier lists also see.
     */
    private List<UIChatBgBean> listDefaultBg;
    //用户自定义上传的聊天背景列表
    private List<UIChatBgBean> listUserUpload;

    public MutableLiveData<List<UIChatBgBean>> getChatBgEvent() {
        return chatBgEvent;
    }

    /**
     * Loads the friend's stored record. If there is none, no list is posted, but the id is still
     * kept for changeChatBgToSrv.
     */
    public void setFriendID(final int id) {
        mFriendId = id;
        VOFriendUserInfo voFriendUserInfo = DBInstance.getInstance().getFriendInfo(id);
        if (voFriendUserInfo != null) {
            initBgList(voFriendUserInfo.userFexInfo.chatBgPic);
        }
    }

    public int getFriendID() {
        return mFriendId;
    }

    /**
     * Both the group record and the current user's member record must exist locally, because the
     * background is read from the member's settings.
     */
    public void setGroupId(final String id) {
        mGroupId = id;
        VOGroupInfo groupInfo = DBInstance.getInstance().getGroupInfo(id);
        if (groupInfo != null) {
            VOGroupMemInfo voGroupMemInfo = DBInstance.getInstance().getGroupMemberInfo(id, LibLocator.getInstance().getUserID());
            if (voGroupMemInfo != null) {
                initBgList(voGroupMemInfo.memSetInfo.chatBgPic);
            }
        }
    }

    public String getGroupID() {
        return mGroupId;
    }

    public void loadToDefault() {
        VOClientSetInfo clientSetInfo = LibLocator.getInstance().getClientSetInfo();
        String bg = clientSetInfo.defaultChatBg;
        initBgList(bg);
    }

    public static String getChatBgURL(final String defValue) {
        String chatBg = defValue;
        // Only digit strings below the array length are mapped, so "2" becomes
        // "shape_chat_bg_default1", while a URL or "7" is returned unchanged.
        if (TextUtils.isDigitsOnly(chatBg) && UtilString.toInt(chatBg) < defaultBGArr.length) {
            chatBg = defaultBGArr[UtilString.toInt(chatBg)];
        }
        return chatBg;
    }

    private List<UIChatBgBean> getDefaultBgList() {
        if (listDefaultBg == null) {
            listDefaultBg = new ArrayList<>();
            for (String bgName : defaultBGArr) {
                // Stores the drawable resource id as a decimal string, not the drawable name.
                listDefaultBg.add(new UIChatBgBean(Integer.toString(UIUtils.getDrawableIdByName(bgName)), false));
            }
        }
        //重置所有默认选中状态
        for (UIChatBgBean uiChatBgBean : listDefaultBg) {
            uiChatBgBean.checked = false;
        }
        return listDefaultBg;
    }

    private List<UIChatBgBean> getUserUploadBgList() {
        // Read once from the client settings. After that, new entries only arrive when
        // changeChatBgToSrv appends to this cached list.
        if (listUserUpload == null) {
            listUserUpload = new ArrayList<>();
            VOClientSetInfo clientSetInfo = LibLocator.getInstance().getClientSetInfo();
            List<String> picList = clientSetInfo.chatBgList;
            for (int i = 0; i < picList.size(); i++) {
                listUserUpload.add(new UIChatBgBean(picList.get(i)));
            }
        }
        //重置所有自定义选中状态
        for (UIChatBgBean uiChatBgBean : listUserUpload) {
            uiChatBgBean.checked = false;
        }
        return listUserUpload;
    }

    /**
     * 初始化列表数据
     *
     * @param sourceChatBg
     */
    private void initBgList(String sourceChatBg) {
        boolean bCheck = false;
        List<UIChatBgBean> chatBgList = new ArrayList<>();
        final List<UIChatBgBean> listDefaultBg = getDefaultBgList();
        final List<UIChatBgBean> listUserUpload = getUserUploadBgList();
        // A missing value falls back to "0", which checks the first built-in entry.
        String bgString = TextUtils.isEmpty(sourceChatBg) ? "0" : sourceChatBg;
        if (TextUtils.isDigitsOnly(bgString)) {
            // For example, "3" checks listDefaultBg.get(3), while "9" is out of range and nothing
            // is checked.
            if (UtilString.toInt(bgString) < getDefaultBgList().size()) {
                listDefaultBg.get(UtilString.toInt(bgString)).checked = true;
                bCheck = true;
            }
        } else if (UtilIMFile.checkIsWebURL(bgString)) {
            for (UIChatBgBean bgBean : listUserUpload) {
                // Exact string match against the uploaded URLs; the first match wins.
                if (bgBean.url.equals(bgString)) {
                    bgBean.checked = true;
                    bCheck = true;
                    break;
                }
            }
        }
        chatBgList.addAll(listDefaultBg);
        chatBgList.addAll(listUserUpload);
        // A web URL not found among the cached uploads is appended after them as its own checked
        // entry, so the current background still appears selected.
        if (!bCheck && UtilIMFile.checkIsWebURL(bgString)) {
            chatBgList.add(new UIChatBgBean(bgString, true));
        }
        //添加设置为最后一个元素
        UIChatBgBean uiChatBgBean = new UIChatBgBean(Integer.toString(UIUtils.getDrawableIdByName("ic_remark_add_32")), false);
        // The add tile is flagged by isAdded and placed last, after the defaults, the uploads and
        // any extra URL entry.
        uiChatBgBean.isAdded = true;
        chatBgList.add(uiChatBgBean);
        getChatBgEvent().postValue(chatBgList);
    }

    public void changeChatBgToSrv(final String newUrl, final boolean isAdd) {
        OnBaseACKCallback<String> myCallback = new OnBaseACKCallback<String>() {

            @Override
            public void onUiSuccess(String s) {
                if (isAdd) {
                    // Appends to the cached upload list before saving, so the full list with the
                    // new URL is sent and the rebuild below finds it as an upload.
                    listUserUpload.add(new UIChatBgBean(newUrl));
                    saveChatBGListToSrv(listUserUpload);
                }

                // Rebuilds the list with newUrl selected, then posts ChatSessionBgUpdateEvent with
                // it.
                initBgList(newUrl);
                ChatSessionBgUpdateEvent.postEvent(newUrl);
            }

            @Override
            public void onUiFailure(int i, String s) {
                ToastUtils.getDefaultMaker().show(s);
            }
        };

        // The friend id takes priority over the group id. With neither set, the user's own default
        // background is changed.
        if (getFriendID() > 0) {
            //修改好友单独背景
            NetACFriend.modiFriendChatBG(getFriendID(), newUrl, myCallback);
        } else if (!TextUtils.isEmpty(getGroupID())) {
            //修改群单独背景
            NetACGroup.modiGroupChatBG(getGroupID(), newUrl, myCallback);
        } else {
            NetACUser.updateSelfDefaultChatBg(newUrl, myCallback);
        }

    }

    //保存背景列表到服务端
    private void saveChatBGListToSrv(List<UIChatBgBean> listUserUpload) {
        // Sends only the URLs, in list order; a null list sends an empty list. The outcome is only
        // logged.
        List<String> listPic = new ArrayList<>();
        if (listUserUpload != null) {
            for (int i = 0; i < listUserUpload.size(); i++) {
                listPic.add(listUserUpload.get(i).url);
            }
        }

        NetACUser.updateSelfChatBgList(listPic, new OnBaseACKCallback<VOClientSetInfo>() {
            @Override
            public void onUiSuccess(VOClientSetInfo voClientSetInfo) {
                L.e("保存聊天背景列表成功");
            }

            @Override
            public void onUiFailure(int code, String msg) {
                L.e("保存聊天背景列表失败[%d][%s]", code, msg);
            }
        });
    }
}
