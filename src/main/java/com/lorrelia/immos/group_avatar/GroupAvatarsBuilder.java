/*
 * Builds a square group avatar and can upload it as the group's picture. The setters store dp
 * sizes, resource ids and the member entries; compose() turns them into pixels only when a
 * subclass calls it. For each entry, compose() makes one tile from a downloaded picture, a
 * one-letter name tile or the placeholder. It passes the tiles to the layout manager and can clip
 * the result to a circle or rounded square. uploadAvatar() saves that bitmap as a PNG in the
 * cache, uploads the file, and on success sets the returned url as the group's avatar. It only
 * logs failures and reports nothing back to the caller.
 */
package com.lorrelia.immos.group_avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.group_avatar.layout.ILayoutManager;
import com.lorrelia.immos.group_avatar.layout.WechatLayoutManager;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.sj.base_core.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * What GroupAvatarsLib and GroupAvatarsUpload share: the options of a group avatar (sizes in dp,
 * colours and pictures as resource ids), drawing it from the members' pictures, and uploading it
 * as the group's avatar. B is the concrete builder, so the setters chain.
 */
public abstract class GroupAvatarsBuilder<B extends GroupAvatarsBuilder<B>> {
    //下载头像等待的最长时间
    private static final int DOWNLOAD_TIMEOUT_SECONDS = 30;

    protected final Context context;
    protected int size;
    protected ILayoutManager layoutManager = new WechatLayoutManager();
    protected boolean circle;
    protected String groupId;
    protected int round;
    protected int childAvatarRound;
    protected int gap;
    /**
     * gapColor and placeholder hold resource ids, resolved at draw time; 0 means transparent or an
     * empty tile.
     */
    protected int gapColor;
    protected int placeholder;
    /**
     * Each entry yields one tile, in list order: a web url is loaded, anything else may become a
     * letter tile.
     */
    protected List<String> datas = new ArrayList<>();
    protected boolean upload;

    protected GroupAvatarsBuilder(Context context) {
        // Only the application context is kept, so a builder used on a background thread doesn't
        // hold an Activity; Glide requests made with it follow the application's lifetime.
        this.context = context.getApplicationContext();
    }

    /**
     * The cast holds because each subclass passes itself as B, which lets every setter return the
     * concrete type.
     */
    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    //合成图大小(dp)
    public B setSize(int size) {
        this.size = size;
        return self();
    }

    public B setLayoutManager(ILayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return self();
    }

    //合成图切成圆形
    public B setCircle(boolean circle) {
        this.circle = circle;
        return self();
    }

    //唯一标识，也是上传的文件名
    public B setGroupId(String groupId) {
        this.groupId = groupId;
        return self();
    }

    //合成图圆角(dp)
    public B setRound(int round) {
        this.round = round;
        return self();
    }

    //每个子图的圆角(dp)
    public B setChildAvatarRound(int childAvatarRound) {
        this.childAvatarRound = childAvatarRound;
        return self();
    }

    //子图间隔(dp)
    public B setGap(int gap) {
        this.gap = gap;
        return self();
    }

    //间隔颜色资源
    public B setGapColor(int gapColor) {
        this.gapColor = gapColor;
        return self();
    }

