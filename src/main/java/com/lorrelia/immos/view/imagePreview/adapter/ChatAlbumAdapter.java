/*
 * RecyclerView adapter for an album list that mixes title rows and media rows. Each
 * ChatAlbumBean's item type picks one of the two layouts registered in the constructor. convert
 * then hands the bean to that layout's data-binding object.
 */
package com.lorrelia.immos.view.imagePreview.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemRvChatAlbumLayoutBinding;
import com.lorrelia.immos.databinding.ItemRvChatAlbumTitleLayoutBinding;
import com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean;
import com.sj.base_core.util.L;

public class ChatAlbumAdapter extends BaseMultiItemQuickAdapter<ChatAlbumBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * These values must match what ChatAlbumBean.getItemType returns for title and media rows.
     */
    public static final int CHAT_ALBUM_TITLE_TYPE = 1;
    public static final int CHAT_ALBUM_ITEM_TYPE = 0;

    public ChatAlbumAdapter() {
        addItemType(CHAT_ALBUM_TITLE_TYPE, R.layout.item_rv_chat_album_title_layout);
        addItemType(CHAT_ALBUM_ITEM_TYPE, R.layout.item_rv_chat_album_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, ChatAlbumBean item) {
        switch (item.getItemType()) {
            case CHAT_ALBUM_TITLE_TYPE:
                ItemRvChatAlbumTitleLayoutBinding vhBinding1 = (ItemRvChatAlbumTitleLayoutBinding) holder.getDataBinding();
                // When the holder has no binding, the row is left unbound rather than failing.
                if (vhBinding1 != null) {
                    vhBinding1.setData(item);
                    vhBinding1.executePendingBindings();
                }
                break;
            case CHAT_ALBUM_ITEM_TYPE:
                // Media rows need a non-null getThumbInfo, or this log line throws.
                L.e("图片地址："+item.getThumbInfo().getThumbUrl() +"   是否是视频："+item.getThumbInfo().isVideo() +"   缓存地址："+item.getThumbInfo().getCacheFolder());
                ItemRvChatAlbumLayoutBinding vhBinding = (ItemRvChatAlbumLayoutBinding) holder.getDataBinding();
                if (vhBinding != null) {
                    vhBinding.setData(item);
                    vhBinding.executePendingBindings();
                }
                break;
        }
    }

    /**
     * True when the row at this data position is a title row.
     */
    public boolean isTitlePosition(int position) {
        return getItem(position).getItemType() == CHAT_ALBUM_TITLE_TYPE;
    }
}
