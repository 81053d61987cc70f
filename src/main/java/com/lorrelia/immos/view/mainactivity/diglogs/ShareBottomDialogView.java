/*
 * A popup that shows a share image with four share targets and a cancel button. Each share button
 * reports its index, 0 to 3, to the callback, and every button then dismisses the popup.
 * ButterKnife fills ivShare and routes the clicks, and onCreate places the bitmap into the image
 * view.
 */
package com.lorrelia.immos.view.mainactivity.diglogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;

public class ShareBottomDialogView extends BasePopupView implements View.OnClickListener {

    @BindView(R.id.iv_share_code)
    ImageView ivShare;
    private SimpleCallback<Integer> callback;
    private Bitmap bitmap;

    public ShareBottomDialogView(@NonNull Context context, Bitmap bitmap,SimpleCallback<Integer> callback) {
        super(context);
        this.callback = callback;
        this.bitmap = bitmap;
        // Runs the generated ShareBottomDialogView_ViewBinding, which fills ivShare and sends the
        // five button clicks to onClick.
        ButterKnife.bind(this);
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        ivShare.setImageBitmap(bitmap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the popup's reference to the bitmap once the popup is destroyed.
        bitmap = null;
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_bottom_share_layout;
    }

    @OnClick({R.id.tv_share1, R.id.tv_share2, R.id.tv_share3,R.id.tv_share4, R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        // Maps each share button to the index passed to the caller. Cancel reports nothing, so the
        // callback is never invoked for it.
        switch (view.getId()) {
            case R.id.tv_share1:
                callback.onResult(0);
                break;
            case R.id.tv_share2:
                callback.onResult(1);
                break;
            case R.id.tv_share3:
                callback.onResult(2);
                break;
            case R.id.tv_share4:
                callback.onResult(3);
                break;
            case R.id.tv_cancel:
                break;
        }
        // Reached for every button, so each click closes the popup.
        dismiss();
    }


}
