package com.lorrelia.immos.view.meet.dialog.interfaces;

import com.lorrelia.immos.util.photo.AlbumManager;

/**
 * 功能按钮回调接口
 */
public interface IChatExtFunctionListener {

    //拍照
    void takePhoto();

    //相册选取照片
    void selectImage(AlbumManager.AlbumCallback callback);
}
