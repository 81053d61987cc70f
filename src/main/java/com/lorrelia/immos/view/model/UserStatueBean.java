/*
 * Describes one online-status choice for a status list, resolving its icon and label resources
 * from the status code through UIUtils at construction, with VIP and selection flags.
 */
package com.lorrelia.immos.view.model;

import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.vo.base.VOBase;

public class UserStatueBean extends VOBase {
    public int status;
    public boolean showVip;
    public int iconRes;
    public int strRes;
    public boolean select;

    public UserStatueBean(boolean showVip, int status, boolean select) {
        this.iconRes = UIUtils.getOnLineStatusIconResByStatus(status);
        this.strRes = UIUtils.getOnLineStatusStringByStatus(status);
        this.showVip = showVip;
        this.status = status;
        this.select = select;
    }
}
