/*
 * Binds image favourite rows (type 40), sizing the IMImage view from the image's stored width and
 * height before setting the binding data. Tall images are capped at 80% of the display height, and
 * wide or square ones at the display width minus 32 dp. Any side that is scaled down is kept at
 * least 20% of the display width.
 */
package com.lorrelia.immos.view.favor.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseDataBindingItemProvider;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewImgLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMImage;

import org.jetbrains.annotations.NotNull;

public class ItemFavorDetailPreviewImgProvider extends BaseDataBindingItemProvider<FavoriteBean, ItemFavorDetailPreviewImgLayoutBinding> {

    @Override
    public void convert(BaseViewHolder helper, FavoriteBean item) {
        ItemFavorDetailPreviewImgLayoutBinding binding = (ItemFavorDetailPreviewImgLayoutBinding) helper.getBinding();
        if (binding != null) {
            IMImage iMImage = helper.getView(R.id.iv_f_d_c_image);
            ViewGroup.LayoutParams lp = iMImage.getLayoutParams();
            int sWidth = UIUtils.getDisplayWidth(getContext());
            int sHeight = Math.round(UIUtils.getDisplayHeight() * 0.8f);
            int sWidthMax = sWidth - UIUtils.dip2Px(32);
            int miniSide = Math.round(sWidth * 0.2f);
            // A stored width or height of 0 is replaced by miniSide, so the ratio below never
            // divides by zero; a 0 x 0 image becomes a miniSide square.
            float imgWidth = item.getBodyItem().getMsgImage().width == 0 ? miniSide : item.getBodyItem().getMsgImage().width;
            float imgHeight = item.getBodyItem().getMsgImage().height == 0 ? miniSide : item.getBodyItem().getMsgImage().height;
            float scaleRatio = imgWidth / imgHeight;
            float width, height;
            // A square image is not narrower than it is tall, so it takes the landscape branch.
            if (imgWidth < imgHeight) {
                //竖图
                if (imgHeight > sHeight) {
                    height = sHeight;
                    width = scaleRatio * height;
                    width = width < miniSide ? miniSide : width;
                } else {
                    // -1 and -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT, so
                    // portrait images within the height cap fill the width and take their height
                    // from content.
                    width = -1;
                    height = -2;
                }
            } else {
                //横图
                if (imgWidth > sWidthMax) {
                    // Example: if sWidthMax is 984, a 2000 x 1000 image has ratio 2 and gets width
                    // 984 and height 984 / 2 = 492.
                    width = sWidthMax;
                    height = width / scaleRatio;
                    height = height < miniSide ? miniSide : height;
                } else {
                    width = imgWidth;
                    height = width / scaleRatio;
                }
            }
            lp.width = (int) width;
            lp.height = (int) height;
            iMImage.setLayoutParams(lp);
            binding.setData(item);
            binding.executePendingBindings();
        }
    }

    @Override
    public ItemFavorDetailPreviewImgLayoutBinding onCreateDataBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent, int viewType) {
        return ItemFavorDetailPreviewImgLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    public int getItemViewType() {
        // FavorDetailActivity opens the image preview when a row of this type is clicked.
        return 40;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_favor_detail_preview_img_layout;
    }
}
