package com.lorrelia.immos.glide;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Glide model for a local file that is stored AES-encrypted (see AES.AesEncrypt): the file is
 * decrypted with encryptKey while loading. version is part of the cache identity only.
 * GlideDataLoader loads it; GlideDataModule registers that loader.
 */
public class GlideData {
    private final String encryptKey;
    private final String path;
    private final int version;

    public GlideData(String encryptKey, String path, int version) {
        this.encryptKey = encryptKey;
        this.path = path;
        this.version = version;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GlideData)) return false;
        GlideData that = (GlideData) o;
        return version == that.version
                && Objects.equals(encryptKey, that.encryptKey)
                && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(encryptKey, path, version);
    }

    /**
     * Glide's ObjectKey writes this text into the disk cache key.
     */
    @NonNull
    @Override
    public String toString() {
        return "GlideData{" + path + ", v" + version + ", "
                + Integer.toHexString(Objects.hashCode(encryptKey)) + "}";
    }
}
