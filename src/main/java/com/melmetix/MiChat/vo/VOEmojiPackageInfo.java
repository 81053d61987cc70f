/*
 * Describes an emoji package, its images and where the package is stored locally. Clone makes a
 * deep copy of the image list. getEmojiBarImage chooses between the local folder and the web URL
 * for the package bar image.
 */
package com.melmetix.MiChat.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

public class VOEmojiPackageInfo extends VOBase {
    public String id = "";
    public String name = "";
    public String ringtype = "";
    public String mark = "";
    public String filesize = "";
    public String feetype = "";
    public int type = 0;
    public int status = 0;
    public long updateTime = 0;
    public int downloadcount = 0;

    public String packBarImageWebURL;
    public List<VOEmojiItem> imgs = new ArrayList<>();

    public String localFilePath = "";       //本地存储表情包，目录路径

    public VOEmojiPackageInfo() {
        packBarImageWebURL = "";
        localFilePath = "";
    }

    public void Clone(VOEmojiPackageInfo obj) {
        if (obj == null)
            return;
        if (obj == this)
            return;

        id = obj.id;
        name = obj.name;
        ringtype = obj.ringtype;
        mark = obj.mark;
        filesize = obj.filesize;
        feetype = obj.feetype;
        type = obj.type;
        status = obj.status;
        updateTime = obj.updateTime;
        downloadcount = obj.downloadcount;

        localFilePath = obj.localFilePath;
        packBarImageWebURL = obj.packBarImageWebURL;

        imgs.clear();
        // Each image is copied into a new VOEmojiItem and then given this package's id and type.
        // getEmojiFileName on the copy therefore builds paths under this package's folder, even if
        // the source item held other values.
        for (int i = 0; i < obj.imgs.size(); i++) {
            VOEmojiItem item = new VOEmojiItem();
            item.Clone(obj.imgs.get(i));

            item.emojiId = id;
            item.type = type;

            imgs.add(item);
        }
    }

    @Override
    public void FromObject(Object obj) {
        if(obj instanceof VOEmojiPackageInfo){
            Clone((VOEmojiPackageInfo)obj);
        }
    }

    @JSONField(serialize = false)
    public void setLocalPath(String localPath) {
        if(this.localFilePath.equals(localPath)){
            return;
        }
        localFilePath = localPath;
    }

    @JSONField(serialize = false)
    public String getEmojiBarImage() {
        // The local path is joined to "list.png" with no separator, so the path must already end
        // in one: "/data/pack/" gives "/data/pack/list.png". If the path is empty or null, the web
        // URL is returned instead.
        if(!TextUtils.isEmpty(localFilePath)){
            return localFilePath + "list.png";
        }
        return packBarImageWebURL;
    }
}
