/*
 * Static byte helpers for the packet classes, sharing no state. They create little-endian
 * ByteBuffers that the header structs serialize into, and copy a whole buffer or a range of it
 * while leaving the source's position where it was. They also join two arrays, as when a header's
 * parts are concatenated, and compress or decompress data in memory with GZIP or ZIP.
 */
package com.melmetix.MiChat.network.socket.netpack;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The type Net memory.
 */
public class NetMemory {

    /**
     * New litte endian byte array byte buffer.
     *
     * @param size the size
     * @return the byte buffer
     */
    public static ByteBuffer newLitteEndianByteArray(int size){
        // Little-endian order puts the low byte first, so putShort((short)0x0102) stores 02 then
        // 01, matching the field layout the header classes write.
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * New litte endian byte array byte buffer.
     *
     * @param its the its
     * @return the byte buffer
     */
    public static ByteBuffer newLitteEndianByteArray(byte[] its){
        // Wrapping shares the given array, so writes through the returned buffer change its
        // directly.
        return ByteBuffer.wrap(its).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Get bytes byte [ ].
     *
     * @param buf the buf
     * @return the byte [ ]
     */
    // 获取ByteBuffer包含的byte数组
    public static byte[] GetBytes(ByteBuffer buf){
        // Sized by capacity rather than limit or remaining, so every backing byte from index 0 is
        // copied whatever the current position is.
        byte[] bytes = new byte[buf.capacity()];
       // The position is saved so the caller's read cursor is put back after the copy from index
       // 0.
       int oldp = buf.position();
        ((Buffer) buf).position(0);
        buf.get(bytes, 0, bytes.length);
        ((Buffer) buf).position(oldp);
        return bytes;
    }


    public static ByteBuffer CopyMemory(ByteBuffer buf,int size,int start){
        // After the loop the copy's position sits at size, so a caller must rewind or flip it
        // before reading.
        ByteBuffer bytes =ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);;
        int oldpostion = buf.position();
        ((Buffer) buf).position(start);
        // Reads are relative from start; if start plus size passes the source limit, get throws
        // BufferUnderflowException before the old position is restored.
        for (int i = 0;i<size;i++){
            bytes.put(buf.get());
        }
        ((Buffer) buf).position(oldpostion);
        return bytes;
    }

    public static byte[] CopyMemory(byte[] buf,int size,int start){
        byte[] its = new byte[size];
        // Throws IndexOutOfBoundsException when start plus size exceeds buf.length.
        System.arraycopy(buf,start,its,0,size);
        return its;
    }

    public static byte[] concatByte(byte[] first, byte[] second){
        int length_first = 0;
        int length_second = 0;
        if(first != null)
        {
            length_first = first.length;
        }
        if(second != null)
        {
            length_second = second.length;
        }
        int length_byte = length_first + length_second;
        // If both inputs are null or empty the result is null, not an empty array; e.g. 8 and 12
        // bytes give 20, with the second array starting at index 8.
        byte[] result = length_byte>0?new byte[length_byte]:null;
        if(length_first > 0)
        {
            System.arraycopy(first, 0, result, 0, length_first);
        }
        if(length_second > 0)
        {
            System.arraycopy(second, 0, result, length_first, length_second);
        }
        return result;

    }
    /**
	 * 壓縮
	 *
	 *
	 * @param byteInput
	 *            the byte input
	 * @return byte [ ]
	 */
	public static byte[] GZip(byte[] byteInput) {
		ByteArrayOutputStream bos = null;
		byte[] byteOutput = null;
		try {
			bos = new ByteArrayOutputStream();
			GZIPOutputStream zos = new GZIPOutputStream(bos);
			zos.write(byteInput);
			// finish writes the GZIP trailer, so the output is complete only after it, and
			// toByteArray must come later.
			zos.finish();
			zos.close();
			byteOutput = bos.toByteArray();
			bos.close();
		} catch (Exception e) {
			// Any failure ends here after the stack trace, and the method returns null.
			e.printStackTrace();
		}
		return byteOutput;
	}

	/**
	 * 解压縮
	 *
	 * @param byteInput
	 *            the byte input
	 * @return byte [ ]
	 */
	public static byte[] UnGZip(byte[] byteInput) {
		ByteArrayInputStream bis = null;
		byte[] byteOutput = null;
		try {
			bis = new ByteArrayInputStream(byteInput);
			GZIPInputStream zis = new GZIPInputStream(bis);

			int num = -1;
			byte[] by = new byte[1024];
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Reads in 1024-byte chunks until the stream returns -1.
			while ((num = zis.read(by, 0, 1024)) != -1) {
				bos.write(by, 0, num);
			}
			byteOutput = bos.toByteArray();
			bos.flush();
			bos.close();
			zis.close();
			bis.close();


		} catch (Exception e) {
			e.printStackTrace();
		}
		return byteOutput;
	}

	/**
	 * 壓縮成ZIP
	 *
	 *
	 * @param byteInput
	 *            the byte input
	 * @return byte [ ]
	 */
	public static byte[] Zip(byte[] byteInput) {
		ByteArrayOutputStream bos = null;
		byte[] byteOutput = null;
		try {
			bos = new ByteArrayOutputStream();
			ZipOutputStream zos = new ZipOutputStream(bos);
			// The archive holds one entry named "zip", and setSize records the uncompressed
			// length.
			ZipEntry entry = new ZipEntry("zip");
			entry.setSize(byteInput.length);
			zos.putNextEntry(entry);
			zos.write(byteInput);
			zos.closeEntry();
			zos.close();
			byteOutput = bos.toByteArray();
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return byteOutput;
	}

	/**
	 * 解壓縮ZIP，返回最后一个条目的内容
	 *
	 * @param byteInput
	 *            the byte input
	 * @return byte [ ]
	 */
	public static byte[] UnZip(byte[] byteInput) {
		ByteArrayInputStream bis = null;
		byte[] byteOutput = null;
		try {
			bis = new ByteArrayInputStream(byteInput);
			ZipInputStream zis = new ZipInputStream(bis);

			// Each entry overwrites byteOutput, so an archive with no entries returns null.
			while (zis.getNextEntry() != null) {
				int num = -1;
				byte[] by = new byte[1024];
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				while ((num = zis.read(by, 0, 1024)) != -1) {
					bos.write(by, 0, num);
				}
				byteOutput = bos.toByteArray();
				bos.flush();
				bos.close();
			}
			zis.close();
			bis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return byteOutput;
	}

}
