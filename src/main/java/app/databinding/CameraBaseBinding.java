/*
 * Abstract data-binding base for the camera layout. It holds the layout's views as public final
 * fields, which a subclass passes in through the constructor. The fields cover the preview, the
 * capture, flash, switch-camera and gallery controls, the scan-type list, the capture progress,
 * the scanLeft text and the allow-access button. The base only stores these views and adds no
 * behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the camera screen (fragment_uploads): preview, capture, flash, gallery, scan-type list
 * and the allow-access button.
 */
public abstract class CameraBaseBinding extends ViewDataBinding {
    public final TextView btnAllowAccess;
    public final ImageView btnCamera;
    public final PreviewView cameraX;
    public final ImageView ivCapture;
    public final ImageView ivClose;
    public final ImageView ivFlash;
    public final ImageView ivGallery;
    public final ImageView ivInfo;
    public final ImageView ivScanVector;
    public final ImageView ivSwitchCamera;
    /**
     * The root ConstraintLayout, passed separately from _root, the view given to super.
     */
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressCapture;
    public final RecyclerView rvScanType;
    public final TextView scanLeft;
    /**
     * Typed as an animation view, so text calls do not apply to it despite the tv prefix.
     */
    public final LottieAnimationView tvPro;

    protected CameraBaseBinding(Object _bindingComponent, View _root,
            TextView btnAllowAccess,
            ImageView btnCamera,
            PreviewView cameraX,
            ImageView ivCapture,
            ImageView ivClose,
            ImageView ivFlash,
            ImageView ivGallery,
            ImageView ivInfo,
            ImageView ivScanVector,
            ImageView ivSwitchCamera,
            ConstraintLayout rootLayout,
            ProgressBar progressCapture,
            RecyclerView rvScanType,
            TextView scanLeft,
            LottieAnimationView tvPro) {
        // Passes 0 as the local field count, so the binding tracks no observable variables; each
        // field is set once after super.
        super(_bindingComponent, _root, 0);
        this.btnAllowAccess = btnAllowAccess;
        this.btnCamera = btnCamera;
        this.cameraX = cameraX;
        this.ivCapture = ivCapture;
        this.ivClose = ivClose;
        this.ivFlash = ivFlash;
        this.ivGallery = ivGallery;
        this.ivInfo = ivInfo;
        this.ivScanVector = ivScanVector;
        this.ivSwitchCamera = ivSwitchCamera;
        this.rootLayout = rootLayout;
        this.progressCapture = progressCapture;
        this.rvScanType = rvScanType;
        this.scanLeft = scanLeft;
        this.tvPro = tvPro;
    }
}
