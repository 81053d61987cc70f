/*
 * One image inside an emoji package, holding its package id (emojiId), image id, type, size and
 * search keywords. The two file-name methods build paths relative to the package folder from these
 * fields.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

public class VOEmojiItem extends VOBase {
    public static final int TYPE_PNG = 2;
    public static final int TYPE_GIF = 3;

    public String emojiId = "";
    public int type = 0;
    public String id = "";
    public String name = "";
    public int wWidthInPhone = 0;
    public int wHeightInPhone = 0;
    public String param = "";
    public List<String> keywords = new ArrayList<>();

    public void Clone(VOEmojiItem obj) {
        if (obj == null)
            return;
        if (obj == this)
            return;

        emojiId = obj.emojiId;
        type = obj.type;
        id = obj.id;
        name = obj.name;
        wWidthInPhone = obj.wWidthInPhone;
        wHeightInPhone = obj.wHeightInPhone;
        param = obj.param;
        // Clearing and then adding fills this item's own list, so the two items never share one
        // keyword list.
        keywords.clear();

        keywords.addAll(obj.keywords);
    }

    @Override
    public void FromObject(Object obj) {
        if(obj instanceof VOEmojiItem){
            Clone((VOEmojiItem)obj);
        }
    }

    @JSONField(serialize = false)
    public String getEmojiFileName() {
        String suff = "";
        // Only TYPE_PNG gives ".png"; TYPE_GIF and every other type, including the default 0, give
        // ".gif". For example, emojiId "p1", id "7" and type 2 give "p1/7.png".
        if (type == TYPE_PNG)
            suff = ".png";
        else {
            suff = ".gif";
        }

        String fileName = emojiId + "/" + id + suff;

        return fileName;
    }

    @JSONField(serialize = false)
    public String getEmojiThumbFileName() {
        // The thumbnail name ignores type and always ends in "_thu.png", for example
        // "p1/7_thu.png".
        String suff = "_thu.png";
        return emojiId + "/" + id + suff;
    }
}
