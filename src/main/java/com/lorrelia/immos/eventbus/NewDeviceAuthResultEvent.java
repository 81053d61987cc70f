/*
 * Posts a new-device authorization result as an int through EventBus; the constructor always
 * overwrites the field's 0 initializer.
 */
package com.lorrelia.immos.eventbus;

/**
 * 新设备授权的结果通知
 * 
 */
public class NewDeviceAuthResultEvent extends BaseEvent {


	public static void postEvent(int  authResult){
		new NewDeviceAuthResultEvent(authResult).post();
	}

	private int authResult = 0;

	public NewDeviceAuthResultEvent(int authResult) {
		super();
		this.authResult = authResult;
	}
	

	public int getAuthResult() {
		return authResult;
	}

	public void setAuthResult(int authResult) {
		this.authResult = authResult;
	}
}
