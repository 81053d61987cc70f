/*
 * Binds audio favourite rows (type 20): the duration label, an optional source description, and a
 * speaker icon that animates while the item's isPlaying flag is set. AudioViewHolder owns the
 * animation, a Runnable that re-posts itself on the icon view; convert starts or cancels it on
 * every bind. On detach the runnable is cancelled and resumeOnAttach records whether it was
 * running, and on attach it is restarted, so the loop never keeps posting on a detached view. The
 * casts to AudioViewHolder rely on onCreateViewHolder building that holder type.
 */
package com.lorrelia.immos.view.favor.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseDataBindingItemProvider;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewAudioLayoutBinding;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.sj.base_core.util.L;

import org.jetbrains.annotations.NotNull;

public class ItemFavorDetailPreviewAudioProvider extends BaseDataBindingItemProvider<FavoriteBean, ItemFavorDetailPreviewAudioLayoutBinding> {

    @Override
    public void convert(BaseViewHolder helper, FavoriteBean item) {
        L.d("-------- holder:" + helper);
        AudioViewHolder audioViewHolder = (AudioViewHolder) helper;
        // Cleared on every bind because isPlaying below decides the animation; a flag left over
        // from an earlier detach could otherwise restart it for an item that has stopped.
        audioViewHolder.resumeOnAttach = false;
        ItemFavorDetailPreviewAudioLayoutBinding audioLayoutBinding = (ItemFavorDetailPreviewAudioLayoutBinding) helper.getBinding();
        ImageView audioImg = helper.getView(R.id.iv_f_d_c_audio);
        if (audioLayoutBinding != null) {
            // A duration of 5 shows as 5''.
            helper.setText(R.id.iv_f_d_c_audio_title, item.getBodyItem().getDuration() + "''");
            if (item.isPlaying){ //播放中
                // runAnimIfNeed does nothing if the loop is already running, so repeated binds
                // during playback keep a single loop.
                audioViewHolder.runAnimIfNeed(audioImg);
            }else{ //播放结束
                audioViewHolder.cancelAnimIfNeed(audioImg);
                // Set after cancelling so the icon rests on the static image rather than whichever
                // animation frame was last shown.
                audioImg.setImageResource(R.drawable.ic_chat_sound_n);
            }
            TextView msgDescTv = helper.getView(R.id.tv_f_d_c_msg_desc);
            // The description row is hidden when sourceDesc is null or empty.
            if (TextUtils.isEmpty(item.getBodyItem().getMsgAudio().sourceDesc)){
                msgDescTv.setVisibility(View.GONE);
            }else{
                msgDescTv.setVisibility(View.VISIBLE);
                msgDescTv.setText(item.getBodyItem().getMsgAudio().sourceDesc);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull @NotNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        L.d("-------- holder:" + holder);
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
        if (audioViewHolder.resumeOnAttach) {
            audioViewHolder.resumeOnAttach = false;
            audioViewHolder.runAnimIfNeed(holder.getView(R.id.iv_f_d_c_audio));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull BaseViewHolder holder) {
        L.d("-------- holder:" + holder);
        ImageView audioImg = holder.getView(R.id.iv_f_d_c_audio);
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
        // Whether the loop was running is recorded before cancelling it, because cancelling clears
        // updateRunnable.
        audioViewHolder.resumeOnAttach = audioViewHolder.updateRunnable != null;
        audioViewHolder.cancelAnimIfNeed(audioImg);
        super.onViewDetachedFromWindow(holder);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new AudioViewHolder(onCreateDataBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public ItemFavorDetailPreviewAudioLayoutBinding onCreateDataBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent, int viewType) {
        return ItemFavorDetailPreviewAudioLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    public int getItemViewType() {
        return 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_favor_detail_preview_audio_layout;
    }

    /**
     * Holds each row's animation state; updateRunnable is non-null exactly while the loop is
     * scheduled.
     */
    public static class AudioViewHolder extends BaseViewHolder {
        public AudioViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }

        private Runnable updateRunnable;
        private int level = 0;
        private boolean resumeOnAttach;

        private void runAnimIfNeed(ImageView imageView) {
            if (updateRunnable == null) {
                level = 0;
                updateRunnable = () -> {
                    //执行播动画
                    switch (level++ % 3) {
                        case 0:
                            imageView.setImageResource(R.drawable.ic_chat_sound_0);
                            break;
                        case 1:
                            imageView.setImageResource(R.drawable.ic_chat_sound_1);
                            break;
                        case 2:
                            imageView.setImageResource(R.drawable.ic_chat_sound);
                            break;
                    }
                    // The runnable re-posts itself through the field, so the loop stops once
                    // cancelAnimIfNeed removes the callback and nulls the field.
                    imageView.postDelayed(updateRunnable, 360);
                };
                // The first frame is drawn at once rather than after a delay.
                updateRunnable.run();
            }
        }

        private void cancelAnimIfNeed(ImageView imageView) {
            if (updateRunnable != null) {
                imageView.removeCallbacks(updateRunnable);
                updateRunnable = null;
            }
        }
    }
}
