package com.lorrelia.immos.util.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

/**
 * A constraint helper of the file picker layout; it only groups the views it references.
 */
public class ChangeTimeHelper extends ConstraintHelper {

    public ChangeTimeHelper(Context context) {
        super(context);
    }

    public ChangeTimeHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTimeHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
