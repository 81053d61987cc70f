package com.lorrelia.sketch.core.fetch

import android.text.TextUtils
import com.melmetix.MiChat.utils.AES
import com.obdefen.utils.FileTypeUtils
import java.io.File

/**
 * "file:///sdcard/a.jpg" for "/sdcard/a.jpg".
 */
fun newFileUri(filePath: String): String = "${FileUriFetcher.SCHEME}://$filePath"

/**
 * Reads a local file.
 */
internal class FileUriFetcher(private val file: File) : Fetcher {

    override fun fetch(): FetchResult = FetchResult.Data(file.readBytes())

    companion object {
        const val SCHEME = "file"

        /**
         * Whether the file holds a GIF. With an encrypt key the file is AES encrypted, so its first
         * block is decrypted and that head is checked; a file that does not decrypt is no GIF.
         */
        @JvmStatic
        fun isGif(file: File, encryptKey: String?): Boolean {
            if (TextUtils.isEmpty(encryptKey)) {
                return FileTypeUtils.isGif(file.path)
            }
            return try {
                val head = AES.AesDecryptedGifFileHead(file, encryptKey!!.toByteArray())
                head != null && head.size >= 4 && String(head, 0, 4, Charsets.US_ASCII) == "GIF8"
            } catch (e: Exception) {
                false
            }
        }
    }
}
