/*
 * Fetches the current user's group list and one group's member list from the data API as protobuf
 * requests. Each public method builds its request on the data-API base URL and sends it through
 * DataApi.getData. It then rebuilds the protobuf response from the returned bytes and passes it to
 * the caller's callback only when the response code is 1. Any other code goes through the same
 * failure path as a transport error, which logs and then forwards. The two methods share no state.
 */
package com.melmetix.MiChat.web.sysdata;

import com.melmetix.MiChat.protobuf.MiChatGrpcGroupInfo;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

public class DataGroup {
	/**
	 * Prefixes a relative path with the base data-API address held by WebApi; no separator is
	 * added, so each path constant starts with a slash.
	 */
	private static String getApiURI(String uri){
		return WebApi.getInstance().getDataApi() + uri;
	}
	private static final String HTTP_GET_GROUP_URI  = "/group/get_user_group_list";
	public static void getMyGroup(long last_get_time,final Callback<MiChatGrpcGroupInfo.GrpcGetUserGroupRes> callback){
		String strUri = getApiURI(HTTP_GET_GROUP_URI);
		// When DataApi.getIsDoFail reports true for this URI, the string "cc" is appended to the
		// path. Because strUri is reassigned here, it is not effectively final, so the callbacks
		// below cannot use it and their logs omit the URL.
		if(DataApi.getIsDoFail(strUri)){
			strUri += "cc";
		}
		//塞入请求PB
		MiChatGrpcGroupInfo.GrpcGetUserGroupReq.Builder msgPB = MiChatGrpcGroupInfo.GrpcGetUserGroupReq.newBuilder();
		msgPB.setLastGetTime(last_get_time);

		DataApi.getData(strUri, msgPB, new Callback<VOApiDataResult>() {
			@Override
			public void onSuccess(VOApiDataResult data) {
				//重组PB
				MiChatGrpcGroupInfo.GrpcGetUserGroupRes.Builder res_pb_bulid = MiChatGrpcGroupInfo.GrpcGetUserGroupRes.newBuilder();
				FastJsonUtils.byteArrayToPb(data.pbByteArray, res_pb_bulid);

				MiChatGrpcGroupInfo.GrpcGetUserGroupRes res_pb = res_pb_bulid.build();
				if(res_pb.getResInfo().getResCode() == 1){
					if(callback != null){
						callback.onSuccess(res_pb);
					}
				}else{
					// Calls this anonymous callback's own onFailure, so a non-1 server code is
					// logged and forwarded just like a transport error.
					this.onFailure(res_pb.getResInfo().getResCode(), res_pb.getResInfo().getErrorInfo());
				}
			}
			@Override
			public void onFailure(int errCode, String errMessage) {
				L.DBLog(1000,"[%s]取数据失败[%d][%s]",
						"群组",errCode,errMessage);
				if(callback != null){
					callback.onFailure(errCode, errMessage);
				}
			}
		});
	}

	private static final String HTTP_GET_GROUP_MEM_URI  = "/group/get_group_mem_list";
	public static void getGroupMembers(String groupID,long last_get_time,final Callback<MiChatGrpcGroupInfo.GrpcGetUserGroupMemRsp> callback){
		String strUri = getApiURI(HTTP_GET_GROUP_MEM_URI);
		if(DataApi.getIsDoFail(strUri)){
			strUri += "cc";
		}
		//塞入请求PB
		MiChatGrpcGroupInfo.GrpcGetUserGroupMemReq.Builder msgPB = MiChatGrpcGroupInfo.GrpcGetUserGroupMemReq.newBuilder();
		msgPB.setGroupId(groupID);
		msgPB.setLastGetTime(last_get_time);

		DataApi.getData(strUri, msgPB, new Callback<VOApiDataResult>() {
			@Override
			public void onSuccess(VOApiDataResult data) {
				//重组PB
				MiChatGrpcGroupInfo.GrpcGetUserGroupMemRsp.Builder res_pb_bulid = MiChatGrpcGroupInfo.GrpcGetUserGroupMemRsp.newBuilder();
				FastJsonUtils.byteArrayToPb(data.pbByteArray, res_pb_bulid);

				MiChatGrpcGroupInfo.GrpcGetUserGroupMemRsp res_pb = res_pb_bulid.build();
				if(res_pb.getResInfo().getResCode() == 1){
					if(callback != null){
						callback.onSuccess(res_pb);
					}
				}else{
					this.onFailure(res_pb.getResInfo().getResCode(), res_pb.getResInfo().getErrorInfo());
				}
			}
			@Override
			public void onFailure(int errCode, String errMessage) {
				L.DBLog(1000,"[%s]取数据失败[%d][%s]",
						"群组成员",errCode,errMessage);
				if(callback != null){
					callback.onFailure(errCode, errMessage);
				}
			}
		});
	}
}
