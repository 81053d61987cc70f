/*
 * Shows the paged list of friend requests in a RecyclerView, one data-bound row per MakeFriendBean
 * supplied by the paging library. When a row comes on screen, a request addressed to this user
 * that is still unread is marked read on the work handler, saved to the database and announced by
 * an event, and isReadList stops the same request from being queued twice. Binding fills up to
 * three interaction lines, the time-group header, the action button's state and the row background
 * from fields the data source already computed. Clicks, the long-press delete choice and button
 * taps go to listeners set beforehand, with the row's current layout position.
 */
package com.lorrelia.immos.view.friends.newfriends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.databinding.ItemNewFriendListLayoutBinding;
import com.lorrelia.immos.eventbus.NewMakeFriendNotifyEvent;
import com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInteractiveMsg;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class NewFriendsAdapter extends PagedListAdapter<MakeFriendBean, BaseDataBindingHolder<ItemNewFriendListLayoutBinding>> {

    private Context context;

    /**
     * Keys of beans whose mark-as-read has already been posted. It is checked before posting, so a
     * row that is attached again when scrolled back into view does not queue another database
     * write. It lives only as long as the adapter.
     */
    private List<String> isReadList;

    /**
     * Rows count as the same item when the sender's user id matches, and as unchanged when
     * MakeFriendBean.equals holds. The paging diff uses these to decide whether to move, rebind or
     * keep a row.
     */
    private static DiffUtil.ItemCallback<MakeFriendBean> mDiffCallback = new DiffUtil.ItemCallback<MakeFriendBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull MakeFriendBean oldItem, @NonNull MakeFriendBean newItem) {
            L.d("DiffCallback：areItemsTheSame");
            return oldItem.fromUserInfo.userId == newItem.fromUserInfo.userId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull MakeFriendBean oldItem, @NonNull MakeFriendBean newItem) {
            L.d("DiffCallback：areContentsTheSame");
            return oldItem.equals(newItem);
        }
    };

    private OnItemChildClickListener childClickListener;

    private OnItemClickListener itemClickListener;

    private OnItemChildLongClickListener longClickListener;

    /**
     * The context is used to inflate rows and to read strings and colors, and it is handed to each
     * popup builder.
     */
    public NewFriendsAdapter(Context context) {
        super(mDiffCallback);
        this.context = context;
        isReadList = new ArrayList<>();
    }

    @NonNull
    @Override
    public BaseDataBindingHolder<ItemNewFriendListLayoutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_new_friend_list_layout, parent, false);
        return new BaseDataBindingHolder<>(inflate);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseDataBindingHolder<ItemNewFriendListLayoutBinding> holder) {
        // getItem can return null for a position whose data is not loaded, and such rows are
        // skipped.
        MakeFriendBean bean = getItem(holder.getLayoutPosition());

        if (bean == null) {
            return;
        }

        // Only a request sent to this user, not yet read in the bean and not already queued here,
        // is marked.
        if (bean.isToSelfReq() && !bean.isRead() && !isReadList.contains(bean.getKey())) {
            isReadList.add(bean.getKey());

            // 尝试置为已读
            AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    // This runs on the work handler's thread. The bean in the list is flagged read
                    // first, then written to the database. The event is posted only after the
                    // write, so the notification follows the stored change.
                    bean.isRead = 1;
                    UtilDB.updateMakeFriendInfo(bean);

                    // 更新完刷新未读消息
                    NewMakeFriendNotifyEvent.postEvent(bean);
                }
            });
        }

        // The base call runs in every case, including for null items.
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder holder, int position) {
        // data may be null. It is still given to the binding, but the row-specific steps below are
        // skipped.
        MakeFriendBean data = getItem(position);

        ItemNewFriendListLayoutBinding binding = (ItemNewFriendListLayoutBinding) holder.getDataBinding();
        if (binding != null) {
            binding.setData(data);

            if (data != null) {
                List<VOMakeFriendInteractiveMsg> msgList = data.getInteractiveMsgList();

                // Extra lines are hidden by count. With two messages, desc shows the first, desc1
                // shows the second, and desc2 is gone. With one message or none, both extra lines
                // are gone. The first line is never hidden here.
                holder.setGone(R.id.tv_n_f_desc1, msgList == null || msgList.size() <= 1);
                holder.setGone(R.id.tv_n_f_desc2, msgList == null || msgList.size() <= 2);

                if (msgList != null) {
                    if (msgList.size() > 0) {
                        holder.setText(R.id.tv_n_f_desc, getShowInteractiveMsg(msgList.get(0)));
                    }

                    if (msgList.size() > 1) {
                        holder.setText(R.id.tv_n_f_desc1, getShowInteractiveMsg(msgList.get(1)));
                    }

                    if (msgList.size() > 2) {
                        holder.setText(R.id.tv_n_f_desc2, getShowInteractiveMsg(msgList.get(2)));
                    }
                }
            }

            // Applies the new data to the bound views immediately rather than on the next frame,
            // so the row is correct when it is laid out.
            binding.executePendingBindings();
        }

        View contain = holder.getView(R.id.cl_f_item_contain);

        // A new popup builder is created on every bind and tied to the row through watchView.
        XPopup.Builder builder = new XPopup.Builder(context)
                .hasShadowBg(false).watchView(contain);

        // The long-press handler is installed even when data is null, unlike the click handlers
        // below.
        contain.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                XPopup.fixLongClick(v);

                if (builder != null) {
                    // There is only one option, and its position and text are ignored. Choosing it
                    // passes the long press to longClickListener with no adapter and the row's
                    // current layout position, so the listener carries out the deletion.
                    builder
                            .isViewMode(true)
                            .asAttachList(new String[]{
                                            context.getString(R.string.del_new_friend_req),
                                    }, null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            if (longClickListener != null) {
                                                longClickListener.onItemChildLongClick(null, v, holder.getLayoutPosition());
                                            }
                                        }
                                    }
                            )
                            .show();
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }

        });

        if (data != null) {

            // The click handlers depend on the bean, so they are set only when data is present.
            holder.getView(R.id.cl_f_item_contain).setOnClickListener(view -> {
                if (itemClickListener != null) {
                    // Uses the holder's current position rather than the bind-time one.
                    itemClickListener.onItemClick(null, view, holder.getLayoutPosition());
                }
            });

            holder.getView(R.id.tv_n_f_add).setOnClickListener(view -> {
                // A tap counts only while the bean captured at bind time is a pending request. A
                // request this user sent disables the button below.
                if (childClickListener != null && data.isReq()) {
                    childClickListener.onItemChildClick(null, view, holder.getLayoutPosition());
                }
            });

            // The header text is the time-group label that the data source put on the first row of
            // each group.
            if (data.showCategory) {
                holder.setGone(R.id.tv_new_f_title, false);
                holder.setText(R.id.tv_new_f_title, data.category);
            } else {
                holder.setGone(R.id.tv_new_f_title, true);
            }

            boolean isSelfReq = data.isSelfReq();

            // Button states: if the users are already friends, or the request was accepted, the
            // button shows "is_add" with no background, in grey, and is disabled. A refused
            // request shows a direction-dependent text and is also disabled.
            if (data.isFriend) {
                holder.setText(R.id.tv_n_f_add, R.string.is_add);
                holder.setBackgroundResource(R.id.tv_n_f_add, 0);
                holder.setTextColor(R.id.tv_n_f_add, context.getResources().getColor(R.color.black_4d_10));
                holder.setEnabled(R.id.tv_n_f_add, false);

            } else {
                if (data.isReq()) {
                    // A pending request gets a green button. If this user sent it, the button
                    // shows "is_request" and is disabled. If it was received, it shows "add" and
                    // is enabled.
                    holder.setText(R.id.tv_n_f_add, isSelfReq ? R.string.is_request : R.string.add);
                    holder.setTextColor(R.id.tv_n_f_add, context.getResources().getColor(R.color.colorWhite));
                    holder.setBackgroundResource(R.id.tv_n_f_add, R.drawable.shape_bt_r4_green53);
                    holder.setEnabled(R.id.tv_n_f_add, !isSelfReq);

                } else if (data.isRefuse()) {
                    holder.setText(R.id.tv_n_f_add, isSelfReq ? R.string.is_refused2 : R.string.is_refused1);
                    holder.setBackgroundResource(R.id.tv_n_f_add, 0);
                    holder.setTextColor(R.id.tv_n_f_add, context.getResources().getColor(R.color.black_4d_10));
                    holder.setEnabled(R.id.tv_n_f_add, false);

                } else if (data.isAccept()) {
                    holder.setText(R.id.tv_n_f_add, R.string.is_add);
                    holder.setBackgroundResource(R.id.tv_n_f_add, 0);
                    holder.setTextColor(R.id.tv_n_f_add, context.getResources().getColor(R.color.black_4d_10));
                    holder.setEnabled(R.id.tv_n_f_add, false);
                }
            }

            // backgroundType is set by the data source from time groups. 0 is the first row of a
            // group of several, 1 a middle row, 2 the last row, and 3 a group of one. The divider
            // shows only for 0 and 1, the rows that another row of the same group follows.
            switch (data.backgroundType) {
                case 0:
                    holder.setVisible(R.id.line_n_f, true);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_top_radius12_bg);
                    break;
                case 1:
                    holder.setVisible(R.id.line_n_f, true);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.color.colorWhite);
                    break;
                case 2:
                    holder.setVisible(R.id.line_n_f, false);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_bottom_radius12_bg);
                    break;
                case 3:
                    holder.setVisible(R.id.line_n_f, false);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_radius12_bg);
                    break;
            }
        }
    }

    /**
     * The listeners below are read at click time. Each one is ignored while it is null.
     */
    public void setChildClickListener(OnItemChildClickListener listener) {
        this.childClickListener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setLongClickListener(OnItemChildLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * A message this user sent is wrapped in the new_friend_me format string, with msgInfo as its
     * argument. Other messages are shown as they are.
     */
    private String getShowInteractiveMsg(VOMakeFriendInteractiveMsg msg) {
        return msg.isSelfReq() ? context.getString(R.string.new_friend_me, msg.msgInfo) : msg.msgInfo;
    }
}
