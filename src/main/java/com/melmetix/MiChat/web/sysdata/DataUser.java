/*
 * Fetches and updates the signed-in user's server-side data through DataApi.getData: favourites,
 * blacklist, remarks, friends, friend requests, phone binding, VIP records and other login
 * devices. Each public method resolves a path with getApiURI, fills a protobuf request builder and
 * gives DataApi an anonymous Callback<VOApiDataResult>. On success most callbacks decode
 * result.pbByteArray into the matching response type and treat a result code of 1 as success. Any
 * other code goes into the callback's own onFailure, which logs it and forwards it to the caller.
 * The caller's callback may be null, and then results are only logged or dropped; getUserVipInfo
 * and getOtherLoginDevicesList also pass results to LibLocator.
 */
package com.melmetix.MiChat.web.sysdata;

import com.blankj.utilcode.util.JsonUtils;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo.GrpcBaseReqInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo.GrpcGetAddFriendMsgReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo.GrpcGetAddFriendMsgRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo.GrpcGetAllFriendReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo.GrpcGetAllFriendRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo.GrpcGetMakeFriendHistoryInfoListRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo.GrpcSetMakeFriendHistoryFinishReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcCheckPhoneNumBindReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcCheckPhoneNumBindRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetAllBlackListReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetAllBlackListRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetCollectInfoReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetCollectInfoRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoReq;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetUserSelfAllVipInfoRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetUserSelfVipInfoRes;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo.GrpcGetUserUnmobileDeviceInfoRes;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and no instance state. Every method returns void, so results reach the
 * caller only through the supplied callback.
 */
public class DataUser {
    /**
     * Relative endpoint paths. getApiURI reads the data API base from WebApi on every call, so a
     * changed base applies from the next request on.
     */
    private static final String HTTP_GET_MAKE_FRIEND_HISTORY_INFO_REQ_URI = "/friend/get_make_friend_history_info_list";
    private static final String HTTP_GET_MAKE_FRIEND_INFO_REQ_URI = "/friend/get_make_friend_info_list";
    private static final String HTTP_GET_ADD_FRIEND_REQ_URI = "/friend/get_add_friend_list";
    private static final String HTTP_GET_FRIEND_LIST_URI = "/friend/get_all_friend_info";
    private static final String HTTP_GET_REMARK_LIST_URI = "/user/get_user_all_remark";
    private static final String HTTP_GET_FAVOR_URI = "/user/get_collect_info";
    private static final String HTTP_GET_BLACK_USER_URI = "/user/get_user_black_list";
    private static final String HTTP_ORDER_CONSUME_URI = "/web/#/page/edit/5/23";
    private static final String HTTP_SET_MAKE_FRIEND_HISTORY_FINISH_REQ_URI = "/friend/set_make_friend_history_finish";
    private static final String HTTP_CHECK_PHONE_LOGIN_URI = "/user/check_phone_num_bind";

    /**
     * These VIP paths are requested without the getIsDoFail suffix step that most friend and user
     * paths go through.
     */
    private static final String HTTP_GET_USER_VIP_INFO_URI = "/user/get_user_self_vip_info";
    private static final String HTTP_GET_USER_ALL_VIP_INFO_URI = "/user/get_user_self_all_vip_info";
    private static final String HTTP_SET_MAKE_FRIEND_LAST_TIME_REQ_URI = "/friend/set_make_friend_info_last_time";


    /**
     * Path for the list of the user's non-mobile devices, read by getOtherLoginDevicesList.
     */
    private static final String HTTP_GET_OTHER_LOGIN_DEVICE_INFO_LIST_URI = "/user/get_user_unmobile_device_info";

    /**
     * Plain concatenation with no separator added or removed: base B joined with
     * /user/get_collect_info gives B/user/get_collect_info.
     */
    private static String getApiURI(String strUri) {
        return WebApi.getInstance().getDataApi() + strUri;
    }
    /**
     * 获取 收藏
     */

