/*
 * Pairs a preview entry with an item type and a title. This lets a multi-item list adapter choose
 * a row layout for each entry through getItemType.
 */
package com.lorrelia.immos.view.imagePreview.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatAlbumBean implements MultiItemEntity {

    private  IThumbViewInfo thumbInfo;
    private  int type ;
    private String dataTitle;

    public ChatAlbumBean( IThumbViewInfo thumbInfo, int type, String dataTitle) {
        this.thumbInfo = thumbInfo;
        this.type = type;
        this.dataTitle = dataTitle;
    }

    @Override
    public int getItemType() {
        // getItemType and getType read the same field, so setType also changes the layout type
        // that the adapter sees.
        return type;
    }

    public IThumbViewInfo getThumbInfo() {
        return thumbInfo;
    }

    public void setThumbInfo(IThumbViewInfo thumbInfo) {
        this.thumbInfo = thumbInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }
}
