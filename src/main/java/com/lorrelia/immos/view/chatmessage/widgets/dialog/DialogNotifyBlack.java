/*
 * Popup attached to an anchor view that shows a title, a subtitle and an action button, slides in
 * from the top and reports which control was tapped. The constructor is private, so callers go
 * through the static show, which configures the XPopup builder. ButterKnife binds the views in
 * addInnerContent. onCreate then replaces the layout's texts with any non-empty arguments, and
 * onClick dismisses before calling the listener. Because the popup is destroyed on dismiss,
 * onDestroy drops the listener reference.
 */
package com.lorrelia.immos.view.chatmessage.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;

public class DialogNotifyBlack extends AttachPopupView {

    @BindView(R.id.tv_d_notify1)
    TextView tvTitle;

    @BindView(R.id.tv_d_notify2)
    TextView tvTitleSub;

    @BindView(R.id.tv_go_open_notify_set)
    TextView tvBtSet;

    private OnNotifyDialogListener listener;

    private String title,titleSub,btText;


    /**
     * Only stores the texts and listener; the views do not exist until addInnerContent binds them.
     */
    private DialogNotifyBlack(@NonNull Context context,String title,String titleSub,String btText,OnNotifyDialogListener listener) {
        super(context);
        this.title=title;
        this.titleSub=titleSub;
        this.btText=btText;
        this.listener=listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding happens after super has added the implementation layout, and onCreate and
        // onClick rely on the fields it fills.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_black_notify_layout;
    }


    @Override
    protected boolean isShowUpToTarget() {
        return false;
    }

    @Override
    protected int getPopupWidth() {
        // The popup spans the full display width.
        return UIUtils.getDisplayWidth(getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A null or empty argument leaves the text defined in dialog_black_notify_layout
        // unchanged.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(titleSub)){
            tvTitleSub.setText(titleSub);
        }
        if(!TextUtils.isEmpty(btText)){
            tvBtSet.setText(btText);
        }
    }


    public static BasePopupView show(Context context, View v,String title,String titleSub,String btText, OnNotifyDialogListener listener) {

        // A touch outside dismisses the popup without reaching onClick, so neither listener method
        // runs in that case. The popup sits 10 dp off the anchor vertically and has no dimmed
        // background.
        return new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .offsetY(UIUtils.dip2Px(10))
                .isDestroyOnDismiss(true)
                .atView(v)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .hasShadowBg(false)
                .asCustom(new DialogNotifyBlack(context,title,titleSub,btText,listener))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the null check in onClick, so a click handled after destruction calls
        // nothing.
        this.listener = null;
    }


    @OnClick({R.id.tv_go_open_notify_set, R.id.iv_d_notify_close})
    public void onClick(View view) {
        // Both controls dismiss the popup, even with no listener. After that, the set button maps
        // to onConfirm and the close icon maps to onDismiss.
        dismiss();
        if (listener == null) return;
        switch (view.getId()){
            case R.id.tv_go_open_notify_set:
                listener.onConfirm();
                break;
            case R.id.iv_d_notify_close:
                listener.onDismiss();
                break;
        }
    }

    public interface OnNotifyDialogListener {
        void onConfirm();      //确定
        void onDismiss();  //不响应确定

    }

}
