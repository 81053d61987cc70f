/*
 * Device presence callbacks: going online carries a VOOtherLoginDeviceInfo, going offline carries
 * nothing, and an info update carries a VODeviceInfo.
 */
package com.lorrelia.selfonline.interfaces;

import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;

public interface IOnlineListener {
  void deviceOnline(VOOtherLoginDeviceInfo deviceInfo);  //设备上线
  void deviceOffline();  //设备离线
  void deviceInfoUpDate(VODeviceInfo deviceInfo);    //设备信息更新
}
