package com.lorrelia.immos.group_avatar;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Draws a group avatar from the members' avatar urls right in the calling thread (call it off the
 * main thread) and, with setUpload(true), uploads it as the group's avatar.
 */
public class GroupAvatarsUpload extends GroupAvatarsBuilder<GroupAvatarsUpload> {

    private boolean useGlide = true;

    private GroupAvatarsUpload(Context context) {
        super(context);
    }

    public static GroupAvatarsUpload init(Context context) {
        return new GroupAvatarsUpload(context);
    }

    //false: 用 app 的头像下载代替 glide
    public GroupAvatarsUpload userGlide(boolean useGlide) {
        this.useGlide = useGlide;
        return this;
    }

    public void build() {
        Bitmap avatar = compose(useGlide, 0, 0);
        if (upload) {
            uploadAvatar(avatar);
        }
    }
}
