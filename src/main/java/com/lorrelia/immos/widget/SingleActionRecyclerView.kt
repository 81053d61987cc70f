/*
 * A RecyclerView that consumes the touch-down of any extra finger, so its children react to the
 * first finger only, unless allowMultiPoint is set.
 */
package com.lorrelia.immos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

open class SingleActionRecyclerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  @JvmField
  var allowMultiPoint: Boolean = false

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // Consuming ACTION_POINTER_DOWN keeps extra fingers away from children; setting
    // allowMultiPoint to true restores normal dispatch.
    return if (!allowMultiPoint && ev?.actionMasked?.equals(MotionEvent.ACTION_POINTER_DOWN) == true) {
      return true
    } else {
      super.dispatchTouchEvent(ev);
    };
  }
}
