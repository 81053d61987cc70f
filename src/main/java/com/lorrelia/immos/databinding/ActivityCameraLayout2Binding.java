/*
 * Gives typed access to the sixteen identified views of the activity_camera_layout2 camera screen.
 * These include a live camera preview, a video preview and a zoomable photo preview, a capture
 * button, close, back, flash and switch icons, and a bottom edit bar with four icons and a done
 * label. Factory methods either inflate that layout or attach to an inflated view. Overloads
 * without a component argument fill in DataBindingUtil's default component, and the deprecated
 * overloads pass the layout id to ViewDataBinding. The class declares no variables, so it holds
 * nothing beyond the view references.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.camera.widgets.CaptureButton;
import com.otaliastudios.cameraview.CameraView;

/**
 * Abstract because the factories return a concrete subclass that gathers the views and passes them
 * to the constructor.
 */
public abstract class ActivityCameraLayout2Binding extends ViewDataBinding {
    /**
     * Live camera preview widget from the otaliastudios cameraview library.
     */
    @NonNull
    public final CameraView cameraView;
    /**
     * Capture control from the project's camera widgets package.
     */
    @NonNull
    public final CaptureButton captureBt;
    @NonNull
    public final ConstraintLayout clBottomEdit;
    @NonNull
    public final ConstraintLayout clCapture;
    /**
     * Photo preview using xpopup's zoomable PhotoView.
     */
    @NonNull
    public final PhotoView imagePhoto;
    @NonNull
    public final ImageView ivCBack;
    @NonNull
    public final ImageView ivCClose;
    @NonNull
    public final ImageView ivCFlash;
    @NonNull
    public final ImageView ivCSwitch;
    /**
     * The four edit icons differ only by the number in their names; each is stored from the
     * parameter in the same position.
     */
    @NonNull
    public final ImageView ivEdit1;
    @NonNull
    public final ImageView ivEdit2;
    @NonNull
    public final ImageView ivEdit3;
    @NonNull
    public final ImageView ivEdit4;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvTip;
    /**
     * Platform VideoView used as the video preview.
     */
    @NonNull
    public final VideoView videoPreview;

    /**
     * Parameters come in alphabetical order of field name, not in the order the views appear in
     * the layout, so a subclass must pass its views in this exact order.
     */
    protected ActivityCameraLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CameraView cameraView, CaptureButton captureBt, ConstraintLayout clBottomEdit, ConstraintLayout clCapture,
                                           PhotoView imagePhoto, ImageView ivCBack, ImageView ivCClose, ImageView ivCFlash, ImageView ivCSwitch,
                                           ImageView ivEdit1, ImageView ivEdit2, ImageView ivEdit3, ImageView ivEdit4, TextView tvDone, TextView tvTip,
                                           VideoView videoPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.captureBt = captureBt;
        this.clBottomEdit = clBottomEdit;
        this.clCapture = clCapture;
        this.imagePhoto = imagePhoto;
        this.ivCBack = ivCBack;
        this.ivCClose = ivCClose;
        this.ivCFlash = ivCFlash;
        this.ivCSwitch = ivCSwitch;
        this.ivEdit1 = ivEdit1;
        this.ivEdit2 = ivEdit2;
        this.ivEdit3 = ivEdit3;
        this.ivEdit4 = ivEdit4;
        this.tvDone = tvDone;
        this.tvTip = tvTip;
        this.videoPreview = videoPreview;
    }

    @NonNull
    public static ActivityCameraLayout2Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the inflated root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCameraLayout2Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; inflateInternal inflates the layout through the
        // data binding machinery.
        return ViewDataBinding.<ActivityCameraLayout2Binding>inflateInternal(inflater, R.layout.activity_camera_layout2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCameraLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCameraLayout2Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ActivityCameraLayout2Binding>inflateInternal(inflater, R.layout.activity_camera_layout2, null, false, component);
    }

    public static ActivityCameraLayout2Binding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraLayout2Binding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast holds only when view is the root of activity_camera_layout2.
        return (ActivityCameraLayout2Binding) bind(component, view, R.layout.activity_camera_layout2);
    }
}
