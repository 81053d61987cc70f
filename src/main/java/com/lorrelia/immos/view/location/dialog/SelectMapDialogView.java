/*
 * Shows a two-entry map picker with check marks and a cancel entry, with its views bound through
 * ButterKnife in the constructor. mapType orders the two labels in onCreate and decides the value
 * handed to the callback. Tapping an entry only moves the check mark, and the result is delivered
 * when the cancel entry is tapped.
 */
package com.lorrelia.immos.view.location.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;

/**
 * 在上方堆叠的 dialog
 */
public class SelectMapDialogView extends BasePopupView implements View.OnClickListener {
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.iv_checked0)
    ImageView ivCheck0;
    @BindView(R.id.iv_checked1)
    ImageView ivCheck1;

    /**
     * Default order, which onCreate replaces with an order chosen from mapType.
     */
    private int[] strings = {R.string.str_location_send_map_changed_amap, R.string.str_location_send_map_changed_google};
    private SimpleCallback<Integer> callback;
    private int mapType = 0;

    public SelectMapDialogView(Context context, SimpleCallback<Integer> callback, int mapType) {
        super(context);
        this.callback = callback;
        this.mapType = mapType;
        ButterKnife.bind(this);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_bottom_select_map_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // mapType 1 puts the google string in the first entry, and every other value puts the amap
        // string first.
        if (mapType == 1) {
            strings = new int[]{R.string.str_location_send_map_changed_google, R.string.str_location_send_map_changed_amap};
        } else {
            strings = new int[]{R.string.str_location_send_map_changed_amap, R.string.str_location_send_map_changed_google};
        }
        tvItem0.setText(getContext().getString(strings[0]));
        tvItem1.setText(getContext().getString(strings[1]));
    }

    @OnClick({R.id.tv_item0, R.id.tv_item1, R.id.tv_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_item0:
                ivCheck0.setVisibility(VISIBLE);
                ivCheck1.setVisibility(GONE);
                break;
            case R.id.tv_item1:
                ivCheck1.setVisibility(VISIBLE);
                ivCheck0.setVisibility(GONE);
                break;
            case R.id.tv_cancel:
                int type = mapType;
                // The result depends only on which check mark shows. With item 0 checked it is
                // mapType; otherwise mapType 1 gives 2 and any other value gives 1, so mapType 0
                // with item 1 checked sends 1.
                if (ivCheck0.getVisibility() == VISIBLE) {
                    type = mapType;
                } else {
                    // the other entry was picked
                    type = (mapType == 1) ? 2 : 1;
                }
                dismiss();
                callback.onResult(type);
                // The callback is cleared after one delivery, so the dialog keeps no reference to
                // its caller.
                callback = null;
                break;
        }
    }

}
