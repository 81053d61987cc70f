/*
 * Renders the rows of the forward-to-session picker from ForwardBean items, using two row kinds:
 * type 10 for section titles and type 20 for selectable contacts. convert binds a full row; while
 * a search key is set, it highlights matches in the title and subtitle, and it shapes each content
 * row's background from its backgroundType. convertSelectView handles the lighter payload refresh
 * that only updates the checkbox. setSearchKey must be called before rows are bound for
 * highlighting to take effect.
 */
package com.lorrelia.immos.view.picks.transpond.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.adapter.BaseRefreshSelectAdapter;
import com.lorrelia.immos.databinding.FragmentTranspondObjectChatItemContentBinding;
import com.lorrelia.immos.databinding.FragmentTranspondObjectChatItemTitleBinding;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;

import java.util.List;

/**
 * Each holder wraps a ViewDataBinding, which is cast to the title or content binding class
 * according to the row's view type.
 */
public class ForwardSessionAdapter extends BaseRefreshSelectAdapter<ForwardBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * Current search text; null or empty means normal display with no highlighting and no
     * subtitle.
     */
    private String searchKey;
    /**
     * Whether content rows show their checkbox; fixed for the adapter's life by the constructor.
     */
    private boolean isSelect = true;

    public ForwardSessionAdapter(boolean isSelect) {
        this.isSelect = isSelect;
        // View type 10 must match the item type a ForwardBean reports for title rows, and 20 (the
        // ForwardBean default) for contact rows; any other type has no layout registered here.
        addItemType(10, R.layout.fragment_transpond_object_chat_item_title);
        addItemType(20, R.layout.fragment_transpond_object_chat_item_content);
    }

    /**
     * Full bind for a row; a type without a case is left unbound.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> helper, ForwardBean transpondObject) {
        switch (helper.getItemViewType()) {
            case 10: {
                FragmentTranspondObjectChatItemTitleBinding binding = (FragmentTranspondObjectChatItemTitleBinding) helper.getDataBinding();
                if (binding != null) {
                    binding.setTranspondObject(transpondObject);
                    binding.executePendingBindings();
                }
                break;
            }
            case 20: {
                FragmentTranspondObjectChatItemContentBinding binding = (FragmentTranspondObjectChatItemContentBinding) helper.getDataBinding();
                if (binding != null) {
                    // Set on every bind, because recycled holders may come from an adapter state
                    // with a different isSelect.
                    binding.cbTranspondObjectChatItemContent.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                    binding.setTranspondObject(transpondObject);

                    // Picks the avatar fallback shown when the head image fails to load: a user
                    // placeholder for one-to-one chats, a group placeholder otherwise.
                    if (transpondObject.isP2P)
                        binding.ivTranspondObjectChatItemContentHead.setDrawError(AppCompatResources.getDrawable(getContext(),
                                R.drawable.av_user_null));
                    else
                        binding.ivTranspondObjectChatItemContentHead.setDrawError(AppCompatResources.getDrawable(getContext(),
                                R.drawable.ic_group_default));

                    // Search mode: the title and subtitle are highlighted against the parsed key
                    // instead of being shown as plain text.
                    if (!TextUtils.isEmpty(searchKey)) {
                        // A null result means the key gives nothing to match, so neither text is
                        // colored below.
                        STKeyBean stKeyBean = LanguageUtils.getSTKeyBeanByKey(searchKey);
                        if (stKeyBean != null) {
                            UIUtils.setAppointTextColor(getContext(), binding.tvItemSearchTitle,
                                    transpondObject.getDisplayName(), stKeyBean, R.color.green53);
                        }
                        //副标题
                        String searchShowText = transpondObject.getSearchShowText();
                        // Hides the subtitle when there is no text, or when a parsed key exists
                        // but the subtitle does not contain it; for example, with key "ann" a
                        // nickname "Anna" stays visible and "Bob" is hidden.
                        helper.setGone(R.id.tv_item_search_desc, TextUtils.isEmpty(searchShowText)
                                || (stKeyBean != null && !stKeyBean.beContains(searchShowText)));
                        // A positive prefix is used as a string resource id with the subtitle as
                        // its format argument, so it is applied after the visibility check, which
                        // tests the raw text.
                        if (transpondObject.getSPrefix() > 0) {
                            searchShowText = getContext().getString(transpondObject.getSPrefix(), searchShowText);
                        }
                        if (stKeyBean != null) {
                            UIUtils.setAppointTextColor(getContext(), binding.tvItemSearchDesc, searchShowText,
                                    stKeyBean, R.color.green53);
                        }

                    } else {
                        // Outside search mode, plain text replaces any highlighted spans left on a
                        // recycled view, and the subtitle is always hidden.
                        helper.setText(R.id.tv_item_search_title, transpondObject.getDisplayName());
                        helper.setGone(R.id.tv_item_search_desc, true);
                    }

                    // Shapes the row by its place in a card: 0 uses the top-rounded drawable with
                    // a divider, 1 plain white with a divider, 2 bottom-rounded with no divider,
                    // and 3 fully rounded with no divider for a lone row.
                    switch (transpondObject.backgroundType) {
                        case 0: {
                            binding.lineTranspondObjectChatItemContent.setVisibility(View.VISIBLE);
                            binding.clTranspondObjectChatItemContent.
                                    setBackgroundResource(R.drawable.shape_write_top_radius12_bg);
                            break;
                        }
                        case 1: {
                            binding.lineTranspondObjectChatItemContent.setVisibility(View.VISIBLE);
                            binding.clTranspondObjectChatItemContent.
                                    setBackgroundResource(R.color.colorWhite);
                            break;
                        }
                        case 2: {
                            binding.lineTranspondObjectChatItemContent.setVisibility(View.GONE);
                            binding.clTranspondObjectChatItemContent.
                                    setBackgroundResource(R.drawable.shape_write_bottom_radius12_bg);
                            break;
                        }
                        case 3: {
                            binding.lineTranspondObjectChatItemContent.setVisibility(View.GONE);
                            binding.clTranspondObjectChatItemContent.
                                    setBackgroundResource(R.drawable.shape_write_radius12_bg);
                            break;
                        }
                    }

                    // Applies the bound bean to the views now, not on the next frame, so a
                    // recycled row never briefly shows the previous item.
                    binding.executePendingBindings();
                }
                break;
            }
        }

    }

    /**
     * Payload path reached when the fragments call notifyItemChangedSelect; it updates only the
     * checkbox instead of rebinding the whole row.
     */
    @Override
    protected void convertSelectView(BaseDataBindingHolder<ViewDataBinding> holder, ForwardBean bean, List<?> payloads) {
        super.convertSelectView(holder, bean, payloads);
        // Only contact rows have a checkbox; title rows are skipped.
        if (holder.getItemViewType() == 20) {
            FragmentTranspondObjectChatItemContentBinding binding = (FragmentTranspondObjectChatItemContentBinding) holder.getDataBinding();
            if (binding != null) {
                binding.cbTranspondObjectChatItemContent.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                // The checkbox mirrors the bean's isSelected, which the fragments set before
                // requesting this refresh.
                binding.cbTranspondObjectChatItemContent.setChecked(bean.isSelected);
            }
        }
    }

    /**
     * Affects only rows bound after this call; visible rows keep their old highlighting until they
     * are rebound.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
