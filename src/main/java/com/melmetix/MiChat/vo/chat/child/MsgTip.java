/*
 * Holds a system tip message whose meaning depends on extType. Its fields cover group removals,
 * anonymity changes, join requests, group creation, auto-delete time and screen recordings.
 * fromJsonString parses the string as a flat tip and, for one extType, also looks for the content
 * under a "MsgScreen" key. The result is copied in through FromObject and Clone, the boolean
 * helpers each read a single field, and the card info is copied by Clone but left out of fastjson
 * output.
 */
package com.melmetix.MiChat.vo.chat.child;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

// 提示消息
public class MsgTip extends BodyItem {
    /**
     * Set from JSON or through setExtType; fromJsonString reads it before any parsed values are
     * copied in.
     */
    public int extType = 0;//提示类型 subtype字段
    public String text = "";//消息文本
    public String url = "";//视频、录屏消息url
    public String group_name = "";//群组名称 踢出群友使用
    public String MsgId = "";

    //踢出群友
    public int OperatorId = 0;//操作人id
    public List<Integer> OperatedIds = new ArrayList<>();//被操作人id &被踢出的人

    //管理员关闭匿名
    public int IsOpenMgrAnonymity = 0;//大于0为允许 其它情况为不允许
    public String OperatorNickname = "";//管理员姓名

    //申请加群
    public String record_id = "";//入群申请记录id
    public int stat;//处理状况 0 默认未处理 大于0 已处理

    //入群方式 被邀请加入群组
    public int record_type = 0; //1 被邀请 2主动加群
    /**
     * Excluded from JSON output; Clone copies into this instance rather than replacing it, so it
     * is never null.
     */
    @JSONField(serialize = false)
    public MsgCard CardInfo = new MsgCard();

    public List<String> OperatedNickNames = new ArrayList<>();//用户姓名

    public int CreaterId = 0;
    public String CreaterNickname = "";

    public int AutoDelTime;  //群消息自动销毁时间

    //克隆
    public void Clone(MsgTip obj){
        if(null == obj || this == obj) return;
        extType = obj.extType;
        text = obj.text;
        OperatorId = obj.OperatorId;
        // Both lists are refilled instead of reassigned, so the source's lists are never shared
        // with this object.
        OperatedIds.clear();
        OperatedIds.addAll(obj.OperatedIds);
        OperatedNickNames.clear();
        OperatedNickNames.addAll(obj.OperatedNickNames);
        OperatorNickname = obj.OperatorNickname;
        CreaterNickname = obj.CreaterNickname;

        record_id = obj.record_id;
        stat = obj.stat;
        IsOpenMgrAnonymity = obj.IsOpenMgrAnonymity;
        record_type = obj.record_type;
        CreaterId = obj.CreaterId;
        url = obj.url;
        group_name  = obj.group_name;
        MsgId = obj.MsgId;
        AutoDelTime = obj.AutoDelTime;
        CardInfo.Clone(obj.CardInfo);
    }

    //从其他类型赋值
    @Override
    public void FromObject(Object obj){
        if(obj instanceof MsgTip){
            Clone((MsgTip)obj);
        }
    }
    @Override
    public void fromJsonString(String jsonStr){
        // The MsgScreen lookup below reads this object's extType before the parsed values are
        // copied in, so it runs only when extType was already 20 before the call and the flat
        // parse is non-null with an empty url.
        MsgTip downLoaderResult = FastJsonUtils.jsonToObject(jsonStr, getClass());
        // 录屏消息的内容可能包在 MsgScreen 字段里
        if(extType == 20 && null != downLoaderResult && TextUtils.isEmpty(downLoaderResult.url)){
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(jsonStr, JSONObject.class);
                //先转为 JSONObject
                Object bodyItem = jsonObject.get("MsgScreen");
                if(null != bodyItem){
                    downLoaderResult = FastJsonUtils.jsonToObject(JSON.toJSONString(bodyItem), getClass());
                }
            }catch (Exception e){
                L.e("转换错误"+e.getLocalizedMessage());
            }
        }
        // FromObject ignores null, so a string that parses to nothing leaves the tip unchanged.
        FromObject(downLoaderResult);
    }

    @Override
    @JSONField(serialize = false)
    public Boolean isResource() { return ((!TextUtils.isEmpty(url))); }
    @Override
    @JSONField(serialize = false)
    public String getText() {return text;}
    @Override
    @JSONField(serialize = false)
    public String getMainResURL() {return url;}
    @Override
    @JSONField(serialize = false)
    public void setMainResURL(String mainResURL) { this.url = mainResURL; }

    @Override
    @JSONField(serialize = false)
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TIP.getNumber();
    }


    @Override
    @JSONField(serialize = false)
    public void setExtType(int extType) { this.extType = extType; }

    @JSONField(serialize = false)
    public boolean isProcessed(){
        return stat > 0;
    }

    @JSONField(serialize = false)
    public boolean isTipAnonymity(){return  IsOpenMgrAnonymity > 0;}

    @JSONField(serialize = false)
    public boolean isSelfJoinGroup(){ return  record_type == 2;}

    @JSONField(serialize = false)
    public boolean isInviteJoinGroup(){ return  record_type == 1;}

    @JSONField(serialize = false)
    public boolean isScreenRecordMsg(){
        return extType == 23;
    }

    @JSONField(serialize = false)
    public String getOperatorNicknames(){
        // Joins names with commas: ["A","B"] gives "A,B", and an empty list gives an empty string.
        return TextUtils.join(",",OperatedNickNames);
    }

    @Override
    @JSONField(serialize = false)
    public MsgTip getMsgTip() {
        return this;
    }
}
