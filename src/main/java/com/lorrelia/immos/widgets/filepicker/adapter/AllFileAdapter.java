/*
 * Binds FileEntity rows into item_file_picker views. A folder gets a folder icon and the count of
 * entries that pass the filter. A file gets a type icon or an image thumbnail, its date and size,
 * and a check box from the entity's selected flag. The fragment owns the list: it swaps the list
 * in with updateListData and then notifies. Taps go back to the fragment by position, and the
 * fragment decides what to open or select.
 */
package com.lorrelia.immos.widgets.filepicker.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemFilePickerBinding;
import com.lorrelia.immos.widgets.filepicker.FilePickerManager;
import com.lorrelia.immos.widgets.filepicker.FileSelectFilter;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.bean.FileType;
import com.lorrelia.immos.widgets.filepicker.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * Rows of one folder: sub-folders with the number of entries they hold (counted with the
 * fragment's filter), files with their size, date and check mark.
 */
public class AllFileAdapter extends RecyclerView.Adapter<AllFileAdapter.FileHolder> {
    private final Context mContext;
    /**
     * The same list object the fragment indexes on tap; this adapter keeps the reference and does
     * not copy it.
     */
    private List<FileEntity> mListData;
    /**
     * When null, File.listFiles passes every entry, so folder counts include everything.
     */
    private final FileSelectFilter mFilter;
    private OnFileItemClickListener onItemClickListener;

    public AllFileAdapter(Context context, List<FileEntity> listData, FileSelectFilter filter) {
        this.mContext = context;
        this.mListData = listData;
        this.mFilter = filter;
    }

    public void setOnItemClickListener(OnFileItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows another list; the caller then notifies the change.
     */
    public void updateListData(List<FileEntity> listData) {
        this.mListData = listData;
    }

    @NonNull
    @Override
    public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileHolder(ItemFilePickerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileHolder holder, int position) {
        FileEntity entity = mListData.get(position);
        File file = entity.getFile();
        holder.binding.tvName.setText(file.getName());
        // A recycled holder may still have an image load running into ivType. Clearing it first
        // keeps an old thumbnail from landing on a folder or icon row.
        Glide.with(mContext).clear(holder.binding.ivType);
        if (file.isDirectory()) {
            // Counted on every bind, on the main thread, with the fragment's filter; hidden
            // entries are not skipped. A null result from an unreadable folder counts as 0.
            File[] children = file.listFiles(mFilter);
            int count = children == null ? 0 : children.length;
            holder.binding.ivType.setImageResource(R.drawable.ic_pick_file_folder);
            holder.binding.tvDetail.setText(mContext.getString(R.string.file_picker_folder_count, count));
            // Folders cannot be selected. The file branch must make the check box visible again,
            // because holders are reused between rows.
            holder.binding.ivChoose.setVisibility(View.GONE);
        } else {
            setFileIcon(holder.binding.ivType, entity);
            holder.binding.tvDetail.setText(mContext.getString(R.string.file_desc,
                    DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified()),
                    FileUtils.getReadableFileSize(file.length())));
            holder.binding.ivChoose.setVisibility(View.VISIBLE);
            holder.binding.ivChoose.setImageResource(entity.isSelected() ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
        }
        // The position is read at tap time rather than captured at bind, so it follows rows that
        // moved after a notify.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.click(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Documents show their type's icon; images show themselves; anything else the generic icon.
     */
    private void setFileIcon(ImageView imageView, FileEntity entity) {
        FileType type = entity.getFileType();
        // A type's own icon takes precedence. Only a type with icon 0 whose title equals the
        // manager's IMAGE loads a thumbnail, with the default icon shown while it loads.
        if (type != null && type.getIconStyle() != 0) {
            imageView.setImageResource(type.getIconStyle());
        } else if (type != null && FilePickerManager.getInstance().IMAGE.equals(type.getTitle())) {
            Glide.with(mContext).load(entity.getFile())
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.file_picker_def))
                    .into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.file_picker_def);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mListData == null ? 0 : mListData.size();
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        final ItemFilePickerBinding binding;

        FileHolder(ItemFilePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
