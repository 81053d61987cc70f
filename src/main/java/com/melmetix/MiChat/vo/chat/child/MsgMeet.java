/*
 * Wraps meeting information as a chat message body. toJsonString writes only the meeting object,
 * so fromJsonString first tries the wrapped form. When that yields no meetId, it reads the whole
 * string as a flat meeting object, and either way the result is copied in through FromObject. The
 * remaining accessors delegate to the meeting object.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

// 消息实体对象
public class MsgMeet extends BodyItem{
    public VOMeetInfo meetInfo = new VOMeetInfo();
    /**
     * Copied by Clone but not written by toJsonString, so it does not survive a JSON round trip.
     */
    private long startTime = 0;

    //克隆
    public void Clone(MsgMeet obj){
        if(null == obj || this == obj) return;
        // Copies into the existing meetInfo instead of replacing it, so references to meetInfo
        // held elsewhere see the new values.
        meetInfo.Clone(obj.meetInfo);
        startTime = obj.startTime;
    }

    //从其他类型赋值
    @Override
    public void FromObject(Object obj){
        if(obj instanceof MsgMeet){
            Clone((MsgMeet)obj);
        }
    }
    @Override
    public void fromJsonString(String jsonStr){
        MsgMeet downLoaderResult = FastJsonUtils.jsonToObject(jsonStr, getClass());
        // A string produced by toJsonString has no meetInfo key, so such input normally reaches
        // the flat meeting parse below.
        if(null == downLoaderResult || downLoaderResult.meetInfo.meetId.length() <= 0) {
            try {
                VOMeetInfo voMeetInfo = FastJsonUtils.jsonToObject(jsonStr, VOMeetInfo.class);
                downLoaderResult = new MsgMeet();
                downLoaderResult.meetInfo.Clone(voMeetInfo);
            }catch (Exception e){
                L.e("转换错误"+e.getLocalizedMessage());
            }
        }
        FromObject(downLoaderResult);
    }
    @Override
    public String toJsonString(){
        return meetInfo.toJsonString();
    }
    @Override
    @JSONField(serialize = false)
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_MEET.getNumber();
    }
    @Override
    @JSONField(serialize = false)
    public String getText() {return meetInfo.meetTitle;}


    @JSONField(serialize = false)
    public boolean isBegin(){
        return meetInfo.isBegin();
    }
    @JSONField(serialize = false)
    public boolean isEnd(){
        return meetInfo.isEnd();
    }
    @JSONField(serialize = false)
    public boolean isFinished(){ return meetInfo.isFinished();}
    @JSONField(serialize = false)
    public String getShowMeetId(){
        // Shows the part after the first colon: "room:8812" gives "8812", while an id without a
        // colon is returned whole.
        String showMeetId = meetInfo.meetId;
        if(meetInfo.meetId.indexOf(":") >= 0){
            showMeetId = meetInfo.meetId.substring(meetInfo.meetId.indexOf(":") + 1);
        }
        return showMeetId;
    }

    @Override
    @JSONField(serialize = false)
    public MsgMeet getMsgMeet() {return this;}

}
