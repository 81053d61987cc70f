package com.lorrelia.sketch.zoomimage.core;

public final class R {

    private R() {
    }
}
