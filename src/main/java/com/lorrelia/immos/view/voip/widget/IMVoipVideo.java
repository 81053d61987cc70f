/*
 * A FrameLayout tile for one call participant: a centred 100dp avatar, and optionally a
 * SurfaceView video filling the tile. The isHasVideo flag keeps the two opposite: when video is on
 * the avatar is hidden, and when it is off the avatar shows. setHasVideo, setHeadURL and both add
 * methods each reapply that rule. The add methods move a surface into the tile, and onViewRemoved
 * drops the reference if something else takes the surface away. onDestory returns the tile to the
 * avatar-only state so it can be reused.
 */
package com.lorrelia.immos.view.voip.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.core.AgoraManager;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.sj.base_core.util.L;

public class IMVoipVideo
	extends FrameLayout {

	//自增索引
	public static int nextIndex = 0;
	//當前索引
	private int idx = 0;

	/**
	 * 0 means no user assigned; onDestory writes 0 back.
	 */
	public int userId = 0;
	//是否是頂部
	private boolean videoIsTop = false;
	//是否有視頻
	private boolean isHasVideo = false;
	//大頭像
	private IMUserHeadMvvmView ivHead;
	//視頻view
	private SurfaceView videoView;

	public IMVoipVideo(@NonNull
		                   Context context) {

		this(context, null);

	}

	public IMVoipVideo(Context context,
		@Nullable
		@org.jetbrains.annotations.Nullable
			AttributeSet attrs) {

		this(context, attrs, 0);

	}

	public IMVoipVideo(Context context,
		@Nullable
		@org.jetbrains.annotations.Nullable
			AttributeSet attrs, int defStyleAttr) {

		this(context, attrs, defStyleAttr, 0);

	}

	public IMVoipVideo(Context context,
		@Nullable
		@org.jetbrains.annotations.Nullable
			AttributeSet attrs, int defStyleAttr,
		int defStyleRes) {

		super(context, attrs, defStyleAttr, defStyleRes);

		initUI(context);

	}

	@Override
	public void onViewRemoved(View child) {

		super.onViewRemoved(child);

		// Fires when the surface is detached here, including by another parent's code. Clearing
		// the reference stops later setters and removeVideoView from touching a view this tile no
		// longer holds.
		if (child == this.videoView) {
			this.videoView = null;
			L.e("[%d][%d]視頻在其它地方被移除了", this.idx, this.userId);
		}

	}

	private void initUI(Context context) {

		this.ivHead = new IMUserHeadMvvmView(context);

		LayoutParams lp = new LayoutParams(
			getResources().getDimensionPixelSize(R.dimen.dp_100),
			getResources().getDimensionPixelSize(R.dimen.dp_100));

		lp.gravity = Gravity.CENTER;

		// idx is only used in log messages.
		this.idx = nextIndex++;
		addView(this.ivHead,lp);

	}

	//設置用戶ID
	public void setUserId(int userid) {

		if (this.userId == userid) {
			L.e("相同用戶ID[%d]【%d】", this.idx, userid);
			return;
		}

		L.e("設置用戶[%d]【%d】之前id[%d]", this.idx, userid, this.userId);
		this.userId = userid;

	}

	//獲取用戶ID
	public int getUserId() {
		return this.userId;
	}

	//設置頭像
	public void setHeadURL(String url) {
		L.e("[%d][%d]設置頭像【%s】", this.idx, this.userId, url);
		this.ivHead.loadURL(url);
		this.ivHead.setVisibility(isHasVideo ? GONE : VISIBLE);
	}

	//設置是否置頂
	public void setVideoToTop(boolean top) {
		if (this.videoIsTop == top) {
			return;
		}
		L.e("[%d][%d]設置在頂部[%s]", this.idx, this.userId, top ? "Y" : "N");
		this.videoIsTop = top;
		if (videoView != null) {
			// The flag set on the current surface decides whether it draws above other surfaces in
			// the window. Both add methods also apply it to each new view, because a call made
			// before any view existed only stored the flag.
			videoView.setZOrderMediaOverlay(this.videoIsTop);
		}
	}

	//設置是否顯示視頻
	public void setHasVideo(boolean has) {
		if (this.isHasVideo == has) {
			return;
		}
		L.e("[%d][%d]設置是否顯示視頻[%s]", this.idx, this.userId, has ? "Y" : "N");
		this.isHasVideo = has;
		if (this.videoView != null) {
			this.videoView.setVisibility(has ? VISIBLE : GONE);
		}

		if (this.ivHead != null) {
			this.ivHead.setVisibility(this.isHasVideo ? GONE : VISIBLE);
		}
	}

	//增加視頻view
	public void addVideoView(SurfaceView view) {
		if (view == null) {
			L.e("[%d][%d]增加視頻傳入的view為null", this.idx, this.userId);
			return;
		}

		if (this.videoView == view) {
			return;
		}

		// Drops any previous surface first, so the tile holds at most one video view.
		removeVideoView();

		// Runs before addView, since adding a view that still has another parent throws.
		AgoraManager.stripVideoView(view);

		L.e("[%d][%d]增加視頻", this.idx, this.userId);
		addView(view,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.videoView = view;
		this.videoView.setZOrderMediaOverlay(this.videoIsTop);
		// Visibility is copied from the stored flag, so a setHasVideo call made earlier still
		// takes effect on the new surface.
		this.videoView.setVisibility(this.isHasVideo ? VISIBLE : GONE);

		if (this.ivHead != null) {
			this.ivHead.setVisibility(this.isHasVideo ? GONE : VISIBLE);
		}
	}

	//添加視訊視圖修復Android 12問題
	public void addVideoViewFixAndroid12(SurfaceView view) {
		if (view == null) {
			L.e("[%d][%d]增加視頻傳入的view為null", this.idx, this.userId);
			return;
		}

		if (this.videoView == view) {
			return;
		}

		removeVideoView();

		AgoraManager.stripVideoView(view);

		L.e("[%d][%d]增加視頻", this.idx, this.userId);
		// Only on API 31 (S) is attaching deferred by 500 ms. videoView is assigned at once, so
		// setters act on it during the wait. The runnable adds the view only if it is still the
		// current view and has no parent, so a removal or replacement within those 500 ms wins.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
			postDelayed(new Runnable() {
				@Override
				public void run() {
					//Android 12 上延遲添加
					if (IMVoipVideo.this.videoView == view && view.getParent() == null) {
						addView(view,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
					}
				}
			},500);

		} else {
			addView(view,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		this.videoView = view;
		this.videoView.setZOrderMediaOverlay(this.videoIsTop);
		this.videoView.setVisibility(this.isHasVideo ? VISIBLE : GONE);

		if (this.ivHead != null) {
			this.ivHead.setVisibility(this.isHasVideo ? GONE : VISIBLE);
		}
	}

	public void removeVideoView() {
		if (this.videoView == null) {
			return;
		}

		// If the surface was already moved elsewhere, only the reference is dropped.
		if (this.videoView.getParent() == this) {
			L.e("[%d][%d]移除視頻", this.idx, this.userId);
			removeView(this.videoView);
		}
		this.videoView = null;
	}

	/**
	 * Clears the video, user and flags, and shows the avatar again.
	 */
	public void onDestory() {
		removeVideoView();
		this.userId = 0;
		this.isHasVideo = false;
		this.videoIsTop = false;
		if (this.ivHead != null) {
			this.ivHead.setVisibility(VISIBLE);
		}
	}

}
