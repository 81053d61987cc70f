package com.lorrelia.immos.view.mine.sysseting.blackuserlist.beans;

import com.melmetix.MiChat.vo.userinfo.VOUserBlack;

/**
 * Row of the blacklist screen: a blocked user plus the row's place in the rounded card.
 */
public class BlackUserBean extends VOUserBlack {
    /**
     * 0 top, 1 center, 2 bottom, 3 single; read by BlackListAdapter.
     */
    public int backgroundType;

    /**
     * Copies the user fields through Clone; backgroundType is set by the caller.
     */
    public BlackUserBean(VOUserBlack userBlack) {
        super();
        this.Clone(userBlack);
    }
}
