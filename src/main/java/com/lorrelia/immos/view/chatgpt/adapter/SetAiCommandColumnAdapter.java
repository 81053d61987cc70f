/*
 * Shows one column's child commands for the drag board and keeps a reference to the list passed
 * in, so add, remove and swap change that same list. Each row's drag id is its command string. A
 * row whose id equals the state holder's selected id is made INVISIBLE, so it keeps its space
 * while hidden. getPositionFromId and getIdFromPosition convert between ids and indexes for the
 * drag code. None of the list edits notify, so callers must refresh the view themselves.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.widget.dragview.BoardViewStateHolder;
import com.lorrelia.immos.widget.dragview.DragRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SetAiCommandColumnAdapter  extends DragRecyclerViewAdapter<TalkAiCommandBean.SublistDTO,BaseViewHolder> {

    /**
     * The constructor replaces this empty list. If it is given null, getItemCount reports zero
     * rows.
     */
    public List<TalkAiCommandBean.SublistDTO> mData = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private BoardViewStateHolder mBoardViewHolder;
    private int parentItemPos;

    public SetAiCommandColumnAdapter(List<TalkAiCommandBean.SublistDTO> data,BoardViewStateHolder boardViewHolder,int parentItemPos) {
        this.mData = data;
        this.mBoardViewHolder = boardViewHolder;
        this.parentItemPos = parentItemPos;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_command_column_layout, parent, false);

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TalkAiCommandBean.SublistDTO item = mData.get(position);

        // The listener is set again on each bind and reads the position when the click happens, so
        // a moved row reports its current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(holder.itemView,holder.getAbsoluteAdapterPosition());
                }
            }
        });

        holder.setText(R.id.tv_ai_column_title,item.getName().trim());

        String tag = getIdFromPosition(position);

        // When no id is selected, equals returns false and every row stays visible.
        if (tag.equals(mBoardViewHolder.getSelectedId())){
            holder.itemView.setVisibility(View.INVISIBLE);
        }else{
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getPositionFromId(String tag) {
        // This is a linear scan that returns the first match, so duplicate commands resolve to the
        // lowest index. It returns -1 when nothing matches.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getCommand().equals(tag)){
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getIdFromPosition(int pos) {
        return mData.get(pos).getCommand();
    }

    /**
     * add and remove only change mData; the caller must issue any notify.
     */
    @Override
    public void add(int pos, TalkAiCommandBean.SublistDTO item){
        mData.add(pos,item);
    }

    @Override
    public TalkAiCommandBean.SublistDTO getData(int pos){
        return mData.get(pos);
    }

    @Override
    public TalkAiCommandBean.SublistDTO remove(int pos){
        return mData.remove(pos);
    }

    /**
     * Columns use the same algorithm: moving 1 to 4 swaps (1,2), then (2,3), then (3,4), which
     * shifts the items in between one place toward the start.
     */
    @Override
    public void swap(int draggedPosition, int dragEnteredPosition) {
        if (Math.abs(draggedPosition - dragEnteredPosition) == 1) {
            // 是两个位置相连接，普通swap即可
            Collections.swap(this.mData, draggedPosition, dragEnteredPosition);
        } else {
            // 不是很相邻，只能类似冒泡操作一步步移动到目标位置
            if (draggedPosition > dragEnteredPosition) {
                for (int i = draggedPosition; i > dragEnteredPosition; i--) {
                    Collections.swap(this.mData, i, i - 1);
                }
            } else {
                for (int i = draggedPosition; i < dragEnteredPosition; i++) {
                    Collections.swap(this.mData, i, i + 1);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
