/*
 * Encrypts and decrypts byte arrays, files and streams with AES in ECB mode and PKCS5 padding.
 * Large inputs are cut into 1048576-byte plaintext blocks that are encrypted one at a time.
 * Because padding adds a full 16 bytes to a block whose length is a multiple of 16, each full
 * block becomes 1048592 bytes of ciphertext, and every decryption path splits input at that size.
 * The chunked array, file and stream routines all do their cipher work through the encrypt and
 * decrypt helpers. The in-place file encryptor records finished paths in a shared synchronized
 * list, and a later call for a recorded path skips the work.
 */
package com.melmetix.MiChat.utils;

import com.sj.base_core.util.L;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    public static String xorKey = "21%qw^PO*er&IU34";   //辅助异或运算Key

    /**
     * Holds paths already encrypted in place during this process; it is synchronized so concurrent
     * callers can check and add paths. It lives only in memory and starts empty on every run.
     */
    private static List<String> isEncryptFileList = Collections.synchronizedList(new ArrayList<String>());
    /**
     * The length check counts characters, but the AES key is the UTF-8 bytes of the string.
     * Sixteen ASCII characters give a 128-bit key, while non-ASCII characters give more bytes,
     * which cipher.init rejects unless the total is 24 or 32. A null or wrong-length key prints a
     * message and returns null; cipher errors are rethrown.
     */
    public static byte[] EncryptByte(String Key, byte[] src) throws Exception {
        try {
            if (Key == null) {
                System.out.print("Key为空null");
                return null;
            }
            // 判断Key是否为16位
            if (Key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }
            byte[] raw = Key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            return cipher.doFinal(src);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Uses the same key rules as EncryptByte, but every failure is printed and swallowed. A bad
     * key, a wrong key or corrupt padding all return null, so null is the only failure signal.
     */
    public static byte[] DecryptByteOutByte(byte[] src, String key) throws Exception {
        byte[] decrypt = null;
        try {
            if (key == null) {
                System.out.print("Key为空null");
                return null;
            }
            // 判断Key是否为16位
            if (key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);

            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            try {
                byte[] originalData = cipher.doFinal(src);
                decrypt = originalData;
            } catch (Exception e) {
                System.out.println(e.toString());
            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return decrypt;

    }

    /**
     * 按1048576的分块加密，每块密文长度1048592
     */
    public static byte[] AesEncrypt( byte[] byteS, byte[] AesKey ) throws Exception{
        // 每块 1048576
        if (byteS.length <= 1048576){
            // Input of up to one block is encrypted in a single call and comes out as 16*(n/16+1)
            // bytes; for example, 1048576 bytes becomes 1048592.
            return encrypt(byteS, AesKey);
        }

        // aesFileLen sizes the output. For example, 2500000 bytes is 2 full blocks (2*1048592 =
        // 2097184) plus a 402848-byte tail padded to 402864, for 2500048 in total.
        byte[] RawByteS = new byte[aesFileLen(byteS.length,1048576)];
        // Each full block encrypts to exactly 1048592 bytes and is placed at i*1048592. The blocks
        // stay a fixed width so AesDecrypt can split them again.
        for (int i = 0; i < byteS.length/1048576; i++) {
            byte[] SplitByte1 = new byte[1048576];
            System.arraycopy(byteS,i*1048576,SplitByte1,0,SplitByte1.length);
            byte[] Encrypt1 = encrypt(SplitByte1, AesKey) ;
            System.arraycopy(Encrypt1,0,RawByteS,i*Encrypt1.length,Encrypt1.length);

        }
        // 多余的数据
        if (byteS.length-((byteS.length/1048576)*1048576) > 0){
            byte[] SplitByte2 = new byte[byteS.length-((byteS.length/1048576)*1048576)];
            System.arraycopy(byteS,(byteS.length/1048576)*1048576,SplitByte2,0,byteS.length-((byteS.length/1048576)*1048576));
            byte[] Encrypt2 = encrypt(SplitByte2, AesKey);
            // The tail's ciphertext goes straight after the last full ciphertext block, at
            // count*1048592.
            System.arraycopy(Encrypt2,0,RawByteS,(byteS.length/1048576)*1048592,Encrypt2.length);
        }
        return RawByteS;
    }

    public static byte[] AesDecrypt(byte[] byteS, byte[] AesKey) throws Exception{
        if (byteS.length <= 1048592){
            // Ciphertext of at most one block length is decrypted in one call, matching the
            // single-call path of AesEncrypt.
            return decrypt(byteS, AesKey);
        }

        byte[] RawByteS = null;
        // 多余的数据
        if (byteS.length - (byteS.length/1048592)*1048592 > 0){
            byte[] SplitByte2 = new byte[byteS.length - (byteS.length/1048592)*1048592];
            System.arraycopy(byteS, (byteS.length/1048592)*1048592, SplitByte2, 0, byteS.length - (byteS.length/1048592)*1048592);
            byte[] Decrypt2 = decrypt(SplitByte2, AesKey);
            RawByteS = new byte[(byteS.length/1048592)*1048576+Decrypt2.length];
            System.arraycopy(Decrypt2,0,RawByteS,(byteS.length/1048592) * 1048576,Decrypt2.length);
        }
        // 长度正好是整块时没有多余的数据
        if (RawByteS == null){
            // When the ciphertext is an exact multiple of 1048592, there is no tail and the output
            // is count*1048576 bytes.
            RawByteS = new byte[(byteS.length/1048592)*1048576];
        }
        // Each full ciphertext block decrypts to 1048576 bytes and is written at i*1048576, after
        // the tail has already been placed at the end.
        for (int i = 0; i < byteS.length / 1048592; i++) {
            byte[] SplitByte1 = new byte[1048592];
            System.arraycopy(byteS,i*1048592,SplitByte1,0,SplitByte1.length);
            byte[] Decrypt1 = decrypt(SplitByte1, AesKey);
            System.arraycopy(Decrypt1,0,RawByteS,i*1048576,Decrypt1.length);
        }
        return RawByteS;
    }

    public static byte[] AesDecryptedGifFileHead(File file, byte[] AesKey) throws Exception {
        // Only the first ciphertext block is decrypted, or the whole file if it is shorter. The
        // result is at most 1048576 bytes of plaintext taken from the start of the file.
        int len = Math.min((int)file.length(), 1048592);
        byte[] FileSplitByte1 = new byte[len];
        FileInputStream fin2 = new FileInputStream(file);
        fin2.read(FileSplitByte1, 0, FileSplitByte1.length);
        fin2.close();
        return decrypt(FileSplitByte1, AesKey);
    }

    /**
     * 输入文件加密到指定文件 每块 1048576
     */
    public static boolean AesEncrypt( File sourceFile, File aesFile, byte[] AesKey ) {
        {
            // Replaces any existing file, or directory tree, at the target with an empty file
            // before writing starts.
            createNewFileByFile(aesFile);
        }
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            // Each read is encrypted as its own unit. A full read of 1048576 bytes gives a
            // 1048592-byte ciphertext block, and a shorter read gives a shorter padded one.
            byte[] b = new byte[1048576];
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(aesFile);
            while(true){
                int read = fis.read(b);
                if(read!=-1){
                    if (read < 1048576){
                        byte[] b2 = new byte[read];
                        System.arraycopy(b,0,b2,0,b2.length);
                        byte[] encrypt = encrypt(b2, AesKey);
                        fos.write(encrypt);
                    }else {
                        fos.write(encrypt(b, AesKey));
                    }
                }else{
                    break;
                }
            }
            // Returns true only after the input is exhausted. On any exception it prints the error
            // and returns false, leaving whatever was already written in the target.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //密文文件转明文文件 创建1048592的分块 因为加密长度是去掉16的补位的文本加密 解密长度把16补位加上
    public static boolean AesDecrypt( File aesFile, File sourceFile, byte[] AesKey ) {
        try {
            // Creates any missing parent directories and replaces an existing target with an empty
            // file. An IOException here is only printed, and decryption still goes ahead.
            if (!sourceFile.exists()) {
                if(sourceFile.getParentFile()!=null&&!sourceFile.getParentFile().exists()){
                    sourceFile.getParentFile().mkdirs();
                }
                if (sourceFile.isDirectory()) {
                    sourceFile.delete();
                }
                sourceFile.createNewFile();
            } else {
                sourceFile.delete();
                sourceFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            // Reads up to one ciphertext block per pass and decrypts each read on its own, so read
            // boundaries must land on the 1048592-byte block edges written during encryption.
            byte[] b = new byte[1048592];
            fis = new FileInputStream(aesFile);
            fos = new FileOutputStream(sourceFile);
            while(true){
                int read = fis.read(b);
                if(read!=-1){
                    if (read < 1048592){
                        byte[] b2 = new byte[read];
                        System.arraycopy(b,0,b2,0,b2.length);
                        byte[] decrypt = decrypt(b2, AesKey);
                        fos.write(decrypt);
                    } else {
                        fos.write(decrypt(b, AesKey));
                    }
                }else{
                    break;
                }
            }
            // Logs the elapsed milliseconds along with both absolute paths.
            L.d("cast:%d  aesFile:%s sourceFile:%s",(System.currentTimeMillis()-startTime),aesFile.getAbsolutePath(),sourceFile.getAbsolutePath());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The raw key must be 16, 24 or 32 bytes, or the cipher rejects it. Exceptions, including bad
     * padding from a wrong key, propagate to the caller.
     */
    static public byte[] decrypt(byte[] byteS, byte[] AesKey) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(AesKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(byteS);
    }

    /**
     * n input bytes become 16*(n/16+1) bytes of ciphertext, since padding always adds at least one
     * byte; for example, 0 becomes 16 and 16 becomes 32.
     */
    static public byte[] encrypt(byte[] byteS, byte[] AesKey) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(AesKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        return cipher.doFinal(byteS);
    }

    /**
     * Predicts the ciphertext length from chunked encryption. Each full chunk adds 16 bytes, which
     * holds when fileCutLen is a multiple of 16, as 1048576 is. A length up to one chunk pads
     * alone: 100 gives 16*(6+1) = 112. An exact multiple has a zero tail term: 2*1048576 gives
     * 2097184.
     */
    public static int aesFileLen(int fileLen, int fileCutLen) {
        if (fileLen > fileCutLen) {
            if (fileLen % fileCutLen == 0) {
                return (fileCutLen + 16) * (fileLen / fileCutLen) + 16 * ((fileLen - fileCutLen * (fileLen / fileCutLen)) / 16);
            }
            return (fileCutLen + 16) * (fileLen / fileCutLen) + 16 * ((fileLen - fileCutLen * (fileLen / fileCutLen)) / 16 + 1);
        } else {
            return 16 * (fileLen / 16 + 1);
        }
    }

    /**
     * Deletes whatever exists at the path, including a whole directory tree, then creates an empty
     * file. A null argument skips the delete, but the createNewFile call that follows then throws
     * a NullPointerException, which is not caught here.
     */
    public static File createNewFileByFile(File file) {
        try {
            if (file != null) {
                if (file.exists()) {
                    deleteFileByFile(file);
                }
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Deletes the children first so that the directory is empty when it is deleted. Failed deletes
     * are ignored.
     */
    public static void deleteFileByFile(File file) {
        if (file != null) {
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFileByFile(files[i]);
                    }
                    file.delete();
                }
            }
        }
    }

    /**
     * Encrypts in place: writes filePath plus ".aes", deletes the original, renames the encrypted
     * file to the original name, and only then records the path. The key bytes come from
     * getBytes() with the platform default charset.
     */
    public static boolean AesEncrypt(String filePath,String key){
        if (isEncryptFileList.contains(filePath))
            return true;
        String encryptPath = filePath+".aes";
        File sourceFile = new File(filePath);
        File aesFile = new File(encryptPath);
        if(AesEncrypt(sourceFile,aesFile,key.getBytes())) {
            boolean deleted = sourceFile.delete();
            L.e("删除原始文件[%b]",deleted);
            // The rename is tried only if the delete succeeded. If the rename then fails, the data
            // remains only in the ".aes" file and false is returned.
            boolean renamed = deleted && aesFile.renameTo(sourceFile);
            L.e("文件改名[%b][%s]",renamed,filePath);
            if (!renamed) {
                return false;
            }
            isEncryptFileList.add(filePath);
            return true;
        }else{
            return false;
        }
    }

    /**
     * Decrypts the whole file into memory and returns it as a ByteArrayInputStream, or null on any
     * failure. Each read of up to 1048592 bytes goes through AesDecrypt, which decrypts that much
     * in a single call.
     */
    public static InputStream AesDecryptInputStream(String filePath, String key){
        try {
            ByteArrayInputStream byteInputStream = null;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            try (FileInputStream inStream = new FileInputStream(filePath)) {
            int maxLen = 1048592;
            byte[] buf = new byte[maxLen];
            int len = 0;
            while ( (len = inStream.read(buf)) != -1 ) {
                if(len<maxLen){
                    byte[] buf2 = new byte[len];
                    System.arraycopy(buf,0,buf2,0,buf2.length);
                    byte[] bac = AesDecrypt(buf2, key.getBytes());
                    outStream.write(bac, 0, bac.length);
                }else {
                    byte[] bac = AesDecrypt(buf, key.getBytes());
                    outStream.write(bac, 0, bac.length);
                }
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
            // afterwards. try-with-resources closes the file stream a second time.
            outStream.close();
            inStream.close();
            }
            byte[] data = outStream.toByteArray();    //生成数据流
            byteInputStream = new ByteArrayInputStream(data);    //转换成输入流
            return byteInputStream;
        } catch (Exception e) {
            L.e("读取111：",""+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as the path version, but it opens the given File instead.
     */
    public static InputStream AesDecryptInputStream(File file, String key){
        try {
            ByteArrayInputStream byteInputStream = null;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            try (FileInputStream inStream = new FileInputStream(file)) {
            int maxLen = 1048592;
            byte[] buf = new byte[maxLen];
            int len = 0;
            while ( (len = inStream.read(buf)) != -1 ) {
                if(len<maxLen){
                    byte[] buf2 = new byte[len];
                    System.arraycopy(buf,0,buf2,0,buf2.length);
                    byte[] bac = AesDecrypt(buf2, key.getBytes());
                    outStream.write(bac, 0, bac.length);
                }else {
                    byte[] bac = AesDecrypt(buf, key.getBytes());
                    outStream.write(bac, 0, bac.length);
                }
            }
            outStream.close();
            inStream.close();
            }
            byte[] data = outStream.toByteArray();    //生成数据流
            byteInputStream = new ByteArrayInputStream(data);    //转换成输入流
            return byteInputStream;
        } catch (Exception e) {
            L.e("读取111：",""+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same chunked decryption, but it returns the plaintext bytes directly, or null on any
     * failure.
     */
    public static byte[] AesDecryptInputStream2(File file, String key){
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            try (FileInputStream inStream = new FileInputStream(file)) {
            int maxLen = 1048592;
            byte[] buf = new byte[maxLen];
            int len = 0;
            while ( (len = inStream.read(buf)) != -1 ) {
                if(len<maxLen){
                    byte[] buf2 = new byte[len];
                    System.arraycopy(buf,0,buf2,0,buf2.length);
                    byte[] bac = AesDecrypt(buf2, key.getBytes());
                    outStream.write(bac, 0, bac.length);
                }else {
                    byte[] bac = AesDecrypt(buf, key.getBytes());
                    outStream.write(bac, 0, bac.length);
                }
            }
            outStream.close();
            inStream.close();
            // Returning inside try-with-resources closes the file stream after toByteArray has
            // run.
            return outStream.toByteArray();
            }
        } catch (Exception e) {
            L.e("读取111：",""+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
