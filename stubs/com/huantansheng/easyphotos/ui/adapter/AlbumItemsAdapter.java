package com.huantansheng.easyphotos.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.AlbumItem;
import com.huantansheng.easyphotos.setting.Setting;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' AlbumItemsAdapter (EasyPhotos is not served): the list of albums, each
 * row with its cover, name and photo count; the selected album is highlighted. In a fragment
 * (light background) the text is dark, in the album screen light.
 */
public class AlbumItemsAdapter extends RecyclerView.Adapter<AlbumItemsAdapter.AlbumItemHolder> {
    private static final int SELECTED_BACKGROUND = 0x3300C853;

    private final Context context;
    private final ArrayList<AlbumItem> albumItems;
    private final OnClickListener listener;
    private int selectedPosition;
    private boolean showInFragment;

    public interface OnClickListener {
        /**
         * @param position       the row
         * @param albumItemIndex the album's index in the album model
         */
        void onAlbumItemClick(int position, int albumItemIndex);
    }

    public AlbumItemsAdapter(Context context, ArrayList<AlbumItem> albumItems, int selectedPosition, OnClickListener listener) {
        this.context = context;
        this.albumItems = albumItems;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public void setShowInFragment(boolean showInFragment) {
        this.showInFragment = showInFragment;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public AlbumItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumItemHolder(context);
    }

    @Override
    public void onBindViewHolder(AlbumItemHolder holder, int position) {
        AlbumItem item = albumItems.get(position);
        if (Setting.imageEngine != null && item.coverImageUri != null) {
            Setting.imageEngine.loadPhoto(context, item.coverImageUri, holder.cover);
        }
        holder.name.setText(item.name);
        holder.count.setText(String.valueOf(item.photos.size()));
        int textColor = showInFragment ? Color.BLACK : Color.WHITE;
        holder.name.setTextColor(textColor);
        holder.count.setTextColor(textColor);
        holder.itemView.setBackgroundColor(position == selectedPosition ? SELECTED_BACKGROUND : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (p == RecyclerView.NO_POSITION) {
                return;
            }
            setSelectedPosition(p);
            listener.onAlbumItemClick(p, p);
        });
    }

    @Override
    public int getItemCount() {
        return albumItems.size();
    }

    static class AlbumItemHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;

        AlbumItemHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * density);
            int size = (int) (56 * density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(cover, new LinearLayout.LayoutParams(size, size));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setPadding(pad * 2, 0, pad, 0);
            name.setSingleLine();
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            count = new TextView(context);
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            row.addView(count);
        }
    }
}
