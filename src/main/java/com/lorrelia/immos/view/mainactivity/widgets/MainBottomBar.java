package com.lorrelia.immos.view.mainactivity.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.badgeview.Badge;
import com.lorrelia.immos.view.badgeview.QBadgeView;
import com.melmetix.MiChat.interfaces.SimpleUnReadMessageNotify;
import com.melmetix.MiChat.locator.data.ChatManager;

/**
 * Bottom tab bar of the main screen: chats, contacts, meetings (may be hidden) and me. It reports
 * tab presses, and shows the unread message count on the chats tab and the new friend count on
 * the contacts tab. Start and Stop must be paired.
 */
public class MainBottomBar extends FrameLayout {

    public interface PageSelectedListener {
        /**
         * position counts the visible tabs only, so without the meeting tab "me" is 2.
         */
        void onPageSelected(int position);
    }

    public interface SessionGoFirstUnReadListener {
        void goFirstUnRead();
    }

    private PageSelectedListener pageSelectedListener;
    private SessionGoFirstUnReadListener sessionGoFirstUnReadListener;
    private int currPosition = 0;
    private Badge sessionBadge;
    private Badge contactBadge;
    private View[] tabs;

    public MainBottomBar(Context context) {
        super(context);
    }

    public MainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tabs = new View[]{findViewById(R.id.clSession), findViewById(R.id.clContact),
                findViewById(R.id.cl_meet), findViewById(R.id.clMine)};
        for (View tab : tabs) {
            tab.setOnClickListener(this::onTabClick);
        }
        sessionBadge = new QBadgeView(getContext())
                .setGravityOffset(8, 2, true)
                .bindTarget(findViewById(R.id.v_session_badge_target));
        contactBadge = new QBadgeView(getContext())
                .setGravityOffset(8, 2, true)
                .bindTarget(findViewById(R.id.v_contact_badge_target));
    }

    private void onTabClick(View tab) {
        int position = 0;
        for (View item : tabs) {
            if (item == tab) {
                break;
            }
            if (item.getVisibility() == VISIBLE) {
                position++;
            }
        }
        // A press on the chats tab while it is showing jumps to the next unread session.
        if (position == 0 && currPosition == 0 && sessionGoFirstUnReadListener != null) {
            sessionGoFirstUnReadListener.goFirstUnRead();
            return;
        }
        if (pageSelectedListener != null) {
            pageSelectedListener.onPageSelected(position);
        }
    }

    public void setPageSelectedListener(PageSelectedListener listener) {
        this.pageSelectedListener = listener;
    }

    public void setSessionGoFirstUnRead(SessionGoFirstUnReadListener listener) {
        this.sessionGoFirstUnReadListener = listener;
    }

    /**
     * The page on show, as the pager counts it.
     */
    public void setCurrPosition(int position) {
        this.currPosition = position;
    }

    public void setNewFriendsCount(Integer count) {
        contactBadge.setBadgeNumber(count == null ? 0 : count);
    }

    /**
     * Starts showing the unread total; ChatManager tells the current total at once.
     */
    public void Start() {
        ChatManager.getInstance().addMsgUnReadNotify(unReadMessageNotify, "MainBottomBar#Start");
    }

    public void Stop() {
        ChatManager.getInstance().delMsgUnReadNotify(unReadMessageNotify, "MainBottomBar#Stop");
    }

    private final SimpleUnReadMessageNotify unReadMessageNotify = new SimpleUnReadMessageNotify() {
        @Override
        public void onChangedUI(String sessionID, int sessionUnReadCount, int totalUnreadCount) {
            sessionBadge.setBadgeNumber(totalUnreadCount);
        }
    };
}
