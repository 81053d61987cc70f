package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.listener.ChatMsgPanelFuncionsLinstener;

import java.util.List;

/**
 * One item of the "+" panel under the chat input (photo, camera, call, location...). Its actions
 * are the public methods marked with @ExtContextMenuItem, each taking the tapped View; an item
 * with several actions tells them apart by tag in contextMenuTitle.
 * <p>
 * The items are shared by every chat screen (ConversationExtManager); ConversationExtension
 * hands the open screen's listener in while it is bound.
 */
public abstract class BaseExt {

    protected ChatMsgPanelFuncionsLinstener chatMsgPanelFuncionsLinstener;

    void onBind(ChatMsgPanelFuncionsLinstener listener) {
        this.chatMsgPanelFuncionsLinstener = listener;
    }

    void onUnbind() {
        this.chatMsgPanelFuncionsLinstener = null;
    }

    /**
     * Icon of the item.
     */
    public abstract int iconResId();

    /**
     * Label under the icon.
     */
    public abstract String title(Context context);

    public abstract int priority();

    /**
     * Label of the action marked with itemTag, when the item offers several.
     */
    public abstract String contextMenuTitle(Context context, String itemTag);

    /**
     * One page of the panel: up to 8 items, 4 to a row.
     */
    public static class ConversationExtPageView extends GridLayout {

        private static final int COLUMN_COUNT = 4;
        // items on one page
        private static final int PAGE_SIZE = 8;

        private int pageIndex;
        private OnExtViewClickListener listener;

        public ConversationExtPageView(Context context) {
            super(context);
            setColumnCount(COLUMN_COUNT);
            int padding = UIUtils.dip2Px(context, 12);
            setPadding(padding, padding, padding, padding);
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setOnExtViewClickListener(OnExtViewClickListener listener) {
            this.listener = listener;
        }

        /**
         * Builds one cell (icon over title) per item.
         */
        public void updateExtViews(List<BaseExt> exts) {
            removeAllViews();
            Context context = getContext();
            int iconSize = UIUtils.dip2Px(context, 56);
            int iconPadding = UIUtils.dip2Px(context, 14);
            for (int i = 0; i < exts.size(); i++) {
                BaseExt ext = exts.get(i);

                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);

                ImageView icon = new ImageView(context);
                icon.setImageResource(ext.iconResId());
                icon.setBackgroundResource(R.drawable.shape_conversation_ext_bg);
                icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

                TextView title = new TextView(context);
                title.setText(ext.title(context));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                title.setTextColor(ContextCompat.getColor(context, R.color.conversation_ext_text));
                title.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                titleParams.topMargin = UIUtils.dip2Px(context, 6);
                cell.addView(title, titleParams);

                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(i / COLUMN_COUNT), GridLayout.spec(i % COLUMN_COUNT, 1f));
                params.width = 0;
                params.bottomMargin = UIUtils.dip2Px(context, 16);

                final int index = pageIndex * PAGE_SIZE + i;
                cell.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(v, index);
                    }
                });
                addView(cell, params);
            }
        }

        public interface OnExtViewClickListener {
            /**
             * @param index the item's place in the whole list, over all pages
             */
            void onClick(View view, int index);
        }
    }
}
