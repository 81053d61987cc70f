/*
 * Detects new screenshots and screen recordings by watching the media store, and notifies one
 * listener on the main thread. After register, two observers deliver content changes on a
 * background HandlerThread to change. change queries the newest row of the changed URI and builds
 * a ScreenData from it. handleMediaRowData filters that row by age, dimensions, file existence and
 * path keywords, drops paths already reported, and posts onShot to the main thread after 500 ms.
 * The singleton's resolver, listener, listen start time, last accepted timestamp and reported
 * paths are shared by these calls. unRegister clears the resolver, listener and context.
 */
package com.lorrelia.immos.util.capture;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.sj.base_core.util.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CaptureScreenUtils implements MediaUriObserver.UriChangeListener {
    //截屏路径关键字
    private static final String[] KEYWORDS = {"screenshot", "screenshots", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "screenrecorder", "截屏"
    };
    /**
     * This singleton is created eagerly, so its constructor starts the background thread once per
     * process.
     */
    public static CaptureScreenUtils INSTANCE = new CaptureScreenUtils();
    /**
     * Holds recently reported paths, capped by checkCallback; every access is synchronized on this
     * instance.
     */
    private final List<String> sHasCallbackPaths = new ArrayList<String>();
    // 读取截屏图片的路徑所需的字段
    private final String[] MEDIA_PROJECTIONS = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT,
    };
    private ContentResolver contentResolver;
    private Handler mainHandler;
    //内部存储器内容观察者
    private MediaUriObserver mInternalImgObserver;
    //外部存储器内容观察者
    private MediaUriObserver mExternalImgObserver;
    private MediaUriObserver videoObserver;
    // 监听的开始时间
    private long mStartListenTime;
    private OnScreenShotListener mListener;

    /**
     * When true, change ignores every notification. It is set through setStopCaptureScreen.
     */
    private boolean mStopCaptureScreenListener;
    private Context context;
    /**
     * Holds the timestamp of the last accepted capture. checkScreenShot accepts only a strictly
     * newer one, so a repeat notification for the same or an older row is rejected.
     */
    private long screenTime;

    /**
     * Both observers use the background thread's handler, so the media queries in change run off
     * the main thread. mainHandler is kept for delivering results to the listener. The observers
     * are only created and wired here; register attaches them to the resolver.
     */
    private CaptureScreenUtils() {
        // 创建一个工作线程，用于读取本地截屏图片的数据， 截屏图片应是写入SDCard中，
        // 亦或已经写入图片库中， 即内部存储器或外部存储器
        HandlerThread internalThread = new HandlerThread("CaptureScreenUriObserver");
        internalThread.start();
        Handler mHandler = new Handler(internalThread.getLooper());

        // 创建在主线程接收ContentObserver数据更新结果的对象
        mainHandler = new Handler(Looper.getMainLooper());
        mExternalImgObserver = new MediaUriObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler);
        mExternalImgObserver.setUriChangeListener(this);
        mInternalImgObserver = new MediaUriObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler);
        mInternalImgObserver.setUriChangeListener(this);
    }


    public static CaptureScreenUtils getInstance() {
        return INSTANCE;
    }

    public void setStopCaptureScreen(boolean stop) {
        this.mStopCaptureScreenListener = stop;
        L.e("截屏监听" + (mStopCaptureScreenListener ? "停止" : "开启"));
    }

    @Override
    public void change(boolean selfChange, Uri uri) {

        // Nothing is queried until register has stored a resolver, and nothing is queried while
        // stopped.
        if (contentResolver == null || mStopCaptureScreenListener) {
            return;
        }

        String uriPath = "";
        if (!TextUtils.isEmpty(uri.getPath())) {
            uriPath = uri.getPath().toLowerCase();
        }

        uriPath.contains("video");

        //查询刚刚插入内容处的最上面的数据
        Cursor cursor = null;
        try {
            // Both branches ask for a single row with the newest DATE_ADDED first. API 26+ uses
            // the query-argument bundle, while older versions append "limit 1" to the sort order
            // string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 仅兼容Android 8.0+版本
                final Bundle queryArgs = new Bundle();
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        new String[]{MediaStore.Images.Media.DATE_ADDED});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                cursor = contentResolver.query(uri, MEDIA_PROJECTIONS, queryArgs, null);
            } else {
                final String sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED
                        + " desc limit 1";
                cursor = contentResolver.query(uri, MEDIA_PROJECTIONS, null, null, sortOrder);
            }

            if (cursor == null) {
                return;
            }
            // An empty result leaves nothing to report.
            if (cursor.moveToFirst()) {
                int dataIndex = -1;
                int dataTakenIndex = -1;
                int dateAddedIndex = -1;
                int widthIndex = -1;
                int heightIndex = -1;

                String type = "no data";

                L.e("uriPath=====" + uriPath + " uri=====" + uri);

                // The type follows the lower-cased URI path: video if it contains "video", images
                // if it contains "images". Any other path leaves "no data" with every index at -1,
                // which checkScreenShot rejects. Both branches read columns by position 0 to 4 of
                // MEDIA_PROJECTIONS, so the order of that array matters.
                if (uriPath.contains("video")) {
                    dataIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[0]);
                    dataTakenIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[1]);
                    dateAddedIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[2]);
                    widthIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[3]);
                    heightIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[4]);

                    type = "video";
                } else if (uriPath.contains("images")) {
                    dataIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[0]);
                    dataTakenIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[1]);
                    dateAddedIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[2]);
                    widthIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[3]);
                    heightIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[4]);

                    type = "images";
                }


                // 部分手机无DATA存储路径，使用默认,过滤方便
                String data = "";
                // Each column is read only if the cursor has it; missing columns keep their empty
                // or zero defaults.
                if (dataIndex > -1) {
                    data = cursor.getString(dataIndex).toLowerCase();
                }
                long dateTaken = 0;
                if (dataTakenIndex > -1) {
                    dateTaken = cursor.getLong(dataTakenIndex);
                }
                long dateAdded = 0;
                if (dateAddedIndex > -1) {
                    dateAdded = cursor.getLong(dateAddedIndex);
                    // Any positive value below 10,000,000,000 is treated as seconds and multiplied
                    // by 1000, so all timestamps compared later are in milliseconds.
                    if (dateAdded > 0 && dateAdded < 10000000000L) {
                        //如果修改为了秒数据时间戳就转换为毫秒
                        dateAdded = dateAdded * 1000;
                    }
                }

                int width = 0;
                if (widthIndex > -1) {
                    width = cursor.getInt(widthIndex);
                }

                int height = 0;
                if (heightIndex > -1) {
                    height = cursor.getInt(heightIndex);
                }


                // DATE_TAKEN is preferred; DATE_ADDED is used only when DATE_TAKEN is 0 or less.
                ScreenData screenData = new ScreenData(data, dateTaken > 0 ? dateTaken : dateAdded, type, width, height);
                L.e("截屏信息" + screenData.toString() + Thread.currentThread().getName() + " /" + dateAdded);
                handleMediaRowData(screenData);
            }

        } catch (Exception e) {
            // A failure in the query or in reading columns is logged and the notification is
            // dropped. The finally block closes the cursor either way.
            L.e("截屏出错" + e.getMessage());
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * 处理获取到的多媒体信息
     */
    private void handleMediaRowData(final ScreenData screenData) {
        // checkScreenShot runs first and updates screenTime even when no listener is set.
        // checkCallback runs last and both tests and records the path, so a path is remembered
        // only after it passed the other checks.
        if (checkScreenShot(screenData) && mListener != null && !checkCallback(screenData.getData())) {


            // Delivery waits 500 ms on the main thread. The listener is read again inside because
            // unRegister may have cleared it in the meantime.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L.e("截屏信息回调" + screenData.toString());
                    if (mListener != null) {
                        mListener.onShot(screenData.getData(), screenData.isVideo());
                    }
                }
            }, 500);

        }
    }

    /***
     * 判断指定的数据是否截屏图片
     *
     */
    private boolean checkScreenShot(ScreenData screenData) {
        L.e("截屏數據時間相差" + (System.currentTimeMillis() - screenData.getDateTaken()));
        // Accepts only rows taken since register and at most 6500 ms before now.
        if (screenData.getDateTaken() < mStartListenTime || System.currentTimeMillis() - screenData.getDateTaken() > 6500) {
            return false;
        }
        //尺寸判断
        final Point screenRealSize = getRealScreenSize();
        // The image must fit within the real screen size in either orientation. On a 1080 x 2400
        // screen, a 2400 x 1080 image passes through the second test, while 3000 x 1000 exceeds
        // both and is rejected.
        if (screenRealSize != null) {
            // 如果图片尺寸超出屏幕，则判断不属于
            if ((screenData.getWidth() > screenRealSize.x || screenData.getHeight() > screenRealSize.y)
                    && (screenData.getHeight() > screenRealSize.x || screenData.getWidth() > screenRealSize.y)) {
                return false;
            }
        }


        if (TextUtils.isEmpty(screenData.getType()) || screenData.getType().equals("no data")) {
            return false;
        }

        String imagePath = screenData.getData();
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        //判断路径是否存在
        final File file = new File(imagePath);
        // The path must point to an existing file that is not hidden.
        if (!file.exists() || file.isHidden()) {
            L.e("截圖文件不存在或者是隱藏文件");
            return false;
        }

        imagePath = imagePath.toLowerCase();
        // 判断图片路径是否含有指定的关键字之一， 如果有， 则认为当前截屏了
        for (String keyWork : KEYWORDS) {
            // The first keyword found in the path is enough, but the row must also be newer than
            // the last accepted one. Storing its timestamp here lets the same capture, if reported
            // through both URIs, pass only once.
            if (imagePath.contains(keyWork) && screenData.getDateTaken() > screenTime) {
                screenTime = screenData.getDateTaken();
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否已回调过
     *
     */
    private synchronized boolean checkCallback(String imagePath) {
        // Returns true for a path already reported; otherwise it records the path and returns
        // false. Once 20 paths are stored, the five oldest are removed before adding, leaving 16.
        if (sHasCallbackPaths.contains(imagePath)) {
            return true;
        }
        // 大概缓存15~20条记录便可
        if (sHasCallbackPaths.size() >= 20) {
            for (int i = 0; i < 5; i++) {
                sHasCallbackPaths.remove(0);
            }
        }
        sHasCallbackPaths.add(imagePath);
        return false;
    }

    /**
     * Resets the reported paths and the listen start time, so media added earlier never qualifies.
     * Both observers watch their URI and its descendants: mExternalImgObserver watches external
     * videos and mInternalImgObserver watches external images.
     */
    public void register(Context context) {
        this.context = context;
        synchronized (this) {
            sHasCallbackPaths.clear();
        }
        mStartListenTime = System.currentTimeMillis();

        ContentResolver contentResolver = context.getContentResolver();
        this.contentResolver = contentResolver;
        if (contentResolver != null) {
            // 添加对外部存储器的Content变化观察者
            contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    true, mExternalImgObserver);
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true, mInternalImgObserver);
        }
    }

    /**
     * Returns early if register was never called. Clearing the resolver makes later notifications
     * return at once in change.
     */
    public void unRegister() {
        if (this.contentResolver == null) {
            return;
        }
        if (mExternalImgObserver != null) {
            this.contentResolver.unregisterContentObserver(mExternalImgObserver);
        }

        if (mInternalImgObserver != null) {
            this.contentResolver.unregisterContentObserver(mInternalImgObserver);
        }

        contentResolver = null;
        mListener = null;
        context = null;
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    /**
     * Reads the full display size, including system bars, through the context stored by register.
     */
    private Point getRealScreenSize() {
        Point screenSize = null;
        try {
            screenSize = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getRealSize(screenSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenSize;
    }

    /**
     * An immutable snapshot of one media row, passed from change to the filters and the listener.
     * data holds the lower-cased file path and dateTaken is in milliseconds.
     */
    private static class ScreenData {
        private final String data;
        private final long dateTaken;
        private final String type;
        private final int width;
        private final int height;

        public ScreenData(String data, long dateTaken, String type, int width, int height) {
            this.data = data;
            this.dateTaken = dateTaken;
            this.type = type;
            this.width = width;
            this.height = height;
        }

        public String getType() {
            return type;
        }

        public String getData() {
            return data;
        }

        public long getDateTaken() {
            return dateTaken;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public boolean isVideo() {
            return !TextUtils.isEmpty(type) && type.equals("video");
        }

        @Override
        public String toString() {
            return "ScreenData{" +
                    "data='" + data + '\'' +
                    ", type='" + type + '\'' +
                    ", dateTaken=" + dateTaken +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }


    /**
     * Called on the main thread with the lower-cased file path and whether the row came from a URI
     * containing "video".
     */
    public interface OnScreenShotListener {
        void onShot(String imagePath, boolean isVideo);
    }


}
