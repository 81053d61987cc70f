/*
 * Shows an attached popup with one text entry for switching maps. The position given at
 * construction selects the entry's label in onCreate. Tapping the entry reports the opposite index
 * through the callback and then dismisses the popup.
 */
package com.lorrelia.immos.view.location.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lorrelia.immos.R;

/**
 * 切换地图
 */
public class LocationChangedMapPopup extends AttachPopupView {
    private LocationChangedMapInterface callback;
    private int position;

    public LocationChangedMapPopup(Context context, int position, LocationChangedMapInterface callback) {
        super(context);
        this.position = position;
        this.callback = callback;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_locationSend_mapChanged) {
                if (callback != null) {
                    // Flips the index: 0 yields 1, and any other value, not only 1, yields 0.
                    callback.changedMap((position == 0) ? 1 : 0);
                }
            }
            dismissPopup();
        }
    };

    /**
     * 显示位置的时候点击切换地图
     */
    public interface LocationChangedMapInterface {
        void changedMap(int position);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tv_locationSend_mapChanged);
        textView.setOnClickListener(onClickListener);
        // Position 0 labels the entry with the google string, and any other position uses the amap
        // string.
        if (position == 0) {
            textView.setText(getContext().getResources().getString(R.string.str_location_send_map_changed_google));
        } else {
            textView.setText(getContext().getResources().getString(R.string.str_location_send_map_changed_amap));
        }
    }

    private void dismissPopup() {
        this.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_location_changed_map;
    }

}
