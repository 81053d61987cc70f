/*
 * Shows chat messages of several view types in a RecyclerView. Reply text is rendered as markdown
 * and split into plain-text views and fenced code-block views. addOrReplaceData either replaces
 * the item with the same id and type or appends a new one. An appended item is marked so that its
 * first bind drops leftover child views. convert then cuts the text at ``` fences and passes each
 * piece, with its child index, to showTextIng or showText, which render markdown off the main
 * thread and then reuse, swap or create the child at that index. The shared isStream flag picks
 * the incremental path or the one-shot path: arriving left-text messages set it, and finishing the
 * newest item clears it. Height changes and write completion go to an IChatGptAdapterListener;
 * long presses, tip-card taps and checkbox refreshes each go through their own listener or
 * payload.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatgpt.ChatGptMsgBean;
import com.lorrelia.immos.view.chatgpt.GptTipBean;
import com.lorrelia.immos.view.chatgpt.OKLoader;
import com.lorrelia.immos.widget.typewriter.AutoWriteTextView;
import com.lorrelia.immos.widgets.IMImage;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.locator.data.GPTManager;
import com.sj.base_core.util.L;
import com.yydcdut.markdown.MarkdownConfiguration;
import com.yydcdut.markdown.callback.OnLinkClickCallback;
import com.yydcdut.markdown.callback.OnTodoClickCallback;
import com.yydcdut.markdown.syntax.text.TextFactory;
import com.yydcdut.markdown.theme.ThemeDesert;
import com.yydcdut.markdown.utils.TextHelper;
import com.yydcdut.rxmarkdown.RxMarkdown;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each message type is mapped to its own layout in the constructor, and convert switches on the
 * holder's view type to fill that layout.
 */
public class ChatGptAdapter extends BaseMultiItemQuickAdapter<ChatGptMsgBean, BaseViewHolder> {

    /**
     * Payload passed to notifyItemChanged so the payload version of convert only re-syncs the
     * selection checkbox instead of rebuilding the whole row.
     */
    public static final String PAYLOADS_REFRESH_CHECK_BOX = "refresh_check_box";

    /**
     * Highest adapter position seen whose text contained a ``` fence, or -1. convert raises it,
     * and showText compares against it before asking the host to scroll with -1. It is reset to -1
     * after that request.
     */
    private int lastCodeRichTextPos = -1;

    private OnItemContentContainerLongClickListener mOnUiParentLongClick;
    private IChatGptAdapterListener mListener;

    private boolean isOK;

    /**
     * Becomes true after showText sends its first -1 height change. While it is true, showText
     * sends no more -1 requests.
     */
    private boolean isScroll;

