/*
 * Keeps track of the current user's other logged-in devices and tells registered listeners which
 * one is active. Start fetches the list from the server. deviceOnline, deviceOffline and
 * updateDeviceInfo apply pushed changes, and Stop empties the list and makes any fetch still in
 * flight drop its result. The list stays in login order with the newest entry last. After each
 * change listeners get that last entry through deviceOnline, or deviceOffline once the list is
 * empty.
 */
package com.lorrelia.selfonline;

import com.lorrelia.selfonline.interfaces.IOnlineListener;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.web.sysdata.DataUser;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class IMOnlineDeviceManage {
    // 单例对象
    private static volatile IMOnlineDeviceManage _instance = null;
    // 私有构造，只允许通过 getInstance 创建唯一实例
    private IMOnlineDeviceManage()
    {
        if (_instance != null)
        {
            // Only getInstance calls the constructor, and only while _instance is null, so a
            // second construction fails loudly.
            throw new Error("Only one IMOnlineDeviceManage instance should be instantiated");
        }
        // Field initializers run before this body, so lstOnlineDevice is already an empty list
        // here.
        reset();
    }
    // 获取唯一可用的对象
    public static IMOnlineDeviceManage getInstance()
    {
        // The volatile field and the lock make two first callers end up with one fully built
        // instance.
        if (_instance == null)
        {
            synchronized (IMOnlineDeviceManage.class) {
                if (_instance == null) {
                    _instance = new IMOnlineDeviceManage();
                }
            }
        }

        return _instance;
    }

    // 重置
    private void reset()
    {
        lstOnlineDevice.clear();
    }

    /**
     *@desc  启动
     */
    public void Start(){
        // Listeners are told the known devices are gone before the refetch clears the list; a
        // successful fetch announces the active device again.
        if(lstOnlineDevice.size() > 0){
            dispatchOffline();
        }
        getSelfOtherOnLineDevice();
    }

    /**
     *@desc  停止
     */
    public void Stop(){
        // For example, Start sends request 1, Stop raises requestSeq to 2, and the later response
        // carrying seq 1 returns without touching the list.
        requestSeq++;
        reset();
    }


    /**
     * 取本机设备信息
     * @return
     */
    private String selfUDID(){
        return LibLocator.getInstance().getDeviceUDID();
    }

    // 其它登录设备列表
    private List<VOOtherLoginDeviceInfo> lstOnlineDevice = new ArrayList<>();
    // 当前有效的列表请求序号
    private int requestSeq = 0;
    //在线监听列表
    private List<IOnlineListener> lstOnlineListener = new ArrayList<>();

    /**
     * 通过UDID和ID取设备信息
     * @param deviceUDID
     * @param loginSvrId
     * @param socketIndex
     * @return
     */
    private VOOtherLoginDeviceInfo getItem(String deviceUDID, int loginSvrId, int socketIndex){
        // A loginSvrId or socketIndex of zero or less matches any value; (udid, 0, 3) returns the
        // first entry with that UDID whose socketIndex is 3.
        for( int i=0; i<this.lstOnlineDevice.size() ;i++ ){
            VOOtherLoginDeviceInfo deviceInfo = this.lstOnlineDevice.get(i);
            if (deviceInfo.deviceUdid().equals(deviceUDID)){
                if ( loginSvrId > 0 && (loginSvrId != deviceInfo.loginSvrId )){
                    continue;
                }
                if (socketIndex > 0 && (socketIndex != deviceInfo.socketIndex )){
                    continue;
                }
                return deviceInfo;
            }
        }
        return null;
    }

    /**
     * 通过UDID和登录设备类型取设备信息
     * @param deviceUDID
     * @param loginDeviceType
     * @return
     */
    private VOOtherLoginDeviceInfo getItem(String deviceUDID, int loginDeviceType){
        for( int i=0; i<this.lstOnlineDevice.size() ;i++ ){
            VOOtherLoginDeviceInfo deviceInfo = this.lstOnlineDevice.get(i);
            if (deviceInfo.deviceUdid().equals(deviceUDID) && loginDeviceType == deviceInfo.deviceInfo.loginDeviceType){
                return deviceInfo;
            }
        }
        return null;
    }

    /**
     * 通过UDID取设备信息
     * @param deviceUDID
     * @return
     */
    private VOOtherLoginDeviceInfo getItemByDeviceUDID(String deviceUDID){
        for( int i=0; i<this.lstOnlineDevice.size() ;i++ ){
            VOOtherLoginDeviceInfo deviceInfo = this.lstOnlineDevice.get(i);
            if (deviceInfo.deviceUdid().equals(deviceUDID)){
                return deviceInfo;
            }
        }
        return null;
    }

    // 取本机其它登录设备列表
    private void getSelfOtherOnLineDevice() {
        this.lstOnlineDevice.clear();
        // The callback captures its own sequence number, so only the newest request may write the
        // list.
        final int seq = ++requestSeq;
        DataUser.getOtherLoginDevicesList(new SimpleCallback<List<VOOtherLoginDeviceInfo>>() {
            @Override
            public void onUiSuccess(List<VOOtherLoginDeviceInfo> data) {
                if (seq != requestSeq) {
                    return;
                }
                // Devices pushed through deviceOnline while the request ran are already listed.
                // Fetched items with the same UDID and type are skipped, and the rest go to the
                // front, so the pushed ones stay last as the newest. For example, list [B] and
                // response [A, B] give [A, B], and B is reported.
                List<VOOtherLoginDeviceInfo> fresh = new ArrayList<>();
                for (VOOtherLoginDeviceInfo item : data) {
                    if (getItem(item.deviceUdid(), item.deviceInfo.loginDeviceType) == null) {
                        fresh.add(item);
                    }
                }
                lstOnlineDevice.addAll(0, fresh);
                L.e("取其它設備在線列表成功[%s]", data.size());


                if( lstOnlineDevice.size() > 0 ){
                    //取将最近登录的那个在线设备做为有效在线设备
                    VOOtherLoginDeviceInfo deviceInfo = lstOnlineDevice.get(lstOnlineDevice.size() -1 );
                    dispatchOnline(deviceInfo);
                }

            }

            @Override
            public void onUiFailure(int code, String msg) {
                // The list stays as it was cleared at request time, and listeners hear nothing.
                L.e("取其它設備在線列表失敗[%d][%s]", code, msg);
            }
        });
    }

    /**
     *  增加其它登录设备在线监听
     * @param listener
     */
    public Boolean addOnlineListener(IOnlineListener listener){
        if (listener == null){
            return false;
        }
        if (lstOnlineListener.contains(listener)){
            return false;
        }
        try {
            // A new listener gets the current active device at once, before it joins the list. If
            // it throws, the error is printed and the listener is still added.
            if( lstOnlineDevice.size() > 0 ){
                //当新增监听时，主动取目前的在线列表中最新的那个设备做为有效在线设备提示其它登录设备在线事件
                //取将最近登录的那个在线设备做为有效在线设备
                VOOtherLoginDeviceInfo deviceInfo = lstOnlineDevice.get(lstOnlineDevice.size() -1 );
                listener.deviceOnline(deviceInfo);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return lstOnlineListener.add(listener);
    }

    /**
     *  去掉其它登录设备在线监听
     * @param listener
     */
    public Boolean delOnlineListener(IOnlineListener listener){
        if (listener == null){
            return false;
        }
        return lstOnlineListener.remove(listener);
    }

    /**
     * 派发其它登录设备上线
     * @param deviceInfo
     */
    private void dispatchOnline(VOOtherLoginDeviceInfo deviceInfo){
        L.d("其它設備上線222 [%s]", deviceInfo.toJsonString());
        // Each listener runs in its own try, so one that throws does not stop the others from
        // being told.
        for( IOnlineListener listener : this.lstOnlineListener){
            try {
                listener.deviceOnline(deviceInfo);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    /**
     * 派发其它登录设备下线
     */
    private void dispatchOffline(){
        for( IOnlineListener listener : this.lstOnlineListener){
            try {
                listener.deviceOffline();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    /**
     * 派发其它登录设备信息更新
     * @param deviceInfo
     */
    private void dispatchUpdateDeviceInfo(VODeviceInfo deviceInfo){
        for( IOnlineListener listener : this.lstOnlineListener){
            try {
                listener.deviceInfoUpDate(deviceInfo);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * 其它登录设备上线
     * @param other
     */
    public void deviceOnline(VOOtherLoginDeviceInfo other){
        // An existing entry is updated in place and moved to the end. The device that comes
        // online is always the last entry and so becomes the active one.
        VOOtherLoginDeviceInfo deviceInfo = this.getItem(other.deviceUdid(), other.deviceInfo.loginDeviceType);
        // No entry with this UDID and type yet, so a new one is appended and filled from other.
        if (deviceInfo == null){
            deviceInfo = new VOOtherLoginDeviceInfo();
        }else{
            lstOnlineDevice.remove(deviceInfo);
        }
        lstOnlineDevice.add(deviceInfo);
        deviceInfo.Clone(other);
        this.dispatchOnline(deviceInfo);
    }

    /**
     * 其它登录设备下线
     * @param other
     */
    public void deviceOffline(VOOtherLoginDeviceInfo other){
        // Removal matches UDID and type only; the active device is worked out again even when
        // nothing matched.
        VOOtherLoginDeviceInfo deviceInfo = this.getItem(other.deviceUdid(), other.deviceInfo.loginDeviceType);
        if (deviceInfo != null){
            lstOnlineDevice.remove(deviceInfo);
        }

        // For example, with [A, B] and B going offline, A is left and reported online as the
        // active device; if A then goes offline too, listeners get deviceOffline.
        if( lstOnlineDevice.size() > 0 ){
            //取将最近登录的那个在线设备做为有效在线设备
            deviceInfo = lstOnlineDevice.get(lstOnlineDevice.size() -1);
            this.dispatchOnline(deviceInfo);
        }else{
            //没有其它登录设备在线
            this.dispatchOffline();
        }
    }

    /**
     * 同一用户的其它登录设备信息更新
     * @param deviceInfo
     */
    public void updateDeviceInfo(VODeviceInfo deviceInfo){
        VOOtherLoginDeviceInfo device = this.getItem(deviceInfo.deviceUdid, deviceInfo.loginDeviceType);
        if (device != null){
            // Only the stored entry's nested device info changes; its place in the list and the
            // active device stay the same.
            device.deviceInfo.Clone(deviceInfo);
        }
        // Listeners are told even when no stored entry matches.
        this.dispatchUpdateDeviceInfo(deviceInfo);
    }

    /**
     * 判断是否有其它登录设备在线
     * @return
     */
    public boolean hasOtherDeviceLogin(){
        // Reads only the local list, so it is false after Stop until a fetch or push adds a
        // device.
        if ( this.lstOnlineDevice.size()>0 ){
            return true;
        }
        return false;
    }
}
