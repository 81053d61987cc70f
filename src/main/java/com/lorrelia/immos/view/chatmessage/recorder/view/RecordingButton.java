/*
 * Declares a custom View that holds state for playing a recorded voice clip: play and stop
 * drawables, the file name, total and current durations, a playing flag, and private MediaPlayer,
 * Timer and TimerTask fields, alongside fill-type and animation-speed constants.
 */
package com.lorrelia.immos.view.chatmessage.recorder.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class RecordingButton extends View {

	private static final float DEFAULT_STROKE_WIDTH = 3f;
	private static final float DEFAULT_TEXT_SIZE = 14;
	private static final int DEFAULT_VIEW_SIZE = 96;
	private static final int DEFAULT_PROGRESS = 0;
	private static final int DEFAULT_MAX = 100;
	private static final int DEFAULT_START_ANGLE = -90;
	public static final int FILL_TYPE_RADIAL = 0;
	public static final int FILL_TYPE_CENTER = 1;
	public static final int SLOW_ANIMATION_SPEED = 50;
	public static final int MEDIUM_ANIMATION_SPEED = 25;
	public static final int FAST_ANIMATION_SPEED = 1;

	public Drawable stopDrawable;
	public Drawable playDrawable;

	public String voiceFileName;
	public int voiceTimeLong;
	public int currentTimeLong;
	public boolean isPlaying = false;
	private MediaPlayer mMediaPlayer;
	private Timer timer;
	private TimerTask timerTask;

	/**
	 * No constructor sets any field, so the drawables, file name and player stay null and the
	 * counters zero until code outside this class assigns them.
	 */
	public RecordingButton(Context context) {
		super(context);
	}

	public RecordingButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecordingButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
