/*
 * Shows a long-press action menu for a chat message in its own inner PopupWindow: a grid of up to
 * MAX_SPAN_COUNT columns from MsgActionMenuAdapter, with an arrow image on one side. All sizes are
 * fixed at construction, when the row heights are measured and the inflated list gets its exact
 * width and height. show() attaches the adapter and picks the side of the message with more free
 * room, allowing for the container's toolbar and bottom input heights. It then points the arrow at
 * the press point. Choosing an item dismisses the menu before onItemClick gets this pop and the
 * item.
 */
package com.lorrelia.immos.view.chatmessage.popwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.utils.dp
import com.lorrelia.immos.R
import com.lorrelia.immos.util.DeviceUtil
import com.lorrelia.immos.view.chatmessage.bean.ChatmsgLongMenuBean
import com.lorrelia.immos.view.chatmessage.utils.SelectTextHelper

class MsgActionMenuPop<T>(
    private val context: Context,

    private val iShowContainer: SelectTextHelper.IShowContainer<T>,
    private val msgView: View,
    private val items: ArrayList<ChatmsgLongMenuBean>,
    val onItemClick: ((
        pop: MsgActionMenuPop<T>,
        item: ChatmsgLongMenuBean
    ) -> Unit)? = null
) : PopupWindow() {

    private val displayWidth = DeviceUtil.displayWidth
    private val displayHeight = DeviceUtil.displayHeight
    private val statusHeight = DeviceUtil.statusHeight()
    private val maxSpanCount = MsgActionMenuAdapter.MAX_SPAN_COUNT
    private val margin = 3.dp()
    private val itemWidth = MsgActionMenuAdapter.itemWidth()
    private val arrowWidth = 10.dp()
    private val arrowHeight = 5.dp()
    private val size = items.size
    /**
     * At 194px per item, seven items give 970px (five columns), three give 582px, and none gives
     * 0.
     */
    private val recyclerViewWidth = if (size > maxSpanCount) {
        itemWidth * maxSpanCount
    } else {
        itemWidth * size
    }
    /**
     * Measured once here, so later changes to items are not reflected in the sizes.
     */
    private val itemViewHeightMap = MsgActionMenuAdapter.rowHeightMap(context, items)
    private val recyclerViewHeight = itemViewHeightMap.values.sum()

    /**
     * The total height used for the space checks in show(): all rows plus one arrow.
     */
    private val popHeight = recyclerViewHeight + arrowHeight

    // the selected part of a text message, copied instead of the whole text; null copies all
    @JvmField
    var clipText: String? = null


    private val adapter = MsgActionMenuAdapter(context,
        items,
        itemWidth,
        itemViewHeightMap,
        { _, position ->
            dismiss()
            // The menu is dismissed first and the callback then gets this pop and the tapped item;
            // with no callback, a tap only dismisses.
            onItemClick?.invoke(this, items[position])
        })

    private val recyclerView: RecyclerView
    private val ivArrowUp: ImageView
    private val ivArrow: ImageView
    private val popupWindow: PopupWindow

    init {
        // One inflated layout holds the list, both arrows and backs the popup
        val v = LayoutInflater.from(context).inflate(R.layout.pop_msg_action_menu, null)
        recyclerView = v.findViewById<RecyclerView>(R.id.rv_chatmsg_longMenus).apply {
            // The span count equals the item count up to MAX_SPAN_COUNT and is kept at least 1,
            // because GridLayoutManager rejects a span count below 1, as an empty list would give.
            layoutManager = GridLayoutManager(context,
                if (size > maxSpanCount) maxSpanCount else size.coerceAtLeast(1),
                GridLayoutManager.VERTICAL,
                false)
            layoutParams = layoutParams.apply {
                width = recyclerViewWidth
                height = recyclerViewHeight

            }
        }
        ivArrowUp = v.findViewById<ImageView>(R.id.iv_arrow_up).apply {
            setImageResource(R.drawable.ic_arrow_msg_menu_5)
            layoutParams = layoutParams.apply {
                width = arrowWidth
                height = arrowHeight
            }

        }
        ivArrow = v.findViewById<ImageView>(R.id.iv_arrow).apply {
            setImageResource(R.drawable.ic_arrow_msg_menu_5)
            layoutParams = layoutParams.apply {
                width = arrowWidth
                height = arrowHeight
            }
        }
        // The popup is not focusable, and clipping is off so that it is placed at the computed
        // coordinates even when these reach past the screen edges.
        popupWindow = PopupWindow(v,
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
            false).apply {
            isClippingEnabled = false
            animationStyle = R.style.Base_Animation_AppCompat_Dialog
        }
    }


    fun show() {
        // An empty menu is never shown.
        if (size <= 0) return
        recyclerView.adapter = adapter

        val location = IntArray(2)
        msgView.getLocationOnScreen(location)

        val toolBarHeight = iShowContainer.getToolBarHeight()
        val ivBottomMaxHeight = iShowContainer.getBottomInputMaxHeight()
        val pointF = iShowContainer.getPressPointF()

        // A grid wider than half the screen is centred on the display, so 970px on a 1080px screen
        // gives x = 55; a narrower grid is centred on the message.
        val x = if (recyclerViewWidth > displayWidth / 2) {
            (displayWidth - recyclerViewWidth) / 2
        } else {
            location[0] + ((msgView.width - recyclerViewWidth) / 2)
        }

        // Free room above and below the message once the whole menu, the margin and the status bar
        // plus toolbar (or the bottom input area) are taken off; a negative value means the menu
        // does not fit there.
        val tSpace = location[1] - popHeight - statusHeight - toolBarHeight - margin
        val bSpace =
            displayHeight - (location[1] + msgView.height) - popHeight - ivBottomMaxHeight - margin

        var isDown = true

        val y: Int
        when {
            // The side with more room wins if that room is positive; equal room falls through to
            // the press-point branch.
            tSpace > bSpace && tSpace > 0 -> {
                isDown = true
                // Equals location[1] - popHeight - margin, so the menu's bottom edge sits one
                // margin above the message.
                y = location[1] - recyclerViewHeight - arrowHeight - margin
            }

            bSpace > tSpace && bSpace > 0 -> {
                isDown = false
                y = location[1] + msgView.height + margin
            }

            else -> {
                // Neither side of the message fits; place the menu around the press point
                val top = pointF.y - popHeight - statusHeight - toolBarHeight
                val bottom = displayHeight - pointF.y - popHeight - ivBottomMaxHeight
                if (top > bottom && top > 0) {
                    isDown = true
                    y = pointF.y.toInt() - popHeight - margin
                } else {
                    isDown = false
                    y = margin + pointF.y.toInt()
                }
            }

        }

        // isDown is true when the menu sits above its anchor, which shows ivArrow; false shows
        // ivArrowUp.
        ivArrow.isVisible = isDown
        ivArrowUp.isVisible = !isDown

        val arrow = if (isDown) ivArrow else ivArrowUp

        popupWindow.showAtLocation(msgView, Gravity.NO_GRAVITY, x, y)

        val dp15 = 15.dp().toFloat()

        // The arrow's offset is the press x minus the popup's left x, clamped to 15dp from either
        // end. With dp15 = 45px and a 582px grid, an offset of 20 gives 45, 600 gives 537 and 300
        // stays 300.
        arrow.translationX = when {
            pointF.x - x < dp15 -> {
                dp15
            }

            pointF.x - x > recyclerViewWidth - dp15 -> {
                recyclerViewWidth - dp15
            }

            else -> {
                pointF.x - x
            }
        }


    }

    /**
     * Closes the inner popupWindow that holds the view; the adapter's click handler also goes
     * through here.
     */
    override fun dismiss() {
        popupWindow.dismiss()
    }


}
