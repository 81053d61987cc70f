/*
 * Broadcasts each MeetInfoBean to all listeners in one shared, process-wide list, in the order
 * they subscribed; listeners stay registered until they unsubscribe.
 */
package com.lorrelia.immos.view.meet.callback

import com.lorrelia.immos.view.meet.interfaces.IMeetInfoListener
import com.lorrelia.immos.view.model.MeetInfoBean

object CMeetInfoObserver {

  private val elements: MutableList<IMeetInfoListener> = mutableListOf()

  fun subscribe(ele: IMeetInfoListener): Boolean {
    // Returns false for a listener that is already registered, so no listener is notified twice.
    return !elements.contains(ele) && elements.add(ele)
  }

  fun unSubscribe(ele: IMeetInfoListener) {
    elements.takeIf { it.contains(ele) }?.remove(ele)
  }

  fun onDataCallback(data: MeetInfoBean) {
    elements.forEach {
      it.onDataCallback(data)
    }
  }

}
