package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's OnCompressListener (top.zibin.luban, not served): the callbacks of one
 * {@link Luban} compression, all on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    /**
     * The compressed file, or the source file itself when it was not worth compressing.
     */
    void onSuccess(File file);

    void onError(Throwable e);
}
