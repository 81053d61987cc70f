/*
 * Sends chat-assistant requests as protobuf messages through DataApi.getData and turns each reply
 * into value objects for a caller-supplied callback. Each public method follows the same steps:
 * resolve the endpoint with getApiURI, fill a request builder from its arguments, and send it with
 * an anonymous Callback. That callback decodes obj.pbByteArray into the matching response builder
 * and checks a result code. On success it passes a converted result to the caller; otherwise it
 * routes the code and message through its own onFailure, which logs and forwards them. The class
 * keeps no mutable state of its own, and a null callback still lets the request go out. Some
 * results are parsed from the JSON text in obj.ResContent rather than from the decoded protobuf.
 */
package com.melmetix.MiChat.web.sysdata;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo.GrpcBaseReqInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcAddShurtcutCmdRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcChatGPTHotSpotReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcChatGPTHotSpotRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcDelShurtcutCmdRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcGetShurtcutCmdListReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcGetShurtcutCmdListRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcRequireInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcSendChatGPTRes;
import com.melmetix.MiChat.vo.VOChatGPTHotSpotInfo;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.VOGrpcRequireInfo;
import com.melmetix.MiChat.vo.VOGrpcShurtcutCmdInfo;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.Callback2;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class DataChatGpt {
    /**
     * Reads the data API base from the WebApi singleton on every call instead of caching it, then
     * appends the path, so "/chat_gpt/send_chat_gpt_msg" becomes that base followed by the path.
     */
    private static String getApiURI(String uri) {
        return WebApi.getInstance().getDataApi() + uri;
    }
    private static final String HTTP_POST_CHAT_GPT_MSG_URI = "/chat_gpt/send_chat_gpt_msg";
    /**
     * @desc 发送聊天内容至chatGPT接口
     * @value       问题                             上一次回答                   是否流传输                   历史对话
     */
    public static void sendChatGptMsg(VOGPTMsg gptAskMsg,
                                      VOGPTMsg gptPrevRes,
                                      boolean stream,
                                      List<VOGPTMsg> gptHistoryMsg,
                                      final Callback<VOGPTMsg> callback) {
        // strUri is effectively final, so both anonymous callback methods below can capture it for
        // their log lines.
        String strUri = getApiURI(HTTP_POST_CHAT_GPT_MSG_URI);
        MiChatGrpcChatGPTInfo.GrpcSendChatGPTReq.Builder builderReq = MiChatGrpcChatGPTInfo.GrpcSendChatGPTReq.newBuilder();
        MiChatGrpcChatGPTInfo.GrpcSendChatMsgInfo.Builder builderSendChatMsgInfo = MiChatGrpcChatGPTInfo.GrpcSendChatMsgInfo.newBuilder();
        MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo.Builder builderRecvChatMsgInfo = MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo.newBuilder();
        MiChatGrpcChatGPTInfo.GrpcSendChatMsgInfo.Builder builderReqInfo = MiChatGrpcChatGPTInfo.GrpcSendChatMsgInfo.newBuilder();//问的问题
        MiChatGrpcChatGPTInfo.GrpcChatGPTSessionInfo.Builder builderResInfo = MiChatGrpcChatGPTInfo.GrpcChatGPTSessionInfo.newBuilder();//回答的答案

        // The question's type is copied through, while the subtype is always sent as 0.
        builderSendChatMsgInfo.setChatGptType(gptAskMsg.chatGptType);// 当前聊天类型
        builderSendChatMsgInfo.setChatGptSubType(0);
        // The question text travels in the VOGPTMsg key field, and the same field carries content
        // for history answers and the previous reply.
        builderSendChatMsgInfo.setContent(gptAskMsg.key);// 当前提问内容
        builderSendChatMsgInfo.setMsgId(gptAskMsg.id);// 当前提问ID

        //历史记录
        List<MiChatGrpcChatGPTInfo.GrpcChatGPTSessionInfo> listHistoryInfo = new ArrayList<MiChatGrpcChatGPTInfo.GrpcChatGPTSessionInfo>();
        // Holds the most recent answer not yet paired with a question; null means no answer is
        // pending.
        MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo.Builder builder = null;
        // History is paired in list order, with each answer joined to the next question after it.
        // For [A2, Q2, A1, Q1] this yields sessions (Q2,A2) then (Q1,A1). For [Q1, A1], Q1 is
        // dropped because no answer is pending yet, and A1 is left unpaired and never sent.
        for(int index = 0 ;index < gptHistoryMsg.size();index ++){
            VOGPTMsg gptCurrentAsk = gptHistoryMsg.get(index);
            // If two answers come in a row, the second replaces the first in builder, so only the
            // later one can be paired.
            if(gptCurrentAsk.isAnswer()){
                builder = MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo.newBuilder();
                builder.setChatGptType(gptCurrentAsk.chatGptType);
                builder.setContent(gptCurrentAsk.key);
            }else {
                MiChatGrpcChatGPTInfo.GrpcSendChatMsgInfo.Builder builderAsk = MiChatGrpcChatGPTInfo.GrpcSendChatMsgInfo.newBuilder();
                builderAsk.setChatGptType(gptCurrentAsk.chatGptType);
                builderAsk.setContent(gptCurrentAsk.key);
                // A question that arrives with no pending answer is skipped entirely rather than
                // sent with an empty answer.
                if(builder != null){
                    MiChatGrpcChatGPTInfo.GrpcChatGPTSessionInfo.Builder currentSessionInfo = MiChatGrpcChatGPTInfo.GrpcChatGPTSessionInfo.newBuilder();
                    currentSessionInfo.setReqInfo(builderAsk);
                    // The pending answer's type and content are copied into a fresh builder, so
                    // the session gets its own message object.
                    MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo.Builder builderResCurrent = MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo.newBuilder();
                    builderResCurrent.setChatGptType(builder.getChatGptType());
                    builderResCurrent.setContent(builder.getContent());
                    currentSessionInfo.setResInfo(builderResCurrent);
                    listHistoryInfo.add(currentSessionInfo.build());
                    // Clearing the pending answer stops it from being attached to a second
                    // question.
                    builder = null;
                }
            }
        }
        // An empty history list adds no sessions, and the request is still sent.
        builderReq.addAllHistorySessionInfoList(listHistoryInfo);
        //上次回答信息
        if(gptPrevRes != null){
            // The previous reply is attached only when the caller passes one; when gptPrevRes is
            // null, lastResInfo stays unset.
            builderRecvChatMsgInfo.setChatGptType(gptPrevRes.chatGptType);
            builderRecvChatMsgInfo.setContent(gptPrevRes.key);
            builderReq.setLastResInfo(builderRecvChatMsgInfo);
        }
        builderReq.setMsgInfo(builderSendChatMsgInfo);
        // The boolean is encoded as an int field, 1 for streaming and 0 otherwise.
        builderReq.setIsStream(stream ? 1 : 0);

        // The reply arrives through the callback, so this method returns before any result is
        // known.
        DataApi.getData(strUri, builderReq, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult obj) {
                GrpcSendChatGPTRes.Builder builderResSendChatGPTMsgInfo = GrpcSendChatGPTRes.newBuilder();
                // The raw bytes are merged into a new response builder, so fields absent from the
                // payload keep their protobuf defaults.
                FastJsonUtils.byteArrayToPb(obj.pbByteArray, builderResSendChatGPTMsgInfo);
                GrpcSendChatGPTRes grpcSendChatGPTRes = builderResSendChatGPTMsgInfo.build();
                // A result code of 1 counts as success; any other code, including the default 0
                // from an empty payload, goes to the failure path.
                if (grpcSendChatGPTRes.getResInfo().getResCode() == 1) {
                    MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo grpcRecvChatMsgInfo = grpcSendChatGPTRes.getMsgInfo();
                    int wordDisplayInterval = grpcSendChatGPTRes.getWordDisplayInterval();
                    int canUseCount = grpcSendChatGPTRes.getCanUseCount();
                    //发送成功
                    VOGPTMsg gptMsg = new VOGPTMsg();
                    // The reply message is combined with the server's word display interval and
                    // remaining use count into one VOGPTMsg for the caller.
                    gptMsg.FromPB(grpcRecvChatMsgInfo,wordDisplayInterval,canUseCount);
                    if (callback != null) {
                        callback.onSuccess(gptMsg);
                    }
                } else {
                    // This calls the anonymous callback's own onFailure, so server-side errors are
                    // logged and forwarded the same way as transport failures.
                    onFailure(grpcSendChatGPTRes.getResInfo().getResCode(), grpcSendChatGPTRes.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Logs under tag 1000 with the operation label, the code, the message and the URL
                // before handing the error to the caller.
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]", "发送聊天内容至chatGPT接口", errorCode, errorMsg, strUri);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }










    private static final String HTTP_GET_CHAT_GPT_HOT_SPOT_URI = "/chat_gpt/get_chat_gpt_hot_spot";
    /**
     * @desc 获取chatGPT今日热点信息接口
     * @value        目标语言          回调
     * */
    public static void getGptHotSpot(int languageType, final Callback2<List<VOChatGPTHotSpotInfo>,Integer> callback) {
        // Request and reply types differ from sendChatGptMsg, but the send, decode and result-code
        // flow is the same.
        String strUri = getApiURI(HTTP_GET_CHAT_GPT_HOT_SPOT_URI);
        GrpcBaseReqInfo.Builder grpcBaseReqInfo = GrpcBaseReqInfo.newBuilder();
        GrpcChatGPTHotSpotReq.Builder    builderReq = GrpcChatGPTHotSpotReq.newBuilder();
        // An empty base request info is attached alongside the language type.
        builderReq.setLanguageType(languageType);
        builderReq.setReqInfo(grpcBaseReqInfo);

        DataApi.getData(strUri, builderReq, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult obj) {
                GrpcChatGPTHotSpotRes.Builder builderChatGPTHotSpotRes = GrpcChatGPTHotSpotRes.newBuilder();
                FastJsonUtils.byteArrayToPb(obj.pbByteArray, builderChatGPTHotSpotRes);
                GrpcChatGPTHotSpotRes grpcChatGPTHotSpotRes = builderChatGPTHotSpotRes.build();
                // Success depends on the decoded protobuf result code, yet the list itself is
                // taken from the JSON text below.
                if (grpcChatGPTHotSpotRes.getResInfo().getResCode() == 1) {
                    // The hot spot array is pulled out of the JSON object in obj.ResContent by its
                    // field name.
                    String strJsonArray = JsonUtils.getString(obj.ResContent,"hotSpotInfoList");
                    int canUseCount = grpcChatGPTHotSpotRes.getCanUseCount();
                    int maxCanUseCount = grpcChatGPTHotSpotRes.getMaxCanUseCount();
                    // The JSON array string is turned into VOChatGPTHotSpotInfo objects.
                    List<VOChatGPTHotSpotInfo> listHotSpot = FastJsonUtils.jsonToArray(strJsonArray, VOChatGPTHotSpotInfo.class);
                    //发送成功
                    if (callback != null) {
                        // Callback2 delivers the list together with the remaining use count from
                        // the protobuf reply.
                        callback.onSuccess(listHotSpot,canUseCount);
                    }
                } else {
                    // Failure forwards the protobuf result code and error text, not obj.ErrorCode.
                    onFailure(grpcChatGPTHotSpotRes.getResInfo().getResCode(), grpcChatGPTHotSpotRes.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]", "获取chatGPT今日热点信息接口", errorCode, errorMsg, strUri);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }






    private static final String HTTP_GET_CHAT_GPT_TEMPLATE_CONFIG_URI = "/chat_gpt/get_shurtcut_cmd_list";
    /**
     * @desc 获取chatGPT模板配置接口
     * @value        目标语言          回调
     * */
    public static void getGptTemplateCommandList(int languageType, final Callback<List<VOGrpcShurtcutCmdInfo>> callback) {
        // Fetches the shortcut command list for one language, using the same request shape as the
        // hot spot call: a language type plus an empty base request info.
        String strUri = getApiURI(HTTP_GET_CHAT_GPT_TEMPLATE_CONFIG_URI);
        GrpcGetShurtcutCmdListReq.Builder builderReq = GrpcGetShurtcutCmdListReq.newBuilder();
        GrpcBaseReqInfo.Builder grpcBaseReqInfo = GrpcBaseReqInfo.newBuilder();
        builderReq.setLanguageType(languageType);
        builderReq.setReqInfo(grpcBaseReqInfo);

        DataApi.getData(strUri, builderReq, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult obj) {
                GrpcGetShurtcutCmdListRes.Builder builderShurtcutCmdListRes = GrpcGetShurtcutCmdListRes.newBuilder();
                FastJsonUtils.byteArrayToPb(obj.pbByteArray, builderShurtcutCmdListRes);
                GrpcGetShurtcutCmdListRes grpcShurtcutCmdListRes = builderShurtcutCmdListRes.build();
                // A protobuf result code of 1 gates success, and on that path the full ResContent
                // is written to the error log.
                if (grpcShurtcutCmdListRes.getResInfo().getResCode() == 1) {
                    L.e("ResContent:"+obj.ResContent);
                    // The command list is read from the shurtcutCmdList field of the JSON text,
                    // and the callback receives only that JSON-derived list.
                    String strJsonChatGPTCmdList = JsonUtils.getString(obj.ResContent,"shurtcutCmdList");
                    List<VOGrpcShurtcutCmdInfo> listShurtcutCmdList = FastJsonUtils.jsonToArray(strJsonChatGPTCmdList, VOGrpcShurtcutCmdInfo.class);
                    grpcShurtcutCmdListRes.getShurtcutCmdListList();
                    //发送成功
                    if (callback != null) {
                        callback.onSuccess(listShurtcutCmdList);
                    }
                } else {
                    // Non-success replies report the protobuf result code and error text through
                    // the shared failure path.
                    onFailure(grpcShurtcutCmdListRes.getResInfo().getResCode(), grpcShurtcutCmdListRes.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]", "获取chatGPT模版配置", errorCode, errorMsg, strUri);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    private static final String HTTP_MOVE_CHAT_GPT_COMMAND_URI = "/chat_gpt/move_shurtcut_cmd";
    /**
     * @desc 移动chatGPT模板配置接口
     * @value         移动节点  移动到父节点      回调
     * */
    public static void removeGptCommand(String fromUdid, String toUdid,final Callback<Boolean> callback) {
        // Sends a move request for the shortcut command identified by fromUdid to the node named
        // by toUdid.
        String strUri = getApiURI(HTTP_MOVE_CHAT_GPT_COMMAND_URI);
        MiChatGrpcChatGPTInfo.GrpcMoveShurtcutCmdReq.Builder builderReq = MiChatGrpcChatGPTInfo.GrpcMoveShurtcutCmdReq.newBuilder();
        // fromUdid is set without a check, and generated protobuf string setters throw
        // NullPointerException on null, so callers must pass a non-null id.
        builderReq.setFromUdid(fromUdid);
        // An empty or null toUdid leaves the destination field unset, so the server sees the
        // protobuf default instead.
        if(!TextUtils.isEmpty(toUdid)){
            builderReq.setToUdid(toUdid);
        }

        DataApi.getData(strUri, builderReq, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult obj) {
                MiChatGrpcChatGPTInfo.GrpcMoveShurtcutCmdRes.Builder builderShurtcutCmdListRes = MiChatGrpcChatGPTInfo.GrpcMoveShurtcutCmdRes.newBuilder();
                FastJsonUtils.byteArrayToPb(obj.pbByteArray, builderShurtcutCmdListRes);
                MiChatGrpcChatGPTInfo.GrpcMoveShurtcutCmdRes grpcShurtcutCmdListRes = builderShurtcutCmdListRes.build();
                // Success here is judged by obj.ErrorCode from the VOApiDataResult wrapper rather
                // than by the decoded reply's result code.
                if (obj.ErrorCode == 1) {
                    L.e("ResContent:"+obj.ResContent);
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                } else {
                    // The wrapper's own error code and message are forwarded through the shared
                    // failure path.
                    onFailure(obj.ErrorCode, obj.ErrorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]", "移动快捷指令请求", errorCode, errorMsg, strUri);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    private static final String HTTP_ADD_CHAT_GPT_COMMAND_URI = "/chat_gpt/add_shurtcut_cmd";
    /**
     * @desc 添加chatGPT模板配置接口
     * @value         快捷指令信息            回调
     * */
    public static void addGptCommand(VOGrpcShurtcutCmdInfo pIVOGrpcShurtcutCmdInfo ,final Callback<VOGrpcShurtcutCmdInfo> callback) {
        // Builds a single GrpcShurtcutCmdInfo from the value object and posts it to the add
        // endpoint, which addChildGptCommand also uses.
        String strUri = getApiURI(HTTP_ADD_CHAT_GPT_COMMAND_URI);
        MiChatGrpcChatGPTInfo.GrpcAddShurtcutCmdReq.Builder builderReq = MiChatGrpcChatGPTInfo.GrpcAddShurtcutCmdReq.newBuilder();
        MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo.Builder builderShurtcutCmdInfo = MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo.newBuilder();

        // The id is copied into udid only when non-empty, so a new command can be sent without
        // one.
        if(!TextUtils.isEmpty(pIVOGrpcShurtcutCmdInfo.id)){
            builderShurtcutCmdInfo.setUdid(pIVOGrpcShurtcutCmdInfo.id);
        }
        // mainName is set unconditionally, so it must be non-null or the protobuf setter throws
        // before anything is sent.
        builderShurtcutCmdInfo.setMainName(pIVOGrpcShurtcutCmdInfo.mainName);
        // An empty subName is omitted rather than sent as an empty string.
        if(!TextUtils.isEmpty(pIVOGrpcShurtcutCmdInfo.subName)) builderShurtcutCmdInfo.setSubName(pIVOGrpcShurtcutCmdInfo.subName);
        builderShurtcutCmdInfo.setRequestType(pIVOGrpcShurtcutCmdInfo.requestType);
        //requireList
        List<GrpcRequireInfo> requireInfos = new ArrayList<>();
        // A null requireList produces an empty repeated field, and each title and desc must be
        // non-null for its setter.
        if(pIVOGrpcShurtcutCmdInfo.requireList != null){
            for (VOGrpcRequireInfo  requireBean : pIVOGrpcShurtcutCmdInfo.requireList) {
                GrpcRequireInfo.Builder requireInfo = GrpcRequireInfo.newBuilder();
                requireInfo.setTitle(requireBean.getTitle());
                requireInfo.setDesc(requireBean.getDesc());
                requireInfos.add(requireInfo.build());
            }
        }
        // The collected requirement entries are added in the same order as in requireList.
        builderShurtcutCmdInfo.addAllRequireList(requireInfos);
        builderReq.setShurtcutCmdInfo(builderShurtcutCmdInfo);

        DataApi.getData(strUri, builderReq, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult obj) {
                GrpcAddShurtcutCmdRes.Builder builderShurtcutCmdListRes = GrpcAddShurtcutCmdRes.newBuilder();
                FastJsonUtils.byteArrayToPb(obj.pbByteArray, builderShurtcutCmdListRes);
                GrpcAddShurtcutCmdRes grpcShurtcutCmdListRes = builderShurtcutCmdListRes.build();
                // A protobuf result code of 1 counts as success, and the created command is then
                // parsed from the JSON reply.
                if (grpcShurtcutCmdListRes.getResInfo().getResCode() == 1) {
                    L.e("ResContent:"+obj.ResContent);
                    // 对数据进行处理
                    VOGrpcShurtcutCmdInfo shurtcutCmdInfo = FastJsonUtils.jsonToObject(JsonUtils.getString(obj.ResContent,"shurtcutCmdInfo"), VOGrpcShurtcutCmdInfo.class);
                    if (shurtcutCmdInfo != null) {
                        L.e("ResContent:" + shurtcutCmdInfo.toJsonString());
                    }
                    if (callback != null) {
                        // The parsed object is passed on even when it is null, so the caller must
                        // handle a null success value.
                        callback.onSuccess(shurtcutCmdInfo);
                    }
                } else {
                    // On a non-success result code, the wrapper's ErrorCode and ErrorMsg are
                    // forwarded, not the protobuf result code.
                    onFailure(obj.ErrorCode, obj.ErrorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]", "添加快捷指令请求", errorCode, errorMsg, strUri);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }
    /**
     * @desc 添加chatGPT子模板配置接口
     * @value         父模板ID   快捷指令信息           回调
     * */
    public static void addChildGptCommand(String parentID,VOGrpcShurtcutCmdInfo pIVOGrpcShurtcutCmdInfo ,final Callback<VOGrpcShurtcutCmdInfo> callback) {
        // Posts to the same add endpoint as addGptCommand; the child relationship is expressed
        // only by which fields are filled.
        String strUri = getApiURI(HTTP_ADD_CHAT_GPT_COMMAND_URI);
        MiChatGrpcChatGPTInfo.GrpcAddShurtcutCmdReq.Builder builderReq = MiChatGrpcChatGPTInfo.GrpcAddShurtcutCmdReq.newBuilder();
        MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo.Builder builderShurtcutCmdInfo = MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo.newBuilder();

        // The parent id goes into the udid field of the command info, and an empty parentID leaves
        // udid unset.
        if(!TextUtils.isEmpty(parentID)){
            builderShurtcutCmdInfo.setUdid(parentID);
        }
        // mainName here is optional and is skipped when empty.
        if(!TextUtils.isEmpty(pIVOGrpcShurtcutCmdInfo.mainName)){
            builderShurtcutCmdInfo.setMainName(pIVOGrpcShurtcutCmdInfo.mainName);//父别名
        }
        // subName is set unconditionally, so it must be non-null for the protobuf setter.
        builderShurtcutCmdInfo.setSubName(pIVOGrpcShurtcutCmdInfo.subName);//子别名
        builderShurtcutCmdInfo.setRequestType(pIVOGrpcShurtcutCmdInfo.requestType);

        //requireList
        List<GrpcRequireInfo> requireInfos = new ArrayList<>();
        // Requirements are converted the same way as in addGptCommand, and a null list yields
        // none.
        if(pIVOGrpcShurtcutCmdInfo.requireList != null){
            for (VOGrpcRequireInfo  requireBean : pIVOGrpcShurtcutCmdInfo.requireList) {
                GrpcRequireInfo.Builder requireInfo = GrpcRequireInfo.newBuilder();
                requireInfo.setTitle(requireBean.getTitle());
                requireInfo.setDesc(requireBean.getDesc());
                requireInfos.add(requireInfo.build());
            }
        }
        builderShurtcutCmdInfo.addAllRequireList(requireInfos);
        builderReq.setShurtcutCmdInfo(builderShurtcutCmdInfo);

        DataApi.getData(strUri, builderReq, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult obj) {
                GrpcAddShurtcutCmdRes.Builder builderShurtcutCmdListRes = GrpcAddShurtcutCmdRes.newBuilder();
                FastJsonUtils.byteArrayToPb(obj.pbByteArray, builderShurtcutCmdListRes);
                GrpcAddShurtcutCmdRes grpcShurtcutCmdListRes = builderShurtcutCmdListRes.build();
                // Reply handling matches addGptCommand: a result code of 1 leads to parsing
                // shurtcutCmdInfo from the JSON text.
                if (grpcShurtcutCmdListRes.getResInfo().getResCode() == 1) {
                    L.e("ResContent:"+obj.ResContent);
                    // 对数据进行处理
                    VOGrpcShurtcutCmdInfo shurtcutCmdInfo = FastJsonUtils.jsonToObject(JsonUtils.getString(obj.ResContent,"shurtcutCmdInfo"), VOGrpcShurtcutCmdInfo.class);
                    if (shurtcutCmdInfo != null) {
                        L.e("ResContent:" + shurtcutCmdInfo.toJsonString());
                    }
                    if (callback != null) {
                        // Delivers the parsed child command, which may be null, to the caller.
                        callback.onSuccess(shurtcutCmdInfo);
                    }
                } else {
                    // The wrapper's error code and message are forwarded on a non-success result.
                    onFailure(obj.ErrorCode, obj.ErrorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]", "添加快捷指令请求", errorCode, errorMsg, strUri);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    private static final String HTTP_DEL_CHAT_GPT_COMMAND_URI = "/chat_gpt/del_shurtcut_cmd";
    /**
     * @desc 删除chatGPT模板配置接口
     * @value         指令ID            回调
     * */
    public static void delGptCommand(String uuid,final Callback<Boolean> callback) {
        // Sends a delete request that carries only the command id.
        String strUri = getApiURI(HTTP_DEL_CHAT_GPT_COMMAND_URI);
        MiChatGrpcChatGPTInfo.GrpcDelShurtcutCmdReq.Builder builderReq = MiChatGrpcChatGPTInfo.GrpcDelShurtcutCmdReq.newBuilder();
        // uuid is set without a check, so a null value throws in the protobuf setter before the
        // request is sent.
        builderReq.setUdid(uuid);

        DataApi.getData(strUri, builderReq, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult obj) {
                GrpcDelShurtcutCmdRes.Builder builderShurtcutCmdListRes = GrpcDelShurtcutCmdRes.newBuilder();
                FastJsonUtils.byteArrayToPb(obj.pbByteArray, builderShurtcutCmdListRes);
                GrpcDelShurtcutCmdRes grpcShurtcutCmdListRes = builderShurtcutCmdListRes.build();
                // Success is read from the decoded protobuf result code, and the caller only
                // receives true.
                if (grpcShurtcutCmdListRes.getResInfo().getResCode() == 1) {
                    L.e("ResContent:"+obj.ResContent);
                    if (callback != null) {
                        // No data from the reply is returned; a successful delete reports only
                        // true.
                        callback.onSuccess(true);
                    }
                } else {
                    // A non-success result code is reported with the wrapper's ErrorCode and
                    // ErrorMsg.
                    onFailure(obj.ErrorCode, obj.ErrorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]", "删除快捷指令请求", errorCode, errorMsg, strUri);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    private static final String HTTP_UPDATE_CHAT_GPT_COMMAND_URI = "/chat_gpt/update_shurtcut_cmd";
    /**
     * @desc 更新chatGPT模板配置接口
     * @value         快捷指令信息            回调
     * */
    public static void updateGptCommand(VOGrpcShurtcutCmdInfo pIVOGrpcShurtcutCmdInfo ,final Callback<Boolean> callback) {
        // Sends the edited command as updateInfo, and empty strings are left out so they reach the
        // server as unset fields.
        String strUri = getApiURI(HTTP_UPDATE_CHAT_GPT_COMMAND_URI);

        MiChatGrpcChatGPTInfo.GrpcUpdateShurtcutCmdReq.Builder builderReq = MiChatGrpcChatGPTInfo.GrpcUpdateShurtcutCmdReq.newBuilder();
        MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo.Builder builderShurtcutCmdInfo = MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo.newBuilder();

        // id, mainName and subName are each copied only when non-empty, while requestType is
        // always sent.
        if(!TextUtils.isEmpty(pIVOGrpcShurtcutCmdInfo.id)){
            builderShurtcutCmdInfo.setUdid(pIVOGrpcShurtcutCmdInfo.id);
        }
        if(!TextUtils.isEmpty(pIVOGrpcShurtcutCmdInfo.mainName)){
            builderShurtcutCmdInfo.setMainName(pIVOGrpcShurtcutCmdInfo.mainName);//父别名
        }
        if(!TextUtils.isEmpty(pIVOGrpcShurtcutCmdInfo.subName)){
            builderShurtcutCmdInfo.setSubName(pIVOGrpcShurtcutCmdInfo.subName);//子别名
        }
        // requestType is a primitive-style value copied as is, with no empty check.
        builderShurtcutCmdInfo.setRequestType(pIVOGrpcShurtcutCmdInfo.requestType);
        //requireList
        List<GrpcRequireInfo> requireInfos = new ArrayList<>();
        // The requirement list is rebuilt from scratch, so a null requireList sends an empty list.
        if(pIVOGrpcShurtcutCmdInfo.requireList != null){
            for (VOGrpcRequireInfo  requireBean : pIVOGrpcShurtcutCmdInfo.requireList) {
                GrpcRequireInfo.Builder requireInfo = GrpcRequireInfo.newBuilder();
                requireInfo.setTitle(requireBean.getTitle());
                requireInfo.setDesc(requireBean.getDesc());
                requireInfos.add(requireInfo.build());
            }
        }
        builderShurtcutCmdInfo.addAllRequireList(requireInfos);
        builderReq.setUpdateInfo(builderShurtcutCmdInfo);

        DataApi.getData(strUri, builderReq, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult obj) {
                L.e("ResContent:"+obj.ResContent);
                // The bytes are decoded into GrpcAddShurtcutCmdRes, while the success decision
                // below uses only the wrapper.
                GrpcAddShurtcutCmdRes.Builder builderShurtcutCmdListRes = GrpcAddShurtcutCmdRes.newBuilder();
                FastJsonUtils.byteArrayToPb(obj.pbByteArray, builderShurtcutCmdListRes);
                GrpcAddShurtcutCmdRes grpcShurtcutCmdListRes = builderShurtcutCmdListRes.build();
                // Success is judged by obj.ErrorCode equal to 1, and the caller then receives
                // true.
                if (obj.ErrorCode == 1) {
                    L.e("ResContent:"+obj.ResContent);
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                } else {
                    // Failure forwards the wrapper's code and message, which are logged as an
                    // update request before reaching the caller.
                    onFailure(obj.ErrorCode, obj.ErrorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]", "更新快捷指令请求", errorCode, errorMsg, strUri);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }



}
