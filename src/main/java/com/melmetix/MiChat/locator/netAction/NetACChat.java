/*
 * Sends chat messages, sets the server push count and sends message-deletion requests, each
 * through the matching NetChat call over the socket layer. The socket result code arrives in an
 * ISocketDataCallBack, and the chat-send and push-count paths map it onto the caller's
 * SimpleCallback: code 1 goes to onSuccess and any other code to onFailure with an empty
 * description. Before sending a chat message, a JSON "encryptSting" field inside its content is
 * blanked on a cloned object, and an oversize-packet reply also clears the local resend record and
 * acks the message in ChatManager.
 */
package com.melmetix.MiChat.locator.netAction;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.net.NetChat;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

public class NetACChat {

	/**
	 * 發送聊天信息
	 * @param msgInfo
	 */
	public static int SendChatMessage(VOChatMsgInfo msgInfo,
			final SimpleCallback<Integer> callback){
	    //去掉解密字段
		String param = "";
        // The blanked content is written to this clone only, so the caller's msgInfo.content is
        // never reassigned.
        VOChatMsgInfo info = new VOChatMsgInfo();
        info.Clone(msgInfo);
        try {
            // If the content is not JSON, has no "encryptSting" key, or parsing throws, param
            // stays empty and the clone is sent with the content Clone gave it.
            JSONObject obj = FastJsonUtils.jsonToObject(msgInfo.content,JSONObject.class);
            if (obj!=null && obj.containsKey("encryptSting"))
            {
                obj.put("encryptSting","");
                param = obj.toJSONString();
            }
        }
        catch (Exception ex)
        {
            L.e("转换错误"+ex.getLocalizedMessage());
        }
        if (!TextUtils.isEmpty(param))
        {
            info.content = param;
        }
		return NetChat.SendChatMessage(info,
				new ISocketDataCallBack(){
                    @Override
					public void onCallBack(final int code, final Object data,
							final int action,
                                           final ISocketControlOnAckCallBack ack,
							final IClientSocket socket,
							Object callBackData) {
						// Replies without a VOChatMsgInfo payload return here, so the caller's
						// callback is never invoked for them.
						if (!(callBackData instanceof VOChatMsgInfo)) {
							return;
						}
						VOChatMsgInfo source = (VOChatMsgInfo)callBackData;
                        // For an oversize packet, the queued resend entry is deleted so it is not
                        // retried, and ChatManager is told the send is finished; control then
                        // still falls through to the result check below.
                        if (code==CMD_CODE.SJKJ_FAIL_DATA_OVER_MAX)
                        {
                            L.e("發送的數據包超出限制大小");
                            LibLocator.getInstance().getDatabaseFace().delResendChatMsessage(source.locationId);
                            ChatManager.getInstance().onChatSendMessageAck(source.locationId,source.msgId,source.msgTime,source.sessionId,8,true);
                        }
                        // Only code 1 means success; for example, an error code of 5 reaches
                        // onFailure(5, "").
                        if(code==1){
							if(callback!=null){
								callback.onSuccess(code);
							}
						}else{
							if(callback!=null){
								callback.onFailure(code, "");
							}					
						}
					}
				},0);
	}
	
		
	/**
	 * 設置推送數量
	 * @param pushCount
	 * @param callback
	 */
	public static int SetPushCountToServer(final int pushCount,final 
			SimpleCallback<Integer> callback){
		return NetChat.SetPushCountToServer(pushCount, 
				new ISocketDataCallBack(){
					@Override
					public void onCallBack(final int code, final Object data,
							final int action,
							final ISocketControlOnAckCallBack ack,
							final IClientSocket socket,
							Object callBackDataA) {
						// Same mapping as the chat send, with each outcome also logged; a failure
						// logs its code.
						if(code==1){
							L.e("設置客戶端推送數量-成功");
							if(callback!=null){
								callback.onSuccess(code);
							}
						}else{
							L.e("設置客戶端推送數量-失敗[%d]",code);
							if(callback!=null){
								callback.onFailure(code, "");
							}					
						}
					}
				}, 0);
	}
	
	/**
	 * 發送清除數聊天消息
	 * @param msgDelete
	 * @param callBack
	 */
	public static int SendCleanDataMsg(MsgDeleteOper msgDelete  ,ISocketDataCallBack callBack){
	      // Pure pass-through: the caller's callback receives the raw socket result, with no
	      // success or failure mapping.
	      return NetChat.SendCleanDataMsg(msgDelete, callBack, 0);
	}
}
