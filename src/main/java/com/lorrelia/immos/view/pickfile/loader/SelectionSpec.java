package com.lorrelia.immos.view.pickfile.loader;

import com.lorrelia.immos.view.pickfile.bean.PickFileBean;

import java.util.ArrayList;

/**
 * Settings and result of one file pick, shared between the chat screen and the picker: the
 * caller resets it and sets maxCount before opening the picker, and reads files when it returns.
 */
public final class SelectionSpec {
    /**
     * The limit when the caller sets none.
     */
    public static final int DEFAULT_MAX_COUNT = 9;

    /**
     * Most files that may be picked at once.
     */
    public int maxCount;
    /**
     * The files picked, in the order they were picked.
     */
    public ArrayList<PickFileBean> files;

    private SelectionSpec() {
        reset();
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The shared spec with the previous pick and limit cleared.
     */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec selectionSpec = getInstance();
        selectionSpec.reset();
        return selectionSpec;
    }

    private void reset() {
        maxCount = DEFAULT_MAX_COUNT;
        files = new ArrayList<>();
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
