/*
 * Lists recommended emoji packs as title rows and content rows, and lets a content row start a
 * pack download. A full bind sets the bean and the click listener. The click marks the bean as
 * downloading and starts the download through EmojiPackManager. Its callbacks change the bean's
 * download fields and post an ITEM_PAYLOAD_DOWN payload on the main thread. That payload bind
 * refreshes only the progress bar and its label. updateDataSysnc lets outside code set a pack's
 * downloaded state by id and refresh its row the same way.
 */
package com.lorrelia.immos.view.emojion.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ActivityExpressionHomeRecommendItemContentBinding;
import com.lorrelia.immos.databinding.ActivityExpressionHomeRecommendItemTitleBinding;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.sj.base_core.util.L;

import java.util.List;

/**
 * <p>
 * <b>文件描述：</b><br>
 * 表情推荐，只做内容的显示和更新
 * </p>
 */

public class EmojiListRecommendAdapter extends BaseMultiItemQuickAdapter<EmojiDownBean, BaseDataBindingHolder<ViewDataBinding>> {

    public final static int ITEM_TITLE = 1;
    public final static int ITEM_CONTENT = 0;
    /**
     * Bit flag sent as the notifyItemChanged payload. It reuses 1 but is never compared with the
     * view types, only tested with a bit mask in convertDef.
     */
    public final static int ITEM_PAYLOAD_DOWN = 1 << 0;
    /**
     * Main-thread handler, so row refreshes requested from download callbacks reach the adapter on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public EmojiListRecommendAdapter() {
        super();
        addItemType(ITEM_TITLE, R.layout.activity_expression_home_recommend_item_title);
        addItemType(ITEM_CONTENT, R.layout.activity_expression_home_recommend_item_content);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, EmojiDownBean emojiDownBean, List<?> payloads) {
        // Payloads here are the Integer flags posted by updatePositionUI. Each one runs a partial
        // bind, so two queued flags refresh the row twice.
        List<Integer> integers = (List<Integer>) payloads;
        for (Integer c : integers) {
            convertDef(baseViewHolder, emojiDownBean, c);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, EmojiDownBean emojiDownBean) {
        // Zero means a full bind: bean, download widgets, click listener and pending bindings all
        // run.
        convertDef(baseViewHolder, emojiDownBean, 0);
    }

    /**
     * Binds one row. With payloadFlag 0 it binds everything. With ITEM_PAYLOAD_DOWN set it only
     * redraws the download progress bar and label of a content row.
     */
    protected void convertDef(BaseDataBindingHolder<ViewDataBinding> baseDataBindingHolder, EmojiDownBean item, int payloadFlag) {
        int itemType = item.getItemViewType();
        switch (itemType) {
            case ITEM_TITLE:
                // Title rows have nothing that changes during a download, so partial updates leave
                // them alone.
                if (payloadFlag != 0) return;
                ActivityExpressionHomeRecommendItemTitleBinding itemTitleBinding = (ActivityExpressionHomeRecommendItemTitleBinding) baseDataBindingHolder.getDataBinding();
                itemTitleBinding.setBean(item);
                itemTitleBinding.executePendingBindings();
                break;
            case ITEM_CONTENT:
                ActivityExpressionHomeRecommendItemContentBinding itemContentBinding = (ActivityExpressionHomeRecommendItemContentBinding) baseDataBindingHolder.getDataBinding();
                if (payloadFlag == 0) itemContentBinding.setBean(item);
                if (payloadFlag == 0 || (payloadFlag & ITEM_PAYLOAD_DOWN) > 0) {
                    itemContentBinding.progressbarExpressionHomeRecommendItemDownload.setBgColor(item.getDownBGColor(getContext()));
                    itemContentBinding.progressbarExpressionHomeRecommendItemDownload.setProgressColor(item.getDownProgressColor(getContext()));
                    // A finished pack shows an empty bar, not its last progress. For example, a
                    // bean with isDownloaded true and downProgress 60 draws 0.
                    int progress = item.isDownloaded ? 0 : item.downProgress;
                    itemContentBinding.progressbarExpressionHomeRecommendItemDownload.setProgress(progress);
                    itemContentBinding.tvExpressionHomeRecommendItemDownload.setText(item.getDownLabel(getContext()));
                }
                if (payloadFlag == 0) {
                    // The position is looked up once here and kept by the listener. If the list
                    // later shifts, updatePositionUI refreshes whatever row then holds that index,
                    // and it skips indexes out of range.
                    int currentPosition = getData().indexOf(item);
                    // A new listener per full bind replaces the one left by this view's earlier
                    // item, so clicks act on the current bean.
                    itemContentBinding.tvExpressionHomeRecommendItemDownload.setOnClickListener(new ItemDownClick(currentPosition, item));
                    itemContentBinding.executePendingBindings();
                }
                break;
        }
    }

