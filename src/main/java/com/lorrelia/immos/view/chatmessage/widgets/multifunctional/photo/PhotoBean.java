/*
 * Wraps a Photo, or marks a camera slot, as a multi-type list item that reports its type through
 * getItemType.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

public class PhotoBean implements MultiItemEntity {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_ALBUM_ITEMS = 2;
    /**
     * Defaults to an album item, so the Photo constructor yields TYPE_ALBUM_ITEMS.
     */
    private int itemType = TYPE_ALBUM_ITEMS;
    public Photo p;

    public PhotoBean(int itemType) {
        this.itemType = itemType;
    }

    public PhotoBean(Photo photo) {
        this.p = photo;
    }



    @Override
    public int getItemType() {
        return itemType;
    }
}
