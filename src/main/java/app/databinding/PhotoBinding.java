/*
 * Abstract base holding a single zoomable PhotoView and a labelText variable; it passes
 * bindingIndex (0) to the base class as the observed field count.
 */
package app.databinding;

import android.view.View;

public abstract class PhotoBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final com.github.chrisbanes.photoview.PhotoView photoView;
    // variables
    public String labelText;
    public static final int bindingIndex = 0;

    public PhotoBinding(Object _bindingComponent, View _root, com.github.chrisbanes.photoview.PhotoView photoView) {
        super(_bindingComponent, _root, bindingIndex);
        this.photoView = photoView;
    }

}
