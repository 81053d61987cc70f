/*
 * Describes one tab of the emoji panel. Built-in tabs carry a drawable resource id in icon, while
 * downloaded packs carry an image url and leave icon at -1. spanSize gives the grid column count
 * for that tab's page. Parceling writes the whole object as a Serializable, and reading it back
 * copies the fields into a new instance through Clone.
 */
package com.lorrelia.immos.emoji.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.melmetix.MiChat.vo.VOEmojiInfo;

import java.io.Serializable;

public class EmojiTabBean implements Serializable,Parcelable {

    /**
     * Tab kinds: two built-in emoji sets, favourites, and downloaded packs.
     */
    public static final int EMOJI_TABLE_TYPE_SMILEYS_PEOPLE = 10;
    public static final int EMOJI_TABLE_TYPE_ANIMALS = 20;
    public static final int EMOJI_TABLE_TYPE_FAV = 30;
    public static final int EMOJI_TABLE_TYPE_DOWN_PACK = 40;

    public int itemType = EMOJI_TABLE_TYPE_SMILEYS_PEOPLE;
    public String emojiId;
    /**
     * -1 marks "no resource icon"; the url constructors leave it unset.
     */
    public int icon = -1;
    public String url;
    public int spanSize = 1;

    public EmojiTabBean(){

    }
    public EmojiTabBean(int itemType,int icon,String emojiId,int spanSize){
        this.itemType = itemType;
        this.icon = icon;
        this.emojiId = emojiId;
        this.spanSize = spanSize;
    }
    public EmojiTabBean(int itemType,String url,String emojiId,int spanSize){
        this.itemType = itemType;
        this.url = url;
        this.emojiId = emojiId;
        this.spanSize = spanSize;
    }
    /**
     * Builds a pack tab from its bar image url and emoji id, always as EMOJI_TABLE_TYPE_DOWN_PACK.
     */
    public EmojiTabBean(VOEmojiInfo pack,int spanSize){
        itemType = EMOJI_TABLE_TYPE_DOWN_PACK;
        url = pack.packageInfo.getEmojiBarImage();
        emojiId = pack.getEmojiID();
        this.spanSize = spanSize;
    }

    /**
     * Copies all five fields; a null source or the object itself is ignored, so a null read from a
     * parcel leaves the defaults in place.
     */
    public void Clone(EmojiTabBean bean) {
        if(bean == null || bean == this){
            return;
        }
        itemType = bean.itemType;
        icon = bean.icon;
        url = bean.url;
        emojiId = bean.emojiId;
        spanSize = bean.spanSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries the serialized object itself, so both read paths below must use
        // readSerializable.
        dest.writeSerializable(this);
    }

    /**
     * The deserialized copy is a separate object; its fields are moved into this instance.
     */
    protected EmojiTabBean(Parcel in) {
        EmojiTabBean bean = (EmojiTabBean)in.readSerializable();
        Clone(bean);
    }

    public void readFromParcel(Parcel source) {
        EmojiTabBean bean = (EmojiTabBean) source.readSerializable();
        Clone(bean);
    }

    public static final Parcelable.Creator<EmojiTabBean> CREATOR = new Parcelable.Creator<EmojiTabBean>() {
        public EmojiTabBean createFromParcel(Parcel source) {
            return new EmojiTabBean(source);
        }

        public EmojiTabBean[] newArray(int size) {
            return new EmojiTabBean[size];
        }
    };
}
