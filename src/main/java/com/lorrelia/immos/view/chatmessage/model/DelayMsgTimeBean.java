/*
 * One choice in a delay-time list: a duration in seconds, a unit type and whether it is selected;
 * getText renders the duration through string resources.
 */
package com.lorrelia.immos.view.chatmessage.model;

import android.content.Context;

import com.lorrelia.immos.R;

public class DelayMsgTimeBean {
    /**
     * 时长（秒）
     */
    private  int second;
    //类型 0：分钟 其他：小时
    private  int type;

    private  String text;
    private  boolean select;

    public DelayMsgTimeBean(int second, int type, boolean select) {
        this.second = second;
        this.type = type;
        this.select = select;
    }

    /**
     * Selected only when second exactly equals currentSecond.
     */
    public DelayMsgTimeBean(int second, int type, int currentSecond) {
        this.second = second;
        this.type = type;
        this.select = second==currentSecond;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Integer division truncates: 300 s with type 0 gives 5 minutes, 7200 s with any other type
     * gives 2 hours, and 90 s with type 0 shows 1 minute. The text is rebuilt on every call.
     */
    public String getText(Context ctx) {
        if(type==0){
            //分钟
            text=ctx.getString(R.string.minute,second/60);
        }else{
            //小时
            text=ctx.getString(R.string.hour,second/(60*60));
        }
        return text;
    }

    public int getType() {
        return type;
    }

    public int getSecond() {
        return second;
    }
}
