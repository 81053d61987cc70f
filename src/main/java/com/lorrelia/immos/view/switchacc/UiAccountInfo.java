/*
 * A row for the account-switch list that wraps a saved VOAutoLoginInfo and carries the view type
 * BaseQuickAdapter uses to pick the layout for a normal account row or the add row. A static
 * builder turns the saved logins into normal rows and, while there is room left, appends an add
 * row with no login info.
 */
package com.lorrelia.immos.view.switchacc;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;

import java.util.ArrayList;
import java.util.List;

public class UiAccountInfo implements MultiItemEntity {
    /**
     * getItemType returns this value, so it picks the adapter layout. It stays 0 until setType is
     * called.
     */
    private int type;//0普通item，1空添加item
    private int typeGroup;
    private VOAutoLoginInfo loginInfo;

    public UiAccountInfo(VOAutoLoginInfo loginInfo){
        this.loginInfo = loginInfo;
    }

    public UiAccountInfo(int typeGroup, VOAutoLoginInfo loginInfo) {
        this.typeGroup = typeGroup;
        this.loginInfo = loginInfo;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeGroup() {
        return typeGroup;
    }

    public void setTypeGroup(int typeGroup) {
        this.typeGroup = typeGroup;
    }

    public VOAutoLoginInfo getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(VOAutoLoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Each login becomes a normal row with typeGroup 3, and an add row with null login info is
     * appended when there are fewer than MAX_ACCOUNT_NUM logins: 3 logins give 4 rows and 5 logins
     * give 5. A null or empty list returns null, not an empty list, so no add row is built.
     */
    public static List<UiAccountInfo> uiAccountInfoFromLoginInfo(List<VOAutoLoginInfo> loginInfoList) {

        if (loginInfoList!=null&&!loginInfoList.isEmpty()) {
            List<UiAccountInfo> accountInfos = new ArrayList<>(loginInfoList.size());
            for (int i = 0; i < loginInfoList.size(); i++) {
                VOAutoLoginInfo loginInfo = loginInfoList.get(i);
                    UiAccountInfo uiAccountInfo = new UiAccountInfo(3, loginInfo);
                    uiAccountInfo.setType(SwitchAccAdapter.ITEM_NORMAL_TYPE);
                    accountInfos.add(uiAccountInfo);
            }
            if (loginInfoList.size() < SwitchAccountActivity.MAX_ACCOUNT_NUM) {
                UiAccountInfo addView = new UiAccountInfo(3, null);
                addView.setType(SwitchAccAdapter.ITEM_ADD_TYPE);
                accountInfos.add(addView);
            }
            return accountInfos;
        }
        return null;
    }
}
