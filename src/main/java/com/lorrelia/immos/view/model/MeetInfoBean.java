/*
 * Extends the meeting value object so it can be shown in a multi-type list as either a title row
 * or a data row. It adds helpers that derive display values from the inherited fields. Whether a
 * meeting has a password is read from meetPwd, and state codes 1 to 5 map to localized strings.
 */
package com.lorrelia.immos.view.model;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.immos.R;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import java.io.Serializable;

public class MeetInfoBean extends VOMeetInfo implements Serializable , MultiItemEntity{
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_DATA = 2;
    /**
     * Defaults to ITEM_DATA; pass ITEM_TITLE to the int constructor for a header row.
     */
    public int itemType = ITEM_DATA;
    public int backgroundType = 0;
    private boolean pass;
    public String category;
    public VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();
    public MeetInfoBean() { }
    public MeetInfoBean(int itemType){
        this.itemType = itemType;
    }
    public MeetInfoBean(VOMeetInfo meetInfo) {
        Clone(meetInfo);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isPass() {
        // True when meetPwd is non-empty; setNoPass empties it to make this false.
        return !TextUtils.isEmpty(meetPwd);
    }

    public void setNoPass(){
        meetPwd = "";
    }

    public String getMeetNumId(){
        if(!TextUtils.isEmpty(meetId) && meetId.contains("sjMTM:")){
            // Returns meetId from index 6 on, six being the length of the marker tested for; any
            // other id, including null, is returned as is.
            return meetId.substring(6, meetId.length());
        }
        return meetId;
    }
    public String getMeetStateStrRes(Context context, int state){
        switch (state){
            case 1:
                return context.getString(R.string.meet_apointment);
            case 2:
                return context.getString(R.string.meet_prepare);
            case 3:
                return context.getString(R.string.meet_is_start);
            case 4:
                return context.getString(R.string.meet_is_end);
            case 5:
                return context.getString(R.string.meet_is_cancel);
            default:
                return "";
        }

    }

}
