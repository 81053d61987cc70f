package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): on which side of the anchor an
 * attached popup opens. Without a position the popup picks the side with room.
 */
public enum PopupPosition {
    Top,
    Bottom
}
