/*
 * RecyclerView adapter that puts each member's SurfaceView into a FrameLayout tile, under the
 * overlay held by HolderAgoraVideo. It keeps its own copy of the member list. On bind it swaps in
 * the member's video view when the tile holds another one, then asks IMVideoViewAdapterUtil to
 * draw the mute, avatar and progress overlay. Subclasses supply notifyUiChanged.
 */
package com.lorrelia.immos.view.voip.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.beans.IMAgoraVideoInfoData;
import com.lorrelia.immos.view.voip.beans.MediaMemBean;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class IMVideoViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final boolean DEBUG = true;

    protected final LayoutInflater mInflater;

    protected final Context mContext;



    /*
    This contains all the info about group with local user,
    to control video rendering of each user.
     */
    protected HashMap<Integer, IMAgoraVideoInfoData> mVideoInfo;

    /*
    This contains all the users in the group. We all know all info by this uid.
     */
    protected final List<MediaMemBean> mUsers;

    protected int mLocalUid;

    protected int mItemWidth = 100;
    protected int mItemHeight = 100;

    /**
     * Number of children a freshly inflated container has before any video view is added. Bind
     * uses it to tell whether a SurfaceView is already present.
     */
    private int mDefaultChildItem = 0;

    public IMVideoViewAdapter(Activity activity,  List<MediaMemBean> users)
    {
        mInflater = activity.getLayoutInflater();
        mContext = activity.getApplicationContext();

        mUsers = new ArrayList<>();
        mUsers.addAll(users);
    }

    public void setList(@Nullable List<MediaMemBean> users)
    {
        // Passing null clears the list and leaves it empty.
        if (mUsers != users) {
            mUsers.clear();
        }
        if (users != null) {
            mUsers.addAll(users);
        }
    }

    private void init(HashMap<Integer, SurfaceView> videoViewList) {
        mUsers.clear();
    }

    public void addVideoInfo(int uid, IMAgoraVideoInfoData videoInfo) {
        if (mVideoInfo == null)
            mVideoInfo = new HashMap<>();
        mVideoInfo.put(uid, videoInfo);
    }

    public void cleanVideoInfo()
    {
        mVideoInfo = null;
    }


    public void setLocalUid(int localUid) {
        mLocalUid = localUid;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        ViewGroup container = (ViewGroup) mInflater.inflate(R.layout.item_multi_media_video_container, parent, false);
        // Recorded on every inflation, on the assumption that each container inflates with the
        // same child count.
        mDefaultChildItem = container.getChildCount();
        return new HolderAgoraVideo(container);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderAgoraVideo myHolder = (HolderAgoraVideo) holder;
        MediaMemBean user = mUsers.get(position);
        L.d("onBindViewHolder " + position + " " + user + " " + myHolder + " " + myHolder.itemView + " " + mDefaultChildItem);
        FrameLayout holderView = (FrameLayout) myHolder.itemView;
        // A container rebound to another user drops the earlier user's video view first
        if (holderView.getChildCount() > mDefaultChildItem && holderView.getChildAt(0) != user.videoView) {
            holderView.removeViewAt(0);
        }
        // Only add the video view when the container has no video view yet
        if (holderView.getChildCount() == mDefaultChildItem) {
            SurfaceView target = user.videoView;
            // Detaches the view from any earlier tile first, since a view can't have two parents.
            // Index 0 puts it below the overlay children.
            IMVideoViewAdapterUtil.stripView(target);
            holderView.addView(target, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        IMVideoViewAdapterUtil.renderExtraData(mContext, user, myHolder);
    }

    public abstract void notifyUiChanged(MediaMemBean user);

    @Override
    public int getItemCount() {
        L.d("getItemCount " + mUsers.size());
        return mUsers.size();
    }

    @Override
    public long getItemId(int position) {
        MediaMemBean user = mUsers.get(position);
        SurfaceView surface = user.videoView;
        if (surface == null) {
            // A member without a SurfaceView can't produce an id, so this fails fast.
            throw new NullPointerException("SurfaceView destroyed for user " + user.userId);
        }
        //每個item 都會有一個viewHolder 而這個id 就是跟著這個viewHoler走
         return (String.valueOf(user.userId) + System.identityHashCode(surface)).hashCode();
    }
}
