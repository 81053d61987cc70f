/*
 * Edit text that keeps the caret pinned after the last character and drops a touch-down that
 * arrives within 500 ms of the previous one.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class SJEditText extends AppCompatEditText {

	private long lastTime = 0L;

	public SJEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public SJEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SJEditText(Context context) {
		super(context);
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		// Any caret move, including a tap in the middle of the text, is replaced by a caret at the
		// end.
		setSelection(getText().length());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 控制点击频率，防止多次点击
			long currentTime = System.currentTimeMillis();
			// lastTime is refreshed even for a swallowed tap, so taps at 0, 400 and 800 ms let
			// only the first through.
			if (currentTime - lastTime < 500) {
				lastTime = currentTime;
				return true;
			}
			lastTime = currentTime;
		}
		return super.onTouchEvent(event);
	}
}
