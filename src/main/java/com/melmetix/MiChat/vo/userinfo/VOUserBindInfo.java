/*
 * Keeps a user's account bindings as a list of VOBindInfo entries keyed by an integer bindType,
 * filled from another instance (Clone, FromObject) or from the protobuf UserBindInfo (FromPB).
 * Every lookup, update and removal scans the list for a matching bindType, and each per-type
 * getter passes the matching protobuf enum number into getBindInfo.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

// 用户绑定信息
public class VOUserBindInfo extends VOBase{
    public List<VOBindInfo> bindInfoList = new ArrayList<>();  // 绑定信息

    /**
     * Rebuilds the list from fresh VOBindInfo copies so the two objects share no entries; the self
     * check matters because clearing first would otherwise empty the source before the loop reads
     * it.
     */
    public void Clone(VOUserBindInfo bindInfo) {
        if (null == bindInfo || bindInfo == this) {
            return;
        }
        this.bindInfoList.clear();
        for (int i=0; i<bindInfo.bindInfoList.size(); i++) {
            VOBindInfo bi = new VOBindInfo();
            bi.Clone(bindInfo.bindInfoList.get(i));
            this.bindInfoList.add(bi);
        }
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOUserBindInfo) {
            this.Clone((VOUserBindInfo) obj);
        }
    }

    public void FromPB(MiChatUserInfo.UserBindInfo pbobj) {
        if (null == pbobj) {
            return;
        }
        this.bindInfoList.clear();
        for (int i=0; i<pbobj.getBindInfoListCount(); i++) {
            VOBindInfo bi = new VOBindInfo();
            bi.FromPB(pbobj.getBindInfoList(i));
            this.bindInfoList.add(bi);
        }
    }

    /**
     * Returns the first entry of that type, or null if there is none; a duplicate of the same type
     * later in the list is never reached here.
     */
    private VOBindInfo getBindInfo(int bindType) {
        if (this.bindInfoList.size() <= 0) {
            return null;
        }
        for (int i=0; i<this.bindInfoList.size(); i++) {
            if (this.bindInfoList.get(i).bindType == bindType) {
                return this.bindInfoList.get(i);
            }
        }
        return null;
    }
    public VOBindInfo getMobileBindInfo() {
        return this.getBindInfo(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_MOBILE.getNumber());
    }
    public VOBindInfo getEmailBindInfo() {
        return this.getBindInfo(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_EMAIL.getNumber());
    }
    public VOBindInfo getWechatBindInfo() {
        return this.getBindInfo(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_WECHAT.getNumber());
    }
    public VOBindInfo getLineBindInfo() {
        return this.getBindInfo(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_LINE.getNumber());
    }
    public VOBindInfo getGoogleBindInfo() {
        return this.getBindInfo(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_GOOGLE.getNumber());
    }
    public VOBindInfo getFaceBookBindInfo() {
        return this.getBindInfo(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_FACEBOOK.getNumber());
    }
    /**
     * A matching entry is overwritten in place and the argument is not kept; with no match the
     * argument object itself is appended and becomes part of the list.
     */
    public void updateBindInfo(VOBindInfo bindInfo) {
        for (int i=0; i<this.bindInfoList.size(); i++) {
            if (this.bindInfoList.get(i).bindType == bindInfo.bindType) {
                this.bindInfoList.get(i).Clone(bindInfo);
                return;
            }
        }
        this.bindInfoList.add(bindInfo);
    }

    public boolean removeBindInfo(int bindType) {
        for (int i=0; i<this.bindInfoList.size(); i++) {
            if (this.bindInfoList.get(i).bindType == bindType) {
                this.bindInfoList.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" without a mobile binding; otherwise, for example, head "+", keyExt "1", separator
     * " " and key "5550100" give "+1 5550100".
     */
    public String getBindMobileNumber(String headSymbolStr, String splitCharStr) {
        VOBindInfo bindInfo = this.getMobileBindInfo();
        if (bindInfo == null) {
            return "";
        }
        return headSymbolStr + bindInfo.keyExt + splitCharStr + bindInfo.key;
    }
}
