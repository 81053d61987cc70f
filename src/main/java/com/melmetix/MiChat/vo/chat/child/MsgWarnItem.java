/*
 * Holds one alert entry with title, source, time, info and type. FromObject copies these five
 * fields from another MsgWarnItem through Clone and ignores any other object.
 */
package com.melmetix.MiChat.vo.chat.child;

public class MsgWarnItem extends BodyItem{
  //告警消息
  public String warn_title = "";//告警标题
  public String warn_src = "";//告警来源
  public long warn_time = 0;//告警时间戳
  public String warn_info = "";//告警信息
  public String warn_type = "";//告警类型

  public MsgWarnItem() {
  }

  public void Clone(MsgWarnItem msgWarnItem) {
    // Null or self is a no-op, so cloning into itself never touches its own fields.
    if (msgWarnItem == null || msgWarnItem == this) {
      return;
    }
    this.warn_src = msgWarnItem.warn_src;
    this.warn_time = msgWarnItem.warn_time;
    this.warn_title = msgWarnItem.warn_title;
    this.warn_type = msgWarnItem.warn_type;
    this.warn_info = msgWarnItem.warn_info;
  }

  @Override
  public void FromObject(Object object) {
    if (object instanceof MsgWarnItem) {
      Clone((MsgWarnItem) object);
    }
  }
}
