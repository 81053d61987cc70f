/*
 * Receives the result of a position lookup: the position plus a caller-typed value on success, or
 * a bare failure notice.
 */
package com.lorrelia.location.interfaces;

import com.melmetix.MiChat.vo.VOPositionInfo;

/**
 * 功能描述：获取位置回调，用于获取到位置后的处理
 */
public interface ILocationCallback<T> {
    void locationSuccess(VOPositionInfo voPositionInfo, T t);

    void locationFail();
}
