/*
 * Singleton that bridges the socket link and the device network state to app listeners. Start
 * registers an inner socket callback with LibLocator's net link info and a network-change observer
 * on NetworkChangeReceiver; Stop removes both and calls reset, which also drops every registered
 * listener. Socket status flags, the device network type and the last delay are cached here,
 * fanned out to the listener lists, and replayed to each listener as it registers. Losing or
 * regaining the device network closes all sockets or triggers a relogin, but only once LibLocator
 * reports login completed.
 */
package com.lorrelia.network;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.lorrelia.network.interfaces.INetConnectStatListener;
import com.lorrelia.network.interfaces.INetDealyNotifyListener;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.interfaces.SimpleNetworkListen;
import com.melmetix.MiChat.network.socket.netpack.CMDSendError;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class IMNetworkManage {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile IMNetworkManage _instance = null;

    /**
     * Only one delay listener is held; setNetDealyNotifyListener replaces it.
     */
    private INetDealyNotifyListener iNetDealyNotifyListener;
    //网络连接状态
    private boolean bConnectStatIsCut;
    private boolean bConnectStatIsConnecting;
    private boolean bConnectStatIsConnected;
    private boolean bConnectStatIsLogined;
    private boolean bConnectStatIsReceiving;
    private List<INetConnectStatListener> lstNetConnectStatListener = new ArrayList<INetConnectStatListener>();
    private SimpleNetworkListen simpleNetworkListen = new SimpleNetworkListen() {
        @Override
        public void onNotifyUI(int nNotifyCode, Boolean IsCut, Boolean IsConnecting, Boolean IsConnected, Boolean IsLogined, Boolean IsReceiving) {
            L.d("斷開狀態[%s]連接中[%s]連接成功[%s]登錄完成[%s]接收中[%s]", IsCut ? "Yes" : "No", IsConnecting ? "Yes" : "No", IsConnected ? "Yes" : "No", IsLogined ? "Yes" : "No", IsReceiving ? "Yes" : "No");
            // Flags are cached before the loop so addConnectStatusListener can replay the latest
            // state to listeners added later.
            bConnectStatIsCut = IsCut;
            bConnectStatIsConnecting = IsConnecting;
            bConnectStatIsConnected = IsConnected;
            bConnectStatIsLogined = IsLogined;
            bConnectStatIsReceiving = IsReceiving;
            for (INetConnectStatListener net : lstNetConnectStatListener) {
                // Each call is guarded on its own, so one throwing listener does not stop the rest
                // from being notified.
                try {
                    net.onStatusNotify(bConnectStatIsCut, bConnectStatIsConnecting, bConnectStatIsConnected, bConnectStatIsLogined, bConnectStatIsReceiving);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onRevDataProgressUI(String szTitle, int nTotalLen, int nCurrentLen, Boolean nEnableRetry) {
            L.d("接收數據類型[%s]是否需要長時間接收[%s]總長度[%d]當前接收[%d]", szTitle, nEnableRetry ? "Yes" : "No", nTotalLen, nCurrentLen);
        }

        @Override
        public void onNetDealyNotifyUI(long nDealyTime) {
            // Stored even when no listener is set, so a listener set later still receives the last
            // value.
            mNetDealyTime = nDealyTime;
            if (iNetDealyNotifyListener != null) {
                iNetDealyNotifyListener.onDealyNotify(nDealyTime);
            }
        }

        @Override
        public void onNetDataSendErrorNotifyUI(CMDSendError error) {
            L.e("发送网络数据失败，错误码:%d",error.handleCode);
            // Only code 100 shows a toast, with the limit and the actual packet size; every other
            // code is just logged.
            if (error.handleCode == 100) {
                ToastUtils.getDefaultMaker().show("網絡包大小超出限制,最大值[%d]當前值[%d]",
                        error.maxSize,
                        error.packSize);
            }
        }
    };
    private List<INetChangeListener> lstNetChangeListener = new ArrayList<INetChangeListener>();
    /**
     * True only after a disconnect was seen; false with type 0 means nothing is known yet, so
     * addChangedListener replays nothing.
     */
    private boolean bNetStatDisconnect = false;
    /**
     * 0 means no network; values above 0 are the type codes from INetChangeListener.
     */
    private int nNetStatConnectType = 0;
    /**
     * Registered with NetworkChangeReceiver in Start; cached state is updated first, which may
     * close sockets or relogin, and only then are listeners told.
     */
    private INetChangeListener onNetChangeListener = new INetChangeListener() {
        @Override
        public void onNetDisconnect() {
            L.DBLog(10, "設備【無網絡】");
            setNetWorkDisconnect(true);
            for (INetChangeListener net : lstNetChangeListener) {
                try {
                    net.onNetDisconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onNetConnected(int nIsType) {
            L.DBLog(10, "設備有網絡【%d】", nIsType);
            setNetStatConnectType(nIsType);
            for (INetChangeListener net : lstNetChangeListener) {
                try {
                    net.onNetConnected(nIsType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Kept as one instance so checkAutoConnectAndLogin can cancel a pending run before posting it
     * again.
     */
    private Runnable checkAutoConnectTask = new Runnable() {
        @Override
        public void run() {
            checkAutoConnectAndLoginNow();
        }
    };
    /**
     * Last delay reported by the socket link; 0 until the first report.
     */
    private long mNetDealyTime = 0;

    public static IMNetworkManage getInstance() {
        if (_instance == null) {
            synchronized (IMNetworkManage.class) {
                if (_instance == null)
                    _instance = new IMNetworkManage();
            }
        }
        return _instance;
    }

    private IMNetworkManage() {
        // Rejects any second construction once the singleton exists.
        if (_instance != null) {
            throw new Error("Only one IMNetworkManage instance should be instantiated");
        } else {
            reset();
        }
    }

    /**
     * Also clears both listener lists, so after Stop every listener must register again.
     */
    private void reset() {
        this.bConnectStatIsCut = true;
        this.bConnectStatIsConnected = false;
        this.bConnectStatIsConnecting = false;
        this.bConnectStatIsLogined = false;
        this.bConnectStatIsReceiving = false;
        this.lstNetConnectStatListener.clear();
        this.bNetStatDisconnect = false;
        this.nNetStatConnectType = 0;
        this.lstNetChangeListener.clear();
    }

    public void Start(final Context context) {
        LibLocator.getInstance().getLoginControl().getNetLinkInfo().addFace(simpleNetworkListen, true);
        // Seeds the type before the observer is registered; a result of 0 changes nothing, and a
        // result above 0 reaches setNetWorkDisconnect(false), which returns at once because the
        // flag is already false, so no relogin happens here.
        setNetStatConnectType(NetworkChangeReceiver.getAPNType(context));
        NetworkChangeReceiver.registerReceiver(context);
        NetworkChangeReceiver.registerObserver(onNetChangeListener);
    }

    public void Stop(final Context context) {
        LibLocator.getInstance().getLoginControl().getNetLinkInfo().delFace(simpleNetworkListen);
        NetworkChangeReceiver.unRegisterReceiver(context);
        NetworkChangeReceiver.unRegisterObserver(onNetChangeListener);
        reset();
    }

    /**
     * Returns false for null or an already registered listener; otherwise the listener gets the
     * cached flags once, then is added.
     */
    public Boolean addConnectStatusListener(INetConnectStatListener iNetConnectStatus) {
        if (iNetConnectStatus == null || lstNetConnectStatListener.contains(iNetConnectStatus)) {
            return false;
        }
        try {
            iNetConnectStatus.onStatusNotify(bConnectStatIsCut, bConnectStatIsConnecting, bConnectStatIsConnected, bConnectStatIsLogined, bConnectStatIsReceiving);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lstNetConnectStatListener.add(iNetConnectStatus);
    }

    public Boolean delConnectStatusListener(INetConnectStatListener iNetConnectStatus) {
        if (iNetConnectStatus == null) {
            return false;
        }
        return lstNetConnectStatListener.remove(iNetConnectStatus);
    }

    /**
     * Replays onNetDisconnect if a disconnect is cached, else onNetConnected with the cached type
     * if it is above 0, else nothing.
     */
    public Boolean addChangedListener(INetChangeListener iNetChanged) {
        if (iNetChanged == null || lstNetChangeListener.contains(iNetChanged)) {
            return false;
        }
        try {
            if (bNetStatDisconnect) {
                iNetChanged.onNetDisconnect();
            } else if (nNetStatConnectType > 0) {
                iNetChanged.onNetConnected(nNetStatConnectType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lstNetChangeListener.add(iNetChanged);
    }

    public Boolean delChangedListener(INetChangeListener iNetChanged) {
        if (iNetChanged == null) {
            return false;
        }
        return lstNetChangeListener.remove(iNetChanged);
    }

    /**
     * 設置網絡連接狀態
     */
    private void setNetWorkDisconnect(boolean nNetTypeInited) {
        // The early return also ends recursion: on disconnect with type 4, the flag is set true,
        // then setNetStatConnectType(0) calls back here with true and returns at once, so sockets
        // are closed only once.
        if (this.bNetStatDisconnect == nNetTypeInited) return;
        this.bNetStatDisconnect = nNetTypeInited;

        if (nNetTypeInited)
            setNetStatConnectType(0);

        // Sockets are left alone until login has completed, so early network changes only update
        // the cache.
        if (LibLocator.getInstance().getIsLoginCompleted()) {
            if (this.bNetStatDisconnect) {
                L.DBLog(10, "設備【網絡關閉】，手動【關閉】自動重連，不再連接");
                LibLocator.getInstance().CloseAllSocket();
            } else {
                L.DBLog(10, "設備【網絡開啟】，手動【開啟】自動重連");
                LibLocator.getInstance().getLoginControl().ReLoginNow();
            }
        }
    }

    /**
     * 設置網絡連接狀態類型
     */
    private void setNetStatConnectType(int nNetStatConnectType) {
        // A repeated type does nothing; switching between two live types, such as 1 to 4, reaches
        // setNetWorkDisconnect(false), which returns early because the flag is already false.
        if (this.nNetStatConnectType == nNetStatConnectType) {
            return;
        }
        L.d("当前設備網絡类型【%d】", nNetStatConnectType);
        this.nNetStatConnectType = nNetStatConnectType;
        setNetWorkDisconnect(nNetStatConnectType == 0);
    }

    /**
     * 延時200毫秒後檢查是否需要自動重連
     */
    public void checkAutoConnectAndLogin() {
        // Cancel then post makes this a debounce: three calls within 200 ms give one check, 200 ms
        // after the last call.
        ThreadUtil.cancelRunnableOnMain(checkAutoConnectTask);
        ThreadUtil.runOnMainDelayed(checkAutoConnectTask, 200l);
    }

    private void checkAutoConnectAndLoginNow() {
        boolean bIsNetNeed = LibLocator.getInstance().getNetworkNeedAutoConnect();
        L.e("app网络状态,手机是否有网络[%s],是否需要自动重连[%s]",
                bNetStatDisconnect ? "N" : "Y",
                bIsNetNeed ? "Y" : "N");
        // Relogin needs both LibLocator's auto-connect flag and a device that is not known to be
        // offline.
        if (bIsNetNeed == true && !bNetStatDisconnect) {
            L.DBLog(10, "进入前台后，需要自動重連");
            LibLocator.getInstance().getLoginControl().ReLoginNow();
        } else {
            L.e("不需要重連");
        }
    }

    /**
     * 设置网络延时通知监听
     */
    public void setNetDealyNotifyListener(INetDealyNotifyListener iNetDealyNotifyListener) {
        // Setting the same listener again is ignored with no replay; a new non-null listener gets
        // the last delay immediately, and null clears it.
        if (this.iNetDealyNotifyListener == iNetDealyNotifyListener) {
            return;
        }
        this.iNetDealyNotifyListener = iNetDealyNotifyListener;
        if (iNetDealyNotifyListener != null) {
            iNetDealyNotifyListener.onDealyNotify(mNetDealyTime);
        }
    }

    /**
     * Delegates to the socket manager reached through LibLocator's login control.
     */
    public boolean testPing() {
        return LibLocator.getInstance().getLoginControl().getSocketManage().testPing();
    }
}