    //占位图资源，也用于加载失败的子图
    public B setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return self();
    }

    public B setDatas(List<String> datas) {
        this.datas = datas;
        return self();
    }

    //合成后上传为群头像
    public B setUpload(boolean upload) {
        this.upload = upload;
        return self();
    }

    /**
     * With a density of 3, 50 dp gives 150 px; with a density of 1.5, 15 dp gives 22.5, rounded to
     * 23.
     */
    protected int dp2px(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Draws the avatar. A web url in datas is loaded (with Glide, or else with the app's avatar
     * download); other entries become a letter on nickColor (0: the placeholder). Blocks: call off
     * the main thread.
     */
    protected Bitmap compose(boolean useGlide, int nickColor, int nickTextSize) {
        int sizePx = dp2px(size);
        Bitmap[] tiles = new Bitmap[datas.size()];
        for (int i = 0; i < tiles.length; i++) {
            String data = datas.get(i);
            Bitmap tile = null;
            if (UtilIMFile.checkIsWebURL(data)) {
                tile = useGlide ? loadWithGlide(data, sizePx) : loadWithDownload(data);
            } else if (nickColor != 0 && !TextUtils.isEmpty(data)) {
                tile = nickAvatar(data, sizePx, nickColor, nickTextSize);
            }
            // A failed load, an empty entry or a name with nickColor 0 all fall back to the
            // placeholder, so the layout manager always gets one non-null tile per entry.
            tiles[i] = tile != null ? tile : placeholderBitmap(sizePx);
        }
        int color = gapColor != 0 ? ContextCompat.getColor(context, gapColor) : Color.TRANSPARENT;
        Bitmap combined = layoutManager.combineBitmap(sizePx, dp2px(gap), color, dp2px(childAvatarRound), tiles);
        if (!circle && round <= 0) {
            return combined;
        }
        Bitmap shaped = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shaped);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(combined, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A circle overrides round: with sizePx 150 the corner radius is 75, so the rounded rect
        // becomes a circle. CLAMP only matters outside the combined bitmap, which covers the whole
        // square.
        float corner = circle ? sizePx / 2f : dp2px(round);
        canvas.drawRoundRect(0, 0, sizePx, sizePx, corner, corner, paint);
        return shaped;
    }

    /**
     * Saves the avatar as groupId.png and uploads it, then makes it the group's avatar.
     */
    protected void uploadAvatar(Bitmap avatar) {
        File dir = new File(context.getCacheDir(), "group_avatar");
        dir.mkdirs();
        // Each group always writes to the same file name, so a later build overwrites the earlier
        // PNG before uploading it.
        File file = new File(dir, groupId + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            L.e("群头像保存失败[%s] %s", groupId, e.getMessage());
            return;
        }
        // The group avatar is changed only after the upload returns a url; each failure is logged
        // once and nothing is retried.
        UtilIMFile.AliyunUpLoadAvatar(file.getAbsolutePath(), new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String url) {
                NetACGroup.modifyGroupAvatarAtWill(groupId, url, new OnBaseACKCallback<String>() {
                    @Override
                    public void onUiSuccess(String result) {
                        L.e("群头像更新成功[%s][%s]", groupId, result);
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        L.e("群头像更新失败[%s] code:%d msg:%s", groupId, code, msg);
                    }
                });
            }

            @Override
            public void onUIFail(int errCode, String errInfo) {
                L.e("群头像上传失败[%s] code:%d msg:%s", groupId, errCode, errInfo);
            }

            @Override
            public void onUIProgress(int progress, String progressType) {
                L.d("群头像上传进度[%d]", progress);
            }
        }, false);
    }

    private Bitmap loadWithGlide(String url, int sizePx) {
        try {
            // get() blocks this thread until Glide delivers a sizePx square bitmap; any failure,
            // timeout or interruption becomes null, which the caller turns into the placeholder.
            return Glide.with(context).asBitmap().load(url).submit(sizePx, sizePx).get();
        } catch (Exception e) {
            L.e("群头像子图加载失败[%s] %s", url, e.getMessage());
            return null;
        }
    }

    private Bitmap loadWithDownload(String url) {
        // The anonymous callback can only capture final locals, so the path goes through a
        // one-element array, and the latch makes this method wait for either callback.
        final String[] path = new String[1];
        final CountDownLatch latch = new CountDownLatch(1);
        UtilIMFile.downAvatarFile(url, new IFileLoadCallBack() {
            @Override
            public void onStartDownLoad(String key) {
                L.d("群头像子图开始下载[%s]", key);
            }

            @Override
            public void onProgress(int progress, String progressType) {
                L.d("群头像子图下载进度[%d]", progress);
            }

            @Override
            public void onSuccess(String filePath) {
                path[0] = filePath;
                latch.countDown();
            }

            @Override
            public void onFail(int errCode, String errInfo) {
                L.e("群头像子图下载失败[%s] %s", url, errInfo);
                latch.countDown();
            }
        });
        try {
            // The wait ends after 30 seconds at most. On timeout or interruption, path[0] may
            // still be null and the tile becomes the placeholder; the interrupt flag is set again
            // for the caller.
            latch.await(DOWNLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // decodeFile returns null for an unreadable file, which also leads to the placeholder.
        return path[0] == null ? null : BitmapFactory.decodeFile(path[0]);
    }

    private Bitmap nickAvatar(String name, int sizePx, int nickColor, int nickTextSize) {
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextCompat.getColor(context, nickColor));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(nickTextSize > 0 ? dp2px(nickTextSize) : sizePx / 2f);
        // offsetByCodePoints keeps a surrogate pair such as an emoji whole instead of cutting it
        // in half; compose only calls this with a non-empty name.
        String letter = name.substring(0, name.offsetByCodePoints(0, 1));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative and descent positive, so shifting the baseline by -(ascent + descent)
        // / 2 centres the text box; with ascent -60 and descent 15, the baseline sits 22.5 px
        // below the centre.
        canvas.drawText(letter, sizePx / 2f, sizePx / 2f - (fm.ascent + fm.descent) / 2f, paint);
        return bitmap;
    }

    /**
     * Each call makes a new bitmap; with no placeholder id, or a drawable that can't be loaded,
     * the tile stays fully transparent.
     */
    private Bitmap placeholderBitmap(int sizePx) {
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        if (placeholder != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, placeholder);
            if (drawable != null) {
                drawable.setBounds(0, 0, sizePx, sizePx);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
