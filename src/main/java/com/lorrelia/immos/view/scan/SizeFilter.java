/*
 * Contract for picking picture and preview sizes from legacy Camera size lists within a maximum
 * width and height.
 */
package com.lorrelia.immos.view.scan;

import android.hardware.Camera;

import java.util.List;

public interface SizeFilter {
    Camera.Size findOptimalPicSize(List<Camera.Size> sizes, int maxWidth, int maxHeight);
    Camera.Size findOptimalPreSize(List<Camera.Size> sizes, Camera.Size standardSize, int maxWidth, int maxHeight);
}
