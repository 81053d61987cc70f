package com.lorrelia.immos.group_avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.group_avatar.utils.thread.ThreadPoolUtils;

/**
 * Draws a group avatar from the members' pictures (or names) in the background and shows it in
 * an ImageView, uploading it too when setUpload(true). The ImageView shows the placeholder until
 * then; if it was given another groupId meanwhile (a recycled row), the result is dropped.
 */
public class GroupAvatarsLib extends GroupAvatarsBuilder<GroupAvatarsLib> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int nickAvatarColor;
    private int nickTextSize;
    private ImageView imageView;

    private GroupAvatarsLib(Context context) {
        super(context);
    }

    public static GroupAvatarsLib init(Context context) {
        return new GroupAvatarsLib(context);
    }

    //名字头像的背景颜色资源
    public GroupAvatarsLib setNickAvatarColor(int nickAvatarColor) {
        this.nickAvatarColor = nickAvatarColor;
        return this;
    }

    //名字头像的字体大小(dp)，0 为子图的一半
    public GroupAvatarsLib setNickTextSize(int nickTextSize) {
        this.nickTextSize = nickTextSize;
        return this;
    }

    public GroupAvatarsLib setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public void build() {
        final ImageView target = imageView;
        final String key = groupId;
        if (target != null) {
            target.setTag(R.id.group_avatar_key, key);
            if (placeholder != 0) {
                target.setImageResource(placeholder);
            }
        }
        ThreadPoolUtils.execute(() -> {
            Bitmap avatar = compose(true, nickAvatarColor, nickTextSize);
            if (upload) {
                uploadAvatar(avatar);
            }
            if (target != null) {
                MAIN.post(() -> {
                    if (key == null ? target.getTag(R.id.group_avatar_key) == null : key.equals(target.getTag(R.id.group_avatar_key))) {
                        target.setImageBitmap(avatar);
                    }
                });
            }
        });
    }
}
