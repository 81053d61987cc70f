package com.lorrelia.immos.glide.gifcompressor

import java.io.OutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Writes a GIF89a: one global colour table, full-size frames given as palette indices, LZW
 * compressed. loopCount < 0 writes no NETSCAPE2.0 block (played once), 0 loops forever.
 */
internal class GIFEncoder(
    private val out: OutputStream,
    private val width: Int,
    private val height: Int,
    private val palette: Palette,
    loopCount: Int
) {

    init {
        out.write("GIF89a".toByteArray(Charsets.US_ASCII))
        writeShort(width)
        writeShort(height)
        // global colour table present, colour resolution and table size from palette.bits
        out.write(0x80 or ((palette.bits - 1) shl 4) or (palette.bits - 1))
        out.write(0) // background colour index
        out.write(0) // pixel aspect ratio
        for (i in 0 until (1 shl palette.bits)) {
            val rgb = if (i < palette.colors.size) palette.colors[i] else 0
            out.write(rgb shr 16 and 0xFF)
            out.write(rgb shr 8 and 0xFF)
            out.write(rgb and 0xFF)
        }
        if (loopCount >= 0) {
            out.write(0x21)
            out.write(0xFF)
            out.write(11)
            out.write("NETSCAPE2.0".toByteArray(Charsets.US_ASCII))
            out.write(3)
            out.write(1)
            writeShort(loopCount)
            out.write(0)
        }
    }

    fun writeFrame(indices: ByteArray, delayMillis: Int) {
        val transparent = palette.transparentIndex >= 0
        // graphic control extension; with transparency the area is cleared before the next frame
        out.write(0x21)
        out.write(0xF9)
        out.write(4)
        out.write((if (transparent) 2 else 1) shl 2 or (if (transparent) 1 else 0))
        writeShort((delayMillis / 10f).roundToInt())
        out.write(if (transparent) palette.transparentIndex else 0)
        out.write(0)
        // image descriptor: the whole canvas, no local table
        out.write(0x2C)
        writeShort(0)
        writeShort(0)
        writeShort(width)
        writeShort(height)
        out.write(0)
        LzwWriter(out, max(2, palette.bits)).write(indices)
    }

    fun finish() {
        out.write(0x3B)
        out.flush()
    }

    private fun writeShort(value: Int) {
        out.write(value and 0xFF)
        out.write(value shr 8 and 0xFF)
    }

    /**
     * Variable-length LZW of the GIF spec: codes grow from minCodeSize + 1 to 12 bits, the table
     * is cleared when it is full, and the bytes go out in sub-blocks of up to 255.
     */
    private class LzwWriter(private val out: OutputStream, private val minCodeSize: Int) {
        private val clearCode = 1 shl minCodeSize
        private val endCode = clearCode + 1
        private var codeSize = minCodeSize + 1
        private var nextCode = clearCode + 2

        // open addressing: key = prefix code << 8 | byte
        private val tableKeys = IntArray(TABLE_SIZE)
        private val tableCodes = IntArray(TABLE_SIZE)

        private var bitBuffer = 0
        private var bitCount = 0
        private val block = ByteArray(255)
        private var blockLength = 0

        fun write(indices: ByteArray) {
            out.write(minCodeSize)
            resetTable()
            writeCode(clearCode)
            if (indices.isNotEmpty()) {
                var prefix = indices[0].toInt() and 0xFF
                for (i in 1 until indices.size) {
                    val c = indices[i].toInt() and 0xFF
                    val key = (prefix shl 8) or c
                    val found = find(key)
                    if (tableKeys[found] == key) {
                        prefix = tableCodes[found]
                        continue
                    }
                    writeCode(prefix)
                    if (nextCode < MAX_CODES) {
                        tableKeys[found] = key
                        tableCodes[found] = nextCode++
                        // the decoder adds its entry one code later, so it widens after this one
                        if (nextCode > (1 shl codeSize) && codeSize < 12) codeSize++
                    } else {
                        writeCode(clearCode)
                        resetTable()
                    }
                    prefix = c
                }
                writeCode(prefix)
                // the decoder adds an entry for this last code before it reads the end code
                if (nextCode == (1 shl codeSize) && codeSize < 12) codeSize++
            }
            writeCode(endCode)
            if (bitCount > 0) writeByte(bitBuffer and 0xFF)
            flushBlock()
            out.write(0)
        }

        private fun find(key: Int): Int {
            var slot = (key * 0x9E3779B1.toInt() ushr 19) % TABLE_SIZE
            while (tableKeys[slot] != -1 && tableKeys[slot] != key) {
                slot = (slot + 1) % TABLE_SIZE
            }
            return slot
        }

        private fun resetTable() {
            tableKeys.fill(-1)
            codeSize = minCodeSize + 1
            nextCode = clearCode + 2
        }

        private fun writeCode(code: Int) {
            bitBuffer = bitBuffer or (code shl bitCount)
            bitCount += codeSize
            while (bitCount >= 8) {
                writeByte(bitBuffer and 0xFF)
                bitBuffer = bitBuffer ushr 8
                bitCount -= 8
            }
        }

        private fun writeByte(b: Int) {
            block[blockLength++] = b.toByte()
            if (blockLength == 255) flushBlock()
        }

        private fun flushBlock() {
            if (blockLength > 0) {
                out.write(blockLength)
                out.write(block, 0, blockLength)
                blockLength = 0
            }
        }

        companion object {
            private const val MAX_CODES = 4096
            private const val TABLE_SIZE = 8191
        }
    }
}
