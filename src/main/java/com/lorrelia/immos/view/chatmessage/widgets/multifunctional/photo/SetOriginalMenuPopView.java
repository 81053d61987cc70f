package com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.huantansheng.easyphotos.setting.Setting;
import com.lxj.xpopup.core.AttachPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopPhotoSetOriginalLayoutBinding;

/**
 * Menu under the album's "more" button with one switch: send the picked photos as originals
 * (uncompressed). The choice is kept in the album setting (Setting.selectedOriginal), which the
 * album reads when it hands the photos back.
 */
public class SetOriginalMenuPopView extends AttachPopupView {

    public SetOriginalMenuPopView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_photo_set_original_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopPhotoSetOriginalLayoutBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        binding.cbOriginal.setChecked(Setting.selectedOriginal);
        binding.cbOriginal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Setting.selectedOriginal = isChecked;
            dismiss();
        });
    }
}
