/*
 * Static helpers that write and read integers as big-endian network bytes, most significant byte
 * first, plus array joining, copying and byte swapping. Each value can be written or read at an
 * offset, or at index zero. Write methods mask each shifted value with 0xff, so only the low bits
 * of the input reach the array. Read methods mask each byte with 0xff before shifting, so a
 * negative byte does not sign-extend into higher bits. No method checks bounds, so a short array
 * or a bad offset throws ArrayIndexOutOfBoundsException.
 */
package com.melmetix.MiChat.network.socket.netpack;

/**
 * 数据格式转换类.
 */
public class ByteConversion {
    /**
     * Long转换成网络字节序 8位字节数据.
     */
    public static void long2NetBytes(long lData, byte[] data, int off) {
        // Fills data[off] through data[off + 7]; 0x0102030405060708L writes 01 02 03 04 05 06 07
        // 08 in that order.
        data[off + 0] = (byte) ((lData >> 56) & 0xff);
        data[off + 1] = (byte) ((lData >> 48) & 0xff);
        data[off + 2] = (byte) ((lData >> 40) & 0xff);
        data[off + 3] = (byte) ((lData >> 32) & 0xff);

        data[off + 4] = (byte) ((lData >> 24) & 0xff);
        data[off + 5] = (byte) ((lData >> 16) & 0xff);
        data[off + 6] = (byte) ((lData >> 8) & 0xff);
        data[off + 7] = (byte) ((lData >> 0) & 0xff);
    }

    /**
     * 网络字节序转换成Long 8位字节数据.
     */
    public static long netBytes2Long(byte[] data) {
        long lRet = 0;
        // Each byte is cast to long before it is shifted. An int shifted by 32 or more would wrap,
        // because Java masks int shift counts to five bits.
        lRet = ((long) (data[0] & 0xff) << 56)
                | ((long) (data[1] & 0xff) << 48)
                | ((long) (data[2] & 0xff) << 40)
                | ((long) (data[3] & 0xff) << 32)
                | ((long) (data[4] & 0xff) << 24)
                | ((long) (data[5] & 0xff) << 16)
                | ((long) (data[6] & 0xff) << 8)
                | ((long) (data[7] & 0xff) << 0);
        return lRet;
    }

    public static long netBytes2Long(byte[] data, int off) {
        long lRet = 0;
        lRet = ((long) (data[off + 0] & 0xff) << 56)
                | ((long) (data[off + 1] & 0xff) << 48)
                | ((long) (data[off + 2] & 0xff) << 40)
                | ((long) (data[off + 3] & 0xff) << 32)
                | ((long) (data[off + 4] & 0xff) << 24)
                | ((long) (data[off + 5] & 0xff) << 16)
                | ((long) (data[off + 6] & 0xff) << 8)
                | ((long) (data[off + 7] & 0xff) << 0);
        return lRet;
    }

    /**
     * Int转换成网络字节序 4位字节数据.
     */
    public static void int2NetBytes(int dwData, byte[] data, int off) {
        // 0x12345678 writes 12 34 56 78. A negative value writes its two's complement, so -1
        // writes FF FF FF FF.
        data[off + 0] = (byte) ((dwData >> 24) & 0xff);
        data[off + 1] = (byte) ((dwData >> 16) & 0xff);
        data[off + 2] = (byte) ((dwData >> 8) & 0xff);
        data[off + 3] = (byte) ((dwData >> 0) & 0xff);

    }

    /**
     * 网络字节序转换成Int 4位字节数据.
     */
    public static int netBytes2Int(byte[] data) {
        int dwRet = 0;
        // The byte shifted by 24 fills the sign bit, so 80 00 00 00 reads as Integer.MIN_VALUE,
        // not 2147483648.
        dwRet = (data[3] & 0xff)
                | ((data[2] & 0xff) << 8)
                | ((data[1] & 0xff) << 16)
                | ((data[0] & 0xff) << 24);

        return dwRet;
    }

    /**
     * 网络字节序转换成Int 4位字节数据.
     */
    public static int netBytes2Int(byte[] data, int off) {
        int dwRet = 0;
        dwRet = (data[off + 3] & 0xff)
                | ((data[off + 2] & 0xff) << 8)
                | ((data[off + 1] & 0xff) << 16)
                | ((data[off + 0] & 0xff) << 24);

        return dwRet;
    }

