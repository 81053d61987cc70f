/*
 * Toolbar for the chat list that shows a network status label and reacts to a double tap on its
 * app-name area. After inflation it looks up its logo, name, status and tap-area child views. Once
 * it is attached, touches on the tap area are fed to a GestureDetector, and a double tap calls the
 * login control's changeServer. Start registers it with IMNetworkManage for connection-status and
 * network-change callbacks, and Stop removes both, so each Start needs a matching Stop. Both
 * callback paths write the label through setStatusText, which hides it when given empty text.
 */
package com.lorrelia.immos.view.chatSession.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.lorrelia.network.interfaces.INetConnectStatListener;
import com.melmetix.MiChat.locator.LibLocator;
import com.sj.base_core.util.L;

public class ChatListToolBar extends Toolbar implements INetConnectStatListener, INetChangeListener{
    private ImageView ivAppLogo;
    protected TextView tvAppName;
    protected TextView tvNetworkStat;
    protected LinearLayout llAppName;

    private GestureDetector gestureDetector;

    /**
     * Last network state seen from the change callbacks. It starts true, so a first onNetConnected
     * does nothing, and only a switch to false writes the label.
     */
    private boolean isHasNetWork = true;

    public ChatListToolBar(Context context) {
        super(context);
    }

    public ChatListToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatListToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivAppLogo = findViewById(R.id.iv_applogo);
        tvAppName = findViewById(R.id.tv_appname);
        tvNetworkStat = findViewById(R.id.tv_network_stat);
        llAppName = findViewById(R.id.llScan);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (llAppName != null) {
            llAppName.setOnTouchListener(onIconTouch);
            // The detector is created only together with the touch listener, so onIconTouch never
            // runs with a null detector.
            gestureDetector = new GestureDetector(getContext(), new DoubleClickListener());
        }
    }

    public void Start(){
        IMNetworkManage.getInstance().addConnectStatusListener(this);
        IMNetworkManage.getInstance().addChangedListener(this);
    }

    public void Stop(){
        IMNetworkManage.getInstance().delConnectStatusListener(this);
        IMNetworkManage.getInstance().delChangedListener(this);
    }

    @Override
    public void onStatusNotify(Boolean isCuted, Boolean inActivie, Boolean netChanged, Boolean netAvailable, Boolean isRecving) {
        //断网显示断网,连接中显示连接中,连接OK且接收中显示接收中
        if (isCuted) {
            // A cut link wins over every other flag. Example: isCuted false, netAvailable true,
            // isRecving false sets empty text, which hides the label.
            setStatusText(UIUtils.getResString(R.string.net_cut));
        } else {
            if (netAvailable) {
                if (isRecving) {
                    setStatusText(UIUtils.getResString(R.string.net_receiving));
                } else {
                    setStatusText("");
                }
            } else {
                setStatusText(UIUtils.getResString(R.string.net_connecting));
            }
        }
    }

    private void setHasNetWork(boolean isHasNetWork) {
        // Repeated reports of the same state are ignored. A switch back to true leaves the label
        // as it is until onStatusNotify writes it again.
        if (this.isHasNetWork == isHasNetWork) {
            return;
        }

        this.isHasNetWork = isHasNetWork;
        if (!isHasNetWork) {
            setStatusText("disconnect");
        }
    }

    @Override
    public void onNetDisconnect() {
        setHasNetWork(false);
    }

    @Override
    public void onNetConnected(int netconntype) {
        setHasNetWork(true);
    }

    private void setStatusText(String txt) {
        if (tvNetworkStat != null) {
            if (TextUtils.isEmpty(txt)) {
                tvNetworkStat.setText("");
                tvNetworkStat.setVisibility(GONE);
            } else {
                tvNetworkStat.setText(txt);
                tvNetworkStat.setVisibility(VISIBLE);
            }
        }
    }

    private View.OnTouchListener onIconTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            // Returning false leaves the event unconsumed, so the tap area still gets its normal
            // touch handling while the detector watches for a double tap.
            return false;
        }
    };

    private class DoubleClickListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            L.e("双击了2");
            LibLocator.getInstance().getLoginControl().changeServer();
            return true;
        }
    }

    public void setAppLogo(boolean isShow, int logoIconResId) {
        // Uses the view found in onFinishInflate, so it must be called after inflation.
        ivAppLogo.setVisibility(isShow ? VISIBLE : GONE);
        if (isShow) {
            ivAppLogo.setImageResource(logoIconResId);
        }
    }

    public void setAppName(int appNameId) {
        // Takes a string resource id, not literal text, and also relies on inflation having run.
        tvAppName.setText(appNameId);
    }
}
