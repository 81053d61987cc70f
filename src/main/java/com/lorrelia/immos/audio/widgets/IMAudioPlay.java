/*
 * Plays one audio clip at a time, from a file path, an encrypted file or an Android raw resource,
 * through a MediaPlayer that is rebuilt on each open and released by stop. Two state fields drive
 * it: mCurrentState follows what the player has reached, and mTargetState records what the caller
 * last asked for, so a start or seek issued during async preparation is carried out in onPrepared.
 * Listener callbacks and public controls funnel into the *Notify methods, which forward to the
 * IMediaPlay callback tagged with mPlayingKey. While playing, a ProgressThread polls the position
 * until stop, completion or error ends it.
 */
package com.lorrelia.immos.audio.widgets;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.audio.interfaces.IMediaPlay;
import com.melmetix.MiChat.utils.AES;
import com.sj.base_core.util.L;

import java.io.File;
import java.io.IOException;

/**
 * Registers itself as each listener of the player it creates, so the overridden callbacks below
 * run for every clip opened.
 */
public class IMAudioPlay implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnErrorListener,
		MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener {
	private static final String TAG = IMAudioPlay.class.getSimpleName();

	private MediaPlayer mMediaPlayer;

	private IMediaPlay iAudioPlay;

	/**
	 * Read only when a clip is opened, so a change affects the next open and not the clip already
	 * loaded.
	 */
	private boolean isLoopPlay = false;

	/**
	 * When non-empty, openAudioFromPath decrypts the file with this key instead of handing the
	 * path to the player.
	 */
	private String mEncryptKey;// 携帯加密扩展用

	private static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_PLAYBACK_COMPLETED = 5;
	/**
	 * isInPlaybackState treats PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED as states that
	 * accept control calls.
	 */
	private int mCurrentState = STATE_IDLE;
	/**
	 * start and pause set this even when the player is not ready, which lets onPrepared begin
	 * playback once preparation ends.
	 */
	private int mTargetState = STATE_IDLE;

	// 当前播放
	protected String playingFile = "";
	/**
	 * Sent back with every callback so the receiver can tell which clip an event belongs to;
	 * opening a file does not change it.
	 */
	protected String mPlayingKey = "";

	// position in milliseconds to seek to once prepared
	private int mSeekWhenPrepared = 0;

	/**
	 * Non-null only while a poller runs; startThread creates it and stopThread clears it on stop,
	 * completion and error.
	 */
	private ProgressThread getPositionThread;

	/**
	 * Last reported position and duration in milliseconds, set by onProgressNotify; onPrepared
	 * also sets the duration.
	 */
	private int currPosition = 0;

	private int allPosition = 0;

	public IMAudioPlay() {
		mCurrentState = STATE_IDLE;
		mTargetState = STATE_IDLE;
	}

	/**
	 * Releases the player and drops the callback so no further events reach the caller.
	 */
	public void onDestory() {
		this.stop();
		this.iAudioPlay = null;
	}

	protected void onStartDownNotify(String key) {
		if (iAudioPlay != null) {
			iAudioPlay.onStartDown(mPlayingKey);
		}
	}

	protected void onPreparedNotify() {
		if (iAudioPlay != null) {
			iAudioPlay.onPrepared(mMediaPlayer, mPlayingKey);
		}
	}

	/**
	 * startThread does nothing when a poller already exists, so repeated starts share one thread.
	 */
	protected void onPlayNotify() {
		startThread();
		if (iAudioPlay != null) {
			int duration = mMediaPlayer.getDuration();
			int currentPosition = mMediaPlayer.getCurrentPosition();
			iAudioPlay.onPlay(mPlayingKey, duration, currentPosition);
		}
	}

	protected void onStopNotify(int duration, int currentPosition) {
		stopThread();
		if (iAudioPlay != null) {
			iAudioPlay.onStop(mPlayingKey, duration, currentPosition);
		}
	}

	/**
	 * Sends one last progress event with the duration as both values, e.g. 5000 and 5000 for a
	 * 5-second clip, then the completion callback.
	 */
	protected void onCompleteNotify() {
		stopThread();
		if (iAudioPlay != null) {
			int duration = mMediaPlayer.getDuration();
			int currentPosition = mMediaPlayer.getDuration();
			onProgressNotify(duration, currentPosition);
			iAudioPlay.onComplete(mMediaPlayer, mPlayingKey);
		}
	}
	
	protected void onPauseNotify(){
		if (iAudioPlay != null) {
			iAudioPlay.onPause(mPlayingKey);
		}
	}

	protected void onErrorNotify(int what, int extra) {
		stopThread();
		if (iAudioPlay != null) {
			iAudioPlay.onError(mMediaPlayer, mPlayingKey, what, extra);
		}
	}

	/**
	 * Also called from the ProgressThread, so onProgress can arrive on that background thread.
	 */
	protected void onProgressNotify(int currPosition, int allPosition) {
		this.currPosition = currPosition;
		this.allPosition = allPosition;
		if (iAudioPlay != null) {
			iAudioPlay.onProgress(mPlayingKey, currPosition, allPosition);
		}
	}

	/**
	 * Reached from async prepare for files, and called directly by openAudioFromRes. A stored
	 * positive seek is applied first, then playback starts only if start was requested meanwhile:
	 * play(path) calls start while PREPARING, which only sets mTargetState to PLAYING, and this
	 * method then starts it.
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {

		this.allPosition = mp.getDuration();
		mCurrentState = STATE_PREPARED;
		onPreparedNotify();

		int seekToPosition = mSeekWhenPrepared; 
		if (seekToPosition > 0) {
			setSeekTo(seekToPosition);
		}

		if (mTargetState == STATE_PLAYING) { 
			start();
		}
	}

	/**
	 * Both states become error so control calls are ignored until a new clip is opened; returning
	 * true tells MediaPlayer the error was handled, so onCompletion is not also called.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		mCurrentState = STATE_ERROR;
		mTargetState = STATE_ERROR;
		onErrorNotify(what, extra);
		AudioOutputUtil.getInstance().abandonAudioFocus();
		return true;
	}

	/**
	 * Completed still counts as a playback state, so start can play the clip again without
	 * reopening it.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		mCurrentState = STATE_PLAYBACK_COMPLETED;
		mTargetState = STATE_PLAYBACK_COMPLETED;
		onCompleteNotify();
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		
	}

	public void setPlayInterface(IMediaPlay play){
		this.iAudioPlay = play;
	}

	public void setPlayKey(String key) {
		this.mPlayingKey = key;
	}

	public void setEncryptKey(String key) {
		this.mEncryptKey = key;
	}

	public String getPlayKey() {
		return mPlayingKey;
	}

	public void setLoop(boolean bLoop) {
		if(this.isLoopPlay == bLoop){
			return;
		}
		this.isLoopPlay = bLoop;
	}

	public boolean getLoop() {
		return this.isLoopPlay;
	}

	public boolean isPlaying() {
		return isInPlaybackState() && mMediaPlayer.isPlaying();
	}

	/**
	 * True only after pause moved the player to STATE_PAUSED; a clip prepared but never started
	 * does not count.
	 */
	public boolean isPause(){
		return !isPlaying() && isOpened() && mCurrentState == STATE_PAUSED;
	}

	public boolean isOpened(){
		return isInPlaybackState();
	}

	private boolean isInPlaybackState() {
		return (mMediaPlayer != null
				&& mCurrentState != STATE_ERROR
				&& mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING);
	}

	/**
	 * With a context, MediaPlayer.create loads and prepares the resource and returns null on
	 * failure; without one, an idle player is built for setDataSource. Music-type audio output is
	 * configured with AudioAttributes from Android N and the stream type below it.
	 */
	private MediaPlayer initMedia(Context context, int nResId){
		if(context != null){
			mMediaPlayer = MediaPlayer.create(context, nResId);
		}else {
			mMediaPlayer = new MediaPlayer();
		}
		if(mMediaPlayer != null){
			mMediaPlayer.setOnCompletionListener(this);
			mMediaPlayer.setOnErrorListener(this);
			mMediaPlayer.setOnPreparedListener(this);
			mMediaPlayer.setOnSeekCompleteListener(this);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				AudioAttributes.Builder attr = new AudioAttributes.Builder();
				attr.setUsage(AudioAttributes.USAGE_MEDIA);
				attr.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
				mMediaPlayer.setAudioAttributes(attr.build());
			} else {
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			}
		}
		return mMediaPlayer;
	}

	/**
	 * Error codes separate the causes: -1 missing file, -2 failed decryption or
	 * IllegalStateException, -3 IOException, -4 any other exception.
	 */
	private void openAudioFromPath(String audioPath){
		// Releases any previous player first, which sends onStop for it and resets both states to
		// idle.
		this.stop();
		final File file = new File(audioPath);
		if(!file.exists()){
			L.e("播放的文件不存在[%s]", audioPath);
			onErrorNotify(-1, -1);
			return;
		}

		try {
			initMedia(null, -1);
			mMediaPlayer.reset();
			if(!TextUtils.isEmpty(mEncryptKey)) {
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

				// From Android M the decrypted bytes are supplied from memory through a
				// MediaDataSource; older versions decrypt into a temp cache file and play that
				// path.
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
					// 安卓6.0以上使用内存数据播放
					mMediaPlayer.setDataSource(new ByteArrayMediaDataSource(AES.AesDecryptInputStream2(file, mEncryptKey)));
				}else{
					// 安卓6.0以下使用临时文件播放
					String filePath = UtilIMFile.getTempCachePath() + ".log";
					File aesFile = new File(filePath);
					// This branch passes the key's bytes, while the in-memory branch passes the
					// key string.
					boolean flag = AES.AesDecrypt(file, aesFile, mEncryptKey.getBytes());
					if (flag) {
						L.e("解密成功");
						mMediaPlayer.setDataSource(aesFile.getAbsolutePath());
					} else {
						L.e("解密失敗");
						mCurrentState = STATE_ERROR;
						mTargetState = STATE_ERROR;
						onErrorNotify(-2, -2);
						return;
					}
				}
			}else{
				mMediaPlayer.setDataSource(file.getAbsolutePath());
			}
			mMediaPlayer.setLooping(isLoopPlay);
			// Preparation ends asynchronously in onPrepared; playingFile is recorded only once
			// prepare was requested without an exception.
			mMediaPlayer.prepareAsync();
			mCurrentState = STATE_PREPARING;
			playingFile = audioPath;
		} catch (IllegalStateException e) {
			L.w("Unable to open content: [%s][%s]", file, e);
			mCurrentState = STATE_ERROR;
			mTargetState = STATE_ERROR;
			onErrorNotify(-2, -2);
		}catch (IOException e) {
			L.w("Unable to open content: [%s][%s]", file, e);
			mCurrentState = STATE_ERROR;
			mTargetState = STATE_ERROR;
			onErrorNotify(-3, -3);
		}catch (Exception e) {
			L.w("Unable to open content: [%s][%s]", file, e);
			mCurrentState = STATE_ERROR;
			mTargetState = STATE_ERROR;
			onErrorNotify(-4, -4);
		}
	}

	/**
	 * Code -10 marks a resource that MediaPlayer.create could not load; -2 and -4 match
	 * openAudioFromPath.
	 */
	private void openAudioFromRes(Context context, int nResId){
		this.stop();
		try {
			initMedia(context, nResId);
			if(mMediaPlayer == null){
				// 资源不存在
				onErrorNotify(-10, -10);
				return;
			}
			mMediaPlayer.setLooping(isLoopPlay);
			// Called directly because the created player is already prepared, so no prepare
			// callback follows.
			onPrepared(mMediaPlayer);
		} catch (IllegalStateException e) {
			L.e("Unable to open res: [%d][%s]", nResId, e);
			mCurrentState = STATE_ERROR;
			mTargetState = STATE_ERROR;
			onErrorNotify(-2, -2);
		}catch (Exception e) {
			L.e("Unable to open res: [%d][%s]", nResId, e);
			mCurrentState = STATE_ERROR;
			mTargetState = STATE_ERROR;
			onErrorNotify(-4, -4);
		}
	}

	/**
	 * Duration and position are read before release so onStop can report where playback ended. The
	 * finally block sends onStop, which also stops the poller, even when stop or release throws;
	 * in that case the player reference and states stay unchanged.
	 */
	public void stop(){
		if(mMediaPlayer != null){
			int duration = 0;
			int currentPosition = 0;
			try {
				duration = mMediaPlayer.getDuration();
				currentPosition = mMediaPlayer.getCurrentPosition();
				this.mMediaPlayer.stop();
				this.mMediaPlayer.release();
				this.mMediaPlayer = null;
				mCurrentState = STATE_IDLE;
				mTargetState = STATE_IDLE;
			}catch (Exception e){
				e.printStackTrace();
			}finally {
				onStopNotify(duration, currentPosition);
				AudioOutputUtil.getInstance().abandonAudioFocus();
			}
		}
	}

	/**
	 * Rewinds and plays without changing mCurrentState, notifying the callback or starting the
	 * poller.
	 */
	public void reStart(){
		if(mMediaPlayer != null){
			try {
				mMediaPlayer.seekTo(0);
				mMediaPlayer.start();
			} catch (Exception e) {
				L.i(TAG, "reStart: "+e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns -1 when no player exists or the player rejects the query.
	 */
	public int getCurPlayPosition(){
		if(mMediaPlayer != null){
			try {
				return  mMediaPlayer.getCurrentPosition();
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		}
		return -1;
	}

	/**
	 * Before preparation finishes this only records PLAYING as the target; onPrepared later calls
	 * back into this method.
	 */
	public void start(){
		if(isInPlaybackState()){
			AudioOutputUtil.getInstance().requestAudioFocus();
			mMediaPlayer.start();
			mCurrentState = STATE_PLAYING;
			onPlayNotify();
		}
		mTargetState = STATE_PLAYING;
	}

	/**
	 * Only a player that is actually playing is paused and reported; otherwise just the target
	 * changes, so a clip still preparing will not start in onPrepared.
	 */
	public void pause(){
		if(isInPlaybackState()){
			if(mMediaPlayer.isPlaying()){
				// 仅在直接播放时处理
				AudioOutputUtil.getInstance().abandonAudioFocus();
				mMediaPlayer.pause();
				mCurrentState = STATE_PAUSED;
				onPauseNotify();
			}
		}
		mTargetState = STATE_PAUSED;
	}

	/**
	 * 设置播放文件
	 * @param audioPath 文件路径
	 */
	public void setAudioPath(String audioPath){
		this.openAudioFromPath(audioPath);
	}

	/**
	 * Opening is asynchronous, so this start usually only sets the target and playback begins in
	 * onPrepared.
	 */
	public void play(String audioPath){
		this.openAudioFromPath(audioPath);
		this.start();
	}

	public void setResId(Context context, int resid){
		this.openAudioFromRes(context, resid);
	}

	/**
	 * The resource player is prepared synchronously, so start plays at once.
	 */
	public void playRes(Context context, int resid){
		this.openAudioFromRes(context, resid);
		this.start();
	}

	/**
	 * Does nothing before a clip is prepared.
	 */
	public void playOrPause(){
		if(isInPlaybackState()){
			if(isPlaying()){
				pause();
			}else {
				start();
			}
		}
	}

	/**
	 * A seek requested before preparation is kept for onPrepared, which applies only positive
	 * values, so a pending seek to 0 is dropped.
	 */
	public void setSeekTo(int msec){
		if(isInPlaybackState()){
			mMediaPlayer.seekTo(msec);
			mSeekWhenPrepared = 0;
		}else {
			mSeekWhenPrepared = msec;
		}
	}

	/**
	 * Polls every 100 ms while PLAYING and reports only when the position moved: after reporting
	 * 1200, a reading of 1200 is skipped and 1300 is reported. While prePosition is 0 every poll
	 * reports. Any exception, including the interrupt stopThread delivers during sleep, ends the
	 * loop.
	 */
	class ProgressThread extends Thread {
		public volatile boolean exit = false;
		private int prePosition = 0;

		@Override
		public void run() {
			while (!isInterrupted() && !exit) {
				try {
					if (mMediaPlayer != null) {
						if (mCurrentState == STATE_PLAYING) { 
							
							int nCurrPosition = mMediaPlayer.getCurrentPosition();
							int nAllPosition = mMediaPlayer.getDuration();
							if(prePosition == 0 || prePosition > 0 && prePosition != nCurrPosition){
								prePosition = nCurrPosition;
								onProgressNotify(nCurrPosition, nAllPosition);
							}
						}
					}
					sleep(100);
				} catch (Exception e) {
					break;
				}
			}
			L.d("線程已退出");
		}
	}

	private void startThread() {
		if (getPositionThread == null) {
			getPositionThread = new ProgressThread();
			getPositionThread.start();
		}
	}

	/**
	 * Clearing the reference at once makes the next startThread create a fresh poller instead of
	 * keeping a stopping one.
	 */
	private void stopThread() {
		if (getPositionThread != null) {
			getPositionThread.exit = true;
			getPositionThread.interrupt();
		}
		getPositionThread = null;
	}

}
