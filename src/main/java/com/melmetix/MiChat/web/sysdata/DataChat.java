/*
 * Wraps the chat data API: each public static method builds a protobuf request, posts it with
 * DataApi.getData to the data API base plus a fixed path, decodes the returned byte array into the
 * matching response builder, and reports through the caller's Callback. A result code of 1 is
 * success, and any other code is passed to the same anonymous callback's onFailure. The
 * updated-session fetch pages recursively, adding to one list that all its calls share. Both
 * session-list fetches hand over what was gathered as success when a later request fails.
 */
package com.melmetix.MiChat.web.sysdata;

import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatInfo;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.melmetix.MiChat.web.sysdata.vo.VOGetUserSessionInfo;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class DataChat {
    private static final String HTTP_GET_MSG_URI = "/chat/get_history_msg_info";
    private static final String HTTP_GET_OFFLINE_SESSION_LIST_URI = "/chat/get_session_info_list";
    private static final String HTTP_GET_SESSION_URI = "/chat/get_update_session";

    private static final String HTTP_SET_GET_MSG_FINISH_URI = "/chat/set_get_history_msg_info_finish";

    /**
     * Reads the base from the WebApi singleton on every call, so a changed base applies to the
     * next request.
     */
    private static String getApiURI(final String uri) {
        return WebApi.getInstance().getDataApi() + uri;
    }

    /**
     * Starts paging from update time 0 with an empty list, which reaches the callback once paging
     * stops or fails.
     */
    public static void getOffSessionList(Callback<List<VOGetChatSessionMsgReq>> act) {
        long startTime = 0;
        List<VOGetChatSessionMsgReq> list = new ArrayList<>();
        getOffSessionList(startTime, list, act);
    }

    /**
     * Makes one request with an empty list, so the callback gets only the sessions from this
     * request.
     */
    public static void getOffSessionList2(long startTime, Callback<List<VOGetUserSessionInfo>> act) {
        List<VOGetUserSessionInfo> list = new ArrayList<>();
        getOffSessionList2(startTime, list, act);
    }

    /**
     * Each call asks for sessions updated after lastTime and adds them to oldList. It then either
     * calls itself with the newest update time seen or ends by passing oldList to act.
     */
    private static void getOffSessionList(long lastTime, final List<VOGetChatSessionMsgReq> oldList, final Callback<List<VOGetChatSessionMsgReq>> act) {
        final String NAME = "离线列表";
        final String uri = getApiURI(HTTP_GET_SESSION_URI);
        // When DataApi.getIsDoFail is true for this URI, the request goes to the URI with "cc"
        // appended.
        final String finalUri = DataApi.getIsDoFail(uri) ? uri + "cc" : uri;

        MiChatGrpcChatInfo.GrpcGetUpdateSessionReq.Builder builder = MiChatGrpcChatInfo.GrpcGetUpdateSessionReq.newBuilder();
        builder.setLastUpdateTime(lastTime);

        DataApi.getData(finalUri, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(final VOApiDataResult vo) {
                L.d("[%s],成功 getIsSucc:[%s]", NAME, vo.getIsSucc());
                MiChatGrpcChatInfo.GrpcGetUpdateSessionRes.Builder builder1 = MiChatGrpcChatInfo.GrpcGetUpdateSessionRes.newBuilder();

                FastJsonUtils.byteArrayToPb(vo.pbByteArray, builder1);
                MiChatGrpcChatInfo.GrpcGetUpdateSessionRes res = builder1.build();
                if (res.getRes().getResCode() == 1) {
                    // maxTime starts at lastTime, so the next page never starts earlier than this
                    // one. Example: lastTime 100 and sessions updated at 150 and 120 give maxTime
                    // 150, and the next request uses 150.
                    long maxTime = lastTime;
                    final int size = res.getListSessionCount();
                    for (int i = 0; i < size; i++) {
                        MiChatMsgInfo.UpdateSessionInfo info = res.getListSession(i);
                        VOGetChatSessionMsgReq vs = new VOGetChatSessionMsgReq(info);
                        oldList.add(vs);
                        if (info.getLastUpdateTime() > maxTime) {
                            maxTime = info.getLastUpdateTime();
                        }
                    }
                    // keep paging from the newest update time until the total count is reached
                    if (oldList.size() < res.getRes().getTotalCount() && size > 0) {
                        // The size > 0 check ends paging when a page comes back empty before the
                        // total is reached. Example: a total of 30 with 20 collected and then an
                        // empty page delivers those 20.
                        getOffSessionList(maxTime, oldList, act);
                    } else {
                        if (act != null) {
                            act.onSuccess(oldList);
                        }
                    }
                } else {
                    // Calls this callback's own onFailure, so a non-1 code follows the same
                    // partial-data rule as a transport failure.
                    onFailure(res.getRes().getResCode(), res.getRes().getErrorInfo());
                }
            }

            @Override
            public void onFailure(final int code, String msg) {
                if (act != null) {
                    // Pages gathered by earlier recursive calls are delivered as success, so one
                    // failed page does not discard them. Only an empty list turns into onFailure.
                    if (oldList.size() > 0) {
                        L.DBLog(1000, "[%s]取部分数据成功，但本次失败[%d][%s]", NAME, code, msg);
                        act.onSuccess(oldList);
                    } else {
                        L.DBLog(1000, "[%s]取数据失败[%d][%s]", NAME, code, msg);
                        act.onFailure(code, msg);
                    }
                }
            }
        });
    }

    /**
     * Makes one request with no paging. startTime goes in the shared base request info and not in
     * the request itself.
     */
    private static void getOffSessionList2(long startTime, final List<VOGetUserSessionInfo> oldList, final Callback<List<VOGetUserSessionInfo>> act) {
        final String NAME = "离线列表";
        final String uri = getApiURI(HTTP_GET_OFFLINE_SESSION_LIST_URI);
        final String finalUri = DataApi.getIsDoFail(uri) ? uri + "cc" : uri;

        MiChatGrpcChatInfo.GrpcGetSessionInfoListReq.Builder builder = MiChatGrpcChatInfo.GrpcGetSessionInfoListReq.newBuilder();

        MiChatGrpcBaseInfo.GrpcBaseReqInfo.Builder builder1 = MiChatGrpcBaseInfo.GrpcBaseReqInfo.newBuilder();
        builder1.setStartTime(startTime);

        // Protobuf's setReqInfo overload that takes a Builder builds it at this point, so later
        // changes to builder1 would not reach the request.
        builder.setReqInfo(builder1);

        DataApi.getData(finalUri, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(final VOApiDataResult vo) {
                L.d("[%s],成功 getIsSucc:[%s]", NAME, vo.getIsSucc());
                MiChatGrpcChatInfo.GrpcGetSessionInfoListRes.Builder builder1 = MiChatGrpcChatInfo.GrpcGetSessionInfoListRes.newBuilder();

                FastJsonUtils.byteArrayToPb(vo.pbByteArray, builder1);
                MiChatGrpcChatInfo.GrpcGetSessionInfoListRes res = builder1.build();
                // Only result code 1 fills the list. Any other code goes to onFailure with the
                // server's error text.
                if (res.getResInfo().getResCode() == 1) {
                    final int size = res.getUserSessionInfoListCount();
                    for (int i = 0; i < size; i++) {
                        VOGetUserSessionInfo vs = new VOGetUserSessionInfo();
                        vs.FromPB(res.getUserSessionInfoList(i));
                        oldList.add(vs);
                    }
                    if (act != null) {
                        act.onSuccess(oldList);
                    }
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(final int code, String msg) {
                if (act != null) {
                    if (oldList.size() > 0) {
                        L.DBLog(1000, "[%s]取部分数据成功，但本次失败[%d][%s]", NAME, code, msg);
                        act.onSuccess(oldList);
                    } else {
                        L.DBLog(1000, "[%s]取数据失败[%d][%s]", NAME, code, msg);
                        act.onFailure(code, msg);
                    }
                }
            }
        });
    }

    /**
     * Plain copy of one UpdateSessionInfo from the updated-session response, one field per field
     * of that message. The empty constructor leaves the defaults set here.
     */
    public static class VOGetChatSessionMsgReq extends VOBase {
        public String sessionId = "";
        public long lastUpdateTime = 0;
        public long lastRecvTime = 0;
        public int totalCount = 0;
        public int curPageIndex = 0;
        public int pageCount = 0;

        public VOGetChatSessionMsgReq(MiChatMsgInfo.UpdateSessionInfo info) {
            sessionId = info.getSessionId();
            lastUpdateTime = info.getLastUpdateTime();
            lastRecvTime = info.getLastRecvTime();
            totalCount = info.getTotalCount();
            curPageIndex = info.getCurPageIndex();
            pageCount = info.getPageCount();
        }

        public VOGetChatSessionMsgReq() {

        }
    }

    /**
     * Fetches one page of history for a session, limited by start and end time, page index and
     * page size. The raw protobuf response goes to the callback so the caller reads the message
     * list and paging data itself.
     */
    public static void getSessionChatMessageList(
            String sessionId,
            long startTime,
            long endTime,
            int curPageIndex,
            int pageCount,
            final Callback<MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes> act) {
        final String NAME = "单个离线会话聊天消息";

        final String uri = getApiURI(HTTP_GET_MSG_URI);
        // Uses the same getIsDoFail switch as the session-list requests.
        final String finalUri = DataApi.getIsDoFail(uri) ? uri + "cc" : uri;
        L.e("[%s]准备取数据", NAME);
        MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoReq.Builder builder = MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoReq.newBuilder();
        builder.setSessionId(sessionId);

        MiChatGrpcBaseInfo.GrpcBaseReqInfo.Builder builder1 = MiChatGrpcBaseInfo.GrpcBaseReqInfo.newBuilder();
        builder1.setStartTime(startTime);
        builder1.setEndTime(endTime);
        builder1.setPageIndex(curPageIndex);
        builder1.setPageCount(pageCount);
        builder.setReqInfo(builder1.build());

        DataApi.getData(finalUri, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(final VOApiDataResult vo) {
                MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes.Builder builder2 = MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes.newBuilder();
                FastJsonUtils.byteArrayToPb(vo.pbByteArray, builder2);

                MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes res = builder2.build();
                if (res.getRes().getResCode() == 1) {
                    if (act != null) {
                        // An empty message list still counts as success. It is only logged,
                        // together with the source JSON, after the callback has run.
                        act.onSuccess(res);
                    }
                    if(res.getListMsgInfoCount() <= 0){
                        L.DBLog(1000, "为什么size是0[%s]", vo.sourceJson);
                    }

                } else {
                    onFailure(res.getRes().getResCode(), res.getRes().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Logged for both transport failures and non-1 result codes, since the else branch
                // above routes into this method.
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", NAME, code, msg);
                if (act != null) {
                    act.onFailure(code, msg);
                }
            }
        });
    }

    /**
     * Sends the UpdateSessionInfo message itself as the request body, with no getIsDoFail switch.
     * On success the callback receives the result code, which is 1 there.
     */
    public static void setSessionMsgGetFinished(MiChatMsgInfo.UpdateSessionInfo info, Callback<Integer> act) {
        final String NAME = "设置离线会话消息获取完成";

        final String uri = getApiURI(HTTP_SET_GET_MSG_FINISH_URI);
        DataApi.getData(uri, info, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(final VOApiDataResult vo) {
                MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder builder2 = MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder();
                FastJsonUtils.byteArrayToPb(vo.pbByteArray, builder2);

                MiChatGrpcBaseInfo.GrpcBaseResInfo res = builder2.build();
                // The result check sits inside the null check, so with a null act a non-1 code is
                // neither delivered nor logged.
                if (act != null) {
                    if (res.getResCode() == 1) {
                        act.onSuccess(res.getResCode());
                    } else {
                        onFailure(res.getResCode(), res.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", NAME, code, msg);
                if (act != null) {
                    act.onFailure(code, msg);
                }
            }
        });
    }

}
