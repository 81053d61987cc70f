/*
 * Shows an anchored dark bubble popup whose body is a vertical RecyclerView of icon-and-text rows
 * built from PopItem entries. Each constructor stores a click listener and a row list, either a
 * fixed set of three or four actions or one supplied by the caller, and styles the bubble through
 * initPopViewSet. onCreate later builds the nested adapter and hands it the list and the listener.
 * The third constructor also sets the arrow offset and the last-row divider flag, and the offset
 * must be assigned before the styling call reads it.
 */
package com.lorrelia.immos.view.chatSession.bubblepopview;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorrelia.immos.R;

import java.util.ArrayList;
import java.util.List;

public class AddressBookPopupListView extends BubbleAttachPopupView {

    private List<PopItem> list;
    private OnItemClickListener listener;
    private boolean showLastLine;
    private int offset;

    /**
     * Builds the fixed action list: create group, add friend and scan, plus a mark-all-read entry
     * appended last only when showAllReaded is true, so the list holds three or four rows. offset
     * is still 0 here, so the arrow offset becomes -15.
     */
    public AddressBookPopupListView(Context context, boolean showAllReaded, OnItemClickListener listener) {
        super(context);
        initPopViewSet(context);
        this.listener = listener;
        this.list = new ArrayList<>();
        this.list.add(new PopItem(context.getString(R.string.create_group), R.drawable.ic_group_add));
        this.list.add(new PopItem(context.getString(R.string.add_friend), R.drawable.ic_user_add));
        this.list.add(new PopItem(context.getString(R.string.scan), R.drawable.ic_scan));
        if (showAllReaded) {
            list.add(new PopItem(context.getString(R.string.all_chat_readed), R.drawable.ic_all_chat_readed));
        }
    }


    public AddressBookPopupListView(Context context, OnItemClickListener listener, List<PopItem> list) {
        super(context);
        initPopViewSet(context);
        this.listener = listener;
        this.list = list;
    }
    /**
     * offset is assigned before initPopViewSet because that method reads it; assigning it
     * afterwards would leave it 0 and give -15.
     */
    public AddressBookPopupListView(Context context, OnItemClickListener listener,List<PopItem> list,boolean showLastLine,int lengthOffset) {
        super(context);
        this.offset=lengthOffset;
        initPopViewSet(context);
        this.listener = listener;
        this.list=list;
        this.showLastLine=showLastLine;
    }
    /**
     * An offset of 0 selects the default arrow offset of -15, and any other value is used as is,
     * so 20 gives 20. Radius and arrow sizes are converted from dp to pixels for the given
     * context.
     */
    private void initPopViewSet(Context context) {
        setBubbleBgColor(Color.parseColor("#101010"))
                .setArrowOffset(offset==0?-15:offset)
                .setBubbleRadius(XPopupUtils.dp2px(context, 8))
                .setArrowHeight(XPopupUtils.dp2px(context, 5))
                .setArrowRadius(XPopupUtils.dp2px(context, 2));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // recycler_view comes from the layout returned by getImplLayoutId, so it can only be
        // looked up once onCreate runs.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        BubblePopAdapter adapter = new BubblePopAdapter(R.layout.item_address_book_attch_popup_view,showLastLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(list);
        adapter.setOnItemClickListener(listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.only_recyclerview_layout;
    }


    /**
     * Binds each PopItem to a row: the icon, the text, and a VIP tag that is shown only when
     * showVip is true.
     */
    static class BubblePopAdapter extends BaseQuickAdapter<PopItem, BaseViewHolder> {

        private boolean mShowLastLine=false;
        public BubblePopAdapter(int layoutResId) {
            super(layoutResId);
        }
        public BubblePopAdapter(int layoutResId,boolean showLastLine) {
            super(layoutResId);
            mShowLastLine=showLastLine;
        }
        @Override
        protected void convert(BaseViewHolder holder, PopItem item) {
            holder.setImageResource(R.id.iv_pop_address_book, item.icon);
            holder.setGone(R.id.iv_vip_tag,!item.showVip);
            holder.setText(R.id.tv_pop_address_book, item.text);
            // With last-line showing off, the divider is hidden only on the final row: with four
            // items that is position 3, and positions 0 to 2 keep it. With it on, setGone is never
            // called, so the divider keeps its layout visibility.
            if (!mShowLastLine) {
                holder.setGone(R.id.line_ab, holder.getLayoutPosition() == getData().size() - 1);
            }
        }
    }

}
