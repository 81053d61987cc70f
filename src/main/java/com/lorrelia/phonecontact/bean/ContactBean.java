/*
 * Adds a friendship status code and the linked registered user's base info to a contact, and
 * derives self, registered and friend flags from them; the derived getters are kept out of JSON so
 * only the raw fields are serialized.
 */
package com.lorrelia.phonecontact.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VOContact;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

public class ContactBean extends VOContact
{
    private static final int ST_IS_FRIEND=30;
    public int status=0; //30是好友
    public VOUserBaseInfo registerUser=new VOUserBaseInfo();

    /**
     * Copies into the existing registerUser object rather than replacing it; a null source or the
     * bean itself is ignored.
     */
    public void Clone(ContactBean v){
                if(v==null||v==this)return;
                super.Clone(v);
                this.status=v.status;
                this.registerUser.Clone(v.registerUser);
    }

    @Override
    public void FromObject(Object v){
                // Any other type leaves this bean unchanged.
                if (v instanceof ContactBean)
                    Clone((ContactBean)v);
    }

    public boolean isSelf(){
        return  this.registerUser.userId ==LibLocator.getInstance().getUserID();
    }

    @JSONField(serialize=false)
    public int getRegisterUserId()
    {
        // A missing registered user yields 0, so getIsRegister reports false.
        return registerUser!=null?this.registerUser.userId:0;
    }
    @JSONField(serialize=false)
    public Boolean getIsRegister(){
        return (this.getRegisterUserId()>0)?true:false;
    }
    @JSONField(serialize=false)
    public Boolean getIsFriend(){
        return (this.status==ContactBean.ST_IS_FRIEND)?true:false;
    }
    @JSONField(serialize=false)
    public void setIsFriend(Boolean v){
        // Passing false sets status to 0 and discards any earlier non-friend status value.
        this.status=(v)?ContactBean.ST_IS_FRIEND:0;
    }
}
