/*
 * Receives the chosen long-press menu text with its favourite item.
 */
package com.lorrelia.immos.view.favor;

import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public interface OnFavorListLongClickListener {
    void onTransport(String menu, FavoriteBean data);
}
