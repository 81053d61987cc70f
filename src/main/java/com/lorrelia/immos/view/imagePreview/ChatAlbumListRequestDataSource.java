package com.lorrelia.immos.view.imagePreview;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages a session's media messages by message time, newest first. The key is the msgTimeLong of the
 * last row of the previous page, and the first page starts from key 0.
 */
public class ChatAlbumListRequestDataSource extends PageKeyedDataSource<Long, ChatAlbumBean> {
    private String sessionID;
    private String lastPageDate = "";

    public ChatAlbumListRequestDataSource(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * Turns rows into album items, adding a header item (type 1, no message) whenever the
     * formatted date changes. For example, days A, A, B give header A, A, A, header B, B. Rows
     * with time <= 0 are dropped. tmpDate starts from the last date of the previous page, so a page
     * that continues the previous day adds no second header for it.
     */
    private List<ChatAlbumBean> onDataTransfer(List<VOChatInfo> data) {
        List<ChatAlbumBean> chatAlbumBeans = new ArrayList<>();
        String tmpDate = lastPageDate;
        for (int i = 0; i < data.size(); i++) {
            VOChatInfo chatInfo = data.get(i);
            ChatMsgBean chatMsgBean;
            ChatAlbumBean chatAlbumBean;
            if (chatInfo.msgTimeLong() > 0) {
                String date = TimeConvertUtils.formatDate2(chatInfo.msgTimeLong());
                if (TextUtils.isEmpty(tmpDate) || !tmpDate.equals(date)) {
                    chatAlbumBeans.add(new ChatAlbumBean(null, 1, date));
                    L.e("不同一时间：" + date + "  消息类型" + chatInfo.baseInfo.contentType);

                    chatMsgBean = new ChatMsgBean(chatInfo);
                    chatAlbumBean = new ChatAlbumBean(chatMsgBean, 0, date);
                } else {
                    chatMsgBean = new ChatMsgBean(chatInfo);
                    chatMsgBean.getBodyItem();
                    chatAlbumBean = new ChatAlbumBean(chatMsgBean, 0, date);
                    L.e("同一时间：" + date + "  消息类型" + chatInfo.baseInfo.contentType);
                }
                chatAlbumBeans.add(chatAlbumBean);
                tmpDate = date;
            }
        }
        lastPageDate = tmpDate;
        return chatAlbumBeans;
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, ChatAlbumBean> callback) {
        L.e("loadBefore --");
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, ChatAlbumBean> callback) {
        L.e("loadAfter >> key:" + params.key + "  requestedLoadSize:" + params.requestedLoadSize + "/" + Thread.currentThread().getName() + "  sessionID:" + sessionID);

        List<VOChatInfo> voInfo = UtilDB.getSessionMediaMessageList(sessionID, params.key, params.requestedLoadSize, true);
        // The rows come back oldest first; reversed, the last row is the oldest and the next page
        // continues below it.
        if (voInfo != null) Collections.reverse(voInfo);
        // An empty or null result, or a last row with time 0, leaves the key at 0. In that case no
        // result is passed to the callback.
        long nextPageKey = 0;
        if (voInfo != null && voInfo.size() > 0)
            nextPageKey = voInfo.get(voInfo.size() - 1).msgTimeLong();
        L.e("nextPageKey" + nextPageKey);
        if (nextPageKey != 0) {
            callback.onResult(onDataTransfer(voInfo), nextPageKey);
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Long, ChatAlbumBean> callback) {
        L.e("loadInitial >> requestedLoadSize:" + params.requestedLoadSize + "     placeholdersEnabled:" + params.placeholdersEnabled + "/sessionID=" + sessionID);
        // The initial request size is the config's initial load hint: 90 for page size 30.
        List<VOChatInfo> timeLine = UtilDB.getSessionMediaMessageList(sessionID, 0L, params.requestedLoadSize, true);
        if (timeLine != null) Collections.reverse(timeLine);
        long nextKey = 0;
        if (timeLine != null && timeLine.size() > 0)
            nextKey = timeLine.get(timeLine.size() - 1).msgTimeLong();
        // 0L is handed over as the previous key and nextKey as the next one. Neither result is
        // delivered when the list is empty.
        if (nextKey != 0) callback.onResult(onDataTransfer(timeLine), 0L, nextKey);
    }
}
