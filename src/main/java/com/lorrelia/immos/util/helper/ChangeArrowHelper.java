package com.lorrelia.immos.util.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Turns the arrows it references (constraint_referenced_ids) upside down and back, e.g. while a
 * drop-down menu is open.
 */
public class ChangeArrowHelper extends ConstraintHelper {

    private boolean turned = false;

    public ChangeArrowHelper(Context context) {
        super(context);
    }

    public ChangeArrowHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeArrowHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Animates the referenced views to 180 degrees, or back to 0 on the next call.
     */
    public void arrowNav() {
        turned = !turned;
        for (View view : getViews((ConstraintLayout) getParent())) {
            view.animate().rotation(turned ? 180f : 0f).start();
        }
    }
}