    /**
     * Reports only growth: a bottom edge moving from 400 to 520 gives onHeightChange(120), and a
     * shrinking or unchanged bottom reports nothing.
     */
    private View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (bottom > oldBottom) {
                if (mListener != null) {
                    mListener.onHeightChange(bottom - oldBottom);
                }
            }
        }
    };
    /**
     * Forwards write completion to mListener when one is set. convert calls writeComplete on this
     * object directly once a text or image row has finished rendering.
     */
    private AutoWriteTextView.IAutoWriteListener listener = new AutoWriteTextView.IAutoWriteListener() {
        @Override
        public void writeComplete() {
            if (mListener != null) {
                mListener.onTextWriteComplete();
            }
        }
    };

    /**
     * Whether selection checkboxes are visible. Only setIsShowSelect changes it, and
     * refreshCheckBox reads it on every bind.
     */
    private boolean mShowMultiSelected = false;

    /**
     * Two beans are the same item only when both id and itemType match, so a text row and an image
     * row sharing an id stay separate items. Contents are compared with ChatGptMsgBean.equals. id
     * must be non-null because equals is called on it.
     */
    public DiffUtil.ItemCallback<ChatGptMsgBean> callback = new DiffUtil.ItemCallback<ChatGptMsgBean>() {
        @Override
        public boolean areItemsTheSame(ChatGptMsgBean oldItem, ChatGptMsgBean newItem) {
            //同一id且同一类型才视为同一item
            boolean same = oldItem.id.equals(newItem.id) && oldItem.itemType == newItem.itemType;
            L.e("两个item id 相同:" + same);
            return same;
        }

        @Override
        public boolean areContentsTheSame(ChatGptMsgBean oldItem, ChatGptMsgBean newItem) {
            boolean same = oldItem.equals(newItem);
            L.e("两个item内容 相同:" + same);
            return same;
        }
    };

    /**
     * Fills the size, width and colour caches up front, so the lazy getters below normally just
     * return the cached values.
     */
    public ChatGptAdapter(Context context) {
        super();
        //文本-接收
        addItemType(ChatGptMsgBean.CHAT_GPT_LEFT_TEXT, R.layout.item_chat_gpt_left_text_layout);
        //文本-发送
        addItemType(ChatGptMsgBean.CHAT_GPT_RIGHT_TEXT, R.layout.item_chat_gpt_right_text_layout);
        //图片-接收
        addItemType(ChatGptMsgBean.CHAT_GPT_LEFT_IMAGE, R.layout.item_chat_gpt_left_img_layout);
        //等待(接收)
        addItemType(ChatGptMsgBean.CHAT_GPT_LEFT_LOADING, R.layout.item_chat_gpt_loading_layout);
        //付费
        addItemType(ChatGptMsgBean.CHAT_GPT_LEFT_NEED_PAYMENT, R.layout.item_chat_gpt_left_payment_layout);
        //gpt提示栏
        addItemType(ChatGptMsgBean.CHAT_GPT_TIP, R.layout.header_gpt_tip_layout);
        //底部空白布局
        addItemType(ChatGptMsgBean.CHAT_GPT_BOTTOM_FOOT, R.layout.recycler_empty_foot_view_layout);
        // Clicks on these child views are routed to the adapter's item-child click listener. For
        // view type 3, iv_item_gpt is also wired by hand in onCreateViewHolder.
        addChildClickViewIds(R.id.iv_gpt_err, R.id.tv_relieve, R.id.iv_item_gpt);
        // Scales 14 by screen density, for example density 3.0 gives 42 pixels.
        textSize = (int) (context.getResources().getDisplayMetrics().density * 14);
        maxWidth = UIUtils.dip2Px(225);
        textColor = context.getResources().getColor(R.color.black10);
    }

    private int textSize;

    /**
     * A value of 0 means not yet computed, so the size is derived again from density on the first
     * call after the field is left at 0.
     */
    private int getTexSize(Context context) {
        if (textSize == 0) {
            textSize = (int) (context.getResources().getDisplayMetrics().density * 14);
        }
        return textSize;
    }

    private int textColor;

    /**
     * 0 doubles as the not-loaded marker, so a resolved colour value of 0 would be re-read from
     * resources on every call.
     */
    private int getTexColor(Context context) {
        if (textColor == 0) {
            textColor = context.getResources().getColor(R.color.black10);
        }
        return textColor;
    }

    private int maxWidth;

    /**
     * text,textview_code最大宽度
     */
    private int getTexMaxWidth() {
        // Computed lazily as 225 dp in pixels. The same width caps the markdown configuration and
        // every TextView this adapter creates.
        if (maxWidth == 0) {
            maxWidth = UIUtils.dip2Px(225);
        }
        return maxWidth;
    }

    /**
     * Builds the holder through the base class, then adds behaviour per view type. Holders of view
     * type 1 are made non-recyclable, so each keeps the child views it built for its own text. The
     * click and touch listeners go on iv_item_gpt for view type 3 and on
     * item_content_container_view for every other type. A layout without that view gets neither.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (viewType == 1) {
            //对文本item设置不可回收复用
            holder.setIsRecyclable(false);
        }

        View view;
        if (viewType == 3) {
            view = holder.getViewOrNull(R.id.iv_item_gpt);
        } else {
            view = holder.getViewOrNull(R.id.item_content_container_view);
        }
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches subtract the header count from the layout position, so the
                    // listeners receive an index into getData(), not an adapter position.
                    if (viewType == 3) {
                        if (getOnItemChildClickListener() != null) {
                            getOnItemChildClickListener().onItemChildClick(ChatGptAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    } else {
                        if (getOnItemClickListener() != null) {
                            getOnItemClickListener().onItemClick(ChatGptAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    }
                }
            });
            // Each ACTION_DOWN records the raw screen point and installs a fresh long-click
            // listener that captures it, so a long press reports where the finger went down.
            // Returning false lets the normal click and long-click handling still run.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        L.e("item高度 x:" + event.getRawX() + "   " + event.getRawY() + "   " + v.getHeight() + "   " + v.getTop() + "   " + v.getBottom());
                        final PointF pointF = new PointF(event.getRawX(), event.getRawY());
                        boolean isLongView = true;
                        // A view counts as long when its height is at least half the display
                        // height. For example, with a 2000-pixel display a 1200-pixel view is long
                        // and an 800-pixel view is not.
                        if (v.getHeight() < UIUtils.getDisplayHeight() / 2) {
                            isLongView = false;
                        }
                        final boolean finalIsLongView = isLongView;
                        v.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (mOnUiParentLongClick != null) {
                                    // The position is read when the long press fires, not when the
                                    // holder is created, so later insertions above the row are
                                    // taken into account.
                                    int pos = holder.getLayoutPosition() - getHeaderLayoutCount();
                                    mOnUiParentLongClick.onItemContentContainerLongClick(v, pos, getData().get(pos), pointF, finalIsLongView);
                                }
                                // Returning true consumes the long press, so no click is delivered
                                // after it.
                                return true;
                            }
                        });
                    }
                    return false;
                }
            });
        }
        return holder;
    }

    /**
     * Does the full bind for one row. The shared state it reads and writes is isStream,
     * needClearCacheId and lastCodeRichTextPos.
     */
    @Override
    protected void convert(BaseViewHolder holder, ChatGptMsgBean item) {
        // Binding the last item in the data triggers onHeightChange(0), so the host hears whenever
        // the bottom row is rebound.
        if (mListener != null && holder.getAbsoluteAdapterPosition() == getData().size() - 1) {
            mListener.onHeightChange(0);
        }
        // Called for every type; refreshCheckBox itself ignores types that have no selection
        // checkbox.
        refreshCheckBox(holder, item);
        switch (holder.getItemViewType()) {
            case ChatGptMsgBean.CHAT_GPT_RIGHT_TEXT: {
                holder.setText(R.id.tv_item_gpt_text, item.getText());
                if (item.getTime() > 0) {
                    holder.setText(R.id.tv_item_gpt_time, TimeConvertUtils.formatDate10(item.getTime()));
                }
                IMUserHeadMvvmView ivHead = holder.getView(R.id.iv_gpt_chat_head);
                ivHead.loadURL(item.getAvatarUrl());
                break;
            }
            case ChatGptMsgBean.CHAT_GPT_LEFT_TEXT: {
                // The error icon is visible only when the message is a stopped one.
                holder.setGone(R.id.iv_gpt_err, !item.isStopMsg());
                LinearLayout lyContent = holder.getView(R.id.ll_item_gpt_text_container);
                final int position = holder.getAbsoluteAdapterPosition();
                String text = item.getText();
                // Empty text clears every child view, so a row shown while waiting carries no text
                // left over from earlier content.
                if (TextUtils.isEmpty(text)) {
                    // 加载态，清空textview
                    lyContent.removeAllViews();
                } else {
                    // Each pair holds the start of an opening fence and either the start of its
                    // closing fence or text.length() when the block is not closed yet. The loop
                    // below depends on that layout.
                    List<Pair<Integer, Integer>> pairList = TextHelper.find3(text, "```");
                    if (pairList.size() > 0) {
                        // Only moves forward, so the field holds the latest fenced row bound so
                        // far.
                        if (position > lastCodeRichTextPos) {
                            lastCodeRichTextPos = position;
                        }
                        List<Pair<Integer, Integer>> list = pairList;
                        int viewIndex = 0;
                        // Only the first bind of a freshly appended item (needClearCacheId set in
                        // addOrReplaceData) drops leftover child views. Resetting the id to "" lets later
                        // stream updates reuse and extend the existing children.
                        if (isStream) {
                            // The leftover children are dropped at most once per appended item,
                            // because needClearCacheId is emptied right after.
                            if (lyContent.getChildCount() > 0) {
                                if (item.id.equals(needClearCacheId)) {
                                    //需要清空缓存view
                                    lyContent.removeAllViews();
                                    needClearCacheId = "";
                                }
                            }
                        }
                        // Example with "ab```x```cd" and pair (2,6): "ab" goes to child 0,
                        // "```x```" (indices 2 to 9) goes to child 1, lastEndIndex becomes 9, and
                        // "cd" goes to child 2.
                        int lastEndIndex = 0;
                        for (int i = 0; i < list.size(); i++) {
                            //循环设置item中每个view的text
                            Pair<Integer, Integer> pair = list.get(i);
                            int codeStartIndex = pair.first;
                            int codeEndIndex = pair.second;
                            if (lastEndIndex < codeStartIndex) {
                                //设置```之前的文本
                                String firstText = text.substring(lastEndIndex, codeStartIndex);
                                showTextIng(firstText, lyContent, position, viewIndex, false, false);
                                viewIndex++;
                            }
                            //设置```之间的文本
                            int endNum;
                            // Example of an unclosed fence: "ab```x" gives pair (2,6) with 6 equal
                            // to the length, so the code piece is "```x". lastEndIndex becomes 9,
                            // which is past the end, so no trailing text is added.
                            if (codeEndIndex == text.length()) {
                                //结束下标==text.length()  剩下的都是代码块
                                endNum = codeEndIndex;
                            } else {
                                //+3是```
                                endNum = codeEndIndex + 3;
                            }
                            // The code piece keeps its fences, because the title logic later reads
                            // the language from the first line after the opening ```.
                            String codeText = text.substring(codeStartIndex, endNum);
                            //更新,下一次开始的位置是+3
                            lastEndIndex = codeEndIndex + 3;
                            // Code pieces always pass true as lastCodeTextView, so any rendered
                            // code block of the latest fenced row can trigger the scroll request
                            // in showText.
                            showTextIng(codeText, lyContent, position, viewIndex, true, true);
                            viewIndex++;
                        }
                        // Text left after the last closing fence becomes one more plain child at
                        // the next index.
                        if (lastEndIndex < text.length()) {
                            //设置```后面的文本
                            String lastText = text.substring(lastEndIndex);
                            showTextIng(lastText, lyContent, position, viewIndex, false, false);
                        }

                    } else {
                        // Without fences the whole text is rendered as one plain view at child
                        // index 0.
                        showTextIng(item.getText(), lyContent, position, 0, false, false);
                    }


                }
                // With streaming turned off globally, completion is reported on every bind. With
                // it on, completion waits until the item is no longer receiving.
                if (!GPTManager.getInstance().isStream()) {
                    //当关闭了流式传输,文本item直接设置complete
                    listener.writeComplete();
                } else {
                    //流式,渐进时需要判断是否仍在接收
                    if (!item.isReceivingMsg()) {
                        //此时接收/渲染完成了
                        listener.writeComplete();
                        // Only the newest item ends stream mode. Finishing an older message
                        // therefore does not switch a newer one that is still arriving onto the
                        // one-shot path.
                        if (isStream && isNewestMsg(item)) {
                            isStream = false;
                        }
                    }
                }
                if (item.getTime() > 0) {
                    holder.setText(R.id.tv_item_gpt_time, TimeConvertUtils.formatDate10(item.getTime()));
                }
                break;
            }
            case ChatGptMsgBean.CHAT_GPT_LEFT_IMAGE: {
                if (item.getTime() > 0) {
                    holder.setText(R.id.tv_item_gpt_time, TimeConvertUtils.formatDate10(item.getTime()));
                }

                //图片
                IMImage view = holder.getView(R.id.iv_item_gpt);
                // The tag holds the key that was last loaded. When a rebound view shows a
                // different key, the placeholder is put back first so the previous image is not
                // shown while the new one loads.
                if (view.getTag() != null && !view.getTag().equals(item.key)) {
                    view.setImageResource(R.drawable.ic_gpt_image_default);
                }
                view.setTag(item.key);
                view.setDrawPlace(AppCompatResources.getDrawable(getContext(), R.drawable.ic_gpt_image_default));
                // The last argument is 4 dp converted to pixels.
                IMImage.loadIMImage(view, item.key, "", false, UIUtils.dip2Px(4));
                if (listener != null) {
                    listener.writeComplete();
                }
                // Same end-of-stream rule as for text rows: only the newest item clears isStream.
                if (isStream && isNewestMsg(item)) {
                    isStream = false;
                }
                break;
            }
            case ChatGptMsgBean.CHAT_GPT_LEFT_LOADING: {
                if (item.getTime() > 0) {
                    // Shows the current time, not the item's time, and only when the item carries
                    // a positive time.
                    holder.setText(R.id.tv_item_gpt_time, TimeConvertUtils.formatDate10(System.currentTimeMillis()));
                }
                break;
            }
            case ChatGptMsgBean.CHAT_GPT_TIP: {
                // Every bind creates a new horizontal layout manager and a new GptHeadAdapter over
                // the cached tip list, then scrolls back to the first card. Card taps are
                // forwarded to mOnTipHotItemListener when one is set.
                RecyclerView recyclerView = holder.getView(R.id.rv_tip);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                GptHeadAdapter bannerAdapter = new GptHeadAdapter();
                bannerAdapter.setItemOnClickListener(new SimpleCallback<String>() {
                    @Override
                    public void onResult(String content) {
                        if (mOnTipHotItemListener != null) {
                            mOnTipHotItemListener.onResult(content);
                        }

                    }
                });
                // The list is built once and reused, so cards added by addTipHotData appear on
                // later binds.
                List<GptTipBean> headList = initTipList();
                bannerAdapter.setList(headList);
                recyclerView.setAdapter(bannerAdapter);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    recyclerView.scrollToPosition(0);
                }

                break;
            }
            case ChatGptMsgBean.CHAT_GPT_LEFT_NEED_PAYMENT: {
                if (item.getTime() > 0) {
                    holder.setText(R.id.tv_item_gpt_time, TimeConvertUtils.formatDate10(item.getTime()));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The base class handles its part of the payload first. Each payload equal to
     * PAYLOADS_REFRESH_CHECK_BOX then re-syncs the checkbox without re-rendering any markdown.
     */
    @Override
    protected void convert(BaseViewHolder holder, ChatGptMsgBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        for (String payload : (List<String>) payloads) {
            if (payload.equals(PAYLOADS_REFRESH_CHECK_BOX)) {
                refreshCheckBox(holder, item);
            }

        }
    }

    /**
     * Applies only to the two text types, the image type and the payment type. A layout without
     * cb_item_selected is skipped, so those rows never fail here.
     */
    private void refreshCheckBox(BaseViewHolder holder, ChatGptMsgBean item) {
        if (holder.getItemViewType() == ChatGptMsgBean.CHAT_GPT_LEFT_TEXT
                || holder.getItemViewType() == ChatGptMsgBean.CHAT_GPT_RIGHT_TEXT
                || holder.getItemViewType() == ChatGptMsgBean.CHAT_GPT_LEFT_IMAGE
                || holder.getItemViewType() == ChatGptMsgBean.CHAT_GPT_LEFT_NEED_PAYMENT) {
            final CheckBox cb = holder.getViewOrNull(R.id.cb_item_selected);
            if (cb != null) {
                cb.setVisibility(mShowMultiSelected ? View.VISIBLE : View.GONE);
                cb.setChecked(item.isSelect());
            }
        }
    }

    /**
     * Null until initTipList runs during the first bind of a tip row.
     */
    List<GptTipBean> headList;

    /**
     * Builds two cards of four string tips each and caches them, so later calls return the same
     * list object.
     */
    private List<GptTipBean> initTipList() {
        if (headList != null) {
            return headList;
        }
        headList = new ArrayList<>();
        List<String> efficiencyTips = new ArrayList<>();
        efficiencyTips.add(getContext().getString(R.string.gpt_head_tip_item1));
        efficiencyTips.add(getContext().getString(R.string.gpt_head_tip_item2));
        efficiencyTips.add(getContext().getString(R.string.gpt_head_tip_item3));
        efficiencyTips.add(getContext().getString(R.string.gpt_head_tip_item4));
        GptTipBean efficiencyCard = new GptTipBean(R.color.core_b968, R.drawable.ic_gpt_edit
                , getContext().getString(R.string.create_efficiency), 1, efficiencyTips);
        headList.add(efficiencyCard);
        List<String> translationTips = new ArrayList<>();
        translationTips.add(getContext().getString(R.string.gpt_head_tip_item5));
        translationTips.add(getContext().getString(R.string.gpt_head_tip_item6));
        translationTips.add(getContext().getString(R.string.gpt_head_tip_item7));
        translationTips.add(getContext().getString(R.string.gpt_head_tip_item8));
        GptTipBean translationCard = new GptTipBean(R.color.core_6699, R.drawable.ic_translation,
                getContext().getString(R.string.translation), 2, translationTips);
        headList.add(translationCard);
        return headList;
    }

    /**
     * headList must already exist, which means a tip row has been bound once; before that it is
     * null. Cards are added at the front only while there are fewer than four, so the two built-in
     * cards leave room for two more. Every tip row is then re-bound at its header-adjusted
     * position.
     */
    public void addTipHotData(GptTipBean bean) {
        if (headList.size() < 4) {
            headList.add(0, bean);
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).itemType == ChatGptMsgBean.CHAT_GPT_TIP) {
                    notifyItemChanged(i + getHeaderLayoutCount());
                }
            }
        }
    }

    private SimpleCallback<String> mOnTipHotItemListener;

    public void setOnTipHotItemListener(SimpleCallback<String> onTipHotItemListener) {
        this.mOnTipHotItemListener = onTipHotItemListener;

    }

    /**
     * The listener receives height changes and write completion from the whole adapter, including
     * the asynchronous markdown callbacks.
     */
    public void setListener(IChatGptAdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the flag, then notifies each data index with the checkbox payload, so only checkbox
     * visibility and checked state are refreshed.
     */
    public void setIsShowSelect(boolean isShowSelected) {
        mShowMultiSelected = isShowSelected;
        List<ChatGptMsgBean> data = getData();
        for (int i = 0; i < getData().size(); i++) {
            ChatGptMsgBean chatGptMsgBean = getData().get(i);
            notifyItemChanged(i, PAYLOADS_REFRESH_CHECK_BOX);
        }
    }

    public void setOnItemContentLongClickListener(OnItemContentContainerLongClickListener listener) {
        mOnUiParentLongClick = listener;
    }


    /**
     * Matches on both id and itemType. Any left-text message turns stream mode on before the data
     * changes, so the bind it causes uses showTextIng. A match is replaced in place. A new item is
     * appended, and its id is recorded so its first bind can drop stale child views.
     */
    public void addOrReplaceData(ChatGptMsgBean data) {
        int index = hasData(data);
        if (data.itemType == ChatGptMsgBean.CHAT_GPT_LEFT_TEXT) {
            isStream = true;
        }
        if (index >= 0) {
            //该msg_id存在，需覆盖
            setData(index, data);
        } else {
            needClearCacheId = data.id;
            super.addData(data);
        }
    }

    /**
     * 流式传输标记,只更新最新的item
     */
    private boolean isStream = false;
    /**
     * Id of the most recently appended item. convert empties it after that item's leftover
     * children have been removed.
     */
    public String needClearCacheId = "";

    /**
     * 判断是否存在该msg_id数据.
     *
     * @return 存在时返回下标, 否则返回-1
     */
    public int hasData(ChatGptMsgBean data) {
        // Scans from the end, so with duplicates the highest matching index is returned, and -1 is
        // returned when nothing matches.
        List<ChatGptMsgBean> datas = getData();
        for (int i = datas.size() - 1; i >= 0; i--) {
            //是同一个state的item(cpt接收/发送,图片)
            ChatGptMsgBean chatGptMsgBean = datas.get(i);
            if (chatGptMsgBean.id.equals(data.id) && chatGptMsgBean.itemType == (data.itemType)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Finds the last item in the data whose type is 1 or 3 and compares it to the argument by
     * reference, not with equals. An empty list, or a list with no such type, gives false.
     */
    private boolean isNewestMsg(ChatGptMsgBean item) {
        List<ChatGptMsgBean> datas = getData();
        for (int i = datas.size() - 1; i >= 0; i--) {
            int type = datas.get(i).itemType;
            if (type == 1 || type == 3) {
                return datas.get(i) == item;
            }
        }
        return false;
    }

    private MarkdownConfiguration markdownConfiguration = null;

    private MarkdownConfiguration getMarkdownConfiguration() {
        if (markdownConfiguration == null) {
            markdownConfiguration = new MarkdownConfiguration.Builder(getContext())
                    .setDefaultImageSize(50, 50)
                    .setBlockQuotesLineColor(0xFF33B5E5)
                    .setHeader1RelativeSize(1.6f)
                    .setHeader2RelativeSize(1.5f)
                    .setHeader3RelativeSize(1.4f)
                    .setHeader4RelativeSize(1.3f)
                    .setHeader5RelativeSize(1.2f)
                    .setHeader6RelativeSize(1.1f)
                    .setHorizontalRulesColor(0xFF99CC00)
                    .setCodeBgColor(0xFFFF4444)
                    .setTodoColor(0xFFAA66CC)
                    .setTodoDoneColor(0xFFFF8800)
                    .setUnOrderListColor(0xFF00DDFF)// ListItem的符号颜色
                    .setRxMDImageLoader(new OKLoader(getContext()))
                    .setHorizontalRulesHeight(1)
                    .setLinkFontColor(Color.BLUE)
                    .setTextViewMaxWidth(getTexMaxWidth())
                    .showLinkUnderline(false)
                    .setTheme(new ThemeDesert())
                    .setOnLinkClickCallback(new OnLinkClickCallback() {
                        @Override
                        public void onLinkClicked(View view, String link) {
                            ToastUtils.getDefaultMaker().show(link);
                        }
                    })
                    .setOnTodoClickCallback(new OnTodoClickCallback() {
                        @Override
                        public CharSequence onTodoClicked(View view, String line, int lineNumber) {
                            ToastUtils.getDefaultMaker().show("line:" + line + "\nline number:" + lineNumber);
                            return "textView.getText()";
                        }
                    })
                    .build();
        }
        return markdownConfiguration;
    }

    /**
     * The child at viewIndex must match the kind of piece. A code piece needs a LinearLayout from
     * item_code_block_layout whose second child is the text view. A plain piece needs a bare
     * TextView. Any mismatch is removed and replaced by a new view at the same index, so indexes
     * keep lining up with pieces.
     */
    private TextView createTextView(Context context, LinearLayout lyContent, int viewIndex
            , boolean code) {
        TextView textView;
        if (code) {
            if (lyContent.getChildAt(viewIndex) != null) {
                if (!(lyContent.getChildAt(viewIndex) instanceof LinearLayout)) {
                    lyContent.removeViewAt(viewIndex);
                    LinearLayout viewCode = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_code_block_layout, null);
                    textView = (TextView) viewCode.getChildAt(1);
                    textView.setMaxWidth(getTexMaxWidth());
                    lyContent.addView(viewCode, viewIndex);
                } else {
                    textView = (TextView) ((LinearLayout) lyContent.getChildAt(viewIndex)).getChildAt(1);
                }
            } else {
                LinearLayout viewCode = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_code_block_layout, null);
                textView = (TextView) viewCode.getChildAt(1);
                textView.setMaxWidth(getTexMaxWidth());
                lyContent.addView(viewCode, viewIndex);
            }
        } else {
            if (lyContent.getChildAt(viewIndex) != null) {
                if (lyContent.getChildAt(viewIndex) instanceof TextView) {
                    textView = (TextView) lyContent.getChildAt(viewIndex);
                } else {
                    lyContent.removeViewAt(viewIndex);
                    textView = new TextView(context);
                    textView.setTextColor(getTexColor(context));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setMaxWidth(getTexMaxWidth());
                    lyContent.addView(textView, viewIndex);
                }
            } else {
                textView = new TextView(context);
                textView.setTextColor(getTexColor(context));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setMaxWidth(getTexMaxWidth());
                lyContent.addView(textView, viewIndex);
            }
        }
        return textView;
    }


    /**
     * When not streaming, this defers to showText. When streaming, rendering is skipped if the
     * existing child of the expected kind has a tag of the same length as the new piece. The
     * comparison is on length only, so an equal-length piece with different characters is skipped
     * too. Otherwise the markdown is rendered on a computation thread and applied on the main
     * thread.
     */
    private void showTextIng(String text, LinearLayout lyContent, int pos, int viewIndex, boolean code, boolean lastCodeTextView) {
        if (!isStream) {
            //不是流式传输就不用做判断
            showText(text, lyContent, pos, viewIndex, code, lastCodeTextView);
            return;
        }
        if (code) {
            //判断该子view是否是代码块,取出代码块的内容
            View childAt = lyContent.getChildAt(viewIndex);
            if (null != childAt) {
                if (childAt instanceof LinearLayout) {
                    TextView textView = (TextView) (((LinearLayout) childAt).getChildAt(1));
                    String dbText = (String) textView.getTag();
                    // Example: a tag "```js\nab" of length 8 and a new piece of length 8 return at
                    // once; a new piece of length 9 is rendered.
                    if (null != dbText && dbText.length() == text.length()) {
                        L.e("dbText" + dbText);
                        return;
                    }
                }
            }
        } else {
            if (lyContent.getChildAt(viewIndex) != null && lyContent.getChildAt(viewIndex) instanceof TextView) {
                TextView textView = (TextView) lyContent.getChildAt(viewIndex);
                String dbText = (String) textView.getTag();
                if (null != dbText && dbText.length() == text.length()) {
                    return;
                }
            }
        }
        RxMarkdown.with(text, getContext())
                .config(getMarkdownConfiguration())
                .factory(TextFactory.create())
                .intoObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CharSequence>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        L.e("getChildCount():" + lyContent.getChildCount() + "  viewIndex:" + viewIndex);
                        // The view is looked up again on the main thread at delivery time, because
                        // the children may have changed while the render ran.
                        TextView textView = createTextViewBySplitText(text, lyContent, viewIndex, code);
                        // The text is replaced only when the rendered result is longer than what
                        // is shown. For example, 150 characters over 120 shown updates the view,
                        // while a late shorter result is ignored. The raw piece is stored as the
                        // tag so the next call can skip unchanged pieces.
                        int contentTextLength = charSequence.length() - textView.getText().length();
                        if (contentTextLength > 0) {
                            // 更新
                            textView.setText(charSequence, TextView.BufferType.SPANNABLE);
                            textView.setTag(text);
                        }
                        if (mListener != null) {
                            // Sent after every delivery, whether or not the text changed.
                            mListener.onHeightChange(0);
                        }
                    }
                });
    }

    /**
     * The view is resolved before rendering starts, and the rendered result always overwrites it.
     * Unlike showTextIng, this path has no length check.
     */
    private void showText(String text, LinearLayout lyContent, int pos, int viewIndex, boolean code, boolean lastCodeTextView) {
        TextView textView = createTextViewBySplitText(text, lyContent, viewIndex, code);
        RxMarkdown.with(text, getContext())
                .config(getMarkdownConfiguration())
                .factory(TextFactory.create())
                .intoObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CharSequence>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        textView.setText(charSequence, TextView.BufferType.SPANNABLE);
                        // 更新数据,滚动至底部
                        L.e("gunletmeiy" + pos + "/" + lastCodeRichTextPos);
                        // The one-time -1 request fires only for a code piece of the row recorded
                        // in lastCodeRichTextPos, and only while isScroll is false. The row marker
                        // is then reset to -1 and isScroll is set, so the request is not repeated.
                        if (mListener != null && pos == lastCodeRichTextPos) {
                            if (lastCodeTextView && !isScroll) {
                                L.e("22222gunletmeiy" + pos + "/" + getData().size());
                                mListener.onHeightChange(-1);
                                lastCodeRichTextPos = -1;
                                isScroll = true;
                            }
                        }
                    }
                });
    }

    /**
     * Returns the text view for the piece at viewIndex. It reuses a child of the right kind and
     * otherwise removes that child and inserts a new view at the same index. A reused code block
     * also gets its title refreshed from the piece's first line.
     */
    private TextView createTextViewBySplitText(String text, LinearLayout lyContent, int viewIndex, boolean code) {
        TextView textView;
        if (code) {
            View child = lyContent.getChildAt(viewIndex);
            if (child != null) {
                if (child instanceof LinearLayout) {
                    //child是code,(设置codeTitle+codeTextview)
                    textView = (TextView) ((LinearLayout) child).getChildAt(1);
                    if (text.indexOf("\n") != -1) {
                        // Depends on the block layout: the first child is a FrameLayout whose
                        // first child is the title TextView.
                        TextView tvTitle = (TextView) ((FrameLayout) ((LinearLayout) child).getChildAt(0)).getChildAt(0);
                        // Example: "```java\nint a;" gives the first line "```java", and the title
                        // becomes "java".
                        tvTitle.setText(text.subSequence(0, text.indexOf("\n")).toString().replace("```", "").replace("\n", ""));
                    }
                } else {
                    //child是text(转换为codeTitle+codeTextview)
                    lyContent.removeViewAt(viewIndex);
                    textView = getCodeTitleTextView(text, lyContent, viewIndex);
                }
            } else {
                textView = getCodeTitleTextView(text, lyContent, viewIndex);
            }
        } else {
            View child = lyContent.getChildAt(viewIndex);
            if (child != null) {
                if (child instanceof TextView) {
                    //child是非code
                    textView = (TextView) child;
                } else {
                    //child是code(转为text)
                    lyContent.removeViewAt(viewIndex);
                    textView = getNoCodeTextView(lyContent, viewIndex);
                }
            } else {
                textView = getNoCodeTextView(lyContent, viewIndex);
            }
        }
        return textView;
    }

    /**
     * Inflates a code block without a parent and inserts it at viewIndex. The layout must have a
     * FrameLayout at child 0, holding the title TextView and the copy ImageView, and the code
     * TextView at child 1.
     */
    private TextView getCodeTitleTextView(String text, LinearLayout lyContent, int viewIndex) {
        LinearLayout viewCode = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_code_block_layout, null);
        FrameLayout frameLayout = (FrameLayout) viewCode.getChildAt(0);
        TextView tvTitle = (TextView) frameLayout.getChildAt(0);
        ImageView iuCopy = (ImageView) frameLayout.getChildAt(1);
        TextView textView = (TextView) viewCode.getChildAt(1);
        lyContent.addView(viewCode, viewIndex);
        //复制代码块的文本
        iuCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text the view currently shows, which is the rendered markdown, not
                // the raw piece. An empty view does nothing.
                if (textView != null && !TextUtils.isEmpty(textView.getText())) {
                    String code = textView.getText().toString();
                    ClipboardUtils.copyText(code);
                    ToastUtils.getDefaultMaker().show(R.string.is_copy);
                    L.e("code:" + code);
                }
            }
        });
        String newText = "";
        // A piece with no newline yet, such as a fence still streaming in, gets an empty title.
        if (text.indexOf("\n") != -1) {
            newText = text.subSequence(0, text.indexOf("\n")).toString().replace("```", "").replace("\n", "");
        }
        tvTitle.setText(newText);
        return textView;
    }

    /**
     * Creates a plain view with the same colour, 14 sp size and maximum width as the other text
     * views, and inserts it at viewIndex.
     */
    private TextView getNoCodeTextView(LinearLayout lyContent, int viewIndex) {
        TextView textView;
        textView = new TextView(getContext());
        textView.setTextColor(getTexColor(getContext()));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setMaxWidth(getTexMaxWidth());
        lyContent.addView(textView, viewIndex);
        return textView;
    }

    /**
     * Within this adapter dy is a positive growth amount from the layout listener, 0 after binds
     * and renders, or -1 from the one-time scroll request in showText.
     */
    public interface IChatGptAdapterListener {
        void onHeightChange(int dy);

        void onTextWriteComplete();
    }

    public interface OnItemContentContainerLongClickListener {
        /**
         * point holds the raw screen coordinates of the ACTION_DOWN that began the press.
         * isLongView is true when the pressed view is at least half the display height.
         */
        void onItemContentContainerLongClick(View view, int position, ChatGptMsgBean data, PointF point, boolean isLongView);
    }
}
