/*
 * Carries the key and the batch size for loading entries before or after the current one. Each
 * constructor sets only one key, so the other stays null or 0.
 */
package com.lorrelia.immos.view.imagePreview.contract;

/**
 * Use for load before data and after data
 */
public class LoadParams {
    public int requestedLoadSize;
    public String keyString;
    public long keyLong;

    public LoadParams(String keyString, int requestedLoadSize) {
        this.keyString = keyString;
        this.requestedLoadSize = requestedLoadSize;
    }

    public LoadParams(long keyLong, int requestedLoadSize) {
        this.keyLong = keyLong;
        this.requestedLoadSize = requestedLoadSize;
    }
}
