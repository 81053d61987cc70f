/*
 * Pops up a list of login records from which the user picks one and confirms it. show2 builds the
 * XPopup dialog around a new instance. The constructor stores the callback and list and binds the
 * views, and onCreate fills a LoginRecordAdapter and tracks the tapped row in strSelect. Confirm
 * passes strSelect to the callback and dismisses, while cancel only dismisses.
 */
package com.lorrelia.immos.view.login.loginRecord;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class LoginRecordDialogView extends BasePopupView implements View.OnClickListener {
    @BindView(R.id.rv_login_record)
    RecyclerView recyclerView;
    /**
     * Receives the chosen record on confirm; when it is null, confirm just closes the dialog.
     */
    private SimpleCallback<String> callback;
    private List<String> datas = new ArrayList<>();

    public LoginRecordDialogView(Context context, SimpleCallback<String> callback,  List<String> datas) {
        super(context);
        this.callback = callback;
        this.datas = datas;
        // Binds recyclerView and the two button clicks to this view, so onCreate and onClick can
        // use them.
        ButterKnife.bind(this);
    }

    /**
     * Record from the last tapped row; it is read only when confirm is pressed.
     */
    private String strSelect = "";

    @Override
    protected void onCreate() {
        super.onCreate();
        LoginRecordAdapter adapter = new LoginRecordAdapter();
        adapter.setList(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is read from the list passed in, by adapter position.
                strSelect = datas.get(position);
                view.setBackgroundResource(R.drawable.shape_bt_r8_green53);
                //去掉其他部分选中
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    View item = adapter.getViewByPosition(i, R.id.cl_lr_item_contain);
                    if (i != position && item != null) {
                        if (i == 0) {
                            if (adapter.getItemCount() == 1) {
                                item.setBackgroundResource(R.drawable.shape_write_radius12_bg);
                            } else {
                                item.setBackgroundResource(R.drawable.shape_write_top_radius12_bg);
                            }
                        } else if (i == adapter.getItemCount() - 1) {
                            item.setBackgroundResource(R.drawable.shape_write_bottom_radius12_bg);
                        } else {
                            item.setBackgroundResource(R.color.colorWhite);
                        }
                    }
                }
                L.e(" onItemClick >> str = " + strSelect);
            }
        });
    }

    @OnClick({R.id.btn_lr_confirm, R.id.btn_lr_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_lr_confirm:
            case R.id.btn_lr_cancel:
                // Both ids reach here, but only confirm reports the selection.
                if (view.getId() == R.id.btn_lr_confirm) {
                    if (callback!=null)callback.onResult(strSelect);
                }
                dismiss();
                break;
            default:
                return;
        }
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.login_record_popup_view_layout2;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Builds and shows a new dialog on each call: it can be dragged, has no open animation, dims
     * the screen behind it, closes on back or an outside tap, and is destroyed when dismissed.
     * Call show2 again rather than reshowing the returned view.
     */
    public static BasePopupView show2(Context context, SimpleCallback<String> callback, List<String> datas) {
        return new XPopup.Builder(context)
                .enableDrag(true).isViewMode(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new LoginRecordDialogView(context, callback, datas))
                .show();
    }
}
