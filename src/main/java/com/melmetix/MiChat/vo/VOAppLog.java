/*
 * Stores one app log entry with an id, level, update time and text; FromObject copies from another
 * VOAppLog through Clone and ignores other types.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOAppLog extends VOBase {
	// 主键
	public int id = 0;
	// 日志级别
	public int type = 0;
	// 更新时间
	public long updateTime;
	// 日志内容
	public String text;

	public VOAppLog(){}

	public VOAppLog(int type, String text) {
		this.type = type;
		this.text = text;
	}

	@Override
	@JSONField(serialize = false)
	public void FromObject(Object vo)
	{
		if(vo instanceof VOAppLog)
		{
			Clone((VOAppLog)vo);
		}
	}

	public void Clone(final VOAppLog vo)
	{
		if(null!=vo&&vo!=this)
		{
			id = vo.id;
			type = vo.type;
			updateTime = vo.updateTime;
			text = vo.text;
		}
	}

}
