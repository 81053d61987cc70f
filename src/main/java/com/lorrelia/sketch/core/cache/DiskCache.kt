package com.lorrelia.sketch.core.cache

import java.io.File
import java.security.MessageDigest

/**
 * Files in one folder, named by the MD5 of their key. Writes go to a temp file first and are
 * renamed into place, so a reader never sees half a file.
 */
internal class DiskCache(private val dir: File) {

    fun file(key: String): File = File(dir, md5(key))

    fun get(key: String): File? = file(key).takeIf { it.isFile && it.length() > 0 }

    @Synchronized
    fun put(key: String, bytes: ByteArray): File {
        dir.mkdirs()
        val target = file(key)
        val temp = File(dir, target.name + ".tmp")
        temp.writeBytes(bytes)
        if (!temp.renameTo(target)) {
            temp.delete()
        }
        return target
    }

    private fun md5(key: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
