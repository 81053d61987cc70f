/*
 * Adapter for the picker with two cell kinds: item type 0 is a list row with icon, name,
 * description and checkbox, and item type 1 is a media grid cell with a thumbnail. Full binds draw
 * everything. Rebinds with the checkBox or childCountChanges payload redraw only that part, which
 * the activity sends after selection taps and folder counts. While being bound, folder rows whose
 * count still reads loading... ask the registered listener to start counting. The adapter also
 * keeps its own list of selected beans, filled through setSelectFileByPos.
 */
package com.lorrelia.immos.view.pickfile;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.utils.file.FileUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.sj.base_core.util.L;

import java.util.LinkedList;
import java.util.List;

public class PickFileAdapter extends BaseMultiItemQuickAdapter<PickFileBean, BaseViewHolder> {
    /**
     * Selected beans in the order they were added; getSelectFiles hands out this list itself.
     */
    private List<PickFileBean> mSelectFiles;

    public void setLoadFileCountListener(onLoadFileCountListener loadFileCountListener) {
        this.loadFileCountListener = loadFileCountListener;
    }

    /**
     * Implemented by the activity, which starts the count task for the given layout position.
     */
    public interface onLoadFileCountListener {
        void onLoadFileCount(int position);
    }

    private onLoadFileCountListener loadFileCountListener;

    public PickFileAdapter() {
        // Each bean's item type picks the layout: 0 for the list row, 1 for the media cell.
        addItemType(0, R.layout.item_pick_file_layout);
        addItemType(1, R.layout.item_pick_file_media_layout);
        // Taps on v_pf_selector go to the child-click listener; other taps go to the item click.
        addChildClickViewIds(R.id.v_pf_selector);
        mSelectFiles = new LinkedList<>();
    }

