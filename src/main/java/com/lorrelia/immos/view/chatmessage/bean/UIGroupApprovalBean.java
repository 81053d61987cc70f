/*
 * Wraps one group verification notice for a list row and adds display-only fields: a category
 * label with a flag for showing it, a group type number and a sender name. Only the notice is set
 * at construction. The other fields stay at false, null or 0 until their setters run, and no field
 * is derived from another.
 */
package com.lorrelia.immos.view.chatmessage.bean;

import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;

public class UIGroupApprovalBean {
    // 展示审核时间类型
    private boolean showCategory;
    // 审核类型
    private String category;
    // 审核通知
    private VOGroupVerifyNotify verifyNotify;

    private int typeGroup;

    private String fromName;

    public UIGroupApprovalBean(VOGroupVerifyNotify verifyNotify) {
        this.verifyNotify = verifyNotify;
    }

    public boolean isShowCategory() {
        return showCategory;
    }

    public void setShowCategory(boolean showCategory) {
        this.showCategory = showCategory;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public VOGroupVerifyNotify getVerifyNotify() {
        return verifyNotify;
    }

    public void setVerifyNotify(VOGroupVerifyNotify verifyNotify) {
        this.verifyNotify = verifyNotify;
    }

    public int getTypeGroup() {
        return typeGroup;
    }

    public void setTypeGroup(int typeGroup) {
        this.typeGroup = typeGroup;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }


}
