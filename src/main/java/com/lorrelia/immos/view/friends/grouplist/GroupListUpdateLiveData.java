/*
 * Single app-wide Boolean LiveData; posting true makes each observing GroupFragment reload its
 * group list.
 */
package com.lorrelia.immos.view.friends.grouplist;

import androidx.lifecycle.MutableLiveData;

public class GroupListUpdateLiveData extends MutableLiveData<Boolean> {

    private static final GroupListUpdateLiveData instance = new GroupListUpdateLiveData();

    private GroupListUpdateLiveData() {}

    public static GroupListUpdateLiveData getInstance() {
        return instance;
    }
}
