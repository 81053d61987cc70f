/*
 * Carries optional string and drawable resource ids and a member count for a chat toolbar's
 * states; null leaves a field unset.
 */
package com.lorrelia.immos.view.chatSession.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ChatMsgToolBarDesc @JvmOverloads constructor(
    @JvmField @StringRes var loadingTextId: Int? = null,
    @JvmField @StringRes var selfStatusTextId: Int? = null,
    @JvmField var groupMemCount: Int? = null,
    @JvmField @StringRes var p2pStatusTextId: Int? = null,
    @JvmField @DrawableRes var p2pStatusIconId: Int? = null
)
