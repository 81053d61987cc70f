/*
 * Carries a QR-code authorization result and a display type through EventBus to subscribers, and
 * postEvent builds and posts it in one call.
 */
package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOQRCodeResult;

/**
 * 新设备授权的结果通知
 * 
 */
public class AuthDeviceLoginEvent extends BaseEvent {
	
	public static void postEvent(VOQRCodeResult  authResult,int showType){
		new AuthDeviceLoginEvent(authResult,showType).post();
	}
	
	private VOQRCodeResult authResult;

	/**
	 * Neither the constructor nor postEvent sets this, so it stays null unless setDeviceInfo is
	 * called.
	 */
	private  VODeviceInfo deviceInfo;
	
	private int showType;
	
	public AuthDeviceLoginEvent(VOQRCodeResult authResult,int showType) {
		super();
		this.showType = showType;
		this.authResult = authResult;
	}
	

	public VOQRCodeResult getAuthResult() {
		return authResult;
	}

	public void setAuthResult(VOQRCodeResult authResult) {
		this.authResult = authResult;
	}
	
	public VODeviceInfo getDeviceInfo() {
		return deviceInfo;
	}
	
	public void setDeviceInfo(VODeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	
	public int getShowType() {
		return showType;
	}

}
