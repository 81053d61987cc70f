/*
 * Wraps a friend-request record with the extra state a list row needs: search key, category
 * header, background type, sort name and friend flag. Its equality covers only fields that are
 * shown, so two beans for one request differ once any visible detail changes.
 */
package com.lorrelia.immos.view.friends.newfriends.beans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;

import java.util.Objects;

public class MakeFriendBean extends VOMakeFriendInfo {
    @Nullable
    public String searchKey;
    public boolean showCategory;
    public int backgroundType;
    public String category = "", desc = "";

    public String sortName;
    public boolean isFriend;

    /**
     * Fills a fresh bean from an existing record through the inherited Clone; the display fields
     * keep their defaults, and category and desc start as empty strings rather than null.
     */
    public MakeFriendBean(@NonNull VOMakeFriendInfo item) {
        super();
        this.Clone(item);
    }

    public MakeFriendBean() {
        super();
    }

    @Override
    public boolean equals(@Nullable Object item) {
        if (this == item) return true;
        if (item == null || getClass() != item.getClass()) return false;
        MakeFriendBean that = (MakeFriendBean) item;
        // Equal only when showCategory, category, desc, sortName, both user ids, isFriend, the
        // other user's avatar and show name, and interactiveMsg all match. searchKey and
        // backgroundType are left out.
        return !(showCategory != that.showCategory ||
                !Objects.equals(category, that.category) ||
                !Objects.equals(desc, that.desc) ||
                !Objects.equals(sortName, that.sortName) ||
                fromUserId() != that.fromUserId() ||
                toUserId() != that.toUserId() ||
                isFriend != that.isFriend ||
                !Objects.equals(getOtherUserInfo().avatarUrl, that.getOtherUserInfo().avatarUrl) ||
                !Objects.equals(getOtherUserInfo().getUserShowName(),
                        that.getOtherUserInfo().getUserShowName()) ||
                !Objects.equals(interactiveMsg, that.interactiveMsg));
    }

}