    /**
     * UInt转换成网络字节序 4位字节数据.
     */
    public static void uint2NetBytes(long dwData, byte[] data, int off) {
        // Only the low 32 bits of the long are written, so 4294967295L and -1L both write FF FF FF
        // FF.
        data[off + 0] = (byte) ((dwData >> 24) & 0xff);
        data[off + 1] = (byte) ((dwData >> 16) & 0xff);
        data[off + 2] = (byte) ((dwData >> 8) & 0xff);
        data[off + 3] = (byte) ((dwData >> 0) & 0xff);
    }

    /**
     * 网络字节序转换成UInt 4位字节数据.
     */
    public static long netBytes2Uint(byte[] data) {
        long dwRet = 0;
        // The upper three bytes are shifted as longs, so the result stays in 0 to 4294967295; FF
        // FF FF FF reads as 4294967295, not -1.
        dwRet = (data[3] & 0xff)
                | ((long) (data[2] & 0xff) << 8)
                | ((long) (data[1] & 0xff) << 16)
                | ((long) (data[0] & 0xff) << 24);

        return dwRet;
    }

    /**
     * 网络字节序转换成UInt 4位字节数据.
     */
    public static long netBytes2Uint(byte[] data, int off) {
        long dwRet = 0;
        dwRet = (data[off + 3] & 0xff)
                | ((long) (data[off + 2] & 0xff) << 8)
                | ((long) (data[off + 1] & 0xff) << 16)
                | ((long) (data[off + 0] & 0xff) << 24);

        return dwRet;
    }

    /**
     * Short转换成网络字节序 2位字节数据.
     */
    public static void short2NetBytes(short nData, byte[] data, int off) {
        data[off + 0] = (byte) ((nData >> 8) & 0xff);
        data[off + 1] = (byte) ((nData >> 0) & 0xff);
    }

    /**
     * 网络字节序转换成Short 2位字节数据.
     */
    public static short netBytes2Short(byte[] data) {
        short nRet = 0;
        // The cast back to short keeps the sign: FF FE reads as -2.
        nRet = (short) ((data[1] & 0xff)
                | ((data[0] & 0xff) << 8));

        return nRet;
    }


    /**
     * 网络字节序转换成Short 2位字节数据.
     */
    public static short netBytes2Short(byte[] data, int off) {
        short nRet = 0;
        nRet = (short) ((data[off + 1] & 0xff)
                | ((data[off] & 0xff) << 8));

        return nRet;
    }

    /**
     * UShort转换成网络字节序 2位字节数据.
     */
    public static void ushort2NetBytes(int nData, byte[] data, int off) {
        // Only the low 16 bits of the int are written; 65536 writes 00 00.
        data[off + 0] = (byte) ((nData >> 8) & 0xff);
        data[off + 1] = (byte) ((nData >> 0) & 0xff);
    }

    /**
     * 网络字节序转换成UShort 2位字节数据.
     */
    public static int netBytes2Ushort(byte[] data) {
        int nRet = 0;
        // There is no cast to short, so FF FE reads as 65534 instead of -2.
        nRet = ((data[1] & 0xff)
                | ((data[0] & 0xff) << 8));

        return nRet;
    }

    /**
     * 网络字节序转换成UShort 2位字节数据.
     */
    public static int netBytes2Ushort(byte[] data, int off) {
        int nRet = 0;
        nRet = ((data[off + 1] & 0xff)
                | ((data[off] & 0xff) << 8));

        return nRet;
    }

    /**
     * UByte转换成网络字节序 1位字节数据.
     */
    public static void ubyte2NetBytes(int nData, byte[] data, int off) {
        // Only the low eight bits are kept, so 300 writes 0x2C, which is 44.
        data[off] = (byte) ((nData >> 0) & 0xff);
    }

    /**
     * 网络字节序转换成UByte 1位字节数据.
     */
    public static int netBytes2Ubyte(byte[] data) {
        int nRet = 0;
        // The result is in 0 to 255; byte FF reads as 255.
        nRet = (data[0] & 0xff);
        return nRet;
    }

