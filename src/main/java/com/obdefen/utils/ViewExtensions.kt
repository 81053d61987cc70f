package com.obdefen.utils

import android.view.View
import com.lorrelia.utils.R

/**
 * Click listener that drops taps coming within [interval] ms of the last accepted one. The
 * interval and the time of the last accepted tap are kept as tags on the view.
 */
fun <T : View> T.clickInterval(interval: Long, block: (T) -> Unit) {
    setTag(R.id.clickInterval, interval)
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(R.id.clickLastTime) as? Long ?: 0L
        val gap = getTag(R.id.clickInterval) as? Long ?: interval
        if (now - last >= gap) {
            setTag(R.id.clickLastTime, now)
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/**
 * Counts taps that follow each other within [delay] ms. Once [delay] ms pass without a further
 * tap, a single tap goes to [block] and two or more go to [countBlock] with their number, so a
 * double tap never also runs the single-tap action.
 */
fun <T : View> T.clickIntervalDelay(delay: Long, countBlock: (Int) -> Unit, block: (T) -> Unit) {
    var count = 0
    setOnClickListener { v ->
        (getTag(R.id.clickRunnable) as? Runnable)?.let { removeCallbacks(it) }
        count++
        val fire = Runnable {
            setTag(R.id.clickRunnable, null)
            val taps = count
            count = 0
            if (taps == 1) {
                @Suppress("UNCHECKED_CAST")
                block(v as T)
            } else {
                countBlock(taps)
            }
        }
        setTag(R.id.clickRunnable, fire)
        postDelayed(fire, delay)
    }
}
