/*
 * Event that carries an int type and a String content about group chat details; postEvent builds
 * one and sends it through the post() it inherits from BaseEvent.
 */
package com.lorrelia.immos.view.chatmessage.eventbus;

import com.lorrelia.immos.eventbus.BaseEvent;

public class GroupChatDetailsUpdateEventbus extends BaseEvent {

    private int type;
    private String content;

    public GroupChatDetailsUpdateEventbus(int type,String content) {
        this.type=type;
        this.content=content;
    }
    public static void postEvent(int type,String content){
        new GroupChatDetailsUpdateEventbus(type,content).post();
    }


    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }


}
