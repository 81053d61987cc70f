/*
 * Holds one row of an emoji pack listing as strings plus an int type; it only stores and copies
 * values. Clone copies all thirteen fields from a non-null source that is a different instance.
 * FromObject does this only when it is given another VOEmojiListItem.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.vo.base.VOBase;

public class VOEmojiListItem extends VOBase {
    public String aid = "";
    public String author = "";
    public String content = "";
    public String endtime = "";
    public String filesize = "";
    public String icon = "";
    public String id = "";
    public String name = "";
    public String price = "";
    public String rank = "";
    public int type = 0;
    public String url = "";
    public String vars = "";

    public void Clone(VOEmojiListItem obj) {
        if (obj == null)
            return;
        if (obj == this)
            return;

        aid = obj.aid;
        author = obj.author;
        content = obj.content;
        endtime = obj.endtime;
        filesize = obj.filesize;
        icon = obj.icon;
        id = obj.id;
        name = obj.name;
        price = obj.price;
        rank = obj.rank;
        type = obj.type;
        url = obj.url;
        vars = obj.vars;

    }

    @Override
    public void FromObject(Object obj) {
        if(obj instanceof VOEmojiListItem){
            Clone((VOEmojiListItem)obj);
        }
    }
}
