/*
 * Contract for the data behind a sidebar list row: text for search matching, a description, a
 * category prefix, the display name, the data key and the avatar URL, which SidebarBean reads
 * through getItem.
 */
package com.lorrelia.immos.widgets.sidebarList.interfaces;

public interface ISidebarBean {

    /***
     * 取得要比對的文字,會用英文半小寫與搜尋文字作比對
     * **/
    String getSearchShowText();

    /***
     * 取得其他要做搜尋比對的文字
     * **/
    String getOtherNeedMatchText();

    /***
     * 取得ListView要顯示的Desc文字
     * **/
    String getDesc();

    /***
     * 取得分類的Sprefix,需要為表情字串,用Integer儲存見SystemContentType
     * **/
    int getSPrefix();

    /***
     * 取得DisplayName
     * **/
    String getDisplayName();

    /***
     * 取得DataKey
     * **/
    String getDataKey();

    /**
     * 取得 頭像 url
     * **/
    String getAvatarUrl();
}
