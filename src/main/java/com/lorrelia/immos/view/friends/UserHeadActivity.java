/*
 * Full-screen viewer for a user's avatar. start always puts a VOUserBaseInfo under "key-bean", and
 * initView hands it to Clone on the field instance and titles the screen with the user's display
 * name. initData then adds a zoomable image view that loads avatarUrl into the container and
 * closes the screen on a single tap.
 */
package com.lorrelia.immos.view.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityUserHeadLayoutBinding;
import com.lorrelia.sketch.SingletonImageViewExtensionsKt;
import com.lorrelia.sketch.zoomimage.view.ZoomImageView;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

public class UserHeadActivity extends BaseMvvmActivity<ViewModel, ActivityUserHeadLayoutBinding> {

    private VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();

    public static void start(Context context, VOUserBaseInfo userBaseInfo) {
        Intent intent = new Intent(context, UserHeadActivity.class);
        // A null argument becomes an empty object, so the extra is always present for initView to
        // read.
        if (userBaseInfo == null) {
            userBaseInfo = new VOUserBaseInfo();
        }
        intent.putExtra("key-bean", userBaseInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_head_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();

        // The received info goes to Clone on the field created at construction rather than
        // replacing the field.
        userBaseInfo.Clone((VOUserBaseInfo) getIntent().getSerializableExtra("key-bean"));
        setTitle(userBaseInfo.getUserShowName());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Built in code rather than in the layout, and added to flContainer only after it is
        // configured.
        ZoomImageView imageView = new ZoomImageView(this);
        // 设置底部滚动条
        imageView.setScrollBar(null);
        // 单击退出
        imageView.setOnViewTapListener((view, x, y) -> finish());
        // 加载图片
        SingletonImageViewExtensionsKt.displayImage(imageView, userBaseInfo.avatarUrl, null, null);

        mViewDataBinding.flContainer.addView(imageView);
    }
}
