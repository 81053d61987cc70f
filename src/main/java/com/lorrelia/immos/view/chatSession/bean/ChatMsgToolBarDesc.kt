package com.lorrelia.immos.view.chatSession.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Every field is an optional resource ID or a count, defaulting to null.
 */
data class ChatMsgToolBarDesc @JvmOverloads constructor(
    @StringRes var loadingTextId: Int? = null,
    @StringRes var selfStatusTextId: Int? = null,
    var groupMemCount: Int? = null,
    @StringRes var p2pStatusTextId: Int? = null,
    @DrawableRes var p2pStatusIconId: Int? = null
)
