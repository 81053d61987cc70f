package com.lorrelia.immos.view.search.interfaces;

import com.lorrelia.immos.view.search.beans.STKeyBean;

/**
 * Common view of a search hit. getSPrefix returns a one-argument string resource id, or -1 for no
 * prefix.
 */
public interface IAppSearch {

    /**
     * 搜索的关键字 源字节 繁体变简体  简体变繁体后的 值保存下来 避免匹配的时候再次生成
     */
    STKeyBean getSearchKey();

    /**
     * 搜索到的包含关键字的内容
     */
    String getContainsContent();


    /**
     * 搜索结果的 关键字显示的前缀
     */
    int getSPrefix();

    /**
     * 显示的头像地址
     */
    String getAvatarUrl();

    /**
     * 显示的标题
     */
    String getTitle();

    /**
     * 搜索到结果的显示 的总记录数目
     */
    int getResultCount();

    /**
     * @return 搜索到的聊天记录 对应的时间  会话更新的时间等
     */
    long getTime();


    /**
     * 类型是文件传输助手
     */
    boolean isFileHelperMsg();
}
