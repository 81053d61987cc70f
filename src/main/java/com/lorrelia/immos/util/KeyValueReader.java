/*
 * Declares typed reads of stored values by string key, each taking a fallback def argument, plus a
 * presence check, with no write methods.
 */
package com.lorrelia.immos.util;

interface KeyValueReader {

    String getString(final String key, final String def);

    int getInteger(final String key, final int def);

    boolean getBoolean(final String key, final boolean def);

    long getLong(final String key, final long def);

    float getFloat(final String key, final float def);

    byte[] getBlob(final String key, final byte[] def);

    boolean containsKey(final String key);
}
