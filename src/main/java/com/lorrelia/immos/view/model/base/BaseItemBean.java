/*
 * List-item base that extends VOBase and reports itemType to the multi-type adapter through
 * getItemType, defaulting to VIEW_TYPE_DATA; title and head rows must set itemType themselves, and
 * the checkable and selected flags travel with each item.
 */
package com.lorrelia.immos.view.model.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmetix.MiChat.vo.base.VOBase;

public class BaseItemBean extends VOBase implements MultiItemEntity {
    public  static  final  int VIEW_TYPE_TITLE = 10;
    public  static  final  int VIEW_TYPE_DATA = 20;
    public  static  final  int VIEW_TYPE_HEAD = 30;

    public int backgroundType;

    public boolean isCheckable = true;
    public boolean isSelected = false;

    public int itemType = VIEW_TYPE_DATA;

    @Override
    public int getItemType() {
        return itemType;
    }
}
