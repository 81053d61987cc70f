package com.lorrelia.immos.view.badgeview;

import android.view.View;

/**
 * A count drawn over a corner of a target view. Every setter returns the badge, so calls chain.
 */
public interface Badge {

    /**
     * 0 hides the badge, a negative number shows a plain dot, and numbers above 99 show "99+".
     */
    Badge setBadgeNumber(int badgeNumber);

    /**
     * Gravity.START/END/CENTER_HORIZONTAL with TOP/BOTTOM/CENTER_VERTICAL, relative to the target.
     */
    Badge setBadgeGravity(int gravity);

    /**
     * Distance of the badge from the edges its gravity names; dp when isDpValue, else pixels.
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /**
     * Space between the text and the badge's edge; dp when isDpValue, else pixels.
     */
    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    /**
     * Puts the badge over target, inside the BadgeContainer that holds target (one is put in
     * target's place when its parent is not one).
     */
    Badge bindTarget(View target);
}
