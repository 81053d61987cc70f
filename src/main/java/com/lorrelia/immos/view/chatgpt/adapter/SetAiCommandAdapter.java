/*
 * Lays out the AI command board, where each item is either a command column holding a nested list
 * of child commands or an add-column tile, both sized from the width passed in. For a column,
 * convert puts the title into both a TextView and an EditText, and shows the edit strip only at
 * the position set by setRenameStatus. It also builds a fresh nested RecyclerView whose
 * SetAiCommandColumnAdapter shares the BoardViewStateHolder and forwards child clicks along with
 * the parent position. refreshAddView toggles each column's add footer, and a
 * PAYLOADS_REFRESH_ADD_ITEM payload runs it without rebuilding the nested list. swap reorders
 * columns, and removeAddCommandItem drops the trailing add tile once the column cap is reached.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatgpt.SetAiCommandActivity;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.widget.dragview.BoardViewStateHolder;
import com.lorrelia.immos.widget.dragview.DragColumnAdapter;
import com.lorrelia.immos.widgets.RecyclerLinearLayoutManager;

import java.util.Collections;
import java.util.List;

public class SetAiCommandAdapter extends BaseMultiItemQuickAdapter<TalkAiCommandBean, BaseViewHolder> implements DragColumnAdapter {

    private OnChildListItemClickListener onChildListItemClickListener;


    private int itemWidth = 0;
    private BoardViewStateHolder mBoardViewHolder;

    private int operationPos = -1;
    private boolean renameStatus;

    public final static String PAYLOADS_REFRESH_ADD_ITEM = "refresh_add_view";


    public SetAiCommandAdapter(BoardViewStateHolder mBoardViewHolder,int itemWidth) {

        addItemType(TalkAiCommandBean.SIMPLE_ITEM, R.layout.item_ai_command_recyclerview);
        addItemType(TalkAiCommandBean.ADD_ITEM, R.layout.item_add_ai_command_layout);

        this.mBoardViewHolder = mBoardViewHolder;

        // Every item gets the same width: the given width less UIUtils.dip2Px(65). For example,
        // 1080 with dip2Px(65) returning 195 gives 885.
        this.itemWidth =  itemWidth - UIUtils.dip2Px(65);

        // Registering these ids makes taps on the more icon, add footer, save and cancel views
        // reach the adapter's item-child click listener rather than the row click.
        addChildClickViewIds(R.id.iv_ta_more,R.id.tv_ai_add_foot,R.id.tv_column_save,R.id.tv_column_cancel);

    }

    @Override
    protected void convert(BaseViewHolder helper, TalkAiCommandBean item) {
        RelativeLayout itemContent = helper.getView(R.id.rl_content);
        
        // Margins are set only when rl_content carries RecyclerView.LayoutParams. The first item
        // gets a 6dp left margin and the last a 6dp right margin, so a one-item list gets both.
        if (itemContent.getLayoutParams() instanceof RecyclerView.LayoutParams){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemContent.getLayoutParams();
            layoutParams.leftMargin = helper.getAbsoluteAdapterPosition() == 0 ? UIUtils.dip2Px(6) : 0;
            layoutParams.rightMargin = (helper.getAbsoluteAdapterPosition() == (getData().size()-1) ? UIUtils.dip2Px(6) : 0);
            layoutParams.width = itemWidth;
            itemContent.setLayoutParams(layoutParams);
        }

        switch (helper.getItemViewType()){
            case TalkAiCommandBean.SIMPLE_ITEM:
                helper.setText(R.id.item_column_title,item.getName().trim());
                helper.setText(R.id.ed_column_title,item.getName().trim());


                // Edit mode needs both a matching position and renameStatus, so
                // setRenameStatus(pos, false) clears it even though operationPos keeps its value.
                boolean isEdit = operationPos == helper.getAbsoluteAdapterPosition() && renameStatus;

                if (isEdit){
                    EditText editText = helper.getView(R.id.ed_column_title);
                    // The cursor is moved to the end of the current title before focus is
                    // requested.
                    editText.setSelection(editText.getText().toString().length());
                    editText.requestFocus();
                }

                helper.setGone(R.id.ll_ai_command_edit,!isEdit);

                RecyclerView rv = helper.getView(R.id.rv_child_command);
                refreshAddView(helper,item,rv);

                // A new layout manager and column adapter are created on every full bind. The
                // parent position given to the column adapter is the one at bind time.
                rv.setLayoutManager(new RecyclerLinearLayoutManager(helper.itemView.getContext()));

                SetAiCommandColumnAdapter columnAdapter = new SetAiCommandColumnAdapter(item.getSublist(),mBoardViewHolder,helper.getAbsoluteAdapterPosition());
                rv.setAdapter(columnAdapter);

                columnAdapter.setOnItemClickListener(new SetAiCommandColumnAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (onChildListItemClickListener != null){
                            // The parent position is read when the click happens, not when the row
                            // was bound, so it follows any moves made since.
                            onChildListItemClickListener.onItemClick(view,position,helper.getAbsoluteAdapterPosition());
                        }
                    }
                });

                // Setting add and remove durations to zero makes child insertions and removals in
                // the nested list appear at once.
                if(rv.getItemAnimator() != null){
                    rv.getItemAnimator().setAddDuration(0);
                    rv.getItemAnimator().setRemoveDuration(0);
                }

                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkAiCommandBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        for (String payload : (List<String >)payloads){
            // Only this payload is acted on; any other string leaves the row as it is.
            if (payload.equals(PAYLOADS_REFRESH_ADD_ITEM)){
                RecyclerView rv = helper.getView(R.id.rv_child_command);
                refreshAddView(helper,item,rv);
            }
        }
    }

    private void refreshAddView(BaseViewHolder helper, TalkAiCommandBean item,RecyclerView rv){
        // The footer shows only when a sublist exists and holds fewer than MAX_CHILD_COMMAND_COUNT
        // entries. With a cap of N, N-1 children show it and N children hide it; a null sublist
        // also hides it.
        boolean show = (item.getSublist() != null && (item.getSublist().size() < SetAiCommandActivity.MAX_CHILD_COMMAND_COUNT));
        // The cast assumes the nested list sits inside a RelativeLayout.
        RelativeLayout.LayoutParams rvLayoutParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();

        helper.setGone(R.id.tv_ai_add_foot,!show);

        // The 50dp bottom margin keeps space under the list for the visible footer.
        if (show){
            rvLayoutParams.bottomMargin = UIUtils.dip2Px(50);
        }else{
            rvLayoutParams.bottomMargin = 0;
        }

        rv.setLayoutParams(rvLayoutParams);
    }

    /**
     * Moves the dragged item to the target slot and shifts the items between by one. Moving 1→4
     * shifts items 2..4 left by one. Callers must notify. The BoardView calls it while a column is
     * dragged.
     */
    @Override
    public void swap(int draggedPosition, int dragEnteredPosition) {
        // Two adjacent slots need only one swap.
        if (Math.abs(draggedPosition - dragEnteredPosition) == 1) {
            // 是两个位置相连接，普通swap即可
            Collections.swap(getData(), draggedPosition, dragEnteredPosition);
        } else {
            // 不是很相邻，只能类似冒泡操作一步步移动到目标位置
            if (draggedPosition > dragEnteredPosition) {
                // Moving 4 to 1 swaps (4,3), then (3,2), then (2,1).
                for (int i = draggedPosition; i > dragEnteredPosition; i--) {
                    Collections.swap(getData(), i, i - 1);
                }
            } else {
                for (int i = draggedPosition; i < dragEnteredPosition; i++) {
                    Collections.swap(getData(), i, i + 1);
                }
            }
        }
    }
    
    /**
     * Only pos is rebound here; other rows keep the edit state they were last bound with until
     * they are rebound.
     */
    public void setRenameStatus(int pos,boolean status) {
        this.renameStatus = status;
        this.operationPos = pos;
        notifyItemChanged(pos);
    }

    public void setOnChildListItemClickListener(OnChildListItemClickListener onChildListItemClickListener) {
        this.onChildListItemClickListener = onChildListItemClickListener;
    }

    /**
     * Below MAX_MAIN_COMMAND_COUNT items nothing happens and false is returned. At or above it,
     * the last item is removed only if it is ADD_ITEM; for example, a full list ending in the add
     * tile shrinks by one and true is returned.
     */
    public boolean removeAddCommandItem(){
        if (getData().size() < SetAiCommandActivity.MAX_MAIN_COMMAND_COUNT){
            return false;
        }
        TalkAiCommandBean lastDto = getData().get(getData().size() - 1);
        if (lastDto.getItemType() == TalkAiCommandBean.ADD_ITEM){
            removeAt(getData().size() - 1);
            return true;
        }
        return false;
    }

    /**
     * position is the index in the column's child list, and parentPosition is the column's adapter
     * position.
     */
    public interface OnChildListItemClickListener {
        void onItemClick(View view, int position,int parentPosition);
    }


}
