package com.sjkj.imagedit;

/**
 * Told when the user finishes an edit; the edited image is already saved then. The receiver
 * closes the editor with {@link IMGEditActivity#finishSetResult()} when it is done with it.
 */
public interface OnDoneCallBack {
    void onDone(IMGEditActivity activity);
}
