/*
 * Shows a bottom-sheet complaint picker. show builds an XPopup around a BottomDialogView, which
 * fills a list with eight reason rows and displays them through ComplaintAdapter. Tapping a row
 * flips its selected flag and redraws it. The send button reports the position of the first
 * selected reason to the caller's callback, and the close icon dismisses the sheet. That list is
 * the one piece of state shared by the click handlers and the adapter.
 */
package com.lorrelia.immos.view.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.view.model.ListItemBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintDialog {


    /**
     * The popup can be dragged, or tapped outside, to dismiss, and it is destroyed on dismiss, so
     * each call creates a fresh view with a fresh list.
     */
    public static BasePopupView show(Context context, SimpleCallback<Integer> complaintCallback) {
        return new XPopup.Builder(context)
                .enableDrag(true)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BottomDialogView(context, complaintCallback)).show();
    }

    public static class BottomDialogView extends BottomPopupView implements View.OnClickListener {
        @BindView(R.id.rv_cm)
        RecyclerView recyclerView;
        private ComplaintAdapter adapter;
        /**
         * Reason rows in display order; the item positions 0 to 7 match the indexes, so an adapter
         * position indexes straight into it.
         */
        private List<ListItemBean> list = new ArrayList<>();
        private SimpleCallback<Integer> callback;

        public BottomDialogView(@NonNull Context context, SimpleCallback<Integer> callback) {
            super(context);
            this.callback = callback;
        }

        @Override
        protected void addInnerContent() {
            super.addInnerContent();
            Context context = getContext();
            // Binding must follow super.addInnerContent, which adds the layout from
            // getImplLayoutId; before that, rv_cm and the click views cannot be found.
            ButterKnife.bind(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ComplaintAdapter();
            list.add(new ListItemBean(0, context.getString(R.string.comlaint_reason0)));
            list.add(new ListItemBean(1, context.getString(R.string.comlaint_reason1)));
            list.add(new ListItemBean(2, context.getString(R.string.comlaint_reason2)));
            list.add(new ListItemBean(3, context.getString(R.string.comlaint_reason3)));
            list.add(new ListItemBean(4, context.getString(R.string.comlaint_reason4)));
            list.add(new ListItemBean(5, context.getString(R.string.comlaint_reason5)));
            list.add(new ListItemBean(6, context.getString(R.string.comlaint_reason6)));
            list.add(new ListItemBean(7, context.getString(R.string.comlaint_reason7)));
            adapter.setList(list);
            // Each tap toggles between 0 and 1, so several reasons can be selected at once, and
            // only the tapped row is rebound.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                //修改状态
                list.get(position).setSwitchStatus(list.get(position).getSwitchStatus() == 0 ? 1 : 0);
                adapter1.notifyItemChanged(position);
            });
            // The footer is inflated with no parent and appended below the reason rows.
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_comlaint_foot_layout, null);
            adapter.addFooterView(inflate);
            recyclerView.setAdapter(adapter);
        }

        @Override
        @OnClick({R.id.iv_close_cm, R.id.tv_agree_send})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_close_cm:
                    dismiss();
                    break;
                case R.id.tv_agree_send:
                    // Example: with reasons 2 and 5 selected, the loop keeps them in list order
                    // and the callback receives 2. With none selected it receives 0, and the sheet
                    // is not dismissed here either way.
                    List<ListItemBean> selectedList = new ArrayList<>();
                    for (ListItemBean bean : list) {
                        if (bean.getSwitchStatus() != 0) {
                            selectedList.add(bean);
                        }
                    }
                    callback.onResult(selectedList.isEmpty() ? 0 : selectedList.get(0).getItemPosition());
                    break;
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_bottom_complaint_layout;
        }
    }


    /**
     * Fills one row per ListItemBean: its text goes in tv_title_cm, and the box image is checked
     * when its status is nonzero.
     */
    public static class ComplaintAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
        public ComplaintAdapter() {
            super(R.layout.item_complaint_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, ListItemBean item) {
            holder.setText(R.id.tv_title_cm, item.getText());
            holder.setImageResource(R.id.iv_selector_cm, item.getSwitchStatus() != 0 ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);

        }
    }

}
