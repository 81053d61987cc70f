/*
 * Reduces the colours of GIF frames to a palette: ColorQuantizer counts each opaque pixel into a
 * 15-bit colour histogram, buildPalette median-cuts those colours into averaged entries, and
 * Palette maps pixels to table indices. All pixels must be added before buildPalette, which reads
 * the histogram as it stands.
 */
package com.lorrelia.immos.glide.gifcompressor

/**
 * Median-cut colour reduction for GIF frames. Colours are counted at 5 bits per channel; a pixel
 * with alpha below 128 counts as transparent and gets the palette's transparent index.
 */
internal class ColorQuantizer {

    /**
     * One counter per 5-bit-per-channel key, 32768 in all; transparent pixels only set the flag.
     */
    private val histogram = IntArray(1 shl 15)
    private var hasTransparent = false

    fun addPixels(pixels: IntArray) {
        for (p in pixels) {
            if (p ushr 24 < 128) {
                hasTransparent = true
            } else {
                histogram[key(p)]++
            }
        }
    }

    /**
     * At most maxColors entries in all, the transparent one included.
     */
    fun buildPalette(maxColors: Int): Palette {
        // One slot is kept for transparency, e.g. maxColors 256 with a transparent pixel leaves
        // 255 colours.
        val colorCount = maxColors - if (hasTransparent) 1 else 0
        val keys = histogram.indices.filter { histogram[it] > 0 }.toIntArray()
        val colors = if (keys.size <= colorCount) {
            IntArray(keys.size) { expand(keys[it]) }
        } else {
            medianCut(keys, colorCount)
        }
        return Palette(colors, hasTransparent)
    }

    private fun medianCut(keys: IntArray, colorCount: Int): IntArray {
        // boxes are [start, end) ranges of keys
        val boxes = mutableListOf(intArrayOf(0, keys.size))
        // Each round splits the box with the widest single-channel spread, until there are
        // colorCount boxes or no box of two or more keys has spread above 0.
        while (boxes.size < colorCount) {
            var best = -1
            var bestSpread = 0
            var bestChannel = 0
            for ((index, box) in boxes.withIndex()) {
                if (box[1] - box[0] < 2) continue
                for (channel in 0..2) {
                    val spread = spread(keys, box, channel)
                    if (spread > bestSpread) {
                        bestSpread = spread
                        best = index
                        bestChannel = channel
                    }
                }
            }
            if (best < 0) break
            val box = boxes[best]
            // Only this box's slice is sorted and written back, so every box stays a contiguous
            // range of keys.
            val sorted = keys.copyOfRange(box[0], box[1]).sortedBy { channel(it, bestChannel) }
            sorted.forEachIndexed { i, k -> keys[box[0] + i] = k }
            // split where half of the pixels of the box lie below
            val total = (box[0] until box[1]).sumOf { histogram[keys[it]].toLong() }
            var seen = 0L
            var split = box[0] + 1
            // Stopping before the last key keeps both halves non-empty, e.g. counts 1, 1, 6 give
            // total 8, seen never reaches half, and split ends at 2, leaving [0,2) and [2,3).
            for (i in box[0] until box[1] - 1) {
                seen += histogram[keys[i]]
                split = i + 1
                if (seen * 2 >= total) break
            }
            boxes[best] = intArrayOf(box[0], split)
            boxes.add(intArrayOf(split, box[1]))
        }
        // n is never 0: every key came from a counter above 0 and every box holds at least one
        // key.
        return IntArray(boxes.size) { average(keys, boxes[it]) }
    }

    private fun spread(keys: IntArray, box: IntArray, channel: Int): Int {
        var lo = 31
        var hi = 0
        for (i in box[0] until box[1]) {
            val c = channel(keys[i], channel)
            if (c < lo) lo = c
            if (c > hi) hi = c
        }
        return hi - lo
    }

    private fun average(keys: IntArray, box: IntArray): Int {
        var r = 0L
        var g = 0L
        var b = 0L
        var n = 0L
        for (i in box[0] until box[1]) {
            val rgb = expand(keys[i])
            val count = histogram[keys[i]].toLong()
            r += (rgb shr 16 and 0xFF) * count
            g += (rgb shr 8 and 0xFF) * count
            b += (rgb and 0xFF) * count
            n += count
        }
        return ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
    }

    companion object {
        /**
         * Keeps the top 5 bits of red, green and blue at bits 10-14, 5-9 and 0-4; alpha is
         * dropped.
         */
        fun key(argb: Int): Int =
            ((argb shr 19 and 0x1F) shl 10) or ((argb shr 11 and 0x1F) shl 5) or (argb shr 3 and 0x1F)

        private fun channel(key: Int, channel: Int): Int = key shr (10 - channel * 5) and 0x1F

        /** 5-bit key back to 8-bit rgb */
        fun expand(key: Int): Int {
            val r = key shr 10 and 0x1F
            val g = key shr 5 and 0x1F
            val b = key and 0x1F
            // Copies the top bits of each 5-bit value into the low 3, so 31 maps to 255 and 0 to
            // 0.
            return ((r shl 3 or (r shr 2)) shl 16) or ((g shl 3 or (g shr 2)) shl 8) or (b shl 3 or (b shr 2))
        }
    }
}

/**
 * The colours of a GIF colour table; when hasTransparent, the last index is the transparent one.
 */
internal class Palette(val colors: IntArray, hasTransparent: Boolean) {

    val transparentIndex = if (hasTransparent) colors.size else -1

    /** log2 of the table size written to the file, 1..8 */
    val bits: Int

    private val lookup = IntArray(1 shl 15) { -1 }

    init {
        val entries = colors.size + if (hasTransparent) 1 else 0
        var b = 1
        // Smallest b with 2^b >= entries, at least 1; e.g. 5 entries give 3, a table of 8.
        while ((1 shl b) < entries) b++
        bits = b
    }

    fun indicesOf(pixels: IntArray): ByteArray {
        val out = ByteArray(pixels.size)
        for (i in pixels.indices) {
            val p = pixels[i]
            // Without a transparent index, a low-alpha pixel takes its nearest colour by rgb.
            out[i] = if (p ushr 24 < 128 && transparentIndex >= 0) {
                transparentIndex.toByte()
            } else {
                nearest(ColorQuantizer.key(p)).toByte()
            }
        }
        return out
    }

    private fun nearest(key: Int): Int {
        var index = lookup[key]
        // Each key is searched once and its index cached; -1 marks not yet searched.
        if (index >= 0) return index
        val rgb = ColorQuantizer.expand(key)
        val r = rgb shr 16 and 0xFF
        val g = rgb shr 8 and 0xFF
        val b = rgb and 0xFF
        var best = Int.MAX_VALUE
        index = 0
        for (i in colors.indices) {
            val dr = (colors[i] shr 16 and 0xFF) - r
            val dg = (colors[i] shr 8 and 0xFF) - g
            val db = (colors[i] and 0xFF) - b
            val d = dr * dr + dg * dg + db * db
            // Ties keep the lower index, as only a strictly smaller squared distance replaces
            // best.
            if (d < best) {
                best = d
                index = i
            }
        }
        lookup[key] = index
        return index
    }
}