    public static void getFavoutites(long lastUpdateTime, final Callback<GrpcGetCollectInfoRes> callback) {
        String URI = getApiURI(HTTP_GET_FAVOR_URI);
        // DataApi.getIsDoFail is asked about the complete URI. When it returns true, the suffix cc
        // is appended, so the request goes to a different path than the one checked. Because URI
        // may be reassigned here, it is not effectively final, and the callback below cannot refer
        // to it.
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcGetCollectInfoReq.Builder builder = GrpcGetCollectInfoReq.newBuilder();
        // lastUpdateTime is sent unchanged. No check is applied, so zero or negative values reach
        // the server as given.
        builder.setLastUpdateTime(lastUpdateTime);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            // Decodes the protobuf reply and branches on its embedded result code. Only code 1
            // reaches the caller's onSuccess. Any other code, such as 0 with an error text, is
            // routed into this object's onFailure, so server-side errors share the log-and-forward
            // path with transport errors.
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetCollectInfoRes.Builder resBuilder = GrpcGetCollectInfoRes.newBuilder();
                // A new builder is created for every reply, so nothing from an earlier response
                // carries over into res.
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetCollectInfoRes res = resBuilder.build();
                if (res.getResInfo().getResCode() == 1) {
                    if (callback != null)
                        callback.onSuccess(res);
                } else {
                    // Calls this anonymous callback's own onFailure, not the caller's, so logging
                    // and forwarding stay in one place.
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }

            // Handles both errors reported by DataApi and non-1 result codes passed from
            // onSuccess. It logs the code and message, then forwards them unchanged when a
            // callback was given.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", "收藏", errorCode, errorMsg);
                if (callback != null)
                    callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取 黑名单
     */
    public static void getBlackUser(long lastUpdateTime, final Callback<GrpcGetAllBlackListRes> callback) {
        // Follows the same sequence as getFavoutites: build the URI, apply the optional cc suffix,
        // send a single lastUpdateTime field, and accept result code 1 as success.
        String URI = getApiURI(HTTP_GET_BLACK_USER_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcGetAllBlackListReq.Builder builder = GrpcGetAllBlackListReq.newBuilder();
        builder.setLastUpdateTime(lastUpdateTime);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetAllBlackListRes.Builder resBuilder = GrpcGetAllBlackListRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetAllBlackListRes res = resBuilder.build();
                // A reply with code 1 is passed on even when its list is empty; the caller decides
                // what an empty blacklist means.
                if (res.getResInfo().getResCode() == 1) {
                    if (callback != null)
                        callback.onSuccess(res);
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The label is the only difference in the log line; the code and message come
                // straight from DataApi or from the decoded reply.
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", "黑名单", errorCode, errorMsg);
                if (callback != null)
                    callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * 用户的备注信息
     */
    public static void getUserRemarkInfoList(long lastUpdateTime, final Callback<GrpcGetUserSelfAllRemarkInfoRes> callback) {
        // Remark list fetch, built the same way as the other lastUpdateTime requests in this
        // class.
        String URI = getApiURI(HTTP_GET_REMARK_LIST_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcGetUserSelfAllRemarkInfoReq.Builder builder = GrpcGetUserSelfAllRemarkInfoReq.newBuilder();
        builder.setLastUpdateTime(lastUpdateTime);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetUserSelfAllRemarkInfoRes.Builder resBuilder = GrpcGetUserSelfAllRemarkInfoRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetUserSelfAllRemarkInfoRes res = resBuilder.build();
                // Only the result code is checked; the remark entries inside res reach the caller
                // without any filtering.
                if (res.getResInfo().getResCode() == 1) {
                    if (callback != null)
                        callback.onSuccess(res);
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", "备注名称", errorCode, errorMsg);
                if (callback != null)
                    callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * 好友
     */
    public static void getMyFriends(long lastUpdateTime, final Callback<GrpcGetAllFriendRes> callback) {
        // Friend list fetch. It uses the same incremental lastUpdateTime request and the same
        // code-1 success rule as the methods above.
        String URI = getApiURI(HTTP_GET_FRIEND_LIST_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcGetAllFriendReq.Builder builder = GrpcGetAllFriendReq.newBuilder();
        builder.setLastUpdateTime(lastUpdateTime);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetAllFriendRes.Builder resBuilder = GrpcGetAllFriendRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetAllFriendRes res = resBuilder.build();
                // A non-1 code never reaches callback.onSuccess, so the caller either gets a
                // response with code 1 or a failure call.
                if (res.getResInfo().getResCode() == 1) {
                    if (callback != null)
                        callback.onSuccess(res);
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", "好友列表", errorCode, errorMsg);
                if (callback != null)
                    callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * 好友请求列表
     */


    public static void getMyAddFriendReq(long lastUpdateTime, final Callback<GrpcGetAddFriendMsgRes> callback) {
        // Fetches friend requests changed since lastUpdateTime. The overload below takes session
        // ids instead.
        String URI = getApiURI(HTTP_GET_ADD_FRIEND_REQ_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcGetAddFriendMsgReq.Builder builder = GrpcGetAddFriendMsgReq.newBuilder();
        builder.setLastUpdateTime(lastUpdateTime);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetAddFriendMsgRes.Builder resBuilder = GrpcGetAddFriendMsgRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetAddFriendMsgRes res = resBuilder.build();
                // Same success rule: only result code 1 counts, and other codes are turned into a
                // failure.
                if (res.getResInfo().getResCode() == 1) {
                    if (callback != null)
                        callback.onSuccess(res);
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", "好友请求列表", errorCode, errorMsg);
                if (callback != null)
                    callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Overload of getMyAddFriendReq that Java selects by argument type. A List<String> of session
     * ids asks a different endpoint for the details of those sessions, while the long version
     * fetches by time. Both log failures under the same label.
     */
    public static void getMyAddFriendReq(List<String> ssList, final Callback<GrpcGetMakeFriendInfoListRes> callback) {
        String URI = getApiURI(HTTP_GET_MAKE_FRIEND_INFO_REQ_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcGetMakeFriendInfoListReq.Builder builder = GrpcGetMakeFriendInfoListReq.newBuilder();
        // Every id in ssList is added to the repeated field in list order, duplicates included. An
        // empty list sends a request with no ids.
        builder.addAllMakeFriendSessionIdList(ssList);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetMakeFriendInfoListRes.Builder resBuilder = GrpcGetMakeFriendInfoListRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetMakeFriendInfoListRes res = resBuilder.build();
                if (res.getResInfo().getResCode() == 1) {
                    if (callback != null)
                        callback.onSuccess(res);
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The log label matches the long overload, so the log line alone does not show
                // which endpoint failed.
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", "好友请求列表", errorCode, errorMsg);
                if (callback != null)
                    callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取是否有好友请求列表数据请求
     */
    public static void getMyAddFriendHistoryInfoReq(int pageIndex,int pageCount,final Callback<GrpcGetMakeFriendHistoryInfoListRes> callback) {
        // Paged history fetch. Paging is carried in the shared GrpcBaseReqInfo type rather than in
        // a dedicated request type.
        String URI = getApiURI(HTTP_GET_MAKE_FRIEND_HISTORY_INFO_REQ_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcBaseReqInfo.Builder builder = GrpcBaseReqInfo.newBuilder();
        // pageCount and pageIndex are sent unchecked; the code does not validate their range.
        builder.setPageCount(pageCount);
        builder.setPageIndex(pageIndex);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetMakeFriendHistoryInfoListRes.Builder resBuilder = GrpcGetMakeFriendHistoryInfoListRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetMakeFriendHistoryInfoListRes res = resBuilder.build();
                if (res.getResInfo().getResCode() == 1) {
                    if (callback != null)
                        callback.onSuccess(res);
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failure is logged and forwarded exactly as in the other fetch methods.
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", "獲取是否有好友请求列表數據請求", errorCode, errorMsg);
                if (callback != null)
                    callback.onFailure(errorCode, errorMsg);
            }
        });
    }


    /**
     * Sends a report and takes no caller callback, so its outcome is only logged. beginTime and
     * lastTime go into StartTime and EndTime, and the page values go into the same
     * GrpcBaseReqInfo.
     */
    public static void setMakeFriendInfoLastTime(long beginTime,long lastTime,int pageIndex,int pageCount) {
        String URI = getApiURI(HTTP_SET_MAKE_FRIEND_LAST_TIME_REQ_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcBaseReqInfo.Builder builder = GrpcBaseReqInfo.newBuilder();
        builder.setStartTime(beginTime);
        builder.setEndTime(lastTime);
        builder.setPageCount(pageCount);
        builder.setPageIndex(pageIndex);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            // The reply body is not decoded here, so any result code inside pbByteArray is
            // ignored. Only result.getIsSucc is logged, together with the values that were sent.
            // The parameters can be used inside the callback because they are never reassigned.
            @Override
            public void onSuccess(VOApiDataResult result) {
                L.d("[%s],成功 getIsSucc:[%s]开始时间[%s]结束时间[%s]pageIndex[%d]pageCount[%d]", "設置在線收到好友請求時間"
                        , result.getIsSucc(),timeFormat(beginTime), timeFormat(lastTime),pageIndex,pageCount);
            }

            // The failure log repeats all sent values, so one log line is enough to see which time
            // window and page failed.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.d("[%s],失败,错误码[%d][%s]开始时间[%s]结束时间[%s]pageIndex[%d]pageCount[%d]", "設置在線收到好友請求時間", errorCode, errorMsg
                        , timeFormat(beginTime), timeFormat(lastTime),pageIndex,pageCount);
            }
        });

    }

    /**
     * Joins the formatted time, a hyphen and the raw number. An input of 42 gives the formatted
     * text, then -42, so the exact value stays visible next to the readable one.
     */
    private static String timeFormat(long lastTime) {
        return UtilTime.formatTime_YMDHMS(lastTime) + "-" + lastTime;
    }

    /**
     * 設置獲取完離線好友請求列表時間
     */
    public static void setMakeFriendHistoryFinishTime(List<String> ssList, final Callback<Integer> callback) {
        // Reports the given make-friend session ids to the server as finished, and reports back
        // through a Callback<Integer>.
        String URI = getApiURI(HTTP_SET_MAKE_FRIEND_HISTORY_FINISH_REQ_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        GrpcSetMakeFriendHistoryFinishReq.Builder builder = GrpcSetMakeFriendHistoryFinishReq.newBuilder();
        builder.addAllMakeFriendSessionIdList(ssList);
        DataApi.getData(URI, builder, new Callback<VOApiDataResult>() {
            // Unlike the fetch methods, success here does not decode the reply or check a protobuf
            // result code. The caller receives result.ErrorCode as the Integer and has to inspect
            // that value itself.
            @Override
            public void onSuccess(VOApiDataResult result) {
                L.d("[%s],成功 getIsSucc:[%s]", "設置獲取完離線好友請求列表時間", result.getIsSucc());
                if (callback != null) {
                    callback.onSuccess(result.ErrorCode);
                }
            }

            // Failures from DataApi are logged and passed through unchanged.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.d("[%s],失败,错误码[%d][%s]", "設置獲取完離線好友請求列表時間", errorCode, errorMsg);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取是否绑定账号
     */
    public static void regCheckMobileIsBindLogin(String countryCode, String strMobile, final Callback<Boolean> callback) {
        // Skips the getIsDoFail suffix step, so URI is never reassigned and stays effectively
        // final. That is what lets the failure log inside the callback include it.
        String URI = getApiURI(HTTP_CHECK_PHONE_LOGIN_URI);
        GrpcCheckPhoneNumBindReq.Builder req = GrpcCheckPhoneNumBindReq.newBuilder();
        req.setPhoneNum(strMobile);
        req.setCountryCode(countryCode);
        // Uses the getData overload that takes two extra string arguments, both passed here as
        // empty.
        DataApi.getData(URI, req, "", "", new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcCheckPhoneNumBindRes.Builder resBuilder = GrpcCheckPhoneNumBindRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcCheckPhoneNumBindRes res = resBuilder.build();
                // A result code of 1 means the check itself succeeded. The binding answer is read
                // from a separate field below.
                if (res.getResInfo().getResCode() == 1) {
                    if (callback != null) {
                        // A result of 1 maps to true. Any other value, for example 0 or 2, maps to
                        // false and still counts as a successful call.
                        callback.onSuccess(res.getResult() == 1);
                    }
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]", "手機号检查是否绑定账号", errorCode, errorMsg, URI);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    public static void getUserVipInfo(final Callback<VOUserVipInfo> callback) {
        // No request body is built: null is passed where the other methods pass a builder.
        String URI = getApiURI(HTTP_GET_USER_VIP_INFO_URI);
        DataApi.getData(URI, null, "", "", new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetUserSelfVipInfoRes.Builder resBuilder = GrpcGetUserSelfVipInfoRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetUserSelfVipInfoRes res = resBuilder.build();
                if (res.getResInfo().getResCode() == 1) {
                    // The new VOUserVipInfo is cloned into the user info held by LibLocator, and
                    // selfInfoUpdated runs before the caller's callback. The shared copy is
                    // therefore already updated when the caller's onSuccess runs.
                    VOUserVipInfo info = new VOUserVipInfo();
                    info.FromPB(res.getVipInfo());
                    LibLocator.getInstance().getUserInfo().vipInfo.Clone(info);
                    LibLocator.getInstance().selfInfoUpdated();
                    if (callback != null) {
                        callback.onSuccess(info);
                    }
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Unlike the suffix-applying methods, the URI can be logged here because it is
                // never reassigned.
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]", "用户获取自己vip详细信息", errorCode, errorMsg, URI);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    public static void getAllUserVipInfo(final Callback<List<VOUserVipInfo>> callback) {
        // Fetches every VIP record of the user. Unlike getUserVipInfo, it does not update
        // LibLocator.
        String URI = getApiURI(HTTP_GET_USER_ALL_VIP_INFO_URI);
        DataApi.getData(URI, null, "", "", new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetUserSelfAllVipInfoRes.Builder resBuilder = GrpcGetUserSelfAllVipInfoRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetUserSelfAllVipInfoRes res = resBuilder.build();
                if (res.getResInfo().getResCode() == 1) {
                    // The protobuf is decoded only to check the result code. The returned list is
                    // parsed from result.ResContent instead: its vip_info_list field is read as a
                    // JSON array, and each element is mapped to VOUserVipInfo.
                    String strContent = result.ResContent;
                    String strJarray = JsonUtils.getString(strContent, "vip_info_list");
                    List<VOUserVipInfo> userVipInfo = FastJsonUtils.jsonToArray(strJarray, VOUserVipInfo.class);
                    if (callback != null) {
                        callback.onSuccess(userVipInfo);
                    }
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]", "用户获取自己所有的vip详细信息", errorCode, errorMsg, URI);
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    public static void getOtherLoginDevicesList(final Callback<List<VOOtherLoginDeviceInfo>> callback) {
        String URI = getApiURI(HTTP_GET_OTHER_LOGIN_DEVICE_INFO_LIST_URI);
        if (DataApi.getIsDoFail(URI)) {
            URI += "cc";
        }
        // Passes null as the request and uses the three-argument getData, like the fetch methods
        // above.
        DataApi.getData(URI, null, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult result) {
                GrpcGetUserUnmobileDeviceInfoRes.Builder resBuilder = GrpcGetUserUnmobileDeviceInfoRes.newBuilder();
                FastJsonUtils.byteArrayToPb(result.pbByteArray, resBuilder);
                GrpcGetUserUnmobileDeviceInfoRes res = resBuilder.build();
                if (res.getResInfo().getResCode() == 1) {
                    // Two lists are filled in one pass. list keeps devices reporting isLoginIn and
                    // is what the caller receives; listAuth keeps devices reporting
                    // isLoginAppleAuth. A device may land in both lists or in neither. For
                    // example, entries for this device, a logged-in device A and a device B that
                    // is logged in with the auth flag give list [A, B] and listAuth [B].
                    List<VOOtherLoginDeviceInfo> list = new ArrayList<>();
                    List<VOOtherLoginDeviceInfo> listAuth = new ArrayList<>();
                    int size = res.getDeviceInfoListList().size();
                    for(int i=0; i<size; i++) {
                        VOOtherLoginDeviceInfo info = new VOOtherLoginDeviceInfo();
                        info.FromPB(res.getDeviceInfoListList().get(i));
                        // An entry whose UDID equals the one LibLocator reports for this device is
                        // skipped before either list is filled, so the current device never
                        // appears in the results.
                        if(info.deviceUdid().equals(LibLocator.getInstance().getDeviceUDID())) {
                            L.e("收到自己的UDID設備");
                            continue;
                        }
                        if(info.deviceInfo.isLoginIn()) {
                            list.add(info);
                        }
                        if(info.deviceInfo.isLoginAppleAuth()) {
                            listAuth.add(info);
                        }
                    }
                    // otherDeviceApplyAuth is called only when at least one device carries the
                    // auth flag, and it runs before the caller's callback.
                    if(listAuth.size() > 0) {
                        LibLocator.getInstance().otherDeviceApplyAuth(listAuth);
                    }
                    if (callback != null) {
                        callback.onSuccess(list);
                    }
                } else {
                    onFailure(res.getResInfo().getResCode(), res.getResInfo().getErrorInfo());
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failures are logged without the URI, which may have been reassigned above, and
                // are then forwarded when a callback was given.
                L.DBLog(1000, "[%s]取数据失败[%d][%s]", "获取非移动端设备信息", errorCode, errorMsg);
                if (callback != null)
                    callback.onFailure(errorCode, errorMsg);
            }
        });
    }
}
