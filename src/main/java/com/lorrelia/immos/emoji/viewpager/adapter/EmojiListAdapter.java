/*
 * Grid adapter for one emoji list that draws title rows, single emojis and packed emoji items
 * through data binding, with one layout per item type. During drag selection it highlights the
 * touched cell and opens an EmojiEditPopView above it. The popup's choice goes to the listener set
 * by setOnEmojiPopViewClickListener. posHis and popupView remember the last highlighted position
 * and the open popup, so a new popup first clears the old one.
 */
package com.lorrelia.immos.emoji.viewpager.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.FragmentEmojiListItemBinding;
import com.lorrelia.immos.databinding.ItemEmojiImageViewBinding;
import com.lorrelia.immos.databinding.ItemEmojiTitleBinding;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.emoji.emojimanager.EmojiManager;
import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;
import com.lorrelia.immos.emoji.viewpager.widgets.EmojiEditPopView;
import com.sj.base_core.util.L;

public class EmojiListAdapter extends BaseMultiItemQuickAdapter<IEmojiItemBean, BaseViewHolder> {
    private EmojiEditPopView.OnSelectListener mSelectListener;
    /**
     * Grid column count; a value of zero or less turns off the column-edge check in
     * showOperatePopView, so popups are never centered.
     */
    private int mAdapterSpanSize = -1;
    /**
     * Adapter position last highlighted; its background is restored when the next popup replaces
     * the current one.
     */
    private int posHis = -1;

    private BasePopupView popupView;


    public EmojiListAdapter(int mAdapterSpanSize) {
        this.mAdapterSpanSize = mAdapterSpanSize;
        addItemType(IEmojiItemBean.EMOJI_ITEM_TYPE_TITLE, R.layout.item_emoji_title);
        addItemType(IEmojiItemBean.EMOJI_ITEM_TYPE_DEFAULT, R.layout.item_emoji_image_view);
        addItemType(IEmojiItemBean.EMOJI_ITEM_TYPE_PACKED, R.layout.fragment_emoji_list_item);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int i) {
        // Creates the binding once per holder so convert can fetch it with holder.getBinding().
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, IEmojiItemBean item) {
        switch (holder.getItemViewType()) {
            case IEmojiItemBean.EMOJI_ITEM_TYPE_TITLE:
                // Each binding cast matches the layout registered for that type in the
                // constructor.
                ItemEmojiTitleBinding titleBinding = (ItemEmojiTitleBinding) holder.getBinding();
                titleBinding.setBean(item);
                // executePendingBindings applies the bean now instead of on the next frame, so a
                // recycled cell does not briefly show old data.
                titleBinding.executePendingBindings();
                break;
            case IEmojiItemBean.EMOJI_ITEM_TYPE_DEFAULT:
                ItemEmojiImageViewBinding itemCategoryBinding = (ItemEmojiImageViewBinding) holder.getBinding();
                // The drawable is looked up by the item's main id; no binding variable is set for
                // this layout.
                itemCategoryBinding.ivEmojiPic.setImageDrawable(EmojiManager.getDrawable(getContext(), item.getMainId()));
                itemCategoryBinding.executePendingBindings();
                break;
            case IEmojiItemBean.EMOJI_ITEM_TYPE_PACKED:
                FragmentEmojiListItemBinding binding = (FragmentEmojiListItemBinding) holder.getBinding();
                // Items of this type must be EmojiPackItemBean, or the cast fails.
                EmojiPackItemBean packItemBean = (EmojiPackItemBean) item;
                binding.setBean(packItemBean);
                binding.executePendingBindings();
                break;

        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
    }

    public void selectRangeChange(int start, int end, int currPos, boolean isInit) {
        // Only currPos is used: each selection change reopens the popup at that position.
        L.e("选择位置 start=" + start + " currPos=" + currPos + " end=" + end);
        showOperatePopView(currPos);
    }

    public void setItemBg(int position) {
        // Position 0 is skipped; in EmojiFragment that slot holds the recent-emoji header. Any
        // other cell gets its normal background back.
        if (position > 0) {
            View vt = getViewByPosition(position, R.id.cl_emoji_container);
            if (vt != null)
                vt.setBackgroundResource(R.drawable.shape_radius5_primary);
        }
    }

    private void showOperatePopView(int anchorPos) {


        // Restores the previous cell's background and closes its popup before anchoring a new one.
        if (popupView != null) {
            View vt = getViewByPosition(posHis, R.id.cl_emoji_container);
            if (vt != null)
                vt.setBackgroundResource(R.drawable.shape_radius5_primary);
            popupView.dismiss();
        }

        this.posHis = anchorPos;
        View anchorView = getViewByPosition(anchorPos, R.id.cl_emoji_container);
        // A cell scrolled off screen has no view, so it gets no pressed background.
        if (anchorView != null) {
            anchorView.setBackgroundResource(R.drawable.shape_radius5_press);
        }

        XPopup.Builder builder = new XPopup.Builder(getContext()).hasShadowBg(false);

        // data position without header views
        int dataPos = anchorPos - getHeaderLayoutCount();
        // The cast holds only for packed items; EmojiFragment starts drag selection only from
        // those.
        EmojiPackItemBean packItemBean = (EmojiPackItemBean) getItem(dataPos);

        boolean isCenter = false;
        if (mAdapterSpanSize > 0) {
            // Centered unless the cell is in the first or last column. With span 5, dataPos 2
            // gives 3%5 and 2%5 both nonzero, so it is centered; dataPos 4 gives 5%5==0 and
            // dataPos 5 gives 5%5==0, so neither is centered.
            isCenter = !((dataPos + 1) % mAdapterSpanSize == 0 || dataPos % mAdapterSpanSize == 0);
        }
        // Destroyed on dismiss, so each selection builds a fresh popup, which receives the adapter
        // position and the stored listener.
        popupView = builder.isDestroyOnDismiss(true)
                .isViewMode(true)
                .atView(anchorView)
                .popupPosition(PopupPosition.Top)
                .offsetY(10)
                .isCenterHorizontal(isCenter)
                .asCustom(new EmojiEditPopView(getContext(), packItemBean, anchorPos, mSelectListener));
        popupView.show();
    }


    public void setOnEmojiPopViewClickListener(EmojiEditPopView.OnSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

}
