/*
 * Abstract data binding base holding a single PhotoView and a label string, with no observed
 * fields and a layoutVersion of zero.
 */
package app.databinding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoViewerBinding extends ViewDataBinding {
    public PhotoViewerBinding(Object bindingComponent, View root, PhotoView photoView) {
        super(bindingComponent, root, 0);
        this.photoView = photoView;
    }

    public final PhotoView photoView;

    public static final int layoutVersion = 0;
    public String label;
}
