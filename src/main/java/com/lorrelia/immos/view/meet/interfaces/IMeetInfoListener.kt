/*
 * Callback contract for receiving the MeetInfoBean updates that CMeetInfoObserver broadcasts.
 */
package com.lorrelia.immos.view.meet.interfaces

import com.lorrelia.immos.view.model.MeetInfoBean

interface IMeetInfoListener {
  fun onDataCallback(data: MeetInfoBean)
}
