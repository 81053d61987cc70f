package com.lorrelia.immos.interfaces;

/**
 * Scroll requests from a chat view model to the list that shows its messages.
 */
public interface IScrollListener {

    //首次加载完成后滚动到底部
    void firstLoadScrollToBottom();

    void setScrollToPosition(int position);

    //新消息到来时，若列表在底部则跟随到底部
    void checkNeedGoBottom();
}
