package com.yydcdut.markdown.loader;

import java.io.IOException;
import java.util.Locale;

/**
 * Stand-in for RxMarkdown's image loader (RxMarkdown is not served): gives the bytes of the image
 * of a ![alt](uri). Called off the main thread.
 */
public interface MDImageLoader {

    byte[] loadSync(String uri) throws IOException;

    /**
     * The uri kinds, by prefix.
     */
    enum Scheme {
        HTTP("http"), HTTPS("https"), FILE("file"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

        private final String prefix;

        Scheme(String scheme) {
            this.prefix = scheme + "://";
        }

        public static Scheme ofUri(String uri) {
            if (uri != null) {
                String lower = uri.toLowerCase(Locale.US);
                for (Scheme scheme : values()) {
                    if (scheme != UNKNOWN && lower.startsWith(scheme.prefix)) {
                        return scheme;
                    }
                }
            }
            return UNKNOWN;
        }

        /**
         * The uri without this scheme's prefix, e.g. "/sdcard/a.png" for FILE and
         * "file:///sdcard/a.png".
         */
        public String crop(String uri) {
            if (this == UNKNOWN || !uri.toLowerCase(Locale.US).startsWith(prefix)) {
                throw new IllegalArgumentException(uri + " is not a " + name() + " uri");
            }
            return uri.substring(prefix.length());
        }
    }
}
