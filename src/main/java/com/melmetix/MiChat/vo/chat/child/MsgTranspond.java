/*
 * Holds a forwarded-message body: a title, the source ID and chat type, and a list of forwarded
 * items. Clone deep-copies the items, and FromObject routes into Clone. fromJsonString parses
 * JSON, falls back to a payload nested under a "MsgTranspond" key, and then hands the result to
 * FromObject.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class MsgTranspond extends BodyItem {

  // 消息转发
  public String transpondTitle = "";
  public String fromID = "";//来源ID
  public int fromChatType = 0;//来源类型
  /**
   * Clone rebuilds this list with fresh MsgTranspondItem copies, so after a Clone the two objects
   * share no item instances.
   */
  public List<MsgTranspondItem> transpondContents = new ArrayList<>();

  public MsgTranspond() {
  }

  public void Clone(MsgTranspond transpond) {
    if (transpond == null || transpond == this) {
      return;
    }
    transpondTitle = transpond.transpondTitle;
    fromID = transpond.fromID;
    fromChatType = transpond.fromChatType;
    // Cleared first so that cloning into a populated object replaces its items rather than
    // appending to them.
    transpondContents.clear();
    for (int i = 0; i < transpond.transpondContents.size(); i++) {
      MsgTranspondItem transpondItem = new MsgTranspondItem();
      transpondItem.Clone(transpond.transpondContents.get(i));
      transpondContents.add(transpondItem);
    }
  }

  @Override
  public void FromObject(Object object) {
    if (object instanceof MsgTranspond) {
      Clone((MsgTranspond) object);
    }
  }


  @Override
  public void fromJsonString(String jsonStr) {
    MsgTranspond msgTranspond = FastJsonUtils.jsonToObject(jsonStr, getClass());
    // A parse with no items is treated as a possibly wrapped payload, e.g. {"MsgTranspond":{...}}.
    // A genuinely empty list also takes this path and keeps the first result when no wrapper key
    // exists.
    if (msgTranspond == null || msgTranspond.transpondContents.size() <= 0) {
      try {
        //如果解析对象中没有元素，那么可能是json嵌套了
        JSONObject msgTranspondJson = FastJsonUtils.jsonToObject(jsonStr, JSONObject.class);
        Object msgTranspondObj = msgTranspondJson.get("MsgTranspond");
        if (msgTranspondObj != null) {
          msgTranspond = FastJsonUtils.jsonToObject(JSON.toJSONString(msgTranspondObj), getClass());
        }
      } catch (Exception se) {
        L.e("转换错误" + se.getLocalizedMessage());
      }
    }
    // A null result fails the instanceof check in FromObject, which leaves this object unchanged.
    FromObject(msgTranspond);
  }

  @JSONField(serialize = false)
  @Override
  public int getChatMsgType() {
    return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TRANSPOND.getNumber();
  }

  /**
   * Only fromChatType 20 counts here; 10 is checked by isP2p, and any other value makes both
   * methods false.
   */
  public boolean isFromGroup() {
    return fromChatType == 20;
  }

  public boolean isP2p() {
    return fromChatType == 10;
  }

  @JSONField(serialize = false)
  @Override
  public MsgTranspond getMsgTranspond() {
    return this;
  }
}
