/*
 * Builds the cells of a grid menu of message actions, each an icon above up to two lines of text,
 * all at one fixed width. The companion measures every row of MAX_SPAN_COUNT items ahead of
 * layout, and the caller passes that row-height map back into the constructor. onBindViewHolder
 * then gives each cell its row's height, so the cells in a row line up. Cell views are built in
 * code and found again by the fixed ids ID_IMG and ID_TEXT, and clicks report the view and the
 * adapter position.
 */
package com.lorrelia.immos.view.chatmessage.popwindow

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.utils.dp
import com.lorrelia.immos.R
import com.lorrelia.immos.view.chatmessage.bean.ChatmsgLongMenuBean
import kotlin.math.min

class MsgActionMenuAdapter(
    private val context: Context,
    private val items: ArrayList<ChatmsgLongMenuBean>,
    private val itemWidth: Int,
    private val itemHeightMap: Map<Int, Int>,
    private val onItemClick: (View, Int) -> Unit,
) : RecyclerView.Adapter<MsgActionMenuAdapter.Vh>() {

    companion object {
        const val MAX_SPAN_COUNT = 5
        private const val ID_TEXT = 100
        private const val ID_IMG = 101
        const val TEXT_SIZE = 13f
        val itemPaddingStart = 2.dp()
        val itemPaddingTop = 8.dp()
        val itemPaddingEnd = 2.dp()
        val itemPaddingBottom = 8.dp()
        val drawablePadding = 4.dp()

        /**
         * Takes 0.18 of the system display width, truncated, so a 1080px-wide screen gives 194px;
         * it reads the system display metrics rather than a context's.
         */
        fun itemWidth(): Int {
            val width = Resources.getSystem().displayMetrics.widthPixels
            return (width * 0.18).toInt()
        }

        // Height of each row of MAX_SPAN_COUNT items, taken from its tallest item
        fun rowHeightMap(
            context: Context,
            items: List<ChatmsgLongMenuBean>
        ): HashMap<Int, Int> {
            // Keys are row indexes (item index / MAX_SPAN_COUNT), so seven items give keys 0 and
            // 1, and an empty list gives an empty map.
            val rowHeightMap = HashMap<Int, Int>()
            val contentWidth = itemWidth() - itemPaddingStart - itemPaddingEnd
            // One TextView, set to the cell's content width and the cells' text size, is reused to
            // measure every label.
            val textView = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
            }

            // row is the index of the row's first item (0, 5, 10, ...), and the inner loop stops
            // at the list end for a short last row.
            for (row in items.indices step MAX_SPAN_COUNT) {
                var maxHeight = 0
                for (col in row until min(row + MAX_SPAN_COUNT, items.size)) {
                    val item = items[col]

                    textView.apply {
                        setText(item.textRes)
                        // Both measure specs carry mode UNSPECIFIED, so measuredWidth is the
                        // label's unwrapped one-line width and measuredHeight is the height of one
                        // line.
                        measure(View.getDefaultSize(contentWidth, View.MeasureSpec.getMode(0)), 0)
                    }

                    // Text wider than the item wraps to a second line
                    val lines = if (textView.measuredWidth > contentWidth) 2 else 1
                    // Two lines count as twice one line's height, which matches the cell's
                    // maxLines of 2.
                    val totalTextHeight = textView.measuredHeight * lines
                    // Every icon resource must resolve, because a missing drawable throws here.
                    val drawable = ContextCompat.getDrawable(context, item.iconRes)!!
                    val totalHeight = totalTextHeight + drawable.intrinsicHeight
                    if (totalHeight > maxHeight) {
                        maxHeight = totalHeight
                    }
                }
                // Adds the same top margin, gap and bottom margin that onCreateViewHolder puts
                // around the icon and text, so the two places must change together.
                rowHeightMap[row / MAX_SPAN_COUNT] =
                    maxHeight + itemPaddingTop + drawablePadding + itemPaddingBottom
            }
            return rowHeightMap
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        val view = RelativeLayout(context).apply {
            // Padding is on the sides only, because the children's margins supply the vertical
            // space.
            setPadding(itemPaddingStart, 0, itemPaddingEnd, 0)
            addView(ImageView(context).apply {
                id = ID_IMG
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = itemPaddingTop
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            })
            addView(TextView(context).apply {
                paint
                id = ID_TEXT
                maxLines = 2
                setTextColor(ContextCompat.getColor(context, R.color.write99ff))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
                gravity = Gravity.CENTER_HORIZONTAL
                ellipsize = TextUtils.TruncateAt.END
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = drawablePadding
                addRule(RelativeLayout.BELOW, ID_IMG)
                bottomMargin = itemPaddingBottom
            })
        }
        // The height starts as WRAP_CONTENT and is replaced with the row height on the first bind.
        view.layoutParams = RelativeLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Vh(view)
    }

    override fun onBindViewHolder(holder: Vh, position: Int) {
        val itemView = holder.itemView
        // Expects itemHeightMap to come from rowHeightMap over these same items, so every row has
        // a key; position 7 reads row 1.
        val height = itemHeightMap[position / MAX_SPAN_COUNT]!!
        // The layout params are reassigned only when the height differs, so a recycled cell
        // already at its row's height needs no new layout pass.
        if (itemView.layoutParams.height != height) {
            itemView.layoutParams = itemView.layoutParams.apply {
                width = itemWidth
                this.height = height
            }
        }

        // The listener captures the bound position and is replaced on each rebind.
        itemView.setOnClickListener { onItemClick.invoke(it, position) }
        holder.tv.setText(items[position].textRes)
        holder.iv.setImageResource(items[position].iconRes)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Finds the children by the ids that onCreateViewHolder assigns.
     */
    class Vh(v: RelativeLayout) : RecyclerView.ViewHolder(v) {
        val iv: ImageView = v.findViewById(ID_IMG)
        val tv: TextView = v.findViewById(ID_TEXT)
    }

}
