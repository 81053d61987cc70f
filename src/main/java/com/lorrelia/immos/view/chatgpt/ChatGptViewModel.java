/*
 * Drives a GPT chat screen. It registers itself with the GPTManager singleton as a reply listener
 * and sends questions through DataChatGpt on the work handler thread. Results reach the UI through
 * MutableLiveData fields such as msgAddEvent, msgDelEvent and isAnswering. Storage goes through
 * UtilDB on the same work handler, including paged history loads that widen the mMinTime/mMaxTime
 * window as pages arrive. Replies pushed to onReceiveMessage and onFirstReceiveMessage arrive only
 * after init has registered this instance, and onCleared removes it. Selected messages can be
 * turned into ChatMsgBean items for forwarding, with a size check that shows its tip once.
 */
package com.lorrelia.immos.view.chatgpt;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.eventbus.RefreshAiSessionListEvent;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.interfaces.OnReceiveGPTMsgListener;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.GPTManager;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOChatGPTHotSpotInfo;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.web.sysdata.DataChatGpt;
import com.sj.base_core.okhttp.Callback2;
import com.sj.base_core.util.L;
import com.yydcdut.rxmarkdown.RxMarkdown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatGptViewModel extends ViewModel implements OnReceiveGPTMsgListener {
    /**
     * Holds the most recently added bean, and sendChatText reads it as the previous message to
     * send along with a new question.
     */
    public MutableLiveData<ChatGptMsgBean> msgAddEvent = new MutableLiveData<>();
    /**
     * Each value is one bean the UI should remove; loadingBean is pushed here whenever a reply or
     * a failure ends the loading state.
     */
    public MutableLiveData<ChatGptMsgBean> msgDelEvent = new MutableLiveData<>();
    public final MutableLiveData<String> inputText = new MutableLiveData<>();
    //剩余免费提问的次数
    public MutableLiveData<Integer> trialCountLiveData = new MutableLiveData<>();
    /**
     * Cleared on send failure, after a streamed AI-draw result, and when onReceiveMessage sees a
     * message that is no longer receiving.
     */
    public MutableLiveData<Boolean> isAnswering = new MutableLiveData<>(false);
    /**
     * When true, sendChatText marks the outgoing ask as AI-draw type before sending.
     */
    public MutableLiveData<Boolean> isAiDraw = new MutableLiveData<>(false);
    //是否已提示过合并转发的消息超出限制
    private boolean isTipOverSize;
    /**
     * Receives the notice bean built when sending fails with code 3600.
     */
    public MutableLiveData<ChatGptMsgBean> showBuyDialogLivaData = new MutableLiveData<>();
    public MutableLiveData<List<ChatGptMsgBean>> multiSelectLivaData = new MutableLiveData<>();

    /**
     * Null or empty lists give an empty string so no count is shown; otherwise the size as text,
     * e.g. 3 selected items give "3".
     */
    public String getMultiSelectSize(List<ChatGptMsgBean> data) {
        if (data == null || data.size() <= 0) return "";
        return String.valueOf(data.size());
    }

    //Loading
    public ChatGptMsgBean loadingBean = new ChatGptMsgBean(ChatGptMsgBean.CHAT_GPT_LEFT_LOADING);

    /**
     * Passes the key to the GPTManager singleton and registers this model for reply callbacks.
     */
    public void init(String api_key) {
        GPTManager.getInstance().init(api_key);
        GPTManager.getInstance().addOnReceiveMessageListener(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters so the singleton stops calling into a model that is being discarded.
        GPTManager.getInstance().removeOnReceiveMessageListener(this);
    }


    //查询历史记录，并返回值
    public MutableLiveData<List<ChatGptMsgBean>> hisAskLiveDate = new MutableLiveData<>();

    /**
     * A null or non-positive count is reported as 0.
     */
    public int getTrialCount() {
        Integer trialCount = trialCountLiveData.getValue();
        if (trialCount != null && trialCount > 0) return trialCount;
        return 0;
    }

    public boolean isChatGptVip() {
        return LibLocator.getInstance().getUserInfo().getIsChatGptVip();
    }


    /**
     * 当前时间以毫秒为单位
     *
     * @return 当前毫秒的时间
     */
    private String makeChatGptMsgId() {
        // Ids are millisecond timestamps, so two calls in the same millisecond give the same id.
        return String.valueOf(System.currentTimeMillis());
    }

    //当前的分页数据的最小与最大时间
    private long mMinTime = Long.MAX_VALUE;
    /**
     * Both start at opposite extremes so the first Math.min/Math.max with a real time replaces
     * them; they then hold the oldest and newest loaded message times and act as paging cursors.
     */
    private long mMaxTime = Long.MIN_VALUE;

    //查询的大小
    private int pageSize = 20;
    //第一次查询默认为true
    public MutableLiveData<Boolean> hasFrontDataLiveData = new MutableLiveData<>(true);
    /**
     * Going back starts as possible while going forward starts as not; resetPara sets both to
     * true.
     */
    public MutableLiveData<Boolean> hasAfterDataLiveData = new MutableLiveData<>(false);

    //发送消息Id
    private int gptId = 666;


    /**
     * Reads the last added message on the calling thread, then on the work handler marks streamed
     * asks active, flags AI-draw asks and sends through DataChatGpt. On success the ask is saved;
     * a non-streamed reply is shown and saved at once, a streamed AI-draw result is shown as an
     * image and saved with its session, and a streamed text ask shows nothing here.
     */
    public void sendChatText(ChatGptMsgBean askBean, List<VOGPTMsg> sessionInfoList) {
        ChatGptMsgBean lastGPTMsg = msgAddEvent.getValue();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                RxMarkdown.init();
                boolean isStream = GPTManager.getInstance().isStream();
                if (isStream) {
                    // Only streamed asks are registered as active in GPTManager.
                    GPTManager.getInstance().addActiveId(askBean.id);
                }

                // getValue can be null, so it is checked before unboxing.
                if (isAiDraw.getValue() != null && isAiDraw.getValue()) {
                    askBean.setIsAiDrawChatGptType();
                }

                DataChatGpt.sendChatGptMsg(askBean, lastGPTMsg, isStream, sessionInfoList, new OnBaseACKCallback<VOGPTMsg>() {
                    @Override
                    public void onUiSuccess(VOGPTMsg message) {
                        saveAskToDb(askBean);
                        if (!isStream) {
                            // The reply takes the ask's id so question and answer share one id in
                            // the UI and in storage.
                            message.id = askBean.id;
                            ChatGptMsgBean chatGptMsgBean = notifyReceiveMessageUI(ChatGptMsgBean.CHAT_GPT_LEFT_TEXT, message);
                            saveAskToDb(chatGptMsgBean);
                        } else {
                            if (askBean.isAiDrawChatGptType()) {
                                message.id = askBean.id;
                                // The session id is copied too, since saveAskAndSessionToDb builds
                                // the session record from this message.
                                message.sessionId = askBean.sessionId;
                                message.setIsAiDrawChatGptType();
                                ChatGptMsgBean chatGptMsgBean = notifyReceiveMessageUI(ChatGptMsgBean.CHAT_GPT_LEFT_IMAGE, message);
                                saveAskAndSessionToDb(chatGptMsgBean);
                                isAnswering.setValue(false);
                            }
                        }
                        L.e("发送聊天内容至chatGPT" + message.toJsonString());
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        L.e("发送聊天内容至chatGPT 失败 code:%d msg:%s", code, msg);
                        isAnswering.setValue(false);
                        // The loading row is removed on every failure, whatever the code.
                        msgDelEvent.setValue(loadingBean);
                        // On code 3600 the ask is kept, and a bean of item type 5 carrying the
                        // ask's id, session and current time is saved and handed to
                        // showBuyDialogLivaData.
                        if (code == 3600) {
                            saveAskToDb(askBean);
                            ChatGptMsgBean vipNotice = new ChatGptMsgBean(5);
                            vipNotice.time = UtilTime.getTimeStamp();
                            vipNotice.id = askBean.id;
                            vipNotice.sessionId = askBean.sessionId;
                            saveAskToDb(vipNotice);
                            showBuyDialogLivaData.setValue(vipNotice);
                        } else if (code == -1 && !NetworkUtils.isConnected()) {
                            ToastUtils.getDefaultMaker().show(R.string.error_code_90001000);
                        } else {//发送失败
                            // The failed ask is kept by id so onFirstReceiveMessage can save it if
                            // a reply with that id arrives later.
                            askMap.put(askBean.id, askBean);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.getDefaultMaker().show(msg);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads every stored ask, wraps each one and posts the list; postValue is used because this
     * runs on the work thread.
     */
    public void queryHisAsk() {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<VOGPTMsg> listHis = UtilDB.getAllGptAsk();
                List<ChatGptMsgBean> listHisBean = new ArrayList<>(listHis.size());
                for (VOGPTMsg sessionInfo : listHis) {
                    ChatGptMsgBean chatGptMsgBean = new ChatGptMsgBean(sessionInfo);
                    listHisBean.add(chatGptMsgBean);
                }
                hisAskLiveDate.postValue(listHisBean);
            }
        });
    }

    /**
     * 查询聊天历史数据
     *
     * @param isGoFront
     */
    public void queryGptChatHisListAsk(boolean isGoFront) {
        // With no current session there is nothing to page through.
        if (TextUtils.isEmpty(GPTManager.getInstance().getSessionId())) return;
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // Going front uses the oldest loaded time as the cursor, going back the newest,
                // e.g. loaded times 1000..5000 query from 1000 or from 5000; isGoFront tells
                // UtilDB the direction.
                List<VOGPTMsg> listHis = UtilDB.getGptChatHisListAsk(GPTManager.getInstance().getSessionId(), isGoFront ? mMinTime : mMaxTime, pageSize, isGoFront);
                L.e("查询GPT数据 isGoFront:{%s},list:{%d}", isGoFront, listHis.size());
                List<ChatGptMsgBean> listHisBean = new ArrayList<>(listHis.size());
                for (VOGPTMsg sessionInfo : listHis) {
                    ChatGptMsgBean chatGptMsgBean = new ChatGptMsgBean(sessionInfo);
                    listHisBean.add(chatGptMsgBean);
                    // Locks the same monitor as updateChatTime so worker and UI updates to the
                    // cursors do not interleave.
                    synchronized (ChatGptViewModel.this) {
                        if (isGoFront) {
                            ChatGptViewModel.this.mMinTime = Math.min(mMinTime, sessionInfo.time);
                        } else {
                            ChatGptViewModel.this.mMaxTime = Math.max(mMaxTime, sessionInfo.time);
                        }
                    }
                }
                ChatGptViewModel.this.hisAskLiveDate.postValue(listHisBean);
                // A full page means more may exist: with pageSize 20, 20 rows give true and 7 give
                // false; an exact final page of 20 reports true, and the next query returns 0 rows
                // and sets false.
                boolean hasData = listHis.size() >= pageSize;
                if (isGoFront) {
                    ChatGptViewModel.this.hasFrontDataLiveData.postValue(hasData);
                } else {
                    ChatGptViewModel.this.hasAfterDataLiveData.postValue(hasData);
                }
            }
        });
    }

    /**
     * Widens the loaded window to cover this message's time, so later history pages start from it.
     */
    public synchronized void updateChatTime(ChatGptMsgBean chatGptMsgBean) {
        mMinTime = Math.min(mMinTime, chatGptMsgBean.time);
        mMaxTime = Math.max(mMaxTime, chatGptMsgBean.time);
    }

    /**
     * Puts both flags back to true and the cursors back to their sentinels, so the next query
     * starts from the newest end.
     */
    private void resetPara() {
        hasFrontDataLiveData.setValue(true);
        hasAfterDataLiveData.setValue(true);
        mMinTime = Long.MAX_VALUE;
        mMaxTime = Long.MIN_VALUE;
    }

    /**
     * Returns at once; the write runs later on the work handler thread.
     */
    public void saveAskToDb(ChatGptMsgBean askBean) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                UtilDB.saveGptAsk(askBean);
            }
        });
    }

    public void saveAskAndSessionToDb(ChatGptMsgBean askBean) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                UtilDB.saveGptAsk(askBean);
                // Builds the session record from this message; the session list refresh fires only
                // if that save succeeds.
                boolean saveChatGptSessionSuccess = UtilDB.saveChatGptSession(GPTManager.getInstance().makeGptSessionByMsg(askBean));
                if (saveChatGptSessionSuccess) {
                    onSaveSessionSuccess();
                }
            }
        });
    }

    public void updateAskToDb(ChatGptMsgBean askBean) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                UtilDB.updateGptAsk(askBean);
            }
        });
    }

    /**
     * Returns a new LiveData that is filled later from the work thread, so the caller must observe
     * it.
     */
    public MutableLiveData<ChatGptMsgBean> findAskToDb(ChatGptMsgBean askBean) {
        MutableLiveData<ChatGptMsgBean> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                VOGPTMsg askItem = UtilDB.queryGptAsk(askBean.id, askBean.sessionId, 0);
                result.postValue(new ChatGptMsgBean(askItem));
            }
        });
        return result;
    }

    /**
     * A null list is ignored; each bean is deleted with its own call.
     */
    public void delAskFromDb(List<ChatGptMsgBean> beans) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                if (beans != null) {
                    for (ChatGptMsgBean askBean : beans) {
                        UtilDB.delGptAskDatas(askBean);
                    }
                }
            }
        });
    }

    /**
     * Returns a new LiveData filled after the hot-spot request finishes; the same response also
     * updates the trial count.
     */
    public MutableLiveData<List<String>> getHosSpotList() {
        MutableLiveData<List<String>> liveData = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                DataChatGpt.getGptHotSpot(LanguageUtils.getAppLanguagePushType(), new Callback2<List<VOChatGPTHotSpotInfo>, Integer>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure is only logged, so the returned LiveData never gets a value.
                        L.e("请求热点列表 失败 code:%d msg:%s", code, msg);
                    }

                    @Override
                    public void onSuccess(List<VOChatGPTHotSpotInfo> stringList, Integer trialCount) {
                        List<String> result = new ArrayList<>();
                        if (stringList != null) {
                            for (VOChatGPTHotSpotInfo item : stringList) {
                                // Keeps at most the first four entries.
                                if (result.size() >= 4) break;
                                result.add(item.getReqContent());
                            }
                        }
                        liveData.postValue(result);
                        // Non-VIP users see the server's remaining trial count; VIP users always
                        // get 0.
                        if (!isChatGptVip()) {
                            trialCountLiveData.postValue(trialCount);
                        } else {
                            trialCountLiveData.postValue(0);
                        }
                        L.e("请求热点列表" + (stringList != null ? stringList.size() : null) + "   trialCountLiveData：" + trialCount);
                    }
                });
            }
        });

        return liveData;
    }

    /**
     * 删除消息
     *
     * @param msgList
     */
    public void deletGptMsg(List<ChatGptMsgBean> msgList) {
        // Each message is removed from the UI with its own setValue, then all are deleted from
        // storage in the background.
        if (msgList != null) {
            for (ChatGptMsgBean info : msgList) {
                msgDelEvent.setValue(info);
            }
            delAskFromDb(msgList);
        }
    }

    /**
     * The recipient id used for forward checks, gptId as text.
     */
    public String getToID() {
        return "" + gptId;
    }

    /**
     * AI-draw image replies become MsgImage with the bean's key as the main resource URL;
     * everything else becomes MsgText, with payment-needed items replaced by a localized tip.
     * GPT-side items get sender gptId and the nickname "Talk Ai", and right-side text keeps the
     * sender from baseInfo.
     */
    public List<ChatMsgBean> convertToChatMsg(List<ChatGptMsgBean> sourceList) {
        List<ChatMsgBean> chatMsgList = new ArrayList<>();
        if (sourceList != null) {
            for (ChatGptMsgBean msgItem : sourceList) {
                VOChatInfo voMessage;
                if (msgItem.isAiDrawChatGptType() && msgItem.itemType == ChatGptMsgBean.CHAT_GPT_LEFT_IMAGE) {
                    MsgImage msgImage = new MsgImage();
                    msgImage.setMainResURL(msgItem.key);
                    voMessage = UtilChat.makeNewNetMessage(msgImage, gptId + "", 10, 40, 0, null, null);
                    voMessage.setBodyItem(msgImage);
                } else {
                    MsgText msgtext = new MsgText();
                    if (msgItem.itemType == ChatGptMsgBean.CHAT_GPT_LEFT_NEED_PAYMENT) {
                        msgtext.text = AppConstants.mApplication.getString(R.string.ai_pay_tip2);
                    } else {
                        msgtext.text = msgItem.getText();
                    }
                    // Text messages pass 10 as the fourth argument and others 0.
                    int tabMsgId = msgItem.isTextMsg() ? 10 : 0;
                    voMessage = UtilChat.makeNewNetMessage(msgtext, gptId + "", 10, tabMsgId, 0, null, null);
                    voMessage.setBodyItem(msgtext);
                }
                if (msgItem.isChatGPTMsg2()) {
                    voMessage.fromInfo.userId = gptId;
                    voMessage.fromInfo.userNickname = "Talk Ai";
                } else if (msgItem.itemType == ChatGptMsgBean.CHAT_GPT_RIGHT_TEXT) {
                    voMessage.fromInfo.userId = voMessage.baseInfo.fromId;
                    voMessage.fromInfo.userNickname = voMessage.baseInfo.fromNickname;
                }
                // Keeps each item's original chat time on the converted message.
                voMessage.baseInfo.msgTime = msgItem.time;
                chatMsgList.add(new ChatMsgBean(voMessage));
            }
        }
        return chatMsgList;
    }

    /**
     * Asks that failed with a generic error, keyed by message id.
     */
    private Map<String, ChatGptMsgBean> askMap = new HashMap<>();

    /**
     * Removes the loading row, builds the bean, widens the time window, shows it, and returns it
     * so callers can save it.
     */
    private ChatGptMsgBean notifyReceiveMessageUI(int messageType, VOGPTMsg textMsg) {
        msgDelEvent.setValue(loadingBean);
        ChatGptMsgBean chatGptMsgBean = new ChatGptMsgBean(messageType, textMsg);
        updateChatTime(chatGptMsgBean);
        msgAddEvent.setValue(chatGptMsgBean);
        return chatGptMsgBean;
    }

    @Override
    public void onFirstReceiveMessage(VOGPTMsg textMsg) {
        // Only asks recorded after a failure are saved here; successful sends already saved theirs
        // in onUiSuccess.
        ChatGptMsgBean askMsg = askMap.get(textMsg.id);
        if (askMsg != null) {
            saveAskToDb(askMsg);
        }
    }

    @Override
    public void onReceiveMessage(VOGPTMsg textMsg) {
        // A message that is no longer receiving ends the answer; every call, finished or not,
        // still updates the UI.
        if (!textMsg.isReceivingMsg()) {
            isAnswering.setValue(false);
        }
        notifyReceiveMessageUI(ChatGptMsgBean.CHAT_GPT_LEFT_TEXT, textMsg);
    }

    @Override
    public void onSaveSessionSuccess() {
        // Posts the event that refreshes the AI session list after a session save.
        RefreshAiSessionListEvent.postEvent(true);
    }

    public void setTipOverSize(boolean tipOverSize) {
        isTipOverSize = tipOverSize;
    }

    /**
     * Works only until the tip has been shown once. It converts the selection, keeps forwardable
     * items and asks UtilChatSender; any result other than 1 posts true and sets the flag. Within
     * the limit, or once flagged, the returned LiveData gets no value; setTipOverSize can clear
     * the flag.
     */
    public MutableLiveData<Boolean> checkMergeForwardMsgSize(List<ChatGptMsgBean> multiSelectMsgs) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        if (!isTipOverSize) {
            AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    List<ChatMsgBean> resultMsg = convertToChatMsg(multiSelectMsgs);
                    List<VOChatInfo> msgInfoList = new ArrayList<>(resultMsg.size());
                    for (ChatMsgBean info : resultMsg) {
                        if (info.baseInfo.canForward(info.sendStat)) {
                            msgInfoList.add(info);
                        }
                    }
                    int checkResult = UtilChatSender.getInstance().isCanSendForwardList(true, false, getToID(), msgInfoList);
                    if (checkResult != 1) {
                        result.postValue(true);
                        isTipOverSize = true;
                    }
                }
            });
        }
        return result;
    }
}
