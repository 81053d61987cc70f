/*
 * Describes one message inside a forward: sender, time, type, and the body kept as a JSON string
 * in content. getBodyItem parses content lazily through UtilChat.getMessageBody using msgType and
 * caches the result in msgBody. setBodyItem and Clone both drop that cache, so the next read
 * reparses.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.base.VOBase;
import com.sj.base_core.util.FastJsonUtils;

public class MsgTranspondItem extends VOBase implements IBodyItemParent {

  public String id = "";//消息ID
  public int msgType = 0;//消息类型
  public String fromName = "";//用户名称
  public int fromId = 0;//用户ID
  public String avatarUrl = "";//用户头像
  public long msgTime = 0;//消息时间
  public String content = "";//消息内容
  @JSONField(serialize = false)
  public boolean isMergeNoShow;//是否合并不展示

  @JSONField(serialize = false)
  private BodyItem msgBody = null;

  public MsgTranspondItem() {
  }

  public void Clone(MsgTranspondItem transpondItem) {
    if (transpondItem == null || transpondItem == this) {
      return;
    }
    this.id = transpondItem.id;
    this.msgType = transpondItem.msgType;
    this.fromName = transpondItem.fromName;
    this.fromId = transpondItem.fromId;
    this.avatarUrl = transpondItem.avatarUrl;
    this.msgTime = transpondItem.msgTime;
    this.content = transpondItem.content;
    this.isMergeNoShow = transpondItem.isMergeNoShow;
    // The cached body is not copied; it is rebuilt on demand from the copied content and msgType.
    this.msgBody = null;
  }

  @Override
  public void FromObject(Object object) {
    if (object instanceof MsgTranspondItem) {
      Clone((MsgTranspondItem) object);
    }
  }

  @Override
  public void fromJsonString(String jsonStr) {
    FromObject(FastJsonUtils.jsonToObject(jsonStr, getClass()));
  }

  @Override
  @JSONField(serialize = false)
  public void setBodyItem(IBodyItem item) {
    // Null and non-BodyItem implementations are ignored. Accepted items are flattened to JSON
    // text, and the stale cache is cleared.
    if (item == null || !(item instanceof BodyItem)) {
      return;
    }
    content = ((BodyItem) item).toJsonString();
    msgBody = null;
  }


  @Override
  @JSONField(serialize = false)
  public IBodyItem getBodyItem() {
    if (msgBody == null) {
      msgBody = UtilChat.getMessageBody(msgType, 0, content);
    }
    return msgBody;
  }

  @JSONField(serialize = false)
  public Boolean isResource() {
    return getBodyItem().isResource();
  }

  //消息类型20和100合并时不展示
  @JSONField(serialize = false)
  public Boolean isMergeNoShow() {
    // The result is derived only from msgType; the isMergeNoShow field that Clone copies is not
    // consulted.
    return msgType == 20 || msgType == 100;
  }


}