    /**
     * 网络字节序转换成UByte 1位字节数据.
     */
    public static int netBytes2Ubyte(byte[] data, int off) {
        int nRet = 0;
        nRet = (data[off] & 0xff);
        return nRet;
    }


    /**
     * 合并两个字节数组
     */
    public static byte[] concatByte(byte[] b1, byte[] b2) {
        // A null array counts as length zero.
        int lenb1 = b1 != null ? b1.length : 0;
        int lenb2 = b2 != null ? b2.length : 0;
        int lenb12 = lenb1 + lenb2;
        // When both inputs are null or empty the result is null, not an empty array, so callers
        // must handle null.
        byte[] b12 = lenb12 > 0 ? new byte[lenb12] : null;
        if (lenb1 > 0)
            System.arraycopy(b1, 0, b12, 0, lenb1);
        if (lenb2 > 0)
            System.arraycopy(b2, 0, b12, lenb1, lenb2);
        return b12;
    }

    /**
     * 复制byte数据
     */
    public static byte[] copyByte(byte[] src, int nLen, int off) {
        // Copies nLen bytes starting at src[off]. A negative nLen throws
        // NegativeArraySizeException, and a range past the end of src makes System.arraycopy throw
        // IndexOutOfBoundsException.
        byte[] ret = new byte[nLen];
        System.arraycopy(src, off, ret, 0, nLen);
        return ret;
    }

    /**
     * 转换int类型为小端格式
     */
    public static int swapIntToLittleEndian(int n) {
        // Reverses all four bytes by swapping each 16-bit half and exchanging the halves:
        // 0x12345678 gives 0x78563412. The & 0xFFFF stops a negative swapped high half from
        // spreading sign bits over the upper 16 bits. The other half needs no mask because the
        // shift by 16 pushes its sign bits out.
        return ((ByteConversion.swapShortToLittleEndian((short) (n >> 16)) & 0xFFFF)
                        | (ByteConversion.swapShortToLittleEndian((short) n) << 16));
    }

    /**
     * Int转换为网络字节序 4位字节数据.
     */
    public static byte[] int2NetBytes(int bData) {
        // Allocates a new four-byte array and fills it through the offset form at index 0.
        byte[] data = new byte[4];
        int2NetBytes(bData, data, 0);
        return data;
    }

    /**
     * 长整型转换为网络字节序 8位字节.
     */
    public static byte[] long2NetBytes(long bData) {
        byte[] data = new byte[8];
        long2NetBytes(bData, data, 0);
        return data;
    }

    /**
     * 短整型转换为网络字节序 2位字节.
     */
    public static byte[] short2NetBytes(short bData) {
        byte[] data = new byte[2];
        short2NetBytes(bData, data, 0);
        return data;
    }

    /**
     * short转换为小端格式.
     */
    public static short swapShortToLittleEndian(short x) {
        // Moves the high byte down and the low byte up: 0x1234 gives 0x3412. The & 0xFF removes
        // the sign bits that x >> 8 copies in when x is negative.
        short out = (short) ((short) (x >> 8 & 0xFF) | (short) (x << 8));
        // Masking and then casting back to short leaves the bits as they are, so 0x00FF swaps to
        // -256 (0xFF00) and 0xFF00 swaps to 0x00FF.
        return (short) (out & 0xFFFF);
    }

    /**
     * UByte转换成网络字节序 1位字节数据.
     */
    public static byte[] ubyte2NetBytes(int nData) {
        byte[] data = new byte[1];
        ubyte2NetBytes(nData, data, 0);
        return data;
    }

    /**
     * UInt转换成网络字节序 4位字节数据.
     */
    public static byte[] uint2NetBytes(long bData) {
        // Same masking as the offset form: only the low 32 bits of bData are kept.
        byte[] data = new byte[4];
        uint2NetBytes(bData, data, 0);
        return data;
    }

    /**
     * 无符号short用网络字节表示.
     */
    public static byte[] ushort2NetBytes(int bData) {
        byte[] data = new byte[2];
        ushort2NetBytes(bData, data, 0);
        return data;
    }

}
