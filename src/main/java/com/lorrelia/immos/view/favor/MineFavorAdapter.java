/*
 * Shows favourite items in a multi-type list adapter that picks one data-binding layout per item
 * type and binds the item into it. The constructor maps each type constant to a layout,
 * onCreateViewHolder sends unregistered types to the type-0 layout, and convert fills the binding
 * that matches the holder's view type. When neither constructor flag is set, each bind also
 * attaches a long-press popup menu, and the chosen entry is passed with the row's item to the
 * registered OnFavorListLongClickListener. setMultiSelect toggles a flag that convert reads on
 * every bind to show or hide each row's checkbox.
 */
package com.lorrelia.immos.view.favor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemFavorListAudioLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListCardLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListEmojiLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListFileLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListImageLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListLinkLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListLocationLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListTextLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListTransportMsgLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListUnknowLayoutBinding;
import com.lorrelia.immos.databinding.ItemFavorListVideoLayoutBinding;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

/**
 * Holders are typed as plain ViewDataBinding, so convert casts to the generated binding class for
 * the holder's view type.
 */
public class MineFavorAdapter extends BaseMultiItemQuickAdapter<FavoriteBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * These values are also FavoriteBean.collectType values, because FavoriteBean(VOFavoutites)
     * copies collectType into itemType, which the base adapter uses as the view type; AUDIO's 20
     * is also the value FavoriteBean.isAudio tests.
     */
    public static final int FAVOR_ITEM_TYPE_NONE = 0;                  // un know
    public static final int FAVOR_ITEM_TYPE_TEXT = 10;                  // text
    public static final int FAVOR_ITEM_TYPE_AUDIO = 20;                // audio
    public static final int FAVOR_ITEM_TYPE_IMAGE = 40;                // single image
    public static final int FAVOR_ITEM_TYPE_VIDEO = 30;                // single video
    public static final int FAVOR_ITEM_TYPE_FILE = 50;                    // file text
    public static final int FAVOR_ITEM_TYPE_MAP = 60;                    // map marker
    public static final int FAVOR_ITEM_TYPE_CARD = 70;                    // card user name and portrait
    public static final int FAVOR_ITEM_TYPE_EMOJI = 80;                    // emoji

    public static final int FAVOR_ITEM_TYPE_CHAT_LIST = 110;         // chat list
    public static final int FAVOR_ITEM_TYPE_LINK = 300;         // link
    /**
     * MUSIC and NOTES have no addItemType entry, so their rows are inflated from the type-0 layout
     * and bound by convert's default branch.
     */
    public static final int FAVOR_ITEM_TYPE_MUSIC = 500;              // music
    public static final int FAVOR_ITEM_TYPE_NOTES = 510;

    /**
     * Set only in the constructor; if either this or isOpenNewWindow is true, onBindViewHolder
     * attaches no long-press menu.
     */
    private boolean isOnlyShow = false;
    /**
     * Changed only by setMultiSelect and read by convert on each bind.
     */
    private boolean isMultiSelect = false;
    private boolean isOpenNewWindow = false;


    /**
     * The first argument becomes isOpenNewWindow and the second isOnlyShow, which is the reverse
     * of the field order.
     */
    public MineFavorAdapter(boolean isOpenNewWindow, boolean show) {

        isOnlyShow = show;
        this.isOpenNewWindow = isOpenNewWindow;

        // Every registered layout needs views with the ids item_m_f_contain and iv_selector_favor,
        // because onBindViewHolder and convert use them without null checks.
        addItemType(FAVOR_ITEM_TYPE_NONE, R.layout.item_favor_list_unknow_layout);
        addItemType(FAVOR_ITEM_TYPE_TEXT, R.layout.item_favor_list_text_layout);
        addItemType(FAVOR_ITEM_TYPE_AUDIO, R.layout.item_favor_list_audio_layout);
        addItemType(FAVOR_ITEM_TYPE_IMAGE, R.layout.item_favor_list_image_layout);
        addItemType(FAVOR_ITEM_TYPE_VIDEO, R.layout.item_favor_list_video_layout);

        addItemType(FAVOR_ITEM_TYPE_FILE, R.layout.item_favor_list_file_layout);
        addItemType(FAVOR_ITEM_TYPE_MAP, R.layout.item_favor_list_location_layout);
        addItemType(FAVOR_ITEM_TYPE_CARD, R.layout.item_favor_list_card_layout);
        addItemType(FAVOR_ITEM_TYPE_EMOJI, R.layout.item_favor_list_emoji_layout);
        addItemType(FAVOR_ITEM_TYPE_CHAT_LIST, R.layout.item_favor_list_transport_msg_layout);

        addItemType(FAVOR_ITEM_TYPE_LINK, R.layout.item_favor_list_link_layout);
    }

    /**
     * Example: viewType 500 (MUSIC) is not in the list, so the holder is inflated with the type-0
     * layout, but the holder keeps 500 as its view type, which is why convert's default branch
     * casts to the unknown binding.
     */
    @Override
    public BaseDataBindingHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // types without a dedicated layout fall back to the unknown layout
        return (BaseDataBindingHolder<ViewDataBinding>) super.onCreateViewHolder(parent, viewType == FAVOR_ITEM_TYPE_TEXT ||
                viewType == FAVOR_ITEM_TYPE_AUDIO ||
                viewType == FAVOR_ITEM_TYPE_VIDEO ||
                viewType == FAVOR_ITEM_TYPE_IMAGE ||
                viewType == FAVOR_ITEM_TYPE_FILE ||
                viewType == FAVOR_ITEM_TYPE_MAP ||
                viewType == FAVOR_ITEM_TYPE_CARD ||
                viewType == FAVOR_ITEM_TYPE_EMOJI ||
                viewType == FAVOR_ITEM_TYPE_CHAT_LIST ||
                viewType == FAVOR_ITEM_TYPE_LINK ? viewType : 0);
    }

    /**
     * This runs before super.onBindViewHolder, which calls convert; the builder and listener are
     * rebuilt on every bind and replace whatever a recycled view held.
     */
    @Override
    public void onBindViewHolder(@NonNull final BaseDataBindingHolder<ViewDataBinding> holder, int position) {
        if (!isOnlyShow && !isOpenNewWindow) {
            final View contain = holder.getView(R.id.item_m_f_contain);
            final XPopup.Builder builder = new XPopup.Builder(getContext())
                    .hasShadowBg(false) // 不要阴影背景
                    .watchView(contain);
            contain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    XPopup.fixLongClick(v);

                    String[] menuItems = new String[]{getContext().getString(R.string.favor_long_menu_transpond), getContext().getString(R.string.favor_long_menu_delete), getContext().getString(R.string.favor_long_menu_more)};

                    // The item is looked up by getLayoutPosition when pressed, not by the bound
                    // position. Audio items (collectType 20) get only the delete and more entries,
                    // without forward.
                    if (getData().get(holder.getLayoutPosition()).isAudio()) {
                        menuItems = new String[]{getContext().getString(R.string.favor_long_menu_delete), getContext().getString(R.string.favor_long_menu_more)};
                    }

                    if (builder != null) {
                        builder.isViewMode(true)
                                .asAttachList(menuItems,
                                        null,
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                if (longClickListener != null) {
                                                    longClickListener.onTransport(text, getData().get(holder.getLayoutPosition()));
                                                }
                                            }
                                        }).show();
                    }
                    // Returning true consumes the long press, so no click is performed afterwards.
                    return true;
                }
            });
        }

        super.onBindViewHolder(holder, position);
    }

    /**
     * Called from super.onBindViewHolder. It first syncs the selection checkbox with
     * isMultiSelect, then binds the item into the layout-specific binding.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, FavoriteBean item) {

        if (isMultiSelect) {
            // Visibility is written only when it differs, which avoids redundant updates on every
            // bind.
            if (holder.getView(R.id.iv_selector_favor).getVisibility() != View.VISIBLE) {
                holder.setVisible(R.id.iv_selector_favor, true);
            }
            // Example: in multi-select mode an item with isSelect true shows the checked drawable,
            // and false shows the unchecked one.
            holder.setImageResource(R.id.iv_selector_favor, item.isSelect ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
        } else {
            if (holder.getView(R.id.iv_selector_favor).getVisibility() != View.GONE) {
                holder.setGone(R.id.iv_selector_favor, true);
            }
            holder.setImageResource(R.id.iv_selector_favor, R.drawable.ic_check_box_unchecked);
            // Leaving multi-select clears isSelect on every item in setMultiSelect. This also
            // clears it for a bound row.
            if (item.isSelect) item.isSelect = false;
        }

        // The holder's view type is the item's itemType. The default branch is written first but
        // catches only types with no case, such as 0, MUSIC and NOTES, which matches the type-0
        // layout they were inflated with.
        switch (holder.getItemViewType()) {
            default:
                ItemFavorListUnknowLayoutBinding unKnowBinding = ((ItemFavorListUnknowLayoutBinding) holder.getDataBinding());
                // executePendingBindings applies the data at once rather than on the next frame,
                // so the row is filled before it is laid out.
                if (unKnowBinding != null) {
                    unKnowBinding.setData(item);
                    unKnowBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_TEXT:
                ItemFavorListTextLayoutBinding textLayoutBinding = ((ItemFavorListTextLayoutBinding) holder.getDataBinding());
                if (textLayoutBinding != null) {
                    // Text rows also pass getTextContent's result to the title view's setImageText
                    // before setData runs.
                    textLayoutBinding.tvMFTitle.setImageText(item.getTextContent());
                    textLayoutBinding.setData(item);
                    textLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_AUDIO:
                ItemFavorListAudioLayoutBinding audioLayoutBinding = ((ItemFavorListAudioLayoutBinding) holder.getDataBinding());
                if (audioLayoutBinding != null) {
                    audioLayoutBinding.setData(item);
                    audioLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_IMAGE:
                ItemFavorListImageLayoutBinding imageLayoutBinding = ((ItemFavorListImageLayoutBinding) holder.getDataBinding());
                if (imageLayoutBinding != null) {
                    imageLayoutBinding.setData(item);
                    imageLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_VIDEO:
                ItemFavorListVideoLayoutBinding videoLayoutBinding = ((ItemFavorListVideoLayoutBinding) holder.getDataBinding());
                if (videoLayoutBinding != null) {
                    videoLayoutBinding.setData(item);
                    videoLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_FILE:
                ItemFavorListFileLayoutBinding fileLayoutBinding = ((ItemFavorListFileLayoutBinding) holder.getDataBinding());
                if (fileLayoutBinding != null) {
                    fileLayoutBinding.setData(item);
                    fileLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_MAP:
                ItemFavorListLocationLayoutBinding mapLayoutBinding = ((ItemFavorListLocationLayoutBinding) holder.getDataBinding());
                if (mapLayoutBinding != null) {
                    mapLayoutBinding.setData(item);
                    mapLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_CARD:
                ItemFavorListCardLayoutBinding cardLayoutBinding = ((ItemFavorListCardLayoutBinding) holder.getDataBinding());
                if (cardLayoutBinding != null) {
                    cardLayoutBinding.setData(item);
                    cardLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_EMOJI:
                ItemFavorListEmojiLayoutBinding emojiLayoutBinding = ((ItemFavorListEmojiLayoutBinding) holder.getDataBinding());
                if (emojiLayoutBinding != null) {
                    emojiLayoutBinding.setData(item);
                    emojiLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_CHAT_LIST:
                ItemFavorListTransportMsgLayoutBinding forLayoutBinding = ((ItemFavorListTransportMsgLayoutBinding) holder.getDataBinding());
                if (forLayoutBinding != null) {
                    forLayoutBinding.setData(item);
                    forLayoutBinding.executePendingBindings();
                }
                break;
            case FAVOR_ITEM_TYPE_LINK:
                ItemFavorListLinkLayoutBinding linkLayoutBinding = ((ItemFavorListLinkLayoutBinding) holder.getDataBinding());
                if (linkLayoutBinding != null) {
                    linkLayoutBinding.setData(item);
                    linkLayoutBinding.executePendingBindings();
                }
                break;

        }
    }

    /**
     * Null until setOnFavorLongClickListener is called.
     */
    private OnFavorListLongClickListener longClickListener;

    public void setOnFavorLongClickListener(OnFavorListLongClickListener listener) {
        longClickListener = listener;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    /**
     * Toggles the mode instead of setting it. Example: off to on shows checkboxes with any
     * existing selections; on to off first clears isSelect on every item, so re-entering starts
     * empty. notifyDataSetChanged then rebinds all rows.
     */
    public void setMultiSelect() {
        isMultiSelect = !isMultiSelect;
        if (!isMultiSelect) {
            for (FavoriteBean bean : getData()) {
                bean.isSelect = false;
            }
        }
        notifyDataSetChanged();
    }
}
