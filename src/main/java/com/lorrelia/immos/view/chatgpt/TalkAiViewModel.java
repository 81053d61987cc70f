/*
 * Supplies the AI chat screens with command templates, question-and-answer history and the user's
 * own info, all through LiveData. Loading the command list first posts the locally stored JSON on
 * the work handler, then asks the server, which posts again and writes a non-empty reply back to
 * the local file. The two history queries read the database on the work handler and post into the
 * same hisSessionLiveData, so whichever finishes last is what observers see. The delete, rename,
 * add, update and move methods each return a new LiveData per call, and it receives that call's
 * single outcome.
 */
package com.lorrelia.immos.view.chatgpt;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.BaseOkHttpCallBack;
import com.lorrelia.immos.eventbus.RefreshAiCommandListEvent;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean;
import com.lorrelia.immos.view.chatgpt.utils.AiCommandUtil;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.VOGrpcShurtcutCmdInfo;
import com.melmetix.MiChat.vo.VoGPTSession;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;
import com.melmetix.MiChat.web.sysdata.DataChatGpt;
import com.melmetix.MiChat.web.sysdata.DataUser;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理  AI 问答
 */

public class TalkAiViewModel extends ViewModel {


    /**
     * Shared by queryCommandListData and getChatGptTemplateCommandFromServer, so one observer can
     * get two values in turn: the local list, then the server list.
     */
    public MutableLiveData<List<TalkAiCommandBean>> liveData = new MutableLiveData<>();
    /**
     * Both history queries post here, so an observer of one query also receives the results of the
     * other.
     */
    public MutableLiveData<List<TalkAiHisSessionBean>> hisSessionLiveData = new MutableLiveData<>();
    private MutableLiveData<VOUserAllInfo> userInfoLiveData;

