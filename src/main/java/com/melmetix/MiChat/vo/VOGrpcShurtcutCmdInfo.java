/*
 * A shortcut command read from JSON with snake_case keys, where the udid key fills id.
 */
package com.melmetix.MiChat.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.List;

public class VOGrpcShurtcutCmdInfo extends VOBase {
    @JSONField(name="main_name")
    public String mainName;
    @JSONField(name="sub_name")
    public String subName;
    @JSONField(name="udid")
    public String id;
    @JSONField(name="request_type")
    public int requestType;
    @JSONField(name="update_time")
    public long updateTime;
    @JSONField(name="require_list")
    public List<VOGrpcRequireInfo> requireList;

    public VOGrpcShurtcutCmdInfo() {
    }
    @JSONField(serialize = false)
    public boolean isMainCommand() {
        // A command whose subName is null or empty is a main command; any non-empty subName makes
        // it a sub command.
        return TextUtils.isEmpty(subName);
    }
}
