/*
 * A subclass of VOFavoutites that adds no members of its own.
 */
package com.lorrelia.immos.view.chatmessage.bean;

import com.melmetix.MiChat.vo.VOFavoutites;

public class CollectionBean extends VOFavoutites {
}