    /**
     * Created lazily on first access. postValue hands the cached user info to observers later on
     * the main thread, not during this call.
     */
    public MutableLiveData<VOUserAllInfo> getSelfInfoLiveData() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
            userInfoLiveData.postValue(LibLocator.getInstance().getUserInfo());
        }
        return userInfoLiveData;
    }

    /**
     * Returns at once; values arrive later from the work handler and from the server callback.
     */
    public MutableLiveData<List<TalkAiCommandBean>> queryCommandListData(Context context) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                String json = AiCommandUtil.getInstance().getAssetAiCommandJson(context);
                // The local list is posted only when the stored JSON is non-empty; otherwise
                // observers see nothing until the server answers.
                if (!TextUtils.isEmpty(AiCommandUtil.getInstance().getAssetAiCommandJson(context))) {
                    List<TalkAiCommandBean> list = FastJsonUtils.jsonToArray(json, TalkAiCommandBean.class);
                    liveData.postValue(list);
                    L.e("postValue 本地");
                }
               // The server fetch runs whether or not local data was found, and its result
               // replaces whatever was posted above.
               getChatGptTemplateCommandFromServer();
            }
        });
        return liveData;
    }

    /**
     * Each session's lastMsgAsk is its first message of item type 0. Sessions whose lastMsgAsk is
     * null are skipped. The list is posted even when empty.
     */
    public MutableLiveData<List<TalkAiHisSessionBean>> queryHisSessionData(Context context) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<TalkAiHisSessionBean> hisList = new ArrayList<>();
                int askItemType = 0;
                List<VoGPTSession> voGPTSessions = UtilDB.queryGptSession(askItemType);
                for (VoGPTSession item : voGPTSessions) {
                    if (item.lastMsgAsk != null) {
                        hisList.add(new TalkAiHisSessionBean(item));
                    }
                }
                hisSessionLiveData.postValue(hisList);
            }
        });
        return hisSessionLiveData;
    }

    /**
     * 获取 问答列表
     */
    public MutableLiveData<List<TalkAiHisSessionBean>> queryHisSessionDetailData() {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<TalkAiHisSessionBean> hisList = new ArrayList<>();
                // Unlike queryHisSessionData, no item type is passed here, but sessions are
                // filtered by a null lastMsgAsk in the same way.
                List<VoGPTSession> voGPTSessions = UtilDB.queryGptSession();
                for (VoGPTSession item : voGPTSessions) {
                    if (item.lastMsgAsk != null) {
                        hisList.add(new TalkAiHisSessionBean(item));
                    }
                }
                hisSessionLiveData.postValue(hisList);
            }
        });
        return hisSessionLiveData;
    }

    /**
     * 获取 自己的 VIP 详细信息
     */
    public void getUserVipInfoFormServer() {
        DataUser.getUserVipInfo(new Callback<VOUserVipInfo>() {
            @Override
            public void onSuccess(VOUserVipInfo data) {
                // The response object is not read. Observers get whatever getUserInfo returns at
                // this moment, and going through getSelfInfoLiveData creates the LiveData if
                // nothing has asked for it yet. A failure only logs, so observers keep their old
                // value.
                VOUserAllInfo selfInfo = LibLocator.getInstance().getUserInfo();
                getSelfInfoLiveData().postValue(selfInfo);

            }

            @Override
            public void onFailure(int errorCode, String errorStr) {
                L.e("用户获取自己vip详细信息 取数据失败 [%d][%s]", errorCode, errorStr);
            }
        });
    }


    /**
     * Runs on the caller's thread. ADD_ITEM placeholder rows are removed before saving, so [A, B,
     * ADD] is stored as [A, B]. The refresh event is posted only when the file write reports
     * success.
     */
    public void saveAndRefreshData(List<TalkAiCommandBean> commandBeanList) {
        List<TalkAiCommandBean> saveList = new ArrayList<>();
        for (TalkAiCommandBean item : commandBeanList) {
            if (!(item.getItemType() == TalkAiCommandBean.ADD_ITEM)) {
                saveList.add(item);
            }
        }
        String json = FastJsonUtils.objectToJson(saveList);
        boolean result = AiCommandUtil.getInstance().saveAiCommandJsonToFile(json);
        L.e("saveAndRefreshData" + result);
        if (result) {
            RefreshAiCommandListEvent.postEvent(false);
        }
    }


    /**
     * 删除本地问答历史缓存
     */
    public MutableLiveData<Boolean> delHisSessionAndMsg(String sessionId) {
        // A fresh LiveData per call means each caller observes only its own delete result, posted
        // once from the work thread.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = UtilDB.delGptSession(sessionId);
                result.postValue(isSuccess);
            }
        });
        return result;
    }


    /**
     * 重命名题目
     */
    public MutableLiveData<Boolean> renameSessionName(VOGPTMsg lastMsg) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                UtilDB.updateGptAsk(lastMsg);
                // True is posted as soon as updateGptAsk returns; the value carries no outcome
                // from the update.
                result.postValue(true);
            }
        });
        return result;
    }

    /**
     * 服务器 获取 本地化对应的 命令
     */
    public void getChatGptTemplateCommandFromServer() {
        // The app's language push type is sent so the server returns commands for the current
        // language.
        DataChatGpt.getGptTemplateCommandList(LanguageUtils.getAppLanguagePushType(), new Callback<List<VOGrpcShurtcutCmdInfo>>() {
            @Override
            public void onSuccess(List<VOGrpcShurtcutCmdInfo> result) {
                List<TalkAiCommandBean> list = new ArrayList<>();
                // The server list is flat and ordered. A main command with a non-empty name opens
                // a group, and each following non-main item joins the sublist of the last group
                // kept. For example, [M1, s1, s2, M2, s3] becomes M1{s1, s2} and M2{s3}. A main
                // command with an empty name is skipped, so its items join the previous group.
                // Items that come before any kept group are not kept.
                for (VOGrpcShurtcutCmdInfo item : result) {
                    if (!item.isMainCommand()) {
                        List<TalkAiCommandBean.SublistDTO> sublistDTOList = new ArrayList<>();
                        if (list.size() > 0) {
                            sublistDTOList = list.get(list.size() - 1).getSublist();
                        }
                        sublistDTOList.add(new TalkAiCommandBean.SublistDTO(item));
                    } else {
                        if (!TextUtils.isEmpty(item.mainName)) {
                            TalkAiCommandBean commandBean = new TalkAiCommandBean(item.id, item.mainName);
                            commandBean.setSublist(new ArrayList<>());
                            list.add(commandBean);
                        }

                    }
                }
                // Posted even when empty, so an empty server reply replaces the local list posted
                // earlier.
                liveData.postValue(list);
                L.e("postValue 服务器");
                // Only a non-empty result overwrites the local file, so an empty reply leaves the
                // cached commands for the next launch.
                if (list.size() > 0) {
                    //更新到本地
                    String json = FastJsonUtils.objectToJson(list);
                    boolean jsonSaveToFile = AiCommandUtil.getInstance().saveAiCommandJsonToFile(json);
                    L.e("saveData" + jsonSaveToFile + "/json:" + json);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                L.e("获取chatGPT模版配置失败[%d][%s]", code, msg);
            }
        });
    }


    /**
     * On failure, observers get false, and the server's description is shown as a toast when it is
     * non-empty.
     */
    public MutableLiveData<Boolean> delCommandFromServer(String id) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        DataChatGpt.delGptCommand(id, new BaseOkHttpCallBack<Boolean>() {
            @Override
            public void onUiSuccess(Boolean data) {
                L.e("删除命令成功[%s]", data);
                result.postValue(data);
            }

            @Override
            public void onUiFailure(int errCode, String desc) {
                L.e("删除命令失败[%d][%s]", errCode, desc);
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.getDefaultMaker().show(desc);
                }
                result.postValue(false);
            }
        });
        return result;
    }

    /**
     * Only mainName is filled in for the request. Observers get the created command with its
     * server fields, or null on failure, so they must treat null as failure.
     */
    public MutableLiveData<VOGrpcShurtcutCmdInfo> addMainCommandFromServer(String mainName) {
        MutableLiveData<VOGrpcShurtcutCmdInfo> result = new MutableLiveData<>();
        VOGrpcShurtcutCmdInfo vo = new VOGrpcShurtcutCmdInfo();
        vo.mainName = mainName;
        DataChatGpt.addGptCommand(vo, new BaseOkHttpCallBack<VOGrpcShurtcutCmdInfo>() {
            @Override
            public void onUiSuccess(VOGrpcShurtcutCmdInfo data) {
                L.e("添加主命令成功[%s]", data.toJsonString());
                result.postValue(data);
            }

            @Override
            public void onUiFailure(int errCode, String desc) {
                L.e("添加主命令失败[%d][%s]", errCode, desc);
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.getDefaultMaker().show(desc);
                }
                result.postValue(null);
            }
        });

        return result;
    }


    /**
     * setValue must run on the main thread, so this relies on the onUi callbacks being delivered
     * there. Only id and mainName are sent.
     */
    public MutableLiveData<Boolean> updateMainCommand(TalkAiCommandBean bean) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOGrpcShurtcutCmdInfo vo = new VOGrpcShurtcutCmdInfo();
        vo.id = bean.id;
        vo.mainName = bean.mainName;
        DataChatGpt.updateGptCommand(vo, new BaseOkHttpCallBack<Boolean>() {
            @Override
            public void onUiSuccess(Boolean data) {
                L.e("更新主命令成功[%s]", data);
                result.setValue(data);
            }

            @Override
            public void onUiFailure(int errCode, String desc) {
                L.e("更新主命令失败[%d][%s]", errCode, desc);
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.getDefaultMaker().show(desc);
                }
                result.setValue(false);
            }
        });
        return result;
    }

    /**
     * 移动指令位置
     */
    public MutableLiveData<Boolean> removeCommand(String id, String targetId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Moves the command with id to the position of targetId. As in updateMainCommand, the
        // result is set through setValue from the onUi callbacks, giving false on failure.
        DataChatGpt.removeGptCommand(id, targetId, new BaseOkHttpCallBack<Boolean>() {
            @Override
            public void onUiSuccess(Boolean data) {
                L.e("移动命令位置成功[%s]", data);
                result.setValue(data);
            }

            @Override
            public void onUiFailure(int errCode, String desc) {
                L.e("移动命令位置失败[%d][%s]", errCode, desc);
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.getDefaultMaker().show(desc);
                }
                result.setValue(false);
            }
        });
        return result;
    }
}