    /**
     * 绘制每个条目样式
     */
    @Override
    protected void convert(BaseViewHolder holder, PickFileBean item) {
        // List rows split by data type: 1 is backed by a file path and File, 0 by getNetMsgFile.
        if (holder.getItemViewType() == 0) {
            ImageView fileIcon = holder.getView(R.id.iv_item_file_select_left);
            if (item.getDataType() == 1) {
                TextView countTV = holder.getView(R.id.tv_item_file_list_desc);
                if (item.isDirectory()) {
                    holder.setVisible(R.id.iv_item_file_select_right, true);
                    // Only the loading... marker triggers a request. The result comes back through
                    // a payload rebind, which does not run this full bind, so that rebind does not
                    // ask again.
                    if (item.getChildFolderCount().equals("loading...")) {
                        if (loadFileCountListener != null) {
                            loadFileCountListener.onLoadFileCount(holder.getLayoutPosition());
                        }
                    }
                    // Folders show file and folder counts through folder_desc; files show date and
                    // size through file_desc.
                    countTV.setText(String.format(getContext().getString(R.string.folder_desc), item.getChildFileCount(), item.getChildFolderCount()));
                } else {
                    holder.setVisible(R.id.iv_item_file_select_right, false);
                    countTV.setText(String.format(getContext().getString(R.string.file_desc), FileUtils.getDateTime(item.getAbsolutePath()), com.blankj.utilcode.util.FileUtils.getSize(item.getFile())));
                }
                holder.setText(R.id.tv_item_file_list, item.getName());
                // Folders get no checkbox because they are opened rather than selected.
                holder.setVisible(R.id.checkbox_item_file_list, !item.isDirectory());
                holder.setImageResource(R.id.checkbox_item_file_list, item.isChecked() ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
                if (!item.isDirectory()){
                    L.e("文件名" + item.getName());
                }
                // Lowercasing lets upper-case names such as REPORT.PDF still match the icon cases.
                setFileImageTag(fileIcon, item, com.lorrelia.immos.view.pickfile.util.FileUtils.getExtension(item.getName()).toLowerCase());
            } else if (item.getDataType() == 0) {
                // A missing getNetMsgFile gives an empty name and an empty type, which falls to
                // the default icon case.
                holder.setText(R.id.tv_item_file_list, item.getNetMsgFile() != null ?  item.getNetMsgFile().fileName  : "");
                String time = item.getNetMsgFileTime();
                holder.setText(R.id.tv_item_file_list_desc, item.getNetMsgFromName() + "   " + time + "        " + item.getNetMsgFileSize(getContext()));
                holder.setVisible(R.id.checkbox_item_file_list, true);
                // These rows never open as folders, so the right arrow is removed.
                holder.setGone(R.id.iv_item_file_select_right, true);
                holder.setImageResource(R.id.checkbox_item_file_list, item.isChecked() ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
                setFileImageTag(fileIcon, item, item.getNetMsgFile() != null ? item.getNetMsgFile().fileType : "");
            }
        } else if (holder.getItemViewType() == 1) {
            // Videos show the play icon, GIFs the type label, and other media neither.
            if (item.isVideo()) {
                holder.setVisible(R.id.tv_pf_type, false);
                holder.setVisible(R.id.iv_pf_play, true);
            } else if (item.isGif()) {
                holder.setVisible(R.id.iv_pf_play, false);
                holder.setVisible(R.id.tv_pf_type, true);
            } else {
                holder.setVisible(R.id.iv_pf_play, false);
                holder.setVisible(R.id.tv_pf_type, false);
            }
            holder.setImageResource(R.id.iv_pf_selector, item.isChecked() ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
            ImageView ivPhoto = holder.getView(R.id.iv_pf_photo);
            //格式选择
            RequestOptions options = new RequestOptions().centerCrop();
            // Thumbnails load from the bean's URI, cropped to fill the cell.
            Glide.with(getContext()).load(item.getUri()).apply(options).into(ivPhoto);
        }
    }

    private void setFileImageTag(ImageView leftIv, PickFileBean bean, String extension) {
        // Cancels any Glide load left on a recycled view, so a stale thumbnail cannot overwrite
        // the icon set below.
        Glide.with(getContext()).clear(leftIv);
        // Document, sheet, slide, PDF and zip extensions get fixed icons; image extensions load
        // the file itself as a thumbnail with a placeholder.
        switch (extension) {
            case "doc":
            case "dot":
            case "docx":
            case "dotx":
                leftIv.setImageResource(R.drawable.ic_doc);
                break;
            case "txt":
                leftIv.setImageResource(R.drawable.ic_txt);
                break;
            case "xlt":
            case "xls":
            case "xlsx":
            case "xltx":
            case "csv":
                leftIv.setImageResource(R.drawable.ic_excel);
                break;
            case "ppt":
            case "pptx":
                leftIv.setImageResource(R.mipmap.ic_ppt);
                break;
            case "pdf":
                leftIv.setImageResource(R.drawable.ic_pdf);
                break;
            case "zip":
                leftIv.setImageResource(R.drawable.ic_zip);
                break;
            case "gif":
            case "jpg":
            case "png":
            case "jpeg":
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.file_picker_def);
                Glide.with(getContext()).load(bean.getAbsolutePath()).apply(options).into(leftIv);
                break;
            case "ext":
            // Unknown extensions fall back to the folder icon for directories and the generic file
            // icon otherwise.
            default:
                if (bean.isDirectory()) {
                    leftIv.setImageResource(R.drawable.ic_pick_file_folder);
                } else {
                    leftIv.setImageResource(R.mipmap.file_picker_def);
                }
                break;
        }
    }

    /**
     * Partial rebind path: each payload updates only its part, and unknown payloads are ignored.
     */
    @Override
    protected void convert(BaseViewHolder holder, PickFileBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        for (Object payload : payloads) {
            if (holder.getItemViewType() == 0) {
                // Sent by the activity after a folder count finishes.
                if (payload.equals("childCountChanges")) {
                    holder.setText(R.id.tv_item_file_list_desc,String.format(getContext().getString(R.string.folder_desc), item.getChildFileCount(), item.getChildFolderCount()));
                } else if (payload.equals("checkBox")) {
                    // Follows a selection toggle; folders keep their checkbox hidden.
                    holder.setVisible(R.id.checkbox_item_file_list, !item.isDirectory());
                    holder.setImageResource(R.id.checkbox_item_file_list, item.isChecked() ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
                }
            } else if (holder.getItemViewType() == 1) {
                if (payload.equals("checkBox")) {
                    holder.setImageResource(R.id.iv_pf_selector, item.isChecked() ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
                }
            }
        }
    }


    /**
     * Returns the live list, so callers that sort or change it change the adapter's selection.
     */
    public List<PickFileBean> getSelectFiles() {
        return mSelectFiles;
    }

    /**
     * Adds the bean, or removes one equal entry, marks the item at position, and triggers a full
     * rebind of that row.
     */
    public void setSelectFileByPos(boolean ischeck, int position, PickFileBean pickFileBean) {
        if (ischeck) {
            mSelectFiles.add(pickFileBean);
        } else {
            mSelectFiles.remove(pickFileBean);
        }
        getData().get(position).setChecked(ischeck);
        notifyItemChanged(position);
    }


}
