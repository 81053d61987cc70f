/*
 * Holds an alert message body as a list of MsgWarnItem entries. Clone deep-copies that list,
 * FromObject routes into Clone, and getChatMsgType tags the body as the warning content type.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import java.util.ArrayList;
import java.util.List;

public class MsgWarn extends BodyItem{
  //告警消息
  public List<MsgWarnItem> warn_list = new ArrayList<>();

  public MsgWarn() {
  }

  public void Clone(MsgWarn warn) {
    if (warn == null || warn == this) {
      return;
    }
    // Cleared before copying, so the result mirrors the source list instead of appending to it.
    warn_list.clear();
    for (int i = 0; i < warn.warn_list.size(); i++) {
      MsgWarnItem msgWarnItem = new MsgWarnItem();
      msgWarnItem.Clone(warn.warn_list.get(i));
      warn_list.add(msgWarnItem);
    }
  }

  @Override
  public void FromObject(Object object) {
    if (object instanceof MsgWarn) {
      Clone((MsgWarn) object);
    }
  }

  @JSONField(serialize = false)
  @Override
  public int getChatMsgType() {
    return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_WARN.getNumber();
  }

  @JSONField(serialize = false)
  @Override
  public MsgWarn getMsgWarn() {
    return this;
  }
}
