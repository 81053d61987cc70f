package com.huantansheng.easyphotos.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' PreviewPhotosAdapter (EasyPhotos is not served): one full-screen page
 * per photo, zoomable; the edited picture when there is one. A video page shows its first frame
 * with a play button that opens the video in a player app.
 */
public class PreviewPhotosAdapter extends RecyclerView.Adapter<PreviewPhotosAdapter.PreviewHolder> {
    private final Context context;
    private final ArrayList<Photo> photos;
    private final OnClickListener listener;

    public interface OnClickListener {
        void onPhotoClick();

        void onPhotoScaleChanged();
    }

    public PreviewPhotosAdapter(Context context, ArrayList<Photo> photos, OnClickListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewHolder(context);
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        Photo photo = photos.get(position);
        holder.photoView.setScale(1f);
        if (Setting.imageEngine != null) {
            if (photo.isGif() && photo.editUri == null) {
                Setting.imageEngine.loadGif(context, photo.uri, holder.photoView);
            } else {
                Setting.imageEngine.loadPhoto(context, photo.editUri != null ? photo.editUri : photo.uri, holder.photoView);
            }
        }
        boolean video = photo.type != null && photo.type.contains("video");
        holder.play.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.play.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(photo.uri, photo.type);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no player app
            }
        });
        holder.photoView.setOnClickListener(v -> listener.onPhotoClick());
        holder.photoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> listener.onPhotoScaleChanged());
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PreviewHolder extends RecyclerView.ViewHolder {
        final PhotoView photoView;
        final ImageView play;

        PreviewHolder(Context context) {
            super(new FrameLayout(context));
            FrameLayout page = (FrameLayout) itemView;
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView = new PhotoView(context, null);
            page.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            play = new ImageView(context);
            play.setImageResource(R.drawable.ic_play_easy_photos);
            page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
