/*
 * Binds a photo-picker grid to a RecyclerView with two kinds of cell: a camera tile that hosts a
 * preview view supplied by the listener, and album photos with a numbered selection badge.
 * Selection lives in the shared static Result list and limits in Setting, and the adapter caches
 * "limit reached" in unable. Badges are refreshed with a payload so that only the selector is
 * rebound. Taps, drag-select (setStartSelectPosition, then selectRangeChange) and single-select
 * mode all update Result and report back through OnClickListener, while the camera tile's attach
 * state starts and stops camera2Helper.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo;

import android.annotation.SuppressLint;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.result.Result;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.widget.PressedImageView;
import com.huantansheng.easyphotos.utils.media.DurationUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.glide.GlideEngine;
import com.sj.base_core.util.L;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PhotoAdapter3 extends BaseMultiItemQuickAdapter<Photo, BaseViewHolder> implements Camera2Listener, LoadMoreModule {
    /**
     * True when the picker allows exactly one item (Setting.count == 1); selection then goes
     * through singleSelector and the badge of a selected item shows "1".
     */
    private boolean isSingle;
    /**
     * Caches whether Result already holds Setting.count items; while true, unselected badges use
     * the disabled background and new selections are refused with onSelectorOutOfMax(null).
     */
    private boolean unable;
    /**
     * Payload passed to notifyItemRangeChanged so that the payload convert overload rebinds only
     * the selector badge instead of the whole cell.
     */
    public static final String PAYLOADS_REFRESH_CHECK_BOX = "refresh_check_box";

    /**
     * Callbacks through which the adapter reports taps and selection outcomes; position is the
     * adapter position and realPosition is the same position with the camera offset taken out.
     */
    public interface OnClickListener {

        void onPhotoClick(int position, int realPosition);

        void onCameraClick();

        boolean onPhotoLongClick(int position, int realPosition);

        void onSelectorChanged();

        /**
         * Receives null when the limit is reached, the negative codes -4, -5, -6 and -7 set in
         * this adapter, or any nonzero result of Result.addPhoto.
         */
        void onSelectorOutOfMax(Integer tag);

        /**
         * Supplies the camera preview view that the camera tile moves into itself; when it returns
         * null the tile stays empty.
         */
        View getTextureView();

    }

    private OnClickListener listener;


    public SparseArray<View> caches = new SparseArray<>();

    /**
     * Started and stopped with the camera tile's attach state; both calls are skipped while it is
     * null.
     */
    Camera2Helper camera2Helper;

    /**
     * Registers one layout per view type and snapshots unable and isSingle from the current Result
     * and Setting; call change() if those values change outside the adapter.
     */
    public PhotoAdapter3(OnClickListener listener) {
        addItemType(PhotoBean.TYPE_CAMERA, R.layout.item_camera_easy_photos2);
        addItemType(PhotoBean.TYPE_ALBUM_ITEMS, R.layout.item_rv_photos_easy_photos2);
        unable = Result.count() == Setting.count;
        isSingle = Setting.count == 1;
        this.listener = listener;
    }

    //摄像头
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The camera tile holds the live preview, so its holder is kept out of the recycle pool
        // and is never rebound to another position.
        if (viewType == PhotoBean.TYPE_CAMERA) {
            holder.setIsRecyclable(false);
        }
        return holder;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Photo item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // Payloads are cast to strings, and only the checkbox payload is handled, so any other
        // payload leaves the cell as it was bound.
        for (String payload : (List<String>) payloads) {
            if (payload.equals(PAYLOADS_REFRESH_CHECK_BOX)) {
                updateSelector((TextView) holder.getView(R.id.tv_selector), item.selected, item, holder.getAbsoluteAdapterPosition());
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, final Photo item) {
        // Captured at bind time and read by the click handlers below, so a click uses the position
        // from this bind.
        final int position = holder.getAbsoluteAdapterPosition();
        switch (holder.getItemViewType()) {
            case PhotoBean.TYPE_ALBUM_ITEMS://相册
                if (item == null) return;
                final TextView tvSelector = (TextView) holder.getView(R.id.tv_selector);
                updateSelector(tvSelector, item.selected, item, position);
                final String path = item.path;
                final Uri uri = item.uri;
                final String type = item.type;
                final long duration = item.duration;
                // Either the file path or the MIME type ending in "gif" marks a GIF, e.g. a path
                // "a.gif" or a type "image/gif".
                final boolean isGif = (path.endsWith("gif") || type.endsWith("gif"));
                final PressedImageView iv_photo = (PressedImageView) holder.getView(R.id.iv_photo);
                final TextView tv_type = (TextView) holder.getView(R.id.tv_type);
                final ImageView iv_play = (ImageView) holder.getView(R.id.iv_play);
                final ImageView iv_edit = (ImageView) holder.getView(R.id.iv_edit);
                final View v_selector = holder.getView(R.id.v_selector);
                // Branch order matters: a GIF always gets the GIF label before the video check
                // runs, and only the plain branch loads editUri in place of uri.
                if (Setting.showGif && isGif) {
                    GlideEngine.getInstance().loadGifAsBitmap(iv_photo.getContext(), uri, iv_photo);
                    tv_type.setText(R.string.gif_easy_photos);
                    tv_type.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.GONE);
                } else if (Setting.showVideo && type.contains("video")) {
                    GlideEngine.getInstance().loadPhoto(iv_photo.getContext(), uri, iv_photo);
                    tv_type.setText(DurationUtils.format(duration));
                    tv_type.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.VISIBLE);
                } else {
                    GlideEngine.getInstance().loadPhoto(iv_photo.getContext(), item.editUri != null ? item.editUri : uri, iv_photo);
                    tv_type.setVisibility(View.GONE);
                    iv_play.setVisibility(View.GONE);
                }

                //若有编辑过的图片，则需要显示编辑表示
                iv_edit.setVisibility(item.editUri != null ? View.VISIBLE : View.GONE);
                v_selector.setVisibility(View.VISIBLE);
                tvSelector.setVisibility(View.VISIBLE);
                iv_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Maps the adapter position to an index without the camera tile; e.g. with
                        // the camera shown but not bottom-right and a camera item first, position
                        // 3 becomes 3 - 1 = 2, and hasCamera() then subtracts 1 more to give 1.
                        int realPosition = position;
                        if (Setting.isShowCamera) {
                            if (Setting.isBottomRightCamera()) {
                                realPosition = position;
                            } else {
                                realPosition = position - 1;
                            }
                        }
                        realPosition = hasCamera() ? realPosition - 1 : realPosition;
                        L.e("p:" + position + "realPosition:" + realPosition + "Setting.isShowCamera:" + Setting.isShowCamera);
                        listener.onPhotoClick(position, realPosition);
                    }
                });

                // Uses the same position mapping as the tap handler, and the listener's return
                // value decides whether the long press is consumed.
                iv_photo.setOnLongClickListener(v -> {
                    int realPosition = position;
                    if (Setting.isShowCamera) {
                        if (Setting.isBottomRightCamera()) {
                            realPosition = position;
                        } else {
                            realPosition = position - 1;
                        }
                    }
                    realPosition = hasCamera() ? realPosition - 1 : realPosition;
                    L.e("p:" + position + "realPosition:" + realPosition + "Setting.isShowCamera:" + Setting.isShowCamera);
                    return listener.onPhotoLongClick(position, realPosition);
                });

                v_selector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There are three modes: single-select replaces the selection; at the
                        // limit only deselection is allowed; otherwise the item is checked for
                        // size, dimensions and type before it is toggled.
                        if (isSingle) {
                            singleSelector(item, position);
                        } else if (unable) {
                            if (item.selected) {
                                Result.removePhoto(item);
                                if (unable) {
                                    unable = false;
                                }
                                listener.onSelectorChanged();
                                // Leaving the limit takes the disabled background off every
                                // unselected badge, so all badges are rebound.
                                notifyAllPhotoCheckBox();
                            } else {
                                listener.onSelectorOutOfMax(null);
                            }
                        } else {
                            // && binds tighter than ||, so this reads as an image over a positive
                            // maxPicSize or a non-image over a positive maxSize; a limit of 0 or
                            // less turns the check off.
                            if (item.isImg() && Setting.maxPicSize > 0 && item.size > Setting.maxPicSize || !item.isImg() && Setting.maxSize > 0 && item.size > Setting.maxSize) {
                                if (item.isImg()) {
                                    listener.onSelectorOutOfMax(-4);//图片尺寸超出
                                } else {
                                    listener.onSelectorOutOfMax(-5);//视频尺寸超出
                                }

                                item.selected = false;
                            } else if (item.isImg() && (item.width <= 1 || item.height <= 1)) {
                                listener.onSelectorOutOfMax(-7);//图片尺寸异常
                                item.selected = false;
                            } else {
                                item.selected = !item.selected;
                            }

                            // An invalid type always clears the selection, but only non-images get
                            // a code, so an invalid image is dropped without a callback.
                            if (!item.validType) {
                                if (!item.isImg()) {
                                    listener.onSelectorOutOfMax(-6);//视频类型非法
                                }

                                item.selected = false;
                            }


                            if (item.selected) {
                                // A nonzero result from Result.addPhoto is forwarded as the
                                // out-of-max code and the item is unselected; returning here skips
                                // onSelectorChanged.
                                int res = Result.addPhoto(item);
                                if (res != 0) {
                                    listener.onSelectorOutOfMax(res);
                                    item.selected = false;
                                    return;
                                }
                                tvSelector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                                // The badge shows the new count, e.g. the third selection shows 3.
                                tvSelector.setText(String.valueOf(Result.count()));
                                // Reaching the limit changes every unselected badge to the
                                // disabled look, so all cells are rebound; below the limit only
                                // this badge changes.
                                if (Result.count() == Setting.count) {
                                    unable = true;
                                    notifyAllPhotoCheckBox();
                                }
                            } else {
                                Result.removePhoto(item);
                                if (unable) {
                                    unable = false;
                                }
                                // Every badge is rebound after a removal, because both the numbers
                                // and the disabled look are read from Result and unable.
                                notifyAllPhotoCheckBox();
                            }
                            listener.onSelectorChanged();
                        }
                    }
                });
                break;
            case PhotoBean.TYPE_CAMERA://摄像头
                // Matches onCreateViewHolder, so the camera holder stays unrecyclable on every
                // bind.
                holder.setIsRecyclable(false);
                FrameLayout surfaceView = (FrameLayout) holder.getView(R.id.c_surfaceView);
                if (listener.getTextureView() != null) {
                    // A View can have only one parent, so the preview is detached from its current
                    // parent before it is added here; that parent is cast to FrameLayout, and any
                    // other parent type throws ClassCastException.
                    ViewParent parent = listener.getTextureView().getParent();
                    if (parent != null) {
                        ((FrameLayout) parent).removeView(listener.getTextureView());
                    }
                    surfaceView.addView(listener.getTextureView());
                }
                surfaceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCameraClick();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Direction of a drag-select gesture, fixed by its first photo: starting on an unselected
     * photo selects, starting on a selected one deselects.
     */
    private boolean toSelect;

    /**
     * Starts a drag selection by recording its direction and applying it to the first photo.
     */
    public void setStartSelectPosition(Photo photo, int position) {
        this.toSelect = !photo.selected;
        toggleSelect(photo, position, toSelect);
    }

    private void toggleSelect(Photo photo, int position, boolean toSelect) {
        // Only photos for which isAlbum() is true take part in selection.
        if (!photo.isAlbum()) return;
        if (isSingle) {
            singleSelector(photo, position);
            return;
        }
        // Unlike the tap handler, every refusal here returns without touching photo.selected or
        // Result.
        if (unable) {
            if (toSelect) {
                listener.onSelectorOutOfMax(null);
            } else {
                // Removes only when the photo is actually in Result, so dragging over an already
                // unselected photo does nothing.
                int toRemoveIdx = Result.photos.indexOf(photo);
                L.i("removePhoto toRemoveIdx: " + toRemoveIdx);
                if (toRemoveIdx != -1) {
                    Result.removePhoto(photo);
                    unable = false;
                    listener.onSelectorChanged();
                    notifyAllPhotoCheckBox();
                }
            }
        } else {
            if (photo.isImg() && Setting.maxPicSize > 0 && photo.size > Setting.maxPicSize || !photo.isImg() && Setting.maxSize > 0 && photo.size > Setting.maxSize) {
                if (photo.isImg()) {
                    listener.onSelectorOutOfMax(-4);//图片尺寸超出
                } else {
                    listener.onSelectorOutOfMax(-5);//视频尺寸超出
                }
                return;
            } else if (photo.isImg() && (photo.width <= 1 || photo.height <= 1)) {
                listener.onSelectorOutOfMax(-7);//图片尺寸异常
                return;
            }

            if (!photo.validType) {
                if (!photo.isImg()) {
                    listener.onSelectorOutOfMax(-6);//视频类型非法
                }
                return;
            }


            if (toSelect) {
                int res = Result.addPhoto(photo);
                L.i("addPhoto res:" + res);
                // A result of -8 from Result.addPhoto produces no callback; any other nonzero code
                // is reported, and 0 means the photo was added.
                switch (res) {
                    case -8:
                        // do nothing
                        break;
                    default:
                        if (res != 0) {
                            listener.onSelectorOutOfMax(res);
                        } else {
                            if (Result.count() == Setting.count) {
                                unable = true;
                            }
                            notifyAllPhotoCheckBox();
                            listener.onSelectorChanged();
                        }
                        break;
                }
            } else {
                int toRemoveIdx = Result.photos.indexOf(photo);
                L.i("removePhoto toRemoveIdx: " + toRemoveIdx);
                if (toRemoveIdx != -1) {
                    Result.removePhoto(photo);
                    if (unable) {
                        unable = false;
                    }
                    notifyAllPhotoCheckBox();
                    listener.onSelectorChanged();
                }
            }
        }
    }

    /**
     * 滑动变化 selectRangeChange
     *
     * @param position 触摸变化
     */
    public void selectRangeChange(int start, int end, int position, boolean isSelect) {
        // Ignored when the range runs outside the data; only the photo at position is toggled,
        // using the direction stored by setStartSelectPosition.
        if (start < 0 || end >= getData().size()) return;
        toggleSelect(getItem(position), position, toSelect);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The preview runs only while the camera tile is on screen: attaching starts the helper
        // and detaching stops it.
        if (holder.getItemViewType() == PhotoBean.TYPE_CAMERA) {
            if (camera2Helper != null) {
                camera2Helper.start();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.getItemViewType() == PhotoBean.TYPE_CAMERA) {
            if (camera2Helper != null) {
                camera2Helper.stop();
            }
        }
    }


    /**
     * The camera counts only when it is the first item, so an empty list returns false.
     */
    public boolean hasCamera() {
        return getData().size() > 0 && getData().get(0).getItemType() == PhotoBean.TYPE_CAMERA;
    }

    /**
     * 刷新勾选
     */
    public void notifyAllPhotoCheckBox() {
        // Skips the camera tile at index 0 when it is present; e.g. with 10 items, positions 1 to
        // 9 are rebound.
        if (hasCamera()) {
            notifyItemRangeChanged(1, getData().size() - 1, PAYLOADS_REFRESH_CHECK_BOX);
        } else {
            notifyItemRangeChanged(0, getData().size(), PAYLOADS_REFRESH_CHECK_BOX);
        }
    }


    /**
     * Adapter position of the last selected item bound in single-select mode, rebound when another
     * item replaces it.
     */
    private int singlePosition;

    @SuppressLint("SetTextI18n")
    private void updateSelector(TextView view, boolean selected, Photo item, int position) {
        if (selected) {
            String selectorNumber = Result.getSelectorNumber(item);
            if (selectorNumber.equals("0")) {
                view.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
                view.setText(null);
            } else {
                view.setText(selectorNumber);
                view.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                if (isSingle) {
                    singlePosition = position;
                    view.setText("1");
                }
            }
        } else {
            if (unable) {
                view.setBackgroundResource(R.drawable.bg_select_false_unable_easy_photos);
            } else {
                view.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
            }
            view.setText(null);
        }
    }

    /**
     * 单选
     *
     * @param newSelector photo
     */
    private void singleSelector(Photo newSelector, int position) {
        // Tapping the current selection (matched by path at index 0) clears it; tapping another
        // item replaces it and rebinds the old cell through singlePosition; an empty Result simply
        // receives the item.
        if (!Result.isEmpty()) {
            if (Result.getPhotoPath(0).equals(newSelector.path)) {
                Result.removePhoto(newSelector);
            } else {
                Result.removePhoto(0);
                Result.addPhoto(newSelector);
                notifyItemChanged(singlePosition);
            }
        } else {
            Result.addPhoto(newSelector);
        }
        // The tapped cell is always rebound so its badge shows the new state.
        notifyItemChanged(position);
        listener.onSelectorChanged();
    }

    /**
     * The Camera2Listener callbacks only log when the camera opens and closes; preview frames and
     * errors are ignored.
     */
    @Override
    public void onCameraOpened(CameraDevice camera, String cameraId, Size previewSize, int displayOrientation, boolean isMirror) {
        L.e("onCameraOpened");
    }

    @Override
    public void onPreview(byte[] y, byte[] u, byte[] v, Size previewSize, int stride) {

    }

    @Override
    public void onCameraClosed() {
        L.e("onCameraClosed");
    }

    @Override
    public void onCameraError(Exception e) {

    }

    /**
     * Recomputes unable from Result and rebinds every cell; call this after Result changes outside
     * the adapter.
     */
    public void change() {
        unable = Result.count() == Setting.count;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Uses the LoadMoreModule default to build the load-more module.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