    private class ItemDownClick implements View.OnClickListener {
        private EmojiDownBean bean;
        /**
         * Adapter index captured at bind time; -1 only if indexOf found no match.
         */
        private int position = -1;

        public ItemDownClick(int position, EmojiDownBean item) {
            this.position = position;
            bean = item;
        }

        @Override
        public void onClick(View v) {
            // Ignores repeat clicks while a download runs or after it finished, so one bean starts
            // at most one download at a time.
            if (bean.isDownloaded || bean.isDownloading) return;
            bean.isDownloading = true;
            bean.downProgress = 0;
            // Shows the downloading state at once, before the first progress callback arrives.
            updatePositionUI(position);
            EmojiPackManager.getInstance().downLoadEmojiPack(bean, true, true, new SimpleFileLoadCallback() {
                @Override
                public void onUIFail(int errcode, String message) {
                    // A failure resets the bean so the row can be clicked again to retry.
                    bean.downProgress = 0;
                    bean.isDownloaded = false;
                    bean.isDownloading = false;
                    updatePositionUI(position);
                }

                @Override
                public void onUIProgress(int progress, String url) {
                    // Rounds progress down to a multiple of 5. For example, 37 leaves remainder 2
                    // and becomes 35.
                    int progress2 = progress % 5;
                    progress2 = progress - progress2;
                    L.e("进度[%d][%d]", progress, progress2);
                    // Skips the refresh when the rounded value has not changed, so the row redraws
                    // at most once per 5-point step. Early values 0 to 4 round to the 0 set on
                    // click and are dropped.
                    if (bean.downProgress == progress2) return;
                    bean.downProgress = progress2;
                    bean.isDownloaded = false;
                    bean.isDownloading = true;
                    updatePositionUI(position);
                }

                @Override
                public void onUISuccess(String url) {
                    bean.downProgress = 0;
                    bean.isDownloaded = true;
                    bean.isDownloading = false;
                    updatePositionUI(position);
                }
            });
        }
    }

    private void updatePositionUI(final int uiPosition) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The bounds check runs when the post executes, against the list size at that
                // moment, not when it was queued.
                if (uiPosition < 0 || uiPosition >= getData().size()) return;
                notifyItemChanged(uiPosition, ITEM_PAYLOAD_DOWN);
            }
        });
    }

    /**
     * Marks the first pack whose id matches, ignoring case, as downloaded or not, then refreshes
     * its row with the download payload. An empty id or an empty list does nothing.
     */
    public void updateDataSysnc(String id, boolean isDown) {
        List<EmojiDownBean> data = getData();
        if (TextUtils.isEmpty(id) || UIUtils.isListNull(data)) return;
        EmojiDownBean find = null;
        // Counts the items skipped before the match, so on a match it equals that item's index.
        int currentPosition = 0;
        for (EmojiDownBean item : data) {
            if (!TextUtils.isEmpty(item.id) && item.id.equalsIgnoreCase(id)) {
                find = item;
                break;
            }
            currentPosition++;
        }
        if (currentPosition == -1 || find == null) return;
        find.isDownloaded = isDown;
        updatePositionUI(currentPosition);
    }
}
